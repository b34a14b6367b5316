/*
 * Holds the suspended state of UpdateWorker.doWork: L$0 and label keep where it stopped, and
 * invokeSuspend stores the resumed result, sets label's sign bit and calls doWork again with
 * itself.
 */
package app.core2;

import com.pelmeren.mobile.update.UpdateWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateWorkerContinuation extends ContinuationImpl {
    public UpdateWorker L$0;
    public int label;
    public Object result;
    public final UpdateWorker worker;

    public UpdateWorkerContinuation(UpdateWorker worker, ContinuationImpl continuation) {
        super( continuation );
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork( this );
    }
}
