/*
 * Turns a ResponseBody into a ResponseData cache entry: the ETag becomes its name, the Date header
 * its timestamp, the name-value headers a metadata map, and the body length its size.
 */
package unnamed;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * Builds the cache entry of a response from its body and headers. Backend answers are not kept
 * for later: the entry expires when it is made.
 */
public final class ResponseHeaders {
    private ResponseHeaders() {
    }

    public static ResponseData parse(ResponseBody response) {
        ResponseData entry = new ResponseData();
        long now = System.currentTimeMillis();
        entry.data = response.data;
        entry.headers = response.headers;
        entry.name = response.header("ETag");
        String date = response.header("Date");
        // A missing Date uses the current time; parseDate also falls back to it when the text does
        // not parse.
        entry.timestamp = date != null ? parseDate(date, now) : now;
        entry.expiry = now;
        entry.lastAccessed = now;
        LinkedHashMap metadata = new LinkedHashMap();
        if (response.headers != null) {
            for (Object header : response.headers) {
                if (header instanceof java.util.Map.Entry) {
                    java.util.Map.Entry item = (java.util.Map.Entry) header;
                    // A name repeated in the header list keeps its last value here, while header()
                    // returns the first.
                    metadata.put(item.getKey(), item.getValue());
                }
            }
        }
        entry.metadata = metadata;
        entry.size = response.data != null ? response.data.length : 0;
        return entry;
    }

    public static long parseDate(String value, long fallback) {
        try {
            // The US locale makes English day and month names parse whatever the device locale is.
            Date date = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US).parse(value);
            return date != null ? date.getTime() : fallback;
        } catch (java.text.ParseException e) {
            return fallback;
        }
    }
}
