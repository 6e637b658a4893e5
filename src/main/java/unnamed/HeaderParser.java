package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads values out of HTTP response headers. */
public final class HeaderParser {
    private HeaderParser() {
    }

    /** The charset of the Content-Type header, or fallback when there is none. */
    public static String parseCharset(Map headers, String fallback) {
        if (headers == null) {
            return fallback;
        }
        Object contentType = headers.get("Content-Type");
        if (contentType == null) {
            contentType = headers.get("content-type");
        }
        if (contentType != null) {
            for (String part : String.valueOf(contentType).split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return fallback;
    }

    /** The same, for a header list of name/value entries. */
    public static String parseCharset(List headers, String fallback) {
        if (headers == null) {
            return fallback;
        }
        Map<Object, Object> byName = new HashMap<>();
        for (Object header : headers) {
            if (header instanceof Map.Entry) {
                byName.putIfAbsent(((Map.Entry) header).getKey(), ((Map.Entry) header).getValue());
            }
        }
        return parseCharset(byName, fallback);
    }
}
