/*
 * Collects static helpers for several separate jobs: drawable tinting and layout direction,
 * text-view metrics and action-mode callbacks, subtitle cue sizing, SQLite row reads and writes,
 * building error objects, copying preferences into a Bundle, checking chunked and packet headers,
 * and importing an OpenVPN profile from a config file. Most helpers stand alone. The shared state
 * is the reflection caches a/b and c/d, which y() and r() fill on first use below Android M, and
 * the static e and f, which k() fills through m() and l() and clears when it finishes. Error
 * building runs from I() and K() into O() and T(), H() queries through Y(), and P() checks its
 * header through X().
 */
package com.bumptech.glide;

import textcompat.ActionModeCallbackWrapper;
import textcompat.DecimalFormatApi24;
import textcompat.TextViewApi16;
import textcompat.TextViewApi17;
import textcompat.TextViewApi23;
import textcompat.TextViewApi28;

import client.ErrorInfo;
import client.FlagRegistry;

import settings.AppSettings;
import app.InstanceWrapper;

import graphics.DrawableApi21;
import graphics.DrawableApi23;
import graphics.DrawableChildren;
import graphics.DrawableWrapperImpl;
import graphics.DrawableWrapper;
import graphics.WrappedDrawable;

import exceptions.CodedException;
import services.ServiceRegistry;
import media.ChunkHeader;
import text.StringUtils;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.ProfileManager;
import com.google.android.exoplayer2.text.Cue;
import request.RequestData;
import execution.CallbackContext;
import shape.ShapeOutput;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.util.Property;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.text.PrecomputedTextCompat;
import androidx.webkit.internal.ApiHelperForP;

import com.google.android.gms.internal.ads.B0_2;
import com.google.android.gms.internal.ads.Bl;
import com.google.android.gms.internal.ads.By;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.Gq;
import com.google.android.gms.internal.ads.JG;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.Pi;
import com.google.android.gms.internal.ads.Py;
import com.google.android.gms.internal.ads.Q6;
import com.google.android.gms.internal.ads.V0_2;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.Wu;
import com.google.android.gms.internal.ads.Ww;
import com.google.android.gms.internal.ads.Yx;
import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.yd;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Abstract base whose subclasses supply j(), q() and t(); the CalculateSlide part is already fixed
 * to a view's vertical translation, and e() wraps the instance.
 */
public abstract class c_2 implements androidx.leanback.transition.CalculateSlide {
    // Drawable layout direction setter, looked up once by reflection
    public static Method a;
    /**
     * Set to true after the first lookup of a, even when that lookup failed, so the reflective
     * search runs at most once per process.
     */
    public static boolean b;
    // Drawable layout direction getter, looked up once by reflection
    public static Method c;
    /**
     * Set to true after the first lookup of c, whether it succeeded or not, so r() does not repeat
     * the search.
     */
    public static boolean d;
    // profile being imported by k()
    public static VpnProfile e;
    /**
     * Holds the auth-user-pass value that m() resolves through l(); k() reads it to fill the
     * username and password of the imported profile.
     */
    public static String f;

    /**
     * Delegates to the API 21 helper; the tint applies to the drawable passed in, so callers below
     * M should pass the result of E() rather than the raw drawable.
     */
    public static void A(Drawable drawable, int tintColor) { DrawableApi21.setTint(drawable, tintColor); }

    /**
     * Same path as A() but with a full color state list, so the tint can follow the drawable's
     * state.
     */
    public static void B(Drawable drawable, ColorStateList tint) {
        DrawableApi21.setTintList(drawable, tint);
    }

    /**
     * Sets only the blend mode; the tint color or list has to come from A() or B().
     */
    public static void C(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableApi21.setTintMode(drawable, tintMode);
    }

    /**
     * Undoes F(): on API 26 and up, a callback that F() wrapped is returned as the inner callback,
     * and any other callback is returned as it is.
     */
    public static ActionMode.Callback D(ActionMode.Callback callback) {
        return callback instanceof ActionModeCallbackWrapper && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? ((ActionModeCallbackWrapper) callback).wrappedCallback : callback;
    }

    /**
     * On M and up the drawable comes back unchanged. Below M, a drawable that does not implement
     * TintAwareDrawable is wrapped in a WrappedDrawable, and WrappedDrawable.initialize() runs
     * after construction; drawables that already implement it are returned as they are.
     */
    public static Drawable E(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return drawable;
        if (!(drawable instanceof TintAwareDrawable)) {
            WrappedDrawable wrapped = new WrappedDrawable(drawable);
            WrappedDrawable.initialize();
            return wrapped;
        }
        return drawable;
    }

