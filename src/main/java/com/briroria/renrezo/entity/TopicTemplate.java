/*
 * Value holder pairing an id with a category code and name.
 */
package com.briroria.renrezo.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class TopicTemplate {

    private Long id;
    private String categoryCode;
    private String categoryName;

}
