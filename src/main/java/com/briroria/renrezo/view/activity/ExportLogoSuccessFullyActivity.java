/*
 * Shows the screen reached after a logo is exported. It wires the toolbar and buttons to click
 * listeners, and uses a saved counter to choose between two layouts. It shows the save path in a
 * toast and a label, and picks a licensing note from the template JSON in the intent and the
 * logged-in user stored in SPUtils. It then starts an ExportLogoTask on the computation scheduler
 * with the same template, mime type and path. onResume reloads LogoPathHolder.cachedPath and runs
 * a lookup on the io scheduler when that path is empty; getCopyrightUrls reparses
 * templateConfigJson, so it needs onCreate to have set that field.
 */
package com.briroria.renrezo.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.room.StatelessCallbacks;

import app.callbacks.ContactUsClickListener;
import app.callbacks.ExportClickListener;
import app.callbacks.ExportSuccessActionListener;
import app.callbacks.ExportSuccessClickListener;
import app.callbacks.HomeOrRateClickListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityExportLogoSuccessFullyBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.orangemedia.renrezo.R;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;


import app.logo2.AppInfoCallable;
import app.logo2.ExportLogoTask;
import app.logo2.LogoPathHolder;

/**
 * 导出logo成功
 */
public class ExportLogoSuccessFullyActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by setContentView in onCreate; every view access in this class goes through it, so it is
     * null before onCreate runs.
     */
    public ActivityExportLogoSuccessFullyBinding binding;

    /**
     * Raw JSON from the "templateConfig" extra, kept as a field because getCopyrightUrls parses it
     * again on each call.
     */
    public String templateConfigJson;
    /**
     * Mime type from the "mineType" extra, passed unchanged to ExportLogoTask.
     */
    public String mineType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export_logo_success_fully);
        // Adds a top margin equal to the status bar height so the toolbar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        // 返回
        binding.toolbar.setNavigationOnClickListener(new ExportSuccessClickListener(this, 0));
        // 回到首页
        binding.ivHome.setOnClickListener(new HomeOrRateClickListener(this, 0));
        // 查看相册
        binding.btnPhotoAlbum.setOnClickListener(new ExportSuccessActionListener(this, 0));
        // 问题反馈
        binding.ivSuggestions.setOnClickListener(new ExportClickListener(this, 0));
        // 不满意
        binding.linearNoSatisfaction.setOnClickListener(new ExportSuccessClickListener(this, 1));
        // 满意
        binding.linearSatisfaction.setOnClickListener(new HomeOrRateClickListener(this, 1));
        // 商用授权说明
        binding.tvAuthorizedExplain.setOnClickListener(new ContactUsClickListener(this));
        // 商用说明
        binding.tvCommercialExplain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaced the whole flag set with only the underline flag, clearing
        // anti-aliasing, so it has to be turned back on here.
        binding.tvCommercialExplain.getPaint().setAntiAlias(true);
        binding.tvCommercialExplain.setOnClickListener(new ExportSuccessActionListener(this, 1));
        //保留水印下载
        binding.btnUseWaterMark.setOnClickListener(new ExportClickListener(this, 1));

        // Counter of visits to this screen, 0 when never stored. Values 0 to 5 show
        // relativeSmallFive and store the value plus one, so the first six visits show the small
        // layout. Once 6 is stored, every later visit shows relativeBigFive and the counter stops
        // growing.
        int save_number = SPUtils.getInstance().getInt("save_number", 0);
        if (save_number <= 5) {
            binding.relativeSmallFive.setVisibility(View.VISIBLE);
            binding.relativeBigFive.setVisibility(View.GONE);
            //自增+1
            save_number++;
            SPUtils.getInstance().put("save_number", save_number);
        } else {
            binding.relativeSmallFive.setVisibility(View.GONE);
            binding.relativeBigFive.setVisibility(View.VISIBLE);
        }

        templateConfigJson = getIntent().getStringExtra("templateConfig");
        mineType = getIntent().getStringExtra("mineType");
        String saveFirstPath = getIntent().getStringExtra("saveFirstPath");
        // Long toast in the screen centre: the app name, then the same formatted save-path string
        // that tvSavePath shows below.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true)
                .show(AppUtils.getAppName() + "：" + getString(R.string.activity_export_logo_success_fully_tv_save_path, saveFirstPath));
        binding.tvSavePath.setText(getString(R.string.activity_export_logo_success_fully_tv_save_path, saveFirstPath));

        // Null when the JSON cannot be read, which skips the authorized-font scan and leaves
        // existAuthorized false.
        TemplateConfig templateConfig = GsonUtils.fromJson(templateConfigJson, TemplateConfig.class);
        //使用logo字体
        boolean existAuthorized = false;
        if (templateConfig != null) {
            // Stops at the first text whose isAuthorized is TRUE; a null flag counts as false.
            for (TemplateConfig.Text text : templateConfig.getText()) {
                if (text.getIsAuthorized() != null && text.getIsAuthorized()) {
                    existAuthorized = true;
                    break;
                }
            }
        }
        //商用字体
        boolean existCommercial = !getCopyrightUrls().isEmpty();

        // The authorized-font note takes precedence; the commercial note is only considered when
        // no text is authorized.
        if (existAuthorized) {
            boolean isAuthorized;
            UserLogo userLogo = null;
            // Stored user JSON; when empty or unparsable, userLogo stays null and the user is
            // treated as not authorized.
            String userLogoJson = SPUtils.getInstance().getString("login_user");
            if (!StringUtils.isEmpty(userLogoJson)) {
                userLogo = GsonUtils.fromJson(userLogoJson, UserLogo.class);
            }
            if (userLogo != null) {
                // A TRUE vipForever authorizes regardless of the start and end times.
                if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
                    isAuthorized = true;
                } else {
                    Long vipStartTime = userLogo.getVipStartTime();
                    Long vipEndTime = userLogo.getVipEndTime();
                    if (vipStartTime != null && vipEndTime != null) {
                        long now = System.currentTimeMillis();
                        // The stored times are in seconds and are scaled to milliseconds to match
                        // currentTimeMillis. Both ends are inclusive: with start 100 and end 200,
                        // now from 100000 to 200000 ms authorizes.
                        isAuthorized = now >= vipStartTime * 1000L && now <= vipEndTime * 1000L;
                    } else {
                        isAuthorized = false;
                    }
                }
            } else {
                isAuthorized = false;
            }
            // Authorized users keep the text from the layout; others get the non-VIP text on the
            // same view.
            if (isAuthorized) {
                binding.tvAuthorizedExplain.setVisibility(View.VISIBLE);
            } else {
                binding.tvAuthorizedExplain.setVisibility(View.VISIBLE);
                binding.tvAuthorizedExplain.setText(getString(R.string.activity_export_logo_success_fully_tv_authorized_explain_not_vip));
            }
        } else {
            if (existCommercial) {
                binding.tvCommercialExplain.setVisibility(View.VISIBLE);
            }
        }
        // The template is parsed again for the task, with an empty third argument. It runs on the
        // computation scheduler, and no disposable is kept, so leaving the screen does not cancel
        // it.
        ExportLogoTask exportLogoTask = new ExportLogoTask(GsonUtils.fromJson(templateConfigJson, TemplateConfig.class), mineType, "", saveFirstPath);
        Completable.fromAction(exportLogoTask).subscribeOn(Schedulers.computation()).subscribe();
    }


    public final ArrayList<String> getCopyrightUrls() {
        TemplateConfig templateConfig = GsonUtils.fromJson(templateConfigJson, TemplateConfig.class);
        ArrayList<String> copyrightUrls = new ArrayList<>();
        if (templateConfig == null) {
            return copyrightUrls;
        }
        List<TemplateConfig.Text> textList = templateConfig.getText();
        for (TemplateConfig.Text text : textList) {
            if (text.getHasCopyright() != null && text.getHasCopyright()) {
                copyrightUrls.add(text.getFontCopyrightUrl());
            }
        }
        return copyrightUrls;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a value saved elsewhere while this screen was paused is
        // picked up.
        LogoPathHolder.cachedPath = SPUtils.getInstance().getString("KEY_GALLERY_APP_PACKAGE_NAME");
        if (StringUtils.isEmpty(LogoPathHolder.cachedPath)) {
            // The lookup only runs when no value is stored; it runs on the io scheduler, and the
            // subscription is not kept.
            Observable.fromCallable(AppInfoCallable.photoAppLookup).subscribeOn(Schedulers.io()).subscribe(StatelessCallbacks.j);
        }
    }
}
