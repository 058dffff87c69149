package com.pelronor.stubs.server;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The monthly rows behind the person's contributions and pension payments: each period in the
 * seed runs month by month from its start to its end, or up to now when it has none.
 */
class Records {
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");

    private static List<YearMonth> months(Map<String, String> period, YearMonth last) {
        List<YearMonth> months = new ArrayList<YearMonth>();
        YearMonth end = period.get("to").isEmpty() ? last : YearMonth.parse(period.get("to"), MONTH);
        for (YearMonth m = YearMonth.parse(period.get("from"), MONTH); !m.isAfter(end); m = m.plusMonths(1)) {
            months.add(m);
        }
        return months;
    }

    /**
     * The months paid into one insurance, oldest first, up to this month: months before this one
     * are credited (status "1"), this month's is not yet ("0"). Months paid by hand are added.
     */
    static List<Map<String, String>> contributions(Store store, String aac001, String aae140) {
        YearMonth now = YearMonth.now();
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        List<String> seen = new ArrayList<String>();
        for (Map<String, String> period : store.rows("contributionPeriods", "aac001", aac001, "aae140", aae140)) {
            for (YearMonth m : months(period, now)) {
                Map<String, String> row = new LinkedHashMap<String, String>();
                row.put("month", m.format(MONTH));
                for (String key : new String[]{"payBase", "unitPay", "personalPay", "creditAmount", "personCategory"}) {
                    row.put(key, period.get(key));
                }
                row.put("status", m.isBefore(now) ? "1" : "0");
                rows.add(row);
                seen.add(row.get("month"));
            }
        }
        for (Map<String, String> paid : store.rows("contributions", "aac001", aac001, "aae140", aae140)) {
            if (!seen.contains(paid.get("month"))) {
                rows.add(paid);
            }
        }
        rows.sort((a, b) -> a.get("month").compareTo(b.get("month")));
        return rows;
    }

    /** The pension or benefit paid each month up to last month, newest first, then one-off payments. */
    static List<Map<String, String>> grants(Store store, String aac001, String aae140) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (Map<String, String> period : store.rows("grantPeriods", "aac001", aac001, "aae140", aae140)) {
            for (YearMonth m : months(period, YearMonth.now().minusMonths(1))) {
                Map<String, String> row = new LinkedHashMap<String, String>();
                row.put("title", period.get("title") + " " + m.getYear() + "年" + m.getMonthValue() + "月");
                row.put("amount", period.get("amount"));
                row.put("grantTime", m.atDay(15).toString());
                row.put("grantMethod", period.get("grantMethod"));
                row.put("grantStatus", "已发放");
                row.put("period", m.format(MONTH));
                row.put("category", period.get("category"));
                rows.add(0, row);
            }
        }
        rows.addAll(store.rows("benefits", "aac001", aac001, "aae140", aae140, "kind", "grant"));
        return rows;
    }

    /** Rows whose date field falls in the given year; all of them when no year is asked for. */
    static List<Map<String, String>> inYear(List<Map<String, String>> rows, String field, String year) {
        List<Map<String, String>> found = new ArrayList<Map<String, String>>();
        for (Map<String, String> row : rows) {
            if (year.isEmpty() || row.get(field).startsWith(year)) {
                found.add(row);
            }
        }
        return found;
    }
}
