// Stand-in for the Kotlin runtime: a no-argument callback (Function0 shape) under an invented name; run() calls it.
package functions;

public interface Action {
    void run();
}
