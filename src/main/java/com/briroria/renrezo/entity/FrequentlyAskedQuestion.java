/*
 * One FAQ entry shown as an expandable list item whose children are
 * FrequentlyAskedQuestionContent.
 */
package com.briroria.renrezo.entity;

import app.list.expandable.BaseExpandableItem;
import app.list.expandable.ItemTyped;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares BaseExpandableItem state, not just title.
 */
@Data
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
public class FrequentlyAskedQuestion extends BaseExpandableItem<FrequentlyAskedQuestionContent> implements ItemTyped {
    private int title;

    /**
     * Returns 0 for every instance, so all FAQ items share one item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Every question reports level 0, whatever content it holds.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
