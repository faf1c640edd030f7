package heytap;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the MSA OAID SDK's Heytap open-id client (not served here). There is no vendor id
 * service on this host: the service never connects, and a query answers no id.
 */
public class OpenIdManager {
    public static class Holder {
        public static final OpenIdManager INSTANCE = new OpenIdManager();
    }

    public final Object lock = new Object();
    public IBinder service;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (lock) {
                service = binder;
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public String getId(Context context, String type) throws RemoteException {
        return null;
    }
}
