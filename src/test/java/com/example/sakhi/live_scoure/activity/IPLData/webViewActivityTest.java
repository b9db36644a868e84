package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class webViewActivityTest {

    @Test
    public void teamLogoOpensThePageTitledWithTheTeamAndMenuOpensItsSchedule() {
        IplScheduleActivity schedule = IplScheduleActivityTest.open("all");
        // Match No. 8 is Royal Challengers Bangalore vs Kings XI Punjab.
        IplScheduleActivityTest.row(schedule, 7).findViewById(R.id.img2).performClick();
        Intent page = shadowOf(schedule).getNextStartedActivity();
        webViewActivity activity = Robolectric.buildActivity(webViewActivity.class, page).setup().get();

        assertEquals("kxi", shadowOf((WebView) activity.findViewById(R.id.webv)).getLastLoadData().data);
        assertEquals("Kings XI Punjab", activity.getTitle().toString());
        assertEquals("Kings XI Punjab", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.sed);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        IplScheduleActivity teamSchedule = Robolectric.buildActivity(IplScheduleActivity.class, opened).setup().get();
        assertEquals("Kings XI Punjab", teamSchedule.getTitle().toString());
        IplScheduleActivityTest.assertEveryMatchup(teamSchedule, "Punjab");
    }

    @Test
    public void headerAloneIsTheTitleAndNothingLoads() {
        Intent page = new Intent().putExtra("header", "Royals notes");
        webViewActivity activity = Robolectric.buildActivity(webViewActivity.class, page).setup().get();

        assertEquals("Royals notes", activity.getTitle().toString());
        assertEquals("Royals notes", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webv)).getLastLoadData());
    }
}
