/*
 * Builds the dialogue index screen. It turns each entry of the string array resource into one row
 * object and hands the rows to the list adapter with the tag "lyrics". It then creates the helper
 * and, only when the helper reports a connection, loads the banner ad. The helper must be created
 * in deaclaration before initialization uses it. The action bar's up arrow closes the screen.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;

import com.ZalvaVik.RajpalYadavDialogues.Adapter.LyricsListAdpter;
import com.ZalvaVik.RajpalYadavDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.RajpalYadavDialogues.R;
import com.ZalvaVik.RajpalYadavDialogues.UtilClass.UtilClass;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class IndexZalvaVikActivity extends AppCompatActivity {

    ListView lv_Lyrics_List;
    ArrayList<RowLyricsGetterSetter> list = new ArrayList<>();
    String[] title ;
    TabLayout tablayout;
    AdView adView;
    UtilClass utilClass;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_movie_songs_activity);
        adView = findViewById(R.id.adView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.drawable.app_home);
        getSupportActionBar().setTitle("Best of Rajpal Yadav Dialogues");
        Resources res = getResources();
        lv_Lyrics_List = findViewById(R.id.lv_Lyrics_List);
        title =res.getStringArray(R.array.string_array);

        // One row per array entry, in array order, so an empty array gives an empty list rather
        // than an error.
        for (int t=0;t<title.length;t++){
            list.add(new RowLyricsGetterSetter(title[t]));
        }
        // A null divider removes the separator lines between rows.
        lv_Lyrics_List.setDivider(null);
        lv_Lyrics_List.setAdapter(new LyricsListAdpter(this,"lyrics",list));
        // The order matters here: initialization dereferences utilClass, and utilClass is only
        // assigned in deaclaration.
        deaclaration();
        initialization();
    }

    private void deaclaration() {
        utilClass=new UtilClass(this);
    }
    private void initialization() {
        if (utilClass.isConnectingToInternet())
        {
            utilClass.advertisement(adView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; finish() returns to the previous
        // screen in the task.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
