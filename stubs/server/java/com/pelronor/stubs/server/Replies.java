package com.pelronor.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The reply envelope the app reads (code "1" is success, message always set) and the helpers the
 * endpoints share.
 */
public class Replies {

    public static Map<String, Object> ok(String message) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("code", "1");
        reply.put("message", message);
        return reply;
    }

    public static Map<String, Object> list(List<?> rows) {
        Map<String, Object> reply = ok("查询成功");
        reply.put("output", rows);
        return reply;
    }

    /**
     * The person a call's credentials (userid, password, aac001) name.
     */
    public static Map<String, String> person(Store store, Request request) throws Refused {
        Map<String, String> user = store.first("users", "userid", request.param("userid"));
        if (user == null || !user.get("password").equals(request.param("password"))
                || !user.get("aac001").equals(request.param("aac001"))) {
            throw new Refused("用户验证失败，请重新登录");
        }
        return store.first("persons", "aac001", user.get("aac001"));
    }

    /**
     * Page number page (from 1) of size rows.
     */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<T>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    public static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String money(double value) {
        return String.format("%.2f", value);
    }
}
