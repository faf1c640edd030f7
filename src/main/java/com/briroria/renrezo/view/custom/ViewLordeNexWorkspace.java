/*
 * Logo editing canvas: a StickerView holding the components, a background ImageView beneath it, a
 * StrawView color picker and an EditGuidesView. Sticker callbacks are turned into
 * WorkspaceListener calls on every entry in listeners: focus, transform results, delete and
 * placeholder double-tap. dispatchTouchEvent decides per event whether the sticker view or the
 * picker gets the touch. A press held 1 s without moving runs longPressRunnable, whose message
 * switches the gesture into picker mode. sampleColor and getStrawView both read colors from a
 * fresh bitmap snapshot of the sticker view.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.briroria.renrezo.entity.TemplateConfig;
import com.orangemedia.renrezo.R;
import com.xiaopo.flying.sticker.EditGuides.EditGuidesView;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;

import app.sticker.DeleteIconEvent;
import deviceid.HeytapDeviceIdProvider;

import app.sticker.ListenedDrawableSticker;
import app.sticker.PlaceholderSticker;
import app.sticker.Sticker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Editor Logo 的工作区：在此区域对组件进行缩放、平移、旋转等编辑操作，长按可吸取颜色。
 */
public class ViewLordeNexWorkspace extends FrameLayout {
    /**
     * Passed as the sampling type when a long press fires, so the first sample only updates the
     * picker's display.
     */
    public static final int DEFAULT_INDEX = 0;

    public String workspaceDir;

    public StickerView stickerView;
    public ImageView backgroundImage;

    public StrawView strawView;

    public EditGuidesView editGuidesView;
    public Context context;

    /**
     * Pointer 0's position at ACTION_DOWN, compared against for the touch slop and used as the
     * long-press sample point.
     */
    public int downX;
    public int downY;
    /**
     * Set when the long press fires; the rest of that gesture goes to the picker.
     */
    public boolean strawActive;
    /**
     * Set once the pointer leaves the touch slop or an extra pointer is lifted; later events go to
     * the sticker view.
     */
    public boolean touchMoved;
    /**
     * Set on DOWN and UP so that exactly those events reach the sticker view, then cleared by the
     * routing below.
     */
    public boolean pendingTap;
    public boolean multiTouch;

    /**
     * Tag of the sticker last touched or set through setActiveItem; getStrawView needs it
     * non-empty.
     */
    public String activeItem;

