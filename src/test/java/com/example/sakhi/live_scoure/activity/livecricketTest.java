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

    @Test
    public void listsEveryMatchAndOpensItsScoreboard() throws Exception {
        serve(CURRENT_MATCHES, "[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs")
                + "," + currentMatch("ipl/m2/", "RR", "DD", "preview", "Starts at 20:00") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onDrawerItemSelected(null, 1);
        waitUntil(() -> activity.findViewById(R.id.live_list) != null
                && ((ListView) activity.findViewById(R.id.live_list)).getAdapter().getCount() == 2);
        ListView list = (ListView) activity.findViewById(R.id.live_list);

        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("MI", text(first, R.id.team1));
        assertEquals("CSK", text(first, R.id.team2));
        assertEquals("MI need 60 runs", text(first, R.id.status));
        assertEquals("RR", text(second, R.id.team1));
        assertEquals("Starts at 20:00", text(second, R.id.status));

        second.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IplScroreBoard.class.getName(), opened.getComponent().getClassName());
        assertEquals("ipl/m2/", opened.getStringExtra("datapath"));
        assertEquals("Starts at 20:00", opened.getStringExtra("status"));
        assertEquals("RR vs DD", opened.getStringExtra("matchDesc"));
    }
}
