/*
 * Static helpers for an Android app. Most of them convert date and time strings, and the rest
 * delete files, read or clear shared preferences, check and start or stop services, build digest
 * hex strings and show a message dialog. Every format pattern, preference key, log tag and result
 * token comes from StringDecryptor.decrypt when the method runs, so methods that parse with one
 * pattern and format with another need callers to pass text in the parsing pattern's shape. The
 * shared state is the app's private SharedPreferences file named Config.BUNDLE_ID. It is held in
 * the static preferences field and is also reopened through a Context by most methods.
 * startRecordingIfNeeded chains currentDate, compareDates, isServiceRunning,
 * startServiceIfNotRunning and stopServiceIfRunning, so changing any of these changes when
 * recording starts.
 */
package com.quarovel.util;

import listeners.DialogDismissListener;

import text.StringUtils;

import settings.AppSettings;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quarovel.xc.CategoriesActivity;
import com.quarovel.xc.ChannelListActivity;
import com.quarovel.xc.R;
import com.quarovel.xc.SplashActivity;
import com.quarovel.xc.services.RecordingServices;
import com.google.android.gms.internal.ads.AppShortcuts;
import com.google.android.gms.internal.measurement.PlatformCheck;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;


import data.AccountDatabase;

import model.RecordItem;

import builders.UrlBuilder;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * All members are static and no instance state exists, so every method depends only on its
 * arguments, the clock, device settings and the shared preferences file.
 */
public class Methods {
	/**
	 * Assigned once in the static initializer from OTRApp.instance, so that instance must already
	 * be set when Methods is first touched. Only convertToLocalTime reads from it; the other
	 * preference methods open the same file through the Context they are given.
	 */
	public static final SharedPreferences preferences;

	static {
		new SimpleDateFormat(StringDecryptor.decrypt("ScKit-f8d1cc5c7f157d75c5748d2feba4185445f6cfe6ad234bb56e3afb1e15653560", "ScKit-4f271e5004a7a11b"));
		// Loading the class fails if OTRApp.instance is still null here, and every later use of
		// Methods then fails as well.
		preferences = OTRApp.instance.getSharedPreferences(Config.BUNDLE_ID, Activity.MODE_PRIVATE);
	}

