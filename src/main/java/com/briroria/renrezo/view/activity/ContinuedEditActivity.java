package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.beldania.util.GsonHelper;
import app.callbacks.ContinuedEditCheckedListener;
import app.callbacks.ContinuedEditClickListener;
import app.callbacks.ContinuedEditVipListener;
import app.logo.TemplateManager;

import com.bumptech.glide.Glide;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityContinuedEditBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

import deviceid.DeleteIconEvent;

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
    public Boolean collectReady = Boolean.FALSE;
    public boolean canCollect = true;
    public boolean adWatched = false;
    public boolean vipRedirectPending = false;
    public String previewPath;
    public String previewUrl;
    public String customThumbnail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_continued_edit);
        template = DeleteIconEvent.pendingSelection;
        logoName = getIntent().getStringExtra("logoName");
        sloganName = getIntent().getStringExtra("sloganName");

        binding.toolbar.setNavigationOnClickListener(new ContinuedEditVipListener(this, 0));
        binding.continueButton.setOnClickListener(new ContinuedEditVipListener(this, 1));
        binding.buyVipButton.setOnClickListener(new ContinuedEditClickListener(this, 1));
        binding.previewImage.setOnClickListener(new ContinuedEditClickListener(this, 0));
        binding.collectCheckBox.setOnCheckedChangeListener(new ContinuedEditCheckedListener(this));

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
        int imageWidth = getResources().getDisplayMetrics().widthPixels;
        TemplateConfig config = template.getTemplateConfig();
        String logoDir = TemplateManager.copyTemplateWithTexts(config, template.getZipDownloadSaveLocalPath(), imageWidth, logoName, sloganName);
        Intent intent = new Intent(this, SvgLordeNexActivity.class);
        intent.putExtra("logoDir", logoDir);
        intent.putExtra("templateConfig", GsonHelper.toJson(config));
        intent.putExtra("logoTemplate", GsonHelper.toJson(template));
        startActivity(intent);
        finish();
    }
}
