/*
 * Builds the request that each interests tab sends: the cached user's id, password and aac001
 * value are posted to the caller's path through the shared NetClient, and the reply goes to the
 * caller's callback.
 */
package com.pelronor.yha.sbt.insuredInfo;

import com.pelronor.android.net.NetClient;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

import android.content.Context;

/**
 * Posts one of the interests queries with the logged-in user's credentials.
 */
class InterestsQuery {
    static void post(Context context, String path, RequestCallback<String> callback) {
        // A user must already be cached, since the result is used without a null check.
        UserInfo userInfo = UserCache.loadUserInfo();
        RequestParams params = new RequestParams();
        params.addParameter("userid", userInfo.getUserId());
        params.addParameter("password", userInfo.getPassword());
        params.addParameter("aac001", userInfo.getPersonNo());
        NetClient.getInstance(context).post(path, params, callback);
    }
}
