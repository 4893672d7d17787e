/*
 * Wraps a Context to answer whether a network is connected, to start a banner request and to show
 * short or long toasts. The screens build one per activity and call the connection check before
 * advertisement.
 */
package com.ZalvaVik.RajpalYadavDialogues.UtilClass;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Connection check, banner request and toasts shared by the screens.
 */
public class UtilClass {
    Context context;

    public UtilClass(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null and this returns false, as it
        // does for a network that exists but is not connected.
        return info != null && info.isConnected();
    }

    public void advertisement(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void toastShort(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
