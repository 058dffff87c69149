package com.pelronor.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Accounts: login, the insured person's profile, registration, password change and messages.
 */
class AccountApi {

    static void register(BackendServer server) {
        server.route("/user/login", request -> {
            Map<String, String> user = server.store.first("users", "loginid", request.param("loginid"));
            if (user == null || !user.get("password").equals(request.param("password"))) {
                throw new Refused("用户名或密码错误");
            }
            Map<String, Object> reply = Replies.ok("登录成功");
            for (String key : new String[]{"userid", "loginid", "password", "aac001", "name", "aac002", "aac067"}) {
                reply.put(key, user.get(key));
            }
            return reply;
        });
        server.route("/si/userInsured", request -> {
            Map<String, String> person = Replies.person(server.store, request);
            List<Map<String, String>> insurances = server.store.rows("insurances", "aac001", person.get("aac001"));
            if (insurances.isEmpty()) {
                throw new Refused("未查询到参保信息");
            }
            List<Map<String, String>> output = new ArrayList<Map<String, String>>();
            for (Map<String, String> insurance : insurances) {
                double amount = 0;
                List<Map<String, String>> months = Records.contributions(server.store, person.get("aac001"), insurance.get("typeCode"));
                for (Map<String, String> month : months) {
                    amount += Replies.number(month.get("unitPay")) + Replies.number(month.get("personalPay"));
                }
                Map<String, String> row = new LinkedHashMap<String, String>(insurance);
                row.remove("aac001");
                row.put("amount", Replies.money(amount));
                row.put("months", String.valueOf(months.size()));
                output.add(row);
            }
            Map<String, Object> reply = Replies.list(output);
            for (String key : new String[]{"aac002", "aac003", "yac006", "yac007", "yac008"}) {
                reply.put(key, person.get(key));
            }
            reply.put("aac001", person.get("yac007").isEmpty() ? "" : person.get("aac001"));
            return reply;
        });
        server.route("/user/register", request -> {
            if (server.store.first("users", "loginid", request.param("loginid")) != null) {
                throw new Refused("该账号已被注册");
            }
            Map<String, String> person = server.store.first("persons", "aac002", request.param("aac147").toUpperCase(),
                    "aac003", request.param("name"));
            if (person == null) {
                throw new Refused("未找到该身份证号对应的参保人员");
            }
            if (!person.get("yac008").equals(request.param("bankno"))) {
                throw new Refused("银行卡号与参保登记不符");
            }
            Map<String, String> user = new LinkedHashMap<String, String>();
            user.put("userid", String.format("U%04d", server.store.table("users").size() + 1));
            user.put("loginid", request.param("loginid"));
            user.put("password", request.param("password"));
            user.put("aac001", person.get("aac001"));
            user.put("name", person.get("aac003"));
            user.put("aac002", person.get("aac002"));
            user.put("aac067", request.param("aac067"));
            user.put("aae159", request.param("aae159"));
            user.put("sex", request.param("sex"));
            server.store.add("users", user);
            return Replies.ok("注册成功");
        });
        server.route("/user/changePasswd", request -> {
            Map<String, String> user = server.store.first("users", "userid", request.param("loginid"));
            if (user == null) {
                user = server.store.first("users", "loginid", request.param("loginid"));
            }
            if (user == null || !user.get("password").equals(request.param("password"))) {
                throw new Refused("原密码错误");
            }
            if (request.param("newpasswd").isEmpty()) {
                throw new Refused("新密码不能为空");
            }
            user.put("password", request.param("newpasswd"));
            return Replies.ok("密码修改成功");
        });
        server.route("/content/getMessage", request -> {
            String aac001 = Replies.person(server.store, request).get("aac001");
            List<Map<String, String>> messages = new ArrayList<Map<String, String>>();
            for (Map<String, String> message : server.store.table("messages")) {
                if (message.get("aac001").isEmpty() || message.get("aac001").equals(aac001)) {
                    Map<String, String> row = new LinkedHashMap<String, String>(message);
                    String[] date = message.get("date").split("-");
                    row.put("year", date[0]);
                    row.put("month", String.valueOf(Integer.parseInt(date[1])));
                    row.put("day", String.valueOf(Integer.parseInt(date[2])));
                    messages.add(row);
                }
            }
            messages.sort((a, b) -> b.get("date").compareTo(a.get("date")));
            // this path's paging fields: pagecount is the page, pagenum its size
            return Replies.list(Replies.page(messages, request.intParam("pagecount", 1), request.intParam("pagenum", 12)));
        });
    }
}
