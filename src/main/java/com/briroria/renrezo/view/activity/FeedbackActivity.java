/*
 * Feedback form. It wires the toolbar and the submit button to listeners, watches the text box
 * with FeedbackTextWatcher, and sets LogoTaskRunner.completionCallback to a TargetCallback tied to
 * this activity. updateSubmitButton takes the activity as a parameter and changes its enabled
 * state and background together.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.room.rxjava3.TargetCallback;

import app.callbacks.ActionClickListener;
import app.callbacks.FeedbackTextWatcher;
import app.callbacks.SwitchOnClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityFeedBackBinding;
import com.orangemedia.renrezo.R;

import app.logo2.LogoTaskRunner;

public class FeedbackActivity extends BaseActivity {

    public ActivityFeedBackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        // 退出
        binding.toolbar.setNavigationOnClickListener(new SwitchOnClickListener(this, 3));
        binding.editFeedBack.addTextChangedListener(new FeedbackTextWatcher(this));
        // 提交
        binding.tvCommit.setOnClickListener(new ActionClickListener(this, 1));
        // Static field, so whichever screen assigned it last receives completions; InformActivity
        // assigns it too.
        LogoTaskRunner.completionCallback = new TargetCallback(this, 2);
    }

    /**
     * True enables submit with the active background; false disables it with the inactive one.
     */
    public static void updateSubmitButton(FeedbackActivity support, boolean pause) {
        support.binding.tvCommit.setEnabled(pause);
        if (pause) {
            support.binding.tvCommit.setBackgroundResource(R.drawable.shape_feed_back_true_bg);
        } else {
            support.binding.tvCommit.setBackgroundResource(R.drawable.shape_feed_back_false_bg);
        }
    }
}
