/*
 * Observes values in one of two modes, fixed by the kind passed at construction. Kind 0 turns an
 * edit menu action into a UI step. Any other kind treats the value as a removed template item. For
 * actions 0, 1 and 4 the matching import action launches at once when storage permission is
 * granted. Otherwise a permission dialog is shown with a hint type, and the import is wrapped in a
 * GrantedCallback set on that dialog. For a removed image, the first element pack with the same
 * local image name is dropped from the view model's list.
 */
package app.editor.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.beldania.util.GrantedCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.briroria.renrezo.entity.ElementPack;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.dialog.EditTextDialog;
import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;
import com.briroria.renrezo.view.dialog.OpenStoragePermissionDialog;
import com.briroria.renrezo.view.beldania.BaseBeldaNiaActivity;

import java.util.Iterator;
import java.util.List;

import app.editor.menu.EditMenuAction;

public final class EditActionObserver implements Observer {
    public final int kind;
    public final BaseBeldaNiaActivity activity;

    public EditActionObserver(BaseBeldaNiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object t) {
        // One class serves two streams, and kind decides how the untyped value t is cast.
        // Registering it with the wrong kind fails with a ClassCastException on the first value.
        switch (this.kind) {
            case 0: {
                BaseBeldaNiaActivity activity = this.activity;
                EditMenuAction action = (EditMenuAction) t;
                // A null action is ignored, and ordinals other than 0 to 4 match no case and do
                // nothing.
                if (action != null) {
                    switch (action.ordinal()) {
                        case 0: {
                            FragmentManager fm = activity.getSupportFragmentManager();
                            BackgroundImportAction importAction = new BackgroundImportAction(activity);
                            // Ask for storage permission first, then continue the import from the dialog
                            if (!PermissionUtils.isGranted("STORAGE")) {
                                Bundle bundle = new Bundle();
                                // Only the hint type differs between the three import branches
                                // (background, element, photo). remind_user_type is 0 in each of
                                // them.
                                bundle.putString("arg_hint_type", "background");
                                bundle.putInt("remind_user_type", 0);
                                OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
                                dialog.setArguments(bundle);
                                dialog.show(fm, "OpenAccessDialog");
                                // The callback is set as a field after show, so the import runs
                                // only if the dialog later invokes it. The same 0 is passed in all
                                // three import branches.
                                dialog.callback = new GrantedCallback(importAction, 0);
                            } else {
                                importAction.launch();
                            }
                            break;
                        }
                        case 1: {
                            FragmentManager fm = activity.getSupportFragmentManager();
                            ElementImportAction importAction = new ElementImportAction(activity);
                            if (!PermissionUtils.isGranted("STORAGE")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("arg_hint_type", "element");
                                bundle.putInt("remind_user_type", 0);
                                OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
                                dialog.setArguments(bundle);
                                dialog.show(fm, "OpenAccessDialog");
                                dialog.callback = new GrantedCallback(importAction, 0);
                            } else {
                                importAction.launch();
                            }
                            break;
                        }
                        case 2:
                            // Opens the text dialog with an empty starting string. The two flags
                            // and the null are passed through unchanged.
                            EditTextDialog.newInstance("", true, false, null)
                                    .show(activity.getSupportFragmentManager(), "EditTextDialog");
                            break;
                        case 3:
                            (new ElementCategoryDetailsDialog()).show(activity.getSupportFragmentManager(), "ElementCategoryDetailsDialog");
                            break;
                        case 4: {
                            FragmentManager fm = activity.getSupportFragmentManager();
                            ImageImportAction importAction = new ImageImportAction(activity);
                            if (!PermissionUtils.isGranted("STORAGE")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("arg_hint_type", "photo");
                                bundle.putInt("remind_user_type", 0);
                                OpenStoragePermissionDialog dialog = new OpenStoragePermissionDialog();
                                dialog.setArguments(bundle);
                                dialog.show(fm, "OpenAccessDialog");
                                dialog.callback = new GrantedCallback(importAction, 0);
                            } else {
                                importAction.launch();
                            }
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                BaseBeldaNiaActivity activity = this.activity;
                // A null item fails the instanceof check, so nothing is removed. Non-image items
                // are ignored as well.
                TemplateConfig.BaseItem item = (TemplateConfig.BaseItem) t;
                if (item instanceof TemplateConfig.Image) {
                    String imageName = ((TemplateConfig.Image) item).getImageName();
                    List<ElementPack> elementPacks = activity.viewModel.elementPacks;
                    Iterator<ElementPack> iterator = elementPacks.iterator();

                    // Drop the first element pack whose local image matches the removed image
                    while (iterator.hasNext()) {
                        ElementPack pack = iterator.next();
                        // equals is called on the pack's value, so that value must be non-null. A
                        // null image name simply never matches.
                        if (pack.getElementImageLocalUrl().equals(imageName)) {
                            // The break right after this call is required: the removal goes
                            // through the list rather than the iterator, so advancing the iterator
                            // again would throw ConcurrentModificationException on standard
                            // java.util lists. At most one pack is removed, even when several
                            // match.
                            elementPacks.remove(pack);
                            break;
                        }
                    }
                }
            }
        }
    }
}
