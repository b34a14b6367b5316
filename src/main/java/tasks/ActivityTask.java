/*
 * A task run on the IO dispatcher for an activity. Kind 1 is MainActivity's incoming-call poll
 * (h0_2 kind 20); its result is the pending calls.CallInfo or null.
 */
package tasks;

import calls.ApiClient;
import calls.CallInfo;
import continuation.Resumable;
import kotlin.jvm.functions.Function2;

import suspension.SuspendBlock;

import java.io.IOException;

import org.json.JSONException;

public final class ActivityTask extends SuspendBlock implements Function2 {
    public final int kind;
    public final Object activity;

    public ActivityTask(Object activity, Resumable completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ActivityTask) create(scope, (Resumable) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Resumable create(Object value, Resumable completion) {
        return new ActivityTask(activity, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            return CallInfo.parse(ApiClient.request("GET", "/v1/calls/incoming", null));
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
