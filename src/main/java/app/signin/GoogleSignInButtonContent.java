/*
 * Label content for a sign-in button: while loading is true it draws m0_2.a with a modifier from
 * b_2.h with 22, and otherwise the continue_with_google string through y0_2.b.
 */
package app.signin;

import app.core.s_2;

import dev.ggds.ggds.R;

import f9.l_2;

import n0.j_2;

import kotlin.Unit;

import y.m0_2;
import y.y0_2;

import z1.k_2;

public final class GoogleSignInButtonContent implements d8.f_2 {
    public final boolean loading;

    public GoogleSignInButtonContent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s_2 composer = (s_2) obj2;
        int changed = (Integer) obj3;
        // (changed & 17) != 16 is false only when value 16 is set and 1 is clear, for example 16
        // or 18, and then Q() replaces the body.
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            if (loading) {
                // Each branch opens with its own V key and closes with q(false).
                composer.V(-267007911);
                m0_2.a(androidx.compose.foundation.layout.b_2.h(j_2.a, 22), 0L, 2, 0L, 0, composer, 390, 26);
                composer.q(false);
            } else {
                composer.V(-266758051);
                y0_2.b(l_2.s(R.string.continue_with_google, composer), null, 0L, 0L, k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 131038);
                composer.q(false);
            }
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
