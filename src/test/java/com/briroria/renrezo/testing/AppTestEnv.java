package com.briroria.renrezo.testing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSigningInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.AppLoginDTO;
import com.briroria.renrezo.entity.api.OrderDTO;
import com.briroria.renrezo.entity.api.PayOrder;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.repo.dao.AppDataBase;

import app.beldania.util.GsonHelper;
import app.network.api.ApiServiceFactory;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import server.StubServer;

/**
 * The host's part for tests (a JUnit rule): starts the stand-in server on a free loopback port,
 * points the app's API setting {@code renrezo.api.base} at it, gives the package the signing
 * certificate SignInterceptor reads, runs the app's Rx background work on one pool that the rule
 * waits for, and stops the server afterwards. Also the steps tests take as a user would.
 * <pre>@Rule public final AppTestEnv env = new AppTestEnv();</pre>
 */
public class AppTestEnv extends ExternalResource {

    public StubServer server;
    private ThreadPoolExecutor pool;
    /** Background tasks handed to the pool and not finished yet. */
    private final AtomicInteger pending = new AtomicInteger();
    private Thread.UncaughtExceptionHandler hostHandler;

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
        // the crash reporter the app starts must not outlive the test with its own handler
        hostHandler = Thread.getDefaultUncaughtExceptionHandler();
        pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 1, TimeUnit.SECONDS, new SynchronousQueue<>());
        Scheduler background = Schedulers.from(task -> {
            pending.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> background);
        RxJavaPlugins.setComputationSchedulerHandler(s -> background);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> background);

        Application app = RuntimeEnvironment.getApplication();
        // what utilcode's content provider does at each process start (a reused sandbox keeps the last app)
        Utils.init(app);
        Signature cert = new Signature("renrezo-test-cert".getBytes());
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {cert});
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {cert};
        info.signingInfo = signingInfo;
    }

    /**
     * Runs the main looper, the app's background work and its HTTP calls until all are quiet (at most
     * a minute). Retrofit's RxJava 3 adapter ({@code create()}) enqueues each call on OkHttp's own threads.
     */
    public void idle() {
        long deadline = System.currentTimeMillis() + 60_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            OkHttpClient http = ApiServiceFactory.httpClient;
            int calls = http == null ? 0 : http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount();
            if (pending.get() == 0 && calls == 0) {
                quiet++;
            } else {
                quiet = 0;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets time pass on the main looper (delayed posts, count-downs) and settles after. */
    public void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idle();
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity an intent names, as the system would. */
    public Activity start(Intent intent) {
        assertNotNull("no screen started", intent);
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public Intent nextStarted(Activity from) {
        idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * A user logged in the way the app stores one after login: created on the stand-in server through
     * its login endpoint, then kept as JSON under the {@code login_user} preference. A VIP user has
     * bought the lifelong plan (the order marked paid by test code).
     */
    public UserLogo logIn(String openId, boolean vip) {
        AppLoginDTO dto = AppLoginDTO.builder().thirdType("weixin").thirdIdPrimary(openId).nickname(openId).build();
        UserLogo user = ApiServiceFactory.getLogoService().login(dto).blockingGet();
        if (vip) {
            OrderDTO order = OrderDTO.builder().payType((byte) 4).userId(user.getId()).productCode("pro_logo_vip_forever").build();
            PayOrder payOrder = ApiServiceFactory.getOrderService().createLogoOrder(order).blockingGet();
            server.markOrderPaid(String.valueOf(payOrder.getOrderId()));
            user = ApiServiceFactory.getLogoService().getUserInfo(user.getId()).blockingGet();
        }
        SPUtils.getInstance().put("login_user", GsonHelper.toJson(user));
        return user;
    }

    /** From the launcher through the privacy prompt (agreed) and the splash to the main screen. */
    public Activity launchToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Activity launch = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        DialogFragment prompt = dialog(launch);
        if (prompt != null) {
            click(prompt.getDialog().getWindow().getDecorView(), "btn_agree");
        }
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            idleFor(1);
            next = shadowOf(launch).getNextStartedActivity();
        }
        return start(next);
    }

    /** The dialog on top, or null. */
    public static DialogFragment dialog(Activity activity) {
        DialogFragment top = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                top = (DialogFragment) fragment;
            }
        }
        return top;
    }

    public static View find(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        assertNotNull("no view " + idName, view);
        return view;
    }

    public static View find(Activity activity, String idName) {
        return find(activity.getWindow().getDecorView(), idName);
    }

    /**
     * Fails when a shown text or hint under root only repeats its view's id ("Qq login" on tv_qq_login),
     * or when a control seen there looks like a plain shape (a placeholder) and no word is seen on it or next to it.
     */
    public static void assertLabelled(View root) {
        Rect seen = new Rect();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                assertLabelled(((ViewGroup) root).getChildAt(i));
            }
        } else if (root instanceof TextView && root.getId() > 0xFFFFFF && root.isShown()) {
            String id = root.getResources().getResourceEntryName(root.getId()).toLowerCase();
            for (CharSequence text : new CharSequence[] {((TextView) root).getText(), ((TextView) root).getHint()}) {
                String words = text == null ? "" : text.toString().toLowerCase().replace(' ', '_');
                assertFalse(id + " shows " + text, !words.isEmpty() && id.endsWith(words));
            }
        } else if (root.isClickable() && root.isShown() && root.getGlobalVisibleRect(seen)) {
            Drawable look = root instanceof ImageView && ((ImageView) root).getDrawable() != null ? ((ImageView) root).getDrawable() : root.getBackground();
            boolean worded = false;
            int near = (int) (2 * root.getResources().getDisplayMetrics().density);
            seen.inset(-near, -near);
            for (TextView text : seenTexts(root.getRootView())) {
                Rect at = new Rect();
                worded |= text.getText().length() > 0 && text.getGlobalVisibleRect(at) && Rect.intersects(seen, at);
            }
            assertTrue(root + " shows no word", worded || !(look instanceof GradientDrawable || look instanceof ColorDrawable));
        }
    }

    /** The texts under root a user can see: shown, with some of their box in the window. */
    public static List<TextView> seenTexts(View root) {
        List<TextView> seen = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            seen.add((TextView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            seen.addAll(seenTexts(((ViewGroup) root).getChildAt(i)));
        }
        return seen;
    }

    public void click(View root, String idName) {
        tap(find(root, idName));
    }

    /**
     * Taps a view as a finger does: scrolls it into reach, fails unless its centre can then be seen in
     * its window and it is enabled, and sends a down and an up there through that window; fails too
     * when the press lands on another view that covers it.
     */
    public void tap(View view) {
        touch(view, 0);
    }

    /** The same, holding the finger down until a long press fires. */
    public void longPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private void touch(View view, int holdMillis) {
        String name = view.getId() > 0xFFFFFF ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // the centre as drawn: a view shrunk by its scale shows it nearer its corner
        int x = at[0] + (int) (view.getWidth() * view.getScaleX() / 2);
        int y = at[1] + (int) (view.getHeight() * view.getScaleY() / 2);
        assertTrue(name + " can't be seen", view.isShown() && view.getGlobalVisibleRect(seen) && seen.contains(x, y));
        assertTrue(name + " is disabled", view.isEnabled());
        View window = view.getRootView();
        // while the finger rests, frames of running animations don't move the clock on by themselves,
        // so a tap lasts as long as a tap
        ShadowChoreographer.setPaused(true);
        long down = SystemClock.uptimeMillis();
        try {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout()));
            assertTrue(name + " is covered", pressed(view));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // the pressed look clears a moment after the finger lifts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        idle();
    }

    public void click(Activity activity, String idName) {
        click(activity.getWindow().getDecorView(), idName);
    }

    /** Whether the finger's press landed on the view, the view holding it or a view inside it. */
    private static boolean pressed(View view) {
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up.isPressed()) {
                return true;
            }
        }
        return pressedInside(view);
    }

    private static boolean pressedInside(View view) {
        if (view.isPressed()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pressedInside(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void after() {
        idle();
        RxJavaPlugins.reset();
        RxJavaPlugins.setErrorHandler(e -> { });
        pool.shutdownNow();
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
        Thread.setDefaultUncaughtExceptionHandler(hostHandler);
    }
}
