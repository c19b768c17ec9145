package com.appbrain.i18n;

import android.content.pm.PackageInfo;

import java.util.Comparator;

/**
 * Orders packages by install time, newest first.
 */
final class PackageScoreComparator implements Comparator {
  final AppVectorBuilder owner;

  PackageScoreComparator(AppVectorBuilder owner) {
    this.owner = owner;
  }

  @Override public final int compare(Object o1, Object o2) {
    PackageInfo p1 = (PackageInfo) o1;
    PackageInfo p2 = (PackageInfo) o2;
    // The difference is converted to seconds, so installs less than a second apart compare as
    // equal.
    return (int) (-(AppDataManager.editorHelper.getInstallTime(p1) - AppDataManager.editorHelper.getInstallTime(p2)) / 1000);
  }
}
