/*
 * Launches the app and routes it to the right screen. On create it builds or reuses the
 * process-wide BA and hands a WaitForLayout runnable to the starter helper. Once layout has run,
 * afterFirstLayout wires this activity's BA, runs all process globals and raises activity_create.
 * On the process's first create, _activity_create starts the app-update check. It then opens the
 * login screen when no judge email is saved, or the classic judging screen otherwise, and finishes
 * itself. The static fields mostCurrent, processBA, isFirst and afterFirstLayout carry state
 * between these steps and across instances.
 */
package solviRia.SplashEye;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * The launcher (B4A module "Main"). It runs every module's process globals once, then opens the
 * login screen while no judge is saved, else the judging screen, and finishes.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Set in onCreate and cleared in onPause; afterFirstLayout and WaitForLayout act only while
     * this instance is still the current one, so a paused or replaced instance skips its delayed
     * setup.
     */
    public static main mostCurrent;
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has been raised, so
     * _activity_create gets firstTime=true exactly once per process.
     */
    static boolean isFirst = true;
    /**
     * Lets the starter service and each activity call initializeProcessGlobals freely; only the
     * first call does any work.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public Common __c = null;
    public starter _starter = null;
    public static apkinstaller _apk = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built only once per process; later creates reuse it and its loaded sub table.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "solviRia.SplashEye", "solviRia.SplashEye.main");
            processBA.loadHtSubs(getClass());
        }
        // Stays paused until afterFirstLayout has raised activity_create and clears it.
        processBA.setActivityPaused(true);
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the helper returns true the runnable is posted after 5 ms; otherwise it waits with
        // the helper until the starter's onStartCommand calls runWaitForLayouts.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "solviRia.SplashEye", "solviRia.SplashEye.main");
            // Held weakly so the process-wide BA does not keep a finished activity alive.
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            _activity = new ActivityWrapper(activityBA, "activity");
            // Must run before activity_create, whose sub uses _apk created by _process_globals.
            initializeProcessGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            // isFirst is passed as the sub's firstTime argument.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            processBA.setActivityPaused(false);
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this == mostCurrent) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /** Runs the process globals of every module once per process, then the enum and colour tables. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun) {
            return;
        }
        // The flag is set before the calls, so a run that throws part-way is not attempted again.
        processGlobalsRun = true;
        try {
            main._process_globals();
            starter._process_globals();
            loginregister._process_globals();
            solviria_classic._process_globals();
            modc._process_globals();
            mode._process_globals();
            modguid._process_globals();
            statemanager._process_globals();
            mode._enum_initialise(processBA);
            modc._colors_set_nocreditreasons(processBA);
        } catch (Exception e) {
            // Wrapped because the callers are lifecycle methods that cannot throw checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        if (firstTime) {
            _apk._initialize(processBA);
            _app_checkversion();
        }
        // Reads starter's static _user_email, filled from the saved User_Email setting by
        // starter's _service_create; an empty value means no judge is saved.
        if (mostCurrent._starter._user_email.equals("")) {
            Common.StartActivity(processBA, loginregister.getObject());
        } else {
            Common.StartActivity(processBA, solviria_classic.getObject());
        }
        // Finishing leaves only the started screen, so going back from it does not return to this
        // launcher.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Only constructed here; it is initialised in _activity_create before the version check
        // uses it.
        _apk = new apkinstaller();
        return "";
    }

    public static void _app_checkversion() throws Exception {
        new ResumableSub_App_CheckVersion().resume(processBA, null);
    }

    /** Checks the update server for a newer app and logs the answer; apkinstaller shows the toast. */
    public static class ResumableSub_App_CheckVersion extends BA.ResumableSub {
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // State 0 registers this sub with WaitFor on the "complete" event of _checkversion's
            // resumable sub and returns. When that event fires, resume is called again in state 1
            // with the answer in result[0]. State -1 then makes any further resume do nothing.
            switch (state) {
                case 0:
                    state = 1;
                    Common.WaitFor("complete", ba, this, _apk._checkversion());
                    return;
                case 1:
                    state = -1;
                    Common.LogImpl("main", "App update available: " + result[0], 0);
                    return;
                default:
            }
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // The flag stops a second run when both the posted runnable and the helper fire it.
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                main.afterFirstLayout = true;
                main.mostCurrent.afterFirstLayout();
            }
        }
    }
}
