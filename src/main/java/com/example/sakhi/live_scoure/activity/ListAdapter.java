/*
 * Turns the live_data_list held by a livecricket instance into list rows, one per entry, each
 * built from the singlelist layout. getView inflates a row only when no recycled view is given and
 * caches its child views in a ViewHolderItem kept as the view's tag. On every call it copies the
 * entry's fields into the holder and the views, loads both team flags with Picasso, and alternates
 * the colors. It then labels each score line with a team and shows or hides parts of the row by
 * match state. Tapping a row starts IplScroreBoard with the entry's datapath, status and mchDesc.
 */
package com.example.sakhi.live_scoure.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.IplScroreBoard;
import com.squareup.picasso.Picasso;

public class ListAdapter extends BaseAdapter{

	/**
	 * Supplies the row data list, the activity used for inflating and image loading, and the
	 * startActivity call used when a row is tapped.
	 */
	livecricket main;
	ListAdapter(livecricket main){
		this.main=main;
	}
	
	
@Override
	public int getCount() {
		// The count is read from the shared list each time, and getView indexes that same list by
		// position, so the two stay in step.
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
	
	/**
	 * Caches a row's child views, found once at inflation, together with the strings of the entry
	 * currently shown, which the click listener reads later.
	 */
	static class ViewHolderItem {
		/**
		 * Two background color resources; a row picks index position % 2.
		 */
		private final int bgColors[] = new int[] {R.color.match_name_display_color,
				R.color.colorPrimary};
		TextView runs, mnum, status, batteamscore, sname, time_num, srs_dot, srs,
		team1, team2,type,oversright, overs,time,vcity,vcountry,scnd_sname,bowlteamscore;
		ImageView flag1, flag2;
		RelativeLayout bowl_score_layout,bat_score_layout;
		
		RelativeLayout bg_listview,vcity_vcountry_layout;

		String  matchId, datapath, TW, decisn, team1_fName, team2_fName, team1_id, team2_id, 
				batteamid, bowlteamid, mchState,
				flag_url1, flag_url2, srs_str, batteamscore_str, bowlteamscore_str;

	}
	 @Override
		public View getView(final int position, View convertView, ViewGroup parent) {

	        final ViewHolderItem viewHolder;
		 
	        // Only a new row is inflated and searched for its children; a recycled convertView
	        // already carries its holder as its tag.
	        if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) main.getActivity().
						getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            convertView = inflater.inflate(R.layout.singlelist, null);
	            viewHolder = new ViewHolderItem();
	            
	            viewHolder.batteamscore =  (TextView) convertView.findViewById(R.id.bateamscore);
	            viewHolder.srs  = (TextView) convertView.findViewById(R.id.srs);
	        	viewHolder.bg_listview = (RelativeLayout) convertView.findViewById(R.id.layout1);
	        	
	        	viewHolder.sname =  (TextView) convertView.findViewById(R.id.sname);
	        	viewHolder.overs = (TextView) convertView.findViewById(R.id.overs);
	        	
	        	viewHolder.status = (TextView) convertView.findViewById(R.id.status);
	        	viewHolder.srs_dot = (TextView) convertView.findViewById(R.id.srs_dot);
	            viewHolder.mnum  = (TextView) convertView.findViewById(R.id.mnum);
	            
	            viewHolder.team1 = (TextView) convertView.findViewById(R.id.team1);
	            viewHolder.team2 = (TextView) convertView.findViewById(R.id.team2);
	            viewHolder.flag1 = (ImageView) convertView.findViewById(R.id.flag1);
	            viewHolder.flag2 = (ImageView) convertView.findViewById(R.id.flag2);

	            viewHolder.type = (TextView) convertView.findViewById(R.id.type);
	            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
	            viewHolder.vcity = (TextView) convertView.findViewById(R.id.grnd);
	            viewHolder.vcountry = (TextView) convertView.findViewById(R.id.country);
	            viewHolder.scnd_sname = (TextView) convertView.findViewById(R.id.scnd_sname);
	        	viewHolder.bowlteamscore = (TextView) convertView.findViewById(R.id.bowlteamscore);
	        	viewHolder.batteamscore =  (TextView) convertView.findViewById(R.id.bateamscore);

	        	viewHolder.bowl_score_layout = (RelativeLayout) convertView.findViewById(R.id.layout3);
	        	viewHolder.bat_score_layout = (RelativeLayout) convertView.findViewById(R.id.layout2);
	        	viewHolder.vcity_vcountry_layout = (RelativeLayout) convertView.findViewById(R.id.layout4);

	            // With the holder stored as the tag, later calls that get this row back skip every
	            // findViewById lookup.
	            convertView.setTag(viewHolder);
	        }
	        else
	        {viewHolder = (ViewHolderItem) convertView.getTag();}

