/*
 * Holds the device and app facts of one report and encodes them for the wire: each set field goes
 * out under a fixed field number, strings and byte fields as length-delimited bytes, ints and
 * longs as varints, booleans as a single byte. Which fields are written depends only on bits and
 * moreBits, never on a value, so a set field holding 0 or "" is still written and an unset one is
 * skipped. String fields sit in Object slots that switch between String and ByteString: getX
 * decodes and keeps the text, the private getXBytes encodes and keeps the bytes, so the size pass
 * and the write pass share one encoding. The size is computed once and writeTo asks for it first.
 */
package com.appbrain.event;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.Message;
import com.appbrain.collect.Utf8;
import java.io.IOException;

/**
 * Immutable device and app configuration message. Presence of timestamp through status is kept in
 * `bits` (32 flags), and of lang through timezoneOffset in `moreBits`; hasX reads the field's bit.
 */
public final class Config extends GeneratedMessage {
  // Use Config.newBuilder() to construct.
  private Config() {
    super((byte) 0);
  }
  /**
   * The constructor the static block uses for the default instance; like the others it sets no
   * field and no presence bit.
   */
  private Config(byte unused) {
  }
  Config(char unused) {
    this();
  }
  /**
   * Set once in the static block after initFields, so every string is "", both byte fields are
   * ByteString.EMPTY, numbers are 0 and no presence bit is set.
   */
  private static final Config defaultInstance;
  public static Config getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Presence flags for timestamp through status, one bit per field in declaration order from
   * 0x00000001 up to 0x80000000; a field is written only while its bit is set.
   */
  int bits;
  /**
   * Presence flags for lang through timezoneOffset, from 0x00000001 up to 0x00001000; the 19
   * higher bits are never tested.
   */
  int moreBits;

  /**
   * Wire field 1, a varint int64 after tag byte 0x08, so 300 is written as 08 AC 02.
   */
  long timestamp;
  public boolean hasTimestamp() {
    return ((bits & 0x00000001) == 0x00000001);
  }
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Wire field 2, varint int64 after tag 0x10; a negative value costs ten bytes.
   */
  long sessionId;
  public boolean hasSessionId() {
    return ((bits & 0x00000002) == 0x00000002);
  }
  public long getSessionId() {
    return sessionId;
  }

