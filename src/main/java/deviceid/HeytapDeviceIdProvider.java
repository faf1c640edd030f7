/*
 * Reads an OUID from the com.heytap.openid service and also holds two sticker-rotation helpers.
 * getDeviceId first checks whether that package is installed, then records the answer in the
 * static OpenIdState flags and in its own checked field. It then takes the singleton OpenIdManager
 * lock, binds to the service if none is held, waits up to three seconds and asks for the "OUID"
 * id. applyRotation sets and clears the same checked field, so it also decides whether the package
 * check runs again. snapAngle pulls a rotation lying within one degree of a multiple of 45 onto
 * that multiple.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.os.Vibrator;

import com.xiaopo.flying.sticker.EditGuides.EditGuidesView;
import heytap.OpenIdManager;
import oaid.DeviceIdProvider;
import state.OpenIdState;
import app.sticker.Sticker;

public class HeytapDeviceIdProvider implements DeviceIdProvider {

    /**
     * Set once the package check has run; applyRotation also sets and clears it to give one haptic
     * pulse per snap.
     */
    public boolean checked = false;
    public static HeytapDeviceIdProvider INSTANCE = new HeytapDeviceIdProvider();

    @Override
    public String getDeviceId(Context context) {
        // The package lookup runs only while checked is false; after that, the stored
        // OpenIdState.supported answer is reused.
        if (!checked) {
            Context applicationContext = context.getApplicationContext();
            boolean supported = false;
            try {
                PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // getLongVersionCode needs API 28, so older releases read the int versionCode
                // instead; any version of 1 or more counts as supported.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1L) {
                        supported = true;
                    }
                } else if (packageInfo != null && packageInfo.versionCode >= 1) {
                    supported = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package leaves supported false, so the method returns null below
                // instead of failing.
                e.printStackTrace();
            }
            OpenIdState.supported = supported;
            OpenIdState.initialized = true;
            checked = true;
        }
        boolean initialized = OpenIdState.initialized;
        if (!initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Null here means the provider package is absent, as distinct from the empty string
        // returned when the service cannot be reached.
        if (!OpenIdState.supported) {
            return null;
        }
        if (!initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        OpenIdManager manager = OpenIdManager.Holder.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        String ouid;
        // Holding the manager's monitor serializes callers, so only one thread binds and waits at
        // a time.
        synchronized (manager) {
            // The blocking wait below would stall the UI thread, so calls from the main looper are
            // refused.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (manager.service == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Wait up to 3 seconds for the service to connect
                if (applicationContext.bindService(intent, manager.connection, 1)) {
                    synchronized (manager.lock) {
                        try {
                            // Wakes early only if something notifies manager.lock; an interrupt is
                            // printed and treated like a timeout.
                            manager.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // If bindService was refused or the wait expired, the service is still unset and
                // the empty string is returned.
                if (manager.service == null) {
                    ouid = "";
                } else {
                    try {
                        ouid = manager.getId(applicationContext, "OUID");
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        ouid = "";
                    }
                }
            } else {
                // Already bound from an earlier call, so the id is queried without binding again.
                try {
                    ouid = manager.getId(applicationContext, "OUID");
                } catch (RemoteException e) {
                    e.printStackTrace();
                    ouid = "";
                }
            }
        }
        return ouid;
    }

    /**
     * Rotates the sticker about the centre of ogBounds only for angles strictly between -1 and 1,
     * shows the full guide line, and vibrates for 50 ms only on the first such call in a row. Any
     * larger angle clears checked and returns false, which re-arms the vibration. Example: bounds
     * (0,0,200,100) rotate about (100,50).
     */
    public Boolean applyRotation(Context context, RectF ogBounds, Sticker activeSticker, float angle, EditGuidesView editView) {
        if (angle < 1 && angle > -1) {
            Matrix matrix = activeSticker.matrix;
            matrix.postRotate(angle, (ogBounds.right - ogBounds.left) / 2.0F + ogBounds.left, (ogBounds.bottom - ogBounds.top) / 2.0F + ogBounds.top);
            editView.setIsFullLine(true);
            if (!this.checked) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(50L);
                }

                this.checked = true;
            }

            return true;
        } else {
            this.checked = false;
            return false;
        }
    }

    /**
     * Checks the targets 0, 45, 90, 135 and 180 (negated for non-positive input). Within one
     * degree of a target it returns the correction that lands on it; otherwise it hides the full
     * line and returns the input unchanged. Examples: 44.5 gives 0.5, -90.3 gives 0.3, and 30
     * gives 30.
     */
    public float snapAngle(float deltaRotation, EditGuidesView editView) {
        if (deltaRotation > 0) {
            for (int i = 0; i <= 4; ++i) {
                float target = i * 45;
                if (deltaRotation - target > -1 && deltaRotation - target < 1) {
                    return target - deltaRotation;
                }
            }

            editView.setIsFullLine(false);
            return deltaRotation;
        } else {
            for (int i = 0; i <= 4; ++i) {
                int targetAngle = i * 45;
                if (deltaRotation + (float) targetAngle > -1 && deltaRotation + (float) targetAngle < 1) {
                    return -(float) targetAngle - deltaRotation;
                }
            }

            editView.setIsFullLine(false);
            return deltaRotation;
        }
    }

}
