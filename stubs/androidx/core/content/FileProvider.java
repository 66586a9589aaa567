// Stand-in for androidx FileProvider: sCache keeps each authority's roots, parsePathStrategy reads them from the provider's paths meta-data; serves the files read-only.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider extends ContentProvider {
    /** FileProvider's SimplePathStrategy: authority mAuthority and the named roots mRoots. */
    public static final class SimplePathStrategy {
        public final String mAuthority;
        /** Root name to its canonical directory (raw, as FileViewerActivity iterates it). */
        public final HashMap mRoots = new HashMap();

        public SimplePathStrategy(String authority) {
            this.mAuthority = authority;
        }
    }

    public static final HashMap<String, SimplePathStrategy> sCache = new HashMap<>();

    public static SimplePathStrategy parsePathStrategy(Context context, String authority) throws IOException, XmlPullParserException {
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("No provider for authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("No android.support.FILE_PROVIDER_PATHS meta-data");
        }
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File root = root(context, in.getName());
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            if (root != null && name != null) {
                strategy.mRoots.put(name, (path == null ? root : new File(root, path)).getCanonicalFile());
            }
        }
        return strategy;
    }

    /**
     * Tags other than these six, such as external-media-path which androidx also maps, give null,
     * so their entries are skipped.
     */
    private static File root(Context context, String tag) {
        switch (tag) {
            case "root-path": return new File("/");
            case "files-path": return context.getFilesDir();
            case "cache-path": return context.getCacheDir();
            case "external-path": return Environment.getExternalStorageDirectory();
            case "external-files-path": return context.getExternalFilesDir(null);
            case "external-cache-path": return context.getExternalCacheDir();
            default: return null;
        }
    }

    /** The file a content Uri of this provider names: /root-name/relative-path. */
    private File file(Uri uri) throws IOException, XmlPullParserException {
        SimplePathStrategy strategy;
        synchronized (sCache) {
            strategy = sCache.get(uri.getAuthority());
            if (strategy == null) {
                strategy = parsePathStrategy(getContext(), uri.getAuthority());
                sCache.put(uri.getAuthority(), strategy);
            }
        }
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = split < 0 ? null : (File) strategy.mRoots.get(Uri.decode(path.substring(1, split)));
        if (root == null) {
            throw new FileNotFoundException("No root for " + uri);
        }
        File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
        if (!file.getPath().startsWith(root.getPath())) {
            throw new SecurityException("Outside the configured roots: " + file);
        }
        return file;
    }

    /**
     * Unlike androidx, there is no attachInfo check, so an exported provider or one without
     * grantUriPermissions is not refused.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // The mode argument is ignored and the file always opens read-only, where androidx
            // opens it in the mode asked for.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException | XmlPullParserException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null, where androidx answers with a cursor of the file's display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws, where androidx deletes the named file and returns 1 or 0.
        throw new UnsupportedOperationException("Read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only");
    }
}
