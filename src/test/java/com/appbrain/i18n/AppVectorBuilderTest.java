/*
 * Exercises AppVectorBuilder end to end. model writes a gzip-compressed model in the layout read()
 * takes, packages are added with install times and installer names, and decode unpacks the Base64
 * text from encode(). With maps, the vector holds one score per map. With no maps, it holds hashes
 * of the packages that pass the installer filter and the age or count criteria.
 */
package com.appbrain.i18n;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import cmn.PackageHasher;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.DataWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;

public class AppVectorBuilderTest {
  /**
   * Written first into the model, and expected first in every encoding and from getVersion.
   */
  private static final int VERSION = 300;
  private static final long DAY = 86400000L;
  private static final long HOUR = 3600000L;
  private static final Object[][] NO_MAPS = {};
  private static final String VENDING = "com.android.vending";
  private static final String FEEDBACK = "com.google.android.feedback";
  // Hashes of b and c have the top bit set, so they are negative as ints.
  private static final String A = "com.example.a";
  private static final String B = "com.example.b";
  private static final String C = "com.example.c";
  private static final String D = "com.example.d";

  /**
   * Reads a model written in the format read() expects. Each map is {offset, name, weight, ...};
   * criteria are the criteria type and its values; installers are the installer type, then for
   * an explicit list the names.
   */
  private static AppVectorBuilder model(Object[][] maps, int[] criteria, int installerType,
      String... installers) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    GZIPOutputStream gzip = new GZIPOutputStream(bytes);
    DataWriter out = DataWriter.newInstance(gzip);
    out.writeInt(VERSION);
    out.writeInt(maps.length);
    for (Object[] map : maps) {
      // The entry count leaves out the offset at map[0]: {-3, A, 5, B, 2} has (5 - 1) / 2 = 2
      // entries.
      out.writeInt((map.length - 1) / 2);
      writeShort(gzip, (Integer) map[0]);
      for (int i = 1; i < map.length; i += 2) {
        out.writeHash((int) PackageHasher.hash((String) map[i]));
        writeShort(gzip, (Integer) map[i + 1]);
      }
    }
    for (int value : criteria) {
      out.writeInt(value);
    }
    out.writeInt(installerType);
    // Names follow only for installer types above 1; types 0 and 1 carry none.
    if (installerType > 1) {
      out.writeInt(installers.length);
      for (String name : installers) {
        byte[] utf8 = name.getBytes(StandardCharsets.UTF_8);
        out.writeInt(utf8.length);
        gzip.write(utf8);
      }
    }
    out.flush();
    // finish completes the gzip stream, so read sees the whole model.
    gzip.finish();
    return AppVectorBuilder.read(new ByteArrayInputStream(bytes.toByteArray()));
  }

  /**
   * Two bytes, high byte first. GZIPOutputStream.write keeps only the low eight bits, so -1000
   * goes out as 0xFC then 0x18.
   */
  private static void writeShort(GZIPOutputStream out, int value) throws IOException {
    out.write(value >> 8);
    out.write(value);
  }

  private static PackageInfo pkg(String name, long installedAgo) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    // The install time is counted back from now, so the age criteria see the package as
    // installedAgo old.
    info.firstInstallTime = System.currentTimeMillis() - installedAgo;
    return info;
  }

  /** Decodes encode(): the version, the length, then scores (or hashes) and nothing more. */
  private static int[] decode(AppVectorBuilder builder, boolean hashes) {
    CodedInputStream in = CodedInputStream.newInstance(
        new ByteArrayInputStream(Base64.getDecoder().decode(builder.encode())));
    assertEquals(VERSION, in.readInt());
    int[] vector = new int[in.readInt()];
    for (int i = 0; i < vector.length; i++) {
      vector[i] = hashes ? in.readHash() : in.readInt();
    }
    // Expects readTag to give 0 at the end of input, so any extra data after the vector fails
    // here.
    assertEquals("trailing bytes", 0, in.readTag());
    return vector;
  }

  private static int[] hashes(String... names) {
    int[] result = new int[names.length];
    for (int i = 0; i < names.length; i++) {
      result[i] = (int) PackageHasher.hash(names[i]);
    }
    return result;
  }

  @Test
  public void eachScoreIsTheMapOffsetPlusTheWeightsOfTheInstalledPackagesInIt() throws IOException {
    // With A and B installed, map one scores -3 + 5 + 2 = 4, map two scores -1000 - 300 = -1300
    // since C is absent, and map three keeps its bare offset of 1234. The criteria allow 100
    // packages, so none are cut.
    AppVectorBuilder builder = model(new Object[][] {
        {-3, A, 5, B, 2},
        {-1000, A, -300, C, 40},
        {1234, C, 7},
    }, new int[] {1, 100}, 0);
    builder.addPackage(pkg(A, HOUR), VENDING);
    builder.addPackage(pkg(B, HOUR), VENDING);
    builder.addPackage(pkg(D, HOUR), VENDING); // in no map
    assertEquals(VERSION, builder.getVersion());
    assertArrayEquals(new int[] {4, -1300, 1234}, decode(builder, false));
  }

  @Test
  public void withoutMapsTheVectorIsTheHashesOfPackagesFromAllowedInstallers() throws IOException {
    // Each case gives an installer type, its listed names and the packages expected. Type 0 keeps
    // all four, even D with no installer. Type 1 keeps only A and B, installed by VENDING and
    // FEEDBACK. Type 2 keeps only C, whose installer is listed.
    Object[][] cases = {
        {0, new String[0], new String[] {A, B, C, D}},
        {1, new String[0], new String[] {A, B}},
        {2, new String[] {"org.other", "x.y"}, new String[] {C}},
    };
    for (Object[] c : cases) {
      AppVectorBuilder builder = model(NO_MAPS, new int[] {1, 100}, (Integer) c[0], (String[]) c[1]);
      builder.addPackage(pkg(A, HOUR), VENDING);
      builder.addPackage(pkg(B, HOUR), FEEDBACK);
      builder.addPackage(pkg(C, HOUR), "org.other");
      builder.addPackage(pkg(D, HOUR), null);
      assertArrayEquals("installer type " + c[0], hashes((String[]) c[2]), decode(builder, true));
    }
  }

  @Test
  public void packagesInstalledBeforeTheAgeLimitAreDropped() throws IOException {
    // Type 0 is the age alone; type 2 is the age, then a count that does not bite.
    for (int[] criteria : new int[][] {{0, 10}, {2, 10, 100}}) {
      AppVectorBuilder builder = model(NO_MAPS, criteria, 0);
      // With a 10-day limit, A at 11 days and C at 12 days are dropped. B and D are kept in the
      // order they were added, not sorted by age.
      builder.addPackage(pkg(A, 11 * DAY), VENDING);
      builder.addPackage(pkg(B, 9 * DAY), VENDING);
      builder.addPackage(pkg(C, 12 * DAY), VENDING);
      builder.addPackage(pkg(D, HOUR), VENDING);
      assertArrayEquals("criteria type " + criteria[0], hashes(B, D), decode(builder, true));
    }
  }

  @Test
  public void overTheCountLimitTheNewestInstallsAreKeptNewestFirst() throws IOException {
    // Type 1 is the count alone; type 2 is an age that does not bite, then the count.
    for (int[] criteria : new int[][] {{1, 2}, {2, 365, 2}}) {
      // With room for two, the newest are B at one hour and D at two hours, listed in that order.
      // A at three hours and C at five days fall out.
      AppVectorBuilder builder = model(NO_MAPS, criteria, 0);
      builder.addPackage(pkg(A, 3 * HOUR), VENDING);
      builder.addPackage(pkg(B, HOUR), VENDING);
      builder.addPackage(pkg(C, 5 * DAY), VENDING);
      builder.addPackage(pkg(D, 2 * HOUR), VENDING);
      assertArrayEquals("criteria type " + criteria[0], hashes(B, D), decode(builder, true));
    }
  }
}
