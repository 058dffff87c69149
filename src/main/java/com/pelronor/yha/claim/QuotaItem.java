/*
 * Holds one place record filled by Gson from upper-case JSON keys: name, htype, phone, grade,
 * address, map id, coordinates, tags and distance. Every value, the coordinates and distance
 * included, stays a String, so sorting by distance or plotting a point needs parsing first.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A designated hospital or pharmacy found by name, with its distance in metres.
 */
public class QuotaItem implements Serializable {
    /**
     * The field is called name, but it is filled from the "TITLE" key.
     */
    @SerializedName("TITLE")
    private String name;

    @SerializedName("HTYPE")
    private String htype;

    @SerializedName("PHONE")
    private String phone;

    @SerializedName("GRADE")
    private String grade;

    @SerializedName("ADDRESS")
    private String address;

    @SerializedName("MAPID")
    private String mapId;

    @SerializedName("LONGITUDE")
    private String longitude;

    @SerializedName("LATITUDE")
    private String latitude;

    /**
     * The "KEY" key fills tags.
     */
    @SerializedName("KEY")
    private String tags;

    @SerializedName("DISTANCE")
    private String distance;

    public String getName() {
        return name;
    }

    public String getHtype() {
        return htype;
    }

    public String getPhone() {
        return phone;
    }

    public String getGrade() {
        return grade;
    }

    public String getAddress() {
        return address;
    }

    public String getMapId() {
        return mapId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getTags() {
        return tags;
    }

    public String getDistance() {
        return distance;
    }
}
