package app.editor.listeners;

import android.content.Intent;

import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import app.beldania.util.UserSession;

/**
 * 添加图片: picks an image to add from the album; the result comes back to
 * BaseBeldaNiaActivity.onActivityResult with request code 102. Runs at once with storage access,
 * or once the permission dialog grants it.
 */
public final class ImageImportAction implements UserSession.PermissionCallback {
    public final BaseBeldaNiaActivity activity;

    public ImageImportAction(BaseBeldaNiaActivity activity) {
        this.activity = activity;
    }

    public void launch() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        activity.startActivityForResult(albumIntent, 102);
    }

    @Override
    public void onGranted() {
        launch();
    }
}
