/*
 * The splash screen applies a font from the app's assets to its text view. After 3000 ms it opens
 * the home menu and finishes itself, so pressing Back on the menu does not return to the splash.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZalvaVik.RajpalYadavDialogues.R;

public class SplashZalvaVikAcivity extends AppCompatActivity {
    private static boolean splashLoaded = false;
    TextView tv_splash;
    ImageView imgLogo;
    Typeface face;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_activity);
        tv_splash=findViewById(R.id.tv_splash);
        imgLogo=findViewById(R.id.imgLogo);

        //set typeface
        face= Typeface.createFromAsset(getAssets(),"fonts/Bobbiefreebie.ttf");
        tv_splash.setTypeface(face);
        // new Handler() binds to the current thread's looper, which is the main thread inside
        // onCreate, so the runnable runs on the UI thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashZalvaVikAcivity.this,MainZalvaVikActivity.class);
                startActivity(i);
                // Finishing after startActivity removes the splash from the back stack.
                finish();
            }
        },3000);


    }


}
