// Stand-in for AndroidX activity: ActivityResult under an invented name (a g.b_2).
package results;

import android.content.Intent;

public class ResultData extends g.b_2 {
    public final Intent data;
    public final int resultCode;

    public ResultData(Intent data, int resultCode) {
        super(resultCode, data);
        this.data = data;
        this.resultCode = resultCode;
    }
}