    /**
     * Scheduled 1000 ms after ACTION_DOWN. It is cancelled on ACTION_UP, on ACTION_CANCEL, on movement
     * beyond the touch slop and on a second pointer. If it fires, it sends message 0 to the handler.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            Message message = handler.obtainMessage(0);
            handler.sendMessage(message);
        }
    };

    /**
     * Created without an explicit Looper, so it binds to the constructing thread's looper,
     * normally the main thread, and touches views there.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    // Samples at the press point with type 0, so the picker shows the color but no
                    // listener is told yet.
                    int x = downX;
                    int y = downY;
                    strawActive = true;
                    sampleColor(x, y, DEFAULT_INDEX);
                    strawView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public ViewLordeNexWorkspace(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ViewLordeNexWorkspace(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewLordeNexWorkspace(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_logo_edit_workspace, this, true);

        stickerView = findViewById(R.id.stickerview_logo);
        backgroundImage = findViewById(R.id.iv_logo_background);
        strawView = findViewById(R.id.straw_view);
        editGuidesView = findViewById(R.id.guides_view);

        // Installs the two control icons that the sticker view draws on a selected sticker.
        ListenedDrawableSticker deleteIcon = new ListenedDrawableSticker(ContextCompat.getDrawable(context,
                R.drawable.edit_choose_delete), 0);
        deleteIcon.listener = new DeleteIconEvent();

        ListenedDrawableSticker rotateIcon = new ListenedDrawableSticker(ContextCompat.getDrawable(context,
                R.drawable.edit_choose_rotate), 3);
        rotateIcon.listener = new b();
        stickerView.setIcons(Arrays.asList(deleteIcon, rotateIcon));
        stickerView.z = false;
        stickerView.invalidate();
        stickerView.onStickerOperationListener = new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerMoving(@NonNull Sticker sticker) {
                // Guides stay visible while a sticker moves and are hidden again on touch up. The
                // rotation is snapped through the helper, and the view is redrawn only when the
                // helper reports that it changed the sticker.
                editGuidesView.setVisibility(VISIBLE);
                sticker.getMappedBounds().toString();
                RectF currentRect = new RectF(sticker.getMappedBounds());
                float currentAngle = sticker.getRotation();
                float snappedAngle = HeytapDeviceIdProvider.INSTANCE.snapAngle(currentAngle, editGuidesView);
                if (HeytapDeviceIdProvider.INSTANCE.applyRotation(getContext(), currentRect, sticker, snappedAngle, editGuidesView)) {
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                for (WorkspaceListener listener : listeners) {
                    // Every listener receives the touched sticker's tag as the focused item.
                    activeItem = sticker.tag;
                    listener.onItemFocused(activeItem);
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTransformFinished(@NonNull Sticker sticker) {
                String stickerId = sticker.tag;
                RectF rectF;
                float angle = sticker.getRotation();
                float degrees = 0.0f;
                degrees += angle;
                float top, left, width, height;
                // A rotated sticker reports its mapped center as top/left and its unrotated bounds
                // times scale as the size. For example, 100x50 bounds at scale 2 and 30 degrees
                // give 200x100. An unrotated sticker reports its mapped top-left corner and mapped
                // size.
                if (Float.compare(degrees, 0) != 0) {
                    rectF = sticker.getBounds();
                    float scale = sticker.getScale();
                    PointF centerPointF = sticker.getMappedCenter();
                    top = centerPointF.y;
                    left = centerPointF.x;
                    width = rectF.width() * scale;
                    height = rectF.height() * scale;
                } else {
                    rectF = sticker.getMappedBounds();
                    top = rectF.top;
                    left = rectF.left;
                    width = rectF.width();
                    height = rectF.height();
                }

                for (WorkspaceListener listener : listeners) {
                    listener.onItemTransformed(stickerId, top, left, width, height, degrees);
                }
            }

            @Override
            public void onStickerTouchUp(@NonNull Sticker sticker) {
                editGuidesView.setVisibility(GONE);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                for (WorkspaceListener listener : listeners) {
                    // A deleted sticker's tag is passed to onItemSelected on each listener.
                    listener.onItemSelected(sticker.tag);
                }
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Only placeholder stickers react to a double tap; listeners get the tag with a
                // null new item and isReplace false.
                if (sticker instanceof PlaceholderSticker) {
                    for (WorkspaceListener listener : listeners) {
                        listener.onItemUpdated(sticker.tag, null, false);
                    }
                }
            }
        };

        // Picker touches resample at the picker's own coordinates, with the picker choosing the
        // type.
        strawView.setListener((x, y, type) -> sampleColor(x, y, type));
    }

    /**
     * Callers add to this list directly. When it is empty, every workspace callback is dropped.
     */
    public List<WorkspaceListener> listeners = new ArrayList<>();

    public interface WorkspaceListener {
        void onItemSelected(String newItem);

        void onItemFocused(String newItem);

        void onItemUpdated(String oldItem, String newItem, boolean isReplace);

        void onItemTransformed(String activeItem, float offsetY, float offsetX, float width, float height, float rotation);

        void onColorPicked(int color);
    }

