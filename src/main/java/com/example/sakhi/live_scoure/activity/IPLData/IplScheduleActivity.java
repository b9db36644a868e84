/*
 * Shows the match schedule read from the bundled asset book.txt, either in full or filtered to one
 * team. The intent extra "stuff" chooses the first view: "all" loads every fixture, and a team
 * code loads that team's fixtures and sets the matching title. The options menu later switches
 * between the same views. fixtureList and mysed share the four column lists and the adapter,
 * emptying both before each reload so results replace rather than append.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.adapter.CustomListAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ypyproductions.utils.ApplicationUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class IplScheduleActivity extends AppCompatActivity {
    /**
     * Parallel columns (date, time, matchup, venue): each accepted asset line adds one entry to
     * all four, so they stay the same length.
     */
    private ArrayList<String> date = null;
    private ArrayList<String> time = null;
    private ArrayList<String> vs = null;
    private ArrayList<String> venues = null;
    ListView catoList;
    private CustomListAdapter catAadapter;
    private TextView textlayout;


    public static final String TAG = "iplsheduleactivity";
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iplschedule);
        textlayout = (TextView) findViewById(R.id.textlayout);
        textlayout.setText("Schedules");
        setUpLayoutAdmob();
        setUpLayoutAdmob1();
        date = new ArrayList<String>();
        time = new ArrayList<String>();
        vs = new ArrayList<String>();
        venues = new ArrayList<String>();


        // Requires the launching intent to carry extras with a "stuff" string; getExtras() is null
        // without extras, and a missing key makes string.equals throw.
        String string = getIntent().getExtras().getString("stuff");
        Log.d("iplsheduleactivity", "oncreate:" + string);
        catoList = (ListView) findViewById(R.id.list);
        Log.e("subjects", string);
        //for the data from the intent
        if (string.equals("all"))
            fixtureList();
        else {
            // Unknown codes leave the list without an adapter, and setMyTitle returns "", which
            // becomes an empty title.
            fromIntent(string);
            setTitle(setMyTitle(string));
        }


    }

    /**
     * Maps a team code to the substring searched for in the matchup column; for example "cskm"
     * filters on "Chennai". Unknown codes fall to default and load nothing.
     */
    private void fromIntent(String teamCode) {
        switch (teamCode) {
            case "all":
                setTitle("Schedules");
                fixtureList();
                break;
            case "shm":
                mysed("Sunrisers");
                break;
            case "cskm":
                mysed("Chennai");
                break;
            case "mim":
                mysed("Mumbai");
                break;
            case "ddm":
                mysed("Delhi");
                break;
            case "rrm":
                mysed("Rajasthan");
                break;
            case "kixm":
                mysed("Punjab");
                break;
            case "rcm":
                mysed("Bangalore");
                break;
            case "kkrm":
                mysed("Kolkata");
                break;

            default:
                break;
        }


    }

    //for banner ad
    private void setUpLayoutAdmob() {
        // The banner is created only when ApplicationUtils.isOnline reports a connection;
        // otherwise the container is hidden with GONE.
        RelativeLayout layout_ad = (RelativeLayout) findViewById(R.id.layout_ad);
        if (ApplicationUtils.isOnline(this)) {
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            layout_ad.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            layout_ad.setVisibility(View.GONE);
        }
    }

    /**
     * Loads every fixture from book.txt. Each line has its double quotes removed and is split on
     * tabs into date, time, matchup and venue: "01/04"<TAB>"8:00 PM"<TAB>"Mumbai vs
     * Chennai"<TAB>"Venue" gives those four values unquoted.
     */
    private void fixtureList() {
        // On a reload the previous adapter and all four lists are emptied first; on the first call
        // the adapter is null and the lists are already empty.
        if (catAadapter != null) {
            catAadapter.clear();
            catAadapter.notifyDataSetInvalidated();
            date.clear();
            time.clear();
            vs.clear();
            venues.clear();
        }
        // The reader is closed when the block ends, read through or not.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open("book.txt"), "UTF-8"))) {
            String code;
            while ((code = in.readLine()) != null) {
                code = code.replace("\"", "");
                Log.d(TAG, "code:" + code);

                String[] columns = code.split("\\t");
                // A line with fewer than four tab-separated fields throws
                // ArrayIndexOutOfBoundsException here or below, which the IOException handler
                // does not catch.
                Log.d(TAG, "tag,onCreate: " + columns[2]);
                date.add(columns[0]);
                time.add(columns[1]);
                vs.add(columns[2]);
                venues.add(columns[3]);


            }

        } catch (IOException ex) {
            // After a read failure, the rows read so far are still shown by the adapter set below.
            Log.d(TAG, "exceotion:" + ex.getMessage());
            ex.printStackTrace();
        }
        // A fresh adapter is created over the refilled lists on every call.
        catAadapter = new CustomListAdapter(this, date, time, vs, venues);
        catoList.setAdapter(catAadapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fixtures, menu);
        return true;
    }

    //setting the title of the schedule page according to the menu item selected
    private String setMyTitle(String teamCode) {
        String letter = "";
        Integer value = -1;
        switch (teamCode) {
            case "shm":
                value = 7;
                letter = "Sunrisers Hyderabad";
                break;
            case "cskm":
                letter = "Chennai Super Kings";
                break;
            case "mim":
                value = 4;
                letter = "Mumbai Indians";
                break;
            case "ddm":
                value = 1;
                letter = "Delhi Daredevils";
                break;
            case "rrm":
                value = 6;
                letter = "Rajasthan Royals";
                break;
            case "kixm":
                value = 3;
                letter = "Kings XI Punjab";
                break;
            case "rcm":
                value = 5;
                letter = "Royal Challengers";
                break;
            case "kkrm":
                value = 2;
                letter = "Kolkata Knight Riders";
                break;
            default:
                break;
        }
        return letter;
    }

    //for the menu items in the schedules
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each team item sets the title from setMyTitle with the same code fromIntent uses, then
        // filters through mysed; "all" restores the full list.
        int id = item.getItemId();

        switch (id) {
            case R.id.all:
                setTitle("Schedules");
                fixtureList();
                break;

            case R.id.shm:
                setTitle(setMyTitle("shm"));
                mysed("Sunrisers");

                break;

            case R.id.cskm:
                setTitle(setMyTitle("cskm"));
                mysed("Chennai");
                break;

            case R.id.mim:
                setTitle(setMyTitle("mim"));
                mysed("Mumbai");
                break;

            case R.id.ddm:
                setTitle(setMyTitle("ddm"));
                mysed("Delhi");
                break;

            case R.id.rrm:
                setTitle(setMyTitle("rrm"));
                mysed("Rajasthan");
                break;

            case R.id.kkrm:
                setTitle(setMyTitle("kkrm"));
                mysed("Kolkata");
                break;

            case R.id.rcm:
                setTitle(setMyTitle("rcm"));
                mysed("Bangalore");
                break;

            case R.id.kixm:
                setTitle(setMyTitle("kixm"));
                mysed("Punjab");
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);


    }

    //shows only the matches whose teams contain the given name
    private void mysed(String teamName) {
        if (catAadapter != null) {
            catAadapter.clear();
            catAadapter.notifyDataSetInvalidated();
            date.clear();
            time.clear();
            vs.clear();
            venues.clear();
        }
        // The reader is closed when the block ends, read through or not.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open("book.txt"), "UTF-8"))) {
            String code;
            while ((code = in.readLine()) != null) {
                code = code.replace("\"", "");
                Log.d(TAG, "code:" + code);

                String[] columns = code.split("\\t");
                // Substring match: "Mumbai" keeps "Mumbai vs Delhi" and "Delhi vs Mumbai" but
                // not "mumbai vs Delhi".
                if (columns[2].contains(teamName)) {
                    Log.d(TAG, "tag,onCreate: " + columns[2]);
                    date.add(columns[0]);
                    time.add(columns[1]);
                    vs.add(columns[2]);
                    venues.add(columns[3]);
                }


            }

        } catch (IOException ex) {
            Log.d(TAG, "exceotion:" + ex.getMessage());
            ex.printStackTrace();
        }
        catAadapter = new CustomListAdapter(this, date, time, vs, venues);
        catoList.setAdapter(catAadapter);
    }

    //for the fullscreen ads
    InterstitialAd mInterstitial;

    /**
     * The interstitial loads only when online and shows itself from onAdLoaded once isLoaded()
     * confirms it is ready.
     */
    private void setUpLayoutAdmob1() {
        if (ApplicationUtils.isOnline(this)) {
            mInterstitial = new InterstitialAd(this);
            mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            mInterstitial.loadAd(new AdRequest.Builder().build());

            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();


                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();
                    }
                }
            });
        }
    }


}
