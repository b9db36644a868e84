/*
 * A fragment for a cricket hub screen. It shows a two-slide image slider that opens web pages,
 * four tiles that launch other activities, and a summary card for the first match in a JSON array
 * fetched with Volley. onCreateView binds the views, builds the slider and starts the request.
 * onResponse parses the first element into a new Constants object, copies its strings into fields
 * and fills the card. Tapping the card opens the scoreboard with values from the shared constants
 * field, which each response assigns. onDestroyView cancels the pending request and closes the
 * dialogs.
 */
package com.example.sakhi.live_scoure.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.App.Constants;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.IplMatchesActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplPointsActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplScheduleActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplScroreBoard;
import com.example.sakhi.live_scoure.activity.IPLData.IplTeamActivity;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplMatchMainPageModel;
import com.example.sakhi.live_scoure.model.OnRecyclerProfileClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;
import com.ypyproductions.task.DBTask;
import com.ypyproductions.task.IDBTaskListener;
import com.ypyproductions.utils.ApplicationUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for tile clicks, slide taps, slider page changes and profile
 * clicks, so those callbacks below are wired by passing this.
 */
public class iplschedule extends Fragment
        implements View.OnClickListener, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, OnRecyclerProfileClickListener {
    private static String TAG = MainActivity.class.getSimpleName();
    private SliderLayout mDemoSlider;
    /**
     * These four views are written by handler_run on every tick. They are not bound in
     * onCreateView.
     */
    private TextView days,hours,minutes,seconds;
    /**
     * Last countdown split computed by handler_run, in whole days, hours, minutes and seconds.
     */
    private int mDisplayDays;
    private int mDisplayHours;
    private int mDisplayMinutes;
    private int mDisplaySeconds;

    private Runnable runnable;
    private RelativeLayout teamlayout,schedulelayout, poinslayout, auctionlayout;
    /**
     * Flag image addresses built in onResponse from the two team short names.
     */
    String flag_url1,flag_url2;
    ImageView flag1,flag2;
    /**
     * String copies of the parsed Constants, overwritten on each successful response.
     */
    String TW,matchId, srs_str,datapath,decisn,team1_id,team1_fName,team2_fName,team2_id,batteamid,bowlteamid,batteamscore_str,bowlteamscore_str,mchState,series_name;
    TextView scnd_sname,sname,srs,overs,oversright,mnum,status,team1,team2,type,time,vcity,vcountry,batteamscore,bowlteamscore;
    public ListAdapter_ipl listAdapter;
    private ListView listView;
    TextView time_num,runs,srs_dot;
    RelativeLayout content_main;
    private PullToRefreshListView mListView;
    private DBTask mDBTask;
    /**
     * The most recently parsed match. It is assigned at the start of each response, before
     * parsing, so a parse that fails partway leaves it partly filled. The card click and
     * recyclerclick read their intent extras from it.
     */
    Constants constants;
    RelativeLayout bg_listview,bowl_score_layout,bat_score_layout,vcity_vcountry_layout,score_main;
    /**
     * pDialog belongs to the network request and pd to the pull-to-refresh path. Both are closed
     * in onDestroyView.
     */
    private ProgressDialog pDialog, pd;
    /**
     * Kept as a field so onDestroyView can cancel the in-flight request.
     */
    private StringRequest req;
    /**
     * Each successful response appends one Constants entry. Nothing in this class removes entries,
     * so recreating the view adds another.
     */
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    private String urlJsonArry = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";
    private List<IplMatchMainPageModel> ipllist = new ArrayList<IplMatchMainPageModel>();
    /**
     * The handler that handler_run posts itself to. It is created when the fragment is
     * constructed, so it uses that thread's looper.
     */
    private Handler m_handler = new Handler();
    /**
     * Background color resources for the match card. onResponse always picks index 0.
     */
    private final int[] bgColors = new int[] {
            R.color.match_name_display_color,
            R.color.colorPrimary
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Maps the id of a tapped tile to the activity it launches. The schedule tile also passes
     * "stuff"="all". An id matching no case does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.teams_layout:
                Intent i = new Intent(getActivity(), IplTeamActivity.class);
                startActivity(i);
                break;
            case R.id.points_layout:
                Intent i1 = new Intent(getActivity(), IplPointsActivity.class);
                startActivity(i1);
                break;
            case R.id.auction_layout:
                Intent i2 = new Intent(getActivity(), IplMatchesActivity.class);
                startActivity(i2);
                break;
            // IplScheduleActivity receives the extra "stuff" set to "all"; the other tiles start
            // their activities with no extras.
            case R.id.schedule_layout:
                Intent i3 = new Intent(getActivity(), IplScheduleActivity.class);
                i3.putExtra("stuff","all");
                startActivity(i3);
                break;

        }
    }

    /**
     * Reads the "extra" string that onCreateView stored in each slide's bundle, toasts it, then
     * opens a browser for the two known captions. The comparisons must match the file_maps keys
     * exactly; any other caption gives only the toast.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        // extra is never null for slides built in onCreateView, because every slide gets a bundle
        // holding its caption under this key.
        String extra = (String)slider.getBundle().get("extra");
        Toast.makeText(getActivity(), slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
        if(extra.equals("Buy Vivo IPL 11 Tickets")){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://linksredirect.com/?pub_id=YOUR_PUB_ID&source=linkkit&url=https%3A%2F%2Fin.bookmyshow.com%2Fsports%2Fcricket%2Ft20-premier-league"));
            startActivity(browserIntent);
        }
        else if(extra.equals("Buy Vivo IPL 11 Team T-Shirt")){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.in/s/ref=as_li_ss_tl?url=search-alias=sporting&field-keywords=ipl+team+jersey&sprefix=ipl,sporting,1007&crid=3SIR71TYTAMQW&linkCode=ll2&tag=YOUR_ASSOCIATE_TAG&linkId=YOUR_LINK_ID"));
            startActivity(browserIntent);
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Opens the scoreboard using the data_path, status, match_desc, state and series_name fields
     * of constants. The card click uses datapath, mchDesc, mchState and srs instead.
     */
    @Override
    public void recyclerclick(String datapath) {
        Intent i = new Intent(getActivity(), IplScroreBoard.class);
        i.putExtra("datapath",constants.data_path);
        Log.d("insideiplschedule","datapath: "+constants.data_path);
        i.putExtra("status", constants.status);
        i.putExtra("matchDesc",constants.match_desc);
        i.putExtra("state",constants.state);
        i.putExtra("srsname",constants.series_name);
        startActivity(i);
    }

    /**
     * Binds every view before calling makeJsonArrayRequest, because the response callback writes
     * straight into these views. A new request is sent each time the view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.ipl_scheduler, container, false);
        mDemoSlider = (SliderLayout) v.findViewById(R.id.slider);
        teamlayout = (RelativeLayout) v.findViewById(R.id.teams_layout);
        schedulelayout = (RelativeLayout) v.findViewById(R.id.schedule_layout);
        poinslayout = (RelativeLayout) v.findViewById(R.id.points_layout);
        auctionlayout = (RelativeLayout) v.findViewById(R.id.auction_layout);
        score_main = (RelativeLayout) v.findViewById(R.id.score_main);
        // Maps each slide caption to its drawable. The caption doubles as the bundle extra that
        // onSliderClick compares. As a HashMap, slides follow hash order rather than insertion
        // order.
        HashMap<String,Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("Buy Vivo IPL 11 Tickets", R.drawable.ticket_big);
        file_maps.put("Buy Vivo IPL 11 Team T-Shirt", R.drawable.tshirt_main);
        batteamscore=(TextView)v.findViewById(R.id.bateamscore);

        srs=(TextView)v.findViewById(R.id.srs);
        bg_listview=(RelativeLayout)v.findViewById(R.id.layout1);
        sname=(TextView)v.findViewById(R.id.sname);
        overs=(TextView)v.findViewById(R.id.overs);
        status=(TextView)v.findViewById(R.id.status);
        srs_dot=(TextView)v.findViewById(R.id.srs_dot);
        mnum=(TextView)v.findViewById(R.id.mnum);
        team1=(TextView)v.findViewById(R.id.team1);
        team2=(TextView)v.findViewById(R.id.team2);
        flag1=(ImageView)v.findViewById(R.id.flag1);
        flag2=(ImageView)v.findViewById(R.id.flag2);
        type=(TextView)v.findViewById(R.id.type);
        time=(TextView)v.findViewById(R.id.time);
        vcity=(TextView)v.findViewById(R.id.grnd);
        vcountry=(TextView)v.findViewById(R.id.country);
        scnd_sname=(TextView)v.findViewById(R.id.scnd_sname);
        bowlteamscore=(TextView)v.findViewById(R.id.bowlteamscore);
        batteamscore=(TextView)v.findViewById(R.id.bateamscore);
        bowl_score_layout=(RelativeLayout)v.findViewById(R.id.layout3);
        bat_score_layout=(RelativeLayout)v.findViewById(R.id.layout2);
        vcity_vcountry_layout=(RelativeLayout)v.findViewById(R.id.layout4);
        // Builds one text slide per map entry, with the caption as its description, the drawable
        // scaled to fit and this fragment as its click listener.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(getActivity());
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);


            //add your extra information
            textSliderView.bundle(new Bundle());
            // The bundle must be attached first, since getBundle returns the bundle set just
            // above. The caption stored here is what onSliderClick reads back.
            textSliderView.getBundle()
                    .putString("extra",name);

            mDemoSlider.addSlider(textSliderView);
        }
        // Uses the indicator view from the layout in place of the slider's built-in one.
        mDemoSlider.setCustomIndicator((PagerIndicator) v.findViewById(R.id.custom_indicator));
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Each slide stays for 6000 ms, that is six seconds, before the accordion transition moves
        // on.
        mDemoSlider.setDuration(6000);
        mDemoSlider.addOnPageChangeListener(this);
        makeJsonArrayRequest();

        // Starts the scoreboard for the card's match. It reads from constants, which exists only
        // after onResponse has run.
        score_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getActivity(), IplScroreBoard.class);
                i.putExtra("datapath",constants.datapath);
                Log.d("insideiplcommentry","datapath_main: "+constants.datapath);
                Log.d("insideiplcommentry","data_main"+constants.data_path);
                i.putExtra("status", constants.status);
                i.putExtra("matchDesc",constants.mchDesc);
                i.putExtra("state",constants.mchState);
                i.putExtra("srsname",constants.srs);
                startActivity(i);
            }
        });

        // All four tiles share the onClick switch above, which tells them apart by view id.
        teamlayout.setOnClickListener(this);
        schedulelayout.setOnClickListener(this);
        auctionlayout.setOnClickListener(this);
        poinslayout.setOnClickListener(this);

        return v;
    }


    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Countdown runnable. Each tick posts itself again, then computes the time left until a fixed
     * target moment and writes it into the four countdown views. It keeps a reference to the
     * fragment so it can reach m_handler.
     */
    class handler_run implements Runnable {
        iplschedule iplscheduled;
        handler_run(iplschedule iplscheduled){
            this.iplscheduled=iplscheduled;
        }
        @Override
        public void run() {

            // Reposting before the try block keeps the countdown repeating once a second, even
            // when parsing or a view update throws.
            iplscheduled.m_handler.postDelayed(this, 1000);
            try {
                // The pattern has minutes but no seconds or zone, so the target is read in the
                // device's default time zone at second zero.
                DateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date1= dateFormat.parse("2018-04-07 19:59");
                java.util.Date now = new Date();
                // Milliseconds left until the target. The value is negative once the target has
                // passed.
                long timediff= date1.getTime() - now.getTime();
                // Worked example: timediff 90061000 ms is 90061 s, giving 1 day (86400 s). Hours
                // are (90061 - 86400) / 3600 = 1, minutes are (90061 - 86400 - 3600) / 60 = 1, and
                // seconds are 90061 % 60 = 1.
                mDisplayDays = (int) ((timediff / 1000) / 86400);
                mDisplayHours = (int) (((timediff / 1000) - (mDisplayDays * 86400)) / 3600);
                mDisplayMinutes = (int) (((timediff / 1000) - ((mDisplayDays * 86400) + (mDisplayHours * 3600))) / 60);
                // Seconds come from the remainder of total seconds. Because Java division and %
                // truncate toward zero, a past target shows negative parts: -61 s gives minutes -1
                // and seconds -1.
                mDisplaySeconds = (int) ((timediff / 1000) % 60);
                days.setText("" + mDisplayDays);
                hours.setText("" + mDisplayHours);
                minutes.setText("" + mDisplayMinutes);
                seconds.setText("" + mDisplaySeconds);

            }
            catch (Exception e){
                // Any parse or view failure only prints a stack trace. The next tick is already
                // scheduled.
                e.printStackTrace();
            }
        }
    }

    /**
     * Refresh path. When offline it only ends the pull-to-refresh spinner. Otherwise it runs a
     * DBTask whose background step does nothing; when that finishes it ends the spinner and
     * flashes pd for half a second. It requires mListView to be set.
     */
    private void startGetData(final boolean isRefresh) {
        if (!ApplicationUtils.isOnline(getActivity())) {
            mListView.onRefreshComplete();
            return;
        }
        mDBTask = new DBTask(new IDBTaskListener() {
            @Override
            public void onPreExcute() {


            }

            @Override
            public void onPostExcute() {


                // The refresh spinner is stopped before the short dialog appears, so the two
                // indicators never show together.
                mListView.onRefreshComplete();
                // A new dialog replaces pd on every call, so onDestroyView can dismiss only the
                // latest one.
                pd = new ProgressDialog(iplschedule.this.getContext());
                pd.setMessage("Loading...");
                pd.show();
                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        pd.cancel();
                    }
                };
                // The canceller closes pd 500 ms after it is shown.
                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 500);
            }

            @Override
            public void onDoInBackground() {

            }
        });
        mDBTask.execute();
    }
    /**
     * Shows pDialog, then issues a GET for a JSON array as text. onResponse parses the first
     * element and fills the card; onErrorResponse toasts. Both paths dismiss pDialog, so the
     * dialog closes once Volley calls either listener.
     */
    private void makeJsonArrayRequest() {
        pDialog = new ProgressDialog(iplschedule.this.getContext());
        pDialog.setMessage("Loading...");
        pDialog.show();
        req=new StringRequest(Request.Method.GET, urlJsonArry, new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            // The top level must be a JSON array. A non-array body, or an empty
                            // array failing at getJSONObject(0), throws JSONException and goes
                            // straight to the toast below.
                            JSONArray jsonData = new JSONArray(response);
                            constants = new Constants();
                            // only the first current match is shown
                            JSONObject currentData = jsonData.getJSONObject(0);
                            // matchId, srsid, srs and datapath are read outside any has() check,
                            // so the response must always contain them.
                            constants.matchId=currentData.getString("matchId");
                            currentData.getString("srsid");
                            constants.srs=currentData.getString("srs");
                            constants.datapath=currentData.getString("datapath");
                            // Each optional block is read only when present. Inside a block, every
                            // getString and getJSONObject throws JSONException when its key is
                            // missing. That aborts the whole parse into the catch below, so a key
                            // read without being stored still acts as a required-field check; only
                            // the toss (TW, decisn) and MOM keys, which a live match may lack, are
                            // optional.
                            if (currentData.has("header")) {
                                JSONObject header = currentData.getJSONObject("header");
                                header.getString("start_time");
                                header.getString("end_time");
                                header.getString("startdt");
                                constants.stTme= header.getString("stTme");
                                header.getString("stTmeGMT");
                                header.getString("enddt");
                                constants.mnum = header.getString("mnum");
                                constants.type = header.getString("type");
                                constants.mchDesc = header.getString("mchDesc");
                                constants.mchState = header.getString("mchState");
                                constants.TW = header.optString("TW");
                                constants.decisn = header.optString("decisn");
                                header.getString("vzone");
                                constants.vcity = header.getString("vcity");
                                constants.vcountry = header.getString("vcountry");
                                constants.status = header.getString("status");
                                header.getString("addnStatus");
                                header.optString("MOM");
                                header.getString("NoOfIngs");
                            }
                            // The miniscore block also requires the striker, nonStriker, bowler
                            // and nsbowler objects with every listed key. Only batting and bowling
                            // team ids and scores, overs and striker runs are kept.
                            if (currentData.has("miniscore")) {
                                JSONObject miniscore = currentData.getJSONObject("miniscore");
                                constants.batteamid = miniscore.getString("batteamid");
                                constants.batteamscore = miniscore.getString("batteamscore");
                                constants.bowlteamid = miniscore.getString("bowlteamid");
                                constants.bowlteamscore = miniscore.getString("bowlteamscore");
                                constants.overs = miniscore.getString("overs");
                                miniscore.getString("bowlteamovers");
                                miniscore.getString("rrr");
                                miniscore.getString("crr");
                                miniscore.getString("cprtshp");
                                miniscore.getString("prevOvers");
                                miniscore.getString("lWkt");
                                miniscore.getString("oversleft");
                                JSONObject striker = miniscore.getJSONObject("striker");
                                striker.getString("fullName");
                                constants.runs = striker.getString("runs");
                                striker.getString("balls");
                                striker.getString("fours");
                                striker.getString("sixes");
                                JSONObject nonStriker = miniscore.getJSONObject("nonStriker");
                                nonStriker.getString("fullName");
                                nonStriker.getString("runs");
                                nonStriker.getString("balls");
                                nonStriker.getString("fours");
                                nonStriker.getString("sixes");
                                JSONObject bowler = miniscore.getJSONObject("bowler");
                                bowler.getString("fullName");
                                bowler.getString("overs");
                                bowler.getString("maidens");
                                bowler.getString("runs");
                                bowler.getString("wicket");
                                JSONObject nsbowler = miniscore.getJSONObject("nsbowler");
                                nsbowler.getString("fullName");
                                nsbowler.getString("overs");
                                nsbowler.getString("maidens");
                                nsbowler.getString("runs");
                                nsbowler.getString("wicket");
                            }
                            // When a team block is missing, its short name stays null. The card
                            // then gets a null label, and getteamFlag falls back to the default
                            // icon.
                            if(currentData.has("team1")) {
                                JSONObject team1 = currentData.getJSONObject("team1");
                                constants.team1_id = team1.getString("id");
                                team1.getString("name");
                                constants.team1_fName = team1.getString("fName");
                                constants.team1_sName = team1.getString("sName");
                                constants.flag = team1.getString("flag");

                            }
                            if(currentData.has("team2")){
                                JSONObject team2 = currentData.getJSONObject("team2");
                                constants.team2_id = team2.getString("id");
                                team2.getString("name");
                                constants.team2_fName = team2.getString("fName");
                                constants.team2_sName = team2.getString("sName");
                                constants.team2_flag = team2.getString("flag");

                            }
                            // When valueAdd is present, its alerts object with enabled and type
                            // must exist, or the parse fails.
                            if(currentData.has("valueAdd")){
                                JSONObject valueAdd=currentData.getJSONObject("valueAdd");
                                JSONObject alerts=valueAdd.getJSONObject("alerts");
                                alerts.getString("enabled");
                                alerts.getString("type");
                            }
                            // The card is made visible only here, after every block has parsed
                            // without an exception.
                            live_data_list.add(constants);
                            score_main.setVisibility(View.VISIBLE);
                            // TW comes from the first list entry, while the other fields come from
                            // the Constants just parsed.
                            TW=live_data_list.get(0).TW;
                            decisn=constants.decisn;
                            matchId=constants.matchId;
                            datapath=constants.datapath;
                            team1_fName=constants.team1_fName;
                            // team1_id and team2_id receive the team short names, because
                            // getteamFlag and the flag addresses are keyed by short name.
                            team1_id=constants.team1_sName;
                            team2_id=constants.team2_sName;
                            batteamid=constants.batteamid;
                            bowlteamid=constants.bowlteamid;
                            team2_fName=constants.team2_fName;
                            mchState=constants.mchState;
                            batteamscore_str=constants.batteamscore;
                            bowlteamscore_str=constants.bowlteamscore;

                            flag_url1="http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_"+team1_id+"_50.png";
                            flag_url2="http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_"+team2_id+"_50.png";

                            // Picasso loads the drawable resource id that getteamFlag returns for
                            // each team.
                            Picasso.with(getActivity()).load(getteamFlag(team1_id)).into(flag1);
                            Picasso.with(getActivity()).load(getteamFlag(team2_id)).into(flag2);
                            srs_str=constants.srs;


                            // The overs value gets the suffix appended directly, so "12.3" shows
                            // as "12.3Ovs".
                            overs.setText(constants.overs+"Ovs");
                            status.setText(constants.status);
                            mnum.setText(constants.mnum);
                            batteamscore.setText(constants.batteamscore);
                            team1.setText(constants.team1_sName);
                            team2.setText(constants.team2_sName);
                            type.setText(constants.type);
                            batteamscore.setText(constants.batteamscore);
                            bowlteamscore.setText(constants.bowlteamscore);
                            vcity.setText(constants.vcity);
                            // The country is prefixed with ", " so it reads as a continuation of
                            // the city shown beside it.
                            vcountry.setText(", "+constants.vcountry);
                            time.setText(constants.stTme);
                            // 0 % bgColors.length is 0, so the card always gets the first color in
                            // the array.
                            int colorPos = 0 % bgColors.length;
                            bg_listview.setBackgroundResource(bgColors[colorPos]);
                            bowlteamscore.setTextColor(Color.parseColor("#91BF17"));
                            batteamscore.setTextColor(Color.parseColor("#91BF17"));

                            // Names of 20 or more characters are cut to their first 20 characters
                            // plus "...". A 25-character name shows 23 characters, and a name of
                            // exactly 20 shows all 20 plus "...". srs_str is non-null here because
                            // getString returned it.
                            if (srs_str.length() >= 20) {
                                srs.setText(constants.srs.substring(0, 20) + "...");

                            } else {
                                srs.setText(constants.srs);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The JSON error message is logged and shown to the user; the card is
                            // not made visible on this path.
                            Log.d("insideshedule","error: "+e.getMessage());
                            Toast.makeText(getContext(),
                                    "Error: " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                        // Runs after both a full parse and a JSONException, so the loading dialog
                        // never stays open after a response.
                        pDialog.dismiss();
                    }

                }, new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Each error type is tested but every branch is empty; the dismiss and
                        // toast below run for all of them.
                        if (error instanceof NetworkError) {
                        } else if (error instanceof ServerError) {
                        } else if (error instanceof AuthFailureError) {
                        } else if (error instanceof ParseError) {
                        } else if (error instanceof NoConnectionError) {
                        } else if (error instanceof TimeoutError) {
                        }
                        // Every Volley error type is handled the same way: the dialog is closed
                        // and the user is told.
                        pDialog.dismiss();
                        Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req,"string_req");
    }

    /**
     * A cancelled request calls neither listener, so no reply reaches a fragment that has left
     * its screen; onCreateView asks again when the view comes back. The refresh dialog goes too.
     */
    @Override
    public void onDestroyView() {
        // pDialog always exists here because onCreateView creates it through makeJsonArrayRequest.
        // pd exists only after the refresh path has run, hence the null check.
        req.cancel();
        pDialog.dismiss();
        if (pd != null) pd.dismiss();
        super.onDestroyView();
    }

    /**
     * pDialog is the loading dialog of makeJsonArrayRequest. These helpers require it to be
     * created before they are called.
     */
    private void showpDialog() {
        // Checking isShowing makes a repeated call do nothing instead of showing the same dialog
        // again.
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        // Likewise, dismissing only a showing dialog makes a second hide call do nothing.
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Maps a team short name to a bundled drawable. Any unlisted name, or null for a match without
     * that team's block, falls back to the default icon.
     */
    public int getteamFlag(String team_id){

        int imageResource;
        // String.valueOf turns a null argument into the text "null" rather than passing null to
        // the switch. A switch on a null String would throw NullPointerException; "null" matches
        // no case and lands on the default icon.
        switch (String.valueOf(team_id)){
            case "CSK":
                imageResource=R.drawable.ccsk;
                break;
            case "RCB":
                imageResource=R.drawable.crc;
                break;
            case "KXIP":
                imageResource=R.drawable.ckxi;
                break;
            case "KKR":
                imageResource=R.drawable.ckkr;
                break;
            case "SRH":
                imageResource=R.drawable.csh;
                break;
            case "DD":
                imageResource=R.drawable.cdd;
                break;
            case "RR":
                imageResource=R.drawable.crr;
                break;
            case "MI":
                imageResource=R.drawable.cmi;
                break;
            // Any short name not listed above, including an empty string, gets the generic icon.
            default:
                imageResource=R.drawable.iconic;
        }
        return imageResource;
    }

}
