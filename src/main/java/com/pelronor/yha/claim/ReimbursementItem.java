/*
 * Holds one place record filled by Gson from the same upper-case keys as QuotaItem: title, htype,
 * phone, grade, address, map id, longitude, latitude, tags and distance. All of them stay Strings,
 * so distances compare as text unless they are parsed first: as text, "1000" sorts before "200".
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A designated hospital or pharmacy found in a range, with its distance in metres.
 */
public class ReimbursementItem implements Serializable {
    @SerializedName("TITLE")
    private String title;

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

    public String getTitle() {
        return title;
    }

    /**
     * Named getHospitalType, but it returns the field filled from the "HTYPE" key.
     */
    public String getHospitalType() {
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
