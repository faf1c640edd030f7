package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served here): 
 * global settings; remembers the channel.
 */
public class GlobalSetting {
    public static int channel;

    public static void setChannel(int value) {
        channel = value;
    }
}
