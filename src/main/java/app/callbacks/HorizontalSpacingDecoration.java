/*
 * Gives every RecyclerView item equal left and right insets of spacing pixels and leaves the top
 * and bottom at zero.
 */
package app.callbacks;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.view.activity.VipSubscribeActivity;

/**
 * 继承RecyclerView.ItemDecoration，并实现getItemOffsets()方法，为条目左右设置间距
 */

public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public HorizontalSpacingDecoration(VipSubscribeActivity activity, int spacing) {
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Example: a spacing of 8 gives 16 px between neighbours and 8 px at each end of the list.
        outRect.left = spacing;
        outRect.right = spacing;
    }

}
