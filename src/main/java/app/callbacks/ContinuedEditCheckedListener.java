/*
 * Toggles the collect state of the template shown in ContinuedEditActivity. A checked event, once
 * collectReady is set, switches the label to its collected text and colour. For a stored user it
 * also starts two background jobs: a local record through FeedbackRequest and a server
 * addToCollection call. An unchecked event restores the label and calls
 * UserLogoActions.bindLogoToUser with the template id. Every event ends by setting collectReady.
 */
package app.callbacks;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.orangemedia.renrezo.R;

import app.logo2.UserLogoActions;
import app.network.api.ApiServiceFactory;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ContinuedEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ContinuedEditActivity activity;

    public ContinuedEditCheckedListener(ContinuedEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // While collectReady is false, a checked event changes nothing except the flag set at
            // the end. The first such event therefore sends no request, and later ones do.
            if (activity.collectReady) {
                activity.binding.collectText.setText(R.string.activity_template_tv_collected);
                activity.binding.collectText.setTextColor(Color.parseColor("#4bb3b5"));
                String templateId = activity.template.getId();
                String loginUserStr = SPUtils.getInstance().getString("login_user");
                UserLogo userLogo = StringUtils.isEmpty(loginUserStr) ? null :
                        GsonUtils.fromJson(loginUserStr, UserLogo.class);
                // With no stored user, the label still shows collected, but neither job starts.
                if (null != userLogo) {
                    // Both jobs run on the computation scheduler. onErrorComplete turns any
                    // failure into plain completion, so the screen is never told that a save
                    // failed.
                    Completable.fromAction(new androidx.room.rxjava3.FeedbackRequest(userLogo, templateId, 1)).subscribeOn(Schedulers.computation()).onErrorComplete().subscribe();
                    ApiServiceFactory.getLogoService().addToCollection(userLogo.getId(), templateId).subscribeOn(Schedulers.computation()).onErrorComplete().subscribe();
                }
            }
        } else {
            // Unchecking does not look at collectReady, so the label is restored even on the very
            // first event.
            activity.binding.collectText.setText(R.string.activity_template_tv_collect);
            activity.binding.collectText.setTextColor(Color.parseColor("#cecece"));
            UserLogoActions.bindLogoToUser(activity.template.getId());
        }
        activity.collectReady = Boolean.TRUE;
    }
}
