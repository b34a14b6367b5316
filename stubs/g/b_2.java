// Stand-in for AndroidX activity: ActivityResult (R8 name); d the result code, e the data.
package g;

import android.content.Intent;

public class b_2 {
    public final int d;
    public final Intent e;

    public b_2(int resultCode, Intent data) {
        this.d = resultCode;
        this.e = data;
    }
}
