/*
 * Opens the lite editor for a banner template. It inflates the banner layout and reads the
 * template id, workspace directory, export flag and template JSON from the launching intent. It
 * then turns the export flag on when the stored login user has an active VIP. Everything is packed
 * into a BeldaNiaParam of type "banner", which the base class's view getters, setupListeners and
 * loadTemplate all read.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.ActivityBannerEditBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

/**
 * Banner variant of the lite editor. It supplies the banner layout's views and a BeldaNiaParam
 * with type "banner" to the base class.
 */
public class BannerEditActivity extends BaseBeldaNiaActivity {

    /**
     * Assigned by setContentView in onCreate; every view getter below dereferences it, so none of
     * them can be called earlier.
     */
    public ActivityBannerEditBinding binding;
    /**
     * Built once in onCreate and returned unchanged by getEditParam for the rest of the activity's
     * life.
     */
    public BeldaNiaParam beldaNiaParam;

    @Override
    public View getConfirmView() {
        return binding.imageClose;
    }

    @Override
    public ViewSvgLordeNexWorkspace getWorkspace() {
        return binding.viewEditWorkspace;
    }

    @Override
    public BeldaNiaParam getEditParam() {
        return beldaNiaParam;
    }

    @Override
    public View getWatermarkView() {
        return binding.imageLogoWatermark;
    }

    @Override
    public View getSaveButton() {
        return binding.buttonSave;
    }

    @Override
    public View getExportButton() {
        return binding.textLogoReset;
    }

    @Override
    public View getBorderView() {
        return binding.viewEditWorkspaceBorder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_banner_edit);
        // Missing extras fall back to -1 for ids and false for canExport; the template id is read
        // from the "bannerId" key.
        Long mineLogoId = getIntent().getLongExtra("mineLogoId", -1);
        String workspaceDir = getIntent().getStringExtra("workspaceDir");
        Boolean canExport = getIntent().getBooleanExtra("canExport", false);
        Long templateId = getIntent().getLongExtra("bannerId", -1);
        String thumbnailMedium = getIntent().getStringExtra("thumbnailMedium");
        // This parsed object becomes the param's templateConfig, which loadTemplate later
        // serializes and hands to the workspace.
        TemplateConfig templateConfig = GsonUtils.fromJson(getIntent().getStringExtra("templateConfigJson"), TemplateConfig.class);

        // VIP counts when vipForever is true, or when the current time lies inside the stored
        // window; the stored times are multiplied by 1000 to compare against milliseconds, so
        // start 5 and end 10 give an inclusive range of 5,000 to 10,000 ms.
        boolean vipValid = false;
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = null;
        if (!StringUtils.isEmpty(userJson)) {
            userLogo = GsonUtils.fromJson(userJson, UserLogo.class);
        }
        if (userLogo != null) {
            if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
                vipValid = true;
            } else {
                Long vipStartTime = userLogo.getVipStartTime();
                Long vipEndTime = userLogo.getVipEndTime();
                if (vipStartTime != null && vipEndTime != null) {
                    long current = System.currentTimeMillis();
                    if (current >= vipStartTime * 1000 && current <= vipEndTime * 1000) {
                        vipValid = true;
                    }
                }
            }
        }
        // VIP can only switch export on; without it the intent's value is kept.
        if (vipValid) {
            canExport = true;
        }

        // Banners pass no category info, and the drawable here is what the base class puts on the
        // border when the background is reset.
        beldaNiaParam = new BeldaNiaParam("banner", mineLogoId, canExport, workspaceDir,
                templateId, thumbnailMedium, null, templateConfig, R.drawable.edit_banner_background_selected);
        setupListeners();
        loadTemplate();
    }
}
