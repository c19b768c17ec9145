/*
 * Accumulates the fields of a Request message and then builds it. Each of the sixteen fields has a
 * presence bit in bitField. A bit is set by the field's setter, by mergeFrom when the source
 * reports the field present, or by mergeFromStream when the field is read from the wire. The clear
 * methods drop the bit and restore the default. buildPartial copies every value and the bits into
 * a new Request, and build or buildParsed then rejects that Request if it reports itself
 * uninitialized. copy and the clone-style overrides round-trip through buildPartial and mergeFrom.
 */
package com.appbrain.proto;

import com.appbrain.collect.AbstractBuilder;
import com.appbrain.collect.AbstractMessageBuilder;
import com.appbrain.collect.ByteString;
import com.appbrain.collect.CodedInputStream;
import com.appbrain.collect.ExtensionRegistry;
import com.appbrain.collect.InvalidProtocolBufferException;
import com.appbrain.collect.Message;
import com.appbrain.collect.MessageLite;
import com.appbrain.collect.UninitializedException;

public final class ConfigBuilder extends AbstractMessageBuilder {
    /**
     * Presence bits: 0x1 name, 0x2 payload, 0x4 extra, 0x8 checksum, 0x10 mode, 0x20 error, 0x40
     * errorMessage, 0x80 empty, 0x100 retry, 0x200 host, 0x400 path, 0x800 userAgent, 0x1000
     * locale, 0x2000 packageName, 0x4000 version, 0x8000 language.
     */
    private int                bitField;
    /**
     * The text fields are typed Object because they hold a String when set by a setter or by
     * mergeFrom, but hold whatever readBytes returns when parsed. buildPartial passes the stored
     * object to the Request unchanged.
     */
    private Object             name             = "";
    private ByteString         payload          = ByteString.EMPTY;
    private ByteString         extra            = ByteString.EMPTY;
    private long               checksum;
    /**
     * This is the value used when no mode was set or read. clearMode restores the same value.
     */
    private SigningMode        mode             = SigningMode.INTEGRITY_ONLY;
    private boolean            error;
    private Object             errorMessage     = "";
    private boolean            empty;
    private boolean            retry;
    private Object             host             = "";
    private Object             path             = "";
    private Object             userAgent        = "";
    private Object             locale           = "";
    private Object             packageName      = "";
    private int                version;
    private Object             language         = "";

    ConfigBuilder() {
        super();
    }

    @Override public final Object clone() {
        return copy();
    }

    /**
     * Round-trips through a built Request, so the copy gets only the fields that Request reports
     * present and keeps the defaults for the rest.
     */
    public final ConfigBuilder copy() {
        return new ConfigBuilder().mergeFrom(buildPartial());
    }

    /**
     * Request.isInitialized decides which fields are required. When that check fails, this throws
     * UninitializedException and the partial Request is discarded.
     */
    public final Request build() {
        Request x = buildPartial();
        if (!x.isInitialized()) {
            throw new UninitializedException();
        }
        return x;
    }

