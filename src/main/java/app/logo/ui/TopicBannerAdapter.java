/*
 * Binds carousel images on the topic screen: each HomePageBanner's URL is loaded with Glide into
 * the holder's image view, stretched to fill it. Loading is skipped when the fragment has no
 * context or when its activity is finishing or already destroyed.
 */
package app.logo.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.briroria.renrezo.entity.HomePageBanner;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class TopicBannerAdapter extends BannerImageAdapter {
    public final TopicFragment fragment;

    public TopicBannerAdapter(TopicFragment fragment, List datas) {
        super(datas);
        this.fragment = fragment;
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder imageHolder = (BannerImageHolder) holder;
        HomePageBanner banner = (HomePageBanner) data;
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Images are loaded only while the hosting activity is alive
        Context context = fragment.getContext();
        // Stays false when getContext returns null, which happens while the fragment is not
        // attached, so the view then gets no image.
        boolean canLoad = false;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                canLoad = !activity.isDestroyed() && !activity.isFinishing();
            } else {
                // A context that is not an activity has no finishing or destroyed state to check,
                // so loading goes ahead.
                canLoad = true;
            }
        }
        if (canLoad) {
            com.bumptech.glide.Glide.with(imageHolder.imageView).load(banner.getBannerUrl()).into(imageHolder.imageView);
        }
    }
}
