/*
 * Lombok data holder for a payment order: product and order identifiers plus a payload for each of
 * two payment channels.
 */
package com.briroria.renrezo.entity.api;

import lombok.Data;

@Data
public class PayOrder {
    private Long orderId;
    private Long productId;
    private String productCode;
    private String productName;
    private Byte orderState;
    private String aliPayOrderInfo;
    private WxPayOrder wxPayOrder;

    /**
     * Channel-specific fields are all strings, including the time stamp, and get their own Lombok
     * accessors, equals and hashCode.
     */
    @Data
    public static class WxPayOrder {
        private String sign;
        private String prepayId;
        private String partnerId;
        private String appId;
        private String packageValue;
        private String timeStamp;
        private String nonceStr;
    }
}
