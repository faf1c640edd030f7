/*
 * Matches a LogoCategory whose id equals the stored categoryId, for use as an RxJava predicate.
 * test casts its argument, so only LogoCategory objects may be passed in.
 */
package app.logo.ui;

import com.briroria.renrezo.entity.api.LogoCategory;

import io.reactivex.rxjava3.functions.Predicate;

public final class LogoCategoryIdPredicate implements Predicate {
    public LogoCategoryIdPredicate(long categoryId) {
        this.categoryId = categoryId;
    }

    public final long categoryId;
    @Override
    public final boolean test(Object o) {
        LogoCategory category = (LogoCategory) o;
        return category.getId().equals(categoryId);
    }
}
