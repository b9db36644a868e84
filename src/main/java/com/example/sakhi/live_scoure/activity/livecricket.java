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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists every current match, one row each through ListAdapter.
 */
public class livecricket extends Fragment {
    private static String TAG = livecricket.class.getSimpleName();
    public ArrayList<Constants> live_data_list = new ArrayList<Constants>();
    private String urlJsonArry = "http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";
    private ListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_livecricket, container, false);
        listAdapter = new ListAdapter(this);
        listView.setAdapter(listAdapter);
        makeJsonArrayRequest();
        return listView;
    }

    private void makeJsonArrayRequest() {
        StringRequest req = new StringRequest(Request.Method.GET, urlJsonArry, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonData = new JSONArray(response);
                    for (int i = 0; i < jsonData.length(); i++) {
                        JSONObject currentData = jsonData.getJSONObject(i);
                        JSONObject header = currentData.getJSONObject("header");
                        JSONObject team1 = currentData.getJSONObject("team1");
                        JSONObject team2 = currentData.getJSONObject("team2");
                        Constants constants = new Constants();
                        constants.matchId = currentData.getString("matchId");
                        constants.srs = currentData.getString("srs");
                        constants.datapath = currentData.getString("datapath");
                        constants.stTme = header.getString("stTme");
                        constants.mnum = header.getString("mnum");
                        constants.type = header.getString("type");
                        constants.mchDesc = header.getString("mchDesc");
                        constants.mchState = header.getString("mchState");
                        constants.TW = header.optString("TW");
                        constants.decisn = header.optString("decisn");
                        constants.vcity = header.getString("vcity");
                        constants.vcountry = header.getString("vcountry");
                        constants.status = header.getString("status");
                        constants.team1_id = team1.getString("id");
                        constants.team1_fName = team1.getString("fName");
                        constants.team1_sName = team1.getString("sName");
                        constants.team2_id = team2.getString("id");
                        constants.team2_fName = team2.getString("fName");
                        constants.team2_sName = team2.getString("sName");
                        // a match that has not started has no miniscore yet
                        if (currentData.has("miniscore")) {
                            JSONObject miniscore = currentData.getJSONObject("miniscore");
                            constants.batteamid = miniscore.getString("batteamid");
                            constants.batteamscore = miniscore.getString("batteamscore");
                            constants.bowlteamid = miniscore.getString("bowlteamid");
                            constants.bowlteamscore = miniscore.getString("bowlteamscore");
                            constants.overs = miniscore.getString("overs");
                        }
                        live_data_list.add(constants);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "error: " + e.getMessage());
                    Toast.makeText(getContext(),
                            "Error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                listAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "error: " + error);
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(req, "string_req");
    }
}
