/*
 * Shows one saved logo, passed as "logoMine" JSON in the intent. The thumbnail is drawn with 10 dp
 * rounded corners. When the logo has a template but cannot be exported, a watermark rotated by a
 * random 1 to 5 degrees is shown. Intent extras decide whether the delete and share buttons show,
 * and UserSession together with the logo type decides the VIP badge. openSvgEditor passes the
 * logo's id, folder, config, template JSON and export flag to the SVG editor and closes this
 * screen. Deletion runs through onConfirm, the DeleteLogoDialog callback.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import androidx.room.rxjava3.CallbackRouter;

import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.callbacks.ActionClickListener;
import app.callbacks.DbSaveRunnable;
import app.callbacks.LogoDetailsActionListener;
import app.callbacks.LogoDetailsEditListener;
import app.callbacks.SwitchOnClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityMineLogoDetailsBinding;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.MineViewModel;
import com.orangemedia.renrezo.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Random;

public class MineLogoDetailsActivity extends BaseActivity implements DeleteLogoDialog.DeleteLogoListener {
    public static final int DEFAULT_VALUE = 0;

    public ActivityMineLogoDetailsBinding binding;
    public MineViewModel viewModel;

    public LogoMine logoMine;

    /**
     * Holds the delete chain started in onConfirm; onDestroy disposes it if it is still live.
     */
    public Disposable disposable;

    /**
     * From the "isCollection" extra, false by default; when true, the share button is hidden.
     */
    public boolean isCollection;

    public boolean isSubmitting = false;

    /**
     * True while the export (render of every size) runs; the edit path clears it.
     */
    public boolean exportMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_logo_details);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(new LogoDetailsEditListener(this,0));

        binding.ivDelete.setOnClickListener(new LogoDetailsActionListener(this,0));
        binding.ivShare.setOnClickListener(new SwitchOnClickListener(this,6));

        binding.btnExport.setOnClickListener(new LogoDetailsEditListener(this,1));
        binding.btnUseWaterMark.setOnClickListener(new LogoDetailsActionListener(this,1));
        binding.btnAlterLogo.setOnClickListener(new ActionClickListener(this,5));

        binding.loadView.setLoadingViewOnClickListener(new CallbackRouter(this,7));

        String logoMineJson = getIntent().getStringExtra("logoMine");
        // The delete button shows unless the extra is present and false.
        boolean isShowDelete = getIntent().getBooleanExtra("isShowDelete", true);
        isCollection = getIntent().getBooleanExtra("isCollection", false);

        if (!isShowDelete) {
            binding.ivDelete.setVisibility(View.GONE);
        }
        if (isCollection) {
            binding.ivShare.setVisibility(View.GONE);
        }

        logoMine = GsonUtils.fromJson(logoMineJson, LogoMine.class);


        // The VIP badge is hidden for VIP users and for logos whose type is "user"; every other
        // case shows it.
        if (UserSession.INSTANCE.isVip()) {
            binding.ivVipIcon.setVisibility(View.GONE);
        } else {
            if (logoMine != null && "user".equals(logoMine.getLogoType())) {
                binding.ivVipIcon.setVisibility(View.GONE);
            } else {
                binding.ivVipIcon.setVisibility(View.VISIBLE);
            }
        }

        // Glide loads run only when UserSession.isContextAlive(this) returns true.
        if (UserSession.INSTANCE.isContextAlive(this)) {
            Glide.with(this).load(logoMine.getThumbImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(10)))).into(binding.ivMineLogo);
        }
        logoMine.toString();

        // The watermark is hidden when there is no template or when export is allowed, and shown
        // only for a template that cannot be exported.
        if (logoMine.getLogoTemplate() == null) {
            binding.ivLogoWatermark.setVisibility(View.GONE);
        } else {
            if (logoMine.getCanExport()) {
                binding.ivLogoWatermark.setVisibility(View.GONE);
            } else {
                binding.ivLogoWatermark.setVisibility(View.VISIBLE);
                if (UserSession.INSTANCE.isContextAlive(this)) {
                    // Rotate takes degrees. nextInt(5)+1 ranges from 1 to 5; for example, nextInt
                    // returning 0 rotates the watermark by 1 degree.
                    RequestBuilder deLogoRequest = Glide.with(binding.ivLogoWatermark)
                            .load(R.drawable.logo_watermark)
                            .transform(new Rotate(new Random().nextInt(5) + 1));
                    deLogoRequest
                            .into(binding.ivLogoWatermark);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending delete from running its folder removal and finish() on a
        // destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The template is sent as a JSON string extra. finish() then closes this screen, so going back
     * from the editor skips it.
     */
    public final void openSvgEditor() {
        LogoTemplate logoTemplate = logoMine.getLogoTemplate();

        Intent intent = new Intent(this, SvgLordeNexActivity.class);
        intent.putExtra("mineLogoId", logoMine.getId());
        intent.putExtra("logoDir", logoMine.getLogoDir());
        intent.putExtra("templateConfig", logoMine.getTemplateConfig());
        intent.putExtra("logoTemplate", GsonHelper.toJson(logoTemplate));
        intent.putExtra("canExport", logoMine.getCanExport());
        startActivity(intent);
        finish();
    }

    @Override
    public void onConfirm() {
        // Builds the delete chain: the row goes, then the logo's folder, then the screen closes.
        // Each confirmation replaces the stored subscription, which onDestroy disposes.
        disposable = Completable.fromRunnable(new DbSaveRunnable(logoMine, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Runs on the main thread only after the row task completes. If that task
                    // throws, this block is skipped and the error goes to RxJava's
                    // ON_ERROR_MISSING consumer instead.
                    FileUtils.delete(logoMine.getLogoDir());
                    finish();
                }, Functions.ON_ERROR_MISSING);
    }
}
