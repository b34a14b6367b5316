// Stand-in for kotlinx-coroutines (R8 name): CancellableContinuationImpl; u initCancellability, w invokeOnCancellation, g resumeWith, t getResult.
package o8;

public final class h_2 {
    private Object result;

    public h_2(int resumeMode, Object delegate) {
    }

    public void u() {
    }

    public void w(d8.c_2 handler) {
    }

    public void g(Object result) {
        this.result = result;
    }

    public Object t() {
        return result;
    }
}
