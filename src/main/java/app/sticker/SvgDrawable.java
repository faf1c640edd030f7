/*
 * Draws a sticker from SVG markup that is parsed once in the constructor. Its size comes from the
 * document's width and height, or from the viewBox when those are missing. draw takes one of three
 * paths: stroked and knocked out, stroked, or fill only. Each path styles the SVG paths with a CSS
 * string through RenderOptions and renders the document at the sticker's scaled size through its
 * matrix. When tintColor is set, the two paths without knockout first draw a blurred, tinted
 * silhouette from renderBlurred as a shadow.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * 渲染SVG图标
 *
 */
public class SvgDrawable extends Sticker {

    /**
     * Null when the markup was empty or failed to parse; draw then does nothing.
     */
    public SVG svg;
    /**
     * SVG图标在初始状态的宽高，即未进行缩放
     */
    public float svgWidth = 100, svgHeight = 100;
    /**
     * Created only after a successful parse; it is the layer paint in the knockout path.
     */
    public Paint paint;

    /**
     * 图片透明度
     */
    public int alpha = 255;

    /*
    描边相关
     */
    public String fillColor = "";
    /**
     * The CSS stroke width is 32 / scale * strokeWidth * 2, so strokeWidth 2 at scale 1 gives 128.
     */
    public float strokeWidth = 0;
    public String strokeColor = "";
    /**
     * Chooses the knockout path, but only when strokeWidth is positive.
     */
    public boolean outlined = false;

    /*
    投影相关
     */
    public int tintColor = 0;
    /**
     * The shadow is shifted by offset in both x and y; blurRadius is truncated to an int and
     * capped at 25.
     */
    public Float offset = 0f;
    public Float blurRadius = 0f;

    public boolean enabled = true;
    /**
     * Used only in the stroke-width CSS; it is separate from getScale(), which shrinks the canvas.
     */
    public float scale = 1;

    public String title;
    public String description;

    /*
    文字SVG的内容
     */
    public String text;
    public boolean horizontal = true;
    public String fontName;
    public float fontSize;

    public Context context;

