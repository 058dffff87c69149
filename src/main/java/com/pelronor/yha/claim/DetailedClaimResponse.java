/*
 * Gson-bound claim reply with fourteen top-level String fields, each named exactly after its JSON
 * key, plus the "output" array read as ClaimDetailItem records. Every value stays a String exactly
 * as sent, so any arithmetic needs parsing by the caller, and that parsing must cope with null
 * whenever the server omits a key.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class DetailedClaimResponse extends ApiResponse {
    /**
     * Each field name mirrors its JSON key, but the annotation alone decides the key, so renaming
     * a Java field does not change what gets read.
     */
    @SerializedName("snljcce")
    private String snljcce;

    @SerializedName("jzje")
    private String jzje;

    @SerializedName("jzlx")
    private String jzlx;

    @SerializedName("zhzc")
    private String zhzc;

    @SerializedName("bnljcce")
    private String bnljcce;

    @SerializedName("bnzycs")
    private String bnzycs;

    @SerializedName("ylfze")
    private String ylfze;

    @SerializedName("mzfy")
    private String mzfy;

    @SerializedName("zyfy")
    private String zyfy;

    @SerializedName("jbyltc")
    private String jbyltc;

    @SerializedName("bcyltc")
    private String bcyltc;

    @SerializedName("grzhzc")
    private String grzhzc;

    @SerializedName("grzfje")
    private String grzfje;

    @SerializedName("zfje")
    private String zfje;

    /**
     * This is the only list in the reply; it is null, not empty, when the server leaves out
     * "output", so callers should check before iterating.
     */
    @SerializedName("output")
    private List<ClaimDetailItem> records;

    public String getSnljcce() {
        return snljcce;
    }

    public String getJzje() {
        return jzje;
    }

    public String getJzlx() {
        return jzlx;
    }

    public String getZhzc() {
        return zhzc;
    }

    public String getBnljcce() {
        return bnljcce;
    }

    public String getBnzycs() {
        return bnzycs;
    }

    public String getYlfze() {
        return ylfze;
    }

    public String getMzfy() {
        return mzfy;
    }

    public String getZyfy() {
        return zyfy;
    }

    public String getJbyltc() {
        return jbyltc;
    }

    public String getBcyltc() {
        return bcyltc;
    }

    public String getGrzhzc() {
        return grzhzc;
    }

    public String getGrzfje() {
        return grzfje;
    }

    public String getZfje() {
        return zfje;
    }

    public List<ClaimDetailItem> getRecords() {
        return records;
    }
}
