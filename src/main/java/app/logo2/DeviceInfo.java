/*
 * Lazily computes device identifiers and caches them in static fields. These are the channel name
 * from app meta-data, a system description string, and a device UUID that is persisted in
 * preferences so it stays the same across launches.
 */
package app.logo2;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.UUID;

public class DeviceInfo {

    public static String deviceUuid;
    public static String channelName;
    public static String systemInfo;
    public static String extraInfo;
    public static String oaid;

    /**
     * Re-reads the meta-data whenever the cached value is null or blank, so a missing channelName
     * entry is looked up again on every call.
     */
    public static String getChannelName() {
        if (StringUtils.isTrimEmpty(channelName)) {
            channelName = MetaDataUtils.getMetaDataInApp("channelName");
        }

        return channelName;
    }

    public static String getSystemInfo() {
        if (systemInfo == null) {
            synchronized (DeviceInfo.class) {
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();

                // Built once per process and joined with "##", in the shape ROM name##ROM
                // version##model##android-SDK version name.
                systemInfo = romInfo.getName()
                        + "##"
                        + romInfo.getVersion()
                        + "##"
                        + DeviceUtils.getModel()
                        + "##"
                        + "android"
                        + "-"
                        + DeviceUtils.getSDKVersionName();
            }
        }

        return systemInfo;
    }

    public static String getDeviceUuid() {
        // 程序第一次运行时生成一个uuid
        if (StringUtils.isTrimEmpty(deviceUuid)) {
            // Lookup order is memory, then the KEY_DEVICE_UUID preference, then a new random UUID.
            // The new UUID is stored back so later launches reuse it.
            SPUtils preferences = SPUtils.getInstance();

            deviceUuid = preferences.getString("KEY_DEVICE_UUID");
            if (StringUtils.isTrimEmpty(deviceUuid)) {
                deviceUuid = UUID.randomUUID().toString();
                preferences.put("KEY_DEVICE_UUID", deviceUuid);
            }
        }

        return deviceUuid;
    }
}
