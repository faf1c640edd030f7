/*
 * Bundles several unrelated callbacks into one class: each instance holds two context objects and
 * a kind number, and each interface method casts first and second to the types its own path needs.
 * Only accept and onItemClick branch on kind; the bitmap callback, apply and both test methods
 * ignore it and always assume one fixed pair of types. The objects passed to the constructor must
 * therefore match the interface through which the instance is later called, or the casts throw
 * ClassCastException. The paths cover a payment order, a font download and drawability check, a
 * background download result, list taps, import of purchase records, a check on template texts and
 * a font lookup by index.
 */
package androidx.room.rxjava3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.PhotoItem;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundPackV39Adapter;
import com.briroria.renrezo.view.adapter.SelectImageAdapter;
import com.briroria.renrezo.view.adapter.lite.LiteMenuColorAdapter;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.ElementCategoryV39DetailsDialog;
import com.briroria.renrezo.view.beldania.BeldaNiaStrokeShadowFragment;
import com.briroria.renrezo.view.beldania.LiteMenuColorFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;
import com.briroria.renrezo.viewmodel.BuyVipViewModel;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.briroria.renrezo.viewmodel.MenuBackgroundViewModel;
import com.xiaopo.flying.sticker.StickerView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;

import app.lordenex.callbacks.ImageCutCallback;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.Subject;
import app.state.DownloadState;
import app.beldania.util.GsonHelper;
import app.dao.LogoBuyHistoryDao;
import app.dao.LogoTemplateDao;
import app.logo2.AppFunctions;
import app.logo2.DefaultValues;
import app.logo2.FontManager;

/**
 * Implements six callback interfaces so that one object type can be handed to RxJava, a sticker
 * view and list adapters; apart from its three final fields it holds no state of its own.
 */
public final class BackgroundDownloadConsumer implements BiFunction, StickerView.b, BaseQuickAdapter.OnItemClickListener, IntPredicate, Consumer, Predicate {
    /**
     * Selects the branch in accept (8, 9, default) and in onItemClick (3, 4, 6, default); any
     * other value falls to the default branch of each switch.
     */
    public final int kind;
    /**
     * Primary context object, such as a view model, fragment, workspace view, DAO or font list;
     * its type depends on which callback uses the instance.
     */
    public final Object first;
    /**
     * Secondary context object paired with first, such as a pay task, font, path, adapter, DAO,
     * subject or font file name.
     */
    public final Object second;

    public BackgroundDownloadConsumer(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Bitmap bitmap) {
        // Sticker-view callback that receives the cut image; first must be the workspace view and
        // second its tag, and the tag is also cast to ImageCutCallback.
        ViewSvgLordeNexWorkspace viewSvgLordeNexWorkspace = (ViewSvgLordeNexWorkspace) this.first;
        ViewSvgLordeNexWorkspace.WorkspaceTag workspaceTag = (ViewSvgLordeNexWorkspace.WorkspaceTag) this.second;
        // Throws before the try block when no workspace was given, so this case is not silently
        // swallowed below.
        Objects.requireNonNull(viewSvgLordeNexWorkspace);
        // Passes a snapshot of the background view, the received bitmap and the workspace's
        // transparency flag; any exception from the snapshot or the callback is caught and
        // dropped, so a failed cut delivers nothing and reports no error.
        try {
            ((ImageCutCallback) workspaceTag).onImageCut(ImageUtils.view2Bitmap(viewSvgLordeNexWorkspace.backgroundView), bitmap, viewSvgLordeNexWorkspace.transparentBackground);
        } catch (Exception unused) {
        }
    }

