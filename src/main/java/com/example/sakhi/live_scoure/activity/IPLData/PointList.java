/*
 * Adapts a points table, held as six parallel string lists with one list per column, to list rows.
 * The row count comes from jteams through the ArrayAdapter constructor. getView reads the same
 * position from every list, so each list needs at least as many entries as jteams. Row 0 is
 * treated as the header, and the other rows are numbered by position. background picks each row's
 * team crest from its code.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;

import java.util.ArrayList;

public class PointList extends ArrayAdapter {
    private final Activity context;
    private ArrayList<String> jteams;
    int serverStatus;


    private ArrayList<String> jm;
    private ArrayList<String> jw;
    private ArrayList<String> jl;
    private ArrayList<String> jnrr;
    private ArrayList<String> jpts;

    /**
     * The lists are held by reference, so changes to them appear the next time getView runs.
     */
    public PointList(IplPointsActivity iplPointsActivity, ArrayList<String> jteams, ArrayList<String> jm, ArrayList<String> jw, ArrayList<String> jl, ArrayList<String> jnrr, ArrayList<String> jpts){
        super(iplPointsActivity, R.layout.pointablelistget,jteams);
        this.context = iplPointsActivity;
        this.jteams = jteams;
        this.jl = jl;
        this.jm=jm;
        this.jnrr =jnrr;
        this.jw = jw;
        this.jpts = jpts;

    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater myInflater = context.getLayoutInflater();
        // A new row is inflated on every call; the recycled view passed in is not reused.
        View myView = myInflater.inflate(R.layout.pointablelistget,null,true);
        TextView teams = (TextView) myView.findViewById(R.id.lteams);
        TextView nos = (TextView) myView.findViewById(R.id.lno);
        TextView matchs = (TextView) myView.findViewById(R.id.lm);
        TextView ws = (TextView) myView.findViewById(R.id.lw);
        TextView ls = (TextView) myView.findViewById(R.id.ll);
        TextView nors = (TextView) myView.findViewById(R.id.lnrr);
        TextView pt = (TextView) myView.findViewById(R.id.pts);
        ImageView imageView = (ImageView) myView.findViewById(R.id.imgpoint);
        imageView.setImageResource(background(jteams.get(position)));

        // Position 0 holds the column titles, so it gets "No." instead of a number. Data rows show
        // their position, so the first team is numbered 1.
        if(position == 0){
            nos.setText("No.");
        } else{
        nos.setText(String.valueOf(position));
        }

        teams.setText(jteams.get(position));
        matchs.setText(jm.get(position));
        ws.setText(jw.get(position));
        ls.setText(jl.get(position));
        nors.setText(jnrr.get(position));
        pt.setText(jpts.get(position));


        return myView;

    }

    private void serverResponse(int selectedId) {



    }

    /**
     * Trims the code before matching, so "csk " gives R.drawable.ccsk. Any code outside the eight
     * cases gives 0.
     */
    private int background(String selectedItem) {
        String teams = selectedItem.trim();

        Integer back = -1;
        switch (teams){
            case"csk":teams = "Chennai Super Kings";back = R.drawable.ccsk;break;
            case"dd":teams = "Delhi Daredevils";back = R.drawable.cdd;break;
            case"kkr":teams = "Kolkata Knight Riders";back = R.drawable.ckkr;break;
            case"kxi":teams = "Kings XI Punjab";back = R.drawable.ckxi;break;
            case"mi":teams = "Mumbai Indians";back = R.drawable.cmi;break;
            case"rr":teams = "Rajasthan Royals";back = R.drawable.crr;break;
            case"rcb":teams = "Royal Challengers";back = R.drawable.crc;break;
            case"srh":teams = "Sunrisers Hyderabad";back = R.drawable.csh;break;
            default:back = 0;break;

        }
        return back;
    }
}
