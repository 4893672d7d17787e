/*
 * Binds a list of titles to ListView rows and reuses recycled rows. When the adapter was built
 * with the tag "lyrics", each row is wired so that a tap starts the dialogue screen with that
 * row's title as the "key_value" extra. With any other tag, rows show their title but a tap does
 * nothing.
 */
package com.ZalvaVik.RajpalYadavDialogues.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ZalvaVik.RajpalYadavDialogues.Activity.ZalvaVikLyricsActivity;
import com.ZalvaVik.RajpalYadavDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.RajpalYadavDialogues.R;

import java.util.ArrayList;

/**
 * One row per title. A tap on a row of the "lyrics" list opens that title's dialogue screen.
 */
public class LyricsListAdpter extends ArrayAdapter<RowLyricsGetterSetter> {
    Context context;
    String tag;

    public LyricsListAdpter(Context context, String tag, ArrayList<RowLyricsGetterSetter> list) {
        super(context, R.layout.row_lyrics_list, list);
        this.context = context;
        this.tag = tag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled row keeps its old listener until the listener
        // set below replaces it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_lyrics_list, parent, false);
        }
        // Final so that the click listener captures this position's title rather than the title of
        // whatever row the view is reused for later. For example, position 4 sends the fifth
        // title.
        final String title = getItem(position).getTitle();
        TextView tvTitle = convertView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag.equals("lyrics")) {
                    Intent i = new Intent(context, ZalvaVikLyricsActivity.class);
                    i.putExtra("key_value", title);
                    context.startActivity(i);
                }
            }
        });
        return convertView;
    }
}
