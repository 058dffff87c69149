package com.pelronor.stubs.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote-treatment records with the areas they may name, and the personal interests computed
 * from the person's contributions and benefits.
 */
class RecordApi {

    static void register(BackendServer server) {
        server.route("/si/queryPutOnRecords", request -> {
            Map<String, String> person = Replies.person(server.store, request);
            Map<String, String> record = server.store.first("remoteRecords", "aac001", person.get("aac001"));
            if (record == null) {
                throw new Refused("暂无备案信息");
            }
            Map<String, Object> reply = Replies.ok("查询成功");
            reply.put("name", person.get("aac003"));
            reply.put("areaName", server.store.first("poolAreas", "areaCode", record.get("areaCode")).get("areaName"));
            reply.put("recordDate", record.get("recordDate"));
            return reply;
        });
        server.route("/si/putOnRecords", request -> {
            Map<String, String> person = Replies.person(server.store, request);
            if (server.store.first("poolAreas", "areaCode", request.param("areacode")) == null) {
                throw new Refused("备案地区不存在");
            }
            server.store.table("remoteRecords").removeAll(server.store.rows("remoteRecords", "aac001", person.get("aac001")));
            Map<String, String> record = new LinkedHashMap<String, String>();
            record.put("aac001", person.get("aac001"));
            record.put("areaCode", request.param("areacode"));
            record.put("recordDate", LocalDate.now().toString());
            server.store.add("remoteRecords", record);
            return Replies.list(new ArrayList<Object>());
        });
        server.route("/si/getPoolArea", request -> {
            Replies.person(server.store, request);
            return Replies.list(Replies.page(server.store.table("poolAreas"), request.intParam("pagenum", 1),
                    request.intParam("pagecount", 12)));
        });
        server.route("/si/queryInterestsYanglao", request -> {
            List<Map<String, String>> months = Records.contributions(server.store,
                    Replies.person(server.store, request).get("aac001"), "110");
            double personal = 0;
            double pooled = 0;
            for (Map<String, String> month : months) {
                personal += Replies.number(month.get("personalPay"));
                pooled += Replies.number(month.get("unitPay"));
            }
            Map<String, Object> reply = Replies.list(months);
            reply.put("yyljsp", Replies.money(personal));
            reply.put("tjde", Replies.money(pooled));
            return reply;
        });
        String[][] interests = {{"Shiye", "210"}, {"Shengyu", "510"}};
        for (String[] interest : interests) {
            server.route("/si/queryInterests" + interest[0], request -> {
                String aac001 = Replies.person(server.store, request).get("aac001");
                Map<String, Object> reply = Replies.list(Records.contributions(server.store, aac001, interest[1]));
                reply.put("output1", Records.grants(server.store, aac001, interest[1]));
                return reply;
            });
        }
    }
}
