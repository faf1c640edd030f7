/*
 * Lombok-built expandable-list entry holding image and text integers plus a button flag;
 * getItemType always reports type 1.
 */
package com.briroria.renrezo.entity;

import java.util.List;

import app.list.expandable.ItemTyped;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class FrequentlyAskedQuestionContent implements ItemTyped {
    private List<Integer> imageUrlList;
    private Integer text;
    private Boolean isShowButton;

    @Override
    public int getItemType() {
        return 1;
    }
}
