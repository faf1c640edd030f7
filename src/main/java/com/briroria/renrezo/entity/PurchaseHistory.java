/*
 * Lombok bean for one purchase record: template image, order id, creation time, amount paid and
 * original amount.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PurchaseHistory {

    private Integer templateImage;
    private Long orderId;
    private Long creationTime;
    private Float payments;
    private Float original;

}
