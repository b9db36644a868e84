/*
 * Holds a live-match snapshot as text. It carries the striker and non-striker with runs and balls,
 * two bowler slots with overs, runs and wickets, and both teams' ids and short names. It also
 * holds the batting and bowling team ids with their scores and overs, plus prevOvers, lWkt, crr
 * and a status string. Every field is a public String with a getter and setter that store or
 * return the value unchanged. Nothing here computes, validates or cross-checks one field against
 * another, so each field is null until assigned and the caller must keep related fields
 * consistent.
 */
package com.example.sakhi.live_scoure.activity.IPLData.model;

public class IplCommentryModel {
    /**
     * The striker_ and nonstriker_ trios have the same shape: a full name, then runs and balls as
     * text. Swapping the two batters means rewriting all six fields.
     */
    public String striker_fullName;
    public String striker_runs;
    public String striker_balls;
    public String nonstriker_fullName;
    public String nonstriker_runs;
    public String nonstriker_balls;
    /**
     * The nsbowler_ group mirrors the bowler_ group field for field. This lets two bowlers' name,
     * overs, runs and wickets be held side by side, and each group is set on its own.
     */
    public String bowler_fullname;
    public String bowler_over;
    public String bowler_runs;
    public String bowler_wicket;
    public String nsbowler_fullname;
    public String nsbowler_over;
    public String nsbowler_runs;
    public String nsbowler_wicket;
    /**
     * The overs and bowlteamovers values are separate strings. Setting one does not change the
     * other.
     */
    public String overs;
    /**
     * The batteamid and bowlteamid values are not checked against team1_id or team2_id. To find
     * the batting side's short name, compare batteamid with both ids using equals, not ==, since
     * they are String objects. For example, if batteamid is "5" and team2_id is "5", then
     * team2_sName names the batting team.
     */
    public String team1_id;
    public String team1_sName;
    public String team2_id;
    public String team2_sName;
    public String batteamid;
    public String batteamscore;
    public String bowlteamid;
    public String bowlteamscore;
    public String bowlteamovers;
    /**
     * These are stored exactly as given. The crr value is not derived from the score and overs
     * here, so it can disagree with them unless the writer sets all three together.
     */
    public String prevOvers;
    public String lWkt;
    public String crr;
    public String status;

    /**
     * The setters store the given reference with no check, so passing null clears a value. The
     * getters return whatever was stored, including null.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeam1_id() {
        return team1_id;
    }

    public void setTeam1_id(String team1_id) {
        this.team1_id = team1_id;
    }

    public String getTeam1_sName() {

        return team1_sName;
    }

    public void setTeam1_sName(String team1_sName) {
        this.team1_sName = team1_sName;
    }

    public String getTeam2_id() {
        return team2_id;
    }

    public void setTeam2_id(String team2_id) {
        this.team2_id = team2_id;
    }

    public String getTeam2_sName() {
        return team2_sName;
    }

    public void setTeam2_sName(String team2_sName) {
        this.team2_sName = team2_sName;
    }

    public String getStriker_fullName() {
        return striker_fullName;
    }

    public void setStriker_fullName(String striker_fullName) {
        this.striker_fullName = striker_fullName;
    }

    public String getStriker_runs() {
        return striker_runs;
    }

    public void setStriker_runs(String striker_runs) {
        this.striker_runs = striker_runs;
    }

    public String getStriker_balls() {
        return striker_balls;
    }

    public void setStriker_balls(String striker_balls) {
        this.striker_balls = striker_balls;
    }

    public String getNonstriker_fullName() {
        return nonstriker_fullName;
    }

    public void setNonstriker_fullName(String nonstriker_fullName) {
        this.nonstriker_fullName = nonstriker_fullName;
    }

    public String getNonstriker_runs() {
        return nonstriker_runs;
    }

    public void setNonstriker_runs(String nonstriker_runs) {
        this.nonstriker_runs = nonstriker_runs;
    }

    public String getNonstriker_balls() {
        return nonstriker_balls;
    }

    public void setNonstriker_balls(String nonstriker_balls) {
        this.nonstriker_balls = nonstriker_balls;
    }

    public String getBowler_fullname() {
        return bowler_fullname;
    }

    public void setBowler_fullname(String bowler_fullname) {
        this.bowler_fullname = bowler_fullname;
    }

    public String getBowler_over() {
        return bowler_over;
    }

    public void setBowler_over(String bowler_over) {
        this.bowler_over = bowler_over;
    }

    public String getBowler_runs() {
        return bowler_runs;
    }

    public void setBowler_runs(String bowler_runs) {
        this.bowler_runs = bowler_runs;
    }

    public String getBowler_wicket() {
        return bowler_wicket;
    }

    public void setBowler_wicket(String bowler_wicket) {
        this.bowler_wicket = bowler_wicket;
    }

    public String getNsbowler_fullname() {
        return nsbowler_fullname;
    }

    public void setNsbowler_fullname(String nsbowler_fullname) {
        this.nsbowler_fullname = nsbowler_fullname;
    }

    public String getNsbowler_over() {
        return nsbowler_over;
    }

    public void setNsbowler_over(String nsbowler_over) {
        this.nsbowler_over = nsbowler_over;
    }

    public String getNsbowler_runs() {
        return nsbowler_runs;
    }

    public void setNsbowler_runs(String nsbowler_runs) {
        this.nsbowler_runs = nsbowler_runs;
    }

    public String getNsbowler_wicket() {
        return nsbowler_wicket;
    }

    public void setNsbowler_wicket(String nsbowler_wicket) {
        this.nsbowler_wicket = nsbowler_wicket;
    }

    public String getBatteamid() {
        return batteamid;
    }

    public void setBatteamid(String batteamid) {
        this.batteamid = batteamid;
    }

    public String getBatteamscore() {
        return batteamscore;
    }

    public void setBatteamscore(String batteamscore) {
        this.batteamscore = batteamscore;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getBowlteamid() {
        return bowlteamid;
    }

    public void setBowlteamid(String bowlteamid) {
        this.bowlteamid = bowlteamid;
    }

    public String getBowlteamscore() {
        return bowlteamscore;
    }

    public void setBowlteamscore(String bowlteamscore) {
        this.bowlteamscore = bowlteamscore;
    }

    public String getBowlteamovers() {
        return bowlteamovers;
    }

    public void setBowlteamovers(String bowlteamovers) {
        this.bowlteamovers = bowlteamovers;
    }

    public String getPrevOvers() {
        return prevOvers;
    }

    public void setPrevOvers(String prevOvers) {
        this.prevOvers = prevOvers;
    }

    public String getlWkt() {
        return lWkt;
    }

    public void setlWkt(String lWkt) {
        this.lWkt = lWkt;
    }

    public String getCrr() {
        return crr;
    }

    public void setCrr(String crr) {
        this.crr = crr;
    }
}
