/*
 * Stand-in for the runtime's service helper. StarterHelper creates the starter service before the
 * first activity lays out: the activity's layout step waits until the starter calls
 * runWaitForLayouts.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public static class StarterHelper {
        static boolean started;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        /** True when the starter already runs and the caller posts its layout step itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean service) {
            if (started) {
                return true;
            }
            started = true;
            waitForLayouts.add(waitForLayout);
            Service starter;
            try {
                starter = (Service) Class.forName(BA.packageName + ".starter").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            starter.onCreate();
            starter.onStartCommand(null, 0, 1);
            return false;
        }

        public static void runWaitForLayouts() {
            for (Runnable r : waitForLayouts) {
                BA.handler.post(r);
            }
            waitForLayouts.clear();
        }
    }
}
