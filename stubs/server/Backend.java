// Stand-in for the app's backend (sign-in, push registration, calls and their signaling socket, update releases), on mockwebserver3.
package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import mockwebserver3.SocketEffect;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One server on this machine that answers every request the app makes (PROTOCOL in the README).
 * start() runs it once per class loader and points the app's settings at it; tests add actors,
 * choose who the next browser sign-in is, and read what it recorded.
 */
public final class Backend extends Dispatcher {
    public static final String CALLBACK_URI = "ggds://access/callback";
    private static final long SESSION_MILLIS = 8 * 3600_000L;
    private static Backend running;

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> actors = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<String>> registrations = new HashMap<>();
    private final List<String> declines = new ArrayList<>();
    private final Map<String, Call> calls = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private String nextSignIn;
    private String release;
    private int droppedReleaseAnswers;

    /** A call between two actors, its state (ringing, answered, declined, ended) and the messages relayed. */
    public final class Call {
        public final String id;
        public final String callerId;
        public final String calleeId;
        public volatile String state = "ringing";
        public final List<String> relayed = new ArrayList<>();
        final WebSocket[] sockets = new WebSocket[2];
        final List<List<String>> queued = List.of(new ArrayList<>(), new ArrayList<>());

        Call(String id, String callerId, String calleeId) {
            this.id = id;
            this.callerId = callerId;
            this.calleeId = calleeId;
        }

        /** Whether the caller's ("caller") or the callee's side has its socket open. */
        public boolean connected(String role) {
            synchronized (Backend.this) {
                return sockets[role.equals("caller") ? 0 : 1] != null;
            }
        }
    }

    private static final class Session {
        final String actorId;
        final long expiresAt;

        Session(String actorId, long expiresAt) {
            this.actorId = actorId;
            this.expiresAt = expiresAt;
        }
    }

    private Backend() {
    }

    /**
     * The running server, started on the loopback address at its first use. The app's settings
     * (system properties read once by app.core2.AppDeployment) are pointed at it, so this must run
     * before any app class reads AppDeployment.
     */
    public static synchronized Backend start() {
        if (running == null) {
            Backend backend = new Backend();
            backend.server.setDispatcher(backend);
            try {
                backend.server.start(InetAddress.getLoopbackAddress(), 0);
            } catch (IOException e) {
                throw new IllegalStateException("The server could not start", e);
            }
            String url = backend.url();
            for (String name : new String[] {"ggds.api", "ggds.board", "ggds.app", "ggds.updates"}) {
                System.setProperty(name, url);
            }
            if (!app.core2.AppDeployment.API_BASE_URL.equals(url)) {
                throw new IllegalStateException("AppDeployment was read before the server started");
            }
            running = backend;
        }
        return running;
    }

    /** The base URL, without a trailing slash. */
    public String url() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public synchronized Backend addActor(String actorId, String name) {
        actors.put(actorId, name);
        return this;
    }

    /** The actor the sign-in page signs in next. */
    public synchronized void signInAs(String actorId) {
        nextSignIn = actorId;
    }

    /** A session token for the actor, as a token exchange would give it. */
    public synchronized String issueSession(String actorId) {
        String token = token();
        sessions.put(token, new Session(actorId, System.currentTimeMillis() + SESSION_MILLIS));
        return token;
    }

    public synchronized List<String> registrations(String actorId) {
        return new ArrayList<>(registrations.getOrDefault(actorId, List.of()));
    }

    public synchronized List<String> declines() {
        return new ArrayList<>(declines);
    }

    public synchronized List<Call> calls() {
        return new ArrayList<>(calls.values());
    }

    /** The envelope GET /api/android/releases/stable answers. */
    public synchronized void setRelease(String envelope) {
        release = envelope;
    }

    /** The next count release requests lose the connection before the answer's body, as a failing network does. */
    public synchronized void dropReleaseAnswers(int count) {
        droppedReleaseAnswers = count;
    }

