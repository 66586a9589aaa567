/*
 * Robolectric test that boots the app as the system would and reports where it lands: it attaches
 * OTRApp to the host's base context and runs onCreate, then follows launcher intents for up to
 * five activities while each one finishes and starts another. The last activity's view tree is
 * printed as its texts by print and painted into a 1280x720 PNG by draw. Any failure along the way
 * is printed by report and ends the test without failing it.
 */
package com.quarovel.xc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarovel.util.OTRApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The README's start command (mvn test -Dtest=LaunchScreen): starts the app as Android would,
 * OTRApp first, then the launcher activity the manifest names, and follows the activities it
 * starts; prints the texts of the screen it stands on and saves target/screen.png, a drawing of
 * its views (their boxes, background colours and texts). Where the start stops, it prints the
 * exception instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchScreen {
    @Test
    public void start() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // OTRApp is created directly, and the hidden Application.attach is called by reflection so
        // it has a base context before onCreate.
        OTRApp app = new OTRApp();
        ReflectionHelpers.callInstanceMethod(app, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, host.getBaseContext()));
        // Only a RuntimeException from onCreate is caught; it is printed and the test returns.
        try {
            app.onCreate();
        } catch (RuntimeException e) {
            report("OTRApp.onCreate stopped the start", e);
            return;
        }
        Intent intent = host.getPackageManager().getLaunchIntentForPackage(host.getPackageName());
        Activity activity = null;
        try {
            // At most five hops, so activities that keep finishing and starting others cannot loop
            // forever; the loop also stops when an activity stays open or starts nothing.
            for (int hops = 0; intent != null && hops < 5; hops++) {
                // asSubclass throws if the named class is not an Activity, and the catch below
                // reports that.
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("START " + cls.getName());
                // setup() drives the activity through create, start, postCreate, resume and
                // visible, as a launch on a device would.
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                // Only a finishing activity is followed, to the next activity it started; if it
                // starts none, intent is null and this activity's screen is the one drawn.
                intent = activity.isFinishing() ? Shadows.shadowOf(activity).getNextStartedActivity() : null;
            }
        } catch (Throwable e) {
            report("the start stopped in " + (activity == null ? "the launcher" : activity.getClass().getName()), e);
            return;
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("SCREEN " + activity.getClass().getName());
        print(root, "  ");
        // The root is measured and laid out at exactly 1280x720 so every view has a box matching
        // the image's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
        BufferedImage image = new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        draw(g, root, 0, 0);
        g.dispose();
        File png = new File("target/screen.png");
        ImageIO.write(image, "png", png);
        System.out.println("PNG " + png.getAbsolutePath());
    }

    private static void report(String where, Throwable e) {
        System.out.println("STOPPED: " + where + ": " + e);
        for (StackTraceElement el : e.getStackTrace()) {
            // Only frames under the two checked package prefixes are printed, which leaves
            // framework and test-runner frames out.
            if (el.getClassName().startsWith("com.quarovel") || el.getClassName().startsWith("com.galdano")) {
                System.out.println("    at " + el);
            }
        }
    }

    private static void draw(Graphics2D g, View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // View positions are relative to the parent, so offsets add up through the recursion; a
        // child at left 10 inside a parent at left 100 is drawn at x 110.
        x += view.getLeft();
        y += view.getTop();
        if (view.getBackground() instanceof ColorDrawable) {
            // Only plain colour backgrounds are filled; passing true keeps the colour's alpha.
            g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(x, y, view.getWidth(), view.getHeight());
        }
        g.setColor(Color.GRAY);
        // Every visible view gets a grey outline drawn one pixel inside its box.
        g.drawRect(x, y, view.getWidth() - 1, view.getHeight() - 1);
        if (view instanceof TextView) {
            g.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
            // Text is drawn at a fixed offset of 4,16 from the box's corner, not at its laid-out
            // baseline.
            g.drawString(String.valueOf(((TextView) view).getText()), x + 4, y + 16);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The parent's scroll is subtracted so scrolled children are drawn where they
                // appear.
                draw(g, group.getChildAt(i), x - group.getScrollX(), y - group.getScrollY());
            }
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view hides its whole subtree, here as in draw.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with empty text are skipped, and the indent grows by two spaces per level.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