			// Fields are copied on every call, recycled or not, because the holder may last have
			// served a different position.
			viewHolder.TW = main.live_data_list.get(position).TW;
			viewHolder.decisn = main.live_data_list.get(position).decisn;

			viewHolder.matchId = main.live_data_list.get(position).matchId;

			viewHolder.datapath = main.live_data_list.get(position).datapath;

			viewHolder.team1_fName = main.live_data_list.get(position).team1_fName;
			viewHolder.team1_id = main.live_data_list.get(position).team1_id;
			viewHolder.team2_id = main.live_data_list.get(position).team2_id;
			viewHolder.batteamid = main.live_data_list.get(position).batteamid;
			viewHolder.bowlteamid = main.live_data_list.get(position).bowlteamid;
			viewHolder.team2_fName = main.live_data_list.get(position).team2_fName;

			viewHolder.mchState = main.live_data_list.get(position).mchState;

			viewHolder.batteamscore_str = main.live_data_list.get(position).batteamscore;
			viewHolder.bowlteamscore_str = main.live_data_list.get(position).bowlteamscore;

			// Each flag address is a fixed prefix plus "team_", the team id and ".png", so a team
			// id of 5 gives a path ending in team_5.png.
			viewHolder.flag_url1 = "http://i.cricketcb.com/cbzandroid/2.0/flags/" + "team" + '_' + viewHolder.team1_id + ".png";
			viewHolder.flag_url2 = "http://i.cricketcb.com/cbzandroid/2.0/flags/" + "team" + '_' + viewHolder.team2_id + ".png";

			// Picasso loads each flag into the row's own ImageView, so a recycled row is given the
			// new entry's flags.
			Picasso.with(main.getActivity()).load(viewHolder.flag_url1).into(viewHolder.flag1);
			Picasso.with(main.getActivity()).load(viewHolder.flag_url2).into(viewHolder.flag2);

			viewHolder.srs_str = main.live_data_list.get(position).srs;

			// "Ovs" is appended with no space, so overs of 12.3 display as 12.3Ovs.
			viewHolder.overs.setText(main.live_data_list.get(position).overs + "Ovs");
			viewHolder.status.setText(main.live_data_list.get(position).status);
			viewHolder.mnum.setText(main.live_data_list.get(position).mnum);
			viewHolder.batteamscore.setText(main.live_data_list.get(position).batteamscore);
			viewHolder.team1.setText(main.live_data_list.get(position).team1_sName);
			viewHolder.team2.setText(main.live_data_list.get(position).team2_sName);
			viewHolder.type.setText(main.live_data_list.get(position).type);
			viewHolder.batteamscore.setText(main.live_data_list.get(position).batteamscore);
			viewHolder.bowlteamscore.setText(main.live_data_list.get(position).bowlteamscore);
			viewHolder.vcity.setText(main.live_data_list.get(position).vcity);
			viewHolder.vcountry.setText(main.live_data_list.get(position).vcountry);
			viewHolder.time.setText(main.live_data_list.get(position).stTme);
			// Position 0 takes the first color, 1 the second, 2 the first again, and so on.
			final int colorPosition = position % viewHolder.bgColors.length;
			viewHolder.bg_listview.setBackgroundResource(viewHolder.bgColors[colorPosition]);
			// Both score lines share one text color: #91BF17 on even positions and #3762ff on odd
			// ones.
			viewHolder.bowlteamscore.setTextColor(Color.parseColor(position%2==0?"#91BF17":"#3762ff"));
			viewHolder.batteamscore.setTextColor(Color.parseColor(position%2==0?"#91BF17":"#3762ff"));

			// long series names are cut to 20 characters
			if (viewHolder.srs_str.length()>=20){
				String srs_modified=main.live_data_list.get(position).srs;
				// A 25-character name becomes its first 20 characters plus "...", which is 23
				// characters in all; a name of exactly 20 characters also gets "..." appended.
				String srs_modified2=srs_modified.substring(0,20);
				viewHolder.srs.setText(srs_modified2+"...");
			}else {
				viewHolder.srs.setText(main.live_data_list.get(position).srs);
			}

