// Stand-in for AndroidX activity: ActivityResultLauncher (R8 name); J is launch.
package g;

public class g_2 {
    public void J(Object input) {
    }
}
