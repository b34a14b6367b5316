// Stand-in for AndroidX activity: ActivityResultCallback (R8 name); c is onActivityResult.
package g;

public interface c_2 {
    void c(Object result);
}
