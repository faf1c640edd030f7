/*
 * Opens the poster editor. It hands the base editor class the views from its layout binding, and
 * in onCreate turns the launching Intent's extras plus the stored login user into a BeldaNiaParam
 * of type "poster". The extras supply ids, the workspace directory, a thumbnail, and JSON for the
 * category and template, which Gson parses. The Intent's export flag is raised to true for a user
 * who is VIP forever or whose VIP window contains the current time.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.ActivityPosterEditBinding;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

public class PosterEditActivity extends BaseBeldaNiaActivity {
    public ActivityPosterEditBinding binding;

    @Override
    public View getConfirmView() {
        return binding.ivClose;
    }

    @Override
    public ViewSvgLordeNexWorkspace getWorkspace() {
        return binding.viewEditWorkspace;
    }

    @Override
    public BeldaNiaParam getEditParam() {
        return editParams;
    }

    @Override
    public View getWatermarkView() {
        return binding.ivLogoWatermark;
    }

    @Override
    public View getSaveButton() {
        return binding.buttonSave;
    }

    @Override
    public View getExportButton() {
        return binding.tvLogoReset;
    }

    @Override
    public View getBorderView() {
        return binding.viewEditWorkspaceBorder;
    }

    /**
     * This field is null until onCreate builds it, and getEditParam returns it directly, so any
     * call made before that sees null.
     */
    public BaseBeldaNiaActivity.BeldaNiaParam editParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_edit);
        // A missing numeric extra falls back to -1, and a missing canExport falls back to false.
        long mineLogoId = getIntent().getLongExtra("mineLogoId", -1);
        String workspaceDir = getIntent().getStringExtra("workspaceDir");
        boolean canExport = getIntent().getBooleanExtra("canExport", false);
        // The primitive result of getLongExtra is boxed here, so posterId is never null.
        Long posterId = getIntent().getLongExtra("posterId", -1);
        String thumbnailSmall = getIntent().getStringExtra("thumbnailMedium");
        String categoryInfoJson = getIntent().getStringExtra("categoryInfoJson");
        TemplateConfig templateConfig = GsonUtils.fromJson(getIntent().getStringExtra("templateConfigJson"),
                TemplateConfig.class);
        CategoryInfo categoryInfo = GsonUtils.fromJson(categoryInfoJson, CategoryInfo.class);

        String userJson = SPUtils.getInstance().getString("login_user");

        UserLogo userLogo = null;
        // With no stored user, userLogo stays null and the VIP check is skipped.
        if (!StringUtils.isEmpty(userJson)) {
            userLogo = GsonUtils.fromJson(userJson, UserLogo.class);
        }
        // A logged-in VIP user may always export; VIP times are stored in seconds
        if (userLogo != null) {
            if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
                canExport = true;
            } else {
                Long vipStartTime = userLogo.getVipStartTime();
                Long vipEndTime = userLogo.getVipEndTime();
                if (vipStartTime != null && vipEndTime != null) {
                    long currentTimeMills = System.currentTimeMillis();
                    // The seconds are converted to milliseconds before comparing; for example, a
                    // start of 100 and an end of 200 become 100000 and 200000 ms. Both bounds are
                    // inclusive, so a time equal to either end still allows export.
                    if (currentTimeMills >= vipStartTime * 1000 && currentTimeMills <= vipEndTime * 1000) {
                        canExport = true;
                    }
                }
            }
        }

        // canExport is only ever raised to true above, never lowered. editParams is assigned
        // before setupListeners and loadTemplate, which run afterwards.
        editParams = new BaseBeldaNiaActivity.BeldaNiaParam("poster", mineLogoId, canExport, workspaceDir,
                posterId, thumbnailSmall, categoryInfo, templateConfig, R.drawable.edit_poster_background_selected);

        setupListeners();
        loadTemplate();
    }
}
