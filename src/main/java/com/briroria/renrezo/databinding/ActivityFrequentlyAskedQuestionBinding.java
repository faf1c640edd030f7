/*
 * Keeps the four views of the frequently-asked-question screen, the question list, toolbar, title
 * and a plain background View, as public final fields, set once and passed unchanged to callers.
 */
package com.briroria.renrezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_frequently_asked_question.xml that have an id, in the order ActivityFrequentlyAskedQuestionBindingImpl passes them.
 */
public abstract class ActivityFrequentlyAskedQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerQuestion;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final View viewThemeBgColor;

    /**
     * The parameters must arrive in the declared order; recyclerQuestion and viewThemeBgColor
     * differ in type, but a plain View argument accepts any view, so a wrong one is not caught
     * when compiling.
     */
    protected ActivityFrequentlyAskedQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerQuestion, Toolbar toolbar, TextView tvTitleName, View viewThemeBgColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerQuestion = recyclerQuestion;
        this.toolbar = toolbar;
        this.tvTitleName = tvTitleName;
        this.viewThemeBgColor = viewThemeBgColor;
    }
}
