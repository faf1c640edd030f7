/*
 * Static cache for one path string, null until some code assigns it.
 */
package app.logo2;

public class LogoPathHolder {

    public static String cachedPath;

}
