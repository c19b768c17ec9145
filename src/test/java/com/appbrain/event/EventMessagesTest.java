/*
 * Checks that generated messages survive a trip through their wire bytes, and that parsing copes
 * with input no builder here would write. Messages are built with their builders, turned into
 * bytes and read back, either through parseFrom or through a builder's mergeFromBytes followed by
 * build. For unusual input, bytes runs a Fields lambda against a DataWriter and tag writes bare
 * tags. Together they produce unknown fields of every wire type, repeated sub-messages,
 * out-of-range enum numbers, malformed lengths and invalid UTF-8.
 */
package com.appbrain.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.appbrain.collect.ByteString;
import com.appbrain.collect.DataWriter;
import com.appbrain.collect.InvalidProtocolBufferException;
import com.appbrain.collect.LazyStringList;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

public class EventMessagesTest {
  /** Writes fields by hand, for bytes that no builder here makes. */
  interface Fields {
    void write(DataWriter out) throws IOException;
  }

  /**
   * Flushing before taking the array makes sure nothing the DataWriter still holds is left out of
   * the result.
   */
  private static byte[] bytes(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataWriter out = DataWriter.newInstance(bytes);
    fields.write(out);
    out.flush();
    return bytes.toByteArray();
  }

  /** Writes a bare tag, for the wire types DataWriter has no method for. */
  private static void tag(DataWriter out, int field, int wireType) throws IOException {
    // A tag is the field number shifted left three bits, with the wire type in the low bits: field
    // 60 with wire type 3 gives 60 * 8 + 3 = 483.
    out.writeInt((field << 3) | wireType);
  }

  private static Request readRequest(byte[] bytes) {
    // mergeFromBytes is declared to return a wider type, so its result is cast back to the builder
    // before build.
    return ((RequestBuilder) Request.newBuilder().mergeFromBytes(bytes)).build();
  }

  /**
   * Shared by several tests, which assert these values (app-1, 12, de, 42) after reading the
   * message back.
   */
  private static Config config() {
    return Config.newBuilder().setAppId("app-1").setVersionCode(12).setLang("de")
        .setBatchSize(42).build();
  }

  @Test
  public void requestHoldingAConfigSurvivesTheWire() {
    // The values sit at encoding edges: a negative long, negative ints, non-ASCII text, and
    // payload bytes that include 0 and -1.
    Config config = Config.newBuilder().setTimestamp(-1700000000000L).setAppId("app-\u00e9")
        .setVersionCode(300).setStatus(-3).setPayload(ByteString.copyFrom(new byte[] {0, -1, 7}))
        .setLang("fr").setBatchSize(42).setTimezoneOffset(-120).setTablet(true).build();
    // Count is set to 0 on purpose, to check that an explicit zero is still recorded as present.
    Request sent = Request.newBuilder().setConfig(config).setName("feed").setMode(Mode.CLICK)
        .setOffset(-5L).setToken("t\u00f6k").setDescending(true).setCount(0).build();

    Request read = readRequest(sent.toByteArray());

    Config c = read.getConfig();
    assertEquals(-1700000000000L, c.getTimestamp());
    assertEquals("app-\u00e9", c.getAppId());
    assertEquals(300, c.getVersionCode());
    assertEquals(-3, c.getStatus());
    assertArrayEquals(new byte[] {0, -1, 7}, c.getPayload().toByteArray());
    assertEquals("fr", c.getLang());
    assertEquals(42, c.getBatchSize());
    assertEquals(-120, c.getTimezoneOffset());
    assertTrue(c.getTablet());
    // Fields that were never set must read back as absent.
    assertFalse(c.hasRooted());
    assertFalse(c.hasPackageName());
    assertEquals("feed", read.getName());
    assertEquals(Mode.CLICK, read.getMode());
    assertEquals(-5L, read.getOffset());
    assertEquals("t\u00f6k", read.getToken());
    assertTrue(read.isDescending());
    assertTrue(read.hasCount());
    assertEquals(0, read.getCount());
    assertFalse(read.hasLimit());
    assertFalse(read.hasFilter());
  }

