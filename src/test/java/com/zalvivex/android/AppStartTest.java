/*
 * Runs the app's startup under Robolectric with native graphics, against a server each test gets
 * from WithStandInServer. The test launches the launcher activity, waits for the screen it starts,
 * and opens that screen through openScreen, printing each screen's visible texts along the way.
 * show builds its listing by walking the decor view tree through collectTexts, and screenshot
 * renders the final screen into a PNG.
 */
package com.zalvivex.android;

import static com.zalvivex.android.TestSupport.launchApp;
import static com.zalvivex.android.TestSupport.nextStartedActivity;
import static com.zalvivex.android.TestSupport.openScreen;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zalvivex.android.ui.scenes.login.LoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, as README's start command runs it: the Application from the manifest, then
 * the launcher activity, against the stand-in server. Prints each screen shown and its texts, and
 * writes a PNG of the last one to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends TestSupport.WithStandInServer {

    @Test
    public void newUserGoesFromSplashToLogin() throws Exception {
        // Checks that the Application Robolectric created is the manifest's class, so the app's
        // own startup code ran.
        assertEquals(ZalviVexApp.class, RuntimeEnvironment.getApplication().getClass());
        Activity splash = launchApp();
        show(splash);

        // nextStartedActivity runs the main looper until the splash screen starts something;
        // openScreen asserts the intent targets LoginActivity before building it.
        Activity login = openScreen(LoginActivity.class, nextStartedActivity(splash));
        show(login);
        screenshot(login, new File("target/start-screen.png"));
    }

    private static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; an empty field with hint "Phone" appears as "[Phone]", and a
            // view with neither adds nothing.
            if (text.length() > 0) {
                texts.append("\n  ").append(text);
            } else if (hint != null && hint.length() > 0) {
                texts.append("\n  [").append(hint).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory if it is missing; the result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
