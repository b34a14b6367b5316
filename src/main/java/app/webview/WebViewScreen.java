/*
 * WebViewContent is a composer-driven body that keeps a WebView holder, a pending file-callback
 * holder, a coroutine scope, the start URI and an activity-result launcher across passes, builds
 * the WebView through WebViewFactory, ties back handling to canGoBack() and hands both holders to
 * an effect keyed on Unit.INSTANCE. The factory, AppChromeClient, AppWebViewClient and the
 * back-handling object all share webViewState and fileCallbackState. The chooser that
 * AppChromeClient opens goes through the ActivityOwnerTarget created here.
 * scheduleFirebaseRegistration, called by AppWebViewClient after start-origin pages finish,
 * launches a registration block with the stored installation ID and then, if p6.f_2.b() is
 * non-empty, queues FirebaseMessaging work.
 */
package app.webview;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.webkit.WebView;

import androidx.lifecycle.r0_2;

import app.continuations.SuspendBlock;

import app.core.a2_2;
import app.core.b2_2;
import app.core.c1_2;
import app.core.c2_2;
import app.core.g1_2;
import app.core.h1;
import app.core.l0_2;
import app.core.l_2;
import app.core.m2_2;
import app.core.s_2;

import c.m_2;
import c.n_2;

import com.google.firebase.messaging.FirebaseMessaging;

import compose.host.ActivityOwnerTarget;
import compose.host.LauncherEffect;
import compose.host.LauncherHolder;
import compose.host.ProvidedStaticValues;

import b0.f0_2;

import java.util.Arrays;

import k0.i_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import l4.x_2;

import n1.m0_2;

import o8.v_2;

import kotlin.Unit;

public abstract class WebViewScreen {

    /**
     * Anchored, so the whole string must be ac_ followed by 1 to 125 of a-z, 0-9, _ or -: ac_x1
     * matches, while ac_ and AC_x1 do not.
     */
    public static final Regex peerActorIdPattern = new Regex("^ac_[a-z0-9_-]{1,125}$");
    /**
     * Accepts 8 to 80 ASCII letters, digits, _ or -: abcd1234 (8 characters) matches, abc1234 (7)
     * does not.
     */
    public static final Regex installationIdPattern = new Regex("^[A-Za-z0-9_-]{8,80}$");

