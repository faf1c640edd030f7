package com.briroria.renrezo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import com.briroria.renrezo.repo.dao.AppDataBase;

import app.network.api.ApiServiceFactory;
import server.StubServer;

/**
 * The host's part for tests (a JUnit rule): starts the stand-in server on a free loopback port,
 * points the app's API setting {@code renrezo.api.base} at it, gives the package the signing
 * certificate SignInterceptor reads, and stops the server afterwards.
 * <pre>@Rule public final AppTestEnv env = new AppTestEnv();</pre>
 */
public class AppTestEnv extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty("renrezo.api.base", server.baseUrl());
        // Retrofit instances are kept in statics, which live on in a reused sandbox
        ApiServiceFactory.apiRetrofit = null;
        ApiServiceFactory.logoService = null;
        ApiServiceFactory.orderService = null;
        ApiServiceFactory.ddnRetrofit = null;
        ApiServiceFactory.reportService = null;

        Application app = RuntimeEnvironment.getApplication();
        Signature cert = new Signature("renrezo-test-cert".getBytes());
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {cert});
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {cert};
        info.signingInfo = signingInfo;
    }

    @Override
    protected void after() {
        // the Room singleton too, so the next test opens its own database file
        try {
            java.lang.reflect.Field instance = AppDataBase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            AppDataBase db = (AppDataBase) instance.get(null);
            if (db != null) {
                db.close();
            }
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
        System.clearProperty("renrezo.api.base");
    }
}
