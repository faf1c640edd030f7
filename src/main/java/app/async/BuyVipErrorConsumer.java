/*
 * RxJava error callback for BuyVipViewModel. Both kinds take a Throwable and report failure
 * without reading it. Kind 0 only posts orderResult, and any other kind also clears payingState.
 */
package app.async;

import androidx.lifecycle.MutableLiveData;

import com.briroria.renrezo.viewmodel.BuyVipViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class BuyVipErrorConsumer implements Consumer {
    public final int kind;
    public final BuyVipViewModel viewModel;

    public BuyVipErrorConsumer(BuyVipViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            case 0:
                final BuyVipViewModel viewModel = this.viewModel;
                final Throwable it = (Throwable) object;
                // postValue allows this to run on any thread.
                viewModel.orderResult.postValue(Boolean.FALSE);
                return;
            default:
                final BuyVipViewModel viewModel2 = this.viewModel;
                final Throwable obj = (Throwable) object;
                MutableLiveData<Boolean> unifiedOrderResult = viewModel2.payingState;
                Boolean value = Boolean.FALSE;
                // setValue needs the main thread. payingState is set before orderResult, so
                // orderResult observers already find payingState FALSE.
                unifiedOrderResult.setValue(value);
                viewModel2.orderResult.setValue(value);
                return;
        }
    }
}
