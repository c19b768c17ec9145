/*
 * Answers device and app questions for one Context by asking the platform each time: Settings for
 * the device id, PackageManager for version and installer, Build for hardware names and keys, the
 * telephony and connectivity services, the resource configuration and display metrics, and the
 * default Locale. Nothing is cached and no state is kept besides the Context, so calls may come in
 * any order and repeated calls can differ as the device changes. The handled failures (a missing
 * service, an unknown own package, a denied network permission) end in empty or sentinel answers,
 * and hash needs no instance at all.
 */
package cmn;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.CRC32;

/**
 * Reads facts about the device and the own app through Android's APIs. Every getter reads afresh;
 * a fact the device lacks comes back as "" (or 0 / -1), never null.
 */
public final class PackageHasher {
    private final Context context;

    private PackageHasher(Context context) {
        this.context = context;
    }

    /**
     * Builds a new wrapper on every call; a caller may keep one and reuse it, as it holds only the
     * Context.
     */
    public static PackageHasher get(Context context) {
        return new PackageHasher(context);
    }

    /** A stable 32-bit hash of a package name: the CRC32 of its UTF-8 bytes. */
    public static long hash(String packageName) {
        CRC32 crc = new CRC32();
        // CRC32 runs over the UTF-8 bytes, so equal names give equal values whatever the platform
        // charset; the result lies in 0 to 4294967295 and is never negative.
        crc.update(packageName.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    public String getDeviceId() {
        return orEmpty(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    public String getPackageName() {
        return orEmpty(context.getPackageName());
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 stands for an unreadable package, so it can't be told apart from a real versionCode of
        // 0.
        return info == null ? 0 : info.versionCode;
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : orEmpty(info.versionName);
    }

    public String getInstallerPackageName() {
        try {
            return orEmpty(context.getPackageManager().getInstallerPackageName(getPackageName()));
        } catch (IllegalArgumentException e) {
            // The own package is not known to the package manager.
            return "";
        }
    }

    /**
     * Uses the process's default Locale, not the Context's configuration, so it can differ from
     * the language the resources are shown in.
     */
    public String getLanguage() {
        return orEmpty(Locale.getDefault().getLanguage());
    }

    public String getCountry() {
        return orEmpty(Locale.getDefault().getCountry());
    }

    public boolean isTablet() {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isRooted() {
        String tags = Build.TAGS;
        // Any one sign suffices: a build tagged with test-keys, or an su binary at either path;
        // Build.TAGS may be null, hence its check.
        return (tags != null && tags.contains("test-keys"))
                || new File("/system/bin/su").exists()
                || new File("/system/xbin/su").exists();
    }

    public String getManufacturer() {
        return orEmpty(Build.MANUFACTURER);
    }

    public String getModel() {
        return orEmpty(Build.MODEL);
    }

    public String getDevice() {
        return orEmpty(Build.DEVICE);
    }

    public String getOperator() {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : orEmpty(telephony.getNetworkOperatorName());
    }

    /** The ConnectivityManager type of the active network, or -1 when there is none. */
    public int getNetworkType() {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // -1 comes back in three cases: no connectivity service, no active network, or a
        // SecurityException from the lookup; otherwise a type such as
        // ConnectivityManager.TYPE_WIFI.
        if (connectivity == null) {
            return -1;
        }
        try {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        } catch (SecurityException e) {
            // ACCESS_NETWORK_STATE is not granted.
            return -1;
        }
    }

    /** The screen size in pixels, as "WIDTHxHEIGHT". */
    public String getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first: 1080 wide and 1920 high give "1080x1920".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    private PackageInfo getPackageInfo() {
        try {
            // Flags 0 asks for no extra details; both version getters call this afresh.
            return context.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
