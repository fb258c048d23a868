package solviRia.SplashEye;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubserver.WebHosts;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test host: starts the app from its launcher as Android would, and follows the activities it starts. */
final class App {
    static Activity current;

    private App() {
    }

    /** A new process: the statics that a process start would give anew are reset. */
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[]{main.class, starter.class, loginregister.class, solviria_classic.class,
                statemanager.class, Class.forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper")}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && !f.getName().equals("htSubs")) {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    f.set(null, t == boolean.class ? (Object) f.getName().equals("isFirst")
                            : t == int.class ? (Object) 0 : t == double.class ? (Object) 0.0 : null);
                }
            }
        }
        Field waits = BA.class.getDeclaredField("waits");
        waits.setAccessible(true);
        ((java.util.List<?>) waits.get(null)).clear();
        current = null;
    }

    /** Starts the launcher in a new process and returns the activity on screen once it has settled. */
    static Activity start() throws Exception {
        reset();
        current = Robolectric.buildActivity(main.class).setup().get();
        return follow();
    }

    /** Starts the app with a judge and the given settings lines saved, so it opens the judging screen, and returns the set it made. */
    static clspdset startJudging(String... settings) throws Exception {
        reset();
        saveSettings("user_email=ann@example.org\nuser_name=Ann Lee\nuser_initials=ANN\n" + String.join("\n", settings));
        current = Robolectric.buildActivity(main.class).setup().get();
        follow();
        return solviria_classic._pdset;
    }

    /** Writes the app's settings file as the app's settings would be left by an earlier run. */
    static void saveSettings(String lines) throws Exception {
        java.io.File dir = RuntimeEnvironment.getApplication().getFilesDir();
        dir.mkdirs();
        Files.write(new java.io.File(dir, "settings.properties").toPath(), lines.getBytes(StandardCharsets.UTF_8));
    }

    /** The base trick of an IWWF code on one ski. */
    static clstrick trick(String code) throws Exception {
        return starter._et_basetricklist._trickfromiwwfcode(code, 1);
    }

    /** Runs the main looper, then opens each activity that was started, until none is left to open. */
    static Activity follow() {
        idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        return current;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, as a Wait For would, until the resumable sub returns, and gives its result. */
    static Object await(Common.ResumableSubWrapper sub) throws InterruptedException {
        final Object[] result = new Object[1];
        final boolean[] done = new boolean[1];
        Common.WaitFor("complete", starter.processBA, new BA.ResumableSub() {
            @Override
            public void resume(BA ba, Object[] values) {
                result[0] = values[0];
                done[0] = true;
            }
        }, sub);
        runUntil(() -> done[0]);
        return result[0];
    }

    /** A web hosts stand-in serving the given files (path, content pairs), with the app pointed at it. */
    static WebHosts webHosts(String... files) throws Exception {
        Path root = Files.createTempDirectory("web");
        for (int i = 0; i < files.length; i += 2) {
            Path file = root.resolve(files[i]);
            Files.createDirectories(file.getParent());
            Files.write(file, files[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        WebHosts hosts = new WebHosts(0, root);
        System.setProperty("splasheye.hosts", "http://127.0.0.1:" + hosts.port());
        return hosts;
    }

    static void stop(WebHosts hosts) {
        hosts.stop();
        System.clearProperty("splasheye.hosts");
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
