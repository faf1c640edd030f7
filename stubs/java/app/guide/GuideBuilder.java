package app.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import app.shape.Shape;
import app.shape.ShapeBuilder;

/**
 * Stand-in for NewbieGuide's Builder and Controller (com.app.hubert.guide, not served): shows the
 * pages one after another as an overlay over the activity, dimmed except for each page's
 * highlighted shapes, with the page's hint layout on top. A label is shown once (kept in
 * SPUtils) unless alwaysShow is set. A click on one of the page's clickViewIds, or anywhere when
 * the page is {@code visible} (dismiss on touch), goes to the next page; after the last the
 * overlay is removed.
 */
public class GuideBuilder {
    public final Activity activity;
    public String label;
    public boolean alwaysShow;
    public List<ShapeBuilder> pages = new ArrayList<>();
    public FrameLayout overlay;
    public int current = -1;

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        String key = "guide_" + label;
        if (!alwaysShow && SPUtils.getInstance().getBoolean(key, false)) {
            return;
        }
        SPUtils.getInstance().put(key, true);
        showPage(0);
    }

    public void showPage(int index) {
        remove();
        if (index >= pages.size()) {
            return;
        }
        current = index;
        ShapeBuilder page = pages.get(index);
        overlay = new GuideOverlay(activity, page);
        if (page.layoutResId != 0) {
            View hint = LayoutInflater.from(activity).inflate(page.layoutResId, overlay, false);
            overlay.addView(hint);
            if (page.clickViewIds != null) {
                for (int id : page.clickViewIds) {
                    View button = hint.findViewById(id);
                    if (button != null) {
                        button.setOnClickListener(v -> showPage(current + 1));
                    }
                }
            }
        }
        overlay.setClickable(true);
        if (page.visible) {
            overlay.setOnClickListener(v -> showPage(current + 1));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the overlay of the current page. */
    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }

    static class GuideOverlay extends FrameLayout {
        final ShapeBuilder page;
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideOverlay(Context context, ShapeBuilder page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB3000000);
            for (Shape shape : page.shapes) {
                RectF bounds = shape.getBounds(this);
                if (bounds != null) {
                    float radius = shape.getRadius();
                    canvas.drawRoundRect(bounds, radius, radius, clear);
                }
            }
            super.onDraw(canvas);
        }
    }
}