    public SvgDrawable(Context context, String svgString) {
        this.context = context;
        if (TextUtils.isEmpty(svgString)) return;
        try {
            svg = SVG.getFromString(svgString);
            // Both throw IllegalArgumentException("SVG document is empty") for a document without a root.
            svgWidth = svg.getDocumentWidth();
            svgHeight = svg.getDocumentHeight();
            // A root with only a viewBox, or a width or height in percent, has no size of its own (-1): the viewBox gives it.
            if ((svgWidth <= 0 || svgHeight <= 0) && svg.getDocumentViewBox() != null) {
                svgWidth = svg.getDocumentViewBox().width();
                svgHeight = svg.getDocumentViewBox().height();
            }
            paint = new Paint();
            paint.setAntiAlias(true); // 抗锯齿
            paint.setFilterBitmap(true); // 优化拉伸效果
        } catch (SVGParseException | IllegalArgumentException e) {
            // 处理SVG解析错误: nothing is drawn, as for an empty string
            svg = null;
            e.getMessage();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Stops when there is no document, or when no size could be found from the document or its
        // viewBox.
        if (svg == null || svgWidth <= 0 || svgHeight <= 0) {
            return;
        }
        // 有描边
        if (strokeWidth > 0) {
            if (outlined) {
                //挖空
                String css = String.format(Locale.CHINA, "path {fill: %s; stroke: %s;stroke-width: %f; stroke-linejoin: round;}", fillColor, strokeColor, (32f / scale * strokeWidth) * 2);
                RenderOptions options = new RenderOptions();
                options.css(css);
                // 渲染 SVG 图标
                int width = (int) Math.ceil(getScaledWidth());
                int height = (int) Math.ceil(getScaledHeight());
                if (width > 0 && height > 0) {
                    // Mapping the whole viewBox onto width by height pixels makes the renderer
                    // scale the document to fit.
                    svg.setDocumentViewBox(0, 0, svgWidth, svgHeight);
                    svg.setDocumentWidth(width);
                    svg.setDocumentHeight(height);

                    // The paint's mode takes effect when the layer is restored: DST_OUT erases
                    // what is already on the canvas wherever the stroked shape is drawn.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                    //以DST_OUT模式绘制带描边的图像
                    canvas.saveLayer(null, paint);
                    canvas.concat(matrix);
                    float scale = 1 / this.getScale();
                    canvas.scale(scale, scale);
                    //draw one svg image
                    svg.renderToCanvas(canvas, options);
                    canvas.restore();

                    // The mode is cleared before the second layer so the fill composites normally,
                    // with the sticker's alpha.
                    paint.setAlpha(alpha);
                    paint.setXfermode(null);
                    canvas.saveLayer(null, paint);
                    canvas.concat(matrix);
                    canvas.scale(scale, scale);
                    //只用填充色再绘制一次
                    String css2 = String.format(Locale.CHINA, "path {fill: %s; }", fillColor);
                    RenderOptions fillOptions = new RenderOptions();
                    fillOptions.css(css2);
                    //draw another svg image
                    svg.renderToCanvas(canvas, fillOptions);
                    canvas.restore();
                }
            } else /* 有描边且不挖空*/ {
                // Stroke and fill go into one layer, so alpha is applied once to the combined
                // result and not to each overlapping pass.
                canvas.saveLayerAlpha(null, alpha);
                canvas.concat(matrix);
                float scale = 1 / this.getScale();
                canvas.scale(scale, scale);
                int width = (int) Math.ceil(getScaledWidth());
                int height = (int) Math.ceil(getScaledHeight());
                if (width > 0 && height > 0) {
                    // A non-zero tint turns on the shadow: SRC_ATOP keeps the silhouette's
                    // coverage and replaces its colour with tintColor.
                    if (tintColor != 0) {
                        Bitmap temp = renderBlurred(svg, width, height, blurRadius.intValue());
                        Paint drawPaint = new Paint();
                        drawPaint.setAntiAlias(true); // 抗锯齿
                        drawPaint.setFilterBitmap(true); // 优化拉伸效果
                        drawPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
                        // Drawn before the icon so the icon covers it.
                        canvas.drawBitmap(temp, offset, offset, drawPaint);
                    }

                    String css = String.format(Locale.CHINA, "path {fill: %s; stroke: %s;stroke-width: %f; stroke-linejoin: round;}", fillColor, strokeColor, (32f / this.scale * strokeWidth) * 2);
                    RenderOptions options = new RenderOptions();
                    options.css(css);
                    // 渲染 SVG 图标
                    svg.setDocumentViewBox(0, 0, svgWidth, svgHeight);
                    svg.setDocumentWidth(width);
                    svg.setDocumentHeight(height);
                    svg.renderToCanvas(canvas, options);

                    //只用填充色再绘制一次
                    String css2 = String.format(Locale.CHINA, "path {fill: %s; }", fillColor);
                    // Filling again over the stroked pass covers the inner half of the stroke, so
                    // the stroke shows only outside the shape.
                    RenderOptions fillOptions = new RenderOptions();
                    fillOptions.css(css2);
                    //draw another svg image
                    svg.renderToCanvas(canvas, fillOptions);

                    canvas.restore();
                }
            }
        }
        // 无描边且不挖空
        else {
            canvas.save();
            canvas.concat(matrix);
            float scale = 1 / this.getScale();
            canvas.scale(scale, scale);
            // Without a layer, the opacity goes into the CSS instead: alpha 128 gives 0.501961
            // through %f, and the fixed locale keeps '.' as the decimal mark.
            float opacity = (float) alpha / 255f;
            String css = String.format(Locale.CHINA, "path {opacity: %f; fill: %s;}", opacity, fillColor);
            RenderOptions options = new RenderOptions();
            options.css(css);
            // 渲染 SVG 图标
            int width = (int) Math.ceil(getScaledWidth());
            int height = (int) Math.ceil(getScaledHeight());
            if (width > 0 && height > 0) {
                if (tintColor != 0) {
                    Bitmap temp = renderBlurred(svg, width, height, blurRadius.intValue());
                    Paint drawPaint = new Paint();
                    drawPaint.setAntiAlias(true); // 抗锯齿
                    drawPaint.setFilterBitmap(true); // 优化拉伸效果
                    drawPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(temp, offset, offset, drawPaint);
                }

                svg.setDocumentViewBox(0, 0, svgWidth, svgHeight);
                svg.setDocumentWidth(width);
                svg.setDocumentHeight(height);
                svg.renderToCanvas(canvas, options);
                canvas.restore();
            }
        }
    }

    @Override
    public int getWidth() {
        // Truncates the unscaled size: 99.7 gives 99.
        return Float.valueOf(svgWidth).intValue();
    }

    @Override
    public int getHeight() {
        return Float.valueOf(svgHeight).intValue();
    }

    /**
     * Renders the paths with a fill-only style into a new ARGB bitmap. If blur is positive, it
     * blurs a same-size copy with RenderScript and frees the RenderScript objects before returning
     * the copy. Each call makes new bitmaps and a new RenderScript context.
     */
    public final Bitmap renderBlurred(SVG document, int width, int height, int blur) {
        String css = String.format(Locale.CHINA, "path {fill: %s;}", "");
        RenderOptions options = new RenderOptions();
        options.css(css);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        document.setDocumentViewBox(0, 0, svgWidth, svgHeight);
        document.setDocumentWidth(width);
        document.setDocumentHeight(height);
        document.renderToCanvas(canvas, options);
        // A blurRadius below 1 truncates to 0 and skips the blur.
        if (blur <= 0) {
            return bitmap;
        }

        Bitmap outBitmap = Bitmap.createBitmap(bitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation inAllocation = Allocation.createFromBitmap(rs, bitmap);
        Allocation outAllocation = Allocation.createFromBitmap(rs, outBitmap);

        //设置渲染的模糊程度, 25f是最大模糊度
        intrinsicBlur.setRadius(Math.min(blur,25));
        //设置intrinsicBlur的源头数据
        intrinsicBlur.setInput(inAllocation);
        //开始模糊处理
        intrinsicBlur.forEach(outAllocation);
        //将输出内存的数据拷贝到bitmap中
        outAllocation.copyTo(outBitmap);
        // Freed only after copyTo, because outBitmap is filled from outAllocation.
        inAllocation.destroy();
        outAllocation.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return outBitmap;
    }

}
