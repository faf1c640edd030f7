package ads2;

import android.content.Context;

import app.logo.TemplateManager;

import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import callback.NativeAdCallback;

/**
 * Runnable that dispatches on {@link #kind}.
 *
 * <ul>
 *   <li>{@code 0}: loads native ads once the SDK is ready
 *       (receiver=AdManager, context=Context, payload=NativeAdCallback)</li>
 *   <li>otherwise: scales a template to the workspace size and applies it
 *       (receiver=BaseBeldaNiaActivity, context=workspace, payload=TemplateConfig)</li>
 * </ul>
 */
public final class DeferredAdAction implements Runnable {
    public final int kind;

    public final Object receiver;

    public final Object context;

    public final Object payload;

    public DeferredAdAction(Object receiver, Object context, Object payload, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind 0 is what loadNativeAd queues while the SDK is not ready; it reruns that load after
        // init succeeds. The three fields must have the types listed for the kind, or the casts
        // throw ClassCastException.
        switch (kind) {
            case 0:
                ((AdManager) receiver).loadNativeAd((Context) context, (NativeAdCallback) payload);
                break;
            default: {
                BaseBeldaNiaActivity activity = (BaseBeldaNiaActivity) receiver;
                ViewSvgLordeNexWorkspace workspace = (ViewSvgLordeNexWorkspace) context;
                TemplateConfig templateConfig = (TemplateConfig) payload;
                // Scales to the workspace's current pixel size before applying. Before layout both
                // sizes are 0, and they are passed on as they are.
                TemplateManager.scaleTemplate(
                        templateConfig, workspace.getWidth(), workspace.getHeight());
                activity.viewModel.applyTemplate(templateConfig);
                break;
            }
        }
    }
}
