/*
 * Checks the starter's log writer, which appends lines to trs<day of month>.txt in the app files
 * directory. Lines from _logfault, _logwarning and _loginformation are queued and reach the file
 * only after the main looper runs, in call order, each as a time stamp, then :: and a level
 * letter, tag and text. Test lines are dropped unless _logtestresults(true) has been called, and
 * _flush writes at once.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    private static List<String> lines() throws Exception {
        File dir = App.current.getFilesDir();
        // The file name comes from today's day of month, so it matches the file that the writer
        // opened for today.
        return Files.readAllLines(new File(dir, "trs" + DateTime.GetDayOfMonth(DateTime.getNow()) + ".txt").toPath());
    }

    @Test
    public void queuedLinesReachTheDaysFileInOrderAfterATick() throws Exception {
        App.start();
        // Idling the looper 300 ms lets the writer put out its first queued line, which names the
        // file.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(lines().get(0).endsWith("::I:TrsLogClass:Log file is trs" + DateTime.GetDayOfMonth(DateTime.getNow()) + ".txt"));
        starter._log._logfault("Net", "timeout");
        starter._log._logwarning("Db", "slow");
        starter._log._loginformation("Ui", "shown");
        // Right after the three calls the file still holds one line, which shows that the calls
        // only queue their lines.
        assertEquals(1, lines().size());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        List<String> lines = lines();
        // The time stamp has hours, minutes, seconds and milliseconds; F marks a fault line.
        assertTrue(lines.get(1).matches("\\d\\d:\\d\\d:\\d\\d:\\d\\d\\d::F:Net:timeout"));
        assertTrue(lines.get(2).endsWith("::W:Db:slow"));
        assertTrue(lines.get(3).endsWith("::I:Ui:shown"));
    }

    @Test
    public void testLinesAreKeptOnlyWhenSwitchedOnAndFlushWritesAtOnce() throws Exception {
        App.start();
        // T1 is logged before test lines are switched on, so it is dropped.
        starter._log._logtest("T1", "dropped");
        starter._log._logtestresults(true);
        starter._log._logtest("T2", "kept");
        starter._log._flush();
        List<String> lines = lines();
        assertTrue(lines.get(lines.size() - 1).endsWith("::T:T2:kept"));
        assertFalse(String.join("\n", lines).contains("dropped"));
    }
}
