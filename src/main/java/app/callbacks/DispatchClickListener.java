/*
 * One click listener serves many screens, dialogs and fragments. The constructor keeps a target
 * object and an integer type, and onClick switches on the type, casting the target to the single
 * class that branch expects, so a mismatched pair throws ClassCastException. Most branches finish
 * an activity, dismiss a dialog or remove a fragment. Others open screens with extras, gate export
 * behind a VIP check on the stored login user, forward the click to a listener or post a menu
 * action to a view model. Types 0 to 28 have their own branch, and every other value falls to the
 * default.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.logo.TemplateManager;
import app.logo.WechatApi;
import app.beldania.util.CallbackDispatcher;
import app.beldania.util.GrantedCallback;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserActionStore;
import app.lordenex.callbacks.LayerClickListener;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.EnterLogoNameActivity;
import com.briroria.renrezo.view.activity.FeedbackActivity;
import com.briroria.renrezo.view.activity.FrequentlyAskedQuestionActivity;
import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.SelectIndustryActivity;
import com.briroria.renrezo.view.activity.SettingActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.custom.ShowChargeRemindView;
import com.briroria.renrezo.view.custom.ViewLordeNexLayer;
import com.briroria.renrezo.view.dialog.AccountBindHintDialog;
import com.briroria.renrezo.view.dialog.CopyrightStatementDialog;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.dialog.EditCloseAlertDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryV39DetailsDialog;
import com.briroria.renrezo.view.dialog.FontUnlockDialog;
import com.briroria.renrezo.view.dialog.LogoPreviewDialog;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.view.dialog.PrivacyPolicyDialog;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;
import com.briroria.renrezo.view.dialog.VipPaymentDialog;
import com.briroria.renrezo.view.fragment.CustomFragment;
import com.briroria.renrezo.view.beldania.BeldaNiaStrokeShadowFragment;
import com.briroria.renrezo.view.beldania.LiteMenuAddFragment;
import com.briroria.renrezo.view.beldania.LiteMenuColorFragment;
import com.briroria.renrezo.view.beldania.LiteMenuElementFragment;
import com.briroria.renrezo.view.lordenex.MenuBackgroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditWordSpaceFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.orangemedia.renrezo.R;
import app.editor.menu.EditMenuAction;
import app.editor.menu.EditMenuItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 类型作为 switch 的条件
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int type;

    /**
     * The object the branch acts on; its runtime class must match the cast in the branch that type
     * selects, for example a BannerActivity for type 1.
     */
    public final Object target;

    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 never reads the target and only starts the authorisation request through
            // WechatApi.
            case 0: {
                WechatApi.sendAuthRequest();
                break;
            }
            case 1: {
                BannerActivity activity = ((BannerActivity) target);
                activity.finish();
                break;
            }
            case 2: {
                EnterLogoNameActivity activity = ((EnterLogoNameActivity) target);
                // An empty name keeps the user on this screen with a toast, and nothing is
                // launched.
                if (TextUtils.isEmpty(activity.binding.editLogoName.getText())) {
                    ToastUtils.showShort(activity.getString(R.string.toast_logo_name));
                } else {
                    String logoName = activity.binding.editLogoName.getText().toString();
                    // The slogan is optional: when its field is empty the extra is still put, as
                    // an empty string, so the next screen always finds the key. The name is passed
                    // as typed, while the slogan is trimmed.
                    String logoSlogan = !TextUtils.isEmpty(activity.binding.editLogoSlogan.getText())
                            ? activity.binding.editLogoSlogan.getText().toString().trim() : "";
                    Intent intent = new Intent(activity, SelectIndustryActivity.class);
                    intent.putExtra("logoName", logoName);
                    intent.putExtra("logoSlogan", logoSlogan);
                    activity.startActivity(intent);
                }
                break;
            }
            case 3: {
                ((FrequentlyAskedQuestionActivity) target).finish();
                break;
            }
            case 4: {
                LiteSaveSuccessActivity activity = ((LiteSaveSuccessActivity) target);
                LogoMine logoMine = activity.logoMine;
                // With no logo loaded, the click does nothing.
                if (logoMine != null) {
                    // Logos that are already exportable skip the membership check and go straight
                    // to the permission step.
                    if (!activity.logoMine.getCanExport()) {
                        // 获取登录的用户
                        String userStr = SPUtils.getInstance().getString("login_user");
                        // A missing or empty stored string means no user is logged in, which
                        // counts as non-VIP.
                        UserLogo userLogo = StringUtils.isEmpty(userStr) ? null : GsonUtils.fromJson(userStr, UserLogo.class);
                        boolean vip = false;
                        if (userLogo != null) {
                            // getVipForever is a Boolean, so the null check comes first to avoid
                            // unboxing null; a lifetime member needs no time window.
                            if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
                                vip = true;
                            } else {
                                Long vipStartTime = userLogo.getVipStartTime();
                                Long vipEndTime = userLogo.getVipEndTime();
                                if (vipStartTime != null && vipEndTime != null) {
                                    long timestamp = System.currentTimeMillis();
                                    // Stored times are in seconds and are scaled to milliseconds
                                    // to compare with the clock, with both ends inclusive.
                                    // Example: start 100 and end 200 give the window 100000 to
                                    // 200000 ms, so a clock reading of 150000 counts as VIP. If
                                    // either bound is null, the user stays non-VIP.
                                    vip = timestamp >= vipStartTime * 1000 && timestamp <= vipEndTime * 1000;
                                }
                            }
                        }
                        // 非会员先跳转到会员订阅页
                        if (!vip) {
                            // The action is recorded under this activity's simple class name
                            // before the subscription page opens, and the return stops the export
                            // from going on.
                            UserActionStore.reportAction(activity.getClass().getSimpleName(), "vip");
                            activity.startActivity(new Intent(activity, VipSubscribeActivity.class));
                            return;
                        }
                    }
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // The same dispatcher is used on both paths, so export runs through onGranted
                    // whether the permission was already held or is granted from the dialog.
                    CallbackDispatcher exportCallback = new CallbackDispatcher(activity, 6);
                    // 没有存储权限时先弹出权限说明
                    if (!PermissionUtils.isGranted("STORAGE")) {
                        // The arguments tell the dialog to show the export hint, with a reminder
                        // type of 0.
                        Bundle bundle = new Bundle();
                        bundle.putString("arg_hint_type", "export");
                        bundle.putInt("remind_user_type", 0);
                        OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
                        dialog.setArguments(bundle);
                        dialog.show(fragmentManager, "OpenAccessDialog");
                        // GrantedCallback wraps the dispatcher with code 0, so a grant made from
                        // the dialog leads to the same export path as the else branch.
                        dialog.callback = new GrantedCallback(exportCallback, 0);
                    } else {
                        exportCallback.onGranted();
                    }
                }
                break;
            }
            case 5: {
                LoginActivity loginActivity = ((LoginActivity) target);
                // The loading overlay is hidden before the screen finishes.
                loginActivity.binding.layoutLoading.setVisibility(View.GONE);
                loginActivity.finish();
                break;
            }
            case 6: {
                LogoCustomizeActivity activity = ((LogoCustomizeActivity) target);
                activity.startActivity(new Intent(activity, InformActivity.class));
                break;
            }
            case 7: {
                SettingActivity activity = ((SettingActivity) target);
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            }
            case 8: {
                ShowChargeRemindView.CloseCallback closeListener = ((ShowChargeRemindView) target).closeListener;
                // The close callback is optional; with none set, the click has no effect.
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            }
            case 9: {
                ViewLordeNexLayer viewLordeNexLayer = (ViewLordeNexLayer) target;
                // The background layer is marked active by its id, and the same item is then
                // reported to the layer listener.
                TemplateConfig.BaseItem baseItem = TemplateConfig.BaseItem.COMPAT_BACKGROUND;
                viewLordeNexLayer.setActiveLayer(baseItem.getId());
                ViewLordeNexLayer.LayerListener layerListener = viewLordeNexLayer.layerListener;
                // The listener must be a LayerClickListener for the cast to succeed; a null
                // listener just skips the report.
                if (layerListener != null) {
                    ((LayerClickListener) layerListener).onLayerClick(baseItem);
                }
                break;
            }
            case 10: {
                AccountBindHintDialog dialog = ((AccountBindHintDialog) target);
                dialog.getContext();
                // Type 10 starts the same authorisation request as type 0, with the bind hint
                // dialog as its target.
                WechatApi.sendAuthRequest();
                break;
            }
            case 11: {
                ((CopyrightStatementDialog) target).dismiss();
                break;
            }
            case 12: {
                ((DeleteLogoDialog) target).dismiss();
                break;
            }
            case 13: {
                ((EditCloseAlertDialog) target).dismiss();
                break;
            }
            case 14: {
                ((ElementCategoryDetailsDialog) target).dismiss();
                break;
            }
            case 15: {
                ((ElementCategoryV39DetailsDialog) target).dismiss();
                break;
            }
            case 16: {
                ((FontUnlockDialog) target).dismiss();
                break;
            }
            case 17: {
                ((LogoPreviewDialog) target).dismiss();
                break;
            }
            case 18: {
                ((OpenStoragePermissionDialog) target).dismiss();
                break;
            }
            case 19: {
                ((PrivacyPolicyDialog) target).dismiss();
                break;
            }
            case 20: {
                // 无操作
                break;
            }
            case 21: {
                ServiceAgreementDialog dialog = ((ServiceAgreementDialog) target);
                ServiceAgreementDialog.OnAgreeListener agreeListener = dialog.agreeListener;
                if (agreeListener != null) {
                    // The agree callback runs before the dialog closes and is skipped when not
                    // set; the dismissal happens either way.
                    agreeListener.onAgree();
                }
                dialog.dismiss();
                break;
            }
            case 22: {
                VipPaymentDialog dialog = ((VipPaymentDialog) target);
                // The dialog's currently chosen paymentMethod is passed to its listener before the
                // dialog closes.
                dialog.listener.onPaymentMethodSelected(dialog.paymentMethod);
                dialog.dismiss();
                break;
            }
            case 23: {
                CustomFragment customFragment = ((CustomFragment) target);
                // 获取登录的用户
                String userStr = SPUtils.getInstance().getString("login_user");
                UserLogo userLogo = StringUtils.isEmpty(userStr) ? null : GsonUtils.fromJson(userStr, UserLogo.class);
                // Without a stored login user, the fragment opens the login screen instead of the
                // editor.
                if (userLogo == null) {
                    Intent intent = new Intent(customFragment.getContext(), LoginActivity.class);
                    customFragment.startActivity(intent);
                } else {
                    // 获取新的随机缓存目录
                    String logoDir = TemplateManager.createRandomCacheDir();
                    // A blank template is built in code rather than loaded: a fresh cache
                    // directory, a transparent background, a square canvas and empty text and
                    // image lists.
                    TemplateConfig templateConfig = new TemplateConfig();
                    templateConfig.setLogoDir(logoDir);
                    // 定义一个透明背景
                    TemplateConfig.Background transparent = TemplateConfig.Background.getTransparent();
                    // 设置模板属性，背景，宽高
                    TemplateConfig.Basic basic = new TemplateConfig.Basic();
                    basic.setBackground(transparent);
                    basic.setWidth(ScreenUtils.getScreenWidth());
                    // Width and height both use the screen width, so a screen 1080 px wide gives a
                    // 1080 by 1080 canvas.
                    basic.setHeight(ScreenUtils.getScreenWidth());
                    basic.setLayoutAlign("none");
                    templateConfig.setBasic(basic);
                    // 空的文字和图片序列
                    templateConfig.setText(new ArrayList<>());
                    templateConfig.setImage(new ArrayList<>());
                    Intent intent = new Intent(customFragment.getContext(), SvgLordeNexActivity.class);
                    intent.putExtra("logoDir", logoDir);
                    // The config reaches the editor as JSON together with its directory, so both
                    // extras describe the same new logo.
                    intent.putExtra("templateConfig", GsonHelper.toJson(templateConfig));
                    customFragment.startActivity(intent);
                }
                break;
            }
            case 24: {
                BeldaNiaStrokeShadowFragment fragment = ((BeldaNiaStrokeShadowFragment) target);
                // Removing the fragment itself closes this panel; case 26 and the default branch
                // do the same for their own fragments.
                FragmentUtils.remove(fragment);
                break;
            }
            case 25: {
                BeldaNiaViewModel viewModel = ((LiteMenuAddFragment) target).viewModel;
                // Setting menuAction on the shared view model to ADD_ELEMENT lets whatever
                // observes it react to the add-element action.
                viewModel.menuAction.setValue(EditMenuAction.ADD_ELEMENT);
                break;
            }
            case 26: {
                LiteMenuColorFragment fragment = ((LiteMenuColorFragment) target);
                FragmentUtils.remove(fragment);
                break;
            }
            case 27: {
                LiteMenuElementFragment liteMenuElementFragment = (LiteMenuElementFragment) target;
                liteMenuElementFragment.viewModel.pickColor(EditMenuItem.OPACITY);
                break;
            }
            case 28: {
                MenuBackgroundFragment fragment = ((MenuBackgroundFragment) target);
                // The back click is forwarded to the fragment's listener, which must be set, since
                // it is called without a null check.
                fragment.listener.onBackClicked();
                break;
            }
            default: {
                // Every type outside 0 to 28, including negative values, lands here and expects an
                // SvgEditWordSpaceFragment target.
                SvgEditWordSpaceFragment fragment = ((SvgEditWordSpaceFragment) target);
                FragmentUtils.remove(fragment);
                break;
            }
        }
    }
}
