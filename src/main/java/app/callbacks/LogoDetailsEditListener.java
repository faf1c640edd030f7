/*
 * Handles the back and edit buttons of a saved-logo details screen. Type 0 closes the screen. Any
 * other type turns on export mode, and for a logo that has a template but cannot be exported yet,
 * it sends non-VIP users to the subscription page. Otherwise it downloads the template and hands
 * the result to a MultiPurposeObserver.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.activity.MineLogoDetailsActivity;
import com.briroria.renrezo.view.activity.VipSubscribeActivity;
import app.beldania.util.UserActionStore;

public final class LogoDetailsEditListener implements View.OnClickListener {
    // 决定执行哪个点击操作
    public final int type;
    public final MineLogoDetailsActivity activity;

    public LogoDetailsEditListener(MineLogoDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                // 编辑
                activity.exportMode = true;
                // Logos without a template, or already exportable, skip the membership check
                // entirely.
                if (activity.logoMine.getLogoTemplate() != null && !activity.logoMine.getCanExport()) {
                    String userStr = SPUtils.getInstance().getString("login_user");
                    UserLogo userLogo = StringUtils.isEmpty(userStr) ? null : GsonUtils.fromJson(userStr, UserLogo.class);
                    boolean vip = false;
                    if (userLogo != null) {
                        if (userLogo.getVipForever() != null && userLogo.getVipForever()) {
                            vip = true;
                        } else {
                            Long vipStartTime = userLogo.getVipStartTime();
                            Long vipEndTime = userLogo.getVipEndTime();
                            if (vipStartTime != null && vipEndTime != null) {
                                long timestamp = System.currentTimeMillis();
                                // The stored bounds are in seconds and are multiplied by 1000 to
                                // compare with the clock in milliseconds. For example, start 100
                                // and end 200 accept clock values from 100000 to 200000 inclusive.
                                vip = timestamp >= vipStartTime * 1000 && timestamp <= vipEndTime * 1000;
                            }
                        }
                    }
                    if (!vip) {
                        UserActionStore.reportAction(activity.getClass().getSimpleName(), "vip");
                        activity.startActivity(new Intent(activity, VipSubscribeActivity.class));
                        return;
                    }
                }
                String templateConfigJson = activity.logoMine.getTemplateConfig();
                TemplateConfig templateConfig = GsonUtils.fromJson(templateConfigJson, TemplateConfig.class);
                // The download result is observed with the activity as owner. The observer
                // receives the parsed config, its original JSON string and type 0.
                activity.viewModel.downloadTemplate(templateConfig).observe(activity, new MultiPurposeObserver(activity, templateConfig, templateConfigJson, 0));
                break;
            }
        }
    }
}
