/*
 * Shows the chosen template and leads on to the SVG editor. The template is read from the static
 * DeleteIconEvent.pendingSelection; the logo name and slogan come from intent extras. On create, a
 * Room query runs on the io scheduler to check whether the signed-in user has collected the
 * template. Its result reaches collectedState on the main thread, and then collectReady is set.
 * refreshData copies the template with the two names through TemplateManager, starts
 * SvgLordeNexActivity with the copy's directory and JSON of the config and template, and finishes.
 * continueAfterAd sets adWatched before taking the same path. A result for request 2000 sets
 * vipRedirectPending.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.callbacks.ContinuedEditCheckedListener;
import app.callbacks.ContinuedEditClickListener;
import app.callbacks.ContinuedEditVipListener;
import app.dialog.UiStateObserver;
import app.logo.TemplateManager;

import com.bumptech.glide.Glide;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityContinuedEditBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

import deviceid.DeleteIconEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * After a name is entered for a template: shows the template, lets the user collect it, and goes
 * on to the editor with the name (VIP users directly, others after an ad).
 */
public class ContinuedEditActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityContinuedEditBinding binding;
    public LogoTemplate template;
    public String logoName;
    public String sloganName;
    /**
     * Stays FALSE until the collection lookup has delivered. It is set to TRUE at once when there
     * is no user or no template to look up.
     */
    public Boolean collectReady = Boolean.FALSE;
    public boolean canCollect = true;
    public boolean adWatched = false;
    public boolean vipRedirectPending = false;
    public String previewPath;
    public String previewUrl;
    public String customThumbnail;
    /**
     * True once the template is found in the user's collection.
     */
    public final MutableLiveData<Boolean> collectedState = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_continued_edit);
        // Taken from a static field rather than the intent, so it can be null. The Glide load and
        // refreshData both check for null.
        template = DeleteIconEvent.pendingSelection;
        logoName = getIntent().getStringExtra("logoName");
        sloganName = getIntent().getStringExtra("sloganName");

        binding.toolbar.setNavigationOnClickListener(new ContinuedEditVipListener(this, 0));
        binding.continueButton.setOnClickListener(new ContinuedEditVipListener(this, 1));
        binding.buyVipButton.setOnClickListener(new ContinuedEditClickListener(this, 1));
        binding.previewImage.setOnClickListener(new ContinuedEditClickListener(this, 0));
        binding.collectCheckBox.setOnCheckedChangeListener(new ContinuedEditCheckedListener(this));

        // The stored collection state is shown first; only then does a check collect.
        collectedState.observe(this, new UiStateObserver(this, 3));
        // The lookup needs both a signed-in user and a template. Without either, nothing is
        // queried and collectReady is set immediately.
        UserLogo user = UserSession.INSTANCE.getUserLogo();
        if (user != null && template != null) {
            // Any emitted row maps to TRUE and any error maps to FALSE. A failed query therefore
            // shows the template as not collected instead of reaching the subscriber as an error.
            AppDataBase.getInstance().logoCollectionDao().findByTemplateAndUser(user.getId(), template.getId())
                    .map(collection -> Boolean.TRUE)
                    .onErrorReturnItem(Boolean.FALSE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(collected -> {
                        // observeOn puts this on the main thread, which setValue requires.
                        // collectedState is set before collectReady turns TRUE.
                        collectedState.setValue(collected);
                        collectReady = Boolean.TRUE;
                    });
        } else {
            collectReady = Boolean.TRUE;
        }

        // Skips the thumbnail load when the activity is already finishing or destroyed.
        if (template != null && !isDestroyed() && !isFinishing()) {
            Glide.with(binding.previewImage).load(template.getThumbnailMedium()).into(binding.previewImage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the VIP screen (2000): the next continue goes straight on.
        if (requestCode == 2000) {
            vipRedirectPending = true;
        }
    }

    /**
     * Called when the ad is finished or closed.
     */
    public void continueAfterAd() {
        adWatched = true;
        refreshData();
    }

    /**
     * Opens the editor on a copy of the template that carries the entered name and slogan.
     */
    public void refreshData() {
        if (template == null) {
            return;
        }
        // The screen width in pixels is the image width given to the copied template.
        int imageWidth = getResources().getDisplayMetrics().widthPixels;
        TemplateConfig config = template.getTemplateConfig();
        // Returns the directory of the copied template with the logo and slogan texts applied; it
        // is passed on as the logoDir extra.
        String logoDir = TemplateManager.copyTemplateWithTexts(config, template.getZipDownloadSaveLocalPath(), imageWidth, logoName, sloganName);
        Intent intent = new Intent(this, SvgLordeNexActivity.class);
        intent.putExtra("logoDir", logoDir);
        intent.putExtra("templateConfig", GsonHelper.toJson(config));
        intent.putExtra("logoTemplate", GsonHelper.toJson(template));
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back in the editor returns to the
        // screen before it.
        finish();
    }
}
