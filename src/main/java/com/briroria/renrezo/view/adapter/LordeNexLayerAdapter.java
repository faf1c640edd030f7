/*
 * Lists a template's layers as draggable rows. Each bind marks the row locked or selected, then
 * shows either an element's image or a text layer's string in its own color and font. selectedId,
 * lockedIds and imageDir are public fields that the caller sets, and they are read only when a row
 * is bound. setSelectedPosition stores a position and redraws every row.
 */
package com.briroria.renrezo.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.logo2.FontManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.TemplateConfig;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

public class LordeNexLayerAdapter extends BaseItemDraggableAdapter<TemplateConfig.BaseItem, BaseViewHolder> {
    /**
     * Prefix joined straight onto element image names that are not URIs or absolute paths. Nothing
     * is inserted between the two, so any separator has to be part of this value.
     */
    public String imageDir;
    public String selectedId = "";
    /**
     * Ids of locked layers, checked with List.contains, so a duplicate id shows the same as a
     * single one.
     */
    public List<String> lockedIds = new ArrayList<>(20);
    public int selectedPosition = -1;

    public LordeNexLayerAdapter(List<TemplateConfig.BaseItem> data) {
        super(R.layout.item_logo_edit_layer, data);
    }

    public boolean isLocked(String id) {
        return lockedIds.contains(id);
    }

    @Override
    public void convert(BaseViewHolder helper, TemplateConfig.BaseItem item) {
        ImageView ivLayer = helper.getView(R.id.iv_layer);
        ImageView ivLocked = helper.getView(R.id.iv_locked);

        TextView tvLayer = helper.getView(R.id.tv_layer);
        // Sets uniform auto-size for the label from 10 to 500 px in 1 px steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvLayer, 10, 500, 1,
                TypedValue.COMPLEX_UNIT_PX);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvLayer, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        // Both branches set visibility so a recycled row does not keep the lock icon of another
        // layer.
        if (isLocked(item.getId())) {
            ivLocked.setVisibility(View.VISIBLE);
        } else {
            ivLocked.setVisibility(View.GONE);
        }

        // Highlight is chosen by comparing ids through StringUtils.equals, not by
        // selectedPosition.
        if (StringUtils.equals(selectedId, item.getId())) {
            ivLayer.setBackgroundResource(R.drawable.logo_edit_layer_background_border);
        } else {
            ivLayer.setBackgroundResource(R.drawable.edit_layer);
        }

        // Only "element" and "text" change the row's content; any other type string changes
        // neither the image nor the label.
        switch (item.getType()) {
            case "element":
                tvLayer.setVisibility(View.GONE);

                if (item instanceof TemplateConfig.Image) {
                    TemplateConfig.Image image = (TemplateConfig.Image) item;
                    String imageName = image.getImageName();
                    if (imageName.startsWith("content://") || imageName.startsWith("/") || imageName.startsWith("http")) {
                        ivLayer.setImageURI(Uri.parse(imageName));
                    } else {
                        ivLayer.setImageDrawable(Drawable.createFromPath(imageDir + image.getImageName()));
                    }
                    break;
                }
                break;
            case "text":
                // Clears the image so a recycled element row does not show its old picture behind
                // the text.
                ivLayer.setImageDrawable(null);

                tvLayer.setVisibility(View.VISIBLE);
                if (item instanceof TemplateConfig.Text) {
                    TemplateConfig.Text text = (TemplateConfig.Text) item;
                    tvLayer.setText(text.getString());
                    // Color.parseColor throws IllegalArgumentException when the stored color
                    // string is not a form it recognises, such as #RRGGBB.
                    tvLayer.setTextColor(Color.parseColor(text.getTextColor()));
                    tvLayer.setTypeface(FontManager.getTypeface(text.getFontName()));
                    break;
                }
                break;
        }
    }

    /**
     * Stores the position and redraws all rows via notifyDataSetChanged; convert highlights by
     * selectedId rather than by this value.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
