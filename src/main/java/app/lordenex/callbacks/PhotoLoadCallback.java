/*
 * Starts an album scan once the user session reports ready. A PhotoLoader runs on the computation
 * scheduler, and its result is delivered on the Android main thread to a CallbackDispatcher bound
 * to the elements fragment.
 */
package app.lordenex.callbacks;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.UserSession;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PhotoLoadCallback implements UserSession.SessionCallback {

    public final SvgEditElementsFragment fragment;

    public PhotoLoadCallback(SvgEditElementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSessionReady() {
        SvgEditElementsFragment fragment = this.fragment;
        PhotoLoader r = new PhotoLoader(fragment);
        Single.fromCallable(r).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(fragment, 16), Functions.ON_ERROR_MISSING);
    }
}
