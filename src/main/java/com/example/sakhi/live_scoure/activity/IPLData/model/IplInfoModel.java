/*
 * Groups a match's descriptive values as public String fields with no methods. These include the
 * status and state fields, the batting and bowling team ids and names with runs, wickets and
 * overs, and start and end values. Code reads and writes the fields directly, and each one is null
 * until assigned.
 */
package com.example.sakhi.live_scoure.activity.IPLData.model;

public class IplInfoModel {
    public String addnStatus;
    public String type;
    public String mchState;
    public String status;
    public String grnd;
    public String vcity;
    public String datapath;
    public String startdt;
    public String enddt;
    public String srs;
    public String mnum;
    public String mchDesc;
    public String vcountry;
    public String battingteamid;
    public String battingteam;
    public String bowlingteamid;
    public String bowlingteam;
    public String runs;
    public String wickets;
    public String overs;
    public String innDesc;
    public String decisn;
    public String TW;
    public String RR;
    public String NoOfIngs;
    public String stTme;
    public String stTmeGMT;
    public String MOM;

}
