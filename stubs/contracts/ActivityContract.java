// Stand-in for AndroidX activity: ActivityResultContract under an invented name; kind 2 is StartActivityForResult.
package contracts;

public class ActivityContract {
    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }
}
