package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.briroria.renrezo.view.activity.ShareLogoActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;

import colors.BackgroundColorRepository;
import app.beldania.util.UserActionStore;

/**
 * Handles two buttons on ContinuedEditActivity, chosen by kind. Kind 0 captures the whole activity
 * layout as a drawable into BackgroundColorRepository.backgroundImage, then opens
 * ShareLogoActivity with a thumbnail path. Any other kind reports a "vip" action under the
 * activity's simple class name and opens VipSubscribeActivity for a result.
 */
public final class ContinuedEditClickListener implements View.OnClickListener {
    public final int kind;

    public final ContinuedEditActivity activity;

    public ContinuedEditClickListener(ContinuedEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // A non-empty customThumbnail takes precedence. Otherwise the template's medium
                // thumbnail is used.
                String thumbImage = TextUtils.isEmpty(activity.customThumbnail) ?
                        activity.template.getThumbnailMedium() : activity.customThumbnail;
                View contentView = activity.binding.getRoot();
                // The view is captured only if its width or height is at least 1 pixel. Any
                // exception during capture is ignored, so backgroundImage keeps its previous value
                // while sharing still proceeds.
                if (contentView.getWidth() >= 1 || contentView.getHeight() >= 1) {
                    try {
                        BackgroundColorRepository.backgroundImage =
                                ConvertUtils.bitmap2Drawable(ConvertUtils.view2Bitmap(contentView));
                    } catch (Exception ignored) {
                    }
                }
                Intent intent = new Intent(activity, ShareLogoActivity.class);
                intent.putExtra("thumbImage", thumbImage);
                activity.startActivity(intent);
                break;

            default:
                UserActionStore.reportAction(activity.getClass().getSimpleName(), "vip");
                // 2000 is the request code that the activity's result handling has to match.
                activity.startActivityForResult(new Intent(activity, VipSubscribeActivity.class), 2000);
                break;
        }
    }
}
