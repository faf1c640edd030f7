/*
 * Reads today's app-start count from preferences, keyed by "startApp" plus the local date as
 * yyyyMMdd, and returns 0 when nothing is stored for today.
 */
package ads;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppStartCounter {
    public static int getTodayStartCount() {
        SPUtils spUtil = SPUtils.getInstance();
        Date curDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(curDate);
        return spUtil.getInt("startApp" + dateStr, 0);
    }
}
