/*
 * Reports whether the current time is past a fixed expiry timestamp, parsed with the shared
 * default-locale yyyy-MM-dd HH:mm:ss format.
 */
package app.logo2;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TrialExpiry {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static boolean isExpired() {
        String expiry = "2026-6-8 18:00:00";
        if (TextUtils.isEmpty(expiry)) {
            return true;
        }
        long millis = TimeUtils.string2Millis(expiry, dateFormat);
        // Strictly greater, so the exact expiry millisecond is not yet expired.
        return TimeUtils.getNowMills() > millis;
    }
}
