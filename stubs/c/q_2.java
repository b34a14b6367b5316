// Stand-in for AndroidX lifecycle ViewModel-side closeable (R8 name); e closes it.
package c;

public class q_2 {
    public void e() {
    }
}
