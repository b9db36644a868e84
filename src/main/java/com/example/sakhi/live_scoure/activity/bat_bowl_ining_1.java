package com.example.sakhi.live_scoure.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.sakhi.live_scoure.App.AppController;
import com.example.sakhi.live_scoure.App.Constants;
import com.example.sakhi.live_scoure.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The scorecard of one innings (the one newInstance names; bat_bowl_ining_2 shows the second):
 * its batsmen and its bowlers, from the match's scorecard.json.
 */
public class bat_bowl_ining_1 extends Fragment {
    private static final String TAG = "insidebatbowlining";
    private static final String ARG_DATAPATH = "datapath";
    private static final String ARG_INNINGS = "innings";
    public ArrayList<Constants> batsmen_data_list = new ArrayList<Constants>();
    public ArrayList<Constants> bowling_data_list = new ArrayList<Constants>();
    private bat_inig4_Adapter batsmenAdapter;
    private bowl_ining3_Adapter bowlingAdapter;

    /**
     * page is the innings to show, counted from 1.
     */
    public static bat_bowl_ining_1 newInstance(String datapath, int page) {
        return withArguments(new bat_bowl_ining_1(), datapath, String.valueOf(page));
    }

    static <T extends bat_bowl_ining_1> T withArguments(T fragment, String datapath, String innings) {
        Bundle args = new Bundle();
        args.putString(ARG_DATAPATH, datapath);
        args.putString(ARG_INNINGS, innings);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bat_bowl_ining, container, false);
        batsmenAdapter = new bat_inig4_Adapter(this);
        bowlingAdapter = new bowl_ining3_Adapter(this);
        ((ListView) view.findViewById(R.id.batsmen_list)).setAdapter(batsmenAdapter);
        ((ListView) view.findViewById(R.id.bowling_list)).setAdapter(bowlingAdapter);
        score_card(getArguments().getString(ARG_DATAPATH), getArguments().getString(ARG_INNINGS));
        return view;
    }

    private void score_card(String datapath, final String innings) {
        String url = "http://synd.cricbuzz.com/iphone/3.0/match/" + datapath + "scorecard.json";
        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json_score = new JSONObject(response);
                    JSONObject object_innings = json_score.optJSONObject("Innings");
                    // an innings not yet played leaves both lists empty
                    if (object_innings != null && object_innings.has(innings)) {
                        JSONObject inning = object_innings.getJSONObject(innings);
                        // player id -> full name
                        HashMap<String, String> names = new HashMap<>();
                        JSONArray players = json_score.getJSONArray("players");
                        for (int j = 0; j < players.length(); j++) {
                            JSONObject player = players.getJSONObject(j);
                            names.put(player.getString("id"), player.getString("fName"));
                        }
                        JSONArray batsmen = inning.getJSONArray("batsmen");
                        for (int k = 0; k < batsmen.length(); k++) {
                            JSONObject batsman = batsmen.getJSONObject(k);
                            Constants row = new Constants();
                            row.batsmanId_ing1 = names.get(batsman.getString("batsmanId"));
                            row.run_ing1 = batsman.getString("run");
                            row.ball_ing1 = batsman.getString("ball");
                            row.four_ing1 = batsman.getString("four");
                            row.six_ing1 = batsman.getString("six");
                            row.sr_ing1 = batsman.getString("sr");
                            batsmen_data_list.add(row);
                        }
                        JSONArray bowlers = inning.getJSONArray("bowlers");
                        for (int k = 0; k < bowlers.length(); k++) {
                            JSONObject bowler = bowlers.getJSONObject(k);
                            Constants row = new Constants();
                            row.bowlerId = names.get(bowler.getString("bowlerId"));
                            row.bowler_over = bowler.getString("over");
                            row.maiden = bowler.getString("maiden");
                            row.run = bowler.getString("run");
                            row.bowler_wicket = bowler.getString("wicket");
                            row.noball = bowler.getString("noball");
                            row.wideball = bowler.getString("wideball");
                            bowling_data_list.add(row);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
                batsmenAdapter.notifyDataSetChanged();
                bowlingAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "error: " + error);
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }
}
