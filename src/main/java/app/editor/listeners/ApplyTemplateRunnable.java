/*
 * Scales a template config to the workspace view's current width and height, then passes that
 * config to the activity's view model to apply. It is a Runnable so the work can run later, once
 * layout has given the view real sizes instead of zero.
 */
package app.editor.listeners;

import app.logo.TemplateManager;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

/**
 * All three fields are captured at construction and only read in run, so the config passed in is
 * the same object that gets scaled and then applied.
 */
public final class ApplyTemplateRunnable implements Runnable {
    public final BaseBeldaNiaActivity activity;
    public final ViewSvgLordeNexWorkspace workspace;
    public final TemplateConfig config;

    public ApplyTemplateRunnable(BaseBeldaNiaActivity activity, ViewSvgLordeNexWorkspace workspace,  TemplateConfig config) {
        this.activity = activity;
        this.workspace = workspace;
        this.config = config;
    }

    @Override
    public final void run() {
        BaseBeldaNiaActivity activity = this.activity;
        ViewSvgLordeNexWorkspace workspace = this.workspace;
        TemplateConfig config = this.config;
        // Fit the template to the measured workspace size before applying it
        TemplateManager.scaleTemplate(config, workspace.getWidth(), workspace.getHeight());
        activity.viewModel.applyTemplate(config);
    }

}
