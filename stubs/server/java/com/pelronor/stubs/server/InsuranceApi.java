package com.pelronor.stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Social security: the contribution bills, the medical account, card loss, paying contributions
 * and the drug formulary.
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
        server.route("/si/queryInsuranceBalance", request -> {
            Map<String, String> person = Replies.person(server.store, request);
            double balance = Replies.number(person.get("accountOpening"));
            // the credits of the person's medical insurance, whichever of its types (职工, 机关, 居民) it is
            for (String medical : new String[]{"310", "320", "390"}) {
                for (Map<String, String> month : Records.contributions(server.store, person.get("aac001"), medical)) {
                    balance += "1".equals(month.get("status")) ? Replies.number(month.get("creditAmount")) : 0;
                }
            }
            List<Map<String, String>> ledger = new ArrayList<Map<String, String>>(server.store.rows("ledger", "aac001", person.get("aac001")));
            for (Map<String, String> payment : ledger) {
                balance -= Replies.number(payment.get("creditPay"));
            }
            ledger.sort((a, b) -> b.get("date").compareTo(a.get("date")));
            Map<String, Object> reply = Replies.list(Replies.page(ledger, request.intParam("currpage", 1), request.intParam("pagesize", 12)));
            reply.put("balance", Replies.money(balance));
            return reply;
        });
        server.route("/si/reportTheLoss", request -> {
            Map<String, String> person = Replies.person(server.store, request);
            if (!person.get("yac007").equals(request.param("sbkh"))) {
                throw new Refused("社保卡号与参保信息不符");
            }
            if ("lost".equals(person.get("cardStatus"))) {
                throw new Refused("该卡已挂失，请勿重复挂失");
            }
            person.put("cardStatus", "lost");
            Map<String, String> report = new LinkedHashMap<String, String>();
            report.put("aac001", person.get("aac001"));
            report.put("sbkh", request.param("sbkh"));
            report.put("time", java.time.LocalDateTime.now().toString());
            server.store.add("lossReports", report);
            return Replies.ok("挂失成功");
        });
        server.route("/pay/getRegulation", request -> {
            Replies.person(server.store, request);
            YearMonth[] range = months(request);
            List<Map<String, String>> grades = new ArrayList<Map<String, String>>();
            for (Map<String, String> grade : server.store.rows("payGrades", "aae140", request.param("aae140"))) {
                if (!range[0].isBefore(YearMonth.parse(grade.get("validFrom"), Records.MONTH))
                        && !range[1].isAfter(YearMonth.parse(grade.get("validTo"), Records.MONTH))) {
                    Map<String, String> row = new LinkedHashMap<String, String>();
                    row.put("aaz289", grade.get("aaz289"));
                    row.put("aaa044", grade.get("aaa044"));
                    grades.add(row);
                }
            }
            return Replies.list(grades);
        });
        server.route("/pay/order", request -> {
            try {
                Map<String, String> person = Replies.person(server.store, request);
                YearMonth[] range = months(request);
                Map<String, String> grade = server.store.first("payGrades", "aae140", request.param("aae140"), "aaz289", request.param("aaz289"));
                Map<String, String> insurance = server.store.first("insurances", "aac001", person.get("aac001"), "typeCode", request.param("aae140"));
                if (grade == null || insurance == null) {
                    throw new Refused("缴费档次或险种不正确");
                }
                long months = range[0].until(range[1], java.time.temporal.ChronoUnit.MONTHS) + 1;
                Map<String, String> order = new LinkedHashMap<String, String>();
                order.put("orderId", "PO" + (server.store.table("payOrders").size() + 1));
                order.put("aac001", person.get("aac001"));
                order.put("aae140", request.param("aae140"));
                order.put("aae041", request.param("aae041"));
                order.put("aae042", request.param("aae042"));
                order.put("monthly", grade.get("monthly"));
                order.put("amount", Replies.money(months * Replies.number(grade.get("monthly"))));
                order.put("status", "pending");
                server.store.add("payOrders", order);
                return page("缴费确认", "<p>姓名：" + person.get("aac003") + "</p><p>险种：" + insurance.get("typeName")
                        + "</p><p>缴费期间：" + order.get("aae041") + " - " + order.get("aae042") + "（" + months + "个月）</p><p>缴费档次："
                        + grade.get("aaa044") + "</p><p>缴费金额：" + order.get("amount") + "元</p><p><a href=\"confirm?orderId="
                        + order.get("orderId") + "\">确认缴费</a></p>");
            } catch (Refused e) {
                return page("缴费失败", "<p>" + e.getMessage() + "</p>");
            }
        });
        server.route("/pay/confirm", request -> {
            Map<String, String> order = server.store.first("payOrders", "orderId", request.param("orderId"), "status", "pending");
            if (order == null) {
                return page("缴费失败", "<p>订单不存在或已缴费</p>");
            }
            order.put("status", "paid");
            YearMonth end = YearMonth.parse(order.get("aae042"), Records.MONTH);
            for (YearMonth m = YearMonth.parse(order.get("aae041"), Records.MONTH); !m.isAfter(end); m = m.plusMonths(1)) {
                Map<String, String> month = new LinkedHashMap<String, String>();
                month.put("aac001", order.get("aac001"));
                month.put("aae140", order.get("aae140"));
                month.put("month", m.format(Records.MONTH));
                month.put("payBase", "0.00");
                month.put("unitPay", "0.00");
                month.put("personalPay", Replies.money(Replies.number(order.get("monthly"))));
                month.put("creditAmount", Replies.money(Replies.number(order.get("monthly"))));
                month.put("status", "1");
                month.put("personCategory", "");
                server.store.add("contributions", month);
            }
            return page("缴费成功", "<p>已缴费" + order.get("amount") + "元</p>");
        });
        server.route("/si/queryFormulary", request -> {
            String type = request.param("type").isEmpty() ? "01" : request.param("type");
            List<Map<String, String>> drugs = new ArrayList<Map<String, String>>();
            for (Map<String, String> drug : server.store.table("drugs")) {
                if (drug.get("name").contains(request.param("docName")) && drugs.size() < 50) {
                    Map<String, String> row = new LinkedHashMap<String, String>();
                    for (String key : new String[]{"name", "drugClass", "dosageForm", "specification"}) {
                        row.put(key, drug.get(key));
                    }
                    row.put("proportion", drug.get("proportion" + type));
                    drugs.add(row);
                }
            }
            return Replies.list(drugs);
        });
    }

    /** The months aae041 to aae042 (yyyyMM), the first no later than the last. */
    private static YearMonth[] months(Request request) throws Refused {
        try {
            YearMonth from = YearMonth.parse(request.param("aae041"), Records.MONTH);
            YearMonth to = YearMonth.parse(request.param("aae042"), Records.MONTH);
            if (to.isBefore(from)) {
                throw new Refused("结束月份不能早于开始月份");
            }
            return new YearMonth[]{from, to};
        } catch (DateTimeParseException e) {
            throw new Refused("缴费月份不正确");
        }
    }

    private static BackendServer.Raw page(String title, String body) {
        String html = "<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new BackendServer.Raw("text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8), null);
    }
}
