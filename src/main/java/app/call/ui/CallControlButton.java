/*
 * Wraps one CallActivity.CallActionButton call, capturing its label, click action, modifier,
 * enabled flag and changed bits at construction, so invoking it with a composer repeats that exact
 * call.
 */
package app.call.ui;

import app.core.s_2;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CallActionButton with the captured arguments, so a button can be redrawn on its own.
 */
public final class CallControlButton implements Function2 {
    public final CallActivity activity;
    public final String label;
    public final Function0 onClick;
    public final n0.m_2 modifier;
    public final boolean enabled;
    public final int changed;

    public CallControlButton(CallActivity callActivity, String label, Function0 onClick, n0.m_2 modifier, boolean enabled, int changed) {
        this.activity = callActivity;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the captured changed value is forced on before it goes through
        // b0.b_2.s and on to CallActionButton.
        int flags = b0.b_2.s(this.changed | 1);
        this.activity.CallActionButton(this.label, this.onClick, this.modifier, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
