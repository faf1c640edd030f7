/*
 * Holds a numeric state and a message text; Lombok's builder creates instances through the
 * two-argument constructor.
 */
package com.briroria.renrezo.entity.api;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ApiMessage {

    private Integer state;
    private String message;// 提示信息

    public ApiMessage(Integer state, String message) {
        this.state = state;
        this.message = message;
    }

    public boolean canEqual(Object o) {
        return o instanceof ApiMessage;
    }
}
