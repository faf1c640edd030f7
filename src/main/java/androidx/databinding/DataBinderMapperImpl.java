package androidx.databinding;

/**
 * databinding-runtime's DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()" but
 * does not ship the class: the compiler writes it into the app, with this name and a no-arg
 * constructor. It merges the app's mapper (which adds the baseAdapters mapper through
 * collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.briroria.renrezo.DataBinderMapperImpl());
    }
}
