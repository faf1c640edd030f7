package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.events.CallbackDispatcher;
import app.events.JsonUtils;
import app.events.LoginManager;
import app.listeners.MineLogoDetailsClickListener;
import app.listeners.MineLogoDetailsClickListener2;
import app.listeners.ShareLogoClickListener;
import app.renrezo.support.CollectTask;

import ads.DispatchRunnable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityMineLogoDetailsBinding;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.MineViewModel;
import com.orangemedia.renrezo.R;

import h1.z_2;

import java.util.Random;

import p4.b_2;

import q4.c_2;

import y4.d_2;

/**
 * Shows one saved logo passed as JSON in the "logoMine" extra, with delete, edit and share
 * actions.
 */
public class MineLogoDetailsActivity extends BaseActivity implements DeleteLogoDialog.DeleteLogoListener {
    public static final int DEFAULT_STATE = 0;

    public ActivityMineLogoDetailsBinding binding;
    public MineViewModel viewModel;

    public LogoMine logoMine;

    public c_2 disposable;

    public boolean isCollection;

    public boolean isSubmitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_logo_details);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        BarUtils.addMarginTopEqualStatusBarHeight(binding.k);

        binding.k.setNavigationOnClickListener(new MineLogoDetailsClickListener(this,0));

        binding.d.setOnClickListener(new MineLogoDetailsClickListener2(this,0));
        binding.g.setOnClickListener(new ShareLogoClickListener(this,0));

        binding.a.setOnClickListener(new MineLogoDetailsClickListener(this,1));
        binding.b.setOnClickListener(new MineLogoDetailsClickListener2(this,1));
        binding.c.setOnClickListener(new ShareLogoClickListener(this,1));

        binding.i.setLoadingViewOnClickListener(new CallbackDispatcher(this,6));

        String logoMineJson = getIntent().getStringExtra("logoMine");
        // Delete shows unless the extra is false. The collection view is off unless the extra is
        // true.
        boolean isShowDelete = getIntent().getBooleanExtra("isShowDelete", true);
        isCollection = getIntent().getBooleanExtra("isCollection", false);

        if (!isShowDelete) {
            binding.d.setVisibility(View.GONE);
        }
        if (isCollection) {
            binding.g.setVisibility(View.GONE);
        }

        // Later code dereferences logoMine without a check, so the extra must hold parseable JSON.
        logoMine = GsonUtils.fromJson(logoMineJson, LogoMine.class);


        // Hidden for VIP users and for logos of type "user". Shown otherwise, including when
        // logoMine is null.
        if (LoginManager.instance.isVip()) {
            binding.h.setVisibility(View.GONE);
        } else {
            if (logoMine != null && "user".equals(logoMine.getLogoType())) {
                binding.h.setVisibility(View.GONE);
            } else {
                binding.h.setVisibility(View.VISIBLE);
            }
        }

        // Loads only while the activity is alive, using 10 dp rounded corners.
        if (LoginManager.instance.isContextAlive(this)) {
            Glide.b(this).f.h(this).load(logoMine.getThumbImage()).C_2(q1.g_2.B(new h1.a0_2(SizeUtils.dp2px(10)))).into(binding.f);
        }
        logoMine.toString();

        // The watermark shows only when there is a template and export is not allowed.
        if (logoMine.getLogoTemplate() == null) {
            binding.e.setVisibility(View.GONE);
        } else {
            if (logoMine.getCanExport()) {
                binding.e.setVisibility(View.GONE);
            } else {
                binding.e.setVisibility(View.VISIBLE);
                if (LoginManager.instance.isContextAlive(this)) {
                    RequestBuilder deLogoRequest = Glide.with(binding.e)
                            .load(R.drawable.logo_watermark)
                            .y(new z_2(new Random().nextInt(5) + 1));
                    deLogoRequest
                            .into(binding.e);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the delete chain from calling back into a destroyed activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Passes the saved logo's id, directory, config, template JSON and export flag to the SVG
     * editor, then closes this screen.
     */
    public final void openSvgEditor() {
        LogoTemplate logoTemplate = logoMine.getLogoTemplate();

        Intent intent = new Intent(this, SvgLordeNexActivity.class);
        intent.putExtra("mineLogoId", logoMine.getId());
        intent.putExtra("logoDir", logoMine.getLogoDir());
        intent.putExtra("templateConfig", logoMine.getTemplateConfig());
        intent.putExtra("logoTemplate", JsonUtils.toJson(logoTemplate));
        intent.putExtra("canExport", logoMine.getCanExport());
        startActivity(intent);
        finish();
    }

    @Override
    public void onDeleteConfirmed() {
        // Builds the delete chain. Each confirmation replaces the stored subscription, which
        // onDestroy disposes.
        b_2 c= new y4.b_2(new DispatchRunnable(this,2));

        c = c.g(m5.a_2.c);
        c = new d_2(c, o4.a_2.a());
        disposable = c.e(
                new CollectTask(this,2),
                u4.a_2.e
        );
    }
}
