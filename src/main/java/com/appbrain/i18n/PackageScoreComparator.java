/*
 * Sorts packages with the newest install first. Install times are compared in whole seconds, so
 * packages installed less than a second apart compare as equal.
 */
package com.appbrain.i18n;

import android.content.pm.PackageInfo;

import java.util.Comparator;

final class PackageScoreComparator implements Comparator<PackageInfo> {
  @Override public final int compare(PackageInfo p1, PackageInfo p2) {
    return (int) (-(AppDataManager.INSTANCE.getInstallTime(p1) - AppDataManager.INSTANCE.getInstallTime(p2)) / 1000);
  }
}
