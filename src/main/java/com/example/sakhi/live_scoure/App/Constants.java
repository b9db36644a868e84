package com.example.sakhi.live_scoure.App;

/**
 * One row of the app's lists: a match, or a batsman's or a bowler's figures. Each screen fills only
 * the fields it shows.
 */
public class Constants {
    // current match (currentmatches.json)
    public String matchId;
    public String srs;
    public String datapath;
    public String stTme;
    public String mnum;
    public String type;
    public String mchDesc;
    public String mchState;
    public String TW;
    public String decisn;
    public String vcity;
    public String vcountry;
    public String status;
    public String batteamid;
    public String batteamscore;
    public String bowlteamid;
    public String bowlteamscore;
    public String overs;
    public String runs;
    public String team1_id;
    public String team1_fName;
    public String team1_sName;
    public String flag;
    public String team2_id;
    public String team2_fName;
    public String team2_sName;
    public String team2_flag;
    // series match (IplMatchesActivity)
    public String series_name;
    public String data_path;
    public String start_time;
    public String end_time;
    public String match_desc;
    public String state;
    public String status_second;
    public String venue_name;
    public String location;
    public String venue_timezone;
    public String team1_name_new;
    public String team2_name_new;
    // batsman row (bat_inig4_Adapter)
    public String batsmanId_ing1;
    public String run_ing1;
    public String ball_ing1;
    public String four_ing1;
    public String six_ing1;
    public String sr_ing1;
    // bowler row (bowl_ining3_Adapter)
    public String bowlerId;
    public String bowler_over;
    public String maiden;
    public String run;
    public String bowler_wicket;
    public String noball;
    public String wideball;
}
