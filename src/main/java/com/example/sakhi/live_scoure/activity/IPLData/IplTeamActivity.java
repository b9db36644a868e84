/*
 * Lets the user pick one of eight teams from buttons and shows that team's fragment in a frame
 * container, with the header text changed to the team's name. Each click handler passes a short
 * code to callFragment, which replaces the container with a fade and pushes the change onto the
 * back stack. Back press resets the header to Team. A banner and an interstitial ad are set up on
 * creation when the device is online.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ypyproductions.utils.ApplicationUtils;

public class IplTeamActivity extends AppCompatActivity  {
    /**
     * Shown again on back so the team list reappears after a team fragment is popped.
     */
    private LinearLayout main_layout;
    private static final String TAG_FRAGMENT = "TAG_FRAGMENT";
    private TextView toolbarext;
    InterstitialAd mInterstitial;

    AdView adView;
    public static String TAG="iplteamactivity";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams);

        toolbarext=(TextView)findViewById(R.id.toolbarext);
        toolbarext.setText("Team");
        main_layout=(LinearLayout)findViewById(R.id.layout);
        setUpLayoutAdmob();
        setUpLayoutAdmob1();

    }
    /**
     * Each handler takes a View so it can serve as a click callback; the code string it passes is
     * what IplTeamMainFragment receives.
     */
    public void csk(View v){
        callFragment("csk");
        toolbarext.setText("Chennai Super Kings");
    }
    public void dd(View v){
        callFragment("dd");
        toolbarext.setText("Delhi Daredevils");
    }
    public void kkr(View v){
        callFragment("kkr");
        toolbarext.setText("Kolkata Knight Riders");
    }
    public void kxi(View v){
        callFragment("kxi");
        toolbarext.setText("Kings XI Punjab");
    }
    public void mi(View v){
        callFragment("mi");
        toolbarext.setText("Mumbai Indians");
    }
    public void rc(View v){
        callFragment("rc");
        toolbarext.setText("Royal Challengers");
    }
    public void rr(View v){
        callFragment("rr");
        toolbarext.setText("Rajasthan Royals");
    }
    public void sh(View v){
        callFragment("sh");
        toolbarext.setText("Sunrisers Hyderabad");
    }

    public  void callFragment(String team_code) {
        IplTeamMainFragment frag = IplTeamMainFragment.newInstance(team_code);
        if (frag != null) {
            Log.e(TAG, "frag is created");

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft=fm.beginTransaction();

            // Animations must be set before replace so that they apply to this replacement.
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            ft.replace(R.id.frame_container, frag);
            // Every team opened adds its own entry under the same name, so repeated picks stack up
            // entries.
            ft.addToBackStack("my_fragment");
            // This commit goes through even after the activity's state was saved, at the cost of
            // the change being dropped if the activity is recreated.
            ft.commitAllowingStateLoss();
        } else {
            Log.e(TAG, "Error in creating fragment");
        }

    }
    /**
     * With back stack entries, back pops one entry and restores the list layout. Otherwise the
     * default back runs. Either way the header returns to Team.
     */
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            main_layout.setVisibility(View.VISIBLE);
            toolbarext.setText("Team");

        } else {
            super.onBackPressed();
            toolbarext.setText("Team");
        }
    }
    private void setUpLayoutAdmob() {
        // Create a banner AdView and load a request when online.
        RelativeLayout layout_ad = (RelativeLayout) findViewById(R.id.layout_ad);
        if (ApplicationUtils.isOnline(this)) {

            // A smart banner sizes itself to the screen width and is added to the ad container
            // before its request starts.
            adView = new AdView(this);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            layout_ad.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            // Offline, the ad container is hidden so it takes no space in the layout.
            layout_ad.setVisibility(RelativeLayout.GONE);
        }
    }
    private void setUpLayoutAdmob1() {
        // Create the interstitial.
        if (ApplicationUtils.isOnline(this)) {
            mInterstitial = new InterstitialAd(this);
            mInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            // Create ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
            // Begin loading your interstitial.
            mInterstitial.loadAd(adRequest);
            mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (mInterstitial.isLoaded()) {
                        mInterstitial.show();
                    }
                }
            });
        }
    }
}
