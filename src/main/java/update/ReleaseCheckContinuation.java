/*
 * Coroutine body shared by four tasks, chosen by id. Every branch first passes the resumed value
 * to p6.b_2.B. Branches 0 and 3 then return Unit, branch 2 returns the Choreographer, and branch 1
 * fetches the stable release and parses it. Branch 1 returns the release only when its version
 * code is above 6, and null otherwise. e builds a fresh copy through l and runs o on that copy.
 */
package update;

import android.view.Choreographer;

import app.core2.AndroidRelease;
import app.core2.AppDeployment;
import app.core2.UpdateEnvelopeParser;
import app.core2.UpdatePackageVerifier;

public final class ReleaseCheckContinuation extends v7.i_2 implements d8.e_2 {

    /**
     * Selects the branch in e, l and o; l copies it into each new instance, so a copy runs the
     * same task.
     */
    public final int id;

    public ReleaseCheckContinuation(int i, t7.c_2 continuation, int i2) {
        super(i, continuation);
        this.id = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                // Cases 0 and default discard o's result and return Unit, while cases 1 and 2
                // return whatever o returns.
                ReleaseCheckContinuation continuation = (ReleaseCheckContinuation) l(obj, (t7.c_2) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                continuation.o(unit);
                return unit;
            }
            case 1:
                return ((ReleaseCheckContinuation) l(obj, (t7.c_2) obj2)).o(kotlin.Unit.INSTANCE);
            case 2:
                return ((ReleaseCheckContinuation) l(obj, (t7.c_2) obj2)).o(kotlin.Unit.INSTANCE);
            default: {
                ReleaseCheckContinuation continuation = (ReleaseCheckContinuation) l(obj, (t7.c_2) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                continuation.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final t7.c_2 l(Object obj, t7.c_2 continuation) {
        switch (this.id) {
            case 0:
                // Every copy passes 2 and the new continuation to the superclass; only id varies.
                return new ReleaseCheckContinuation(2, continuation, 0);
            case 1:
                return new ReleaseCheckContinuation(2, continuation, 1);
            case 2:
                return new ReleaseCheckContinuation(2, continuation, 2);
            default:
                return new ReleaseCheckContinuation(2, continuation, 3);
        }
    }

    @Override
    public final Object o(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                p6.b_2.B(obj);
                return unit;
            case 1:
                p6.b_2.B(obj);
                // z is passed, still false, as the third argument of the call object, and later
                // holds the version check's result.
                boolean z = false;
                AndroidRelease androidRelease = null;
                // The request is made only when m8.e_2.b0 returns false for this embedded
                // constant; otherwise null is returned without network access.
                if (!m8.e_2.b0("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKLYNI9zk/s+TORIPWV93mRNqINr2oGnOX4qxoJhzVcLOAs3fcnTMFxbLvvCkKAKFWWAbjYc9L9iGQjYKy0RBjw==")) {
                    k7.s_2 requestBuilder = new k7.s_2();
                    // Always the stable endpoint under AppDeployment.UPDATE_BASE_URL, sent with
                    // Cache-Control no-cache and no request body.
                    requestBuilder.t(AppDeployment.UPDATE_BASE_URL + "/api/android/releases/stable");
                    requestBuilder.n("Cache-Control", "no-cache");
                    requestBuilder.q("GET", null);
                    g5.h_2 request = requestBuilder.i();
                    x8.p_2 httpClient = (x8.p_2) UpdatePackageVerifier.httpClient$delegate.getValue();
                    httpClient.getClass();
                    // The client comes from the lazy httpClient$delegate on UpdatePackageVerifier,
                    // and e() returns the response read in the try block.
                    x8.s_2 response = new b9.j_2(httpClient, request, z).e();
                    try {
                        // A response for which e() is false throws with response.g in the message.
                        // For example, g = 503 gives "Acme update request failed (503)".
                        if (!response.e()) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Acme update request failed (");
                            sb.append(response.g);
                            sb.append(')');
                            throw new IllegalArgumentException(sb.toString());
                        }
                        x8.u_2 responseBody = response.j;
                        // A missing body becomes the empty string, so parseEnvelope never receives
                        // null from here.
                        String body = responseBody != null ? responseBody.r() : null;
                        if (body == null) {
                            body = "";
                        }
                        AndroidRelease release = UpdateEnvelopeParser.parseEnvelope(body);
                        // only releases above version code 6 are offered
                        if (release.versionCode > 6L) {
                            z = true;
                        }
                        // For example, versionCode 7 sets z and that release is returned, while 6
                        // or lower leaves the result null.
                        if (z) {
                            androidRelease = release;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            d6.a.e(response, th);
                        }
                    }
                    // On the success path the response is closed here, after the release has been
                    // parsed.
                    response.close();
                }
                return androidRelease;
            case 2:
                p6.b_2.B(obj);
                // Choreographer.getInstance returns the instance for the current thread and needs
                // a Looper on that thread.
                return Choreographer.getInstance();
            default:
                p6.b_2.B(obj);
                return unit;
        }
    }
}
