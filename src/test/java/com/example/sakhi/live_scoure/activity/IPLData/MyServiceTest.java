/*
 * Robolectric tests of the polling service. Each test serves a notification body, creates the
 * service and waits for its background poll to write to the "liveScores" preferences or to stop
 * the service. In these bodies the first word of the second '*' section is stored as "news", and a
 * third section of "stop" ends the service. Every test must assign service, because the @After
 * cancels its timer.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.sakhi.live_scoure.FeedTest;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

public class MyServiceTest extends FeedTest {
    private static final String NOTIFICATION = "http://scores.example/ipl2018/Rnotification.php";
    private MyService service;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("liveScores", Context.MODE_PRIVATE);
    }

    @After
    public void stopPolling() {
        // Cancels the service's timer so its polling does not run on into later tests. A test that
        // leaves service null would throw here.
        service.timer.cancel();
    }

    @Test
    public void pollKeepsTheNewsWord() throws Exception {
        // The second '*' section begins with the word that is stored. The tab in the first section
        // and the extra lines after the body leave that word unchanged, and "go on" in the third
        // section keeps the service running.
        serve(NOTIFICATION, "dream11\tx*Kohli hits a hundred*go on*1\n2\n");
        service = Robolectric.buildService(MyService.class).create().get();
        // The poll runs off the main thread, so the test waits for the key instead of reading it
        // at once.
        waitUntil(() -> prefs().contains("news"));
        assertEquals("Kohli", prefs().getString("news", null));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    private static Set<Thread> timerThreads() {
        // java.util.Timer names its threads "Timer-" followed by a counter, so this set holds
        // every timer thread alive at the moment of the call.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).collect(Collectors.toSet());
    }

    @Test
    public void destroyEndsThePollingAndTheCacheClearing() throws Exception {
        serve(NOTIFICATION, "dream11*Final tonight*go on*1\n");
        // The snapshot is taken before the service exists, so any Timer thread not in it was
        // started by the service.
        Set<Thread> before = timerThreads();
        ServiceController<MyService> controller = Robolectric.buildService(MyService.class).create();
        service = controller.get();
        controller.destroy();
        // Passes once every Timer thread still alive was already in the snapshot, that is, once
        // the service's timers have let their threads end.
        waitUntil(() -> before.containsAll(timerThreads()));
    }

    @Test(expected = TimeoutError.class)
    public void aTimedOutPollIsNotSentAgain() throws VolleyError {
        service = new MyService();
        // Volley ends retrying by throwing the error out of retry, so the expected TimeoutError
        // means a first timeout is not retried. A service built with new, outside Robolectric's
        // lifecycle, is enough to reach the inner policy.
        service.new LongRetryPolicy().retry(new TimeoutError());
    }

    @Test
    public void stopInTheThirdSectionStopsTheService() throws Exception {
        serve(NOTIFICATION, "dream11*Final tonight*stop*1\n");
        service = Robolectric.buildService(MyService.class).create().get();
        // Waits for the service to stop itself after reading "stop" in the third section. The
        // toast, and "Final" (the first word of "Final tonight") in the preferences, show that the
        // body was still handled.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("Notification Stopped", ShadowToast.getTextOfLatestToast());
        assertEquals("Final", prefs().getString("news", null));
    }
}
