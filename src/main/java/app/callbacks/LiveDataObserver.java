/*
 * One LiveData Observer serves many screens. The constructor fixes a kind and a host object, and
 * onChanged casts the host and the emitted value to the types that kind expects, then updates that
 * screen. Kinds 0 to 20 each belong to one activity, fragment or dialog, and any other kind is
 * handled as a QQ login result for QqEnterActivity. The two final fields are its only state, so a
 * host that does not match its kind fails with ClassCastException the first time a value arrives.
 * Several branches pass follow-up work to other listeners, such as TargetCallback,
 * SaveHintCallback and MineCollectItemClickListener.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.LimitSaleType;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.adapter.ViewPageAdapter;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryV39DetailsDialog;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.fragment.MineCollectFragment;
import com.briroria.renrezo.view.fragment.MinePurchaseHistoryFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.lordenex.ElementPackFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditOpacityFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuElementFragment;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.orangemedia.renrezo.R;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import androidx.room.rxjava3.TargetCallback;
import app.logo.TemplateManager;
import app.logo2.LimitSaleHelper;
import app.logo2.LogoTaskRunner;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.ui.callback.V39TitleAdapter;
import colors.BackgroundColorRepository;
import app.state.AdState;
import app.state.DownloadState;
import app.logo.ui.MineCollectItemClickListener;
import app.beldania.util.GsonHelper;

public final class LiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged and never changes, so one instance always runs the same
     * branch; it must match the runtime type of host.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every screen; each branch casts it to the concrete
     * type it needs.
     */
    public final Object host;

    public LiveDataObserver(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * t is the raw LiveData value; each branch casts it to its own expected type before use.
     */
    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                BannerActivity activity = (BannerActivity) host;
                Boolean showAd = (Boolean) t;
                Objects.requireNonNull(activity);
                // Only an explicit true triggers the reload; null and false do nothing.
                if (showAd != null && showAd) {
                    activity.viewModel.loadBanners();
                }
                return;
            }
            case 1: {
                CardActivity activity = (CardActivity) host;
                List templates = (List) t;
                Objects.requireNonNull(activity);
                // An empty list leaves the adapter's current data in place rather than clearing
                // it.
                if (templates.size() > 0) {
                    activity.adapter.setNewData(templates);
                }
                return;
            }

            case 2: {
                LiteSaveSuccessActivity activity = (LiteSaveSuccessActivity) host;
                LogoMine logoMine = (LogoMine) t;
                Objects.requireNonNull(activity);
                if (logoMine != null) {
                    // The emitted record is kept on the activity before the views are updated.
                    activity.logoMine = logoMine;
                    String image = logoMine.getThumbImage();
                    // Glide refuses to start a load for a destroyed activity, so the image load is
                    // skipped then, while the watermark toggle below still runs.
                    boolean isActivityValid = !(activity.isDestroyed() || activity.isFinishing());
                    if (isActivityValid) {
                        Glide.with(activity.binding.ivTemplate)
                                .load(image).into(activity.binding.ivTemplate);
                    }
                    // Exportable records hide the watermark overlay; non-exportable ones show it.
                    if (logoMine.getCanExport()) {
                        activity.binding.ivLogoWatermark.setVisibility(View.GONE);
                    } else {
                        activity.binding.ivLogoWatermark.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }

            case 3: {
                LogoCategoryActivity activity = (LogoCategoryActivity) host;
                Boolean refresh = (Boolean) t;
                Objects.requireNonNull(activity);
                // As in kind 0, only true reloads the categories.
                if (refresh != null && refresh) {
                    activity.viewModel.loadCategories();
                }
                return;
            }

            case 4: {
                LogoCustomizeActivity activity = (LogoCustomizeActivity) host;
                // The emitted value is an ad view to take out of the list; the loop finds the item
                // that owns it by reference identity, not equality.
                View aView = (View) t;
                BaseQuickAdapter adapter = activity.adapter;
                int removePosition = -1;

                // Find the native ad item that shows this view
                for (int i = 0; i < adapter.mData.size(); i++) {
                    LogoAuto search = (LogoAuto) adapter.getItem(i);
                    if (search == null) continue;
                    // A TX native item matches when its stored native ad object is the view
                    // itself; a TT native item matches when its ad's express view is. No other
                    // item type can match.
                    if ("TX_AD_NATIVE".equals(search.getType())
                            && search.getTxNativeAd() == aView) {
                        removePosition = i;
                        break;
                    } else if ("TT_AD_NATIVE".equals(search.getType())
                            && search.getTtNativeAd().getExpressAdView() == aView) {
                        removePosition = i;
                        break;
                    }
                }

                // removePosition stays -1 when no item owns the view, and then the list is left
                // unchanged.
                if (removePosition >= 0) {
                    // The call is guarded against the current list size.
                    if (removePosition < adapter.mData.size()) {
                        adapter.remove(removePosition);
                    }
                }
                return;
            }
            case 5: {
                MainActivity activity = (MainActivity) host;
                Boolean showDiscount = (Boolean) t;
                Objects.requireNonNull(activity);
                // When the discount is off, the limited-sale banner is hidden and stopped, and the
                // flag for the current sale type is cleared; other sale types leave both flags
                // untouched.
                if (!showDiscount) {
                    activity.binding.limitSaleLayout.setVisibility(View.GONE);
                    activity.binding.limitSaleLayout.stop();
                    if (AdState.limitSaleType == LimitSaleType.DISCOUNT_WEEK) {
                        LimitSaleHelper.setWeekSaleActive(false);
                    } else if (AdState.limitSaleType == LimitSaleType.DISCOUNT_FOREVER) {
                        LimitSaleHelper.setLongSaleActive(false);
                    }
                }
                return;
            }
            case 6: {
                MineLogoDetailsActivity activity = (MineLogoDetailsActivity) host;
                DownloadState state = (DownloadState) t;
                Objects.requireNonNull(activity);
                // Null states are ignored.
                if (state != null) {
                    // DOWNLOADING shows the loading view, FAIL hides it and shows a toast, and any
                    // other state counts as finished and goes on toward the editor.
                    if (state == DownloadState.DOWNLOADING) {
                        activity.binding.loadView.setVisibility(View.VISIBLE);
                    } else if (state == DownloadState.FAIL) {
                        activity.binding.loadView.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.text_font_download_fail);
                    } else {
                        activity.binding.loadView.setVisibility(View.GONE);
                        // This defaults to true when the key was never written, so a first-time
                        // user goes straight to the editor without the hint dialog.
                        boolean isFirstEnter = SPUtils.getInstance().getBoolean("IS_FIRST_ENTER_CUSTOM", true);
                        // Only collection entries go through the VIP check; all others open the
                        // editor directly.
                        if (activity.isCollection) {
                            boolean isVipUser = false;
                            String userInfo = SPUtils.getInstance().getString("login_user");
                            UserLogo user = null;
                            // The logged-in user is stored as JSON in preferences; a missing or
                            // empty string leaves user null, and that user counts as non-VIP.
                            if (!StringUtils.isEmpty(userInfo)) {
                                user = GsonUtils.fromJson(userInfo, UserLogo.class);
                            }
                            if (user != null) {
                                Boolean vipForever = user.getVipForever();
                                if (vipForever != null && vipForever) {
                                    isVipUser = true;
                                } else {
                                    // VIP period is stored in seconds
                                    Long vipStartTime = user.getVipStartTime();
                                    Long vipEndTime = user.getVipEndTime();
                                    if (vipStartTime != null && vipEndTime != null) {
                                        long now = System.currentTimeMillis();
                                        // Multiplying by 1000 turns the stored seconds into
                                        // milliseconds for the comparison with currentTimeMillis,
                                        // and both ends are inclusive; e.g. a start of 100 and an
                                        // end of 200 give a window from 100000 to 200000 ms.
                                        if (now >= vipStartTime * 1000 && now <= vipEndTime * 1000) {
                                            isVipUser = true;
                                        }
                                    }
                                }
                            }
                            // A non-VIP user who has entered before gets the save hint dialog
                            // instead of the editor; the return skips openSvgEditor and leaves the
                            // next step to SaveHintCallback.
                            if (!isVipUser && !isFirstEnter) {
                                DiyLogoSaveHintDialog dialog = new DiyLogoSaveHintDialog(1);
                                dialog.show(activity.getSupportFragmentManager(),
                                        "DiyLogoSaveHintDialog");
                                // The listener is attached after show(); show() only commits a
                                // fragment transaction, so the dialog is not on screen yet.
                                dialog.listener = new SaveHintCallback(activity);
                                return;
                            }
                        }
                        activity.openSvgEditor();
                    }
                }
                return;
            }
            case 7: {
                PhoneLoginActivity activity = (PhoneLoginActivity) host;
                Boolean success = (Boolean) t;
                Objects.requireNonNull(activity);
                // A null result is ignored.
                if (success != null) {
                    if (success) {
                        // countdownTimer is a static field, so one countdown is shared across
                        // PhoneLoginActivity instances.
                        PhoneLoginActivity.countdownTimer.startCountdown();
                        activity.binding.codeEdit.requestFocus();
                        // On success the code field takes focus and isCodeSent records that a code
                        // went out; on failure the get-code button is made clickable again so the
                        // user can retry.
                        activity.isCodeSent = true;
                    } else {
                        ToastUtils.showShort(R.string.toast_captcha_code_error);
                        activity.binding.getCodeButton.setClickable(true);
                    }
                }
                return;
            }
            case 8: {
                PosterCategoryActivity activity = (PosterCategoryActivity) host;
                DownloadState state = (DownloadState) t;
                Objects.requireNonNull(activity);
                if (state != null) {
                    // Dispatches on the ordinal, so reordering the DownloadState constants would
                    // change which branch runs. Here 0 schedules the loading reminder, 1 opens the
                    // edit dialog and saves a draft, and 2 reports failure.
                    switch (state.ordinal()) {
                        case 0:
                            // The reminder is delayed 100 ms; the ordinal 1 branch removes it, so
                            // a load that finishes within that time never shows it.
                            activity.handler.postDelayed(activity.showRemindRunnable, 100);
                            break;
                        case 1:
                            activity.handler.removeCallbacks(activity.showRemindRunnable);
                            activity.binding.loadView.setVisibility(View.GONE);
                            activity.isShowingRemind = true;
                            Poster poster = activity.poster;
                            // The poster goes to the edit dialog as JSON under bannerTemplate,
                            // along with the POSTER template type.
                            Bundle bundle = new Bundle();
                            bundle.putString("bannerTemplate", GsonHelper.toJson(poster));
                            bundle.putSerializable("ARG_TYPE", BeldaNiaDialog.TemplateType.POSTER);
                            BeldaNiaDialog editDialog = new BeldaNiaDialog();
                            editDialog.setArguments(bundle);
                            editDialog.show(activity.getSupportFragmentManager(), "PosterEditDialog");
                            // As with the other dialogs here, the listener is set after show().
                            editDialog.listener = new PosterCategoryItemListener(activity);
                            // userId stays null when no login user is stored in preferences.
                            Long userId = null;
                            String userInfo = SPUtils.getInstance().getString("login_user");
                            if (!StringUtils.isEmpty(userInfo)) {
                                UserLogo user = GsonUtils.fromJson(userInfo, UserLogo.class);
                                user.getId();
                                userId = user.getId();
                            }
                            // One timestamp serves both the thumbnail file name and the create
                            // time; e.g. time 1234 gives thumb_1234.jpg after the new cache dir
                            // path.
                            Date now = new Date();
                            String cacheDir = TemplateManager.createRandomCacheDir();
                            String thumbImage = cacheDir + "thumb_" + now.getTime() + ".jpg";
                            // Builds a draft record for the poster: a poster of the new version
                            // type, not exportable and marked as a first save, then handed to
                            // LogoTaskRunner.saveLogo.
                            LogoMine logoMine = new LogoMine();
                            logoMine.setUserId(userId);
                            // A null poster id leaves templateId null instead of the string
                            // "null".
                            logoMine.setTemplateId(activity.poster.getId() == null ? null : String.valueOf(activity.poster.getId()));
                            logoMine.setLogoDir(cacheDir);
                            logoMine.setTemplateConfig(GsonHelper.toJson(activity.poster.getTemplateConfig()));
                            logoMine.setThumbImage(thumbImage);
                            logoMine.setCreateTime(now.getTime());
                            logoMine.setMineType("poster");
                            logoMine.setVersionType("new");
                            logoMine.setCanExport(false);
                            LogoTemplate logoTemplate = new LogoTemplate();
                            logoTemplate.setThumbnailMedium(activity.poster.getThumbnailMedium());
                            logoTemplate.setCategoryInfo(activity.poster.getCategoryInfo());
                            logoMine.setLogoTemplate(logoTemplate);
                            logoMine.setFirstSave(true);
                            LogoTaskRunner.saveLogo(logoMine);
                            break;

                        case 2:
                            activity.binding.loadView.setVisibility(View.GONE);
                            ToastUtils.showShort(activity.getString(R.string.toast_poster_download_fail));
                            break;

                    }
                }
                return;
            }
            case 9: {
                VipSubscribeActivity activity = (VipSubscribeActivity) host;
                Boolean isLoading = (Boolean) t;
                Objects.requireNonNull(activity);
                // A null value leaves the loading layout as it is; true shows it and false hides
                // it.
                if (isLoading != null) {
                    if (isLoading) {
                        activity.binding.layoutLoading.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.layoutLoading.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 10: {
                ElementCategoryV39DetailsDialog dialog = (ElementCategoryV39DetailsDialog) host;
                List<LogoImagePack> logoImagePacks = (List<LogoImagePack>) t;

                Objects.requireNonNull(dialog);
                // Nothing is built for a null or empty pack list, so the pager gets no adapter.
                if (logoImagePacks == null || logoImagePacks.size() == 0) return;

                // Each pack adds one tab title and one page fragment in the same order, which
                // keeps the titles and fragments index-aligned for the title adapter and the
                // pager.
                for (LogoImagePack logoImagePack : logoImagePacks) {
                    dialog.titles.add(logoImagePack.getPackName());
                    SvgEditElementsFragment fragment = new SvgEditElementsFragment(logoImagePack);
                    dialog.fragments.add(fragment);
                    // Kind 17 of this observer later casts this listener back and dismisses its
                    // target dialog once an element is chosen.
                    fragment.listener = new TargetCallback(dialog, 7);
                }

                // The pager adapter receives the same fragments list filled above.
                dialog.binding.viewPager.setAdapter(new ViewPageAdapter(dialog.getChildFragmentManager(),
                        dialog.fragments));
                // An offscreen limit of 1 keeps one page on each side of the current one alive.
                dialog.binding.viewPager.setOffscreenPageLimit(1);
                CommonNavigator commonNavigator = new CommonNavigator(dialog.getContext());
                commonNavigator.setAdapter(new V39TitleAdapter(dialog));
                dialog.binding.tabIndicator.setNavigator(commonNavigator);
                // Binding links the tab indicator and the pager, so swipes and tab taps stay in
                // sync.
                ViewPagerHelper.bind(dialog.binding.tabIndicator, dialog.binding.viewPager);
                // With two or more packs the pager opens on index 1, the second page; a single
                // pack stays on index 0.
                if (logoImagePacks.size() > 1) {
                    dialog.binding.viewPager.setCurrentItem(1);
                }
                return;
            }
            case 11: {
                MineCollectFragment fragment = (MineCollectFragment) host;
                Integer status = (Integer) t;
                Objects.requireNonNull(fragment);
                if (status != null) {
                    // The status is a bit set tested in priority order: 0x1 schedules a refresh,
                    // else 0x4 reports failure, else 0x2 handles completion. E.g. status 0x5 only
                    // schedules the refresh, because 0x1 is tested first.
                    if ((status & 0x1) > 0) {
                        fragment.handler.postDelayed(fragment.refreshRunnable, 100);

                    } else if ((status & 0x4) > 0) {
                        // On failure the progress value is cleared and the shared loading flag is
                        // turned off before the toast.
                        fragment.categoryViewModel.progressLiveData.setValue(null);
                        fragment.mainViewModel.loadingLiveData.setValue(false);
                        ToastUtils.showShort(fragment.getString(R.string.toast_logo_download_fail));

                    } else if ((status & 0x2) > 0) {
                        fragment.categoryViewModel.progressLiveData.setValue(null);
                        // Completion cancels any refresh still pending from an earlier 0x1 status.
                        fragment.handler.removeCallbacks(fragment.refreshRunnable);
                        fragment.mainViewModel.loadingLiveData.setValue(false);
                        boolean needSubscribe = false;
                        // Bit 0x8 together with 0x2, e.g. status 0xA, sends the user straight to
                        // the editor.
                        if ((status & 0x8) > 0) {
                            needSubscribe = true;
                        }

                        if (needSubscribe) {
                            fragment.openLogoEditor(fragment.selectedTemplate);
                        } else {
                            // Templates whose isFree is null or anything other than 1 go through
                            // the name dialog; only isFree == 1 opens the editor directly.
                            if (fragment.selectedTemplate.getIsFree() == null || fragment.selectedTemplate.getIsFree() != 1) {
                                fragment.pendingRefresh = true;
                                View aView = fragment.binding.recyclerView;
                                // The snapshot is skipped when width and height are both zero, and
                                // any exception from capturing it is swallowed so the name dialog
                                // still opens. The bitmap goes into a static field on
                                // BackgroundColorRepository.
                                if (aView.getWidth() >= 1 || aView.getHeight() >= 1) {
                                    try {
                                        Bitmap bitmap = ConvertUtils.view2Bitmap(aView);
                                        BackgroundColorRepository.backgroundImage = ConvertUtils.bitmap2Drawable(bitmap);
                                    } catch (Exception e) {
                                    }
                                }

                                Bundle args = new Bundle();
                                String json = GsonHelper.toJson(fragment.selectedTemplate);
                                args.putString("logoTemplate", json);
                                // isBuyLogo is always false here, because this path is reached
                                // only when needSubscribe is false.
                                args.putBoolean("isBuyLogo", needSubscribe);
                                EnterLogoNameDialog dialog = new EnterLogoNameDialog();
                                dialog.setArguments(args);
                                dialog.show(fragment.getChildFragmentManager(),
                                        "EnterLogoNameDialog");
                                dialog.listener = new MineCollectItemClickListener(fragment);
                            } else {
                                fragment.openLogoEditor(fragment.selectedTemplate);
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                MinePurchaseHistoryFragment fragment = (MinePurchaseHistoryFragment) host;
                Boolean refresh = (Boolean) t;
                Objects.requireNonNull(fragment);
                if (refresh != null && refresh) {
                    fragment.mineViewModel.loadMineData();
                }
                return;
            }
            case 13: {
                TopicFragment fragment = (TopicFragment) host;
                Integer status = (Integer) t;
                Objects.requireNonNull(fragment);
                // Uses the same bit order as kind 11, but on completion it always shows the name
                // dialog, whatever isFree is, and bit 0x8 only sets isBuyLogo.
                if (status == null) return;
                if ((status & 0x1) > 0) {
                    fragment.handler.postDelayed(fragment.refreshRunnable, 100);
                } else if ((status & 0x4) > 0) {
                    fragment.mainViewModel.loadingLiveData.setValue(false);
                    ToastUtils.showShort(fragment.getString(R.string.toast_logo_download_fail));
                } else if ((status & 0x2) > 0) {
                    fragment.handler.removeCallbacks(fragment.refreshRunnable);
                    fragment.mainViewModel.loadingLiveData.setValue(false);
                    boolean needSubscribe = false;
                    if ((status & 0x8) > 0) {
                        needSubscribe = true;
                    }
                    fragment.pendingRefresh = true;
                    // Snapshots the window's root view rather than just the template list.
                    View aview = fragment.binding.recyclerLogoCategoryTemplate.getRootView();

                    if (aview.getWidth() >= 1 || aview.getHeight() >= 1) {
                        try {
                            Bitmap bitmap = ConvertUtils.view2Bitmap(aview);
                            BackgroundColorRepository.backgroundImage = ConvertUtils.bitmap2Drawable(bitmap);
                        } catch (Exception ignore) {
                        }
                    }

                    Bundle args = new Bundle();
                    String json = GsonHelper.toJson(fragment.template);
                    args.putString("logoTemplate", json);
                    args.putBoolean("isBuyLogo", needSubscribe);
                    EnterLogoNameDialog dialog = new EnterLogoNameDialog();
                    dialog.setArguments(args);
                    dialog.show(fragment.getChildFragmentManager(),
                            "EnterLogoNameDialog");
                    // TargetCallback kind 11 makes this fragment the target that handles the
                    // dialog's result.
                    dialog.listener = new TargetCallback(fragment, 11);
                }
                return;
            }
            case 14: {
                BaseBeldaNiaActivity activity = (BaseBeldaNiaActivity) host;
                TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem) t;
                Objects.requireNonNull(activity);
                GsonHelper.toJson(baseItem);
                // Each emitted item is appended to the activity's workspace.
                activity.getWorkspace().addItem(baseItem);
                return;
            }
            case 15: {
                LiteMenuTextFontFragment fragment = (LiteMenuTextFontFragment) host;
                @SuppressWarnings("unchecked")
                Pair<LogoFont, EditFontViewModel.DrawState> input = (Pair<LogoFont,
                        EditFontViewModel.DrawState>) t;
                Objects.requireNonNull(fragment);
                if (input != null) {
                    LogoFont logoFont = input.first;
                    // Ordinal 0 shows a toast that the text is being checked, 1 applies the font,
                    // and 2 says the chosen font cannot show the current text; other ordinals do
                    // nothing.
                    switch (input.second.ordinal()) {
                        case 0:
                            ToastUtils.showShort("检测文字中");
                            break;

                        case 1:
                            fragment.viewModel.applyFont(logoFont);
                            break;

                        case 2:
                            ToastUtils.showShort("您选中的字体不能显示当前的文字");
                            break;
                    }
                }
                return;
            }
            case 16: {
                ElementPackFragment fragment = (ElementPackFragment) host;
                Integer progress = (Integer) t;
                // Progress reaches the adapter only while the view model is not loading, and then
                // only the selected row is redrawn.
                if (!(Boolean) fragment.viewModel.getIsLoading().getValue()) {
                    fragment.adapter.selectedPosition = fragment.selectedPosition;
                    fragment.adapter.progress = progress;
                    fragment.adapter.notifyItemChanged(fragment.selectedPosition);
                }
                return;
            }
            case 17: {
                SvgEditElementsFragment fragment = (SvgEditElementsFragment) host;
                String fileDirPath = (String) t;
                // A null path skips the selection callback, but the dialog is still dismissed when
                // a listener is set.
                if (fileDirPath != null) {
                    fragment.callback.onElementSelected(fragment.pack, fileDirPath);
                }
                if (fragment.listener != null) {
                    // The cast expects the TargetCallback set up in kind 10, whose target is the
                    // ElementCategoryV39DetailsDialog.
                    ElementCategoryV39DetailsDialog dialog = (ElementCategoryV39DetailsDialog) ((TargetCallback) fragment.listener).target;
                    dialog.dismiss();
                }
                return;
            }
            case 18: {
                SvgEditFontFragment fragment = (SvgEditFontFragment) host;
                List<LogoFont> logoFonts = (List<LogoFont>) t;
                fragment.adapter.setNewData(logoFonts);
                // Scrolling runs after setNewData so that the selected font's position refers to
                // the new list.
                fragment.scrollToSelectedFont();
                return;
            }
            case 19: {
                SvgEditOpacityFragment fragment = (SvgEditOpacityFragment) host;
                TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem) t;
                Objects.requireNonNull(fragment);
                // Opacity is a float multiplied by 255 for the seek bar, e.g. 0.5 gives (int)
                // 127.5 = 127; items that are neither Text nor Image leave the bar unchanged.
                if (baseItem instanceof TemplateConfig.Text) {
                    TemplateConfig.Text template = (TemplateConfig.Text) baseItem;
                    fragment.binding.opacitySeekBar.setProgress((int) (template.getOpacity() * 255f));
                }
                if (baseItem instanceof TemplateConfig.Image) {
                    TemplateConfig.Image image = (TemplateConfig.Image) baseItem;
                    fragment.binding.opacitySeekBar.setProgress((int) (image.getOpacity() * 255f));
                }
                return;
            }
            case 20: {
                SvgMenuElementFragment fragment = (SvgMenuElementFragment) host;
                TemplateConfig.BaseItem baseItem = (TemplateConfig.BaseItem) t;
                Objects.requireNonNull(fragment);
                // The element menu is enabled only for a non-null item whose type is "element";
                // null and every other type disable it.
                if (baseItem == null) {
                    fragment.binding.setIsEnable(false);
                } else if (StringUtils.equals("element", baseItem.getType())) {
                    fragment.binding.setIsEnable(true);
                } else {
                    fragment.binding.setIsEnable(false);
                }
                return;
            }

            // Any kind outside 0 to 20 treats the value as a QQ login result: true finishes with
            // result code 1, false with 4.
            default:
                QqEnterActivity activity = (QqEnterActivity) host;
                Boolean success = (Boolean) t;
                Objects.requireNonNull(activity);
                if (success) {
                    activity.setResult(1);
                    activity.finish();
                } else {
                    activity.setResult(4);
                    activity.finish();
                }
                return;
        }
    }
}
