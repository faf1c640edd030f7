/*
 * Serves as one click handler for many screens, dialogs, fragments and custom views. The
 * constructor pairs a target object with a kind, and onClick casts target to the type that kind's
 * branch expects and runs that branch. Branches close or dismiss their owner, start activities,
 * push values into view-model LiveData, request storage permission or open system permission
 * settings, and animate the limited-sale badge. Some branches pick a destination by whether the
 * login_user JSON in SharedPreferences parses to a UserLogo.
 */
package app.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.room.rxjava3.ViewEventHandler;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import com.briroria.renrezo.view.activity.BindPhoneActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.FeedbackActivity;
import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.LaunchActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.activity.SelectIndustryActivity;
import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.activity.ShareLogoActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.custom.LimitSaleLayout;
import com.briroria.renrezo.view.custom.LoadingView;
import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;
import com.briroria.renrezo.view.dialog.BusinessLicenseDialog;
import com.briroria.renrezo.view.dialog.DeleteAccountDialog;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryV39DetailsDialog;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.FontUnlockDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.view.dialog.QRCodeConvertResultDialog;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.view.dialog.StoragePermissionCallback;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;
import com.briroria.renrezo.view.fragment.MineFragment;
import com.briroria.renrezo.view.beldania.LiteMenuAddFragment;
import com.briroria.renrezo.view.beldania.LiteMenuOpacityFragment;
import com.briroria.renrezo.view.lordenex.BackgroundPackFragment;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.orangemedia.renrezo.R;

import colors.BackgroundColorRepository;
import app.beldania.util.UserActionStore;
import app.logo.ui.TopicCategoryViewListener;
import app.logo2.MultiCallback;
import app.editor.menu.EditMenuAction;

/**
 * Shared click listener; {@code kind} selects which screen's action runs.
 */
public final class SwitchOnClickListener implements View.OnClickListener {

    /**
     * Held as Object so one class can serve every caller. The type it must have depends on kind,
     * and a mismatched pair fails with ClassCastException only when the view is clicked.
     */
    private final Object target;

    private final int kind;

