/*
 * Routes observed values to screen-specific UI updates. The type given at construction picks one
 * branch of onChanged, and that branch casts target to the class it expects, so a mismatched pair
 * fails with a ClassCastException on the first value. Branches mostly read and write their
 * target's fields directly (bindings, adapters, handlers, view models) instead of calling methods
 * on it. Two branches read the logged-in user JSON from shared preferences and derive VIP status
 * from a forever flag or a start/end window kept in seconds. The download branches post a delayed
 * hint runnable on the target's handler, and a later completion or failure value cancels it.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.callbacks.LogoCategoryPagerAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import ads.NativeAds;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserActionStore;
import app.logo.TemplateManager;
import app.logo2.ImagePacks;
import app.logo2.LogoBuyHistorySync;
import app.logo2.LogoTaskRunner;
import app.logo2.MultiCallback;
import app.logo2.TrialExpiry;
import app.logo2.UserLogoActions;
import app.ui.callback.ElementCategoryClickListener;
import app.ui.callback.ScrollToPositionTask;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.CategoryInfo;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.ApiMessage;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.PosterCategory;
import com.briroria.renrezo.entity.api.SmsCaptcha;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.ContinuedEditActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.PhoneLoginActivity;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.activity.SelectIndustryActivity;
import com.briroria.renrezo.view.activity.TemplateCategoryActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import com.briroria.renrezo.view.adapter.ElementCategoryNameAdapter;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.adapter.LordeNexTextMenuAdapter;
import com.briroria.renrezo.view.adapter.MineCollectAdapter;
import com.briroria.renrezo.view.adapter.ViewPageAdapter;
import com.briroria.renrezo.view.adapter.lite.LiteMenuTextFontAdapter;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.fragment.LogoCategoryDetailsFragment;
import com.briroria.renrezo.view.fragment.MineCollectFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextSpaceFragment;
import com.briroria.renrezo.view.lordenex.ElementPackFragment;
import com.briroria.renrezo.viewmodel.BuyVipViewModel;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.adapter.CategoryItem;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import colors.BackgroundColorRepository;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import app.state.DownloadState;

public final class UiStateObserver implements Observer {
    /**
     * Selects the branch in onChanged: values 0 to 17 each have their own case, and any other
     * value falls through to the default text-menu branch.
     */
    private final int type;
    /**
     * Holds the receiver that the selected branch casts and updates, so its class must match the
     * type it was built with.
     */
    private final Object target;

    public UiStateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Branches 4, 5, 8, 13 and 17 dereference or unbox data without a null check, so the sources
     * feeding those types must emit non-null values.
     */
    @Override
    public final void onChanged(Object data) {
        switch (type) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                ApiMessage error = (ApiMessage) data;
                Objects.requireNonNull(baseActivity);
                // Both colors are resolved up front: the primary color tints positive buttons, and
                // the active text color is used only by the two-button dialog for code 1002.
                int color = ContextCompat.getColor(baseActivity, R.color.colorPrimary);
                int c = ContextCompat.getColor(baseActivity, R.color.activeTextColor);
                // States other than 1001 to 1004 produce no UI at all.
                switch (error.getState()) {
                    case 1001: {
                        // The dialog is non-cancelable and has a single button, so the user can
                        // leave it only through its positive button and listener.
                        AlertDialog alertDialog = new AlertDialog.Builder(baseActivity)
                                .setTitle("提示")
                                .setMessage(error.getMessage())
                                .setPositiveButton("去升级", new ExitToMarketListener(baseActivity))
                                .setCancelable(false)
                                .create();
                        // Button colors are applied in the show listener because an AlertDialog's
                        // buttons exist only once it has been shown.
                        alertDialog.setOnShowListener(new PositiveButtonColorizer(alertDialog, color));
                        alertDialog.show();
                        break;
                    }
                    case 1002: {
                        // Same as 1001 but with a cancel button wired to a shared dismiss
                        // listener, so the user can close it and carry on.
                        AlertDialog alertDialog = new AlertDialog.Builder(baseActivity)
                                .setTitle("提示")
                                .setMessage(error.getMessage())
                                .setPositiveButton("去升级", new MarketRedirectListener(baseActivity))
                                .setNegativeButton("取消", DismissListener.instance)
                                .setCancelable(false)
                                .create();
                        alertDialog.setOnShowListener(new DialogButtonColorsListener(alertDialog, color, c));
                        alertDialog.show();
                        break;
                    }
                    case 1003: {
                        // Code 1003 needs no confirmation, so the message is only shown as a long
                        // toast.
                        ToastUtils.showLong(error.getMessage());
                    }
                    break;
                    case 1004: {
                        // An acknowledge-only dialog whose single button is wired to a shared
                        // dismiss listener.
                        AlertDialog alertDialog = new AlertDialog.Builder(baseActivity)
                                .setTitle("提示")
                                .setMessage(error.getMessage())
                                .setPositiveButton("知道了", DismissDialogListener.instance)
                                .setCancelable(false)
                                .create();
                        alertDialog.setOnShowListener(new PositiveButtonTinter(alertDialog, color));
                        alertDialog.show();
                        break;
                    }
                }
                break;
            }
            case 1: {
                AccountManagementActivity accountManagementActivity = (AccountManagementActivity) this.target;
                Boolean showCancelEntry = (Boolean) data;
                Objects.requireNonNull(accountManagementActivity);
                // A null value hides the delete-account entry, the same as false.
                if (showCancelEntry != null && showCancelEntry) {
                    accountManagementActivity.binding.layoutDeleteAccount.setVisibility(View.VISIBLE);
                } else {
                    accountManagementActivity.binding.layoutDeleteAccount.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                CardActivity cardActivity = (CardActivity) this.target;
                DownloadState downloadState = (DownloadState) data;
                Objects.requireNonNull(cardActivity);
                // A null state is ignored and leaves the loading view as it is.
                if (downloadState != null) {
                    // 0: downloading, 1: downloaded, 2: failed
                    switch (downloadState.ordinal()) {
                        case 0: {
                            // The hint runnable is delayed 100 ms. Completion or failure removes
                            // it, so a download that ends within that time never runs it.
                            cardActivity.handler.postDelayed(cardActivity.showHintRunnable, 100L);
                            break;
                        }
                        case 1: {
                            // On completion the pending hint is cancelled and the loader hidden
                            // before the card dialog opens.
                            cardActivity.handler.removeCallbacks(cardActivity.showHintRunnable);
                            cardActivity.binding.loadView.setVisibility(View.GONE);
                            cardActivity.isDialogShowing = true;
                            Card card = cardActivity.card;
                            Bundle bundle = new Bundle();
                            // The card reaches the dialog as JSON together with a CARD type
                            // marker, carried in fragment arguments.
                            bundle.putString("bannerTemplate", GsonHelper.toJson(card));
                            bundle.putSerializable("ARG_TYPE", BeldaNiaDialog.TemplateType.CARD);
                            BeldaNiaDialog beldaNiaDialog = new BeldaNiaDialog();
                            beldaNiaDialog.setArguments(bundle);
                            beldaNiaDialog.show(cardActivity.getSupportFragmentManager(), "BeldaNiaDialog");
                            // The listener is assigned after show(), directly on the dialog's
                            // field.
                            beldaNiaDialog.listener = new androidx.room.rxjava3.TargetCallback(cardActivity, 1);
                            // If no login JSON is stored, the saved record gets a null user id.
                            String loginUserString = SPUtils.getInstance().getString("login_user");
                            Long accountId = null;
                            if (!StringUtils.isEmpty(loginUserString)) {
                                UserLogo userLogo = GsonUtils.fromJson(loginUserString, UserLogo.class);
                                accountId = userLogo.getId();
                            }
                            Date date = new Date();
                            // Each save gets its own random cache directory. The thumbnail path is
                            // that directory string with a time-stamped name appended directly to
                            // it; a creation time of 123 ms gives thumb_123.jpg.
                            String saveDir = TemplateManager.createRandomCacheDir();
                            String thumbImage = saveDir + "thumb_" + date.getTime() + ".jpg";

                            // The record describes the downloaded card as the user's own item:
                            // card type, new version, not exportable, first save, with the card's
                            // template config as JSON and its medium thumbnail.
                            LogoMine logoMine = new LogoMine();
                            logoMine.setUserId(accountId);
                            // A card without an id stores a null template id instead of the text
                            // that String.valueOf would produce for null.
                            logoMine.setTemplateId(cardActivity.card.getId() != null ? String.valueOf(cardActivity.card.getId()) : null);
                            logoMine.setLogoDir(saveDir);
                            logoMine.setTemplateConfig(GsonHelper.toJson(cardActivity.card.getTemplateConfig()));
                            logoMine.setThumbImage(thumbImage);
                            logoMine.setCreateTime(date.getTime());
                            logoMine.setMineType("card");
                            logoMine.setVersionType("new");
                            logoMine.setCanExport(false);

                            LogoTemplate logoTemplate = new LogoTemplate();
                            logoTemplate.setThumbnailMedium(cardActivity.card.getThumbnailMedium());
                            logoMine.setLogoTemplate(logoTemplate);
                            logoMine.setFirstSave(true);

                            LogoTaskRunner.saveLogo(logoMine);
                        }
                        break;
                        case 2: {
                            // Failure clears the pending hint and the load view before showing the
                            // failure toast.
                            cardActivity.handler.removeCallbacks(cardActivity.showHintRunnable);
                            cardActivity.binding.loadView.setVisibility(View.GONE);
                            ToastUtils.showShort(cardActivity.getString(R.string.toast_card_download_fail));
                            break;
                        }
                    }
                }
                break;
            }
            case 3: {
                ContinuedEditActivity continuedEditActivity = (ContinuedEditActivity) this.target;
                Boolean collected = (Boolean) data;
                Objects.requireNonNull(continuedEditActivity);
                // Only true changes anything: the collect control switches to its collected look
                // and canCollect is cleared. False or null leave the control untouched.
                if (collected != null && collected) {
                    continuedEditActivity.canCollect = false;
                    continuedEditActivity.binding.collectCheckBox.setChecked(true);
                    continuedEditActivity.binding.collectText.setText(R.string.activity_template_tv_collected);
                    continuedEditActivity.binding.collectText.setTextColor(Color.parseColor("#4bb3b5"));
                }
                break;
            }
            case 4: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                Boolean loginSuccess = (Boolean) data;
                Objects.requireNonNull(loginActivity);
                // The flag is raised whether or not the login succeeded.
                BaseApplication.loginStateChanged = true;
                if (loginSuccess) {
                    LogoBuyHistorySync.sync();
                    UserLogoActions.refreshLogoHistory();
                    // VIP holds for a forever account, or when now lies inside the start/end
                    // window. The stored times are seconds and are scaled to milliseconds, so a
                    // start of 100 and an end of 200 cover 100000 to 200000 ms inclusive. Missing
                    // times or a missing user give false.
                    boolean vip = false;
                    String userStr = SPUtils.getInstance().getString("login_user");
                    UserLogo userLogo = null;
                    if (!StringUtils.isEmpty(userStr)) {
                        userLogo = GsonUtils.fromJson(userStr, UserLogo.class);
                    }
                    if (userLogo != null) {
                        Boolean isForever = userLogo.getVipForever();
                        if (isForever != null && isForever) {
                            vip = true;
                        } else {
                            Long start = userLogo.getVipStartTime();
                            Long end = userLogo.getVipEndTime();
                            if (start != null && end != null) {
                                long now = System.currentTimeMillis();
                                vip = now >= start * 1000L && now <= end * 1000L;
                            }
                        }
                    }
                    // Only a VIP login clears the stored user actions and sets the report state.
                    if (vip) {
                        UserActionStore.clearActions();
                        UserActionStore.setReportState(true);
                    }
                    ToastUtils.showShort("登录成功");
                    // The activity closes only on success, so a failed login keeps it open for a
                    // retry.
                    loginActivity.finish();
                } else {
                    ToastUtils.showShort("登录失败，请重试");
                }
                break;
            }
            case 5: {
                LogoCategoryActivity logoCategoryActivity = (LogoCategoryActivity) this.target;
                List list = (List) data;
                Objects.requireNonNull(logoCategoryActivity);
                // An empty list leaves the pager and tabs unchanged.
                if (list.size() > 0) {
                    ArrayList<Fragment> fragmentList = new ArrayList<>();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each category gets its own details fragment carrying the category id in
                        // its arguments. Fragments keep the categories' order, so a page index is
                        // also a list index.
                        LogoCategory logoCategory = (LogoCategory) it.next();
                        Long categoryId = logoCategory.getId();
                        Bundle bundle = new Bundle();
                        bundle.putLong("categoryId", categoryId);
                        LogoCategoryDetailsFragment logoCategoryDetailsFragment = new LogoCategoryDetailsFragment();
                        logoCategoryDetailsFragment.setArguments(bundle);
                        fragmentList.add(logoCategoryDetailsFragment);
                    }

                    ViewPageAdapter viewPageAdapter = new ViewPageAdapter(logoCategoryActivity.getSupportFragmentManager(), fragmentList);
                    logoCategoryActivity.binding.viewPagerLogoCategoryDetail.setAdapter(viewPageAdapter);
                    // Only one page on each side of the current one is kept alive.
                    logoCategoryActivity.binding.viewPagerLogoCategoryDetail.setOffscreenPageLimit(1);

                    CommonNavigator commonNavigator = new CommonNavigator(logoCategoryActivity);
                    // The tab navigator gets the fragments and the categories in matching order,
                    // and ViewPagerHelper keeps tab and page selection in step.
                    LogoCategoryPagerAdapter adapter = new LogoCategoryPagerAdapter(logoCategoryActivity, fragmentList, list);
                    commonNavigator.setAdapter(adapter);
                    logoCategoryActivity.binding.tabFlowLayout.setNavigator(commonNavigator);
                    ViewPagerHelper.bind(logoCategoryActivity.binding.tabFlowLayout, logoCategoryActivity.binding.viewPagerLogoCategoryDetail);

                    // falls back to the first page when the selected category is missing
                    int currentItem = 0;
                    int p = 0;
                    // Linear search for the category the activity was opened with. If it is the
                    // third entry, the pager opens on index 2.
                    while (p < list.size()) {
                        LogoCategory logoCategory = (LogoCategory) list.get(p);
                        if (logoCategory.getId().longValue() == logoCategoryActivity.logoCategoryId) {
                            currentItem = p;
                            break;
                        }
                        ++p;
                    }

                    logoCategoryActivity.binding.viewPagerLogoCategoryDetail.setCurrentItem(currentItem);
                }
                break;
            }
            case 6: {
                LogoCustomizeActivity logoCustomizeActivity = (LogoCustomizeActivity) this.target;
                // The same list reference is stored on the activity and on its adapter. No refresh
                // is requested here.
                logoCustomizeActivity.nativeAdViews = (List) data;
                logoCustomizeActivity.adapter.txNativeAds = logoCustomizeActivity.nativeAdViews;
                break;
            }
            case 7: {
                PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) this.target;
                SmsCaptcha smsCaptcha = (SmsCaptcha) data;
                Objects.requireNonNull(phoneLoginActivity);
                // A null captcha or an empty SVG string leaves the previous image in place.
                if (smsCaptcha != null) {
                    String svg = smsCaptcha.getCaptchaSvg();
                    if (!StringUtils.isEmpty(svg)) {
                        try {
                            // SVG parsing can fail on malformed input. The exception is swallowed,
                            // so the old captcha image stays visible.
                            SVG document = SVG.getFromString(svg);
                            phoneLoginActivity.binding.verificationCodeImage.setSVG(document);
                        } catch (SVGParseException ignored) {

                        }
                    }
                }
                break;
            }
            case 8: {
                PosterCategoryActivity posterCategoryActivity = (PosterCategoryActivity) this.target;
                List categories = (List) data;
                Objects.requireNonNull(posterCategoryActivity);
                // The first category becomes the current one: the adapter gets the whole list,
                // categoryInfo records its id and name, and the view model loads its posters.
                if (categories.size() > 0) {
                    posterCategoryActivity.categoryAdapter.setNewData(categories);
                    posterCategoryActivity.categoryInfo = new CategoryInfo(((PosterCategory) categories.get(0)).getId(), ((PosterCategory) categories.get(0)).getCategoryName());
                    posterCategoryActivity.viewModel.loadPosters(((PosterCategory) categories.get(0)).getId());
                }
                break;
            }
            case 9: {
                SelectIndustryActivity selectIndustryActivity = (SelectIndustryActivity) this.target;
                String industry = (String) data;
                Objects.requireNonNull(selectIndustryActivity);
                // A null or empty value restores the default title resource. Otherwise the
                // industry text itself becomes the title.
                if (StringUtils.isEmpty(industry)) {
                    selectIndustryActivity.binding.tvTitle.setText(R.string.activity_select_industry_tv_title);
                    break;
                }

                selectIndustryActivity.binding.tvTitle.setText(industry);
                break;
            }

            case 10: {
                TemplateCategoryActivity templateCategoryActivity = (TemplateCategoryActivity) this.target;
                Integer state = (Integer) data;
                Objects.requireNonNull(templateCategoryActivity);
                if (state != null) {
                    // bit 1: downloading, 4: failed, 2: downloaded, 8: bought logo
                    if ((state & 1) > 0) {
                        templateCategoryActivity.handler.postDelayed(templateCategoryActivity.showHintRunnable, 100L);
                    } else if ((state & 4) > 0) {
                        templateCategoryActivity.handler.removeCallbacks(templateCategoryActivity.showHintRunnable);
                        templateCategoryActivity.binding.loadView.setVisibility(View.GONE);
                        ToastUtils.showShort(templateCategoryActivity.getString(R.string.toast_logo_download_fail));
                    } else if ((state & 2) > 0) {
                        templateCategoryActivity.handler.removeCallbacks(templateCategoryActivity.showHintRunnable);
                        templateCategoryActivity.binding.loadView.setVisibility(View.GONE);

                        // Bit 8 only matters together with bit 2, and it is passed on to the name
                        // dialog.
                        boolean isBuyLogo = (state & 8) > 0;

                        templateCategoryActivity.hintPending = true;
                        View screenshotView = templateCategoryActivity.binding.recyclerTemplateCategory;
                        // A snapshot is attempted unless both dimensions are zero. Any failure,
                        // such as a bitmap with one zero side, is swallowed and the earlier
                        // background image remains.
                        if (screenshotView.getWidth() >= 1 || screenshotView.getHeight() >= 1) {
                            try {
                                Bitmap bitmap = ConvertUtils.view2Bitmap(screenshotView);
                                Drawable drawable = ConvertUtils.bitmap2Drawable(bitmap);
                                // The snapshot is shared through a static field instead of the
                                // dialog arguments.
                                BackgroundColorRepository.backgroundImage = drawable;
                            } catch (Exception ignore) {
                            }
                        }

                        Bundle args = new Bundle();
                        // The dialog receives the selected template as JSON plus the bought-logo
                        // flag.
                        args.putString("logoTemplate", GsonHelper.toJson(templateCategoryActivity.selectedTemplate));
                        args.putBoolean("isBuyLogo", isBuyLogo);
                        EnterLogoNameDialog enterLogoNameDialog = new EnterLogoNameDialog();
                        enterLogoNameDialog.setArguments(args);
                        enterLogoNameDialog.show(templateCategoryActivity.getSupportFragmentManager(), "EnterLogoNameDialog");
                        // The listener is attached after show(), directly on the dialog's field.
                        enterLogoNameDialog.listener = new androidx.room.rxjava3.ViewEventHandler(templateCategoryActivity, 7);
                    }
                }
                break;
            }

            case 11: {
                VipSubscribeActivity vipSubscribeActivity = (VipSubscribeActivity) this.target;
                Boolean isPaid = (Boolean) data;
                Objects.requireNonNull(vipSubscribeActivity);
                // A null result is ignored. True re-checks the current order only if one exists.
                // False hides the loading layout and reports an unfinished payment.
                if (isPaid != null) {
                    if (isPaid) {
                        BuyVipViewModel viewModel = vipSubscribeActivity.viewModel;
                        PayOrder order = viewModel.currentOrder;
                        if (order != null) {
                            viewModel.checkOrder(order);
                        }
                    } else {
                        vipSubscribeActivity.binding.layoutLoading.setVisibility(View.GONE);
                        ToastUtils.showShort(vipSubscribeActivity.getString(R.string.toast_unfinished_pay));
                    }
                }
                break;
            }
            case 12: {
                ElementCategoryDetailsDialog elementCategoryDetailsDialog = (ElementCategoryDetailsDialog) this.target;
                List categories = (List) data;
                Objects.requireNonNull(elementCategoryDetailsDialog);
                // A null or empty list leaves the dialog as it was.
                if (categories != null && categories.size() != 0) {
                    // The photo pack is removed from the received list object itself, and the
                    // adapter is later given that same list.
                    categories.remove(ImagePacks.getPhotoPack());
                    ElementCategoryClickListener predicate = new ElementCategoryClickListener(elementCategoryDetailsDialog);
                    Object firstMatch = null;
                    for (Object pack : categories) {
                        // The first pack accepted by the predicate built from this dialog becomes
                        // the selection.
                        if (predicate.test(pack)) {
                            firstMatch = pack;
                            break;
                        }
                    }
                    // The fallback is read even when a match exists, so the list must still hold
                    // an element after the removal or get(0) throws.
                    LogoImagePack fallback = (LogoImagePack) categories.get(0);
                    LogoImagePack selectedCategory = firstMatch != null ? (LogoImagePack) firstMatch : fallback;
                    elementCategoryDetailsDialog.categoryAdapter.setNewData(categories);
                    // The position is looked up after the removal, so it matches the adapter's
                    // rows.
                    int selectedPosition = categories.indexOf(selectedCategory);
                    if (selectedPosition >= 0) {
                        ElementCategoryNameAdapter nameAdapter = elementCategoryDetailsDialog.categoryAdapter;
                        // Both the old and the new row are notified, so the old highlight clears
                        // and the new one appears.
                        int previousPosition = nameAdapter.selectedPosition;
                        nameAdapter.selectedPosition = selectedPosition;
                        nameAdapter.notifyItemChanged(previousPosition);
                        nameAdapter.notifyItemChanged(selectedPosition);
                        // The scroll is posted so that it runs after the current message, once the
                        // recycler has taken the new data.
                        elementCategoryDetailsDialog.binding.categoryRecyclerView.post(new ScrollToPositionTask(elementCategoryDetailsDialog, selectedPosition));
                    }

                    // The image grid shows the URLs of whichever pack ended up selected, the match
                    // or the fallback.
                    elementCategoryDetailsDialog.imageAdapter.setNewData(selectedCategory.getImageUrls());
                }
                break;
            }
            case 13: {
                MineCollectFragment mineCollectFragment = (MineCollectFragment) this.target;
                Boolean del = (Boolean) data;
                Objects.requireNonNull(mineCollectFragment);
                // Only true leaves edit mode, and the whole list is redrawn so every row rebinds
                // without it.
                if (del) {
                    MineCollectAdapter collectAdapter = mineCollectFragment.adapter;
                    collectAdapter.editMode = false;
                    collectAdapter.notifyDataSetChanged();
                }
                break;
            }
            case 14: {
                TopicFragment topicFragment = (TopicFragment) this.target;
                List categories = (List) data;
                LogoCategoryAdapter logoCategoryAdapter = topicFragment.categoryAdapter;
                Objects.requireNonNull(logoCategoryAdapter);
                // A null list fails here before the adapter's items are touched.
                Objects.requireNonNull(categories);

                ArrayList topicList = new ArrayList<>();
                for (Object template : categories) {
                    // Each template is converted through the shared mapper, giving one row per
                    // template in the same order.
                    topicList.add(MultiCallback.templateAdMapper.apply(template));
                }

                // Existing items are cleared first, so rows from an earlier value never survive.
                // An empty result adds no header.
                logoCategoryAdapter.items.clear();
                if (topicList.size() > 0) {
                    LogoCategory category = new LogoCategory();
                    category.setCategoryName(logoCategoryAdapter.mContext.getString(R.string.fragment_topic_tv_hot_template));
                    CategoryItem item = new CategoryItem();
                    // Item type 100 marks a header row titled with the hot-template string, placed
                    // ahead of the topic rows.
                    item.itemType = 100;
                    item.category = category;
                    logoCategoryAdapter.items.add(item);
                    logoCategoryAdapter.items.addAll(topicList);
                }

                // This uses the same VIP rule as the login branch: the forever flag, or now inside
                // the start/end window with seconds scaled by 1000.
                boolean isVip = false;
                String loginUserString = SPUtils.getInstance().getString("login_user");
                UserLogo userLogo = null;
                if (!StringUtils.isEmpty(loginUserString)) {
                    userLogo = GsonUtils.fromJson(loginUserString, UserLogo.class);
                }
                if (userLogo != null) {
                    Boolean vipForever = userLogo.getVipForever();
                    if (vipForever != null && vipForever) {
                        isVip = true;
                    } else {
                        Long startTime = userLogo.getVipStartTime();
                        Long endTime = userLogo.getVipEndTime();
                        if (startTime != null && endTime != null) {
                            long now = System.currentTimeMillis();
                            isVip = now >= startTime * 1000L && now <= endTime * 1000L;
                        }
                    }
                }

                boolean trialExpired = TrialExpiry.isExpired();
                // VIP users and users whose trial has not expired get the cached items placed
                // ahead of the topics, and the list is resubmitted. Everyone else gets native ads
                // spliced among the topics, and the ad setters resubmit the same rows.
                if (isVip || !trialExpired) {
                    ArrayList<CategoryItem> newCategories = new ArrayList<>();
                    // Cached items come first, then the header and the topics just built. With 2
                    // cached items and 3 topics this gives 6 rows: cached, cached, header, topic,
                    // topic, topic.
                    newCategories.addAll(logoCategoryAdapter.cachedItems);
                    newCategories.addAll(logoCategoryAdapter.items);
                    logoCategoryAdapter.setNewData(newCategories);
                } else {
                    // Each platform string prefers its own ad list and falls back to the other
                    // list when its own value is null, and the fallback value may itself be null.
                    // For any other string no setter runs, and the rows are not resubmitted here.
                    String adPlatform = NativeAds.getNativeAdPlatform();
                    Objects.requireNonNull(adPlatform);
                    if (adPlatform.equals("tentcent")) {
                        List<NativeExpressADView> nativeExpressADViews = NativeAds.tencentAdViews.getValue();
                        if (nativeExpressADViews == null) {
                            List<TTNativeExpressAd> recreatedTTAds =
                                    NativeAds.toutiaoAds.getValue();
                            logoCategoryAdapter.setTtNativeAds(recreatedTTAds);
                        } else {
                            logoCategoryAdapter.setTxNativeAds(nativeExpressADViews);
                        }
                    } else if (adPlatform.equals("toutiao")) {
                        List<TTNativeExpressAd> nativeExpressADViews =
                                NativeAds.toutiaoAds.getValue();
                        if (nativeExpressADViews != null) {
                            logoCategoryAdapter.setTtNativeAds(nativeExpressADViews);
                        } else {
                            List<NativeExpressADView> recreatedTxAds = NativeAds.tencentAdViews.getValue();
                            logoCategoryAdapter.setTxNativeAds(recreatedTxAds);
                        }
                    }
                }
                break;
            }
            case 15: {
                LiteMenuTextFontFragment liteMenuTextFontFragment = (LiteMenuTextFontFragment) this.target;
                TemplateConfig.BaseItem selectedData = (TemplateConfig.BaseItem) data;
                Objects.requireNonNull(liteMenuTextFontFragment);
                // Only text items carry a font, so other selections and a null value are ignored.
                if (selectedData instanceof TemplateConfig.Text) {
                    String fontFileName = ((TemplateConfig.Text) selectedData).getFontName();
                    LiteMenuTextFontAdapter liteMenuTextFontAdapter = liteMenuTextFontFragment.adapter;
                    // While the adapter does not exist yet, the font selection is skipped, not
                    // stored for later.
                    if (liteMenuTextFontAdapter != null) {
                        liteMenuTextFontAdapter.selectedFontName = fontFileName;
                        liteMenuTextFontFragment.scrollToSelectedFont();
                    }
                }
                break;
            }
            case 16: {
                LiteMenuTextSpaceFragment liteMenuTextSpaceFragment = (LiteMenuTextSpaceFragment) this.target;
                TemplateConfig.BaseItem dataItem = (TemplateConfig.BaseItem) data;
                Objects.requireNonNull(liteMenuTextSpaceFragment);
                if (dataItem instanceof TemplateConfig.Text) {
                    float wordSpace = ((TemplateConfig.Text) dataItem).getWordSpace();
                    SeekBar seekBar = liteMenuTextSpaceFragment.binding.seekbarWordSpace;
                    // The word space is shifted by 0.3, scaled by 100 and truncated toward zero. A
                    // word space of 0.2 gives 50, and -0.3 gives 0.
                    int progress = (int) ((wordSpace + 0.3) * 100.0);
                    seekBar.setProgress(progress);
                }
                break;
            }
            case 17: {
                ElementPackFragment elementPackFragment = (ElementPackFragment) this.target;
                List packs = (List) data;
                Objects.requireNonNull(elementPackFragment);
                // An empty list keeps the adapter's previous packs.
                if (packs.size() > 0) {
                    packs.toString();
                    elementPackFragment.adapter.setNewData(packs);
                }
                break;
            }
            default: {
                // Every type outside 0 to 17 lands here and casts target to the text-menu adapter.
                LordeNexTextMenuAdapter lordeNexTextMenuAdapter = (LordeNexTextMenuAdapter) this.target;
                TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) data;
                // selected is true only for an item whose type equals text. A null item or any
                // other type clears it, and every path redraws the whole menu.
                if (item == null) {
                    lordeNexTextMenuAdapter.selected = false;
                    lordeNexTextMenuAdapter.notifyDataSetChanged();
                } else {
                    String selectedItemType = item.getType();
                    if (StringUtils.equals("text", selectedItemType)) {
                        lordeNexTextMenuAdapter.selected = true;
                        lordeNexTextMenuAdapter.notifyDataSetChanged();
                    } else {
                        lordeNexTextMenuAdapter.selected = false;
                        lordeNexTextMenuAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
