/*
 * Shows one dialogue text, chosen by the title passed in the "key_value" extra, by reading the
 * matching raw resource into a text view. It also offers share, link-post, send and copy actions
 * on that text. In onCreate, the switch assigns an InputStream and readTxt then drains and closes
 * it, so the switch must run before readTxt. With no extras, only the header gets a message and
 * tvLyrics stays unassigned. utilClass is created after the text is loaded and serves both the
 * banner ad and the toasts in onClick.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.ZalvaVik.RajpalYadavDialogues.CustomClass.CustomFontsTextView;
import com.ZalvaVik.RajpalYadavDialogues.R;
import com.ZalvaVik.RajpalYadavDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZalvaVikLyricsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the raw resource chosen in onCreate. readTxt reads it to the end and closes it, so it
     * is used up once per screen.
     */
    InputStream inputStream;
    AdView adView;
    /**
     * Assigned only when extras are present; all three text actions in onClick read its current
     * text.
     */
    CustomFontsTextView tvLyrics;
    CustomFontsTextView tvHeader;
    ImageView iv_share,iv_copy,iv_facebook,iv_whatsapp;
    UtilClass utilClass;
    /**
     * The same object as this activity, kept for the resource string lookups in the catch blocks
     * of onClick.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.songs_lyrics_activity);
        adView = findViewById(R.id.adView);
        iv_share = findViewById(R.id.iv_share);
        iv_facebook = findViewById(R.id.iv_facebook);
        iv_whatsapp = findViewById(R.id.iv_whatsapp);
        iv_copy = findViewById(R.id.iv_copy);

        // All four image buttons share this activity's onClick, which tells them apart by view id.
        iv_share.setOnClickListener(this);
        iv_facebook.setOnClickListener(this);
        iv_whatsapp.setOnClickListener(this);
        iv_copy.setOnClickListener(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getExtras() returns null when the starting intent carried no extras; in that case the
        // else branch fills the header instead.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            String value = extra.getString("key_value");
            // The title shown in the action bar is the raw extra value, including its leading
            // number.
            getSupportActionBar().setTitle(value);

            // A String switch compares with equals, so a title must match a label exactly,
            // including case, its leading number and its spacing. For example, "2 Tu Marega Nahi"
            // opens the raw resource two, while a title not listed here falls to the default
            // resource.
            switch (value) {
                case "1 Barf Padh Rahi Hai":
                    inputStream = getResources().openRawResource(R.raw.one);
                    break;
                case "2 Tu Marega Nahi":
                    inputStream = getResources().openRawResource(R.raw.two);
                    break;
                case "3 Hum Koi Mandir Ka Ghanta":
                    inputStream = getResources().openRawResource(R.raw.three);
                    break;
                case "4 Aam Aadmi Ka Naam":
                    inputStream = getResources().openRawResource(R.raw.four);
                    break;
                case "5 Aye Kisne Ki Hai Ungli":
                    inputStream = getResources().openRawResource(R.raw.five);
                    break;
                case "6 Pizza Ke Tukde Hote Hai":
                    inputStream = getResources().openRawResource(R.raw.six);
                    break;
                case "7 Matlab Nikal Gaya Toh":
                    inputStream = getResources().openRawResource(R.raw.seven);
                    break;
                case "8 Upar Waala Bhi Kya":
                    inputStream = getResources().openRawResource(R.raw.eight);
                    break;
                case "9 Mumbai Mein Khaya":
                    inputStream = getResources().openRawResource(R.raw.nine);
                    break;
                case "10 Tumhara Face Football":
                    inputStream = getResources().openRawResource(R.raw.ten);
                    break;
                case "11 Aye Brian Lara":
                    inputStream = getResources().openRawResource(R.raw.ellevan);
                    break;
                case "12 Yahan Sadak Par Bheek":
                    inputStream = getResources().openRawResource(R.raw.twell);
                    break;
                case "13 Aaj Raat Uski Shaadi":
                    inputStream = getResources().openRawResource(R.raw.thirteen);
                    break;
                case "14 London Ka Mausam":
                    inputStream = getResources().openRawResource(R.raw.fourteen);
                    break;
                case "15 Yeh Dharti Roh Rahi Hai":
                    inputStream = getResources().openRawResource(R.raw.fifteen);
                    break;
                case "16 Gents Kapde Seene Mein":
                    inputStream = getResources().openRawResource(R.raw.sixteen);
                    break;
                case "17 Thappa Ko Ishq":
                    inputStream = getResources().openRawResource(R.raw.seventeen);
                    break;
                case "18 Fashion Ki Shuruvat Adam":
                    inputStream = getResources().openRawResource(R.raw.eighteen);
                    break;
                case "19 Ab Ishq Waalon Ki Duniya":
                    inputStream = getResources().openRawResource(R.raw.nineteen);
                    break;
                case "20 Yeh Zindagi Ke Mele Duniya":
                    inputStream = getResources().openRawResource(R.raw.twenty);
                    break;
                case "21 Zindagi Ka Koi Bharosa":
                    inputStream = getResources().openRawResource(R.raw.twentyone);
                    break;
                case "22 Maine Tujhko Pyar Kiya":
                    inputStream = getResources().openRawResource(R.raw.twentytwo);
                    break;
                case "23 Le Pakad Khambha":
                    inputStream = getResources().openRawResource(R.raw.twentythree);
                    break;
                case "24 Lakshmi Darwaaze Par":
                    inputStream = getResources().openRawResource(R.raw.twentyfour);
                    break;
                case "25 Hum Mein Di Pyar Ki Sazaa":
                    inputStream = getResources().openRawResource(R.raw.twentyfive);
                    break;
                case "26 Har Patni Bidaai Ke Waqt":
                    inputStream = getResources().openRawResource(R.raw.twentysix);
                    break;
                case "27 Ek Baar Joh Biwi Ke":
                    inputStream = getResources().openRawResource(R.raw.twentyseven);
                    break;
                case "28 Leave My Red Rose":
                    inputStream = getResources().openRawResource(R.raw.twentyeight);
                    break;
                case "29 Haadse Batakar Nahi Hote":
                    inputStream = getResources().openRawResource(R.raw.twentynine);
                    break;
                case "30 Ek Baar Joh Humne Tarkaari":
                    inputStream = getResources().openRawResource(R.raw.thirty);
                    break;
                case "31 Kaun Khada Hai":
                    inputStream = getResources().openRawResource(R.raw.thirtyone);
                    break;
                case "32 Is Aashiq Ki Sachi Mohabbat":
                    inputStream = getResources().openRawResource(R.raw.thirtytwo);
                    break;
                case "33 Apne Dukhon Ka Khadhhar":
                    inputStream = getResources().openRawResource(R.raw.thirtythree);
                    break;
                case "34 Yeh Show Business Hai":
                    inputStream = getResources().openRawResource(R.raw.thirtyfour);
                    break;
                case "35 Aatma Udh Gayi Chhodkar":
                    inputStream = getResources().openRawResource(R.raw.thirtyfive);
                    break;
                case "36 Usne Kaha Ki Karna":
                    inputStream = getResources().openRawResource(R.raw.thirtysix);
                    break;

                // The fallback for any unmatched title, so inputStream is always assigned before
                // readTxt runs in this branch.
                default:
                    inputStream = getResources().openRawResource(R.raw.retro_lyrics);
                    break;
            }

            // Looked up only in this branch, so tvLyrics stays null when the intent had no extras.
            tvLyrics = findViewById(R.id.tvLyrics);
            tvLyrics.setText(readTxt());

        } else {
            tvHeader = findViewById(R.id.tvHeader);
            tvHeader.setText("Data not found");
        }
        // Runs in both branches. utilClass is therefore set before any click can reach onClick's
        // catch blocks.
        deaclaration();
        initialization();
    }

    private void deaclaration() {
        context=this;
        utilClass=new UtilClass(this);
    }
    private void initialization() {
        if (utilClass.isConnectingToInternet())
        {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public void onClick(View view) {
        // Each sharing case builds a text/plain ACTION_SEND. The cases that call setPackage target
        // one installed app, and startActivity throws when no matching app handles the intent; the
        // catch turns that into a toast.
        switch (view.getId()) {
            case R.id.iv_share:
                try{
                    // The chooser lets the user pick any app that handles plain text; the shared
                    // text is whatever tvLyrics currently shows.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    share.putExtra(Intent.EXTRA_TEXT, tvLyrics.getText().toString());
                    startActivity(Intent.createChooser(share, "Share via"));
                }catch(Exception e){
                    utilClass.toastShort(context.getResources().getString(R.string.share_status));
                }
                break;
            case R.id.iv_facebook:
                try{
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    // This case sends the store link instead of the dialogue text.
                    share.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues");
                    share.setPackage("com.facebook.katana");
                    startActivity(share);
                }catch(Exception e){
                    utilClass.toastShort(context.getResources().getString(R.string.facebook_status));
                }
                break;
            case R.id.iv_whatsapp:
                try{
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    // This case sends the dialogue text, like the general share, but only to the
                    // package named below.
                    share.putExtra(Intent.EXTRA_TEXT, tvLyrics.getText().toString());
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                }catch(Exception e){
                    utilClass.toast("WhatsApp has not been installed on your device");
                }
                break;
            case R.id.iv_copy:
                try{
                    // Places the displayed text on the system clipboard under the label "Text1",
                    // then confirms with a toast.
                    ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Text1", tvLyrics.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    utilClass.toast("Text copied to clipboard.");
                }catch(Exception e){
                    e.printStackTrace();
                    utilClass.toast(context.getResources().getString(R.string.copy_status));
                }
            // Reached by ids other than the four buttons, and by fall-through from the copy case,
            // which has no break; it does nothing.
            default:
        }
    }
    /**
     * Copies the stream one byte at a time into memory until read returns -1 at end of stream,
     * then closes it. toString decodes the bytes with the platform default charset. On an
     * IOException the stack trace is printed and the bytes read so far are returned, so the result
     * can be partial or empty but never null.
     */
    private String readTxt() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;

        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return byteArrayOutputStream.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate finishes this screen, which returns to the previous
        // screen in the task.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }



}
