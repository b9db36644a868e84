/*
 * Shows one bowling row per entry of the bowling_data_list held by the bat_bowl_ining_1 object
 * given to the constructor. getCount gives the row count, and getView inflates bowling_list_cell
 * for a new row, keeps its seven text views in a ViewHolderItem saved as the view's tag, and
 * reuses that holder when the list recycles a row. Both methods read the owner's list at each call
 * rather than keeping a copy.
 */
package com.example.sakhi.live_scoure.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;

public class bowl_ining3_Adapter extends BaseAdapter {
    bat_bowl_ining_1 main;
    /**
     * The owner's getActivity() supplies the inflater, so rows can only be built while it returns
     * an activity.
     */
    bowl_ining3_Adapter(bat_bowl_ining_1 main){
        this.main=main;
    }
    @Override
    public int getCount() {
        // With 6 bowlers the list asks getView for positions 0 to 5; an empty list shows no rows.
        return main.bowling_data_list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        bowl_ining3_Adapter.ViewHolderItem viewHolder = new bowl_ining3_Adapter.ViewHolderItem();
        // inflate a new row only when there is no recycled view to reuse
        if(view==null){
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.bowling_list_cell, null);
            viewHolder.bowlename = (TextView) view.findViewById(R.id.bowlename);
            viewHolder.o = (TextView) view.findViewById(R.id.O);
            viewHolder.M = (TextView) view.findViewById(R.id.M);
            viewHolder.w = (TextView) view.findViewById(R.id.W);
            viewHolder.wd = (TextView) view.findViewById(R.id.wd);
            viewHolder.Nb = (TextView) view.findViewById(R.id.Nb);
            viewHolder.R = (TextView) view.findViewById(R.id.R);
            // The tag lets a recycled row skip the seven findViewById lookups.
            view.setTag(viewHolder);
        }else{

            // The fresh holder made above is replaced by the one saved when this row was inflated.
            viewHolder = (bowl_ining3_Adapter.ViewHolderItem) view.getTag();
        }

        //Now we can fill the layout with the right values
        viewHolder.bowlename.setText(main.bowling_data_list.get(i).bowlerId);
        viewHolder.o.setText(main.bowling_data_list.get(i).bowler_over);
        viewHolder.M.setText(main.bowling_data_list.get(i).maiden);
        // Each value reaches its column through the view found by id, so run goes to the R view
        // although that view was looked up last.
        viewHolder.R.setText(main.bowling_data_list.get(i).run);
        viewHolder.w.setText(main.bowling_data_list.get(i).bowler_wicket);
        viewHolder.Nb.setText(main.bowling_data_list.get(i).noball);
        viewHolder.wd.setText(main.bowling_data_list.get(i).wideball);


        return view;
    }
    public static class ViewHolderItem {
        /**
         * getView fills only these seven views in this adapter.
         */
        TextView bowlename,o,M,w,Nb,R,wd;
        public TextView vcity;
        public TextView vcountry;
        public TextView time;

        public String team1_id,team2_id;
        public String batteamid,bowlteamid;

        public String team1_fName,team2_fName;
        public String batteamscore_str,bowlteamscore_str;
        public String mchState,decisn,TW;

        String datapath,matchId;
        public ImageView flag1,flag2;
        public String flag_url1,flag_url2;
        public RelativeLayout vcity_vcountry_layout,bat_score_layout,bowl_score_layout;
    }
}
