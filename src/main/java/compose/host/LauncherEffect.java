package compose.host;

import android.os.Bundle;

import components.ResultRegistry;

import contracts.ActivityContract;

import core.DisposableScope;
import app.core.MutableValue;

import functions.UnaryFunction;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import results.CallbackEntry;
import results.ResultData;
import results.ResultLauncher;

import support.StreamIds;

import app.core2.TaskDispatcher;

public final class LauncherEffect implements UnaryFunction {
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
        DisposableScope disposableScope = (DisposableScope) obj;
        final TaskDispatcher callback = new TaskDispatcher(2, this.currentCallback);
        final ResultRegistry resultRegistry = this.registry;
        final Bundle bundle = resultRegistry.pendingResults;
        final String str = this.key;
        Intrinsics.checkNotNullParameter(str, "key");
        resultRegistry.registerKey(str);
        final ActivityContract resultContract = this.contract;
        resultRegistry.callbacks.put(str, new CallbackEntry(callback, resultContract));
        LinkedHashMap registeredLaunchers = resultRegistry.parsedResults;
        if (registeredLaunchers.containsKey(str)) {
            Object pending = registeredLaunchers.get(str);
            registeredLaunchers.remove(str);
            callback.c(pending);
        }
        ResultData savedResult = (ResultData) StreamIds.readParcelable(bundle, str);
        if (savedResult != null) {
            bundle.remove(str);
            callback.c(new ResultData(savedResult.data, savedResult.resultCode));
        }
        ResultLauncher resultLauncher = new ResultLauncher(resultRegistry, str, resultContract, 1);
        LauncherHolder holder = this.launcherHolder;
        holder.launcher = resultLauncher;
        return new LauncherDisposable(0, holder);
    }
}
