package app.editor.listeners;

import android.content.Intent;

import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import app.beldania.util.UserSession;

/**
 * 替换选中的图片: picks a replacement for the selected image from the album; the result comes back to
 * BaseBeldaNiaActivity.onActivityResult with request code 101. Runs at once with storage access,
 * or once the permission dialog grants it.
 */
public final class ElementImportAction implements UserSession.PermissionCallback {
    public final BaseBeldaNiaActivity activity;

    public ElementImportAction(BaseBeldaNiaActivity activity) {
        this.activity = activity;
    }

    public void launch() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        activity.startActivityForResult(albumIntent, 101);
    }

    @Override
    public void onGranted() {
        launch();
    }
}
