/*
 * Binds a list of commentary entries to cards that all share one layout. onCreateViewHolder builds
 * a CommentaryCardHolder, which looks up each text view once, and onBindViewHolder copies one
 * model's fields into those views. An entry whose rendered event text is "over-break" shows a
 * summary panel in place of its event line. That panel holds the over's runs and summary, the team
 * total, and the figures for both batsmen and the bowler.
 */
package com.example.sakhi.live_scoure.activity.IPLData.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplCommentryCardModel;
import com.example.sakhi.live_scoure.model.OnRecyclerProfileClickListener;

import java.util.Date;
import java.util.List;

public class IplCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerProfileClickListener profileClickListener;
    private Context mContext;
    private List<IplCommentryCardModel> cardList;
    public static String TAG = "iplteamactivity";
    Date myDate;
    private int lastPosition = -1;


    /**
     * The adapter keeps the caller's list object, so later changes to that list are what it shows
     * once it is notified.
     */
    public IplCardAdapter(Context mContext, List<IplCommentryCardModel> cardList ) {
        this.mContext = mContext;
        this.cardList = cardList;
        // cardList must not be null here even though getItemCount allows for null, because size()
        // is called on it.
        Log.e(TAG, "inside adapter: "+cardList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        Log.d("mainfragmentlayout",viewType+"");
        // There is only one view type, so every holder is a CommentaryCardHolder and the cast in
        // onBindViewHolder succeeds.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ipl_commentrytext, parent, false);
        return new CommentaryCardHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        IplCommentryCardModel card = cardList.get(position);

        final CommentaryCardHolder recyclerviewHolder = (CommentaryCardHolder) holder;
        //set value to the viewholder member
        recyclerviewHolder.comtext.setText(card.getCommtxt());
        recyclerviewHolder.comover.setText(card.getBallno());
        // The event may carry HTML markup. It is rendered first, so the over-break test below
        // compares the visible text, ignoring case.
        recyclerviewHolder.comevent.setText(Html.fromHtml(card.getEvent()));
        // Holders are reused, so every entry sets both visibilities: the summary panel only for
        // an over-break, the event for every other line.
        if( recyclerviewHolder.comevent.getText().toString().equalsIgnoreCase("over-break")) {
            recyclerviewHolder.detail_linear.setVisibility(View.VISIBLE);
            recyclerviewHolder.comevent.setVisibility(View.GONE);
        } else {
            recyclerviewHolder.detail_linear.setVisibility(View.GONE);
            recyclerviewHolder.comevent.setVisibility(View.VISIBLE);
        }

        // The summary fields are set for every entry, even while their panel is hidden, so a
        // reused holder never keeps an earlier entry's figures.
        recyclerviewHolder.tv_run_per_over.setText(card.getRuns());
        recyclerviewHolder.tv_run_per_over_summary.setText(card.getO_summary());

        recyclerviewHolder.tv_total_run.setText(card.getScore());
        recyclerviewHolder.tv_total_wicket.setText(card.getWkts());
        recyclerviewHolder.tv_over_number.setText(card.getO_no());

        // The cs views take the getBat_s fields and the cns views take the getBat_ns fields, bound
        // in matching pairs for name, runs and balls faced.
        recyclerviewHolder.tv_csbatsman_name.setText(card.getBat_s_name());
        recyclerviewHolder.tv_cnsbatsman_name.setText(card.getBat_ns_name());
        recyclerviewHolder.tv_bowler_name.setText(card.getBowl_name());


        recyclerviewHolder.tv_csbatsman_score.setText(card.getBat_s_runs());
        recyclerviewHolder.tv_cnsbatsman_score.setText(card.getBat_ns_runs());

        recyclerviewHolder.csbatsman_ballfaced.setText(card.getBat_s_balls());
        recyclerviewHolder.cnsbatsman_ballfaced.setText(card.getBat_ns_balls());

        // The bowler's overs, maidens, runs and wickets each come from their own model field.
        recyclerviewHolder.tv_bowler_over.setText(card.getBowl_overs());
        recyclerviewHolder.tv_bowler_maiden.setText(card.getBowl_maidens());
        recyclerviewHolder.tv_bowler_run.setText(card.getBowl_runs());
        recyclerviewHolder.tv_bowler_wicket.setText(card.getBowl_wickets());




    }




    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder is
        // never reached.
        if (cardList == null) {
            return 0;
        }
        return cardList.size();
    }

    /**
     * Holds a reference to each view of the commentary layout that binding writes to, so binding
     * does not search the view tree for every entry.
     */
    public class CommentaryCardHolder extends RecyclerView.ViewHolder {

        public LinearLayout detail_linear;
        public TextView comover,comevent,comtext,
                tv_run_per_over,tv_run_per_over_summary,
                tv_total_run,tv_total_wicket,tv_over_number,
                tv_csbatsman_name,tv_cnsbatsman_name,tv_bowler_name,
                tv_csbatsman_score,tv_cnsbatsman_score,
                csbatsman_ballfaced,cnsbatsman_ballfaced,
                tv_bowler_over,tv_bowler_maiden,tv_bowler_run,tv_bowler_wicket;

        public CommentaryCardHolder(View view) {
            super(view);

            detail_linear=(LinearLayout)view.findViewById(R.id.detail_linear);
            comevent=(TextView)view.findViewById(R.id.comevent);
            comover=(TextView)view.findViewById(R.id.comover);
            comtext=(TextView)view.findViewById(R.id.comtext);

            tv_bowler_wicket=(TextView)view.findViewById(R.id.tv_bowler_wicket);
            tv_bowler_run=(TextView)view.findViewById(R.id.tv_bowler_run);
            tv_bowler_maiden=(TextView)view.findViewById(R.id.tv_bowler_maiden);
            tv_bowler_over=(TextView)view.findViewById(R.id.tv_bowler_over);
            cnsbatsman_ballfaced=(TextView)view.findViewById(R.id.cnsbatsman_ballfaced);
            tv_cnsbatsman_score=(TextView)view.findViewById(R.id.tv_cnsbatsman_score);
            csbatsman_ballfaced=(TextView)view.findViewById(R.id.csbatsman_ballfaced);
            tv_csbatsman_score=(TextView)view.findViewById(R.id.tv_csbatsman_score);
            tv_bowler_name=(TextView)view.findViewById(R.id.tv_bowler_name);
            tv_cnsbatsman_name=(TextView)view.findViewById(R.id.tv_cnsbatsman_name);
            tv_csbatsman_name=(TextView)view.findViewById(R.id.tv_csbatsman_name);
            tv_over_number=(TextView)view.findViewById(R.id.tv_over_number);
            tv_total_wicket=(TextView)view.findViewById(R.id.tv_total_wicket);
            tv_total_run=(TextView)view.findViewById(R.id.tv_total_run);
            tv_run_per_over_summary=(TextView)view.findViewById(R.id.tv_run_per_over_summary);
            tv_run_per_over=(TextView)view.findViewById(R.id.tv_run_per_over);




        }
    }




}
