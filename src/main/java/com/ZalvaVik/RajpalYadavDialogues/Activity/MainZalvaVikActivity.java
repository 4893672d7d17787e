/*
 * The home menu routes taps on five text views to the dialogue index, the about screen, the
 * more-apps screen, the store listing, or a share chooser. Four separate interstitial ads share
 * one ad unit id, and each is loaded once in onCreate. A tap shows its ad if that ad is loaded and
 * otherwise goes straight to the destination. When an ad is shown, the destination is started from
 * that ad's onAdClosed callback, so the user reaches the same place either way. A fresh ad is
 * requested at that moment so the next tap can show one again.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.ZalvaVik.RajpalYadavDialogues.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class  MainZalvaVikActivity extends AppCompatActivity {
    TextView tvLyrics,tvAbotus,tvShareApp,tvRateUs,tvMoreApp;
    AdView adView;
    /**
     * Each destination has its own interstitial, so showing the ad for one button does not use up
     * the ad waiting behind another.
     */
    InterstitialAd mInterstitialAdMore;
    InterstitialAd mInterstitialAdLyrics;
    InterstitialAd mInterstitialAdAbout;
    InterstitialAd mInterstitialAdRateUS;

    /**
     * Called from the matching onAdClosed listener after an ad has been shown, so that isLoaded
     * can become true again for the next tap; the other three request methods do the same for
     * their own ad.
     */
    public void requestNewInterstitialMore() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMore.loadAd(adRequest);
    }
    public void requestNewInterstitialLyrics() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdLyrics.loadAd(adRequest);
    }
    public void requestNewInterstitialAbout() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdAbout.loadAd(adRequest);
    }
    public void requestNewInterstitialRateUS() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdRateUS.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        mInterstitialAdMore = new InterstitialAd(this);
        mInterstitialAdMore.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdMore.setAdListener(new AdListener() {
            // Navigation happens in this callback rather than in the click handler, so the next
            // screen opens only after the user dismisses the ad.
            @Override
            public void onAdClosed() {
                requestNewInterstitialMore();
                // getApplicationContext() is enough to resolve the explicit component; the
                // activity is started from this listener because the ad has already taken over the
                // screen.
                Intent i = new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class);
                startActivity(i);
            }
        });

        mInterstitialAdLyrics = new InterstitialAd(this);
        mInterstitialAdLyrics.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdLyrics.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitialLyrics();
                Intent i = new Intent(getApplicationContext(), IndexZalvaVikActivity.class);
                startActivity(i);
            }
        });

         mInterstitialAdAbout = new InterstitialAd(this);
        mInterstitialAdAbout.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdAbout.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitialAbout();
                Intent i = new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class);
                startActivity(i);
            }
        });

         mInterstitialAdRateUS = new InterstitialAd(this);
        mInterstitialAdRateUS.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAdRateUS.setAdListener(new AdListener() {
            // Unlike the other three, this ad leads to an external ACTION_VIEW on the store
            // listing, not to an activity in this app.
            @Override
            public void onAdClosed() {
                requestNewInterstitialRateUS();

                Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues"));
                startActivity(i);
            }
        });

        // One built request is reused for all four loads. Each ad fetches on its own and may
        // finish at a different time or fail, which leaves its isLoaded false.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMore.loadAd(adRequest);
        mInterstitialAdLyrics.loadAd(adRequest);
        mInterstitialAdAbout.loadAd(adRequest);
        mInterstitialAdRateUS.loadAd(adRequest);

        tvLyrics=findViewById(R.id.tvLyrics);
        tvAbotus=findViewById(R.id.tvAbotus);
        tvShareApp=findViewById(R.id.tvShareApp);
        tvRateUs=findViewById(R.id.tvRateUs);
        tvMoreApp=findViewById(R.id.tvMoreApp);
        adView=findViewById(R.id.adView);
        // Runs after setContentView; it only sets the action bar's icon and title and shows the
        // home icon, and adds no click handling.
        deaclaration();

        tvLyrics.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isLoaded is false while the fetch is still running or after it failed, so the
                // else branch keeps the button working without an ad.
                if (mInterstitialAdLyrics.isLoaded())
                {
                    mInterstitialAdLyrics.show();
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), IndexZalvaVikActivity.class);
                    startActivity(i);
                }



            }
        });
        tvAbotus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mInterstitialAdAbout.isLoaded())
                {
                    mInterstitialAdAbout.show();
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), AboutUsZalvaVikActivity.class);
                    startActivity(i);
                }

            }
        });
        // Sharing does not go through an interstitial and opens the chooser at once.
        tvShareApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareLink();
            }
        });
        tvMoreApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mInterstitialAdMore.isLoaded())
                {
                    mInterstitialAdMore.show();
                }
                else
                {
                    Intent i = new Intent(getApplicationContext(), MoreAppZalvaVikActivity.class);
                    startActivity(i);
                }

            }
        });
        // When the ad is loaded, the store link opens from the onAdClosed callback; otherwise it
        // opens here directly with the same URI.
        tvRateUs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mInterstitialAdRateUS.isLoaded())
                {
                    mInterstitialAdRateUS.show();
                }
                else
                {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues"));
                    startActivity(i);
                }

            }
        });

    }
    /**
     * Sends a fixed promotional text that ends with the store link through the system chooser, so
     * the user picks the receiving app. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET drops the chosen app's
     * screen from this task when the task is reset from the launcher.
     */
    private void shareLink() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_TEXT, "“Music and Dialogues are the body language of memory.”"+ " " +"“One good thing about the both - , when it hits you, you feel no pain.”" + " "+ "I love it, when I hear dialogue that totally apply to my current situation. Sometimes you have to saying dialogues loudly, so your thoughts get silent..."+"\nIf dialogues be the food of love; play on."+ " "+ "The same as, you have to tries the Best of Rajpal Yadav's Dialogues that ever made, enjoying the filmy dialogues...!"+"\n"+"https://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues");
        startActivity(Intent.createChooser(share, " Share link!"));
    }
    /**
     * Sets the icon and the "  Home" title and enables showing the home icon; the up arrow itself
     * is not enabled on this screen.
     */
    private void deaclaration() {
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("  Home");
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }
}
