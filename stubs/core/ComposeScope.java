// Stand-in for Jetpack Compose runtime: the Composer under an invented name (app.core.s_2 extends it).
package core;

public abstract class ComposeScope {
}
