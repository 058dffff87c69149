/*
 * Holds the user fields Gson reads from the login reply on top of ApiResponse: user id, account,
 * password, person number, name, id card and phone number, all Strings.
 */
package com.pelronor.yha.net.user;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

/**
 * The logged-in user as the login reply gives it; cached and sent back with each request.
 */
public class UserInfo extends ApiResponse {
    @SerializedName("userid")
    private String userId;

    /**
     * Field names differ from the keys: "loginid" fills account, and "aac001", "aac002" and
     * "aac067" fill personNo, idCard and phoneNum.
     */
    @SerializedName("loginid")
    private String account;

    @SerializedName("password")
    private String password;

    @SerializedName("aac001")
    private String personNo;

    @SerializedName("name")
    private String name;

    @SerializedName("aac002")
    private String idCard;

    @SerializedName("aac067")
    private String phoneNum;

    public String getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonNo() {
        return personNo;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
