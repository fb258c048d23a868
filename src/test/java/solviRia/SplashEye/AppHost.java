/*
 * Runs the app as an interactive host. It resets the app's statics as for a new process and
 * restores the saved files folder. Settings from the app.settings property are appended, and the
 * launcher is started and followed to the screen it opens. A daemon thread feeds standard input
 * lines into a queue. The test thread polls that queue every 50 ms, advancing the main looper each
 * time so the app's posted and async work keeps running. Each command runs on the test thread, and
 * App.follow then opens any activity it started. On quit the files folder replaces the saved data
 * folder.
 */
package solviRia.SplashEye;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Comparator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

/**
 * The start command's host: starts the app from its launcher under Robolectric, then follows the
 * lines typed on standard input: show, tap NAME, type NAME TEXT, qr FILE.png, send CODE, shot
 * FILE.png, back, quit. The app's files are kept between starts in the folder that the system
 * property app.data names (target/app-data): copied into the app's files folder before the start
 * and back after quit. The system property app.settings ("key=value;key=value") is added to the
 * app's settings before the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        // Clears statics left by earlier Robolectric runs, so the start behaves as a fresh
        // process.
        App.reset();
        Path data = Paths.get(System.getProperty("app.data", "target/app-data"));
        Path files = RuntimeEnvironment.getApplication().getFilesDir().toPath();
        // Restores the files before the start, so the starter service reads the restored settings.
        copyFolder(data, files);
        String settings = System.getProperty("app.settings", "");
        if (!settings.isEmpty()) {
            Files.write(files.resolve("settings.properties"), ("\n" + settings.replace(';', '\n') + "\n")
                    .getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        // setup() takes the launcher through create, start and resume; follow then opens the
        // screen it started.
        App.current = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
        App.follow();
        System.out.println("Started; on screen: " + App.current.getClass().getSimpleName());
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // readLine blocks, so input is read off the test thread, which stays free to advance the
        // looper.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.put(line);
                }
            } catch (Exception e) {
                System.out.println(e);
            }
            // At end of input, or after a read error, a quit is queued so the files are still
            // saved back.
            lines.add("quit");
        });
        // A daemon thread does not keep the JVM running once the test returns.
        reader.setDaemon(true);
        reader.start();
        while (true) {
            // The timeout lets the looper advance every 50 ms even when no line arrives.
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (line == null || line.trim().isEmpty()) {
                continue;
            }
            // The limit of 3 keeps spaces in the text of type: "type note a b c" gives "type",
            // "note" and "a b c".
            String[] words = line.trim().split(" ", 3);
            try {
                if (words[0].equals("quit")) {
                    // The data folder is emptied first, so files the app deleted do not come back
                    // at the next start.
                    deleteFolder(data);
                    copyFolder(files, data);
                    return;
                }
                command(words);
            } catch (Exception e) {
                // A failing command is only printed; the loop goes on, and follow still runs.
                System.out.println("Error: " + e);
            }
            App.follow();
        }
    }

    private static void command(String[] words) throws Exception {
        View root = App.current.getWindow().getDecorView();
        switch (words[0]) {
            case "show":
                System.out.println("Activity: " + App.current.getClass().getSimpleName()
                        + (App.current.isFinishing() ? " (finishing)" : ""));
                show(root);
                break;
            case "tap":
                find(root, words[1]).performClick();
                break;
            case "type":
                ((TextView) find(root, words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "qr":
                qrCodeReaderViewWrapper.frame(words[1]);
                break;
            case "send":
                clspdset set = solviria_classic._pdset;
                // Adds the base trick for CODE on one ski to the active pass with fixed values.
                // Tricks are numbered from 1, so after the first add _trickcount_currentpass() is
                // 1 and selects _tricks[1], the trick just added. The trick and its timing are
                // then sent.
                set._trick_add(App.trick(words[1]), "F", 100, 4000, 0, "", false);
                clspdtrickinstance trick = set._passes[set._pass_active]._tricks[set._trickcount_currentpass()];
                set._passes[set._pass_active]._socketsend_trick_update(trick);
                set._socketsend_trick_update_timing(trick);
                break;
            case "shot":
                // The bitmap takes the root's laid-out size; real drawing comes from the class's
                // native graphics mode.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(words[1])) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Saved " + words[1]);
                break;
            case "back":
                App.current.onBackPressed();
                break;
            default:
                System.out.println("Commands: show, tap NAME, type NAME TEXT, qr FILE.png, send CODE, shot FILE.png, back, quit");
        }
    }

    private static void copyFolder(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk yields the folder itself first, and relativize gives "" for it, so it
            // resolves to the target root. Parents come before their contents, so each directory
            // exists before its files are copied.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void deleteFolder(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(folder)) {
            // Reverse order puts each path after its children, so every directory is already empty
            // when it is deleted.
            for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(path);
            }
        }
    }

    private static void show(View view) {
        // Only ids above 0x7f000000, the range of the app's own resources, are listed by name;
        // views without an id or with framework ids are skipped, though their children are still
        // visited.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String name = view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + name + " (" + view.getClass().getSimpleName() + ")" + text
                    + (view.isShown() ? " shown" : " hidden"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View root, String name) {
        // getIdentifier returns 0 for an unknown name; findViewById returns null when the view is
        // not on the current screen. Both end in the same error.
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("No view " + name);
        }
        return view;
    }
}
