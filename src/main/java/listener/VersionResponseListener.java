package listener;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the version request with the lookup's version, read from {"version": n}; an answer
 * without it fails the request.
 */
public final class VersionResponseListener implements Response.Listener<String> {
    private final CancellableContinuation<Integer> continuation;

    public VersionResponseListener(CancellableContinuation<Integer> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(String response) {
        Object result;
        try {
            result = new JSONObject(response).getInt("version");
        } catch (JSONException | NullPointerException e) {
            result = ResultKt.createFailure(e);
        }
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