	/**
	 * Treats v as epoch milliseconds and drops the sub-second part by dividing and then
	 * multiplying by 1000: "1700000000123" becomes 1700000000000. The output uses a fixed zone,
	 * not the device zone. Non-numeric input makes Long.parseLong throw NumberFormatException,
	 * which is not caught.
	 */
	public static String formatTimestamp(String v) { long seconds = Long.parseLong(v) / 1000L; Date date = new Date(seconds * 1000L); SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-13ae2f0d9a14402319e6963ee69cdba5", "ScKit-4f271e5004a7a11b")); sdf.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("ScKit-1b424deae6588dfa0ad2f140f1ed6a42", "ScKit-4f271e5004a7a11b"))); return sdf.format(date); }

	/**
	 * Parses v with the first pattern and rewrites it with the second. Text that does not match
	 * the input pattern returns an empty string instead of throwing, so callers must treat "" as
	 * "could not convert".
	 */
	public static String convertDateFormat(String v) { SimpleDateFormat input = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-3a53e380b809159fe56bfd24bbc826bd", "ScKit-4f271e5004a7a11b")); SimpleDateFormat output = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-54b3bdd4b9ebe8bebf19689f8556ccdc", "ScKit-4f271e5004a7a11b")); try { return output.format(input.parse(v)); } catch (ParseException e) { return ""; } }

	/**
	 * Decodes with the DEFAULT flag and builds the String with the platform default charset.
	 * Malformed Base64 makes Base64.decode throw IllegalArgumentException to the caller.
	 */
	public static String base64Decode(String s) { byte[] d = android.util.Base64.decode(s.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.DEFAULT); return new String(d); }

	/**
	 * Deletes depth first, because File.delete only removes empty directories. It stops at the
	 * first child that cannot be deleted and leaves the rest in place. Null or nonexistent paths
	 * return false.
	 */
	public static boolean deleteRecursive(File f) { if (f != null && f.isDirectory()) { String[] c = f.list(); for (int i = 0; i < c.length; i++) { if (!deleteRecursive(new File(f, c[i]))) return false; } return f.delete(); } else if (f != null && f.isFile()) { return f.delete(); } return false; }

	/**
	 * Removes one fixed file under the app's files directory if it exists. Any exception is logged
	 * and swallowed, and the boolean from delete is ignored, so callers get no signal of failure.
	 */
	public static void deleteStoredFile() {
		// This tag is used for both the success log and the error log below.
		String tag = StringDecryptor.decrypt("ScKit-95095a9d51225fc5bb64e088d97913ab", "ScKit-4f271e5004a7a11b");
		// The path text is joined to the files directory by plain string concatenation, so any
		// directory separator must already be part of this text.
		String path = StringDecryptor.decrypt("ScKit-c1e70236eb1bfe259f1d2c868bb5c234", "ScKit-4f271e5004a7a11b");
		try {
			// Converting getFilesDir() to a string and appending the suffix gives an absolute path
			// inside private app storage.
			File f = new File(OTRApp.instance.getFilesDir() + path);
			// Checking exists first means nothing is logged when the file is already absent.
			if (f.exists()) { Log.d(tag, StringDecryptor.decrypt("ScKit-53267b41af221b4866e43207b71307386b72683ed7c3857f474aec6c22fd2463f3fa5cc278dc6fe19882bb0bb5c96684", "ScKit-4f271e5004a7a11b")); f.delete(); }
		} catch (Exception e) { Log.e(tag, StringDecryptor.decrypt("ScKit-17164039f00495a3aeacf8ba9a8b74343643113754621642423364fa5f97e4bbcd2778aea1877483ec8885883fac2228", "ScKit-4f271e5004a7a11b") + e.getMessage()); }
	}

	/**
	 * Unlike deleteRecursive, this reports failure. It throws FileNotFoundException naming the
	 * first path whose delete returned false. A path that never existed also throws, because
	 * delete returns false for it. Children are removed before their parent directory.
	 */
	public static void deleteOrThrow(File f) throws FileNotFoundException { if (f.isDirectory()) { for (File c : f.listFiles()) { deleteOrThrow(c); } } if (!f.delete()) { throw new FileNotFoundException(StringDecryptor.decrypt("ScKit-d73f9b7f30032b66a0ad3e0c0ef95a232295592f58fac11729153b580483ef8f", "ScKit-4f271e5004a7a11b") + f); } }

	/**
	 * Builds an hours-and-minutes label and drops the leftover seconds. Negative input keeps its
	 * sign through Java's remainder, so -3725 gives -1 and -2.
	 */
	public static String formatDuration(int seconds) {
		// Integer division happens before Math.floor, so the floor changes nothing. For 3725 s:
		// 3725 % 3600 = 125, and 125 / 60 = 2 minutes.
		int min = (int) Math.floor((seconds % 3600) / 60);
		// Whole hours, not wrapped at 24: 3725 gives "1" and 90000 gives "25".
		String h = "" + (int) Math.floor(seconds / 3600);
		String m = "" + min;
		// The result is hours, a separator token, minutes and a trailing token, joined in that
		// order by UrlBuilder.concat.
		return UrlBuilder.concat(h, StringDecryptor.decrypt("ScKit-dc5b4d1c83d0ca8be06f7b462bc83024", "ScKit-4f271e5004a7a11b"), m, StringDecryptor.decrypt("ScKit-ce2116d1f8320e9712ef553ed6bcf3c3", "ScKit-4f271e5004a7a11b"));
	}

	/**
	 * Reads the installed label of the package Config.BUNDLE_ID and compares it exactly and
	 * case-sensitively with app_title. A NameNotFoundException is swallowed and leaves app_name at
	 * its initial empty value for the comparison.
	 */
	public static boolean isAppLabel(Activity act, String app_title) { String app_name = ""; try { PackageManager pm = act.getPackageManager(); app_name = pm.getApplicationLabel(pm.getApplicationInfo(Config.BUNDLE_ID, 0)).toString(); } catch (final PackageManager.NameNotFoundException e) { } return app_name.equals(app_title); }

	/**
	 * Uses the device default zone and locale. addHoursToNow parses this string back with its own
	 * pattern, so changing this pattern affects that method.
	 */
	public static String currentTimestamp() { return new SimpleDateFormat(StringDecryptor.decrypt("ScKit-3bb14d5c6762af4967826a000f307a3c", "ScKit-4f271e5004a7a11b")).format(new Date()); }

	/**
	 * Formats today's date and appends a fixed suffix through StringUtils.concat.
	 */
	public static String currentDateFormatted() { return StringUtils.concat(new SimpleDateFormat(StringDecryptor.decrypt("ScKit-d2baba8c6a1649dbe0a360790dc246cc", "ScKit-4f271e5004a7a11b")).format(new Date()), StringDecryptor.decrypt("ScKit-ea92f24ae2429dd94868fe285dcee665", "ScKit-4f271e5004a7a11b")); }

	/**
	 * Uses the same decrypt arguments as the pattern compareDates parses with, so
	 * startRecordingIfNeeded can pass this value straight into compareDates.
	 */
	public static String currentDate() { Date currentDate = new Date(); SimpleDateFormat s = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-73be188ed77e71283aa4c1f4238ea6a7d21bc12cd2d14d552f419c2a545513d9", "ScKit-4f271e5004a7a11b")); return s.format(currentDate); }

	/**
	 * Three-way comparison that returns a different token when date1 is after, before or equal to
	 * date2. Callers compare the result against tokens of their own, so the token values must stay
	 * in step with those checks.
	 */
	public static String compareDates(String date1, String date2) { SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-73be188ed77e71283aa4c1f4238ea6a7d21bc12cd2d14d552f419c2a545513d9", "ScKit-4f271e5004a7a11b")); Date d1 = null; Date d2 = null; try { d1 = sdf.parse(date1); d2 = sdf.parse(date2); } catch (ParseException e) { } if (d1.after(d2)) { return StringDecryptor.decrypt("ScKit-47624fdc9998c7e1942638dc1b07faa7", "ScKit-4f271e5004a7a11b"); } else if (d1.before(d2)) { return StringDecryptor.decrypt("ScKit-d7931532d075ff8522d22e7a110c48ab", "ScKit-4f271e5004a7a11b"); } else if (d1.equals(d2)) { return StringDecryptor.decrypt("ScKit-df130bd99081b2819c334b43f602b042", "ScKit-4f271e5004a7a11b"); } else { return StringDecryptor.decrypt("ScKit-49628c6a0c7379306273032b0ba1b4fd", "ScKit-4f271e5004a7a11b"); } }

	/**
	 * Decodes the launcher icon and re-encodes it as PNG, so the size is that of the new PNG, not
	 * of the resource file. The quality value 100 is ignored for PNG. Integer division truncates:
	 * 3000 bytes gives "2".
	 */
	public static String getImageSizeKb() { Bitmap bitmap = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.ic_launcher); ByteArrayOutputStream stream = new ByteArrayOutputStream(); bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream); return String.valueOf(stream.toByteArray().length / 1024); }

	/**
	 * Calendar.MONTH counts from zero, so adding 1 gives 1 to 12. January is "1", with no zero
	 * padding.
	 */
	public static String getCurrentMonth() { Calendar cal = Calendar.getInstance(); int month = cal.get(Calendar.MONTH); return String.valueOf(month + 1); }

	/**
	 * Reads one JSON string from the app preferences. A missing key gives an empty list and an
	 * empty stored string gives a new empty list. Anything else is parsed by Gson as a list of
	 * string-to-string maps, and malformed JSON throws from Gson.
	 */
	public static ArrayList<HashMap<String, String>> loadStoredList(Activity ctx) { SharedPreferences prefs = ctx.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE); ArrayList<HashMap<String, String>> list = new ArrayList<>(); Gson gson = new Gson(); String key = StringDecryptor.decrypt("ScKit-36611ef9a968394c61cbb4c6a7755acb2378fb464ed47f2c17ad8302b1063082", "ScKit-4f271e5004a7a11b"); String json = prefs.getString(key, null); return prefs.contains(key) ? json.isEmpty() ? new ArrayList<>() : gson.fromJson(json, new TypeToken<ArrayList<HashMap<String, String>>>() {}.getType()) : list; }

	/**
	 * Free and total sizes are counted in MB as blocks times block size divided by 1048576. Above
	 * 1024 MB the value is divided by 1024 again and given the second unit suffix. For example,
	 * 3,000,000 blocks of 4096 bytes is 11718 MB, which shows as 11 with that suffix. Exactly 1024
	 * MB stays in the first unit.
	 */
	public static String getStorageInfo(String path) { StatFs stat = new StatFs(path); long bSize = stat.getBlockSizeLong(); long sAvailableMegs = (stat.getAvailableBlocksLong() * bSize) / 1048576; long bCount = stat.getBlockSizeLong(); long sTotalMegs = (stat.getBlockCountLong() * bCount) / 1048576; String avail = String.valueOf(sAvailableMegs) + StringDecryptor.decrypt("ScKit-83012cd948df86d301857cba25ad4156", "ScKit-4f271e5004a7a11b"); String total = String.valueOf(sTotalMegs) + StringDecryptor.decrypt("ScKit-83012cd948df86d301857cba25ad4156", "ScKit-4f271e5004a7a11b"); if (sAvailableMegs > 1024) { avail = String.valueOf(sAvailableMegs / 1024) + StringDecryptor.decrypt("ScKit-dae898073c25426cb5c524cbf0eead96", "ScKit-6dbf4936b2ebfbbc"); } if (sTotalMegs > 1024) { total = String.valueOf(sTotalMegs / 1024) + StringDecryptor.decrypt("ScKit-dae898073c25426cb5c524cbf0eead96", "ScKit-6dbf4936b2ebfbbc"); } return UrlBuilder.concat(StringDecryptor.decrypt("ScKit-e0660dc732c12f349380460e25f08232", "ScKit-6dbf4936b2ebfbbc"), total, StringDecryptor.decrypt("ScKit-8e28331025c189a88eba75f6d9ebff94", "ScKit-6dbf4936b2ebfbbc"), avail); }

	/**
	 * Returns true without checking on API 33 and later, and below API 23. From API 23 to 32 it
	 * checks one permission against cat, and a null cat counts as granted.
	 */
	public static boolean hasPermission(CategoriesActivity cat) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { return true; } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { return cat == null || ContextCompat.checkSelfPermission(cat, StringDecryptor.decrypt("ScKit-5c70ee7605cd53d7549820483fa276f1e1a491c83343d9777013cd21bc95d575c37b9e4f90d80b1b4be9537725e25299", "ScKit-6dbf4936b2ebfbbc")) == PackageManager.PERMISSION_GRANTED; } return true; }

	/**
	 * Checks for a fixed file name under the files directory. The suffix is joined by plain
	 * concatenation, as in deleteStoredFile.
	 */
	public static boolean hasStoredFile() { File file = new File(OTRApp.instance.getFilesDir() + StringDecryptor.decrypt("ScKit-572b61e33ac8ac3cee847ada2c135bbc", "ScKit-6dbf4936b2ebfbbc")); return file.exists(); }

	/**
	 * Case-sensitive substring test on the device model string.
	 */
	public static boolean isMatchingModel() { return Build.MODEL.contains(StringDecryptor.decrypt("ScKit-4ade57232d33dc72f70d91c7ad3b77b2", "ScKit-6dbf4936b2ebfbbc")); }

	/**
	 * Any connected network counts, whatever its type. If PlatformCheck.permissionsAtInstall() returns true, the connectivity
	 * query is skipped.
	 */
	public static boolean isNetworkAvailable(ContextWrapper ctx) { String tag = StringDecryptor.decrypt("ScKit-cd4129b60ca3aa76b9d929934a4ba8c9", "ScKit-6dbf4936b2ebfbbc"); Log.d(tag, StringDecryptor.decrypt("ScKit-dc72b4fc1d750c7e2d59ea694d772683387b442b4587224eb0c39db9ca7346405f6606a6f78a61d784191c73fda66cc7", "ScKit-6dbf4936b2ebfbbc")); if (PlatformCheck.permissionsAtInstall()) { Log.d(tag, StringDecryptor.decrypt("ScKit-0252ebb38d08402a0ae7653f31227d6d83231a0ec68ae699622968328e98ed147912355ba50e4256fc3fcc467642dda1", "ScKit-6dbf4936b2ebfbbc")); return true; } ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(StringDecryptor.decrypt("ScKit-f4b5266cfdf865cd9fe8b9dd92d89fcf", "ScKit-6dbf4936b2ebfbbc")); NetworkInfo[] netInfo = cm.getAllNetworkInfo(); for (NetworkInfo ni : netInfo) { if (ni.isConnected()) { Log.d(tag, StringDecryptor.decrypt("ScKit-74d2f01e822d06d77cd083ff78c71caa12c81183804cca3c602035dfb85ba30bd2c6989c841a71bfaf0f0adbbae9feb9", "ScKit-6dbf4936b2ebfbbc")); return true; } } return false; }

	/**
	 * contains is checked first, so getString does not return its null default on this path. The
	 * stored value must equal the expected text exactly, including case.
	 */
	public static boolean isPrefValueSet(Context ctx) { SharedPreferences prefs = ctx.getSharedPreferences(Config.BUNDLE_ID, Activity.MODE_PRIVATE); String key = StringDecryptor.decrypt("ScKit-3304e316ba24ddaef2640866e0fd3579", "ScKit-6dbf4936b2ebfbbc"); return prefs.contains(key) && prefs.getString(key, null).equals(StringDecryptor.decrypt("ScKit-73392c242ba390abd7ef6896df8c55bb", "ScKit-6dbf4936b2ebfbbc")); }

	/**
	 * True while no channel-list source has been chosen, so the player uses its own default source.
	 */
	public static boolean isDefaultSource(Activity activity) { return ChannelListActivity.currentSource == null || ChannelListActivity.currentSource.isEmpty(); }

	/**
	 * Scans running services and matches by fully qualified class name, logging each name it sees.
	 * From Android 8.0, getRunningServices reports only the caller's own services, which covers
	 * the services this app starts.
	 */
	public static boolean isServiceRunning(Context context, Class<?> serviceClass) { ActivityManager manager = (ActivityManager) context.getSystemService(StringDecryptor.decrypt("ScKit-e7a4ed7b7836d45b93f533edc5896335", "ScKit-6dbf4936b2ebfbbc")); for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) { String sName = service.service.getClassName(); Log.d(StringDecryptor.decrypt("ScKit-cd4129b60ca3aa76b9d929934a4ba8c9", "ScKit-6dbf4936b2ebfbbc"), StringDecryptor.decrypt("ScKit-bd37da353f44f2105bbadb2068ee82fe", "ScKit-6dbf4936b2ebfbbc") + sName); if (service.service.getClassName().equals(serviceClass.getName())) { return true; } } return false; }

	/**
	 * True only when the current UI mode type is television, for example on a TV box. Phones,
	 * tablets, car and desk modes all return false.
	 */
	public static boolean isTelevisionMode(Context context) { Log.d(StringDecryptor.decrypt("ScKit-cd4129b60ca3aa76b9d929934a4ba8c9", "ScKit-6dbf4936b2ebfbbc"), StringDecryptor.decrypt("ScKit-124997556369c83e0ea450423395abb4d442ce8f28d713d2d07b6aeb92ee501f", "ScKit-6dbf4936b2ebfbbc")); UiModeManager uiModeManager = (UiModeManager) context.getSystemService(StringDecryptor.decrypt("ScKit-344cd2bfed29cc0a55a026d2f904be61", "ScKit-6dbf4936b2ebfbbc")); return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION; }

	/**
	 * Removes up to fifteen fixed keys and leaves any other key untouched. The removals are queued
	 * on one editor and applied together by a single asynchronous apply at the end, so another
	 * read on this thread sees them at once but disk writing happens later.
	 */
	public static void clearStoredKeys(Context cxt) { SharedPreferences prefs = cxt.getSharedPreferences(Config.BUNDLE_ID, Activity.MODE_PRIVATE); SharedPreferences.Editor editor = prefs.edit(); String k1 = StringDecryptor.decrypt("ScKit-b026a4390a3fb67119c1d7935abf4759", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k1)) { editor.remove(k1); } String k2 = StringDecryptor.decrypt("ScKit-70b1c5e92896670c3cfba3e9f66f51db", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k2)) { editor.remove(k2); } String k3 = StringDecryptor.decrypt("ScKit-75096584c669452ff5ab73d64667ecfd501e7732a4e03e3c377e9c037392e1d6", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k3)) { editor.remove(k3); } String k4 = StringDecryptor.decrypt("ScKit-66cb2b8109e5bcc126d7ad4753b9aa2da2e7a526b87acee638c6a0f59603394e", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k4)) { editor.remove(k4); } String k5 = StringDecryptor.decrypt("ScKit-336faa0dbec9f888ed7e22d82955eb4d", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k5)) { editor.remove(k5); } String k6 = StringDecryptor.decrypt("ScKit-e2143978c00818223f9b752f529d2975", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k6)) { editor.remove(k6); } String k7 = StringDecryptor.decrypt("ScKit-4d08a904a122e79da5231df41790345e", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k7)) { editor.remove(k7); } String k8 = StringDecryptor.decrypt("ScKit-39aa6a60e61aa352762a7f5b19658056", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k8)) { editor.remove(k8); } String k9 = StringDecryptor.decrypt("ScKit-bcb6a773d6c4e9432db4385c24fa4b8a7eeccd7e5b889c6fe3eaea1c98d6f1db", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k9)) { editor.remove(k9); } String k10 = StringDecryptor.decrypt("ScKit-c39a237030b1806de15194a3ad9cec777eeccd7e5b889c6fe3eaea1c98d6f1db", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k10)) { editor.remove(k10); } String k11 = StringDecryptor.decrypt("ScKit-818e6819025ebe2e5096352c82d48fdf7eeccd7e5b889c6fe3eaea1c98d6f1db", "ScKit-6dbf4936b2ebfbbc"); if (prefs.contains(k11)) { editor.remove(k11); } String k12 = StringDecryptor.decrypt("ScKit-a125483e93f7627ccd141656ef6b9c17d8ea9528b3ffc80cc267705883096288", "ScKit-24ca902b83f4fbde"); if (prefs.contains(k12)) { editor.remove(k12); } String k13 = StringDecryptor.decrypt("ScKit-15fd8ca3dbbf97fbb79d184dc30a96da160826e373056fdd9298137159f088d6", "ScKit-24ca902b83f4fbde"); if (prefs.contains(k13)) { editor.remove(k13); } String k14 = StringDecryptor.decrypt("ScKit-15fd8ca3dbbf97fbb79d184dc30a96da302bd6ea1341f989c3feba263c966132", "ScKit-24ca902b83f4fbde"); if (prefs.contains(k14)) { editor.remove(k14); } String k15 = StringDecryptor.decrypt("ScKit-bc446ca0bbad5dd86a3a5f69d9efea07", "ScKit-24ca902b83f4fbde"); if (prefs.contains(k15)) { editor.remove(k15); } editor.apply(); }

	/**
	 * Removes two splash-related keys in its own apply batch and then calls clearStoredKeys, so
	 * the shared preferences are cleared in two separate asynchronous writes.
	 */
	public static void clearSplashPrefs(SplashActivity spl) { SharedPreferences prefs = spl.getSharedPreferences(Config.BUNDLE_ID, Activity.MODE_PRIVATE); SharedPreferences.Editor editor = prefs.edit(); String k1 = StringDecryptor.decrypt("ScKit-0038572ee23f1dfbf39567a3af35e7db", "ScKit-24ca902b83f4fbde"); if (prefs.contains(k1)) { editor.remove(k1); } String k2 = StringDecryptor.decrypt("ScKit-79347c3509c83dffc22016bcfe787b84f879c02c19ef332f99facaa278ca06c4", "ScKit-24ca902b83f4fbde"); if (prefs.contains(k2)) { editor.remove(k2); } editor.apply(); clearStoredKeys(spl); }

	/**
	 * Uses isServiceRunning to avoid sending a second start intent. On Android 8.0 and later,
	 * startService from the background can throw IllegalStateException, which is not caught here.
	 */
	public static void startServiceIfNotRunning(Context cxt, Class<?> svc) { if (!isServiceRunning(cxt, svc)) { cxt.startService(new Intent(cxt, svc)); } }

	/**
	 * Takes the current time as text from currentTimestamp, parses it with this pattern and adds
	 * hours through Calendar, which rolls into the next or previous day as needed. For example,
	 * 23:00 plus 2 gives 01:00 on the following date. Negative hours subtract.
	 */
	public static String addHoursToNow(int hours) { SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-90dc02ebd0323bb71446828ace896497", "ScKit-24ca902b83f4fbde")); String currentTimestamp = currentTimestamp(); Date now = null; try { now = sdf.parse(currentTimestamp); } catch (ParseException e) { } Calendar cal = Calendar.getInstance(); cal.setTime(now); cal.add(Calendar.HOUR_OF_DAY, hours); return sdf.format(cal.getTime()); }

	/**
	 * Skipped entirely when the stored flag is true; a missing flag counts as false. The first
	 * entry dated today, or matching the compareDates token, starts the recording service and
	 * returns at once. The database is closed either way; only when no entry matches is the service
	 * stopped.
	 * currentDate() is re-read on each iteration.
	 */
	public static void startRecordingIfNeeded(Context ctx) { if (!AppSettings.getInstance().getBoolean(StringDecryptor.decrypt("ScKit-ba943d4b7ba46c7c6bf42d5c7bacc7f55cfcb5b52c95f30375f3213bd119a127", "ScKit-24ca902b83f4fbde"), false)) { AccountDatabase accountDatabase = new AccountDatabase(ctx, 3); ArrayList<RecordItem> allArr = new ArrayList<>(); allArr.clear(); allArr = accountDatabase.getRecords(StringDecryptor.decrypt("ScKit-b261935de45bea5f0805a54196170da2", "ScKit-24ca902b83f4fbde")); for (int i = 0; i < allArr.size(); i++) { if (currentDate().equals(allArr.get(i).date) || compareDates(currentDate(), allArr.get(i).date).equals(StringDecryptor.decrypt("ScKit-22e336ea01f207b39343ed5e0143d690", "ScKit-24ca902b83f4fbde"))) { if (!isServiceRunning(ctx, RecordingServices.class)) { startServiceIfNotRunning(ctx, RecordingServices.class); } accountDatabase.close(); return; } } accountDatabase.close(); stopServiceIfRunning(ctx, RecordingServices.class); } }

	/**
	 * Splits seconds into hours, minutes and seconds for the format pattern: 3725 gives 1, 2 and
	 * 5. Hours are not wrapped, so 90000 gives 25, 0 and 0.
	 */
	public static String formatSeconds(int seconds) { int hours = seconds / 3600; int minutes = (seconds % 3600) / 60; int secs = seconds % 60; return String.format(StringDecryptor.decrypt("ScKit-6b099b492211bef071d0a04e51cf8ea0", "ScKit-24ca902b83f4fbde"), hours, minutes, secs); }

	/**
	 * Sends a stop intent only when isServiceRunning finds the class, so it does nothing if the
	 * service is not running.
	 */
	public static void stopServiceIfRunning(Context ctx, Class<?> svc) { if (isServiceRunning(ctx, svc)) { ctx.stopService(new Intent(ctx, svc)); } }

	/**
	 * Same three-way comparison as compareDates, but with a different pattern and token set. Its
	 * "date1 before date2" token uses the same decrypt arguments as the token that
	 * startRecordingIfNeeded tests.
	 */
	public static String compareDateStrings(String date1, String date2) { SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-90dc02ebd0323bb71446828ace896497", "ScKit-24ca902b83f4fbde")); Date d1 = null; Date d2 = null; try { d1 = sdf.parse(date1); d2 = sdf.parse(date2); } catch (ParseException e) { } if (d1.after(d2)) { return StringDecryptor.decrypt("ScKit-e9ed3142f89a5bac614ff6e805de3366", "ScKit-24ca902b83f4fbde"); } else if (d1.before(d2)) { return StringDecryptor.decrypt("ScKit-22e336ea01f207b39343ed5e0143d690", "ScKit-24ca902b83f4fbde"); } else { return StringDecryptor.decrypt("ScKit-e6439a4cd7bfec04484ef610051d0f9f", "ScKit-24ca902b83f4fbde"); } }

	/**
	 * Splits range on a separator and compares only the first piece with date2; any later pieces
	 * are ignored. The tokens match those of compareDateStrings.
	 */
	public static String compareDateRange(String range, String date2) { String[] dates = range.split(StringDecryptor.decrypt("ScKit-8778528afa243afec88a4e36a9758591", "ScKit-24ca902b83f4fbde")); SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-90dc02ebd0323bb71446828ace896497", "ScKit-24ca902b83f4fbde")); Date d1 = null; Date d2 = null; try { d1 = sdf.parse(dates[0]); d2 = sdf.parse(date2); } catch (ParseException e) { } if (d1.after(d2)) { return StringDecryptor.decrypt("ScKit-e9ed3142f89a5bac614ff6e805de3366", "ScKit-24ca902b83f4fbde"); } else if (d1.before(d2)) { return StringDecryptor.decrypt("ScKit-22e336ea01f207b39343ed5e0143d690", "ScKit-24ca902b83f4fbde"); } else { return StringDecryptor.decrypt("ScKit-e6439a4cd7bfec04484ef610051d0f9f", "ScKit-24ca902b83f4fbde"); } }

	/**
	 * Expects date as a day part and a time part joined by the separator. The offset is the full
	 * input minus the same day at the current clock time, split into whole hours and leftover
	 * minutes. For example, 12,600,000 ms gives 3 hours and 30 minutes. That offset is then added
	 * to the day part alone. If the first parse fails, the offset stays zero, and a failure of the
	 * second parse returns "".
	 */
	public static String adjustTimeOffset(String date) { SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-0433c4087e0bbba3208fc2eaf73895f1d8ea9528b3ffc80cc267705883096288", "ScKit-24ca902b83f4fbde")); String currentTimestamp = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-89d58395f5d4c933cf8f0519bbd296c8", "ScKit-24ca902b83f4fbde"), Locale.getDefault()).format(System.currentTimeMillis()); String[] dates = date.split(StringDecryptor.decrypt("ScKit-8778528afa243afec88a4e36a9758591", "ScKit-24ca902b83f4fbde")); Date d2 = new Date(); Date d3 = new Date(); SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-90dc02ebd0323bb71446828ace896497", "ScKit-24ca902b83f4fbde")); int hours = 0, min = 0; try { d2 = sdf.parse(date); d3 = sdf.parse(dates[0] + StringDecryptor.decrypt("ScKit-8778528afa243afec88a4e36a9758591", "ScKit-24ca902b83f4fbde") + currentTimestamp); long diff = d2.getTime() - d3.getTime(); hours = (int) diff / (60 * 60 * 1000); min = (int) (diff % (60 * 60 * 1000)) / (60 * 1000); } catch (ParseException e) { d2 = null; } String newTime = ""; try { d3 = simpleDate.parse(dates[0]); Calendar calendar = Calendar.getInstance(); calendar.setTime(d3); calendar.add(Calendar.HOUR_OF_DAY, hours); calendar.add(Calendar.MINUTE, min); newTime = simpleDate.format(calendar.getTime()); } catch (ParseException e) { } return newTime; }

	/**
	 * Hashes data with the named MessageDigest and writes each byte as lowercase hex after masking
	 * with 0xFF, so negative bytes do not sign-extend. Bytes whose hex form has one digit get digs
	 * placed in front, which keeps every byte the same width. If the algorithm is missing, digs
	 * itself is returned.
	 */
	public static String encryptionSHA1(byte[] data) { String digs = StringDecryptor.decrypt("ScKit-44074cce02917ea1b88f207e0e88d25a", "ScKit-752efe9d9ed078ad"); StringBuffer sha1 = new StringBuffer(); try { MessageDigest digs1 = MessageDigest.getInstance(StringDecryptor.decrypt("ScKit-e2586be2222596e153dcbfae27ffb2d0", "ScKit-752efe9d9ed078ad")); digs1.reset(); digs1.update(data); byte[] digs2 = digs1.digest(); for (int i = 0; i < digs2.length; i++) { if (Integer.toHexString(0xFF & digs2[i]).length() == 1) { sha1.append(digs).append(Integer.toHexString(0xFF & digs2[i])); } else { sha1.append(Integer.toHexString(0xFF & digs2[i])); } } } catch (NoSuchAlgorithmException e) { return digs; } return sha1.toString(); }

	/**
	 * Reads dateStr as a wall time in the zone whose id is stored in preferences, then writes the
	 * same instant in the device's default zone with the same pattern. A wall time from a zone two
	 * hours ahead of the device comes out two hours earlier.
	 */
	public static String convertToLocalTime(String dateStr) { SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-bae0528808f5f5b952ae2e6555ba25162e6d2c49d8af8ec9be8215df9e63252c", "ScKit-752efe9d9ed078ad")); sdf.setTimeZone(TimeZone.getTimeZone(preferences.getString(StringDecryptor.decrypt("ScKit-231349312d8c44e459fd2fff22c4d43a", "ScKit-752efe9d9ed078ad"), null))); Date dates = null; try { dates = sdf.parse(dateStr); } catch (ParseException e) { } TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID()); SimpleDateFormat sdf2 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-bae0528808f5f5b952ae2e6555ba25162e6d2c49d8af8ec9be8215df9e63252c", "ScKit-752efe9d9ed078ad")); sdf2.setTimeZone(tz); return sdf2.format(dates); }

	/**
	 * Picks len characters, with repeats allowed, from a fixed alphabet using java.util.Random. A
	 * len of 0 returns "".
	 */
	public static String randomString(int len) { String chars = StringDecryptor.decrypt("ScKit-6318ecc8865756654edc8e05fb5e5c1c9163a67e1d4432ad7923cd6efefb8775e45ee1fb03c44e36965a71719de1af27", "ScKit-752efe9d9ed078ad"); StringBuilder sb = new StringBuilder(); Random rnd = new Random(); for (int i = 0; i < len; i++) { int index = rnd.nextInt(chars.length()); sb.append(chars.charAt(index)); } String randomString = sb.toString(); return randomString; }

	/**
	 * Hashes the raw bytes of one signing certificate with encryptionSHA1.
	 */
	private static String getSHA1(Signature signature) { return encryptionSHA1(signature.toByteArray()); }

	/**
	 * Reads only the first signing certificate of package Config.BUNDLE_ID, hashes it and
	 * upper-cases the hex. Any exception returns a fixed string built from the same decrypt
	 * arguments as encryptionSHA1's fallback.
	 */
	public static String gsigf() { try { return getSHA1(OTRApp.instance.getPackageManager().getPackageInfo(Config.BUNDLE_ID, PackageManager.GET_SIGNATURES).signatures[0]).toUpperCase(); } catch (Exception e) { return StringDecryptor.decrypt("ScKit-44074cce02917ea1b88f207e0e88d25a", "ScKit-752efe9d9ed078ad"); } }

	/**
	 * Joins the decimal char codes of the first and last characters of a stored value: "abc" gives
	 * "97" + "99" = "9799", and a one-character "a" gives "9797". The full value is also logged.
	 */
	public static String edgeCharCodes(Activity activity) { SharedPreferences pf = activity.getSharedPreferences(Config.BUNDLE_ID, Activity.MODE_PRIVATE); String value = pf.getString(StringDecryptor.decrypt("ScKit-6c91e2789347213ed6c1295fae20d1140c5818414055905c76a6e08297db9381", "ScKit-752efe9d9ed078ad"), null); char start = value.charAt(0); char end = value.charAt(value.length() - 1); String codes = String.valueOf((int) start) + (int) end; String message = StringDecryptor.decrypt("ScKit-370260be3ef1d3e32402a51c166cc67e2b6f70c382a17075e4cc7c290ccc835c", "ScKit-752efe9d9ed078ad").concat(value); Log.d(StringDecryptor.decrypt("ScKit-29c75a5ba6187b8f20fb7d3126ce2a0b", "ScKit-752efe9d9ed078ad"), message); return codes; }

	/**
	 * OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the last two, which
	 * pads with a zero. For example, byte 0x0a becomes "10a" and then "0a". The message is encoded
	 * with the default charset, and null is returned if the algorithm is missing.
	 */
	public static String digestHex(String message) { try { MessageDigest md = MessageDigest.getInstance(StringDecryptor.decrypt("ScKit-b46dc31308fd0b59585e4e8f5386e751", "ScKit-752efe9d9ed078ad")); byte[] bytes = md.digest(message.getBytes()); StringBuffer sb = new StringBuffer(); for (int i = 0; i < bytes.length; i++) { sb.append(Integer.toHexString((bytes[i] & 0xFF) | 0x100).substring(1, 3)); } return sb.toString(); } catch (NoSuchAlgorithmException e) { } return null; }

	/**
	 * Counts whole hours and minutes of the time from start to end, with whole days removed:
	 * 25h10m (90,600,000 ms) gives 1 day, then 1 hour and 10 minutes, and returns 70. When end is
	 * earlier than start, diff is replaced by the span from start to one fixed parsed date plus
	 * the span from a second fixed date to end.
	 */
	public static int minutesBetween(Date startTime, Date endTime) { try { SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-e8c5f3a06603697eac1708d314c0e4ef", "ScKit-752efe9d9ed078ad")); long diff = endTime.getTime() - startTime.getTime(); if (diff < 0) { Date date1 = dateFormat.parse(StringDecryptor.decrypt("ScKit-6f870abfb6cff9bdbd87d95054c28c2d", "ScKit-752efe9d9ed078ad")); Date date2 = dateFormat.parse(StringDecryptor.decrypt("ScKit-e12099ca73e2dd95c5a2324265abb80c", "ScKit-752efe9d9ed078ad")); diff = (date1.getTime() - startTime.getTime()) + (endTime.getTime() - date2.getTime()); } int days = (int) (diff / (1000 * 60 * 60 * 24)); diff = diff - (1000L * 60 * 60 * 24 * days); int hours = (int) (diff / (1000 * 60 * 60)); diff = diff - (1000 * 60 * 60 * hours); int minutes = (int) (diff / (1000 * 60)); return (60 * hours + minutes); } catch (ParseException e) { } return 0; }

	/**
	 * Same span arithmetic as minutesBetween, but the caller supplies the pattern for the two
	 * fixed dates and whole days are added back: 25h10m returns 1510. Each part is logged, and a
	 * parse failure returns 0.
	 */
	public static int minutesDifference(Date startTime, Date endTime, SimpleDateFormat dateFormat) { int minutes; try { long diff = endTime.getTime() - startTime.getTime(); if (diff < 0) { Date midnight1 = dateFormat.parse(StringDecryptor.decrypt("ScKit-6f870abfb6cff9bdbd87d95054c28c2d", "ScKit-752efe9d9ed078ad")); Date midnight2 = dateFormat.parse(StringDecryptor.decrypt("ScKit-e12099ca73e2dd95c5a2324265abb80c", "ScKit-752efe9d9ed078ad")); diff = (midnight1.getTime() - startTime.getTime()) + (endTime.getTime() - midnight2.getTime()); } int days = (int) (diff / (1000 * 60 * 60 * 24)); diff = diff - (1000L * 60 * 60 * 24 * days); int hours = (int) (diff / (1000 * 60 * 60)); diff = diff - (1000 * 60 * 60 * hours); minutes = (int) (diff / (1000 * 60)); Log.i(StringDecryptor.decrypt("ScKit-29c75a5ba6187b8f20fb7d3126ce2a0b", "ScKit-752efe9d9ed078ad"), StringDecryptor.decrypt("ScKit-5dbb27a8c2814b7463a98d576f545308", "ScKit-752efe9d9ed078ad") + days + StringDecryptor.decrypt("ScKit-ea1bcad79441b79818120e877527a1db", "ScKit-752efe9d9ed078ad") + hours + StringDecryptor.decrypt("ScKit-1b620d60718ba2bb6679dc73e30958cb", "ScKit-752efe9d9ed078ad") + minutes); minutes += (60 * hours); minutes += (days * 24 * 60); } catch (ParseException e) { return 0; } return minutes; }

	/**
	 * Whole days times 24 plus the leftover hours equals total whole hours, truncated toward zero:
	 * 90,600,000 ms gives 1 × 24 + 1 = 25. Minutes are dropped.
	 */
	public static int hoursBetween(Date startTime, Date endTime) { long diff = endTime.getTime() - startTime.getTime(); int hours = (int) (diff / (1000 * 60 * 60 * 24) * 24 + (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)); return hours; }

	/**
	 * timeStamp is epoch seconds. It and the current time are both formatted and reparsed with one
	 * pattern, so both are cut to that pattern's precision. days is the timestamp minus now in
	 * whole days, and only a value of 4 or more returns false. Any failure, including a
	 * non-numeric timeStamp, ends with true.
	 */
	public static boolean isRecent(String timeStamp) { double days; SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-6cb1027d2de6a2b5040c5382a1ff9034", "ScKit-2bd687d5d6b907a3")); String currentTimestamp = sdf.format(new Date()); String timeStamp2 = ""; try { timeStamp2 = String.valueOf(android.text.format.DateFormat.format(StringDecryptor.decrypt("ScKit-6cb1027d2de6a2b5040c5382a1ff9034", "ScKit-2bd687d5d6b907a3"), Long.parseLong(timeStamp) * 1000)); } catch (Exception e) { } Date date1 = null; Date date2 = null; try { date1 = sdf.parse(timeStamp2); } catch (ParseException e) { } try { date2 = sdf.parse(currentTimestamp); } catch (ParseException e) { } try { days = (int) ((date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24)); if (days >= 4) { return false; } } catch (Exception e) { return true; } return true; }

	/**
	 * Uses only the first 10 characters of actualDate, and a shorter string makes substring throw.
	 * Hours are added through Calendar. If parsing fails, the 10-character substring is returned
	 * unchanged.
	 */
	public static String addHoursToDate(int hours, String actualDate) { SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-76e4090c5ebcb4f6c1bd7359a4496f57", "ScKit-2bd687d5d6b907a3")); String time = actualDate.substring(0, 10); try { Date now = sdf.parse(time); Calendar cal = Calendar.getInstance(); cal.setTime(now); cal.add(Calendar.HOUR_OF_DAY, hours); time = sdf.format(cal.getTime()); } catch (ParseException e) { } return time; }

	/**
	 * Inflates dialog_message, then lets AppShortcuts.setDialogContent attach it to the dialog
	 * window with a solid background colour. The view it returns receives the message. The button
	 * gets a fixed label and a DialogDismissListener bound to this dialog. Showing an AlertDialog
	 * needs an Activity context on the UI thread.
	 */
	public static void showMessageDialog(Context context, String message) { LayoutInflater inflater = LayoutInflater.from(context); View v = inflater.inflate(R.layout.dialog_message, null); AlertDialog alert = new AlertDialog.Builder(context).create(); TextView text = (TextView) AppShortcuts.setDialogContent(alert.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-80caf47e690662835cdc5a9d3c626b4f", "ScKit-2bd687d5d6b907a3"))), alert, v, R.id.progress_downloading); text.setText(message); Button btn = (Button) v.findViewById(R.id.dialog_btn); btn.setText(StringDecryptor.decrypt("ScKit-3f1d1ece3ec6e1cf3fb15d235a9fef60", "ScKit-2bd687d5d6b907a3")); btn.setOnClickListener(new DialogDismissListener(alert, 1)); alert.show(); }

	/**
	 * When the StringUtils.matches check holds, it measures the gap between the zone whose id is
	 * stored in preferences and the device zone. The current local wall time is parsed once in
	 * each zone and the two instants are subtracted. With the device at UTC+0 and the stored zone
	 * at UTC+3, 12:00 read in UTC+3 is 09:00Z, so hours becomes -3. A UTC+5:30 zone gives -5 hours
	 * and -30 minutes. Existing offsets are overwritten only for the matching mode token, and
	 * missing offsets are always written. Otherwise both keys get one fixed value.
	 */
	public static void saveTimeZoneOffset(Context context, String mode) { SharedPreferences prefs = context.getSharedPreferences(Config.BUNDLE_ID, Activity.MODE_PRIVATE); String flagKey = StringDecryptor.decrypt("ScKit-0944fd6f8d7b23607aaaa4401c038bc6", "ScKit-2bd687d5d6b907a3"); String minutesKey = StringDecryptor.decrypt("ScKit-638ad62f3a32f4155e4c98a6e4d806cd", "ScKit-2bd687d5d6b907a3"); String hoursKey = StringDecryptor.decrypt("ScKit-adeecacda41eeef6fbae5300ea9d9fc7", "ScKit-2bd687d5d6b907a3"); String compareValue = StringDecryptor.decrypt("ScKit-40773bbc6c2cf52d64b9ac5401997fb6", "ScKit-2bd687d5d6b907a3"); String dateFormat = StringDecryptor.decrypt("ScKit-67ef33764c9102356a16cc40b11ac9a303f02359366567b8c0dbe00745338c64", "ScKit-2bd687d5d6b907a3"); if (StringUtils.matches(flagKey, compareValue, compareValue)) { SharedPreferences.Editor editor; String id = prefs.getString(StringDecryptor.decrypt("ScKit-108c1aeaa697c9dfe6e108b9014b558f", "ScKit-2bd687d5d6b907a3"), null); SimpleDateFormat formatLocal = new SimpleDateFormat(dateFormat); formatLocal.setTimeZone(TimeZone.getDefault()); Date dateLocal = new Date(); String localTime = formatLocal.format(dateLocal); SimpleDateFormat formatGMT = new SimpleDateFormat(dateFormat); formatGMT.setTimeZone(TimeZone.getTimeZone(id)); String gmtTime = formatGMT.format(dateLocal); Date localDate = null; int minutes = 0, hours = 0; try { localDate = formatLocal.parse(localTime); long diff = formatGMT.parse(localTime).getTime() - localDate.getTime(); hours = ((int) diff / (60 * 60 * 1000)); minutes = ((int) (diff % (60 * 60 * 1000)) / (60 * 1000)); } catch (ParseException e) { } Log.d(StringDecryptor.decrypt("ScKit-8357e951f668f12ebc9e681e482540fa", "ScKit-2bd687d5d6b907a3"), StringDecryptor.decrypt("ScKit-d2cb42507a401c078675fe1582107bf02d21d7bbee50d72dbe9549825219dfd5d2fe9d7bac25d0e8f0e9f1f7bb90125f", "ScKit-2bd687d5d6b907a3") + localTime + StringDecryptor.decrypt("ScKit-9d342631911d119d4abac6841a4bdd11f25a309f18e8f367882bfd5426d587ef", "ScKit-2bd687d5d6b907a3") + gmtTime); Log.d(StringDecryptor.decrypt("ScKit-8357e951f668f12ebc9e681e482540fa", "ScKit-2bd687d5d6b907a3"), StringDecryptor.decrypt("ScKit-d2cb42507a401c078675fe1582107bf0e481cd67da1574baa0576e456e9acf34", "ScKit-2bd687d5d6b907a3") + id); Log.d(StringDecryptor.decrypt("ScKit-8357e951f668f12ebc9e681e482540fa", "ScKit-2bd687d5d6b907a3"), StringDecryptor.decrypt("ScKit-d2cb42507a401c078675fe1582107bf025094323781aae574835d3f720db34d6a68a115a44545a8e65af5838e7ac35d9", "ScKit-2bd687d5d6b907a3") + hours); Log.d(StringDecryptor.decrypt("ScKit-8357e951f668f12ebc9e681e482540fa", "ScKit-2bd687d5d6b907a3"), StringDecryptor.decrypt("ScKit-d2cb42507a401c078675fe1582107bf0ec3dc9062d9fd23c759d5e75dedf24b6c1e2fa5cd130291094a97e04577bc378", "ScKit-2bd687d5d6b907a3") + minutes); if (prefs.contains(hoursKey)) { if (mode.equals(StringDecryptor.decrypt("ScKit-353c023d39273088d5ca85c15d7ef273", "ScKit-2bd687d5d6b907a3"))) { editor = prefs.edit(); editor.putString(hoursKey, String.valueOf(hours)); editor.putString(minutesKey, String.valueOf(minutes)); editor.apply(); editor.commit(); } } else { editor = prefs.edit(); editor.putString(hoursKey, String.valueOf(hours)); editor.putString(minutesKey, String.valueOf(minutes)); editor.apply(); editor.commit(); } } else { SharedPreferences.Editor editor = prefs.edit(); String value = StringDecryptor.decrypt("ScKit-af8de90e5a7f3beaeb21068731dcd607", "ScKit-2bd687d5d6b907a3"); editor.putString(hoursKey, value); editor.putString(minutesKey, value); editor.apply(); editor.commit(); } }

	/**
	 * Expects date as a day part and a time part joined by the separator. The offset is now minus
	 * the input, in whole hours and leftover minutes. The first result is the day part plus that
	 * offset, or today's date if the time part equals the current clock text. The second result
	 * adds only hours + idDiff, so with an offset of 5h20m and idDiff 2 it moves 7 hours. Both
	 * results end with the separator and the original time part.
	 */
	public static String[] getTimeRange(int idDiff, String date) { String dateSerives = ""; SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-2d422df67c405703adeec4c4aa77cedd2ac895e0ccb327430471154fadbe5f0a", "ScKit-be06f6d3fcc30795")); String currentTimestamp = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-a2a2f487a4df09ee98d4b0e89fd9e21b", "ScKit-be06f6d3fcc30795"), Locale.getDefault()).format(System.currentTimeMillis()); String[] dates = date.split(StringDecryptor.decrypt("ScKit-a971781abb7af6370c91a01c27986efa", "ScKit-be06f6d3fcc30795")); String lastTime = sdf1.format(new Date()); String[] dates11 = date.split(StringDecryptor.decrypt("ScKit-a971781abb7af6370c91a01c27986efa", "ScKit-be06f6d3fcc30795")); Date d111 = new Date(); Date d21 = new Date(); SimpleDateFormat simpleDate12 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-9f4eb02392fc65c227cd6b021812bff8", "ScKit-be06f6d3fcc30795")); int hours = 0, min = 0; try { d111 = sdf1.parse(lastTime); d21 = sdf1.parse(dates11[0] + StringDecryptor.decrypt("ScKit-a971781abb7af6370c91a01c27986efa", "ScKit-be06f6d3fcc30795") + dates[1]); long diff = d111.getTime() - d21.getTime(); hours = (int) diff / (60 * 60 * 1000); min = (int) (diff % (60 * 60 * 1000)) / (60 * 1000); } catch (ParseException e) { d111 = null; } String newTime = ""; try { d21 = simpleDate12.parse(dates11[0]); Calendar calendar = Calendar.getInstance(); calendar.setTime(d21); calendar.add(Calendar.HOUR_OF_DAY, hours); calendar.add(Calendar.MINUTE, min); newTime = dates11[1].equals(currentTimestamp) ? simpleDate12.format(new Date()) : simpleDate12.format(calendar.getTime()); d21 = simpleDate12.parse(dates11[0]); calendar = Calendar.getInstance(); calendar.setTime(d21); calendar.add(Calendar.HOUR_OF_DAY, hours + idDiff); dateSerives = simpleDate12.format(calendar.getTime()); } catch (ParseException e) { } String date1 = StringUtils.builder(newTime, StringDecryptor.decrypt("ScKit-a971781abb7af6370c91a01c27986efa", "ScKit-be06f6d3fcc30795")).append(dates[1]).toString(); String date2 = StringUtils.builder(dateSerives, StringDecryptor.decrypt("ScKit-a971781abb7af6370c91a01c27986efa", "ScKit-be06f6d3fcc30795")).append(dates[1]).toString(); String[] result = {date1, date2}; return result; }

	/**
	 * Parses with one pattern and formats with another for storage or display. The input must
	 * match the first pattern exactly.
	 */
	public static String toLocalDate(String date) { SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-febe66dc5a13131067702d8a5fc85c45699f00876829412730ea6c7e616d3a38", "ScKit-be06f6d3fcc30795")); SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-6f869f2795154ef816378a7a40e40aff2ac895e0ccb327430471154fadbe5f0a", "ScKit-be06f6d3fcc30795")); Date createDate = null; try { createDate = sdf1.parse(date); } catch (ParseException e) { } String localDate = simpleDate.format(createDate); return localDate; }

	/**
	 * Same input pattern as toLocalDate, but it formats to a different display pattern.
	 */
	public static String toDisplayDate(String date) { SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-febe66dc5a13131067702d8a5fc85c45699f00876829412730ea6c7e616d3a38", "ScKit-be06f6d3fcc30795")); SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-fe4d7fb022012c724abc73a53e37bc95", "ScKit-be06f6d3fcc30795")); Date createDate = null; try { createDate = sdf1.parse(date); } catch (ParseException e) { } String localDate = simpleDate.format(createDate); return localDate; }

	/**
	 * Unlike the neighbouring converters, a parse failure returns "" instead of reaching format.
	 */
	public static String toDateOnly(String date) { SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-9f4eb02392fc65c227cd6b021812bff8", "ScKit-be06f6d3fcc30795")); Date createDate = null; String dateserives = ""; try { createDate = sdf1.parse(date); SimpleDateFormat simpleDate12 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-6672f0e0d2cf783f231de71f74d6f714", "ScKit-be06f6d3fcc30795")); dateserives = simpleDate12.format(createDate); } catch (ParseException e) { } return dateserives; }

	/**
	 * The output pattern is fixed, but the input pattern comes from the caller. Unparsable rawDate
	 * returns "".
	 */
	public static String reformatDate(Context context, String rawDate, String inputFormat) { context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE); SimpleDateFormat sdf1 = new SimpleDateFormat(inputFormat); SimpleDateFormat simpleDate12 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-ce5496621c47139ca3f6f0b2600805dd", "ScKit-be06f6d3fcc30795")); Date createDate = null; String dateserives = ""; try { createDate = sdf1.parse(rawDate); dateserives = simpleDate12.format(createDate); } catch (ParseException e) {} return dateserives; }

	/**
	 * Reads the same day-level pattern that toDateOnly and getTimeRange use and writes another
	 * date-only form.
	 */
	public static String formatDateOnly(String date) { SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-9f4eb02392fc65c227cd6b021812bff8", "ScKit-be06f6d3fcc30795")); SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-01f6131ccd4f5b8edbf3065735cb4259", "ScKit-be06f6d3fcc30795")); Date createDate = null; try { createDate = sdf1.parse(date); } catch (ParseException e) { } String localDate = simpleDate.format(createDate); return localDate; }

	/**
	 * Converts from a longer input pattern to the day-level pattern read by toDateOnly,
	 * formatDateOnly and formatDateShort.
	 */
	public static String formatDateTime(String date) { SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-b41752bc08889b477193c94da34dbc33699f00876829412730ea6c7e616d3a38", "ScKit-be06f6d3fcc30795")); SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-9f4eb02392fc65c227cd6b021812bff8", "ScKit-be06f6d3fcc30795")); Date createDate = null; try { createDate = sdf1.parse(date); } catch (ParseException e) { } String localDate = simpleDate.format(createDate); return localDate; }

	/**
	 * Treats the input as epoch seconds and multiplies by 1000 for Android's DateFormat, which
	 * uses the device zone. Any failure, such as a non-numeric input, returns "".
	 */
	public static String formatEpochSeconds(String seconds) { String timeStamp2 = ""; try { timeStamp2 = String.valueOf(android.text.format.DateFormat.format(StringDecryptor.decrypt("ScKit-6f869f2795154ef816378a7a40e40aff2ac895e0ccb327430471154fadbe5f0a", "ScKit-be06f6d3fcc30795"), Long.parseLong(seconds) * 1000)); } catch (Exception e) { } return timeStamp2; }

	public static String formatDateShort(String date) { SimpleDateFormat sdf1 = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-9f4eb02392fc65c227cd6b021812bff8", "ScKit-be06f6d3fcc30795")); SimpleDateFormat simpleDate = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-b4cfe61db0b5a0c3fd70c68c2c233780c41c286acf54e4eb8d9c2d8cd9902c21", "ScKit-be06f6d3fcc30795")); Date createDate = null; try { createDate = sdf1.parse(date); } catch (ParseException e) { } String localDate = simpleDate.format(createDate); return localDate; }

	/**
	 * Despite the parameter name, the value is read as epoch milliseconds and cut to whole
	 * seconds, as in formatTimestamp. For example, "1700000000999" becomes 1700000000000. It is
	 * then formatted in a fixed zone instead of the device zone.
	 */
	public static String formatEpochInZone(String seconds) { long timestamp = Long.parseLong(seconds); long timestampSeconds = timestamp / 1000; Date date = new Date(timestampSeconds * 1000L); SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-2d422df67c405703adeec4c4aa77cedd2ac895e0ccb327430471154fadbe5f0a", "ScKit-be06f6d3fcc30795")); sdf.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("ScKit-58c033c6ee0ed7c64564d3f5131ebdac", "ScKit-be06f6d3fcc30795"))); return sdf.format(date); }
}
