/*
 * Holds the sign-in screen, the incoming-call consent dialog and three static e_2 fields.
 * SignInScreen builds a fixed color scheme and hands it, with its three arguments, to
 * SignInButtonContent inside f0_2.a. ConsentDialog wraps both actions in ActionButtonContent and
 * the title in b0.u_2, then passes them to o0_2.a. Each function opens with a W key and skips its
 * body via Q() when N fails. On every path it ends by storing a replay object on the scope from
 * s().
 */
package app.signin;

import app.core.a2_2;
import app.core.b3_2;
import app.core.s_2;

import app.core2.ButtonContent;

import j0.e_2;
import j0.k_2;

import u0.y_2;

import w1.u_2;

import y.f0_2;
import y.o0_2;
import y.x_2;
import y.z_2;

public abstract class AuthScreens {

    /**
     * Confirm-button content used by ActionButtonContent index 0, built once at class load around
     * ButtonContent(2).
     */
    public static final e_2 AnswerCallLabel = new e_2(-1970867126, false, new ButtonContent(2));

    public static final void SignInScreen(boolean loading, String statusMessage, d8.a onSignIn, s_2 composer, int changed) {
        composer.W(1633598057);
        // Each argument adds one of two values from the composer checks: 4 or 2 for loading via g,
        // 32 or 16 for statusMessage via f, and 256 or 128 for onSignIn via h, all ORed with the
        // caller's changed.
        int dirty = (composer.g(loading) ? 4 : 2) | changed | (composer.f(statusMessage) ? 32 : 16) | (composer.h(onSignIn) ? 256 : 128);
        // (dirty & 147) != 146 is false only when values 2, 16 and 128 are set and 1 is clear; for
        // example, changed 0 with all three checks false gives 146, and the body is skipped.
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            // Six slots come from literals through y_2.c, and onBackground and onSurface share one
            // literal.
            long primary = y_2.c(4283669493L);
            long onPrimary = y_2.c(4278718749L);
            long background = y_2.c(4278914321L);
            long surface = y_2.c(4279309595L);
            long onBackground = y_2.c(4291942368L);
            long onSurface = y_2.c(4291942368L);
            b3_2 localColorScheme = z_2.a;
            long primaryContainer = a0.a.p;
            long onPrimaryContainer = a0.a.h;
            long inversePrimary = a0.a.d;
            long secondary = a0.a.r;
            long onSecondary = a0.a.i;
            long secondaryContainer = a0.a.s;
            long onSecondaryContainer = a0.a.j;
            long tertiary = a0.a.B;
            long onTertiary = a0.a.l;
            long tertiaryContainer = a0.a.C;
            long onTertiaryContainer = a0.a.m;
            long surfaceVariant = a0.a.A;
            long onSurfaceVariant = a0.a.k;
            long inverseSurface = a0.a.e;
            long inverseOnSurface = a0.a.c;
            long error = a0.a.a;
            long onError = a0.a.f;
            long errorContainer = a0.a.b;
            long onErrorContainer = a0.a.g;
            long outline = a0.a.n;
            long outlineVariant = a0.a.o;
            long scrim = a0.a.q;
            long surfaceBright = a0.a.t;
            long surfaceContainerHigh = a0.a.u;
            long surfaceContainerHighest = a0.a.v;
            long surfaceContainerLow = a0.a.w;
            long surfaceContainerLowest = a0.a.x;
            long surfaceDim = a0.a.y;
            long surfaceContainer = a0.a.z;
            // The primary color also serves as the surface tint.
            x_2 colorScheme = new x_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                    onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                    onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                    primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline,
                    outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                    surfaceContainerLow, surfaceContainerLowest, surfaceDim);
            SignInButtonContent content = new SignInButtonContent(colorScheme, loading, onSignIn, statusMessage, 0);
            f0_2.a(colorScheme, null, null, k_2.d(168371773, content, composer), composer, 3072, 6);
        } else {
            composer.Q();
        }
        // Reached on both branches, so the replay is stored even when the body was skipped; with a
        // null scope nothing is stored.
        a2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AuthScreenComposable(loading, statusMessage, onSignIn, changed);
        }
    }

    public static final void ConsentDialog(String title, d8.a onConfirm, d8.a onDismiss, s_2 composer, int changed) {
        composer.W(-2012356734);
        // Same value scheme as SignInScreen: 4 or 2 for title, 32 or 16 for onConfirm, and 256 or
        // 128 for onDismiss.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (composer.N(dirty & 1, (dirty & 147) != 146)) {
            e_2 confirmButton = k_2.d(931476026, new ActionButtonContent(0, onConfirm), composer);
            e_2 dismissButton = k_2.d(-1118932872, new ActionButtonContent(1, onDismiss), composer);
            e_2 titleContent = k_2.d(-2047062571, new b0.u_2(7, title), composer);
            // (dirty >> 6) & 14 moves 128, 256 and 512 down to 2, 4 and 8, so onDismiss's 256
            // becomes 4 before 1772592 is ORed in; onDismiss is also passed directly as the first
            // argument.
            o0_2.a(onDismiss, confirmButton, null, dismissButton, IncomingCallTitle, titleContent, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 6) & 14) | 1772592);
        } else {
            composer.Q();
        }
        a2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new AuthDialogComposable(title, onConfirm, onDismiss, changed);
        }
    }

    public static final e_2 DeclineCallLabel = new e_2(145158043, false, new ButtonContent(3));
    public static final e_2 IncomingCallTitle = new e_2(1125625526, false, new u_2(5));
}
