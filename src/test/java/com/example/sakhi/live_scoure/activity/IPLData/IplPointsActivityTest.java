/*
 * Drives IplPointsActivity under Robolectric. Two tests serve a comma-separated points table with
 * '<br>' row breaks and read the ListView's adapter. One calls the retry policy directly, and one
 * removes the network so the activity shows an alert.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class IplPointsActivityTest extends FeedTest {
    /**
     * URL of the points table; its served body is plain text, not JSON.
     */
    private static final String POINTS = "http://points.example/ipl2018/point.php";

    /**
     * Returns the drawable resource id the row's logo was created from, read through Robolectric's
     * drawable shadow, so it can be compared with R.drawable constants.
     */
    private static int logo(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imgpoint)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fillsHeaderRowThenNumberedTeamsWithLogos() throws Exception {
        // A header line plus two teams, each ended by '<br>' and a newline; the expected count of
        // 3 is the header plus csk and mi.
        serve(POINTS, "Team, M, W, L, NRR, Pts<br>\ncsk, 14, 9, 5, +0.253, 18<br>\nmi, 14, 6, 8, +0.317, 12<br>");
        IplPointsActivity activity = Robolectric.buildActivity(IplPointsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.points_layout);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());

        // Position 0 is the header labelled 'No.' and 'Team'. Data rows are numbered from 1 in
        // feed order, and each logo is picked from the team code: csk gives ccsk, mi gives cmi.
        View header = list.getAdapter().getView(0, null, list);
        assertEquals("No.", text(header, R.id.lno));
        assertEquals("Team", text(header, R.id.lteams));
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("1", text(first, R.id.lno));
        assertEquals("csk", text(first, R.id.lteams));
        assertEquals("9", text(first, R.id.lw));
        assertEquals("+0.253", text(first, R.id.lnrr));
        assertEquals(R.drawable.ccsk, logo(first));
        View second = list.getAdapter().getView(2, null, list);
        assertEquals("2", text(second, R.id.lno));
        assertEquals(R.drawable.cmi, logo(second));
    }

    @Test
    public void rowsOfFewerThanSixColumnsAreSkipped() throws Exception {
        // A title line and a blank line come before the header, and the last line 'mi, 14' has
        // only two columns.
        serve(POINTS, "IPL 2018 points\n\nTeam, M, W, L, NRR, Pts<br>\ncsk, 14, 9, 5, +0.253, 18<br>\nmi, 14");
        IplPointsActivity activity = Robolectric.buildActivity(IplPointsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.points_layout);
        waitUntil(() -> list.getAdapter() != null);
        // Two entries remain, the header and csk, so neither the preamble nor the short line adds
        // a row.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("csk", text(list.getAdapter().getView(1, null, list), R.id.lteams));
    }

    @Test(expected = TimeoutError.class)
    public void aTimedOutTableIsNotAskedForAgain() throws VolleyError {
        // Volley's RetryPolicy.retry throws when it gives up, so the expected TimeoutError shows
        // the first timeout is not retried. The policy is an inner class, hence the enclosing new
        // IplPointsActivity().
        new IplPointsActivity().new LongTimeoutRetryPolicy().retry(new TimeoutError());
    }

    @Test
    public void withNoNetworkTheAlertButtonFinishesTheScreen() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity shows an AlertDialog during setup instead of
        // loading.
        shadowOf(manager).setActiveNetworkInfo(null);
        IplPointsActivity activity = Robolectric.buildActivity(IplPointsActivity.class).setup().get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button must finish the activity; isFinishing is polled rather than read
        // once.
        waitUntil(activity::isFinishing);
    }
}
