// Stand-in for kotlinx-coroutines: Job under an invented name (only isActive is asked of it).
package async;

public interface JobHandle {
    boolean isActive();
}
