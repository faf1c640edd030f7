/*
 * Runs one of three UI actions picked by kind, casting target to the type that kind expects. A
 * target of the wrong type fails with ClassCastException when run, not when built. Kind 0 fills
 * the logo preview dialog, kind 1 re-enables a button, and any other kind starts a capture of the
 * SVG workspace's stickers.
 */
package app.ui.callback;

import android.graphics.Color;
import android.widget.Button;

import androidx.room.rxjava3.BackgroundDownloadConsumer;

import app.lordenex.callbacks.ImageCutCallback;
import app.sticker.BitmapCaptureTask;

import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.LogoPreviewDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.util.Objects;

public final class DialogActionTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1, or anything else for the sticker capture.
     */
    public final int kind;
    public final Object target;

    /**
     * The arguments come as target then type, the reverse of the field order.
     */
    public DialogActionTask(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Each of the five previews gets its type, 1 to 5, then prepare and render with
                // the dialog's shared config and mode, then the logo; every preview follows that
                // same order.
                LogoPreviewDialog dialog = (LogoPreviewDialog) this.target;
                dialog.binding.headPreview.setType(1);
                dialog.binding.headPreview.prepare(dialog.previewConfig, dialog.previewMode);
                dialog.binding.headPreview.render(dialog.previewConfig, dialog.previewMode);
                dialog.binding.headPreview.setLogo(dialog.logo);
                dialog.binding.welcomePreview.setType(2);
                dialog.binding.welcomePreview.prepare(dialog.previewConfig, dialog.previewMode);
                dialog.binding.welcomePreview.render(dialog.previewConfig, dialog.previewMode);
                dialog.binding.welcomePreview.setLogo(dialog.logo);
                dialog.binding.businessCardPreview.setType(3);
                dialog.binding.businessCardPreview.prepare(dialog.previewConfig, dialog.previewMode);
                dialog.binding.businessCardPreview.render(dialog.previewConfig, dialog.previewMode);
                dialog.binding.businessCardPreview.setLogo(dialog.logo);
                dialog.binding.envelopePreview.setType(4);
                dialog.binding.envelopePreview.prepare(dialog.previewConfig, dialog.previewMode);
                dialog.binding.envelopePreview.render(dialog.previewConfig, dialog.previewMode);
                dialog.binding.envelopePreview.setLogo(dialog.logo);
                dialog.binding.clothesPreview.setType(5);
                dialog.binding.clothesPreview.prepare(dialog.previewConfig, dialog.previewMode);
                dialog.binding.clothesPreview.render(dialog.previewConfig, dialog.previewMode);
                dialog.binding.clothesPreview.setLogo(dialog.logo);
                break;
            case 1:
                // Kind 1 restores a button to its usable state: it is enabled and repainted in the
                // accent colour #5dbfc1.
                Button button = (Button) this.target;
                button.setEnabled(true);
                button.setBackgroundColor(Color.parseColor("#5dbfc1"));
                break;
            // Any other kind expects an SvgLordeNexActivity. The sticker view is captured on its
            // own queue, and the result goes to a consumer built with the workspace and an
            // ImageCutCallback.
            default:
                SvgLordeNexActivity trigger = (SvgLordeNexActivity) this.target;
                ViewSvgLordeNexWorkspace workspace = trigger.binding.viewSvgLordeNexWorkspace;
                ImageCutCallback callback = new ImageCutCallback(trigger);
                StickerView stickerView = workspace.stickerView;
                BackgroundDownloadConsumer consumer = new BackgroundDownloadConsumer(workspace, callback, 2);
                // If the workspace has no sticker view, this throws NullPointerException before
                // anything is posted.
                Objects.requireNonNull(stickerView);
                stickerView.post(new BitmapCaptureTask(stickerView, consumer));
                break;
        }
    }
}