    /**
     * Wraps only on API 26 and 27, only a non-null callback, and only one that is not already an
     * ActionModeCallbackWrapper, so calling this twice does not nest wrappers; every other case
     * returns the input unchanged.
     */
    public static ActionMode.Callback F(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null)
            return new ActionModeCallbackWrapper(callback, view);
        return callback;
    }

    /**
     * Counts how many right shifts it takes to bring unit to zero, which is the bit length of a
     * positive value. Example: 5 goes 5, 2, 1, 0 in three steps, so the result is 3; 1 gives 1.
     * Zero and any negative input skip the loop and give 0.
     */
    public static int G(int unit) {
        int length;
        for (length = 0; unit > 0; length++) {
            unit >>>= 1;
        }
        return length;
    }

    /**
     * Inserts one new row that holds key and a second column set to 0; it does not check for an
     * existing row with the same key.
     */
    public static void Z(SQLiteDatabase db, String key) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt("ScKit-6d86a24b1576af631e9be3041222f01a", "ScKit-78d2cc79e3975ebb"), key);
        contentValues.put(StringDecryptor.decrypt("ScKit-63dfe3df8415d36a84625d26953d5787", "ScKit-78d2cc79e3975ebb"), 0);
        db.insert(StringDecryptor.decrypt("ScKit-d4653838b21610c4090e0591df5c9e956975ca63608bcf0c55493a7c62627937", "ScKit-78d2cc79e3975ebb"), null, contentValues);
    }

    /**
     * Sets the same second column back to 0 on every row that the where clause matches for key,
     * without inserting when nothing matches.
     */
    public static void a0(SQLiteDatabase db, String key) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor.decrypt("ScKit-63dfe3df8415d36a84625d26953d5787", "ScKit-78d2cc79e3975ebb"), 0);
        String where = StringDecryptor.decrypt("ScKit-5ebce91447c0c65cb46d4f3f10d3fd465c8cb9e70bce717bd153db8596f042e7", "ScKit-78d2cc79e3975ebb");
        db.update(StringDecryptor.decrypt("ScKit-d4653838b21610c4090e0591df5c9e956975ca63608bcf0c55493a7c62627937", "ScKit-78d2cc79e3975ebb"),
                contentValues, where, new String[] { key });
    }


    /**
     * Reads a single blob column from every row of the table and adds the result of Q6.E on each
     * blob to the list. A row whose blob raises JG is logged, message included, and left out, so
     * the list can be shorter than the row count and is empty for an empty table.
     */
    public static ArrayList Q(SQLiteDatabase db) {
        ArrayList metadata = new ArrayList<>();
        String column = StringDecryptor.decrypt("ScKit-7a374319c34ebcc5096a995c4c1af645ccad43fd959f484ef3b49ae89f00d791", "ScKit-8f55d619f4538a85");
        String table = StringDecryptor.decrypt("ScKit-d0bb4f8dc12fd1b9e5e8d542de9264e84f88b8871894d5d12d1f4503c9f24122", "ScKit-8f55d619f4538a85");
        Cursor cursor =
                db.query(table, new String[] { column }, null, null, null, null, null);
        // The cursor is closed only after this loop ends normally.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow(column));
            try {
                metadata.add(Q6.E(blob));
            } catch (JG e2) {
                ge.d(StringDecryptor.decrypt("ScKit-b40643afe04301925038460d27f180aea25cc0fc985df1e500427e4e2017bbb187ef9c2fdd04261637f38f1174443eac8eff9cd0b115893444caaaa48908807d", "ScKit-8f55d619f4538a85"));
                ge.d(e2.getMessage());
            }
        }
        cursor.close();
        return metadata;
    }


    /**
     * Maps type 0, 1 and 2 to their own selection values and sends every other type, negatives
     * included, to one shared fallback value; the query returns one column for the rows that
     * match. The caller owns the returned cursor and must close it.
     */
    public static Cursor Y(SQLiteDatabase db, int type) {
        String[] projection = {StringDecryptor.decrypt("ScKit-63dfe3df8415d36a84625d26953d5787", "ScKit-78d2cc79e3975ebb")};
        String selectionValue;
        switch (type) {
            case 0:
                selectionValue = StringDecryptor.decrypt("ScKit-b9b78785c54a738b7a8352bb18e11d3b", "ScKit-78d2cc79e3975ebb");
                break;
            case 1:
                selectionValue = StringDecryptor.decrypt("ScKit-b40222311564dd5f6f25f7b4c148b81c", "ScKit-78d2cc79e3975ebb");
                break;
            case 2:
                selectionValue = StringDecryptor.decrypt("ScKit-11c58a0f6e80ff819c44076a62c811d251fac396ae3ea0dcc850b072f5bdba46", "ScKit-78d2cc79e3975ebb");
                break;
            default:
                selectionValue = StringDecryptor.decrypt("ScKit-5b1cfb23f044a7ad2e8b47ebb19ca4d743b3e538faeaeca83f33a8c41635d79e", "ScKit-78d2cc79e3975ebb");
        }
        String where = StringDecryptor.decrypt("ScKit-5ebce91447c0c65cb46d4f3f10d3fd465c8cb9e70bce717bd153db8596f042e7", "ScKit-78d2cc79e3975ebb");
        return db.query(StringDecryptor.decrypt("ScKit-d4653838b21610c4090e0591df5c9e956975ca63608bcf0c55493a7c62627937", "ScKit-78d2cc79e3975ebb"),
                projection, where, new String[] { selectionValue }, null, null, null);
    }

    /**
     * Type 2 returns 0 at once without touching the database. For other types, only the first
     * matching row is read, and 0 is returned when no row matches.
     */
    public static int H(SQLiteDatabase db, int type) {
        if (type == 2)
            return 0;

        Cursor cursor = Y(db, type);
        int result = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            result = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("ScKit-0ac1e88784cb764bc2799208e3d4244c", "ScKit-3dfc2fa66f25b90b")));
        }
        cursor.close();
        return result;
    }

    /**
     * Turns a throwable into an ErrorInfo. Fq goes through O() with its own code and cause, and Mo
     * goes through T() with its code and message, passing null when there is no message so that
     * T() picks a default text. A CodedException keeps its own code, swaps a null message for an
     * empty string and gets a fixed domain. Anything else becomes code 1 through T().
     */
    public static ErrorInfo I(Throwable e) {
        if (e instanceof Fq) {
            Fq failure = (Fq) e;
            return O(failure.y, failure.z);
        }
        if (e instanceof Mo) {
            ErrorInfo error;
            if (e.getMessage() == null) {
                error = T(((Mo) e).y, null, null);
            } else {
                Mo failure = (Mo) e;
                String message = e.getMessage();
                error = T(failure.y, message, null);
            }
            return error;
        }
        if (e instanceof CodedException) {
            CodedException coded = (CodedException) e;
            String message = coded.getMessage();
            return new ErrorInfo(coded.errorCode, message == null ? "" : message,
                    StringDecryptor.decrypt("ScKit-b244dc76eb9140e56df62d69477f560f035d1ff6e1ec7241fddee6a7a59b5063", "ScKit-3dfc2fa66f25b90b"), null, null);
        }
        return T(1, null, null);
    }

    /**
     * Builds a ju from the context and the two strings, then waits up to 5000 ms on its C queue
     * for one result. A timeout leaves result null, as does an interrupt, and in either case the
     * value comes from ju.b().
     */
    public static V3_2 J(Context context, String first, String second) {
        ju task = new ju(context, first, second);
        V3_2 result = null;
        try {
            result = (V3_2) task.C.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // falls back to the default value below
        }
        return result == null ? ju.b() : result;
    }

    /**
     * Starts from I(). When the resulting code is 3 or 0, a cause is kept only if its domain
     * equals the fixed domain that I() gives CodedException errors; any other cause is dropped.
     * When gq is present, a Pi built from its fields is attached as the response info.
     */
    public static ErrorInfo K(Throwable e, Gq gq) {
        ErrorInfo error = I(e);
        int code = error.code;
        if (code == 3 || code == 0) {
            ErrorInfo cause = error.cause;
            if (cause != null
                    && !cause.domain.equals(StringDecryptor.decrypt("ScKit-b244dc76eb9140e56df62d69477f560f035d1ff6e1ec7241fddee6a7a59b5063", "ScKit-3dfc2fa66f25b90b"))) {
                error.cause = null;
            }
        }
        if (gq != null) {
            error.responseInfo = new Pi(gq.e, "", gq, gq.d, gq.c);
        }
        return error;
    }

    /**
     * Reads a JSON array of descriptors and copies matching SharedPreferences values into a
     * Bundle. An empty string or one that does not parse returns the shared Bundle.EMPTY, with a
     * log for the parse case, so callers must not write to the result in that case.
     */
    public static Bundle M(Context context, String json) {
        JSONArray array;
        if (!TextUtils.isEmpty(json)) {
            try {
                array = new JSONArray(json);
            } catch (JSONException e) {
                ge.c(StringDecryptor.decrypt("ScKit-dc64a2ed4f9166eed45d7dc1238afbe19a5dee6a447696edfd0de143f481232f", "ScKit-3dfc2fa66f25b90b"), e);
                array = null;
            }
        } else {
            array = null;
        }
        if (array == null)
            return Bundle.EMPTY;
        Bundle bundle = new Bundle();
        // Each descriptor has a Bundle key, a preference path and a type. A descriptor is skipped
        // if the key or path is empty, if the type is missing or outside 0 to 2, or if the path
        // splits into more than two parts.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            String key = object.optString(StringDecryptor.decrypt("ScKit-c09cad06be1febc8cc94222b2570a7df", "ScKit-3dfc2fa66f25b90b"));
            String path = object.optString(StringDecryptor.decrypt("ScKit-cef474a9dca3a612fb97027540c245f2", "ScKit-3dfc2fa66f25b90b"));
            int type = object.optInt(StringDecryptor.decrypt("ScKit-ace83fd57cf005c3133d79c0b7df3c9c", "ScKit-3dfc2fa66f25b90b"), -1);
            // 1: string, 2: number, 3: boolean, 0: unsupported
            int valueType;
            switch (type) {
                case 0:
                    valueType = 1;
                    break;
                case 1:
                    valueType = 2;
                    break;
                case 2:
                    valueType = 3;
                    break;
                default:
                    valueType = 0;
            }
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(path) && valueType != 0) {
                // path is "key" in the default preferences or "file/key"
                List parts = qq.E(new By('/')).H(path);
                Object value;
                // Example: path "settings/volume" reads key "volume" from the preference file
                // "settings", while "volume" alone reads the default preferences; "a/b/c" gives
                // three parts and yields no value.
                if (parts.size() <= 2 && !parts.isEmpty()) {
                    SharedPreferences preferences;
                    String preferenceKey;
                    if (parts.size() == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        preferenceKey = (String) parts.get(0);
                    } else {
                        preferences = context.getSharedPreferences((String) parts.get(0), 0);
                        preferenceKey = (String) parts.get(1);
                    }
                    value = preferences.getAll().get(preferenceKey);
                } else {
                    value = null;
                }
                // The stored value is copied only when its runtime class fits the requested type;
                // a type mismatch or a missing key adds nothing for this descriptor.
                if (value != null) {
                    if (valueType == 1) {
                        if (value instanceof String)
                            bundle.putString(key, (String) value);
                    } else if (valueType == 2) {
                        if (value instanceof Integer)
                            bundle.putInt(key, (Integer) value);
                        else if (value instanceof Long)
                            bundle.putLong(key, (Long) value);
                        else if (value instanceof Float)
                            bundle.putFloat(key, (Float) value);
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) value);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Splits each entry once on a fixed separator, so everything after the first separator stays
     * in the second part. An entry without a separator is logged and skipped.
     */
    public static mc N(List list) {
        ArrayList entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String entry = (String) list.get(i);
            int initValue = Py.a;
            String[] parts = entry.split(StringDecryptor.decrypt("ScKit-f1f739753b91d2804c52bc1efd0f7d28", "ScKit-8f55d619f4538a85"), 2);
            String tag = StringDecryptor.decrypt("ScKit-cdc8a91f75b644d846920ca32056c6e8", "ScKit-8f55d619f4538a85");
            if (parts.length != 2) {
                Wu.f(tag, StringDecryptor.decrypt("ScKit-60a66ff024c3d39384ca7a6d0f42b7638755b6ffeedd1a4e164263636ebd7c11ea28da6b112d56804f592fdb6677beb4", "ScKit-8f55d619f4538a85").concat(entry));
            } else if (parts[0].equals(StringDecryptor.decrypt("ScKit-c1e6a5dbbd8955ad0b5397742fc3164d8f83bf3d1474c000ccce05557047aed5", "ScKit-8f55d619f4538a85"))) {
                try {
                    byte[] data = Base64.decode(parts[1], 0);
                    entries.add(B0_2.a(new Ww(data)));
                } catch (RuntimeException e) {
                    Wu.g(tag, StringDecryptor.decrypt("ScKit-60a66ff024c3d39384ca7a6d0f42b76365d3262733f0b86369d04f1afa2287b7", "ScKit-8f55d619f4538a85"), e);
                }
            } else {
                // Any other two-part entry becomes a V0_2 made from the first part and the rest.
                entries.add(new V0_2(parts[0], parts[1]));
            }
        }
        // A list whose entries were all skipped, or an empty list, gives null instead of an empty
        // mc.
        if (entries.isEmpty())
            return null;
        return new mc(entries);
    }

    /**
     * Code 0 throws a NullPointerException through throw null. For code 8, when flag j7 is above
     * 0, the cause is returned unchanged, possibly null, in place of a new error. Every other code
     * goes to T() with no text.
     */
    public static ErrorInfo O(int code, ErrorInfo cause) {
        if (code == 0)
            throw null;
        if (code == 8) {
            r7 flag = v7.j7;
            if (((Integer) FlagRegistry.instance.flags.get(flag)).intValue() > 0)
                return cause;
            code = 8;
        }
        return T(code, null, cause);
    }

    /**
     * When checkHeader is set, X() runs with type 3 in non-quiet mode, so a bad header throws yd.
     * Next come one string and a count from data.B(), then count more strings, each built by
     * data.a from an int cast of data.B() and Ey.c.
     */
    public static Bl P(Ww data, boolean checkHeader, boolean checkFraming) throws yd {
        int i = 0;
        if (checkHeader)
            X(3, data, false);
        String vendor = data.a((int) data.B(), Ey.c);
        long count = data.B();
        // The long count is cast to int, so a count above the int range wraps, and a wrapped
        // negative size makes the array allocation throw NegativeArraySizeException.
        String[] comments = new String[(int) count];
        for (; i < count; i++) {
            comments[i] = data.a((int) data.B(), Ey.c);
        }
        // With checkFraming, the lowest bit of one more data.v() value must be 1; if it is 0, yd
        // is thrown.
        if (checkFraming && (data.v() & 1) == 0)
            throw yd.a(StringDecryptor.decrypt("ScKit-415b0be006492ea715869fe5ee17777a8e3c47ad0eea4604f79f635b2559093d", "ScKit-8f55d619f4538a85"), null);
        return new Bl(vendor, comments);
    }

    /**
     * Accepts the input only when the first chunk id is one of the two listed constants and the
     * next format value matches a third constant. A wrong id returns false without logging; a
     * wrong format is logged with its value and returns false.
     */
    public static boolean S(K_2 input) throws IOException {
        Ww buffer = new Ww(8);
        int id = ChunkHeader.read(input, buffer).id;
        if (id != 1380533830 && id != 1380333108)
            return false;
        // buffer.a is passed to D_2.j with offset 0 and length 4, so the array that
        // ChunkHeader.read used is reused and buffer.i(0) runs before buffer.q().
        byte[] data = buffer.a;
        ((D_2) input).j(data, 0, 4, false);
        buffer.i(0);
        int format = buffer.q();
        if (format != 1463899717) {
            String message = new StringBuilder(StringDecryptor.decrypt("ScKit-ac6b4c5d7687af6e0ff910965fa24b6bf1258382a6d2d7bb820f44199bf7f6ab", "ScKit-8f55d619f4538a85")).append(format).toString();
            Wu.c(StringDecryptor.decrypt("ScKit-9f9bf63dbacf614e89f1b12d15cf2437", "ScKit-8f55d619f4538a85"), message);
            return false;
        }
        return true;
    }

    /**
     * Builds an ErrorInfo from a code, working through index = code - 1 from here on. Only a null
     * text picks a default message; given text is kept as it is. Code 0 throws a
     * NullPointerException through throw null.
     */
    public static ErrorInfo T(int code, String text, ErrorInfo cause) {
        String message = text;
        int index = code - 1;
        if (text == null) {
            if (code == 0)
                throw null;
            // Starts from a default message that cases 2 and 12 keep (case 12 keeps it when flag
            // m7 is above 0), while indexes 0 and 11 fall to the switch default and get that text.
            message = StringDecryptor.decrypt("ScKit-109fef2a7e77d46b6921748527f6dc7c", "ScKit-3a519f76122119c5");
            switch (index) {
                case 1:
                    message = StringDecryptor.decrypt("ScKit-3a5c0c14b68a845b0cf28543e88af3d5f66d5fa0868880dd160d21faff48fa67", "ScKit-3a519f76122119c5");
                    break;
                case 2:
                    break;
                case 3:
                    message = StringDecryptor.decrypt("ScKit-b2e513e07fdf79b7bb554c872bed37fe", "ScKit-3a519f76122119c5");
                    break;
                case 4:
                    message = StringDecryptor.decrypt("ScKit-fd9c24ad7694aab15da5fdc1fa0139e1", "ScKit-3a519f76122119c5");
                    break;
                case 5:
                    message = StringDecryptor.decrypt("ScKit-17d7b697d1cf09c41daa2ce440f03fb42f41e40d63ed7570ad3c9672128dfb9b46c6240a5604c6eb8f6b8d3f442cfce8", "ScKit-3a519f76122119c5");
                    break;
                case 6:
                    message = StringDecryptor.decrypt("ScKit-17d7b697d1cf09c41daa2ce440f03fb416ac19569dcd9838c40be261174e510b404036808eebee6486c5b5398cc410e9", "ScKit-3a519f76122119c5");
                    break;
                case 7:
                    message = StringDecryptor.decrypt("ScKit-2930e83d0e4d36668b718cf1bea7ca64acbac4ad396d8d747aba7b37e0a23c99b4ad2d1b9182877f7629d146a8d07544", "ScKit-3a519f76122119c5");
                    break;
                case 8:
                    message = StringDecryptor.decrypt("ScKit-381f089a905527df6466ff5617d37fbf85e933337da88c693bee8a19691f44e3", "ScKit-3a519f76122119c5");
                    break;
                case 9:
                    message = StringDecryptor.decrypt("ScKit-fd3c696aacd0db8590e56078f1d3af2a98ff3a9e346900add456bb79e7fcc353", "ScKit-3a519f76122119c5");
                    break;
                case 10:
                    message = StringDecryptor.decrypt("ScKit-f1936c2d41dbceb5d8c2aaa2ee4a0542e49fc74832e47c8ca7f6f83e29e1877d04753e657d00ae605bb04c6b82289b403f63baac942b4a5eabea8a2b980a4e96", "ScKit-3a519f76122119c5");
                    break;
                // Index 12, which is code 13, gets its own message only while flag m7 is 0 or
                // less.
                case 12: {
                    r7 flag = v7.m7;
                    if (((Integer) FlagRegistry.instance.flags.get(flag)).intValue() <= 0) {
                        message = StringDecryptor.decrypt("ScKit-a055166871923e760a359fc0d11fb2a040ebca5c84505bf506963ab07a84c23008ddcb7120c4dae8bb78f5c182bf21fe", "ScKit-3a519f76122119c5");
                    }
                    break;
                }
                case 13:
                    message = StringDecryptor.decrypt("ScKit-a06ac2471c504a7d61790981049706a8637da3f85d310e62a8357bd302a1eed1", "ScKit-3a519f76122119c5");
                    break;
                case 14:
                    message = StringDecryptor.decrypt("ScKit-0049d432c24303a4e064aa8e4eb7b5fe6d52a26735dcb83234d0adacfa5ff54d", "ScKit-3a519f76122119c5");
                    break;
                case 15:
                    message = StringDecryptor.decrypt("ScKit-fe6459c9f9e32b2a4965c69753122f974197321a1e1eebdb9e8aae9d2d8470193e805d941256065b168dc3b4518c2625", "ScKit-3a519f76122119c5");
                    break;
                case 16:
                    message = StringDecryptor.decrypt("ScKit-b24e3c68746f092e6fbb436eb0aa76f4d5aaa4d74ec85e2cba3c19b25fd83321", "ScKit-3a519f76122119c5");
                    break;
                case 17:
                    message = StringDecryptor.decrypt("ScKit-a273058dbc316d0e02365df05c61c06b4b411cdb0198fab2095a4f543b143261efd132533180c353c107c17ecc414ac6335caa577e372d333342ebbfb255e8f398d07d40f2b050da39e287ce3a9b12178897c7f288c7e6af72cf28ef552e55a98ab7016299ebd21da9b50ea416874f8fe5ab78b59c49d0e1e3f5c823ac661a914f66d1e616f945afb15a5029f8b010510e6c36c56725f6f5101d2b67f97f68518a4dcdb09c86ff2fbdb44d7347da928a", "ScKit-3a519f76122119c5");
                    break;
                case 18:
                    message = StringDecryptor.decrypt("ScKit-a273058dbc316d0e02365df05c61c06b4b411cdb0198fab2095a4f543b1432611f292b98ac3ac779666ecbc2fa4fe8493d5e26df0fdadc9ec41e030a52e2a322", "ScKit-3a519f76122119c5");
                    break;
                default:
                    message = StringDecryptor.decrypt("ScKit-c2da728f1f66594ad3944b0d2149c2a8", "ScKit-3a519f76122119c5");
                    break;
            }
        }
        if (code == 0)
            throw null;
        // Every index from 0 to 18 has a case here. An index outside that range, meaning code 20
        // and up or a negative code, reaches the default and throws AssertionError. Example: code
        // 8 gives index 7 and errorCode 4; code 5 gives index 4 and keeps the starting value 2.
        int errorCode = 2;
        switch (index) {
            case 0:
            case 11:
            case 15:
                errorCode = 0;
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                errorCode = 1;
                break;
            // Example: code 13 gives index 12, which maps to errorCode 9 while flag m7 is 0 or
            // less and otherwise falls through to errorCode 3, the same as codes 3, 11 and 19.
            case 12: {
                r7 flag = v7.m7;
                if (((Integer) FlagRegistry.instance.flags.get(flag)).intValue() <= 0) {
                    errorCode = 9;
                    break;
                }
                // otherwise falls through
            }
            case 2:
            case 10:
            case 18:
                errorCode = 3;
                break;
            case 3:
                errorCode = 8;
                break;
            case 4:
            case 8:
            case 17:
                break;
            case 7:
                errorCode = 4;
                break;
            case 13:
                errorCode = 10;
                break;
            case 14:
                errorCode = 11;
                break;
            default: {
                // Picks a name by the original code rather than by the index, so that the message
                // names the code the caller passed in.
                String name;
                switch (code) {
                    case 1:
                        name = StringDecryptor.decrypt("ScKit-af146b41a7447db7b1c249cb569e44db", "ScKit-54e45c519eed475d");
                        break;
                    case 2:
                        name = StringDecryptor.decrypt("ScKit-2c3610aa4d28b678bc4ef976e9954c80", "ScKit-54e45c519eed475d");
                        break;
                    case 3:
                        name = StringDecryptor.decrypt("ScKit-74dc57e2b2ffabde92f33052772e9aff", "ScKit-54e45c519eed475d");
                        break;
                    case 4:
                        name = StringDecryptor.decrypt("ScKit-0ee9293327baf16e4bd188fe4414be8d", "ScKit-54e45c519eed475d");
                        break;
                    case 5:
                        name = StringDecryptor.decrypt("ScKit-af9d62d8229dbf8897fc6f0202e72f22", "ScKit-54e45c519eed475d");
                        break;
                    case 6:
                        name = StringDecryptor.decrypt("ScKit-c70546034705f6585c30405fd08967a1970098e5b833bd1a0eb989d07fd1db9b", "ScKit-54e45c519eed475d");
                        break;
                    case 7:
                        name = StringDecryptor.decrypt("ScKit-358e10b83516989c7da4df67e7a62ac9", "ScKit-54e45c519eed475d");
                        break;
                    case 8:
                        name = StringDecryptor.decrypt("ScKit-c3d8203238d3e9a2375a0baa8fdb2edb4c8283a2a47b434ec92f18a087e77204", "ScKit-54e45c519eed475d");
                        break;
                    case 9:
                        name = StringDecryptor.decrypt("ScKit-9ba89f6ec96a95120d6ffa998260d2ba", "ScKit-54e45c519eed475d");
                        break;
                    case 10:
                        name = StringDecryptor.decrypt("ScKit-bc172742463b511e881dd888af20b369", "ScKit-54e45c519eed475d");
                        break;
                    case 11:
                        name = StringDecryptor.decrypt("ScKit-d434d82eb8925794b9a123fc295c15c81c9fa980e3f0778fcae106fc041a41aa", "ScKit-54e45c519eed475d");
                        break;
                    case 12:
                        name = StringDecryptor.decrypt("ScKit-4933851273d01d4f77c12fe9fb239132b3b6513b300b3111f00fffd939126b53", "ScKit-54e45c519eed475d");
                        break;
                    case 13:
                        name = StringDecryptor.decrypt("ScKit-39ce20d4683fd5c51fa178a6f795fbd33869d7e59ae973a8aae1307ba18aa086", "ScKit-54e45c519eed475d");
                        break;
                    case 14:
                        name = StringDecryptor.decrypt("ScKit-af0afb180cddb04070387d6016aad7a1d8793424846e8e25e2a847b4255ae02c", "ScKit-54e45c519eed475d");
                        break;
                    case 15:
                        name = StringDecryptor.decrypt("ScKit-71e3c4b083b478df1e3a25ba83aa8fc8e097af86f75e911a18f9d099c8e21743", "ScKit-54e45c519eed475d");
                        break;
                    case 16:
                        name = StringDecryptor.decrypt("ScKit-3926e3b4e298623f5772d163b01c3bf2a4a2f543823bd2c49cf97746c0b6c51e", "ScKit-54e45c519eed475d");
                        break;
                    case 17:
                        name = StringDecryptor.decrypt("ScKit-908ccda8361c089f4307b5c051a15b9a1684e841af70cdf7feaa545eb61e95cc", "ScKit-54e45c519eed475d");
                        break;
                    case 18:
                        name = StringDecryptor.decrypt("ScKit-fd67771ee4eaf3f0317dee3435024f75ac0778906c1d999c39ba98f1c7b4074b", "ScKit-3a519f76122119c5");
                        break;
                    default:
                        name = StringDecryptor.decrypt("ScKit-b3880ab27faf8ab2ad4c0d0fea92436682f336b1f8263428babf2986c423a879", "ScKit-3a519f76122119c5");
                        break;
                }
                String assertionMessage = StringDecryptor.decrypt("ScKit-f251336130ad1dcd5533eba4875a28c895a597f4b1647550b1266a00b7da1a4c", "ScKit-54e45c519eed475d").concat(name);
                throw new AssertionError(assertionMessage);
            }
        }
        // Every error built here shares one fixed domain, which is not the domain that I() gives
        // CodedException errors.
        String domain = StringDecryptor.decrypt("ScKit-5233f1770af1db397ae495a08afc881865d3e59c5930b015587579fc3522d979", "ScKit-7d9b44049427848e");
        return new ErrorInfo(errorCode, message, domain, cause, null);
    }

    /**
     * Reads chunk headers one after another until one has chunkId, and returns that header. Each
     * other chunk is logged and skipped by header.size + 8; example: a size of 100 skips 108.
     */
    public static ChunkHeader U(int chunkId, K_2 input, Ww buffer) throws IOException {
        ChunkHeader header = ChunkHeader.read(input, buffer);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId)
                return header;
            StringUtils.logWithValue(StringDecryptor.decrypt("ScKit-8ef1073af8d02e870bdf5fe68fe6d2e936b99628f3f4dbfca2b57909f7a9135b", "ScKit-7d9b44049427848e"), id,
                    StringDecryptor.decrypt("ScKit-08adbd457a802f76f3ae7aac837c98fb", "ScKit-7d9b44049427848e"));
            long skip = header.size + 8L;
            // The skip has to fit an int for D_2.l, so a size that pushes it past
            // Integer.MAX_VALUE ends the search with yd, naming the last id seen.
            if (skip > 2147483647L)
                break;
            ((D_2) input).l((int) skip);
            header = ChunkHeader.read(input, buffer);
        }
        throw yd.b(new StringBuilder(StringDecryptor.decrypt("ScKit-55155ba4f8203284d289c78be15d3f2adc646f6693045803b29a20a8d2deb645937827f57d257f71242bea11cbce9b17", "ScKit-7d9b44049427848e")).append(id).toString());
    }

    /**
     * Gets the WebView class loader, through ApiHelperForP on P and up and below P through a
     * static method that reflection finds on WebView. A class named by a fixed string is then
     * loaded without initialization, and its static no-argument method returns the
     * InvocationHandler. Lookup failures below P are rethrown as RuntimeException; failures in the
     * last step keep their checked types.
     */
    public static InvocationHandler n() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ClassLoader loader;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            loader = ApiHelperForP.getWebViewClassLoader();
        } else {
            Object provider;
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-097b503bf0d59d6c44ce35099e256292", "ScKit-7613fd6dbef0b1d5"));
                declaredMethod.setAccessible(true);
                provider = declaredMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            loader = provider.getClass().getClassLoader();
        }
        return (InvocationHandler) Class.forName(StringDecryptor.decrypt("ScKit-d2d60765c13ace411edc062c05e1c8c424cf619aedbc2d92b93194344874557caa0c1b9ce897b4f298579dd1d13df3d653ae6a64008e24bb5ecccf3c2652aa9d", "ScKit-7613fd6dbef0b1d5"), false, loader)
                .getDeclaredMethod(StringDecryptor.decrypt("ScKit-10fee5128ab50869f22d6a72afe5ab1e12649e5104cc5d297530c2fcf1be36fa", "ScKit-7613fd6dbef0b1d5")).invoke(null);
    }

    /**
     * Subclasses return this map; no code here calls it.
     */
    public abstract Map j();

    /**
     * Subclasses write their result for the start and end values into output.
     */
    public abstract void q(float start, float end, ShapeOutput output);

    /**
     * Subclasses handle a request with the given callback context and return its result.
     */
    public abstract Object t(RequestData request, CallbackContext context);

    /**
     * Throws NullPointerException carrying message when value is null; otherwise it does nothing.
     */
    public static void h(Object value, String message) {
        if (value == null)
            throw new NullPointerException(message);
    }

    /**
     * Same as h() with a fixed message, for callers that have no message of their own.
     */
    public static void g(Object value) {
        h(value, StringDecryptor.decrypt("ScKit-7df88740464ac4d48df31ff430dda06abe51cafc5e3bb751d2b0e68d6a99820c", "ScKit-78d2cc79e3975ebb"));
    }

    /**
     * Throws IllegalArgumentException carrying message when condition is false.
     */
    public static void f(String message, boolean condition) {
        if (!condition)
            throw new IllegalArgumentException(message);
    }

    /**
     * Removes spans of the same class that cover exactly start to end with flags 33 before adding
     * the new span with flags 33, so setting the same range twice does not stack two spans.
     * Example: two calls for bold on 0 to 4 leave one span; a span on 0 to 5 stays.
     */
    public static void d(SpannableStringBuilder builder, Object span, int start, int end) {
        Object[] spans = builder.getSpans(start, end, span.getClass());
        for (Object existingSpan : spans) {
            if (builder.getSpanStart(existingSpan) == start && builder.getSpanEnd(existingSpan) == end && builder.getSpanFlags(existingSpan) == 33)
                builder.removeSpan(existingSpan);
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Resets the cue's text size fields to -Float.MAX_VALUE and Integer.MIN_VALUE. If the text is
     * Spanned, it is first turned into a Spannable, and then every AbsoluteSizeSpan and
     * RelativeSizeSpan is removed; plain text returns right after the reset.
     */
    public static void u(Cue.Builder input) {
        input.textSize = -3.4028235E38F;
        input.textSizeType = Integer.MIN_VALUE;
        if (!(input.text instanceof Spanned))
            return;
        if (!(input.text instanceof Spannable))
            input.text = SpannableString.valueOf(input.text);
        Spannable text = (Spannable)input.text;
        int length = text.length();
        for (Object span : text.getSpans(0, length, Object.class)) {
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan)
                text.removeSpan(span);
        }
    }

    /**
     * Converts a size by unit. -Float.MAX_VALUE passes through unchanged, unit 2 returns value,
     * unit 1 multiplies by toUnit, unit 0 multiplies by result, and any other unit gives
     * -Float.MAX_VALUE. Example: 0.5 with unit 0 and result 1080 gives 540.
     */
    public static float v(float value, int fromUnit, int toUnit, int result) {
        if (value == -3.4028235E38F)
            return -3.4028235E38F;
        switch (fromUnit) {
            default:
                return -3.4028235E38F;
            case 2:
                return value;
            case 1:
                return value * toUnit;
            case 0:
                break;
        }
        return value * result;
    }

    /**
     * Tries keyName as it stands first. When that column is absent, it retries with keyName
     * wrapped in the same fixed string on both sides, and if that is also missing,
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static int p(Cursor cursor, String keyName) {
        int index = cursor.getColumnIndex(keyName);
        if (index >= 0)
            return index;
        return cursor.getColumnIndexOrThrow(StringDecryptor.decrypt("ScKit-845f56f7cb0800dac0dd6b6e2ada2e57", "ScKit-7613fd6dbef0b1d5") + keyName + StringDecryptor.decrypt("ScKit-845f56f7cb0800dac0dd6b6e2ada2e57", "ScKit-7613fd6dbef0b1d5"));
    }

    /**
     * On M and up only the drawable's own filter is cleared. Below M, clearing also recurses into
     * the child of an InsetDrawable, the wrapped drawable of a DrawableWrapper, and each non-null
     * child of a DrawableContainer that has a constant state.
     */
    public static void i(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.clearColorFilter();
            return;
        }
        drawable.clearColorFilter();
        if (drawable instanceof InsetDrawable) {
            Drawable wrappedDrawable = DrawableChildren.getInsetChild((InsetDrawable)drawable);
            i(wrappedDrawable);
        } else if (drawable instanceof DrawableWrapper) {
            Drawable wrappedDrawable = ((DrawableWrapperImpl)(DrawableWrapper)drawable).wrappedDrawable;
            i(wrappedDrawable);
        } else if (drawable instanceof DrawableContainer) {
            DrawableContainer container = (DrawableContainer)drawable;
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState)container.getConstantState();
            if (state != null) {
                int descendentCount = state.getChildCount();
                for (int index = 0; index < descendentCount; index++) {
                    Drawable child = DrawableChildren.getChild(state, index);
                    if (child != null)
                        i(child);
                }
            }
        }
    }

    /**
     * On M and up the platform getter answers. Below M the hidden getter is looked up once, with d
     * marking that the lookup was tried. If invoking it fails, c is cleared, so later calls skip
     * reflection and return 0, which is also the result when the method was never found.
     */
    public static int r(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return DrawableApi23.getLayoutDirection(drawable);
        String directionException = StringDecryptor.decrypt("ScKit-eeb5c7357cb9dce7acb3c1264ab0677e", "ScKit-7613fd6dbef0b1d5");
        int dir = 0;

        if (!d) {
            try {
                c = Drawable.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-395c6c3c4f15d4f787977f145dc10bd6e027815fdd9c42fdfbcc00bb32ba74f8", "ScKit-7613fd6dbef0b1d5"));
                c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(directionException, StringDecryptor.decrypt("ScKit-fc047013765d99e0de269c1e8857e20ed6cd91a839a9e69dded691cf93ea3684fb271c385ce0b3fc20ff9918b00ab48b", "ScKit-7613fd6dbef0b1d5"), e);
            }
            d = true;
        }
        if (c != null) {
            try {
                Object layoutDirection = c.invoke(drawable);
                dir = ((Integer)layoutDirection).intValue();
            } catch (Exception e) {
                Log.i(directionException, StringDecryptor.decrypt("ScKit-3092728fe88409ab2026a47eae5280f659ca4a3b2690aedeb8f436c0be04f1df322edf356d10f8083be6a9ca037b5387e6f81ed7b6bbd081b9ef3d157aa7aea1", "ScKit-7613fd6dbef0b1d5"), e);
                c = null;
            }
        }
        return dir;
    }

    /**
     * Mirrors r() for the setter: on M and up the platform result is returned. Below M it returns
     * true only when the cached reflective call succeeds; a failed call clears a, and every later
     * call then returns false without trying again.
     */
    public static boolean y(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return DrawableApi23.setLayoutDirection(drawable, layoutDirection);
        String directionException = StringDecryptor.decrypt("ScKit-f57a96281e2a2fd87d7cf7560ba8dc2b", "ScKit-e67cd60b363d7d00");

        if (!b) {
            try {
                a = Drawable.class.getDeclaredMethod(StringDecryptor.decrypt("ScKit-06e2f0ff7961b20e92f024978a3d3b938abe2f315c01031ed10a2e1b176c692c", "ScKit-e67cd60b363d7d00"), int.class);
                a.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(directionException, StringDecryptor.decrypt("ScKit-bbfde8ebdf55990635926470cc3fb07874aae5a5d6498fdb71c50c4e24098dd5c8e678e254f17f53c6c2553b60ede0dc72be76792b009e11f96cdc9474a138a0", "ScKit-e67cd60b363d7d00"), e);
            }
            b = true;
        }
        if (a != null) {
            try {
                a.invoke(drawable, layoutDirection);
                return true;
            } catch (Exception e) {
                Log.i(directionException, StringDecryptor.decrypt("ScKit-e9c9f4094ce6340b02d5f111307294b7f89a3077876c73b5975c7b9aa641d2c6380d24a3c43a263c087e6910bb66f7004f243304ebc1961b7c60bff9939806ea", "ScKit-e67cd60b363d7d00"), e);
                a = null;
                return false;
            }
        }
        return false;
    }

    /**
     * When flag q5 is true and context is non-null, a fixed database is deleted first. Then Yx and
     * Zx are obtained for the context, and instance.g(), instance.d(true) and helper.h() run in
     * that order, with d(true) holding the Yx class lock. Flags z2 and A2 each add one helper.f.b
     * call. An IOException from any step is reported and stops the remaining steps.
     */
    public static void R(Context context) {
        if (((Boolean) FlagRegistry.instance.flags.get(v7.q5)).booleanValue() && context != null)
            context.deleteDatabase(StringDecryptor.decrypt("ScKit-bd180ab78fb6e2ac84134751afb43e57ea28da6b112d56804f592fdb6677beb4", "ScKit-8f55d619f4538a85"));
        try {
            Yx instance = Yx.f(context);
            Zx helper = Zx.g(context);
            instance.g();
            synchronized (Yx.class) {
                instance.d(true);
            }
            helper.h();
            if (((Boolean) FlagRegistry.instance.flags.get(v7.z2)).booleanValue())
                helper.f.b(StringDecryptor.decrypt("ScKit-529ac0b6b647b28db51d73b80844c8312fd44dc5df571b937012a67b5514e308", "ScKit-8f55d619f4538a85"));
            if (((Boolean) FlagRegistry.instance.flags.get(v7.A2)).booleanValue())
                helper.f.b(StringDecryptor.decrypt("ScKit-9b62d65fe2972bc548a50371bec64c78a8632dd80af71274d0453c05a14e67d0", "ScKit-8f55d619f4538a85"));
        } catch (IOException e) {
            ServiceRegistry.instance.exceptionReporter.report(StringDecryptor.decrypt("ScKit-e228608a835c22adc750fa4be0d94a64b29b029f5bd8c1fb5688c4d40b616680", "ScKit-8f55d619f4538a85"), e);
        }
    }

    /**
     * Parses the config into the static e, then resolves its file paths through m(). Read errors
     * and parse errors are logged, not thrown, and the stream is closed in every case. Since m()
     * runs inside the same try, an IOException there is only logged, and a profile that converted
     * is still saved.
     */
    public static final void k(FileInputStream fis, Activity activity) throws IOException {
        String TAG = StringDecryptor.decrypt("ScKit-4f05a796999bc5050ce33eb995ba710f", "ScKit-78d2cc79e3975ebb");
        String SEPARATOR = StringDecryptor.decrypt("ScKit-6f67598611481bdfe51016bc24c08535", "ScKit-78d2cc79e3975ebb");
        ConfigParser config = new ConfigParser();
        try {
            config.parseConfig(new InputStreamReader(fis));
            e = config.convertProfile();
            m(config);
        } catch (IOException e2) {
            Log.d(TAG, StringDecryptor.decrypt("ScKit-c0a15529a375c039ff0a034f94b8dabd100582e990cad9f9fcc45e1e2d46a8a3", "ScKit-78d2cc79e3975ebb"));
            Log.d(TAG, SEPARATOR + e2.getLocalizedMessage());
        } catch (ConfigParser.ConfigParseError e3) {
            String msg = activity.getString(2132017402);
            Log.d(TAG, msg);
        } finally {
            fis.close();
        }
        // e stays null when parsing or conversion failed; that case is logged with a string
        // resource, and nothing is saved.
        if (e == null) {
            String msg = activity.getString(2132017524);
            Log.d(TAG, StringDecryptor.decrypt("ScKit-75e2d480b771490485af02686fd12c9b9fe46b9722c08bd13c9a3b8402e4728d", "ScKit-78d2cc79e3975ebb") + msg);
        } else {
            // Every import gets the same fixed name, so once one exists, later imports with that
            // name are not added.
            e.name = StringDecryptor.decrypt("ScKit-819e2d0cfc93be41abffd34cf3b017ea", "ScKit-78d2cc79e3975ebb");
            ProfileManager pm = ProfileManager.getInstance(activity);
            if(pm.getProfileByName(e.name) == null) {
                ProfileManager pm2 = ProfileManager.getInstance(activity);
                // f holds the auth-user-pass value from m(). Its embedded content is split, and
                // when it yields at least two parts, the first two become the username and
                // password; any parts after those are ignored.
                if (!TextUtils.isEmpty(f)) {
                    VpnProfile p = e;
                    String[] coords = VpnProfile.getEmbeddedContent(f).split(StringDecryptor.decrypt("ScKit-ecfd728558c231b631f8201d96f681a9", "ScKit-78d2cc79e3975ebb"));
                    if (coords.length >= 2) {
                        p.username = coords[0];
                        p.password = coords[1];
                    }
                }
                // Registers the profile in the manager's map by its UUID, saves the profile, and
                // then saves the list.
                pm2.profiles.put(e.uuid.toString(), e);
                ProfileManager.saveProfile(activity, e, true, false);
                pm2.saveProfileList(activity);
            }
        }
        // Cleared so the next k() call does not see this profile.
        e = null;
    }

    /**
     * Resolves one config path value. null returns null, and a value VpnProfile already reports as
     * embedded is returned unchanged. When o() finds a readable file, substring true returns its
     * absolute path and false returns INLINE_TAG followed by the file contents, decoded with the
     * platform default charset.
     */
    public static final String l(String input, boolean substring) throws IOException {
        if (input == null)
            return null;
        boolean has9Value = VpnProfile.isEmbedded(input);
        if(has9Value)
            return input;
        File found = o(input);
        if(found != null)
            return substring ? found.getAbsolutePath() : VpnProfile.INLINE_TAG + new String(java.nio.file.Files.readAllBytes(found.toPath()));
        // For a file that was not found, a non-empty input is logged. substring true then gives
        // null, and false keeps the original input.
        if(!AppSettings.areEqual(input, ""))
            Log.d(StringDecryptor.decrypt("ScKit-faf6ede3c8dad15753a2b02c76a10ff6", "ScKit-7613fd6dbef0b1d5"),
                    StringDecryptor.decrypt("ScKit-0ae58b7e1aabd5d90504f304e2777a732d1c2f58c74541c19865117bce560f450a0b32ce43fb717205a94dcf811caa5ce55c2ab4279a66b2a90073efe856db9d", "ScKit-7613fd6dbef0b1d5")
            );
        if(substring)
            return null;
        return input;
    }

    /**
     * Requires e to be set, since every line dereferences it; k() calls it right after
     * convertProfile. crlPath passes true, so a found file comes back as its path there, else null.
     */
    public static final void m(ConfigParser config) throws IOException {
        if(e.pkcs12Path != null)
            o(e.pkcs12Path);
        // Each path below is replaced by inline content when o() finds a readable file; a path it
        // cannot find keeps its original value.
        e.tlsAuthPath = l(e.tlsAuthPath, false);
        e.caPath = l(e.caPath, false);
        e.clientKeyPath = l(e.clientKeyPath, false);
        e.clientCertPath = l(e.clientCertPath, false);
        e.pkcs12Path = l(e.pkcs12Path, false);
        e.crlPath = l(e.crlPath, true);
        // Stored in the static f and not on the profile, because k() splits it into credentials
        // later.
        f = l(config.getAuthUserPassFile(), false);
    }

    /**
     * null and empty input give null. Otherwise the name is tried under each of two base
     * directories, first whole and then as its last path part. Example: "certs/ca.crt" tries
     * dir/certs/ca.crt and then dir/ca.crt; the first readable file wins.
     */
    public static final File o(String input) {
        if(input == null)
            return null;
        if(AppSettings.areEqual(input, ""))
            return null;
        // The named file is looked for under each directory, by its full name and by its last part.
        HashSet<File> dirs = new HashSet<>();
        dirs.add(Environment.getExternalStorageDirectory());
        dirs.add(new File(StringDecryptor.decrypt("ScKit-1325364914aebe2e741c42bba133a812", "ScKit-7613fd6dbef0b1d5")));
        // The directories sit in a HashSet, so when both hold a readable match, which one is
        // returned is not fixed; a directory appearing twice is tried once.
        for (File dir : dirs)
            for (String name : new String[]{input, new File(input).getName()})
                if (new File(dir, name).canRead())
                    return new File(dir, name);
        return null;
    }

    /**
     * Upsert by id: the row with this id is updated, and only when the update changes no row is a
     * new row inserted with the same values.
     */
    public static void W(SQLiteDatabase db, long id, byte[] blob) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt("ScKit-879137f1a421500a107bc833d8f2d72a", "ScKit-7d9b44049427848e"), id);
        values.put(StringDecryptor.decrypt("ScKit-9bbc586a77b4ed396cc482ea5a0607ac5325100f58361c876c0828636c169928", "ScKit-7d9b44049427848e"), blob);
        String[] args = { String.valueOf(id) };
        String idString = StringDecryptor.decrypt("ScKit-cfc4b8f870cfe4d311d54355dc475bb9", "ScKit-7d9b44049427848e");
        String tableName = StringDecryptor.decrypt("ScKit-193101cdc91369a55df14e02f226a55cccf19bbedd550a2d5e6a620cb6830977", "ScKit-7d9b44049427848e");
        if (db.update(tableName, values, idString, args) == 0)
            db.insert(tableName, null, values);
    }

    /**
     * Copies the intent and points the copy at the activity that resolveInfo names, so the
     * original intent stays implicit.
     */
    public static final Intent L(Intent baseIntent, ResolveInfo resolveInfo) {
        Intent componentIntent = new Intent(baseIntent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        componentIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return componentIntent;
    }

    /**
     * Adds every activity that matches the intent to candidates, and returns the default handler
     * only if an activity with the same class name appears among them. Otherwise it returns null.
     * A missing PackageManager returns null before anything is added, and any Throwable is
     * reported, after which the result is null.
     */
    public static final ResolveInfo V(Intent intent, ArrayList candidates, Context context) {
        ResolveInfo preferredActivity = null;
        try {
            List<ResolveInfo> activities;
            PackageManager pm = context.getPackageManager();
            if(pm == null)
                return null;
            activities = pm.queryIntentActivities(intent, 65536);
            ResolveInfo defaultHandler = pm.resolveActivity(intent, 65536);
            if(activities != null && defaultHandler != null) {
                boolean present = false;
                // Only activity class names are compared, not package names.
                for(int i = 0; i < activities.size() && !present; i++) {
                    ResolveInfo found = activities.get(i);
                    if(defaultHandler.activityInfo.name.equals(found.activityInfo.name))
                        present = true;
                }
                if(present)
                    preferredActivity = defaultHandler;
            }
            candidates.addAll(activities);
        } catch (Throwable err) {
            ServiceRegistry.instance.exceptionReporter.report(StringDecryptor.decrypt("ScKit-b50eadce63692a10768ccb81b88d18e0799fc154306403bbcb15a184a325465fe954be80a94787b579f2d2863dc14636dc73b320fce7af5c92ede0cdc4598a4b", "ScKit-7d9b44049427848e"), err);
        }
        return preferredActivity;
    }

    /**
     * Checks one packet header: at least 7 values must remain, one for the type and six for the
     * fixed values below. The first value must equal headerType, and the next six must match the
     * listed constants in order. quiet returns false on a failure; without quiet, each failure
     * throws yd.
     */
    public static boolean X(int headerType, Ww data, boolean quiet) throws yd {
        if (data.n() < 7) {
            if (quiet)
                return false;
            throw yd.a(StringDecryptor.decrypt("ScKit-decda2324f9b069049055a1897fd619a26bf04e0eb55d79009827b986eae80a5", "ScKit-7d9b44049427848e") + data.n(), null);
        }
        if (data.v() != headerType) {
            if (quiet)
                return false;
            throw yd.a(StringDecryptor.decrypt("ScKit-d713ba53bf3c9f8c5fe53dfdf59e235dbb68401fbdfe217f86b17a398247a754", "ScKit-7d9b44049427848e") + Integer.toHexString(headerType), null);
        }
        // The checks stop at the first mismatch, so any values after it are not consumed.
        if (data.v() != 118 ||
                data.v() != 111 ||
                data.v() != 114 ||
                data.v() != 98 ||
                data.v() != 105 ||
                data.v() != 115) {
            if (quiet)
                return false;
            throw yd.a(StringDecryptor.decrypt("ScKit-a7d2e6135cce88fee82577731c1ef46857ad0f5be11ba1e716705a724d71a76b", "ScKit-7d9b44049427848e"), null);
        }
        return true;
    }

    /**
     * Builds text measuring params that match the view. API 28 and up take them straight from the
     * platform. Below that, the view's paint is copied, break strategy and hyphenation frequency
     * are read from the view on 23 and up and are 0 below 23, and a direction heuristic is chosen
     * from the view.
     */
    public static PrecomputedTextCompat.Params s(TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28)
            return new PrecomputedTextCompat.Params(TextViewApi28.getTextMetricsParams(view));
        TextPaint paint = new TextPaint(view.getPaint());
        int currentSdk = Build.VERSION.SDK_INT;
        int rtlLayout = 0;
        int breakStrategy;
        int hyphenationFrequency;
        if (currentSdk >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (sdk >= 23) {
            breakStrategy = TextViewApi23.getBreakStrategy(view);
            hyphenationFrequency = TextViewApi23.getHyphenationFrequency(view);
        }
        TextDirectionHeuristic heuristic;
        // Password fields are measured as LTR no matter the layout or text direction.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(
                    DecimalFormatApi24.getInstance(TextViewApi17.getTextLocale(view)))[0].codePointAt(0));
            heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            if (TextViewApi17.getLayoutDirection(view) == 1)
                rtlLayout = 1;
            // Values 2 to 7 map to fixed heuristics. Any other value falls back to first-strong
            // and takes its default side from layout direction, RTL when the layout direction is 1
            // and LTR otherwise.
            switch (TextViewApi17.getTextDirection(view)) {
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    heuristic = rtlLayout != 0 ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                            : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
            }
        }
        return new PrecomputedTextCompat.Params(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Places the first baseline height pixels below the top. Negative height throws. On P and up
     * the platform method does it. Below P, top is the negative font top when font padding is
     * included and the ascent otherwise, and padding top becomes height + top. Example: height 40
     * and ascent -30 give padding 10. When height is not larger than abs(top), nothing changes.
     */
    public static void w(TextView view, int height) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TextViewApi28.setFirstBaselineToTopHeight(view, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int top;
        if (TextViewApi16.getIncludeFontPadding(view)) {
            top = fontMetricsInt.top;
        } else {
            top = fontMetricsInt.ascent;
        }
        if (height > Math.abs(top))
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Places the last baseline height pixels above the bottom. Negative height throws. bottom is
     * the font bottom with font padding and the descent without it, and it is positive, so padding
     * bottom becomes height - bottom. Example: height 20 and descent 8 give 12. When height is not
     * larger than abs(bottom), nothing changes.
     */
    public static void x(TextView view, int height) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(height);
        Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
        int bottom;
        if (TextViewApi16.getIncludeFontPadding(view)) {
            bottom = fontMetricsInt.bottom;
        } else {
            bottom = fontMetricsInt.descent;
        }
        if (height > Math.abs(bottom))
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
    }

    /**
     * M and up use the single-argument setter; older versions pass the view's own context.
     */
    public static void z(TextView textView, int textAppearance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(textAppearance);
        } else {
            textView.setTextAppearance(textView.getContext(), textAppearance);
        }
    }

    /**
     * The slide is based on the view's current vertical translation.
     */
    @Override
    public float getHere(View view) { return view.getTranslationY(); }

    /**
     * Pairs with getHere(), so the animation writes the same property that getHere() reads.
     */
    @Override
    public Property getProperty() { return View.TRANSLATION_Y; }

    /**
     * Passes the constant 2 through AppSettings.checkNonNegative with a fixed label, then wraps
     * this instance.
     */
    public InstanceWrapper e() {
        AppSettings.checkNonNegative(2, StringDecryptor.decrypt("ScKit-6d6a8856ca720a19dbeb05f7b55ab8e97ae00a8762e18491a39c5c8279dd188e", "ScKit-e67cd60b363d7d00"));
        return new InstanceWrapper(this);
    }
}
