/*
 * Serializes a JSON view hierarchy in the background and sends it as "setNativeViewHierarchy" to
 * registry entries whose id is in adIds. Mode 0 always sends and sets each entry state's c to 3,
 * skipping states where c is already 3. Any other mode sends only when the yh2.c check of json
 * against b.a is false; it then stores json in b.a and sets c to 2. In every mode, an entry is
 * updated only if the task's timestamp is at least that state's d.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewUpdateTask extends ads_mobile_sdk.wg2 {
    public final JSONObject json;
    public final HashSet adIds;
    public final long timestamp;
    public final int mode;

    // Mode 0 always pushes the hierarchy; any other mode only pushes it when the JSON has changed.
    public NativeViewUpdateTask(ads_mobile_sdk.od holder, HashSet adIds, JSONObject json, long timestamp, int mode) {
        super(holder);
        this.mode = mode;
        // The ids are copied into a new set, so later changes to the caller's set do not reach the
        // task.
        this.adIds = new HashSet(adIds);
        this.json = json;
        this.timestamp = timestamp;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String result;
        switch (mode) {
            case 0:
                result = json.toString();
                return result;
            default:
                // When this check is true, the result is null, and onPostExecute sends nothing.
                if (ads_mobile_sdk.yh2.c(json, b.a)) {
                    result = null;
                } else {
                    b.a = json;
                    result = json.toString();
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(String result) {
        HashSet ids = this.adIds;
        long updateTimestamp = this.timestamp;
        int updateMode = this.mode;
        ads_mobile_sdk.da registry;
        ads_mobile_sdk.ca entry;
        ads_mobile_sdk.ea state;
        Iterator iterator;
        switch (updateMode) {
            case 0:
                registry = ads_mobile_sdk.da.c;
                if (registry != null) {
                    // When the registry is null, nothing is sent, but super.onPostExecute still
                    // runs.
                    iterator = Collections.unmodifiableCollection(registry.a).iterator();
                    while (iterator.hasNext()) {
                        entry = (ads_mobile_sdk.ca) iterator.next();
                        if (ids.contains(entry.g)) {
                            state = entry.d;
                            // For example, a task with timestamp 100 leaves alone a state whose d
                            // is 120.
                            if (updateTimestamp >= state.d && state.c != 3) {
                                state.c = 3;
                                ads_mobile_sdk.zg2.a.a(state.b.get(), "setNativeViewHierarchy", result, state.a);
                            }
                        }
                    }
                }
                super.onPostExecute(result);
                break;
            default:
                // A null or empty result skips delivery entirely.
                if (!TextUtils.isEmpty(result)) {
                    registry = ads_mobile_sdk.da.c;
                    if (registry != null) {
                        iterator = Collections.unmodifiableCollection(registry.a).iterator();
                        while (iterator.hasNext()) {
                            entry = (ads_mobile_sdk.ca) iterator.next();
                            if (ids.contains(entry.g)) {
                                state = entry.d;
                                // Unlike mode 0, this branch does not skip states whose c is
                                // already set.
                                if (updateTimestamp >= state.d) {
                                    state.c = 2;
                                    ads_mobile_sdk.zg2.a.a(state.b.get(), "setNativeViewHierarchy", result, state.a);
                                }
                            }
                        }
                    }
                }
                super.onPostExecute(result);
                break;
        }
    }
}
