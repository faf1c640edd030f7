/*
 * Bridges many callback interfaces (RxJava consumer and predicate, adapter clicks, dialog
 * dismissals, a loading close, a colour picker) to one target object, and callbackId chooses what
 * is done with it. accept pushes Rx results into view model LiveData, a DAO or a Subject, or
 * starts a WeChat payment. onItemClick starts template or font downloads, or turns on an adapter's
 * edit mode. onDismiss, onFinish, onClose and onColorPicked clear a flag, close an activity,
 * cancel a font load or forward a sampled colour. Both fields are final, so each instance is bound
 * to a single id/target pair when it is created.
 */
package androidx.room.rxjava3;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.logo.WechatApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.base.BaseApplication;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoFont;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.FeedbackActivity;
import com.briroria.renrezo.view.activity.TemplateCategoryActivity;
import com.briroria.renrezo.view.custom.StrawView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.custom.tabindicator.TabIndicator;
import com.briroria.renrezo.view.custom.LogoCategoryDetailsView;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.adapter.MineCollectAdapter;
import com.briroria.renrezo.view.fragment.MineCollectFragment;
import com.briroria.renrezo.view.fragment.MineLogoFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.view.beldania.LiteMenuTextFontFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.briroria.renrezo.viewmodel.BannerViewModel;
import com.briroria.renrezo.viewmodel.BuyVipViewModel;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.Subject;

import app.state.DownloadState;

import app.beldania.util.GsonHelper;

import app.dao.LogoMineDao;

import app.logo2.LogoTaskRunner;

/**
 * Shared callback implementation; {@link #callbackId} selects which body runs against the {@link #target}.
 */
public final class TargetCallback implements BeldaNiaDialog.DismissListener, LogoTaskRunner.TaskCallback, BaseQuickAdapter.OnItemClickListener, StrawView.Listener, SvgEditElementsFragment.SvgElementsListener, BaseQuickAdapter.d_2, TabIndicator.TabClickTarget, EnterLogoNameDialog.DismissListener, LoadingDialog.OnCloseListener, LogoCategoryDetailsView.OnTemplateSelectedListener, Consumer, Predicate {
    /**
     * Read only by accept, onItemClick and onDismiss. Every other callback ignores it and uses
     * target directly.
     */
    public final int callbackId;
    /**
     * The object each branch casts and acts on. It is set once in the constructor and may be a
     * view model, activity, fragment, DAO, LiveData, Subject or List, depending on callbackId.
     */
    public final Object target;

