/*
 * Two-level content for SignInScreen, chosen by index. Index 0 draws w0_2.a over a modifier built
 * from the FillElement, the scheme's n color and 24, and nests a new instance at index 1 as its
 * content. Index 1 starts a node the same way MainActivityContent does, then draws one o0_2.c
 * sized with 440 and given the t.e_2.a(22) value. Its colors come from scheme slot p with
 * fallbacks cached on the scheme, and its label is SignInButtonLabel. loading, onClick and
 * statusMessage pass down both levels unchanged.
 */
package app.signin;

import androidx.compose.foundation.layout.FillElement;

import app.core.s_2;
import app.core.v1_2;
import app.core.v_2;

import j0.k_2;

import kotlin.jvm.internal.Intrinsics;

import m1.w_2;

import n0.m_2;

import kotlin.Unit;

import r.p_2;
import r.r_2;

import u0.n_2;
import u0.y_2;

import y.o0_2;
import y.u_2;
import y.w0_2;
import y.x_2;
import y.z_2;

public final class SignInButtonContent implements d8.e_2 {
    public final int index;
    public final x_2 colors;
    public final boolean loading;
    public final d8.a onClick;
    public final String statusMessage;

    public SignInButtonContent(x_2 colorScheme, boolean loading, d8.a onClick, String statusMessage, int index) {
        this.index = index;
        this.colors = colorScheme;
        this.loading = loading;
        this.onClick = onClick;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        // Shared by both branches: index 0 builds its modifier from it, and index 1 passes it
        // through d6.a.u for the node.
        FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
        switch (index) {
            case 0: {
                s_2 composer = (s_2) p1;
                int changed = (Integer) p2;
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                } else {
                    x_2 colorScheme = colors;
                    long backgroundColor = colorScheme.n;
                    m_2 surfaceModifier =
                        androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a.a(fillMaxSize, backgroundColor, y_2.a), 24);
                    // colorScheme.n is passed again as the w0_2.a color, the same n color used in
                    // the modifier.
                    w0_2.a(surfaceModifier, null, colorScheme.n, 0L, 0.0F, 0.0F,
                        k_2
                            .d(
                                -956633726,
                                new SignInButtonContent(colorScheme, loading, onClick,
                                        statusMessage, 1),
                                composer),
                        composer, 12582912, 122);
                }
                break;
            }
            default: {
                s_2 composer = (s_2) p1;
                int changed = (Integer) p2;
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                } else {
                    r_2 columnPolicy = p_2.a(r.i_2.d, n0.b_2.p, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.R);
                    v1_2 localMap = composer.l();
                    m_2 materialized = d6.a.u(composer, fillMaxSize);
                    m1.f_2.b.getClass();
                    w_2 nodeFactory = m1.e_2.b;
                    composer.X();
                    if (composer.Q) {
                        composer.k(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b0.b_2.q(composer, m1.e_2.e, columnPolicy);
                    b0.b_2.q(composer, m1.e_2.d, localMap);
                    m1.d_2 setCompositeKeyHash = m1.e_2.f;
                    // The hash is rewritten when Q is true or K() holds a value other than the
                    // boxed compositeKeyHash.
                    if (composer.Q ||
                        !Intrinsics.areEqual(composer.K(),
                                Integer.valueOf(compositeKeyHash))) {
                        v_2.r(compositeKeyHash, composer,
                                compositeKeyHash, setCompositeKeyHash);
                    }
                    b0.b_2.q(composer, m1.e_2.c, materialized);
                    m_2 modifierK = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.b_2.a,
                            440);
                    t.d_2 shape = t.e_2.a(22);
                    x_2 colors = this.colors;
                    // contentColor is derived from containerColor through z_2.b, and
                    // disabledContentColor is contentColor passed through n_2.b with 0.38.
                    long containerColor = colors.p;
                    long contentColor = z_2.b(containerColor, composer);
                    // This is set to n_2.g itself, so the check below always falls back to
                    // defaults.c.
                    long disabledContainerColor = n_2.g;
                    long disabledContentColor = n_2.b(contentColor, 0.38f);
                    x_2 currentScheme = (x_2) composer.j(z_2.a);
                    // M caches defaults on the scheme read from z_2.a. They are built from slot 39
                    // only while M is null, so later passes with that same scheme object skip the
                    // block.
                    u_2 defaults = currentScheme.M;
                    if (defaults == null) {
                        long c = z_2.c(currentScheme, 39);
                        long ContentColor = z_2.a(currentScheme, z_2.c(currentScheme, 39));
                        long AlphaMultipliedColor = y_2.g(n_2.b(z_2.c(currentScheme, a0.g_2.b), a0.g_2.d), z_2.c(currentScheme, 39));
                        long DisabledContentColor = n_2.b(z_2.a(currentScheme, z_2.c(currentScheme, 39)), 0.38f);
                        defaults = new u_2(c, ContentColor, AlphaMultipliedColor, DisabledContentColor);
                        currentScheme.M = defaults;
                    }
                    // 16L marks an unspecified color; fall back to the cached defaults.
                    if (containerColor == n_2.g) {
                        containerColor = defaults.a;
                    }
                    // Each color is swapped for its default only when it equals n_2.g; otherwise
                    // the value derived from slot p is kept.
                    long content = contentColor == n_2.g ? defaults.b : contentColor;
                    long disabledContainer = disabledContainerColor == n_2.g ? defaults.c : disabledContainerColor;
                    long disabledContent = disabledContentColor == n_2.g ? defaults.d : disabledContentColor;
                    // The resolved colors go into a new u_2 in the defaults' order: container,
                    // content, disabled container, disabled content.
                    o0_2.c(modifierK, shape, new u_2(containerColor, content, disabledContainer, disabledContent), null, k_2.d(-1384309910, new SignInButtonLabel(loading, colors, onClick, statusMessage), composer), composer, 196614);
                    // q(true) pairs with the X() call above.
                    composer.q(true);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
