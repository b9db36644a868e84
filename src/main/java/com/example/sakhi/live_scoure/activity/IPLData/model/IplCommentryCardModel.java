/*
 * Holds one ball-by-ball commentary entry as text. It carries the running score and wickets, the
 * over number and summary, the current bowler's figures, the striker and non-striker with their
 * runs and balls, and a ball number, an event and the commentary text. Every field is a public
 * String with a getter and setter that read or store it unchanged, so direct field access and the
 * accessors see the same value. Nothing here checks, parses or defaults a field, so each one is
 * null until something assigns it.
 */
package com.example.sakhi.live_scoure.activity.IPLData.model;

public class IplCommentryCardModel {
    /**
     * The fields are public, so a direct assignment skips the setter. Any check later added to a
     * setter would not cover code that writes the field itself.
     */
    public String id;
    public String score;
    /**
     * Counts such as score, wkts and runs are kept as text. As strings, "10" sorts before "9", so
     * convert them to numbers before doing arithmetic or ordering.
     */
    public String wkts;
    public String o_no;//overnumber
    public String o_summary;
    public String runs;//over completed runs
    /**
     * The five bowl_ fields are set independently, so nothing here keeps one bowler's name and
     * figures in step.
     */
    public String bowl_name;//bowler current
    public String bowl_overs;
    public String bowl_maidens;
    public String bowl_wickets;
    public String bowl_runs;
    /**
     * Each batter is a trio of name, runs and balls. Moving a batter between the bat_ns_ and
     * bat_s_ trios means rewriting all six fields, because the class does not link them.
     */
    public String bat_ns_name;//non_striker
    public String bat_ns_runs;
    public String bat_ns_balls;
    public String bat_s_name;
    public String bat_s_runs;//striker
    public String bat_s_balls;
    /**
     * The fields ballno, event and commtxt are plain text with no fixed set of values here, so
     * compare them with equals rather than ==.
     */
    public String ballno;
    public String fName;
    public String event;
    public String commtxt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The getfName and setfName methods keep the lower-case f from the field name.
     */
    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getScore() {
        return score;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getBallno() {
        return ballno;
    }

    public void setBallno(String ballno) {
        this.ballno = ballno;
    }

    public String getCommtxt() {
        return commtxt;
    }

    public void setCommtxt(String commtxt) {
        this.commtxt = commtxt;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWkts() {
        return wkts;
    }

    public void setWkts(String wkts) {
        this.wkts = wkts;
    }

    public String getO_no() {
        return o_no;
    }

    public void setO_no(String o_no) {
        this.o_no = o_no;
    }

    public String getO_summary() {
        return o_summary;
    }

    public void setO_summary(String o_summary) {
        this.o_summary = o_summary;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getBat_s_name() {
        return bat_s_name;
    }

    public void setBat_s_name(String bat_s_name) {
        this.bat_s_name = bat_s_name;
    }

    public String getBat_s_runs() {
        return bat_s_runs;
    }

    public void setBat_s_runs(String bat_s_runs) {
        this.bat_s_runs = bat_s_runs;
    }

    public String getBat_s_balls() {
        return bat_s_balls;
    }

    public void setBat_s_balls(String bat_s_balls) {
        this.bat_s_balls = bat_s_balls;
    }

    public String getBat_ns_name() {
        return bat_ns_name;
    }

    public void setBat_ns_name(String bat_ns_name) {
        this.bat_ns_name = bat_ns_name;
    }

    public String getBat_ns_runs() {
        return bat_ns_runs;
    }

    public void setBat_ns_runs(String bat_ns_runs) {
        this.bat_ns_runs = bat_ns_runs;
    }

    public String getBat_ns_balls() {
        return bat_ns_balls;
    }

    public void setBat_ns_balls(String bat_ns_balls) {
        this.bat_ns_balls = bat_ns_balls;
    }

    public String getBowl_name() {
        return bowl_name;
    }

    public void setBowl_name(String bowl_name) {
        this.bowl_name = bowl_name;
    }

    public String getBowl_overs() {
        return bowl_overs;
    }

    public void setBowl_overs(String bowl_overs) {
        this.bowl_overs = bowl_overs;
    }

    public String getBowl_maidens() {
        return bowl_maidens;
    }

    public void setBowl_maidens(String bowl_maidens) {
        this.bowl_maidens = bowl_maidens;
    }

    public String getBowl_wickets() {
        return bowl_wickets;
    }

    public void setBowl_wickets(String bowl_wickets) {
        this.bowl_wickets = bowl_wickets;
    }

    public String getBowl_runs() {
        return bowl_runs;
    }

    public void setBowl_runs(String bowl_runs) {
        this.bowl_runs = bowl_runs;
    }
}
