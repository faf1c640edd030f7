/*
 * Shows the user's collected logos as cards, loading each template's small thumbnail only when
 * UserSession reports the context alive. In edit mode every bound card plays a one-second shake
 * and shows its close button. The free badge appears only when isFree equals 1. The watermark id
 * is passed to the holder with false for VIP users and true for everyone else.
 */
package com.briroria.renrezo.view.adapter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.beldania.util.UserSession;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.custom.cardview.YcCardView;
import com.orangemedia.renrezo.R;

public class MineCollectAdapter extends BaseQuickAdapter<LogoCollection, BaseViewHolder> {

    /**
     * Read only during bind, so cards start or stop shaking only after the caller refreshes the
     * data.
     */
    public Boolean editMode = false;


    public MineCollectAdapter() {
        super(R.layout.item_mine_logo_collect, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LogoCollection item) {
        helper.a(R.id.iv_close);
        LogoTemplate logoTemplate = item.getLogoTemplate();

        ImageView ivMineLogo = helper.getView(R.id.iv_mine_logo);
        if (UserSession.instance.isContextAlive(mContext)) {
            Glide.with(ivMineLogo).load(logoTemplate.getThumbnailSmall()).into(ivMineLogo);
        }
        YcCardView cardView = helper.getView(R.id.card_view_container);
        ImageView iv_close = helper.getView(R.id.iv_close);



        if (editMode) {
            // 编辑状态下抖动卡片
            if (cardView != null) {
                // Rotation swings -5, +5, -5, +5, -5 degrees over the first half second, then
                // moves linearly back to 0 by 1000 ms; for example, at fraction 0.75 the angle is
                // -2.5. A new animator starts on each bind, so every refresh replays the shake
                // once.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(cardView,
                        PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0.0f),
                                Keyframe.ofFloat(0.1f, -5.0f), Keyframe.ofFloat(0.2f, 5.0f), Keyframe.ofFloat(0.3f, -5.0f),
                                Keyframe.ofFloat(0.4f, 5.0f), Keyframe.ofFloat(0.5f, -5.0f), Keyframe.ofFloat(1.0f, 0.0f)));
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(1000L);
                animator.start();
            }
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }


        ImageView iv_free = helper.getView(R.id.iv_free);
        // isFree is boxed: null, or any value other than 1, hides the badge.
        if (logoTemplate.getIsFree() != null) {
            if (logoTemplate.getIsFree() == 1) {
                iv_free.setVisibility(View.VISIBLE);
            } else {
                iv_free.setVisibility(View.GONE);
            }
        } else {
            iv_free.setVisibility(View.GONE);
        }
        if (UserSession.instance.isVip()) {
            helper.c(R.id.iv_logo_watermark, false);
        } else {
            helper.c(R.id.iv_logo_watermark, true);
        }
    }
}
