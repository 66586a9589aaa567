/*
 * Handles the reply to a content-list request. On success it casts the payload to a JSONArray and,
 * by the holder's type string, starts a ContentsTask on a new thread with an index for that type.
 * On error it starts nothing, only setting that type's failure flag on the target XCUpdateContents
 * and showing a status text. Both paths read the holder's type and target and use the same six-way
 * mapping from type to flag. A type that matches none of the strings makes the callback do
 * nothing.
 */
package com.quarovel.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import com.quarovel.xc.updatecontents.XCUpdateContents;

import org.json.JSONArray;

import request.RequestHolder;
import strings.protection.runtime.support.crypto.decoder.StringDecryptor;
import tasks.ContentsTask;
import ui.StatusText;

/**
 * Keeps no state of its own; both callbacks only read the holder and write flags on its target.
 */
public final class UpdateContentsCallback implements Response.Listener, Response.ErrorListener {

    /**
     * Supplies the type string that picks a branch and the target, which must be an
     * XCUpdateContents.
     */
    public final RequestHolder holder;

    public UpdateContentsCallback(RequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(Object response) {
        // The request must deliver a JSONArray; any other payload throws ClassCastException before
        // a branch is chosen.
        JSONArray array = (JSONArray) response;

        // The type must not be null. A null type throws on the first equals call.
        String type = holder.type;

        // The cast comes before the type checks, so a target of another class throws even when no
        // branch would match.
        XCUpdateContents act = (XCUpdateContents) holder.target;

        String tag = StringDecryptor.decrypt("ScKit-0fa2dc5de85cd9409203a872809f32c3", "ScKit-9e01568c420a2e19");

        // Process the received list in the background; on failure mark the content type as failed and report it.
        if (type.equals(StringDecryptor.decrypt("ScKit-0af02891ecdd662d450979694d56ed86", "ScKit-9e01568c420a2e19"))) {
            try {
                // Each reply gets a new thread, and the task runs on it; the thread ends with the
                // task. This catch only covers building or starting the task, not errors raised
                // while it runs.
                new Thread(new ContentsTask(act, array, 3)).start();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-cce2de95eaed78ba2811cdf3dc8608f9ac7d207f922284eb4f8ce6f29dc0a7a0", "ScKit-9e01568c420a2e19"));
                // Each type has its own flag on the activity; this catch and the matching branch
                // in onErrorResponse set the same one.
                act.failedFirst = true;
                StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-5d287ba63c4ea0ec68475854885d0662", "ScKit-9e01568c420a2e19"), null, null);
            }
        } else if (type.equals(StringDecryptor.decrypt("ScKit-04dbb550a3a31eb47ffcd452bf6bb1b9", "ScKit-9e01568c420a2e19"))) {
            try {
                // The index does not follow branch order: the first type uses 3, this one 0, the
                // next two 1 and 2, and the last two 5 and 4. Keep each type paired with its index
                // if branches are reordered.
                new Thread(new ContentsTask(act, array, 0)).start();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-cce2de95eaed78ba2811cdf3dc8608f9887739bbb6f05400705a8800c036556c", "ScKit-9e01568c420a2e19"));
                act.failedSecond = true;
                StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-f763d239ddc6fd8567445e07b70924d7", "ScKit-9e01568c420a2e19"), null, null);
            }
        } else if (type.equals(StringDecryptor.decrypt("ScKit-7e25afed20c08753c6799ef8f5eb3086", "ScKit-9e01568c420a2e19"))) {
            try {
                new Thread(new ContentsTask(act, array, 1)).start();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-cce2de95eaed78ba2811cdf3dc8608f9b727ad90988b6ff48bfdf6d56133a05f", "ScKit-9e01568c420a2e19"));
                act.failedThird = true;
                StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-7f3ad203257c42c29fb7ce48e10a7c69", "ScKit-9e01568c420a2e19"), null, null);
            }
        } else if (type.equals(StringDecryptor.decrypt("ScKit-81639796b7bddd0a02da706267bf4534", "ScKit-9e01568c420a2e19"))) {
            try {
                new Thread(new ContentsTask(act, array, 2)).start();
            } catch (Exception e) {
                // Unlike the other branches, the flag and status are set before logging; if
                // showing the status throws, nothing is logged.
                act.failedFourth = true;
                StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-2216450a678992b6b05b612c1189e3ef", "ScKit-9e01568c420a2e19"), null, null);
                Log.d(tag, StringDecryptor.decrypt("ScKit-cce2de95eaed78ba2811cdf3dc8608f9eb6e629024b6c323717e70014b6deb7d", "ScKit-9e01568c420a2e19"));
            }
        } else if (type.equals(StringDecryptor.decrypt("ScKit-bb55f301aabb5c99870723f7a298434f", "ScKit-adc084fb82c1b4e4"))) {
            try {
                new Thread(new ContentsTask(act, array, 5)).start();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-cce2de95eaed78ba2811cdf3dc8608f9f146222e11fee94696acb6ec779b8ecb", "ScKit-9e01568c420a2e19"));
                act.failedFifth = true;
                StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-cfdb382ea8ae8c463ec3dfb5f36b69be", "ScKit-9e01568c420a2e19"), null, null);
            }
        } else if (type.equals(StringDecryptor.decrypt("ScKit-d09d3ddc4050375d30ae64cdd4f60912", "ScKit-adc084fb82c1b4e4"))) {
            try {
                new Thread(new ContentsTask(act, array, 4)).start();
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-cce2de95eaed78ba2811cdf3dc8608f9f27dcf5c053ef9e331dc7ee8c1772789", "ScKit-9e01568c420a2e19"));
                act.failedSixth = true;
                StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-2f97b09673e7b24fad5110d738028858", "ScKit-9e01568c420a2e19"), null, null);
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A null type throws NullPointerException at the first equals call, as in onResponse.
        String type = holder.type;

        XCUpdateContents act = (XCUpdateContents) holder.target;

        // Logs before branching, so each error is logged even when no type matches.
        Log.d(StringDecryptor.decrypt("ScKit-f9a756b8b2817bea2dfe85706b955e83", "ScKit-adc084fb82c1b4e4"),
                StringDecryptor.decrypt("ScKit-be10f8cbbc88d8abf77adb91719f3ea24c15bb675d53e6fd16b17391b15320a9f8eba96ea9116e94f62b10e418689dcd586d8531f470f662c5aab8514b887b9f", "ScKit-adc084fb82c1b4e4"));

        // Mark the requested content type as failed and report it.
        if (type.equals(StringDecryptor.decrypt("ScKit-110449c4ee2a3bed231f9360b294ca4a", "ScKit-adc084fb82c1b4e4"))) {
            act.failedFirst = true;
            StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-eac16e5b4a19517e03b7b35254b596f1", "ScKit-adc084fb82c1b4e4"), null, null);
        } else if (type.equals(StringDecryptor.decrypt("ScKit-5b8c716c8028d111c8e37f829e656b45", "ScKit-adc084fb82c1b4e4"))) {
            act.failedSecond = true;
            StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-83a024fa37e47fdfa536ba5b15adc4f5", "ScKit-adc084fb82c1b4e4"), null, null);
        } else if (type.equals(StringDecryptor.decrypt("ScKit-ddae8af04ef32a901a0bd11919a12226", "ScKit-adc084fb82c1b4e4"))) {
            act.failedThird = true;
            StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-00f732bbdc8038c908b7e97f80529dc5", "ScKit-adc084fb82c1b4e4"), null, null);
        } else if (type.equals(StringDecryptor.decrypt("ScKit-5b24538b2dbfb383b4b0b9a2442dd7ba", "ScKit-adc084fb82c1b4e4"))) {
            act.failedFourth = true;
            StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-f0436fb1b594dea43c1050e04dd87b89", "ScKit-adc084fb82c1b4e4"), null, null);
        } else if (type.equals(StringDecryptor.decrypt("ScKit-bb55f301aabb5c99870723f7a298434f", "ScKit-adc084fb82c1b4e4"))) {
            act.failedFifth = true;
            StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-6e6eed172849e2b64c866f0b24b1724a", "ScKit-adc084fb82c1b4e4"), null, null);
        } else if (type.equals(StringDecryptor.decrypt("ScKit-d09d3ddc4050375d30ae64cdd4f60912", "ScKit-adc084fb82c1b4e4"))) {
            act.failedSixth = true;
            StatusText.show(act.statusView, StringDecryptor.decrypt("ScKit-70e45fd55a5abc78c6cae937a0282485", "ScKit-adc084fb82c1b4e4"), null, null);
        }
    }

}
