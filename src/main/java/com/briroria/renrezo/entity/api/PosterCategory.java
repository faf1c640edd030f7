/*
 * Maps one row of the poster_category table through Room and also carries a list of posters held
 * only in memory, because the posters field is marked @Ignore and has no column. Instances come
 * from the no-argument constructor plus setters, from the all-arguments constructor, or from the
 * builder, whose build passes every builder field straight to that constructor. Equality and hash
 * code use only id, so two objects with the same id match even when their names, images or posters
 * differ.
 */
package com.briroria.renrezo.entity.api;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "poster_category")
public class PosterCategory {

    /**
     * Primary key column; as a boxed Long it can be null, and equals and hashCode read only this
     * value.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    // 模板名字
    @ColumnInfo(name = "category_name")
    private String categoryName;

    // 模板code
    @ColumnInfo(name = "category_code")
    private String categoryCode;

    // 模板背景图
    @ColumnInfo(name = "image_background")
    private String imageBackground;

    // 模板图标
    @ColumnInfo(name = "image_icon")
    private String imageIcon;

    /**
     * Room skips this field, so it is never written to or read from the table and stays null
     * unless the caller or the builder sets it.
     */
    @Ignore
    private List<Poster> posters;

    /**
     * Stores each argument by reference, including the posters list, so later changes to that list
     * show through this object.
     */
    public PosterCategory(Long id, String categoryName, String categoryCode, String imageBackground, String imageIcon, List<Poster> posters) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.imageBackground = imageBackground;
        this.imageIcon = imageIcon;
        this.posters = posters;
    }

    public PosterCategory() {
    }

    public static PosterCategoryBuilder builder() {
        return new PosterCategoryBuilder();
    }

    /**
     * Lets a subclass that overrides this refuse equality with a plain PosterCategory; equals
     * calls it on the other object so the result stays symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof PosterCategory;
    }

    // Equality is based on the id only
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PosterCategory)) {
            return false;
        }
        PosterCategory other = (PosterCategory) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Long thisId = this.getId();
        Long otherId = other.getId();
        // Two null ids count as equal, and a null id never equals an id that is set.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long thisId = this.getId();
        // Derived from id alone to match equals: id 1 gives 59 + 1 = 60, and a null id gives 59 +
        // 43 = 102; changing id while the object is in a hash set or is a map key breaks lookups.
        return 59 + (thisId == null ? 43 : thisId.hashCode());
    }

    @Override
    public String toString() {
        // Prints posters through the list's own toString, so the output grows with the number of
        // posters.
        return "PosterCategory(id=" + this.getId() + ", categoryName=" + this.getCategoryName() + ", categoryCode=" + this.getCategoryCode() + ", imageBackground=" + this.getImageBackground() + ", imageIcon=" + this.getImageIcon() + ", posters=" + this.getPosters() + ")";
    }

    public Long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public List<Poster> getPosters() {
        return posters;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setImageBackground(String imageBackground) {
        this.imageBackground = imageBackground;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public void setPosters(List<Poster> posters) {
        this.posters = posters;
    }

    public static class PosterCategoryBuilder {
        private Long id;
        private String categoryName;
        private String categoryCode;
        private String imageBackground;
        private String imageIcon;
        private List<Poster> posters;

        /**
         * Package-private, so code outside the package gets a builder through
         * PosterCategory.builder().
         */
        PosterCategoryBuilder() {
        }

        public PosterCategory.PosterCategoryBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public PosterCategory.PosterCategoryBuilder categoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public PosterCategory.PosterCategoryBuilder categoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
            return this;
        }

        public PosterCategory.PosterCategoryBuilder imageBackground(String imageBackground) {
            this.imageBackground = imageBackground;
            return this;
        }

        public PosterCategory.PosterCategoryBuilder imageIcon(String imageIcon) {
            this.imageIcon = imageIcon;
            return this;
        }

        public PosterCategory.PosterCategoryBuilder posters(List<Poster> posters) {
            this.posters = posters;
            return this;
        }

        /**
         * Fields never set stay null; each call makes a new PosterCategory that shares the same
         * posters list reference.
         */
        public PosterCategory build() {
            return new PosterCategory(this.id, this.categoryName, this.categoryCode, this.imageBackground, this.imageIcon, this.posters);
        }

        @Override
        public String toString() {
            return "PosterCategory.PosterCategoryBuilder(id=" + this.id + ", categoryName=" + this.categoryName + ", categoryCode=" + this.categoryCode + ", imageBackground=" + this.imageBackground + ", imageIcon=" + this.imageIcon + ", posters=" + this.posters + ")";
        }
    }
}
