/*
 * Stores string values in the app's default SharedPreferences in encrypted and encoded form, and
 * reads them back decrypted. The key comes from the package name and is cached once. A write
 * encrypts with k2.i_2.s and encodes with y.a_2.a; a read reverses this with y.a_2.c and k2.i_2.m,
 * and both pass the preference name. Neither method throws: failures are logged and leave a null
 * result.
 */
package alipay;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import h0.a_2;

/**
 * 将加密后的值存入默认SharedPreferences，读取时解密
 */
public class SecurePrefs {

    /**
     * Filled by the first getKey call and reused for every name after that.
     */
    public static String cachedKey;

    public static String getKey(Context context) {
        if (TextUtils.isEmpty(cachedKey)) {
            String pkgName = "";
            try {
                pkgName = context.getApplicationContext().getPackageName();
            } catch (Throwable T) {
                i.c_2.j(T);
            }
            // Pads with '0' and keeps 24 characters: a 7-character package name gets 17 zeros, and
            // a name longer than 24 characters is cut.
            pkgName = (pkgName + "0000000000000000000000000000").substring(0, 24);
            cachedKey = pkgName;
        }
        return cachedKey;
    }

    /**
     * 读取安全的preferences
     */
    public static synchronized String readSecurePref(a_2 sb, Context context, String name, String defaultVaule) {
        String str = null;
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // A non-empty default also goes through decoding and decryption, so it only comes back
            // if it is in stored form; otherwise the result is null.
            String data = preferences.getString(name, defaultVaule);
            if (!TextUtils.isEmpty(data)) {
                String key = getKey(context);
                try {
                    byte[] bytes = y.a_2.c(data);
                    String input = new String(k2.i_2.m(key, bytes, name));
                    str = input;
                } catch (Exception e) {
                }
            }
            // 空字符串和null均认为是一种失败情况
            if (!TextUtils.isEmpty(data) && TextUtils.isEmpty(str)) {
                // 如果目标非空串，但是结果为空，则认为是发生异常
                String exMsg = String.format("", name, data);
                s.a_2.h(sb, "", "TriDesEncryptError", exMsg);
            }
        } catch (Exception e) {
            i.c_2.j(e);
        }
        // 解密失败时返回null
        return str;
    }

    /**
     * 写入安全的preferences
     */
    public static synchronized void writeSecurePref(a_2 sb, Context context, String name, String value) {
        try {
            String key = getKey(context);
            String data = null;
            try {
                // A null value throws here and is caught, which leaves data null; no error is
                // logged, because a null value counts as empty.
                byte[] bytes = value.getBytes();
                byte[] output = k2.i_2.s(key, bytes, name);
                data = y.a_2.a(output);
            } catch (Exception e) {
            }
            // 空字符串和null均认为是一种失败情况
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(data)) {
                // 如果目标非空串，但是结果为空，则认为是发生异常
                String exMsg = String.format("", name, value);
                s.a_2.h(sb, "", "TriDesDecryptError", exMsg);
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Putting null removes the key, so a null value or a failed encryption deletes the
            // stored entry; apply writes asynchronously.
            preferences.edit().putString(name, data).apply();
        } catch (Throwable T) {
            // 不向外抛出任何异常
            i.c_2.j(T);
        }
    }

}
