/*
 * Shows a points table downloaded from the server. onCreate builds the six column lists, sets up
 * the banner and interstitial ads, and queues a Volley POST through jsonTest, in that order. When
 * the reply arrives, PointsSuccessListener splits it into rows and columns, appends each row to
 * the lists and binds them to the ListView through PointList. If no network is connected, a
 * non-cancelable alert is shown, and its only button finishes the activity.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.sakhi.live_scoure.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.ypyproductions.utils.ApplicationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IplPointsActivity extends AppCompatActivity {
    AdView adView;
    static String url1 = "http://points.example/ipl2018/point.php";
    /**
     * Parallel columns of the table: row i appends exactly one entry to each list, so index i
     * across all six describes the same team.
     */
    private ArrayList<String> teams, losses, matches, netRunRates, wins,  points;
    private PointList pointList;
    ProgressDialog dialog;
    private static String TAG = "insideiplpoints";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iplpoints_layout);
        // The lists must exist before jsonTest queues the request, because the success listener
        // appends to them directly.
        teams = new ArrayList<>();
        losses = new ArrayList<>();
        matches = new ArrayList<>();
        netRunRates = new ArrayList<>();
        wins = new ArrayList<>();
        points = new ArrayList<>();
        setUpLayoutAdmob();
        setUpLayoutAdmob1();

        // The request is queued before the connectivity check, so it is sent even when the
        // no-network alert is shown below.
        jsonTest();
        if (!isNetworkAvailable()) {
            //create a warning dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so back presses and outside taps are ignored and the positive
            // button, which finishes the activity, is the only way out.
            builder.setMessage(R.string.alert_message)
                    .setTitle(R.string.alert_title)
                    .setCancelable(false)
                    .setPositiveButton(R.string.alert_positive,
                            new FinishOnClickListener());
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * The banner is created only when ApplicationUtils.isOnline reports a connection; otherwise
     * the ad container is set to GONE so it takes no space.
     */
    private void setUpLayoutAdmob() {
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

    InterstitialAd mInterstitial;

    /**
     * The interstitial shows itself as soon as it finishes loading, through the listener below;
     * offline, mInterstitial stays null and no listener is set.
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


                    // show() is only called after isLoaded() confirms an ad is ready.
                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();
                    }
                }
            });
        }
    }


    /**
     * Shows a non-cancelable progress dialog and queues one POST to url1 with a single form
     * parameter; the reply goes to PointsSuccessListener and failures go to PointsErrorListener.
     */
    public void jsonTest() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please qait...");
        dialog.setCancelable(false);
        dialog.show();
        // A new RequestQueue is created on each call rather than shared.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, url1, new PointsSuccessListener(), new PointsErrorListener()) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams while it builds the request body, so the dialog closes
                // when the request is being sent, not when the reply arrives.
                dialog.dismiss();
                Map<String, String> params = new HashMap<String, String>();
                params.put("name", "name");
                return params;
            }
        };

        stringRequest.setRetryPolicy(new LongTimeoutRetryPolicy());

        requestQueue.add(stringRequest);
    }

    /**
     * Supplies Volley's per-attempt socket timeout through getCurrentTimeout; retry gives the
     * error back, so a failed request reaches PointsErrorListener.
     */
    class LongTimeoutRetryPolicy implements RetryPolicy {

        @Override
        public void retry(VolleyError error) throws VolleyError {
            throw error;
        }

        @Override
        public int getCurrentRetryCount() {
            return 50000;
        }

        @Override
        public int getCurrentTimeout() {
            // Volley reads this in milliseconds, so each attempt may wait 50 seconds.
            return 50000; //change this to higher value if needed.
        }
    }

    //to get the updated points-table using okhttpclient
    private void points() {
        // Sends a synchronous multipart form POST with field q through OkHttp; execute() blocks
        // the calling thread until the reply is read. A body containing "retry" reports status 1,
        // and one containing "success" is parsed into the lists and reports status 3.
        try {
            OkHttpClient client = new OkHttpClient();
            RequestBody formBody = new MultipartBuilder()
                    .type(MultipartBuilder.FORM)
                    .addFormDataPart("q", "2")
                    .build();
            Request req = new Request.Builder()
                    .url(url1)
                    .post(formBody)
                    .build();
            Response response = client.newCall(req).execute();
            String result = response.body().string();
            if (result.contains("retry"))
            {
                serverResponse(1);
                Log.i("retry","retry");
            }
            else if (result.contains("success")) {
                // Rows are split on newlines and fields on a bare comma: "A,14,9,5,0.4,18" gives
                // team A, 14 matches, 9 wins, 5 losses, NRR 0.4, 18 points. A row with fewer than
                // six fields throws ArrayIndexOutOfBoundsException, which the IOException handler
                // does not catch.
                String[] arr = result.split("\\n");
                for(int i=0;i<arr.length;i++)
                {
                    String[] arr2 = arr[i].split(",");
                    teams.add(arr2[0]);
                    matches.add(arr2[1]);
                    wins.add(arr2[2]);
                    losses.add(arr2[3]);
                    netRunRates.add(arr2[4]);
                    points.add(arr2[5]);
                }
                serverResponse(3);
                Log.i(TAG, "Updated");
            }
                    Log.i("Response", result);
            // Closes the response body so the connection is released.
            response.body().close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("Exiting", "From login button function");
    }

    /**
     * Returns true only when there is an active default network and it reports connected;
     * getActiveNetworkInfo returns null when no default network exists.
     */
    public boolean isNetworkAvailable() {
        //Returns a Connectivity Manager handle for accessing general network status services.
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        //get information report on currently active default data network
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        //check whether the network is null or connected
        boolean isAvail = false;
        if (networkinfo != null && networkinfo.isConnected()) {
            isAvail = true;
        }
        return isAvail;

    }

    private void serverResponse(final int status) {
    }

    /**
     * Volley delivers this on the main thread, so the ListView can be updated here directly.
     */
    class PointsSuccessListener implements com.android.volley.Response.Listener<String> {
        @Override
        public void onResponse(String response) {
            Log.d(TAG, "retry: " + response);
            // "<br>" tags become spaces before the reply is split on newlines, so a row ending
            // "18<br>" leaves "18 " in the points column.
            String[] responseArr = response.replace("<br>", " ").split("\\n");
            Log.d(TAG, "retryarr: " + String.valueOf(responseArr.length));

            for (String row : responseArr) {
                // Columns are separated by comma plus space, unlike the bare comma in points():
                // "Team A, 14, 9, 5, +0.4, 18" fills the six lists in the order team, matches,
                // wins, losses, NRR, points. A row of fewer columns, such as a blank line, is
                // skipped.
                String[] column = row.split(", ");
                if (column.length < 6) {
                    continue;
                }
                teams.add(column[0]);
                matches.add(column[1]);
                wins.add(column[2]);
                losses.add(column[3]);
                netRunRates.add(column[4]);
                points.add(column[5]);
            }

            // The adapter is built over the same list objects the loop has just filled.
            PointList customAdapter = new PointList(IplPointsActivity.this, teams, matches, wins, losses,netRunRates,points);
            ListView userList = (ListView) findViewById(R.id.points_layout);
            userList.setAdapter(customAdapter);
        }
    }

    class PointsErrorListener implements com.android.volley.Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Toast.makeText(IplPointsActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used by the no-network alert; pressing its button closes the activity.
     */
    class FinishOnClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int i) {
            finish();
        }
    }
}
