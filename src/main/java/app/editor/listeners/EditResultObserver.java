/*
 * Handles three observed results by kind. Kind 0 is a saved logo, kind 1 a change of the selected
 * template item, and any other kind a list of items to add. A save shows a toast and opens
 * LiteSaveSuccessActivity with the logo id and isShowDelete false. It then finishes the editor. A
 * selection maps the item's type string to an index and asks the view model to open the matching
 * edit menu; a null selection clears the workspace's active item.
 */
package app.editor.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.beldania.util.GsonHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.LiteSaveSuccessActivity;
import com.briroria.renrezo.view.custom.svg.ViewSvgLordeNexWorkspace;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;
import com.orangemedia.renrezo.R;

import java.util.Iterator;
import java.util.List;

import app.editor.menu.EditMenuItem;

public final class EditResultObserver implements Observer {
    public final int kind;
    public final BaseBeldaNiaActivity activity;

    public EditResultObserver(BaseBeldaNiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        int typeIndex = 0;
        BaseBeldaNiaActivity activity;
        switch (kind) {
            case 0:
                activity = this.activity;
                LogoMine logoMine = (LogoMine) t;
                ToastUtils.showShort(activity.getString(R.string.toast_save_ming_logo));
                Intent i = new Intent(activity, LiteSaveSuccessActivity.class);
                i.putExtra("logoMineId", logoMine.getId());
                i.putExtra("isShowDelete", false);
                activity.startActivity(i);
                // finish follows startActivity so the success screen is launched before the editor
                // closes. Only the logo id travels in the intent, not the LogoMine object.
                activity.finish();
                return;
            case 1:
                activity = this.activity;
                TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) t;
                // An empty id is passed to mean no selection, leaving the workspace with no active
                // item.
                if (item == null) {
                    activity.getWorkspace().setActiveItem("");
                } else {
                    // The type string maps element to 0, background to 1, text to 2 and anything
                    // else to -1. The second switch has no case for -1, so an unknown type opens
                    // no menu. A null type throws in this string switch.
                    switch (item.getType()) {
                        case "element":
                            typeIndex = 0;
                            break;
                        case "background":
                            typeIndex = 1;
                            break;
                        case "text":
                            typeIndex = 2;
                            break;
                        default:
                            typeIndex = -1;
                    }

                    switch (typeIndex) {
                        case 0:
                            if (item instanceof TemplateConfig.Image) {
                                TemplateConfig.Image image = (TemplateConfig.Image) item;
                                // getReplaceable returns a Boolean, so null counts as not
                                // replaceable. True opens the replace-image menu, and the break
                                // skips the plain element menu. An element-type item that is not
                                // an Image opens nothing.
                                if (image.getReplaceable() != null && image.getReplaceable()) {
                                    activity.viewModel.pickColor(EditMenuItem.REPLACE_IMAGE);
                                    break;
                                }

                                activity.viewModel.pickColor(EditMenuItem.ELEMENT);
                            }
                            break;
                        case 1:
                            activity.viewModel.pickColor(EditMenuItem.BACKGROUND);
                            break;
                        case 2:
                            activity.viewModel.pickColor(EditMenuItem.TEXT);
                    }
                }
                return;
            default:
                activity = this.activity;
                // Items are added one at a time in list order, and an empty list adds nothing.
                List templates = (List) t;
                Iterator iterator = templates.iterator();

                while (iterator.hasNext()) {
                    TemplateConfig.BaseItem templateItem = (TemplateConfig.BaseItem) iterator.next();
                    GsonHelper.toJson(templateItem);
                    ViewSvgLordeNexWorkspace workspace = activity.getWorkspace();
                    workspace.addItem(templateItem);
                }
        }
    }
}
