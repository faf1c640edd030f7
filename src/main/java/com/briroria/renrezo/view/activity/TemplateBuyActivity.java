/*
 * Shows a logo template for purchase, with collect, pay, edit and legal-dialog actions. onCreate
 * binds the layout, gets TemplateBuyViewModel and a PayHelper, and registers the listeners.
 * onResume decodes the template from the "logoTemplate" extra, asks the view model whether it is
 * collected and fills in prices. It then renders either the template thumbnail or a live preview
 * with the entered logo and slogan text. Listeners read logoTemplate when they fire, so they
 * depend on onResume having set it. openLogoEditor builds the logo directory and hands it, with
 * the config, to LordeNexActivity.
 */
package com.briroria.renrezo.view.activity;

import a.b.a.B;
import a.m.a.D;
import a.m.a.e_2;
import a.m.a.m;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.logo.core.callback.PayCallback;
import app.logo.core.common.GsonProvider;
import app.logo.core.databinding.ActivityTemplateBuyBinding;
import app.logo.core.pay.PayHelper;
import app.logo.core.ui.activity.TemplateBuyPermissionCallback;
import app.logo.core.ui.activity.TemplatePreviewCallback;
import app.logo.core.ui.dialog.CopyrightStatementDialog;
import app.logo.core.ui.dialog.ServiceAgreementDialog;
import app.logo.core.util.LogoExportHelper;
import app.logo.core.util.LogoTemplateUtils;
import app.logo.core.viewmodel.TemplateBuyViewModel;
import b.e.a.c_2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.LogoTemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.custom.ViewLordeNexWorkspace;
import com.briroria.renrezo.view.lordenex.LordeNexActivity;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.List;

public class TemplateBuyActivity extends BaseActivity implements PayCallback {

    public ActivityTemplateBuyBinding binding;

    public TemplateBuyViewModel viewModel;

    public PayHelper payHelper;

    public LogoTemplate logoTemplate;

    public String logoName;
    public String sloganName;

    /**
     * Keeps the collect listener from acting on checks made in code. The collected-state observer
     * clears this flag before calling setChecked, and the listener sets it back to true after
     * every change.
     */
    public Boolean checkChangeEnabled = true;

    /**
     * Static accessors that let other classes reach this activity's template and binding.
     */
    public static LogoTemplate getLogoTemplate(TemplateBuyActivity activity) {
        return activity.logoTemplate;
    }