    /**
     * The value of callbackId picks which branch each callback runs, and target must have the type
     * that branch casts it to, or the cast throws ClassCastException.
     */
    public TargetCallback(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    /**
     * The object is the item emitted by the Rx stream this consumer is subscribed to, and its
     * runtime type must match the cast in the chosen branch.
     */
    @Override
    public void accept(Object object) {
        // Any callbackId without a case here, including 19, falls through to the
        // SvgLordeNexViewModel branch below.
        switch (this.callbackId) {
            case 14:
                AccountManagementViewModel accountManagementViewModel = (AccountManagementViewModel)this.target;
                // A failure is reported only as false.
                accountManagementViewModel.getLoginState().postValue(false);
                return;
            case 15: {
                BannerViewModel bannerViewModel = (BannerViewModel)this.target;
                List list = (List)object;
                // postValue accepts a call from any thread, so the Rx result need not be observed
                // on the main thread. Observers get the list later on the main thread.
                bannerViewModel.bannerList.postValue(list);
                return;
            }
            case 16:
                BuyVipViewModel buyVipViewModel = (BuyVipViewModel)this.target;
                PayOrder payOrder = (PayOrder)object;
                // The order is kept in memory and also saved as JSON under KEY_LAST_ORDER before
                // the request goes out. The static payResultReceived flag is then reset for this
                // new order.
                buyVipViewModel.currentOrder = payOrder;
                buyVipViewModel.preferences.put("KEY_LAST_ORDER", GsonHelper.toJson(payOrder));
                BaseApplication.payResultReceived = false;
                // The WeChat part of the order is copied field by field into the SDK's PayReq, so
                // the order must carry a WeChat prepay section.
                PayOrder.WxPayOrder wxPayOrder = payOrder.getWxPayOrder();
                PayReq payReq = new PayReq();
                payReq.appId = wxPayOrder.getAppId();
                payReq.partnerId = wxPayOrder.getPartnerId();
                payReq.prepayId = wxPayOrder.getPrepayId();
                payReq.nonceStr = wxPayOrder.getNonceStr();
                payReq.timeStamp = wxPayOrder.getTimeStamp();
                payReq.packageValue = wxPayOrder.getPackageValue();
                payReq.sign = wxPayOrder.getSign();
                // The filled request is passed to the shared WeChat API instance, which hands it
                // to the WeChat app.
                WechatApi.getApi().sendReq(payReq);
                return;
            case 17: {
                EditFontViewModel editFontViewModel = (EditFontViewModel)this.target;
                List list = (List)object;
                // Unlike the other list branches this uses setValue, which LiveData allows only on
                // the main thread, so this stream must deliver there.
                editFontViewModel.fontList.setValue(list);
                return;
            }
            case 18:
                BeldaNiaViewModel beldaNiaViewModel = (BeldaNiaViewModel)this.target;
                LogoMine logoMine = (LogoMine)object;
                beldaNiaViewModel.savedLogoEvent.postValue(logoMine);
                return;
            case 20:
                MutableLiveData mutableLiveData = (MutableLiveData)this.target;
                // Unboxing assumes a non-null Boolean. For example, true sets
                // DownloadState.SUCCESS and false sets FAIL, both through setValue on the main
                // thread.
                boolean success = (Boolean)object;
                if (success) {
                    mutableLiveData.setValue(DownloadState.SUCCESS);
                    return;
                }
                mutableLiveData.setValue(DownloadState.FAIL);
                return;
            case 21:
                // Here target is an Rx Subject, and each call pushes false to its subscribers.
                Subject emitter = (Subject)this.target;
                TemplateConfig templateConfig = (TemplateConfig)object;
                emitter.onNext(false);
                return;
            case 22:
                ((LogoMineDao)this.target).updateMines((List)object);
                return;
            case 23: {
                PosterCategoryViewModel posterCategoryViewModel = (PosterCategoryViewModel)this.target;
                List list = (List)object;
                posterCategoryViewModel.categoriesLiveData.postValue(list);
                return;
            }
        }
        // This is the default branch for every callbackId not matched above.
        SvgLordeNexViewModel svgLordeNexViewModel = (SvgLordeNexViewModel)this.target;
        LogoMine logoMine = (LogoMine)object;
        // The same as case 18, but for the SVG editor's view model.
        svgLordeNexViewModel.savedLogoEvent.postValue(logoMine);
    }

    @Override
    public void onFinish() {
        // This callback casts target to FeedbackActivity whatever the value of callbackId.
        FeedbackActivity feedbackActivity = (FeedbackActivity)this.target;
        feedbackActivity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the clicked adapter. Ids 3, 10 and 14 have their own branches.
        switch (this.callbackId) {
            case 3: {
                TemplateCategoryActivity templateCategoryActivity = (TemplateCategoryActivity)this.target;
                // While a hint is pending on the activity, taps on templates are ignored.
                if (templateCategoryActivity.hintPending) {
                    return;
                }
                // The tapped template is stored on the activity first. A null item stops here, and
                // only a real template has its fonts requested through the category view model.
                templateCategoryActivity.selectedTemplate = (LogoTemplate)templateCategoryActivity.templateAdapter.getItem(position);
                LogoTemplate logoTemplate = templateCategoryActivity.selectedTemplate;
                if (logoTemplate == null) return;
                {
                    templateCategoryActivity.categoryViewModel.downloadTemplateFonts(logoTemplate);
                    return;
                }
            }
            case 10: {
                // A long press on My logos enters edit mode: every row shows its delete control
                // until a tap, a delete or leaving the page ends it.
                ((MineLogoFragment) this.target).adapter.setEditMode(true);
                return;
            }
            case 14: {
                // The same on the collections page: each row shows its delete control.
                MineCollectAdapter collectAdapter = ((MineCollectFragment) this.target).adapter;
                collectAdapter.editMode = true;
                collectAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Every callbackId other than 3, 10 and 14 treats target as the font fragment.
        SvgEditFontFragment svgEditFontFragment = (SvgEditFontFragment)this.target;
        // An empty slot yields null and ends the click with no download started.
        LogoFont logoFont = (LogoFont)svgEditFontFragment.adapter.getItem(position);
        if (logoFont == null) return;
        {
            // The font download is started through the fragment's view model.
            svgEditFontFragment.viewModel.downloadFont(logoFont);
            return;
        }
    }

    @Override
    public void onTemplateSelected(String templateId, boolean isCreate) {
        // The tap itself is handled by ViewEventHandler#8, which reads the adapter held in target.
    }

    @Override
    public void onClose() {
        // Cancels the font load held by the fragment's view model when the loading dialog is
        // closed.
        EditFontViewModel editFontViewModel = ((LiteMenuTextFontFragment)this.target).fontViewModel;
        Disposable disposable = editFontViewModel.fontDisposable;
        // There is nothing to cancel when no font load has started or its subscription has already
        // ended.
        if (disposable == null) return;
        if (disposable.isDisposed()) return;
        Disposable activeDisposable = editFontViewModel.fontDisposable;
        // Disposing stops the Rx chain, so a late font result is no longer delivered downstream.
        activeDisposable.dispose();
    }

    @Override
    public void onDismiss() {
        // Only id 1 is treated as a CardActivity. Any other id casts target to TopicFragment.
        switch (this.callbackId) {
            case 1: {
                ((CardActivity)this.target).isDialogShowing = false;
                return;
            }
        }
        ((TopicFragment)this.target).pendingRefresh = false;
    }

    /**
     * The check uses List.contains, so file names are compared with equals. For example, with
     * target ["a.ttf"], a font named "a.ttf" passes and "b.ttf" is filtered out.
     */
    @Override
    public boolean test(Object object) {
        // A font passes only if its file name appears in the target list.
        return ((List)this.target).contains(((LogoFont)object).getFontFileName());
    }

    @Override
    public void onColorPicked(int x, int y, int color) {
        // The StrawView's sampled point and colour are forwarded to the workspace unchanged.
        ViewSvgLordeNexWorkspace viewSvgLordeNexWorkspace = (ViewSvgLordeNexWorkspace)this.target;
        viewSvgLordeNexWorkspace.sampleColorAt(x, y, color);
    }
}
