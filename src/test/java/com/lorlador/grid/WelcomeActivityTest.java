/*
 * Robolectric tests of the welcome screen: the package's launch intent resolves to it, its button
 * shows the welcome string, and a click starts the grid. The interstitial's failed load toasts
 * once the main looper runs. A check 5 s after creation toasts again, and both screens show a
 * banner.
 */
package com.lorlador.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void appOpensAtWelcomeScreenWithItsButton() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Button button = activity.findViewById(R.id.welcome);
        assertTrue(button.isShown());
        assertEquals(activity.getString(R.string.welcome), button.getText().toString());
    }

    @Test
    public void welcomeButtonOpensTheGrid() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.welcome).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void failedInterstitialToastsThenEachCheckFindsNoAd() {
        long beforeCreation = SystemClock.uptimeMillis();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // InterstitialAd.load posts onAdFailedToLoad to the main looper, so the first toast
        // appears only after this idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the failed load toasts", 1, ShadowToast.shownToastCount());

        // Runs the clock to 4999 ms after the time taken before creation. If setup used 30 ms, it
        // idles 4969 ms, one millisecond short of the 5 s check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(beforeCreation + 4999 - SystemClock.uptimeMillis()));
        assertEquals(1, ShadowToast.shownToastCount());
        // One more second passes the 5000 ms mark, so the scheduled check fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the check 5 s after creation toasts", 2, ShadowToast.shownToastCount());

        // Calling showAds directly, with the load already failed, must toast a single space.
        activity.showAds();
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(" ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothScreensShowTheirBanner() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // instanceof shows the layout inflated the AdView class itself, not another view under
        // that id.
        assertTrue(welcome.findViewById(R.id.adView) instanceof AdView);
        assertTrue(welcome.findViewById(R.id.adView).isShown());
        assertTrue(main.findViewById(R.id.adView).isShown());
    }
}