			// The tests run in order and each branch puts the batting side in sname and the other
			// team in scnd_sname. For example, when team1 is bowling the second branch puts team2
			// first. If no id matches either side, both labels are cleared.
			if (viewHolder.team1_id.toString().equals(viewHolder.batteamid)){
				viewHolder.sname.setText(main.live_data_list.get(position).team1_sName + ": ");
				viewHolder.scnd_sname.setText(main.live_data_list.get(position).team2_sName + ": ");
			}else if(viewHolder.team1_id.toString().equals(viewHolder.bowlteamid)){
				viewHolder.sname.setText(main.live_data_list.get(position).team2_sName + ": ");
				viewHolder.scnd_sname.setText(main.live_data_list.get(position).team1_sName + ": ");
			}else if(viewHolder.team2_id.toString().equals(viewHolder.batteamid)){
				viewHolder.sname.setText(main.live_data_list.get(position).team2_sName + ": ");
				viewHolder.scnd_sname.setText(main.live_data_list.get(position).team1_sName + ": ");
			}else if(viewHolder.team2_id.toString().equals(viewHolder.bowlteamid)){
				viewHolder.sname.setText(main.live_data_list.get(position).team1_sName + ": ");
				viewHolder.scnd_sname.setText(main.live_data_list.get(position).team2_sName + ": ");
			}else {
				viewHolder.sname.setText("");
				viewHolder.scnd_sname.setText("");
			}
			// Each state block sets only some views, so a reused view first gets back the layout's
			// visibilities; a state not listed here shows them all.
			viewHolder.overs.setVisibility(View.VISIBLE);
			viewHolder.mnum.setVisibility(View.VISIBLE);
			viewHolder.time.setVisibility(View.VISIBLE);
			viewHolder.vcity.setVisibility(View.VISIBLE);
			viewHolder.vcountry.setVisibility(View.VISIBLE);
			viewHolder.bowl_score_layout.setVisibility(View.VISIBLE);
			viewHolder.bat_score_layout.setVisibility(View.VISIBLE);
			// In play, at stumps or at tea, the overs and batting score line stay visible, while
			// time, venue and the bowling score line are hidden.
			if (viewHolder.mchState.toString().equals("inprogress") || viewHolder.mchState.toString().equals("stump") || viewHolder.mchState.toString().equals("tea")){
				viewHolder.time.setVisibility(View.GONE);
				viewHolder.vcity.setVisibility(View.GONE);
				viewHolder.vcountry.setVisibility(View.GONE);
				viewHolder.bowl_score_layout.setVisibility(View.GONE);
				viewHolder.overs.setVisibility(View.VISIBLE);
				viewHolder.bat_score_layout.setVisibility(View.VISIBLE);
			}
			// A preview row shows the match number, time and venue but no overs and no score
			// lines.
			if (viewHolder.mchState.toString().equals("preview")){
				viewHolder.overs.setVisibility(View.GONE);
				viewHolder.mnum.setVisibility(View.VISIBLE);
				viewHolder.time.setVisibility(View.VISIBLE);
				viewHolder.vcity.setVisibility(View.VISIBLE);
				viewHolder.vcountry.setVisibility(View.VISIBLE);
				viewHolder.bowl_score_layout.setVisibility(View.GONE);
				viewHolder.bowl_score_layout.setVisibility(View.GONE);
				viewHolder.bat_score_layout.setVisibility(View.GONE);
			}
			// A complete row shows both score lines and the match number, and hides overs, time
			// and venue.
			if (viewHolder.mchState.toString().equals("complete")){
				viewHolder.overs.setVisibility(View.GONE);
				viewHolder.time.setVisibility(View.GONE);
				viewHolder.vcity.setVisibility(View.GONE);
				viewHolder.vcountry.setVisibility(View.GONE);
				viewHolder.bowl_score_layout.setVisibility(View.VISIBLE);
				viewHolder.bat_score_layout.setVisibility(View.VISIBLE);
			}
			// A delayed row keeps status visible and hides overs, time, the match number, venue
			// and both score lines.
			if (viewHolder.mchState.toString().equals("delay")){
				viewHolder.overs.setVisibility(View.GONE);
				viewHolder.time.setVisibility(View.GONE);
				viewHolder.mnum.setVisibility(View.GONE);
				viewHolder.status.setVisibility(View.VISIBLE);
				viewHolder.vcity.setVisibility(View.GONE);
				viewHolder.vcountry.setVisibility(View.GONE);
				viewHolder.bowl_score_layout.setVisibility(View.GONE);
				viewHolder.bat_score_layout.setVisibility(View.GONE);
			}

			// These are captured as final locals so the anonymous listener can read them. The
			// listener is replaced on every call, so a recycled row opens the entry it now shows.
			final String st = main.live_data_list.get(position).status;
			final String mDesc = main.live_data_list.get(position).mchDesc;

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The score board screen receives three string extras, keyed datapath, status
					// and matchDesc.
					Intent intent = new Intent(main.getActivity(), IplScroreBoard.class);
					Log.d("insideiplschedule", "datapath: " + viewHolder.datapath);
					intent.putExtra("datapath", viewHolder.datapath);
					intent.putExtra("status",st);
					intent.putExtra("matchDesc",mDesc);
					main.startActivity(intent);
				}
			});

	        return convertView;
	    }
}
