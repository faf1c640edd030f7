/*
 * Calls getUserInfo for an unknown user. It checks that the failed envelope comes back as an
 * HttpException with code 501, that the request carried appVersion, and that the server's message
 * and state reach LiveEvents.messageEvent.
 */
package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briroria.renrezo.entity.api.ApiMessage;
import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.beldania.util.LiveEvents;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class SignInterceptorTest {
    @Rule public final AppTestEnv env = new AppTestEnv();

    @Test
    public void apiErrorMessageReachesMessageEvent() {
        Throwable error = null;
        try {
            ApiServiceFactory.getLogoService().getUserInfo(424242L).blockingGet();
        } catch (RuntimeException e) {
            error = e;
        }
        // the envelope's failure becomes HTTP 501 carrying the server's message
        assertTrue(error instanceof HttpException);
        assertEquals(501, ((HttpException) error).code());
        // every call says which app version sends it (the manifest's versionName)
        assertEquals("1.0", ((HttpException) error).response().raw().request().url().queryParameter("appVersion"));
        // Idling the main looper lets the message event be delivered on the main thread before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ApiMessage message = LiveEvents.instance.messageEvent.getValue();
        assertEquals("user not found", message.getMessage());
        assertEquals(404, (int) message.getState());
    }
}
