package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of a logo: its background image (updateImage, or the bitmap given to prepare) with the
 * logo's items (setLogo) drawn over it. Type 1 shows it plain, with a "watermark" line across it
 * while the image carries one. Types 2 to 5 show it on a mockup (welcome sign, business card,
 * envelope, clothes) once rendered.
 */
public class LogoPreviewView extends View {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint watermarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mockupPaint = new Paint();
    private final RectF dst = new RectF();
    private int type;
    private Bitmap image;
    private Bitmap sourceImage;
    private Bitmap logo;
    private boolean hasWatermark;
    private boolean sourceHasWatermark;
    private Object config;
    private Object mode;
    private boolean prepared;

    public LogoPreviewView(Context context) {
        this(context, null);
    }

    public LogoPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogoPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watermarkPaint.setColor(0x66000000);
        watermarkPaint.setTextAlign(Paint.Align.CENTER);
        watermarkPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public int getType() {
        return type;
    }

    /** Takes the logo's template config and preview mode for the mockup; drawing waits for render. */
    public void prepare(Object config, Object mode) {
        this.config = config;
        this.mode = mode;
        prepared = false;
    }

    /** Draws the mockup for the config and mode given to prepare. */
    public void render(Object config, Object mode) {
        prepare(config, mode);
        prepared = true;
        invalidate();
    }

    public boolean isRendered() {
        return prepared;
    }

    public Object getConfig() {
        return config;
    }

    public Object getMode() {
        return mode;
    }

    /** The image shown for type 1; a null watermark flag counts as none. */
    public void updateImage(Bitmap image, Boolean hasWatermark) {
        this.image = image;
        this.hasWatermark = hasWatermark != null && hasWatermark;
        invalidate();
    }

    /** The uncut source image, kept to restore the preview. */
    public void updateSourceImage(Bitmap sourceImage, Boolean hasWatermark) {
        this.sourceImage = sourceImage;
        this.sourceHasWatermark = hasWatermark != null && hasWatermark;
    }

    public Bitmap getSourceImage() {
        return sourceImage;
    }

    public boolean isSourceHasWatermark() {
        return sourceHasWatermark;
    }

    /** The logo's items, drawn over the background. */
    public void setLogo(Bitmap logo) {
        this.logo = logo;
        invalidate();
    }

    /** The background the logo is drawn over: the image, else a bitmap given to prepare. */
    public Bitmap getShownBitmap() {
        return image != null ? image : config instanceof Bitmap ? (Bitmap) config : null;
    }

    private void drawMockup(Canvas canvas) {
        // One plain shape per mockup kind, behind the logo.
        int[] colors = {0xFFECEFF1, 0xFFFFF8E1, 0xFFE8F5E9, 0xFFE3F2FD};
        mockupPaint.setColor(colors[Math.min(type, 5) - 2]);
        float inset = type == 3 ? getHeight() / 6f : 0;
        canvas.drawRect(0, inset, getWidth(), getHeight() - inset, mockupPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prepared && type >= 2) {
            drawMockup(canvas);
        }
        for (Bitmap bitmap : new Bitmap[] {getShownBitmap(), logo}) {
            if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                continue;
            }
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            dst.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
            canvas.drawBitmap(bitmap, null, dst, bitmapPaint);
        }
        if (type == 1 && hasWatermark) {
            canvas.drawText(getResources().getString(com.orangemedia.renrezo.R.string.logo_preview_watermark),
                    getWidth() / 2f, getHeight() / 2f, watermarkPaint);
        }
    }
}
