/*
 * Opens the support chat page full screen in a WebView. onCreateView builds the page URL from the
 * stored user's id plus app, channel, ROM and device details, loads it, and hides the WebView
 * while the soft keyboard is tall. The WebView clients and the back button are given this dialog.
 * File choices come back through onActivityResult into filePathCallback, and the keyboard listener
 * registered on the activity is removed in onDestroyView.
 */
package com.briroria.renrezo.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.callbacks.ViewClickDispatcher;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.databinding.DialogContactUsBinding;
import com.briroria.renrezo.entity.api.UserLogo;
import com.orangemedia.renrezo.R;

import app.ui.callback.ContactWebViewClient;
import app.ui.callback.ContactUsChromeClient;

import java.util.Arrays;
import java.util.List;

import app.logo2.DeviceInfo;

/** 联系我们 */
public class ContactUsDialog extends BaseDialog
    {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Pending file-choice callback of the WebView; onActivityResult answers it once and then sets
     * it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public DialogContactUsBinding binding;

    /**
     * 联系我们
     */
    public ContactUsDialog()
        {
        }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
        {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        Window window = dialog.getWindow();
        if (window == null)
            return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turns off dimming behind the dialog, on top of the transparent background.
        window.setDimAmount(0f);
        }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        // Applied before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
        }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
        {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_contact_us, container, false);
        // 标题栏距离顶部状态栏的距离
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout);
        // 设置webView
        binding.webContactUs.setWebViewClient(new ContactWebViewClient(this));
        binding.webContactUs.setWebChromeClient(new ContactUsChromeClient(this));
        WebView webContactUser = binding.webContactUs;

        // 获取用户id
        String spValue = SPUtils.getInstance().getString("login_user");
        // Stays null when no user is stored. StringBuilder and string concatenation then write it
        // as the text null, both in the userId parameter and after the dash in uuid.
        Long userId = null;
        if (!StringUtils.isEmpty(spValue))
        {
            UserLogo loginUser = GsonUtils.fromJson(spValue, UserLogo.class);
            loginUser.getId();
            userId = loginUser.getId();
        }
        // 拼接联系我们的url
        String versionName = AppUtils.getAppVersionName();
        String pkgName = AppUtils.getAppPackageName();
        String deviceId = DeviceInfo.getDeviceUuid() + "-" + userId;
        String channel = DeviceInfo.getChannelName();
        String userAgent = DeviceInfo.getSystemInfo();
        String brand = RomUtils.getRomInfo().getName();
        String brandVersion = RomUtils.getRomInfo().getVersion();
        String model = DeviceUtils.getModel();
        String osVersion = DeviceUtils.getSDKVersionName();
        StringBuilder sb = new StringBuilder();
        sb.append("http://support.example:1250/backend/#/chatDetail");
        sb.append("?userId=").append(userId);
        sb.append("&appVersion=").append(versionName);
        sb.append("&bundleId=").append(pkgName);
        sb.append("&devicePlatform=").append("android");
        sb.append("&uuid=").append(deviceId);
        sb.append("&channel=").append(channel);
        sb.append("&timestamp=").append(System.currentTimeMillis());
        sb.append("&isDev=").append(false);
        sb.append("&clientPlatform=").append(1);
        sb.append("&devicePlatform=").append("android");
        sb.append("&userAgent=").append(userAgent);
        sb.append("&brand=").append(brand);
        sb.append("&brandVersion=").append(brandVersion);
        sb.append("&model=").append(model);
        sb.append("&osVersion=").append(osVersion);
        sb.append("&time=").append(System.currentTimeMillis());

        String url = sb.toString();
        // 加载url
        webContactUser.loadUrl(url);
        // The listener is tied to the activity's window rather than this dialog's, so it must be
        // removed in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), height ->  {
            int aFloat = SizeUtils.dp2px(140);
            // Keyboard heights over 140 dp hide the WebView; INVISIBLE keeps its layout space, so
            // the page does not reflow. At a density of 3, for example, the threshold is 420 px.
            if (height > aFloat)
                binding.webContactUs.setVisibility(View.INVISIBLE);
            else
                binding.webContactUs.setVisibility(View.VISIBLE);
        });
        //监听返回点击事件
        binding.ivBack.setOnClickListener(new ViewClickDispatcher(this, 12));
        return binding.getRoot();
        }

    @Override
    public void onDestroyView()
        {
        // Runs before super while the activity is still reachable; requireActivity throws if the
        // fragment is already detached.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
        }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A chosen file arrives as the intent's data URI and is passed on as a one-element array.
        if (requestCode == 1 && data != null && data.getData() != null) {
            if (filePathCallback != null) {
                List<Uri> list = Arrays.asList(data.getData());
                filePathCallback.onReceiveValue(list.toArray(new Uri[0]));
            }
            // Cleared even when no callback was waiting, so a later choice starts fresh.
            filePathCallback = null;
        } else {
            if (filePathCallback != null) {
                // Null tells the WebView that no file was chosen, which lets it accept the next
                // file request.
                filePathCallback.onReceiveValue(null);
                filePathCallback =  null;
            }
            // Only this branch forwards to super; a successful request 1 is handled entirely
            // above.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
