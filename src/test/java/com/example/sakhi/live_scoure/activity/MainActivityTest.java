/*
 * Robolectric tests of the home activity. With the current-matches feed served, the activity
 * starts on the iplschedule fragment, fills the score panel from the first match and starts
 * MyService. Its navigation drawer swaps the fragment in container_body. Feed replies and fragment
 * changes arrive later, so the checks wait with waitUntil.
 */
package com.example.sakhi.live_scoure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.MyService;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends FeedTest {

    private Fragment shown(MainActivity activity) {
        // Returns the fragment currently in container_body, the frame the drawer switches.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    @Test
    public void startsOnIplHomeFilledFromFeedAndStartsPoller() throws Exception {
        // Two matches are served, and the panel is expected to show only the first.
        serve(CURRENT_MATCHES, "[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs")
                + "," + currentMatch("ipl/m2/", "RR", "DD", "preview", "Starts at 20:00") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(shown(activity) instanceof iplschedule);
        final View panel = activity.findViewById(R.id.score_main);
        // The panel stays hidden until the feed answers, so the test waits for it to become
        // visible.
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("MI", text(panel, R.id.team1));
        assertEquals("CSK", text(panel, R.id.team2));
        // Score, overs, ground and series come from fields that currentMatch fills in besides the
        // ones passed to it.
        assertEquals("101/3", text(panel, R.id.bateamscore));
        assertEquals("12.3Ovs", text(panel, R.id.overs));
        assertEquals("MI need 60 runs", text(panel, R.id.status));
        assertEquals("Mumbai", text(panel, R.id.grnd));
        // The series name "Indian Premier League 2018" has 26 characters; the panel shows its
        // first 20 followed by "...".
        assertEquals("Indian Premier Leagu...", text(panel, R.id.srs));
        // Creating the activity also starts the polling service.
        assertEquals(MyService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void drawerSwitchesToLiveScoresAndBack() throws Exception {
        serve(CURRENT_MATCHES, "[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "live") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_navigation_drawer).getView();

        // Position 1 is Live Scores. The fragment swap is waited for before the action bar title
        // is checked.
        drawer.performItemClick(null, 1, 1);
        waitUntil(() -> shown(activity) instanceof livecricket);
        assertEquals("Live Scores", activity.getSupportActionBar().getTitle());

        // Position 0 returns to the IPL home fragment.
        drawer.performItemClick(null, 0, 0);
        waitUntil(() -> shown(activity) instanceof iplschedule);
    }
}
