/*
 * RxJava consumer that feeds LogoCategoryViewModel, with the mode given at construction choosing
 * one of two behaviours. Mode 0 takes a list of logos, keeps the ones accepted by a predicate,
 * groups them by a derived key, and publishes six fixed categories, each holding its group. Any
 * other mode takes a Boolean load result and publishes a progress code. Both branches use
 * LiveData.setValue, so accept must run on the main thread.
 */
package app.async;

import app.constant.CategoryIds;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * 0 selects the category-list branch; every other value selects the progress branch.
     */
    public final int mode;
    public final LogoCategoryViewModel viewModel;

    public CategoryLoadConsumer(LogoCategoryViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                LogoCategoryViewModel viewModel = this.viewModel;
                List data = (List) value;
                // An empty list publishes nothing, so categoriesLiveData keeps whatever value it
                // had before.
                if (data.size() > 0) {
                    // Filter the logos and group them by category id
                    Map map = new HashMap();
                    for (Object item : data) {
                        // Only items passing this predicate are grouped; the function on the next
                        // line supplies the map key, which is then looked up with the CategoryIds
                        // constants below.
                        if (androidx.room.StatelessCallbacks.m.test(item)) {
                            Object key = androidx.room.StatelessFunctions.h.apply(item);
                            List group = (List) map.get(key);
                            if (group == null) {
                                group = new ArrayList();
                                map.put(key, group);
                            }
                            group.add(item);
                        }
                    }

                    // A category with no matching items gets null from the map rather than an
                    // empty list, so its logos are null; items whose key matches none of the six
                    // ids are dropped.
                    List categories = (List) map.get(CategoryIds.TEAM);
                    List categories1 = (List) map.get(CategoryIds.BUSINESS);
                    List categories2 = (List) map.get(CategoryIds.CLUB);
                    List categories3 = (List) map.get(CategoryIds.BRAND);
                    List categories4 = (List) map.get(CategoryIds.WE_MEDIA);
                    List categories5 = (List) map.get(CategoryIds.SHOP);
                    // Each category pairs a fixed id with a fixed code string and a localized name
                    // read from the application resources.
                    LogoCategory category = LogoCategory.builder()
                            .id(CategoryIds.TEAM)
                            .categoryCode("team")
                            .categoryName(BaseApplication.instance.getString(R.string.fragment_topic_tv_team))
                            .logos(categories)
                            .build();
                    LogoCategory category1 = LogoCategory.builder()
                            .id(CategoryIds.BUSINESS)
                            .categoryCode("e-business")
                            .categoryName(BaseApplication.instance.getString(R.string.fragment_topic_tv_business))
                            .logos(categories1)
                            .build();
                    LogoCategory category2 = LogoCategory.builder()
                            .id(CategoryIds.CLUB)
                            .categoryCode("corporation")
                            .categoryName(BaseApplication.instance.getString(R.string.fragment_topic_tv_club))
                            .logos(categories2)
                            .build();
                    LogoCategory category3 = LogoCategory.builder()
                            .id(CategoryIds.BRAND)
                            .categoryCode("brand")
                            .categoryName(BaseApplication.instance.getString(R.string.fragment_topic_tv_brand))
                            .logos(categories3)
                            .build();
                    LogoCategory category4 = LogoCategory.builder()
                            .id(CategoryIds.WE_MEDIA)
                            .categoryCode("we-media")
                            .categoryName(BaseApplication.instance.getString(R.string.fragment_topic_tv_we_media))
                            .logos(categories4)
                            .build();
                    LogoCategory category5 = LogoCategory.builder()
                            .id(CategoryIds.SHOP)
                            .categoryCode("store")
                            .categoryName(BaseApplication.instance.getString(R.string.fragment_topic_tv_shop))
                            .logos(categories5)
                            .build();
                    // Capacity 100 is only an initial size; the list always ends with exactly six
                    // entries, in the order team, business, club, brand, we-media, shop, which is
                    // the order observers receive.
                    ArrayList<LogoCategory> newData = new ArrayList<>(100);
                    newData.add(category);
                    newData.add(category1);
                    newData.add(category2);
                    newData.add(category3);
                    newData.add(category4);
                    newData.add(category5);
                    viewModel.categoriesLiveData.setValue(newData);
                }
                break;

            default:
                viewModel = this.viewModel;
                // true publishes progress code 2 and false publishes 4.
                Boolean loaded = (Boolean) value;
                if (loaded) {
                    viewModel.progressLiveData.setValue(2);
                } else {
                    viewModel.progressLiveData.setValue(4);
                }
                break;
        }
    }
}
