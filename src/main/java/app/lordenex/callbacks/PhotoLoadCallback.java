package app.lordenex.callbacks;

import app.beldania.util.CallbackDispatcher;
import app.beldania.util.UserSession;
import app.rx.util.Schedulers;
import com.briroria.renrezo.view.lordenex.svg.SvgEditElementsFragment;
import functions.ErrorHandlers;
import reactive.RxObservable;
import uithread.AndroidSchedulers;

/**
 * Starts the photo scan once the session is ready.
 */
public class PhotoLoadCallback implements UserSession.SessionCallback {

    public final SvgEditElementsFragment fragment;

    public PhotoLoadCallback(SvgEditElementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSessionReady() {
        SvgEditElementsFragment fragment = this.fragment;
        PhotoLoader r = new PhotoLoader(fragment);
        // The scan runs on the computation scheduler, and its result is delivered on the main
        // thread; failures go to the default handler.
        new RxObservable<>(r).subscribeOn(Schedulers.computationScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(fragment, 16), ErrorHandlers.DEFAULT_HANDLER);
    }
}
