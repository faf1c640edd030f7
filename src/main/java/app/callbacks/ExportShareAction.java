package app.callbacks;

import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.view.activity.ExportLogoActivity;

import java.util.List;

import app.beldania.util.UserSession;

/**
 * Share of the picked export sizes of a template logo; it runs at once when storage access is
 * there, otherwise once the permission dialog reports it granted.
 */
public final class ExportShareAction implements UserSession.Callback {
    public final ExportLogoActivity activity;
    public final List<LogoSize> sizes;

    public ExportShareAction(ExportLogoActivity activity, List<LogoSize> sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    @Override
    public void execute() {
        activity.shareSizes(sizes, "", false);
    }
}
