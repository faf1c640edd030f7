/*
 * Form for an infringement complaint. A text watcher on the input box, a submit dispatcher and a
 * photo-upload listener are wired in onCreate, and LogoTaskRunner.completionCallback is pointed at
 * a CallbackDispatcher for this activity. When an image is picked, onActivityResult shows it in
 * ivUploadPhoto through Glide, and updateSubmitButton enables or disables submit in the same way
 * as the feedback screen.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.logo.IntentImagePaths;

import app.callbacks.ActionClickListener;
import app.callbacks.InformTextWatcher;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityInformBinding;
import com.orangemedia.renrezo.R;

import java.util.Objects;

import app.beldania.util.CallbackDispatcher;

import app.logo2.LogoTaskRunner;

/**
 * 侵权申诉
 */
public class InformActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_CODE = 0;

    /**
     * Set in onCreate; updateSubmitButton and onActivityResult both read views through it.
     */
    public ActivityInformBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inform);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(this, 2));
        binding.editFeedBack.addTextChangedListener(new InformTextWatcher(this));
        // 提交
        binding.tvCommit.setOnClickListener(new ViewClickDispatcher(this, 3));
        // Replaces the same static callback FeedbackActivity sets, so the most recently created of
        // the two receives completions.
        LogoTaskRunner.completionCallback = new CallbackDispatcher(this, 5);
        // 上传文件
        binding.ivUploadPhoto.setOnClickListener(new SwitchOnClickListener(this, 4));
    }

    // 更新提交按钮状态
    public static void updateSubmitButton(InformActivity support, boolean pause) {
        // True enables submit with the active background; false disables it with the inactive one.
        support.binding.tvCommit.setEnabled(pause);
        if (pause) {
            support.binding.tvCommit.setBackgroundResource(R.drawable.shape_feed_back_true_bg);
        } else {
            support.binding.tvCommit.setBackgroundResource(R.drawable.shape_feed_back_false_bg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current image as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Results without a data Uri are ignored, whatever the request code.
        if (data != null && data.getData() != null) {
            switch (requestCode) {
                // 相册选择
                case 1:
                    // IntentImagePaths turns the result into a Uri, and Glide loads it into the
                    // upload view, tied to that view's lifecycle.
                    Uri uri = IntentImagePaths.resolveImageUri(data);
                    Glide
                            .with(binding.ivUploadPhoto)
                            .load(uri)
                            .into(binding.ivUploadPhoto);
                    break;
                // Other request codes are ignored.
                default:
                    break;
            }
        }
    }
}
