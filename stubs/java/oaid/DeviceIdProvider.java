package oaid;

import android.content.Context;

/**
 * Stand-in for the MSA OAID SDK's vendor provider interface (not served here): reads one vendor's
 * device id.
 */
public interface DeviceIdProvider {
    String getDeviceId(Context context);
}
