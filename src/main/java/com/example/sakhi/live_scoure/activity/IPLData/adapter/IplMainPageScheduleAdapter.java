/*
 * Binds match summaries into schedule cards for a RecyclerView. Each card shows the two team names
 * and scores, the venue, a match description and a start time. getDateCurrentTimeZone converts
 * that time from epoch seconds, and Glide loads two flag images from URLs built from each team's
 * flag id. MatchHolder looks up the layout's views once, and onBindViewHolder then fills them.
 * Every card gets the same background and score color.
 */
package com.example.sakhi.live_scoure.activity.IPLData.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplMatchMainPageModel;
import com.example.sakhi.live_scoure.model.OnRecyclerProfileClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class IplMainPageScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerProfileClickListener profileClickListener;
    private Context mContext;
    private List<IplMatchMainPageModel> matchList;
    public static String TAG = "iplteamactivity";
    Date myDate;
    private int lastPosition = -1;
    /**
     * onBindViewHolder computes 0 % 2, which is 0, so every card uses the first entry of this
     * array.
     */
    private final int[] bgColors = {R.color.match_name_display_color,R.color.colorPrimary};
    private String category_get;


    public IplMainPageScheduleAdapter(Context mContext, List<IplMatchMainPageModel> matchList , String category) {
        this.mContext = mContext;
        this.matchList = matchList;
        this.category_get=category;
        // matchList must not be null here, although getItemCount tolerates null.
        Log.e(TAG, "inside adapter: "+matchList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        Log.d("mainfragmentlayout",viewType+"");
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.iplmainpage_schedule, parent, false);
        // There is only one layout and view type, so the cast to MatchHolder in onBindViewHolder
        // holds for every row.
        return new MatchHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        IplMatchMainPageModel match = matchList.get(position);

        final MatchHolder recyclerviewHolder = (MatchHolder) holder;
        //set value to the viewholder member
        recyclerviewHolder.sname.setText(match.getBat_name());
        recyclerviewHolder.scnd_sname.setText(match.getBow_name());
        recyclerviewHolder.batteamscore.setText(match.getBat_score());
        recyclerviewHolder.bowlteamscore.setText(match.getBow_score());
        recyclerviewHolder.vcity.setText(match.getVenue_location());
        // getStart_time must be a numeric string of epoch seconds. A non-numeric value throws
        // NumberFormatException here, outside the helper's try block, and that fails the bind.
        recyclerviewHolder.time.setText(getDateCurrentTimeZone(Long.parseLong(match.getStart_time()),"GMT"));
        recyclerviewHolder.mnum.setText(match.getMatch_desc());

        // Each URL puts the team's flag id into a fixed image path, so two cards that share a team
        // load the same image.
        String teamurl1="http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_"+match.getTeam1_flag()+"_50.png";
        String teamurl2="http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_"+match.getTeam2_flag()+"_50.png";





        // Bind the image for team1 and team2
        Glide.with(mContext).load(teamurl1).into(recyclerviewHolder.flag1);
        Glide.with(mContext).load(teamurl2).into(recyclerviewHolder.flag2);

        // 0 % bgColors.length is always 0, so each card gets the first background, whatever its
        // position.
        int selectedColor = bgColors[0%bgColors.length];
        recyclerviewHolder.bg_listview.setBackgroundResource(selectedColor);


        // Both score texts get the same fixed color, whichever side is batting.
        recyclerviewHolder.bowlteamscore.setTextColor(Color.parseColor("#91BF17"));
        recyclerviewHolder.batteamscore.setTextColor(Color.parseColor("#91BF17"));






    }


    @Override
    public int getItemCount() {
        if (matchList == null) {
            return 0;
        }
        return matchList.size();
    }

    /**
     * Caches the card's views so that binding does not search the tree for each match.
     * onBindViewHolder writes only to some of them.
     */
    public class MatchHolder extends RecyclerView.ViewHolder {
        RelativeLayout bat_score_layout,bowl_score_layout,vcity_vcountry_layout,bg_listview;
        TextView sname,scnd_sname,status,overs,batteamscore,bowlteamscore,srs,
                srs_dot,vcity,vcountry,mnum,type,time,time_num;
        TextView team1,team2;
        TextView runs,oversright;
        ImageView flag1,flag2;

        String  batteamid,bowlteamid,matchId,mchState,batteamscore_str,bowlteamscore_str,srs_str,decisn,TW,team1_fName,team1_id,team2_fName,team2_id;




        String flag_url1,flag_url2,datapath;
        public MatchHolder(View view) {
            super(view);
            batteamscore = (TextView) view.findViewById(R.id.bateamscore);
            srs = (TextView) view.findViewById(R.id.srs);
            bg_listview = (RelativeLayout) view.findViewById(R.id.layout1);
            sname = (TextView) view.findViewById(R.id.sname);
            overs = (TextView) view.findViewById(R.id.overs);
            status = (TextView) view.findViewById(R.id.status);
            srs_dot = (TextView) view.findViewById(R.id.srs_dot);
            mnum = (TextView) view.findViewById(R.id.mnum);
            team1 = (TextView) view.findViewById(R.id.team1);
            team2 = (TextView) view.findViewById(R.id.team2);
            flag1 = (ImageView) view.findViewById(R.id.flag1);
            flag2 = (ImageView) view.findViewById(R.id.flag2);
            type = (TextView) view.findViewById(R.id.type);
            time = (TextView) view.findViewById(R.id.time);
            vcity = (TextView) view.findViewById(R.id.grnd);
            vcountry = (TextView) view.findViewById(R.id.country);
            scnd_sname = (TextView) view.findViewById(R.id.scnd_sname);
            bowlteamscore = (TextView) view.findViewById(R.id.bowlteamscore);
            batteamscore = (TextView) view.findViewById(R.id.bateamscore);
            bowl_score_layout = (RelativeLayout) view.findViewById(R.id.layout3);
            bat_score_layout = (RelativeLayout) view.findViewById(R.id.layout2);
            vcity_vcountry_layout = (RelativeLayout) view.findViewById(R.id.layout4);

        }
    }
    /**
     * Turns epoch seconds into display text. The seconds are scaled to milliseconds, so 1500
     * becomes 1,500,000. The named zone's offset at that instant is then added to the calendar;
     * for "GMT" that offset is 0, so the instant stays the same. Any exception inside the try
     * yields an empty string.
     */
    public String getDateCurrentTimeZone(long timestamp,String toTimeZone) {
        try{
            Calendar calendar = Calendar.getInstance(Locale.US);
            TimeZone utczone = TimeZone.getTimeZone(toTimeZone);
            calendar.setTimeInMillis(timestamp * 1000);


            calendar.add(Calendar.MILLISECOND, utczone.getOffset(calendar.getTimeInMillis()));
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy HH:mm a");
            sdf.setTimeZone(utczone);


            // The formatter used here has no zone set, so it prints day, short month, year and a
            // 12-hour clock with AM/PM in the device's default time zone.
            return new SimpleDateFormat("dd MMM, yyyy hh:mm a").format(calendar.getTime());
        }catch (Exception e) {
        }
        return "";
    }


}
