/*
 * Confirms deletion of one saved LogoMine. The view model deletes the record, the row at position
 * leaves the adapter, edit mode ends and the main view model's toast event fires. The adapter
 * change is by index, so position must still refer to the row that holds logoMine.
 */
package app.logo.ui;

import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.dialog.DeleteLogoDialog;
import com.briroria.renrezo.view.fragment.MineLogoFragment;

public final class MineLogoDeleteListener implements DeleteLogoDialog.DeleteLogoListener {
    public MineLogoDeleteListener(MineLogoFragment fragment, LogoMine logoMine, int position) {
        this.fragment = fragment;
        this.logoMine = logoMine;
        this.position = position;
    }

    public final MineLogoFragment fragment;
    public final LogoMine logoMine;
    public final int position;

    @Override
    public final void onConfirm() {
        fragment.mineViewModel.deleteMine(logoMine);
        fragment.adapter.remove(position);
        fragment.adapter.setEditMode(false);
        fragment.mainViewModel.toastEvent.setValue(Boolean.TRUE);
    }
}
