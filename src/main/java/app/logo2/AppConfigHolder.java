/*
 * Process-wide static slot for one AppConfig, null until some code assigns it.
 */
package app.logo2;

import com.briroria.renrezo.entity.api.AppConfig;

public class AppConfigHolder {
    public static AppConfig appConfig;
}
