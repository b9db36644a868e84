/*
 * Checks IplTeamActivity, where a row of team buttons in R.id.layout opens a squad RecyclerView
 * for that team. Back returns to the button screen, and tapping a player starts
 * ActivityPlayerInfo. Tests press buttons by child index, then idle the main looper so the
 * fragment and its rows are laid out before they are read.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IplTeamActivityTest {

    /**
     * Presses the first team button (Chennai Super Kings) and returns its squad list.
     */
    private static RecyclerView openChennai(IplTeamActivity activity) {
        return openTeam(activity, 0);
    }

    /**
     * Presses the team button at index and returns the squad list shown.
     */
    private static RecyclerView openTeam(IplTeamActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.layout)).getChildAt(index).performClick();
        // lets the fragment in and the list lay out its rows
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Read from the activity after idling; it is null when no squad is shown.
        return (RecyclerView) activity.findViewById(R.id.recycler);
    }

    private static String header(IplTeamActivity activity) {
        // Toolbar title text: 'Team' on the button screen and the team's name on a squad.
        return ((TextView) activity.findViewById(R.id.toolbarext)).getText().toString();
    }

    @Test
    public void teamButtonShowsSquadAndBackReturnsToTeam() {
        IplTeamActivity activity = Robolectric.buildActivity(IplTeamActivity.class).setup().get();
        assertEquals("Team", header(activity));

        RecyclerView squad = openChennai(activity);
        assertEquals("Chennai Super Kings", header(activity));
        // The Chennai squad holds 25 players.
        assertEquals(25, squad.getAdapter().getItemCount());

        activity.onBackPressed();
        // Idles so the back-stack pop runs; afterwards the squad list is gone.
        ShadowLooper.idleMainLooper();
        assertEquals("Team", header(activity));
        assertEquals(null, activity.findViewById(R.id.recycler));
    }

    @Test
    public void backFromASecondTeamShowsTheFirstInItsOwnColours() {
        IplTeamActivity activity = Robolectric.buildActivity(IplTeamActivity.class).setup().get();
        // Opens team 1 and then team 4, so two squads are stacked.
        openTeam(activity, 1);
        openTeam(activity, 4);
        activity.onBackPressed();
        // After back, the team 1 squad returns, and its first row must use the colour resource dd
        // rather than the colours of team 4, shown last.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView squad = (RecyclerView) activity.findViewById(R.id.recycler);
        int background = ((ColorDrawable) squad.getChildAt(0).findViewById(R.id.maintype).getBackground()).getColor();
        assertEquals(activity.getResources().getColor(R.color.dd), background);
    }

    @Test
    public void playerTapOpensTheProfile() {
        IplTeamActivity activity = Robolectric.buildActivity(IplTeamActivity.class).setup().get();
        RecyclerView squad = openChennai(activity);
        View first = squad.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Touches 5 px inside the first row's top-left corner, with down and up 50 ms apart, so
        // the list takes it as a tap on that row.
        float x = first.getLeft() + 5;
        float y = first.getTop() + 5;
        squad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        squad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPlayerInfo.class.getName(), opened.getComponent().getClassName());
        // The first Chennai row carries player id '265' and the full name as the title.
        assertEquals("265", opened.getStringExtra("id"));
        assertEquals("Mahendra Singh Dhoni", opened.getStringExtra("title"));
    }
}
