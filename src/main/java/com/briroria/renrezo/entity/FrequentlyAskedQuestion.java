package com.briroria.renrezo.entity;

import expandable.ExpandableEntity;
import app.list.expandable.ItemTyped;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares ExpandableEntity state, not just title.
 */
@Data
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
public class FrequentlyAskedQuestion extends ExpandableEntity<FrequentlyAskedQuestionContent> implements ItemTyped {
    private int title;

    /**
     * Every question reports item type 0 and level 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
