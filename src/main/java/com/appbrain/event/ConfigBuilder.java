/*
 * Accumulates the values of a Config message and records which of them were given, then turns that
 * state into Config objects. Values arrive three ways: the typed setters, mergeFrom(Config), which
 * replays another message's present fields through those setters, and mergeFromStream, which
 * decodes tagged fields from a CodedInputStream. All three write the same private value fields and
 * turn on the matching bit in bits or moreBits. buildPartial copies every value and both masks
 * into a new Config, build adds the isInitialized check, and copy, clone and the framework
 * overrides route back through these methods.
 */
package com.appbrain.event;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.ByteString;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

/**
 * Builder for Config: a field counts as set only when its bit is on in bits (timestamp through
 * status, 32 flags) or moreBits (lang through timezoneOffset, 13 flags).
 */
public final class ConfigBuilder extends AbstractMessageBuilder {
    /**
     * Batch size, marked by moreBits value 16 and read from tag 336. Like every numeric field it
     * defaults to 0, so only the bit tells a stored 0 apart from an unset field.
     */
    private int batchSize;
    /**
     * Presence mask for the first 32 fields, from value 1 for timestamp up to the sign bit
     * (Integer.MIN_VALUE) for status. Code in this class only ever ORs bits in, so once a field is
     * marked set it stays set for the life of the builder.
     */
    private int bits;
    /**
     * String-valued fields are typed Object: a setter stores a String, while mergeFromStream
     * stores whatever readBytes returns, and buildPartial passes either form to Config unchanged.
     * The empty-string default is what an unset field carries into a built Config.
     */
    private Object adId = "";
    private Object appId = "";
    private int apiLevel;
    private Object board = "";
    private Object brand = "";
    private int batteryLevel;
    /**
     * Raw bytes marked by moreBits value 2; an unset payload reaches Config as ByteString.EMPTY
     * rather than null.
     */
    private ByteString payload = ByteString.EMPTY;
    private int cpuCount;
    private int density;
    /**
     * 64-bit value marked by bits value 2, filled by setSessionId or by readInt64 for tag 16.
     */
    private long sessionId;
    private Object extra = "";
    private Object device = "";
    private Object deviceId = "";
    private Object locale = "";
    private Object lang = "";
    private Object hardware = "";
    private Object fingerprint = "";
    private int flags;
    private Object buildType = "";
    private int versionCode;
    private ByteString signature = ByteString.EMPTY;
    private int status;
    private long timestamp;
    private Object packageName = "";
    private Object version = "";
    private int uptime;
    private int storageMb;
    private int retries;
    private int orientation;
    private Object model = "";
    private Object manufacturer = "";
    private int platform;
    private int networkType;
    /**
     * Presence mask for the remaining 13 fields, from value 1 for lang up to 4096 for
     * timezoneOffset; no code here sets any bit above 4096.
     */
    private int moreBits;
    private int memoryClass;
    private int carrier;
    private Object product = "";
    private long elapsedRealtime;
    private Object installerPackageName = "";
    private Object country = "";
    /**
     * Booleans default to false, and a stored false still counts as present once its moreBits flag
     * is on (256 for tablet, 512 for rooted).
     */
    private boolean tablet;
    private boolean rooted;
    private Object operator = "";
    private Object screenSize = "";
    private int timezoneOffset;

    /**
     * Package-private, so code outside com.appbrain.event cannot construct a builder directly.
     */
    ConfigBuilder() {}

    /**
     * Snapshots this builder with buildPartial and merges the snapshot into a fresh builder. The
     * snapshot is a new Config, never the default instance, so mergeFrom always walks its fields.
     * Any field unset here still holds its default value, so the copy ends with the same values
     * and flags.
     */
    private ConfigBuilder copy() {
        return new ConfigBuilder().mergeFrom(buildPartial());
    }

    /**
     * Returns the same object buildPartial made, unless Config.isInitialized reports false, in
     * which case UninitializedException is thrown and the partial result is dropped.
     */
    public final Config build() {
        Config config;
        if (!(config = buildPartial()).isInitialized()) {
            throw new UninitializedException();
        }
        return config;
    }

