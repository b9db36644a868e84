/*
 * Provides a scorecard fragment that only inflates the iplscorecardfrag layout. newInstance stores
 * its two arguments in static fields, so every instance shares them and each call overwrites the
 * values for all instances.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sakhi.live_scoure.R;

public class IplScoreCardFragment extends Fragment {


    /**
     * Static, so these are shared across all instances of the class.
     */
    static String datapath, state;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static IplScoreCardFragment newInstance(String data, String state) {
        IplScoreCardFragment fragment = new IplScoreCardFragment();

        // These are stored on the class, not in the fragment's arguments Bundle.
        datapath = data;
        IplScoreCardFragment.state = state;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View fcnt = inflater.inflate(R.layout.iplscorecardfrag, container, false);

        return fcnt;
    }
}
