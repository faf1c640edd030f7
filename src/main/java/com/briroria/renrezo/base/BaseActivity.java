package com.briroria.renrezo.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static int requestCode;

    public void loadData() {
    }
}