    /**
     * Makes a new Config whose two masks mirror this builder's bit for bit and whose value fields
     * are copied unconditionally. For example, after only setTimestamp(5), bits is 1, so the
     * result gets timestamp 5 and bits 1, and every other field keeps its builder default with its
     * bit clear. The builder is not reset, so it can keep building more results.
     */
    public final Config buildPartial() {
        Config config = new Config('\0');
        int bits = this.bits;
        int moreBits = this.moreBits;
        int resultMoreBits = 0;
        int resultBits = 0;
        // resultBits starts at 0, so the first set bit is stored by plain assignment and each
        // later one is ORed in.
        if ((bits & 1) == 1) {
            resultBits = 1;
        }
        // The value is copied whether or not its bit is on, so an unset timestamp reaches Config
        // as 0 with its bit clear.
        config.timestamp = this.timestamp;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        config.sessionId = this.sessionId;
        if ((bits & 4) == 4) {
            resultBits |= 4;
        }
        // Reference fields hand the same object to Config. A later setter call only replaces this
        // builder's field, so a Config already returned keeps the reference it got.
        config.appId = this.appId;
        if ((bits & 8) == 8) {
            resultBits |= 8;
        }
        config.packageName = this.packageName;
        if ((bits & 16) == 16) {
            resultBits |= 16;
        }
        config.deviceId = this.deviceId;
        if ((bits & 32) == 32) {
            resultBits |= 32;
        }
        config.adId = this.adId;
        if ((bits & 64) == 64) {
            resultBits |= 64;
        }
        config.locale = this.locale;
        if ((bits & 128) == 128) {
            resultBits |= 128;
        }
        config.version = this.version;
        if ((bits & 256) == 256) {
            resultBits |= 256;
        }
        config.buildType = this.buildType;
        if ((bits & 512) == 512) {
            resultBits |= 512;
        }
        config.versionCode = this.versionCode;
        if ((bits & 1024) == 1024) {
            resultBits |= 1024;
        }
        config.platform = this.platform;
        if ((bits & 2048) == 2048) {
            resultBits |= 2048;
        }
        config.model = this.model;
        if ((bits & 4096) == 4096) {
            resultBits |= 4096;
        }
        config.manufacturer = this.manufacturer;
        if ((bits & 8192) == 8192) {
            resultBits |= 8192;
        }
        config.brand = this.brand;
        if ((bits & 16384) == 16384) {
            resultBits |= 16384;
        }
        config.product = this.product;
        if ((bits & 32768) == 32768) {
            resultBits |= 32768;
        }
        config.device = this.device;
        if ((bits & 65536) == 65536) {
            resultBits |= 65536;
        }
        config.hardware = this.hardware;
        if ((bits & 131072) == 131072) {
            resultBits |= 131072;
        }
        config.board = this.board;
        if ((bits & 262144) == 262144) {
            resultBits |= 262144;
        }
        config.apiLevel = this.apiLevel;
        if ((bits & 524288) == 524288) {
            resultBits |= 524288;
        }
        config.fingerprint = this.fingerprint;
        if ((bits & 1048576) == 1048576) {
            resultBits |= 1048576;
        }
        config.networkType = this.networkType;
        if ((bits & 2097152) == 2097152) {
            resultBits |= 2097152;
        }
        config.carrier = this.carrier;
        if ((bits & 4194304) == 4194304) {
            resultBits |= 4194304;
        }
        config.orientation = this.orientation;
        if ((bits & 8388608) == 8388608) {
            resultBits |= 8388608;
        }
        config.density = this.density;
        if ((bits & 16777216) == 16777216) {
            resultBits |= 16777216;
        }
        config.memoryClass = this.memoryClass;
        if ((bits & 33554432) == 33554432) {
            resultBits |= 33554432;
        }
        config.cpuCount = this.cpuCount;
        if ((bits & 67108864) == 67108864) {
            resultBits |= 67108864;
        }
        config.batteryLevel = this.batteryLevel;
        if ((bits & 134217728) == 134217728) {
            resultBits |= 134217728;
        }
        config.storageMb = this.storageMb;
        if ((bits & 268435456) == 268435456) {
            resultBits |= 268435456;
        }
        config.uptime = this.uptime;
        if ((bits & 536870912) == 536870912) {
            resultBits |= 536870912;
        }
        config.flags = this.flags;
        if ((bits & 1073741824) == 1073741824) {
            resultBits |= 1073741824;
        }
        config.extra = this.extra;
        // Integer.MIN_VALUE is the single sign bit 0x80000000. Masking yields exactly that value
        // when the bit is on, so the equality test works even though the number is negative.
        if ((bits & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            resultBits |= Integer.MIN_VALUE;
        }
        config.status = this.status;
        // The second mask starts from 0 as well, so lang's flag is assigned directly and the rest
        // are ORed in.
        if ((moreBits & 1) == 1) {
            resultMoreBits = 1;
        }
        config.lang = this.lang;
        if ((moreBits & 2) == 2) {
            resultMoreBits |= 2;
        }
        config.payload = this.payload;
        if ((moreBits & 4) == 4) {
            resultMoreBits |= 4;
        }
        config.signature = this.signature;
        if ((moreBits & 8) == 8) {
            resultMoreBits |= 8;
        }
        config.retries = this.retries;
        if ((moreBits & 16) == 16) {
            resultMoreBits |= 16;
        }
        config.batchSize = this.batchSize;
        if ((moreBits & 32) == 32) {
            resultMoreBits |= 32;
        }
        config.elapsedRealtime = this.elapsedRealtime;
        if ((moreBits & 64) == 64) {
            resultMoreBits |= 64;
        }
        config.installerPackageName = this.installerPackageName;
        if ((moreBits & 128) == 128) {
            resultMoreBits |= 128;
        }
        config.country = this.country;
        if ((moreBits & 256) == 256) {
            resultMoreBits |= 256;
        }
        config.tablet = this.tablet;
        if ((moreBits & 512) == 512) {
            resultMoreBits |= 512;
        }
        config.rooted = this.rooted;
        if ((moreBits & 1024) == 1024) {
            resultMoreBits |= 1024;
        }
        config.operator = this.operator;
        if ((moreBits & 2048) == 2048) {
            resultMoreBits |= 2048;
        }
        config.screenSize = this.screenSize;
        if ((moreBits & 4096) == 4096) {
            resultMoreBits |= 4096;
        }
        config.timezoneOffset = this.timezoneOffset;
        // Both masks are stored last, after all values, so the Config's presence flags match the
        // flags this builder held when buildPartial was called.
        config.bits = resultBits;
        config.moreBits = resultMoreBits;
        return config;
    }

    /**
     * Overlays the fields that the given Config reports as present, each through its setter, so
     * those values and bits win. Absent fields leave this builder's current values alone. For
     * example, a builder holding appId "a" that merges a Config with only timestamp set keeps
     * appId "a" and gains the timestamp. The shared default instance is recognised by identity and
     * merges nothing.
     */
    public final ConfigBuilder mergeFrom(Config config) {
        if (config == Config.getDefaultInstance()) {
            return this;
        }
        if (config.hasTimestamp()) {
            this.setTimestamp(config.getTimestamp());
        }
        if (config.hasSessionId()) {
            this.setSessionId(config.getSessionId());
        }
        if (config.hasAppId()) {
            this.setAppId(config.getAppId());
        }
        if (config.hasPackageName()) {
            this.setPackageName(config.getPackageName());
        }
        if (config.hasDeviceId()) {
            this.setDeviceId(config.getDeviceId());
        }
        if (config.hasAdId()) {
            this.setAdId(config.getAdId());
        }
        if (config.hasLocale()) {
            this.setLocale(config.getLocale());
        }
        if (config.hasVersion()) {
            this.setVersion(config.getVersion());
        }
        if (config.hasBuildType()) {
            this.setBuildType(config.getBuildType());
        }
        if (config.hasVersionCode()) {
            this.setVersionCode(config.getVersionCode());
        }
        if (config.hasPlatform()) {
            this.setPlatform(config.getPlatform());
        }
        // Same effect as setModel: reject null, turn on bits value 2048, store the String.
        if (config.hasModel()) {
            String model2;
            if ((model2 = config.getModel()) == null) {
                throw new NullPointerException();
            }
            this.bits |= 2048;
            this.model = model2;
        }
        if (config.hasManufacturer()) {
            this.setManufacturer(config.getManufacturer());
        }
        if (config.hasBrand()) {
            this.setBrand(config.getBrand());
        }
        if (config.hasProduct()) {
            this.setProduct(config.getProduct());
        }
        if (config.hasDevice()) {
            this.setDevice(config.getDevice());
        }
        if (config.hasHardware()) {
            this.setHardware(config.getHardware());
        }
        if (config.hasBoard()) {
            this.setBoard(config.getBoard());
        }
        if (config.hasApiLevel()) {
            this.setApiLevel(config.getApiLevel());
        }
        if (config.hasFingerprint()) {
            this.setFingerprint(config.getFingerprint());
        }
        if (config.hasNetworkType()) {
            this.setNetworkType(config.getNetworkType());
        }
        if (config.hasCarrier()) {
            this.setCarrier(config.getCarrier());
        }
        if (config.hasOrientation()) {
            this.setOrientation(config.getOrientation());
        }
        if (config.hasDensity()) {
            this.setDensity(config.getDensity());
        }
        if (config.hasMemoryClass()) {
            this.setMemoryClass(config.getMemoryClass());
        }
        if (config.hasCpuCount()) {
            this.setCpuCount(config.getCpuCount());
        }
        if (config.hasBatteryLevel()) {
            this.setBatteryLevel(config.getBatteryLevel());
        }
        if (config.hasStorageMb()) {
            this.setStorageMb(config.getStorageMb());
        }
        if (config.hasUptime()) {
            this.setUptime(config.getUptime());
        }
        if (config.hasFlags()) {
            this.setFlags(config.getFlags());
        }
        if (config.hasExtra()) {
            this.setExtra(config.getExtra());
        }
        if (config.hasStatus()) {
            this.setStatus(config.getStatus());
        }
        // Fields are merged one at a time in this order. If a getter returns null, the setter
        // throws NullPointerException after earlier fields are already merged, and the later ones
        // are not.
        if (config.hasLang()) {
            this.setLang(config.getLang());
        }
        if (config.hasPayload()) {
            this.setPayload(config.getPayload());
        }
        if (config.hasSignature()) {
            this.setSignature(config.getSignature());
        }
        if (config.hasRetries()) {
            this.setRetries(config.getRetries());
        }
        if (config.hasBatchSize()) {
            this.setBatchSize(config.getBatchSize());
        }
        if (config.hasElapsedRealtime()) {
            this.setElapsedRealtime(config.getElapsedRealtime());
        }
        if (config.hasInstallerPackageName()) {
            this.setInstallerPackageName(config.getInstallerPackageName());
        }
        if (config.hasCountry()) {
            this.setCountry(config.getCountry());
        }
        if (config.hasTablet()) {
            this.setTablet(config.getTablet());
        }
        if (config.hasRooted()) {
            this.setRooted(config.getRooted());
        }
        if (config.hasOperator()) {
            this.setOperator(config.getOperator());
        }
        if (config.hasScreenSize()) {
            this.setScreenSize(config.getScreenSize());
        }
        if (config.hasTimezoneOffset()) {
            this.setTimezoneOffset(config.getTimezoneOffset());
        }
        return this;
    }

    // Reads tagged fields until the end of input or a field that cannot be skipped.
    private ConfigBuilder mergeFromStream(CodedInputStream codedInputStream) {
        // Each tag is the field number times 8 plus a wire type. For example, tag 8 is field 1
        // with type 0, read as a varint, and 26 is field 3 with type 2, read by readBytes. Field
        // numbers 12, 17, 18, 19 and 24 have no case and go to the default branch. A tag that
        // appears twice overwrites the earlier value.
        int tag;
        while ((tag = codedInputStream.readTag()) != 0) {
            switch (tag) {
                // An unknown tag is passed to skipField. When skipField returns true, the loop
                // reads the next tag; when it returns false, control falls into case 0 and parsing
                // stops with whatever was read so far.
                default: {
                    if (codedInputStream.skipField(tag)) continue;
                }
                // readTag returning 0 ends the while loop, so this return runs only through the
                // fall-through from the default branch.
                case 0: {
                    return this;
                }
                case 8: {
                    // The bit is set before the read: if readInt64 throws, timestamp keeps its
                    // previous value while its bit is already on.
                    this.bits |= 1;
                    this.timestamp = codedInputStream.readInt64();
                    continue;
                }
                case 16: {
                    this.bits |= 2;
                    this.sessionId = codedInputStream.readInt64();
                    continue;
                }
                // Length-delimited fields are stored exactly as readBytes returns them, not
                // converted to String here.
                case 26: {
                    this.bits |= 4;
                    this.appId = codedInputStream.readBytes();
                    continue;
                }
                case 34: {
                    this.bits |= 8;
                    this.packageName = codedInputStream.readBytes();
                    continue;
                }
                case 42: {
                    this.bits |= 16;
                    this.deviceId = codedInputStream.readBytes();
                    continue;
                }
                case 50: {
                    this.bits |= 32;
                    this.adId = codedInputStream.readBytes();
                    continue;
                }
                case 58: {
                    this.bits |= 64;
                    this.locale = codedInputStream.readBytes();
                    continue;
                }
                case 66: {
                    this.bits |= 128;
                    this.version = codedInputStream.readBytes();
                    continue;
                }
                case 74: {
                    this.bits |= 256;
                    this.buildType = codedInputStream.readBytes();
                    continue;
                }
                case 80: {
                    this.bits |= 512;
                    this.versionCode = codedInputStream.readInt32();
                    continue;
                }
                case 88: {
                    this.bits |= 1024;
                    this.platform = codedInputStream.readInt32();
                    continue;
                }
                case 106: {
                    this.bits |= 2048;
                    this.model = codedInputStream.readBytes();
                    continue;
                }
                case 114: {
                    this.bits |= 4096;
                    this.manufacturer = codedInputStream.readBytes();
                    continue;
                }
                case 122: {
                    this.bits |= 8192;
                    this.brand = codedInputStream.readBytes();
                    continue;
                }
                // Tag 130 is field 16 with type 2; the next case, 162, is field 20.
                case 130: {
                    this.bits |= 16384;
                    this.product = codedInputStream.readBytes();
                    continue;
                }
                case 162: {
                    this.bits |= 32768;
                    this.device = codedInputStream.readBytes();
                    continue;
                }
                case 170: {
                    this.bits |= 65536;
                    this.hardware = codedInputStream.readBytes();
                    continue;
                }
                case 178: {
                    this.bits |= 131072;
                    this.board = codedInputStream.readBytes();
                    continue;
                }
                case 184: {
                    this.bits |= 262144;
                    this.apiLevel = codedInputStream.readInt32();
                    continue;
                }
                case 202: {
                    this.bits |= 524288;
                    this.fingerprint = codedInputStream.readBytes();
                    continue;
                }
                case 208: {
                    this.bits |= 1048576;
                    this.networkType = codedInputStream.readInt32();
                    continue;
                }
                case 216: {
                    this.bits |= 2097152;
                    this.carrier = codedInputStream.readInt32();
                    continue;
                }
                case 224: {
                    this.bits |= 4194304;
                    this.orientation = codedInputStream.readInt32();
                    continue;
                }
                case 232: {
                    this.bits |= 8388608;
                    this.density = codedInputStream.readInt32();
                    continue;
                }
                case 240: {
                    this.bits |= 16777216;
                    this.memoryClass = codedInputStream.readInt32();
                    continue;
                }
                case 248: {
                    this.bits |= 33554432;
                    this.cpuCount = codedInputStream.readInt32();
                    continue;
                }
                case 256: {
                    this.bits |= 67108864;
                    this.batteryLevel = codedInputStream.readInt32();
                    continue;
                }
                case 264: {
                    this.bits |= 134217728;
                    this.storageMb = codedInputStream.readInt32();
                    continue;
                }
                case 272: {
                    this.bits |= 268435456;
                    this.uptime = codedInputStream.readInt32();
                    continue;
                }
                case 280: {
                    this.bits |= 536870912;
                    this.flags = codedInputStream.readInt32();
                    continue;
                }
                case 290: {
                    this.bits |= 1073741824;
                    this.extra = codedInputStream.readBytes();
                    continue;
                }
                // Tag 296 is field 37, the last field tracked in bits, and it sets the sign bit.
                case 296: {
                    this.bits |= Integer.MIN_VALUE;
                    this.status = codedInputStream.readInt32();
                    continue;
                }
                // Tag 306 is field 38, the first field tracked in moreBits.
                case 306: {
                    this.moreBits |= 1;
                    this.lang = codedInputStream.readBytes();
                    continue;
                }
                case 314: {
                    this.moreBits |= 2;
                    this.payload = codedInputStream.readBytes();
                    continue;
                }
                case 322: {
                    this.moreBits |= 4;
                    this.signature = codedInputStream.readBytes();
                    continue;
                }
                case 328: {
                    this.moreBits |= 8;
                    this.retries = codedInputStream.readInt32();
                    continue;
                }
                // Tag 344 is field 43. Field 42 (tag 336, batchSize) is handled by the last case;
                // the order of case labels has no effect on matching.
                case 344: {
                    this.moreBits |= 32;
                    this.elapsedRealtime = codedInputStream.readInt64();
                    continue;
                }
                case 354: {
                    this.moreBits |= 64;
                    this.installerPackageName = codedInputStream.readBytes();
                    continue;
                }
                case 362: {
                    this.moreBits |= 128;
                    this.country = codedInputStream.readBytes();
                    continue;
                }
                // Tag 368 is field 46 with type 0, decoded with readBool.
                case 368: {
                    this.moreBits |= 256;
                    this.tablet = codedInputStream.readBool();
                    continue;
                }
                case 376: {
                    this.moreBits |= 512;
                    this.rooted = codedInputStream.readBool();
                    continue;
                }
                case 386: {
                    this.moreBits |= 1024;
                    this.operator = codedInputStream.readBytes();
                    continue;
                }
                case 394: {
                    this.moreBits |= 2048;
                    this.screenSize = codedInputStream.readBytes();
                    continue;
                }
                // Tag 400 is field 50, the highest field number handled.
                case 400: {
                    this.moreBits |= 4096;
                    this.timezoneOffset = codedInputStream.readInt32();
                    continue;
                }
                case 336: {
                    this.moreBits |= 16;
                    this.batchSize = codedInputStream.readInt32();
                    continue;
                }
            }
        }
        return this;
    }

    /**
     * Setters turn on the field's bit, store the value and return this for chaining. Any numeric
     * value, including 0 or a negative, is accepted and counts as set.
     */
    public final ConfigBuilder setTimestamp(long value) {
        this.bits |= 1;
        this.timestamp = value;
        return this;
    }

    public final ConfigBuilder setSessionId(long value) {
        this.bits |= 2;
        this.sessionId = value;
        return this;
    }

    /**
     * The null check runs before the bit or the field is touched, so a rejected call leaves the
     * builder exactly as it was.
     */
    public final ConfigBuilder setAppId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 4;
        this.appId = value;
        return this;
    }

