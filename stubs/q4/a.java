// Stand-in for AndroidX WorkManager (R8 name): the battery-not-low tracker.
package q4;

public class a extends f_2 {
}
