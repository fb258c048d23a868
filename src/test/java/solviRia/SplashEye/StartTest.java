/*
 * Checks how start-up picks its first screen. On a first start loginregister opens; filling the
 * form and clicking login moves on to solviria_classic and writes the user to settings.properties.
 * A later start goes straight to judging with the stored name, and start-up also sets enum and
 * starter values.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartOpensLoginAndLoggingInOpensJudgingAndIsRemembered() throws Exception {
        assertTrue(App.start() instanceof loginregister);
        loginregister login = (loginregister) App.current;
        ((EditText) login._txtemail.getObject()).setText("ann@example.org");
        ((EditText) login._txtname.getObject()).setText("Ann Lee");
        ((EditText) login._txtinitials.getObject()).setText("annl");
        ((EditText) login._txtlevel.getObject()).setText("National");
        ((View) login._btnlogin.getObject()).performClick();
        // App.follow returns the activity that the login click opened.
        assertTrue(App.follow() instanceof solviria_classic);
        String settings = new String(Files.readAllBytes(new File(login.getFilesDir(), "settings.properties").toPath()));
        assertTrue(settings.contains("user_email=ann@example.org"));
        // The initials typed as annl are saved as ANN: upper-cased and cut to three letters.
        assertTrue(settings.contains("user_initials=ANN"));
        assertTrue(settings.contains("user_level=National"));

        // With the settings saved, a second start skips the login screen.
        assertTrue(App.start() instanceof solviria_classic);
        assertEquals("Ann Lee", starter._user_name);
    }

    @Test
    public void startUpBuildsEnumsAndStarterValues() throws Exception {
        App.start();
        assertEquals("1", mode._enum_et_state.PD_LOADED);
        assertEquals(30.0, starter._server_videoframerate, 0);
        // The device id is 36 characters long.
        assertEquals(36, starter._eyetrickdeviceid.length());
    }
}
