/*
 * Returns an OAID by one of two routes chosen by mode. Mode 0 queries the Flyme open-id content
 * provider through MeizuOpenIdHelper; any other mode invokes a method held in ReflectiveIdHolder.
 * The content-provider route first needs an application from ActivityThread.currentApplication. It
 * then serves the cached OAID while its expireTime lies in the future, and only on a miss queries
 * the provider and writes the result and expiry back into the helper's cache. The class also
 * supplies a slide-in animator for a view.
 */
package deviceid;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import app.animation.AnimatorProvider;
import cache.OpenIdCache;
import meizu.MeizuOpenIdHelper;
import meizu.MeizuOpenIdResult;
import oaid.DeviceIdProvider;
import reflection.ReflectiveIdHolder;
import util.ContextUtils;

import java.lang.reflect.Method;

public class MeizuDeviceIdProvider implements DeviceIdProvider, AnimatorProvider {

    /**
     * 0 selects the Flyme content-provider route; any other value selects the reflective holder.
     */
    public final int mode;


    public MeizuDeviceIdProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public String getDeviceId(Context context) {
        switch (mode) {
            case 0: {
                Context applicationContext = null;
                try {
                    // The reflected Method is kept in ContextUtils, so the lookup by name runs
                    // once unless it fails.
                    if (ContextUtils.currentApplicationMethod == null) {
                        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                        ContextUtils.currentApplicationMethod = activityThreadClass.getMethod("currentApplication");
                        ContextUtils.currentApplicationMethod.setAccessible(true);
                    }
                    applicationContext = (Context) ContextUtils.currentApplicationMethod.invoke(null);
                } catch (Exception e) {
                    e.toString();
                }
                // Null when no application could be obtained or the helper reports no support.
                if (applicationContext == null || !MeizuOpenIdHelper.getInstance().isSupported(applicationContext, false)) {
                    return null;
                }

                MeizuOpenIdHelper openIdHelper = MeizuOpenIdHelper.getInstance();
                context = context.getApplicationContext();
                OpenIdCache openIdCache = openIdHelper.cache;
                // Without a cache object there is no query key to send, so nothing is asked.
                if (openIdCache == null) {
                    return null;
                }
                boolean availableCache = false;
                // Example: an expireTime one minute after now returns the stored oaid without
                // touching the provider, while an expireTime of 0 always misses.
                if (openIdCache.expireTime > System.currentTimeMillis()) {
                    availableCache = true;
                }

                if (availableCache) {
                    return openIdCache.oaid;
                }

                // A second support check, with the flag set to true, runs before the provider is
                // queried.
                if (!openIdHelper.isSupported(context, true)) {
                    return null;
                }
                Cursor cursor = null;
                String oaid = null;
                try {
                    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    // The cache's queryKey is passed as the only selection argument.
                    cursor = context.getContentResolver().query(uri, null, null, new String[]{openIdCache.queryKey}, null);
                    if (cursor != null) {
                        MeizuOpenIdResult result = MeizuOpenIdHelper.parseCursor(cursor);
                        oaid = result.oaid;
                        // The parsed oaid and expiry are stored before the code is checked, so a
                        // failed result also overwrites the cache until clearCache runs.
                        openIdCache.oaid = oaid;
                        openIdCache.expireTime = result.expiry;
                        // Only code 1000 returns without clearing the cache; other codes clear it
                        // but still return the parsed oaid.
                        if (result.code == 1000) {
                            return oaid;
                        }

                        // 如果失败则清除缓存。
                        openIdHelper.clearCache(context);
                        if (!openIdHelper.isSupported(context, false)) {
                            "not support, forceQuery isSupported: ".concat(String.valueOf(openIdHelper.isSupported(context, true)));
                        }
                        return oaid;
                    } else if (openIdHelper.isSupported(context, false)) {
                        "forceQuery isSupported : ".concat(String.valueOf(openIdHelper.isSupported(context, true)));
                        return oaid;
                    }
                    return oaid;
                } catch (Exception e) {
                    // Any exception falls through to return whatever oaid had been set, possibly
                    // null, and the finally block still closes the cursor.
                    e.getMessage();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                return oaid;
            }

            default: {
                // This route needs both the holder class and its instance to be loaded.
                boolean available = ReflectiveIdHolder.clazz != null && ReflectiveIdHolder.instance != null;
                if (available) {
                    Method method = ReflectiveIdHolder.method;
                    Object instance = ReflectiveIdHolder.instance;
                    if (instance != null && method != null) {
                        try {
                            // The stored method receives the caller's context; a null result or
                            // any exception gives null.
                            Object result2 = method.invoke(instance, context);

                            if (result2 != null) {
                                return (String) result2;
                            }

                        } catch (Exception ignored) {
                        }
                    }
                    return null;
                }
                return null;
            }
        }
    }

    @Override
    public Animator[] getAnimators(View view) {
        // Starts the view one root-view width to the left and slides it to its resting place; for
        // example, a 1080-pixel-wide root starts at translationX -1080.
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0)};
    }
}
