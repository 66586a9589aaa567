/*
 * Builds a view intent for the file at basePath plus a fixed suffix, starts it from appContext,
 * then finishes currentActivity. Below API N it uses a file Uri. On N and up it builds a content
 * Uri the way FileProvider does. It looks up or parses the path strategy for an authority built
 * from Config.BUNDLE_ID and keeps it in the shared FileProvider.sCache. It then picks the longest
 * root that holds the file and encodes the file's path relative to that root.
 */
package com.quarovel.util;

import androidx.core.content.FileProvider;

import text.StringUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public final class FileViewerActivity extends Activity {
    public static String lastPath;
    public static Activity currentActivity;
    public static ProgressDialog progressDialog;
    public static Context appContext;

    /**
     * Opens the file at basePath plus a fixed suffix. Reads the static fields through viewer, so
     * currentActivity and appContext must be set first.
     */
    public static void openFile(FileViewerActivity viewer, String basePath) {
        // Throws NullPointerException at once when viewer is null, because the static field reads
        // that follow would not.
        viewer.getClass();
        Intent intent = new Intent(StringDecryptor.decrypt("ScKit-90373f5485dc132a5098b1d370eb193b5fee7c46714bda25e83442864f1b0291", "ScKit-9f65bb260b12d761"));
        Uri uri;
        // From API N, handing a file Uri to another app throws FileUriExposedException, so only
        // older versions take this branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(new File(basePath.concat(StringDecryptor.decrypt("ScKit-d8e333ee30233bd0b656eb9a60ac6a10", "ScKit-9f65bb260b12d761"))));
        } else {
            Activity activity = viewer.currentActivity;
            Objects.requireNonNull(activity);
            // The same name serves as the cache key and as the authority that parsePathStrategy
            // looks up.
            String name = StringUtils.concat(new StringBuilder(), Config.BUNDLE_ID, StringDecryptor.decrypt("ScKit-4992129f8e832b12fa76ba70ee024970", "ScKit-9f65bb260b12d761"));
            File file = new File(basePath.concat(StringDecryptor.decrypt("ScKit-d8e333ee30233bd0b656eb9a60ac6a10", "ScKit-9f65bb260b12d761")));

            FileProvider.SimplePathStrategy fileProvider;
            HashMap providers = FileProvider.sCache;
            // Locking the shared cache means concurrent callers parse each authority at most once,
            // and every caller then sees the stored strategy.
            synchronized (providers) {
                fileProvider = (FileProvider.SimplePathStrategy) providers.get(name);
                if (fileProvider == null) {
                    try {
                        // Any parse failure is rethrown as IllegalArgumentException, so nothing is
                        // cached for that name.
                        fileProvider = FileProvider.parsePathStrategy(activity, name);
                    } catch (IOException e) {
                        throw new IllegalArgumentException(StringDecryptor.decrypt("ScKit-8000d0c94c787d223c6c9aa69d79e12bf9dfa9a84c53e9b43664339691ed990e800ded90e4c1fefabafa1e27178ed9aab54c82c1483f1c3d1168fdc8a8818cf5", "ScKit-9f65bb260b12d761"), e);
                    } catch (XmlPullParserException e) {
                        throw new IllegalArgumentException(StringDecryptor.decrypt("ScKit-8000d0c94c787d223c6c9aa69d79e12bf9dfa9a84c53e9b43664339691ed990e800ded90e4c1fefabafa1e27178ed9aab54c82c1483f1c3d1168fdc8a8818cf5", "ScKit-9f65bb260b12d761"), e);
                    }
                    providers.put(name, fileProvider);
                }
            }

            String canonicalPath = null;
            try {
                // The canonical path resolves links and relative segments, so the prefix test
                // below compares real paths.
                canonicalPath = file.getCanonicalPath();

            } catch (IOException e) {
                throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("ScKit-c192b4a27def435ce7116626b6a954a19d31138fc8e68693989e54b7b1ea72e08504f76b109b574ff9fa6b657c7276fd", "ScKit-37d94257c96c8cb6")).append(file).toString());
            }

            Map.Entry bestRoot = null;

            // Picks the root with the longest path that contains the file.
            for (Map.Entry root : (Set<Map.Entry>) fileProvider.mRoots.entrySet()) {
                String path = ((File) root.getValue()).getPath();

                // This is a plain string prefix test. Example: with roots /data/files and
                // /data/files/docs, the file /data/files/docs/a.pdf matches both, and the second
                // wins because its path is longer.
                if (canonicalPath.startsWith(path) && (bestRoot == null || path.length() > ((File) bestRoot.getValue()).getPath().length())) {
                    bestRoot = root;
                }
            }

            // A file outside every configured root cannot be mapped, so this throws and no
            // activity starts.
            if (bestRoot == null) {
                throw new IllegalArgumentException(StringUtils.concat(StringDecryptor.decrypt("ScKit-3bba4e238e0ed6b538fbb898cd4bf341ecabf35dc62338191f941ec1942037278009838b7287559a9d84fabfa8e3052b", "ScKit-37d94257c96c8cb6"), canonicalPath));
            }
            String rootPath = ((File) bestRoot.getValue()).getPath();
            String substring;
            if (rootPath.endsWith(StringDecryptor.decrypt("ScKit-1c8be8178bcd8ec9ee24d606899c6ce8", "ScKit-9f65bb260b12d761"))) {
                substring = canonicalPath.substring(rootPath.length());
            } else {
                // Skips one more character after the root. Example: root /data/files has length
                // 11, so /data/files/docs/a.pdf becomes substring(12), which is docs/a.pdf.
                substring = canonicalPath.substring(rootPath.length() + 1);
            }
            // The root's name is fully encoded, while the relative part keeps the characters in
            // the second argument unencoded.
            String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(substring, StringDecryptor.decrypt("ScKit-1c8be8178bcd8ec9ee24d606899c6ce8", "ScKit-9f65bb260b12d761"));
            Uri.Builder builder = new Uri.Builder();
            // The authority comes from the parsed strategy, not from the name used as the lookup
            // key.
            builder.scheme(StringDecryptor.decrypt("ScKit-73aa6e3647a2c30e2db66b3ce6300b02", "ScKit-37d94257c96c8cb6")).authority(fileProvider.mAuthority).encodedPath(encodedPath);
            uri = builder.build();
        }
        // setDataAndType sets both together, because setData on its own would clear any type.
        intent.setDataAndType(uri, StringDecryptor.decrypt("ScKit-d357573b684151bcd941cb460bd20992152fa47df825e6e49d4a2a315f94ccda7d4b2cc84756e1e2369742f743fc19e2", "ScKit-37d94257c96c8cb6"));
        // NEW_TASK is required because the start uses a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the receiver read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivity runs before finish, so currentActivity must still be non-null here.
        viewer.appContext.startActivity(intent);
        viewer.currentActivity.finish();
    }
}
