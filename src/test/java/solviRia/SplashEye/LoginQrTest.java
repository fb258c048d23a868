/*
 * Feeds generated QR code images into the reader wrapper to check judge registration on the
 * loginregister screen. A JSON code with the keys e, n, i and l fills the form fields, stores the
 * level in settings.properties and registers the device with stub web hosts. After one
 * registration code is taken, further codes are ignored until the main looper has been advanced.
 * qr renders the text with ZXing and returns the path of a temporary PNG file.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;
import stubserver.WebHosts;

@RunWith(RobolectricTestRunner.class)
public class LoginQrTest {
    /** A QR code image of the text, three pixels a module. */
    private static String qr(String text) throws Exception {
        // A requested size of 0 by 0 makes ZXing return the matrix at its natural size, one cell
        // per module.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        BufferedImage image = new BufferedImage(m.getWidth() * 3, m.getHeight() * 3, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Integer division maps each 3 by 3 pixel block to one module, so pixel x = 7
                // reads module 2. Set modules are black and the rest white.
                image.setRGB(x, y, m.get(x / 3, y / 3) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private static String field(anywheresoftware.b4a.objects.EditTextWrapper wrapper) {
        return ((EditText) wrapper.getObject()).getText().toString();
    }

    @Test
    public void aJudgeRegistersByQrCode() throws Exception {
        WebHosts hosts = App.webHosts();
        try {
            loginregister login = (loginregister) App.start();
            // The e value shows up in the email field and the l value in the level field.
            qrCodeReaderViewWrapper.frame(qr("{\"e\":\"bo@example.org\",\"n\":\"Bo Ek\",\"i\":\"BOE\",\"l\":\"National\"}"));
            assertEquals("bo@example.org", field(login._txtemail));
            assertEquals("National", field(login._txtlevel));
            String settings = new String(Files.readAllBytes(new File(login.getFilesDir(), "settings.properties").toPath()));
            assertTrue(settings.contains("user_level=National"));
            // Registration finishes on its own schedule, so the wait lasts until the B4A log shows
            // the OK line for the device id update.
            App.runUntil(() -> ShadowLogContains("[update_regdev_id]OK bo@example.org"));
            // The stub hosts record each registration as a line in registrations.txt, together
            // with the starter's device id.
            assertTrue(hostsRecorded(hosts, "registered email=bo@example.org regdev_id=" + starter._eyetrickdeviceid));
        } finally {
            App.stop(hosts);
        }
    }

    @Test
    public void aSecondCodeIsTakenOnlyAfterTheTimerTicks() throws Exception {
        loginregister login = (loginregister) App.start();
        // A code that is not a registration is ignored without starting the wait, so the next code
        // is still taken.
        qrCodeReaderViewWrapper.frame(qr("https://example.org/not-a-registration"));
        qrCodeReaderViewWrapper.frame(qr("{\"e\":\"a@x.org\",\"n\":\"A\",\"i\":\"AAA\",\"l\":\"1\"}"));
        qrCodeReaderViewWrapper.frame(qr("{\"e\":\"b@x.org\",\"n\":\"B\",\"i\":\"BBB\",\"l\":\"2\"}"));
        assertEquals("a@x.org", field(login._txtemail));
        // Advancing the looper 3100 ms lets the timer tick, and the same code is then accepted.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        qrCodeReaderViewWrapper.frame(qr("{\"e\":\"b@x.org\",\"n\":\"B\",\"i\":\"BBB\",\"l\":\"2\"}"));
        assertEquals("b@x.org", field(login._txtemail));
    }

    private static boolean ShadowLogContains(String text) {
        // Only an exact message match under the B4A tag counts.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("B4A")) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hostsRecorded(WebHosts hosts, String line) throws Exception {
        return Files.readAllLines(hosts.root().resolve("registrations.txt")).contains(line);
    }
}