    public SwitchOnClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                final AccountManagementActivity accountManagementActivity = (AccountManagementActivity) target;
                // The loading layout is shown before the bind flow starts; the result returns to
                // the activity's onActivityResult with request code 2.
                accountManagementActivity.binding.layoutLoading.setVisibility(View.VISIBLE);
                Intent intent = new Intent(accountManagementActivity, QqEnterActivity.class);
                intent.putExtra("operation", "bind");
                accountManagementActivity.startActivityForResult(intent, 2);
                break;
            }
            case 1: {
                final BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) target;
                // Checks run in order: the phone must match RegexUtils' exact mobile pattern, then
                // the code field must be non-empty, then the view model must already hold a
                // captcha. The first two failures show a toast, while a missing captcha does
                // nothing at all.
                if (!RegexUtils.isMobileExact(bindPhoneActivity.binding.editPhone.getText())) {
                    ToastUtils.showShort(bindPhoneActivity.getString(R.string.toast_phone_error));
                } else {
                    String sms = bindPhoneActivity.binding.editRandomVerificationCode.getText().toString();
                    if (StringUtils.isEmpty(sms)) {
                        ToastUtils.showShort(R.string.toast_input_random_verification_code);
                    } else {
                        SmsCaptcha smsCaptcha = bindPhoneActivity.viewModel.smsCaptcha.getValue();
                        if (smsCaptcha != null) {
                            // Binding is attempted only with a captcha id already held by the view
                            // model, sent together with the phone and the typed code.
                            String smsCaptchaId = smsCaptcha.getCaptchaId();
                            // The loading layout stays up until the SMS request's answer hides it.
                            bindPhoneActivity.binding.layoutLoading.setVisibility(View.VISIBLE);
                            String phone = bindPhoneActivity.binding.editPhone.getText().toString();
                            bindPhoneActivity.viewModel.bindPhone(phone, smsCaptchaId, sms);
                            // Focus moves to the confirm button, away from the text fields.
                            bindPhoneActivity.binding.buttonConfirm.requestFocus();
                        }
                    }
                }
                break;
            }
            case 2: {
                final CardActivity cardActivity = (CardActivity) target;
                cardActivity.finish();
                break;
            }
            case 3: {
                final FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                feedbackActivity.finish();
                break;
            }
            case 4: {
                final InformActivity informActivity = (InformActivity) target;
                // Requests the STORAGE permission group, showing the explainFileAccess rationale
                // when needed; InformPermissionCallback receives the grant or denial.
                PermissionUtils.permission("STORAGE")
                        .explain(MultiCallback.explainFileAccess)
                        .callback(new InformPermissionCallback(informActivity))
                        .request();
                break;
            }
            case 5: {
                final MainActivity mainActivity = (MainActivity) target;
                // Each flag is set to true on every click, and LiveData notifies active observers
                // even when the value is already true, so all three refreshes fire again.
                mainActivity.viewModel.refreshUser.setValue(true);
                mainActivity.viewModel.refreshVip.setValue(true);
                mainActivity.viewModel.refreshLogos.setValue(true);
                break;
            }
            case 6: {
                final MineLogoDetailsActivity mineLogoDetailsActivity = (MineLogoDetailsActivity) target;
                // The thumbnail path is read first and passed to the share screen under
                // thumbImage.
                final String thumbImage = mineLogoDetailsActivity.logoMine.getThumbImage();
                View view = mineLogoDetailsActivity.binding.getRoot();
                // The snapshot is attempted only when the root has a width or a height. Any
                // failure is ignored, backgroundImage keeps its earlier value, and the share screen
                // opens anyway.
                if (view.getWidth() >= 1 || view.getHeight() >= 1) {
                    try {
                        final Bitmap bitmap = ConvertUtils.view2Bitmap(view);
                        // The snapshot goes into a static field of BackgroundColorRepository, so
                        // it outlives this activity and is replaced on each successful click.
                        BackgroundColorRepository.backgroundImage = ConvertUtils.bitmap2Drawable(bitmap);
                    } catch (Exception e) {
                    }
                }
                Intent intent = new Intent(mineLogoDetailsActivity, ShareLogoActivity.class);
                intent.putExtra("thumbImage", thumbImage);
                mineLogoDetailsActivity.startActivity(intent);
                break;
            }
            case 7: {
                final SelectIndustryActivity selectIndustryActivity = (SelectIndustryActivity) target;
                selectIndustryActivity.finish();
                break;
            }
            case 8: {
                final ShareLogoActivity shareLogoActivity = (ShareLogoActivity) target;
                shareLogoActivity.saveOrShare(0);
                break;
            }
            case 9: {
                final LimitSaleLayout limitSaleLayout = (LimitSaleLayout) target;
                // The close button and content panel are hidden at once; only viewSale stays
                // visible and is animated.
                limitSaleLayout.viewClose.setVisibility(View.GONE);
                limitSaleLayout.viewContent.setVisibility(View.GONE);

                // Animations on the shine and button views are cleared only when shakeAnimation
                // has been created.
                if (limitSaleLayout.shakeAnimation != null) {
                    limitSaleLayout.viewShine.clearAnimation();
                    limitSaleLayout.viewButton.clearAnimation();
                }
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(limitSaleLayout.viewSale, "scaleX", 1.0f, 0.4f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(limitSaleLayout.viewSale, "scaleY", 1.0f, 0.4f);
                // The badge moves right by 45% of the app screen width and down by 45% of its
                // height minus 100 dp. On a 1080 x 2340 px screen at density 3, that is 486 px
                // across and 1053 - 300 = 753 px down.
                ObjectAnimator tranX = ObjectAnimator.ofFloat(limitSaleLayout.viewSale, "translationX", 0f, ScreenUtils.getAppScreenWidth() * 0.45f);
                ObjectAnimator tranY = ObjectAnimator.ofFloat(limitSaleLayout.viewSale, "translationY", 0f, ScreenUtils.getAppScreenHeight() * 0.45f - SizeUtils.dp2px(100));

                // All four animators run together for 500 ms and shrink the badge to 40%. Each
                // starts from scale 1 and offset 0, so a repeat click replays the move from the
                // original spot.
                AnimatorSet set = new AnimatorSet();
                set.play(scaleX).with(scaleY).with(tranX).with(tranY);
                set.setDuration(500);
                set.start();
                break;
            }
            case 10: {
                final LoadingView loadingView = (LoadingView) target;
                // Clicking close does nothing unless a closeListener has been set.
                if (loadingView.closeListener != null) {
                    loadingView.closeListener.close();
                }
                break;
            }
            case 11: {
                final TopicTemplateCategoryView topicTemplateCategoryView = (TopicTemplateCategoryView) target;
                if (topicTemplateCategoryView.listener != null) {
                    // The listener must be a TopicCategoryViewListener; its fragment opens the
                    // poster category screen using the fragment's own context.
                    TopicCategoryViewListener listener = (TopicCategoryViewListener) topicTemplateCategoryView.listener;
                    listener.fragment.startActivity(new Intent(listener.fragment.getContext(), PosterCategoryActivity.class));
                }
                break;
            }
            case 12: {
                final BusinessLicenseDialog businessLicenseDialog = (BusinessLicenseDialog) target;
                businessLicenseDialog.dismiss();
                break;
            }
            case 13: {
                final DeleteAccountDialog deleteAccountDialog = (DeleteAccountDialog) target;
                // onConfirm runs before dismiss, and the dialog closes even when no listener is
                // set.
                if (deleteAccountDialog.listener != null) {
                    ((ViewEventHandler) deleteAccountDialog.listener).onConfirm();
                }
                deleteAccountDialog.dismiss();
                break;
            }
            case 14: {
                final DiyLogoSaveHintDialog diyLogoSaveHintDialog = (DiyLogoSaveHintDialog) target;
                diyLogoSaveHintDialog.dismiss();
                break;
            }
            case 15: {
                final EditCloseAlertDialog editCloseAlertDialog = (EditCloseAlertDialog) target;
                // The listener is called with no null check and before dismiss, so it has to be
                // set before this dialog can be clicked.
                editCloseAlertDialog.listener.onExitRequested();
                editCloseAlertDialog.dismiss();
                break;
            }
            case 16: {
                final EditTextDialog editTextDialog = (EditTextDialog) target;
                // Each click flips the text direction. The icon then shows the other direction, so
                // a vertical layout shows the transverse icon.
                editTextDialog.isVertical = !editTextDialog.isVertical;
                if (editTextDialog.isVertical) {
                    editTextDialog.binding.ivDirection.setImageResource(R.drawable.edit_addtext_direction_transverse);
                } else {
                    editTextDialog.binding.ivDirection.setImageResource(R.drawable.edit_addtext_direction_vertical);
                }
                // directionChanged becomes true on any toggle, even one that returns to the
                // starting direction.
                editTextDialog.directionChanged = true;
                String text = editTextDialog.binding.etText.getText().toString();
                // Setting the same text again fires the EditText's text watchers, so anything tied
                // to them reacts to the new direction.
                editTextDialog.binding.etText.setText(text);
                break;
            }
            case 17: {
                final ElementCategoryV39DetailsDialog elementCategoryDialog = (ElementCategoryV39DetailsDialog) target;
                elementCategoryDialog.dismiss();
                break;
            }
            case 18: {
                final EnterLogoNameDialog LogoNameDialog = (EnterLogoNameDialog) target;
                LogoNameDialog.dismiss();
                break;
            }
            case 19: {
                final FontUnlockDialog fontUnlockDialog = (FontUnlockDialog) target;
                // The VIP entry is recorded under the dialog's simple class name before the
                // subscription screen starts from the dialog's host activity.
                UserActionStore.reportAction(fontUnlockDialog.getClass().getSimpleName(), "vip");
                fontUnlockDialog.startActivity(new Intent(fontUnlockDialog.getActivity(), VipSubscribeActivity.class));
                fontUnlockDialog.dismiss();
                break;
            }
            case 20: {
                final BeldaNiaDialog beldaNiaDialog = (BeldaNiaDialog) target;
                beldaNiaDialog.dismiss();
                break;
            }
            case 21: {
                final OpenStoragePermissionDialog openStoragePermissionDialog = (OpenStoragePermissionDialog) target;
                // The static openMode chooses between a runtime request and a settings screen. In
                // mode 0 the dialog stays open for StoragePermissionCallback, and any other mode
                // dismisses it after starting settings.
                if (OpenStoragePermissionDialog.openMode == 0) {
                    PermissionUtils.permission("STORAGE")
                            .explain(MultiCallback.explainStorage)
                            .callback(new StoragePermissionCallback(openStoragePermissionDialog))
                            .request();
                } else {
                    // Open the vendor-specific permission screen, falling back to the generic settings intent
                    if (RomUtils.isXiaomi()) {
                        // Two editor activities are tried in turn; if both starts throw, the app
                        // details settings screen for this package opens.
                        try {
                            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            intent.putExtra("extra_pkgname", "com.orangemedia.renrezo");
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                                intent.putExtra("extra_pkgname", "com.orangemedia.renrezo");
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e1) {
                                ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                            }
                        }
                    } else if (RomUtils.isHuawei()) {
                        // Each remaining ROM branch tries one vendor component and, if starting it
                        // throws, prints the trace and opens the app details settings for this
                        // package.
                        try {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                        }
                    } else if (RomUtils.isMeizu()) {
                        try {
                            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.putExtra("packageName", "com.orangemedia.renrezo");
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                        }
                    } else if (RomUtils.isLg()) {
                        try {
                            Intent intent = new Intent("com.orangemedia.renrezo");
                            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                        }
                    } else if (RomUtils.isSony()) {
                        try {
                            Intent intent = new Intent("com.orangemedia.renrezo");
                            intent.setComponent(new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"));
                            ActivityUtils.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                        }
                    } else {
                        // Any ROM not matched above goes straight to the app details settings.
                        ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName()));
                    }
                    openStoragePermissionDialog.dismiss();
                }
                break;
            }
            case 22: {
                final QRCodeConvertResultDialog qrCodeConvertResultDialog = (QRCodeConvertResultDialog) target;
                qrCodeConvertResultDialog.dismiss();
                break;
            }
            case 23: {
                final SelectSaveModeDialog selectSaveModeDialog = (SelectSaveModeDialog) target;
                // openPhotoPicker runs before dismiss and with no null check, so a listener has to
                // be set first.
                selectSaveModeDialog.listener.openPhotoPicker();
                selectSaveModeDialog.dismiss();
                break;
            }
            case 25: {
                final WarmPromptDialog warmPromptDialog = (WarmPromptDialog) target;
                if (warmPromptDialog.listener != null) {
                    // The listener must be a LaunchPromptListener; its activity receives the SDK
                    // setup and the splash ad.
                    LaunchPromptListener launchListener = (LaunchPromptListener) warmPromptDialog.listener;
                    // Agreement is stored before initSdks and showSplashAd run, so it is kept
                    // even if either throws. With no listener, the dialog closes and nothing is
                    // stored.
                    SPUtils.getInstance().put("agree_warm_prompt", true);
                    LaunchActivity launchActivity = launchListener.activity;
                    launchActivity.initSdks();
                    launchListener.activity.showSplashAd();
                }
                warmPromptDialog.dismiss();
                break;
            }
            case 26: {
                final MineFragment mineFragment = (MineFragment) target;
                // An empty login_user entry counts as signed out. Otherwise the JSON is parsed to
                // UserLogo, and a non-null result opens settings, else login.
                String jsonStr = SPUtils.getInstance().getString("login_user");
                UserLogo user = StringUtils.isEmpty(jsonStr) ? null :
                        GsonUtils.fromJson(jsonStr, UserLogo.class);
                if ((user == null) ? false : true) {
                    mineFragment.startActivity(new Intent(mineFragment.getContext(), SettingActivity.class));
                } else {
                    mineFragment.startActivity(new Intent(mineFragment.getContext(), LoginActivity.class));
                }
                break;
            }
            case 27: {
                final LiteMenuAddFragment liteMenuAddFragment = (LiteMenuAddFragment) target;
                // The add action goes to menuAction; observers of that event act on it.
                liteMenuAddFragment.viewModel.menuAction.setValue(EditMenuAction.ADD_IMAGE);
                break;
            }
            case 28: {
                final LiteMenuOpacityFragment liteMenuOpacityFragment = (LiteMenuOpacityFragment) target;
                // The fragment removes itself through FragmentUtils.
                FragmentUtils.remove(liteMenuOpacityFragment);
                break;
            }
            // Every kind without its own case, including 24 and any value above 28, lands here, so
            // such a listener needs a BackgroundPackFragment target.
            default: {
                final BackgroundPackFragment backgroundPackFragment = (BackgroundPackFragment) target;
                FragmentUtils.remove(backgroundPackFragment);
            }
        }
    }
}
