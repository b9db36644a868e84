package com.example.sakhi.live_scoure.model;

/**
 * Told which match was picked, by the path of its data.
 */
public interface OnRecyclerProfileClickListener {
    void recyclerclick(String datapath);
}
