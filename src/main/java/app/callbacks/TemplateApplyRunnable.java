package app.callbacks;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.logo2.DispatchCallback;
import app.logo2.MultiCallback;

/**
 * Rebuilds a template inside the SVG workspace and captures the result as a bitmap. It sets the
 * template background first, then merges the image and text items into one list and sorts them by
 * view index. Each item is added in that order. Capture is requested last and delivered to a
 * DispatchCallback carrying the logo name.
 */
public final class TemplateApplyRunnable implements Runnable {
    public final LiteSaveSuccessActivity activity;

    public final TemplateConfig template;

    public final ViewSvgLordeNexWorkspace workspace;

    public final String logoName;

    public TemplateApplyRunnable(LiteSaveSuccessActivity activity, TemplateConfig template, ViewSvgLordeNexWorkspace workspace, String logoName) {
        this.activity = activity;
        this.template = template;
        this.workspace = workspace;
        this.logoName = logoName;
    }

    @Override
    public final void run() {
        workspace.setLogoBackground(template.getBasic().getBackground());
        List<TemplateConfig.BaseItem> items = new ArrayList<>(10);
        List<TemplateConfig.Image> images = template.getImage();
        List<TemplateConfig.Text> texts = template.getText();
        items.addAll(images);
        items.addAll(texts);
        // The sort sets the order in which items are added. Collections.sort is stable, so items
        // with equal indexes keep images ahead of texts. Example: an image at index 2 and a text
        // at index 1 means the text is added first.
        Collections.sort(items, Comparator.comparingInt(MultiCallback.itemViewIndex));
        for (TemplateConfig.BaseItem item : items) {
            workspace.addItem(item);
        }
        // Capture is requested only after every item has been added, so the bitmap includes them
        // all.
        workspace.captureBitmap(new DispatchCallback(activity, logoName, 2));
    }
}
