package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served here). There is no device-id service
 * here: a lookup answers "not supported" with no OAID.
 */
public class MdidSdkHelper {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    private static String cert;
    private static long timeout;

    public static boolean InitCert(Context context, String certificate) {
        cert = certificate;
        return !TextUtils.isEmpty(certificate);
    }

    public static void setGlobalTimeout(long millis) {
        timeout = millis;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(new IdSupplier() {
                @Override
                public boolean isSupported() {
                    return false;
                }

                @Override
                public String getOAID() {
                    return null;
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
