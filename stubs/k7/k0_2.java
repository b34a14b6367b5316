// Stand-in for Firebase messaging: the wake-lock holder that completes a wakeful intent (R8 name).
package k7;

import android.content.Intent;

public class k0_2 {
    public static void b(Intent intent) {
    }
}
