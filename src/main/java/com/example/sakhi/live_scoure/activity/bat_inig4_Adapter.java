/*
 * Shows one batting row per entry of the batsmen_data_list held by the bat_bowl_ining_1 object
 * given to the constructor. getCount gives the row count, and getView inflates batemen_list_cell
 * for a new row, caches its six text views in a ViewHolderItem set as the view's tag, and reads
 * that tag back when a row is recycled. Both read the owner's list at each call, so the rows
 * follow that list's current contents.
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

public class bat_inig4_Adapter extends BaseAdapter {
    bat_bowl_ining_1 main;
    /**
     * Keeps the owner itself rather than a copy of its list, and getView needs the owner's
     * getActivity() to reach the inflater.
     */
    bat_inig4_Adapter(bat_bowl_ining_1 main){
        this.main=main;
    }
    @Override
    public int getCount() {
        // With 11 entries the list asks getView for positions 0 to 10; an empty list shows no
        // rows.
        return main.batsmen_data_list.size();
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
        bat_inig4_Adapter.ViewHolderItem viewHolder = new bat_inig4_Adapter.ViewHolderItem();
        // inflate a new row only when there is no recycled view to reuse
        if(view==null){
            LayoutInflater inflater = (LayoutInflater) main.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.batemen_list_cell, null);
            viewHolder.batsmanId_ing1 = (TextView) view.findViewById(R.id.stricker_player);
            viewHolder.run_ing1 = (TextView) view.findViewById(R.id.stricker_player_run);
            viewHolder.ball_ing1 = (TextView) view.findViewById(R.id.stricker_player_bowl);
            viewHolder.four_ing1 = (TextView) view.findViewById(R.id.stricker_player_4s);
            viewHolder.six_ing1 = (TextView) view.findViewById(R.id.stricker_player_6s);
            viewHolder.sr_ing1 = (TextView) view.findViewById(R.id.stricker_player_sr);
            // Storing the holder on the row lets a recycled row skip the six findViewById lookups.
            view.setTag(viewHolder);
        }else{

            // This relies on each view passed back having been inflated here with its tag set.
            viewHolder = (bat_inig4_Adapter.ViewHolderItem) view.getTag();
        }

        //Now we can fill the layout with the right values
        viewHolder.batsmanId_ing1.setText(main.batsmen_data_list.get(i).batsmanId_ing1);
        // Every value is rewritten on each call, so a recycled row keeps no text from its earlier
        // position.
        viewHolder.run_ing1.setText(main.batsmen_data_list.get(i).run_ing1);
        viewHolder.ball_ing1.setText(main.batsmen_data_list.get(i).ball_ing1);
        viewHolder.four_ing1.setText(main.batsmen_data_list.get(i).four_ing1);
        viewHolder.six_ing1.setText(main.batsmen_data_list.get(i).six_ing1);
        viewHolder.sr_ing1.setText(main.batsmen_data_list.get(i).sr_ing1);



        return view;
    }
    /**
     * getView assigns only batsmanId_ing1 through sr_ing1 here.
     */
    public static class ViewHolderItem {

        TextView outdescription_ing1, batsmanId_ing1,run_ing1,ball_ing1,four_ing1,six_ing1,sr_ing1;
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
