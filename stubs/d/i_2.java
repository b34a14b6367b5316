// Stand-in for AndroidX activity: an OnBackPressedCallback-like holder (R8 name); c is its callback.
package d;

public class i_2 {
    public d8.a c;
}
