/*
 * Carries a user id, an auth code, location and profile fields, order ids and three third-party
 * identifier strings; Lombok's builder creates instances through the twelve-argument constructor.
 */
package com.briroria.renrezo.entity.api;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AppLoginDTO {

    private Long userId;

    private String authCode;

    private String city;

    private String province;

    private String country;

    private String headImage;

    private String nickname;

    private Integer sex;

    /**
     * The setter and getter pass this same array reference; Lombok's equals compares arrays by
     * content, so two DTOs whose separate arrays both hold {1L, 2L} are equal.
     */
    private Long[] orderIds;

    private String thirdType;

    private String thirdIdPrimary;

    private String thirdIdSecondary;

    public AppLoginDTO(Long userId, String authCode, String city, String province, String country, String headImage, String nickname, Integer sex, Long[] orderIds, String thirdType, String thirdIdPrimary, String thirdIdSecondary) {
        this.userId = userId;
        this.authCode = authCode;
        this.city = city;
        this.province = province;
        this.country = country;
        this.headImage = headImage;
        this.nickname = nickname;
        this.sex = sex;
        this.orderIds = orderIds;
        this.thirdType = thirdType;
        this.thirdIdPrimary = thirdIdPrimary;
        this.thirdIdSecondary = thirdIdSecondary;
    }

    public boolean canEqual(Object o) {
        return o instanceof AppLoginDTO;
    }
}
