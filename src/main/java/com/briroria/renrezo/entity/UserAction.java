/*
 * Holds one page event: name, description, time, type and VIP flag, with an explicit no-argument
 * constructor.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserAction {

    private String page_name;
    private String page_des;
    private Long page_time;
    private String page_type;
    private Boolean isVip;

    public UserAction() {}
}
