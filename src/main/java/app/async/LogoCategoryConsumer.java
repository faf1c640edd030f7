/*
 * RxJava callback for template loading in LogoCategoryViewModel. Both branches use setValue, so
 * the consumer must run on the main thread.
 */
package app.async;

import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 0 sets the loaded template list. Any other kind takes a Throwable and sets progressLiveData to 4.
 */
public final class LogoCategoryConsumer implements Consumer {
    public final int kind;
    public final LogoCategoryViewModel viewModel;

    public LogoCategoryConsumer(LogoCategoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            case 0:
                final LogoCategoryViewModel viewModel = this.viewModel;
                final List it = (List) object;
                viewModel.templateList.setValue(it);
                return;
            default:
                final LogoCategoryViewModel viewModel2 = this.viewModel;
                final Throwable it2 = (Throwable) object;
                // The throwable is dropped, and only this fixed progress value reaches observers.
                viewModel2.progressLiveData.setValue(4);
                return;
        }
    }
}
