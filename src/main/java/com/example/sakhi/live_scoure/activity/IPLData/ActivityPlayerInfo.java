/*
 * Shows one player's profile and IPL career figures on a single screen. onCreate reads the "id"
 * and "title" extras, builds the request URL from the id and binds the text views. When a network
 * is connected it calls getDatafromserver, which queues a Volley string request on the app's
 * shared queue. The response listener parses the JSON into the IplTeamScoreBoradModel field and
 * then copies each value into its view, and onDestroy cancels that request. PlayerInfoTask follows
 * the same parse-and-fill path through IplUrlParser on a background thread, writing the same model
 * and status fields.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplTeamScoreBoradModel;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplUrlParser;
import com.ypyproductions.utils.ApplicationUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPlayerInfo extends android.support.v7.app.AppCompatActivity {
    /**
     * Tag for the URL log line in onCreate and for the background task's log lines.
     */
    private String TAG = "activityplayerinfo";
    CircleImageView profile_image;
    /**
     * The response listener and showResult write these views from the model. bow_matches and
     * bow_innings get the same matches and innings figures as the batting views. onCreate looks up
     * only the views it binds below, so any other view here stays null until something assigns it.
     */
    TextView player_name, born, role, height_style, education_style,batting_style,bowling_style,matches,
            innings,runs,best,hundreds,fifties,t20matches,t20innings,t20runs,t20best,t20hundreds,t20fifties,bow_matches,
            bow_innings,maidens,wickets,eco,bow_best,t20maidens,t20wickets,t20eco,t20bow_best,t20bow_matches,t20bow_innings;
    /**
     * Taken from the launching intent's extras. The id becomes the last query parameter of URL,
     * and the title becomes the toolbar text.
     */
    String id,title;
    private com.google.android.gms.ads.AdView adView;
    /**
     * Created only when online. It is shown from onAdLoaded, so it appears over this screen as
     * soon as it finishes loading, with no user action.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitial;
    /**
     * Both parse paths set this to "fail" on error, and PlayerInfoTask also sets it to "success".
     * showResult judges only the value that doInBackground returns from this field.
     */
    private String status = "";
    /**
     * The loading dialog and the request of getDatafromserver, both null when it did not run.
     */
    private ProgressDialog progressDialog;
    private StringRequest stringRequest;
    /**
     * Built in onCreate before any fetch starts. Both getDatafromserver and PlayerInfoTask read
     * it, so it must be set before either runs.
     */
    String URL;
    /**
     * Set only after the JSON yields both the playerInfo and iplStats objects. A reply that is not
     * JSON, or that lacks either section, leaves it null. A reply that fails on a later key leaves
     * it partly filled.
     */
    IplTeamScoreBoradModel iplTeamScoreBoradModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_info);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. A missing "id" gives null, and null is appended to the URL as the text "null".
        id =getIntent().getExtras().getString("id");
        title =getIntent().getExtras().getString("title");

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setUpLayoutAdmob();
        setUpLayoutAdmob1();
        toolbar.setTitle(ActivityPlayerInfo.this.title);
        // The id is appended as-is to the query string. For example, an id of 265 makes the URL
        // end in playerId=265.
        URL = "http://m.cricbuzz.com/statsbuzz/getdata/player?statsType=profile&image=1&playerId="+id;
        Log.d(TAG,"Response from url: "+URL);
        profile_image = (CircleImageView) findViewById(R.id.profile_image);
        player_name = (TextView) findViewById(R.id.player_name);
        born = (TextView) findViewById(R.id.born);
        role = (TextView) findViewById(R.id.role);
        height_style = (TextView) findViewById(R.id.height_style);
        education_style = (TextView) findViewById(R.id.education_style);
        batting_style = (TextView) findViewById(R.id.batting_style);
        bowling_style = (TextView) findViewById(R.id.bowling_style);
        matches = (TextView) findViewById(R.id.matches);
        innings = (TextView) findViewById(R.id.innings);
        runs = (TextView) findViewById(R.id.runs);
        best = (TextView) findViewById(R.id.best);
        hundreds = (TextView) findViewById(R.id.hundreds);
        fifties = (TextView) findViewById(R.id.fifties);
        bow_matches = (TextView) findViewById(R.id.bow_matches);
        bow_innings = (TextView) findViewById(R.id.bow_innings);
        maidens= (TextView) findViewById(R.id.maidens);
        wickets = (TextView) findViewById(R.id.wickets);
        eco = (TextView) findViewById(R.id.eco);
        bow_best = (TextView) findViewById(R.id.bow_best);

        // The fetch is tried once. With no connected active network the views keep their layout
        // text, and nothing retries when a connection returns.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            getDatafromserver();
        }else
        {
            Toast.makeText(ActivityPlayerInfo.this, "Network Unavailable!", Toast.LENGTH_LONG).show();
        }


    }
    /**
     * Adds a smart banner to the layout_ad container when online. When offline the container is
     * set to GONE rather than INVISIBLE, so it takes no space in the layout.
     */
    private void setUpLayoutAdmob() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_ad);
        if (ApplicationUtils.isOnline(this)) {
            // Create the adView.
            adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            // Add the adView to it's view hierarchy.
            layout.addView(adView);

            // Initiate a generic request.
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .build();

            // Load the adView with the ad request.
            adView.loadAd(adRequest);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
    private void setUpLayoutAdmob1() {
        // Offline, no interstitial is created and mInterstitial stays null.
        if (ApplicationUtils.isOnline(this)) {
            mInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            // set the ad unit ID
            mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            // Load ads into Interstitial Ads
            mInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            // The ads library delivers onAdLoaded after this method returns, so the listener is
            // attached before any callback runs. The isLoaded check guards show() against an ad
            // that is not ready.
            mInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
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

    /**
     * Shows a blocking dialog, then queues a GET string request for URL. Volley calls onResponse
     * or onErrorResponse on the main thread, so both listeners touch views directly. Each listener
     * dismisses the dialog, which onDestroy also does if the screen goes first.
     */
    private void getDatafromserver() {

        progressDialog = new ProgressDialog(ActivityPlayerInfo.this);
        // Not cancelable, so the back key cannot close the dialog. It stays until a listener or
        // onDestroy dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        stringRequest = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responseString) {

                        // The dialog is dismissed before parsing, so it closes even when a
                        // JSONException interrupts the copy below.
                        if (responseString != null) {
                            progressDialog.dismiss();

                            try {
                                // This throws if the body is not a JSON object or lacks playerInfo
                                // or iplStats. Each later getString also throws on a missing key,
                                // which stops the copy at that field.
                                JSONObject jobj = new JSONObject(responseString);
                                JSONObject playerInfo = jobj.getJSONObject("playerInfo");
                                JSONObject iplStats = jobj.getJSONObject("iplStats");
                                // Created only after both sections exist. This is what makes the
                                // null check after the catch tell a reply with no usable sections
                                // from one that failed part way.
                                iplTeamScoreBoradModel = new IplTeamScoreBoradModel();
                                String completeName = playerInfo.getString("completeName");
                                String DoBFormat = playerInfo.getString("DoBFormat");
                                String player_role = playerInfo.getString("player_role");
                                String playerBatStyle = playerInfo.getString("playerBatStyle");
                                String playerBowlStyle = playerInfo.getString("playerBowlStyle");
                                String height = playerInfo.getString("height");
                                String education = playerInfo.getString("education");
                                String imageName = playerInfo.getString("imageName");
                                String Matches = iplStats.getString("Matches");
                                String Innings = iplStats.getString("Innings");
                                String Runs = iplStats.getString("Runs");
                                String HighestScore = iplStats.getString("HighestScore");
                                String Hundreds = iplStats.getString("Hundreds");
                                String Fifties = iplStats.getString("Fifties");
                                String Maidens = iplStats.getString("Maidens");
                                String WicketsTaken = iplStats.getString("WicketsTaken");
                                String Economy = iplStats.getString("Economy");
                                String BBIruns = iplStats.getString("BBIruns");
                                String BBIwickets = iplStats.getString("BBIwickets");
                                // Best bowling figures are joined as runs/wickets. For example,
                                // BBIruns "22" and BBIwickets "4" give "22/4", which bow_best
                                // shows.
                                String best = BBIruns + "/" + BBIwickets;
                                // The image address is a fixed image path followed by imageName.
                                // Glide loads it from the model below.
                                iplTeamScoreBoradModel.setPlayerimage("http://i.cricketcb.com/stats/img/" +imageName);
                                Log.d("insideimageget","image: http://i.cricketcb.com/stats/img/" +imageName);
                                iplTeamScoreBoradModel.setCompleteName(completeName);
                                iplTeamScoreBoradModel.setDoBFormat(DoBFormat);
                                iplTeamScoreBoradModel.setPlayer_role(player_role);
                                iplTeamScoreBoradModel.setPlayerBatStyle(playerBatStyle);
                                iplTeamScoreBoradModel.setPlayerBowlStyle(playerBowlStyle);
                                iplTeamScoreBoradModel.setHeight(height);
                                iplTeamScoreBoradModel.setEducation(education);
                                iplTeamScoreBoradModel.setMatches(Matches);
                                iplTeamScoreBoradModel.setInnings(Innings);
                                iplTeamScoreBoradModel.setRuns(Runs);
                                iplTeamScoreBoradModel.setHighestScore(HighestScore);
                                iplTeamScoreBoradModel.setHundreds(Hundreds);
                                iplTeamScoreBoradModel.setFifties(Fifties);
                                iplTeamScoreBoradModel.setMaidens(Maidens);
                                iplTeamScoreBoradModel.setWicketsTaken(WicketsTaken);
                                iplTeamScoreBoradModel.setEconomy(Economy);
                                iplTeamScoreBoradModel.setBest(best);


                            } catch (JSONException e) {
                                // A parse failure is logged, told, and status is set to "fail";
                                // views are still filled if the model was created.
                                Log.d("insideimageget","exception: "+e.getMessage());
                                e.printStackTrace();
                                status = "fail";
                                Toast.makeText(ActivityPlayerInfo.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // Nothing to show if the response could not be parsed at all
                            if (iplTeamScoreBoradModel == null) {
                                return;
                            }
                            // DiskCacheStrategy.ALL keeps both the downloaded source and the
                            // resized result on disk. Opening the same player again can then reuse
                            // the file instead of downloading it.
                            Glide.with(ActivityPlayerInfo.this).load(iplTeamScoreBoradModel.getPlayerimage()).diskCacheStrategy (DiskCacheStrategy.ALL).into(profile_image);
                            player_name.setText(iplTeamScoreBoradModel.getCompleteName());
                            born.setText(iplTeamScoreBoradModel.getDoBFormat());
                            role.setText(iplTeamScoreBoradModel.getPlayer_role());
                            batting_style.setText(iplTeamScoreBoradModel.getPlayerBatStyle());
                            bowling_style.setText(iplTeamScoreBoradModel.getPlayerBowlStyle());
                            height_style.setText(iplTeamScoreBoradModel.getHeight());
                            education_style.setText(iplTeamScoreBoradModel.getEducation());
                            matches.setText(iplTeamScoreBoradModel.getMatches());
                            innings.setText(iplTeamScoreBoradModel.getInnings());
                            runs.setText(iplTeamScoreBoradModel.getRuns());
                            // Here best is the TextView field, because the local best string went
                            // out of scope when the try block ended. This view gets HighestScore,
                            // while bow_best gets the joined runs/wickets string.
                            best.setText(iplTeamScoreBoradModel.getHighestScore());
                            hundreds.setText(iplTeamScoreBoradModel.getHundreds());
                            fifties.setText(iplTeamScoreBoradModel.getFifties());
                            // The bowling counts reuse the overall Matches and Innings values,
                            // since the parse reads no separate bowling counts.
                            bow_matches.setText(iplTeamScoreBoradModel.getMatches());
                            bow_innings.setText(iplTeamScoreBoradModel.getInnings());
                            maidens.setText(iplTeamScoreBoradModel.getMaidens());
                            wickets.setText(iplTeamScoreBoradModel.getWicketsTaken());
                            eco.setText(iplTeamScoreBoradModel.getEconomy());
                            bow_best.setText(iplTeamScoreBoradModel.getBest());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for connection failures, timeouts and replies outside the 2xx
                // range. The views then keep whatever text the layout gave them.
                progressDialog.dismiss();
                Toast.makeText(ActivityPlayerInfo.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }

        );
        // The app's one queue, shared by every fetch.
        RequestQueue requestQueue = AppController.getInstance().getRequestQueue();

        requestQueue.add(stringRequest);
    }

    /**
     * A cancelled request calls neither listener, so no reply reaches a screen that has gone.
     */
    @Override
    protected void onDestroy() {
        // progressDialog is assigned in the same method as stringRequest, before it, so a non-null
        // request means the dialog exists. Dismissing it here keeps its window from outliving the
        // activity.
        if (stringRequest != null) {
            stringRequest.cancel();
            progressDialog.dismiss();
        }
        super.onDestroy();
    }




    /**
     * Fetches with IplUrlParser.getjsonUrl inside doInBackground, then applies the result in
     * onPostExecute on the main thread. It keeps a reference to the activity for the Glide context
     * and the Toast. doInBackground writes the outer model and status fields from the worker
     * thread, and showResult reads them afterwards. Unlike the Volley path, it does not parse
     * height or education.
     */
    private class PlayerInfoTask extends AsyncTask<String, Void, String> {
        private ActivityPlayerInfo activityPlayerInfo;

        private PlayerInfoTask(ActivityPlayerInfo activityPlayerInfo) {
            this.activityPlayerInfo = activityPlayerInfo;
        }

        @Override
        protected String doInBackground(String... strings) {

            IplUrlParser jsonParser = new IplUrlParser();
            // This runs off the main thread, so a blocking network read here does not freeze the
            // screen. It does not check connectivity first.
            String jsonStr = jsonParser.getjsonUrl(URL);
            Log.e(TAG, "Response from url: " + jsonStr);
            // A null body means nothing came back. The task then returns "fail" and leaves the
            // model as it was.
            if (jsonStr != null) {
                try {
                    JSONObject jobj = new JSONObject(jsonStr);
                    JSONObject playerInfo = jobj.getJSONObject("playerInfo");
                    JSONObject iplStats = jobj.getJSONObject("iplStats");
                    // As in the response listener, the model is replaced only after both sections
                    // are found. The new object is assigned to the outer field, so the main thread
                    // sees it in showResult.
                    iplTeamScoreBoradModel = new IplTeamScoreBoradModel();
                    String completeName = playerInfo.getString("completeName");
                    String DoBFormat = playerInfo.getString("DoBFormat");
                    String player_role = playerInfo.getString("player_role");
                    String playerBatStyle = playerInfo.getString("playerBatStyle");
                    String playerBowlStyle = playerInfo.getString("playerBowlStyle");
                    String imageName = playerInfo.getString("imageName");
                    String Matches = iplStats.getString("Matches");
                    String Innings = iplStats.getString("Innings");
                    String Runs = iplStats.getString("Runs");
                    String HighestScore = iplStats.getString("HighestScore");
                    String Hundreds = iplStats.getString("Hundreds");
                    String Fifties = iplStats.getString("Fifties");
                    String Maidens = iplStats.getString("Maidens");
                    String WicketsTaken = iplStats.getString("WicketsTaken");
                    String Economy = iplStats.getString("Economy");
                    String BBIruns = iplStats.getString("BBIruns");
                    String BBIwickets = iplStats.getString("BBIwickets");
                    // Built the same way as in the response listener: runs, a slash, then wickets.
                    String best = BBIruns + "/" + BBIwickets;
                    iplTeamScoreBoradModel.setPlayerimage("http://i.cricketcb.com/stats/img/" + imageName);
                    iplTeamScoreBoradModel.setCompleteName(completeName);
                    iplTeamScoreBoradModel.setDoBFormat(DoBFormat);
                    iplTeamScoreBoradModel.setPlayer_role(player_role);
                    iplTeamScoreBoradModel.setPlayerBatStyle(playerBatStyle);
                    iplTeamScoreBoradModel.setPlayerBowlStyle(playerBowlStyle);
                    iplTeamScoreBoradModel.setMatches(Matches);
                    iplTeamScoreBoradModel.setInnings(Innings);
                    iplTeamScoreBoradModel.setRuns(Runs);
                    iplTeamScoreBoradModel.setHighestScore(HighestScore);
                    iplTeamScoreBoradModel.setHundreds(Hundreds);
                    iplTeamScoreBoradModel.setFifties(Fifties);
                    iplTeamScoreBoradModel.setMaidens(Maidens);
                    iplTeamScoreBoradModel.setWicketsTaken(WicketsTaken);
                    iplTeamScoreBoradModel.setEconomy(Economy);
                    iplTeamScoreBoradModel.setBest(best);

                } catch (JSONException e) {
                    e.printStackTrace();
                    status = "fail";
                }
                status = "success";
            } else {
                Log.e(TAG, "Couldn't get json from server.");
                status = "fail";
            }
            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread, which is why showResult can set text on views
            // and start Glide.
            showResult(result);

        }

        /**
         * result is never null here. doInBackground always assigns status "success" or "fail"
         * before returning it. The comparison ignores case.
         */
        protected void showResult(String result) {
            if (result.equalsIgnoreCase("success")) {

                // Unlike the response listener, no disk cache strategy is given and the height and
                // education views are not written. best and bow_best again get HighestScore and
                // the runs/wickets string respectively.
                Glide.with(activityPlayerInfo).load(iplTeamScoreBoradModel.getPlayerimage()).into(profile_image);
                player_name.setText(iplTeamScoreBoradModel.getCompleteName());
                born.setText(iplTeamScoreBoradModel.getDoBFormat());
                role.setText(iplTeamScoreBoradModel.getPlayer_role());
                batting_style.setText(iplTeamScoreBoradModel.getPlayerBatStyle());
                bowling_style.setText(iplTeamScoreBoradModel.getPlayerBowlStyle());
                matches.setText(iplTeamScoreBoradModel.getMatches());
                innings.setText(iplTeamScoreBoradModel.getInnings());
                runs.setText(iplTeamScoreBoradModel.getRuns());
                best.setText(iplTeamScoreBoradModel.getHighestScore());
                hundreds.setText(iplTeamScoreBoradModel.getHundreds());
                fifties.setText(iplTeamScoreBoradModel.getFifties());
                maidens.setText(iplTeamScoreBoradModel.getMaidens());
                wickets.setText(iplTeamScoreBoradModel.getWicketsTaken());
                eco.setText(iplTeamScoreBoradModel.getEconomy());
                bow_best.setText(iplTeamScoreBoradModel.getBest());

            } else {
                // Shown when doInBackground returned "fail". The text points to the connection
                // because that result comes from getjsonUrl giving no body.
                Toast.makeText(activityPlayerInfo.getApplicationContext(), "Connect to internet", Toast
                        .LENGTH_SHORT).show();

            }
        }
    }

    /**
     * The local id is the menu item id and hides the player id field inside this method.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home arrow closes the screen. Every item, including this one, is still
        // passed to the superclass, whose result is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