    /** The bytes GET /api/android/releases/files/name answers. */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getUrl();
        String method = request.getMethod();
        List<String> path = url.pathSegments();
        String route = method + " " + url.encodedPath();
        try {
            if (route.equals("GET /v1/platform/access/authorize")) {
                return authorize(url);
            }
            if (route.equals("POST /v1/platform/access/token")) {
                return exchange(body(request));
            }
            if (route.equals("GET /api/android/releases/stable") && droppedReleaseAnswers > 0) {
                droppedReleaseAnswers--;
                return new MockResponse.Builder().body("{}").onResponseBody(new SocketEffect.CloseSocket(true, false, false)).build();
            }
            if (route.equals("GET /api/android/releases/stable")) {
                return release == null ? error(404, "No release") : json(200, release);
            }
            if (method.equals("GET") && path.size() == 5 && url.encodedPath().startsWith("/api/android/releases/files/")) {
                byte[] bytes = files.get(path.get(4));
                return bytes == null ? error(404, "File not found")
                        : new MockResponse.Builder().setHeader("Content-Type", "application/vnd.android.package-archive").body(new Buffer().write(bytes)).build();
            }
            String actorId = signedIn(request);
            if (actorId == null) {
                return error(401, "Not signed in");
            }
            if (route.equals("POST /v1/push/installations")) {
                String installationId = body(request).optString("installationId");
                if (installationId.isEmpty()) {
                    return error(400, "Missing installationId");
                }
                registrations.computeIfAbsent(actorId, k -> new ArrayList<>()).add(installationId);
                return new MockResponse.Builder().code(204).build();
            }
            if (route.equals("POST /v1/calls")) {
                String peer = body(request).optString("peerActorId");
                if (!actors.containsKey(peer)) {
                    return error(404, "Actor not found");
                }
                Call call = new Call("ca_" + token().substring(0, 20), actorId, peer);
                calls.put(call.id, call);
                return json(200, callInfo(call, actorId));
            }
            if (route.equals("GET /v1/calls/incoming")) {
                for (Call call : calls.values()) {
                    if (call.calleeId.equals(actorId) && call.state.equals("ringing")) {
                        return json(200, callInfo(call, actorId));
                    }
                }
                return new MockResponse.Builder().code(204).build();
            }
            Call call = path.size() == 4 && path.get(0).equals("v1") && path.get(1).equals("calls") ? calls.get(path.get(2)) : null;
            boolean party = call != null && (call.callerId.equals(actorId) || call.calleeId.equals(actorId));
            if (route.endsWith("/answer") && method.equals("POST")) {
                if (!party || !call.calleeId.equals(actorId)) {
                    return error(404, "Call not found");
                }
                if (call.state.equals("declined") || call.state.equals("ended")) {
                    return error(409, "Call is over");
                }
                call.state = "answered";
                return json(200, callInfo(call, actorId));
            }
            if (route.endsWith("/decline") && method.equals("POST")) {
                if (!party) {
                    return error(404, "Call not found");
                }
                call.state = "declined";
                declines.add(call.id);
                send(call, 0, new JSONObject().put("version", 1).put("type", "status").put("text", "Call declined").toString());
                return new MockResponse.Builder().code(204).build();
            }
            if (route.endsWith("/socket") && method.equals("GET")) {
                if (!party) {
                    return error(404, "Call not found");
                }
                // In a call to oneself the first socket is the caller's side, the next the callee's.
                int side = !call.callerId.equals(actorId) || call.calleeId.equals(actorId) && call.sockets[0] != null ? 1 : 0;
                return new MockResponse.Builder().webSocketUpgrade(new Side(call, side)).build();
            }
            return error(404, "Not found");
        } catch (JSONException e) {
            return error(400, "Invalid JSON");
        }
    }

    /** The sign-in page: signs in the chosen actor and sends the browser back with a one-time code. */
    private MockResponse authorize(HttpUrl url) {
        String challenge = url.queryParameter("code_challenge");
        String state = url.queryParameter("state");
        if (challenge == null || state == null || !"S256".equals(url.queryParameter("code_challenge_method"))
                || !CALLBACK_URI.equals(url.queryParameter("redirect_uri"))) {
            return error(400, "Invalid sign-in request");
        }
        if (nextSignIn == null) {
            return error(400, "Nobody to sign in");
        }
        String code = token();
        codes.put(code, new String[] {nextSignIn, challenge});
        return new MockResponse.Builder().code(302)
                .setHeader("Location", CALLBACK_URI + "?code=" + code + "&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8)).build();
    }

    private MockResponse exchange(JSONObject body) throws JSONException {
        String[] grant = codes.remove(body.optString("code"));
        if (grant == null) {
            return error(400, "Invalid or used sign-in code");
        }
        if (!grant[1].equals(challenge(body.optString("verifier")))) {
            return error(400, "Code verifier does not match");
        }
        long expiresAt = System.currentTimeMillis() + SESSION_MILLIS;
        String token = token();
        sessions.put(token, new Session(grant[0], expiresAt));
        return json(200, new JSONObject().put("sessionToken", token).put("expiresAt", expiresAt).toString());
    }

    private String callInfo(Call call, String actorId) throws JSONException {
        boolean caller = call.callerId.equals(actorId);
        JSONObject ice = new JSONObject().put("url", "turn:" + server.getHostName() + ":3478")
                .put("username", actorId).put("password", token());
        return new JSONObject().put("id", call.id).put("peerName", actors.get(caller ? call.calleeId : call.callerId))
                .put("role", caller ? "caller" : "callee").put("socketPath", "/v1/calls/" + call.id + "/socket")
                .put("iceServers", new JSONArray().put(ice)).toString();
    }

    /** One side's signaling socket (0 the caller, 1 the callee): relays its messages to the other side. */
    private final class Side extends WebSocketListener {
        private final Call call;
        private final int side;

        Side(Call call, int side) {
            this.call = call;
            this.side = side;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (Backend.this) {
                call.sockets[side] = webSocket;
                if (side == 1) {
                    webSocket.send("{\"version\":1,\"type\":\"ready\"}");
                }
                for (String message : call.queued.get(side)) {
                    webSocket.send(message);
                }
                call.queued.get(side).clear();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (Backend.this) {
                String type;
                try {
                    JSONObject message = new JSONObject(text);
                    type = message.getInt("version") == 1 ? message.getString("type") : "";
                } catch (JSONException e) {
                    type = "";
                }
                if (type.isEmpty()) {
                    webSocket.send("{\"version\":1,\"type\":\"error\",\"message\":\"Invalid signaling message\"}");
                    return;
                }
                if (type.equals("hangup")) {
                    call.state = "ended";
                }
                call.relayed.add(text);
                send(call, 1 - side, text);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(webSocket);
        }

        private void closed(WebSocket webSocket) {
            synchronized (Backend.this) {
                if (call.sockets[side] == webSocket) {
                    call.sockets[side] = null;
                }
            }
        }
    }

    /** Sends to one side of a call, or keeps the message until that side connects. */
    private void send(Call call, int side, String message) {
        if (call.sockets[side] == null) {
            call.queued.get(side).add(message);
        } else {
            call.sockets[side].send(message);
        }
    }

    private String signedIn(RecordedRequest request) {
        String cookies = request.getHeaders().get("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            Session session = pair.length == 2 && pair[0].equals("CF_Authorization") ? sessions.get(pair[1]) : null;
            if (session != null && session.expiresAt > System.currentTimeMillis()) {
                return session.actorId;
            }
        }
        return null;
    }

    private static JSONObject body(RecordedRequest request) throws JSONException {
        String text = request.getBody() == null ? "" : request.getBody().utf8();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse.Builder().code(code).setHeader("Content-Type", "application/json").body(body).build();
    }

    private static MockResponse error(int code, String message) {
        return json(code, "{\"error\":" + JSONObject.quote(message) + "}");
    }

    /** 32 random bytes in unpadded base64url: 43 characters. */
    private String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
