// Stand-in for AndroidX activity: ComponentActivity (R8 name); l is its ActivityResultRegistry.
package c;

import android.app.Activity;

public class n_2 extends Activity implements g.h_2 {
    public final m_2 l = new m_2();
}
