/*
 * The library's example. The library has no start of its own: this plays the app that calls it,
 * under Robolectric, the Android host here. It is run through JUnit because that is how
 * Robolectric starts, but it is not a test and asserts nothing. example/run.sh starts the
 * stand-in server of stubs/ and then this.
 */
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import com.appbrain.collect.ByteString;
import com.appbrain.collect.GeneratedMessage;
import com.appbrain.device.DeviceInfoCollector;
import com.appbrain.event.Config;
import com.appbrain.event.ConfigBuilder;
import com.appbrain.i18n.ArrowButtonStyle;
import com.appbrain.i18n.ButtonStyle;
import com.appbrain.i18n.ButtonTheme;
import com.appbrain.i18n.CompactButtonStyle;
import com.appbrain.i18n.FlatButtonStyle;
import com.appbrain.i18n.LocalizedStrings;
import com.appbrain.i18n.OutlinedButtonStyle;
import com.appbrain.proto.Request;
import com.appbrain.signing.ServerRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
  /** The app's own request: it sends the device info and gets the server's answer back. */
  static final class DeviceInfoRequest extends ServerRequest {
    DeviceInfoRequest(String host) {
      // Sets the host and the service path "api" that this request is sent under; host is used as
      // given, e.g. "localhost:8089".
      configure(host, "api");
    }

    @Override
    protected com.appbrain.proto.ConfigBuilder createMessage(GeneratedMessage payload,
        String methodName) {
      // Wraps one call as a Request whose name is the method name and whose payload holds the
      // message encoded by toByteArray, copied into a ByteString.
      return Request.newBuilder().setName(methodName)
          .setPayload(ByteString.copyFrom(payload.toByteArray()));
    }

    byte[] report(Config info) {
      // Sends info under the method name "report" and passes on whatever sendRequest returns;
      // run() reads null as no answer.
      return sendRequest(info, "report");
    }
  }

  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();
    // The first locale of the app's configuration gives the language code, e.g. "en", used for
    // both string lookups.
    String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    String title = LocalizedStrings.getLocalizedString(4, language);
    String button = LocalizedStrings.getLocalizedString(6, language);
    ButtonTheme theme = new ButtonTheme(0xFF202020, 0xFFF0F0F0, 0xFFD0D0D0, 0xFF40A040,
        0xFF207020, 0xFF105010, 0xFFFFFFFF, 0xFFE0E0E0);
    for (ButtonStyle style : new ButtonStyle[] {new ArrowButtonStyle(), new CompactButtonStyle(),
        new FlatButtonStyle(), new OutlinedButtonStyle()}) {
      // Each style builds its own view from the same texts, theme and listener; the listener only
      // prints, so a click does nothing else.
      View view = style.createView(context, title, button, theme, 40,
          clicked -> System.out.println("Promo button clicked"));
      // Width is fixed at exactly 480 px and height left unspecified, so the measured height is
      // what the view needs at that width; nothing is laid out or drawn.
      view.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      System.out.println(style.getClass().getSimpleName() + ": \"" + title + "\" / \"" + button
          + "\", " + view.getMeasuredWidth() + "x" + view.getMeasuredHeight() + " px");
    }

    Config info = new DeviceInfoCollector(context).collectInfo();
    // The byte count is the length of the encoded message, the same bytes report sends.
    System.out.println("Device info: " + info.getPackageName() + " " + info.getVersion() + " ("
        + info.getVersionCode() + ") on " + info.getManufacturer() + " " + info.getModel()
        + ", API " + info.getApiLevel() + ", " + info.getLang() + "_" + info.getCountry()
        + ", screen " + info.getScreenSize() + ", " + info.toByteArray().length + " bytes");

    // The host can be set with -Dadserver.host=...; without it the request goes to localhost:8089.
    String host = System.getProperty("adserver.host", "localhost:8089");
    byte[] reply = new DeviceInfoRequest(host).report(info);
    if (reply == null) {
      System.out.println("No answer from the server at " + host);
    } else {
      // mergeFromBytes returns the base builder type, hence the cast back to ConfigBuilder;
      // malformed reply bytes throw InvalidProtocolBufferException, which is unchecked and would
      // end run().
      Config back = ((ConfigBuilder) Config.newBuilder().mergeFromBytes(reply)).build();
      System.out.println("The server at " + host + " sent back " + reply.length
          + " bytes: the device info of " + back.getPackageName() + " on " + back.getModel());
    }
  }
}
