package pager;

public interface PageContentBounds extends PagerIndicatorListener {

    /**
     * Gets the left boundary of the content displayed by the pager.
     */
    int getContentLeft();

    /**
     * Gets the top boundary of the content displayed by the pager.
     */
    int getContentTop();

    /**
     * Gets the right boundary of the content displayed by the pager.
     */
    int getContentRight();

    /**
     * Gets the bottom boundary of the content displayed by the pager.
     */
    int getContentBottom();

}
