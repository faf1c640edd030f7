/*
 * Shows a shareable card for the user's logo, made of a blurred background image, the logo
 * thumbnail passed in the intent, the user's head image, today's date and a watermark that only
 * users who are not logged in see. onCreate starts loading the user's logo data through
 * MineViewModel and wires the toolbar, the save row and three share icons to listener objects.
 * saveOrShare runs a ShareLogoTask at once when storage permission is already granted. Otherwise
 * it opens a permission dialog that calls the task back.
 */
package com.briroria.renrezo.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActionClickListener;
import app.callbacks.ShareLogoClickListener;
import app.callbacks.ShareLogoPrimaryImageListener;
import app.callbacks.ShareLogoSecondaryImageListener;
import app.callbacks.ShareLogoTask;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.TaggedObserver;
import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityShareLogoBinding;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.viewmodel.MineViewModel;
import com.orangemedia.renrezo.R;

import colors.BackgroundColorRepository;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import app.beldania.util.GrantedCallback;
import app.beldania.util.UserSession;

public class ShareLogoActivity extends BaseActivity {
    /**
     * The same value that saveOrShare maps to "save"; any other mode means share.
     */
    public static final int defaultMode = 0;

    public MineViewModel mineViewModel;
    public ActivityShareLogoBinding binding;
    public Drawable logoDrawable;
    /**
     * Read once from UserSession in onCreate; the watermark's visibility is decided from it.
     */
    public boolean loggedIn;
    public Drawable backgroundDrawable;
    public SpannableString spannableText;
    /**
     * Set in onCreate to today's date in yyyy-MM-dd form, the same text shown in tvTime.
     */
    public String date;

    public int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_logo);
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // comes back after a configuration change.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);

        //适配沉浸式状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        // Loading starts before the observer is registered; LiveData hands its latest value to an
        // observer once it becomes active, so a result posted in between is not lost.
        mineViewModel.loadMineData();
        mineViewModel.mineLogosLiveData.observe(this, new TaggedObserver(this, 6));

        binding.toolbar.setNavigationOnClickListener(new ShareLogoClickListener(this, 0));
        UserSession session = UserSession.INSTANCE;
        // Glide refuses to start a load for a destroyed activity, so each Glide block is guarded
        // by this check.
        if (session.isContextAlive(this)) {
            // BlurTransformation(25, 10) downsamples by a factor of 10 and blurs with radius 25,
            // so a 1000-pixel-wide image is blurred at 100 pixels.
            Glide.with(binding.ivBg)
                    .load(BackgroundColorRepository.backgroundImage)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10)))
                    .into(binding.ivBg);
        }
        String thumbImage = getIntent().getStringExtra("thumbImage");
        loggedIn = session.isLoggedIn();
        if (loggedIn) {
            binding.ivLogoWatermark.setVisibility(View.GONE);
        } else {
            binding.ivLogoWatermark.setVisibility(View.VISIBLE);
        }

        if (session.isContextAlive(this)) {
            Glide.with(binding.ivMineLogo)
                    .load(thumbImage)
                    .listener(new ShareLogoPrimaryImageListener(this))
                    .into(binding.ivMineLogo);
            RequestManager headRequests = Glide.with(binding.ivUserIcon);
            UserLogo userLogo = session.getUserLogo();
            String headImage;
            // Login type "qq" or "weixin" reads the head image from the matching part of the user
            // logo, while "phone" and every other type get no URL and the share_user_dp
            // placeholder stays. getLoginType() must not return null, and for the two social types
            // the user logo and its matching part must exist.
            if (!session.getLoginType().equals("phone")) {
                if (session.getLoginType().equals("qq")) {
                    headImage = userLogo.getQq().getHeadImage();
                } else if (session.getLoginType().equals("weixin")) {
                    headImage = userLogo.getWeixin().getHeadImage();
                } else {
                    headImage = "";
                }
            } else {
                headImage = "";
            }
            ((RequestBuilder) headRequests.load(headImage).placeholder(R.drawable.share_user_dp))
                    .listener(new ShareLogoSecondaryImageListener(this))
                    .into(binding.ivUserIcon);
        }

        // Uses the device's default locale; the pattern gives the year, then the zero-padded month
        // and day, separated by hyphens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        date = TimeUtils.millis2String(TimeUtils.getNowMills(), simpleDateFormat);
        binding.tvTime.setText(date);
        
        binding.linearSavePhoto.setOnClickListener(new SwitchOnClickListener(this, 8));
        binding.ivQq.setOnClickListener(new ActionClickListener(this, 9));
        binding.ivWechat.setOnClickListener(new ViewClickDispatcher(this, 8));
        binding.ivWeibo.setOnClickListener(new ShareLogoClickListener(this, 1));
    }

    /**
     * Mode 0 saves and any other value shares. The same ShareLogoTask runs directly when storage
     * is granted; otherwise it is handed to the permission dialog, wrapped in a GrantedCallback.
     */
    public void saveOrShare(int mode) {
        String str = mode == 0 ? "save" : "share";
        FragmentManager shotFm = getSupportFragmentManager();
        UserSession.PermissionCallback task = new ShareLogoTask(this, mode);
        if (!PermissionUtils.isGranted("STORAGE")) {
            // ask for storage access first, then run the task
            Bundle bundle = new Bundle();
            bundle.putString("arg_hint_type", str);
            bundle.putInt("remind_user_type", 0);
            OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
            dialog.setArguments(bundle);
            dialog.show(shotFm, "OpenAccessDialog");
            // The callback is assigned just after show(); show only commits a fragment transaction
            // that runs later on the main thread, so the field is set before the dialog appears.
            dialog.callback = new GrantedCallback(task, 0);
        } else {
            task.onGranted();
        }
    }

}
