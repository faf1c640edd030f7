package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

import java.util.Objects;

import app.state.DownloadState;

/**
 * Watches a download state for LiteSaveSuccessActivity. DOWNLOADING shows the load view. FAIL
 * hides the load view and shows a font-failure toast. Any other non-null state posts a
 * TemplateApplyRunnable to the workspace, which builds and captures the template.
 */
public final class TemplateFontObserver implements Observer {
    public final LiteSaveSuccessActivity activity;

    public final ViewSvgLordeNexWorkspace workspace;

    public final TemplateConfig template;

    public final String logoName;

    public TemplateFontObserver(LiteSaveSuccessActivity activity, ViewSvgLordeNexWorkspace workspace, TemplateConfig template, String logoName) {
        this.activity = activity;
        this.workspace = workspace;
        this.template = template;
        this.logoName = logoName;
    }

    @Override
    public final void onChanged(Object value) {
        DownloadState downloadState = (DownloadState) value;
        // A null state is ignored, leaving the load view as it was.
        if (null == downloadState) return;
        if (downloadState == DownloadState.DOWNLOADING) {
            activity.binding.loadView.setVisibility(View.VISIBLE);
            return;
        }
        if (downloadState == DownloadState.FAIL) {
            activity.binding.loadView.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.text_font_download_fail);
            return;
        }
        // View.post queues the rebuild on the UI thread behind work already waiting there. The
        // load view is not hidden on this path.
        workspace.post(new TemplateApplyRunnable(activity, template, workspace, logoName));
    }
}
