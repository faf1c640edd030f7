/*
 * Fetches the OAID from a device id service in the com.samsung.android.deviceidservice package by
 * binding to it for a single call. BinderWaiter is the ServiceConnection. The calling thread
 * blocks on its queue until onServiceConnected hands over the binder. The id is then read through
 * the local interface or a Binder proxy, and the service is unbound.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import oaid.DeviceIdProvider;
import samsung.IDeviceIdService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungDeviceIdProvider implements DeviceIdProvider {

    private static final String PACKAGE_NAME = "com.samsung.android.deviceidservice";
    private static final String CLASS_NAME = "com.samsung.android.deviceidservice.DeviceIdService";

    @Override
    public String getDeviceId(Context context) {
        // A new waiter is created for each call, because awaitBinder may run only once per
        // instance.
        BinderWaiter waiter = new BinderWaiter();
        Intent intent = new Intent();
        intent.setClassName(PACKAGE_NAME, CLASS_NAME);

        // Bind to service and wait for binder
        if (context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
            try {
                // Blocks for up to five seconds; on timeout the binder is null.
                IBinder binder = waiter.awaitBinder();
                IDeviceIdService deviceIdService;
                if (binder == null) {
                    deviceIdService = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    // A binder from the same process returns the interface itself; otherwise calls
                    // go through the proxy.
                    deviceIdService = localInterface instanceof IDeviceIdService
                            ? (IDeviceIdService) localInterface
                            : new IDeviceIdService.Stub.Proxy(binder);
                }
                return deviceIdService.getOAID();
            } catch (Exception exception) {
                // do nothing
            } finally {
                // Unbinds whether the call succeeded or threw, so no call leaves a binding behind.
                context.unbindService(waiter);
            }
        }

        return null;
    }

    public static final class BinderWaiter implements ServiceConnection {

        /**
         * Hands the binder from the connection callback over to the waiting caller.
         */
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        public boolean bound = false;

        public IBinder awaitBinder() throws InterruptedException {
            // Refuses a second wait on the same connection.
            if (this.bound) {
                throw new IllegalStateException();
            }
            this.bound = true;
            return this.binders.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // This queue has no bound, so put does not block; binders from later connections
                // queue up unread.
                this.binders.put(service);
            } catch (InterruptedException ignore) {
                // do nothing
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // do nothing
        }

    }
}
