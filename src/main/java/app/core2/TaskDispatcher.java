/*
 * Groups unrelated callbacks behind one class: kind picks the behaviour inside each interface
 * method, and target is the single object every branch casts to the type it needs, so the
 * constructor's pair must agree. The branches turn a registration task result into a token string
 * or a retry, react to an install-permission activity result, and maintain an SQLite event store
 * (dropped-event metrics, age-based purge, metrics reset, rescheduling). They also run completion
 * actions for a finished task, build a no-backup database helper, post a gzip JSON batch over
 * HTTP, and remove one listener from a shared list. Methods that do not switch on kind still read
 * target as one fixed type.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.g1_2;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovia.q_2;

import com.pelmeren.mobile.update.UpdateActivity;

import f5.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k7.a0_2;
import k7.k0_2;
import k7.m0_2;
import k7.s_2;

import n6.p_2;

import q7.m_2;

/**
 * The kinds handled are: b uses 4 plus a default; c uses 0 plus a default; d uses 11, 12, 13 plus
 * a default; e uses 6, 7 plus a default. Any other value takes each method's default branch.
 */
public final class TaskDispatcher implements g.c_2, n6.a, n6.d_2, c4.c_2, o5.b_2, s6.d_2 {

    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(s_2 container) {
        // Returns target unchanged and ignores the container.
        return target;
    }

