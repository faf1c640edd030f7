/*
 * Abstract adapter that gives the page count, creates a page listener, and creates one indicator
 * for each tab index.
 */
package pager;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class PagerAdapter {

  public abstract int getCount();

  public abstract OnPageChangeListener createPageListener(Context context);

  /** 为每个Tab创建对应Indicator */
  public abstract PagerIndicatorListener createIndicator(Context context, int tabIndex);

  /**
   * Observers registered here are told when the adapter's data changes.
   */
  public final DataSetObservable dataSetObservable = new DataSetObservable();

}
