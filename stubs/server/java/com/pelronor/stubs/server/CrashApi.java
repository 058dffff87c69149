package com.pelronor.stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * /user/uploadCrashReports: keeps each uploaded crash file's name and content.
 */
class CrashApi {

    static void register(BackendServer server) {
        server.route("/user/uploadCrashReports", request -> {
            for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
                Map<String, String> row = new LinkedHashMap<String, String>();
                row.put("key", file.getKey());
                row.put("content", new String(file.getValue(), StandardCharsets.UTF_8));
                server.store.add("crashReports", row);
            }
            return Replies.ok("上传成功");
        });
    }
}
