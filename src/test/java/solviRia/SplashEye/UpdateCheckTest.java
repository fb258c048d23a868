/*
 * Tests the app's update check against a local stub web server: each test publishes version
 * answers as files, starts the app and drives the apkinstaller held in main._apk. Results of
 * resumable subs are read with App.await, and App.runUntil waits until a condition holds. The
 * served files live under hosts.root(), so a test can rewrite or delete one mid-test to change the
 * answer. App.stop sits in each finally so it runs even when an assertion fails.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.WebHosts;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * A version above the installed one: the first test expects the update flag and a toast naming
     * 1.1.0.
     */
    private static final String NEWER = "{\"version\": \"1.1.0\", \"latest\": \"https://downloads.example/a.apk\", \"force\": \"no\"}";
    /**
     * Equal to the installed version, so every check in the second test is expected to answer
     * false.
     */
    private static final String SAME = "{\"version\": \"1.0.0\", \"latest\": \"https://downloads.example/a.apk\", \"force\": \"no\"}";

    @Test
    public void theAppChecksForANewerVersionAtStart() throws Exception {
        WebHosts hosts = App.webHosts("versions/app_android.json", NEWER);
        try {
            App.start();
            // The check starts by itself on App.start, so the test waits for the flag instead of
            // calling a check; the toast text must match exactly.
            App.runUntil(() -> main._apk._updateavailable);
            assertEquals("1.1.0", main._apk._verstr);
            assertEquals("https://downloads.example/a.apk", main._apk._installlocation);
            assertTrue(ShadowToast.showedToast("Available Version: 1.1.0"));
        } finally {
            App.stop(hosts);
        }
    }

    @Test
    public void theSameVersionIsNoUpdateAndBadAnswersGiveFalse() throws Exception {
        WebHosts hosts = App.webHosts("versions/app_android.json", SAME);
        try {
            App.start();
            apkinstaller apk = main._apk;
            assertEquals(false, App.await(apk._checkversion()));
            assertEquals(false, App.await(apk._checkversion_directokhttp()));
            // Rewrites the served answer without a force key; even though 1.1 is above 1.0.0, the
            // check must give false for it.
            java.nio.file.Files.write(hosts.root().resolve("versions/app_android.json"),
                    "{\"version\": \"1.1\", \"latest\": \"x\"}".getBytes());
            assertEquals(false, App.await(apk._checkversion()));
            // With the file deleted there is nothing at that path, and both checks must give false
            // rather than throw.
            java.nio.file.Files.delete(hosts.root().resolve("versions/app_android.json"));
            assertEquals(false, App.await(apk._checkversion()));
            assertEquals(false, App.await(apk._checkversion_directokhttp()));
            // A page the hosts never serve must also give false.
            assertEquals(false, App.await(apk._deprecateddownloadapk("https://www.updates-host.example/none.html", "a")));
            // None of the false answers may set the update flag.
            assertFalse(apk._updateavailable);
        } finally {
            App.stop(hosts);
        }
    }

    @Test
    public void theDirectCheckFindsANewerVersion() throws Exception {
        WebHosts hosts = App.webHosts("versions/app_android.json", NEWER);
        try {
            App.start();
            assertEquals(true, App.await(main._apk._checkversion_directokhttp()));
        } finally {
            App.stop(hosts);
        }
    }

    @Test
    public void theOlderParsersReadTheJsonInsideTheBody() throws Exception {
        // Path and body pairs: v.html wraps the JSON in an HTML page, and plain.html holds none.
        WebHosts hosts = App.webHosts("v.html", "<html><body>\n" + NEWER + "\n</body></html>", "plain.html",
                "<html><body>no version here</body></html>");
        try {
            App.start();
            apkinstaller apk = main._apk;
            // Both spellings of the older method are tested; this one must also store the version
            // it parsed.
            assertEquals(true, App.await(apk._deprecateddownloadapk("https://www.updates-host.example/v.html", "a")));
            assertEquals("1.1.0", apk._verstr);
            assertEquals(true, App.await(apk._depreceteddownloadapk("https://www.updates-host.example/v.html", "a")));
            assertEquals(false, App.await(apk._depreceteddownloadapk("https://www.updates-host.example/plain.html", "a")));
        } finally {
            App.stop(hosts);
        }
    }

    @Test
    public void versionsCompareByNumberAndInstallPermissionIsAnswered() throws Exception {
        // No hosts are set up, since these calls need no server.
        App.start();
        apkinstaller apk = main._apk;
        // Parts compare as numbers, so in 1.10 against 1.9.3 the 10 beats the 9 although text
        // order would not. A missing part counts as 0, so 2.0 equals 2 and 1.0 is below 1.0.1.
        assertEquals(1, apk._versioncompare("1.10", "1.9.3"));
        assertEquals(0, apk._versioncompare("2.0", "2"));
        assertEquals(-1, apk._versioncompare("1.0", "1.0.1"));
        assertFalse(apk._canrequestpackageinstalls());
    }
}
