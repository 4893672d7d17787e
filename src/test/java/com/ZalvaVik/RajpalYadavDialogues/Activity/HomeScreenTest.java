/*
 * Tests the splash and home screens: the splash shows its logo and font and hands over to home at
 * 3000 ms, and each home button reaches its target. For buttons with an interstitial ad, tapPastAd
 * checks that a tap uses up the loaded ad and has already started the target when it returns. The
 * ad loads on the main looper's next turn, so the tests idle to see it loaded again.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ZalvaVik.RajpalYadavDialogues.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

public class HomeScreenTest extends AppTest {

    /** Taps a Home button whose ad is loaded: the ad is taken, and a new one loads after. */
    static Intent tapPastAd(MainZalvaVikActivity home, int button, InterstitialAd ad) {
        assertTrue(ad.isLoaded());
        home.findViewById(button).performClick();
        // show() clears the loaded flag before calling the close callback, so the ad reads as not
        // loaded right after the click.
        assertFalse(ad.isLoaded());
        Intent started = shadowOf(home).getNextStartedActivity();
        // idle(0) runs only the posts already due, here the reload queued after the close, which
        // sets the ad back to loaded.
        idle(0);
        assertTrue(ad.isLoaded());
        return started;
    }

    @Test
    public void launchShowsSplashInItsFontThenHomeAfter3000ms() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashZalvaVikAcivity);
        assertNotNull(splash.findViewById(R.id.imgLogo));
        TextView tvSplash = splash.findViewById(R.id.tv_splash);
        // The shadow typeface records the asset path it was created from, the same font file the
        // custom text view loads.
        assertEquals("fonts/Bobbiefreebie.ttf", shadowOf(tvSplash.getTypeface()).getFontDescription().getFamilyName());
        // 2900 ms and then 100 ms bracket the delay: nothing starts before 3000 ms, home starts at
        // that point, and the splash finishes itself.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        next(splash, MainZalvaVikActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dialoguesOpensAfterTheAdAndAtOnceWhenNoneIsLoaded() throws Exception {
        MainZalvaVikActivity home = home();
        home.findViewById(R.id.tvLyrics).performClick();
        assertFalse(home.mInterstitialAdLyrics.isLoaded());
        next(home, IndexZalvaVikActivity.class);
        // There has been no idle since the first tap, so the reload has not arrived and this tap
        // opens the list without an ad.
        home.findViewById(R.id.tvLyrics).performClick();
        next(home, IndexZalvaVikActivity.class);
        // Running the queued load makes the ad ready again for the next tap.
        idle(0);
        assertTrue(home.mInterstitialAdLyrics.isLoaded());
    }

    @Test
    public void aboutUsOpensAfterTheAd() throws Exception {
        MainZalvaVikActivity home = home();
        Intent started = tapPastAd(home, R.id.tvAbotus, home.mInterstitialAdAbout);
        assertEquals(AboutUsZalvaVikActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensAfterTheAd() throws Exception {
        MainZalvaVikActivity home = home();
        Intent started = tapPastAd(home, R.id.tvMoreApp, home.mInterstitialAdMore);
        assertEquals(MoreAppZalvaVikActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rateUsOpensTheStoreListingAfterTheAd() throws Exception {
        MainZalvaVikActivity home = home();
        Intent started = tapPastAd(home, R.id.tvRateUs, home.mInterstitialAdRateUS);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Rate Us opens the app's own store listing by its URL.
        assertEquals("https://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues", started.getDataString());
    }

    @Test
    public void shareAppOffersThePromoTextAndStoreLink() throws Exception {
        MainZalvaVikActivity home = home();
        home.findViewById(R.id.tvShareApp).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The chooser wraps a plain-text send whose text opens with the promo quote and ends,
        // after a newline, with the store link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(" Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("“Music and Dialogues are the body language of memory.”"));
        assertTrue(text.endsWith("\nhttps://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues"));
    }

    @Test
    public void aboutUsAndMoreAppsShowTheirTextAndUpClosesThem() throws Exception {
        MainZalvaVikActivity home = home();
        home.findViewById(R.id.tvAbotus).performClick();
        AboutUsZalvaVikActivity about = next(home, AboutUsZalvaVikActivity.class);
        assertEquals("About Us", about.getSupportActionBar().getTitle());
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.tvAboutUs)).getText().toString());
        assertNotNull(about.adView.getAdRequest());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());

        home.findViewById(R.id.tvMoreApp).performClick();
        MoreAppZalvaVikActivity more = next(home, MoreAppZalvaVikActivity.class);
        assertEquals("More Apps", more.getSupportActionBar().getTitle());
        TextView link = more.findViewById(R.id.tvMoreApp);
        // The More Apps text carries a URL span, and its first span is the developer page.
        assertEquals("https://play.google.com/store/apps/developer?id=ZalvaVik", link.getUrls()[0].getURL());
        assertNotNull(more.adView.getAdRequest());
        shadowOf(more).clickMenuItem(android.R.id.home);
        assertTrue(more.isFinishing());
    }
}
