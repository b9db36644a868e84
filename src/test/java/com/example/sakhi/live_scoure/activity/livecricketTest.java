/*
 * Robolectric tests of the live scores list reached through MainActivity's drawer. Each row should
 * show its match's teams and status, a row tap opens IplScroreBoard for that match, and a reused
 * row should show the fields that suit its new match. openLive serves the given matches and waits
 * until the list's adapter holds one row per match.
 */
package com.example.sakhi.live_scoure.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.IplScroreBoard;

import org.junit.Test;
import org.robolectric.Robolectric;

public class livecricketTest extends FeedTest {

    /**
     * Opens the live scores on the matches the feed gives and waits until each has its row.
     */
    private ListView openLive(String... matches) throws Exception {
        // The matches are joined into one JSON array, which is served as the current-matches
        // reply.
        serve(CURRENT_MATCHES, "[" + String.join(",", matches) + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects drawer position 1, Live Scores, directly instead of clicking the drawer list.
        activity.onDrawerItemSelected(null, 1);
        // The list exists only once the fragment is shown and is filled only after the reply, so
        // the test waits for both. With no matches, the count check is met as soon as the list
        // exists with an empty adapter.
        waitUntil(() -> activity.findViewById(R.id.live_list) != null
                && ((ListView) activity.findViewById(R.id.live_list)).getAdapter().getCount() == matches.length);
        return (ListView) activity.findViewById(R.id.live_list);
    }

    @Test
    public void listsEveryMatchAndOpensItsScoreboard() throws Exception {
        ListView list = openLive(currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs"),
                currentMatch("ipl/m2/", "RR", "DD", "preview", "Starts at 20:00"));
        // The list's context is the activity, whose shadow records the started intent.
        MainActivity activity = (MainActivity) list.getContext();

        // Rows are built fresh with a null convertView, so each shows only its own match.
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("MI", text(first, R.id.team1));
        assertEquals("CSK", text(first, R.id.team2));
        assertEquals("MI need 60 runs", text(first, R.id.status));
        assertEquals("RR", text(second, R.id.team1));
        assertEquals("Starts at 20:00", text(second, R.id.status));

        // Clicking the second row view opens the scoreboard for the second match.
        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IplScroreBoard.class.getName(), opened.getComponent().getClassName());
        assertEquals("ipl/m2/", opened.getStringExtra("datapath"));
        assertEquals("Starts at 20:00", opened.getStringExtra("status"));
        assertEquals("RR vs DD", opened.getStringExtra("matchDesc"));
    }

    @Test
    public void aReusedRowShowsTheFieldsOfItsOwnMatch() throws Exception {
        ListView list = openLive(currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs"),
                currentMatch("ipl/m2/", "RR", "DD", "delay", "Rain delay"),
                currentMatch("ipl/m3/", "KKR", "RCB", "innings break", "Innings break"));
        // The row built for the delayed match has mnum hidden.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.mnum).getVisibility());
        // Passing that row back as convertView for the in-progress match must show mnum and overs
        // again. An adapter that only hid views would leave them GONE.
        list.getAdapter().getView(0, row, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.mnum).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.overs).getVisibility());

        // The same row is reused for the delayed match and then for the innings-break match, and
        // all six views must end VISIBLE, so the innings-break state hides none of them.
        list.getAdapter().getView(1, row, list);
        list.getAdapter().getView(2, row, list);
        for (int id : new int[]{R.id.mnum, R.id.overs, R.id.time, R.id.grnd, R.id.layout2, R.id.layout3}) {
            assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
        }
    }
}
