/*
 * Routes list clicks from several screens through one listener, where the mode picks how the
 * untyped owner and target are cast and used. Mode 0 maps a settings row's string resource to a
 * dialog, a screen, or a share or rating intent. Mode 2 selects a background image and starts a
 * download whose result goes to the fragment's view model. Mode 3 and every other mode select a
 * color and report it to the fragment's listener. The bitmap callback instead treats owner as the
 * SVG workspace and target as a bitmap receiver.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.BackgroundColor;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import com.briroria.renrezo.view.activity.FrequentlyAskedQuestionActivity;
import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundColorV39Adapter;
import com.briroria.renrezo.view.adapter.LordeNexBackgroundPackV39Adapter;
import com.briroria.renrezo.view.adapter.SettingAdapter;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.ContactUsDialog;
import com.briroria.renrezo.view.lordenex.svg.SvgEditBackGroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditStrokeShadowFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextAndElementColorFragment;
import com.orangemedia.renrezo.R;
import com.xiaopo.flying.sticker.StickerView;
import app.logo2.DownloadCallable;
import androidx.room.rxjava3.BackgroundDownloadConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class EditorItemListener implements BaseQuickAdapter.OnItemClickListener, StickerView.b {
    /**
     * Set at construction and never changed; it alone decides the casts, so owner and target must
     * match it or the first click throws ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object target;

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        switch (mode) {
            case 0:
                SettingActivity activity = (SettingActivity) owner;
                SettingAdapter settingAdapter = (SettingAdapter) target;
                // Settings rows hold string resource IDs as items, so the ID itself selects the
                // action; a null item or an unlisted ID does nothing.
                Integer item = (Integer) settingAdapter.getItem(position);
                if (item != null) {
                    switch (item) {
                        case R.string.activity_setting_tv_customer_service:
                            new ContactUsDialog().show(activity.getSupportFragmentManager(), "ContactUsDialog");
                            break;
                        case R.string.activity_setting_tv_account_management:
                            Intent accountManagement = new Intent(activity, AccountManagementActivity.class);
                            activity.startActivity(accountManagement);
                            break;
                        case R.string.activity_setting_tv_share_app:
                            Intent shareAppIntent = new Intent();
                            shareAppIntent.setAction("android.intent.action.SEND");
                            // The shared text is the localized sharing sentence followed directly
                            // by the store page address, with no separator added here.
                            shareAppIntent.putExtra(
                                    "android.intent.extra.TEXT",
                                    activity.getString(R.string.sharing_application_text) +
                                            "https://sj.qq.com/myapp/detail.htm?apkName=com.orangemedia.renrezo"
                            );
                            shareAppIntent.setType("text/plain");
                            // Wrapping the intent in a chooser lets the user pick the target app
                            // each time instead of a remembered default.
                            activity.startActivity(Intent.createChooser(shareAppIntent, "分享"));
                            break;
                        case R.string.activity_setting_tv_grade:
                            // Failures such as no app handling the market: scheme are swallowed,
                            // so the tap does nothing.
                            try {
                                Uri uri = Uri.parse("market://details?id=com.orangemedia.renrezo");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            } catch (Exception e) {
                            }
                            break;
                        case R.string.activity_setting_tv_frequently_asked_question:
                            Intent frequentlyAskedQuestion = new Intent(activity, FrequentlyAskedQuestionActivity.class);
                            activity.startActivity(frequentlyAskedQuestion);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 2:
                SvgEditBackGroundFragment fragment = (SvgEditBackGroundFragment) owner;
                LordeNexBackgroundPackV39Adapter adapter = (LordeNexBackgroundPackV39Adapter) target;
                // The old index is read before it is overwritten so that both the previously
                // selected row and the clicked row are rebound.
                int lastPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(lastPosition);
                adapter.notifyItemChanged(position);
                String path = (String) adapter.getItem(position);
                BaseViewModel viewModel = fragment.viewModel;
                LogoImagePack pack = fragment.pack;
                // Throws NullPointerException if the fragment has no view model yet, before any
                // download starts.
                Objects.requireNonNull(viewModel);
                String newPath = PathUtils.getExternalAppFilesPath() + "/backgroundPack/" + pack.getId() + "/";
                // Example: pack id 7 and a source path ending in "/bg01.png" give the external app
                // files directory plus "/backgroundPack/7/bg01.png", so each pack keeps its own
                // folder.
                String targetPath = newPath + FileUtils.getFileName(path);
                Single<String> downloadSingle = Single.fromCallable(new DownloadCallable(targetPath, path, 1));
                // The callable runs on the IO scheduler, and its result is delivered on the main
                // thread, where the consumer runs.
                Single<String> onErrorSingle = downloadSingle
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // Errors are not handled here; they go to RxJava's default missing-error handler.
                ConsumerSingleObserver<String> observer = new ConsumerSingleObserver<>(new BackgroundDownloadConsumer(viewModel, targetPath, 11), Functions.ON_ERROR_MISSING);
                onErrorSingle.subscribe(observer);
                // Hands the subscription to the view model so it can be disposed along with the
                // view model's other work.
                viewModel.addDisposable(observer);
                break;
            case 3:
                SvgEditStrokeShadowFragment shadowFragment = (SvgEditStrokeShadowFragment) owner;
                LordeNexBackgroundColorV39Adapter stringAdapter = (LordeNexBackgroundColorV39Adapter) target;
                // Unlike the other branches, the selection is set through the adapter's setter
                // with the position shifted up by one.
                stringAdapter.setSelectedPosition(position + 1);
                BackgroundColor color = (BackgroundColor) stringAdapter.getItem(position);
                if (color != null) {
                    shadowFragment.listener.onBackgroundColorSelected(color, shadowFragment.type);
                }
                break;
            default:
                // Every mode other than 0, 2 and 3 lands here, including 1.
                SvgEditTextAndElementColorFragment svgFragment = (SvgEditTextAndElementColorFragment) owner;
                LordeNexBackgroundColorV39Adapter colorAdapter = (LordeNexBackgroundColorV39Adapter) target;
                // This uses the same two-row refresh as mode 2, notifying the old and new
                // positions.
                int previousPosition = colorAdapter.selectedPosition;
                colorAdapter.selectedPosition = position;
                colorAdapter.notifyItemChanged(previousPosition);
                colorAdapter.notifyItemChanged(position);
                BackgroundColor backgroundColor = (BackgroundColor) colorAdapter.getItem(position);
                if (backgroundColor != null) {
                    svgFragment.listener.onTextColorSelected(backgroundColor);
                }
                break;
        }
    }

    /**
     * Renders the workspace background view to a bitmap, draws the supplied bitmap over it at the
     * top-left with alpha 255 (fully opaque), and passes the composite on; if anything throws, the
     * exception is swallowed and the callback is never invoked.
     */
    @Override
    public void a(Bitmap bitmap) {
        ViewSvgLordeNexWorkspace workspace = (ViewSvgLordeNexWorkspace) owner;
        ViewSvgLordeNexWorkspace.BitmapCallback callback = (ViewSvgLordeNexWorkspace.BitmapCallback) target;
        try {
            Bitmap viewBitmap = ImageUtils.view2Bitmap(workspace.backgroundView);
            Bitmap watermark = ImageUtils.addImageWatermark(viewBitmap, bitmap, 0, 0, 255);
            callback.onBitmap(watermark);
        } catch (Exception e) {
        }
    }

    public EditorItemListener(Object owner, Object target, int type) {
        mode = type;
        this.owner = owner;
        this.target = target;
    }
}
