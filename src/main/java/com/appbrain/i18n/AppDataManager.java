package com.appbrain.i18n;

import android.content.pm.PackageInfo;

/**
 * What the app vector knows of an installed package.
 */
final class AppDataManager {
  /**
   * The one shared instance; the private constructor stops any other from being made.
   */
  static final AppDataManager INSTANCE = new AppDataManager();

  private AppDataManager() {
  }

  /**
   * The time, in milliseconds since the epoch, at which the package was first installed.
   */
  long getInstallTime(PackageInfo info) {
    return info.firstInstallTime;
  }
}
