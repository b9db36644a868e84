/*
 * Fetches one match's commentary as JSON and fills two lists on screen: a single summary model
 * from the header, teams and optional miniscore, and one card per commentary line. newInstance
 * stores datapath and state as arguments, and onCreate reads them back. onCreateView wires both
 * RecyclerViews and calls getData, whose response listener builds both lists, attaches fresh
 * adapters and closes the loading dialog. The ball-by-ball fields live on the fragment rather than
 * in the loop, so values read from one commentary line carry over into the cards built after it.
 * onDestroyView cancels the pending request.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.adapter.IplCardAdapter;
import com.example.sakhi.live_scoure.activity.IPLData.adapter.IplReviewAdapter;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplCommentryCardModel;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplCommentryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IplCommentary extends Fragment {
    private RecyclerView review_comentry;
    /**
     * Read in onCreate from the arguments newInstance sets, so each instance keeps its own match,
     * also after the fragment is recreated.
     */
    String datapath;
    String state;
    /**
     * Rebuilt on each getData and given exactly one summary model, unless parsing fails before
     * that model is added.
     */
    private List<IplCommentryModel> iplcommlist;
    /**
     * One card per entry of the commentary array, in array order.
     */
    private List<IplCommentryCardModel> cardmodel;
    private RecyclerView card_recycler;
    /**
     * These fields outlive each loop pass and each getData call. An over-break line therefore
     * inherits the last ballno read, and a ball line inherits the last over-break totals. Inside
     * the loop, the local commtxt and event shadow the fields of the same names.
     */
    String commtxt, ballno, event, score, wkts, o_no, o_summary, runs, bat_s_name, bat_s_runs, bat_s_balls, bat_ns_name, bat_ns_runs, bat_ns_balls, bowl_name, bowl_overs, bowl_maidens, bowl_wickets, bowl_runs;
    /**
     * Maps each player id to that player's full name; a duplicate id keeps the name read last.
     */
    HashMap<String, String> hashcard = null;
    /**
     * The loading dialog and the request of the last getData, dismissed and cancelled when the
     * view goes.
     */
    private ProgressDialog pDialog;
    private StringRequest strReq;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must come from newInstance, because getArguments() returns null when no
        // arguments were set and this line would then throw.
        datapath = getArguments().getString("datapath");
        state = getArguments().getString("state");
    }

    /**
     * Keeps datapath and state in the new fragment's arguments.
     */
    public static IplCommentary newInstance(String d, String s) {
        IplCommentary fragment = new IplCommentary();
        Bundle args = new Bundle();
        args.putString("datapath", d);
        args.putString("state", s);
        fragment.setArguments(args);
        Log.d("insideiplcommentry", "datapath: " + d);
        Log.d("insideiplcommentry", "state: " + s);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.iplcommentary, container, false);
        Log.d("insideiplcommentry", "data not null");
        Log.d("insideiplcommentry", "inside recycler");
        review_comentry = (RecyclerView) view.findViewById(R.id.rview_commentary);
        card_recycler = (RecyclerView) view.findViewById(R.id.card_recycler_view);
        // Tells each RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        review_comentry.setHasFixedSize(true);
        card_recycler.setHasFixedSize(true);
        // Each RecyclerView needs its own LayoutManager, since one instance cannot be attached to
        // two views.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
        review_comentry.setLayoutManager(mLayoutManager1);
        card_recycler.setLayoutManager(mLayoutManager2);
        // Runs last because the response listener sets adapters on both RecyclerViews, which must
        // already be found and laid out.
        getData();
        return view;
    }

    /**
     * Shows a dialog, resets the lists, and queues a GET whose listener parses the body and
     * attaches adapters. A second call replaces pDialog and strReq, so onDestroyView cancels only
     * the latest request.
     */
    public void getData() {
        pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("Loading...");
        pDialog.show();
        // Fresh lists mean a reload replaces the previous contents rather than appending to them.
        iplcommlist = new ArrayList<>();
        cardmodel = new ArrayList<>();
        hashcard = new HashMap<>();
        // datapath is joined with no separator before "commentary.json", so it must end with one;
        // a datapath of "a/b/" gives a path ending in "a/b/commentary.json".
        String urlJsonArry = "http://mapps.cricbuzz.com/cbzandroid/3.0/match/" + datapath + "commentary.json";
        Log.d("insideiplcommentry", "url: " + urlJsonArry);
        strReq = new StringRequest(Request.Method.GET,
                urlJsonArry, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Only a non-null body is parsed, and only then are the adapters attached and the
                // dialog closed.
                if (response != null) {
                    try {
                        // Parsing json object response
                        JSONObject response1 = new JSONObject(response);

                        // Each getJSONArray or getJSONObject throws JSONException when its key is
                        // missing, which jumps straight to the catch with the lists still empty.
                        JSONArray commlines = response1.getJSONArray("commlines");
                        JSONArray players = response1.getJSONArray("players");
                        JSONObject header = response1.getJSONObject("header");
                        JSONObject team1 = response1.getJSONObject("team1");
                        JSONObject team2 = response1.getJSONObject("team2");

                        IplCommentryModel model = new IplCommentryModel();

                        String t1_flag_url, t2_flag_url;

                        String status = header.getString("status");
                        String mnum = header.getString("mnum");
                        String team1id = team1.getString("id");
                        String team1sName = team1.getString("sName");
                        String team1fName = team1.getString("fName");

                        String team2id = team2.getString("id");
                        String team2sName = team2.getString("sName");
                        String team2fName = team2.getString("fName");

                        model.setStatus(status);


                        // The miniscore block is optional. Without it, only the team ids and short
                        // names are set and no scores are filled.
                        if (response1.has("miniscore")) {
                            JSONObject miniscore = response1.getJSONObject("miniscore");
                            JSONObject striker = miniscore.getJSONObject("striker");
                            JSONObject nonstriker = miniscore.getJSONObject("nonStriker");
                            JSONObject bowler = miniscore.getJSONObject("bowler");
                            // Once miniscore is present, all four player objects are required, and
                            // any missing one aborts the parse.
                            JSONObject nsbowler = miniscore.getJSONObject("nsbowler");

                            String striker_fullname = striker.getString("fullName");
                            String striker_runs = striker.getString("runs");
                            String striker_balls = striker.getString("balls");

                            String nonstriker_fullname = nonstriker.getString("fullName");
                            String nonstriker_runs = nonstriker.getString("runs");
                            String nonstriker_balls = nonstriker.getString("balls");

                            String bowler_fullname = bowler.getString("fullName");
                            String bowler_over = bowler.getString("overs");
                            String bowler_runs = bowler.getString("runs");
                            String bowler_wicket = bowler.getString("wicket");

                            String nsbowler_fullname = nsbowler.getString("fullName");
                            String nsbowler_over = nsbowler.getString("overs");
                            String nsbowler_runs = nsbowler.getString("runs");
                            String nsbowler_wicket = nsbowler.getString("wicket");

                            String batteamid = miniscore.getString("batteamid");
                            String batteamscore = miniscore.getString("batteamscore");
                            String overs = miniscore.getString("overs");

                            String bowlteamid = miniscore.getString("bowlteamid");
                            String bowlteamscore = miniscore.getString("bowlteamscore");
                            String bowlteamovers = miniscore.getString("bowlteamovers");

                            String prevOvers = miniscore.getString("prevOvers");
                            String lWkt = miniscore.getString("lWkt");
                            String crr = miniscore.getString("crr");

                            model.setPrevOvers(prevOvers);
                            model.setStriker_fullName(striker_fullname);
                            model.setStriker_runs(striker_runs);
                            model.setStriker_balls(striker_balls);

                            model.setNonstriker_fullName(nonstriker_fullname);
                            model.setNonstriker_runs(nonstriker_runs);
                            model.setNonstriker_balls(nonstriker_balls);

                            model.setBowler_fullname(bowler_fullname);
                            model.setBowler_over(bowler_over);
                            model.setBowler_runs(bowler_runs);
                            model.setBowler_wicket(bowler_wicket);

                            model.setNsbowler_fullname(nsbowler_fullname);
                            model.setNsbowler_over(nsbowler_over);
                            model.setNsbowler_runs(nsbowler_runs);
                            model.setNsbowler_wicket(nsbowler_wicket);

                            model.setCrr(crr);
                            model.setlWkt(lWkt);


                            // Either branch fills the batting team's score and overs, and the
                            // bowling team's score and overs, depending on which of team1 or team2
                            // is batting; both branches build the same team1 flag URL. The batting
                            // side's short name goes to team1_sName and the bowling side's to
                            // team2_sName, as the summary card pairs them with those scores.
                            if (team1id.equals(batteamid)) {
                                t1_flag_url = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + team1id + "_50.png";
                                model.setTeam1_id(team1id);
                                model.setTeam1_sName(team1sName);

                                model.setBatteamscore(batteamscore);
                                model.setOvers(overs);
                            } else {
                                t1_flag_url = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + team1id + "_50.png";
                                model.setTeam2_id(team2id);
                                model.setTeam1_sName(team2sName);

                                model.setBowlteamscore(bowlteamscore);
                                model.setBowlteamovers(bowlteamovers);
                            }

                            // This check is independent of the first one. With team ids "1" and
                            // "2", batteamid "2" and bowlteamid "1", the first test takes its else
                            // branch, setting team2_id "2", team2's short name as team1_sName and
                            // the bowling score. This test then takes its else branch too, setting
                            // team1_id "1", team1's short name as team2_sName and the batting
                            // score.
                            if (team2id.equals(bowlteamid)) {
                                t2_flag_url = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + team2id + "_50.png";
                                model.setTeam2_id(team2id);
                                model.setTeam2_sName(team2sName);

                                model.setBowlteamscore(bowlteamscore);
                                model.setBowlteamovers(bowlteamovers);
                            } else {
                                t2_flag_url = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + team2id + "_50.png";
                                model.setTeam1_id(team1id);
                                model.setTeam2_sName(team1sName);

                                model.setBatteamscore(batteamscore);
                                model.setOvers(overs);
                            }

                        } else {
                            t1_flag_url = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + team1id + "_50.png";
                            t2_flag_url = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_" + team2id + "_50.png";
                            model.setTeam1_id(team1id);
                            model.setTeam1_sName(team1sName);

                            model.setTeam2_id(team2id);
                            model.setTeam2_sName(team2sName);
                        }



                        // The summary model is added whether or not miniscore existed.
                        iplcommlist.add(model);

                        int len = commlines.length();
                        for (int i = 0; i < len; i++) {
                            IplCommentryCardModel cardcommentry = new IplCommentryCardModel();
                            JSONObject jobj = commlines.getJSONObject(i);
                            String commtxt = jobj.getString("commtxt");
                            String event = jobj.getString("event");

                            // Only an over-break line with empty text carries the over summary
                            // fields; every other line carries ballno instead. Because the fields
                            // persist, an over-break card shows the ballno of the ball line just
                            // before it in the array.
                            if (commtxt.equalsIgnoreCase("") && event.equalsIgnoreCase("over-break")) {
                                score = jobj.getString("score");
                                wkts = jobj.getString("wkts");
                                o_no = jobj.getString("o_no");
                                o_summary = jobj.getString("o_summary");
                                runs = jobj.getString("runs");
                                bat_s_name = jobj.getString("bat_s_name");
                                bat_s_runs = jobj.getString("bat_s_runs");
                                bat_s_balls = jobj.getString("bat_s_balls");
                                bat_ns_name = jobj.getString("bat_ns_name");
                                bat_ns_runs = jobj.getString("bat_ns_runs");
                                bat_ns_balls = jobj.getString("bat_ns_balls");
                                bowl_name = jobj.getString("bowl_name");
                                bowl_overs = jobj.getString("bowl_overs");
                                bowl_maidens = jobj.getString("bowl_maidens");
                                bowl_wickets = jobj.getString("bowl_wickets");
                                bowl_runs = jobj.getString("bowl_runs");
                            } else {
                                ballno = jobj.getString("ballno");

                            }

                            // Renames known events case-insensitively to short labels, so "FOUR"
                            // becomes "4" and "noball" becomes "NB". Any other event, such as
                            // "over-break", passes through unchanged.
                            if (event.equalsIgnoreCase("four")) {
                                event = "4";
                            } else if (event.equalsIgnoreCase("six")) {
                                event = "6";
                            } else if (event.equalsIgnoreCase("wicket")) {
                                event = "W";
                            } else if (event.equalsIgnoreCase("noball")) {
                                event = "NB";
                            } else if (event.equalsIgnoreCase("wide")) {
                                event = "WD";
                            }


                            // Every card receives all fields, including values carried over from
                            // earlier lines, and fields that are still null before the first
                            // matching line.
                            cardcommentry.setCommtxt(commtxt);
                            cardcommentry.setBallno(ballno);
                            cardcommentry.setEvent(event);
                            cardcommentry.setScore(score);
                            cardcommentry.setWkts(wkts);
                            cardcommentry.setO_no(o_no);
                            cardcommentry.setO_summary(o_summary);
                            cardcommentry.setRuns(runs);
                            cardcommentry.setBat_s_name(bat_s_name);
                            cardcommentry.setBat_s_runs(bat_s_runs);
                            cardcommentry.setBat_s_balls(bat_s_balls);
                            cardcommentry.setBat_ns_name(bat_ns_name);
                            cardcommentry.setBat_ns_runs(bat_ns_runs);
                            cardcommentry.setBat_ns_balls(bat_ns_balls);
                            cardcommentry.setBowl_name(bowl_name);
                            cardcommentry.setBowl_overs(bowl_overs);
                            cardcommentry.setBowl_maidens(bowl_maidens);
                            cardcommentry.setBowl_wickets(bowl_wickets);
                            cardcommentry.setBowl_runs(bowl_runs);

                            cardmodel.add(cardcommentry);

                        }

                        // Each player goes through a temporary card model only to carry the id and
                        // name into hashcard.
                        for (int j = 0; j < players.length(); j++) {
                            JSONObject jobj = players.getJSONObject(j);
                            IplCommentryCardModel iplcommentrymodel = new IplCommentryCardModel();

                            String id = jobj.getString("id");
                            String fName = jobj.getString("fName");
                            iplcommentrymodel.setId(id);
                            iplcommentrymodel.setfName(fName);

                            hashcard.put(iplcommentrymodel.getId(), iplcommentrymodel.getfName());
                        }
                        // getInt throws when squad has fewer than two integer entries. That jumps
                        // to the catch, but only after both lists are complete, so what is shown
                        // does not change.
                        if (team1.has("squad")) {
                            JSONArray squad = team1.getJSONArray("squad");
                            squad.getInt(0);
                            squad.getInt(1);
                        }


                    } catch (JSONException e) {
                        // After a parse error, whatever was added before it stays in the lists and
                        // is still displayed below.
                        e.printStackTrace();
                    }
                    // Adapters are attached after the try, so they receive full or partial lists
                    // alike, and each response creates new adapters.
                    review_comentry.setAdapter(new IplReviewAdapter(getActivity(), iplcommlist));
                    card_recycler.setAdapter(new IplCardAdapter(getActivity(), cardmodel));
                    pDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error closes the dialog and attaches no adapters, so both lists stay
                // as they were before this request.
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * A cancelled request calls neither listener, so no reply reaches a fragment that has left
     * its screen; onCreateView loads again when the view comes back.
     */
    @Override
    public void onDestroyView() {
        strReq.cancel();
        pDialog.dismiss();
        super.onDestroyView();
    }

}
