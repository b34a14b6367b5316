// Stand-in for AndroidX DataStore (R8 name): the store's state.
package b3;

public abstract class w0_2 {
}
