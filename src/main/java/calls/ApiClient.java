/*
 * The backend's base URL and the shared HTTP client of the call feature (b0.f0_2's default kind:
 * fixed timeouts and the session cookie), with the requests the app makes of the backend.
 */
package calls;

import http.HttpClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {
    public static final String BASE_URL = app.core2.AppDeployment.API_BASE_URL;

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static HttpClient client;

    private ApiClient() {
    }

    public static synchronized HttpClient httpClient() {
        if (client == null) {
            client = (HttpClient) new b0.f0_2(18).a();
        }
        return client;
    }

    /**
     * Sends one request to the backend and returns its body, or null when the answer has none
     * (204). A failed status throws with the server's message.
     */
    public static String request(String method, String path, String json) throws IOException {
        RequestBody body = json == null ? (method.equals("GET") ? null : RequestBody.create(new byte[0], JSON)) : RequestBody.create(json, JSON);
        Request request = new Request.Builder().url(BASE_URL + path).header("Accept", "application/json").method(method, body).build();
        try (Response response = httpClient().okhttp.newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException(errorMessage(text, response.code()));
            }
            return response.code() == 204 ? null : text;
        }
    }

    /** The message of a failed answer's {"error":"..."} body. */
    private static String errorMessage(String text, int code) {
        try {
            return new JSONObject(text).getString("error");
        } catch (JSONException e) {
            return "Server answered " + code;
        }
    }

    public static void declineCall(String callId) throws IOException {
        request("POST", "/v1/calls/" + callId + "/decline", null);
    }
}
