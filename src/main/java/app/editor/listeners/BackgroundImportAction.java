package app.editor.listeners;

import android.content.Intent;

import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import app.beldania.util.UserSession;

/**
 * 背景图片: picks the background image from the album; the result comes back to
 * BaseBeldaNiaActivity.onActivityResult with request code 100. Runs at once with storage access,
 * or once the permission dialog grants it.
 */
public final class BackgroundImportAction implements UserSession.PermissionCallback {
    public final BaseBeldaNiaActivity activity;

    public BackgroundImportAction(BaseBeldaNiaActivity activity) {
        this.activity = activity;
    }

    public void launch() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        activity.startActivityForResult(albumIntent, 100);
    }

    @Override
    public void onGranted() {
        launch();
    }
}
