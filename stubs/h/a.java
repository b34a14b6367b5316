// Stand-in for AndroidX activity: ActivityResultContracts (R8 name, merged); kind 2 is StartActivityForResult.
package h;

public class a extends contracts.ActivityContract {
    public a(int kind) {
        super(kind);
    }
}
