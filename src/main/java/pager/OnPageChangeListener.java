/*
 * Callbacks for page selection, scroll progress, scroll-state changes, and a new list of page
 * positions.
 */
package pager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface OnPageChangeListener {

  void onPageSelected(int position);

  void onPageScrolled(
      int position,
      float positionOffset,
      int positionOffsetPixels);

  void onPageScrollStateChanged(int state);

  void onPagesChanged(List<PositionData> pages);

}
