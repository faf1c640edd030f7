/*
 * Lombok data holder pairing a banner id with an integer banner value.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class HomePageBanner {
    private Long id;
    private Integer bannerUrl;
}
