package com.example.sakhi.live_scoure.activity.IPLData.model;

/**
 * One player of a team's squad: photo address, player id, name and playing role.
 */
public class IplTeamModel {
    private String image;
    private String id;
    private String name;
    private String playtype;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaytype() {
        return playtype;
    }

    public void setPlaytype(String playtype) {
        this.playtype = playtype;
    }
}
