/*
 * Runs the app end to end under Robolectric against a local HTTP fake. Both JSON documents are
 * registered on a LocalApiServer before it starts, and its base URL is committed as the
 * api_base_url preference before MainActivity is built. The test then alternates main-looper
 * idling with short sleeps, rescanning the visible TextViews each round, until one equals a server
 * alias or 30 seconds pass. Requests, texts and the screenshot are produced before the assertion,
 * so a failing run still leaves all three.
 */
package example;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltenex.vpns.master.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: serves a config and a server list on loopback, starts the app as the host does and
 * runs it until Home shows the best server; prints the screen's texts and saves target/start-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final String CONFIG = "{\"code\":0,\"bping\":false,\"data\":{\"priorityConnectArea\":\"DE\",\"openVPTunnel\":true,"
            + "\"launchDuration\":3,\"adList\":[{\"isOpen\":true,\"placeName\":\"HOME\",\"adInfo\":[{\"adweight\":1,"
            + "\"type\":\"native\",\"adUnitId\":\"2247696111\"}]}]}}";
    static final String SERVERS = "{\"status\":true,\"ovtcp\":[443],\"ovudp\":[1194],\"ikeudp\":[],\"servers\":["
            + server("Frankfurt 1", "127.0.0.2", "Germany", "DE") + "," + server("Berlin 2", "127.0.0.3", "Germany", "DE")
            + "," + server("Paris 1", "127.0.0.4", "France", "FR") + "]}";

    /**
     * Must repeat the aliases passed to server(...) above, because the wait loop and the assertion
     * match screen texts against these exact strings.
     */
    static final List<String> ALIASES = Arrays.asList("Frankfurt 1", "Berlin 2", "Paris 1");

    /**
     * Values are concatenated into the JSON unescaped, so none may contain a quote or backslash;
     * the alias goes under the key alisa.
     */
    static String server(String alias, String ip, String country, String code) {
        return "{\"load\":10,\"alisa\":\"" + alias + "\",\"ip\":\"" + ip + "\",\"cname\":\"" + country + "\",\"ccode\":\""
                + code + "\",\"weight\":1,\"type\":0}";
    }

    @Test
    public void run() throws Exception {
        try (LocalApiServer api = new LocalApiServer(0)) {
            api.setDocument(LocalApiServer.CONFIG_PATH, CONFIG.getBytes(StandardCharsets.UTF_8));
            api.setDocument(LocalApiServer.SERVERS_PATH, SERVERS.getBytes(StandardCharsets.UTF_8));
            api.start();
            // commit writes synchronously, so the value is stored before the activity below is
            // created.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("api_base_url", api.baseUrl()).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            long deadline = System.currentTimeMillis() + 30_000;
            List<String> texts = texts(root, new ArrayList<>());
            // Ends as soon as any collected text equals an alias, or at the deadline; the
            // assertion below tells the two apart.
            while (Collections.disjoint(texts, ALIASES) && System.currentTimeMillis() < deadline) {
                // Runs the main-looper tasks now due, including results posted there from other
                // threads; the sleep gives those threads real time.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                texts = texts(root, new ArrayList<>());
            }
            System.out.println("API requests: " + api.requests());
            System.out.println("Screen texts: " + texts);
            // Takes the decor view's current size; if it was never laid out, a zero width or
            // height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // the build folder (target/) holds test-classes/example/StartApp.class
            File png = new File(new File(StartApp.class.getResource("StartApp.class").toURI())
                    .getParentFile().getParentFile().getParentFile(), "start-home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
            assertFalse("Home shows no server of the list", Collections.disjoint(texts, ALIASES));
        }
    }

    /**
     * Depth-first in child order: adds the text of each shown TextView whose text is non-empty,
     * and descends only into shown ViewGroups, so a hidden container skips its whole subtree;
     * returns the list it was given.
     */
    static List<String> texts(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
