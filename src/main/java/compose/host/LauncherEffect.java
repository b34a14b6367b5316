/*
 * Effect that binds a result callback to a registry key. It registers the key and stores the
 * callback with its contract. It then delivers any result already waiting for that key. It
 * publishes a ResultLauncher into the holder and returns a kind-0 LauncherDisposable. Disposing
 * that object unregisters the key through the holder, so registration and unregistration are tied
 * to the effect's lifetime.
 */
package compose.host;

import android.os.Bundle;

import components.ResultRegistry;

import contracts.ActivityContract;

import app.core.MutableValue;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import results.CallbackEntry;
import results.ResultData;
import results.ResultLauncher;

import support.StreamIds;

import app.core2.TaskDispatcher;

public final class LauncherEffect implements Function1 {
    public final ActivityContract contract;
    public final MutableValue currentCallback;
    public final String key;
    public final LauncherHolder launcherHolder;
    public final ResultRegistry registry;

    public LauncherEffect(LauncherHolder holder, ResultRegistry registry, String key, ActivityContract contract, MutableValue currentCallback) {
        this.launcherHolder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentCallback = currentCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Results reach the TaskDispatcher wrapping the mutable current-callback holder, not a
        // callback captured once.
        final TaskDispatcher callback = new TaskDispatcher(2, this.currentCallback);
        final ResultRegistry resultRegistry = this.registry;
        final Bundle pendingResults = resultRegistry.pendingResults;
        final String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        resultRegistry.registerKey(key);
        final ActivityContract resultContract = this.contract;
        // The callback entry is stored before any pending result is delivered, so the registry has
        // a handler for the key first.
        resultRegistry.callbacks.put(key, new CallbackEntry(callback, resultContract));
        LinkedHashMap parsedResults = resultRegistry.parsedResults;
        // A result already parsed for this key is removed before it is passed on, so it is
        // delivered only once.
        if (parsedResults.containsKey(key)) {
            Object pending = parsedResults.get(key);
            parsedResults.remove(key);
            callback.c(pending);
        }
        // A result saved in the pending bundle is also removed and delivered, rebuilt with the
        // same data and result code. If both a parsed and a saved result exist, the parsed one
        // goes first.
        ResultData savedResult = (ResultData) StreamIds.readParcelable(pendingResults, key);
        if (savedResult != null) {
            pendingResults.remove(key);
            callback.c(new ResultData(savedResult.data, savedResult.resultCode));
        }
        ResultLauncher resultLauncher = new ResultLauncher(resultRegistry, key, resultContract, 1);
        LauncherHolder holder = this.launcherHolder;
        // The holder must be filled here, because kind-0 disposal reads the launcher from it and
        // throws if it is null.
        holder.launcher = resultLauncher;
        return new LauncherDisposable(0, holder);
    }
}
