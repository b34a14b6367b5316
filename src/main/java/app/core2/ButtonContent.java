/*
 * Renders the text inside a button, with the branch chosen by value. Values 0 and 1 show fixed
 * download and later labels, 2 and 3 show string resources for answering and declining a call, and
 * any other value shows End. Each branch receives the row scope, the composer and a change mask.
 * When composer.N returns false, it calls composer.Q() and emits nothing.
 */
package app.core2;

import app.core.s_2;

import dev.ggds.ggds.R;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import r.h0_2;

import y.y0_2;

public final class ButtonContent implements d8.f_2 {

    /**
     * Fixed at construction, so every call to d on this object emits the same label.
     */
    public final int value;

    public ButtonContent(int i) {
        this.value = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.value) {
            case 0: {
                h0_2 rowScope = (h0_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The low bit of changed, and whether bits 0 and 4 together differ from exactly
                // 16, are passed to composer.N. For example, changed = 16 gives 16 & 17 = 16, so
                // the second argument is false.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    y0_2.b("Download and install", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                h0_2 rowScope = (h0_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    y0_2.b("Later", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                h0_2 rowScope = (h0_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // The label comes from the answer_call string resource through f9.l_2.s with
                    // the composer. Branches 0, 1 and default use literal text instead.
                    y0_2.b(f9.l_2.s(R.string.answer_call, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                h0_2 rowScope = (h0_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                // This branch checks its receiver under the name $this$TextButton, while every
                // other branch uses $this$Button.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    y0_2.b(f9.l_2.s(R.string.decline_call, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Any value other than 0 to 3 lands here, negative values included, and shows End.
            default: {
                h0_2 rowScope = (h0_2) obj;
                s_2 composer = (s_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    y0_2.b("End", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
