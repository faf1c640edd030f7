/*
 * Routes view clicks for many screens through one listener. Each instance holds a target object
 * and a kind number, and onClick casts the target to the type that kind expects and runs that
 * screen's action. The actions range from closing activities and dialogs to login, payment,
 * sharing, feedback and template editing. Several kinds pass work on to other callback classes by
 * their own kind numbers, such as CallbackRouter kind 8 and LiveDataObserver kind 6, and kinds 26
 * and 22 chain the two launch prompt dialogs. Static fields such as BaseApplication.isWechatPay
 * and DeleteIconEvent.pendingSelection carry state between these actions and other screens.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.room.rxjava3.FeedbackRequest;
import androidx.room.rxjava3.CallbackRouter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.briroria.renrezo.view.activity.FeedbackActivity;
import com.briroria.renrezo.view.activity.InformActivity;
import com.briroria.renrezo.view.activity.LaunchActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.activity.SelectIndustryActivity;
import com.briroria.renrezo.view.activity.ShareLogoActivity;
import com.briroria.renrezo.view.activity.TemplateCategoryActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.custom.LimitSaleLayout;
import com.briroria.renrezo.view.custom.TopicTemplateCategoryView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.AccountBindHintDialog;
import com.briroria.renrezo.view.dialog.DeleteAccountDialog;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.ImageCutDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.dialog.NoAgreeWarmPromptDialog;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.view.dialog.QRCodeConvertResultDialog;
import com.briroria.renrezo.view.dialog.SelectSaveModeDialog;
import com.briroria.renrezo.view.dialog.VipPaymentDialog;
import com.briroria.renrezo.view.dialog.WarmPromptDialog;
import com.briroria.renrezo.view.fragment.MineFragment;
import com.briroria.renrezo.view.beldania.BannerEditActivity;
import com.briroria.renrezo.view.beldania.CardEditActivity;
import com.briroria.renrezo.view.beldania.LiteMenuAddFragment;
import com.briroria.renrezo.view.beldania.LiteMenuBackgroundFragment;
import com.briroria.renrezo.view.beldania.PosterEditActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.orangemedia.renrezo.R;

import java.util.List;

import app.beldania.util.GrantedCallback;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserActionStore;
import app.editor.menu.EditMenuItem;
import app.logo.ImageShareHelper;
import app.logo.ShareImageHelper;
import app.logo.TemplateManager;
import app.logo.WechatApi;
import app.logo.ui.TopicCategoryViewListener;
import app.state.AdState;
import deviceid.DeleteIconEvent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Each instance serves one view, and target and kind are fixed at construction, so a kind paired
 * with the wrong target type fails with a ClassCastException only when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
	/**
	 * The screen, view or dialog the action works on; its runtime type must match the cast in the
	 * chosen case.
	 */
	public final Object target;
	// Selects which click action runs
	public final int kind;

	public ActionClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Kinds 0 to 28 have their own cases; every other value, negative ones included, falls to
		// default, which expects a LiteMenuBackgroundFragment.
		switch (kind) {
			case 0: {
				AccountManagementActivity activity = (AccountManagementActivity) target;
				activity.finish();
				break;
			}
			case 1: {
				FeedbackActivity activity = (FeedbackActivity) target;
				String contact = activity.binding.editFeedBackContact.getText().toString();
				String content = activity.binding.editFeedBack.getText().toString();
				// Both fields are read once at click time, empty text included, and the trailing 3
				// is passed to FeedbackRequest unchanged.
				FeedbackRequest feedbackRequest = new FeedbackRequest(content, contact, 3);
				// The request runs as an action on an IO thread, no handle is kept, no result or
				// error reaches the screen, and the activity stays open.
				Completable.fromAction(feedbackRequest)
						.subscribeOn(Schedulers.io())
						.subscribe();
				break;
			}
			case 2: {
				final InformActivity activity = (InformActivity) target;
				activity.finish();
				break;
			}
			case 3: {
				LiteSaveSuccessActivity activity = (LiteSaveSuccessActivity) target;
				// A logo that can't be exported needs a current VIP, while an exportable logo goes
				// straight to the permission step.
				if (!activity.logoMine.getCanExport()) {
					boolean isValidVip = false;
					String userJson = SPUtils.getInstance().getString("login_user");
					// A missing or empty stored login counts as no VIP.
					UserLogo user = StringUtils.isEmpty(userJson) ? null : GsonUtils.fromJson(userJson, UserLogo.class);
					if (user != null) {
						if (user.getVipForever() != null && user.getVipForever()) {
							isValidVip = true;
						} else {
							Long startTime = user.getVipStartTime();
							Long endTime = user.getVipEndTime();
							if (startTime != null && endTime != null) {
								long now = System.currentTimeMillis();
								// Stored VIP times are in seconds and are scaled to milliseconds.
								// With start 1,700,000,000 and end 1,800,000,000, now must lie
								// between 1,700,000,000,000 and 1,800,000,000,000 ms, with both
								// ends inclusive.
								isValidVip = now >= startTime * 1000L && now <= endTime * 1000L;
							}
						}
					}
					if (!isValidVip) {
						// A non-VIP user is recorded and sent to the subscription screen, and this
						// break leaves the whole switch, so no permission or share step runs.
						UserActionStore.reportAction(activity.getClass().getSimpleName(), "vip");
						Intent intent = new Intent(activity, VipSubscribeActivity.class);
						activity.startActivity(intent);
						break;
					}
				}
				FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
				// The same router kind 8 runs the granted action whether the permission is already
				// held or is granted later through the dialog.
				CallbackRouter liteSaveSuccessActivityGrantedCallback = new CallbackRouter(activity, 8);
				// Without storage access a permission dialog opens, and the router is wrapped in
				// GrantedCallback kind 0 so the action is deferred to that callback.
				if (!PermissionUtils.isGranted("STORAGE")) {
					Bundle bundle = new Bundle();
					bundle.putString("arg_hint_type", "share");
					bundle.putInt("remind_user_type", 0);
					OpenStoragePermissionDialog openStoragePermissionDialog = new OpenStoragePermissionDialog();
					openStoragePermissionDialog.setArguments(bundle);
					openStoragePermissionDialog.show(supportFragmentManager, "OpenAccessDialog");
					openStoragePermissionDialog.callback = new GrantedCallback(liteSaveSuccessActivityGrantedCallback, 0);
				} else {
					liteSaveSuccessActivityGrantedCallback.onGranted();
				}
				break;
			}
			case 4: {
				final LoginActivity activity = (LoginActivity) target;
				// Login needs the WeChat app installed and the agreement checked, tested in that
				// order, so only the first failing check shows a toast.
				if (!WechatApi.getApi().isWXAppInstalled()) {
					ToastUtils.showShort(R.string.toast_wx_app_installed);
				} else if (!activity.checkAgreement()) {
					ToastUtils.showShort(activity.getString(R.string.please_agree_policy));
				} else {
					// Kind 25 sets this static flag to true and this branch clears it, so the flag
					// records which of the two ran last.
					BaseApplication.isWechatPay = false;
					activity.binding.layoutLoading.setVisibility(View.VISIBLE);
					WechatApi.sendAuthRequest();
				}
				break;
			}
			case 5: {
				MineLogoDetailsActivity activity = (MineLogoDetailsActivity) target;
				// Fonts must be downloaded before the saved template can be shown.
				// LiveDataObserver kind 6 handles the result.
				activity.exportMode = false;
				String templateConfigJson = activity.logoMine.getTemplateConfig();
				TemplateConfig templateConfig = GsonUtils.fromJson(templateConfigJson, TemplateConfig.class);
				activity.viewModel.downloadTemplate(templateConfig)
						.observe(activity, new LiveDataObserver(activity, 6));
				break;
			}
			case 6: {
				PhoneLoginActivity activity = (PhoneLoginActivity) target;
				// The phone number is validated before the code, and each failure shows its own
				// toast and stops there.
				if (!RegexUtils.isMobileExact(activity.binding.phoneEdit.getText())) {
					ToastUtils.showShort(activity.getString(R.string.toast_phone_error));
				} else {
					String code = activity.binding.verificationCodeEdit.getText().toString();
					if (StringUtils.isEmpty(code)) {
						ToastUtils.showShort(R.string.toast_input_random_verification_code);
					} else {
						// If no captcha value is held yet, the click does nothing and shows no
						// toast.
						SmsCaptcha smsCaptcha = activity.viewModel.smsCaptcha.getValue();
						if (smsCaptcha != null) {
							String captchaId = smsCaptcha.getCaptchaId();
							String phoneNumber = activity.binding.phoneEdit.getText().toString();
							activity.viewModel.login(phoneNumber, captchaId, code);
						}
					}
				}
				break;
			}
			case 7: {
				final PosterCategoryActivity activity = (PosterCategoryActivity) target;
				activity.finish();
				break;
			}
			case 8: {
				final SelectIndustryActivity activity = (SelectIndustryActivity) target;
				activity.finish();
				break;
			}
			case 9: {
				ShareLogoActivity activity = (ShareLogoActivity) target;
				int defaultMode = ShareLogoActivity.defaultMode;
				String packageName = AdState.packageName;
				long startTime = TimeUtils.getNowMills();
				// Any exception while building or sharing the image shows the share-failed toast.
				try {
					// Builds a share view from the activity's logo, background, date, text and
					// login state, then draws that view into a bitmap.
					View shareView = ShareImageHelper.createShareView(activity, activity.logoDrawable, activity.backgroundDrawable,
							activity.date, activity.spannableText, activity.loggedIn);
					Bitmap shareImage = ImageUtils.view2Bitmap(shareView);
					if (shareImage != null) {
						ImageShareHelper.shareBitmap(activity, shareImage);
					} else {
						ToastUtils.showShort(activity.getString(R.string.toast_share_fail));
					}
					// The bitmap is recycled right after sharing, so shareBitmap must be done with
					// it by the time it returns.
					if (shareImage != null && !shareImage.isRecycled()) {
						shareImage.recycle();
					}
				} catch (Exception e) {
					ToastUtils.showShort(activity.getString(R.string.toast_share_fail));
				}
				break;
			}
			case 10: {
				final TemplateCategoryActivity activity = (TemplateCategoryActivity) target;
				final int initialIndex = TemplateCategoryActivity.initialIndex;
				activity.finish();
				break;
			}
			case 11: {
				VipSubscribeActivity activity = (VipSubscribeActivity) target;
				// Only the forever-discount sale type picks the discounted product id; every other
				// type, null included, picks the regular forever product.
				if (AdState.limitSaleType == LimitSaleType.DISCOUNT_FOREVER) {
					activity.selectedProduct = "pro_logo_vip_forever_discount";
				} else {
					activity.selectedProduct = "pro_logo_vip_forever";
				}
				// The product id is kept on the activity as well as passed to the dialog.
				VipPaymentDialog.newInstance(activity.selectedProduct)
						.show(activity.getSupportFragmentManager(), "VipPaymentDialog");
				break;
			}
			case 12: {
				LimitSaleLayout limitSaleLayout = (LimitSaleLayout) target;
				// Without a listener the click is ignored, and a listener of any class other than
				// LimitSaleTypeListener throws on the cast.
				if (limitSaleLayout.listener != null) {
					LimitSaleTypeListener limitSaleTypeListener = (LimitSaleTypeListener) limitSaleLayout.listener;
					limitSaleTypeListener.onSaleTypeSelected(limitSaleLayout.saleType);
				}
				break;
			}
			case 13: {
				TopicTemplateCategoryView topicTemplateCategoryView = (TopicTemplateCategoryView) target;
				TopicTemplateCategoryView.TopicTemplateCallback topicCategoryListener = topicTemplateCategoryView.listener;
				// The listener must be a TopicCategoryViewListener, and its fragment starts the
				// banner screen.
				if (topicCategoryListener != null) {
					TopicCategoryViewListener topicCategoryViewListener = (TopicCategoryViewListener) topicCategoryListener;
					topicCategoryViewListener.fragment.startActivity(new Intent(topicCategoryViewListener.fragment.getContext(), BannerActivity.class));
				}
				break;
			}
			case 14: {
				// Every registered workspace listener gets onReset, in list order.
				for (ViewSvgLordeNexWorkspace.WorkspaceListener workspaceListener : ((ViewSvgLordeNexWorkspace) target).listeners) {
					workspaceListener.onReset();
				}
				break;
			}
			case 15: {
				AccountBindHintDialog accountBindHintDialog = (AccountBindHintDialog) target;
				accountBindHintDialog.dismiss();
				break;
			}
			case 16: {
				DeleteAccountDialog deleteAccountDialog = (DeleteAccountDialog) target;
				deleteAccountDialog.dismiss();
				break;
			}
			case 17: {
				DiyLogoSaveHintDialog diyLogoSaveHintDialog = (DiyLogoSaveHintDialog) target;
				DiyLogoSaveHintDialog.SaveHintListener callback = diyLogoSaveHintDialog.listener;
				if (callback != null) {
					// The confirmation callback runs before the dialog is dismissed, and the
					// dialog is dismissed even when no listener is set.
					callback.onSaveConfirmed();
				}
				diyLogoSaveHintDialog.dismiss();
				break;
			}
			case 18: {
				EditTextDialog editTextDialog = (EditTextDialog) target;
				// The keyboard is hidden before dismissal, while the dialog's root view still
				// exists.
				KeyboardUtils.hideSoftInput(editTextDialog.binding.getRoot());
				editTextDialog.dismiss();
				break;
			}
			case 19: {
				EnterLogoNameDialog enterLogoNameDialog = (EnterLogoNameDialog) target;
				// The raw text is stored on the dialog untrimmed, before it is validated.
				enterLogoNameDialog.logoName = enterLogoNameDialog.binding.editLogoName.getText().toString();
				int maxLength = enterLogoNameDialog.getMaxLength();
				// Length is checked after trimming. With maxLength 10, the text '  abcdefghij  '
				// passes, while 'abcdefghijk' (11) shows the toast and keeps the dialog open.
				if (enterLogoNameDialog.logoName.trim().length() > maxLength) {
					ToastUtils.showShort(enterLogoNameDialog.getString(R.string.toast_title_name_exceed, maxLength));
				} else {
					Intent intent = new Intent(enterLogoNameDialog.requireActivity(), ContinuedEditActivity.class);
					intent.putExtra("logoName", enterLogoNameDialog.logoName);
					// The slogan extra is set explicitly to null.
					intent.putExtra("sloganName", (String) null);
					// The dialog's selection is handed over through a static field before the new
					// activity starts.
					DeleteIconEvent.pendingSelection = enterLogoNameDialog.selection;
					enterLogoNameDialog.startActivity(intent);
					enterLogoNameDialog.dismiss();
				}
				break;
			}
			case 20: {
				ImageCutDialog imageCutDialog = (ImageCutDialog) target;
				imageCutDialog.dismiss();
				break;
			}
			case 21: {
				BeldaNiaDialog beldaNiaDialog = (BeldaNiaDialog) target;
				TemplateConfig templateConfig = beldaNiaDialog.templateConfig;
				// Without a template config the dialog shows a toast and stays open.
				if (templateConfig == null) {
					ToastUtils.showShort("没有数据");
					break;
				}
				List<TemplateConfig.Text> textList = templateConfig.getText();
				// Text i of the config is overwritten with entry i of the dialog's text items, so
				// textItems must hold at least as many entries as the config's text list.
				for (int i = 0; i < textList.size(); i++) {
					String text = beldaNiaDialog.textItems.get(i).getTemplateText();
					textList.get(i).setString(text);
				}
				// Ordinals: 0 poster, 1 card, 2 banner
				switch (beldaNiaDialog.templateType.ordinal()) {
					// Each branch copies the downloaded template directory and passes the copy as
					// workspaceDir, together with the item id, its template config as JSON and its
					// medium thumbnail.
					case 2: {
						String templateDir = TemplateManager.copyTemplateDir(beldaNiaDialog.banner.getZipDownloadSaveLocalPath());
						Intent intent = new Intent(beldaNiaDialog.getContext(), BannerEditActivity.class);
						intent.putExtra("bannerId", beldaNiaDialog.banner.getId());
						intent.putExtra("templateConfigJson", GsonHelper.toJson(beldaNiaDialog.banner.getTemplateConfig()));
						intent.putExtra("workspaceDir", templateDir);
						intent.putExtra("thumbnailMedium", beldaNiaDialog.banner.getThumbnailMedium());
						beldaNiaDialog.startActivity(intent);
						break;
					}
					case 1: {
						String templateDir = TemplateManager.copyTemplateDir(beldaNiaDialog.card.getZipDownloadSaveLocalPath());
						Intent intent = new Intent(beldaNiaDialog.getContext(), CardEditActivity.class);
						intent.putExtra("cardId", beldaNiaDialog.card.getId());
						intent.putExtra("templateConfigJson", GsonHelper.toJson(beldaNiaDialog.card.getTemplateConfig()));
						intent.putExtra("workspaceDir", templateDir);
						intent.putExtra("thumbnailMedium", beldaNiaDialog.card.getThumbnailMedium());
						beldaNiaDialog.startActivity(intent);
						break;
					}
					case 0: {
						String templateDir = TemplateManager.copyTemplateDir(beldaNiaDialog.poster.getZipDownloadSaveLocalPath());
						Intent intent = new Intent(beldaNiaDialog.getContext(), PosterEditActivity.class);
						intent.putExtra("posterId", beldaNiaDialog.poster.getId());
						intent.putExtra("templateConfigJson", GsonHelper.toJson(beldaNiaDialog.poster.getTemplateConfig()));
						intent.putExtra("workspaceDir", templateDir);
						intent.putExtra("thumbnailMedium", beldaNiaDialog.poster.getThumbnailMedium());
						// Only posters also carry their category info.
						intent.putExtra("categoryInfoJson", GsonHelper.toJson(beldaNiaDialog.poster.getCategoryInfo()));
						beldaNiaDialog.startActivity(intent);
						break;
					}
				}
				// Any other ordinal starts no editor, and the dialog is dismissed on every path
				// that gets here.
				beldaNiaDialog.dismiss();
				break;
			}
			case 22: {
				NoAgreeWarmPromptDialog noAgreeWarmPromptDialog = (NoAgreeWarmPromptDialog) target;
				// This dialog closes first; if a callback is set, it must be a
				// NoAgreePromptListener.
				noAgreeWarmPromptDialog.dismiss();
				NoAgreeWarmPromptDialog.WarmPromptCallback warmPromptCallback = noAgreeWarmPromptDialog.callback;
				if (warmPromptCallback != null) {
					NoAgreePromptListener callback = (NoAgreePromptListener) warmPromptCallback;
					callback.dialog.dismiss();
					// Agreement is saved before the SDKs are initialised, and the SDKs are
					// initialised before the splash ad is shown.
					SPUtils.getInstance().put("agree_warm_prompt", true);
					LaunchActivity launchActivity = callback.activity;
					launchActivity.initSdks();
					callback.activity.showSplashAd();
				}
				break;
			}
			case 23: {
				QRCodeConvertResultDialog qrCodeConvertResultDialog = (QRCodeConvertResultDialog) target;
				// Each source type returns to its editor by finishing the activities above it
				// while keeping the editor open; an unmatched type does nothing.
				switch (qrCodeConvertResultDialog.sourceType) {
					case "logo":
						ActivityUtils.finishToActivity(SvgLordeNexActivity.class, false);
						break;
					case "poster":
						ActivityUtils.finishToActivity(PosterEditActivity.class, false);
						break;
					case "card":
						ActivityUtils.finishToActivity(CardEditActivity.class, false);
						break;
					case "banner":
						ActivityUtils.finishToActivity(BannerEditActivity.class, false);
						break;
				}
				break;
			}
			case 24: {
				SelectSaveModeDialog selectSaveModeDialog = (SelectSaveModeDialog) target;
				// The listener is called with no null check, so it must be set before the click.
				selectSaveModeDialog.listener.requestWorkspaceSave();
				selectSaveModeDialog.dismiss();
				break;
			}
			case 25: {
				VipPaymentDialog vipPaymentDialog = (VipPaymentDialog) target;
				// Sets the static flag that login kind 4 clears, then closes the dialog.
				BaseApplication.isWechatPay = true;
				vipPaymentDialog.dismiss();
				break;
			}
			case 26: {
				WarmPromptDialog.WarmPromptListener warmPromptCallback = ((WarmPromptDialog) target).listener;
				if (warmPromptCallback != null) {
					// Opens a second prompt whose callback is a NoAgreePromptListener, the type
					// case 22 expects. It carries the launch activity and the first dialog, which
					// stays open here, so case 22 can close both.
					LaunchPromptListener callback = (LaunchPromptListener) warmPromptCallback;
					LaunchActivity launchActivity = callback.activity;
					WarmPromptDialog warmPromptDialog = callback.dialog;
					NoAgreeWarmPromptDialog noAgreeWarmPromptDialog = new NoAgreeWarmPromptDialog();
					noAgreeWarmPromptDialog.callback = new NoAgreePromptListener(launchActivity, warmPromptDialog);
					noAgreeWarmPromptDialog.show(launchActivity.getSupportFragmentManager(), "NoAgreeWarmPromptDialog");
				}
				break;
			}
			case 27: {
				MineFragment fragment = (MineFragment) target;
				Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
				fragment.startActivity(intent);
				break;
			}
			case 28: {
				LiteMenuAddFragment menuAddFragment = (LiteMenuAddFragment) target;
				FragmentUtils.remove(menuAddFragment);
				break;
			}
			default: {
				LiteMenuBackgroundFragment menuBackgroundFragment = (LiteMenuBackgroundFragment) target;
				// Every unmatched kind lands here and asks the view model to pick a colour for the
				// ADD menu item.
				menuBackgroundFragment.viewModel.pickColor(EditMenuItem.ADD);
				break;
			}
		}
	}
}
