/*
 * Checks UserSession's VIP rules against the user JSON kept in SPUtils under "login_user". The
 * cases are no stored user, a window around now, a window that is already over, and vipForever.
 * Times are in epoch seconds.
 */
package app.beldania.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    private static void storeUser(String json) {
        SPUtils.getInstance().put("login_user", json);
    }

    @Test
    public void vipOnlyWithinItsWindowOrForever() {
        long now = System.currentTimeMillis() / 1000;
        UserSession session = UserSession.INSTANCE;

        SPUtils.getInstance().remove("login_user");
        assertFalse(session.isLoggedIn());
        assertFalse(session.isVip());

        // The window runs from one minute ago to one minute ahead: VIP, but not forever.
        storeUser("{\"id\":1,\"vipStartTime\":" + (now - 60) + ",\"vipEndTime\":" + (now + 60) + "}");
        assertTrue(session.isVip());
        assertFalse(session.isVipForever());

        storeUser("{\"id\":1,\"vipStartTime\":" + (now - 120) + ",\"vipEndTime\":" + (now - 60) + "}");
        assertFalse(session.isVip());

        // With vipForever set and no times at all, the user still counts as VIP.
        storeUser("{\"id\":1,\"vipForever\":true}");
        assertTrue(session.isVip());
        assertTrue(session.isVipForever());
        assertTrue(session.isLoggedIn());
    }
}
