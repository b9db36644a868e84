package com.example.sakhi.live_scoure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.MyService;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends FeedTest {

    private Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    @Test
    public void startsOnIplHomeFilledFromFeedAndStartsPoller() throws Exception {
        serve(CURRENT_MATCHES, "[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs")
                + "," + currentMatch("ipl/m2/", "RR", "DD", "preview", "Starts at 20:00") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(shown(activity) instanceof iplschedule);
        final View panel = activity.findViewById(R.id.score_main);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("MI", ((TextView) panel.findViewById(R.id.team1)).getText().toString());
        assertEquals("CSK", ((TextView) panel.findViewById(R.id.team2)).getText().toString());
        assertEquals("101/3", ((TextView) panel.findViewById(R.id.bateamscore)).getText().toString());
        assertEquals("12.3Ovs", ((TextView) panel.findViewById(R.id.overs)).getText().toString());
        assertEquals("MI need 60 runs", ((TextView) panel.findViewById(R.id.status)).getText().toString());
        assertEquals("Mumbai", ((TextView) panel.findViewById(R.id.grnd)).getText().toString());
        assertEquals("Indian Premier Leagu...", ((TextView) panel.findViewById(R.id.srs)).getText().toString());
        assertEquals(MyService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void drawerSwitchesToLiveScoresAndBack() throws Exception {
        serve(CURRENT_MATCHES, "[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "live") + "]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = (ListView) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_navigation_drawer).getView();

        drawer.performItemClick(null, 1, 1);
        waitUntil(() -> shown(activity) instanceof livecricket);
        assertEquals("Live Scores", activity.getSupportActionBar().getTitle());

        drawer.performItemClick(null, 0, 0);
        waitUntil(() -> shown(activity) instanceof iplschedule);
    }
}
