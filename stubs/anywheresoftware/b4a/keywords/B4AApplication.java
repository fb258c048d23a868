/* Stand-in for the runtime's Application object: the package's version from the manifest. */
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getVersionName() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
