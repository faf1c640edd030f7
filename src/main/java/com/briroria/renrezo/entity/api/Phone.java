/*
 * Lombok data holder for id, nickname, head image and third-party identity fields.
 */
package com.briroria.renrezo.entity.api;

import lombok.Data;

@Data
public class Phone {
    private Long id;
    private String nickname;
    private String headImage;
    private String thirdType;
    private String thirdIdPrimary;
}
