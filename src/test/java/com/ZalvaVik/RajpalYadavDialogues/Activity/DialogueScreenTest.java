/*
 * Tests the list and dialogue screens along the user's path. The list shows the 36 titles of the
 * string array in order, and each title opens a different raw text. A title not in the list falls
 * back to the retro text, and a missing extra shows a not-found header. The share, copy and two
 * app buttons pass on the shown text, and offline no banner is requested.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.ZalvaVik.RajpalYadavDialogues.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

public class DialogueScreenTest extends AppTest {

    /**
     * Reads a whole raw resource as UTF-8, so the expected text is the file itself and the test
     * holds no copy of it.
     */
    static String raw(int id) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id);
        in.transferTo(bytes);
        return bytes.toString("UTF-8");
    }

    static String shown(ZalvaVikLyricsActivity dialogue) {
        return dialogue.tvLyrics.getText().toString();
    }

    @Test
    public void listShowsEveryTitleInOrderAndATapOpensItsDialogue() throws Exception {
        IndexZalvaVikActivity list = list();
        String[] titles = list.getResources().getStringArray(R.array.string_array);
        assertEquals(36, titles.length);
        ListView lv = list.lv_Lyrics_List;
        assertEquals(titles.length, lv.getAdapter().getCount());
        for (int row = 0; row < titles.length; row++) {
            TextView view = (TextView) lv.getAdapter().getView(row, null, lv);
            assertEquals(titles[row], view.getText().toString());
        }
        // When connected, the list screen requests a banner; the offline test shows that the
        // request stays null otherwise.
        assertNotNull(list.adView.getAdRequest());
        // Row 4 is the fifth title, and the adapter passes it unchanged as the key_value extra.
        assertEquals(titles[4], dialogue(list, 4).getIntent().getStringExtra("key_value"));
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void eachTitleShowsItsOwnWholeFile() throws Exception {
        IndexZalvaVikActivity list = list();
        ZalvaVikLyricsActivity first = dialogue(list, 0);
        // The tapped title becomes the dialogue screen's action bar title.
        assertEquals("1 Barf Padh Rahi Hai", first.getSupportActionBar().getTitle());
        assertEquals(raw(R.raw.one), shown(first));
        assertNotNull(first.adView.getAdRequest());
        shadowOf(first).clickMenuItem(android.R.id.home);
        assertTrue(first.isFinishing());

        String retro = raw(R.raw.retro_lyrics);
        Set<String> texts = new HashSet<>();
        // Opens all 36 rows and collects their texts in a set. A title that falls through to the
        // retro text fails assertNotEquals, and two titles sharing a file would leave the set
        // below 36.
        for (int row = 0; row < 36; row++) {
            String text = shown(dialogue(list, row));
            assertNotEquals(retro, text);
            texts.add(text);
        }
        assertEquals(36, texts.size());
    }

    @Test
    public void unlistedTitleShowsRetroAndNoExtrasShowsDataNotFound() throws Exception {
        // Sends a title that is not among the 36 straight to the screen, skipping the list, to
        // reach the fallback branch.
        Intent unlisted = new Intent(RuntimeEnvironment.getApplication(), ZalvaVikLyricsActivity.class).putExtra("key_value", "37 Not Listed");
        ZalvaVikLyricsActivity dialogue = Robolectric.buildActivity(ZalvaVikLyricsActivity.class, unlisted).setup().get();
        assertEquals(raw(R.raw.retro_lyrics), shown(dialogue));

        // Built with no intent at all, so no key_value extra is present.
        ZalvaVikLyricsActivity empty = Robolectric.buildActivity(ZalvaVikLyricsActivity.class).setup().get();
        assertEquals("Data not found", ((TextView) empty.findViewById(R.id.tvHeader)).getText().toString());
    }

    @Test
    public void dialogueActionsShareSendAndCopyTheShownText() throws Exception {
        ZalvaVikLyricsActivity dialogue = dialogue(list(), 10);
        String text = shown(dialogue);

        dialogue.findViewById(R.id.iv_share).performClick();
        // Each click starts one activity, and getNextStartedActivity pops them in click order.
        Intent chooser = shadowOf(dialogue).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // This button sends the store link, not the shown text, unlike the other two sharing
        // buttons.
        dialogue.findViewById(R.id.iv_facebook).performClick();
        Intent facebook = shadowOf(dialogue).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=com.ZalvaVik.RajpalYadavDialogues", facebook.getStringExtra(Intent.EXTRA_TEXT));

        dialogue.findViewById(R.id.iv_whatsapp).performClick();
        Intent whatsapp = shadowOf(dialogue).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        dialogue.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) dialogue.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries a fixed label, and its first item is the shown text.
        assertEquals("Text1", clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookAndWhatsAppAbsentGiveTheirToasts() throws Exception {
        ZalvaVikLyricsActivity dialogue = dialogue(list(), 0);
        // checkActivities(true) makes starting an intent that no installed activity handles fail,
        // so both app buttons take their not-installed branch and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialogue.findViewById(R.id.iv_facebook).performClick();
        assertEquals(dialogue.getString(R.string.facebook_status), ShadowToast.getTextOfLatestToast());
        dialogue.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals("WhatsApp has not been installed on your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineNoBannerIsRequested() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the connection check returns false, so the list screen never
        // calls loadAd on its banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(list().adView.getAdRequest());
    }
}