    final Request buildPartial() {
        Request x = new Request('\0');
        int from_bitField = this.bitField;
        int to_bitField = 0;

        // Each bit is carried over only if it is set, so to_bitField ends up equal to the low
        // sixteen bits of bitField. For example, bitField 0x9 (name and checksum) gives the
        // Request 0x9.
        if ((from_bitField & 0x1) == 0x1) {
            to_bitField |= 0x1;
        }
        // Values are copied whether or not their bit is set, so an unset field passes its default
        // to the Request, such as 0L for checksum after clearChecksum.
        x.name = this.name;

        if ((from_bitField & 0x2) == 0x2) {
            to_bitField |= 0x2;
        }
        x.payload = this.payload;

        if ((from_bitField & 0x4) == 0x4) {
            to_bitField |= 0x4;
        }
        x.extra = this.extra;

        if ((from_bitField & 0x8) == 0x8) {
            to_bitField |= 0x8;
        }
        x.checksum = this.checksum;

        if ((from_bitField & 0x10) == 0x10) {
            to_bitField |= 0x10;
        }
        x.mode = this.mode;

        if ((from_bitField & 0x20) == 0x20) {
            to_bitField |= 0x20;
        }
        x.error = this.error;

        if ((from_bitField & 0x40) == 0x40) {
            to_bitField |= 0x40;
        }
        x.errorMessage = this.errorMessage;

        if ((from_bitField & 0x80) == 0x80) {
            to_bitField |= 0x80;
        }
        x.empty = this.empty;

        if ((from_bitField & 0x100) == 0x100) {
            to_bitField |= 0x100;
        }
        x.retry = this.retry;

        if ((from_bitField & 0x200) == 0x200) {
            to_bitField |= 0x200;
        }
        x.host = this.host;

        if ((from_bitField & 0x400) == 0x400) {
            to_bitField |= 0x400;
        }
        x.path = this.path;

        if ((from_bitField & 0x800) == 0x800) {
            to_bitField |= 0x800;
        }
        x.userAgent = this.userAgent;

        if ((from_bitField & 0x1000) == 0x1000) {
            to_bitField |= 0x1000;
        }
        x.locale = this.locale;

        if ((from_bitField & 0x2000) == 0x2000) {
            to_bitField |= 0x2000;
        }
        x.packageName = this.packageName;

        if ((from_bitField & 0x4000) == 0x4000) {
            to_bitField |= 0x4000;
        }
        x.version = this.version;

        if ((from_bitField & 0x8000) == 0x8000) {
            to_bitField |= 0x8000;
        }
        x.language = this.language;

        x.bitField = to_bitField;
        return x;
    }

