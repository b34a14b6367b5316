// Stand-in for Jetpack Compose runtime: the type of Composer.Empty (R8 name).
package app.core;

public final class c1_2 {
}
