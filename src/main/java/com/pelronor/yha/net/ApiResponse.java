/*
 * Base response body that Gson fills from code and message, with a success check on the code
 * string and a helper that strips a CDATA wrapper from the message.
 */
package com.pelronor.yha.net;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 响应
 */
public class ApiResponse implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public boolean isSuccess(){
        return getCode().equals("1");
    }

    public String getCode() {
        return code;
    }

    /**
     * replace removes every occurrence, and the stripped text overwrites message, so later calls
     * return the already cleaned value.
     */
    public String getCleanMessage(){

        if(message.indexOf("<![CDATA[")==0){
            message =message.replace("<![CDATA[","");
        }
        if(message.indexOf("]]>")>0){
            message =message.replace("]]>","");
        }
        return message;
    }

}
