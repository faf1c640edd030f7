package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's native express ad view (not served here). The SDK stand-in fills
 * no ad, so no instance ever reaches the app.
 */
public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
