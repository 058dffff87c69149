/*
 * Adds the offered version, its download link and a description to what ApiResponse carries, each
 * a String from the reply's JSON. No version comparison happens here.
 */
package com.pelronor.yha.net.response;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

/**
 * The newest version of the app the server offers.
 */
public class UpdateResponse extends ApiResponse {
    @SerializedName("version")
    private String version;

    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("description")
    private String description;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }
}
