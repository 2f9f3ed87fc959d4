/*
 * Runs the app in Robolectric with native graphics as a scripted walk-through. It reads run.args,
 * opens the named or launcher activity and performs each step. After every step it follows the
 * activities that were started, printing each screen's view tree and saving a PNG. screens is a
 * stack with the top first: open pushes onto it, while next follows started intents, drops
 * finished screens and shows the one uncovered. settle runs after each open and each step so that
 * posted work and backend answers land before the next look.
 */
package com.alvavio.thxs.standard.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a unit test (surefire's patterns skip it): the body of {@link RunApp}.
 * -Drun.args="[ActivityClass] [key=value ...] [do=step;step...]" where a step is click:ID, type:ID=TEXT,
 * back or wait:MS. Without a class it opens the launcher. Each activity the screen starts next is opened and
 * shown in turn; a screen that closes is said to, and the one it returns to is shown. MainActivity's
 * signing-certificate check would end the process: the run stops there and says so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * Compared with the class of each started intent; this activity is never opened.
     */
    private static final String MAIN = "com.alvavio.thxs.standard.main.MainActivity";
    /**
     * Counts screenshots so that each file name starts with a rising number.
     */
    private int shots;
    /** The screens opened and not closed, the one on top first. */
    private final Deque<Activity> screens = new ArrayDeque<>();

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Split on runs of whitespace, so a step's text cannot contain a space; an empty property
        // yields one empty argument, which is skipped below.
        String[] args = System.getProperty("run.args", "").trim().split("\\s+");
        Intent intent = null;
        String script = "";
        for (String arg : args) {
            if (arg.isEmpty()) {
                continue;
            }
            // Checked before the "=" case, since a do= argument also contains "=".
            if (arg.startsWith("do=")) {
                script = arg.substring(3);
            } else if (arg.contains("=")) {
                String key = arg.substring(0, arg.indexOf('='));
                String value = arg.substring(arg.indexOf('=') + 1);
                // At most nine digits always fit an int, so parseInt cannot overflow: id=42
                // becomes an int extra and id=a1 a string. Extras go on the intent built by an
                // earlier class argument, so the class comes first.
                if (value.matches("-?\\d{1,9}")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            } else {
                intent = new Intent().setClassName(context, arg);
            }
        }
        // With no class argument, the package's launch intent is used.
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        Activity activity = open(intent);
        // Once the chain of screens ends with null, any remaining steps are skipped.
        for (String step : script.split(";")) {
            if (step.isEmpty() || activity == null) {
                continue;
            }
            System.out.println("> " + step);
            act(activity, step);
            settle();
            activity = next(activity);
        }
        // One more follow after the script, which also covers a run with no steps.
        activity = next(activity);
        // A final show only when steps ran, because open has already shown the first screen.
        if (!script.isEmpty() && activity != null) {
            show(activity);
        }
        if (activity != null) {
            System.out.println("== stopped: no more steps; " + activity.getClass().getSimpleName() + " is showing");
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        System.out.println("== start " + intent);
        // The class is loaded from the intent's component name, so the intent needs an explicit
        // component.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches the window, giving the decor view a size for the screenshot.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        screens.push(activity);
        settle();
        show(activity);
        return activity;
    }

    /** Follows the activities a screen started, one after another, until one starts nothing. */
    private Activity next(Activity from) throws Exception {
        if (from == null) {
            return null;
        }
        Activity current = from;
        // Follows at most ten starts per call, which bounds a chain of screens that keep starting
        // others.
        for (int i = 0; i < 10; i++) {
            Intent started = shadowOf(current).getNextStartedActivity();
            if (started == null) {
                break;
            }
            if (started.getComponent() != null && MAIN.equals(started.getComponent().getClassName())) {
                System.out.println("== next: " + started + " extras=" + started.getExtras());
                System.out.println("== stopped: MainActivity's signing-certificate check ends the process"
                        + " unless the APK carries the original certificate; its screens are started behind it.");
                return null;
            }
            current = open(started);
        }
        Activity top = screens.peek();
        // Finished screens are removed from anywhere in the stack, and each is reported as closed.
        screens.removeIf(screen -> {
            if (screen.isFinishing()) {
                System.out.println("== closed: " + screen.getClass().getSimpleName());
            }
            return screen.isFinishing();
        });
        // With every screen finished, the walk stops and null ends the remaining steps.
        if (screens.isEmpty()) {
            System.out.println("== stopped: " + top.getClass().getSimpleName() + " closed; no screen is left");
            return null;
        }
        // The uncovered screen is shown only when the top changed, so an unchanged top is not
        // dumped twice.
        if (screens.peek() != top) {
            show(screens.peek());
        }
        return screens.peek();
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of idling, a 100 ms sleep and a one-second clock advance. That gives
        // background threads about three seconds of real time to post back, and delayed messages
        // thirty seconds of looper time.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    private static void act(Activity activity, String step) throws Exception {
        if (step.equals("back")) {
            // A showing dialog takes the back step first, so back closes it rather than the
            // screen.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
            return;
        }
        if (step.startsWith("wait:")) {
            // wait:MS advances the main looper clock by MS milliseconds without sleeping.
            ShadowLooper.idleMainLooper(Long.parseLong(step.substring(5)), java.util.concurrent.TimeUnit.MILLISECONDS);
            return;
        }
        // Everything after the first colon is the target. A type step is split at the first "=",
        // so type:phone=123 gives the id phone and the text 123.
        String target = step.substring(step.indexOf(':') + 1);
        String text = null;
        if (step.startsWith("type:")) {
            text = target.substring(target.indexOf('=') + 1);
            target = target.substring(0, target.indexOf('='));
        }
        View view = find(activity, target);
        if (view == null) {
            throw new IllegalStateException("no view with id " + target);
        }
        if (text != null) {
            ((EditText) view).setText(text);
        } else {
            view.performClick();
        }
    }

    private static View find(Activity activity, String idName) {
        // The id is looked up by resource name in the app package. A showing dialog that has the
        // view wins over the activity.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        return activity.findViewById(id);
    }

    private void show(Activity activity) throws Exception {
        System.out.println("== screen " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView().getRootView();
        dump(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shot = root;
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getName());
            shot = dialog.getWindow().getDecorView().getRootView();
            dump(shot, "  ");
        }
        // Files go under the screenshots property or target/screenshots, named with the rising
        // count and the activity's simple name.
        File out = new File(System.getProperty("screenshots", "target/screenshots"),
                (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        // A view never laid out has zero size, which Bitmap.createBitmap rejects, so no file is
        // written for it.
        if (shot.getWidth() > 0 && shot.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(shot.getWidth(), shot.getHeight(), Bitmap.Config.ARGB_8888);
            shot.draw(new Canvas(bitmap));
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("== screenshot " + out.getAbsolutePath());
        }
    }

    private static void dump(View v, String indent) {
        // Views that are not visible are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Only positive ids are looked up, and a name that cannot be resolved prints no id.
        if (v.getId() > 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                id = "";
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
