/*
 * Holds one match entry as text. It carries the match and series ids and names, a data path,
 * status, description and state, the venue name and location, and for each of two teams an id,
 * short name, name and flag. It also holds the batting and bowling side's id, name, score and
 * flag, and a start time. Every field is a public String with a matching getter and setter that
 * pass values through unchanged. No field is parsed or validated, so numbers and times stay as
 * text and unset fields stay null.
 */
package com.example.sakhi.live_scoure.activity.IPLData.model;

public class IplMatchMainPageModel {
    /**
     * The ids are strings, so compare them with equals. Two ids that are separate objects with
     * equal text are not == to each other.
     */
    public String match_id;
    public String data_path;
    public String series_id;
    public String series_name;
    public String status;
    public String match_desc;
    public String state;
    public String venue_name;
    public String venue_location;
    /**
     * The team1_ and team2_ groups each hold an id, a short name, a full name and a flag. The
     * class does not tie these groups to the bat_ or bow_ fields.
     */
    public String team1_id;
    public String team1_s_name;
    public String team1_name;
    public String team1_flag;
    public String team2_id;
    public String team2_s_name;
    public String team2_name;
    public String team2_flag;
    /**
     * The bat_id and bow_id values are not checked against team1_id or team2_id. For example, a
     * bat_id of "7" with team1_id "7" means the team1_ fields describe the batting side, but only
     * the caller makes that match.
     */
    public String bat_id;
    public String bat_name;
    public String bat_score;
    public String bow_id;
    public String bow_name;
    public String bow_score;
    /**
     * The start_time value is kept as given, with no parsing or time-zone handling, so its format
     * is whatever the writer stored.
     */
    public String start_time;
    /**
     * The bat_flag and bow_flag values are separate from team1_flag and team2_flag. Updating one
     * set does not update the other.
     */
    public String bat_flag;
    public String bow_flag;

    /**
     * The accessors are not in field order; for example, setData_path comes later in the class.
     * Method order has no effect in Java.
     */
    public String getData_path() {
        return data_path;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getBat_flag() {
        return bat_flag;
    }

    public void setBat_flag(String bat_flag) {
        this.bat_flag = bat_flag;
    }

    public String getBow_flag() {
        return bow_flag;
    }

    public void setBow_flag(String bow_flag) {
        this.bow_flag = bow_flag;
    }

    public void setData_path(String data_path) {
        this.data_path = data_path;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMatch_desc() {
        return match_desc;
    }

    public void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public void setVenue_location(String venue_location) {
        this.venue_location = venue_location;
    }

    public String getTeam1_id() {
        return team1_id;
    }

    public void setTeam1_id(String team1_id) {
        this.team1_id = team1_id;
    }

    public String getTeam1_s_name() {
        return team1_s_name;
    }

    public void setTeam1_s_name(String team1_s_name) {
        this.team1_s_name = team1_s_name;
    }

    public String getTeam1_name() {
        return team1_name;
    }

    public void setTeam1_name(String team1_name) {
        this.team1_name = team1_name;
    }

    public String getTeam1_flag() {
        return team1_flag;
    }

    public void setTeam1_flag(String team1_flag) {
        this.team1_flag = team1_flag;
    }

    public String getTeam2_id() {
        return team2_id;
    }

    public void setTeam2_id(String team2_id) {
        this.team2_id = team2_id;
    }

    public String getTeam2_s_name() {
        return team2_s_name;
    }

    public void setTeam2_s_name(String team2_s_name) {
        this.team2_s_name = team2_s_name;
    }

    public String getTeam2_name() {
        return team2_name;
    }

    public void setTeam2_name(String team2_name) {
        this.team2_name = team2_name;
    }

    public String getTeam2_flag() {
        return team2_flag;
    }

    public void setTeam2_flag(String team2_flag) {
        this.team2_flag = team2_flag;
    }

    public String getBat_id() {
        return bat_id;
    }

    public void setBat_id(String bat_id) {
        this.bat_id = bat_id;
    }

    public String getBat_name() {
        return bat_name;
    }

    public void setBat_name(String bat_name) {
        this.bat_name = bat_name;
    }

    public String getBat_score() {
        return bat_score;
    }

    public void setBat_score(String bat_score) {
        this.bat_score = bat_score;
    }

    public String getBow_id() {
        return bow_id;
    }

    public void setBow_id(String bow_id) {
        this.bow_id = bow_id;
    }

    public String getBow_name() {
        return bow_name;
    }

    public void setBow_name(String bow_name) {
        this.bow_name = bow_name;
    }

    public String getBow_score() {
        return bow_score;
    }

    public void setBow_score(String bow_score) {
        this.bow_score = bow_score;
    }
}
