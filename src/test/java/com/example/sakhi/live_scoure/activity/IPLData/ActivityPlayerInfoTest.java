package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ActivityPlayerInfoTest extends FeedTest {
    private static final String PROFILE = "http://m.cricbuzz.com/statsbuzz/getdata/player?statsType=profile&image=1&playerId=265";

    private static final String DHONI = "{'playerInfo':{'completeName':'Mahendra Singh Dhoni','DoBFormat':'July 7, 1981','player_role':'WK-Batsman',"
            + "'playerBatStyle':'Right-hand bat','playerBowlStyle':'Right-arm medium','height':'5 ft 9 in','education':'',"
            + "'imageName':'265.jpg'},'iplStats':{'Matches':'159','Innings':'143','Runs':'3561','HighestScore':'70*',"
            + "'Hundreds':'0','Fifties':'17','Maidens':'0','WicketsTaken':'1','Economy':'12.00','BBIruns':'12','BBIwickets':'1'}}";

    private static ActivityController<ActivityPlayerInfo> build() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPlayerInfo.class)
                .putExtra("id", "265").putExtra("title", "Mahendra Singh Dhoni");
        return Robolectric.buildActivity(ActivityPlayerInfo.class, intent);
    }

    private static ActivityPlayerInfo open() {
        ActivityPlayerInfo activity = build().setup().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void profileFillsTheScreen() throws Exception {
        serve(PROFILE, DHONI);
        ActivityPlayerInfo activity = open();
        assertEquals("Mahendra Singh Dhoni", text(activity.getWindow().getDecorView(), R.id.player_name));
        assertEquals("July 7, 1981", text(activity.getWindow().getDecorView(), R.id.born));
        assertEquals("WK-Batsman", text(activity.getWindow().getDecorView(), R.id.role));
        assertEquals("Right-hand bat", text(activity.getWindow().getDecorView(), R.id.batting_style));
        assertEquals("3561", text(activity.getWindow().getDecorView(), R.id.runs));
        assertEquals("70*", text(activity.getWindow().getDecorView(), R.id.best));
        assertEquals("159", text(activity.getWindow().getDecorView(), R.id.bow_matches));
        assertEquals("12/1", text(activity.getWindow().getDecorView(), R.id.bow_best));
    }

    @Test
    public void unreadableReplyLeavesTheScreenAsItWas() throws Exception {
        serve(PROFILE, "<html>busy</html>");
        ActivityPlayerInfo activity = open();
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.player_name));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.bow_best));
    }

    @Test
    public void aProfileLeftBeforeItsReplyTakesItsDialogAlong() throws Exception {
        serve(PROFILE, DHONI);
        AtomicBoolean finished = finished(PROFILE);
        build().create().start().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(finished::get);
    }
}