    /**
     * Full-screen WebView loading the start URL.
     * Handles back navigation and the file chooser.
     */
    public static final void WebViewContent(
            final d8.e_2 onStartCall,
            final d8.a onAccessRequired,
            s_2 composer,
            int i) {
        Intrinsics.checkNotNullParameter(onStartCall, "onStartCall");
        Intrinsics.checkNotNullParameter(onAccessRequired, "onAccessRequired");
        composer.W(-1641090151);
        // One bit pair per callback from composer.h, 4 or 2 for onStartCall and 32 or 16 for
        // onAccessRequired, merged with i. With both reported unchanged and i = 0, dirty is 18,
        // dirty & 19 equals 18 and N gets false; when N returns false the body is skipped and Q()
        // runs.
        int dirty = (composer.h(onStartCall) ? 4 : 2) | i | (composer.h(onAccessRequired) ? 32 : 16);
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            // Each K/e0 pair below builds its object only when K returns the sentinel l_2.a and
            // then passes it to e0; otherwise the object K returns is used.
            Object rememberedWebViewState = composer.K();
            c1_2 empty = l_2.a;
            if (rememberedWebViewState == empty) {
                rememberedWebViewState = b0.b_2.m(null);
                composer.e0(rememberedWebViewState);
            }
            g1_2 webViewState = (g1_2) rememberedWebViewState;
            Object rememberedCallbackState = composer.K();
            if (rememberedCallbackState == empty) {
                rememberedCallbackState = b0.b_2.m(null);
                composer.e0(rememberedCallbackState);
            }
            g1_2 fileCallbackState = (g1_2) rememberedCallbackState;
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                t7.h_2 coroutineContext = composer.P;
                m2_2 scopeHolder = new m2_2(coroutineContext);
                composer.e0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            v_2 coroutineScope = (v_2) rememberedScope;
            Object rememberedUri = composer.K();
            if (rememberedUri == empty) {
                // The start URI is derived from AppDeployment.APP_URL through m8.e_2.k0 with '/'
                // and parsed into a Uri only when no value is held yet.
                rememberedUri = Uri.parse(m8.e_2.k0(app.core2.AppDeployment.APP_URL, '/'));
                composer.e0(rememberedUri);
            }
            Uri uri = (Uri) rememberedUri;

            h.a contract = new h.a(2);
            Object rememberedOnResult = composer.K();
            if (rememberedOnResult == empty) {
                rememberedOnResult = new b2_2(3, fileCallbackState);
                composer.e0(rememberedOnResult);
            }
            d8.c_2 onResult = (d8.c_2) rememberedOnResult;
            b0.b_2.p(contract, composer);
            // The LauncherEffect below receives onResult through this g1_2 rather than as the
            // function itself.
            g1_2 currentOnResult = b0.b_2.p(onResult, composer);

            Object[] inputs = new Object[0];
            Object rememberedInit = composer.K();
            if (rememberedInit == empty) {
                rememberedInit = new f0_2(2);
                composer.e0(rememberedInit);
            }
            d8.a init = (d8.a) rememberedInit;
            Object[] inputsCopy = Arrays.copyOf(inputs, 0);
            // The key is composer.R written in base 36, e.g. R = 1295 gives "zz"; it is used to
            // look up any value saved earlier in the registry read from k0.f_2.a.
            long compositeKey = composer.R;
            x_2.g(36);
            String key = Long.toString(compositeKey, 36);
            Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
            k0.d_2 registry = (k0.d_2) composer.j(k0.f_2.a);
            Object rememberedHolder = composer.K();
            h1 saver = i_2.a;
            if (rememberedHolder == empty) {
                Object restored = registry != null ? registry.b(key) : null;
                // A restored entry is converted through saver.f; with no entry or no registry,
                // init.a() supplies a fresh value.
                Object restoredValue = restored != null ? ((d8.c_2) saver.f).f(restored) : null;
                if (restoredValue == null) {
                    restoredValue = init.a();
                }
                rememberedHolder = new k0.b_2(saver, registry, key, restoredValue, inputsCopy);
                composer.e0(rememberedHolder);
            }
            k0.b_2 holder = (k0.b_2) rememberedHolder;
            // inputs is always empty, so holder.g is used whenever holder.h is an equal empty
            // array; a null value again falls back to init.a().
            boolean inputsUnchanged = Arrays.equals(inputsCopy, holder.h);
            Object value = inputsUnchanged ? holder.g : null;
            if (value == null) {
                value = init.a();
            }
            boolean changed = composer.h(holder) | composer.h(saver) | composer.h(registry) | composer.f(key) | composer.h(value) | composer.h(inputsCopy);
            Object rememberedUpdate = composer.K();
            if (changed || rememberedUpdate == empty) {
                rememberedUpdate = new k0.a(holder, saver, registry, key, value, inputsCopy);
                composer.e0(rememberedUpdate);
            }
            b0.b_2.f((d8.a) rememberedUpdate, composer);
            // The held value is cast to String and used as the launcher's registration key; a
            // changed key rebuilds both LauncherEffect and the l0_2 below.
            String launcherKey = (String) value;

            g.h_2 registryOwner = (g.h_2) composer.j(ProvidedStaticValues.values);
            // Without a provided owner, the Context from m0_2.b is unwrapped: each ContextWrapper
            // that is not a g.h_2 is replaced by its base context. A wrapper around a g.h_2
            // resolves in one step; a context that is not a ContextWrapper ends the walk with
            // null.
            if (registryOwner == null) {
                composer.V(1213380307);
                Context context = (Context) composer.j(m0_2.b);
                // Walk the ContextWrapper chain until a registry owner is found
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof g.h_2)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    registryOwner = (g.h_2) context;
                    break;
                }
            } else {
                composer.V(1213379439);
            }
            composer.q(false);
            if (registryOwner == null) {
                // Reached when neither source yields an owner, since the launcher cannot be
                // registered without one.
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The cast to n_2 requires the owner to be that type; its field l is the registry used
            // for registration.
            m_2 activityRegistry = ((n_2) registryOwner).l;
            Object rememberedLauncherHolder = composer.K();
            if (rememberedLauncherHolder == empty) {
                rememberedLauncherHolder = new LauncherHolder();
                composer.e0(rememberedLauncherHolder);
            }
            LauncherHolder launcherHolder = (LauncherHolder) rememberedLauncherHolder;
            Object rememberedLauncher = composer.K();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new ActivityOwnerTarget(launcherHolder);
                composer.e0(rememberedLauncher);
            }
            ActivityOwnerTarget launcher = (ActivityOwnerTarget) rememberedLauncher;
            // LauncherEffect is rebuilt when the holder, registry, key, contract or result holder
            // changes; the l0_2 wrapping it is rebuilt only on registry, key or contract changes.
            boolean changed2 = composer.h(launcherHolder) | composer.h(activityRegistry) | composer.f(launcherKey) | composer.h(contract) | composer.f(currentOnResult);
            Object rememberedRegister = composer.K();
            if (changed2 || rememberedRegister == empty) {
                rememberedRegister = new LauncherEffect(launcherHolder, activityRegistry, launcherKey, contract, currentOnResult);
                composer.e0(rememberedRegister);
            }
            kotlin.jvm.functions.Function1 register = (kotlin.jvm.functions.Function1) rememberedRegister;
            boolean changed3 = composer.f(activityRegistry) | composer.f(launcherKey) | composer.f(contract);
            Object rememberedDisposable = composer.K();
            if (changed3 || rememberedDisposable == empty) {
                rememberedDisposable = new l0_2(register);
                composer.e0(rememberedDisposable);
            }
            l0_2 launcherDisposable = (l0_2) rememberedDisposable;

            // Host the WebView via AndroidView
            boolean changed4 = composer.h(launcher) | (dirty & 112) == 32 | composer.h(uri) | composer.h(coroutineScope) | (dirty & 14) == 4;
            Object rememberedFactory = composer.K();
            if (changed4 || rememberedFactory == empty) {
                rememberedFactory = new WebViewFactory(uri, fileCallbackState, launcher, onAccessRequired, coroutineScope, onStartCall, webViewState);
                composer.e0(rememberedFactory);
            }
            // The factory goes to the view interop call; its f builds and configures the WebView
            // and stores it in webViewState.
            androidx.compose.ui.viewinterop.a.b(
                    (d8.c_2) rememberedFactory,
                    androidx.compose.foundation.layout.b_2.b,
                    null,
                    composer,
                    48);

            WebView webView = (WebView) webViewState.getValue();
            // Read only during a pass from the view currently held, and false until the factory
            // has stored one.
            boolean canGoBack = webView != null && webView.canGoBack();

            Object rememberedBack = composer.K();
            if (rememberedBack == empty) {
                rememberedBack = new r0_2(3, webViewState);
                composer.e0(rememberedBack);
            }
            // canGoBack and an r0_2 holding webViewState go to n9.b_2.a, which receives a fresh
            // canGoBack on every pass.
            n9.b_2.a(canGoBack, (d8.a) rememberedBack, composer, 48);

            Object rememberedCleanup = composer.K();
            if (rememberedCleanup == empty) {
                // Created once; the effect below is keyed on the constant Unit.INSTANCE.
                rememberedCleanup = new c2_2(2, fileCallbackState, webViewState);
                composer.e0(rememberedCleanup);
            }
            b0.b_2.c(Unit.INSTANCE, (d8.c_2) rememberedCleanup, composer);
        } else {
            composer.Q();
        }
        // A null result from s() ends the call; otherwise d receives a StartCallHandler that runs
        // this function again with the same callbacks.
        a2_2 endRestartGroup = composer.s();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new StartCallHandler(onStartCall, onAccessRequired, i);
    }

    /** Launches installation registration and, once Firebase is set up, schedules FirebaseMessaging work. */
    public static final void scheduleFirebaseRegistration(v_2 coroutineScope, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Null when the preference was never written; the block is launched with whatever value is
        // stored.
        final String installationId = context.getSharedPreferences("pelmeren_installation", Context.MODE_PRIVATE).getString("firebase_installation_id", null);
        // The registration block starts in the given scope whether or not the Firebase step below
        // runs.
        o8.x_2.s(
                coroutineScope,
                null,
                null,
                new SuspendBlock(context, installationId, null, 6),
                3);

        // When p6.f_2.b() is empty the method ends here and only the launched block runs.
        if (p6.f_2.b().isEmpty()) {
            return;
        }

        final FirebaseMessaging firebaseMessaging;
        // Holding the FirebaseMessaging class lock serialises this lookup with any other code
        // locking the same class.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(p6.f_2.c());
        }
        // If firebaseMessaging.d.o() is false, the error is passed to f9.l_2.h instead of queueing
        // work; otherwise a c.d_2 holding a new n6.i_2 runs on executor g.
        if (!firebaseMessaging.d.o()) {
            f9.l_2.h(new IllegalStateException("API disabled. Please enable it by adding {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} to your app's manifest."));
        } else {
            final n6.i_2 taskSource = new n6.i_2();
            firebaseMessaging.g.execute(new c.d_2(1, firebaseMessaging, taskSource));
        }
    }
}
