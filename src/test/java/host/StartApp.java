/*
 * Runs Robolectric's main looper in half-second steps through AppHost and records each change of
 * the top activity as a console line and a numbered PNG. A null top activity ends the run early.
 */
package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command's runner (not one of the tests): the backend stand-in on 127.0.0.1, then the app from its
 * launcher icon. It keeps the main looper running for host.seconds (default 20), prints each screen that comes on
 * top with its texts, and saves a screenshot of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppHost.server();
        AppHost host = new AppHost();
        host.launch();
        long seconds = Long.getLong("host.seconds", 20);
        Activity shown = null;
        int count = 0;
        for (long t = 0; t < seconds * 1000; t += 500) {
            Activity top = host.run(500);
            // The second test also fires on the last step, so the final screen is always captured
            // even if it did not change: with 20 seconds the last pass has t = 19500, and 19500 +
            // 500 reaches 20000.
            if (top != shown || t + 500 >= seconds * 1000) {
                shown = top;
                if (top == null) {
                    System.out.println("[host] no activity left");
                    break;
                }
                System.out.println("[host] on top: " + top.getClass().getName() + " " + AppHost.texts(top));
                File file = new File("target/screens/" + (++count) + "-" + top.getClass().getSimpleName() + ".png");
                AppHost.screenshot(top, file);
                System.out.println("[host] screenshot: " + file.getPath());
            }
        }
    }
}
