/*
 * Handles taps on element images in the category details dialog and also serves as a predicate
 * that matches the dialog's pack. A tap builds a local file path for the image within the selected
 * pack. It then either downloads the image or selects the existing file through the view model.
 */
package app.ui.callback;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.view.adapter.ElementCategoryNameAdapter;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;

import java.util.function.Predicate;

public final class ElementCategoryClickListener implements BaseQuickAdapter.OnItemClickListener,
        Predicate {
    public final ElementCategoryDetailsDialog dialog;

    public ElementCategoryClickListener(ElementCategoryDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ElementCategoryDetailsDialog dialog = this.dialog;
        String url = (String) dialog.imageAdapter.getItem(position);
        if (url != null) {
            ElementCategoryNameAdapter categoryAdapter = dialog.categoryAdapter;
            dialog.currentPack = (LogoImagePack) categoryAdapter.getItem(Integer.valueOf(categoryAdapter.selectedPosition));
            String[] strings = url.split("/");
            if (strings.length > 0) {
                String path = PathUtils.getExternalAppFilesPath() + "/ElementPack/" + dialog.currentPack.getId() +
                        "/" + strings[strings.length - 1];
                if (!FileUtils.isFileExists(path)) {
                    dialog.viewModel.downloadPack(url, path, dialog.getContext());
                } else {
                    dialog.viewModel.selectedName.setValue(path);
                }
            }
        }
    }

    @Override
    public boolean test(Object o) {
        ElementCategoryDetailsDialog dialog = this.dialog;
        LogoImagePack logoImagePack = (LogoImagePack) o;
        return logoImagePack.getId().equals(dialog.packId);
    }
}
