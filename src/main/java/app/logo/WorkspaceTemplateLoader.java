/*
 * Loads a template into the workspace as the body of an RxJava Single, so the loading happens when
 * the Single is subscribed. It resets the workspace, points it at workspaceDir, scales the config
 * to 1200x1200 and adds the config's image and text items in view-index order. It then asks the
 * workspace to capture a bitmap and passes the emitter to the capture callback. The steps match
 * renderTemplate in LogoRenderer, but the result goes through the emitter instead of a listener.
 */
package app.logo;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Loads a template into the workspace and emits the captured bitmap.
 */
public final class WorkspaceTemplateLoader implements SingleOnSubscribe {
    public final TemplateConfig config;

    public final List layers;

    public final ViewSvgLordeNexWorkspace workspace;

    public final String workspaceDir;

    public WorkspaceTemplateLoader(TemplateConfig config, List layers, ViewSvgLordeNexWorkspace workspace, String workspaceDir) {
        this.config = config;
        this.layers = layers;
        this.workspace = workspace;
        this.workspaceDir = workspaceDir;
    }

    /**
     * With null or empty layers this signals an error without loading anything. layers is only checked
     * here; the items themselves come from config.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        TemplateConfig config = this.config;
        List layers = this.layers;
        ViewSvgLordeNexWorkspace workspace = this.workspace;
        String workspaceDir = this.workspaceDir;

        app.beldania.util.GsonHelper.toJson(config);
        if (layers == null || layers.size() == 0) {
            emitter.onError(new IllegalArgumentException("layers is null or empty"));
            return;
        }

        // The reset follows the layers check, so a rejected call leaves the workspace as it was.
        workspace.backgroundView.setImageDrawable(null);
        StickerView stickerView = workspace.stickerView;
        stickerView.d.clear();
        app.sticker.Sticker handlingSticker = stickerView.x;
        if (handlingSticker != null) {
            handlingSticker.release();
            stickerView.x = null;
        }

        stickerView.invalidate();
        workspace.setWorkspaceDir(workspaceDir);
        // Scaling runs after setWorkspaceDir and before the items are read from config.
        TemplateManager.scaleTemplate(config, 1200, 1200);
        ArrayList items = new ArrayList(10);
        List imageList = config.getImage();
        List textList = config.getText();
        items.addAll(imageList);
        items.addAll(textList);
        // Items go in ascending viewIndexOf order, images and texts together. The stable sort
        // keeps images ahead of texts on equal indexes, and both lists must be non-null for
        // addAll.
        Collections.sort(items, (a, b) -> Integer.compare(TemplateManager.viewIndexOf((TemplateConfig.BaseItem) a),
                TemplateManager.viewIndexOf((TemplateConfig.BaseItem) b)));
        for (Object item : items) {
            workspace.addItem((TemplateConfig.BaseItem) item);
        }
        // subscribe returns before the capture arrives; the emitter goes into the capture
        // callback, which receives the result.
        workspace.captureBitmap(new androidx.room.rxjava3.CallbackRouter(emitter, 4));
    }
}
