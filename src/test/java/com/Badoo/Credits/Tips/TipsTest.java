/*
 * Drives MainActivity and its fragments to check the list rows, tapping through to a tip and back,
 * and how Details_Fragment handles missing or out-of-range arguments. shown() runs pending
 * main-thread work before it looks up the fragment in the container. details() swaps a fragment in
 * at once, so a test can read its views right away.
 */
package com.Badoo.Credits.Tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    /**
     * JUnit creates a new TipsTest for each test method, so each test starts from a new activity
     * that shows the list.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private Fragment shown() {
        // Lets queued work, such as a committed transaction or a back-stack pop, run first, so the
        // lookup finds the fragment now on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    private Details_Fragment details(Bundle arguments) {
        Details_Fragment details = new Details_Fragment();
        details.setArguments(arguments);
        // commitNow does the replace at once rather than queuing it, so the fragment's views are
        // ready when the caller reads them.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.containerView, details).commitNow();
        return details;
    }

    @Test
    public void listShowsEveryTipInOrderWithItsPicture() {
        ListView list = main.findViewById(R.id.listView1);
        int[] pictures = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4};
        assertEquals(pictures.length, list.getCount());
        for (int i = 0; i < pictures.length; i++) {
            // Each row stores its drawable id as a string under "flag", so the ids are compared as
            // strings; row i must show p(i+1).
            assertEquals(Integer.toString(pictures[i]), ((Map<?, ?>) list.getItemAtPosition(i)).get("flag"));
        }
        assertEquals("Complete your profile", ((Map<?, ?>) list.getItemAtPosition(0)).get("txt"));
        assertEquals("Be kind in messages", ((Map<?, ?>) list.getItemAtPosition(3)).get("txt"));
    }

    @Test
    public void tappingARowShowsThatTipAndBackReturnsToTheList() {
        ListView list = main.findViewById(R.id.listView1);
        // Position 1 is the second row, so the details must show tip 2 with picture p2.
        shadowOf(list).performItemClick(1);

        Details_Fragment details = (Details_Fragment) shown();
        assertEquals("Add a clear photo", details.title.getText().toString());
        assertTrue(details.text.getText().toString().startsWith("Use a bright, recent photo where"));
        assertEquals(Typeface.createFromAsset(main.getAssets(), "mobily.ttf"), details.title.getTypeface());
        // p2.png is a solid green.
        assertEquals(0xff2e7d32, ((BitmapDrawable) details.pic.getDrawable()).getBitmap().getPixel(1, 1));

        // This passes only if the details fragment was put on the back stack; shown() lets the pop
        // run.
        main.onBackPressed();
        assertTrue(shown() instanceof List_Fragment);
    }

    @Test
    public void detailsEdges() {
        // No arguments: the layout stays as it is.
        assertEquals("", details(null).title.getText().toString());
        // No "pos": tip 1.
        assertEquals("Complete your profile", details(new Bundle()).title.getText().toString());
        // Past the last tip: an empty cursor leaves the layout as it is.
        Bundle past = new Bundle();
        // With no "pos" set the fragment shows tip 1, so pos 0 maps to id 1 and pos 4 asks for id
        // 5, which has no row.
        past.putInt("pos", 4);
        assertEquals("", details(past).title.getText().toString());
    }
}
