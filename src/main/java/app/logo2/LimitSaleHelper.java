/*
 * Runs two limited-time discounts, weekly and forever, from SharedPreferences through SPUtils,
 * with an active flag and a first-display timestamp per sale. getRemainingMillis opens a 24-hour
 * window the first time a sale is shown and measures from that stored time afterwards.
 * formatCountdown turns the remainder into hh:mm:ss digits, stores them in the static fields, and
 * switches the sale off once the time is used up.
 */
package app.logo2;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.LimitSaleType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 限时折扣帮助
 */
public class LimitSaleHelper {
    //记录时分秒的倒计时
    public static int hourTens = 0;
    /**
     * Each field holds one decimal digit, written only by formatCountdown after its range check
     * passes.
     */
    public static int hourOnes = 0;
    public static int minuteTens = 0;
    public static int minuteOnes = 0;
    public static int secondTens = 0;
    public static int secondOnes = 0;

    public static boolean isLongSaleActive() {
        return SPUtils.getInstance().getBoolean("APP_LIFT_LONG_SALE_STATE", false);
    }

    public static boolean isWeekSaleActive() {
        return SPUtils.getInstance().getBoolean("APP_WEEK_SALE_STATE", false);
    }

    /**
     * The window is 24 hours from the stored first display, and the stamp is never cleared here,
     * so once the window has passed the result stays negative. For example, first shown at 10:00
     * and asked at 15:30 gives 18.5 hours. Any other type uses end 0 and so returns minus the
     * current time, which formatCountdown treats as expired.
     */
    public static long getRemainingMillis(LimitSaleType type) {
        long current = System.currentTimeMillis();
        long end;
        if (type == LimitSaleType.DISCOUNT_WEEK) {
            long time = SPUtils.getInstance().getLong("WEEK_LIMIT_SALE_DISPLAY_TIME", 0L);
            // A stored 0 means the sale has not been shown yet, so this call records now as the
            // start.
            if (time == 0) {
                // 首次。存1天的
                SPUtils.getInstance().put("WEEK_LIMIT_SALE_DISPLAY_TIME", current);
                end = current + 24 * 60 * 60 * 1000;
            } else {
                // 2：至少第二次显示时间
                end = time + 24 * 60 * 60 * 1000;
            }
        } else if (type == LimitSaleType.DISCOUNT_FOREVER) {
            // 一天
            long time = SPUtils.getInstance().getLong("FOREVER_LIMIT_SALE_DISPLAY_TIME", 0L);
            if (time == 0) {
                // 首次
                SPUtils.getInstance().put("FOREVER_LIMIT_SALE_DISPLAY_TIME", current);
                end = current + 24 * 60 * 60 * 1000;
            } else {
                end = time + 24 * 60 * 60 * 1000;
            }
        } else {
            end = 0;
        }
        return end - current;
    }

    public static String formatCountdown(LimitSaleType limitSaleType, boolean millisecond) {
        // 返回对应的字符串: hh:mm:ss:ms  OR hh:mm:ss
        String countDown;
        long remainingTime = getRemainingMillis(limitSaleType);
        // Expiry clears only the matching sale's flag and returns an empty string.
        if (remainingTime <= 0) {
            if (limitSaleType == LimitSaleType.DISCOUNT_WEEK) {
                setWeekSaleActive(false);
            } else if (limitSaleType == LimitSaleType.DISCOUNT_FOREVER) {
                setLongSaleActive(false);
            }
            countDown = "";
        } else {
            //每计时1天，day+1，每计时1小时，hour+1，每计时一分钟，minute+1，每计时1秒，second+1,剩余的毫秒数为ms
            long day = remainingTime / (1000 * 60 * 60 * 24);
            long hour = (remainingTime / (60 * 60 * 1000)) - day * 24;
            long minute = (remainingTime / (60 * 1000)) - day * 24 * 60 - hour * 60;
            long second = (remainingTime / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;

            String ms;
            if (remainingTime != 0) {
                StringBuilder sbTimeMillisecond = new StringBuilder(String.valueOf(remainingTime));

                // The millisecond part is the last three digits of the whole count, not a
                // remainder; a count below 1000 keeps fewer digits, e.g. 57 stays "57".
                if (sbTimeMillisecond.length() > 3) {
                    sbTimeMillisecond = new StringBuilder(sbTimeMillisecond.substring(sbTimeMillisecond.length() - 3));
                }

                ms = sbTimeMillisecond.toString();
            } else {
                ms = "000";
            }

            // Days are folded back into hours, so the hour field can exceed 24. Out-of-range
            // values return an empty string without touching the digit fields or the flags.
            int h = (int) (hour + day * 24);
            int m = (int) minute;
            int s = (int) second;

            if (h >= 300 || m >= 60 || s >= 60 || h < 0 || m < 0 || s < 0) {
                return "";
            }

            hourTens = h / 10;
            hourOnes = h - hourTens * 10;
            minuteTens = m / 10;
            minuteOnes = m - minuteTens * 10;
            secondTens = s / 10;
            secondOnes = s - secondTens * 10;
            if (millisecond) {
                countDown = "" + hourTens + hourOnes + ":" +
                        minuteTens + minuteOnes + ":" +
                        secondTens + secondOnes + ":" +
                        ms;
            } else {
                countDown = "" + hourTens + hourOnes + ":" +
                        minuteTens + minuteOnes + ":" +
                        secondTens + secondOnes;
            }
        }
        return countDown;
    }

    public static String getTodayDate() {
        Date date = new Date();
        // Eight digits, year then month then day, in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        return dateFormat.format(date);
    }

    public static void setLongSaleActive(boolean state) {
        SPUtils.getInstance().put("APP_LIFT_LONG_SALE_STATE", state);
    }

    public static void setWeekSaleActive(boolean state) {
        SPUtils.getInstance().put("APP_WEEK_SALE_STATE", state);
    }
}
