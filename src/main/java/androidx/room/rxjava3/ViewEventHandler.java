/*
 * Adapts many UI listener interfaces to a single target object, cast in each callback to the
 * screen, dialog, view model or view it serves. Only accept, onItemClick, onConfirm and onDismiss
 * branch on kind; the other callbacks assume one fixed target type. Several branches treat the
 * user as logged in only when the "login_user" preference holds JSON that parses to a non-null
 * UserLogo. Background work is sent through RxJava onto the io scheduler, results reach
 * CallbackDispatcher or TargetCallback consumers, and most subscriptions are registered with a
 * view model so they are disposed with it.
 */
package androidx.room.rxjava3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.logo2.DownloadCallable;
import app.logo2.FontManager;
import app.logo2.LogoAsyncTask;
import app.logo2.LogoSaveTask;

import app.network.api.ApiServiceFactory;

import app.callbacks.LogoCustomizeSaveHintListener;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.HomePageBanner;
import com.briroria.renrezo.entity.LogoAuto;
import com.briroria.renrezo.entity.api.Card;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.repo.dao.AppDataBase;
import com.briroria.renrezo.view.activity.AccountManagementActivity;
import com.briroria.renrezo.view.activity.BannerActivity;
import com.briroria.renrezo.view.activity.CardActivity;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.LogoCategoryActivity;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.TemplateCategoryActivity;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.custom.LogoCategoryDetailsView;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.dialog.ContactUsDialog;
import com.briroria.renrezo.view.dialog.DeleteAccountDialog;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.dialog.DiyLogoSaveHintDialog;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.view.dialog.LoadingDialog;
import com.briroria.renrezo.view.dialog.ServiceAgreementDialog;
import com.briroria.renrezo.view.fragment.MineLogoFragment;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.briroria.renrezo.view.lordenex.MenuBackgroundFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.briroria.renrezo.viewmodel.AccountManagementViewModel;
import com.briroria.renrezo.viewmodel.BannerViewModel;
import com.briroria.renrezo.viewmodel.BuyVipViewModel;
import com.briroria.renrezo.viewmodel.CardViewModel;
import com.briroria.renrezo.viewmodel.EditFontViewModel;
import com.briroria.renrezo.viewmodel.BeldaNiaViewModel;
import com.briroria.renrezo.viewmodel.LogoCustomizeViewModel;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;
import com.youth.banner.listener.OnBannerListener;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.GsonHelper;
import app.beldania.util.UserSession;
import app.logo.ui.TopicTemplateClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.logo.item.MineLogoItem;

import java.util.ArrayList;
import java.util.Objects;

import app.state.DownloadState;
import app.util.CharacterUtils;

import app.async.AccountViewModelConsumer;
import app.async.AutoLogoSaveTask;
import app.async.CardListConsumer;
import app.async.SaveLogoElementTask;

