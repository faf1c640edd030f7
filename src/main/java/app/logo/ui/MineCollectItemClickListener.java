/*
 * Reacts to taps on collected templates and to the name dialog being dismissed. A tap in edit mode
 * only leaves edit mode. Otherwise the tapped row's template is recorded as
 * fragment.selectedTemplate. If the template has an AutoLogoCollectMine, MineLogoDetailsActivity
 * opens with a LogoMine built from it; if not, the category view model downloads the template's
 * fonts. The fragment's pendingRefresh flag is shared with the dialog: while it is true, taps are
 * dropped, and onDismiss clears it.
 */
package app.logo.ui;

import android.content.Intent;
import android.view.View;

import app.beldania.util.GsonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.entity.api.LogoCollection;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.dao.AutoLogoCollectMine;
import com.briroria.renrezo.entity.dao.LogoMine;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.adapter.MineCollectAdapter;
import com.briroria.renrezo.view.dialog.EnterLogoNameDialog;
import com.briroria.renrezo.view.fragment.MineCollectFragment;

public final class MineCollectItemClickListener implements BaseQuickAdapter.OnItemClickListener, EnterLogoNameDialog.DismissListener {
    public MineCollectItemClickListener(MineCollectFragment fragment) {
        this.fragment = fragment;
    }

    public final MineCollectFragment fragment;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored while the name dialog is shown
        if (fragment.pendingRefresh) {
            return;
        }
        // In edit mode a tap opens nothing. It ends edit mode, redraws every row and fires the
        // same toast event that a delete fires.
        if (fragment.adapter.editMode) {
            MineCollectAdapter collectAdapter = fragment.adapter;
            collectAdapter.editMode = Boolean.FALSE;
            collectAdapter.notifyDataSetChanged();
            fragment.mainViewModel.toastEvent.setValue(Boolean.TRUE);
            return;
        }
        // BaseQuickAdapter.getItem returns null for a position outside its data, and such a tap is
        // ignored.
        LogoCollection item = (LogoCollection) fragment.adapter.getItem(position);
        if (item == null) {
            return;
        }
        LogoTemplate logoTemplate = item.getLogoTemplate();
        // selectedTemplate is assigned before the null check, so it always reflects the last
        // tapped row, even when that row has no template.
        fragment.selectedTemplate = logoTemplate;
        if (logoTemplate == null) {
            return;
        }
        if (logoTemplate.getAutoLogoCollectMine() != null) {
            AutoLogoCollectMine collectMine = fragment.selectedTemplate.getAutoLogoCollectMine();
            // Fields are copied one by one.
            LogoMine logoMine = LogoMine.builder().id(collectMine.getId())
                    .userId(collectMine.getUserId())
                    .templateId(collectMine.getTemplateId())
                    .logoDir(collectMine.getLogoDir())
                    .templateConfig(collectMine.getTemplateConfig())
                    .thumbImage(collectMine.getThumbImage())
                    .createTime(collectMine.getCreateTime())
                    .logoType(collectMine.getLogoType())
                    .mineType(collectMine.getMineType())
                    .versionType(collectMine.getVersionType())
                    .logoTemplate(fragment.selectedTemplate)
                    .canExport(collectMine.getCanExport())
                    .isFirstSave(collectMine.isFirstSave())
                    .build();
            // The LogoMine goes as JSON in the "logoMine" extra. isShowDelete false and
            // isCollection true are passed as extras for the details screen to read.
            Intent intent = new Intent(fragment.getContext(), MineLogoDetailsActivity.class);
            intent.putExtra("logoMine", GsonHelper.toJson(logoMine));
            intent.putExtra("isShowDelete", false);
            intent.putExtra("isCollection", true);
            fragment.startActivity(intent);
        } else {
            // the template and its fonts are fetched first; LiveDataObserver#11 then opens it
            fragment.categoryViewModel.downloadTemplateFonts(fragment.selectedTemplate);
        }
    }

    @Override
    public void onDismiss() {
        // Clearing the flag lets onItemClick handle taps again once the name dialog has closed.
        fragment.pendingRefresh = false;
    }
}
