/*
 * Mutable data holder for one page of Bing image search results: the paging counters, the query
 * context, the instrumentation object and the list of image entries. The two nested static classes
 * carry the query and instrumentation sub-objects, and the outer class holds one of each. All
 * three classes use the same value-equality scheme: equals compares every field null-safely after
 * a canEqual check, hashCode folds those same fields with 59 and 43, and toString prints them all.
 * No field is checked or defaulted, so every getter returns null until its setter has run.
 */
package com.briroria.renrezo.entity.api;

import java.util.List;

/**
 * Bing 图片实体类
 */
public class BingImage {
    /**
     * The underscore is kept in the field, getter and setter names, so any code that maps this
     * object by name must use "_type" as written.
     */
    private String _type;

    private Instrumentation instrumentation;
    private String readLink;
    private String webSearchUrl;

    private QueryContext queryContext;
    /**
     * The three paging values are boxed Integers, so a missing value stays null rather than
     * becoming 0; callers that unbox them must check for null first.
     */
    private Integer totalEstimatedMatches;
    private Integer nextOffset;
    private Integer currentOffset;

    /**
     * Holds the result entries in their list order; the list is stored and returned as given, so
     * changes made through the getter show up in this object.
     */
    private List<BingImageValue> value;

    /**
     * Part of the equality handshake: equals asks the other object whether it accepts a BingImage.
     * A subclass that overrides this to require its own type then fails equals in both directions,
     * so equality stays symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof BingImage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BingImage)) return false;
        final BingImage other = (BingImage) o;
        // Checked after the instanceof test so that a subclass with a stricter canEqual refuses
        // equality even when this object is the base type.
        if (!other.canEqual((Object) this)) return false;
        // Each field uses the same null-safe test: two nulls match, one null fails, otherwise the
        // field's own equals decides. The first mismatch returns false and skips the remaining
        // fields.
        final Object this$totalEstimatedMatches = this.getTotalEstimatedMatches();
        final Object other$totalEstimatedMatches = other.getTotalEstimatedMatches();
        if (this$totalEstimatedMatches == null ? other$totalEstimatedMatches != null : !this$totalEstimatedMatches.equals(other$totalEstimatedMatches))
            return false;
        final Object this$nextOffset = this.getNextOffset();
        final Object other$nextOffset = other.getNextOffset();
        if (this$nextOffset == null ? other$nextOffset != null : !this$nextOffset.equals(other$nextOffset))
            return false;
        final Object this$currentOffset = this.getCurrentOffset();
        final Object other$currentOffset = other.getCurrentOffset();
        if (this$currentOffset == null ? other$currentOffset != null : !this$currentOffset.equals(other$currentOffset))
            return false;
        final Object this$_type = this.get_type();
        final Object other$_type = other.get_type();
        if (this$_type == null ? other$_type != null : !this$_type.equals(other$_type)) return false;
        final Object this$instrumentation = this.getInstrumentation();
        final Object other$instrumentation = other.getInstrumentation();
        if (this$instrumentation == null ? other$instrumentation != null : !this$instrumentation.equals(other$instrumentation))
            return false;
        final Object this$readLink = this.getReadLink();
        final Object other$readLink = other.getReadLink();
        if (this$readLink == null ? other$readLink != null : !this$readLink.equals(other$readLink))
            return false;
        final Object this$webSearchUrl = this.getWebSearchUrl();
        final Object other$webSearchUrl = other.getWebSearchUrl();
        if (this$webSearchUrl == null ? other$webSearchUrl != null : !this$webSearchUrl.equals(other$webSearchUrl))
            return false;
        final Object this$queryContext = this.getQueryContext();
        final Object other$queryContext = other.getQueryContext();
        if (this$queryContext == null ? other$queryContext != null : !this$queryContext.equals(other$queryContext))
            return false;
        // List equality compares sizes and then elements pairwise in order, so equal entries in a
        // different order make the two objects unequal.
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    public Integer getCurrentOffset() {
        return this.currentOffset;
    }

    public Instrumentation getInstrumentation() {
        return this.instrumentation;
    }

    public Integer getNextOffset() {
        return this.nextOffset;
    }

    public QueryContext getQueryContext() {
        return this.queryContext;
    }

    public String getReadLink() {
        return this.readLink;
    }

    public Integer getTotalEstimatedMatches() {
        return this.totalEstimatedMatches;
    }

    public List<BingImageValue> getValue() {
        return this.value;
    }

    public String getWebSearchUrl() {
        return this.webSearchUrl;
    }

    public String get_type() {
        return this._type;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal objects get equal hashes. Each step
        // multiplies by 59 and adds the field hash, or 43 for null. With nine fields the int wraps
        // silently on overflow, which is fine because the arithmetic is deterministic.
        final int PRIME = 59;
        int result = 1;
        final Object $totalEstimatedMatches = this.getTotalEstimatedMatches();
        result = result * PRIME + ($totalEstimatedMatches == null ? 43 : $totalEstimatedMatches.hashCode());
        final Object $nextOffset = this.getNextOffset();
        result = result * PRIME + ($nextOffset == null ? 43 : $nextOffset.hashCode());
        final Object $currentOffset = this.getCurrentOffset();
        result = result * PRIME + ($currentOffset == null ? 43 : $currentOffset.hashCode());
        final Object $_type = this.get_type();
        result = result * PRIME + ($_type == null ? 43 : $_type.hashCode());
        final Object $instrumentation = this.getInstrumentation();
        result = result * PRIME + ($instrumentation == null ? 43 : $instrumentation.hashCode());
        final Object $readLink = this.getReadLink();
        result = result * PRIME + ($readLink == null ? 43 : $readLink.hashCode());
        final Object $webSearchUrl = this.getWebSearchUrl();
        result = result * PRIME + ($webSearchUrl == null ? 43 : $webSearchUrl.hashCode());
        final Object $queryContext = this.getQueryContext();
        result = result * PRIME + ($queryContext == null ? 43 : $queryContext.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        // The result depends on mutable fields. An object that is changed after being put in a
        // HashSet or used as a HashMap key will no longer be found there.
        return result;
    }

    public void setCurrentOffset(Integer currentOffset) {
        this.currentOffset = currentOffset;
    }

    public void setInstrumentation(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }

    public void setNextOffset(Integer nextOffset) {
        this.nextOffset = nextOffset;
    }

    public void setQueryContext(QueryContext queryContext) {
        this.queryContext = queryContext;
    }

    public void setReadLink(String readLink) {
        this.readLink = readLink;
    }

    public void setTotalEstimatedMatches(Integer totalEstimatedMatches) {
        this.totalEstimatedMatches = totalEstimatedMatches;
    }

    public void setValue(List<BingImageValue> value) {
        this.value = value;
    }

    public void setWebSearchUrl(String webSearchUrl) {
        this.webSearchUrl = webSearchUrl;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the nested objects and the list are printed through
        // their own toString.
        return "BingImage(_type=" + this.get_type() + ", instrumentation=" + this.getInstrumentation() + ", readLink=" + this.getReadLink() + ", webSearchUrl=" + this.getWebSearchUrl() + ", queryContext=" + this.getQueryContext() + ", totalEstimatedMatches=" + this.getTotalEstimatedMatches() + ", nextOffset=" + this.getNextOffset() + ", currentOffset=" + this.getCurrentOffset() + ", value=" + this.getValue() + ")";
    }

    /**
     * Wraps the single type string of the instrumentation sub-object, with the same equality rules
     * as the outer class.
     */
    public static class Instrumentation {
        private String _type;

