package com.pelronor.stubs.server;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The app's own update: /app/checkVersion answers with the version, description and download
 * address in the seed's "app" row; /app/download serves the file that row names.
 */
class AppApi {

    static void register(BackendServer server) {
        server.route("/app/checkVersion", request -> {
            Map<String, String> app = server.store.table("app").get(0);
            Map<String, Object> reply = Replies.ok("查询成功");
            reply.put("version", app.get("version"));
            reply.put("description", app.get("description"));
            reply.put("downloadUrl", "http://" + request.host + BackendServer.BASE + "app/download");
            return reply;
        });
        server.route("/app/download", request -> {
            Map<String, String> app = server.store.table("app").get(0);
            byte[] apk = Files.readAllBytes(Paths.get(app.get("apkFile")));
            return new BackendServer.Raw("application/vnd.android.package-archive", apk, "mek.apk");
        });
    }
}
