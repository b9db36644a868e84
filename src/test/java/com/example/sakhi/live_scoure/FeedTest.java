package com.example.sakhi.live_scoure;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import com.example.sakhi.live_scoure.App.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import feed.FeedServer;

/**
 * Runs the app against the feed stand-in, serving replies that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private FeedServer feed;

    @Before
    public void startFeed() throws IOException {
        feed = FeedServer.start(data.getRoot());
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    /**
     * The feed answers url with body, in which ' stands for ".
     */
    protected void serve(String url, String body) throws IOException {
        File file = new File(data.getRoot(), url.substring(url.indexOf("//") + 2));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Becomes true once the app's queue has finished a request for url, answered or cancelled.
     */
    protected static AtomicBoolean finished(String url) {
        AtomicBoolean finished = new AtomicBoolean();
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(request -> finished.compareAndSet(false, request.getUrl().equals(url)));
        return finished;
    }

    /**
     * The text of the TextView id inside view.
     */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static final String CURRENT_MATCHES = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";

    /**
     * The live score of a match with team 1 batting, as currentmatches.json and commentary.json give it.
     */
    protected static final String MINISCORE = "{'batteamid':'1','batteamscore':'101/3','bowlteamid':'2','bowlteamscore':'',"
            + "'overs':'12.3','bowlteamovers':'','rrr':'','crr':'8.1','cprtshp':'','prevOvers':'4 6 W','lWkt':'Rahul 20(12)','oversleft':'',"
            + "'striker':{'fullName':'Rohit Sharma','runs':'50','balls':'30','fours':'4','sixes':'2'},"
            + "'nonStriker':{'fullName':'Ishan Kishan','runs':'6','balls':'3','fours':'1','sixes':'0'},"
            + "'bowler':{'fullName':'Deepak Chahar','overs':'2','maidens':'0','runs':'12','wicket':'1'},"
            + "'nsbowler':{'fullName':'Imran Tahir','overs':'1','maidens':'0','runs':'9','wicket':'0'}}";

    /**
     * One match of currentmatches.json, team1 batting.
     */
    protected static String currentMatch(String datapath, String team1, String team2, String state, String status) {
        return "{'matchId':'" + datapath + "','srsid':'2676','srs':'Indian Premier League 2018','datapath':'" + datapath + "',"
                + "'header':{'start_time':'','end_time':'','startdt':'','stTme':'20:00','stTmeGMT':'','enddt':'','mnum':'1st Match',"
                + "'type':'T20','mchDesc':'" + team1 + " vs " + team2 + "','mchState':'" + state + "','TW':'" + team1 + "','decisn':'Fielding',"
                + "'vzone':'','vcity':'Mumbai','vcountry':'India','status':'" + status + "','addnStatus':'','MOM':'','NoOfIngs':'1'},"
                + "'miniscore':" + MINISCORE + ","
                + "'team1':{'id':'1','name':'" + team1 + "','fName':'" + team1 + " full','sName':'" + team1 + "','flag':''},"
                + "'team2':{'id':'2','name':'" + team2 + "','fName':'" + team2 + " full','sName':'" + team2 + "','flag':''}}";
    }
}
