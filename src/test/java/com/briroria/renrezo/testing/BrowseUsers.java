package com.briroria.renrezo.testing;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.OrderDTO;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.UserLogo;

import app.beldania.util.GsonHelper;
import app.network.api.ApiServiceFactory;

/**
 * A user logged in the way the app stores one after login: created on the stand-in server through
 * its login endpoint, then kept as JSON under the {@code login_user} preference. A VIP user has
 * bought the lifelong plan (the order marked paid by test code).
 */
public final class BrowseUsers {
    private BrowseUsers() {
    }

    public static UserLogo logIn(AppTestEnv env, String openId, boolean vip) {
        AppLoginDTO dto = AppLoginDTO.builder().thirdType("weixin").thirdIdPrimary(openId).nickname(openId).build();
        UserLogo user = ApiServiceFactory.getLogoService().login(dto).blockingGet();
        if (vip) {
            OrderDTO order = OrderDTO.builder().payType((byte) 4).userId(user.getId()).productCode("pro_logo_vip_forever").build();
            PayOrder payOrder = ApiServiceFactory.getOrderService().createLogoOrder(order).blockingGet();
            env.server.markOrderPaid(String.valueOf(payOrder.getOrderId()));
            user = ApiServiceFactory.getLogoService().getUserInfo(user.getId()).blockingGet();
        }
        SPUtils.getInstance().put("login_user", GsonHelper.toJson(user));
        return user;
    }
}
