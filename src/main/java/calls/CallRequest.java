/*
 * The call fetch run on the IO dispatcher by connectCall (h0_2 kind 24): kind 0 places a call to a
 * peer actor id, kind 2 fetches an incoming call by its id to answer it. The result is a CallInfo.
 */
package calls;

import com.pelmeren.mobile.call.CallActivity;

import continuation.Resumable;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import suspension.SuspendBlock;

public final class CallRequest extends SuspendBlock implements Function2 {
    public final int kind;
    public final CallActivity activity;
    /** The peer actor id for kind 0, the call id for kind 2. */
    public final String argument;

    public CallRequest(CallActivity activity, String argument, Resumable completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallRequest) create(scope, (Resumable) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Resumable create(Object value, Resumable completion) {
        return new CallRequest(activity, argument, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            String json = kind == 0
                    ? ApiClient.request("POST", "/v1/calls", new JSONObject().put("peerActorId", argument).toString())
                    : ApiClient.request("POST", "/v1/calls/" + argument + "/answer", null);
            return CallInfo.parse(json);
        } catch (IOException | JSONException e) {
            // connectCall shows the message as the status text.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
