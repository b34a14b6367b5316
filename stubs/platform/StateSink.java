// Stand-in for Jetpack Compose UI: a value sink for a state-stream collector (invented name).
package platform;

public class StateSink {
}
