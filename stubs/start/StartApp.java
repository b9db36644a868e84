/*
 * The start (see README): Robolectric stands in for the device that hosts the app. It serves the
 * sample feed of stubs/feed on loopback, launches MainActivity, waits until the feed has answered,
 * prints the text on the screen and writes a picture of it to target/start.png.
 */
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import feed.FeedServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        FeedServer feed = FeedServer.start(new File(System.getProperty("feed.data")));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View panel = activity.findViewById(R.id.score_main);
            long end = System.currentTimeMillis() + 20000;
            while (panel.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            if (panel.getVisibility() != View.VISIBLE) {
                throw new AssertionError("the feed did not answer");
            }
            // lets the images arrive (Picasso hands them over in delayed batches)
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(50);
            }

            View screen = activity.getWindow().getDecorView();
            int width = screen.getResources().getDisplayMetrics().widthPixels;
            int height = screen.getResources().getDisplayMetrics().heightPixels;
            screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, width, height);

            System.out.println("=== " + activity.getSupportActionBar().getTitle());
            print(screen);
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            File file = new File(System.getProperty("start.picture"));
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("=== picture: " + file);
        } finally {
            feed.stop();
        }
    }

    /**
     * Prints the text of every shown TextView, top to bottom.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