    /**
     * 取 StickerView 在 (x, y) 处的颜色：type 为 0、2 时只更新吸色View的显示，为 1 时通知监听者选中该颜色。
     */
    public final void sampleColor(int x, int y, int type) {
        // Only y is range-checked here. An x outside the snapshot makes getPixel throw, and the
        // empty catch swallows that, so nothing changes.
        if (y > strawView.getHeight() || y < 0) {
            return;
        }
        Bitmap bitmap;
        int currentColor;
        String hex;
        try {
            bitmap = ConvertUtils.view2Bitmap(stickerView);
            if (bitmap != null) {
                if (y < bitmap.getHeight()) {
                    currentColor = bitmap.getPixel(x, y);
                    // The color is written as ARGB hex without leading zeros. For example,
                    // 0xFFFF0000 gives "FFFF0000" and 0x00112233 gives "112233".
                    hex = Integer.toHexString(currentColor).toUpperCase();
                    switch (type) {
                        default:
                            break;
                        case 0:
                            strawView.setThreeCircleColor(hex);
                            break;
                        case 1:
                            // A listener is told the color only while the picker is visible; the
                            // picker's color is then cleared.
                            if (strawView.getVisibility() == VISIBLE) {
                                for (WorkspaceListener listener : listeners) {
                                    listener.onColorPicked(currentColor);
                                }
                                this.strawView.setThreeCircleColor(null);
                            }
                            break;
                        case 2:
                            strawView.setThreeCircleColor(hex);
                            break;
                    }
                }
                // Each call takes a fresh snapshot and recycles it here, so no bitmap is kept
                // between samples.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 按住 1 秒不动进入吸色模式，事件交给吸色View；多指、拖动及普通点击交给 StickerView。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only pointer 0's coordinates are read, even for pointer events.
        int x = (int) event.getX(0);
        int y = (int) event.getY(0);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                strawActive = false;
                touchMoved = false;
                pendingTap = true;
                multiTouch = false;
                downX = x;
                downY = y;
                // Scheduled through the same handler, so removeCallbacks below can cancel the
                // pending long press.
                handler.postDelayed(longPressRunnable, 1000);
                break;
            case MotionEvent.ACTION_UP:
                pendingTap = true;
                handler.removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touchMoved) {
                    // The slop is the platform's density-scaled distance. Once it is exceeded, the
                    // press can no longer become a long press.
                    int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                    if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
                        touchMoved = true;
                        handler.removeCallbacks(longPressRunnable);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                handler.removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any extra pointer clears the flag and counts as a drag, so the remaining
                // moves keep going to stickerView.
                multiTouch = false;
                touchMoved = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                break;
            default:
                break;
        }

        // Routing precedence is extra pointers, then picker mode, then pending DOWN/UP, then drag.
        // For example, a tap sends DOWN and UP to the sticker view. A drag's moves go to the
        // picker until the slop is crossed and to the sticker view after that. After a 1 s hold,
        // all later events, UP included, go to the picker.
        if (multiTouch) {
            return stickerView.dispatchTouchEvent(event);
        }

        if (strawActive) {
            return strawView.onTouchEvent(event);
        }

        if (pendingTap) {
            pendingTap = false;
            return stickerView.dispatchTouchEvent(event);
        }

        if (touchMoved) {
            return stickerView.dispatchTouchEvent(event);
        }

        // Moves still within the slop, before any long press, land here.
        return strawView.onTouchEvent(event);
    }

    /**
     * 获取 吸色View
     *
     * @return 吸色View，若无需显示返回 null。
     */
    public View getStrawView() {
        // Returns null without an active item, or when the "straw_view" preference is true.
        if (TextUtils.isEmpty(activeItem)) {
            return null;
        }
        if (Boolean.valueOf(SPUtils.getInstance().getBoolean("straw_view", false))) {
            return null;
        }
        Sticker sticker = stickerView.k(activeItem);

        RectF stickerRect = sticker.getMappedBounds();
        stickerRect.toString();
        // Centers the picker on the sticker. For example, bounds left 100, top 200 and size 80x40
        // with a 60x60 picker give center (140, 220) and a layout of 110, 190, 170, 250.
        int left = (int) (stickerRect.left + (stickerRect.width() / 2)) - strawView.getWidth() / 2;
        int right = left + strawView.getWidth();
        int top = (int) (stickerRect.top + (stickerRect.height() / 2)) - strawView.getHeight() / 2;
        int bottom = top + strawView.getHeight();
        strawView.layout(left, top, right, bottom);

        Bitmap bitmap;
        try {
            bitmap = ConvertUtils.view2Bitmap(stickerView);
            int x = (int) (stickerRect.left + (stickerRect.width() / 2));
            int y = (int) (stickerRect.top + (stickerRect.height() / 2));
            // A center outside the snapshot returns null before the picker is shown, and that
            // bitmap is not recycled.
            if (x < 0 || x >= bitmap.getWidth() || y < 0 || y >= bitmap.getHeight()) {
                return null;
            }
            int currentColor = bitmap.getPixel(x, y);
            String colorStr = Integer.toHexString(currentColor).toUpperCase();
            this.strawView.setThreeCircleColor(colorStr);
            strawView.setVisibility(VISIBLE);

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
        }
        return strawView;
    }

    public void setActiveItem(String itemId) {
        stickerView.m(itemId);
        // Keeps the id so getStrawView can find the sticker to center on.
        activeItem = itemId;
    }

    public void setLogoBackground(TemplateConfig.Background background) {
        // Type 0 shows a fixed drawable and type 1 a parsed solid color. Type 2 loads an image,
        // where content URIs and absolute paths are used as given and other names get workspaceDir
        // prepended. Any other type leaves the current image.
        switch (background.getType()) {
            case 0:
                backgroundImage.setImageResource(R.drawable.edit_transparentbg);
                break;
            case 1:
                int color = Color.parseColor(background.getColor());
                ColorDrawable colorDrawable = new ColorDrawable(color);
                backgroundImage.setImageDrawable(colorDrawable);
                break;
            case 2:
                String photo = background.getImageName();
                if (!photo.startsWith("content://") && !photo.startsWith("/")) {
                    photo = workspaceDir + background.getImageName();
                }
                // Glide loads asynchronously and is tied to the image view's lifecycle, so the
                // image appears later.
                Glide.with(backgroundImage).load(photo).into(backgroundImage);
                break;
        }
    }

    /**
     * Only stores the value; it affects later setLogoBackground calls, so set it first.
     */
    public void setWorkspaceDir(String workspaceDir) {
        this.workspaceDir = workspaceDir;
    }
}
