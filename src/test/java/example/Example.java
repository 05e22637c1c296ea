/*
 * Builds each handler with an int that picks its operation, sends it an argument list with a reply
 * callback, and prints the reply rather than asserting on it. The steps share no state except the
 * client read back after the override call and the manager printed after each
 * InstanceManagerHandler call. The last steps print a TaggedHolder, a VersionSet description and a
 * MultiStringParcel read back from one Parcel.
 */
package example;

import android.os.Parcel;
import android.webkit.WebViewClient;
import app.futures.MultiStringParcel;
import app.versions.LibraryVersion;
import app.versions.TaggedHolder;
import app.versions.VersionSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import webview.flutter.android.InstanceManager;
import webview.flutter.android.InstanceManagerHandler;
import webview.flutter.android.WebViewApiHandler;
import webview.flutter.android.WebViewClientCompat;

/**
 * Plays the host: the Flutter engine's channel calls and an app's calls, printing what comes back.
 * Run it with the README's example command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** Prints a success reply whole and an error reply without its stack trace. */
    private static void print(String call, Object reply) {
        // The cast is unchecked, so a reply that is not a List throws here; a one-element success
        // reply such as [null] prints whole.
        List<?> list = (List<?>) reply;
        System.out.println(call + " -> " + (list.size() == 3 ? list.subList(0, 2) : list));
    }

    @Test
    public void run() {
        new WebViewApiHandler(4).onMessage(List.of("42"), reply -> print("parse \"42\"", reply));
        new WebViewApiHandler(4).onMessage(List.of("forty-two"), reply -> print("parse \"forty-two\"", reply));
        WebViewClientCompat client = new WebViewClientCompat();
        new WebViewApiHandler(3).onMessage(List.of(client, true), reply -> print("set override on a compat client", reply));
        // Read after the index 3 call, so the printed value shows what that call did to this
        // client.
        System.out.println("override value now " + client.getReturnValueForShouldOverrideUrlLoading());
        // WebViewApiHandlerTest expects an IllegalStateException reply when the client is a plain
        // WebViewClient.
        new WebViewApiHandler(3).onMessage(List.of(new WebViewClient(), true), reply -> print("set override on a plain client", reply));

        InstanceManager manager = new InstanceManager();
        manager.add(1L, "first instance");
        manager.add(2L, "second instance");
        new InstanceManagerHandler(manager, 0).onMessage(List.of(1L), reply -> System.out.println("remove 1 -> " + reply + ", left " + manager.getInstances()));
        // A null argument list is sent; like the line above, the callback prints what the manager
        // holds after the call.
        new InstanceManagerHandler(manager, 1).onMessage(null, reply -> System.out.println("clear -> " + reply + ", left " + manager.getInstances()));

        TaggedHolder consent = TaggedHolder.parse("11234");
        consent.setConsentValue(app.consent.ConsentType.AD_STORAGE, 0);
        System.out.println("consent \"11234\" with AD_STORAGE set by the API -> " + consent);

        TaggedHolder extra = new TaggedHolder(0);
        ((Set<LibraryVersion>) extra.data).add(new LibraryVersion("extra", "3.0"));
        System.out.println("versions -> " + new VersionSet(Set.of(new LibraryVersion("core", "1.2")), extra).describe());

        Parcel parcel = Parcel.obtain();
        new MultiStringParcel("one", "two", null, null, null, null, null, null, null, null, null, null, null, "fourteen").writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it goes back to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0);
        MultiStringParcel back = MultiStringParcel.CREATOR.createFromParcel(parcel);
        System.out.println("parcel read back -> " + back.part1 + ", " + back.part2 + ", " + back.part3 + ", " + back.part14);
        parcel.recycle();
    }
}
