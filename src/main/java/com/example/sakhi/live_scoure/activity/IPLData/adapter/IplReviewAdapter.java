/*
 * Shows live match commentary summaries in a RecyclerView, one card per IplCommentryModel from the
 * list given to the constructor. The RecyclerView asks getItemCount how many rows exist. It calls
 * onCreateViewHolder to inflate a commentry_card view wrapped in a SummaryHolder, which finds its
 * TextViews once, and onBindViewHolder to copy one model's values into those views. The adapter
 * keeps the caller's list reference, not a copy, so after the caller changes that list the
 * RecyclerView must be told through the adapter's notify methods before the screen shows the
 * change.
 */
package com.example.sakhi.live_scoure.activity.IPLData.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplCommentryModel;
import com.example.sakhi.live_scoure.model.OnRecyclerProfileClickListener;

import java.util.Date;
import java.util.List;

public class IplReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the constructor's size message; it has the same value as IplTeamAdapter.TAG, so
     * messages from both adapters appear under one tag.
     */
    public static String TAG = "iplteamactivity";

    /**
     * Rows are shown in list order: adapter position n displays summaryList.get(n).
     */
    private List<IplCommentryModel> summaryList;

    private int lastPosition = -1;

    private Context mContext;
    private OnRecyclerProfileClickListener profileClickListener;
    Date myDate;


    /**
     * summaryList must not be null here, because its size is logged at once; a list of 0 items is
     * accepted and shows no rows.
     */
    public IplReviewAdapter(Context context, List<IplCommentryModel> summaryList) {
        this.mContext = context;
        this.summaryList = summaryList;
        Log.e(TAG, "inside adapter: " + summaryList.size());
    }

    /**
     * This always creates a SummaryHolder, whatever viewType is. That is why onBindViewHolder
     * can cast without checking the type.
     */
    @Override


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Debug log only; viewType does not change which layout is inflated.
        Log.d("mainfragmentlayout", String.valueOf(viewType));
        // Passing parent with attachToRoot false lets the card's layout params come from the
        // RecyclerView, while leaving the RecyclerView to add the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.commentry_card, parent, false);
        return new SummaryHolder(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so this get stays in
        // range as long as the list is not changed without a notification.
        IplCommentryModel iplCommentryModel = this.summaryList.get(position);


        // This cast holds only while onCreateViewHolder returns SummaryHolder for every
        // viewType.
        final SummaryHolder mainholder = (SummaryHolder) holder;

        // Holders are reused across rows, so every view is set on each bind; a TextView skipped
        // here would keep the text of whatever row the holder showed before.
        mainholder.tv_batting_team_crr.setText(iplCommentryModel.getCrr());
        mainholder.txt_lastwicket.setText(iplCommentryModel.getlWkt());
        mainholder.txt_batsmen1.setText(iplCommentryModel.getStriker_fullName());
        mainholder.txt_batsman_run1.setText(iplCommentryModel.getStriker_runs());
        mainholder.txt_batsman_ball1.setText(iplCommentryModel.getStriker_balls());
        mainholder.txt_batsmenname2.setText(iplCommentryModel.getNonstriker_fullName());
        mainholder.txt_batsman_run2.setText(iplCommentryModel.getNonstriker_runs());
        mainholder.txt_batsman_ball2.setText(iplCommentryModel.getNonstriker_balls());
        mainholder.txt_bowler_name1.setText(iplCommentryModel.getBowler_fullname());
        mainholder.txt_bowler_overs1.setText(iplCommentryModel.getBowler_over());
        mainholder.txt_bowler_runs1.setText(iplCommentryModel.getBowler_runs());
        mainholder.txt_bowler_wickets1.setText(iplCommentryModel.getBowler_wicket());
        mainholder.txt_bowler_name2.setText(iplCommentryModel.getNsbowler_fullname());
        mainholder.txt_bowler_overs2.setText(iplCommentryModel.getNsbowler_over());
        mainholder.txt_bowler_runs2.setText(iplCommentryModel.getNsbowler_runs());
        mainholder.txt_bowler_wickets2.setText(iplCommentryModel.getNsbowler_wicket());
        mainholder.tv_recent_overs_details.setText(iplCommentryModel.getPrevOvers());
        mainholder.tv_wonby_wkt.setText(iplCommentryModel.getStatus());
        // IplCommentary puts the batting side's short name in team1_sName and the bowling side's
        // in team2_sName, so each name stands beside its own score.
        mainholder.tv_batting_team_name.setText(iplCommentryModel.getTeam1_sName());
        mainholder.tv_batting_team_score.setText(iplCommentryModel.getBatteamscore());
        mainholder.tv_bowling_team_name.setText(iplCommentryModel.getTeam2_sName());
        mainholder.tv_bowling_team_score.setText(iplCommentryModel.getBowlteamscore());


    }


    @Override
    public int getItemCount() {

        // A null list gives 0 rows instead of a NullPointerException.
        if (this.summaryList == null) {

            return 0;
        } else
            return summaryList.size();

    }

    /**
     * Holds references to the card's 22 TextViews, found once when the view is inflated, so each
     * bind only has to call setText.
     */
    public class SummaryHolder extends RecyclerView.ViewHolder {


        public TextView tv_batting_team_crr,txt_lastwicket,txt_batsmen1,txt_batsman_run1,txt_batsman_ball1,txt_batsmenname2,txt_batsman_run2,txt_batsman_ball2;
        public TextView txt_bowler_name1,txt_bowler_overs1,txt_bowler_runs1,txt_bowler_wickets1,txt_bowler_name2,txt_bowler_overs2,txt_bowler_runs2,txt_bowler_wickets2;
        public TextView tv_recent_overs_details, tv_wonby_wkt,tv_batting_team_name,tv_batting_team_score,tv_bowling_team_name,tv_bowling_team_score;


        public SummaryHolder(View view) {
            super(view);

            // Each id must exist in commentry_card: findViewById returns null for a missing id,
            // and the matching setText in onBindViewHolder would then throw.
            tv_batting_team_crr = (TextView) view.findViewById(R.id.tv_batting_team_crr);
            txt_lastwicket = (TextView) view.findViewById(R.id.txt_lastwicket);
            txt_batsmen1 = (TextView) view.findViewById(R.id.txt_batsmen1);
            txt_batsman_run1 = (TextView) view.findViewById(R.id.txt_batsman_run1);
            txt_batsman_ball1 = (TextView) view.findViewById(R.id.txt_batsman_ball1);
            txt_batsmenname2 = (TextView) view.findViewById(R.id.txt_batsmenname2);
            txt_batsman_run2 = (TextView) view.findViewById(R.id.txt_batsman_run2);
            txt_batsman_ball2 = (TextView) view.findViewById(R.id.txt_batsman_ball2);
            txt_bowler_name1 = (TextView) view.findViewById(R.id.txt_bowler_name1);
            txt_bowler_overs1 = (TextView) view.findViewById(R.id.txt_bowler_overs1);
            txt_bowler_runs1 = (TextView) view.findViewById(R.id.txt_bowler_runs1);
            txt_bowler_wickets1 = (TextView) view.findViewById(R.id.txt_bowler_wickets1);
            txt_bowler_name2 = (TextView) view.findViewById(R.id.txt_bowler_name2);
            txt_bowler_overs2 = (TextView) view.findViewById(R.id.txt_bowler_overs2);
            txt_bowler_runs2 = (TextView) view.findViewById(R.id.txt_bowler_runs2);
            txt_bowler_wickets2 = (TextView) view.findViewById(R.id.txt_bowler_wickets2);
            tv_recent_overs_details = (TextView) view.findViewById(R.id.tv_recent_overs_details);
            tv_wonby_wkt = (TextView) view.findViewById(R.id.tv_wonby_wkt);
            tv_batting_team_name = (TextView) view.findViewById(R.id.tv_batting_team_name);
            tv_batting_team_score = (TextView) view.findViewById(R.id.tv_batting_team_score);
            tv_bowling_team_name = (TextView) view.findViewById(R.id.tv_bowling_team_name);
            tv_bowling_team_score = (TextView) view.findViewById(R.id.tv_bowling_team_score);

        }
    }


}
