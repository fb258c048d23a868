/*
 * Checks the trick catalog and the predictive model that the starter loads at start-up, and
 * loading tricks from an in-memory list of maps. Tricks are looked up by IWWF code plus ski count
 * or by splash-eye code, and an unknown code gives a trick coded XX instead of null. Each trick
 * classifies itself, clones itself and exports itself as JSON. The last test has stub web hosts
 * serve a newer predictive model version, checks that it is downloaded and saved, and checks that
 * the same version does not count as newer.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubserver.WebHosts;

@RunWith(RobolectricTestRunner.class)
public class TrickListTest {
    @Test
    public void starterLoadsEveryRowOfTheTrickFile() throws Exception {
        App.start();
        clstrickbaselist list = starter._et_basetricklist;
        // These counts and the version come from the trick file that ships with the app.
        assertEquals(107, list._basetrickcount);
        assertEquals("2024.03.01", list._version_tricks);
        assertEquals(82, list._iwwfrulecount);
        assertEquals(0, list._iwwfrules.Get("1"));
        assertEquals(10, list._protrickcount);
        // Loading the file a second time leaves the pro trick count at 10 instead of adding the
        // rows again.
        list._loadtricksfromfile();
        assertEquals(10, list._protrickcount);
        assertFalse(list._trickfromiwwfcode("T7F", 1)._reverseable);
        assertTrue(list._trickfromiwwfcode("T5B", 1)._reverseable);
    }

    @Test
    public void tricksLoadFromAListOfMaps() throws Exception {
        App.start();
        Map trick = new Map();
        trick.Initialize();
        // The map keys are lower case. In the read-back, the handtoe value H is read as Hands, and
        // reverseable FALSE becomes false.
        for (Object[] kv : new Object[][]{{"splasheyecode", "B.1"}, {"skis", 1}, {"handtoe", "H"}, {"category", "SUR"},
                {"alltricks", "B"}, {"rotations", 1}, {"position_start", "F"}, {"position_end", "B"}, {"code", "B"},
                {"description", "Front to back 180"}, {"friendlyname", "B"}, {"points", 60}, {"rulenum", "3"},
                {"reverseable", "FALSE"}, {"protrick", ""}, {"timingpoints", 15}}) {
            trick.Put(kv[0], kv[1]);
        }
        List tricks = new List();
        tricks.Initialize();
        tricks.Add(trick.getObject());
        clstrickbaselist list = new clstrickbaselist();
        list._initialize(starter.processBA);
        list._loadtricksfromlist(tricks);
        // Tricks loaded from a list carry the version Cloud instead of a file version.
        assertEquals("Cloud", list._version_tricks);
        assertEquals(1, list._basetrickcount);
        assertEquals("Hands", list._trickfromsplasheyecode("B.1")._handtoe);
        assertEquals(60, list._trickfromiwwfcode("B", 1)._points);
        assertFalse(list._trickfromiwwfcode("B", 1)._reverseable);
    }

    @Test
    public void tricksAreLookedUpByCodeAndSkisAndClassified() throws Exception {
        App.start();
        clstrickbaselist list = starter._et_basetricklist;
        // The ski count chooses the row: B on two skis is worth 30 points, B on one ski 60.
        clstrick b2 = list._trickfromiwwfcode("B", 2);
        assertEquals(30, b2._points);
        assertEquals(60, list._trickfromiwwfcode("B", 1)._points);
        // An unknown code yields a placeholder trick coded XX from both lookups.
        assertEquals("XX", list._trickfromiwwfcode("NOPE", 1)._code);
        assertEquals("XX", list._trickfromsplasheyecode("NOPE")._code);
        clstrick bfl = list._trickfromsplasheyecode("BFL.1");
        assertEquals("BFL", bfl._code);
        assertTrue(bfl._isflip());
        assertFalse(b2._isflip());
        assertTrue(b2._is180());
        assertTrue(b2._ispositionchange());
        assertFalse(list._trickfromiwwfcode("O", 1)._ispositionchange());
        assertTrue(list._trickfromiwwfcode("TS", 1)._issideslide());
        assertEquals(540, list._trickfromiwwfcode("5B", 1)._rotation_degrees());
        clstrick copy = b2._clone();
        assertEquals(b2._splasheyecode, copy._splasheyecode);
        assertEquals(30, b2._trick_tojson().Get("Points"));
    }

    @Test
    public void starterLoadsThePredictiveTables() throws Exception {
        App.start();
        clspredictivemodel model = starter._et_predictivemodel;
        assertEquals("1.0.0", model._version_installed);
        // The first-trick table is a four-level array of lists. Entry 0 of the list at all-zero
        // indexes is B with 40 percent.
        clspredictivetrickoccurrence first = (clspredictivetrickoccurrence) model._p_firsttricks[0][0][0][0].Get(0);
        assertEquals("B", first._trickcode);
        assertEquals(40, first._perc);
        // Next tricks are kept per trick code as a six-level array of lists.
        List[][][][][][] next = (List[][][][][][]) model._tricknexttricks.Get("F");
        assertEquals("O", ((clspredictivetrickoccurrence) next[0][0][0][0][0][1].Get(0))._trickcode);
        java.util.List<?> popular = (java.util.List<?>) model._trickpopularity[0][0][0][0].Get("S");
        assertEquals(2, popular.size());
    }

    @Test
    public void aNewerModelIsDownloadedAndSavedAndTheSameVersionIsNot() throws Exception {
        // App.webHosts takes pairs of path and content: a version page whose HTML body holds the
        // version JSON, and the model file.
        WebHosts hosts = App.webHosts("versions/version_predictive", "<html><body>{\"version\": \"1.1.0\"}</body></html>",
                "Predictive/pm.txt", "model 1.1.0");
        try {
            App.start();
            File saved = new File(anywheresoftware.b4a.objects.streams.File.getDirRootExternal(), "pm.csv");
            // The file can appear before its bytes are written, so the test waits for it to exist
            // and then waits again for it to be non-empty.
            App.runUntil(saved::exists);
            App.runUntil(() -> saved.length() > 0);
            assertEquals("model 1.1.0", new String(Files.readAllBytes(saved.toPath())));
            assertTrue(starter._et_predictivemodel._updateavailable);
            // Once the installed version equals the served 1.1.0, _predictive_checkversion
            // resolves to false.
            starter._et_predictivemodel._version_installed = "1.1.0";
            starter._et_predictivemodel._updateavailable = false;
            assertEquals(false, App.await(starter._et_predictivemodel._predictive_checkversion()));
        } finally {
            App.stop(hosts);
        }
    }
}