    public static ActivityTemplateBuyBinding getBinding(TemplateBuyActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = a.k.f_2.a(this, R.layout.activity_template_buy);
        viewModel = B.a(this).a(TemplateBuyViewModel.class);

        payHelper = new PayHelper(this);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.btnEdit.setOnClickListener(v -> {
            String[] permissions = new String[]{
                    "android.permission-group.STORAGE"
            };
            // Requests the storage permission group; TemplateBuyPermissionCallback, built with
            // this activity, handles the result.
            new PermissionUtils(permissions).callback(new TemplateBuyPermissionCallback(this)).request();
        });
        binding.cbCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When the user ticks the box, the flag is true, so the label and colour change and
            // both collect calls run. When the observer ticks it, the flag is false, so only the
            // look changes and nothing is recorded again. Unticking always cancels and deletes the
            // collect.
            if (isChecked) {
                if (checkChangeEnabled) {
                    binding.cbCollect.setText(R.string.activity_template_tv_collected);
                    binding.cbCollect.setTextColor(Color.parseColor("#4bb3b5"));
                    viewModel.collectTemplate(logoTemplate.getId());
                    viewModel.saveCollectedTemplate(logoTemplate);
                }
            } else {
                binding.cbCollect.setText(R.string.activity_template_tv_collect);
                binding.cbCollect.setTextColor(Color.parseColor("#cecece"));
                viewModel.cancelCollect(logoTemplate.getId());
                viewModel.deleteCollectedTemplate(logoTemplate.getId());
            }
            checkChangeEnabled = true;
        });
        binding.btnPay.setOnClickListener(v -> {
            // Payment starts only when the agreement box is ticked. PayHelper receives a PayTask
            // built from this activity, plus the template's product code and id.
            if (binding.cbAgreement.isChecked()) {
                PayTask payTask = new PayTask(TemplateBuyActivity.this);
                payHelper.pay(payTask, logoTemplate.getProductCode(), logoTemplate.getId());
            } else {
                ToastUtils.showShort(getString(R.string.toast_check_select_status));
            }
        });
        binding.tvCopyrightStatement.setOnClickListener(v -> {
            // Shows the dialog the way DialogFragment.show() does
            e_2 dialog = new CopyrightStatementDialog();
            m fragmentManager = C();
            dialog.ga = false;
            dialog.ha = true;
            D transaction = fragmentManager.a();
            transaction.a(0, dialog, "CopyrightStatementDialog", 1);
            transaction.a();
        });
        binding.tvServiceAgreement.setOnClickListener(v -> {
            e_2 dialog = new ServiceAgreementDialog();
            m fragmentManager = C();
            dialog.ga = false;
            dialog.ha = true;
            D transaction = fragmentManager.a();
            transaction.a(0, dialog, "ServiceAgreementDialog", 1);
            transaction.a();
        });

        // Only a true value is acted on; false leaves the checkbox as the user set it.
        viewModel.getCollectedState().a(this, selected -> {
            if (selected) {
                checkChangeEnabled = false;
                binding.cbCollect.setChecked(selected);
                binding.cbCollect.setText(R.string.activity_template_tv_collected);
                binding.cbCollect.setTextColor(Color.parseColor("#4bb3b5"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extras are read again on every resume, so the template and the names are rebuilt
        // each time the screen returns to the foreground.
        logoName = getIntent().getStringExtra("logoName");
        sloganName = getIntent().getStringExtra("sloganName");
        String logoTemplateJson = getIntent().getStringExtra("logoTemplate");
        logoTemplate = GsonProvider.getGson().a(logoTemplateJson, LogoTemplate.class);
        String s = "initData: " + logoTemplate;
        viewModel.checkCollected(logoTemplate);

        // For example, a discount of 9.9 with an original of 19.9 shows 9.9 as the price and 19.9
        // in the struck-through original label. Only an original of 19.9 shows 19.9 as the price.
        // With neither, the pay button is disabled below.
        if (logoTemplate.getPriceDiscount() != null) {
            binding.tvPrice.setText(String.valueOf(logoTemplate.getPriceDiscount()));
        }
        if (logoTemplate.getPriceOriginal() != null) {
            if (logoTemplate.getPriceDiscount() == null) {
                binding.tvPrice.setText(String.valueOf(logoTemplate.getPriceOriginal()));
            } else {
                binding.tvOriginalPrice.setText(getString(R.string.fragment_mine_purchase_history_item_payments_show, String.valueOf(logoTemplate.getPriceOriginal())));
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags.
                binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | (Paint.STRIKE_THRU_TEXT_FLAG));
            }
        }
        // This runs after onCreate's setOnClickListener, which makes the view clickable, so that
        // call does not undo setClickable(false) here.
        if (logoTemplate.getPriceDiscount() == null && logoTemplate.getPriceOriginal() == null) {
            binding.btnPay.setBackgroundResource(R.drawable.shape_rectangle_btn_no_click_bg);
            binding.btnPay.setClickable(false);
        }
        if (logoTemplate.getDiscountLeft() != null) {
            binding.tvTimeLimit.setText(getString(R.string.activity_template_tv_time_limit, logoTemplate.getDiscountLeft()));
        } else {
            binding.tvTimeLimit.setVisibility(View.GONE);
        }
        // Without a logo name, the stored medium thumbnail is loaded. With one, the template is
        // rendered using the entered names at a single 200dp square size.
        if (TextUtils.isEmpty(logoName)) {
            c_2.a(binding.ivThumbnail).a(logoTemplate.getThumbnailMedium()).a(binding.ivThumbnail);
        } else {
            LogoSize logoSize = new LogoSize.LogoSizeBuilder()
                    .code("logo_preview")
                    .width(SizeUtils.dp2px(200))
                    .height(SizeUtils.dp2px(200))
                    .build();
            String s1 = "initData: LogoSize: " + logoSize;
            List<LogoSize> logoSizeList = new ArrayList<>();
            logoSizeList.add(logoSize);
            int viewWidth = (int) (getResources().getDisplayMetrics().widthPixels);
            ViewLordeNexWorkspace cloudLordeNexWorkspace = binding.lordeNexWorkspace;
            LogoTemplateConfig logoTemplateConfig = logoTemplate.getLogoTemplateConfig();
            // createLogoDir gets the screen width in pixels and the local path of the downloaded
            // template archive. Its directory is stored on the config before the export.
            logoTemplateConfig.setLogoDir(LogoTemplateUtils.createLogoDir(logoTemplateConfig, logoTemplate.getZipDownloadSaveLocalPath(),
                    viewWidth, logoName, sloganName));
            // TemplatePreviewCallback, built with this activity, receives the preview export's
            // result.
            LogoExportHelper.export(cloudLordeNexWorkspace, logoTemplate.getLogoTemplateConfig(), logoSizeList, new TemplatePreviewCallback(this));
        }
    }

    /**
     * The pay callbacks are empty, so payment progress and messages change nothing on this screen.
     */
    @Override
    public void onPayStarted() {
    }

    @Override
    public void onMessage(String s) {
    }

    @Override
    public void onPayFinished() {
    }

    @Override
    public void openLogoEditor() {
        // Records the template use, then creates the logo directory again from the current names
        // and passes it to the editor with the config as JSON. finish() removes this screen, so
        // going back from the editor skips it.
        viewModel.recordTemplateUse(logoTemplate);
        int viewWidth = getResources().getDisplayMetrics().widthPixels;
        LogoTemplateConfig logoTemplateConfig = logoTemplate.getLogoTemplateConfig();
        String logoDir = LogoTemplateUtils.createLogoDir(logoTemplateConfig, logoTemplate.getZipDownloadSaveLocalPath(), viewWidth, logoName, sloganName);
        Intent intent = new Intent(TemplateBuyActivity.this, LordeNexActivity.class);
        intent.putExtra("logoDir", logoDir);
        intent.putExtra("logoTemplateConfig", GsonUtils.toJson(logoTemplateConfig));
        startActivity(intent);
        finish();
    }
}
