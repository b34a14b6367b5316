// Stand-in for AndroidX activity: ActivityResultRegistry under an invented name.
package components;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResultRegistry {
    public final Bundle pendingResults = new Bundle();
    public final Map callbacks = new HashMap();
    public final LinkedHashMap parsedResults = new LinkedHashMap();

    public void registerKey(String key) {
    }

    public void unregister(String key) {
        callbacks.remove(key);
    }
}
