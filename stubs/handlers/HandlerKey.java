// Stand-in for AndroidX activity: base of the BackHandler key (invented name).
package handlers;

public abstract class HandlerKey {
}
