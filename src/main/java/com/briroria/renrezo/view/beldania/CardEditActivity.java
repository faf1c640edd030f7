/*
 * Opens the lite editor for a card template. It inflates the card layout and collects the template
 * id, workspace directory, export flag and template JSON from the launching intent. It then turns
 * the export flag on when the stored login user has an active VIP. The values become a
 * BeldaNiaParam of type "card", which the base class's view getters, setupListeners and
 * loadTemplate read.
 */
package com.briroria.renrezo.view.beldania;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.ActivityCardEditBinding;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.orangemedia.renrezo.R;

/**
 * Card variant of the lite editor. It supplies the card layout's views and a BeldaNiaParam with
 * type "card" to the base class.
 */
public class CardEditActivity extends BaseBeldaNiaActivity {

    /**
     * Set by setContentView in onCreate; all the view getters read it, so they cannot run before
     * that point.
     */
    public ActivityCardEditBinding binding;
    /**
     * Created once in onCreate and returned as is by getEditParam.
     */
    public BeldaNiaParam beldaNiaParam;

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
        return beldaNiaParam;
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_edit);
        // Missing extras give -1 for ids and false for canExport; this editor reads its template
        // id from the "cardId" key.
        Long mineLogoId = getIntent().getLongExtra("mineLogoId", -1);
        String workspaceDir = getIntent().getStringExtra("workspaceDir");
        Boolean canExport = getIntent().getBooleanExtra("canExport", false);
        Long templateId = getIntent().getLongExtra("cardId", -1);
        String thumbnailMedium = getIntent().getStringExtra("thumbnailMedium");
        // The parsed config is stored in the param, and loadTemplate later serializes it and gives
        // it to the workspace.
        TemplateConfig templateConfig = GsonUtils.fromJson(getIntent().getStringExtra("templateConfigJson"), TemplateConfig.class);

        // A user read from the "login_user" preference counts as VIP when vipForever is true, or
        // when the current time is within the stored start and end times; those times are scaled
        // by 1000, so start 5 and end 10 cover 5,000 to 10,000 ms inclusive.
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
        // VIP only ever enables export; otherwise the intent value stays as it was.
        if (vipValid) {
            canExport = true;
        }

        // setupListeners needs beldaNiaParam, so it is created before the call below.
        beldaNiaParam = new BeldaNiaParam("card", mineLogoId, canExport, workspaceDir,
                templateId, thumbnailMedium, null, templateConfig, R.drawable.edit_card_background_selected);
        // Listeners are attached before loadTemplate queues the template apply, so workspace
        // callbacks are already registered when the items appear.
        setupListeners();
        loadTemplate();
    }
}
