/*
 * Robolectric test that a paid order on the server shows up in the Mine tab's purchase history. It
 * logs in and creates a logo-template order through the app's order service for the first template
 * of the first category. It marks that order paid on the test environment's server and stores
 * false for hide_buy before the main screen starts. It then opens the third tab, picks the third
 * entry of its indicator and checks that the history list holds that one order.
 */
package com.briroria.renrezo.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.LogoBuyHistory;
import com.briroria.renrezo.entity.api.OrderDTO;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.LiteJob;
import com.briroria.renrezo.view.activity.VipSubscribeActivityTest;
import com.briroria.renrezo.view.adapter.MinePurchaseHistoryAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.network.api.ApiServiceFactory;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The purchase history page of the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MinePurchaseHistoryFragmentTest {
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Test
    public void theServersPaidOrdersAreListed() {
        UserLogo user = VipSubscribeActivityTest.logIn(env, "13800000006");
        // a template bought earlier: an order on the stand-in server, paid by the test
        String templateId = ApiServiceFactory.getLogoService().getLogoCategories(false, null).subscribeOn(Schedulers.io())
                .blockingGet().get(0).getLogos().get(0).getId();
        // The order carries the user's id, the template id found above, pay type 3 and the product
        // code; blockingGet waits for the created order so its id can be marked paid.
        PayOrder order = ApiServiceFactory.getOrderService().createLogoOrder(OrderDTO.builder().userId(user.getId())
                .payType((byte) 3).productCode("pro_logo_template").logoId(templateId).build()).subscribeOn(Schedulers.io()).blockingGet();
        // The order id is a number, but the server takes it as a string; the row checked at the
        // end must carry the same id.
        env.server.markOrderPaid(String.valueOf(order.getOrderId()));
        // the page shows where the setting lets it (the setting is not stored by any screen)
        SPUtils.getInstance().put("hide_buy", false);

        // The order is paid and the setting stored before the main screen launches, so both are in
        // place before any screen starts.
        Activity main = env.launchToMain();
        env.click(main, "view_third_tab");
        // Child 2 of the indicator is its third tab, the purchase history page here.
        env.tap(((ViewGroup) AppTestEnv.find(main, "tab_indicator")).getChildAt(2));
        env.idle();
        RecyclerView list = (RecyclerView) AppTestEnv.find(main, "recycler_mine_history");
        MinePurchaseHistoryAdapter adapter = (MinePurchaseHistoryAdapter) list.getAdapter();
        // A second idle after the adapter is fetched gives the history request time to fill it
        // before the rows are read.
        env.idle();
        List<LogoBuyHistory> rows = adapter.getData();
        assertEquals(1, rows.size());
        LiteJob.assertFillsBelowItsHeader(list);
        assertEquals(order.getOrderId(), rows.get(0).getOrderId());
    }
}
