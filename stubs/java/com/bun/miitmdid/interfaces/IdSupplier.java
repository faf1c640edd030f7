package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served here): the device ids it found.
 */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
