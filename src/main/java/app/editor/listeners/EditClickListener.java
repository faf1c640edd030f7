/*
 * Handles two edit-screen clicks chosen by kind. Kind 0 resets the workspace to its saved
 * template, and any other kind opens the close-confirmation dialog. The reset parses the
 * activity's workspaceFile JSON into a TemplateConfig and clears the sticker view. It then sets
 * the workspace directory from the edit parameters and posts a DeferredAdAction to the workspace,
 * which carries the activity, the workspace and the parsed config.
 */
package app.editor.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads2.DeferredAdAction;

import app.sticker.Sticker;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.xiaopo.flying.sticker.StickerView;

public final class EditClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBeldaNiaActivity activity;
    public EditClickListener(BaseBeldaNiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseBeldaNiaActivity activity = this.activity;
                // A missing workspaceFile and JSON that parses to null end the same way: one short
                // toast, and the workspace is left untouched.
                if (activity.workspaceFile == null) {
                    ToastUtils.showShort("重置失败");
                } else {
                    TemplateConfig config = GsonUtils.fromJson(activity.workspaceFile, TemplateConfig.class);
                    if (config == null) {
                        ToastUtils.showShort("重置失败");
                    } else {
                        // Remove all stickers from the workspace before re-applying the template
                        StickerView stickerView = activity.getWorkspace().stickerView;
                        stickerView.d.clear();
                        Sticker mHandlingSticker = stickerView.x;
                        if (mHandlingSticker != null) {
                            mHandlingSticker.release();
                            stickerView.x = null;
                        }

                        stickerView.invalidate();
                        ViewSvgLordeNexWorkspace workspace = activity.getWorkspace();
                        // The directory is set before posting, so it is already in place when the
                        // posted action later runs from the view's queue.
                        workspace.setWorkspaceDir(activity.getEditParam().workspaceDir);
                        workspace.post(new DeferredAdAction(activity, workspace, config, 1));
                    }
                }
                break;
            default:
                FragmentActivity fragmentActivity = this.activity;
                new EditCloseAlertDialog().show(fragmentActivity.getSupportFragmentManager(), "EditCloseAlertDialog");
                break;
        }

    }
}
