/*
 * Dispatches clicks by action code to one of several editor hosts; each case casts host to the
 * type it needs. Most cases set a view-model value or remove a panel fragment. Case 5 resets the
 * SVG activity's workspace and reloads it from the launching Intent. It clears the layer list and
 * stickers, reads the logo id, directory, template config and template JSON from extras, and
 * decides export rights from the extra and the stored login user's VIP dates. It then shows or
 * hides the watermark image and finally hands the config to the view model to load.
 */
package app.editor.listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.beldania.LiteMenuElementFragment;
import com.briroria.renrezo.view.beldania.LiteMenuReplaceImageFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditColorFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditFontFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgEditTextAndElementColorFragment;
import com.briroria.renrezo.view.lordenex.svg.SvgLordeNexActivity;
import com.briroria.renrezo.view.lordenex.svg.SvgMenuElementFragment;
import com.xiaopo.flying.sticker.StickerView;

import app.sticker.Sticker;
import app.editor.menu.EditMenuAction;
import app.editor.menu.EditMenuItem;

public final class LordeNexMenuClickListener implements View.OnClickListener {
  public final int action;
  public final Object host;

  public LordeNexMenuClickListener(Object host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ((LiteMenuElementFragment)host).viewModel.pickColor(EditMenuItem.ADD);
        return;
      case 1:
        ((LiteMenuReplaceImageFragment)host).viewModel.menuAction.setValue(EditMenuAction.REPLACE_IMAGE_ELEMENT);
        return;
      case 2:
        SvgEditColorFragment colorFragment = (SvgEditColorFragment)host;
        FragmentUtils.remove(colorFragment);
        return;
      case 3:
        SvgEditFontFragment fontFragment = (SvgEditFontFragment)host;
        FragmentUtils.remove(fontFragment);
        return;
      case 4:
        SvgEditTextAndElementColorFragment textAndElementColorFragment = (SvgEditTextAndElementColorFragment)host;
        FragmentUtils.remove(textAndElementColorFragment);
        return;
      case 5:
        SvgLordeNexActivity svgLordeNexActivity = (SvgLordeNexActivity)host;
        UserLogo userLogo = null;
        // The layer list is emptied first so it shows nothing until the template is loaded again.
        svgLordeNexActivity.binding.viewLordeNexLayer.adapter.setNewData(null);
        StickerView stickerView = svgLordeNexActivity.binding.viewSvgLordeNexWorkspace.stickerView;
        // Every sticker in d is dropped; the handling sticker x is released and cleared separately
        // so it does not outlive the cleared list.
        stickerView.d.clear();
        Sticker handlingSticker = stickerView.x;
        if (handlingSticker != null) {
          handlingSticker.release();
          stickerView.x = null;
        }
        // The view is redrawn so the emptied canvas shows at once.
        stickerView.invalidate();
        // A missing extra gives -1, and that value is still stored in the view model if the load
        // below runs.
        long logoId = svgLordeNexActivity.getIntent().getLongExtra("mineLogoId", -1L);
        String logoDir = svgLordeNexActivity.getIntent().getStringExtra("logoDir");
        TemplateConfig config = GsonUtils.fromJson(svgLordeNexActivity.getIntent().getStringExtra("templateConfig"), TemplateConfig.class);
        String logoTemplate = svgLordeNexActivity.getIntent().getStringExtra("logoTemplate");
        // canExport starts from the extra, defaulting to false, and the VIP check below can only
        // raise it to true, never lower it.
        svgLordeNexActivity.canExport = svgLordeNexActivity.getIntent().getBooleanExtra("canExport", false);
        // An empty or missing login_user entry leaves userLogo null, so isVip stays false.
        String loginUserJson = SPUtils.getInstance().getString("login_user");
        if (!StringUtils.isEmpty(loginUserJson)) {
          userLogo = GsonUtils.fromJson(loginUserJson, UserLogo.class);
        }

        // VIP users (forever, or within their paid period) may always export
        boolean isVip = false;
        if (userLogo != null) {
          if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
            isVip = true;
          } else {
            Long startTime = userLogo.getVipStartTime();
            Long vipEndTime = userLogo.getVipEndTime();
            if (startTime != null && vipEndTime != null) {
              long now = System.currentTimeMillis();
              // VIP times are stored in seconds and multiplied by 1000 to compare with the
              // millisecond clock, with both ends inclusive; for example, start 1000 and end 2000
              // make a window from 1,000,000 ms to 2,000,000 ms.
              isVip = now >= startTime * 1000L && now <= vipEndTime * 1000L;
            }
          }
        }

        if (isVip) {
          svgLordeNexActivity.canExport = true;
        }

        svgLordeNexActivity.template = GsonUtils.fromJson(logoTemplate, LogoTemplate.class);
        // The watermark image appears only when a template exists and export is not allowed; in
        // every other case it is hidden.
        if (svgLordeNexActivity.template != null) {
          if (svgLordeNexActivity.canExport) {
            svgLordeNexActivity.binding.imageViewSecondary.setVisibility(View.GONE);
          } else {
            svgLordeNexActivity.binding.imageViewSecondary.setVisibility(View.VISIBLE);
            svgLordeNexActivity.loadWatermark();
          }
        } else {
          svgLordeNexActivity.binding.imageViewSecondary.setVisibility(View.GONE);
        }

        // The workspace is loaded only when both the directory and the parsed config exist;
        // otherwise the views stay empty after the reset above.
        if (!TextUtils.isEmpty(logoDir) && config != null) {
          svgLordeNexActivity.binding.viewLordeNexLayer.setWorkspaceDir(logoDir);
          svgLordeNexActivity.binding.viewSvgLordeNexWorkspace.setWorkspaceDir(logoDir);
          svgLordeNexActivity.viewModel.logoId = logoId;
          svgLordeNexActivity.viewModel.logoDir = logoDir;
          svgLordeNexActivity.viewModel.templateConfig = config;
          // The directory is set on both views, and the id, directory and config on the view
          // model, before loadTemplate is called.
          svgLordeNexActivity.viewModel.loadTemplate(config);
        }
        return;
      default:
        SvgMenuElementFragment.MenuElementListener menuListener = ((SvgMenuElementFragment)host).listener;
        // With no listener attached, the click does nothing.
        if (menuListener != null) {
          menuListener.onElementCategoryV39Selected();
        }
        return;
    }
  }
}
