package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served here): 
 * a native express ad view. The loader fills no ad, so no instance ever reaches the app.
 */
public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }

    public AdData getBoundData() {
        return null;
    }
}
