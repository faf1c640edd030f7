/*
 * Shows logo export sizes with a check mark and an overlay for the ones selected. Each row's
 * container is sized from the image file's own dimensions, capped at 250dp wide with the aspect
 * ratio kept, and Glide loads the file at that size. codeToPathMap turns a size code into a file
 * path, and toggleSelection adds or removes a size in selectedSizes before redrawing that row.
 */
package com.briroria.renrezo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.LogoSize;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExportLogoAdapter extends BaseQuickAdapter<LogoSize, BaseViewHolder> {

    /**
     * Maps a LogoSize code to the path of its image file. convert reads it twice, once to measure
     * the file and once to load it.
     */
    public Map<String, String> codeToPathMap;

    public ExportLogoAdapter(int layoutResId, @Nullable List<LogoSize> data, Map<String, String> codeToPathMap) {
        super(layoutResId, data);
        this.codeToPathMap = codeToPathMap;
    }

    /**
     * Sizes in the order the user picked them. contains and remove rely on LogoSize equality.
     */
    public List<LogoSize> selectedSizes = new ArrayList<>(10);

    /**
     * Tapping a size once selects it and tapping it again deselects it. Only the row at this
     * position is rebound.
     */
    public void toggleSelection(int position) {
        LogoSize size = getItem(position);
        if (selectedSizes.contains(size)) {
            selectedSizes.remove(size);
        } else {
            selectedSizes.add(size);
        }
        notifyItemChanged(position); // 更新指定项的视图
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LogoSize size) {
        if (selectedSizes.contains(size)) {
            holder.setImageResource(R.id.iv_choose, R.drawable.hp_pay_press);
            holder.getView(R.id.view_container).setVisibility(View.VISIBLE);
        } else {
            holder.setImageResource(R.id.iv_choose, R.drawable.hp_pay_unpress);
            holder.getView(R.id.view_container).setVisibility(View.GONE);
        }
        ImageView ivSize = holder.getView(R.id.iv_size);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(codeToPathMap.get(size.getCode()), options);

        int width = options.outWidth;
        int height = options.outHeight;

        final int REQUIRED_WIDTH = ConvertUtils.dp2px(250);

        // Scales down only. For example, at density 3 the cap is 750 px, and a 1500x1000 image
        // becomes 750x500. Smaller images keep their own size.
        if (width > REQUIRED_WIDTH) {
            // Scale height according to aspect ratio
            float ratio = (float) REQUIRED_WIDTH / width;
            int requiredHeight = (int) (height * ratio);
            width = REQUIRED_WIDTH;
            height = requiredHeight;
        }

        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.relative_container).getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        holder.getView(R.id.relative_container).setLayoutParams(layoutParams);

        Context context = mContext;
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
            // override makes Glide decode to the container's computed size instead of the file's
            // full resolution.
            Glide.with(ivSize).load(codeToPathMap.get(size.getCode()))
                    .override(width, height).into(ivSize);
        }
    }
}
