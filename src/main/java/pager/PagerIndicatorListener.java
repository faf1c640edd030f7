/*
 * Callbacks to a tab indicator when its tab is selected, unselected, scrolled, or finishes
 * scrolling.
 */
package pager;

public interface PagerIndicatorListener {

  void onTabSelected(int page, int position);

  void onTabUnselected(int page, int position);

  void onTabScrolled(int page, int position, float positionOffset, boolean isScrolling);

  void onTabScrollEnded(int page, int position, float positionOffset, boolean isScrolling);

}
