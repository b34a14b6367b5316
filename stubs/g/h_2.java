// Stand-in for AndroidX activity: ActivityResultRegistryOwner (R8 name).
package g;

public interface h_2 {
}
