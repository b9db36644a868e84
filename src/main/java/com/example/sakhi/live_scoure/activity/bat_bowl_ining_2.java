package com.example.sakhi.live_scoure.activity;

/**
 * The scorecard of the second innings, whatever page its caller gives.
 */
public class bat_bowl_ining_2 extends bat_bowl_ining_1 {

    public static bat_bowl_ining_2 newInstance(String datapath, int page) {
        return withArguments(new bat_bowl_ining_2(), datapath, "2");
    }
}