    @Override
    public Object b(p_2 task) throws IOException {
        switch (kind) {
            case 4: {
                s_2 messaging = (s_2) target;
                // The retry applies only when task.h() is false and the error message contains
                // FID_ALREADY_USED:. Every other outcome returns the task itself.
                if (!task.h()) {
                    Throwable error = task.e();
                    if (error != null && !TextUtils.isEmpty(error.getMessage()) && error.getMessage().contains("FID_ALREADY_USED:")) {
                        // Whatever c.m() returns is deleted before r() is called, so the retry
                        // starts without that cached entry.
                        Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                        ((f7.d_2) messaging.f).c.m().delete();
                        return messaging.r();
                    }
                }
                return task;
            }
            default: {
                Object result;
                // The task's fields are read under its lock a, so the completion flag, cancel
                // flag, failure and result all come from one consistent moment.
                synchronized (task.a) {
                    if (!task.c) {
                        throw new IllegalStateException("Task is not yet complete");
                    }
                    if (task.d) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    // IOException failures are rethrown as they are; any other failure is wrapped
                    // in n6.g_2.
                    if (IOException.class.isInstance(task.f)) {
                        throw IOException.class.cast(task.f);
                    }
                    Exception failure = task.f;
                    if (failure != null) {
                        throw new n6.g_2(failure);
                    }
                    result = task.e;
                }
                // Keys are checked in order: registration_id, then unregistered, then error. For
                // example, a bundle holding both registration_id and error returns the id, and
                // error "RST" alone becomes INSTANCE_ID_RESET.
                Bundle bundle = (Bundle) result;
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String registrationId = bundle.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // When no known key is present, the whole bundle is logged with a fresh Throwable
                // for its stack trace. It is then reported as SERVICE_NOT_AVAILABLE, the same as a
                // null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    @Override
    public void c(Object result) {
        switch (kind) {
            case 0: {
                UpdateActivity updateActivity = (UpdateActivity) target;
                g.b_2 activityResult = (g.b_2) result;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                String baseUrl = UpdatePackageVerifier.baseUrl;
                // The result itself is only checked for non-null; the branch depends on whether
                // the app may now request package installs.
                if (updateActivity.getPackageManager().canRequestPackageInstalls()) {
                    updateActivity.startInstall();
                } else {
                    updateActivity.setStatusMessage("Allow updates from Northwind, then tap Download again.");
                }
                return;
            }
            // The default branch forwards the raw result to f on the object that target.getValue()
            // yields.
            default:
                ((d8.c_2) ((g1_2) target).getValue()).f(result);
                return;
        }
    }

    @Override
    public Object d() {
        switch (kind) {
            case 11: {
                n5.h_2 store = (n5.h_2) target;
                // The builder's e, f, g and d are set before the query, so the k4.p_2 callback,
                // which receives builder and map, starts from these values.
                a0_2 builder = new a0_2();
                builder.e = null;
                builder.f = new ArrayList<>();
                builder.g = null;
                builder.d = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                j5.a metrics;
                try {
                    // setTransactionSuccessful is reached only if C returns, so a throw inside the
                    // row callback ends the transaction uncommitted; endTransaction always runs.
                    metrics = (j5.a) n5.h_2.C(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new k4.p_2(store, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 12: {
                n5.h_2 store = (n5.h_2) target;
                // cutoff is e.e() minus g.d. For example, 1,000,000 and 600,000 give 400,000, so
                // rows with timestamp_ms below 400,000 are counted and deleted.
                long cutoff = store.e.e() - store.g.d;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The per-transport count runs in the same transaction and with the same
                    // argument as the delete, so the numbers passed to store.x match the rows
                    // removed.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.x(count, j5.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed in finally even if x throws; such a throw then
                        // skips setTransactionSuccessful.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the delete count, boxed as Integer.
                return deleted;
            }
            case 13: {
                n5.h_2 store = (n5.h_2) ((m5.j_2) target).i;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Both statements share one transaction, so the table is emptied and
                    // last_metrics_upload_ms is stamped with e.e() together or not at all.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.e.e()).execute();
                    database.setTransactionSuccessful();
                    // Returning inside try still runs the finally, which ends the transaction
                    // after it was marked successful.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                a0_2 scheduler = (a0_2) target;
                // Makes one z call per context that p returns; an empty result does nothing and
                // still returns null.
                for (g5.j_2 transportContext : (Iterable<g5.j_2>) ((n5.h_2) scheduler.e).p(new f7.g_2(10))) {
                    ((a7.i_2) scheduler.f).z(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void e(p_2 task) {
        switch (kind) {
            case 6:
                k0_2.b((Intent) target);
                return;
            case 7:
                ((m0_2) target).b.c(null);
                return;
            // Passing false means a run already in progress is not interrupted; only a run that
            // has not started is prevented.
            default:
                ((ScheduledFuture<?>) target).cancel(false);
                return;
        }
    }

    @Override
    public c4.d_2 f(c4.b_2 configuration) {
        Context context = (Context) target;
        String name = configuration.b;
        q_2 callback = configuration.c;
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Null and empty names are both rejected before the helper is built, as the no-backup
        // location needs a name.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new d4.g_2(context, name, callback, true, true);
    }

    /**
     * Sends one batch and maps every outcome to an e5.b_2 holding a status, an optional redirect
     * URL and a next-request delay. Connection failures give a local 500 and encoding or write
     * failures a local 400. Redirects carry their Location, and only a 200 reads a body for the
     * delay.
     */
    public e5.b_2 execute(a7.i_2 request) throws IOException {
        e5.c_2 backend = (e5.c_2) target;
        URL url = (URL) request.e;
        String tag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from backend.g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 go back to the caller with their
        // Location below.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // These headers declare a gzip JSON body, which matches the GZIPOutputStream that wraps
        // the output below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.g;
        // The key header is added only when request.g is set; otherwise the request goes without
        // it.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    z5.d_2 encoder = backend.a_2;
                    f5.i_2 batch = (f5.i_2) request.f;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    z6.c_2 encoderConfig = (z6.c_2) encoder.d;
                    z6.d_2 jsonWriter = new z6.d_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                    jsonWriter.f(batch);
                    jsonWriter.h();
                    jsonWriter.b.flush();
                } catch (Throwable th) {
                    try {
                        // These nested catches close each stream and attach any close failure as
                        // suppressed, the same as try-with-resources would.
                        gzipOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closing the gzip stream writes its trailer, and this happens before outputStream
                // closes so the body is complete.
                gzipOutputStream.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            n9.b_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new e5.b_2(500, null, 0L);
        } catch (x6.b_2 | IOException e) {
            n9.b_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new e5.b_2(400, null, 0L);
        }
        // Failures from here on are not mapped to a status; an IOException from getResponseCode or
        // from reading the body leaves the method.
        int responseCode = connection.getResponseCode();
        Integer status = Integer.valueOf(responseCode);
        String statusTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", status));
        }
        n9.b_2.n("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        n9.b_2.n("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Only these three codes count as redirects; 303 or 308 fall to the non-200 branch with no
        // URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = connection.getHeaderField("Location");
            return new e5.b_2(responseCode, new URL(headerField), 0L);
        }
        if (responseCode != 200) {
            return new e5.b_2(responseCode, null, 0L);
        }
        InputStream inputStream = connection.getInputStream();
        e5.b_2 response;
        try {
            InputStream responseStream;
            // Decompression depends on the response header, so an uncompressed 200 is read
            // directly.
            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                responseStream = new GZIPInputStream(inputStream);
            } else {
                responseStream = inputStream;
            }
            try {
                // Field a of the parsed body becomes the next-request delay; the non-200 paths
                // above report 0.
                long nextRequestMillis = n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                response = new e5.b_2(responseCode, null, nextRequestMillis);
            } catch (Throwable th3) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable th5) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th6) {
                    th5.addSuppressed(th6);
                }
            }
            throw th5;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    public void removeMatching() {
        d8.e_2 listener = (d8.e_2) target;
        synchronized (l0.l_2.c) {
            Object current = l0.l_2.h;
            Intrinsics.checkNotNullParameter(current, "<this>");
            // A new list is built and then assigned to h, so the list previously held in h is
            // never modified in place.
            ArrayList list = new ArrayList<>(m_2.H((Iterable) current));
            Iterator iterator = ((Iterable) current).iterator();
            boolean removed = false;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                boolean keep = true;
                // only the first matching element is dropped
                if (!removed && Intrinsics.areEqual(element, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    list.add(element);
                }
            }
            // For example, h = [A, L, B, L] with listener L becomes [A, B, L]; if nothing matches,
            // h is replaced by an equal copy.
            l0.l_2.h = list;
        }
    }
}
