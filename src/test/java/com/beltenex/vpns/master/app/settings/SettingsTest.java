/*
 * Tests of the settings screen, the about and app proxy activities, and the navigate-up action.
 * They launch MainActivity, poll the navigation graph until a destination is shown, click cards,
 * and read the intents the activity started or the latest toast. Handlers for view and send
 * intents are registered with the shadow package manager during a test, so the same click is
 * checked with and without an app to receive it.
 */
package com.beltenex.vpns.master.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.TaggedSupplier;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.activity.AboutActivity;
import com.beltenex.vpns.master.app.ui.activity.AppProxyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import binding.ActivityAboutBinding;
import binding.AppProxyBinding;
import binding.SettingsBinding;
import databinding.FragmentHomeBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Expected store page address; it is used both as the share text and as the rate fallback.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.beltenex.vpns.master.app";

    @Before
    public void reset() {
        // These static launch flags outlive each test in the same process, so they are cleared
        // before every test.
        MainActivity.hotLaunch = false;
        MainActivity.isLaunched = false;
        MainActivity.instance = null;
    }

    /**
     * The main looper is idled between sleeps so posted navigation and timers run. After the
     * deadline the assert fails with the destination actually reached. The method returns the nav
     * host's primary navigation fragment, which is the fragment now shown.
     */
    static Fragment shown(MainActivity activity, int destination) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        long deadline = System.currentTimeMillis() + 15000; // the splash countdown may run its full 10 s
        while (nav.getCurrentDestination().getId() != destination && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle lets work posted on arrival finish before the caller reads the fragment's
        // binding.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination, nav.getCurrentDestination().getId());
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A fake activity is registered for this exact action and URI, so the app finds a handler from
     * then on. Registrations only accumulate within a test.
     */
    static void addHandler(String action, String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler";
        info.activityInfo.name = "handler.Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(action, Uri.parse(uri)), info);
    }

    @Test
    public void settingsCardsStartTheirIntentsAndBackReturnsHome() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity started = shadowOf(activity);
        // On home, cardHelp opens the mine destination, which holds the settings binding.
        FragmentHomeBinding home = (FragmentHomeBinding) ((base.BaseFragment) shown(activity, R.id.homeFragment)).getBinding();
        home.cardHelp.performClick();
        SettingsBinding settings = (SettingsBinding) ((base.BaseFragment) shown(activity, R.id.mineFragment)).getBinding();

        settings.aboutCard.performClick();
        // getNextStartedActivity consumes the intent, so each later check sees only what the next
        // click started; null means nothing was started.
        Intent about = started.getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        settings.shareCard.performClick();
        Intent chooser = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is carried inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // email: the toast with no mail app, the mailto intent with one
        settings.emailCard.performClick();
        assertNull(started.getNextStartedActivity());
        assertEquals("You don't have an email app installed!", ShadowToast.getTextOfLatestToast());
        // A mailto handler now exists, so the same click starts the send intent instead of showing
        // the toast.
        addHandler(Intent.ACTION_SENDTO, "mailto:feedback@mail.example");
        settings.emailCard.performClick();
        Intent email = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:feedback@mail.example", email.getDataString());

        // The feedback card starts no activity.
        settings.feedbackCard.performClick();
        assertNull(started.getNextStartedActivity());

        // rate: the toast with no handler, the web page with a browser, the market with a market app
        settings.rateCard.performClick();
        assertNull(started.getNextStartedActivity());
        assertEquals("You don't have an app market installed, not even a browser!", ShadowToast.getTextOfLatestToast());
        // With only a handler for the web page, rate opens the store page.
        addHandler(Intent.ACTION_VIEW, STORE);
        settings.rateCard.performClick();
        assertEquals(STORE, started.getNextStartedActivity().getDataString());
        // Once a market: handler also exists, rate picks the market URI over the web page.
        addHandler(Intent.ACTION_VIEW, "market://details?id=com.beltenex.vpns.master.app");
        settings.rateCard.performClick();
        assertEquals("market://details?id=com.beltenex.vpns.master.app", started.getNextStartedActivity().getDataString());

        // The back button pops settings and returns to home.
        settings.backButton.performClick();
        shown(activity, R.id.homeFragment);
    }

    @Test
    public void taggedSupplierEightNavigatesUpFromTheServerPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(activity, R.id.homeFragment);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.serverFragment);
        // Action 8 on the server fragment navigates up, back to home.
        new TaggedSupplier(8, shown(activity, R.id.serverFragment)).invoke();
        shown(activity, R.id.homeFragment);
    }

    @Test
    public void aboutShowsNameAndVersionAndBackArrowClearsHotLaunch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ActivityAboutBinding binding = (ActivityAboutBinding) about.getBinding();
        assertEquals(about.getString(R.string.app_name), binding.textName.getText().toString());
        assertEquals("V3.4.2", binding.textVersion.getText().toString());
        // hotLaunch is set before the click so the assertion proves the back arrow cleared it.
        MainActivity.hotLaunch = true;
        binding.imageBack.performClick();
        assertFalse(MainActivity.hotLaunch);
        // The back arrow also finishes the activity.
        assertTrue(about.isFinishing());
    }

    @Test
    public void appProxyShowsItsHeaderWhenStartedByIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppProxyActivity.class);
        AppProxyActivity proxy = Robolectric.buildActivity(AppProxyActivity.class, intent).setup().get();
        AppProxyBinding binding = (AppProxyBinding) proxy.getBinding();
        assertEquals(proxy.getString(R.string.app_proxy), binding.textTitle.getText().toString());
        // isShown needs the view and every ancestor to be visible, so both header views are really
        // displayed for an intent start.
        assertTrue(binding.textTitle.isShown());
        assertTrue(binding.imageBack.isShown());
    }
}
