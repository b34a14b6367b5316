// Stand-in for Jetpack Compose runtime: ComposableLambdaImpl under another invented name.
package config;

public class CallConfig extends j0.e_2 {
    public CallConfig(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
