/*
 * Predicate that keeps TemplateConfig items whose id equals the given id. Both kinds compare in
 * the same way, so kind does not change the result.
 */
package app.async;

import com.briroria.renrezo.entity.TemplateConfig;

import io.reactivex.rxjava3.functions.Predicate;

public final class IdMatchPredicate implements Predicate {

    public final int kind;
    public final String id;

    public IdMatchPredicate(String id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean test(final Object object) {
        switch (this.kind) {
            case 0:
                final TemplateConfig.BaseItem it = (TemplateConfig.BaseItem) object;
                // Because the fixed id is on the left, an item with a null id gives false.
                return this.id.equals(it.getId());
            default:
                final TemplateConfig.BaseItem it2 = (TemplateConfig.BaseItem) object;
                return this.id.equals(it2.getId());
        }
    }
}
