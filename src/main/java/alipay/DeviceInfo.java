/*
 * Holds device details, made once per process by getInstance from the first Context passed in. The
 * constructor reads the Wi-Fi MAC address through k0.b and keeps an empty string when that fails
 * or returns nothing. The model, serial and fallback MAC come from u4.a_2.f(), and the other
 * per-device queries return fixed values. getNetworkType maps the active connection to a matched
 * mobile subtype code, to 1 for Wi-Fi, or to 16 otherwise.
 */
package alipay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class DeviceInfo {
   /**
    * Set by the first getInstance call; later calls return it and ignore their Context.
    */
   public static DeviceInfo instance;
   public String macAddress;

   /**
    * The null fallback only applies to objects built with the no-argument constructor, because the
    * Context constructor always leaves a non-null value.
    */
   public synchronized String getMacAddress2() {
      if (macAddress == null) {
         return u4.a_2.f().x;
      }
      return macAddress;
   }

   public synchronized String getModel() {
      return u4.a_2.f().e;
   }

   public synchronized long getUptime() {
      return 0L;
   }

   public synchronized String getSerial() {
      return u4.a_2.f().u;
   }

   public synchronized String getSsid() {
      return null;
   }

   public synchronized String getBssid() {
      return null;
   }


   /**
    * Like the other boolean checks here, this answers true without looking at the device.
    */
   public synchronized boolean isWifiEnabled() {
      return true;
   }

   public synchronized boolean isRooted() {
      return true;
   }

   public synchronized boolean isCharging() {
      return true;
   }

   public synchronized boolean isEmulator() {
      return true;
   }

   public synchronized boolean isDebuggable() {
      return true;
   }

   public synchronized boolean isTrusted() {
      return true;
   }

   public DeviceInfo(Context context) {
      try {
         // An exception is passed to i.c_2.j, and the finally block still runs, so macAddress is
         // non-null either way.
         this.macAddress = k0.b.d(null, context).getMacAddress();
      } catch (Exception e) {
         i.c_2.j(e);
      } finally {
         // TextUtils.isEmpty is true for null as well, so a null MAC from getMacAddress is also
         // replaced.
         if (TextUtils.isEmpty(this.macAddress)) {
            this.macAddress = "";
         }
      }
   }

   public DeviceInfo() {
   }

   public boolean isSimulated() {
      throw null;
   }

   public static DeviceInfo getInstance(Context context) {
      if (instance == null) {
         instance = new DeviceInfo(context);
      }
      return instance;
   }

   /**
    * 获取网络类型
    * @param mContext
    * @return 移动网络时为匹配子类型的代码，WiFi时为1，否则为16
    */
   public static int getNetworkType(Context mContext) {
      int result = 16;
      try {
         // 检测接入网络的类型
         NetworkInfo networkInfo = k0.b.a(null, mContext);

         if (networkInfo != null
             && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            int subtype = networkInfo.getSubtype();
            // The first code whose mapped subtype equals the connection's subtype wins; if none
            // matches, result stays 16.
            for (int code : android.support.v4.media.a_2.b()) {
               if (android.support.v4.media.a_2.d(code) == subtype) {
                  result = code;
                  break;
               }
            }
            return result;
         }

         if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
         }
      } catch (Exception e) {
      }
      // Reached with no connection, another connection type, or an exception.
      return 16;
   }

}
