/*
 * RxJava callback for loading element packs into ElementPackViewModel. Kind 0 receives the loaded
 * list, puts the photo pack first and posts it. Any other kind takes a Throwable, shows a short
 * fixed toast and ends the loading state.
 */
package app.async;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.viewmodel.ElementPackViewModel;

import java.util.List;
import java.util.Objects;

import app.logo2.ImagePacks;

import io.reactivex.rxjava3.functions.Consumer;

public final class ElementPackConsumer implements Consumer {
    public final int kind;
    public final ElementPackViewModel viewModel;

    public ElementPackConsumer(ElementPackViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            case 0:
                final ElementPackViewModel viewModel = this.viewModel;
                final List it = (List) object;
                // This changes the received list in place, so the list must be mutable. For
                // example, three server packs become four, with the photo pack at index 0.
                it.add(0, ImagePacks.getPhotoPack());
                viewModel.packList.postValue(it);
                return;
            default:
                final ElementPackViewModel viewModel2 = this.viewModel;
                final Throwable it2 = (Throwable) object;
                // The toast text is fixed, and the throwable is not shown or logged.
                ToastUtils.showShort("\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d");
                // Failure also ends the loading state, the same signal success uses.
                viewModel2.getIsLoading().postValue(Boolean.FALSE);
                return;
        }
    }
}
