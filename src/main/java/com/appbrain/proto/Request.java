/*
 * Holds a server message with several parts: routing strings such as host, path and locale, a byte
 * payload, an error flag with optional text, and a 64-bit checksum with its SigningMode. Every
 * optional field has a presence bit in bitField. String fields hold either a String or a
 * ByteString, are converted lazily in whichever direction a caller needs, and the result is cached
 * back into the field. getSerializedSize converts the strings to bytes and caches the total, and
 * writeTo reuses both while emitting fields in ascending field-number order. ConfigBuilder is the
 * matching builder: parseFrom, newBuilder and toBuilder all go through it.
 */
package com.appbrain.proto;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.collect.InvalidProtocolBufferException;
import com.appbrain.collect.Message;
import com.appbrain.collect.Utf8;

import java.io.IOException;

public final class Request extends GeneratedMessage {
    private static final Request defaultInstance;

    public static Request getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Bit order differs from field numbers: 0x1 name (field 9), 0x2 payload (10), 0x4 extra (16),
     * 0x8 checksum (11), 0x10 mode (12), 0x20 error (13), 0x40 errorMessage (14), 0x80 empty (15),
     * 0x100 retry (17), 0x200 host (1), 0x400 path (2), 0x800 userAgent (3), 0x1000 locale (4),
     * 0x2000 packageName (5), 0x4000 version (6), 0x8000 language (7).
     */
    int bitField;
    /**
     * Declared as Object so it can hold either a String or its UTF-8 ByteString; errorMessage,
     * host, path, userAgent, locale, packageName and language work the same way.
     */
    Object name;
    ByteString payload;
    ByteString extra;
    long checksum;
    SigningMode mode;
    boolean error;
    Object errorMessage;
    boolean empty;
    boolean retry;
    Object host;
    Object path;
    Object userAgent;
    Object locale;
    Object packageName;
    int version;
    Object language;

    static {
        // Defaults are empty strings, empty byte strings, zero and false, with mode
        // INTEGRITY_ONLY; bitField stays 0, so no field of the default instance reads as present.
        Request instance = new Request((byte) 0);
        defaultInstance = instance;
        instance.name = "";
        instance.payload = ByteString.EMPTY;
        instance.extra = ByteString.EMPTY;
        instance.checksum = 0L;
        instance.mode = SigningMode.INTEGRITY_ONLY;
        instance.error = false;
        instance.errorMessage = "";
        instance.empty = false;
        instance.retry = false;
        instance.host = "";
        instance.path = "";
        instance.userAgent = "";
        instance.locale = "";
        instance.packageName = "";
        instance.version = 0;
        instance.language = "";
    }

    private Request() {
        super((byte) 0);
    }

    private Request(byte unused) {
    }

    Request(char unused) {
        this();
    }

    /**
     * -1 means not yet checked; there are no required fields, so the first call stores 1 and every
     * call returns true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean hasName() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    public final String getName() {
        // Decodes stored bytes on demand. The decoded String is cached only when the bytes are
        // valid UTF-8. Otherwise the field keeps the raw bytes, so a later write sends them
        // unchanged and every read decodes them again.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                name = s;
            }
            return s;
        }
    }

    private ByteString getNameBytes() {
        // Inverse of getName: a held String is encoded once and the ByteString stored in its
        // place, so repeated size and write calls reuse the same bytes.
        Object ref = name;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasPayload() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    public final ByteString getPayload() {
        return payload;
    }

    public final boolean hasExtra() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public final ByteString getExtra() {
        // Raw bytes for field 16, returned and written as stored, with no text conversion.
        return extra;
    }

    public final boolean hasChecksum() {
        return (bitField & 0x00000008) == 0x00000008;
    }

    public final long getChecksum() {
        return checksum;
    }

    public final boolean hasMode() {
        return (bitField & 0x00000010) == 0x00000010;
    }

    public final SigningMode getMode() {
        return mode;
    }

    public final boolean hasError() {
        return (bitField & 0x00000020) == 0x00000020;
    }

    public final boolean getError() {
        return error;
    }

    public final boolean hasErrorMessage() {
        return (bitField & 0x00000040) == 0x00000040;
    }

    public final String getErrorMessage() {
        // Same lazy decoding as getName; the String replaces the bytes only when they are valid
        // UTF-8.
        Object ref = errorMessage;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                errorMessage = s;
            }
            return s;
        }
    }

    private ByteString getErrorMessageBytes() {
        Object ref = errorMessage;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            errorMessage = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasEmpty() {
        return (bitField & 0x00000080) == 0x00000080;
    }

    /**
     * Reports the flag stored in field 15, not whether the message lacks fields; Signer treats
     * true as a reply with no content.
     */
    public final boolean isEmpty() {
        return empty;
    }

    public final boolean hasRetry() {
        return (bitField & 0x00000100) == 0x00000100;
    }

    public final boolean getRetry() {
        return retry;
    }

    public final boolean hasHost() {
        return (bitField & 0x00000200) == 0x00000200;
    }

