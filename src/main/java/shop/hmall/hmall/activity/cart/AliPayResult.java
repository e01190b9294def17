/*
 * Reads the result string that the Alipay SDK's PayTask.pay returns, which has the form
 * resultStatus={9000};memo={...};result={...}. resultStatus is the SDK's status code (9000 paid,
 * 8000 processing, 6001 cancelled by the user, 4000 failed...), result the signed reply and memo
 * the SDK's message. A missing part reads as an empty string.
 */
package shop.hmall.hmall.activity.cart;

public class AliPayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public AliPayResult(String rawResult) {
        if (rawResult == null || rawResult.isEmpty())
            return;
        // Each part runs from "key={" to the next "};" (or the last "}" at the end), so a ';' inside
        // a value, as in the signed result, stays in that value.
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
        memo = getValue(rawResult, "memo");
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        int start = -1;
        int from = 0;
        while (from < content.length()) {
            int at = content.indexOf(prefix, from);
            if (at < 0)
                break;
            // The key must start the string or follow a ';', so "result" does not match inside
            // "resultStatus".
            if (at == 0 || content.charAt(at - 1) == ';') {
                start = at + prefix.length();
                break;
            }
            from = at + 1;
        }
        if (start < 0)
            return "";
        int end = content.indexOf("};", start);
        if (end < 0)
            end = content.lastIndexOf("}");
        if (end < start)
            return "";
        return content.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
