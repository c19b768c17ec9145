/*
 * Collects device and app details into a Config. collectInfo gets a PackageHasher for the stored
 * application context, has fillInfo copy clock readings, identifiers, locale, hardware, network
 * and screen values onto a new builder, and then builds the result. collectInfo is final, so a
 * subclass changes what is collected only by overriding fillInfo, and it can reach the context
 * through getContext.
 */
package com.appbrain.device;

import android.content.Context;

import com.appbrain.event.Config;
import com.appbrain.event.ConfigBuilder;

import java.util.TimeZone;

/**
 * Subclass this to enhance what device info gets collected.
 */
public class DeviceInfoCollector {
    // The application context.
    private final Context ctx;

    public DeviceInfoCollector(
            Context ctx) {
        // Keeps the application context instead of the one passed in, so the collector does not
        // hold a shorter-lived context such as an activity. A null ctx throws here.
        this.ctx = ctx.getApplicationContext();
    }

    /** Collect the device info. */
    public final Config collectInfo() {
        cmn.PackageHasher packageHasher = cmn.PackageHasher.get(ctx);

        ConfigBuilder builder = Config.newBuilder();
        fillInfo(packageHasher, builder);

        return builder.build();
    }

    protected final Context getContext() {
        return ctx;
    }

    /**
     * An override that adds fields should call super.fillInfo, or none of the base fields below
     * are set on the builder.
     */
    protected void fillInfo(cmn.PackageHasher packageHasher,
            ConfigBuilder builder) {
        builder.setElapsedRealtime(android.os.SystemClock.elapsedRealtime());
        builder.setTimestamp(System.currentTimeMillis());
        builder.setDeviceId(packageHasher.getDeviceId());
        builder.setPackageName(packageHasher.getPackageName());
        builder.setVersionCode(packageHasher.getVersionCode());
        builder.setVersion(packageHasher.getVersionName());
        builder.setInstallerPackageName(packageHasher.getInstallerPackageName());
        builder.setLang(packageHasher.getLanguage());
        builder.setCountry(packageHasher.getCountry());
        builder.setTablet(packageHasher.isTablet());
        builder.setRooted(packageHasher.isRooted());
        builder.setManufacturer(packageHasher.getManufacturer());
        builder.setModel(packageHasher.getModel());
        builder.setDevice(packageHasher.getDevice());
        builder.setOperator(packageHasher.getOperator());
        builder.setNetworkType(packageHasher.getNetworkType());
        builder.setScreenSize(packageHasher.getScreenSize());
        builder.setApiLevel(android.os.Build.VERSION.SDK_INT);
        // Offset from UTC in milliseconds at the current instant, so it includes any daylight
        // saving shift in effect at that moment.
        builder.setTimezoneOffset(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
    }
}
