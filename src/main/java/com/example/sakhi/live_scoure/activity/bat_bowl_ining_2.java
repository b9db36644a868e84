package com.example.sakhi.live_scoure.activity;

/**
 * The scorecard of the second innings.
 */
public class bat_bowl_ining_2 extends bat_bowl_ining_1 {

    public static bat_bowl_ining_2 newInstance(String datapath, int page) {
        return withArguments(new bat_bowl_ining_2(), datapath, "2");
    }
}
