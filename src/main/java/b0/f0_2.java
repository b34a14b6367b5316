/*
 * Supplies values on demand. The kind passed to either constructor picks a branch of a(), which
 * returns a fresh object, a constant, a reflected method, a random number or null, or throws. The
 * second constructor ignores its extra argument.
 */
package b0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import app.calls.CookieInterceptor;

import java.lang.reflect.Method;
import java.util.UUID;

public final class f0_2 implements d8.a {
    public final int d_3;

    public f0_2(int kind) {
        this.d_3 = kind;
    }

    public f0_2(int kind, Object unused) {
        this.d_3 = kind;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Method method = null;
        switch (this.d_3) {
            case 0:
                // Kind 0 logs through w_2.d and then always throws f4.c_2.
                w_2.d("Unexpected call to default provider");
                throw new f4.c_2();
            case 1:
                return new x8.p_2(new x8.o_2());
            case 2:
                return UUID.randomUUID().toString();
            case 3:
                return unit;
            case 4:
                {
                    return null;
                }
            case 5:
                {
                    return null;
                }
            case 6:
                try {
                    // Looks up the non-public getThreadSession method on SQLiteDatabase and makes
                    // it accessible. Any failure, including a missing method, yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            case 7:
                try {
                    // Takes the method held by d4.b_2.g and searches its return type for
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal). A
                    // missing getter, return type or method, or any throw, yields null.
                    Method threadSessionGetter = (Method) ((p7.f_2) d4.b_2.g).getValue();
                    if (threadSessionGetter != null) {
                        Class<?> returnType = threadSessionGetter.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 8:
                {
                    h8.a random = h8.d_2.d;
                    // nextInt(2147418112) gives 0 to 2147418111, so the result ranges from 65536
                    // up to 2147483647, which is Integer.MAX_VALUE.
                    return random.a().nextInt(2147418112) + 65536;
                }
            case 9:
                {
                    return null;
                }
            case 10:
                // Kinds 10 and 17 throw when the matching CompositionLocal has no value provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                return new s4.f_2(0);
            case 12:
                {
                    return null;
                }
            case 13:
                {
                    return null;
                }
            case 14:
                {
                    return null;
                }
            case 15:
                return unit;
            case 16:
                return Boolean.TRUE;
            case 17:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default:
                {
                    // HTTP client with fixed timeouts, a ping interval and the app's interceptor
                    x8.o_2 builder = new x8.o_2();
                    // Each value goes through y8.b_2.b with its label. The interceptor is added to
                    // builder.c before the client is built, so every client from this branch
                    // carries it.
                    builder.v = y8.b_2.b(15L, "timeout");
                    builder.w = y8.b_2.b(30L, "timeout");
                    builder.x = y8.b_2.b(30L, "timeout");
                    builder.y = y8.b_2.b(20L, "interval");
                    builder.c.add(new CookieInterceptor());
                    return new x8.p_2(builder);
                }
        }
    }
}
