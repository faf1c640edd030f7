package com.qq.e.ads.nativ;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served here): 
 * an ad view size (-1 full width, -2 automatic height).
 */
public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
