/*
 * Holds one player's profile and career figures as text. There are two parallel stat sets, one
 * unprefixed and one with a T20 prefix, each covering matches, innings, runs, highest score,
 * hundreds, fifties, maidens, wickets taken, economy, a best value and split best-bowling runs and
 * wickets. Profile fields cover image, name, date of birth, role, batting and bowling style,
 * height and education. Every field is a public String with a getter and setter that store or
 * return it unchanged, and no field is parsed, validated or derived from another.
 */
package com.example.sakhi.live_scoure.activity.IPLData.model;

public class IplTeamScoreBoradModel {
    /**
     * Each unprefixed stat field has a T20 twin with the same meaning and shape. Setting one set
     * leaves the other untouched, so both must be written for both to be filled.
     */
    public String Matches;
    public String best;
    public String Innings;
    public String Runs;
    public String HighestScore;
    public String Hundreds;
    public String Fifties;
    public String Maidens;
    public String WicketsTaken;
    public String Economy;
    /**
     * The BBIruns and BBIwickets pair, and its T20 twin, is stored as two separate strings.
     * Nothing here joins them or checks that both are set.
     */
    public String BBIruns;
    public String BBIwickets;
    public String T20best;
    public String T20Matches;
    public String T20Innings;
    public String T20Runs;
    public String T20HighestScore;
    public String T20Hundreds;
    public String T20Fifties;
    public String T20Maidens;
    public String T20WicketsTaken;
    public String T20Economy;
    public String T20BBIruns;
    public String T20BBIwickets;
    /**
     * The profile values, including DoBFormat and height, are kept as given text with no date or
     * unit parsing.
     */
    public String playerimage;
    public String completeName;
    public String DoBFormat;
    public String player_role;
    public String playerBatStyle;
    public String playerBowlStyle;
    public String height;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * Declaring education after its accessors is legal, because Java fields are visible throughout
     * the class whatever their position.
     */
    public String education;

    public String getT20Matches() {
        return T20Matches;
    }

    public String getT20best() {
        return T20best;
    }

    /**
     * A plain T20best = t20best assigns the field without this, because Java is case-sensitive.
     * The lower-case parameter is a different name from the capitalised field.
     */
    public void setT20best(String t20best) {
        T20best = t20best;
    }

    public void setT20Matches(String t20Matches) {
        T20Matches = t20Matches;
    }

    public String getT20Innings() {
        return T20Innings;
    }

    public void setT20Innings(String t20Innings) {
        T20Innings = t20Innings;
    }

    public String getT20Runs() {
        return T20Runs;
    }

    public void setT20Runs(String t20Runs) {
        T20Runs = t20Runs;
    }

    public String getT20HighestScore() {
        return T20HighestScore;
    }

    public void setT20HighestScore(String t20HighestScore) {
        T20HighestScore = t20HighestScore;
    }

    public String getT20Hundreds() {
        return T20Hundreds;
    }

    public void setT20Hundreds(String t20Hundreds) {
        T20Hundreds = t20Hundreds;
    }

    public String getT20Fifties() {
        return T20Fifties;
    }

    public void setT20Fifties(String t20Fifties) {
        T20Fifties = t20Fifties;
    }

    public String getT20Maidens() {
        return T20Maidens;
    }

    public void setT20Maidens(String t20Maidens) {
        T20Maidens = t20Maidens;
    }

    public String getT20WicketsTaken() {
        return T20WicketsTaken;
    }

    public void setT20WicketsTaken(String t20WicketsTaken) {
        T20WicketsTaken = t20WicketsTaken;
    }

    public String getT20Economy() {
        return T20Economy;
    }

    public void setT20Economy(String t20Economy) {
        T20Economy = t20Economy;
    }

    public String getT20BBIruns() {
        return T20BBIruns;
    }

    public void setT20BBIruns(String t20BBIruns) {
        T20BBIruns = t20BBIruns;
    }

    public String getT20BBIwickets() {
        return T20BBIwickets;
    }

    public void setT20BBIwickets(String t20BBIwickets) {
        T20BBIwickets = t20BBIwickets;
    }

    public String getBest() {
        return best;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public String getPlayerimage() {
        return playerimage;
    }

    public void setPlayerimage(String playerimage) {
        this.playerimage = playerimage;
    }

    public String getCompleteName() {
        return completeName;
    }

    public void setCompleteName(String completeName) {
        this.completeName = completeName;
    }

    public String getDoBFormat() {
        return DoBFormat;
    }

    public void setDoBFormat(String doBFormat) {
        DoBFormat = doBFormat;
    }

    public String getPlayer_role() {
        return player_role;
    }

    public void setPlayer_role(String player_role) {
        this.player_role = player_role;
    }

    public String getPlayerBatStyle() {
        return playerBatStyle;
    }

    public void setPlayerBatStyle(String playerBatStyle) {
        this.playerBatStyle = playerBatStyle;
    }

    public String getPlayerBowlStyle() {
        return playerBowlStyle;
    }

    public void setPlayerBowlStyle(String playerBowlStyle) {
        this.playerBowlStyle = playerBowlStyle;
    }

    public String getMatches() {
        return Matches;
    }

    /**
     * Same pattern as the T20 setters: the lower-case parameter cannot shadow the capitalised
     * field, so the bare name refers to the field.
     */
    public void setMatches(String matches) {
        Matches = matches;
    }

    public String getInnings() {
        return Innings;
    }

    public void setInnings(String innings) {
        Innings = innings;
    }

    public String getRuns() {
        return Runs;
    }

    public void setRuns(String runs) {
        Runs = runs;
    }

    public String getHighestScore() {
        return HighestScore;
    }

    public void setHighestScore(String highestScore) {
        HighestScore = highestScore;
    }

    public String getHundreds() {
        return Hundreds;
    }

    public void setHundreds(String hundreds) {
        Hundreds = hundreds;
    }

    public String getFifties() {
        return Fifties;
    }

    public void setFifties(String fifties) {
        Fifties = fifties;
    }

    public String getMaidens() {
        return Maidens;
    }

    public void setMaidens(String maidens) {
        Maidens = maidens;
    }

    public String getWicketsTaken() {
        return WicketsTaken;
    }

    public void setWicketsTaken(String wicketsTaken) {
        WicketsTaken = wicketsTaken;
    }

    public String getEconomy() {
        return Economy;
    }

    public void setEconomy(String economy) {
        Economy = economy;
    }

    public String getBBIruns() {
        return BBIruns;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so this. is required.
     * Without it, the parameter would be assigned to itself and the field would stay null.
     */
    public void setBBIruns(String BBIruns) {
        this.BBIruns = BBIruns;
    }

    public String getBBIwickets() {
        return BBIwickets;
    }

    public void setBBIwickets(String BBIwickets) {
        this.BBIwickets = BBIwickets;
    }
}
