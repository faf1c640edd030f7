package pager;

import java.util.List;

import j7.a_2;

public interface OnPageChangeListener {

  void onPageSelected(int position);

  void onPageScrolled(
      int position,
      float positionOffset,
      int positionOffsetPixels);

  void onPageScrollStateChanged(int state);

  void onPagesChanged(List<a_2> pages);

}
