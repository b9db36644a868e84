/*
 * Lists the matches of one fixed series, fetched as JSON once when the activity is created.
 * onCreate sets up a banner ad and an interstitial ad (only when online), the list adapter and
 * pull-to-refresh, then sends the request. Each entry of the matches array is copied into a new
 * Constants object appended to live_data_list, and the adapter is notified afterwards.
 * Pull-to-refresh runs a DBTask whose post-execute callback stops the refresh spinner and shows a
 * loading dialog for half a second; none of its callbacks sends a request. onDestroy cancels the
 * request and closes the dialogs.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.App.Constants;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.ListAdapter_ipl;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ypyproductions.task.DBTask;
import com.ypyproductions.task.IDBTaskListener;
import com.ypyproductions.utils.ApplicationUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IplMatchesActivity extends AppCompatActivity {
    private TextView tooltext;
    private ProgressDialog pDialog, progDialog;
    private StringRequest strReq;
    private PullToRefreshListView mListView;
    private DBTask mDBTask;
    public ListAdapter_ipl listAdapter;
    /**
     * Filled in the order of the matches array and never cleared, so entries accumulate within one
     * activity instance.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    /**
     * The series to list is fixed in this address.
     */
    private String urlJsonArry = "http://mapps.cricbuzz.com/cricbuzz-android/series/2676";

    /**
     * Reassigned for each match, so every list entry is its own object.
     */
    Constants constants;
    private AdView adView;
    InterstitialAd mInterstitial;
    RelativeLayout content_main;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplmatch_class);

        // Both ad setups look up views, so they must come after setContentView.
        setUpLayoutAdmob();
        setUpLayoutAdmob1();

        tooltext = (TextView) findViewById(R.id.tooltext);
        tooltext.setText("IPL 11 Matches");

        content_main = (RelativeLayout) findViewById(R.id.content_main);
        mListView = (PullToRefreshListView) findViewById(R.id.list_tracks);

        listAdapter = new ListAdapter_ipl(this);
        mListView.setAdapter(listAdapter);
        // This dialog is replaced in makeJsonArrayRequest, so the non-cancelable setting does not
        // apply to the dialog actually shown while loading.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> pRefreshView) {
                mListView.setVisibility(View.VISIBLE);
                startGetData(true);
            }
        });

        makeJsonArrayRequest();
    }

    private void startGetData(final boolean isRefresh) {
        // When offline, the spinner is stopped at once and no task starts.
        if (!ApplicationUtils.isOnline(this)) {
            mListView.onRefreshComplete();
            return;
        }

        mDBTask = new DBTask(new IDBTaskListener() {

            @Override
            public void onPreExcute() {

            }

            @Override
            public void onDoInBackground() {

            }

            @Override

            public void onPostExcute() 
            {
                // Completes the pull gesture, then shows a dialog that the Handler cancels 500 ms
                // later.
                mListView.onRefreshComplete();
                progDialog = new ProgressDialog(IplMatchesActivity.this);
                progDialog.setMessage("Loading...");

                progDialog.show();

                Runnable progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        progDialog.cancel();
                    }
                };

                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 500);
            }
        });

        mDBTask.execute();
    }

    /**
     * Replaces pDialog with a new dialog that is shown until either listener closes it.
     */
    private void makeJsonArrayRequest() {
        pDialog = new ProgressDialog(IplMatchesActivity.this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        strReq = new StringRequest(Request.Method.GET,
                urlJsonArry, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    // Parsing json object response
                    JSONObject response1 = new JSONObject(response);

                    JSONArray matches = response1.getJSONArray("matches");
                    // Every listed key is required for each match, and a missing one ends the loop
                    // through the catch below.
                    for (int i = 0; i < matches.length(); i++) {
                        constants = new Constants();
                        JSONObject jobj2 = matches.getJSONObject(i);
                        String match_id = jobj2.getString("match_id");
                        String series_id = jobj2.getString("series_id");
                        String  series_name = jobj2.getString("series_name");
                        constants.series_name=series_name;
                        String data_path = jobj2.getString("data_path");
                        constants.data_path=data_path;
                        String alerts = jobj2.getString("alerts");


                        JSONObject header = jobj2.getJSONObject("header");
                        String start_time = header.getString("start_time");
                        constants.start_time=start_time;
                        String end_time = header.getString("end_time");
                        constants.end_time=end_time;
                        String match_desc = header.getString("match_desc");
                        constants.match_desc=match_desc;
                        String type = header.getString("type");
                        String dn = header.getString("dn");
                        String state = header.getString("state");
                        constants.state=state;
                        String state_title = header.getString("state_title");
                        String status = header.getString("status");
                        // The header's status is stored as status_second.
                        constants.status_second=status;


                        JSONObject venue = jobj2.getJSONObject("venue");
                        String venuename = venue.getString("name");
                        constants.venue_name=venuename;
                        String location = venue.getString("location");
                        constants.location=location;
                        String timezone = venue.getString("timezone");
                        constants.venue_timezone=timezone;
                        String lat = venue.getString("lat");
                        String longi = venue.getString("long");

                        String team1_name = jobj2.getString("team1_name");
                        String team2_name = jobj2.getString("team2_name");


                        JSONObject team1 = jobj2.getJSONObject("team1");
                        String team1_id = team1.getString("id");
                        constants.team1_id=team1_id;
                        String team1_name_new = team1.getString("name");
                        constants.team1_name_new=team1_name_new;

                        String team1_sname = team1.getString("s_name");
                        String team1_flag = team1.getString("flag");

                        JSONObject team2 = jobj2.getJSONObject("team2");
                        String team2_id = team2.getString("id");
                        constants.team2_id=team2_id;
                        String team2_name_new = team2.getString("name");
                        constants.team2_name_new=team2_name_new;

                        String team2_sname = team2.getString("s_name");
                        String team2_flag = team2.getString("flag");

                        // A JSONException part way through the array keeps the matches already
                        // added, and they are still drawn.
                        live_data_list.add(constants);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(IplMatchesActivity.this,
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                // The adapter is told to refresh after a full parse and after a parse error
                // alike; this code does not pass live_data_list to it.
                listAdapter.notifyDataSetChanged();
                pDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error closes the dialog and is told; the list stays as it was.
                pDialog.dismiss();
                Toast.makeText(IplMatchesActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }) {

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");

    }

    /**
     * A cancelled request calls neither listener, so no reply reaches a screen that has gone.
     * The refresh dialog goes too.
     */
    @Override
    protected void onDestroy() {
        // strReq is always set because onCreate always sends the request; progDialog exists only
        // after a refresh, hence its null check.
        strReq.cancel();
        pDialog.dismiss();
        if (progDialog != null) progDialog.dismiss();
        super.onDestroy();
    }

    private void setUpLayoutAdmob() {
        // create adview banner
        RelativeLayout layout_ad = (RelativeLayout) findViewById(R.id.layout_ad);
        // The banner loads only if online at creation; offline, the ad container is hidden and
        // nothing retries later.
        if (ApplicationUtils.isOnline(this)) {
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            // set size for adview banner
            adView.setAdSize(AdSize.SMART_BANNER);
            // add adview to viewgroup
            layout_ad.addView(adView);
            // request ad
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            layout_ad.setVisibility(View.GONE);
        }
    }

    // create full-screen interstitial ad, shown as soon as it has loaded
    private void setUpLayoutAdmob1() {
        // create new InterstitialAd
        if (ApplicationUtils.isOnline(this)) {
            mInterstitial = new InterstitialAd(this);
            mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            // Request ad.
            mInterstitial.loadAd(new AdRequest.Builder().build());
            // The interstitial is shown as soon as it finishes loading, over whatever the screen
            // shows at that moment.
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // when ad is ready, display ad
                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();
                    }
                }

            });
        }
    }

}
