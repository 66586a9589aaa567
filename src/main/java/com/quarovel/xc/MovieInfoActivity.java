/*
 * Shows the details of one movie. onCreate reads the name, id, category, image, extra data and
 * type from the intent extras, loads the saved server into api and sizes the poster. It then picks
 * one of three paths by a stored AppSettings value: run Q2.MovieInfoTask, fetch the details over
 * the network through loadMovieInfo, or show only the poster and name that were passed in.
 * onRequestResponse routes replies by request id, either to showMovieInfo, which fills the text
 * views and images, or to saveAndReload, which stores new encrypted credentials and repeats the
 * details request. api, sharedPreferences, streamId and movie_id must all be set before
 * loadMovieInfo runs.
 */
package com.quarovel.xc;

import compat.WindowHelper;

import insets.WindowInsetsHelper;

import K4.ButtonClickListener;

import data.AccountEpisodeDbHelper;

import callbacks.UpdateListener;

import model.ServerInfo;

import prefs.PrefsStore;

import text.StringUtils;

import settings.AppSettings;

import session.SessionHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.DisplayInfo;
import com.quarovel.util.Methods;
import com.android.volley.Request;
import com.google.android.gms.internal.ads.BasicAuthJsonRequest;
import com.google.android.gms.internal.ads.AppShortcuts;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Shows the details of one movie from the intent extras and, depending on a stored setting, from a
 * network request. Results arrive through onRequestResponse and onRequestFailed, and the id argument
 * tells the requests apart.
 */
public class MovieInfoActivity extends Activity implements UpdateListener {

    /**
     * Server record loaded in onCreate. loadMovieInfo uses its url, username and password as
     * fallbacks, so a request made before onCreate has set it would throw.
     */
    public ServerInfo api;
    public Button btn_play;
    public Button trailer_btn;
    public JSONObject sinopsis;
    public JSONObject series;
    public TextView eName;
    public TextView eCas;
    public TextView eRat;
    public TextView eDes;
    public TextView eData;
    public TextView eDur;
    public TextView eLang;
    /**
     * Starts as the intent extra, and showMovieInfo overwrites it with the name from the server
     * reply.
     */
    public String movie_name;
    public String movie_id;
    public String cat_name;
    public String movie_image;
    public String extra_data;
    public String description;
    public String genere;
    public String poster_url;
    /**
     * Assigned only in the network branch of onCreate, just before the first loadMovieInfo call.
     * loadMovieInfo appends it to the request URL.
     */
    public String streamId;
    public ImageView poster;
    public FrameLayout container;
    /**
     * Screen width in dp, truncated to an int. onCreate divides it by six to size the poster.
     */
    public int swidth;
    /**
     * Display density used to turn the poster's dp size into pixels.
     */
    public float scale;
    public ImageView backgroundImg;
    public String type;
    /**
     * Set by showMovieInfo from the reply. An empty string keeps the trailer button hidden.
     */
    public String trailer;
    public String playUrl;
    public String vod_type;
    /**
     * Private preferences file named by Config.BUNDLE_ID. It holds the encrypted key and secret
     * that saveAndReload writes and loadMovieInfo reads.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Alias for this, passed wherever a Context is needed, such as Glide, SessionHelper and the
     * database helper.
     */
    public final MovieInfoActivity movieInfoActivity = this;
    public final String defaultValue = "";
    /**
     * Shared by every Glide load here: a 300 ms cross-fade, with cross-fading turned on by the
     * true flag.
     */
    public final DrawableCrossFadeFactory imageSizeConfig = new DrawableCrossFadeFactory(300, true);

