/*
 * Shows a match scorecard screen. It reads the match path and description from the launching
 * intent, fetches a JSON scorecard for that path with Volley, and builds one tab per innings plus
 * a final Commentary tab. The parser walks every known section, but only the header status and the
 * innings batting-team names reach the UI. Every other read matters only by throwing when its key
 * is missing, which stops the parse. A tab listener swaps fragments into the container: the
 * Commentary tab opens the commentary, the innings tabs open theirs by position. An interstitial
 * ad loads alongside; several values sit in public static fields, so each new instance overwrites
 * them for every class that reads them.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.FragmentDrawer;
import com.example.sakhi.live_scoure.activity.bat_bowl_ining_1;
import com.example.sakhi.live_scoure.activity.bat_bowl_ining_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ypyproductions.utils.ApplicationUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IplScroreBoard extends AppCompatActivity {


    private ActionBar actionBar;
    /**
     * Match path from the launching intent. It is spliced into the scorecard URL and passed to
     * every tab fragment, so it must be set before score_board runs.
     */
    public static String datapath;
    private FragmentDrawer drawerFragment;
    public static String status;
    public static String srsname;
    /**
     * Flag image paths built from each team's id while the team1 and team2 sections are parsed.
     */
    String flag_url1;
    String flag_url2;
    private Toolbar mToolbar;
    public static String sr;
    Bundle bundle = new Bundle();

    private LinearLayout descion_layout, tab_layout, contain_body;
    public static String bowler_wicket, bowlerId, bowler_over;
    public static String outdescription_ing1, batsmanId_ing1, run_ing1, ball_ing1, four_ing1, six_ing1, sr_ing1;
    public static String run, matchDesc, maiden, wideball, noball;
    /**
     * state comes from the intent and is handed unchanged to the commentary fragment.
     */
    public static String cur_status,state;
    TabLayout tabLayout;
    TextView match_status;
    String value_squad_team2;
    String []split_status;
    InterstitialAd mInterstitial;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_scoreboard);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Toolbar toolbar_main = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // getExtras() must return a bundle here, so an intent started without extras fails on this
        // line; a missing key just yields null in the field.
        datapath = getIntent().getExtras().getString("datapath");
        status = getIntent().getExtras().getString("status");
        matchDesc = getIntent().getExtras().getString("matchDesc");
        state=getIntent().getExtras().getString("state");
        srsname = getIntent().getExtras().getString("srsname");

        descion_layout = (LinearLayout) findViewById(R.id.decsion_layout);
        tab_layout = (LinearLayout) findViewById(R.id.tab_layout);
        contain_body = (LinearLayout) findViewById(R.id.fragment_container);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        match_status = (TextView) findViewById(R.id.match_status);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Setting the title on the toolbar before installing it as the action bar lets the bar
        // show matchDesc as its title.
        mToolbar.setTitle(matchDesc);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitleTextColor(Color.WHITE);
        // The request is only queued here and its response arrives later on the main thread, so
        // onCreate returns before any tab exists.
        score_board();
        setUpLayoutAdmob1();
    }

    public void score_board() {



        // The path is inserted as given, with nothing added between it and scorecard.json.
        String url = "http://synd.cricbuzz.com/iphone/3.0/match/"+datapath + "scorecard.json";

        // Tag used to cancel the request
        String tag_string_req = "string_req";


        // GET request whose body is delivered as a string to the listener below; failures go to
        // the error listener instead.
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // Parsing and tab creation share one try block. The first JSONException leaves any
                // tabs and views already set in place and ends in the error toast.
                try {
                    // The fragment container becomes visible as soon as any parsable or unparsable
                    // response arrives.
                    contain_body.setVisibility(View.VISIBLE);
                    JSONObject json_score = new JSONObject(response);
                    String value_team1 = "";
                    String value_team2 = "";
                    String match_detail = "";
                    String headerValue = "";
                    // Without matchId the decision layout is shown but the tab row stays hidden,
                    // and the toast shows whatever cur_status currently holds.
                    if(!json_score.has("matchId")){
                        descion_layout.setVisibility(View.VISIBLE);

                        Toast.makeText(IplScroreBoard.this, cur_status, Toast.LENGTH_SHORT).show();
                    }
                    if (json_score.has("matchId")) {

                        tab_layout.setVisibility(View.VISIBLE);
                        descion_layout.setVisibility(View.VISIBLE);

                        // Only the last read survives in match_detail. Each getString throws if
                        // its key is absent, so a scorecard with matchId but no datapath aborts
                        // here.
                        match_detail = json_score.getString("matchId");
                        match_detail = json_score.getString("srsid");
                        match_detail = json_score.getString("srs");
                        match_detail = json_score.getString("datapath");

                    }


                    if (json_score.has("header")) {
                        JSONObject header = json_score
                                .getJSONObject("header");

                        // Only status is displayed, through match_status. The toss (TW, decisn)
                        // and man-of-the-match keys may be missing while a match is live; any
                        // other missing key above status keeps it from being set, and one below
                        // it still aborts the rest of the parse.
                        headerValue = header.getString("startdt");
                        headerValue = header.getString("stTme");
                        headerValue = header.getString("stTmeGMT");
                        headerValue = header.getString("enddt");
                        headerValue = header.getString("mnum");
                        headerValue = header.getString("type");
                        headerValue = header.getString("mchDesc");
                        headerValue = header.getString("mchState");
                        headerValue = header.optString("TW");
                        headerValue = header.optString("decisn");
                        headerValue = header.getString("grnd");
                        headerValue = header.getString("vcity");
                        headerValue = header.getString("vcountry");
                        value_team1 = header.getString("status");
                        match_status.setText(value_team1);
                        headerValue = header.getString("addnStatus");
                        headerValue = header.optString("MOM");
                        headerValue = header.getString("NoOfIngs");
                    }
                    if (json_score.has("Innings")) {
                        JSONObject object_innings = json_score
                                .getJSONObject("Innings");

                        // Innings are looked up by the string keys 1 to 4 in that order, and each
                        // one present adds a tab labelled with its batting team, so tab order
                        // follows innings order. For example, innings 1 and 2 give tabs at
                        // positions 0 and 1, and Commentary lands at position 2.
                        if (object_innings.has("1")) {
                            JSONObject object1 = object_innings
                                    .getJSONObject("1");
                            headerValue = object1.getString("battingteamid");
                            value_team1 = object1.getString("battingteam");
                            tabLayout.addTab(tabLayout.newTab().setText(value_team1).setIcon(Drawable.createFromPath(flag_url1)));
                            headerValue = object1.getString("bowlingteam");
                            headerValue = object1.getString("bowlingteamid");
                            headerValue = object1.getString("runs");
                            headerValue = object1.getString("wickets");
                            headerValue = object1.getString("overs");
                            headerValue = object1.getString("innDesc");
                            headerValue = object1.getString("RR");

                        }
                        if (object_innings.has("2")) {

                            JSONObject object2 = object_innings
                                    .getJSONObject("2");
                            headerValue = object2.getString("battingteamid");

                            value_team1 = object2.getString("battingteam");
                            tabLayout.addTab(tabLayout.newTab().setText(value_team1).setIcon(Drawable.createFromPath(flag_url2)));
                            headerValue = object2.getString("bowlingteam");
                            headerValue = object2.getString("bowlingteamid");
                            headerValue = object2.getString("runs");
                            headerValue = object2.getString("wickets");

                            headerValue = object2.getString("overs");
                            headerValue = object2.getString("innDesc");
                            headerValue = object2.getString("RR");

                        }
                        if (object_innings.has("3")) {

                            JSONObject object3 = object_innings
                                    .getJSONObject("3");
                            headerValue = object3.getString("battingteamid");

                            value_team1 = object3.getString("battingteam");
                            tabLayout.addTab(tabLayout.newTab().setText(value_team1));
                            headerValue = object3.getString("bowlingteam");
                            headerValue = object3.getString("bowlingteamid");
                            headerValue = object3.getString("runs");
                            headerValue = object3.getString("wickets");

                            headerValue = object3.getString("overs");
                            headerValue = object3.getString("innDesc");
                            headerValue = object3.getString("RR");

                        }
                        if (object_innings.has("4")) {

                            JSONObject object4 = object_innings
                                    .getJSONObject("4");
                            headerValue = object4.getString("battingteamid");

                            value_team1 = object4.getString("battingteam");
                            tabLayout.addTab(tabLayout.newTab().setText(value_team1));
                            headerValue = object4.getString("bowlingteam");
                            headerValue = object4.getString("bowlingteamid");
                            headerValue = object4.getString("runs");

                            headerValue = object4.getString("wickets");

                            headerValue = object4.getString("overs");
                            headerValue = object4.getString("innDesc");
                            headerValue = object4.getString("RR");

                        }

                    }
                    // Commentary is always appended after whatever innings tabs were added, even
                    // when the response has no Innings object.
                    tabLayout.addTab(tabLayout.newTab().setText("Commentary"));




                    // The official, team, player and valueAdd sections are read but none of their
                    // values reach a view. A section that is present but missing a key still
                    // throws and ends in the error toast.
                    if (json_score.has("official")) {
                        JSONObject object_umpire = json_score
                                .getJSONObject("official");

                        if (object_umpire.has("umpire1")) {
                            JSONObject object_umpire1 = object_umpire
                                    .getJSONObject("umpire1");
                            value_team1 = object_umpire1.getString("umpirename");
                            headerValue = object_umpire1.getString("country");

                        }
                        if (object_umpire.has("umpire2")) {
                            JSONObject object_umpire2 = object_umpire
                                    .getJSONObject("umpire2");
                            value_team1 = object_umpire2.getString("umpirename");
                            headerValue = object_umpire2.getString("country");

                        }
                        if (object_umpire.has("umpire3")) {
                            JSONObject object_umpire3 = object_umpire
                                    .getJSONObject("umpire3");
                            value_team1 = object_umpire3.getString("umpirename");
                            headerValue = object_umpire3.getString("country");

                        }
                        if (object_umpire.has("referee")) {
                            JSONObject object_umpire3 = object_umpire
                                    .getJSONObject("referee");
                            value_team1 = object_umpire3.getString("refereename");
                            headerValue = object_umpire3.getString("country");

                        }

                    }
                    if (json_score.has("team1")) {
                        JSONObject obj_team1 = json_score
                                .getJSONObject("team1");
                        value_team1 = obj_team1.getString("id");
                        // The team id goes into the flag path first; value_team1 is then reused
                        // for the name.
                        flag_url1 = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + value_team1 + "_50.png";
                        value_team1 = obj_team1.getString("name");

                        headerValue = obj_team1.getString("fName");

                        headerValue = obj_team1.getString("sName");
                        headerValue = obj_team1.getString("flag");

                        JSONArray object_playing11_team1 = obj_team1
                                .getJSONArray("squad");
                        // The loop overwrites the same variable, so after it only the last squad
                        // entry is held.
                        for (int k = 0; k < object_playing11_team1.length(); k++) {
                            value_team1 = object_playing11_team1.getString(k);

                        }

                    }
                    if (json_score.has("team2")) {
                        JSONObject obj_team2 = json_score
                                .getJSONObject("team2");
                        value_team2 = obj_team2.getString("id");
                        flag_url2 = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + value_team2 + "_50.png";
                        value_team2 = obj_team2.getString("name");
                        headerValue = obj_team2.getString("fName");
                        headerValue = obj_team2.getString("sName");
                        headerValue = obj_team2.getString("flag");

                        JSONArray object_playing11_team2 = obj_team2
                                .getJSONArray("squad");
                        for (int l = 0; l < object_playing11_team2.length(); l++) {
                            // After parsing, this field holds team2's last squad entry, or keeps
                            // its earlier value if the array is empty.
                            value_squad_team2 = object_playing11_team2.getString(l);

                        }

                    }
                    if (json_score.has("players")) {
                        JSONArray object_players = json_score
                                .getJSONArray("players");

                        for (int j = 0; j < object_players.length(); j++) {
                            JSONObject obj_player = object_players
                                    .getJSONObject(j);
                            headerValue = obj_player.getString("id");

                            headerValue = obj_player.getString("fName");

                            headerValue = obj_player.getString("name");
                            headerValue = obj_player.getString("role");


                        }
                    }

                    if (json_score.has("valueAdd")) {
                        JSONObject object_valueadd = json_score
                                .getJSONObject("valueAdd");
                        // Once valueAdd exists, alerts is required, because getJSONObject throws
                        // on a missing key.
                        JSONObject oba = object_valueadd.getJSONObject("alerts");
                        headerValue = oba.getString("enabled");
                        headerValue = oba.getString("type");
                        // The result is discarded, so this call matters only by throwing when
                        // pointsTable is absent.
                        object_valueadd
                                .getJSONObject("pointsTable");

                    }

                } catch (JSONException e) {

                    // The stack trace goes to the log and the exception message is shown to the
                    // user in a long toast.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Error: " + e.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A message is picked by Volley error subclass, tested in this order, and the
                // first match wins; any other error keeps the general message.
                String message = "Something went wrong";
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(getApplicationContext(), message,
                        Toast.LENGTH_LONG).show();

            }
        }) {

        };

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq,
                tag_string_req);

        // This listener is attached synchronously in score_board, so it is in place before the
        // response callback adds tabs, and TabLayout selects the first tab as it is added. The
        // Commentary tab, wherever it stands, opens the commentary built with datapath and state;
        // positions 0 and 1 otherwise open the two innings scorecards, both built with datapath
        // and the number 1, and any later position the scorecard of its own innings.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The Commentary tab is known by its text. The innings position is read from the
                // layout rather than from the tab argument; both refer to the same tab here.
                if ("Commentary".contentEquals(tab.getText())) {
                    replaceFragment(IplCommentary.newInstance(datapath,state));
                } else if (tabLayout.getSelectedTabPosition() == 0) {
                    replaceFragment(bat_bowl_ining_1.newInstance(
                            datapath,1));
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    replaceFragment(bat_bowl_ining_2.newInstance(
                            datapath,1));
                } else {
                    replaceFragment(bat_bowl_ining_1.newInstance(
                            datapath,tabLayout.getSelectedTabPosition() + 1));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * The interstitial is created and loaded only when the device reports being online; offline,
     * mInterstitial stays unset.
     */
    private void setUpLayoutAdmob1() {
        // Create the interstitial.
        if (ApplicationUtils.isOnline(this)) {
            mInterstitial = new InterstitialAd(this);
            mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial.
            mInterstitial.loadAd(adRequest);
            // The ad is shown as soon as it finishes loading, over the scorecard and without any
            // user action. isLoaded guards the show call.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    /**
     * Each tab switch replaces the container's fragment without adding to the back stack, so back
     * leaves the activity rather than stepping through tabs.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // The toolbar's up arrow is routed through onBackPressed, so it behaves exactly like the
        // hardware back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
