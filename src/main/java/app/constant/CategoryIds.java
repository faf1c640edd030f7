package app.constant;

/**
 * The template categories of the home tab: their ids and the server's category codes (a category
 * of another code, other than "hot", is not stored).
 */
public final class CategoryIds {
    public static final Long TEAM = 1L;
    public static final Long BUSINESS = 2L;
    public static final Long CLUB = 3L;
    public static final Long BRAND = 4L;
    public static final Long WE_MEDIA = 5L;
    public static final Long SHOP = 6L;
    /** The solid-colour background pack, listed before the packs from the server. */
    public static final Long SOLID_COLOR = -1L;

    public static final String[] values = {"team", "e-business", "corporation", "brand", "we-media", "store"};
}