    @Override
    public void accept(Object value) {
        // Only case 9 changes z2, copying the final drawability result z into the third slot of
        // objArr.
        boolean z2 = false;
        switch (this.kind) {
            // Payment path: value is the created order, which is kept as the current order and
            // saved as JSON under KEY_LAST_ORDER before the payment starts.
            case 8:
                BuyVipViewModel buyVipViewModel = (BuyVipViewModel) this.first;
                PayTask payTask = (PayTask) this.second;
                PayOrder payOrder = (PayOrder) value;
                buyVipViewModel.currentOrder = payOrder;
                buyVipViewModel.preferences.put("KEY_LAST_ORDER", GsonHelper.toJson(payOrder));
                Objects.requireNonNull(BaseApplication.Companion);
                // Clears the static showSplashOnResume flag before the payment screen opens.
                BaseApplication.showSplashOnResume = false;
                // The Alipay payV2 call blocks until the payment UI returns, so checkOrder runs
                // only after it; the string form of its result is computed and then discarded.
                Objects.toString(payTask.payV2(payOrder.getAliPayOrderInfo(), true));
                buyVipViewModel.checkOrder(payOrder);
                return;
            case 9:
                EditFontViewModel editFontViewModel = (EditFontViewModel) this.first;
                LogoFont logoFont = (LogoFont) this.second;
                Boolean bool = (Boolean) value;
                Objects.requireNonNull(editFontViewModel);
                // value is the download outcome; true marks the font downloaded and posts SUCCESS,
                // then decides whether the font can draw the current text in currentFontPath.
                if (bool.booleanValue()) {
                    logoFont.setIsDownloaded(Boolean.TRUE);
                    editFontViewModel.fontDownloadState.postValue(Pair.create(logoFont, DownloadState.SUCCESS));
                    boolean z;
                    // With no current text, the font is treated as drawable without loading it.
                    if (StringUtils.isEmpty(editFontViewModel.currentFontPath)) {
                        z = true;
                    } else {
                        Typeface typeface = FontManager.getTypeface(logoFont.getFontFileName());
                        String str = editFontViewModel.currentFontPath;
                        // A typeface equal to Typeface.DEFAULT skips all three glyph tests below
                        // and counts as drawable.
                        if (typeface.equals(Typeface.DEFAULT)) {
                            z = true;
                        } else {
                            // distinct non-space characters of the text
                            StringBuilder uniqueChars = new StringBuilder();
                            // Example: "  a b a " trims to "a b a" and the loop keeps "ab"; spaces
                            // and repeats are dropped, so each character is tested once.
                            String trim = str.trim();
                            int length = trim.length();
                            for (int i = 0; i < length; i++) {
                                String substring = trim.substring(i, i + 1);
                                if (!" ".equals(substring) && !(uniqueChars.indexOf(substring) >= 0)) {
                                    uniqueChars.append(substring);
                                }
                            }
                            String text = uniqueChars.toString();
                            // Text made only of spaces leaves an empty set and counts as drawable.
                            if (TextUtils.isEmpty(text)) {
                                z = true;
                            } else {
                                // First test: every character must have a glyph in the font
                                // according to Paint.hasGlyph; the first miss sets z to false and
                                // stops the loop.
                                Paint paint = new Paint();
                                paint.setTextSize(12.0f);
                                paint.setColor(-16777216);
                                paint.setTypeface(typeface);
                                int length2 = text.length();
                                z = true;
                                for (int index = 0; index < length2; index++) {
                                    boolean hasGlyph = paint.hasGlyph(String.valueOf(text.charAt(index)));
                                    if (!hasGlyph) {
                                        z = false;
                                        break;
                                    }
                                }
                                if (z) {
                                    // Second test, reached only if all characters have glyphs:
                                    // each character's bounds at 12 px must have positive width
                                    // and height, so a glyph that draws nothing fails.
                                    Paint paint2 = new Paint();
                                    paint2.setTextSize(12.0f);
                                    paint2.setColor(-16777216);
                                    paint2.setTypeface(typeface);
                                    int length3 = text.length();
                                    for (int index = 0; index < length3; index++) {
                                        Rect rect = new Rect();
                                        paint2.getTextBounds(text, index, index + 1, rect);
                                        boolean hasBounds = rect.width() > 0 && rect.height() > 0;
                                        if (!hasBounds) {
                                            z = false;
                                            break;
                                        }
                                    }
                                    if (z) {
                                        // a supported character renders differently from the default typeface
                                        Paint paint3 = new Paint();
                                        // Third test draws each character at 200 px on a 250x250
                                        // alpha-only bitmap with its baseline at y = 200, once in
                                        // Typeface.DEFAULT and once in the font, and compares the
                                        // raw pixel bytes.
                                        paint3.setTextSize(200.0f);
                                        paint3.setColor(-16777216);
                                        int length4 = text.length();
                                        int index = 0;
                                        while (true) {
                                            if (index >= length4) {
                                                z = true;
                                                break;
                                            }
                                            String valueOf = String.valueOf(text.charAt(index));
                                            paint3.setTypeface(Typeface.DEFAULT);
                                            Bitmap createBitmap = Bitmap.createBitmap(250, 250, Bitmap.Config.ALPHA_8);
                                            new Canvas(createBitmap).drawText(valueOf, 0.0f, 200.0f, paint3);
                                            ByteBuffer allocate = ByteBuffer.allocate(createBitmap.getByteCount());
                                            createBitmap.copyPixelsToBuffer(allocate);
                                            byte[] array = allocate.array();
                                            paint3.setTypeface(typeface);
                                            Bitmap createBitmap2 = Bitmap.createBitmap(250, 250, Bitmap.Config.ALPHA_8);
                                            new Canvas(createBitmap2).drawText(valueOf, 0.0f, 200.0f, paint3);
                                            ByteBuffer allocate2 = ByteBuffer.allocate(createBitmap2.getByteCount());
                                            createBitmap2.copyPixelsToBuffer(allocate2);
                                            // Identical bytes mean this font draws the character
                                            // exactly as the default face does, so z becomes
                                            // false; only when every character differs does the
                                            // loop end with z set to true.
                                            boolean differs = !Arrays.equals(array, allocate2.array());
                                            if (!differs) {
                                                z = false;
                                                break;
                                            } else {
                                                index++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Object[] objArr = new Object[3];
                    objArr[0] = logoFont.getFontFileName();
                    objArr[1] = editFontViewModel.currentFontPath;
                    if (z) {
                        z2 = true;
                    }
                    objArr[2] = Boolean.valueOf(z2);
                    // Posts CAN_DRAW or CAN_NOT_DRAW for this font, after the SUCCESS state posted
                    // above.
                    if (z) {
                        editFontViewModel.fontDrawState.postValue(Pair.create(logoFont, EditFontViewModel.DrawState.CAN_DRAW));
                    } else {
                        editFontViewModel.fontDrawState.postValue(Pair.create(logoFont, EditFontViewModel.DrawState.CAN_NOT_DRAW));
                    }
                    return;
                }
                // On a failed download only FAIL is posted; the font is not marked downloaded and
                // no draw state is sent.
                editFontViewModel.fontDownloadState.postValue(Pair.create(logoFont, DownloadState.FAIL));
                return;
            default:
                // Every kind other than 8 and 9 lands here: first is the background view model,
                // second the local file path and value the download outcome.
                MenuBackgroundViewModel menuBackgroundViewModel = (MenuBackgroundViewModel) this.first;
                String path = (String) this.second;
                Boolean bool2 = (Boolean) value;
                Objects.requireNonNull(menuBackgroundViewModel);
                // On failure a short toast is shown and backgroundLiveData is left unchanged; on
                // success the path is posted so that observers can load it.
                if (!bool2.booleanValue()) {
                    ToastUtils.showShort("下载失败，请重新下载");
                    return;
                } else {
                    menuBackgroundViewModel.backgroundLiveData.postValue(path);
                    return;
                }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 3:
                // Color tap in the stroke or shadow panel: first is the fragment, second the color
                // adapter.
                BeldaNiaStrokeShadowFragment beldaNiaStrokeShadowFragment = (BeldaNiaStrokeShadowFragment) this.first;
                LordeNexBackgroundColorV39Adapter lordeNexBackgroundColorV39Adapter = (LordeNexBackgroundColorV39Adapter) this.second;
                Objects.requireNonNull(beldaNiaStrokeShadowFragment);
                // The stored selection is one past the tapped index, while the color item itself
                // is read at i.
                lordeNexBackgroundColorV39Adapter.setSelectedPosition(i + 1);
                BackgroundColor backgroundColor = (BackgroundColor) lordeNexBackgroundColorV39Adapter.getItem(i);
                // A null item stops here before the text changes, but the selection set above has
                // already moved.
                if (backgroundColor == null) {
                    return;
                }
                int color = backgroundColor.getColor();
                BeldaNiaViewModel beldaNiaViewModel = beldaNiaStrokeShadowFragment.viewModel;
                String str = beldaNiaStrokeShadowFragment.mode;
                // Nothing happens when no item is selected; the selected item is cast to Text
                // without a type check.
                TemplateConfig.BaseItem item = beldaNiaViewModel.selectedItem.getValue();
                if (item == null) {
                    return;
                }
                TemplateConfig.Text text = (TemplateConfig.Text) item;
                // A null mode throws here.
                Objects.requireNonNull(str);
                // mode picks which effect is switched on and recoloured; the int color is
                // converted to an RGB string and updatedItem is set so that observers redraw. Any
                // other mode changes nothing.
                if (str.equals("shadow")) {
                    text.setShadowEnable(Boolean.TRUE);
                    text.setShadowColor(ColorUtils.int2RgbString(color));
                    beldaNiaViewModel.updatedItem.setValue(item);
                    return;
                } else if (str.equals("stroke")) {
                    text.setStrokeEnable(Boolean.TRUE);
                    text.setStrokeColor(ColorUtils.int2RgbString(color));
                    beldaNiaViewModel.updatedItem.setValue(item);
                    return;
                } else {
                    return;
                }
            case 4:
                LiteMenuColorFragment liteMenuColorFragment = (LiteMenuColorFragment) this.first;
                LiteMenuColorAdapter liteMenuColorAdapter = (LiteMenuColorAdapter) this.second;
                int defaultIndex = LiteMenuColorFragment.defaultIndex;
                Objects.requireNonNull(liteMenuColorFragment);
                // The old position is read before it is overwritten so that both the old and the
                // new row are refreshed; tapping the same row refreshes it twice.
                int previousPosition = liteMenuColorAdapter.selectedPosition;
                liteMenuColorAdapter.selectedPosition = i;
                liteMenuColorAdapter.notifyItemChanged(previousPosition);
                liteMenuColorAdapter.notifyItemChanged(i);
                BackgroundColor backgroundColor2 = (BackgroundColor) liteMenuColorAdapter.getItem(i);
                // A null item leaves the new selection highlighted but sends no color to the view
                // model.
                if (backgroundColor2 != null) {
                    liteMenuColorFragment.viewModel.setItemColor(backgroundColor2.getColor());
                    return;
                }
                return;
            case 6:
                SvgEditElementsFragment svgEditElementsFragment = (SvgEditElementsFragment) this.first;
                LordeNexBackgroundPackV39Adapter lordeNexBackgroundPackV39Adapter = (LordeNexBackgroundPackV39Adapter) this.second;
                Objects.requireNonNull(svgEditElementsFragment);
                // The item is a download URL, and the local file name is its last path segment.
                String url = (String) lordeNexBackgroundPackV39Adapter.getItem(i);
                if (url == null) {
                    return;
                }
                // split drops trailing empty strings, so a URL ending in a slash keeps its last
                // non-empty segment, and only a string made entirely of slashes gives an empty
                // array and is ignored.
                String[] split = url.split("/");
                if (split.length <= 0) {
                    return;
                }
                // Example: a URL ending in /shapes/star.svg with pack id 7 maps to the external
                // app files directory plus /ElementPack/7/star.svg.
                String localPath = PathUtils.getExternalAppFilesPath() + "/ElementPack/" + svgEditElementsFragment.pack.getId() + "/" + split[split.length - 1];
                // An existing file is selected at once; otherwise downloadPack receives the URL,
                // the target path and the fragment's context.
                if (FileUtils.isFileExists(localPath)) {
                    svgEditElementsFragment.viewModel.selectedName.setValue(localPath);
                    return;
                } else {
                    svgEditElementsFragment.viewModel.downloadPack(url, localPath, svgEditElementsFragment.getContext());
                    return;
                }
            default:
                // Any other kind is an image-picker tap: first is the elements fragment and second
                // the photo adapter.
                SvgEditElementsFragment svgEditElementsFragment2 = (SvgEditElementsFragment) this.first;
                SelectImageAdapter selectImageAdapter = (SelectImageAdapter) this.second;
                Objects.requireNonNull(svgEditElementsFragment2);
                PhotoItem photoItem = (PhotoItem) selectImageAdapter.getItem(i);
                // The chosen photo's path goes to the fragment callback first, and only then is
                // the listener's dialog closed.
                svgEditElementsFragment2.callback.onElementPathChosen(photoItem.getPath());
                SvgEditElementsFragment.SvgElementsListener svgElementsListener = svgEditElementsFragment2.listener;
                // The listener is cast to TargetCallback and its target to the details dialog,
                // which is then dismissed; without a listener, only the path is delivered.
                if (svgElementsListener != null) {
                    ((ElementCategoryV39DetailsDialog) ((TargetCallback) svgElementsListener).target).dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public Object apply(Object source, Object excluded) {
        // Imports purchase records regardless of kind: first is the history DAO and second the
        // template DAO.
        LogoBuyHistoryDao logoBuyHistoryDao = (LogoBuyHistoryDao) this.first;
        LogoTemplateDao logoTemplateDao = (LogoTemplateDao) this.second;
        // CollectionUtils.subtract keeps the elements of source that are not in excluded; for
        // example, [A, B, C] minus [B] leaves [A, C]. Elements that are not LogoBuyHistory are
        // skipped below.
        Collection subtract = CollectionUtils.subtract((List) source, (List) excluded);
        ArrayList<LogoBuyHistory> arrayList = new ArrayList<>(20);
        ArrayList<LogoTemplate> arrayList2 = new ArrayList<>(20);
        Iterator it = subtract.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (!(next instanceof LogoBuyHistory)) {
                continue;
            }
            LogoBuyHistory logoBuyHistory = (LogoBuyHistory) next;
            // auto_logo records carry their template config as JSON; a LogoTemplate is built from
            // it with the auto logo id, prices from the config, the default category and the
            // resource name auto_logo_ followed by that id.
            if ("auto_logo".equals(logoBuyHistory.getLogoType())) {
                TemplateConfig templateConfig = (TemplateConfig) GsonUtils.fromJson(logoBuyHistory.getLogoJson(), TemplateConfig.class);
                String autoLogoId = templateConfig.getAutoLogoId();
                // An existing template id is kept; only a null one is filled in from the config.
                if (logoBuyHistory.getTemplateId() == null) {
                    logoBuyHistory.setTemplateId(autoLogoId);
                }
                LogoTemplate logoTemplate = new LogoTemplate();
                logoTemplate.setId(autoLogoId);
                logoTemplate.setLogoType("auto_logo");
                logoTemplate.setTemplateConfig(templateConfig);
                logoTemplate.setPriceOriginal(templateConfig.getPriceOriginal());
                logoTemplate.setPriceDiscount(templateConfig.getPriceDiscount());
                logoTemplate.setDiscountLeft(templateConfig.getDiscountLeft());
                logoTemplate.setCategoryId(DefaultValues.DEFAULT_ID);
                logoTemplate.setResourceName("auto_logo_" + autoLogoId);
                logoTemplate.setVersionType("new");
                arrayList2.add(logoTemplate);
            }
            // Every LogoBuyHistory is queued for insert, whether or not it is an auto_logo record.
            arrayList.add(logoBuyHistory);
        }
        // Empty batches skip the DAO calls, and histories are inserted before templates.
        if (arrayList.size() > 0) {
            logoBuyHistoryDao.insertHistories(arrayList);
        }
        if (arrayList2.size() > 0) {
            logoTemplateDao.insertAll(arrayList2);
        }
        // The return value carries no data; the inserts above are the function's effect.
        return "";
    }

    @Override
    public boolean test(Object value) throws Throwable {
        // Filters template configs: first is the customize view model and second a subject that is
        // told when a config is rejected.
        LogoCustomizeViewModel logoCustomizeViewModel = (LogoCustomizeViewModel) this.first;
        Subject subject = (Subject) this.second;
        TemplateConfig templateConfig = (TemplateConfig) value;
        Objects.requireNonNull(logoCustomizeViewModel);
        // true only if every generated result is true
        boolean allCreated = true;
        for (TemplateConfig.Text text : templateConfig.getText()) {
            // Texts that fail TEXT_NON_EMPTY_ALT are skipped and do not affect the result, so a
            // config with no passing texts, or no texts at all, passes.
            if (!AppFunctions.TEXT_NON_EMPTY_ALT.test(text)) {
                continue;
            }
            // The first false result from StatelessCallbacks.A rejects the whole config and stops
            // the loop.
            if (!(Boolean) androidx.room.StatelessCallbacks.A.apply(text)) {
                allCreated = false;
                break;
            }
        }
        Boolean created = allCreated;
        // A rejected config emits TRUE on the subject before test returns false; an accepted one
        // emits nothing.
        if (created.booleanValue()) {
        } else {
            subject.onNext(Boolean.TRUE);
        }
        return created.booleanValue();
    }

    @Override
    public boolean test(int i) {
        // Index predicate: true when the font at index i in the list held in first has the file
        // name held in second; i must be a valid index into that list.
        List list = (List) this.first;
        String str = (String) this.second;
        int defaultIndex = LiteMenuTextFontFragment.defaultIndex;
        return ((LogoFont) list.get(i)).getFontFileName().equals(str);
    }
}
