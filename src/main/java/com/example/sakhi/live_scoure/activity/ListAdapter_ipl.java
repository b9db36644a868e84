package com.example.sakhi.live_scoure.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.sakhi.live_scoure.App.Constants;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.IplMatchesActivity;
import com.example.sakhi.live_scoure.activity.IPLData.IplScroreBoard;

/**
 * Renders each match of the series screen's live_data_list as one row and opens its scoreboard
 * on tap.
 */
public class ListAdapter_ipl extends BaseAdapter {

    IplMatchesActivity main;

    public ListAdapter_ipl(IplMatchesActivity main) {
        this.main = main;
    }

    @Override
    public int getCount() {
        return main.live_data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolderItem {
        TextView team1, team2, mnum, status, vcity, vcountry, time;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolderItem viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(main).inflate(R.layout.singlelist, parent, false);
            viewHolder = new ViewHolderItem();
            viewHolder.team1 = (TextView) convertView.findViewById(R.id.team1);
            viewHolder.team2 = (TextView) convertView.findViewById(R.id.team2);
            viewHolder.mnum = (TextView) convertView.findViewById(R.id.mnum);
            viewHolder.status = (TextView) convertView.findViewById(R.id.status);
            viewHolder.vcity = (TextView) convertView.findViewById(R.id.grnd);
            viewHolder.vcountry = (TextView) convertView.findViewById(R.id.country);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) convertView.getTag();
        }

        final Constants match = main.live_data_list.get(position);
        viewHolder.team1.setText(match.team1_name_new);
        viewHolder.team2.setText(match.team2_name_new);
        viewHolder.mnum.setText(match.match_desc);
        viewHolder.status.setText(match.status_second);
        viewHolder.vcity.setText(match.venue_name);
        viewHolder.vcountry.setText(", " + match.location);
        viewHolder.time.setText(match.start_time);

        // the same extras as iplschedule.recyclerclick sends
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(main, IplScroreBoard.class);
                i.putExtra("datapath", match.data_path);
                i.putExtra("status", match.status_second);
                i.putExtra("matchDesc", match.match_desc);
                i.putExtra("state", match.state);
                i.putExtra("srsname", match.series_name);
                main.startActivity(i);
            }
        });
        return convertView;
    }
}
