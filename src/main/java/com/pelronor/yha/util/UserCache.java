/*
 * Loads the signed-in user and the insured profile as JSON stored under "userkey" and
 * "userInsuredKey" and parses them with Gson type tokens. Both loaders fall back to an empty JSON
 * object when nothing is stored. The has methods treat an empty id as absence.
 */
package com.pelronor.yha.util;

import android.text.TextUtils;

import com.pelronor.android.base.YHAApplication;
import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.claim.ProfileResponse;
import com.pelronor.yha.net.user.UserInfo;

import java.util.Calendar;

public class UserCache {
    /**
     * Read once when the class loads, so it keeps that year for as long as the process runs.
     */
    public static int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    public static UserInfo loadUserInfo() {
        String userJson = AppUtils.getString(YHAApplication.getInstance().getApplicationContext(),
                "userkey", "{}");
        return AppUtils.parseJson(new UserInfoTypeToken(), userJson);
    }

    public static ProfileResponse loadInsuredInfo() {
        String insuredJson = AppUtils.getString(YHAApplication.getInstance().getApplicationContext(),
                "userInsuredKey", "{}");
        return AppUtils.parseJson(new InsuredInfoTypeToken(), insuredJson);
    }

    /**
     * Each check re-reads and re-parses storage; a null or empty id counts as missing.
     */
    public static boolean hasUserInfo() {
        return !TextUtils.isEmpty(UserCache.loadUserInfo().getUserId());
    }

    public static boolean hasInsuredInfo() {
        return !TextUtils.isEmpty(UserCache.loadInsuredInfo().getInsuredId());
    }

}
