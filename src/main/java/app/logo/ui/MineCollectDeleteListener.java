/*
 * Handles the confirm button of the delete dialog for one collected template. If the template
 * carries an AutoLogoCollectMine, a LogoUploadTask runs on an IO thread for the logged-in user;
 * otherwise UserLogoActions.bindLogoToUser is called with the template id. Either way, the row at
 * position leaves the fragment's adapter, edit mode is switched off and the main view model's
 * toast event fires.
 */
package app.logo.ui;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.MineCollectAdapter;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.fragment.MineCollectFragment;

import app.logo2.LogoUploadTask;
import app.logo2.UserLogoActions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MineCollectDeleteListener implements DeleteLogoDialog.DeleteLogoListener {
    public MineCollectDeleteListener(MineCollectFragment fragment, LogoCollection logoCollection, int position) {
        this.fragment = fragment;
        this.logoCollection = logoCollection;
        this.position = position;
    }

    public final MineCollectFragment fragment;
    public final LogoCollection logoCollection;
    public final int position;

    @Override
    public final void onConfirm() {
        if (logoCollection.getLogoTemplate().getAutoLogoCollectMine() != null) {
            String templateId = logoCollection.getTemplateId();
            String userJson = SPUtils.getInstance().getString("login_user");
            // The logged-in user is the Gson-decoded JSON stored under "login_user" in shared
            // preferences. An empty string counts as logged out, and then no task is started.
            UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
            if (user != null) {
                // The task runs on the IO scheduler without being awaited, so the adapter changes
                // below happen at once rather than after it finishes.
                Completable.fromAction(new LogoUploadTask(templateId, user)).subscribeOn(Schedulers.io()).subscribe();
            }
        } else {
            UserLogoActions.bindLogoToUser(logoCollection.getTemplateId());
        }
        // position must still point at the row the dialog was opened for, because removal is by
        // index and not by the logoCollection object.
        fragment.adapter.remove(position);
        MineCollectAdapter adapter = fragment.adapter;
        adapter.editMode = Boolean.FALSE;
        adapter.notifyDataSetChanged();
        fragment.mainViewModel.toastEvent.setValue(Boolean.TRUE);
    }
}
