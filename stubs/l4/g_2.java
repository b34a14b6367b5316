// Stand-in for AndroidX WorkManager (R8 name): a scheduler; a(id) cancels the work with that id.
package l4;

public interface g_2 {
    void a(String workSpecId);
}
