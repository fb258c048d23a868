/*
 * Stand-in for the StateManager module: app settings with keys in lower case, kept in
 * settings.properties in the internal folder, read at the first GetSetting and written by
 * SaveSettings.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class statemanager {
    private static final String settingsFile = "settings.properties";
    public static Properties _settings;

    public static String _process_globals() {
        _settings = null;
        return "";
    }

    private static Properties settings() throws IOException {
        if (_settings == null) {
            _settings = new Properties();
            if (File.Exists(File.getDirInternal(), settingsFile)) {
                try (FileInputStream in = new FileInputStream(new java.io.File(File.getDirInternal(), settingsFile))) {
                    _settings.load(in);
                }
            }
        }
        return _settings;
    }

    public static String _getsetting2(BA ba, String key, String defaultValue) throws IOException {
        return settings().getProperty(key.toLowerCase(BA.cul), defaultValue);
    }

    public static String _setsetting(BA ba, String key, String value) throws IOException {
        settings().setProperty(key.toLowerCase(BA.cul), value);
        return "";
    }

    public static String _savesettings(BA ba) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new java.io.File(File.getDirInternal(), settingsFile))) {
            settings().store(out, null);
        }
        return "";
    }
}
