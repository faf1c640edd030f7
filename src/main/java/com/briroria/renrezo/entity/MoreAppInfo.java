/*
 * Record with public fields for another app: an int icon, a name, an application id and a
 * description.
 */
package com.briroria.renrezo.entity;

public class MoreAppInfo {
    public int icon;
    public String name;
    public String applicationId;
    /**
     * descrioe is set from the fourth constructor argument.
     */
    public String descrioe;

    public MoreAppInfo(int icon, String name, String applicationId, String descrioe) {
        this.icon = icon;
        this.name = name;
        this.applicationId = applicationId;
        this.descrioe = descrioe;
    }
}
