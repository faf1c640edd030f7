/*
 * Handles clicks for many screens through one OnClickListener. Each instance pairs a target object
 * with an integer kind, and onClick casts the target to the class that kind expects and runs that
 * screen's action. The actions finish activities, dismiss dialogs, open screens, call listeners,
 * save images and set view-model menu actions. The kind given at construction must match the
 * target's class, or the cast throws ClassCastException. Any kind with no explicit case, including
 * every value outside 0 to 28, treats the target as a LiteMenuBackgroundFragment.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.room.rxjava3.ImageInformRequest;
import androidx.room.rxjava3.CallbackRouter;

import app.logo.AlbumSaver;
import app.logo.ui.TopicCategoryViewListener;
import app.lordenex.callbacks.ImageCutCallback;
import app.beldania.util.UserActionStore;
import app.editor.menu.EditMenuAction;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.databinding.DialogImageCutBinding;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.EnterLogoNameActivity;
import com.briroria.renrezo.view.activity.ExportLogoActivity;
import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.briroria.renrezo.view.activity.ShareLogoActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.custom.LimitSaleLayout;
import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;
import com.briroria.renrezo.view.dialog.AccountBindHintDialog;
import com.briroria.renrezo.view.dialog.ContactUsDialog;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.FontCopyrightStatementDialog;
import com.briroria.renrezo.view.dialog.ImageCutDialog;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.dialog.NoAgreeWarmPromptDialog;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;
import com.briroria.renrezo.view.dialog.QRCodeConvertResultDialog;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;
import com.briroria.renrezo.view.dialog.TemplatePaymentDialog;
import com.briroria.renrezo.view.fragment.CustomFragment;
import com.briroria.renrezo.view.fragment.MineFragment;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.briroria.renrezo.view.beldania.LiteMenuAddFragment;
import com.briroria.renrezo.view.beldania.LiteMenuBackgroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.orangemedia.renrezo.R;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, and so fixes which class target must be.
     */
    public final int kind;
    /**
     * The screen, dialog or view the click acts on, stored untyped and cast per kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every branch casts target before using it, so a mismatched pair fails here rather than
        // at construction.
        switch (kind) {
            case 0: {
                BannerActivity activity = (BannerActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                EnterLogoNameActivity activity = (EnterLogoNameActivity) target;
                activity.finish();
                break;
            }
            case 2: {
                ExportLogoActivity activity = (ExportLogoActivity) target;
                activity.finish();
                // This step also finishes any other activities stacked above MainActivity, so the
                // user lands back on the main screen.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            }
            case 3: {
                InformActivity activity = (InformActivity) target;
                String content = activity.binding.editFeedBack.getText().toString();
                // The upload-photo view is captured as a bitmap of what it currently shows.
                Bitmap screenshot = ImageUtils.view2Bitmap(activity.binding.ivUploadPhoto);
                ImageInformRequest task = new ImageInformRequest(content, screenshot, 1);
                // The request runs on the IO scheduler, so the click returns at once and no
                // outcome is observed here.
                Completable.fromAction(task).subscribeOn(Schedulers.io()).subscribe();
                break;
            }
            case 4: {
                LiteSaveSuccessActivity activity = (LiteSaveSuccessActivity) target;
                LogoMine logoMine = activity.logoMine;
                // With no logoMine, the click does nothing. The export result is handled by
                // TaggedObserver kind 2.
                if (logoMine != null) {
                    // The template configuration is stored on the record as a JSON string and
                    // parsed here.
                    TemplateConfig config = GsonUtils.fromJson(logoMine.getTemplateConfig(), TemplateConfig.class);
                    activity.viewModel.checkFontsDownloaded(config).observe(activity, new TaggedObserver(activity, 2));
                }
                break;
            }
            case 5: {
                LoginActivity activity = (LoginActivity) target;
                activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
                break;
            }
            case 6: {
                LogoCategoryActivity activity = (LogoCategoryActivity) target;
                activity.finish();
                break;
            }
            case 7: {
                LogoCustomizeActivity activity = (LogoCustomizeActivity) target;
                activity.finish();
                break;
            }
            case 8: {
                ShareLogoActivity activity = (ShareLogoActivity) target;
                // The argument 1 is passed through as given and selects a mode inside saveOrShare.
                activity.saveOrShare(1);
                break;
            }
            case 9: {
                LimitSaleLayout layout = (LimitSaleLayout) target;
                LimitSaleLayout.OnSaleTypeSelectListener listener = layout.listener;
                if (listener != null) {
                    // The layout's current sale type is forwarded; the listener is then cast to
                    // the concrete LimitSaleTypeListener class it must be.
                    LimitSaleType saleType = layout.saleType;
                    ((LimitSaleTypeListener) listener).onSaleTypeSelected(saleType);
                }
                break;
            }
            case 10: {
                TopicTemplateCategoryView.TopicTemplateCallback callback = ((TopicTemplateCategoryView) target).listener;
                if (callback != null) {
                    TopicCategoryViewListener listener = (TopicCategoryViewListener) callback;
                    // The callback is cast to TopicCategoryViewListener so its owning fragment can
                    // open CardActivity.
                    listener.fragment.startActivity(new Intent(listener.fragment.getContext(), CardActivity.class));
                }
                break;
            }
            case 11: {
                AccountBindHintDialog dialog = (AccountBindHintDialog) target;
                // The loading layout is shown before the QQ screen starts and stays visible until
                // other code hides it.
                dialog.binding.layoutLoading.setVisibility(View.VISIBLE);
                Intent intent = new Intent(dialog.getContext(), QqEnterActivity.class);
                intent.putExtra("operation", "bind");
                // Request code 2 marks this result when it returns to the dialog.
                dialog.startActivityForResult(intent, 2);
                break;
            }
            case 12: {
                ContactUsDialog dialog = (ContactUsDialog) target;
                dialog.dismiss();
                break;
            }
            case 13: {
                DeleteLogoDialog dialog = (DeleteLogoDialog) target;
                DeleteLogoDialog.DeleteLogoListener listener = dialog.deleteListener;
                if (listener != null) {
                    listener.onConfirm();
                }
                // The dialog is dismissed even when no listener is set, and only after the confirm
                // callback has run.
                dialog.dismiss();
                break;
            }
            case 14: {
                DiyLogoSaveHintDialog dialog = (DiyLogoSaveHintDialog) target;
                // The action "vip" is reported under the dialog's simple class name before either
                // launch.
                UserActionStore.reportAction(dialog.getClass().getSimpleName(), "vip");
                if (dialog.source == 1) {
                    // With source 1 the dialog stays open and waits for request code 2000; any
                    // other source opens the subscription screen and dismisses at once.
                    dialog.startActivityForResult(new Intent(dialog.getContext(), VipSubscribeActivity.class), 2000);
                } else {
                    dialog.startActivity(new Intent(dialog.getContext(), VipSubscribeActivity.class));
                    dialog.dismiss();
                }
                break;
            }
            case 15: {
                EditTextDialog dialog = (EditTextDialog) target;
                Editable text = dialog.binding.etText.getText();
                // With empty text the click does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(text)) {
                    // Carriage returns and line feeds are removed before trimming, so " ab\ncd "
                    // becomes "abcd". Text of only spaces passes the empty check and becomes "".
                    String newText = text.toString().replace("\r", "").replace("\n", "").trim();
                    // Only notify the editor when the text actually changed
                    if (!dialog.initialText.equals(newText)) {
                        dialog.listener.addText(newText, !dialog.isVertical, dialog.isEdit, dialog.font);
                    }
                    // The soft keyboard is hidden before the dialog goes away, whether or not the
                    // text changed.
                    KeyboardUtils.hideSoftInput(dialog.binding.getRoot());
                    dialog.dismiss();
                }
                break;
            }
            case 16: {
                ElementCategoryDetailsDialog dialog = (ElementCategoryDetailsDialog) target;
                dialog.dismiss();
                break;
            }
            case 17: {
                FontCopyrightStatementDialog dialog = (FontCopyrightStatementDialog) target;
                dialog.dismiss();
                break;
            }
            case 18: {
                ImageCutDialog dialog = (ImageCutDialog) target;
                Rect frameRect = new Rect();
                // The crop frame's own bounds start in its local coordinates.
                dialog.binding.cropFrame.getDrawingRect(frameRect);
                DialogImageCutBinding binding = dialog.binding;
                // The frame is moved into container coordinates so it lines up with the image view
                // inside the same container.
                binding.container.offsetDescendantRectToMyCoords(binding.cropFrame, frameRect);
                Rect fileRect = new Rect();
                // The image view maps the on-screen rectangle to pixel coordinates in the source
                // bitmap.
                dialog.binding.imageView.viewToFileRect(frameRect, fileRect);
                String savedPath = null;
                // A crop is taken only when its origin is non-negative and its size is positive;
                // otherwise savedPath stays null.
                if (fileRect.left >= 0 && fileRect.top >= 0 && fileRect.width() > 0 && fileRect.height() > 0) {
                    Bitmap cropped = Bitmap.createBitmap(dialog.sourceBitmap, fileRect.left, fileRect.top,
                            fileRect.width(), fileRect.height());
                    int width = cropped.getWidth();
                    int height = cropped.getHeight();
                    // Comparing the aspect ratio with 1 decides whether the crop is already square
                    // (0), wide (positive) or tall (negative).
                    int compare = Float.compare((float) width / height, 1.0F);
                    Bitmap output;
                    if (compare == 0) {
                        output = cropped;
                    } else {
                        // Center the crop on a square canvas sized to its longer side
                        int size = compare > 0 ? width : height;
                        // For a 300 by 200 crop, size is 300, left is 0 and top is 50.
                        int left = (size - width) / 2;
                        int top = (size - height) / 2;
                        // The paint is created once and then reused on later clicks.
                        if (dialog.paint == null) {
                            (dialog.paint = new Paint()).setFilterBitmap(true);
                            dialog.paint.setAntiAlias(true);
                        }
                        // Pixels outside the drawn crop are filled white in this ARGB_8888 bitmap,
                        // since JPEG keeps no alpha channel.
                        output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(output);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(cropped, left, top, dialog.paint);
                    }
                    // Each file name is the current time in milliseconds, under a cut folder in
                    // the app's external files directory.
                    String path = PathUtils.getExternalAppFilesPath() + "/cut/" + System.currentTimeMillis() + ".jpg";
                    if (ImageUtils.save(output, path, Bitmap.CompressFormat.JPEG)) {
                        savedPath = path;
                    }
                }
                // A bad crop rectangle and a failed save both lead here; the dialog stays open so
                // the user can try again.
                if (savedPath == null) {
                    ToastUtils.showShort("\u88c1\u526a\u56fe\u7247\u5931\u8d25");
                } else {
                    ImageCutDialog.OnImageCutListener callback = dialog.callback;
                    if (callback != null) {
                        // The callback is cast to ImageCutCallback to reach the editing activity's
                        // view model.
                        SvgLordeNexActivity activity = ((ImageCutCallback) callback).activity;
                        activity.viewModel.recordImageSource("\u76f8\u518c", "", savedPath);
                        // The source is recorded before the new image path is set.
                        activity.viewModel.setImagePath(savedPath);
                    }
                    dialog.dismiss();
                }
                break;
            }
            case 19: {
                LoadingDialog dialog = (LoadingDialog) target;
                // The dialog is dismissed before onClose runs.
                dialog.dismiss();
                LoadingDialog.OnCloseListener listener = dialog.closeListener;
                if (listener != null) {
                    listener.onClose();
                }
                break;
            }
            case 20: {
                NoAgreeWarmPromptDialog dialog = (NoAgreeWarmPromptDialog) target;
                dialog.dismiss();
                NoAgreeWarmPromptDialog.WarmPromptCallback listener = dialog.callback;
                if (listener != null) {
                    ((NoAgreePromptListener) listener).activity.finish();
                }
                break;
            }
            case 21: {
                PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) target;
                dialog.dismiss();
                break;
            }
            case 22: {
                QRCodeConvertResultDialog dialog = (QRCodeConvertResultDialog) target;
                // Without image bytes the click does nothing.
                byte[] imageBytes = dialog.imageBytes;
                if (imageBytes != null) {
                    // The bytes are decoded and saved to the album as JPEG under the app's name,
                    // and a non-null result counts as success.
                    if (AlbumSaver.save2Album(ImageUtils.bytes2Bitmap(imageBytes), AppUtils.getAppName(),
                            Bitmap.CompressFormat.JPEG, true) != null) {
                        ToastUtils.showShort(dialog.getString(R.string.toast_save_successfully));
                    } else {
                        ToastUtils.showShort(dialog.getString(R.string.toast_share_fail));
                    }
                }
                break;
            }
            case 23: {
                ServiceAgreementDialog dialog = (ServiceAgreementDialog) target;
                ServiceAgreementDialog.OnAgreeListener listener = dialog.agreeListener;
                if (listener != null) {
                    // The agree callback runs before the dialog is dismissed.
                    listener.onAgree();
                }
                // The dialog is dismissed even when no agree listener is set.
                dialog.dismiss();
                break;
            }
            case 24: {
                TemplatePaymentDialog dialog = (TemplatePaymentDialog) target;
                // This is the same static flag the login observer sets, raised here before the
                // dialog closes.
                BaseApplication.needRefresh = true;
                dialog.dismiss();
                break;
            }
            case 25: {
                CustomFragment fragment = (CustomFragment) target;
                // A missing or empty saved user string is treated as logged out.
                String json = SPUtils.getInstance().getString("login_user");
                UserLogo user = !StringUtils.isEmpty(json) ? GsonUtils.fromJson(json, UserLogo.class) : null;
                if (user == null) {
                    // Logged-out users are sent to login; logged-in users go straight to name
                    // entry.
                    fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.getContext(), EnterLogoNameActivity.class));
                }
                break;
            }
            case 26: {
                MineFragment fragment = (MineFragment) target;
                String json = SPUtils.getInstance().getString("login_user");
                UserLogo user = !StringUtils.isEmpty(json) ? GsonUtils.fromJson(json, UserLogo.class) : null;
                // Unlike the custom tab, a logged-in user's click here does nothing.
                if (user == null) {
                    fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
                }
                break;
            }
            case 27: {
                BaseBeldaNiaActivity activity = (BaseBeldaNiaActivity) target;
                // An id of -1 means a logo not yet saved, so the canvas is captured and passed to
                // CallbackRouter kind 16; otherwise the user chooses a save mode.
                if (activity.getEditParam().mineLogoId.longValue() == -1L) {
                    activity.getWorkspace().captureBitmap(new CallbackRouter(activity, 16));
                } else {
                    new SelectSaveModeDialog().show(activity.getSupportFragmentManager(), "SelectSaveModeDialog");
                }
                break;
            }
            case 28: {
                BeldaNiaViewModel viewModel = ((LiteMenuAddFragment) target).viewModel;
                // The menu action is set on the fragment's view model, and the editor reacts
                // through that value rather than through a direct call.
                viewModel.menuAction.setValue(EditMenuAction.ADD_TEXT);
                break;
            }
            default: {
                // This branch covers kind 29 and any kind not matched above.
                BeldaNiaViewModel viewModel = ((LiteMenuBackgroundFragment) target).viewModel;
                viewModel.menuAction.setValue(EditMenuAction.REPLACE_IMAGE_BACKGROUND);
                break;
            }
        }
    }
}
