package com.briroria.renrezo.view.adapter.lite;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoFont;
import com.orangemedia.renrezo.R;

/**
 * Font list of the lite editor's font menu. The font of the selected text (selectedFontName, a font
 * file name) decides selectedPosition, which is drawn black and enlarged.
 */
public class LiteMenuTextFontAdapter extends BaseQuickAdapter<LogoFont, BaseViewHolder> {
    public static final int unselectedTint = Color.parseColor("#b5b5b5");
    public String selectedFontName;
    public int selectedPosition = -1;

    public LiteMenuTextFontAdapter() {
        super(R.layout.item_logo_edit_text_font, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LogoFont item) {
        ImageView ivTextFont = helper.getView(R.id.iv_text_font);

        if (mContext != null && !(mContext instanceof Activity && (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()))) {
            Glide.with(ivTextFont).load(item.getFontImageUrl()).into(ivTextFont);
        }

        if (helper.getLayoutPosition() == selectedPosition) {
            ivTextFont.setColorFilter(Color.BLACK);
            ivTextFont.setScaleX(1.2f);
            ivTextFont.setScaleY(1.2f);
        } else {
            ivTextFont.setColorFilter(unselectedTint);
            ivTextFont.setScaleX(1f);
            ivTextFont.setScaleY(1f);
        }

        helper.getView(R.id.iv_download).setVisibility(item.getIsDownloaded() ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_business).setVisibility(item.getIsAuthorized() ? View.VISIBLE : View.GONE);
    }
}
