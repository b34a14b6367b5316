// Stand-in for AndroidX WorkManager (R8 name): the network-state tracker.
package q4;

public class i_2 extends f_2 {
}
