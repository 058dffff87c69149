package com.pelronor.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * My insurance: the contribution bill of each insurance, one year at a time.
 */
class InsuranceApi {
    private static final Map<String, String> BILLS = new LinkedHashMap<String, String>();

    static {
        BILLS.put("/si/queryPayYanglao", "110");
        BILLS.put("/si/queryPayJGYanglao", "120");
        BILLS.put("/si/queryPayJMYanglao", "00");
        BILLS.put("/si/queryPayYiliao", "310");
        BILLS.put("/si/queryPayJGYiliao", "320");
        BILLS.put("/si/queryPayJMYiliao", "390");
        BILLS.put("/si/queryPayGongshang", "410");
        BILLS.put("/si/queryPayShengyu", "510");
        BILLS.put("/si/queryPayShiye", "210");
    }

    static void register(BackendServer server) {
        for (Map.Entry<String, String> bill : BILLS.entrySet()) {
            server.route(bill.getKey(), request -> {
                String aac001 = Replies.person(server.store, request).get("aac001");
                return Replies.list(Records.inYear(Records.contributions(server.store, aac001, bill.getValue()), "month",
                        request.param("year")));
            });
        }
    }
}
