package com.qq.e.comm.pi;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served here): 
 * the data bound to an ad view.
 */
public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();
}