  @Test
  public void responseHoldingARequestSurvivesTheWire() {
    Response sent = Response.newBuilder()
        .setRequest(Request.newBuilder().setConfig(config()).setName("n").setLimit(9L))
        .setOk(true).setStatus(-2).build();

    Response read = Response.parseFrom(sent.toByteArray());

    assertEquals("n", read.getRequest().getName());
    assertEquals(9L, read.getRequest().getLimit());
    assertEquals("app-1", read.getRequest().getConfig().getAppId());
    assertEquals(42, read.getRequest().getConfig().getBatchSize());
    assertTrue(read.getOk());
    assertEquals(-2, read.getStatus());
  }

  @Test
  public void optionsHoldingAConfigAndItemsSurviveTheWire() {
    Options sent = Options.newBuilder().setMode(config())
        .addItem(Item.newBuilder().setCount(3).setIndex(0))
        .addItem(Item.newBuilder().setIndex(-1)).build();

    // As with the other builder reads, the merged builder must be cast before build; for Options
    // the cast is to ResponseBuilder.
    Options read = ((ResponseBuilder) Options.newBuilder().mergeFromBytes(sent.toByteArray()))
        .build();

    assertEquals("app-1", read.getMode().getAppId());
    assertEquals("de", read.getMode().getLang());
    // Repeated items are held in the entries list, whose elements come back untyped and are cast
    // to Item.
    assertEquals(2, read.entries.size());
    Item first = (Item) read.entries.get(0);
    Item second = (Item) read.entries.get(1);
    assertEquals(3, first.getCount());
    // An index of 0 set explicitly stays present, while the second item's count, which was never
    // set, is absent.
    assertTrue(first.hasIndex());
    assertEquals(0, first.getIndex());
    assertFalse(second.hasCount());
    assertEquals(-1, second.getIndex());
  }

  @Test
  public void bundleSurvivesTheWireAndItsListsAreReadOnly() {
    BundleBuilder builder = Bundle.newBuilder().setType(config()).addItems("a").addItems("b")
        .addTags("t").setLabel("l");
    Bundle built = builder.build();
    // Adding to the builder after build must not reach the built message: built.items is checked
    // below to still hold only a and b.
    builder.addItems("c");

    Bundle read = ((BundleBuilder) Bundle.newBuilder().mergeFromBytes(built.toByteArray())).build();

    assertEquals("app-1", read.getType().getAppId());
    assertEquals(Arrays.asList("a", "b"), read.items);
    assertEquals(Arrays.asList("t"), read.tags);
    assertEquals("l", read.getLabel());
    assertEquals(Arrays.asList("a", "b"), built.items);
    // Both the built bundle and the parsed one must hand out lists that refuse changes, whether
    // made directly or through an iterator.
    for (Bundle bundle : new Bundle[] {built, read}) {
      for (LazyStringList list : Arrays.asList(bundle.items, bundle.tags)) {
        assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
        Iterator<String> iterator = list.iterator();
        // next is called first because Iterator.remove without a prior next may throw
        // IllegalStateException instead, which would not test read-only behaviour.
        iterator.next();
        assertThrows(UnsupportedOperationException.class, iterator::remove);
      }
    }
  }

  @Test
  public void sourceInfoHoldingAConfigAndASourceSurvivesTheWire() {
    // UNKNOWN_SOURCE is set explicitly, so hasSource can be checked as true for it.
    SourceInfo sent = SourceInfo.newBuilder().setOrigin(config()).setSequence(4)
        .setSource(Source.UNKNOWN_SOURCE).setVerified(true).setLabel("s").build();

    SourceInfo read = ((SourceInfoBuilder) SourceInfo.newBuilder()
        .mergeFromBytes(sent.toByteArray())).build();

    assertEquals(12, read.getOrigin().getVersionCode());
    assertEquals(42, read.getOrigin().getBatchSize());
    assertEquals(4, read.getSequence());
    assertTrue(read.hasSource());
    assertEquals(Source.UNKNOWN_SOURCE, read.getSource());
    assertTrue(read.getVerified());
    assertEquals("s", read.getLabel());
    assertFalse(read.hasPriority());
  }

