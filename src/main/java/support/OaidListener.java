package support;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.logo2.DeviceInfo;

/**
 * Keeps the device's OAID in DeviceInfo.oaid when the device-id service supports it.
 */
public class OaidListener implements IIdentifierListener {
    @Override
    public void onSupport(IdSupplier supplier) {
        if (supplier != null && supplier.isSupported()) {
            DeviceInfo.oaid = supplier.getOAID();
        }
    }
}
