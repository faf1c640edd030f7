package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.api.Poster;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.LoginActivity;
import com.briroria.renrezo.view.activity.PosterCategoryActivity;
import com.briroria.renrezo.view.dialog.BeldaNiaDialog;
import com.briroria.renrezo.viewmodel.PosterCategoryViewModel;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.async.LogoTemplateDownloadTask;
import app.logo2.FontManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.state.DownloadState;
import app.util.CharacterUtils;

/**
 * Handles poster taps in PosterCategoryActivity and clears the remind flag when the dialog is
 * dismissed. A tap passes three gates in order: VIP status, an open remind, then a stored login.
 * It then marks the poster as chosen and downloads it together with its fonts. The poster task and
 * one font-zip download per distinct URL are zipped into one Single. That Single runs on the
 * computation scheduler and delivers on the main thread to handlers built on the view model.
 */
public final class PosterCategoryItemListener implements BaseQuickAdapter.OnItemClickListener, BeldaNiaDialog.DismissListener {
    public final PosterCategoryActivity activity;

    public PosterCategoryItemListener(PosterCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The VIP check comes first. A non-VIP tap shows the dialog and slides the remind view in,
        // whether or not a remind is already showing.
        if (!CharacterUtils.isVip()) {
            CharacterUtils.showVipDialog();
            Animation animationIn = AnimationUtils.loadAnimation(activity.getApplicationContext()
                , R.anim.charge_remind_feed_in);
            activity.binding.remindView.setAnimation(animationIn);
            activity.binding.remindView.setVisibility(View.VISIBLE);
            return;
        }
        // While a remind is showing, taps are ignored. onDismiss below clears the flag.
        if (activity.isShowingRemind) return;
        String loginUserStr = SPUtils.getInstance().getString("login_user");
        UserLogo userLogo = StringUtils.isEmpty(loginUserStr) ? null :
                GsonUtils.fromJson(loginUserStr, UserLogo.class);
        if (null == userLogo) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // A null item ends the click before any state changes or downloads.
        Poster poster = (Poster) activity.detailsAdapter.getItem(position);
        if (poster == null) return;
        activity.poster = poster;
        if (activity.categoryInfo != null) {
            // The category chosen by PosterCategoryListener is copied onto the poster, when one
            // has been chosen.
            poster.setCategoryInfo(activity.categoryInfo);
        }
        // The stored user is read a second time. By this point activity.poster is already set,
        // even if this read sends the user to login.
        loginUserStr = SPUtils.getInstance().getString("login_user");
        userLogo = StringUtils.isEmpty(loginUserStr) ? null :
                GsonUtils.fromJson(loginUserStr, UserLogo.class);
        if (null == userLogo) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        poster.toString();
        PosterCategoryViewModel viewModel = activity.viewModel;
        // DOWNLOADING is set before the work is built, so observers show loading before any
        // download begins.
        viewModel.downloadStatusLiveData.setValue(DownloadState.DOWNLOADING);
        Single posterSource = Single.fromCallable(new LogoTemplateDownloadTask(viewModel, poster, 1));
        // one source per font url, zipped together with the poster source
        LinkedHashSet<String> fontUrls = new LinkedHashSet<>(poster.getFontUrls());
        ArrayList fontSources = new ArrayList<>();
        for (String fontUrl : fontUrls) {
            fontSources.add(FontManager.loadFontZip(fontUrl));
        }
        ArrayList sources = new ArrayList<>(10);
        // The poster source goes first, so its result is the first element passed to the zip
        // function. It is followed by the font results in set order.
        sources.add(posterSource);
        sources.addAll(fontSources);
        // Single.zip waits for every source. If any source fails, the whole result goes to the
        // error handler instead. The subscription is handed to the view model through
        // addDisposable.
        viewModel.addDisposable(Single.zip((Iterable<SingleSource<Object>>) sources, androidx.room.StatelessCallbacks.D)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new androidx.room.rxjava3.CallbackRouter(viewModel, 27), new androidx.room.rxjava3.ViewEventHandler(viewModel, 20)));
    }

    @Override
    public void onDismiss() {
        activity.isShowingRemind = false;
    }
}
