package com.pelronor.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Designated hospitals and pharmacies around a point: within a radius, or by name, nearest
 * first, with the distance in metres.
 */
class MapApi {
    private static final double EARTH_RADIUS = 6371000;

    static void register(BackendServer server) {
        server.route("/si/searchRange", request -> {
            double radius = Replies.number(request.param("space")) * 1000;
            List<Map<String, String>> found = new ArrayList<Map<String, String>>();
            for (Map<String, String> provider : nearest(server, request)) {
                if (Replies.number(provider.get("DISTANCE")) <= radius) {
                    found.add(provider);
                }
            }
            return Replies.list(found);
        });
        server.route("/si/searchKeyword", request -> {
            String name = request.param("name");
            List<Map<String, String>> found = new ArrayList<Map<String, String>>();
            for (Map<String, String> provider : nearest(server, request)) {
                if (provider.get("TITLE").contains(name) || provider.get("ADDRESS").contains(name) || provider.get("KEY").contains(name)) {
                    found.add(provider);
                }
            }
            int size = Math.max(1, request.intParam("pagecount", 10));
            int page = request.intParam("pagenum", 1);
            Map<String, Object> reply = Replies.list(Replies.page(found, page, size));
            reply.put("padqgenum", String.valueOf(page));
            reply.put("totalnum", String.valueOf(Math.max(1, (found.size() + size - 1) / size)));
            reply.put("totalcount", String.valueOf(found.size()));
            return reply;
        });
    }

    /** Every provider with its distance from the point asked about, nearest first. */
    private static List<Map<String, String>> nearest(BackendServer server, Request request) {
        double latitude = Replies.number(request.param("latitude"));
        double longitude = Replies.number(request.param("longitude"));
        List<Map<String, String>> providers = new ArrayList<Map<String, String>>();
        for (Map<String, String> provider : server.store.table("providers")) {
            Map<String, String> row = new LinkedHashMap<String, String>(provider);
            row.put("DISTANCE", String.valueOf(Math.round(distance(latitude, longitude,
                    Replies.number(provider.get("LATITUDE")), Replies.number(provider.get("LONGITUDE"))))));
            providers.add(row);
        }
        providers.sort((a, b) -> Long.compare(Long.parseLong(a.get("DISTANCE")), Long.parseLong(b.get("DISTANCE"))));
        return providers;
    }

    /** The great-circle distance in metres (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
