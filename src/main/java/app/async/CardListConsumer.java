/*
 * RxJava callback that ends a card list load in CardViewModel. Kind 0 receives the result and any
 * other kind receives the error.
 */
package app.async;

import com.briroria.renrezo.viewmodel.CardViewModel;

import java.util.List;

import app.state.DownloadState;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Kind 0 posts a loaded card list. Any other kind takes a Throwable and marks downloadState as
 * FAIL.
 */
public final class CardListConsumer implements Consumer {
    public final int kind;
    public final CardViewModel viewModel;

    public CardListConsumer(CardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            case 0:
                final CardViewModel viewModel = this.viewModel;
                final List it = (List) object;
                // The list is posted as given, so an empty list still reaches observers as a
                // loaded result.
                viewModel.cardList.postValue(it);
                return;
            default:
                final CardViewModel viewModel2 = this.viewModel;
                final Throwable it2 = (Throwable) object;
                // setValue must run on the main thread, unlike the postValue in kind 0. The
                // throwable's details are dropped.
                viewModel2.downloadState.setValue(DownloadState.FAIL);
                return;
        }
    }
}
