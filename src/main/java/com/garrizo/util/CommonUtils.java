/*
 * Static helpers; the patterns compile once when the class loads and are then reused. The
 * validators trim their input, except checkPassword, which matches the text as typed. The date and
 * path helpers return a fallback (the input, 0 or null) instead of throwing. startMedia and
 * stopMedia share the static player mp, which is set after a successful start and cleared by
 * stopMedia.
 */
package com.garrizo.util;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Validation rules, date formats, paging, messages, media paths and the SOS sound. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Needs a final dot-separated label of two or more letters, so a domain with no dot fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Letters of any script plus space, dot, apostrophe and hyphen; "O'Neil-Smith" matches, "Ann2"
     * does not.
     */
    private static final Pattern NAME = Pattern.compile("^[\\p{L} .'-]+$");
    /**
     * Digits only after the optional +, so "+1234567" (7 digits) matches while "123 4567" fails on
     * the space.
     */
    private static final Pattern MOBILE = Pattern.compile("^\\+?[0-9]{7,15}$");
    /** At least 8 characters with an upper case letter, a lower case letter and a digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,}$");

    /** The SOS alarm while it plays; null otherwise. */
    public static MediaPlayer mp;

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** True when the name is NOT acceptable (letters, spaces, dots, apostrophes and hyphens only). */
    public static boolean checkName(String name) {
        return name == null || name.trim().isEmpty() || !NAME.matcher(name.trim()).matches();
    }

    /** True for 7 to 15 digits with an optional leading +. */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    public static boolean checkPassword(String password) {
        // Not trimmed, so spaces count toward the 8 characters; there is no upper length limit
        // here.
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("deprecation")
    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Re-formats a date text from one pattern to another; the text itself when it does not parse. */
    public static String getDateInFormat(String inFormat, String outFormat, String value) {
        try {
            // Locale.ENGLISH keeps month and day names independent of the device language; a null
            // or unparsable value is caught and returned unchanged.
            Date date = new SimpleDateFormat(inFormat, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(outFormat, Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return value;
        }
    }

    /** Whole days from now until a date that starts with yyyy-MM-dd (ISO times allowed); never negative. */
    public static long daysFromCurrentDate(String date) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date.substring(0, 10));
            // The date parses to local midnight and the difference is rounded up. Today gives 0,
            // tomorrow gives 1 at any time of day, and past dates clamp to 0. Text shorter than 10
            // characters returns 0 from the catch.
            long days = (long) Math.ceil((end.getTime() - System.currentTimeMillis()) / (double) TimeUnit.DAYS.toMillis(1));
            return Math.max(0, days);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Number of pages of the given size needed for count rows. */
    public static double calculatePageLimit(Integer count, int limit) {
        // Rounds up: 45 rows at 10 per page give 5 pages, and 40 give 4; a null count or a
        // non-positive limit gives 0.
        return count == null || limit <= 0 ? 0 : Math.ceil(count / (double) limit);
    }

    /**
     * A file path for a picked image: the file itself, the media store's path, or else a copy in the
     * cache directory. Null when the content cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The cursor is closed by try-with-resources. The DATA path is used only when that file is
        // readable, and any query error falls through to copying.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
        }
        // getName keeps only the file part of the last segment; a missing segment becomes
        // "picked".
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        // The millisecond prefix keeps repeated picks of the same name from overwriting each
        // other.
        File copy = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts the looping SOS alarm (the device's alarm sound) unless it already plays. */
    public static void startMedia(Context context) {
        // While a sound is playing, a second call does nothing, so at most one player exists.
        if (mp != null) {
            return;
        }
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (sound == null) {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        try {
            MediaPlayer player = new MediaPlayer();
            // USAGE_ALARM plays on the alarm stream, so the alarm volume applies.
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            player.setDataSource(context, sound);
            player.setLooping(true);
            player.prepare();
            player.start();
            // Stored only after start succeeds; a failure is logged and leaves mp null, so a later
            // call can retry.
            mp = player;
        } catch (Exception e) {
            logger(e);
        }
    }

    public static void stopMedia() {
        if (mp != null) {
            try {
                mp.stop();
                mp.release();
            } catch (Exception e) {
                logger(e);
            }
            // Cleared even when stop or release throws, so the next startMedia builds a new
            // player.
            mp = null;
        }
    }

    private static void logger(Exception e) {
        Log.w(AppConstants.LOG_CAT, "SOS sound: " + e);
    }
}
