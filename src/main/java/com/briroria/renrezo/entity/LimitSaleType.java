/*
 * Enumerates limited-time and permanent discount kinds, plus UNKNOWN.
 */
package com.briroria.renrezo.entity;

public enum LimitSaleType {
    DISCOUNT_WEEK, // 限时打折
    DISCOUNT_FOREVER, // 永远限制打折
    UNKNOWN,
}
