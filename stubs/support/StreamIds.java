// Stand-in for AndroidX savedstate/core: view-tree SavedStateRegistryOwner access and Bundle parcelable read.
package support;

import android.os.Bundle;
import android.view.View;

public final class StreamIds {
    public static Object findSavedStateOwner(View view) {
        return null;
    }

    public static void setSavedStateOwner(View view, Object owner) {
    }

    public static Object readParcelable(Bundle bundle, String key) {
        return bundle.getParcelable(key);
    }
}
