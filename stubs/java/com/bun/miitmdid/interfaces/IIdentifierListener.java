package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served here): told the result of a lookup.
 */
public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
