package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity result registry under its shrunk member names: a maps request codes to keys,
 * d holds the keys launched and waiting, e the registered entries, f results parsed while no
 * entry was there, g raw results kept for later.
 */
public class RequestCodeResultRegistry {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final HashMap<String, RegistryEntry> e = new HashMap<>();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();

    /**
     * Delivers a raw result for the request code: parsed to a launched key's entry, or kept
     * until one registers. False when the code is unknown.
     */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        RegistryEntry entry = e.get(key);
        if (entry != null && d.contains(key)) {
            entry.callback.accept(entry.contract.parseResult(resultCode, data));
            d.remove(key);
        } else {
            f.remove(key);
            g.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
