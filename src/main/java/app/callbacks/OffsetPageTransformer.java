/*
 * Makes ViewPager2 pages overlap and shrink: each page shifts toward the center by offset per unit
 * of position, squashes vertically and darkens through its iv_mask child.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.orangemedia.renrezo.R;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {

    private final int offset;

    public OffsetPageTransformer(int offset) {
        this.offset = offset;
    }

    @Override
    public final void transformPage(View page, float position) {
        // With offset 100 and position 1, the page moves -100 px, scales to 0.9 in height and its
        // mask reaches alpha 0.2; at position 0 all three effects vanish.
        page.setTranslationX(-(float) this.offset * position);
        page.setScaleY(1.0F - Math.abs(position) * 0.1F);
        View maskImageView = page.findViewById(R.id.iv_mask);
        // Pages without an iv_mask view get only the shift and the scale.
        if (maskImageView != null) {
            maskImageView.setAlpha(0.2F * Math.abs(position));
        }
    }
}
