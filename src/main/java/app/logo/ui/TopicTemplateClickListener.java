/*
 * Handles taps on templates in the topic list. The very first tap only animates the charge
 * reminder into view and marks it as shown. Later taps are dropped while fragment.isProcessing is
 * true. Otherwise the template gets its category info and becomes fragment.template. A logged-out
 * user is then sent to LoginActivity; a logged-in user has the template posted to
 * templateLiveData, and a SaveEventTask runs on an IO thread.
 */
package app.logo.ui;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.logo2.SaveEventTask;
import app.util.CharacterUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.orangemedia.renrezo.R;

import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TopicTemplateClickListener implements LogoCategoryAdapter.CategoryListener {
    public TopicTemplateClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    public final TopicFragment fragment;

    @Override
    public void onTemplateClick(LogoTemplate logoTemplate) {
        // The first click only shows the charge reminder
        if (!CharacterUtils.isChargeRemindShown()) {
            // The flag is set first so the reminder appears only once; the tap that shows it is
            // consumed and does not open the template.
            CharacterUtils.markChargeRemindShown();
            Animation animation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.charge_remind_feed_in);
            fragment.binding.relativeRemind.setAnimation(animation);
            // 0 is View.VISIBLE, so the relativeRemind view appears with the charge_remind_feed_in
            // animation attached just above.
            fragment.binding.relativeRemind.setVisibility(0);
            return;
        }
        if (fragment.isProcessing) {
            return;
        }
        // Category info and fragment.template are set before the login check, so a user sent to
        // login still leaves this template stored on the fragment.
        logoTemplate.setCategoryInfo(fragment.categoryViewModel.buildCategoryInfo(logoTemplate));
        fragment.template = logoTemplate;
        logoTemplate.toString();
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo user = !StringUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, UserLogo.class) : null;
        if (user == null) {
            fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
            return;
        }
        // LiveData.setValue notifies templateLiveData's observers and must be called on the main
        // thread, which holds for a click callback.
        fragment.categoryViewModel.templateLiveData.setValue(logoTemplate);
        // The event is saved in the background with the argument 1; the tap does not wait for it
        // to finish.
        Completable.fromAction(new SaveEventTask(logoTemplate, 1)).subscribeOn(Schedulers.io()).subscribe();
    }
}