  @Test
  public void envelopeGivesItsReportAndTheReportsNotes() throws IOException {
    // A Note written by hand: title in field 1, body in field 2 and pinned in field 4.
    byte[] first = bytes(out -> {
      out.writeBytes(1, ByteString.copyFromUtf8("Title"));
      out.writeBytes(2, ByteString.copyFromUtf8("Body"));
      out.writeBool(4, true);
    });
    byte[] second = bytes(out -> out.writeBytes(1, ByteString.copyFromUtf8("Second")));
    byte[] detail = bytes(out -> out.writeBytes(2, ByteString.copyFromUtf8("Detail")));
    // Entries in field 1 appear twice, with a detail in field 2 between them, so the repeated
    // field must gather both in order despite the interleaving. archived is written as false on
    // purpose.
    byte[] report = bytes(out -> {
      out.writeBytes(1, ByteString.copyFrom(first));
      out.writeBytes(2, ByteString.copyFrom(detail));
      out.writeBytes(1, ByteString.copyFrom(second));
      out.writeBool(3, true);
      out.writeBool(4, false);
    });

    Envelope envelope =
        Envelope.parseFrom(bytes(out -> out.writeBytes(1, ByteString.copyFrom(report))));

    assertTrue(envelope.hasPayload());
    Report read = envelope.getPayload();
    assertEquals(2, read.getEntriesCount());
    assertEquals(1, read.getDetailsCount());
    assertTrue(read.getFlagged());
    // An explicit false counts as present, unlike a field that was never written.
    assertTrue(read.hasArchived());
    assertFalse(read.getArchived());
    Note note = (Note) read.getEntries().get(0);
    assertEquals("Title", note.getTitle());
    assertEquals("Body", note.getBody());
    assertTrue(note.getPinned());
    Note next = (Note) read.getEntries().get(1);
    assertEquals("Second", next.getTitle());
    assertFalse(next.hasBody());
    assertFalse(next.hasPinned());
    assertEquals("Detail", ((Note) read.getDetails().get(0)).getBody());
  }

  @Test
  public void unknownFieldsOfEveryWireTypeAreSkipped() throws IOException {
    // Config bytes with an unknown group, field 60, between the app id and the value 7 in field
    // 42. The group's field 1 must be skipped rather than read as one of Config's own fields, and
    // the 7 after the group must still come back as the batch size.
    byte[] config = bytes(out -> {
      out.writeBytes(3, ByteString.copyFromUtf8("app"));
      tag(out, 60, 3);
      out.writeInt64(1, 5L);
      tag(out, 60, 4);
      out.writeInt32(42, 7);
    });
    // Unknown fields 20 to 24 cover each wire type: varint, 64-bit, length-delimited, group and
    // 32-bit. For the fixed-size ones the tag is written bare and writeHash supplies the value,
    // with two calls for the 64-bit field and one for the 32-bit field. Group 23 holds fields 1
    // and 2, which share numbers with the config and the name and must not overwrite them.
    byte[] bytes = bytes(out -> {
      out.writeBytes(2, ByteString.copyFromUtf8("before"));
      out.writeInt64(20, -1L);
      tag(out, 21, 1);
      out.writeHash(1);
      out.writeHash(2);
      out.writeBytes(22, ByteString.copyFromUtf8("skip me"));
      tag(out, 23, 3);
      out.writeInt32(1, 1);
      out.writeBytes(2, ByteString.copyFromUtf8("inner"));
      tag(out, 23, 4);
      tag(out, 24, 5);
      out.writeHash(-1);
      out.writeBytes(1, ByteString.copyFrom(config));
      out.writeInt32(10, 300);
    });

    Request read = readRequest(bytes);

    // The name is still before and not inner, because the group's field 2 was skipped.
    assertEquals("before", read.getName());
    assertEquals("app", read.getConfig().getAppId());
    assertEquals(7, read.getConfig().getBatchSize());
    assertEquals(300, read.getCount());
    assertFalse(read.hasOffset());
  }

