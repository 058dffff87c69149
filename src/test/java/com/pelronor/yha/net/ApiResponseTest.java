/*
 * Parses server replies into ApiResponse through the app's shared JSON helper. It checks that code
 * "1" counts as success and "0" does not, and that getCleanMessage strips a CDATA wrapper but
 * returns a plain message unchanged.
 */
package com.pelronor.yha.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.pelronor.android.dialog2.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiResponseTest {

    private ApiResponse parse(String json) {
        // The anonymous TypeToken subclass carries the target type for the helper.
        return JsonUtils.getInstance().fromJson(json, new TypeToken<ApiResponse>() {});
    }

    @Test
    public void onlyCodeOneIsSuccessAndCdataIsStripped() {
        ApiResponse ok = parse("{\"code\":\"1\",\"message\":\"<![CDATA[成功]]>\"}");
        assertTrue(ok.isSuccess());
        assertEquals("成功", ok.getCleanMessage());

        ApiResponse refused = parse("{\"code\":\"0\",\"message\":\"用户名或密码错误\"}");
        assertFalse(refused.isSuccess());
        assertEquals("用户名或密码错误", refused.getCleanMessage());
    }
}
