/*
 * A shared instance carrying one mutable timestamp; nothing here sets it.
 */
package app.logo;

public class TimeHolder {

    public static TimeHolder instance = new TimeHolder();

    public long timestamp;
}
