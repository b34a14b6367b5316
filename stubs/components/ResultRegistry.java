// Stand-in for AndroidX activity: ActivityResultRegistry under an invented name; launches through its activity and hands results to the registered callbacks.
package components;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResultRegistry {
    public final Bundle pendingResults = new Bundle();
    public final Map callbacks = new HashMap();
    public final LinkedHashMap parsedResults = new LinkedHashMap();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<Integer, String> keys = new HashMap<>();
    public Activity activity;

    public void registerKey(String key) {
        if (!codes.containsKey(key)) {
            int code = 0x1000 + codes.size();
            codes.put(key, code);
            keys.put(code, key);
        }
    }

    public void unregister(String key) {
        callbacks.remove(key);
    }

    /** Starts the contract's request: kind 1 asks for permissions, any other kind starts the intent for a result. */
    public void launch(String key, contracts.ActivityContract contract, Object input) {
        int code = codes.get(key);
        if (contract.kind == 1) {
            activity.requestPermissions((String[]) input, code);
        } else {
            activity.startActivityForResult((Intent) input, code);
        }
    }

    /** Hands a result to the callback registered for the request code; false when the code is not ours. */
    @SuppressWarnings("unchecked")
    public boolean dispatch(int code, Object result) {
        String key = keys.get(code);
        if (key == null) {
            return false;
        }
        results.CallbackEntry entry = (results.CallbackEntry) callbacks.get(key);
        if (entry == null) {
            parsedResults.put(key, result);
        } else {
            entry.callback.c(result);
        }
        return true;
    }
}
