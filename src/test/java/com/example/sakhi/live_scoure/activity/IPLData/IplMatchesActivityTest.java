/*
 * Drives IplMatchesActivity under Robolectric against canned series JSON handed to serve(), one
 * test per behaviour: the list and its click-through to IplScroreBoard, a malformed match, leaving
 * the screen while its request is in flight, and a pull-to-refresh gesture. Each test serves the
 * reply before building the activity. It then polls with waitUntil until the asynchronous load
 * shows up in the adapter, the list, a toast or a finished flag.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class IplMatchesActivityTest extends FeedTest {
    /**
     * The series feed URL whose reply every test serves before building the screen.
     */
    private static final String SERIES = "http://mapps.cricbuzz.com/cricbuzz-android/series/2676";

    /**
     * Builds one match object in the feed's single-quoted JSON. n feeds the id, the data path and
     * the description, so match(3, …) gives data_path 'ipl/m3/' and match_desc '3th Match'. The
     * venue is spliced in whole so a test can pass a copy with a key removed.
     */
    private static String match(int n, String team1, String team2, String venue) {
        return "{'match_id':'" + n + "','series_id':'2676','series_name':'Indian Premier League 2018','data_path':'ipl/m" + n + "/',"
                + "'alerts':'false','header':{'start_time':'1523111400','end_time':'1523125800','match_desc':'" + n + "th Match',"
                + "'type':'T20','dn':'1','state':'preview','state_title':'Preview','status':'Match starts at 20:00'},"
                + venue + ",'team1_name':'" + team1 + "','team2_name':'" + team2 + "',"
                + "'team1':{'id':'1','name':'" + team1 + "','s_name':'T1','flag':''},'team2':{'id':'2','name':'" + team2 + "','s_name':'T2','flag':''}}";
    }

    /**
     * Venue fragment shared by every match; the error test strips its timezone pair with replace,
     * so this text must stay exactly as written for that replace to match.
     */
    private static final String VENUE = "'venue':{'name':'Wankhede Stadium','location':'Mumbai','timezone':'+05:30','lat':'18.9','long':'72.8'}";

    @Test
    public void listsEveryMatchAndOpensItsScoreboard() throws Exception {
        // Three matches, and only the third is checked, so a wrong row index or a reversed order
        // shows up as a different team pair.
        serve(SERIES, "{'matches':[" + match(1, "Mumbai Indians", "Chennai Super Kings", VENUE) + ","
                + match(2, "Kings XI Punjab", "Delhi Daredevils", VENUE) + ","
                + match(3, "Kolkata Knight Riders", "Royal Challengers Bangalore", VENUE) + "]}");
        IplMatchesActivity activity = Robolectric.buildActivity(IplMatchesActivity.class).setup().get();
        // The reply arrives asynchronously, so the adapter is polled until all three matches are
        // in it.
        waitUntil(() -> activity.listAdapter.getCount() == 3);

        // Inflates row 2 with no recycled view and no parent, which is enough to read its text
        // fields.
        View row = activity.listAdapter.getView(2, null, null);
        assertEquals("Kolkata Knight Riders", text(row, R.id.team1));
        assertEquals("Royal Challengers Bangalore", text(row, R.id.team2));
        assertEquals("3th Match", text(row, R.id.mnum));
        assertEquals("Match starts at 20:00", text(row, R.id.status));
        assertEquals("Wankhede Stadium", text(row, R.id.grnd));

        // Clicking the row must start the scoreboard with that match's fields as extras;
        // getNextStartedActivity returns the recorded intent instead of launching it.
        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IplScroreBoard.class.getName(), opened.getComponent().getClassName());
        assertEquals("ipl/m3/", opened.getStringExtra("datapath"));
        assertEquals("Match starts at 20:00", opened.getStringExtra("status"));
        assertEquals("3th Match", opened.getStringExtra("matchDesc"));
        assertEquals("preview", opened.getStringExtra("state"));
        assertEquals("Indian Premier League 2018", opened.getStringExtra("srsname"));
    }

    @Test
    public void aMatchMissingAKeyShowsErrorAndDrawsThoseBefore() throws Exception {
        // Only the third match lacks 'timezone', so the first two are read before the failure.
        serve(SERIES, "{'matches':[" + match(1, "Mumbai Indians", "Chennai Super Kings", VENUE) + ","
                + match(2, "Kings XI Punjab", "Delhi Daredevils", VENUE) + ","
                + match(3, "Kolkata Knight Riders", "Royal Challengers Bangalore", VENUE.replace("'timezone':'+05:30',", "")) + "]}");
        IplMatchesActivity activity = Robolectric.buildActivity(IplMatchesActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the 'Error: ' prefix is checked, since the rest of the toast text comes from the
        // exception.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.list_tracks)).getRefreshableView();
        // Header views come before the data rows among the list's children, so row positions are
        // offset by their count.
        int firstRow = list.getHeaderViewsCount();
        // Exactly two rows are drawn: the matches read before the bad one stay on screen.
        waitUntil(() -> list.getChildCount() == firstRow + 2);
        assertEquals("Mumbai Indians", text(list.getChildAt(firstRow), R.id.team1));
        assertEquals("Kings XI Punjab", text(list.getChildAt(firstRow + 1), R.id.team1));
    }

    @Test
    public void aScreenLeftBeforeItsReplyTakesItsDialogAlong() throws Exception {
        serve(SERIES, "{'matches':[" + match(1, "Mumbai Indians", "Chennai Super Kings", VENUE) + "]}");
        // The flag is taken before the screen is built, so the end of this one request is
        // observed.
        AtomicBoolean finished = finished(SERIES);
        // Create, start, stop and destroy run back to back without idling, so the reply cannot
        // have arrived yet.
        Robolectric.buildActivity(IplMatchesActivity.class).create().start().stop().destroy();
        // Destroying the screen must take down the progress dialog it showed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Waits for the request to end, so the late reply is delivered after the screen is gone
        // and within this test.
        waitUntil(finished::get);
    }

    @Test
    public void pullToRefreshEndsItsRefreshAndItsDialogGoesWithTheScreen() throws Exception {
        serve(SERIES, "{'matches':[" + match(1, "Mumbai Indians", "Chennai Super Kings", VENUE) + "]}");
        ActivityController<IplMatchesActivity> screen = Robolectric.buildActivity(IplMatchesActivity.class).setup();
        IplMatchesActivity activity = screen.get();
        PullToRefreshListView list = (PullToRefreshListView) activity.findViewById(R.id.list_tracks);
        // Lets the first load settle before the gesture, so the refresh starts from a loaded list.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Frames come only as the clock is moved, so the refresh ends well inside the dialog's 500 ms.
        ShadowChoreographer.setPaused(true);
        // Every event shares this downTime; the event times below step ahead of it.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Drags from y=10 down to y=460 in nine moves (60, 110, … 460), 50 px apart, which is far
        // enough that the release below starts a refresh.
        for (int y = 60; y <= 460; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        // Release 500 ms after the press, at the last drag position.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 50, 460, 0));
        assertTrue(list.isRefreshing());
        // Each poll moves the main looper on by 16 ms, about one frame, until the refresh is over.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            return !list.isRefreshing();
        });
        // The refresh has ended but the dialog is still up, so destroying the screen is what must
        // dismiss it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
