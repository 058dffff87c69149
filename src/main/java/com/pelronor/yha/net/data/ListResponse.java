/*
 * Extends the base response with a list of MessageItem entries that Gson reads from the output
 * field.
 */
package com.pelronor.yha.net.data;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ListResponse extends ApiResponse {

    @SerializedName("output")
    private List<MessageItem> output;

    public List<MessageItem> getOutput() {
        return output;
    }
}
