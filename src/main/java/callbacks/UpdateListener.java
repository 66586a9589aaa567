/*
 * Two-callback contract for one JSON request: the parsed object on success, or a status code and
 * message on failure, each with the request's tag.
 */
package callbacks;

import org.json.JSONObject;

/**
 * Receives the outcome of a BasicAuthJsonRequest JSON request, labelled with the request's tag.
 */
public interface UpdateListener {
    void onRequestResponse(JSONObject response, String tag);

    /** code is the HTTP status, or 0 when no response came back. */
    void onRequestFailed(int code, String message, String tag);
}