    public final ConfigBuilder setPackageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 8;
        this.packageName = value;
        return this;
    }

    public final ConfigBuilder setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 16;
        this.deviceId = value;
        return this;
    }

    public final ConfigBuilder setAdId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 32;
        this.adId = value;
        return this;
    }

    public final ConfigBuilder setLocale(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 64;
        this.locale = value;
        return this;
    }

    public final ConfigBuilder setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 128;
        this.version = value;
        return this;
    }

    public final ConfigBuilder setBuildType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 256;
        this.buildType = value;
        return this;
    }

    public final ConfigBuilder setVersionCode(int value) {
        this.bits |= 512;
        this.versionCode = value;
        return this;
    }

    public final ConfigBuilder setPlatform(int value) {
        this.bits |= 1024;
        this.platform = value;
        return this;
    }

    public final ConfigBuilder setModel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 2048;
        this.model = value;
        return this;
    }

    public final ConfigBuilder setManufacturer(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 4096;
        this.manufacturer = value;
        return this;
    }

    public final ConfigBuilder setBrand(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 8192;
        this.brand = value;
        return this;
    }

    public final ConfigBuilder setProduct(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 16384;
        this.product = value;
        return this;
    }

    public final ConfigBuilder setDevice(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 32768;
        this.device = value;
        return this;
    }

    public final ConfigBuilder setHardware(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 65536;
        this.hardware = value;
        return this;
    }

    public final ConfigBuilder setBoard(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 131072;
        this.board = value;
        return this;
    }

    public final ConfigBuilder setApiLevel(int value) {
        this.bits |= 262144;
        this.apiLevel = value;
        return this;
    }

    public final ConfigBuilder setFingerprint(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 524288;
        this.fingerprint = value;
        return this;
    }

    public final ConfigBuilder setNetworkType(int value) {
        this.bits |= 1048576;
        this.networkType = value;
        return this;
    }

    public final ConfigBuilder setCarrier(int value) {
        this.bits |= 2097152;
        this.carrier = value;
        return this;
    }

    public final ConfigBuilder setOrientation(int value) {
        this.bits |= 4194304;
        this.orientation = value;
        return this;
    }

    public final ConfigBuilder setDensity(int value) {
        this.bits |= 8388608;
        this.density = value;
        return this;
    }

    public final ConfigBuilder setMemoryClass(int value) {
        this.bits |= 16777216;
        this.memoryClass = value;
        return this;
    }

    public final ConfigBuilder setCpuCount(int value) {
        this.bits |= 33554432;
        this.cpuCount = value;
        return this;
    }

    public final ConfigBuilder setBatteryLevel(int value) {
        this.bits |= 67108864;
        this.batteryLevel = value;
        return this;
    }

    public final ConfigBuilder setStorageMb(int value) {
        this.bits |= 134217728;
        this.storageMb = value;
        return this;
    }

    public final ConfigBuilder setUptime(int value) {
        this.bits |= 268435456;
        this.uptime = value;
        return this;
    }

    public final ConfigBuilder setFlags(int value) {
        this.bits |= 536870912;
        this.flags = value;
        return this;
    }

    public final ConfigBuilder setExtra(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bits |= 1073741824;
        this.extra = value;
        return this;
    }

    /**
     * status uses the sign bit of bits, so bits becomes negative once status is set.
     */
    public final ConfigBuilder setStatus(int value) {
        this.bits |= Integer.MIN_VALUE;
        this.status = value;
        return this;
    }

    /**
     * The first of the 13 fields tracked in moreBits; setters from here on write moreBits, not
     * bits.
     */
    public final ConfigBuilder setLang(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 1;
        this.lang = value;
        return this;
    }

    /**
     * Byte fields reject null the same way the String setters do, so the stored value is never
     * null after a successful call.
     */
    public final ConfigBuilder setPayload(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 2;
        this.payload = byteString;
        return this;
    }

    public final ConfigBuilder setSignature(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 4;
        this.signature = byteString;
        return this;
    }

    public final ConfigBuilder setRetries(int value) {
        this.moreBits |= 8;
        this.retries = value;
        return this;
    }

    public final ConfigBuilder setBatchSize(int value) {
        this.moreBits |= 16;
        this.batchSize = value;
        return this;
    }

    public final ConfigBuilder setElapsedRealtime(long value) {
        this.moreBits |= 32;
        this.elapsedRealtime = value;
        return this;
    }

    public final ConfigBuilder setInstallerPackageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 64;
        this.installerPackageName = value;
        return this;
    }

    public final ConfigBuilder setCountry(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 128;
        this.country = value;
        return this;
    }

    /**
     * Presence comes from moreBits value 256, so setTablet(false) still marks tablet as set.
     */
    public final ConfigBuilder setTablet(boolean value) {
        this.moreBits |= 256;
        this.tablet = value;
        return this;
    }

    public final ConfigBuilder setRooted(boolean value) {
        this.moreBits |= 512;
        this.rooted = value;
        return this;
    }

    public final ConfigBuilder setOperator(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 1024;
        this.operator = value;
        return this;
    }

    public final ConfigBuilder setScreenSize(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.moreBits |= 2048;
        this.screenSize = value;
        return this;
    }

    public final ConfigBuilder setTimezoneOffset(int value) {
        this.moreBits |= 4096;
        this.timezoneOffset = value;
        return this;
    }

    /**
     * cloneBuilder, copyBuilder and clone all return an independent builder made by copy(), so
     * changes to the copy do not reach this one.
     */
    @Override
    public final AbstractMessageBuilder cloneBuilder() {
        return this.copy();
    }

    /**
     * Merges the stream into this builder, not a copy. The extension registry is ignored, and
     * previously set fields survive unless the stream carries them again.
     */
    @Override
    public final AbstractBuilder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        return this.mergeFromStream(codedInputStream);
    }

    @Override
    public final AbstractBuilder copyBuilder() {
        return this.copy();
    }

    /**
     * Same stream merge as mergeFromInput; the returned object is this builder itself.
     */
    @Override
    public final Message readFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) {
        return this.mergeFromStream(codedInputStream);
    }

    /**
     * Goes through build, so it can throw UninitializedException where buildPartial would not.
     */
    @Override
    public final MessageLite buildMessage() {
        return this.build();
    }

    @Override
    public final Object clone() {
        return this.copy();
    }
}
