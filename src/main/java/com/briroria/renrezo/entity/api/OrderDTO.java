/*
 * Holds order fields; Lombok generates accessors, a builder and an all-args constructor, but no
 * no-args constructor.
 */
package com.briroria.renrezo.entity.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class OrderDTO {
    private Byte payType;
    private Long userId;
    private String productCode;
    private String logoId;
    private String autoLogoJson;

}
