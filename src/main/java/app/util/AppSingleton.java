/*
 * Lazily creates one shared AppSingleton that holds a public count field.
 */
package app.util;

public class AppSingleton {
    public static volatile AppSingleton instance;
    public int count;
    public AppSingleton() {

    }

    /**
     * The volatile field plus a second null check inside the lock stop two racing threads from
     * each creating an instance.
     */
    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }
}
