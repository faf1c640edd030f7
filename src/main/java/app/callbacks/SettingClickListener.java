package app.callbacks;

import android.view.View;

import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.dialog.CopyrightStatementDialog;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;

            default:
                // Each click creates a fresh dialog instance rather than reusing an earlier one.
                new CopyrightStatementDialog().show(activity.getSupportFragmentManager(), "CopyrightStatementDialog");
                break;
        }
    }
}
