package com.pelronor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelronor.support.AppTest;
import com.pelronor.yha.meksbt.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): with the backend stand-in running, it launches the app from the
 * manifest's launcher activity as the phone would, follows each screen the app opens through the
 * splash to the home screen, and writes a PNG of each screen it reaches under target/screens. On a
 * first run the app shows its guide; there it swipes to the last page and taps its button, as a
 * first-time user does.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    private int shots = 0;

    private void screenshot(Activity activity) throws Exception {
        render(activity, 1000);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, ++shots + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    @Test
    public void startTheApp() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity screen = start(launch);
        screenshot(screen);
        while (!screen.getClass().getSimpleName().equals("IndexActivity")) {
            Activity current = screen;
            idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null, "the next screen");
            screen = follow(current);
            screenshot(screen);
            ViewPager guide = (ViewPager) screen.findViewById(R.id.guidePages);
            if (guide != null) {
                for (int page = 1; page < guide.getAdapter().getCount(); page++) {
                    guide.setCurrentItem(page);
                    screenshot(screen);
                }
                click(screen.findViewById(R.id.guide_bottom_btn));
            }
        }
    }
}