  /**
   * Wire field 3, length-delimited with tag 0x1A; holds either a String or the ByteString read or
   * encoded for it.
   */
  Object appId;
  public boolean hasAppId() {
    return ((bits & 0x00000004) == 0x00000004);
  }
  public String getAppId() {
    // Stored bytes are decoded and the String kept only when they are valid UTF-8; invalid bytes
    // stay stored, so they go back on the wire unchanged, while each call decodes afresh with
    // U+FFFD for the bad sequences.
    java.lang.Object ref = appId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        appId = s;
      }
      return s;
    }
  }
  private ByteString getAppIdBytes() {
    // A stored String is encoded once and the bytes kept, so getSerializedSize and writeTo measure
    // and write the same array; a later getAppId decodes it back.
    java.lang.Object ref = appId;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      appId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 4, tag 0x22, switching between String and ByteString like appId.
   */
  Object packageName;
  public boolean hasPackageName() {
    return ((bits & 0x00000008) == 0x00000008);
  }
  public String getPackageName() {
    java.lang.Object ref = packageName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        packageName = s;
      }
      return s;
    }
  }
  private ByteString getPackageNameBytes() {
    java.lang.Object ref = packageName;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      packageName = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 5, tag 0x2A, length-delimited like every Object-typed field here.
   */
  Object deviceId;
  public boolean hasDeviceId() {
    return ((bits & 0x00000010) == 0x00000010);
  }
  public String getDeviceId() {
    java.lang.Object ref = deviceId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        deviceId = s;
      }
      return s;
    }
  }
  private ByteString getDeviceIdBytes() {
    java.lang.Object ref = deviceId;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      deviceId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 6, tag 0x32.
   */
  Object adId;
  public boolean hasAdId() {
    return ((bits & 0x00000020) == 0x00000020);
  }
  public String getAdId() {
    java.lang.Object ref = adId;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        adId = s;
      }
      return s;
    }
  }
  private ByteString getAdIdBytes() {
    java.lang.Object ref = adId;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      adId = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 7; lang (field 38) and country (field 45) are separate fields written on their own.
   */
  Object locale;
  public boolean hasLocale() {
    return ((bits & 0x00000040) == 0x00000040);
  }
  public String getLocale() {
    java.lang.Object ref = locale;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        locale = s;
      }
      return s;
    }
  }
  private ByteString getLocaleBytes() {
    java.lang.Object ref = locale;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      locale = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 8: "1.2" costs 1 tag byte + 1 length byte + 3 bytes = 5.
   */
  Object version;
  public boolean hasVersion() {
    return ((bits & 0x00000080) == 0x00000080);
  }
  public String getVersion() {
    java.lang.Object ref = version;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        version = s;
      }
      return s;
    }
  }
  private ByteString getVersionBytes() {
    java.lang.Object ref = version;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      version = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 9, tag 0x4A.
   */
  Object buildType;
  public boolean hasBuildType() {
    return ((bits & 0x00000100) == 0x00000100);
  }
  public String getBuildType() {
    java.lang.Object ref = buildType;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        buildType = s;
      }
      return s;
    }
  }
  private ByteString getBuildTypeBytes() {
    java.lang.Object ref = buildType;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      buildType = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 10, an int32 varint after tag 0x50; 300 takes 2 bytes of value, 3 in all.
   */
  int versionCode;
  public boolean hasVersionCode() {
    return ((bits & 0x00000200) == 0x00000200);
  }
  public int getVersionCode() {
    return versionCode;
  }

  /**
   * Wire field 11, int32; with its bit set, 0 is still written as the tag and one zero byte.
   */
  int platform;
  public boolean hasPlatform() {
    return ((bits & 0x00000400) == 0x00000400);
  }
  public int getPlatform() {
    return platform;
  }

  /**
   * Wire field 13; this class writes no field 12.
   */
  Object model;
  public boolean hasModel() {
    return ((bits & 0x00000800) == 0x00000800);
  }
  public String getModel() {
    java.lang.Object ref = model;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        model = s;
      }
      return s;
    }
  }
  private ByteString getModelBytes() {
    java.lang.Object ref = model;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      model = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 14, tag 0x72.
   */
  Object manufacturer;
  public boolean hasManufacturer() {
    return ((bits & 0x00001000) == 0x00001000);
  }
  public String getManufacturer() {
    java.lang.Object ref = manufacturer;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        manufacturer = s;
      }
      return s;
    }
  }
  private ByteString getManufacturerBytes() {
    java.lang.Object ref = manufacturer;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      manufacturer = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 15, the last with a one-byte tag, 0x7A.
   */
  Object brand;
  public boolean hasBrand() {
    return ((bits & 0x00002000) == 0x00002000);
  }
  public String getBrand() {
    java.lang.Object ref = brand;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        brand = s;
      }
      return s;
    }
  }
  private ByteString getBrandBytes() {
    java.lang.Object ref = brand;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      brand = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 16, whose tag 130 already needs two bytes, 82 01.
   */
  Object product;
  public boolean hasProduct() {
    return ((bits & 0x00004000) == 0x00004000);
  }
  public String getProduct() {
    java.lang.Object ref = product;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        product = s;
      }
      return s;
    }
  }
  private ByteString getProductBytes() {
    java.lang.Object ref = product;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      product = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 20; fields 17 to 19 are not written by this class.
   */
  Object device;
  public boolean hasDevice() {
    return ((bits & 0x00008000) == 0x00008000);
  }
  public String getDevice() {
    java.lang.Object ref = device;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        device = s;
      }
      return s;
    }
  }
  private ByteString getDeviceBytes() {
    java.lang.Object ref = device;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      device = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 21, two-byte tag AA 01.
   */
  Object hardware;
  public boolean hasHardware() {
    return ((bits & 0x00010000) == 0x00010000);
  }
  public String getHardware() {
    java.lang.Object ref = hardware;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        hardware = s;
      }
      return s;
    }
  }
  private ByteString getHardwareBytes() {
    java.lang.Object ref = hardware;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      hardware = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 22, two-byte tag B2 01.
   */
  Object board;
  public boolean hasBoard() {
    return ((bits & 0x00020000) == 0x00020000);
  }
  public String getBoard() {
    java.lang.Object ref = board;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        board = s;
      }
      return s;
    }
  }
  private ByteString getBoardBytes() {
    java.lang.Object ref = board;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      board = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 23, int32 varint; values up to 127 take one byte.
   */
  int apiLevel;
  public boolean hasApiLevel() {
    return ((bits & 0x00040000) == 0x00040000);
  }
  public int getApiLevel() {
    return apiLevel;
  }

  /**
   * Wire field 25; there is no field 24 here.
   */
  Object fingerprint;
  public boolean hasFingerprint() {
    return ((bits & 0x00080000) == 0x00080000);
  }
  public String getFingerprint() {
    java.lang.Object ref = fingerprint;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        fingerprint = s;
      }
      return s;
    }
  }
  private ByteString getFingerprintBytes() {
    java.lang.Object ref = fingerprint;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      fingerprint = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 26; fields 26 to 35, networkType through flags, are all int32 varints, so a
   * negative value such as -1 is written as ten bytes.
   */
  int networkType;
  public boolean hasNetworkType() {
    return ((bits & 0x00100000) == 0x00100000);
  }
  public int getNetworkType() {
    return networkType;
  }

  /**
   * Wire field 27.
   */
  int carrier;
  public boolean hasCarrier() {
    return ((bits & 0x00200000) == 0x00200000);
  }
  public int getCarrier() {
    return carrier;
  }

  /**
   * Wire field 28.
   */
  int orientation;
  public boolean hasOrientation() {
    return ((bits & 0x00400000) == 0x00400000);
  }
  public int getOrientation() {
    return orientation;
  }

  /**
   * Wire field 29.
   */
  int density;
  public boolean hasDensity() {
    return ((bits & 0x00800000) == 0x00800000);
  }
  public int getDensity() {
    return density;
  }

  /**
   * Wire field 30.
   */
  int memoryClass;
  public boolean hasMemoryClass() {
    return ((bits & 0x01000000) == 0x01000000);
  }
  public int getMemoryClass() {
    return memoryClass;
  }

  /**
   * Wire field 31.
   */
  int cpuCount;
  public boolean hasCpuCount() {
    return ((bits & 0x02000000) == 0x02000000);
  }
  public int getCpuCount() {
    return cpuCount;
  }

  /**
   * Wire field 32.
   */
  int batteryLevel;
  public boolean hasBatteryLevel() {
    return ((bits & 0x04000000) == 0x04000000);
  }
  public int getBatteryLevel() {
    return batteryLevel;
  }

  /**
   * Wire field 33.
   */
  int storageMb;
  public boolean hasStorageMb() {
    return ((bits & 0x08000000) == 0x08000000);
  }
  public int getStorageMb() {
    return storageMb;
  }

  /**
   * Wire field 34.
   */
  int uptime;
  public boolean hasUptime() {
    return ((bits & 0x10000000) == 0x10000000);
  }
  public int getUptime() {
    return uptime;
  }

  /**
   * Wire field 35, an int32 like its neighbours, not a set of presence flags.
   */
  int flags;
  public boolean hasFlags() {
    return ((bits & 0x20000000) == 0x20000000);
  }
  public int getFlags() {
    return flags;
  }

  /**
   * Wire field 36, length-delimited text with the same String/ByteString switching as appId.
   */
  Object extra;
  public boolean hasExtra() {
    return ((bits & 0x40000000) == 0x40000000);
  }
  public String getExtra() {
    java.lang.Object ref = extra;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        extra = s;
      }
      return s;
    }
  }
  private ByteString getExtraBytes() {
    java.lang.Object ref = extra;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      extra = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 37, flagged by the top bit of bits; the mask 0x80000000 is negative as an int, but
   * the equality test still holds when the bit is set.
   */
  int status;
  public boolean hasStatus() {
    return ((bits & 0x80000000) == 0x80000000);
  }
  public int getStatus() {
    return status;
  }

  /**
   * Wire field 38, the first field flagged in moreBits; it switches form like appId.
   */
  Object lang;
  public boolean hasLang() {
    return ((moreBits & 0x00000001) == 0x00000001);
  }
  public String getLang() {
    java.lang.Object ref = lang;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        lang = s;
      }
      return s;
    }
  }
  private ByteString getLangBytes() {
    java.lang.Object ref = lang;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      lang = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 39, kept only as a ByteString with no text form, so it is measured and written as
   * it stands.
   */
  ByteString payload;
  public boolean hasPayload() {
    return ((moreBits & 0x00000002) == 0x00000002);
  }
  public ByteString getPayload() {
    return payload;
  }

  /**
   * Wire field 40, a ByteString like payload.
   */
  ByteString signature;
  public boolean hasSignature() {
    return ((moreBits & 0x00000004) == 0x00000004);
  }
  public ByteString getSignature() {
    return signature;
  }

  /**
   * Wire field 41, int32.
   */
  int retries;
  public boolean hasRetries() {
    return ((moreBits & 0x00000008) == 0x00000008);
  }
  public int getRetries() {
    return retries;
  }

  /**
   * Wire field 42, int32.
   */
  int batchSize;
  public boolean hasBatchSize() {
    return ((moreBits & 0x00000010) == 0x00000010);
  }
  public int getBatchSize() {
    return batchSize;
  }

  /**
   * Wire field 43, a varint int64 with a two-byte tag.
   */
  long elapsedRealtime;
  public boolean hasElapsedRealtime() {
    return ((moreBits & 0x00000020) == 0x00000020);
  }
  public long getElapsedRealtime() {
    return elapsedRealtime;
  }

  /**
   * Wire field 44, length-delimited text.
   */
  Object installerPackageName;
  public boolean hasInstallerPackageName() {
    return ((moreBits & 0x00000040) == 0x00000040);
  }
  public String getInstallerPackageName() {
    java.lang.Object ref = installerPackageName;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        installerPackageName = s;
      }
      return s;
    }
  }
  private ByteString getInstallerPackageNameBytes() {
    java.lang.Object ref = installerPackageName;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      installerPackageName = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 45, length-delimited text.
   */
  Object country;
  public boolean hasCountry() {
    return ((moreBits & 0x00000080) == 0x00000080);
  }
  public String getCountry() {
    java.lang.Object ref = country;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        country = s;
      }
      return s;
    }
  }
  private ByteString getCountryBytes() {
    java.lang.Object ref = country;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      country = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 46, a bool written as one byte, 1 or 0.
   */
  boolean tablet;
  public boolean hasTablet() {
    return ((moreBits & 0x00000100) == 0x00000100);
  }
  public boolean getTablet() {
    return tablet;
  }

  /**
   * Wire field 47, a one-byte bool.
   */
  boolean rooted;
  public boolean hasRooted() {
    return ((moreBits & 0x00000200) == 0x00000200);
  }
  public boolean getRooted() {
    return rooted;
  }

  /**
   * Wire field 48, length-delimited text.
   */
  Object operator;
  public boolean hasOperator() {
    return ((moreBits & 0x00000400) == 0x00000400);
  }
  public String getOperator() {
    java.lang.Object ref = operator;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        operator = s;
      }
      return s;
    }
  }
  private ByteString getOperatorBytes() {
    java.lang.Object ref = operator;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      operator = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 49, text such as "1080x1920".
   */
  Object screenSize;
  public boolean hasScreenSize() {
    return ((moreBits & 0x00000800) == 0x00000800);
  }
  public String getScreenSize() {
    java.lang.Object ref = screenSize;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Utf8.isValidUtf8(bs)) {
        screenSize = s;
      }
      return s;
    }
  }
  private ByteString getScreenSizeBytes() {
    java.lang.Object ref = screenSize;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      screenSize = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Wire field 50, int32; a negative value costs ten bytes after a two-byte tag.
   */
  int timezoneOffset;
  public boolean hasTimezoneOffset() {
    return ((moreBits & 0x00001000) == 0x00001000);
  }
  public int getTimezoneOffset() {
    return timezoneOffset;
  }

  /**
   * Gives every field its empty value: 0, false, "" or ByteString.EMPTY. Only the static block
   * calls it, and it touches neither bits nor moreBits, so the default instance's getters return
   * these values while every hasX is false.
   */
  private void initFields() {
    timestamp = 0L;
    sessionId = 0L;
    appId = "";
    packageName = "";
    deviceId = "";
    adId = "";
    locale = "";
    version = "";
    buildType = "";
    versionCode = 0;
    platform = 0;
    model = "";
    manufacturer = "";
    brand = "";
    product = "";
    device = "";
    hardware = "";
    board = "";
    apiLevel = 0;
    fingerprint = "";
    networkType = 0;
    carrier = 0;
    orientation = 0;
    density = 0;
    memoryClass = 0;
    cpuCount = 0;
    batteryLevel = 0;
    storageMb = 0;
    uptime = 0;
    flags = 0;
    extra = "";
    status = 0;
    lang = "";
    payload = ByteString.EMPTY;
    signature = ByteString.EMPTY;
    retries = 0;
    batchSize = 0;
    elapsedRealtime = 0L;
    installerPackageName = "";
    country = "";
    tablet = false;
    rooted = false;
    operator = "";
    screenSize = "";
    timezoneOffset = 0;
  }
  /**
   * -1 until first asked, then 1.
   */
  private byte memoizedIsInitialized = -1;

  public boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // No field is required, so once asked the answer is always true.
    if (isInitialized != -1) return isInitialized == 1 ? true : false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(DataWriter output) throws IOException {
    // Runs the size pass first, which also encodes each set string into the ByteString now stored
    // in its field, so the getXBytes calls below return those same bytes.
    getSerializedSize();
    // Fields go out in ascending field number, one guarded block per presence bit; DataWriter adds
    // the tag and, for bytes, the length prefix.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, sessionId);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getAppIdBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getPackageNameBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getDeviceIdBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getAdIdBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.writeBytes(7, getLocaleBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getVersionBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getBuildTypeBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      // Sign-extended varint: versionCode -1 becomes the tag and ten value bytes.
      output.writeInt32(10, versionCode);
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      output.writeInt32(11, platform);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      output.writeBytes(13, getModelBytes());
    }
    if (((bits & 0x00001000) == 0x00001000)) {
      output.writeBytes(14, getManufacturerBytes());
    }
    if (((bits & 0x00002000) == 0x00002000)) {
      output.writeBytes(15, getBrandBytes());
    }
    if (((bits & 0x00004000) == 0x00004000)) {
      output.writeBytes(16, getProductBytes());
    }
    if (((bits & 0x00008000) == 0x00008000)) {
      output.writeBytes(20, getDeviceBytes());
    }
    if (((bits & 0x00010000) == 0x00010000)) {
      output.writeBytes(21, getHardwareBytes());
    }
    if (((bits & 0x00020000) == 0x00020000)) {
      output.writeBytes(22, getBoardBytes());
    }
    if (((bits & 0x00040000) == 0x00040000)) {
      output.writeInt32(23, apiLevel);
    }
    if (((bits & 0x00080000) == 0x00080000)) {
      output.writeBytes(25, getFingerprintBytes());
    }
    if (((bits & 0x00100000) == 0x00100000)) {
      output.writeInt32(26, networkType);
    }
    if (((bits & 0x00200000) == 0x00200000)) {
      output.writeInt32(27, carrier);
    }
    if (((bits & 0x00400000) == 0x00400000)) {
      output.writeInt32(28, orientation);
    }
    if (((bits & 0x00800000) == 0x00800000)) {
      output.writeInt32(29, density);
    }
    if (((bits & 0x01000000) == 0x01000000)) {
      output.writeInt32(30, memoryClass);
    }
    if (((bits & 0x02000000) == 0x02000000)) {
      output.writeInt32(31, cpuCount);
    }
    if (((bits & 0x04000000) == 0x04000000)) {
      output.writeInt32(32, batteryLevel);
    }
    if (((bits & 0x08000000) == 0x08000000)) {
      output.writeInt32(33, storageMb);
    }
    if (((bits & 0x10000000) == 0x10000000)) {
      output.writeInt32(34, uptime);
    }
    if (((bits & 0x20000000) == 0x20000000)) {
      output.writeInt32(35, flags);
    }
    if (((bits & 0x40000000) == 0x40000000)) {
      output.writeBytes(36, getExtraBytes());
    }
    if (((bits & 0x80000000) == 0x80000000)) {
      output.writeInt32(37, status);
    }
    // From here on the guards test moreBits instead of bits.
    if (((moreBits & 0x00000001) == 0x00000001)) {
      output.writeBytes(38, getLangBytes());
    }
    if (((moreBits & 0x00000002) == 0x00000002)) {
      // payload and signature are ByteStrings already, so no conversion step is needed.
      output.writeBytes(39, payload);
    }
    if (((moreBits & 0x00000004) == 0x00000004)) {
      output.writeBytes(40, signature);
    }
    if (((moreBits & 0x00000008) == 0x00000008)) {
      output.writeInt32(41, retries);
    }
    if (((moreBits & 0x00000010) == 0x00000010)) {
      output.writeInt32(42, batchSize);
    }
    if (((moreBits & 0x00000020) == 0x00000020)) {
      output.writeInt64(43, elapsedRealtime);
    }
    if (((moreBits & 0x00000040) == 0x00000040)) {
      output.writeBytes(44, getInstallerPackageNameBytes());
    }
    if (((moreBits & 0x00000080) == 0x00000080)) {
      output.writeBytes(45, getCountryBytes());
    }
    if (((moreBits & 0x00000100) == 0x00000100)) {
      // A boolean is its tag and then a single byte, 1 or 0.
      output.writeBool(46, tablet);
    }
    if (((moreBits & 0x00000200) == 0x00000200)) {
      output.writeBool(47, rooted);
    }
    if (((moreBits & 0x00000400) == 0x00000400)) {
      output.writeBytes(48, getOperatorBytes());
    }
    if (((moreBits & 0x00000800) == 0x00000800)) {
      output.writeBytes(49, getScreenSizeBytes());
    }
    if (((moreBits & 0x00001000) == 0x00001000)) {
      output.writeInt32(50, timezoneOffset);
    }
  }

  /**
   * -1 marks a size not yet computed, as real sizes are 0 or more; the memo is never reset, so it
   * reflects the fields at the first call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each set field adds its tag size plus its value size: timestamp 300 adds 1 + 2 = 3 bytes.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeInt64Size(1, timestamp);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeInt64Size(2, sessionId);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      // Encoding happens here through getAppIdBytes: "abc" adds 1 + 1 + 3 = 5 bytes.
      size += DataWriter
        .computeBytesSize(3, getAppIdBytes());
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += DataWriter
        .computeBytesSize(4, getPackageNameBytes());
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += DataWriter
        .computeBytesSize(5, getDeviceIdBytes());
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += DataWriter
        .computeBytesSize(6, getAdIdBytes());
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += DataWriter
        .computeBytesSize(7, getLocaleBytes());
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += DataWriter
        .computeBytesSize(8, getVersionBytes());
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += DataWriter
        .computeBytesSize(9, getBuildTypeBytes());
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += DataWriter
        .computeInt32Size(10, versionCode);
    }
    if (((bits & 0x00000400) == 0x00000400)) {
      size += DataWriter
        .computeInt32Size(11, platform);
    }
    if (((bits & 0x00000800) == 0x00000800)) {
      size += DataWriter
        .computeBytesSize(13, getModelBytes());
    }
    if (((bits & 0x00001000) == 0x00001000)) {
      size += DataWriter
        .computeBytesSize(14, getManufacturerBytes());
    }
    if (((bits & 0x00002000) == 0x00002000)) {
      size += DataWriter
        .computeBytesSize(15, getBrandBytes());
    }
    if (((bits & 0x00004000) == 0x00004000)) {
      size += DataWriter
        .computeBytesSize(16, getProductBytes());
    }
    if (((bits & 0x00008000) == 0x00008000)) {
      // From field 20 on the tag takes two bytes: device "x" adds 2 + 1 + 1 = 4.
      size += DataWriter
        .computeBytesSize(20, getDeviceBytes());
    }
    if (((bits & 0x00010000) == 0x00010000)) {
      size += DataWriter
        .computeBytesSize(21, getHardwareBytes());
    }
    if (((bits & 0x00020000) == 0x00020000)) {
      size += DataWriter
        .computeBytesSize(22, getBoardBytes());
    }
    if (((bits & 0x00040000) == 0x00040000)) {
      size += DataWriter
        .computeInt32Size(23, apiLevel);
    }
    if (((bits & 0x00080000) == 0x00080000)) {
      size += DataWriter
        .computeBytesSize(25, getFingerprintBytes());
    }
    if (((bits & 0x00100000) == 0x00100000)) {
      size += DataWriter
        .computeInt32Size(26, networkType);
    }
    if (((bits & 0x00200000) == 0x00200000)) {
      size += DataWriter
        .computeInt32Size(27, carrier);
    }
    if (((bits & 0x00400000) == 0x00400000)) {
      size += DataWriter
        .computeInt32Size(28, orientation);
    }
    if (((bits & 0x00800000) == 0x00800000)) {
      size += DataWriter
        .computeInt32Size(29, density);
    }
    if (((bits & 0x01000000) == 0x01000000)) {
      size += DataWriter
        .computeInt32Size(30, memoryClass);
    }
    if (((bits & 0x02000000) == 0x02000000)) {
      size += DataWriter
        .computeInt32Size(31, cpuCount);
    }
    if (((bits & 0x04000000) == 0x04000000)) {
      size += DataWriter
        .computeInt32Size(32, batteryLevel);
    }
    if (((bits & 0x08000000) == 0x08000000)) {
      size += DataWriter
        .computeInt32Size(33, storageMb);
    }
    if (((bits & 0x10000000) == 0x10000000)) {
      size += DataWriter
        .computeInt32Size(34, uptime);
    }
    if (((bits & 0x20000000) == 0x20000000)) {
      size += DataWriter
        .computeInt32Size(35, flags);
    }
    if (((bits & 0x40000000) == 0x40000000)) {
      size += DataWriter
        .computeBytesSize(36, getExtraBytes());
    }
    if (((bits & 0x80000000) == 0x80000000)) {
      size += DataWriter
        .computeInt32Size(37, status);
    }
    if (((moreBits & 0x00000001) == 0x00000001)) {
      size += DataWriter
        .computeBytesSize(38, getLangBytes());
    }
    if (((moreBits & 0x00000002) == 0x00000002)) {
      size += DataWriter
        .computeBytesSize(39, payload);
    }
    if (((moreBits & 0x00000004) == 0x00000004)) {
      size += DataWriter
        .computeBytesSize(40, signature);
    }
    if (((moreBits & 0x00000008) == 0x00000008)) {
      size += DataWriter
        .computeInt32Size(41, retries);
    }
    if (((moreBits & 0x00000010) == 0x00000010)) {
      size += DataWriter
        .computeInt32Size(42, batchSize);
    }
    if (((moreBits & 0x00000020) == 0x00000020)) {
      size += DataWriter
        .computeInt64Size(43, elapsedRealtime);
    }
    if (((moreBits & 0x00000040) == 0x00000040)) {
      size += DataWriter
        .computeBytesSize(44, getInstallerPackageNameBytes());
    }
    if (((moreBits & 0x00000080) == 0x00000080)) {
      size += DataWriter
        .computeBytesSize(45, getCountryBytes());
    }
    if (((moreBits & 0x00000100) == 0x00000100)) {
      // No value is needed: field 46 has a two-byte tag (368), so any tablet value adds 3 bytes.
      size += DataWriter
        .computeBoolSize(46);
    }
    if (((moreBits & 0x00000200) == 0x00000200)) {
      size += DataWriter
        .computeBoolSize(47);
    }
    if (((moreBits & 0x00000400) == 0x00000400)) {
      size += DataWriter
        .computeBytesSize(48, getOperatorBytes());
    }
    if (((moreBits & 0x00000800) == 0x00000800)) {
      size += DataWriter
        .computeBytesSize(49, getScreenSizeBytes());
    }
    if (((moreBits & 0x00001000) == 0x00001000)) {
      // A negative timezoneOffset adds 2 + 10 = 12 bytes, matching the ten-byte varint writeTo
      // emits.
      size += DataWriter
        .computeInt32Size(50, timezoneOffset);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ConfigBuilder newBuilder() {
    return new ConfigBuilder();
  }
  public static ConfigBuilder newBuilder(Config prototype) {
    // Merges prototype into a new builder, so the builder starts from its values; toBuilder does
    // the same for this message.
    return
        new ConfigBuilder().mergeFrom(prototype);
  }
  public ConfigBuilder toBuilder() { return new ConfigBuilder().mergeFrom(this); }

  @Override
  public Message toMessageBuilder() {
      // GeneratedMessage's builder hook, answered with the same builder toBuilder gives, typed as
      // Message.
      return toBuilder();
  }

  static {
    // Runs once when the class loads, before any getDefaultInstance call can see the field.
    defaultInstance = new Config((byte) 0);
    defaultInstance.initFields();
  }
}
