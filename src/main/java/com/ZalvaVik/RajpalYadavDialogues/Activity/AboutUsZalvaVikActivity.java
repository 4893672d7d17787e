/*
 * Shows a fixed layout under an action-bar title with an Up arrow, and requests a banner only
 * while a network is connected. A subclass swaps the screen by assigning layout and title in its
 * constructor; this works because onCreate reads both fields after construction.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ZalvaVik.RajpalYadavDialogues.R;
import com.ZalvaVik.RajpalYadavDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

/**
 * A screen of one text with a banner; the layout and title are set per screen.
 */
public class AboutUsZalvaVikActivity extends AppCompatActivity {
    int layout = R.layout.about_us_activity;
    String title = "About Us";
    AdView adView;
    UtilClass utilClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        adView = findViewById(R.id.adView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        utilClass = new UtilClass(this);
        // Offline, loadAd is never called, so the banner's ad request stays null.
        if (utilClass.isConnectingToInternet())
        {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish closes only this screen and returns to whichever screen started it; the super
            // call still runs afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
