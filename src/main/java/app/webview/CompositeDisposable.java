/*
 * Runs one of five teardown routines chosen by kind, casting first and second to whatever that
 * routine needs. Kind 0 answers the pending file chooser callback with null and destroys the
 * WebView, kind 1 releases items reached through second, kind 2 passes second to a method on
 * first, and kind 3 and every other value unregister component callbacks from the application
 * context. Any throwable raised by a routine, checked or not, is rethrown unchanged through
 * rethrowUnchecked.
 */
package app.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.g1_2;
import app.core.m0_2;

import c.q_2;
import c.w_2;

import compose.host.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import m.a0_2;
import m.x_2;

import n1.k0_2;
import n1.l0_2;

/** Disposable whose cleanup is selected by {@link #kind}. */
public final class CompositeDisposable implements m0_2 {

    /**
     * Values 0 to 3 pick their own branch in dispose; every other value takes the default branch,
     * which casts second to l0_2.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeDisposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        try {
            switch (this.kind) {
                case 0:
                    g1_2 fileCallbackState = (g1_2) this.first;
                    ValueCallback valueCallback = (ValueCallback) fileCallbackState.getValue();
                    if (valueCallback != null) {
                        // Finishes any file chooser request still waiting before the holder is
                        // cleared.
                        valueCallback.onReceiveValue(null);
                    }
                    fileCallbackState.setValue(null);
                    WebView webView = (WebView) ((g1_2) this.second).getValue();
                    if (webView != null) {
                        webView.stopLoading();
                        // Detaching the chrome client and swapping in a plain WebViewClient keeps
                        // the app's callbacks from running during teardown; destroy() comes last,
                        // after loading has stopped.
                        webView.setWebChromeClient(null);
                        webView.setWebViewClient(new WebViewClient());
                        webView.destroy();
                    }
                    break;
                case 1:
                    e.b_2 scopeState = (e.b_2) this.first;
                    i_2 resourceOwner = (i_2) this.second;
                    // With a null, b must be non-null or this throws IllegalStateException; with a
                    // non-null only resourceOwner.b.e() runs.
                    if (scopeState.a == null) {
                        if (scopeState.b == null) {
                            throw new IllegalStateException("Unreachable");
                        }
                        w_2 resourceRegistry = resourceOwner.a;
                        ArrayList arrayList = resourceRegistry.a;
                        CopyOnWriteArrayList copyOnWriteArrayList = resourceRegistry.c;
                        // Items in c are released according to their type; an item of none of the
                        // listed types throws IllegalArgumentException and ends the loop.
                        Iterator it = copyOnWriteArrayList.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else {
                                boolean interrupted = false;
                                Object next = it.next();
                                if (next instanceof AutoCloseable) {
                                    ((AutoCloseable) next).close();
                                } else if (next instanceof ExecutorService) {
                                    ExecutorService executorService = (ExecutorService) next;
                                    // The shared common pool is left running; only other executors
                                    // are shut down.
                                    if (executorService != ForkJoinPool.commonPool()) {
                                        boolean isTerminated = executorService.isTerminated();
                                        if (!isTerminated) {
                                            executorService.shutdown();
                                            // awaitTermination returns false when a whole day
                                            // passes without termination, so the loop keeps
                                            // waiting until the executor reports it has
                                            // terminated.
                                            while (!isTerminated) {
                                                try {
                                                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                                } catch (InterruptedException ignored) {
                                                    // The first interrupt escalates to shutdownNow;
                                                    // later ones are swallowed and waiting continues.
                                                    if (!interrupted) {
                                                        executorService.shutdownNow();
                                                        interrupted = true;
                                                    }
                                                }
                                            }
                                            // Restores the thread's interrupt flag, which was
                                            // cleared when InterruptedException was thrown.
                                            if (interrupted) {
                                                Thread.currentThread().interrupt();
                                            }
                                        }
                                    }
                                } else if (next instanceof TypedArray) {
                                    ((TypedArray) next).recycle();
                                } else if (next instanceof MediaMetadataRetriever) {
                                    ((MediaMetadataRetriever) next).release();
                                } else if (next instanceof MediaDrm) {
                                    ((MediaDrm) next).release();
                                } else {
                                    throw new IllegalArgumentException();
                                }
                            }
                        }
                        // Reached only if every item was released without throwing; an exception
                        // leaves both lists uncleared.
                        copyOnWriteArrayList.clear();
                        int size = arrayList.size();
                        // Each q_2 in a gets e() in list order, then the list is emptied.
                        for (int i = 0; i < size; i++) {
                            ((q_2) arrayList.get(i)).e();
                        }
                        arrayList.clear();
                    } else {
                        resourceOwner.b.e();
                    }
                    break;
                case 2:
                    ((a0_2) this.first).a.i((x_2) this.second);
                    break;
                case 3:
                    // This branch and the default both unregister from first's application
                    // context, so first may be any Context of the app; they differ only in casting
                    // second to k0_2 or l0_2.
                    Context applicationContext = ((Context) this.first).getApplicationContext();
                    applicationContext.unregisterComponentCallbacks((k0_2) this.second);
                    break;
                default:
                    Context applicationContext2 = ((Context) this.first).getApplicationContext();
                    applicationContext2.unregisterComponentCallbacks((l0_2) this.second);
                    break;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // close() may throw checked exceptions; they are rethrown unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable leaves unwrapped;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
