/*
 * Renders a template into logo images of several sizes and holds the drawing helpers for that job.
 * renderTemplate resets the workspace, scales the template to 1200x1200, adds its image and text
 * items in view-index order and asks the workspace to capture a bitmap. LogoRenderCallback then
 * runs LogoRenderTask, which calls drawBackground and then drawFittedBitmap for each size.
 * renderDisposable is the single shared handle to the running save, and paint is shared by every
 * draw call.
 */
package app.logo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

public class LogoRenderer {

    /**
     * Set by LogoRenderCallback when a save starts and disposed by renderTemplate before the next
     * one; null before any render and after disposal.
     */
    public static Disposable renderDisposable;

    /**
     * Shared by both draw helpers, which run on the computation thread during a save. It is
     * configured once in the static block.
     */
    public static final Paint paint = new Paint();
    static {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
    }

    /**
     * 绘制背景
     */
    public static void drawBackground(Bitmap logoBitmap, TemplateConfig.Background background, String logoDir) {
        // Type 0 leaves the bitmap transparent, 1 fills it with a colour and 2 draws an image; any
        // other value draws nothing, and a null type throws on unboxing.
        if (background.getType().intValue() == 0) {
            // 不绘制背景（保持透明）
            return;
        }

        if (background.getType().intValue() == 1) {
            // 使用颜色背景
            background.getColor();
            Canvas canvas = new Canvas(logoBitmap);
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on text it can't read, which fails the whole save task.
            canvas.drawColor(Color.parseColor(background.getColor()));
            return;
        }

        if (background.getType().intValue() == 2) {
            // 使用图片背景
            String imgPathOrName = background.getImageName();
            // A name starting with "/" is treated as absolute. Any other name is joined to logoDir
            // by plain concatenation, so logoDir must end with a separator. A file that is gone or
            // doesn't decode leaves the bitmap transparent.
            Bitmap bgBitmap = imgPathOrName.startsWith("/") ?
                    BitmapFactory.decodeFile(imgPathOrName) :
                    BitmapFactory.decodeFile(logoDir + imgPathOrName);
            if (bgBitmap == null) {
                return;
            }

            int srcWidth = bgBitmap.getWidth(), srcHeight = bgBitmap.getHeight();
            Canvas canvas = new Canvas(logoBitmap);
            Rect rect = new Rect();

            // 背景图片按目标宽高比居中裁切
            int dstWidth = logoBitmap.getWidth(), dstHeight = logoBitmap.getHeight();
            // The source is cropped around its centre to this ratio so it fills the logo without
            // stretching.
            float whRadio = (float) dstWidth / dstHeight;
            // Example for this branch: a 1000x500 target gives 2.0; an 800x800 source keeps its
            // full width with height 400, so rect is (0,200,800,600).
            if ((float) srcWidth / srcHeight < whRadio) {
                // 源图宽高比小于目标，占满宽，裁切高度
                rect.left = 0;
                rect.right = srcWidth;
                float newSrcHeight = srcWidth / whRadio;
                float srcDiffHeight = (srcHeight - newSrcHeight) / 2;
                rect.top = (int) srcDiffHeight;
                rect.bottom = (int) (rect.top + newSrcHeight);
                rect.toShortString();
            } else {
                // 源图宽高比不小于目标，占满高，裁切宽度
                rect.top = 0;
                // Sources at least as wide in aspect as the target land here. Example: a 500x1000
                // target gives 0.5. With an 800x800 source, the width is 400, so rect is
                // (200,0,600,800).
                rect.bottom = srcHeight;
                float newSrcWidth = srcHeight * whRadio;
                float srcDiffWidth = (srcWidth - newSrcWidth) / 2;
                rect.left = (int) srcDiffWidth;
                rect.right = (int) (rect.left + newSrcWidth);
                rect.toShortString();
            }
            RectF dstRectF = new RectF(0, 0, dstWidth, dstHeight);
            // White under the image shows wherever the source is transparent, so an image
            // background leaves no see-through pixels.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bgBitmap, rect, dstRectF, paint);
            // The background is decoded again for each size and recycled once drawn, so it never
            // outlives one call.
            if (!bgBitmap.isRecycled()) {
                bgBitmap.recycle();
            }
            return;
        }
    }

