package qqlogin;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.view.qqapi.QqEnterActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import app.beldania.util.UserSession;

/**
 * Turns the QQ profile into an AppLoginDTO: "bind" attaches QQ to the stored user, anything else
 * logs in with it. Errors and cancel close the screen with result code 3.
 */
public final class QqUserInfoListener implements IUiListener {
    public final QqEnterActivity activity;
    public final String openId;

    public QqUserInfoListener(QqEnterActivity activity, String openId) {
        this.activity = activity;
        this.openId = openId;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject json = (JSONObject) response;
        // QQ gives the gender as text; 1 is male and 2 female, as for WeChat.
        String gender = json.optString("gender");
        Integer sex = "男".equals(gender) ? 1 : "女".equals(gender) ? 2 : null;
        AppLoginDTO dto = AppLoginDTO.builder()
                .city(json.optString("city"))
                .province(json.optString("province"))
                .country("")
                .headImage(json.optString("figureurl_qq_2", json.optString("figureurl_qq_1")))
                .nickname(json.optString("nickname"))
                .sex(sex)
                .thirdIdPrimary(openId)
                .thirdType("qq")
                .build();
        if ("bind".equals(activity.operation)) {
            dto.setUserId(UserSession.INSTANCE.getUserId());
            activity.viewModel.bindThirdParty(dto);
        } else {
            activity.viewModel.login(dto);
            SPUtils.getInstance().put("login_type", "qq");
        }
    }

    @Override
    public void onError(UiError error) {
        activity.setResult(3);
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.setResult(3);
        activity.finish();
    }
}
