/*
 * Shows a list of image URL strings, loading each into its row's image view with Glide and no
 * placeholder. The image is loaded only when the adapter's context is not a finishing or destroyed
 * Activity.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orangemedia.renrezo.R;

public class ElementCategoryDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ElementCategoryDetailsAdapter() {
        super(R.layout.item_element_category_details, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String url) {
        ImageView ivElementImage = helper.getView(R.id.iv_element_image);

        Context context = mContext;
        // Guard blocks loading for a null context or an Activity that is finishing or destroyed.
        // Other contexts pass.
        boolean canLoadImage = false;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    canLoadImage = true;
                }
            } else {
                canLoadImage = true;
            }
        }
        if (canLoadImage) {
            // Loads the item string as given, with no placeholder, so a recycled row can still
            // show its previous image while the new one loads.
            Glide.with(ivElementImage).load(url).into(ivElementImage);
        }
    }
}
