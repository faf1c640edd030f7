/*
 * A FrameLayout for editing a logo canvas. It builds text and image stickers on an inner
 * StickerView from TemplateConfig items, rebuilds them on update, and tells registered
 * WorkspaceListeners about selection, transforms, deletions, text double-taps and picked colors.
 * dispatchTouchEvent routes each touch to the sticker view, the background image or the straw
 * (eyedropper) view. A one-second long press shows the straw and samples a pixel from a snapshot
 * of the sticker view. workspaceDir should be set before relative image paths are resolved, and
 * svgMode before text items are added, because both are read at add time.
 */
package com.briroria.renrezo.view.custom.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import app.callbacks.ActionClickListener;
import app.callbacks.EditorItemListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.LogoPreviewView;
import com.briroria.renrezo.view.custom.StrawView;
import com.orangemedia.renrezo.R;
import com.xiaopo.flying.sticker.EditGuides.EditGuidesView;
import com.xiaopo.flying.sticker.StickerView;

import deviceid.HeytapDeviceIdProvider;

import app.sticker.BitmapCaptureTask;
import app.sticker.DeleteIconEvent;
import app.sticker.DrawableSticker;
import app.sticker.FillConfig;
import app.sticker.ListenedDrawableSticker;
import app.sticker.Sticker;
import app.sticker.SvgDrawable;
import app.sticker.TextSticker;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.logo2.ElementTextureCache;
import app.logo2.ElementTextureLoader;
import app.logo2.FontManager;
import app.logo2.TextSvgCache;

/**
 * The layout inflated in init supplies the sticker view, background image, straw view and guides
 * view. The touch flags below live on this instance and are rewritten on each ACTION_DOWN.
 */
public class ViewSvgLordeNexWorkspace extends FrameLayout {

    /**
     * Each listener is called in list order from the sticker callbacks and from sampleColorAt; an
     * empty list means events are simply dropped.
     */
    public List<WorkspaceListener> listeners = new ArrayList<>();

    public Context context;

    /**
     * Read only in addItem: when true, text items become SvgDrawable stickers built from cached
     * SVG text; when false, they become TextSticker objects. updateItem always builds a
     * TextSticker.
     */
    public boolean svgMode = false;
    /**
     * Prefix for relative image names. It is joined by plain string concatenation, so
     * setWorkspaceDir stores it with a trailing slash.
     */
    public String workspaceDir;

    public StickerView stickerView;
    public ImageView backgroundView;
    public StrawView strawView;
    public EditGuidesView editGuidesView;

    /**
     * Pointer-0 coordinates captured on ACTION_DOWN; used for the touch-slop test and as the
     * sampling point when the long press fires.
     */
    public int touchDownX;
    public int touchDownY;

    /**
     * Set per event by the hit tests and cleared after it routes one event to the sticker view, so
     * it does not carry over to later MOVE events.
     */
    public boolean touchOnSticker;
    public boolean slopExceeded;
    public boolean dragging;
    public boolean strawVisible;
    public boolean multiTouch;
    public boolean touchOutside;

    public String activeItemId;
    /**
     * Tags of stickers reported by onStickerAdded, without duplicates, and removed again in
     * onStickerDeleted; hitsSticker only tests stickers listed here.
     */
    public List<String> activeStickerIds = new ArrayList<>();

    /**
     * Created in init without an explicit Looper, so it is bound to the Looper of the thread that
     * builds the view; it runs both the delayed long-press runnable and the MSG_SHOW_STRAW
     * message.
     */
    public Handler handler;

    public static final int MSG_SHOW_STRAW = 0;

