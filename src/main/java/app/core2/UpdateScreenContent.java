/*
 * Builds the update screen as three nested composable levels chosen by value. Level 0 passes level
 * 1 into f0_2.a, level 1 passes level 2 into w0_2.a, and any other value lays out the screen's
 * column. That column reads the activity's busyState, messageState and releaseState. It shows a
 * title, the current message, a progress indicator while busy, and the notes plus a download
 * button when a release exists. A later button is always shown. Button callbacks are kept in the
 * composer and rebuilt only when the activity changes.
 */
package app.core2;

import app.core.c1_2;
import app.core.q1;
import app.core.s_2;
import app.core.v1_2;
import app.core.v_2;

import com.pelmeren.mobile.update.UpdateActivity;

import kotlin.jvm.internal.Intrinsics;

import m1.w_2;

import n0.m_2;

import kotlin.Unit;

import r.p_2;
import r.r_2;

import y.a1_2;
import y.f0_2;
import y.m0_2;
import y.o0_2;
import y.w0_2;
import y.y0_2;
import y.z0_2;

public final class UpdateScreenContent implements d8.e_2 {

    /**
     * Selects which level e renders; each level builds the next one with the same activity.
     */
    public final int value;
    /**
     * Source of the state read by the innermost level, and the target of the download and finish
     * callbacks.
     */
    public final UpdateActivity activity;

    public UpdateScreenContent(UpdateActivity updateActivity, int i) {
        this.value = i;
        this.activity = updateActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.value) {
            case 0: {
                s_2 composer = (s_2) obj;
                int changed = ((Integer) obj2).intValue();
                // When composer.N returns false the whole subtree is skipped through Q. For
                // example, changed = 2 makes (2 & 3) != 2 false.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    f0_2.a(null, null, null, j0.k_2.d(352473092, new UpdateScreenContent(this.activity, 1), composer), composer, 3072, 7);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s_2 composer = (s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    j0.e_2 content = j0.k_2.d(-1564436151, new UpdateScreenContent(this.activity, 2), composer);
                    w0_2.a(androidx.compose.foundation.layout.b_2.b, null, 0L, 0L, 0.0f, 0.0f, content, composer, 12582918, 126);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                UpdateActivity updateActivity = this.activity;
                // Read once here, then used for the progress indicator and for the enabled flag of
                // both buttons.
                q1 busy = updateActivity.busyState;
                s_2 composer = (s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    m_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.b, 28);
                    r_2 measurePolicy = p_2.a(new r.e_2(18, false, new r.h_2(2, 1)), n0.b_2.p, composer, 54);
                    // The composer's R value is hashed so it can be stored on the node below. The
                    // node is created with nodeFactory when composer.Q is true, and reused through
                    // h0 otherwise.
                    int hashCode = Long.hashCode(composer.R);
                    v1_2 localMap = composer.l();
                    m_2 materializedModifier = d6.a.u(composer, modifier);
                    m1.f_2.b.getClass();
                    w_2 nodeFactory = m1.e_2.b;
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b0.b_2.q(composer, m1.e_2.e, measurePolicy);
                    b0.b_2.q(composer, m1.e_2.d, localMap);
                    m1.d_2 setHash = m1.e_2.f;
                    // The hash setter runs only while inserting, or when the stored slot differs
                    // from hashCode, so an unchanged node is not rewritten.
                    if (composer.Q || !Intrinsics.areEqual(composer.K(), Integer.valueOf(hashCode))) {
                        v_2.r(hashCode, composer, hashCode, setHash);
                    }
                    b0.b_2.q(composer, m1.e_2.c, materializedModifier);
                    // The title takes its style from field f of the value read for a1_2.a, while
                    // the message below passes no explicit style.
                    y0_2.b("Acme update", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((z0_2) composer.j(a1_2.a)).f, composer, 6, 65534);
                    y0_2.b((String) updateActivity.messageState.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                    // The progress indicator shows only while busy is true.
                    if (((Boolean) busy.getValue()).booleanValue()) {
                        // Both branches call V with a distinct key before the shared q(false)
                        // below, so the busy and idle layouts are recorded under different keys.
                        composer.V(1915900474);
                        m0_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    } else {
                        composer.V(-738723389);
                    }
                    composer.q(false);
                    // A null release hides both the notes and the download button, leaving only
                    // the later button.
                    AndroidRelease androidRelease = (AndroidRelease) updateActivity.releaseState.getValue();
                    c1_2 empty = b0.l_2.a;
                    if (androidRelease == null) {
                        composer.V(-736560489);
                        composer.q(false);
                    } else {
                        String notes = androidRelease.notes;
                        composer.V(-736560488);
                        // Notes for which m8.e_2.b0 returns true produce no text, but they still
                        // open their own keyed group.
                        if (m8.e_2.b0(notes)) {
                            composer.V(-994400486);
                        } else {
                            composer.V(-1001836611);
                            y0_2.b(notes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                        }
                        composer.q(false);
                        // The download callback is cached in the composer. It is built only when
                        // composer.h reports a changed activity or the slot holds the empty marker
                        // b0.l_2.a, then stored with e0 and reused on later passes.
                        boolean activityChanged = composer.h(updateActivity);
                        Object remembered = composer.K();
                        if (activityChanged || remembered == empty) {
                            // Binds UpdateActivity.download. The final 0 sets it apart from the
                            // finish binding below, which passes 1.
                            ActionLambda actionLambda = new ActionLambda(0, updateActivity, UpdateActivity.class, "download", "download()V", 0, 0, 0);
                            composer.e0(actionLambda);
                            remembered = actionLambda;
                        }
                        // Both buttons are disabled while busy is true.
                        o0_2.b((d8.a) remembered, null, !((Boolean) busy.getValue()).booleanValue(), null, null, null, null, ButtonComposables.downloadButton, composer, 805306368, 506);
                        composer.q(false);
                    }
                    // The same caching is repeated for finish, whether or not a release is
                    // present.
                    boolean activityChanged = composer.h(updateActivity);
                    Object remembered = composer.K();
                    if (activityChanged || remembered == empty) {
                        remembered = new ActionLambda(0, updateActivity, UpdateActivity.class, "finish", "finish()V", 0, 0, 1);
                        composer.e0(remembered);
                    }
                    // Pressing this button calls the activity's finish through the remembered
                    // ActionLambda.
                    o0_2.b((d8.a) remembered, null, !((Boolean) busy.getValue()).booleanValue(), null, null, null, null, ButtonComposables.laterButton, composer, 805306368, 506);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
