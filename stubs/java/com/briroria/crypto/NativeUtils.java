package com.briroria.crypto;

/**
 * Stand-in for the native library libcrypto of the app (NativeUtils, 3DES-ECB decryption of API
 * responses, key in native code), which can't be had. It decodes nothing: the body is returned
 * unchanged, so the plain JSON of the local stand-in server (stubs/server) passes through.
 */
public class NativeUtils {

    public static String nativeDecryptThreeDESECB(String data) {
        return data;
    }
}
