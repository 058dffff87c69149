package com.pelronor.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My treatment: pension payments, reissues and adjustments of the three pension kinds, the
 * unemployment, maternity and work-injury benefits, hospital stays and their items, and the
 * special clinic visits.
 */
class TreatmentApi {

    static void register(BackendServer server) {
        String[][] pensions = {{"Yanglao", "110"}, {"JGYanglao", "120"}, {"JMYanglao", "00"}};
        for (String[] pension : pensions) {
            server.route("/si/queryTreatment" + pension[0], request -> grants(server, request, pension[1]));
            server.route("/si/querySubSidy" + pension[0], request -> Replies.list(server.store.rows("benefits",
                    "aac001", Replies.person(server.store, request).get("aac001"), "aae140", pension[1], "kind", "reissue")));
            server.route("/si/queryAdjustment" + pension[0], request -> Replies.list(server.store.rows("adjustments",
                    "aac001", Replies.person(server.store, request).get("aac001"), "aae140", pension[1])));
        }
        server.route("/si/queryTreatmentShengyu", request -> grants(server, request, "510"));
        server.route("/si/queryTreatmentGongshang", request -> grants(server, request, "410"));
        server.route("/si/queryTreatmentShiye", request -> {
            Map<String, Object> reply = grants(server, request, "210");
            String aac001 = Replies.person(server.store, request).get("aac001");
            Map<String, String> entitlement = server.store.first("entitlements", "aac001", aac001, "aae140", "210");
            if (entitlement != null) {
                int enjoyed = Records.grants(server.store, aac001, "210").size();
                reply.put("dybegindate", entitlement.get("beginDate"));
                reply.put("dyenddate", entitlement.get("endDate"));
                reply.put("enjoiedmonth", String.valueOf(enjoyed));
                reply.put("residue", String.valueOf(Math.max(0, Integer.parseInt(entitlement.get("totalMonths")) - enjoyed)));
            }
            return reply;
        });
        server.route("/si/queryInHospital", request -> {
            List<Map<String, String>> stays = new ArrayList<Map<String, String>>();
            for (Map<String, String> stay : server.store.rows("hospitalStays", "aac001", Replies.person(server.store, request).get("aac001"))) {
                double total = 0;
                for (Map<String, String> item : server.store.rows("hospitalItems", "inHosNo", stay.get("inHosNo"))) {
                    total += Replies.number(item.get("unitPrice")) * Replies.number(item.get("quantity"));
                }
                double insured = Math.round(total * Replies.number(stay.get("reimburseRate")) * 100) / 100.0;
                Map<String, String> row = new LinkedHashMap<String, String>(stay);
                row.put("totalCost", Replies.money(total));
                row.put("insuranceCost", Replies.money(insured));
                row.put("selfPayCost", Replies.money(total - insured));
                stays.add(row);
            }
            stays.sort((a, b) -> b.get("inHospitalTime").compareTo(a.get("inHospitalTime")));
            return Replies.list(stays);
        });
        server.route("/si/queryInHospitalDetial", request -> {
            String aac001 = Replies.person(server.store, request).get("aac001");
            if (server.store.first("hospitalStays", "aac001", aac001, "inHosNo", request.param("inhosno")) == null) {
                throw new Refused("未查询到该住院记录");
            }
            List<Map<String, String>> items = new ArrayList<Map<String, String>>();
            for (Map<String, String> item : server.store.rows("hospitalItems", "inHosNo", request.param("inhosno"), "projType", request.param("projtype"))) {
                Map<String, String> row = new LinkedHashMap<String, String>(item);
                row.put("total", Replies.money(Replies.number(item.get("unitPrice")) * Replies.number(item.get("quantity"))));
                items.add(row);
            }
            return Replies.list(Replies.page(items, request.intParam("currpage", 1), request.intParam("pagesize", 12)));
        });
        server.route("/si/queryMentor", request -> Replies.list(server.store.rows("specialClinic", "aac001",
                Replies.person(server.store, request).get("aac001"))));
    }

    /** The payments of one insurance in the year asked, or else the page asked. */
    private static Map<String, Object> grants(BackendServer server, Request request, String aae140) throws Refused {
        List<Map<String, String>> rows = Records.grants(server.store, Replies.person(server.store, request).get("aac001"), aae140);
        if (!request.param("year").isEmpty()) {
            return Replies.list(Records.inYear(rows, "grantTime", request.param("year")));
        }
        return Replies.list(Replies.page(rows, request.intParam("currpage", 1), request.intParam("pagesize", rows.size())));
    }
}
