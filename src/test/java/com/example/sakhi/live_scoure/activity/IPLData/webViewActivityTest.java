/*
 * Robolectric tests of webViewActivity, which shows either a team page or a fetched player profile
 * in a WebView. Intents come from a schedule row's logo tap or are built by hand with the "stuff"
 * and "header" extras. The tests read back the window title, the title TextView and the data last
 * loaded into the WebView through its shadow. Player links are driven by calling the WebView
 * client directly, and the retry policy is checked on its own.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class webViewActivityTest extends FeedTest {

    @Test
    public void teamLogoOpensThePageTitledWithTheTeamAndMenuOpensItsSchedule() {
        // Opens the full schedule through IplScheduleActivityTest's helper; row and
        // assertEveryMatchup also come from that class.
        IplScheduleActivity schedule = IplScheduleActivityTest.open("all");
        // Match No. 8 is Royal Challengers Bangalore vs Kings XI Punjab.
        IplScheduleActivityTest.row(schedule, 7).findViewById(R.id.img2).performClick();
        // img2 is the second team's logo, so the started intent names Kings XI Punjab. Its page
        // loads the data "kxi", and the team's full name becomes both the window title and the
        // title TextView.
        Intent page = shadowOf(schedule).getNextStartedActivity();
        webViewActivity activity = Robolectric.buildActivity(webViewActivity.class, page).setup().get();

        assertEquals("kxi", shadowOf((WebView) activity.findViewById(R.id.webv)).getLastLoadDataWithBaseURL().data);
        assertEquals("Kings XI Punjab", activity.getTitle().toString());
        assertEquals("Kings XI Punjab", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        // The sed menu item starts IplScheduleActivity for the same team, titled with the team's
        // name, and its rows are checked against "Punjab".
        shadowOf(activity).clickMenuItem(R.id.sed);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        IplScheduleActivity teamSchedule = Robolectric.buildActivity(IplScheduleActivity.class, opened).setup().get();
        assertEquals("Kings XI Punjab", teamSchedule.getTitle().toString());
        IplScheduleActivityTest.assertEveryMatchup(teamSchedule, "Punjab");
    }

    @Test
    public void headerAloneIsTheTitleAndNothingLoads() {
        // With only a header extra and no "stuff", the header becomes the title and the WebView's
        // load shadow stays null, so no page is loaded.
        Intent page = new Intent().putExtra("header", "Royals notes");
        webViewActivity activity = Robolectric.buildActivity(webViewActivity.class, page).setup().get();

        assertEquals("Royals notes", activity.getTitle().toString());
        assertEquals("Royals notes", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webv)).getLastLoadDataWithBaseURL());
    }

    /**
     * Taps a player link on the Kings XI Punjab page, as the page's relative links come to the
     * client, and waits for the fetched profile.
     */
    private webViewActivity tapPlayer(String title) throws Exception {
        // Only the player page's URL is served. The body carries a photo block, a born line and a
        // table, and the tests vary only its <title>.
        serve("http://www.espncricinfo.com/ci/content/player/44936.html", "<html><head><title>" + title + "</title></head><body>"
                + "<div class='pnl490M'><img src='http://i.imgci.com/espncricinfo/abd.jpg'></div>"
                + "<p class='ciPlayerinformationtxt'>Born February 17, 1984</p><table><tr><td>Tests</td></tr></table></body></html>");
        webViewActivity activity = Robolectric.buildActivity(webViewActivity.class, new Intent().putExtra("stuff", "kxi")).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.webv);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///ci/content/player/44936.html"));
        // The fetch is asynchronous, so the test waits until the loaded data includes the served
        // born line.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Born February 17, 1984"));
        return activity;
    }

    @Test
    public void aPlayerLinkShowsTheProfileTitledWithNameAndTeam() throws Exception {
        // This title has four '|' parts. The expected title is the first two, name and country,
        // joined by one space, with the rest dropped.
        webViewActivity activity = tapPlayer("AB de Villiers | South Africa | Cricket Players and Officials | ESPNcricinfo");
        assertEquals("AB de Villiers South Africa", activity.getTitle().toString());
    }

    @Test
    public void aPlayerPageWithAShortTitleShowsItWhole() throws Exception {
        // A title with no '|' in it is kept whole.
        assertEquals("Profile", tapPlayer("Profile").getTitle().toString());
    }

    @Test(expected = TimeoutError.class)
    public void aTimedOutPageIsNotAskedForAgain() throws VolleyError {
        // Volley stops retrying by throwing the error out of retry, so the expected TimeoutError
        // shows that a timed-out page is not requested again. A bare new activity is enough,
        // because only the inner policy runs.
        new webViewActivity().new WebRetryPolicy().retry(new TimeoutError());
    }
}
