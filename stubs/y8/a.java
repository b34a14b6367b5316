// Stand-in for OkHttp internals (R8 name): the thread factory handed to the dispatcher's executor.
package y8;

public interface a extends java.util.concurrent.ThreadFactory {
}
