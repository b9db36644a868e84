/*
 * Tests IplScroreBoard, which loads the scorecard for its 'datapath' extra, shows the match
 * status, and adds a tab per innings followed by a Commentary tab. Innings tabs put a batting and
 * bowling fragment in fragment_container, and the last tab shows IplCommentary cards. Fixtures
 * come from string helpers: innings() and scorecard() build the scorecard JSON, commentary() the
 * commentary JSON. Most checks poll with waitUntil because both feeds load asynchronously. Rows
 * are inflated or bound straight from adapters rather than read off the screen.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.example.sakhi.live_scoure.FeedTest;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.bat_bowl_ining_1;
import com.example.sakhi.live_scoure.activity.bat_bowl_ining_2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class IplScroreBoardTest extends FeedTest {
    /**
     * Scorecard URL for data path ipl/m1/, the path open() passes.
     */
    private static final String SCORECARD = "http://synd.cricbuzz.com/iphone/3.0/match/ipl/m1/scorecard.json";
    /**
     * Commentary URL for the same match; tests that reach the Commentary tab serve it as well.
     */
    private static final String COMMENTARY = "http://mapps.cricbuzz.com/cbzandroid/3.0/match/ipl/m1/commentary.json";

    /**
     * One innings with one batsman and one bowler, so each list has exactly one row. Only ids,
     * runs and wickets vary; the team totals stay 165/4 in 20 overs.
     */
    private static String innings(String bat, String bowl, String batsmanId, String runs, String bowlerId, String wickets) {
        return "{'battingteamid':'1','battingteam':'" + bat + "','bowlingteam':'" + bowl + "','bowlingteamid':'2',"
                + "'runs':'165','wickets':'4','overs':'20','innDesc':'','RR':'8.25',"
                + "'batsmen':[{'batsmanId':'" + batsmanId + "','run':'" + runs + "','ball':'30','four':'4','six':'2','sr':'166.67'}],"
                + "'bowlers':[{'bowlerId':'" + bowlerId + "','over':'4','maiden':'1','run':'30','wicket':'" + wickets + "','noball':'1','wideball':'2'}]}";
    }

    /**
     * Wraps the innings map in a scorecard whose header is mostly blank. The players list maps ids
     * 11, 12, 21 and 22 to full names, and the board shows those names in place of the ids.
     */
    private static String scorecard(String innings) {
        return "{'matchId':'1','srsid':'2676','srs':'IPL','datapath':'ipl/m1/',"
                + "'header':{'startdt':'','stTme':'','stTmeGMT':'','enddt':'','mnum':'','type':'','mchDesc':'','mchState':'',"
                + "'TW':'','decisn':'','grnd':'','vcity':'','vcountry':'','status':'CSK won by 1 wkt','addnStatus':'','MOM':'','NoOfIngs':'2'},"
                + "'Innings':{" + innings + "},"
                + "'players':[{'id':'11','fName':'Rohit Sharma','name':'Rohit','role':'Batsman'},"
                + "{'id':'12','fName':'Jasprit Bumrah','name':'Bumrah','role':'Bowler'},"
                + "{'id':'21','fName':'Deepak Chahar','name':'Chahar','role':'Bowler'},"
                + "{'id':'22','fName':'Dwayne Bravo','name':'Bravo','role':'All-Rounder'}]}";
    }

    /**
     * MI bat first: batsman 11 (Rohit Sharma) makes 50 and bowler 21 (Deepak Chahar) takes 2.
     */
    private static final String FIRST_INNINGS = "'1':" + innings("MI", "CSK", "11", "50", "21", "2");
    /**
     * Adds CSK batting second: 22 (Dwayne Bravo) makes 68 and 12 (Jasprit Bumrah) takes 3.
     */
    private static final String TWO_INNINGS = scorecard(FIRST_INNINGS + ",'2':" + innings("CSK", "MI", "22", "68", "12", "3"));

    private IplScroreBoard open() {
        // The datapath extra ipl/m1/ points the board at the SCORECARD URL served by the tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IplScroreBoard.class)
                .putExtra("datapath", "ipl/m1/").putExtra("status", "live").putExtra("matchDesc", "MI vs CSK");
        return Robolectric.buildActivity(IplScroreBoard.class, intent).setup().get();
    }

    /**
     * The fragment the container shows, once its batsmen have arrived.
     */
    private static Fragment inningsShown(IplScroreBoard board, Class<?> type) {
        // Polls until the container holds a fragment of the wanted type whose batsmen list has its
        // single row, so both the fragment's view and its data are in.
        waitUntil(() -> {
            Fragment shown = board.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return type.isInstance(shown) && shown.getView() != null
                    && ((ListView) shown.getView().findViewById(R.id.batsmen_list)).getAdapter().getCount() == 1;
        });
        return board.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View row(Fragment fragment, int list) {
        ListView listView = (ListView) fragment.getView().findViewById(list);
        // Builds row 0 from the list's adapter with no recycled view.
        return listView.getAdapter().getView(0, null, listView);
    }

    @Test
    public void showsStatusAndATabPerInningsThenCommentary() throws Exception {
        serve(SCORECARD, TWO_INNINGS);
        IplScroreBoard board = open();
        TabLayout tabs = (TabLayout) board.findViewById(R.id.tabs);
        // Two innings give three tabs, named after each batting team and then Commentary.
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("CSK won by 1 wkt", text(board.getWindow().getDecorView(), R.id.match_status));
        assertEquals("MI", tabs.getTabAt(0).getText());
        assertEquals("CSK", tabs.getTabAt(1).getText());
        assertEquals("Commentary", tabs.getTabAt(2).getText());
    }

    @Test
    public void inningsTabsListTheirBatsmenAndBowlers() throws Exception {
        serve(SCORECARD, TWO_INNINGS);
        IplScroreBoard board = open();
        TabLayout tabs = (TabLayout) board.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 3);

        // The first tab is shown on load, in a bat_bowl_ining_1 fragment.
        Fragment first = inningsShown(board, bat_bowl_ining_1.class);
        View batsman = row(first, R.id.batsmen_list);
        assertEquals("Rohit Sharma", text(batsman, R.id.stricker_player));
        assertEquals("50", text(batsman, R.id.stricker_player_run));
        assertEquals("30", text(batsman, R.id.stricker_player_bowl));
        assertEquals("4", text(batsman, R.id.stricker_player_4s));
        assertEquals("2", text(batsman, R.id.stricker_player_6s));
        assertEquals("166.67", text(batsman, R.id.stricker_player_sr));
        View bowler = row(first, R.id.bowling_list);
        assertEquals("Deepak Chahar", text(bowler, R.id.bowlename));
        assertEquals("4", text(bowler, R.id.O));
        assertEquals("1", text(bowler, R.id.M));
        assertEquals("30", text(bowler, R.id.R));
        assertEquals("2", text(bowler, R.id.W));
        assertEquals("1", text(bowler, R.id.Nb));
        assertEquals("2", text(bowler, R.id.wd));

        // Selecting the second tab swaps in bat_bowl_ining_2 with CSK's innings.
        tabs.getTabAt(1).select();
        Fragment second = inningsShown(board, bat_bowl_ining_2.class);
        assertEquals("Dwayne Bravo", text(row(second, R.id.batsmen_list), R.id.stricker_player));
        assertEquals("68", text(row(second, R.id.batsmen_list), R.id.stricker_player_run));
        assertEquals("Jasprit Bumrah", text(row(second, R.id.bowling_list), R.id.bowlename));
        assertEquals("3", text(row(second, R.id.bowling_list), R.id.W));
    }

    @Test
    public void aThirdInningsTabShowsThatInnings() throws Exception {
        // A third innings, MI batting again, with 12 (Jasprit Bumrah) on 9 runs.
        serve(SCORECARD, scorecard(FIRST_INNINGS + ",'2':" + innings("CSK", "MI", "22", "68", "12", "3")
                + ",'3':" + innings("MI", "CSK", "12", "9", "22", "1")));
        IplScroreBoard board = open();
        TabLayout tabs = (TabLayout) board.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 4);
        // Waits for the first innings before switching tabs, so the later poll sees a real change.
        inningsShown(board, bat_bowl_ining_1.class);
        tabs.getTabAt(2).select();
        // The third tab also uses bat_bowl_ining_1, so the fragment type alone cannot tell it
        // apart; the poll waits until its batsman reads Jasprit Bumrah.
        waitUntil(() -> "Jasprit Bumrah".equals(text(row(inningsShown(board, bat_bowl_ining_1.class), R.id.batsmen_list), R.id.stricker_player)));
    }

    @Test
    public void aLiveHeaderWithoutTossOrManOfTheMatchStillGivesTheTabs() throws Exception {
        // Drops the toss, decision and man-of-the-match keys from the header; the tabs must still
        // be built.
        serve(SCORECARD, TWO_INNINGS.replace("'TW':'','decisn':'',", "").replace("'MOM':'',", ""));
        IplScroreBoard board = open();
        TabLayout tabs = (TabLayout) board.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("Commentary", tabs.getTabAt(2).getText());
    }

    /**
     * Five ball lines with events four, six, wicket, noball and wide, then one over-break line
     * carrying the over summary, which makes six cards. The miniscore object is passed in so a
     * test can alter it.
     */
    private static String commentary(String miniscore) {
        return "{'commlines':["
                + "{'commtxt':'FOUR through cover','event':'four','ballno':'12.1'},"
                + "{'commtxt':'SIX over long on','event':'six','ballno':'12.2'},"
                + "{'commtxt':'OUT caught','event':'wicket','ballno':'12.3'},"
                + "{'commtxt':'no ball','event':'noball','ballno':'12.4'},"
                + "{'commtxt':'wide down leg','event':'wide','ballno':'12.5'},"
                + "{'commtxt':'','event':'over-break','score':'101','wkts':'3','o_no':'12','o_summary':'4 6 W','runs':'16',"
                + "'bat_s_name':'Rohit Sharma','bat_s_runs':'50','bat_s_balls':'30','bat_ns_name':'Ishan Kishan','bat_ns_runs':'6',"
                + "'bat_ns_balls':'3','bowl_name':'Deepak Chahar','bowl_overs':'2','bowl_maidens':'0','bowl_wickets':'1','bowl_runs':'12'}],"
                + "'players':[{'id':'11','fName':'Rohit Sharma'}],'header':{'status':'MI need 60 runs','mnum':'1st Match'},"
                + "'team1':{'id':'1','sName':'MI','fName':'Mumbai Indians'},'team2':{'id':'2','sName':'CSK','fName':'Chennai Super Kings'},"
                + "'miniscore':" + miniscore + "}";
    }

    /**
     * Opens the scoreboard, taps its last tab and waits for the commentary cards.
     */
    private IplScroreBoard openCommentary(int tabCount) {
        IplScroreBoard board = open();
        TabLayout tabs = (TabLayout) board.findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabCount() == tabCount);
        // Commentary is the last tab, at tabCount - 1.
        assertEquals("Commentary", tabs.getTabAt(tabCount - 1).getText());
        tabs.getTabAt(tabCount - 1).select();
        // The card list may not exist yet and its adapter may still be unset, so both are checked
        // before returning.
        waitUntil(() -> board.findViewById(R.id.card_recycler_view) != null
                && ((RecyclerView) board.findViewById(R.id.card_recycler_view)).getAdapter() != null);
        return board;
    }

    @Test
    public void commentaryTabShowsSummaryAndOneCardALine() throws Exception {
        serve(SCORECARD, TWO_INNINGS);
        serve(COMMENTARY, commentary(MINISCORE));
        IplScroreBoard board = openCommentary(3);

        // Position 0 of rview_commentary is the summary card.
        View summary = bind((RecyclerView) board.findViewById(R.id.rview_commentary), 0);
        assertEquals("MI need 60 runs", text(summary, R.id.tv_wonby_wkt));
        assertEquals("Rohit Sharma", text(summary, R.id.txt_batsmen1));
        assertEquals("101/3", text(summary, R.id.tv_batting_team_score));
        assertEquals("Deepak Chahar", text(summary, R.id.txt_bowler_name1));

        RecyclerView cards = (RecyclerView) board.findViewById(R.id.card_recycler_view);
        // One card per commentary line: five balls and one over break.
        assertEquals(6, cards.getAdapter().getItemCount());
        // Event symbols in feed order: four, six, wicket, noball and wide.
        String[] symbols = {"4", "6", "W", "NB", "WD"};
        for (int i = 0; i < symbols.length; i++) {
            View card = bind(cards, i);
            assertEquals(symbols[i], text(card, R.id.comevent));
            // Ball cards hide the over detail block.
            assertEquals(View.GONE, card.findViewById(R.id.detail_linear).getVisibility());
        }
        // The over-break card shows the detail block with total 101, summary '4 6 W' and the
        // bowler, and hides the event symbol.
        View overBreak = bind(cards, 5);
        assertEquals(View.VISIBLE, overBreak.findViewById(R.id.detail_linear).getVisibility());
        assertEquals(View.GONE, overBreak.findViewById(R.id.comevent).getVisibility());
        assertEquals("101", text(overBreak, R.id.tv_total_run));
        assertEquals("4 6 W", text(overBreak, R.id.tv_run_per_over_summary));
        assertEquals("Deepak Chahar", text(overBreak, R.id.tv_bowler_name));

        // Binds the over-break line and then ball 0 onto one holder; the ball binding must hide
        // the detail again and show the symbol, not keep the over-break visibility.
        View reused = bind(cards, 5, 0);
        assertEquals(View.GONE, reused.findViewById(R.id.detail_linear).getVisibility());
        assertEquals(View.VISIBLE, reused.findViewById(R.id.comevent).getVisibility());
    }

    @Test
    public void summaryPairsTheBattingSideWithItsScoreInAChase() throws Exception {
        serve(SCORECARD, TWO_INNINGS);
        // Swaps the sides so team 2 bats and team 1 has a finished 146/9. The summary must then
        // show CSK with the live 101/3 and MI with its total.
        serve(COMMENTARY, commentary(MINISCORE.replace("'batteamid':'1'", "'batteamid':'2'")
                .replace("'bowlteamid':'2','bowlteamscore':''", "'bowlteamid':'1','bowlteamscore':'146/9'")));
        IplScroreBoard board = openCommentary(3);

        View summary = bind((RecyclerView) board.findViewById(R.id.rview_commentary), 0);
        assertEquals("CSK", text(summary, R.id.tv_batting_team_name));
        assertEquals("101/3", text(summary, R.id.tv_batting_team_score));
        assertEquals("MI", text(summary, R.id.tv_bowling_team_name));
        assertEquals("146/9", text(summary, R.id.tv_bowling_team_score));
    }

    @Test
    public void commentaryTabFollowsASingleInnings() throws Exception {
        // A single innings gives two tabs, so Commentary sits at index 1.
        serve(SCORECARD, scorecard(FIRST_INNINGS));
        serve(COMMENTARY, commentary(MINISCORE));
        IplScroreBoard board = openCommentary(2);
        assertEquals(6, ((RecyclerView) board.findViewById(R.id.card_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Binds the lines at positions, one after another, to one card, as a list scrolled back and
     * forth reuses it.
     */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int... positions) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder's view type comes from the first position only; every later position is bound
        // to that same holder, as happens to a recycled view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(positions[0]));
        for (int position : positions) {
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /**
     * Shows fragment in the container of a scoreboard whose scorecard the feed does not have.
     */
    private ActivityController<IplScroreBoard> host(Fragment fragment) {
        // Uses a data path the tests never serve, so only the commentary feed has data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IplScroreBoard.class).putExtra("datapath", "ipl/m9/");
        ActivityController<IplScroreBoard> controller = Robolectric.buildActivity(IplScroreBoard.class, intent).setup();
        // commitNow shows the fragment synchronously, before the controller is handed back.
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNow();
        return controller;
    }

    @Test
    public void eachCommentaryLoadsItsOwnMatch() throws Exception {
        serve(COMMENTARY, commentary(MINISCORE));
        // A second instance for ipl/m2/ is made after the first; the first must still load
        // ipl/m1/, the only commentary served, and show its six cards.
        IplCommentary first = IplCommentary.newInstance("ipl/m1/", "inprogress");
        IplCommentary.newInstance("ipl/m2/", "complete");
        IplScroreBoard board = host(first).get();
        waitUntil(() -> ((RecyclerView) board.findViewById(R.id.card_recycler_view)).getAdapter() != null);
        assertEquals(6, ((RecyclerView) board.findViewById(R.id.card_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aCommentaryLeftBeforeItsReplyIsLeftAlone() {
        // Nothing is served for COMMENTARY; the flag from finished tells when that request ends.
        AtomicBoolean finished = finished(COMMENTARY);
        // The hosting screen is torn down right after the fragment is shown, before any reply.
        host(IplCommentary.newInstance("ipl/m1/", "inprogress")).pause().stop().destroy();
        // Waits for the request to end after the fragment is gone, so its handling runs inside the
        // test.
        waitUntil(finished::get);
    }

    @Test
    public void unreadableScorecardShowsErrorToast() throws Exception {
        // An HTML body where JSON is expected must surface as a toast starting with 'Error: '.
        serve(SCORECARD, "<html>busy</html>");
        open();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void feedErrorShowsTheScoreboardMessage() {
        // No scorecard is served, so the request fails and the board shows its fixed server
        // message.
        open();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The server could not be found. Please try again after some time!!",
                ShadowToast.getTextOfLatestToast());
    }
}