public final class ViewEventHandler
  implements DeleteAccountDialog.DeleteAccountCallback, BeldaNiaDialog.DismissListener, BaseQuickAdapter.OnItemClickListener, EnterLogoNameDialog.DismissListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, DeleteLogoDialog.DeleteLogoListener, KeyboardUtils.OnSoftInputChangedListener, NestedScrollView.OnScrollChangeListener, OnBannerListener, ViewSvgLordeNexWorkspace.BitmapCallback, UserSession.PermissionCallback, LoadingDialog.OnCloseListener, Consumer
{
  /**
   * Selects the branch in the kind-aware callbacks; unlisted values go to each default branch,
   * which fixes the target type expected there.
   */
  public final int kind;
  
  public final Object target;
  
  public ViewEventHandler(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public void OnBannerClick(Object data, int position)
  {
    TopicFragment fragment = (TopicFragment)this.target;
    HomePageBanner banner = (HomePageBanner)data;
    // While the fragment has a refresh pending, banner clicks are ignored.
    if (!fragment.pendingRefresh)
    {
      String userJson = SPUtils.getInstance().getString("login_user");
      // An empty preference string gives a null user, so a logged-out user is sent to the login
      // screen instead of loading the banner's template.
      if (!((!StringUtils.isEmpty(userJson) ? (UserLogo)GsonUtils.fromJson(userJson, UserLogo.class) : null) == null ? Boolean.FALSE : Boolean.TRUE))
      {
        fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
      }
      else
      {
        BaseViewModel viewModel = fragment.categoryViewModel;
        // The banner id becomes the string key for the template lookup.
        String bannerId = String.valueOf(banner.getId());
        Objects.requireNonNull(viewModel);
        // The query result goes to CallbackDispatcher kind 23. The subscription is registered with the
        // view model so it can be disposed with it.
        viewModel.addDisposable(AppDataBase.getInstance().logoTemplateDao().observeById(bannerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(viewModel, 23), Functions.ON_ERROR_MISSING));
      }
    }
  }
  
  @Override
  public void onBitmap(Bitmap bitmap)
  {
    BaseBeldaNiaActivity activity = (BaseBeldaNiaActivity)this.target;
    BaseBeldaNiaActivity.BeldaNiaParam editParam = activity.getEditParam();
    BeldaNiaViewModel viewModel = activity.viewModel;
    Long mineLogoId = editParam.mineLogoId;
    String workspaceDir = editParam.workspaceDir;
    Long templateId = editParam.templateId;
    String beldaNiaType = editParam.beldaNiaType;
    boolean canExport = editParam.canExport;
    Objects.requireNonNull(viewModel);
    // A mineLogoId of -1 skips saving, and the bitmap is dropped. A null mineLogoId would throw on
    // unboxing.
    if (mineLogoId.longValue() != -1L)
    {
      SaveLogoElementTask saveTask = new SaveLogoElementTask(viewModel, workspaceDir, bitmap, mineLogoId, templateId, beldaNiaType, canExport);
      // With no observeOn, TargetCallback kind 18 receives the save result on the io thread.
      viewModel.addDisposable(Single.fromCallable(saveTask).subscribeOn(Schedulers.io()).subscribe(new TargetCallback(viewModel, 18), Functions.ON_ERROR_MISSING));
    }
  }
  
  @Override
  public void accept(Object value)
  {
    // FAIL is shared by every branch except 18, which posts FALSE to the order result.
    DownloadState failState = DownloadState.FAIL;
    switch (this.kind)
    {
      case 17:
      {
        BannerViewModel viewModel = (BannerViewModel)this.target;
        Throwable throwable = (Throwable)value;
        // LiveData.setValue must be called on the main thread, so kinds 17, 19 and the default
        // branch expect to be called there. Kind 18 uses postValue and can run on any thread.
        viewModel.downloadState.setValue(failState);
        return;
      }
      case 18:
      {
        BuyVipViewModel viewModel = (BuyVipViewModel)this.target;
        Throwable throwable = (Throwable)value;
        viewModel.orderResult.postValue(Boolean.FALSE);
        return;
      }
      case 19:
      {
        MutableLiveData liveData = (MutableLiveData)this.target;
        Throwable throwable = (Throwable)value;
        liveData.setValue(failState);
        return;
      }
      default:
      {
        PosterCategoryViewModel viewModel = (PosterCategoryViewModel)this.target;
        Throwable throwable = (Throwable)value;
        viewModel.downloadStatusLiveData.setValue(failState);
        return;
      }
    }
  }
  
  /**
   * Runs when the permission is granted and tells the fragment's listener to open the image menu.
   */
  @Override
  public void onGranted()
  {
    ((MenuBackgroundFragment)this.target).listener.onImageMenuOpened();
  }
  
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    switch (this.kind)
    {
      case 3:
      {
        CardActivity activity = (CardActivity)this.target;
        Objects.requireNonNull(activity);
        // The first tap ever only records the flag and fades in the charge reminder, so no card is
        // loaded. Later taps go on only while no dialog is showing.
        if (!CharacterUtils.isChargeRemindShown())
        {
          CharacterUtils.markChargeRemindShown();
          Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), com.orangemedia.renrezo.R.anim.charge_remind_feed_in);
          activity.binding.viewChargeRemind.setAnimation(animation);
          // A value of 0 is View.VISIBLE.
          activity.binding.viewChargeRemind.setVisibility(0);
        }
        else if (!activity.isDialogShowing)
        {
          String userJson = SPUtils.getInstance().getString("login_user");
          if (!((!StringUtils.isEmpty(userJson) ? (UserLogo)GsonUtils.fromJson(userJson, UserLogo.class) : null) == null ? Boolean.FALSE : Boolean.TRUE))
          {
            activity.startActivity(new Intent(activity, LoginActivity.class));
          }
          else
          {
            Card card = (Card)activity.adapter.getItem(position);
            // A null card at this position leaves the screen unchanged and the state stays as it
            // was.
            if (card != null)
            {
              activity.card = card;
              card.toString();
              CardViewModel viewModel = activity.viewModel;
              // DOWNLOADING is set on the main thread before any background work starts.
              viewModel.downloadState.setValue(DownloadState.DOWNLOADING);
              DownloadCallable cardCallable = new DownloadCallable(viewModel, card, 2);
              Single cardSingle = Single.fromCallable(cardCallable);
              // Each font URL is turned into its own source by FontManager.loadFontZip.
              ArrayList fontSingles = new ArrayList<>();
              for (String fontUrl : card.getFontUrls()) {
                fontSingles.add(FontManager.loadFontZip(fontUrl));
              }
              // The card itself is loaded together with all of its fonts
              ArrayList sources = new ArrayList<>(10);
              sources.add(cardSingle);
              sources.addAll(fontSingles);
              androidx.room.StatelessCallbacks zipper = androidx.room.StatelessCallbacks.u;
              Single single = Single.zip((Iterable<SingleSource<Object>>) sources, zipper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
              CallbackDispatcher onSuccess = new CallbackDispatcher(viewModel, 20);
              CardListConsumer onError = new CardListConsumer(viewModel, 1);
              // One observer combines CallbackDispatcher kind 20 for success with the error
              // consumer, and is also registered with the view model as a disposable.
              ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
              single.subscribe(observer);
              viewModel.addDisposable(observer);
            }
          }
        }
        return;
      }
      case 8:
      {
        LogoCategoryDetailsView detailsView = (LogoCategoryDetailsView)this.target;
        // A missing template or a missing listener makes the tap do nothing.
        LogoTemplate template = (LogoTemplate)detailsView.adapter.getItem(position);
        if (template != null)
        {
          LogoCategoryDetailsView.OnTemplateSelectedListener listener = detailsView.listener;
          if (listener != null)
          {
            // This assumes the listener is an TargetCallback whose target is a
            // LogoCategoryAdapter. Any other listener type throws ClassCastException.
            LogoCategoryAdapter.CategoryListener clickListener = ((LogoCategoryAdapter)((TargetCallback)(Object)listener).target).templateClickListener;
            if (clickListener != null) {
              ((TopicTemplateClickListener)clickListener).onTemplateClick(template);
            }
          }
        }
        return;
      }
      default:
      {
        MineLogoFragment fragment = (MineLogoFragment)this.target;
        MineLogoItem item = (MineLogoItem)fragment.adapter.getItem(position);
        // In edit mode a tap only leaves edit mode and posts TRUE to guideLiveData. The tapped
        // item is not opened.
        if (fragment.adapter.editMode)
        {
          fragment.adapter.setEditMode(false);
          fragment.mainViewModel.guideLiveData.setValue(Boolean.TRUE);
        }
        else if (item != null)
        {
          LogoMine logoMine = item.logoMine;
          // Type 1 items open the details screen with the whole LogoMine serialized to JSON. Other
          // types open the save-success screen with only the id.
          if (item.getItemType() == 1)
          {
            Intent intent = new Intent(fragment.getContext(), MineLogoDetailsActivity.class);
            intent.putExtra("logoMine", GsonHelper.toJson(logoMine));
            fragment.startActivity(intent);
          }
          else
          {
            Intent intent = new Intent(fragment.getContext(), LiteSaveSuccessActivity.class);
            intent.putExtra("logoMineId", logoMine.getId());
            fragment.startActivity(intent);
          }
        }
        return;
      }
    }
  }
  
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
  {
    LogoCustomizeActivity activity = (LogoCustomizeActivity)this.target;
    Objects.requireNonNull(activity);
    int id = view.getId();
    UserLogo user = null;
    boolean isVip = false;
    // Taps on the logo image open or download the template, taps on the collection toggle add or
    // remove a favourite, and other child views are ignored.
    if (id != com.orangemedia.renrezo.R.id.iv_logo_customize)
    {
      if (id == com.orangemedia.renrezo.R.id.ll_collection_state)
      {
        LogoAuto item = (LogoAuto)activity.adapter.getItem(position);
        // Un-collecting runs LogoSaveTask kind 2 on io without waiting. The flag is cleared
        // locally at once, before the task completes.
        if (item.getTemplateConfig().isCollect)
        {
          Objects.requireNonNull(activity.viewModel);
          item.getTemplateConfig().getAutoLogoId();
          LogoSaveTask removeTask = new LogoSaveTask(item, 2);
          Completable.fromAction(removeTask).subscribeOn(Schedulers.io()).subscribe();
          item.getTemplateConfig().isCollect = false;
        }
        else
        {
          LogoCustomizeViewModel viewModel = activity.viewModel;
          String userJson = SPUtils.getInstance().getString("login_user");
          if (!StringUtils.isEmpty(userJson)) {
            user = GsonUtils.fromJson(userJson, UserLogo.class);
          }
          if (user != null)
          {
            // A user counts as VIP if vipForever is true, or if both start and end times are set
            // and now falls within them inclusive. The stored times are in seconds and multiplied
            // by 1000; start 1000 and end 2000 match a current time from 1000000 to 2000000 ms.
            if (user.getVipForever() == null || !user.getVipForever())
            {
              Long vipStartTime = user.getVipStartTime();
              Long vipEndTime = user.getVipEndTime();
              if (vipStartTime != null && vipEndTime != null)
              {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis >= vipStartTime * 1000L && currentTimeMillis <= vipEndTime * 1000L) {
                  isVip = true;
                }
              }
            }
            else
            {
              isVip = true;
            }
          }
          Objects.requireNonNull(viewModel);
          item.getTemplateConfig().getAutoLogoId();
          AutoLogoSaveTask saveTask = new AutoLogoSaveTask(item, activity, isVip);
          // The save runs on io and is not awaited, so the toast appears and the flag is set
          // before the save completes.
          Single.fromCallable(saveTask).subscribeOn(Schedulers.io()).subscribe();
          ToastUtils.showShort("Logo可在“我的-我的收藏”里查看");
          item.getTemplateConfig().isCollect = true;
        }
        // The whole list is redrawn so the changed collection flag shows.
        activity.adapter.notifyDataSetChanged();
      }
    }
    else if ((activity.logoAuto = (LogoAuto)activity.adapter.getItem(position)) != null)
    {
      // activity.logoAuto was already assigned in the condition above, so a null item still
      // overwrites it before the branch is skipped.
      String userJson = SPUtils.getInstance().getString("login_user");
      if (!StringUtils.isEmpty(userJson)) {
        user = GsonUtils.fromJson(userJson, UserLogo.class);
      }
      int vipState;
      // vipState uses the same VIP rule as the collection branch: 1 for VIP, 0 for no user or
      // outside the window.
      if (user != null)
      {
        if (user.getVipForever() == null || !user.getVipForever())
        {
          Long vipStartTime = user.getVipStartTime();
          Long vipEndTime = user.getVipEndTime();
          if (vipStartTime == null || vipEndTime == null)
          {
            vipState = 0;
          }
          else
          {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < vipStartTime * 1000L || currentTimeMillis > vipEndTime * 1000L) {
              vipState = 0;
            } else {
              vipState = 1;
            }
          }
        }
        else
        {
          vipState = 1;
        }
      }
      else
      {
        vipState = 0;
      }
      // A non-VIP user gets the save hint dialog unless this is the first entry. The first entry,
      // like any VIP tap, goes straight to downloading and clears the stored and in-memory
      // first-entry flags, so a later non-VIP tap shows the dialog.
      if (vipState == 0 && !activity.isFirstEnter)
      {
        DiyLogoSaveHintDialog dialog = new DiyLogoSaveHintDialog(1);
        dialog.show(activity.getSupportFragmentManager(), "DiyLogoSaveHintDialog");
        dialog.listener = new LogoCustomizeSaveHintListener(activity);
      }
      else
      {
        SPUtils.getInstance().put("IS_FIRST_ENTER_CUSTOM", false);
        activity.isFirstEnter = false;
        activity.viewModel.downloadTemplateText(activity.logoAuto.getTemplateConfig());
      }
    }
  }
  
  @Override
  public void onLoadMoreRequested()
  {
    // The auto-logo list asks for its next page, rendered in the screen's workspace.
    LogoCustomizeActivity activity = (LogoCustomizeActivity)this.target;
    // The screen's workspace is passed so the view model can render the next page into it.
    activity.viewModel.loadNextPage(activity.binding.lordeNexWorkspace);
  }
  
  @Override
  public void onConfirm()
  {
    switch (this.kind)
    {
      case 1:
      {
        AccountManagementViewModel viewModel = ((AccountManagementActivity)this.target).viewModel;
        Objects.requireNonNull(viewModel);
        // The user is read from the "login_user" preference the same way as in the other handlers;
        // an empty value yields no user.
        String userJson = SPUtils.getInstance().getString("login_user");
        UserLogo user;
        if (!StringUtils.isEmpty(userJson)) {
          user = GsonUtils.fromJson(userJson, UserLogo.class);
        } else {
          user = null;
        }
        if (user != null)
        {
          // The success event is set only once the delete request has completed. If no user is stored,
          // nothing happens.
          Completable deleteRequest = ApiServiceFactory.getLogoService().deleteUser(user.getId()).subscribeOn(Schedulers.io());
          Scheduler mainScheduler = AndroidSchedulers.mainThread();
          // The success event is set first, then LogoAsyncTask kind 2 runs. Request errors go to
          // AccountViewModelConsumer kind 2 instead.
          Action deleteDone = new LogoAsyncTask(viewModel, 2);
          viewModel.addDisposable(deleteRequest.observeOn(mainScheduler).subscribe(() -> {
            viewModel.unbindSuccessEvent.setValue(Boolean.TRUE);
            deleteDone.run();
          }, new AccountViewModelConsumer(viewModel, 2)));
        }
        return;
      }
      default:
      {
        MineLogoDetailsActivity activity = (MineLogoDetailsActivity)this.target;
        // The screen closes right after asking the view model to delete, without waiting for the
        // delete to finish.
        activity.viewModel.deleteMine(activity.logoMine);
        activity.finish();
        return;
      }
    }
  }
  
  @Override
  public void onClose()
  {
    EditFontViewModel viewModel = ((SvgEditFontFragment)this.target).viewModel;
    Disposable fontDisposable = viewModel.fontDisposable;
    // Closing the loading dialog cancels an unfinished font download; a disposable that is null or
    // already disposed is left alone.
    if (fontDisposable != null && !fontDisposable.isDisposed())
    {
      viewModel.fontDisposable.dispose();
    }
  }
  
  @Override
  public void onDismiss()
  {
    // Kind 2 clears the banner screen's pending hint, kind 4 resets the category screen's
    // downloadCompleted, and any other kind clears the template category screen's pending hint.
    int i = this.kind;
    if (i != 2)
    {
      if (i != 4) {
        ((TemplateCategoryActivity)this.target).hintPending = false;
      } else {
        ((LogoCategoryActivity)this.target).downloadCompleted = false;
      }
    }
    else {
      ((BannerActivity)this.target).hintPending = false;
    }
  }
  
  @Override
  public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
  {
    Button button = (Button)this.target;
    // The agreement can be accepted once it has been scrolled to the bottom
    if (scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())
    {
      button.setEnabled(true);
      button.setBackgroundColor(Color.parseColor("#5dbfc1"));
    }
  }
  
  @Override
  public void onSoftInputChanged(int height)
  {
    ContactUsDialog dialog = (ContactUsDialog)this.target;
    // The web view's bottom margin is set to the reported keyboard height so its content stays
    // above the keyboard, and a height of 0 removes the margin.
    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)dialog.binding.webContactUs.getLayoutParams();
    layoutParams.setMargins(0, 0, 0, height);
    dialog.binding.webContactUs.setLayoutParams(layoutParams);
  }
}
