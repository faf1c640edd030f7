/*
 * Shows the customization screen. After binding the layout and moving the toolbar below the status
 * bar, the back arrow closes the activity. The contact button opens a chat through an mqq URI when
 * QqChecker finds the messaging client, and otherwise shows a short toast asking the user to
 * install it.
 */
package com.briroria.renrezo.view.activity;

import a.k.f_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.logo.core.databinding.ActivityCustomizeBinding;
import app.logo.core.util.QqChecker;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.orangemedia.renrezo.R;

public class CustomizeActivity extends BaseActivity {

    public ActivityCustomizeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f_2.a(this, R.layout.activity_customize);
        // Adds a top margin equal to the status bar height, so the toolbar is not drawn underneath
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.btnContactService.setOnClickListener(v -> {
            if (QqChecker.INSTANCE.isQqInstalled(CustomizeActivity.this)) {
                Intent intent = new Intent();
                Uri uri;
                uri = Uri.parse("mqq://im/chat?chat_type=wpa&uin=123456789&version=1");
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请安装QQ客户端");
            }
        });
    }
}