    /**
     * 绘制图片
     * 在画布中央、边长为画布短边的正方形区域内绘制图片
     */
    public static void drawFittedBitmap(Bitmap canvasBitmap, Bitmap bitmap) {
        // 创建画布
        Canvas canvas = new Canvas(canvasBitmap);

        // 确定矩形绘制区域的位置和尺寸
        int canvasWidth = canvasBitmap.getWidth();
        int canvasHeight = canvasBitmap.getHeight();
        // The whole source, uncropped, is scaled into this square, so a source that isn't square
        // is stretched to fit it.
        RectF rectF = new RectF();
        // The square's side is the canvas's short side. Example: a 300x200 canvas gives d = 50 and
        // rectF (50,0,250,200); a square canvas takes the else branch with d = 0.
        if (canvasWidth > canvasHeight) {
            // 宽图，占满高度，top=0，bottom=canvasHeigth，left、right居中截取
            float d = (canvasWidth - canvasHeight) / 2.0F;
            rectF.left = d;
            rectF.top = 0;
            rectF.right = canvasHeight + d;
            rectF.bottom = canvasHeight + 0;
            rectF.toString();
        } else {
            // 长图，占满宽度，left=0，right=canvasWidth，top、bottom居中截取
            float d = (canvasHeight - canvasWidth) / 2.0F;
            rectF.left = 0;
            rectF.top = d;
            rectF.right = canvasWidth + 0;
            rectF.bottom = canvasWidth + d;
            rectF.toString();
        }
        // 绘制图像到画布
        canvas.drawBitmap(bitmap, null, rectF, paint);
    }

    /**
     * 渲染模板
     *
     * 逻辑：
     *  1. 使用 ViewSvgLordeNexWorkspace 加载当前的模板
     *  2. 截取工作区的 Bitmap
     *  3. 将 Bitmap 分别绘制到各个尺寸上，并绘制背景
     *  4. 保存图片（以尺寸编码命名），并把文件路径回调出去
     */
    public static void renderTemplate(ViewSvgLordeNexWorkspace workspace,
                                       TemplateConfig templateConfig,
                                       List<LogoSize> logoSizes,
                                       RenderResultListener callback) {
        app.beldania.util.GsonHelper.toJson(templateConfig);
        // 目标logo的保存文件夹
        String logoDir = templateConfig.getLogoDir();

        // Disposing the previous save keeps its result from reaching its listener, so only the
        // latest render reports back.
        if (renderDisposable != null && !renderDisposable.isDisposed()) {
            renderDisposable.dispose();
            renderDisposable = null;
        }

        // With no sizes, nothing is rendered and callback is never called, but any earlier save
        // has already been cancelled above.
        if (logoSizes == null || logoSizes.size() == 0) {
            return;
        }

        // Clears what the workspace shows from an earlier template before the new items go in.
        workspace.backgroundView.setImageDrawable(null);
        StickerView stickerView = workspace.stickerView;
        stickerView.d.clear();
        app.sticker.Sticker handlingSticker = stickerView.x;
        if (handlingSticker != null) {
            handlingSticker.release();
            stickerView.x = null;
        }

        stickerView.invalidate();
        // The workspace gets the same logoDir that drawBackground joins relative image names to,
        // before any item is added.
        workspace.setWorkspaceDir(logoDir);

        // 绘制元素
        TemplateConfig.Background background = templateConfig.getBasic().getBackground();
        TemplateManager.scaleTemplate(templateConfig, 1200, 1200);
        ArrayList items = new ArrayList(10);
        List imageList = templateConfig.getImage();
        List textList = templateConfig.getText();
        items.addAll(imageList);
        items.addAll(textList);
        // Items are added in ascending viewIndexOf order whatever their kind. Collections.sort is
        // stable, so on equal indexes images stay ahead of texts. addAll above throws if either
        // list is null.
        Collections.sort(items, (a, b) -> Integer.compare(TemplateManager.viewIndexOf((TemplateConfig.BaseItem) a),
                TemplateManager.viewIndexOf((TemplateConfig.BaseItem) b)));
        for (Object item : items) {
            workspace.addItem((TemplateConfig.BaseItem) item);
        }
        LogoRenderCallback onBitmapcallback = new LogoRenderCallback(logoSizes, background, logoDir, callback);
        // The capture is handled by LogoRenderCallback, so renderTemplate returns before any file
        // is saved.
        workspace.captureBitmap(onBitmapcallback);
    }

    /**
     * 渲染结果监听器
     */
    public interface RenderResultListener {
        /**
         * Receives the map built by the save step: size code to absolute PNG path, one entry per
         * distinct code.
         */
        void onRendered(Map<String, String> logoMap);
    }
}
