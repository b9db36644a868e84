/*
 * Fills a list of fixture cards from four parallel string lists that are read at the same row
 * position: date, time, matchup text and one more detail line. Each row picks two logo drawables
 * by matching the first two and last two words of its matchup text, and stores each drawable id in
 * that logo's tag. Tapping a logo reads the tag back, maps the id to a short team code and opens
 * webViewActivity with that code. Tapping the matchup text only shows a not-started notice.
 */
package com.example.sakhi.live_scoure.activity.IPLData.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.IplScheduleActivity;
import com.example.sakhi.live_scoure.activity.IPLData.webViewActivity;

import java.util.ArrayList;

public class CustomListAdapter extends ArrayAdapter {
    private final Activity context;
    /**
     * getView reads all four lists at the same position, so each must hold an entry for every row.
     */
    private ArrayList<String> date;
    private ArrayList<String> time;
    private ArrayList<String> vs;

    private ArrayList<String> sd;

    public CustomListAdapter(IplScheduleActivity context, ArrayList<String> itemname,
                             ArrayList<String> itemTime,
                             ArrayList<String> vs,
                             ArrayList<String> itemSd) {
        // The base adapter counts rows from itemname, the date list, so the time, matchup and
        // detail lists must be at least that long.
        super(context, R.layout.fixture_card, itemname);


        this.context = context;
        this.date = itemname;
        this.time = itemTime;
        this.vs = vs;
        this.sd = itemSd;


    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call, and the view passed in for reuse is not used.
        View rowView = inflater.inflate(R.layout.fixture_card, null, true);
        // The matchup text needs at least two space-separated words, or the index lookups below
        // throw. For "Chennai Super Kings vs Mumbai Indians", arr has 6 words, so l is 6, the
        // first logo key is "Chennai Super" and the second is "Mumbai Indians".
        String arr[] = this.vs.get(position).split(" ");
        int l = arr.length;
        Log.d("iplsheduleactivity", "length: "+l);
        ImageView img1 = (ImageView) rowView.findViewById(R.id.img1);
        ImageView img2 = (ImageView) rowView.findViewById(R.id.img2);
        TextView match_no = (TextView) rowView.findViewById(R.id.match_no);


        TextView venue = (TextView) rowView.findViewById(R.id.venue);
        TextView textVs = (TextView) rowView.findViewById(R.id.textVs);
        img1.setImageResource(getImage(arr[0]+" "+arr[1]));
        // The tag keeps the drawable id, so TeamLogoListener can map it back to a team code
        // without parsing the text again.
        img1.setTag(getImage(arr[0]+" "+arr[1]));
        img2.setImageResource(getImage2(arr[l-2]+" "+arr[l-1]));
        img2.setTag(getImage2(arr[l-2]+" "+arr[l-1]));
        // Positions start at zero, so the first row reads "Match No. 1".
        match_no.setText("Match No. "+(position+1));
        venue.setText(this.date.get(position)+" "+this.time.get(position)+" "+this.sd.get(position));
        textVs.setText(this.vs.get(position));
        textVs.setOnClickListener(new MatchNotStartedListener());
        // A tap on either logo opens the page of the team whose drawable is in its tag.
        img1.setOnClickListener(new TeamLogoListener());
        img2.setOnClickListener(new TeamLogoListener());


        return rowView;

    }

    /**
     * Keys here are the last two words of a matchup, so they differ from getImage's first-two-word
     * keys, for example "Super Kings" against "Chennai Super". Any other text falls back to the
     * generic logo.
     */
    private int getImage2(String data){
        Integer img = -1;
        switch (data){
            case "Super Kings":
                img = R.drawable.ccsk;
                break;
            case "Challengers Bangalore":
                img = R.drawable.crc;
                break;
            case "XI Punjab":
                img = R.drawable.ckxi;
                break;
            case "Knight Riders":
                img = R.drawable.ckkr;
                break;
            case "Sunrisers Hyderabad":
                img = R.drawable.csh;
                break;
            case "Delhi Daredevils":
                img = R.drawable.cdd;
                break;
            case "Rajasthan Royals":
                img = R.drawable.crr;
                break;
            case "Mumbai Indians":
                img = R.drawable.cmi;
                break;
            default:
                img = R.drawable.iconic;
        }
        return img;
    }

    /**
     * Matches the first two words of a matchup. Unmatched text gets the generic logo, which
     * getImgName turns into "null", so tapping it opens no page.
     */
    private int getImage(String data){
        Integer img = -1;
        switch (data){
            case "Chennai Super":
                img = R.drawable.ccsk;
                break;
            case "Rajasthan Royals":
                img = R.drawable.crr;
                break;
            case "Mumbai Indians":
                img = R.drawable.cmi;
                break;
            case "Royal Challengers":
                img = R.drawable.crc;
                break;
            case "Sunrisers Hyderabad":
                img = R.drawable.csh;
                break;
            case "Delhi Daredevils":
                img = R.drawable.cdd;
                break;
            case "Kolkata Knight":
                img = R.drawable.ckkr;
                break;
            case "Kings XI":
                img = R.drawable.ckxi;
                break;
            default:
                img = R.drawable.iconic;
        }
        return img;
    }


    class MatchNotStartedListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Fades the tapped text from full to 20% opacity as feedback, then shows the notice.
            view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
            Toast.makeText(context,  "Match Not Started Yet", Toast.LENGTH_LONG).show();
        }
    }

    class TeamLogoListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // getView set both logo tags to drawable ids, so the cast to Integer holds for either
            // logo.
            callWebView(getImgName((Integer) view.getTag()));
        }
    }

    private void callWebView(String str){
        // This notice appears on every logo tap, before the code check decides whether to open the
        // page.
        Toast.makeText(getContext(), "Not Available Yet", Toast.LENGTH_SHORT).show();
        if (str != "null"){
            // The team code reaches webViewActivity under the "stuff" extra key.
            Intent in = new Intent(context , webViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("stuff",str );
            in.putExtras(bundle);
            context.startActivity(in);
        }
    }

    /**
     * Reverses getImage and getImage2. Each team drawable gives a short code, and any other id,
     * including the generic logo, gives "null".
     */
    private String getImgName( int img ){
        String team = "null";
        switch (img){
            case R.drawable.crr:
                team = "rr";
                break;
            case R.drawable.cmi:
                team = "mi";
                break;
            case R.drawable.crc:
                team = "rc";
                break;
            case R.drawable.csh:
                team = "sh";
                break;
            case R.drawable.cdd:
                team = "dd";
                break;
            case R.drawable.ccsk:
                team = "csk";
                break;
            case R.drawable.ckkr:
                team = "kkr";
                break;
            case R.drawable.ckxi:
                team = "kxi";
                break;
            case R.mipmap.ic_launcher:
                team = "tbc";
                break;
            default:
                team = "null";


        }
        return  team;
    }
}
