package app.callbacks;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.briroria.renrezo.view.activity.InformActivity;

/**
 * Result of the storage request on the report screen: once granted, the album opens to pick the
 * screenshot (request code 1, which InformActivity.onActivityResult reads). A refusal does nothing.
 */
public final class InformPermissionCallback implements PermissionUtils.SimpleCallback {
    public final InformActivity activity;

    public InformPermissionCallback(InformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onDenied() {
    }
}