        public boolean canEqual(Object o) {
            return o instanceof Instrumentation;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Instrumentation)) return false;
            final Instrumentation other = (Instrumentation) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$_type = this.get_type();
            final Object other$_type = other.get_type();
            if (this$_type == null ? other$_type != null : !this$_type.equals(other$_type)) return false;
            return true;
        }

        public String get_type() {
            return this._type;
        }

        @Override
        public int hashCode() {
            // With one field the hash is 59 plus that field's hash; when _type is null it is
            // 1*59+43 = 102.
            final int PRIME = 59;
            int result = 1;
            final Object $_type = this.get_type();
            result = result * PRIME + ($_type == null ? 43 : $_type.hashCode());
            return result;
        }

        public void set_type(String _type) {
            this._type = _type;
        }

        @Override
        public String toString() {
            return "BingImage.Instrumentation(_type=" + this.get_type() + ")";
        }
    }

    /**
     * Holds the query text the search was run with and any altered forms of it; all four fields
     * are plain strings with no checks.
     */
    public static class QueryContext {
        private String originalQuery;
        private String alterationDisplayQuery;
        private String alterationOverrideQuery;
        private String alterationMethod;

        public boolean canEqual(Object o) {
            return o instanceof QueryContext;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof QueryContext)) return false;
            final QueryContext other = (QueryContext) o;
            // The same canEqual handshake as the outer class, so a QueryContext subclass can
            // refuse equality symmetrically.
            if (!other.canEqual((Object) this)) return false;
            final Object this$originalQuery = this.getOriginalQuery();
            final Object other$originalQuery = other.getOriginalQuery();
            if (this$originalQuery == null ? other$originalQuery != null : !this$originalQuery.equals(other$originalQuery))
                return false;
            final Object this$alterationDisplayQuery = this.getAlterationDisplayQuery();
            final Object other$alterationDisplayQuery = other.getAlterationDisplayQuery();
            if (this$alterationDisplayQuery == null ? other$alterationDisplayQuery != null : !this$alterationDisplayQuery.equals(other$alterationDisplayQuery))
                return false;
            final Object this$alterationOverrideQuery = this.getAlterationOverrideQuery();
            final Object other$alterationOverrideQuery = other.getAlterationOverrideQuery();
            if (this$alterationOverrideQuery == null ? other$alterationOverrideQuery != null : !this$alterationOverrideQuery.equals(other$alterationOverrideQuery))
                return false;
            final Object this$alterationMethod = this.getAlterationMethod();
            final Object other$alterationMethod = other.getAlterationMethod();
            if (this$alterationMethod == null ? other$alterationMethod != null : !this$alterationMethod.equals(other$alterationMethod))
                return false;
            return true;
        }

        public String getAlterationDisplayQuery() {
            return this.alterationDisplayQuery;
        }

        public String getAlterationMethod() {
            return this.alterationMethod;
        }

        public String getAlterationOverrideQuery() {
            return this.alterationOverrideQuery;
        }

        public String getOriginalQuery() {
            return this.originalQuery;
        }

        @Override
        public int hashCode() {
            // Worked value when all four fields are null: 102, then 102*59+43 = 6061, then
            // 6061*59+43 = 357642, then 357642*59+43 = 21100921.
            final int PRIME = 59;
            int result = 1;
            final Object $originalQuery = this.getOriginalQuery();
            result = result * PRIME + ($originalQuery == null ? 43 : $originalQuery.hashCode());
            final Object $alterationDisplayQuery = this.getAlterationDisplayQuery();
            result = result * PRIME + ($alterationDisplayQuery == null ? 43 : $alterationDisplayQuery.hashCode());
            final Object $alterationOverrideQuery = this.getAlterationOverrideQuery();
            result = result * PRIME + ($alterationOverrideQuery == null ? 43 : $alterationOverrideQuery.hashCode());
            final Object $alterationMethod = this.getAlterationMethod();
            result = result * PRIME + ($alterationMethod == null ? 43 : $alterationMethod.hashCode());
            return result;
        }

        public void setAlterationDisplayQuery(String alterationDisplayQuery) {
            this.alterationDisplayQuery = alterationDisplayQuery;
        }

        public void setAlterationMethod(String alterationMethod) {
            this.alterationMethod = alterationMethod;
        }

        public void setAlterationOverrideQuery(String alterationOverrideQuery) {
            this.alterationOverrideQuery = alterationOverrideQuery;
        }

        public void setOriginalQuery(String originalQuery) {
            this.originalQuery = originalQuery;
        }

        @Override
        public String toString() {
            // The output names the outer class as well, so logs show where this sub-object came
            // from.
            return "BingImage.QueryContext(originalQuery=" + this.getOriginalQuery() + ", alterationDisplayQuery=" + this.getAlterationDisplayQuery() + ", alterationOverrideQuery=" + this.getAlterationOverrideQuery() + ", alterationMethod=" + this.getAlterationMethod() + ")";
        }
    }
}
