package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.sakhi.live_scoure.FeedTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MyServiceTest extends FeedTest {
    private static final String NOTIFICATION = "http://scores.example/ipl2018/Rnotification.php";
    private MyService service;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("liveScores", Context.MODE_PRIVATE);
    }

    @After
    public void stopPolling() {
        service.timer.cancel();
    }

    @Test
    public void pollKeepsTheNewsWord() throws Exception {
        serve(NOTIFICATION, "dream11\tx*Kohli hits a hundred*go on*1\n2\n");
        service = Robolectric.buildService(MyService.class).create().get();
        waitUntil(() -> prefs().contains("news"));
        assertEquals("Kohli", prefs().getString("news", null));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopInTheThirdSectionStopsTheService() throws Exception {
        serve(NOTIFICATION, "dream11*Final tonight*stop*1\n");
        service = Robolectric.buildService(MyService.class).create().get();
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("Notification Stopped", ShadowToast.getTextOfLatestToast());
        assertEquals("Final", prefs().getString("news", null));
    }
}
