// Stand-in for AndroidX activity: ComponentActivity (R8 name); l is its ActivityResultRegistry. It gives the lifecycle scope, hands activity and permission results to the registry and back presses to the enabled back callbacks.
package c;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class n_2 extends Activity implements g.h_2 {
    public final m_2 l = new m_2();
    private o8.v_2 scope;
    private final ArrayList<components.BackPressCallback> backCallbacks = new ArrayList<>();

    {
        l.activity = this;
    }

    /** lifecycleScope: main-thread coroutines of this activity, cancelled when it is destroyed. */
    public o8.v_2 lifecycleScope() {
        if (scope == null) {
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            scope = () -> context;
        }
        return scope;
    }

    /** OnBackPressedDispatcher.addCallback */
    public void addBackCallback(components.BackPressCallback callback) {
        backCallbacks.add(callback);
    }

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).handle()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!l.dispatch(requestCode, new results.ResultData(data, resultCode))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults[i] == 0);
        }
        if (!l.dispatch(requestCode, granted)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }
}