    public final String getHost() {
        Object ref = host;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                host = s;
            }
            return s;
        }
    }

    private ByteString getHostBytes() {
        Object ref = host;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            host = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasPath() {
        return (bitField & 0x00000400) == 0x00000400;
    }

    public final String getPath() {
        Object ref = path;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                path = s;
            }
            return s;
        }
    }

    private ByteString getPathBytes() {
        Object ref = path;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            path = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasUserAgent() {
        return (bitField & 0x00000800) == 0x00000800;
    }

    public final String getUserAgent() {
        Object ref = userAgent;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                userAgent = s;
            }
            return s;
        }
    }

    private ByteString getUserAgentBytes() {
        Object ref = userAgent;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            userAgent = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasLocale() {
        return (bitField & 0x00001000) == 0x00001000;
    }

    public final String getLocale() {
        Object ref = locale;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                locale = s;
            }
            return s;
        }
    }

    private ByteString getLocaleBytes() {
        Object ref = locale;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            locale = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasPackageName() {
        return (bitField & 0x00002000) == 0x00002000;
    }

    public final String getPackageName() {
        Object ref = packageName;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                packageName = s;
            }
            return s;
        }
    }

    private ByteString getPackageNameBytes() {
        Object ref = packageName;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            packageName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean hasVersion() {
        return (bitField & 0x00004000) == 0x00004000;
    }

    public final int getVersion() {
        return version;
    }

    public final boolean hasLanguage() {
        return (bitField & 0x00008000) == 0x00008000;
    }

    public final String getLanguage() {
        Object ref = language;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Utf8.isValidUtf8(bs)) {
                language = s;
            }
            return s;
        }
    }

    private ByteString getLanguageBytes() {
        Object ref = language;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            language = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(DataWriter output) throws IOException {
        // Run first so every string field is already swapped for its ByteString and the sizes are
        // cached before any bytes are written.
        getSerializedSize();
        // Fields go out in ascending field number, 1 through 7 then 9 through 17, which is why the
        // masks below are out of bit order; no field 8 is written.
        if ((bitField & 0x00000200) == 0x00000200) {
            output.writeBytes(1, getHostBytes());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            output.writeBytes(2, getPathBytes());
        }
        if ((bitField & 0x00000800) == 0x00000800) {
            output.writeBytes(3, getUserAgentBytes());
        }
        if ((bitField & 0x00001000) == 0x00001000) {
            output.writeBytes(4, getLocaleBytes());
        }
        if ((bitField & 0x00002000) == 0x00002000) {
            output.writeBytes(5, getPackageNameBytes());
        }
        if ((bitField & 0x00004000) == 0x00004000) {
            output.writeInt32(6, version);
        }
        if ((bitField & 0x00008000) == 0x00008000) {
            output.writeBytes(7, getLanguageBytes());
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            // Name is field 9 even though it holds bit 0x1, so it follows language (field 7) in
            // the output.
            output.writeBytes(9, getNameBytes());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.writeBytes(10, payload);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.writeInt64(11, checksum);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            // The enum is written as the numeric value returned by getNumber, not as its name.
            output.writeEnum(12, mode.getNumber());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.writeBool(13, error);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.writeBytes(14, getErrorMessageBytes());
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.writeBool(15, empty);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.writeBytes(16, extra);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.writeBool(17, retry);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        // The cached total stays valid only while the message is unchanged. Absent fields add
        // nothing, so a message with no bits set has size 0.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000200) == 0x00000200) {
            // Calling the Bytes accessor here also replaces a String field with its encoded form,
            // which writeTo then reuses without encoding again.
            size += DataWriter.computeBytesSize(1, getHostBytes());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            size += DataWriter.computeBytesSize(2, getPathBytes());
        }
        if ((bitField & 0x00000800) == 0x00000800) {
            size += DataWriter.computeBytesSize(3, getUserAgentBytes());
        }
        if ((bitField & 0x00001000) == 0x00001000) {
            size += DataWriter.computeBytesSize(4, getLocaleBytes());
        }
        if ((bitField & 0x00002000) == 0x00002000) {
            size += DataWriter.computeBytesSize(5, getPackageNameBytes());
        }
        if ((bitField & 0x00004000) == 0x00004000) {
            size += DataWriter.computeInt32Size(6, version);
        }
        if ((bitField & 0x00008000) == 0x00008000) {
            size += DataWriter.computeBytesSize(7, getLanguageBytes());
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += DataWriter.computeBytesSize(9, getNameBytes());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            // Payload is already a ByteString, so it is measured directly with no conversion.
            size += DataWriter.computeBytesSize(10, payload);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += DataWriter.computeInt64Size(11, checksum);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += DataWriter.computeEnumSize(12, mode.getNumber());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            // Booleans take no value argument because their encoded length is the same for true
            // and false.
            size += DataWriter.computeBoolSize(13);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += DataWriter.computeBytesSize(14, getErrorMessageBytes());
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += DataWriter.computeBoolSize(15);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += DataWriter.computeBytesSize(16, extra);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += DataWriter.computeBoolSize(17);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Merges the raw bytes into a fresh ConfigBuilder and finishes it with buildParsed, which
        // turns the builder into a Request.
        return ConfigBuilder.buildParsed((ConfigBuilder) ConfigBuilder.create().mergeFromBytes(
                data));
    }

    public static ConfigBuilder newBuilder() {
        return ConfigBuilder.create();
    }

    public final ConfigBuilder toBuilder() {
        // Copies this message's present fields into a new builder; Signer uses this to clear
        // checksum and mode before hashing again.
        return ConfigBuilder.create().mergeFrom(this);
    }

    @Override
    public final Message toMessageBuilder() {
        return toBuilder();
    }

}
