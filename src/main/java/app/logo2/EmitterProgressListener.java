package app.logo2;

import app.logo.DownloadUtils;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Progress listener of a download run by DispatchCallback: ProgressSource reports the bytes read
 * into the emitter of the download's Observable.
 */
public final class EmitterProgressListener implements DownloadUtils.ProgressListener {
    public final ObservableEmitter emitter;

    public EmitterProgressListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
