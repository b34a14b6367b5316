// Stand-in for AndroidX DataStore preferences: the preferences, a map from key to value.
package preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceMap {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