    /**
     * Builds the details URL from the server, streamId and movie_id, then creates a basic-auth GET
     * request that carries a fixed id. onRequestResponse and onRequestFailed use that id to
     * recognise the reply. saveAndReload calls this method again after it refreshes the
     * credentials.
     */
    public final void loadMovieInfo() {
        // Debug line that records which movie_id is being fetched.
        String x = new StringBuilder(StringDecryptor.decrypt("ScKit-fc7ac68ca94384f9d5ce8da778658c8d14aaccc84672aca99185aaa89d98b12b4cd838fc01ef81043c2bc4b6d602d0384c52f53051fefad1ef90537b2a37d66e", "ScKit-6adb4225e34ca322")).append(movie_id
        ).toString();
        String s = StringDecryptor.decrypt("ScKit-ff4819b835cf0a4b0dc350f6f2a82fb8", "ScKit-6adb4225e34ca322");
        Log.d(s, x);
        // ========== DESCRIPTOGRAFIA ==========
        String prefKey = StringDecryptor.decrypt("ScKit-371ff4dc915f8192723f73c9609afb68", "ScKit-6adb4225e34ca322");
        String prefDefault = StringDecryptor.decrypt("ScKit-26a11cb71e125d448b97a4f48d4f4f72", "ScKit-6adb4225e34ca322");
        // The stored value is used as is; only the built-in one is decrypted
        String server = !StringUtils.matches(prefKey, prefDefault, prefDefault) ? AppSettings.getInstance().getString(prefKey, prefDefault) : Encrypt.decrypt(api.url);

        // The key and secret are the ones the last credential refresh saved (saveAndReload), else
        // the built-in encrypted values, whichever server was chosen above.
        String key = Encrypt.decrypt(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-d8119b8c604dab052323261ba2546b6e9367c971baafffd9eaa51715739c9121", "ScKit-d00b551bb5440a55"), api.username));

        // Falls back to api.password when no refreshed secret has been stored. Both values pass
        // through Encrypt.decrypt, because they are stored encrypted.
        String secret = Encrypt.decrypt(sharedPreferences.getString(StringDecryptor.decrypt("ScKjr-5m21yv6fig9v6742i38477g0t3943j72e534a4t708h12594120jlxf2185c5233", "ScKit-d00b551bb5440a55"), api.password));

        // Parts are appended in a fixed order. For example, server S, streamId 7 and movie_id 42
        // give S, a fixed path, 7, a fixed segment, then 42.
        String url = StringUtils.builder(server, StringDecryptor.decrypt("ScKit-1f0d3f0a26d04639ac9b6450bd4e82c1785d3bb33214f96bd9aa710e33df5707", "ScKit-6adb4225e34ca322")).append(streamId).append(StringDecryptor.decrypt("ScKit-e1f7ae87d23b09457c3ae0a473aca7f7", "ScKit-6adb4225e34ca322")).append(movie_id).toString();
        try {


            // The activity itself is passed twice, and the fixed string is the request id. key and
            // secret are the credentials sent with the request.
            new BasicAuthJsonRequest(Request.Method.GET, this, this, StringDecryptor.decrypt("ScVda-fwb1o90545964t2428l9z95yz1400lj0", "ScKit-6adb4225e34ca322"), url, new JSONObject(), key, secret);


        } catch (Exception e) {
            // Only exceptions thrown while the request is being built reach here. Later network
            // failures go to onRequestFailed.
            Log.d(s, StringDecryptor.decrypt("ScKit-86cd7b0a5d524dc8a98fa95355bcca770372ce4131fedf99047120abe002d3d2948834e2e75781aa0303dd7ffc8d49f39169c5f9e2b5a7303267ce6e339571c1149d5adc30aae186b6f0947eaa6d2ac3", "ScKit-6adb4225e34ca322"));
        }
    }

    /**
     * Handles failures for one request id only; failures carrying any other id are ignored. Every
     * failure with that id is logged.
     */
    @Override
    public final void onRequestFailed(int error, String error_message, String id) {
        if (id.equals(StringDecryptor.decrypt("ScKit-99ad627501d3efd9dea65209ff83ba70", "ScKit-f5260a008f6ded68"))) {
            String tag = StringDecryptor.decrypt("ScKit-9414c6239796c056a47e9d9da034db87", "ScKit-f5260a008f6ded68");
            Log.d(tag, StringDecryptor.decrypt("ScKit-c12b43b426e2cfd1d861dd2b6ea1e0b0e2dd9a816780a137ad3d89aada3e16fd9a3e081e6f7da904b7a00bf760f0dba1fe28de42ff4d03030fdd89f9ef16c4c4", "ScKit-f5260a008f6ded68"));

            // A 401 status triggers a session renewal, with the activity passed as context and
            // twice more. Other status codes stop at the log line.
            if (error == 401) {
                SessionHelper.renewSession(movieInfoActivity, this, this);
            }
        }

    }

    /**
     * Reads one inner object from the reply and pulls each field from it, fetching it again for
     * every field. A missing key throws JSONException and the method returns at once. Views
     * already set keep their new text, and neither image is loaded.
     */
    public final void showMovieInfo(JSONObject response) {
        JSONObject info;
        String cover;
        String posterImg;
        String trailerValue;
        try {
            String separator = StringDecryptor.decrypt("ScKit-f3e167013cfae171ad8734484787bb36", "ScKit-015579d708dd9ac0");
            info = response.getJSONObject(StringDecryptor.decrypt("ScKit-1b79b4f282a250418fed07168b9f6e80", "ScKit-f5260a008f6ded68"));
            cover = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-51af7dc4013297ccebf7bc2cd2d33830", "ScKit-f5260a008f6ded68"));
            posterImg = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-ce19c4c0685938b15137afe11dc7b7fd", "ScKit-f5260a008f6ded68"));
            trailerValue = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-4956fbee3bdcf851b1396e3ab3c9fe4d", "ScKit-f5260a008f6ded68"));
            // Only the first element of this array is shown.
            JSONArray durations = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getJSONArray(StringDecryptor.decrypt("ScKit-cd9c37c90f8b0009dcbe201da4e0741c", "ScKit-f5260a008f6ded68"));
            JSONArray dir = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getJSONArray(StringDecryptor.decrypt("ScKit-f34ee0ad13588de5ae6f6aa9936ac745", "ScKit-f5260a008f6ded68"));
            JSONArray cast = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getJSONArray(StringDecryptor.decrypt("ScKit-7fb667b2f849498c1c8ea8d6a95e138e", "ScKit-f5260a008f6ded68"));
            String dataText = "";
            // Both arrays are joined with the separator by the same loop pattern, shown here for
            // dir and again for cast.
            int len = dir.length();
            String castText = "";
            try{
                if (len > 0) {
                    // The names are joined with the separator, so ["A","B","C"] gives "A" +
                    // separator + "B" + separator + "C". An empty array leaves "".
                    for (int i = 0; i < dir.length(); i++) {
                        if (i == 0) {
                            dataText = dir.getString(i);
                        } else {
                            dataText = dataText + separator + dir.getString(i);
                        }
                    }
                }
                // Same joining as the dir loop, so an empty cast array leaves castText as "".
                if (cast.length() > 0) {
                    for (int i = 0; i < cast.length(); i++) {
                        if (i == 0) {
                            castText = cast.getString(i);
                        } else {
                            castText = castText + separator + cast.getString(i);
                        }
                    }
                }
                String durationText = "";
                // An empty array leaves the duration view blank.
                if (durations.length() > 0) {
                    durationText = durations.getString(0);
                }
                eName.setText(info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-5480e0d66e541b778e07c2a4796c6508", "ScKit-f5260a008f6ded68")));
                eDes.setText(info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-8fb4f6b15bf588eea4cc58c806ef5fe1", "ScKit-f5260a008f6ded68")));
                eData.setText(dataText);
                eDur.setText(durationText);
                eCas.setText(castText);
                // Its first character is read as a digit that sets how many prefixes go in front
                // of the displayed value.
                String cos = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-6a091b249695a8ecc1775771c446ab1e", "ScKit-f5260a008f6ded68"));

                if (cos.length() > 0) {
                    try {
                        // The first character gives how many times the prefix is repeated
                        int prefixCount = Integer.parseInt(cos.substring(0, 1));
                        String prefixes = "";
                        // For example, a value starting with 2 runs the loop twice. The prefix
                        // string holds two copies, and the last setText wins. With a leading 0 the
                        // body never runs, so eLang keeps its earlier text.
                        for (int i = 0; i < prefixCount; i++) {
                            prefixes = prefixes + StringDecryptor.decrypt("ScKit-b65e18615999a2903b5dcd690fce4f1d", "ScKit-015579d708dd9ac0");
                            eLang.setText(prefixes + StringDecryptor.decrypt("ScKit-71865b2f4a8a124f41591f243da3e779", "ScKit-015579d708dd9ac0") + info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-6a091b249695a8ecc1775771c446ab1e", "ScKit-f5260a008f6ded68")) + StringDecryptor.decrypt("ScKit-1d7575f024eb2076f8aa53b6bedbdf92", "ScKit-015579d708dd9ac0"));
                        }
                    } catch (Exception e) {
                        // Reached when the first character is not a digit (NumberFormatException).
                        // The raw value is then shown without prefixes.
                        eLang.setText(info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-6a091b249695a8ecc1775771c446ab1e", "ScKit-f5260a008f6ded68")));
                    }
                } else {
                    eLang.setText(info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-6a091b249695a8ecc1775771c446ab1e", "ScKit-f5260a008f6ded68")));
                }
                // The rating view gets the field after formatting by Methods.formatTimestamp.
                eRat.setText(Methods.formatTimestamp(info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-f68cc9b9f901d51be2bf3d2635c61ea6", "ScKit-015579d708dd9ac0"))));
                // movie_name and description are replaced by the server values, so later use of
                // these fields sees the reply's text.
                movie_name = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-5480e0d66e541b778e07c2a4796c6508", "ScKit-f5260a008f6ded68"));
                description = info.getJSONObject(StringDecryptor.decrypt("ScKit-0fe9aaeb26ca0f7061b208568bbb6568", "ScKit-f5260a008f6ded68")).getString(StringDecryptor.decrypt("ScKit-8fb4f6b15bf588eea4cc58c806ef5fe1", "ScKit-f5260a008f6ded68"));
                trailer = trailerValue;
                // The button is shown only for a non-empty value. If a parse error returns
                // earlier, it stays as onCreate left it.
                if (!trailer.equals("")) {

                    trailer_btn.setVisibility(View.VISIBLE);

                } else {

                    trailer_btn.setVisibility(View.GONE);
                }
            }catch (JSONException e){
                return;
            }
        } catch (JSONException e) {
            return;
        }
        // Images load only after all the text fields have parsed. The poster is fit-centred, and
        // the backdrop is centre-cropped, with its own placeholder used for both loading and
        // errors.
        try {
            Glide.with(movieInfoActivity).load(posterImg).fitCenter().transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig)).placeholder(R.drawable.poster_placeholder).error(R.drawable.poster_placeholder).into(poster);
            Glide.with(movieInfoActivity).load(cover).centerCrop().transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig)).error(R.drawable.movie_backdrop_placeholder).placeholder(R.drawable.movie_backdrop_placeholder).into(backgroundImg);
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-f0cebd9b2f32e7c39b8fb9c6fc2ccd55", "ScKit-015579d708dd9ac0"), StringDecryptor.decrypt("ScKit-0f55e671ef367d22bdea38ba8cccc5fb", "ScKit-015579d708dd9ac0"));
        }
    }

    /**
     * Stores a refreshed key and secret, then repeats the details request. It acts only when the
     * inner object contains checkedKey. Any JSONException is swallowed, which leaves the stored
     * credentials unchanged.
     */
    public final void saveAndReload(JSONObject response) {
        String checkedKey = StringDecryptor.decrypt("ScKit-f5a898734e8762d19202ce6a2bd3c4ba", "ScKit-d00b551bb5440a55");
        try {

            JSONObject data = response.getJSONObject(StringDecryptor.decrypt("ScKit-397301072c295bd2a679cb90639ba864", "ScKit-d00b551bb5440a55"));

            if (data.has(checkedKey)) {
                // This value sits under a different key than checkedKey. If it is absent,
                // getString throws before anything is written.
                String value = data.getString(StringDecryptor.decrypt("ScKit-a07abaddb9fd4bab2596e2f20e559156", "ScKit-d00b551bb5440a55"));
                String checkedValue = data.getString(checkedKey);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Written under the same preference keys that loadMovieInfo reads for key and
                // secret, and encrypted to match the decrypt calls there.
                editor.putString(StringDecryptor.decrypt("ScKit-d8119b8c604dab052323261ba2546b6e9367c971baafffd9eaa51715739c9121", "ScKit-d00b551bb5440a55"), Encrypt.encrypt(value));
                editor.putString(StringDecryptor.decrypt("ScKjr-5m21yv6fig9v6742i38477g0t3943j72e534a4t708h12594120jlxf2185c5233", "ScKit-d00b551bb5440a55"), Encrypt.encrypt(checkedValue));
                // apply updates the in-memory preferences at once, so the loadMovieInfo call below
                // already reads the new values.
                editor.apply();
                loadMovieInfo();
            }

        } catch (JSONException e) {
        }
    }

    /**
     * Routes a successful reply by request id. One id goes to saveAndReload, the id loadMovieInfo
     * uses goes to showMovieInfo, and any other id is ignored.
     */
    @Override
    public final void onRequestResponse(JSONObject response, String id) {
        boolean refreshReply = id.equals(StringDecryptor.decrypt("ScKit-4df75bc201f38ac9efc30c28cfde357a", "ScKit-d00b551bb5440a55"));
        String tag = StringDecryptor.decrypt("ScKit-67d4f9a0702874f5ed1bbf0693a61a4d", "ScKit-d00b551bb5440a55");
        // An exception from either handler is caught and logged, so a bad reply never leaves this
        // callback.
        if (refreshReply) {
            try {
                saveAndReload(response);
            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-21ef6ac8a0f3824617233046e350f703f1251987c113e21932f5a14b5b9b6564c252d4c583c28771818efba0341d5573", "ScKit-d00b551bb5440a55"));
            }
        } else if (id.equals(StringDecryptor.decrypt("ScKit-95992cba45ac4866a306fb3c75275a01", "ScKit-d00b551bb5440a55"))) {
            try {
                showMovieInfo(response);

            } catch (Exception e) {
                Log.d(tag, StringDecryptor.decrypt("ScKit-21ef6ac8a0f3824617233046e350f7033f5daf0f09cb03c7cc0572c977a979b477bba12cb20f11278943a0e5fca5c9da", "ScKit-d00b551bb5440a55"));
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The font scale is forced to 1.0 before setContentView, so the layout inflates with
        // unscaled text sizes.
        super.onCreate(savedInstanceState);
        //=============================================================================//
        //          CONFIGURACAO PARA FORCAR O FONT SCALE PARA 1.0
        //=============================================================================//
        // Get the current configuration
        Configuration configuration = getResources().getConfiguration();
        // Set the fontScale to 1.0 (default)
        configuration.fontScale = 1.0f;
        // Create a new DisplayMetrics object
        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30, getDisplay is used. Older versions fill the metrics twice, and the second
        // getRealMetrics call overwrites the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        // With fontScale at 1.0, scaledDensity equals density, so sp and dp give the same pixel
        // sizes.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Update the resources with the new configuration
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        //=============================================================================//
        setContentView(R.layout.activity_movie_info);

        // The display cutout mode is set through WindowHelper only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            WindowHelper.applyCutoutMode(layoutParams);
            getWindow().setAttributes(layoutParams);
        }

        Intent intent = getIntent();
        // The activity must be started with extras. getExtras returns null otherwise, and the
        // reads below would throw.
        Bundle extras = intent.getExtras();
        movie_name = extras.getString(StringDecryptor.decrypt("ScKit-d2864e876e69424d9ab87132d0652933", "ScKit-d00b551bb5440a55"));
        movie_id = extras.getString(StringDecryptor.decrypt("ScKit-555978c4cc2979b5e728c09715d358a0", "ScKit-d00b551bb5440a55"));
        cat_name = extras.getString(StringDecryptor.decrypt("ScKit-22f58fff7bbaccb3edbfd7df30acbf37", "ScKit-d00b551bb5440a55"));
        movie_image = extras.getString(StringDecryptor.decrypt("ScKit-d2ebae262b8873e1421ed833c07bf241", "ScKit-2b361b590101f238"));
        extra_data = extras.getString(StringDecryptor.decrypt("ScKit-16389dd0802cbd0964b9db1796d2cc97", "ScKit-2b361b590101f238"));
        vod_type = extras.getString(StringDecryptor.decrypt("ScKit-37cafda1b327a9df88f8cc6797b46ce6", "ScKit-2b361b590101f238"));

        // Same preferences file that saveAndReload writes to.
        sharedPreferences = movieInfoActivity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(this.movieInfoActivity, 0);
        String apiArg = StringDecryptor.decrypt("ScKit-8b868bf3edd78fc74e84bdc5e4ef57b7", "ScKit-2b361b590101f238");

        // Loads the saved server from the database helper. api is read later for its url and
        // credentials.
        api = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-111dd770abd0bc7e1430182e38576ebf", "ScKit-2b361b590101f238"), apiArg, accounts);

        eName = findViewById(R.id.movie_info_name);

        eCas = findViewById(R.id.movie_info_cast);
        eRat = findViewById(R.id.movie_info_rating);
        eDes = findViewById(R.id.movie_info_description);
        eDur = findViewById(R.id.movie_info_duration);
        eLang = findViewById(R.id.movie_info_language);
        eData = findViewById(R.id.movie_info_release_date);

        eDes.setFocusable(false);


        backgroundImg = findViewById(R.id.movie_info_backdrop);
        poster = findViewById(R.id.movie_info_poster);
        container = findViewById(R.id.movie_info_container);

        btn_play = findViewById(R.id.movie_info_play_button);
        trailer_btn = findViewById(R.id.movie_info_trailer_button);
        // Hidden until showMovieInfo finds a non-empty trailer.
        trailer_btn.setVisibility(View.GONE);

        DisplayInfo displayInfo = new DisplayInfo(movieInfoActivity);
        swidth = (int) displayInfo.widthDp;
        scale = displayInfo.getDensity();
        // The poster is one sixth of the screen width, and its height is 1.5 times that, both in
        // dp and scaled by density. For example, 960 dp at density 2 gives 160 dp, so 320 px wide
        // and 480 px high.
        int width = swidth / 6;
        FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams) poster.getLayoutParams();
        posterParams.width = (int) (width * scale);
        posterParams.height = (int) ((int) (width * 1.5) * scale);
        poster.setLayoutParams(posterParams);


        // Both buttons use one listener class, told apart by the second argument.
        btn_play.setOnClickListener(new ButtonClickListener(this, 0));
        trailer_btn.setOnClickListener(new ButtonClickListener(this, 1));

        // Initial focus on the play button gives directional-key navigation a starting point.
        btn_play.requestFocus();


        PrefsStore pref = AppSettings.getInstance();
        // The stored setting is read with y as its default. An unset value therefore also takes
        // the first branch.
        String x = pref.getString(StringDecryptor.decrypt("ScKit-70e7c0f339844a374fba4df66e3d3dfa", "ScKit-2b361b590101f238"), StringDecryptor.decrypt("ScKit-cef40fa5fcdc9f92945cbc14303476d4", "ScKit-2b361b590101f238"));
        String y = StringDecryptor.decrypt("ScKit-cef40fa5fcdc9f92945cbc14303476d4", "ScKit-2b361b590101f238");
        if (x.equals(y)) {
            new Q2.MovieInfoTask(this.movieInfoActivity).execute();
        } else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-70e7c0f339844a374fba4df66e3d3dfa", "ScKit-2b361b590101f238"), StringDecryptor.decrypt("ScKit-cef40fa5fcdc9f92945cbc14303476d4", "ScKit-2b361b590101f238"), StringDecryptor.decrypt("ScKit-8fd74e206255a867d68ffb12d86231c9", "ScKit-2b361b590101f238"))) {
            // streamId is read here, just before loadMovieInfo, which needs it in the URL.
            streamId = extras.getString(StringDecryptor.decrypt("ScKit-97da0c967eba75943bbc4fff650e481b", "ScKit-2b361b590101f238"));
            loadMovieInfo();
        } else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-70e7c0f339844a374fba4df66e3d3dfa", "ScKit-2b361b590101f238"), StringDecryptor.decrypt("ScKit-cef40fa5fcdc9f92945cbc14303476d4", "ScKit-2b361b590101f238"), StringDecryptor.decrypt("ScKit-968b5566da9dc66589e0d27aba71d4b4", "ScKit-2b361b590101f238"))) {
            poster_url = extras.getString(StringDecryptor.decrypt("ScKit-2b8cd33f9fd2940b93def513c4faa655", "ScKit-2b361b590101f238"));
            // A null or empty URL skips both image loads, but the name is still shown.
            if (poster_url != null && !poster_url.equals("")) {
                try {
                    // The same URL fills both the poster and the backdrop, each with the poster
                    // placeholder.
                    Glide.with(movieInfoActivity).load(poster_url).fitCenter().transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig)).placeholder(R.drawable.poster_placeholder).error(R.drawable.poster_placeholder).into(poster);
                    Glide.with(movieInfoActivity).load(poster_url).centerCrop().transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig)).placeholder(R.drawable.poster_placeholder).error(R.drawable.poster_placeholder).into(backgroundImg);

                } catch (Exception e) {
                    Log.d(StringDecryptor.decrypt("ScKit-0752953f0a95de9b10c1c3b173d013d7", "ScKit-dfe7f7cd3f5642e4"), StringDecryptor.decrypt("ScKit-141cfafc56131b2cba67143d5e4d87fd", "ScKit-dfe7f7cd3f5642e4"));
                }
            }

            eName.setText(movie_name);


        }


    }

    @Override
    public final void onResume() {

        // Only calls the superclass. No state is refreshed on resume.
        super.onResume();

    }

    /**
     * Hides the system bars each time the window gains focus. It skips this only when both
     * Methods.isMatchingModel and isTelevisionMode return true.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus == true) {
            if (!Methods.isMatchingModel() || !Methods.isTelevisionMode(movieInfoActivity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsHelper.prepareWindow(MovieInfoActivity.this.getWindow());
                    // getInsetsController can return null, and in that case the bars are left as
                    // they are.
                    if (getWindow().getInsetsController() != null) {
                        WindowInsetsController controller = MovieInfoActivity.this.getWindow().getInsetsController();
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.configureController(controller);
                    }
                } else {
                    // Hide the system bars using the legacy visibility flags
                    getWindow().getDecorView().setSystemUiVisibility(4098);
                    // Each setSystemUiVisibility call replaces the flags. This value is the one
                    // that stays: IMMERSIVE, LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION,
                    // LAYOUT_STABLE, FULLSCREEN and HIDE_NAVIGATION (2048+1024+512+256+4+2).
                    getWindow().getDecorView().setSystemUiVisibility(3846);
                }
            }
        }
    }


}
