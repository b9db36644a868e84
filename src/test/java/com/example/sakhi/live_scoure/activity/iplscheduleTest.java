/*
 * Robolectric tests of the IPL home shown by MainActivity. They cover the error toast on an empty
 * feed, the promo slider's links, the tiles that open the IPL screens, the panel tap into the
 * scoreboard, a match lacking its second team, and a reply that arrives after the activity is
 * gone. startHome serves the given current-matches body before building the activity.
 */
package com.example.sakhi.live_scoure.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.daimajia.slider.library.SliderLayout;
import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.IplMatchesActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplPointsActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplScheduleActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplScroreBoard;
import com.example.sakhi.live_scoure.activity.IPLData.IplTeamActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class iplscheduleTest extends FeedTest {

    private MainActivity startHome(String feed) throws Exception {
        serve(CURRENT_MATCHES, feed);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void emptyFeedShowsErrorToastAndKeepsPanelHidden() throws Exception {
        // An empty array gives no first match, so the home shows a toast starting "Error: " and
        // leaves the panel GONE.
        MainActivity activity = startHome("[]");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertEquals(View.GONE, activity.findViewById(R.id.score_main).getVisibility());
    }

    @Test
    public void promoSlidesOpenTheirLinks() throws Exception {
        MainActivity activity = startHome("[]");
        SliderLayout slider = (SliderLayout) activity.findViewById(R.id.slider);
        Set<String> hosts = new HashSet<>();
        // Two slides are visited. setCurrentPosition with false jumps to a slide without
        // animation, and each click should start an ACTION_VIEW intent.
        for (int i = 0; i < 2; i++) {
            slider.setCurrentPosition(i, false);
            slider.getCurrentSlider().getView().performClick();
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // The hosts are collected in a set, so the order of the slides does not matter.
            hosts.add(link.getData().getHost());
        }
        assertEquals(Set.of("linksredirect.com", "www.amazon.in"), hosts);
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity activity = startHome("[]");
        // tiles[i] must open screens[i], so the two arrays have to stay in the same order.
        int[] tiles = {R.id.teams_layout, R.id.points_layout, R.id.auction_layout, R.id.schedule_layout};
        Class<?>[] screens = {IplTeamActivity.class, IplPointsActivity.class, IplMatchesActivity.class, IplScheduleActivity.class};
        Intent opened = null;
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is read
            // straight after that click.
            opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // Only the last intent, from the schedule tile, is checked for its "stuff" extra.
        assertEquals("all", opened.getStringExtra("stuff"));
    }

    @Test
    public void panelTapOpensScoreboardForThatMatch() throws Exception {
        MainActivity activity = startHome("[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs") + "]");
        View panel = activity.findViewById(R.id.score_main);
        // The tap only opens the scoreboard once the feed has filled the panel.
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        panel.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IplScroreBoard.class.getName(), opened.getComponent().getClassName());
        // The intent carries the match's data path, status and state. It also carries "MI vs CSK",
        // built from the two team names, and the full series name, not the panel's shortened one.
        assertEquals("ipl/m1/", opened.getStringExtra("datapath"));
        assertEquals("MI need 60 runs", opened.getStringExtra("status"));
        assertEquals("MI vs CSK", opened.getStringExtra("matchDesc"));
        assertEquals("inprogress", opened.getStringExtra("state"));
        assertEquals("Indian Premier League 2018", opened.getStringExtra("srsname"));
    }

    @Test
    public void aMatchWithoutItsSecondTeamStillFillsThePanel() throws Exception {
        String match = currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs");
        // Cutting the match at ",'team2'" and closing the brace drops team2 and every field after
        // it. The panel must still show, with team1 filled and team2 empty.
        MainActivity activity = startHome("[" + match.substring(0, match.indexOf(",'team2'")) + "}]");
        View panel = activity.findViewById(R.id.score_main);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("MI", text(panel, R.id.team1));
        assertEquals("", text(panel, R.id.team2));
    }

    @Test
    public void aHomeLeftBeforeItsReplyIsLeftAlone() throws Exception {
        serve(CURRENT_MATCHES, "[" + currentMatch("ipl/m1/", "MI", "CSK", "inprogress", "MI need 60 runs") + "]");
        // The flag is taken before the activity is built, so the request's completion is not
        // missed.
        AtomicBoolean finished = finished(CURRENT_MATCHES);
        // The activity runs through create, start, stop and destroy at once, so the feed's reply
        // arrives after it is destroyed. The test waits for that reply to be handled without a
        // failure.
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
        waitUntil(finished::get);
    }
}