    /**
     * Posted with a one-second delay on ACTION_DOWN and removed on a move past the slop, on up, on
     * a second pointer and on cancel; it only fires if none of these happen first.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage(MSG_SHOW_STRAW));
        }
    };

    public ViewSvgLordeNexWorkspace(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ViewSvgLordeNexWorkspace(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewSvgLordeNexWorkspace(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It must run before any other method, because every other
     * method uses the views and handler it assigns.
     */
    public final void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_logo_edit_workspace, this, true);
        stickerView = findViewById(R.id.stickerview_logo);
        backgroundView = findViewById(R.id.iv_logo_background);
        LogoPreviewView previewView = findViewById(R.id.logo_edit_preview);
        strawView = findViewById(R.id.straw_view);
        editGuidesView = findViewById(R.id.guides_view); // 参考线

        // 长按后显示滴管并在按下位置取色
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Returning false after handling lets Handler.dispatchMessage also call its own
                // handleMessage, which is a no-op for a plain Handler. Setting strawVisible here
                // makes dispatchTouchEvent send the rest of the gesture to the straw view.
                if (msg.what == MSG_SHOW_STRAW) {
                    strawVisible = true;
                    sampleColorAt(touchDownX, touchDownY, 0);
                    strawView.fingerX = touchDownX;
                    strawView.fingerY = touchDownY;
                    strawView.setVisibility(VISIBLE);
                }
                return false;
            }
        });

        // 设置背景点击事件
        backgroundView.setOnClickListener(new ActionClickListener(ViewSvgLordeNexWorkspace.this, 14));

        // Each icon wraps a drawable resource, an integer argument and an event listener; the list
        // passed to setIcons is also what hitsIcon iterates.
        ListenedDrawableSticker deleteSticker = new ListenedDrawableSticker(ContextCompat.getDrawable(context, R.drawable.edit_choose_delete), 0);
        deleteSticker.listener = new DeleteIconEvent();
        ListenedDrawableSticker rotateSticker = new ListenedDrawableSticker(ContextCompat.getDrawable(context, R.drawable.edit_choose_rotate), 3);
        rotateSticker.listener = new com.xiaopo.flying.sticker.b();
        stickerView.setIcons(Arrays.asList(deleteSticker, rotateSticker));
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
                // 显示辅助线参考线
                editGuidesView.setVisibility(VISIBLE);
                // The guides view is shown before this null check, so it becomes visible even when
                // no sticker is passed.
                if (sticker == null) {
                    return;
                }
                String s = sticker.getMappedBounds().toString();
                // The bounds are copied into a new RectF, so applyRotation receives a separate
                // copy rather than the object getMappedBounds returned.
                final RectF mappedBounds = new RectF(sticker.getMappedBounds());
                // 根据情况做自动对齐&吸附等操作，并显示辅助线
                final float originalDegrees = sticker.getRotation();
                HeytapDeviceIdProvider heytapDeviceIdProvider = HeytapDeviceIdProvider.INSTANCE;

                // The angle from snapAngle, not the sticker's raw rotation, is passed on; the
                // sticker view is redrawn only when applyRotation returns true.
                final float degrees = heytapDeviceIdProvider.snapAngle(originalDegrees, editGuidesView);
                if (heytapDeviceIdProvider.applyRotation(getContext(), mappedBounds, sticker, degrees, editGuidesView)) {
                    stickerView.invalidate();
                }
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // The active item id is assigned inside the loop, so each listener is told about
                // the touched sticker's tag.
                for (WorkspaceListener listener : listeners) {
                    activeItemId = sticker.tag;
                    listener.onStickerSelected(activeItemId);
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTransformFinished(@NonNull Sticker sticker) {
                // Width and height are the unscaled bounds times the sticker's scale. For example,
                // bounds of 100×50 at scale 2 are reported as 200×100. The center is the mapped
                // center.
                float radians = sticker.getRotation() + 0.f;
                RectF rectF = sticker.getBounds();

                float scale = sticker.getScale();
                PointF pointF = sticker.getMappedCenter();
                float y = pointF.y;
                float x = pointF.x;
                float w = rectF.width() * scale;
                float h = rectF.height() * scale;

                // The center is passed as y then x, matching the order centerY, centerX in
                // WorkspaceListener.onStickerTransformed.
                for (WorkspaceListener listener : listeners) {
                    listener.onStickerTransformed(sticker.tag, y, x, w, h, radians);
                }
            }

            @Override
            public void onStickerTouchUp(@NonNull Sticker sticker) {
                // 隐藏辅助线参考线
                editGuidesView.setVisibility(GONE);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                if (!activeStickerIds.contains(sticker.tag)) {
                    activeStickerIds.add(sticker.tag);
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Listeners are told about the removal before the tag leaves activeStickerIds.
                for (WorkspaceListener listener : listeners) {
                    listener.onStickerRemoved(sticker.tag);
                }
                if (activeStickerIds.contains(sticker.tag)) {
                    activeStickerIds.remove(sticker.tag);
                }
            }

            @Override
            public void onStickerDoubleTapped(@NonNull  Sticker sticker) {
                // The two type checks are independent. A TextSticker reports a null font, while an
                // SvgDrawable reports its own fontName.
                if(sticker instanceof TextSticker){
                    TextSticker textSticker = (TextSticker)sticker;
                    for(WorkspaceListener listener: listeners){
                        listener.onTextChanged(sticker.tag, textSticker.text, textSticker.horizontal, null);
                    }
                }
                if(sticker instanceof SvgDrawable){
                    SvgDrawable svgDrawable = (SvgDrawable)sticker;
                    for(WorkspaceListener listener: listeners){
                        listener.onTextChanged(sticker.tag, svgDrawable.text, svgDrawable.horizontal,
                                svgDrawable.fontName);
                    }
                }
            }
        };

        // 滴管吸色
        strawView.setListener(new androidx.room.rxjava3.TargetCallback(this, 6));
    }

    /**
     * Builds one sticker from a template item and adds it to the sticker view with the item's
     * center, width, height and angle. Types other than "text" and "element" are ignored, and so
     * is text whose string is empty.
     */
    public void addItem(TemplateConfig.BaseItem item) {
        if (item == null) {
            return;
        }

        item.getWidth();

        switch (item.getType()) {
            case "text":
                TemplateConfig.Text text = (TemplateConfig.Text) item;
                String textInfo = text.toString();

                if (!TextUtils.isEmpty(text.getString())) {
                    // Hardware acceleration is turned off for every SVG text, and for plain text
                    // only when stroke or shadow is enabled; nothing in this class turns it back
                    // on.
                    if (svgMode) {
                        stickerView.setHardwareAcceleration(false);
                    } else {
                        if (Boolean.TRUE.equals(text.getStrokeEnable())
                                || Boolean.TRUE.equals(text.getShadowEnable())) {
                            stickerView.setHardwareAcceleration(false);
                        }
                    }

                    String content = text.getString();
                    String fontName = text.getFontName();
                    String orientation = text.getOrientation();
                    Float wordSpace = text.getWordSpace();
                    if (svgMode) {
                        // The SVG body is looked up first in the in-memory map, then in textSvgDir
                        // under the key plus ".svg". A file hit is copied into the map so later
                        // items with the same content, font, orientation and word spacing skip the
                        // file read. If neither has it, the drawable is built from an empty
                        // string.
                        String svgCacheKey = TextSvgCache.buildCacheKey(content, fontName, orientation, wordSpace);
                        String svgCacheFilePath = TextSvgCache.textSvgDir + svgCacheKey + ".svg";
                        // 先查内存缓存，再查缓存文件
                        HashMap<String, String> svgCache = (HashMap<String, String>) TextSvgCache.svgCache;
                        String svgContent;
                        if (svgCache.containsKey(svgCacheKey)) {
                            svgContent = svgCache.get(svgCacheKey);
                        } else if (FileUtils.isFileExists(svgCacheFilePath)) {
                            svgContent = FileIOUtils.readFile2String(svgCacheFilePath);
                            svgCache.put(svgCacheKey, svgContent);
                        } else {
                            svgContent = "";
                        }
                        SvgDrawable svgDrawable = new SvgDrawable(context, svgContent);
                        svgDrawable.tag = text.getId();
                        // Opacity is scaled to 0–255 and truncated by the cast; for example, 0.5
                        // gives 127 and 1.0 gives 255.
                        svgDrawable.alpha = (int) (text.getOpacity() * 255);
                        svgDrawable.fillColor = text.getTextColor();
                        svgDrawable.text = text.getString();
                        svgDrawable.horizontal = "landscape".equals(text.getOrientation());
                        svgDrawable.fontName = text.getFontName();
                        svgDrawable.flippedX = "on".equals(text.getMirror());
                        svgDrawable.fontSize = text.getFontSize();
                        if (Boolean.TRUE.equals(text.getStrokeEnable())) {
                            float lineWeight = text.getStrokeWidth();
                            String lineColor = text.getStrokeColor();
                            boolean lineOutside = Boolean.TRUE.equals(text.getStrokeClip());
                            svgDrawable.strokeWidth = lineWeight;
                            svgDrawable.strokeColor = lineColor;
                            svgDrawable.outlined = lineOutside;
                        }
                        if (Boolean.TRUE.equals(text.getShadowEnable())) {
                            String shadowColor = text.getShadowColor();
                            float shadowOffset = text.getShadowOffset();
                            float shadowBlurRadius = text.getShadowRadius();
                            // A zero or negative shadow radius is replaced by 0.01, so the
                            // drawable always gets a positive blur radius.
                            if (shadowBlurRadius <= 0) {
                                shadowBlurRadius = 0.01f;
                            }
                            svgDrawable.tintColor = Color.parseColor(shadowColor);
                            svgDrawable.offset = shadowOffset;
                            svgDrawable.blurRadius = shadowBlurRadius;
                        }
                        stickerView.a(svgDrawable, text.getCenterX(), text.getCenterY(), text.getWidth(), text.getHeight(), text.getAngle());
                    } else {
                        // size is taken again from measure() after the text, orientation, font
                        // size and typeface are set; the last call follows setTypeface.
                        TextSticker sticker = new TextSticker(context, text.getWidth(), text.getHeight());
                        sticker.tag = item.getId();
                        sticker.text = text.getString();
                        sticker.size = sticker.measure();
                        sticker.horizontal = "landscape".equals(text.getOrientation());
                        sticker.size = sticker.measure();
                        // A font size of zero or less falls back to 25; the same value is written
                        // to the paint and to textSize.
                        float originFontSize = text.getFontSize() <= 0 ? 25 : text.getFontSize();
                        sticker.paint.setTextSize(originFontSize);
                        sticker.textSize = originFontSize;
                        sticker.size = sticker.measure();
                        // Unlike the SVG branch, colors are parsed here with Color.parseColor,
                        // which throws IllegalArgumentException for a string it cannot parse.
                        sticker.setLetterSpacing(wordSpace);
                        sticker.textColor = Color.parseColor(text.getTextColor());
                        sticker.alpha = (int) (text.getOpacity() * 255);
                        sticker.flippedX = "on".equals(text.getMirror());

                        if (Boolean.TRUE.equals(text.getStrokeEnable())) {
                            float lineWeight = text.getStrokeWidth();
                            String lineColor = text.getStrokeColor();
                            boolean lineOutside = Boolean.TRUE.equals(text.getStrokeClip());
                            sticker.strokeWidth = lineWeight;
                            sticker.strokeColor = Color.parseColor(lineColor);
                            sticker.vertical = lineOutside;
                        }
                        if (Boolean.TRUE.equals(text.getShadowEnable())) {
                            String shadowColor = text.getShadowColor();
                            float shadowOffset = text.getShadowOffset();
                            float shadowBlurRadius = text.getShadowRadius();
                            sticker.setShadow(shadowColor, shadowOffset, shadowBlurRadius);
                        }
                        Typeface typeface = FontManager.getTypeface(text.getFontName());
                        sticker.paint.setTypeface(typeface);
                        sticker.size = sticker.measure();

                        stickerView.a(sticker, text.getCenterX(), text.getCenterY(), text.getWidth(), text.getHeight(), text.getAngle());
                    }
                }
                break;
            case "element":
                // Image names starting with "/" are used as absolute paths, and any other name is
                // resolved against workspaceDir.
                TemplateConfig.Image image = (TemplateConfig.Image) item;

                // 加载元素图片
                String imagePath = image.getImageName();
                if (!imagePath.startsWith("/")) {
                    imagePath = workspaceDir + image.getImageName();
                }

                File imageFile = new File(imagePath);
                // The file length is read before decoding and later decides compression;
                // File.length() gives 0 for a missing file.
                long imageFileSize = imageFile.length();
                int degree = ImageUtils.getRotateDegree(imagePath);
                Bitmap imageBitmap = ImageUtils.getBitmap(imagePath);
                if (imageBitmap == null) {
                    return;
                }

                // A non-zero rotation degree returned by ImageUtils.getRotateDegree is applied to
                // the decoded bitmap before scaling.
                if (degree != 0) {
                    imageBitmap = ImageUtils.rotate(imageBitmap, degree, imageBitmap.getWidth() / 2F, imageBitmap.getHeight(), true);
                }

                if (imageBitmap == null) {
                    return;
                }

                {
                    // 缩放元素至设计值，长边不超过5000
                    Float elementWidth = image.getWidth();
                    Float elementHeight = image.getHeight();
                    String s0 = String.format("addItem: 缩放元素图片为设计的宽高信息: elementWidth=%f, elementHeight=%f", elementWidth, elementHeight);
                    // The bitmap is scaled to the design size, keeping the aspect ratio while
                    // capping the long side at 5000. For example, 8000×4000 (ratio 2) becomes
                    // 5000×2500, and 3000×6000 (ratio 0.5) becomes 2500×5000. If either dimension
                    // is zero, the bitmap keeps its decoded size.
                    if (elementWidth != 0 && elementHeight != 0) {
                        float ratio = elementWidth / elementHeight;
                        if (ratio >= 1) {
                            if (elementWidth > 5000) {
                                elementWidth = 5000f;
                                elementHeight = elementWidth / ratio;
                            }
                        } else {
                            if (elementHeight > 5000) {
                                elementHeight = 5000f;
                                elementWidth = elementHeight * ratio;
                            }
                        }

                        String s1 = String.format("addItem: 缩放元素图片为设计的宽高信息2: elementWidth=%f, elementHeight=%f", elementWidth, elementHeight);
                        // Float.intValue truncates, so a computed 2500.7 becomes 2500 pixels.
                        imageBitmap = ImageUtils.scale(imageBitmap, elementWidth.intValue(), elementHeight.intValue(), true);
                    }
                }

                // 根据文件大小进行压缩，当前以1M为分界点
                long compressMaxSize = 1024 * 1024;
                Drawable imageDrawable;
                // The threshold is 1,048,576 bytes of file size, not bitmap size. Above it, the
                // already scaled bitmap is halved on each side, so 2000×1000 becomes 1000×500.
                if (imageFileSize > compressMaxSize) {
                    imageDrawable = ImageUtils.bitmap2Drawable(ImageUtils.compressByScale(imageBitmap, 0.5f, 0.5f, true));
                } else {
                    imageDrawable = ImageUtils.bitmap2Drawable(imageBitmap);
                }
                if (imageDrawable == null) {
                    return;
                }

                // SRC_ATOP keeps the image's alpha and replaces its color with the tint, so a
                // silhouette takes the item color.
                if (image.getImageColor() != null) {
                    imageDrawable.setColorFilter(Color.parseColor(image.getImageColor()), PorterDuff.Mode.SRC_ATOP);
                }
                imageDrawable.setAlpha((int) (image.getOpacity() * 255));

                DrawableSticker imageSticker = new DrawableSticker(imageDrawable);
                imageSticker.tag = item.getId();
                FillConfig stickerTemplate = image.getStickerTexture();
                // a texture that the panel has not loaded yet in this run (a reopened logo)
                if (stickerTemplate != null && !ElementTextureCache.bitmapCache.containsKey(stickerTemplate.source)) {
                    ElementTextureLoader.INSTANCE.run();
                }
                // setFill is called even when the item has no texture, in which case both
                // arguments come from a null config. The loader runs synchronously before the
                // cache is read.
                imageSticker.setFill(stickerTemplate, ElementTextureCache.getElementBitmap(stickerTemplate));
                stickerView.a(imageSticker, image.getCenterX(), image.getCenterY(), image.getWidth(),
                        image.getHeight(), image.getAngle());
                break;
        }
    }

    /**
     * Applies an edited template item to the sticker whose id matches. When k returns null for
     * that id, nothing changes.
     */
    public void updateItem(TemplateConfig.BaseItem item) {
        Sticker sticker = stickerView.k(item.getId());
        if (sticker == null) {
            return;
        }

        switch (item.getType()) {
            case "text":
                TemplateConfig.Text text = (TemplateConfig.Text) item;
                // A fresh TextSticker is built from the item on every update, in the same property
                // order as addItem's non-SVG branch, whatever svgMode is.
                TextSticker textSticker = new TextSticker(context, text.getWidth(), text.getHeight());
                textSticker.flippedX = "on".equals(text.getMirror());
                textSticker.tag = item.getId();
                textSticker.text = text.getString();
                textSticker.size = textSticker.measure();
                textSticker.horizontal = "landscape".equals(text.getOrientation());
                textSticker.size = textSticker.measure();

                float originFontSize = text.getFontSize() <= 0 ? 25 : text.getFontSize();
                textSticker.paint.setTextSize(originFontSize);
                textSticker.textSize = originFontSize;

                textSticker.size = textSticker.measure();
                textSticker.setLetterSpacing(text.getWordSpace());
                textSticker.textColor = Color.parseColor(text.getTextColor());
                textSticker.alpha = (int) (text.getOpacity() * 255);

                if (Boolean.TRUE.equals(text.getStrokeEnable())) {
                    float lineWeight = text.getStrokeWidth();
                    String lineColor = text.getStrokeColor();
                    boolean lineOutside = Boolean.TRUE.equals(text.getStrokeClip());
                    textSticker.strokeWidth = lineWeight;
                    textSticker.strokeColor = Color.parseColor(lineColor);
                    textSticker.vertical = lineOutside;
                }
                if (Boolean.TRUE.equals(text.getShadowEnable())) {
                    String shadowColor = text.getShadowColor();
                    float shadowOffset = text.getShadowOffset();
                    float shadowBlurRadius = text.getShadowRadius();
                    textSticker.setShadow(shadowColor, shadowOffset, shadowBlurRadius);
                }

                Typeface typeface = FontManager.getTypeface(text.getFontName());
                textSticker.paint.setTypeface(typeface);
                textSticker.size = textSticker.measure();

                // 用新的文字贴纸替换当前选中的贴纸
                StickerView view = stickerView;
                // Position is taken from the item's center values.
                float centerX = text.getCenterX();
                float centerY = text.getCenterY();
                float targetWidth = text.getWidth();
                float targetHeight = text.getHeight();
                float angle = text.getAngle();
                boolean landscape = "landscape".equals(text.getOrientation());
                // The replacement only happens while x is non-null; otherwise the new sticker is
                // built but not placed, and the view is only redrawn.
                if (view.x != null) {
                    int stickerWidth = textSticker.getWidth();
                    int stickerHeight = textSticker.getHeight();
                    // An item whose center and size are all zero is placed at the sticker view's
                    // center at 200×100 dp. At density 2, that is 400×200 pixels.
                    if (centerX == 0.0F && centerY == 0.0F && targetWidth == 0.0F && targetHeight == 0.0F) {
                        centerX = view.getWidth() / 2.0F;
                        centerY = view.getHeight() / 2.0F;
                        targetWidth = 200.0F * view.getResources().getDisplayMetrics().density;
                        targetHeight = 100.0F * view.getResources().getDisplayMetrics().density;
                    }
                    Matrix matrix = textSticker.matrix;
                    float width = stickerWidth;
                    float height = stickerHeight;
                    // The matrix first moves the measured sticker so its center sits on the target
                    // center, then scales and rotates about that center. For example, a 100×40
                    // sticker with a target width of 300 in portrait is scaled by 3, while
                    // landscape uses the height ratio instead.
                    matrix.postTranslate(centerX - width / 2.0F, centerY - height / 2.0F);
                    float scale;
                    if (landscape) {
                        scale = targetHeight / height;
                    } else {
                        scale = targetWidth / width;
                    }
                    textSticker.matrix.postScale(scale, scale, centerX, centerY);
                    textSticker.matrix.postRotate(angle, centerX, centerY);
                    // The new sticker takes the old one's slot in d, so drawing order is kept, and
                    // it becomes x.
                    int index = view.d.indexOf(view.x);
                    view.d.set(index, textSticker);
                    view.x = textSticker;
                    // reported like a finished transform, so the item keeps the new sticker's box
                    view.onStickerOperationListener.onStickerTransformFinished(textSticker);
                    view.invalidate();
                }
                stickerView.D = true;
                stickerView.invalidate();
                break;
            case "element":
                TemplateConfig.Image image = (TemplateConfig.Image) item;
                DrawableSticker imageSticker = (DrawableSticker) sticker;
                Drawable imageDrawable = imageSticker.drawable;
                // Only a replaceable item reloads its image. Otherwise the existing drawable is
                // kept and only color, opacity and fill are reapplied.
                if (image.getReplaceable() != null && image.getReplaceable()) {
                    // The image is scaled to the current drawable's intrinsic size so the sticker
                    // keeps its size; an absolute-path image is rotated first.
                    int intrinsicWidth = imageDrawable.getIntrinsicWidth();
                    int intrinsicHeight = imageDrawable.getIntrinsicHeight();
                    String imagePath = image.getImageName();
                    if (imagePath.startsWith("/")) {
                        int degree = ImageUtils.getRotateDegree(imagePath);
                        Bitmap imageBitmap = ImageUtils.getBitmap(imagePath);
                        if (imageBitmap == null) {
                            return;
                        }

                        imageBitmap = ImageUtils.rotate(imageBitmap, degree, imageBitmap.getWidth() / 2, imageBitmap.getHeight(), true);
                        if (imageBitmap == null) {
                            return;
                        }
                        imageBitmap = ImageUtils.scale(imageBitmap, intrinsicWidth, intrinsicHeight, true);
                        imageDrawable = ImageUtils.bitmap2Drawable(imageBitmap);
                    } else {
                        String fullImagePath = workspaceDir + image.getImageName();
                        imageDrawable = ImageUtils.bitmap2Drawable(ImageUtils.scale(ImageUtils.getBitmap(fullImagePath), intrinsicWidth, intrinsicHeight, true));
                    }
                    if (imageDrawable == null) {
                        return;
                    }
                }
                if (image.getImageColor() != null) {
                    imageDrawable.setColorFilter(Color.parseColor(image.getImageColor()), PorterDuff.Mode.SRC_ATOP);
                }
                // Opacity is null-checked here, unlike in addItem, so a missing value leaves the
                // drawable's alpha as it was.
                if (image.getOpacity() != null) {
                    imageDrawable.setAlpha((int) (image.getOpacity() * 255));
                }
                imageSticker.drawable = imageDrawable;
                // realBounds is rebuilt from the sticker's width and height after the drawable is
                // swapped.
                imageSticker.realBounds = new Rect(0, 0, imageSticker.getWidth(), imageSticker.getHeight());
                FillConfig stickerTemplate = image.getStickerTexture();
                imageSticker.setFill(stickerTemplate, ElementTextureCache.getElementBitmap(stickerTemplate));
                stickerView.invalidate();
                break;
        }
    }

    /**
     * True when the point hits any control icon, passing a 20 dp value converted to pixels as the
     * second argument to contains.
     */
    public final boolean hitsIcon(int x, int y) {
        for (ListenedDrawableSticker icon : stickerView.getIcons()) {
            if (icon.contains(new float[]{x, y}, SizeUtils.dp2px(20))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only tags in activeStickerIds are tested. A tag for which k returns null is skipped rather
     * than counted as a hit.
     */
    public final boolean hitsSticker(int x, int y) {
        for (String tag : activeStickerIds) {
            Sticker sticker = stickerView.k(tag);
            if (sticker != null && sticker.contains(new float[]{x, y}, SizeUtils.dp2px(20))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes every event to exactly one child and returns that child's result; FrameLayout's own
     * dispatch is never called. Coordinates are taken from pointer 0, and masking the action drops
     * the pointer-index bits of multi-touch actions.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int x = (int) ev.getX(0);
        int y = (int) ev.getY(0);
        switch (action & MotionEvent.ACTION_MASK) {
            // A new gesture clears every per-gesture flag except touchOutside, which is cleared
            // only when it routes an event.
            case MotionEvent.ACTION_DOWN:
                strawVisible = false;
                slopExceeded = false;
                dragging = false;
                multiTouch = false;
                touchDownX = x;
                touchDownY = y;
                // 判断当前点击的坐标是否落在贴纸或其控制图标上
                touchOnSticker = hitsSticker(x, y);
                // An icon hit counts as a sticker hit, so gestures starting on the delete or
                // rotate icons reach the sticker view.
                if (hitsIcon(x, y)) {
                    touchOnSticker = true;
                }
                if (!touchOnSticker) {
                    touchOutside = true;
                }
                // 长按一秒后显示滴管
                handler.postDelayed(longPressRunnable, 1000);
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop is checked once per gesture. The first move beyond it on either axis
                // turns the gesture into a drag and cancels the pending long press.
                if (!slopExceeded) {
                    final int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                    if (Math.abs(touchDownX - x) > scaledTouchSlop
                            || Math.abs(touchDownY - y) > scaledTouchSlop) {
                        slopExceeded = true;
                        dragging = true;
                        handler.removeCallbacks(longPressRunnable);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 判断当前点击的坐标是否落在贴纸或其控制图标上
                touchOnSticker = hitsSticker(x, y);
                // The hit test is repeated at the lift point, so the up event goes to the sticker
                // view or the background depending on where the finger lifts.
                if (hitsIcon(x, y)) {
                    touchOnSticker = true;
                }
                if (!touchOnSticker) {
                    touchOutside = true;
                }
                handler.removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger sends all events to the sticker view until a pointer lifts.
                multiTouch = true;
                handler.removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture goes on as a drag, so the remaining moves keep going to the sticker
                // view.
                multiTouch = false;
                dragging = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                break;
        }

        // Checks run in priority order: multi-touch, then visible straw, then a one-shot sticker
        // hit, then a one-shot outside hit, then a drag, and finally the straw view. For example,
        // a press on a sticker sends DOWN to the sticker view. The following MOVEs go to the straw
        // view until the slop is exceeded, and then to the sticker view as a drag.
        if (multiTouch) {
            return stickerView.dispatchTouchEvent(ev);
        }
        if (strawVisible) {
            return strawView.onTouchEvent(ev);
        }
        if (touchOnSticker) {
            touchOnSticker = false;
            return stickerView.dispatchTouchEvent(ev);
        }
        if (touchOutside) {
            touchOutside = false;
            return backgroundView.dispatchTouchEvent(ev);
        }
        if (dragging) {
            return stickerView.dispatchTouchEvent(ev);
        }

        // Events that match no earlier case, such as small moves after a press on a sticker, go to
        // the straw view.
        return strawView.onTouchEvent(ev);
    }

    /**
     * Ensures a trailing slash, so "/data/ws" is stored as "/data/ws/" and a name such as "a.png"
     * resolves to "/data/ws/a.png".
     */
    public void setWorkspaceDir(String workspaceDir) {
        if (!workspaceDir.endsWith("/")) {
            this.workspaceDir = workspaceDir + "/";
        } else {
            this.workspaceDir = workspaceDir;
        }
    }

    public void setSvgMode(boolean svgMode) {
        this.svgMode = svgMode;
    }

    /**
     * 在贴纸画布上取色；mode 0、2 更新滴管颜色，1 把颜色交给监听器并隐藏滴管
     */
    public final void sampleColorAt(int x, int y, int mode) {
        // Any exception thrown during sampling is caught and ignored, leaving the straw as it was.
        try {
            // The straw view spans the sticker view, so the range test is the canvas whose snapshot
            // the pixel is read from. Coordinates outside the range do nothing.
            if (y <= strawView.getHeight() && y >= 0 && x <= strawView.getWidth() && x >= 0) {
                // Each call takes a fresh snapshot of the sticker view and recycles it once the
                // pixel has been read.
                Bitmap bitmap = ConvertUtils.view2Bitmap(stickerView);
                if (bitmap == null) return;

                // Only the row is checked against the snapshot height; the column is checked only
                // against the straw view's width above.
                if (y < bitmap.getHeight()) {
                    int pixel = bitmap.getPixel(x, y);
                    // The ARGB pixel becomes uppercase hex without leading zeros. For example,
                    // opaque red gives "FFFF0000", while fully transparent black gives "0".
                    String content = Integer.toHexString(pixel).toUpperCase();
                    switch (mode) {
                        case 0:
                            strawView.setThreeCircleColor(content);
                            break;
                        // The color goes to listeners only while the straw is visible, but the
                        // straw is hidden in every mode-1 call.
                        case 1:
                            if (strawView.getVisibility() == VISIBLE) {
                                for (WorkspaceListener listener : listeners) {
                                    listener.onColorPicked(pixel);
                                }

                                strawView.setThreeCircleColor(null);
                            }
                            strawView.setVisibility(INVISIBLE);
                            break;
                        case 2:
                            strawView.setThreeCircleColor(content);
                            break;
                    }
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Centers the straw on the active sticker and seeds it with the pixel at that center. Returns
     * null when no item is active, when the "straw_view" preference is true, when k returns null
     * for the active id, or when the center lies outside the snapshot.
     */
    public View getStrawView() {
        if (TextUtils.isEmpty(activeItemId)) {
            return null;
        }
        Boolean isStrawViewShow = SPUtils.getInstance().getBoolean("straw_view", false);
        if (isStrawViewShow) {
            return null;
        }

        Sticker sticker = stickerView.k(activeItemId);
        if (sticker == null) {
            return null;
        }
        RectF rectF = sticker.getMappedBounds();
        String s = rectF.toString();
        // Example: mapped bounds with left 100 and width 200 and a straw 80 wide give l = 200 − 40
        // = 160 and r = 240; the vertical edges follow the same way.
        int l = (int) (rectF.left + (rectF.width() / 2f)) - strawView.getWidth() / 2;
        int r = l + strawView.getWidth();
        int t = (int) (rectF.top + (rectF.height() / 2f)) - strawView.getHeight() / 2;
        int b = t + strawView.getHeight();
        {
            strawView.layout(l, t, r, b);
        }
        // The straw is laid out before sampling, so it has already moved even when the method then
        // returns null.
        try {
            Bitmap bitmap = ConvertUtils.view2Bitmap(stickerView);
            int sampleX = (int) (rectF.left + (rectF.width() / 2f));
            int sampleY = (int) (rectF.top + (rectF.height() / 2f));
            if (sampleX < 0 || sampleX >= bitmap.getWidth() || sampleY < 0 || sampleY >= bitmap.getHeight()) {
                return null;
            }
            int pixel = bitmap.getPixel(sampleX, sampleY);
            String content = Integer.toHexString(pixel).toUpperCase();
            strawView.setThreeCircleColor(content);
            strawView.setVisibility(VISIBLE);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {

        }
        // The straw view is returned even when sampling threw.
        return strawView;
    }

    /**
     * Marks the item through m on the sticker view and records it as the active id used by
     * getStrawView.
     */
    public void setActiveItem(String itemId) {
        stickerView.m(itemId);
        this.activeItemId = itemId;
    }

    /**
     * Capture is posted to the sticker view's message queue, so it runs on the UI thread after
     * this call returns and the callback is not invoked synchronously.
     */
    public void captureBitmap(BitmapCallback callback) {
        int width = getWidth();
        int height = getHeight();
        StickerView view = stickerView;
        EditorItemListener editorItemListener = new EditorItemListener(this, callback, 1);
        view.post(new BitmapCaptureTask(view, editorItemListener));
    }

    public boolean transparentBackground = false;

    /**
     * Types 0 and 1 set an image and clear the view background. Type 2 only replaces the image.
     * Any other type leaves the image unchanged.
     */
    public void setLogoBackground(TemplateConfig.Background background) {
        String string = background.toString();
        // The flag is reset first so it is true only after a type-0 background.
        transparentBackground = false;
        switch (background.getType()) {
            case 0:
                backgroundView.setImageResource(R.drawable.edit_transparentbg);
                backgroundView.setBackground(null);
                transparentBackground = true;
                break;

            case 1:
                int color = Color.parseColor(background.getColor());
                ColorDrawable imageDrawable = new ColorDrawable(color);
                backgroundView.setImageDrawable(imageDrawable);
                backgroundView.setBackground(null);
                break;

            case 2:
                String imagePath = background.getImageName();
                // Names that are neither content URIs nor absolute paths are resolved against
                // workspaceDir.
                if (!imagePath.startsWith("content://") && !imagePath.startsWith("/")) {
                    imagePath = workspaceDir + background.getImageName();
                }
                Drawable imageDrawable1 = null;
                // Content URIs are read through the ContentResolver inside try-with-resources. Any
                // failure leaves the drawable null, which clears the shown image.
                if (imagePath.startsWith("content://")) {
                    try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(imagePath))) {
                        imageDrawable1 = Drawable.createFromStream(in, null);
                    } catch (Exception ignored) {
                    }
                } else {
                    imageDrawable1 = Drawable.createFromPath(imagePath);
                }
                backgroundView.setImageDrawable(imageDrawable1);
                break;
        }
    }

    /**
     * Implemented by the owner of the workspace. Callers should register in listeners before
     * stickers are added, since callbacks only reach listeners already in the list.
     */
    public interface WorkspaceListener {
        void onStickerSelected(String tag);

        /**
         * centerY comes before centerX, and the angle is the sticker rotation in degrees as
         * returned by getRotation.
         */
        void onStickerTransformed(String tag, float centerY, float centerX, float width, float height, float angle);

        /**
         * Has an empty default body, so implementers may leave it out.
         */
        default void onReset() {

        }

        void onStickerRemoved(String tag);

        void onTextChanged(String tag, String text, boolean horizontal, String font);

        void onColorPicked(int color);
    }

    /**
     * Receives the bitmap made by the posted BitmapCaptureTask after captureBitmap is called.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    public interface WorkspaceTag {

    }
}
