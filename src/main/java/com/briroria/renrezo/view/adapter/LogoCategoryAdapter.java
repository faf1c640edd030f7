/*
 * Backs a multi-type list of logo categories in which type 100 rows show a category name, type 101
 * rows feed a category's logos into a detail view, and type 102 rows each hold one ad or one logo
 * template. The two ad setters splice ad rows into items at a fixed stride, cycling through the
 * ads. They then publish cachedItems followed by items through setNewData, so both lists must
 * already be filled when a setter runs. convert dispatches on the view type. It attaches ad views
 * to a container, leaving one in place if it is already attached, and loads logo thumbnails with
 * Glide only while the context is usable.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.custom.LogoCategoryDetailsView;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CategoryItem;

public class LogoCategoryAdapter extends BaseMultiItemQuickAdapter<CategoryItem, BaseViewHolder> {

    public LogoCategoryAdapter.CategoryListener templateClickListener;
    /**
     * The list last passed to setTtNativeAds, held by reference.
     */
    public List<TTNativeExpressAd> ttNativeAds;
    /**
     * Stride between inserted ad rows, counted in rows of the growing list. setTxNativeAds sets it
     * to 20 for good when given a single ad, and that wider stride also applies to any later
     * setTtNativeAds call.
     */
    public int adInterval = 10;
    /**
     * Rows placed ahead of items in every list the ad setters publish; no ad rows are ever
     * inserted among them.
     */
    public final List<CategoryItem> cachedItems = new ArrayList<>();
    /**
     * The ad setters insert into this list itself rather than a copy, so ad rows stay in it after
     * the setter returns.
     */
    public final List<CategoryItem> items = new ArrayList<>();

    public List<NativeExpressADView> txNativeAds;

    public LogoCategoryAdapter() {
        super(new ArrayList<>());
        // The view type numbers here are the ones convert switches on and the ones the ad setters
        // assign (102).
        addItemType(100, R.layout.item_logo_category_title);
        addItemType(101, R.layout.item_logo_category_template);
        addItemType(102, R.layout.item_hot_template);
        // Long presses on child views trigger nothing.
        mOnItemChildLongClickListener = (adapter, view, position) -> {
        };
        // category "more" and hot-template taps: the default case of CallbackRouter
        mOnItemChildClickListener = new androidx.room.rxjava3.CallbackRouter(this, 0);
    }

    /**
     * Inserts one ad row every adInterval rows and then republishes. With adInterval 10, 25 items
     * and two ads, ad 0 goes in at index 10 and ad 1 at index 20. Ad 0 comes round again and is
     * clamped from 30 to the end, index 27. The next index, 37, exceeds 25 + 10 and stops the
     * loop. Because indices count earlier ad rows, nine original rows sit between consecutive ads.
     */
    public void setTtNativeAds(List<TTNativeExpressAd> ttNativeAds) {
        this.ttNativeAds = ttNativeAds;
        int size = this.items.size();
        if (ttNativeAds != null && ttNativeAds.size() > 0) {
            int j = 0;
            int i = adInterval;
            // An empty items list runs no passes, so no ad rows are added; at most size passes run
            // in any case.
            for (int k = 0; k < size; k++) {
                // Wraps the ad index so that fewer ads than slots are reused in turn.
                j = j % ttNativeAds.size();
                TTNativeExpressAd ad = ttNativeAds.get(j);
                CategoryItem item = new CategoryItem();
                item.itemType = 102;
                item.templateAd = LogoTemplateAd.builder().ttNativeAd(ad).type("TT_AD_NATIVE").build();
                // Clamps to the current end so a short list gets the ad appended instead of an
                // out-of-range insert.
                if (i > items.size()) {
                    i = items.size();
                }
                items.add(i, item);
                j++;
                i += adInterval;
                // Stops once the next slot lies more than one stride past the original length.
                if (i > size + adInterval) {
                    break;
                }
            }
        }
        // A null or empty ad list still republishes cachedItems plus items.
        List<CategoryItem> target = new ArrayList<>();
        target.addAll(cachedItems);
        target.addAll(items);
        setNewData(target);
    }

    /**
     * Same splicing as setTtNativeAds, except that a one-ad list widens the stride to 20 before
     * insertion starts. Each row also wraps the view with type TX_AD_NATIVE.
     */
    public void setTxNativeAds(List<NativeExpressADView> txNativeAds) {
        this.txNativeAds = txNativeAds;
        int size = this.items.size();
        if (txNativeAds != null && txNativeAds.size() > 0) {
            int j = 0;
            if (txNativeAds.size() <= 1) {
                adInterval = 20;
            }
            int i = adInterval;
            for (int k = 0; k < size; k++) {
                j = j % txNativeAds.size();
                NativeExpressADView ad = txNativeAds.get(j);
                CategoryItem item = new CategoryItem();
                item.itemType = 102;
                item.templateAd = LogoTemplateAd.builder().txNativeAd(ad).type("TX_AD_NATIVE").build();
                if (i > items.size()) {
                    i = items.size();
                }
                items.add(i, item);
                j++;
                i += adInterval;
                if (i > size + adInterval) {
                    break;
                }
            }
        }
        List<CategoryItem> target = new ArrayList<>();
        target.addAll(cachedItems);
        target.addAll(items);
        setNewData(target);
    }

    /**
     * Rows whose category (types 100 and 101) or templateAd (type 102) is null return early and
     * keep whatever the recycled holder last showed.
     */
    @Override
    public void convert(BaseViewHolder holder, CategoryItem categoryItem) {
        LogoCategory category = categoryItem.category;
        switch (holder.getItemViewType()) {
            case 100:
                if (category == null) {
                    return;
                }

                holder.a(R.id.tv_more);
                ((TextView) holder.getView(R.id.tv_logo_category_name)).setText(category.getCategoryName());
                // The second argument is true only for a category with a non-null id.
                holder.f(R.id.tv_more, category.getId() == null ? false : true);
                break;
            case 101:
                if (category == null) {
                    return;
                }
                List<LogoTemplate> logos = category.getLogos();

                // The detail view receives the category's logo list and a new listener on every
                // bind.
                LogoCategoryDetailsView detailView = (LogoCategoryDetailsView) holder.getView(R.id.view_logo_category_detail);
                detailView.setData(logos);
                // ViewEventHandler#8 reads this adapter back from the listener
                detailView.setListener(new androidx.room.rxjava3.TargetCallback(this, 0));

                break;
            case 102:
                LogoTemplateAd templateAd = categoryItem.templateAd;
                if (templateAd == null) {
                    return;
                }
                holder.a(R.id.iv_hot_template);
                FrameLayout nativeAdContainer = (FrameLayout) holder.getView(R.id.container_native_ad);
                // Hidden first so a logo row recycled from an ad row does not keep showing the
                // container; the two ad cases turn it back on.
                nativeAdContainer.setVisibility(View.GONE);
                ImageView ivLogo = (ImageView) holder.getView(R.id.iv_hot_template);
                // Skip image loading when the hosting activity is gone
                Context context = mContext;
                // canLoad1 becomes false for a null context and for an Activity that is destroyed
                // or finishing; any other context counts as usable.
                boolean canLoad1 = true;
                if (context != null) {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            canLoad1 = false;
                        }
                    }
                } else {
                    canLoad1 = false;
                }

                // Type strings other than the three below bind nothing beyond the hidden
                // container.
                switch (templateAd.getType()) {
                    case "TT_AD_NATIVE":
                        nativeAdContainer.setVisibility(View.VISIBLE);
                        View expressAdView = templateAd.getTtNativeAd().getExpressAdView();
                        // A container already holding this exact view is left alone; one holding a
                        // different ad is cleared so the cell keeps a single child.
                        if (nativeAdContainer.getChildCount() > 0) {
                            if (nativeAdContainer.getChildAt(0) == expressAdView) { // 例如已有过的广告，就不重新设置给容器广告
                                return;
                            }
                            nativeAdContainer.removeAllViews();
                        }
                        if (expressAdView.getParent() != null) {  // 如果广告被其他容器使用，先从原容器移除，才能给广告重新设置给容器
                            ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
                        }
                        nativeAdContainer.addView(expressAdView);
                        break;
                    case "TX_AD_NATIVE":
                        nativeAdContainer.setVisibility(View.VISIBLE);
                        NativeExpressADView adView = templateAd.getTxNativeAd();
                        if (nativeAdContainer.getChildCount() > 0) {
                            if (nativeAdContainer.getChildAt(0) == adView) {
                                // The ads already have been added to the container. We don't need to add them again.
                                return;
                            }
                            nativeAdContainer.removeAllViews();
                        }
                        if (adView.getParent() != null) {  // Detach the ad view from its previous parent before adding it here
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        nativeAdContainer.addView(adView);
                        // render runs only after a fresh attach, since the early return above
                        // skips rows that already hold this view.
                        adView.render();
                        break;
                    case "TYPE_LOGO":
                        // When canLoad1 is false the image view is left untouched, so a recycled
                        // cell keeps its previous drawable.
                        if (canLoad1) {
                            Glide.with(holder.itemView)
                                    .load(templateAd.getLogoTemplate().getThumbnailSmall())
                                    .placeholder(R.drawable.logo_placeholder)
                                    .into(ivLogo);
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single-method callback type of templateClickListener.
     */
    public interface CategoryListener {
        void onTemplateClick(LogoTemplate logoTemplate);
    }

}
