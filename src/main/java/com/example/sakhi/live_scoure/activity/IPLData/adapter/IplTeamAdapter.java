/*
 * Lists the players of one team in a RecyclerView and styles every row with that team's colours
 * and logo. The team code passed to the constructor is fixed for the adapter's life.
 * onBindViewHolder compares it against eight known codes to pick two background colours and the
 * drawable used as placeholder and error image, then starts an asynchronous Glide load of the
 * player's image into the row's ImageView. Name and play type are set after the code check, so
 * they show even when the code matches no branch. onCreateViewHolder inflates iplteam_layoutinside
 * into a PlayerHolder that finds its views once.
 */
package com.example.sakhi.live_scoure.activity.IPLData.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplTeamModel;
import com.example.sakhi.live_scoure.model.OnRecyclerProfileClickListener;

import java.util.Date;
import java.util.List;

public class IplTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same value as IplReviewAdapter.TAG, so both adapters' log messages share one tag.
     */
    public static String TAG = "iplteamactivity";

    /**
     * Rows are shown in list order: position n binds playerList.get(n). The caller's list is kept
     * by reference.
     */
    private List<IplTeamModel> playerList;

    private int lastPosition = -1;

    private Context mContext;
    private OnRecyclerProfileClickListener profileClickListener;
    Date myDate;
    /**
     * Team code such as "csk" or "mi". Matching is exact and case-sensitive, so "CSK" selects no
     * branch, and rows keep the layout's default backgrounds and image.
     */
    private String category_get;


    /**
     * category_get must not be null, because onBindViewHolder calls equals on it. playerList must
     * not be null either, because its size is logged here.
     */
    public IplTeamAdapter(Context context, List<IplTeamModel> playerList,String category_get) {
        this.mContext = context;
        this.playerList = playerList;
        this.category_get = category_get;
        Log.e(TAG, "inside adapter: " + playerList.size());
    }

    @Override


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Debug log only; every viewType gets the same layout and holder.
        Log.d("mainfragmentlayout", String.valueOf(viewType));
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.iplteam_layoutinside, parent, false);
        return new PlayerHolder(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Image and name are logged on every bind, which includes each time a row scrolls back
        // into view.
        final IplTeamModel iplTeamModel = this.playerList.get(position);

        Log.e(TAG, "inside image: " + iplTeamModel.getImage());
        Log.e(TAG, "inside name: " + iplTeamModel.getName());

        // Team colours and fallback logo depend on the selected team code
        if(category_get.equals("csk")) {
            // The cast holds because onCreateViewHolder returns a PlayerHolder for every viewType.
            final PlayerHolder mainholder = (PlayerHolder) holder;
            // maintype takes the team's main colour and insidelayout the darker variant of it.
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.csk));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.csk_dark));

            // thumbnail(0.5f) first shows a load at half the target size, for example 100x100 for
            // a 200x200 ImageView. The team logo stands in while loading and on failure. SOURCE
            // keeps the original downloaded data on disk so other sizes can be made from it.
            // Loading into the same ImageView cancels the request that a recycled holder started
            // for its previous row.
            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.csk)
                    .error(R.drawable.csk)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("dd")) {
            // Each later branch repeats this pattern and differs only in the colour and drawable
            // resources it names.
            final PlayerHolder mainholder = (PlayerHolder) holder;
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.dd));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.dd_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.dd)
                    .error(R.drawable.dd)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("kkr")) {
            final PlayerHolder mainholder = (PlayerHolder) holder;
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.kkr));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.kkr_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.kkr)
                    .error(R.drawable.kkr)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("kxi")) {
            final PlayerHolder mainholder = (PlayerHolder) holder;
            // Colour resource names need not equal the code: this branch uses kxip and kxip_dark,
            // so a colour change must follow the branch, not the code string.
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.kxip));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.kxip_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.kxi)
                    .error(R.drawable.kxi)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("mi")) {
            final PlayerHolder mainholder = (PlayerHolder) holder;
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.mi));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.mi_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.mi)
                    .error(R.drawable.mi)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("rc")) {
            final PlayerHolder mainholder = (PlayerHolder) holder;
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.rcb));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.rcb_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.rc)
                    .error(R.drawable.rc)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("rr")) {
            final PlayerHolder mainholder = (PlayerHolder) holder;
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.gl));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.gl_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.rr)
                    .error(R.drawable.rr)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }else if(category_get.equals("sh")) {
            final PlayerHolder mainholder = (PlayerHolder) holder;
            mainholder.maintype.setBackgroundColor(mContext.getResources().getColor(R.color.srh));
            mainholder.insidelayout.setBackgroundColor(mContext.getResources().getColor(R.color.srh_dark));

            Glide.with(mContext).load(iplTeamModel.getImage())
                    .thumbnail(0.5f)
                    .crossFade()
                    .placeholder(R.drawable.sh)
                    .error(R.drawable.sh)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(mainholder.profile_image);
        }


        // Cast again outside the branches so this part runs for every code, recognised or not.
        final PlayerHolder mainholderyell = (PlayerHolder) holder;
        mainholderyell.txt_playername.setText(iplTeamModel.getName());
        mainholderyell.txt_playertype.setText(iplTeamModel.getPlaytype());


    }


    @Override
    public int getItemCount() {

        // A null list gives 0 rows instead of a NullPointerException.
        if (this.playerList == null) {

            return 0;
        } else
            return playerList.size();

    }

    /**
     * Caches the row's image view, two text views and two background layouts, found once at
     * inflation.
     */
    public class PlayerHolder extends RecyclerView.ViewHolder {

        public ImageView profile_image;
        public TextView txt_playertype, txt_playername;
        public LinearLayout maintype,insidelayout;


        public PlayerHolder(View view) {
            super(view);

            // The image view's id is image, not profile_image. Any id absent from
            // iplteam_layoutinside yields null, and binding then throws a NullPointerException.
            profile_image = (ImageView) view.findViewById(R.id.image);
            txt_playertype = (TextView) view.findViewById(R.id.txt_playertype);
            txt_playername = (TextView) view.findViewById(R.id.txt_playername);
            maintype = (LinearLayout) view.findViewById(R.id.maintype);
            insidelayout = (LinearLayout) view.findViewById(R.id.insidelayout);

        }
    }


}