  @Test
  public void unknownEnumNumbersAreDroppedAndARepeatedConfigIsMerged() throws IOException {
    // Two Config messages are sent in field 1, and the second is merged into the first: app id a
    // is kept, version code becomes 2, and lang en is added.
    byte[] firstConfig = Config.newBuilder().setAppId("a").setVersionCode(1).build().toByteArray();
    byte[] secondConfig = Config.newBuilder().setVersionCode(2).setLang("en").build().toByteArray();
    Request request = readRequest(bytes(out -> {
      out.writeBytes(1, ByteString.copyFrom(firstConfig));
      out.writeEnum(4, Mode.INSTALL.getNumber());
      // 99 is no Mode number, so it is dropped and the INSTALL read just before it stays.
      out.writeEnum(4, 99);
      out.writeBytes(1, ByteString.copyFrom(secondConfig));
    }));
    // 3 is not a Source number here, so the field stays unset and getSource gives UNKNOWN_SOURCE.
    SourceInfo sourceInfo = ((SourceInfoBuilder) SourceInfo.newBuilder()
        .mergeFromBytes(bytes(out -> out.writeEnum(6, 3)))).build();

    assertEquals(Mode.INSTALL, request.getMode());
    assertEquals("a", request.getConfig().getAppId());
    assertEquals(2, request.getConfig().getVersionCode());
    assertEquals("en", request.getConfig().getLang());
    assertFalse(sourceInfo.hasSource());
    assertEquals(Source.UNKNOWN_SOURCE, sourceInfo.getSource());
  }

  @Test
  public void malformedBytesThrow() throws IOException {
    byte[] whole = Request.newBuilder().setName("name").setCount(300).build().toByteArray();
    // Dropping the final byte leaves the encoding cut short.
    byte[] truncated = Arrays.copyOf(whole, whole.length - 1);
    // Tag 0x12 is field 2 with wire type 2, and its length claims 5 bytes where only 2 follow.
    byte[] pastTheEnd = {0x12, 0x05, 'a', 'b'};
    // The Config's appId claims 5 bytes, more than the 2 of the Config, though the input has them.
    byte[] pastTheSubMessage = {0x0A, 0x02, 0x1A, 0x05, 'a', 'b', 'c', 'd', 'e'};
    // Tag 0x0F carries wire type 7, which no field can use.
    byte[] wireType7 = {0x0F};
    // 0x0C is field 1 with wire type 4: a group end with no group opened.
    byte[] unopenedGroupEnd = {0x0C};
    // The same unopened group end, this time as the single byte inside a Config.
    byte[] unopenedGroupEndInConfig = {0x0A, 0x01, 0x0C};

    assertThrows(InvalidProtocolBufferException.class, () -> readRequest(truncated));
    assertThrows(InvalidProtocolBufferException.class, () -> Response.parseFrom(pastTheEnd));
    assertThrows(InvalidProtocolBufferException.class, () -> readRequest(pastTheSubMessage));
    assertThrows(InvalidProtocolBufferException.class, () -> Envelope.parseFrom(wireType7));
    assertThrows(InvalidProtocolBufferException.class, () -> readRequest(unopenedGroupEnd));
    assertThrows(InvalidProtocolBufferException.class, () -> readRequest(unopenedGroupEndInConfig));
  }

  @Test
  public void invalidUtf8InAStringFieldReadsAsReplacementCharacter() throws IOException {
    // 0xFF never appears in valid UTF-8.
    byte[] invalid = {'o', 'k', (byte) 0xFF};
    byte[] bytes = bytes(out -> out.writeBytes(2, ByteString.copyFrom(invalid)));

    Request read = readRequest(bytes);

    assertEquals("ok\uFFFD", read.getName());
    // Writing the message again gives back the input bytes, so the original bytes are kept rather
    // than re-encoded from the replaced string.
    assertArrayEquals(bytes, read.toByteArray());
  }
}
