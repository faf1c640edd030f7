/*
 * RxJava consumer for SvgLordeNexViewModel with two branches chosen by mode. Mode 0 puts the
 * shared built-in image packs in front of the loaded list and posts it; any other mode posts a
 * saved LogoMine as an event.
 */
package app.async;

import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.viewmodel.SvgLordeNexViewModel;

import java.util.ArrayList;
import java.util.List;

import app.constant.CategoryIds;
import app.logo2.ImagePacks;

import io.reactivex.rxjava3.functions.Consumer;

public final class SvgLogoPackConsumer implements Consumer {

    public final int mode;
    public final SvgLordeNexViewModel viewModel;

    public SvgLogoPackConsumer(SvgLordeNexViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                SvgLordeNexViewModel viewModel = this.viewModel;
                List<LogoImagePack> data = (List<LogoImagePack>) value;
                data.size();
                List<LogoImagePack> imagePackList = ImagePacks.imagePackList;
                // The shared static list is created once, on first use, holding a single
                // solid-colour PHOTO pack; later calls reuse the same list.
                if (imagePackList == null) {
                    ImagePacks.imagePackList = new ArrayList<>();
                    LogoImagePack logoImagePack = LogoImagePack
                            .builder()
                            .id(CategoryIds.SOLID_COLOR)
                            .packType("PHOTO")
                            .packName("纯色")
                            .thumbnailFileUrl(ImagePacks.photoPackUri)
                            .build();
                    ImagePacks.imagePackList.add(logoImagePack);
                    imagePackList = ImagePacks.imagePackList;
                }
                // Prepending mutates the incoming list, so it must be modifiable; e.g. a loaded
                // list of 3 becomes 4 with the built-in pack at index 0.
                data.addAll(0, imagePackList);
                viewModel.imagePacksLiveData.postValue(data);
                break;

            default:
                viewModel = this.viewModel;
                LogoMine logoMine = (LogoMine) value;
                // postValue lets the saved-logo event be fed from a background thread.
                viewModel.savedLogoEvent.postValue(logoMine);
                break;
        }
    }
}
