/*
 * Checks IplScheduleActivity, which lists fixtures from the bundled asset book.txt with no feed
 * involved. The 'stuff' extra picks all fixtures or one team's, the options menu switches that
 * filter, and tapping a matchup shows a toast. Helpers inflate rows straight from the adapter
 * rather than reading the laid-out list.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IplScheduleActivityTest {

    /**
     * Starts the activity through setup with the filter code in the 'stuff' extra, such as 'all'
     * or 'cskm'.
     */
    static IplScheduleActivity open(String stuff) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IplScheduleActivity.class).putExtra("stuff", stuff);
        return Robolectric.buildActivity(IplScheduleActivity.class, intent).setup().get();
    }

    private static ListAdapter fixtures(IplScheduleActivity activity) {
        return ((ListView) activity.findViewById(R.id.list)).getAdapter();
    }

    static View row(IplScheduleActivity activity, int position) {
        // Inflates the row at position with a null convertView, so each call builds a fresh row.
        return fixtures(activity).getView(position, null, (ListView) activity.findViewById(R.id.list));
    }

    private static String matchup(IplScheduleActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.textVs)).getText().toString();
    }

    static void assertEveryMatchup(IplScheduleActivity activity, String team) {
        // Requires at least one fixture so that an empty list cannot pass the loop with no checks.
        assertTrue(fixtures(activity).getCount() > 0);
        for (int i = 0; i < fixtures(activity).getCount(); i++) {
            assertTrue(matchup(activity, i).contains(team));
        }
    }

    /**
     * Counts the lines of book.txt; with 'all' the list holds one fixture per line, so counts are
     * compared with this instead of a fixed number.
     */
    private static long bookLines(IplScheduleActivity activity) throws Exception {
        return new BufferedReader(new InputStreamReader(activity.getAssets().open("book.txt"))).lines().count();
    }

    @Test
    public void allListsEveryFixtureNumberedWithBothLogos() throws Exception {
        IplScheduleActivity activity = open("all");
        assertEquals(bookLines(activity), fixtures(activity).getCount());

        View first = row(activity, 0);
        assertEquals("Match No. 1", ((TextView) first.findViewById(R.id.match_no)).getText().toString());
        assertEquals("Mumbai Indians vs Chennai Super Kings", matchup(activity, 0));
        // Logos are compared through the image views' tags, which hold drawable resource ids; the
        // first fixture pairs cmi with ccsk.
        assertEquals(R.drawable.cmi, first.findViewById(R.id.img1).getTag());
        assertEquals(R.drawable.ccsk, first.findViewById(R.id.img2).getTag());
        assertEquals("Match No. 2", ((TextView) row(activity, 1).findViewById(R.id.match_no)).getText().toString());
    }

    @Test
    public void teamCodeAndMenuFilterFixtures() throws Exception {
        IplScheduleActivity activity = open("cskm");
        // Code 'cskm' sets the title to the team name and keeps only fixtures whose matchup
        // mentions 'Chennai'.
        assertEquals("Chennai Super Kings", activity.getTitle().toString());
        assertEveryMatchup(activity, "Chennai");

        shadowOf(activity).clickMenuItem(R.id.kkrm);
        assertEquals("Kolkata Knight Riders", activity.getTitle().toString());
        assertEveryMatchup(activity, "Kolkata");

        // The 'all' menu item restores the title 'Schedules' and the full fixture list.
        shadowOf(activity).clickMenuItem(R.id.all);
        assertEquals("Schedules", activity.getTitle().toString());
        assertEquals(bookLines(activity), fixtures(activity).getCount());
    }

    @Test
    public void tapOnMatchupSaysNotStarted() {
        IplScheduleActivity activity = open("all");
        // The click goes to the matchup text, not to the whole row.
        row(activity, 0).findViewById(R.id.textVs).performClick();
        assertEquals("Match Not Started Yet", ShadowToast.getTextOfLatestToast());
    }
}
