/*
 * Fetches the film's details in the background and fills the details screen on the main thread.
 * doInBackground builds the player API address from the account's url, username and password (each
 * passed through Encrypt.encrypt) and the film id, then parses the reply; any failure yields null.
 * onPostExecute shows only the known name on null. Otherwise it copies the info fields into the
 * texts, sets the trailer and its button, and loads the poster and backdrop with Glide.
 */
package Q2;

import android.os.AsyncTask;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quarovel.xc.MovieInfoActivity;
import com.quarovel.xc.R;
import com.quarovel.xc.encryption.Encrypt;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

import tasks.UpdateTask;

/**
 * MovieInfoActivity's film details from the account's panel (its player API's VOD info for the
 * film's id): name, plot, directors, cast, duration, rating and release date into the screen's
 * texts, the poster and backdrop images, and the trailer, whose button shows only when there is
 * one.
 */
public class MovieInfoTask extends AsyncTask<Void, Void, JSONObject> {
    public final MovieInfoActivity activity;

    public MovieInfoTask(MovieInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        MovieInfoActivity a = activity;
        try {
            // Username and password are URL-encoded so characters such as & or spaces cannot break
            // the query; the server url and the film id go in unencoded.
            String url = Encrypt.encrypt(a.api.url) + "/player_api.php?username=" + URLEncoder.encode(Encrypt.encrypt(a.api.username), "UTF-8")
                    + "&password=" + URLEncoder.encode(Encrypt.encrypt(a.api.password), "UTF-8") + "&action=get_vod_info&vod_id=" + a.movie_id;
            return new JSONObject(UpdateTask.fetch(url));
        } catch (Exception e) {
            // Network, encoding and JSON errors all end here alike, so the screen cannot tell them
            // apart.
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject reply) {
        MovieInfoActivity a = activity;
        if (reply == null) {
            a.eName.setText(a.movie_name);
            return;
        }
        // A missing object becomes an empty one, so every optString below returns its fallback
        // instead of failing.
        JSONObject info = reply.optJSONObject("info") != null ? reply.optJSONObject("info") : new JSONObject();
        JSONObject data = reply.optJSONObject("movie_data") != null ? reply.optJSONObject("movie_data") : new JSONObject();
        // The name falls back from info, to movie_data, to the name the screen was opened with.
        a.eName.setText(info.optString("name", data.optString("name", a.movie_name)));
        // plot is used first; description only when plot is absent.
        a.eDes.setText(info.optString("plot", info.optString("description")));
        a.eData.setText(info.optString("director"));
        a.eCas.setText(info.optString("cast", info.optString("actors")));
        a.eDur.setText(info.optString("duration"));
        a.eLang.setText(info.optString("rating"));
        a.eRat.setText(info.optString("releasedate"));
        a.trailer = info.optString("youtube_trailer");
        // Hiding the button when no address came back means ButtonClickListener's trailer path
        // only runs with one.
        a.trailer_btn.setVisibility(a.trailer.isEmpty() ? View.GONE : View.VISIBLE);
        String poster = info.optString("movie_image", a.movie_image);
        JSONArray backdrops = info.optJSONArray("backdrop_path");
        // Only the first backdrop is used. An empty or absent backdrop_path makes the poster's
        // address double as the backdrop.
        String backdrop = backdrops != null && backdrops.length() > 0 ? backdrops.optString(0) : poster;
        // Glide is skipped for an empty address, leaving the view's current image in place.
        if (poster != null && !poster.isEmpty()) {
            Glide.with(a).load(poster).placeholder(R.drawable.poster_placeholder).error(R.drawable.poster_placeholder).into(a.poster);
        }
        if (backdrop != null && !backdrop.isEmpty()) {
            Glide.with(a).load(backdrop).placeholder(R.drawable.movie_backdrop_placeholder).error(R.drawable.movie_backdrop_placeholder).into(a.backgroundImg);
        }
    }
}
