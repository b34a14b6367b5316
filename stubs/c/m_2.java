// Stand-in for AndroidX activity: ActivityResultRegistry (R8 name).
package c;

public class m_2 extends components.ResultRegistry {
}