    public final ConfigBuilder mergeFrom(final Request other) {
        // This is an identity check: merging the shared default instance changes nothing, so the
        // method returns before reading any field.
        if (other == Request.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        if (other.hasExtra()) {
            // This builder has no setter for extra, so the field is merged inline with the same
            // null rejection the setters use.
            ByteString value = other.getExtra();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x4;
            extra = value;
        }
        if (other.hasChecksum()) {
            setChecksum(other.getChecksum());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasError()) {
            // The primitive fields (error, empty, retry, version) need no null check, so their bit
            // and value are copied directly.
            bitField |= 0x20;
            error = other.getError();
        }
        if (other.hasErrorMessage()) {
            String value = other.getErrorMessage();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x40;
            errorMessage = value;
        }
        if (other.hasEmpty()) {
            bitField |= 0x80;
            empty = other.isEmpty();
        }
        if (other.hasRetry()) {
            bitField |= 0x100;
            retry = other.getRetry();
        }
        if (other.hasHost()) {
            String value = other.getHost();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x200;
            host = value;
        }
        if (other.hasPath()) {
            String value = other.getPath();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x400;
            path = value;
        }
        if (other.hasUserAgent()) {
            String value = other.getUserAgent();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x800;
            userAgent = value;
        }
        if (other.hasLocale()) {
            String value = other.getLocale();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x1000;
            locale = value;
        }
        if (other.hasPackageName()) {
            String value = other.getPackageName();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x2000;
            packageName = value;
        }
        if (other.hasVersion()) {
            bitField |= 0x4000;
            version = other.getVersion();
        }
        if (other.hasLanguage()) {
            String value = other.getLanguage();
            if (value == null) {
                throw new NullPointerException();
            }
            bitField |= 0x8000;
            language = value;
        }
        return this;
    }

    @Override public final MessageLite buildMessage() {
        return build();
    }

    @Override public final AbstractBuilder copyBuilder() {
        return copy();
    }

    /**
     * Both stream overrides ignore the extension registry and delegate to mergeFromStream.
     */
    @Override public final Message readFrom(final CodedInputStream input,
            final ExtensionRegistry extensionRegistry) {
        return mergeFromStream(input);
    }

    @Override public final AbstractMessageBuilder cloneBuilder() {
        return copy();
    }

    @Override public final AbstractBuilder mergeFromInput(final CodedInputStream input,
            final ExtensionRegistry extensionRegistry) {
        return mergeFromStream(input);
    }

    // Reads tagged fields until the end of input or a field that cannot be skipped.
    private ConfigBuilder mergeFromStream(final CodedInputStream input) {
        // Each tag is the field number shifted left three bits plus the wire type. For example, 74
        // is field 9 with wire type 2 (length-delimited), and 48 is field 6 with wire type 0
        // (varint). Tag 0 means end of input. If a field appears twice, the last value read is
        // kept.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 74:
                    bitField |= 0x1;
                    name = input.readBytes();
                    break;
                case 82:
                    bitField |= 0x2;
                    payload = input.readBytes();
                    break;
                case 88:
                    bitField |= 0x8;
                    checksum = input.readInt64();
                    break;
                case 96:
                    // An enum number that forNumber does not know, such as 3, yields null. That
                    // value is dropped, so the bit and mode keep whatever they held before.
                    SigningMode value = SigningMode.forNumber(input.readEnum());
                    if (value != null) {
                        bitField |= 0x10;
                        mode = value;
                    }
                    break;
                case 104:
                    bitField |= 0x20;
                    error = input.readBool();
                    break;
                case 114:
                    bitField |= 0x40;
                    errorMessage = input.readBytes();
                    break;
                case 120:
                    bitField |= 0x80;
                    empty = input.readBool();
                    break;
                case 130:
                    // Tag 130 is field 16 with wire type 2. It sets bit 0x4, which shows that bit
                    // positions follow the field list, not the field numbers.
                    bitField |= 0x4;
                    extra = input.readBytes();
                    break;
                case 136:
                    bitField |= 0x100;
                    retry = input.readBool();
                    break;
                // Fields 1 to 7 (host through language) use tags 10 to 58 and bits 0x200 to
                // 0x8000.
                case 10:
                    bitField |= 0x200;
                    host = input.readBytes();
                    break;
                case 18:
                    bitField |= 0x400;
                    path = input.readBytes();
                    break;
                case 26:
                    bitField |= 0x800;
                    userAgent = input.readBytes();
                    break;
                case 34:
                    bitField |= 0x1000;
                    locale = input.readBytes();
                    break;
                case 42:
                    bitField |= 0x2000;
                    packageName = input.readBytes();
                    break;
                case 48:
                    bitField |= 0x4000;
                    version = input.readInt();
                    break;
                case 58:
                    bitField |= 0x8000;
                    language = input.readBytes();
                    break;
                default:
                    // Unknown tags are skipped. When skipField returns false, parsing stops
                    // without error and returns the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves both bitField and name
     * unchanged.
     */
    public final ConfigBuilder setName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x1;
        name = value;
        return this;
    }

    public final ConfigBuilder setPayload(final ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x2;
        payload = value;
        return this;
    }

    public final ConfigBuilder setChecksum(final long value) {
        bitField |= 0x8;
        checksum = value;
        return this;
    }

    public final ConfigBuilder clearChecksum() {
        // Clears only bit 0x8 and resets the value, so a later buildPartial passes 0L with the bit
        // off.
        bitField &= (~ (0x8));
        checksum = 0L;
        return this;
    }

    public final ConfigBuilder setMode(final SigningMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x10;
        mode = value;
        return this;
    }

    public final ConfigBuilder clearMode() {
        bitField &= (~ (0x10));
        mode = SigningMode.INTEGRITY_ONLY;
        return this;
    }

    // Builds the message, reporting missing required fields as a parse error.
    static Request buildParsed(final ConfigBuilder builder) throws InvalidProtocolBufferException {
        // Runs the same check as build, but converts the failure with asInvalidMessageException,
        // so parsing callers get the InvalidProtocolBufferException this method declares.
        Request x = builder.buildPartial();
        if (!x.isInitialized()) {
            throw new UninitializedException().asInvalidMessageException();
        }
        return x;
    }

    /**
     * Package-private, like the constructor, so code outside this package cannot create a builder
     * through either.
     */
    static ConfigBuilder create() {
        return new ConfigBuilder();
    }
}
