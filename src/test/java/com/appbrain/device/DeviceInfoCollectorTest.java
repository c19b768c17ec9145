/*
 * Checks that a collector subclass overriding fillInfo produces a Config holding both device and
 * app values, and that these values survive serialization. The subclass adds an app id after the
 * base call. The test then checks the original Config and a copy parsed back from its bytes, using
 * the same assertions.
 */
package com.appbrain.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import cmn.PackageHasher;
import com.appbrain.event.Config;
import com.appbrain.event.ConfigBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {
  /** A subclass as an app writes one: it adds a value and keeps the base set. */
  static final class WithAppId extends DeviceInfoCollector {
    WithAppId(Context context) {
      super(context);
    }

    @Override
    protected void fillInfo(PackageHasher packageHasher, ConfigBuilder builder) {
      super.fillInfo(packageHasher, builder);
      builder.setAppId("app-7");
    }
  }

  @Test
  public void collectsTheDeviceAndTheAppFromAndroidAndSurvivesTheWire() {
    Context context = RuntimeEnvironment.getApplication();
    Config info = new WithAppId(context).collectInfo();
    // Serializing and parsing back means a field that is lost in serialization fails the
    // assertions below.
    Config read = ((ConfigBuilder) Config.newBuilder().mergeFromBytes(info.toByteArray())).build();
    // Running identical assertions on both objects checks the collected values and the copy parsed
    // from bytes in one pass.
    for (Config config : new Config[] {info, read}) {
      assertEquals("com.appbrain", config.getPackageName());
      assertEquals("1.0", config.getVersion());
      assertEquals(1, config.getVersionCode());
      assertEquals(Build.MANUFACTURER, config.getManufacturer());
      assertEquals(Build.MODEL, config.getModel());
      assertEquals(Build.DEVICE, config.getDevice());
      assertEquals(35, config.getApiLevel());
      // Only presence is asserted here, since values such as the clock readings change from run to
      // run.
      assertTrue(config.hasTimestamp() && config.hasElapsedRealtime() && config.hasLang()
          && config.hasCountry() && config.hasScreenSize() && config.hasTimezoneOffset()
          && config.hasTablet() && config.hasRooted() && config.hasNetworkType());
      // Shows that the override's value is kept alongside the base values.
      assertEquals("app-7", config.getAppId());
    }
  }
}
