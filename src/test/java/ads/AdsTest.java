/*
 * Robolectric tests of the ad flow. Each test launches the app to the main screen through
 * AppTestEnv and compares the SDK classes' static load and fetch counters before and after, so
 * counts left by earlier tests do not matter. freshAdState first resets the static ad flags and
 * holders, because they outlive a single test in the same sandbox. The cases cover a non-VIP start
 * after the trial, a VIP start, an interstitial before a save, native list ads falling back
 * between networks, and the daily start limit.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.testing.AppTestEnv;
import com.briroria.renrezo.view.activity.MainActivity;
import com.briroria.renrezo.view.adapter.LogoCategoryAdapter;
import com.briroria.renrezo.view.fragment.TopicFragment;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.splash.SplashAD;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads2.AdManager;
import ads2.InterstitialAdHolder;
import app.adapter.CategoryItem;
import app.beldania.util.UserSession;
import app.logo2.TrialExpiry;
import app.state.AdState;
import callback.AdCallback;

/** Ads on the stand-in SDKs, which fill none: what is asked for, and that the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The rule supplies the launch, idling and login helpers the tests call.
     */
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    @Before
    public void freshAdState() {
        // the ad state a new process starts with (the sandbox keeps the last test's statics)
        AdState.sdkReady = false;
        AdState.interstitialFailed = false;
        InterstitialAds.tencentFailed = false;
        InterstitialAds.toutiaoFailed = false;
        // Clearing the held interstitial and the callback keeps an earlier test's ad or listener
        // from answering this test.
        InterstitialAdHolder.instance.interstitialAd = null;
        AdManager.instance.callback = null;
    }

    @Test
    public void nonVipStartAfterTheTrialAsksForASplashAndGoesOnToMain() {
        // A splash is only expected once the trial is over; this assert guards that precondition.
        assertTrue(TrialExpiry.isExpired());
        int splashes = SplashAD.fetches;
        int toutiaoSplashes = TTAdNative.splashLoads;
        Activity main = env.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        // The count is a difference, so exactly one Tencent splash fetch is expected for this
        // launch.
        assertEquals(1, SplashAD.fetches - splashes);
        // the Toutiao fallback stays off while the server's is_original switch is
        assertEquals(0, TTAdNative.splashLoads - toutiaoSplashes);
    }

    @Test
    public void vipStartAsksForNoSplash() {
        // Saving a VIP user before the launch is what should suppress both splash requests.
        UserSession.INSTANCE.saveUser(vipFromServer());
        int splashes = SplashAD.fetches;
        int toutiaoSplashes = TTAdNative.splashLoads;
        Activity main = env.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(0, SplashAD.fetches - splashes);
        assertEquals(0, TTAdNative.splashLoads - toutiaoSplashes);
        assertTrue(UserSession.INSTANCE.isVip());
    }

    @Test
    public void interstitialAfterANonVipSaveFailsAndTheSaveGoesOn() {
        Activity main = env.launchToMain();
        int interstitials = UnifiedInterstitialAD.loads;
        // A one-element array lets the anonymous callback set a flag that the test reads
        // afterwards.
        boolean[] wentOn = new boolean[1];
        // what the editors' save prompts call before they save
        InterstitialAds.loadInterstitial(main, new AdCallback() {
            @Override
            public void onAdFailed() {
                wentOn[0] = true;
            }

            @Override
            public void onAdClose() {
                wentOn[0] = true;
            }
        });
        // Running the queued work lets the failed load's callback fire before the asserts.
        env.idle();
        assertEquals(1, UnifiedInterstitialAD.loads - interstitials);
        // Either failure or close is accepted, since the save only needs some callback before it
        // continues.
        assertTrue(wentOn[0]);
    }

    @Test
    public void nativeAdsForTheListsFallBackOnceToTheOtherNetworkThenShowNone() {
        // the server's switch that lets the Pangle SDK start
        SPUtils.getInstance().put("is_original", true);
        int tencent = NativeExpressAD.loads;
        int toutiao = TTAdNative.nativeExpressLoads;
        Activity main = env.launchToMain();
        // two rounds: the start's (home list) and the main screen's (category lists); each asks
        // Tencent, falls back to Toutiao once and stops
        assertEquals(2, NativeExpressAD.loads - tencent);
        assertEquals(2, TTAdNative.nativeExpressLoads - toutiao);
        // With nothing filled, every ad LiveData stays null and the platform stays "tentcent".
        assertNull(NativeAds.tencentAdViews.getValue());
        assertNull(NativeAds.toutiaoAds.getValue());
        assertNull(NativeAds.tencentAdViewsAlt.getValue());
        assertNull(NativeAds.toutiaoAdsAlt.getValue());
        assertEquals("tentcent", NativeAds.getNativeAdPlatform());
        // the home list shows its templates and no ad cell
        LogoCategoryAdapter homeList = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicFragment) {
                homeList = ((TopicFragment) fragment).categoryAdapter;
            }
        }
        // homeList is found by the loop above. Any ad cells left in it must be TYPE_LOGO, and a
        // list with none also passes.
        assertFalse(homeList.items.isEmpty());
        for (CategoryItem item : homeList.items) {
            if (item.templateAd != null) {
                assertEquals("TYPE_LOGO", item.templateAd.getType());
            }
        }
    }

    @Test
    public void overFiftyStartsADayNoAdIsAskedForAndASaveGoesOnAtOnce() {
        // Stores 50 under "startApp" plus today's yyyyMMdd, so the launch that follows is past the
        // fifty-start limit.
        SPUtils.getInstance().put("startApp" + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()), 50);
        int splashes = SplashAD.fetches;
        int tencent = NativeExpressAD.loads;
        int interstitials = UnifiedInterstitialAD.loads;
        Activity main = env.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        boolean[] closed = new boolean[1];
        InterstitialAds.loadInterstitial(main, new AdCallback() {
            @Override
            public void onAdClose() {
                closed[0] = true;
            }
        });
        // This is checked before idling: past the limit, the callback closes at once, with no
        // load.
        assertTrue(closed[0]);
        env.idle();
        assertEquals(0, SplashAD.fetches - splashes);
        assertEquals(0, NativeExpressAD.loads - tencent);
        assertEquals(0, UnifiedInterstitialAD.loads - interstitials);
    }

    /** A user who signed in and bought VIP for life, as the server sends it back. */
    private UserLogo vipFromServer() {
        return env.logIn("qq-vip-user", true);
    }
}
