/*
 * RxJava consumer whose construction-time mode picks which MineViewModel LiveData receives the
 * value: mode 0 posts a collection list, any other mode sets the saved-logo list.
 */
package app.async;

import com.briroria.renrezo.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MineListConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int mode;
    public final MineViewModel viewModel;

    public MineListConsumer(MineViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                MineViewModel viewModel = this.viewModel;
                ArrayList data = (ArrayList) value;
                // postValue may be called from any thread.
                viewModel.collectionsLiveData.postValue(data);
                break;

            default:
                viewModel = this.viewModel;
                List list = (List) value;
                // setValue must be called on the main thread.
                viewModel.mineLogosLiveData.setValue(list);
                break;
        }
    }
}
