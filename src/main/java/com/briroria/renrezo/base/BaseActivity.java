package com.briroria.renrezo.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static int requestCode;

    /**
     * Set before super.onCreate by a screen whose status bar shows dark icons.
     */
    public boolean lightStatusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lightStatusBar) {
            BarUtils.setStatusBarLightMode(this, true);
        }
    }

    public void loadData() {
    }
}
