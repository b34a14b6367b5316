// Stand-in for Jetpack Compose runtime: mutableStateOf and updateChangedFlags under invented names.
package core;

public final class StateFunctions {
    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}
