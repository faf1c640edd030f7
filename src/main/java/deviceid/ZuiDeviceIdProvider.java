/*
 * Reads an OAID from the com.zui.deviceidservice service, binding on the first call and reusing
 * that binding afterwards. A ZuiServiceHolder carries the context, the connection and the service
 * interface that the connection fills in. started records that binding was attempted, and
 * supported records whether bindService accepted it.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import oaid.DeviceIdProvider;
import zui.ZuiServiceConnection;
import zui.ZuiServiceHolder;
import zuiservice.IZuiDeviceIdService;

/**
 * ZUI 设备ID获取
 */
public class ZuiDeviceIdProvider implements DeviceIdProvider {

    public boolean started = false;
    public boolean supported = false;
    public ZuiServiceHolder service;

    @Override
    public String getDeviceId(Context context) {
        // Binding is attempted only on the first call; later calls reuse the holder even if
        // bindService returned false.
        if (!this.started) {
            service = new ZuiServiceHolder();
            service.context = context;
            service.callback = null;
            service.connection = new ZuiServiceConnection(service);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            supported = service.context.bindService(intent, service.connection, 1);
            started = true;
        }
        // The service connects asynchronously, so a call made right after binding can find
        // deviceIdService still null and return null.
        if (supported) {
            boolean serviceSupported = false;
            try {
                IZuiDeviceIdService deviceIdService = service.deviceIdService;
                if (deviceIdService != null) {
                    serviceSupported = deviceIdService.isSupported();
                }
            } catch (RemoteException ignored) {
            }
            // The id is requested only after the service reports support; a remote failure during
            // that check counts as unsupported.
            if (serviceSupported) {
                if (service.context == null) {
                    throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                }
                String oaid = null;
                try {
                    IZuiDeviceIdService deviceIdService = service.deviceIdService;
                    if (deviceIdService != null) {
                        oaid = deviceIdService.getOAID();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // Null if the service was not connected or the remote call failed.
                return oaid;
            }
        }
        return null;
    }
}
