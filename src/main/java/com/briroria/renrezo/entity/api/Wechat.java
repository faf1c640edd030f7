/*
 * Third-party account record with the same fields as Qq; Lombok @Data generates accessors, equals,
 * hashCode and toString over all fields.
 */
package com.briroria.renrezo.entity.api;

import lombok.Data;

@Data
public class Wechat {
    private Long id;
    private String nickname;
    private String headImage;
    private String thirdType;
    private String thirdIdPrimary;
}
