package com.appbrain.proto;

import com.appbrain.collect.c;
import com.appbrain.collect.e;
import com.appbrain.collect.h;
import com.appbrain.collect.j;
import com.appbrain.collect.l;
import com.appbrain.collect.p;

import java.io.IOException;

public final class Request extends h {
    private static final Request defaultInstance;

    public static Request getDefaultInstance() {
        return defaultInstance;
    }

    int bitField;
    Object name;
    c payload;
    c extra;
    long checksum;
    SigningMode mode;
    boolean compressed;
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
        Request instance = new Request((byte) 0);
        defaultInstance = instance;
        instance.name = "";
        instance.payload = c.a;
        instance.extra = c.a;
        instance.checksum = 0L;
        instance.mode = SigningMode.INTEGRITY_ONLY;
        instance.compressed = false;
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

    private byte memoizedIsInitialized = -1;

    public final boolean hasName() {
        return (bitField & 0x00000001) == 0x00000001;
    }

    public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                name = s;
            }
            return s;
        }
    }

    private c getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            name = b;
            return b;
        } else {
            return (c) ref;
        }
    }

    public final boolean hasPayload() {
        return (bitField & 0x00000002) == 0x00000002;
    }

    public final c getPayload() {
        return payload;
    }

    public final boolean hasExtra() {
        return (bitField & 0x00000004) == 0x00000004;
    }

    public final c getExtra() {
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

    public final boolean hasCompressed() {
        return (bitField & 0x00000020) == 0x00000020;
    }

    public final boolean getCompressed() {
        return compressed;
    }

    public final boolean hasErrorMessage() {
        return (bitField & 0x00000040) == 0x00000040;
    }

    public final String getErrorMessage() {
        Object ref = errorMessage;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                errorMessage = s;
            }
            return s;
        }
    }

    private c getErrorMessageBytes() {
        Object ref = errorMessage;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            errorMessage = b;
            return b;
        } else {
            return (c) ref;
        }
    }

    public final boolean hasEmpty() {
        return (bitField & 0x00000080) == 0x00000080;
    }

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
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                host = s;
            }
            return s;
        }
    }

    private c getHostBytes() {
        Object ref = host;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            host = b;
            return b;
        } else {
            return (c) ref;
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
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                path = s;
            }
            return s;
        }
    }

    private c getPathBytes() {
        Object ref = path;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            path = b;
            return b;
        } else {
            return (c) ref;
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
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                userAgent = s;
            }
            return s;
        }
    }

    private c getUserAgentBytes() {
        Object ref = userAgent;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            userAgent = b;
            return b;
        } else {
            return (c) ref;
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
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                locale = s;
            }
            return s;
        }
    }

    private c getLocaleBytes() {
        Object ref = locale;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            locale = b;
            return b;
        } else {
            return (c) ref;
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
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                packageName = s;
            }
            return s;
        }
    }

    private c getPackageNameBytes() {
        Object ref = packageName;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            packageName = b;
            return b;
        } else {
            return (c) ref;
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
            c bs = (c) ref;
            String s = bs.c();
            if (j.a(bs)) {
                language = s;
            }
            return s;
        }
    }

    private c getLanguageBytes() {
        Object ref = language;
        if (ref instanceof String) {
            c b =
                    c.a((String) ref);
            language = b;
            return b;
        } else {
            return (c) ref;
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
    public final void a(e output) throws IOException {
        b();
        if ((bitField & 0x00000200) == 0x00000200) {
            output.a(1, getHostBytes());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            output.a(2, getPathBytes());
        }
        if ((bitField & 0x00000800) == 0x00000800) {
            output.a(3, getUserAgentBytes());
        }
        if ((bitField & 0x00001000) == 0x00001000) {
            output.a(4, getLocaleBytes());
        }
        if ((bitField & 0x00002000) == 0x00002000) {
            output.a(5, getPackageNameBytes());
        }
        if ((bitField & 0x00004000) == 0x00004000) {
            output.a(6, version);
        }
        if ((bitField & 0x00008000) == 0x00008000) {
            output.a(7, getLanguageBytes());
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            output.a(9, getNameBytes());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            output.a(10, payload);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            output.a(11, checksum);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            output.b(12, mode.a());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            output.a(13, compressed);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            output.a(14, getErrorMessageBytes());
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            output.a(15, empty);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            output.a(16, extra);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            output.a(17, retry);
        }
    }

    private int memoizedSerializedSize = -1;

    @Override
    public final int b() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 0x00000200) == 0x00000200) {
            size += e.b(1, getHostBytes());
        }
        if ((bitField & 0x00000400) == 0x00000400) {
            size += e.b(2, getPathBytes());
        }
        if ((bitField & 0x00000800) == 0x00000800) {
            size += e.b(3, getUserAgentBytes());
        }
        if ((bitField & 0x00001000) == 0x00001000) {
            size += e.b(4, getLocaleBytes());
        }
        if ((bitField & 0x00002000) == 0x00002000) {
            size += e.b(5, getPackageNameBytes());
        }
        if ((bitField & 0x00004000) == 0x00004000) {
            size += e.c(6, version);
        }
        if ((bitField & 0x00008000) == 0x00008000) {
            size += e.b(7, getLanguageBytes());
        }
        if ((bitField & 0x00000001) == 0x00000001) {
            size += e.b(9, getNameBytes());
        }
        if ((bitField & 0x00000002) == 0x00000002) {
            size += e.b(10, payload);
        }
        if ((bitField & 0x00000008) == 0x00000008) {
            size += e.b(11, checksum);
        }
        if ((bitField & 0x00000010) == 0x00000010) {
            size += e.d(12, mode.a());
        }
        if ((bitField & 0x00000020) == 0x00000020) {
            size += e.a(13);
        }
        if ((bitField & 0x00000040) == 0x00000040) {
            size += e.b(14, getErrorMessageBytes());
        }
        if ((bitField & 0x00000080) == 0x00000080) {
            size += e.a(15);
        }
        if ((bitField & 0x00000004) == 0x00000004) {
            size += e.b(16, extra);
        }
        if ((bitField & 0x00000100) == 0x00000100) {
            size += e.a(17);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Request parseFrom(byte[] data) throws l {
        return ConfigBuilder.access$100((ConfigBuilder) ConfigBuilder.access$200().a(
                data));
    }

    public static ConfigBuilder newBuilder() {
        return ConfigBuilder.access$200();
    }

    public final ConfigBuilder toBuilder() {
        return ConfigBuilder.access$200().mergeFrom(this);
    }

    @Override
    public final p c() {
        return toBuilder();
    }

}
