/*
 * Confirms a saved logo and offers follow-up actions. onCreate binds the layout, picks one of two
 * tip panels from a persistent save count, and wires the toolbar and buttons. Last, it decodes the
 * saved logo from the "logoMine" intent extra and loads its thumbnail. The export button shows a
 * loading overlay and runs LogoExportHelper on the workspace view with the default sizes; when
 * that finishes, the result map goes as JSON to ExportLogoActivity. Tapping the overlay hides it
 * and cancels the export.
 */
package com.briroria.renrezo.view.activity;

import a.k.f_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.logo.core.data.SaveCounter;
import app.logo.core.data.size.ExportSizes;
import app.logo.core.databinding.ActivitySaveSuccessfullyBinding;
import app.logo.core.util.LogoExportHelper;
import app.logo.core.util.QqChecker;
import b.e.a.c_2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.entity.LogoTemplateConfig;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;
import com.orangemedia.renrezo.R;

public class SaveSuccessfullyActivity extends BaseActivity {

    public ActivitySaveSuccessfullyBinding binding;
    public LogoMine logoMine;

    /**
     * Shared by the text link and the button. A toast replaces the intent when the client check
     * fails, because no app would handle the mqq scheme.
     */
    public final void contactCustomerService() {
        if (QqChecker.INSTANCE.isQqInstalled(SaveSuccessfullyActivity.this)) {
            Intent intent = new Intent();
            Uri uri;
            uri = Uri.parse("mqq://im/chat?chat_type=wpa&uin=123456789&version=1");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        } else {
            ToastUtils.showShort("请安装QQ客户端");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f_2.a(this, R.layout.activity_save_successfully);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        // The first tip is shown only for the first few saves
        if (SaveCounter.INSTANCE.getCount() <= 5) {
            binding.layoutEarlyTip.setVisibility(View.VISIBLE);
            binding.layoutRegularTip.setVisibility(View.INVISIBLE);
            SaveCounter.INSTANCE.increase();
        } else {
            binding.layoutEarlyTip.setVisibility(View.INVISIBLE);
            binding.layoutRegularTip.setVisibility(View.VISIBLE);
        }

        //toolbar
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.tvContactService.setOnClickListener(v -> contactCustomerService());
        binding.btnContactService.setOnClickListener(v -> contactCustomerService());
        binding.btnRate.setOnClickListener(v -> {
            // startActivity throws when no app handles the market URI, and the catch turns that
            // into a toast about a missing app store.
            try {
                Uri uri = Uri.parse("market://details?id=com.example.renrezo");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
            } catch (Exception e) {
                ToastUtils.showShort("您没有安装应用商店");
            }
        });
        binding.btnBackHome.setOnClickListener(v -> {
            // Closes this screen, then finishes the activities above MainActivity while keeping
            // MainActivity itself.
            finish();
            ActivityUtils.finishToActivity(MainActivity.class, false);
        });
        binding.btnExport.setOnClickListener(v -> {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingView.setLoadingViewOnClickListener(() -> {
                binding.loadingView.setVisibility(View.GONE);
                LogoExportHelper.cancel();
            });
            ViewLordeNexWorkspace cloudLordeNexWorkspace = binding.lordeNexWorkspace;
            // logoMine is assigned only at the end of onCreate, but this code runs on a click,
            // after it is set. The stored config is rebuilt from JSON and pointed at the saved
            // logo directory before the export.
            LogoTemplateConfig logoTemplateConfig = GsonUtils.fromJson(logoMine.getLogoTemplateConfig(), LogoTemplateConfig.class);
            logoTemplateConfig.setLogoDir(logoMine.getLogoDir());
            LogoExportHelper.export(cloudLordeNexWorkspace, logoTemplateConfig, ExportSizes.getDefaultSizes(), map -> {
                binding.loadingView.setVisibility(View.GONE);
                Intent intent = new Intent(SaveSuccessfullyActivity.this, ExportLogoActivity.class);
                intent.putExtra("logoFilesMap", GsonUtils.toJson(map));
                startActivity(intent);
            });
        });

        String logoMineJson = getIntent().getStringExtra("logoMine");
        String s = "initView: logoMine Json:" + logoMineJson;
        logoMine = GsonUtils.fromJson(logoMineJson, LogoMine.class);
        c_2.a(binding.ivThumb).a(logoMine.getThumbImage()).a(binding.ivThumb);
    }

}
