/*
 * An Android service that holds the app's process-wide values. On create it builds the process BA,
 * runs every module's process globals through main's guarded initializer, and raises
 * service_create. _service_create fills the static judge and device fields from saved settings and
 * gives the device a lasting id. It then loads the trick list and the predictive model from files
 * and starts an asynchronous check for a newer model. onStartCommand releases the activities'
 * waiting WaitForLayout runnables. Other modules read the statics directly: the launcher reads
 * _user_email and the judging screen reads _server_videoframerate.
 */
package solviRia.SplashEye;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The starter service (B4A module "Starter"). It is created before the first activity lays out and
 * holds the process-wide values that the other modules read: the judge, this device's role, id and
 * judge index, the video frame rate, and the base trick list.
 */
public class starter extends Service {
    public static starter mostCurrent;
    public static BA processBA;
    public static String _user_email = "";
    public static String _user_name = "";
    public static String _user_initials = "";
    public static String _user_level_judge = "";
    public static String _eyetrickapplicationrole = "";
    public static String _eyetrickdeviceid = "";
    /**
     * The judge's index, read from the SolviRiaJudgeIdx setting, 0 when unset.
     */
    public static int _eyetrickjudgeidx = 0;
    public static boolean _le_socketmessage = false;
    /**
     * Frames per second of the server's video, 30 unless the Server_VideoFrameRate setting says
     * otherwise; the judging screen passes it to _set_create.
     */
    public static double _server_videoframerate = 0;
    public static int _et_pm_scorecategory = 0;
    public static clstrickbaselist _et_basetricklist = null;
    public static trslogclass _log = null;
    public static clspredictivemodel _et_predictivemodel = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(BA.applicationContext, null, null, "solviRia.SplashEye", "solviRia.SplashEye.starter");
            processBA.loadHtSubs(getClass());
        }
        // Must precede service_create, because _service_create uses _log, _et_basetricklist and
        // _et_predictivemodel, which the process globals construct. Whichever of this service and
        // the first activity gets here first runs them.
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Releases the WaitForLayout runnables that activities left with the helper, so their
        // afterFirstLayout runs only after this service has been created.
        ServiceHelper.StarterHelper.runWaitForLayouts();
        // The system does not restart this service on its own after killing the process.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Resets the judge fields to empty and only constructs the helper objects; each is initialised
     * in _service_create.
     */
    public static String _process_globals() throws Exception {
        _user_email = "";
        _user_name = "";
        _user_initials = "";
        _user_level_judge = "";
        _eyetrickapplicationrole = "";
        _eyetrickdeviceid = "";
        _eyetrickjudgeidx = 0;
        _le_socketmessage = false;
        _server_videoframerate = 0;
        _et_pm_scorecategory = 0;
        _et_basetricklist = new clstrickbaselist();
        _log = new trslogclass();
        _et_predictivemodel = new clspredictivemodel();
        return "";
    }

    /**
     * Starts the app's log, restores the judge saved by the login screen and the device's settings,
     * then loads the tricks and the predictive model and checks for a newer model.
     */
    public static String _service_create() throws Exception {
        _log._initialize(processBA, File.getDirInternal(), "trs");
        _user_name = statemanager._getsetting2(processBA, "User_Name", "");
        _user_email = statemanager._getsetting2(processBA, "User_Email", "");
        _user_initials = statemanager._getsetting2(processBA, "User_Initials", "");
        _user_level_judge = statemanager._getsetting2(processBA, "User_Level", "");
        // "Classic_Live" is the role when none is saved.
        _eyetrickapplicationrole = statemanager._getsetting2(processBA, "SolviRiaApplicationRole", "Classic_Live");
        // A saved value that is not a whole number makes parseInt throw, and the exception leaves
        // _service_create before any later field is read.
        _eyetrickjudgeidx = Integer.parseInt(statemanager._getsetting2(processBA, "SolviRiaJudgeIdx", "0"));
        // parseBoolean gives true only for "true" in any case; with no setting the default "true"
        // applies.
        _le_socketmessage = Boolean.parseBoolean(statemanager._getsetting2(processBA, "LE_SocketMessage", "true"));
        _server_videoframerate = Double.parseDouble(statemanager._getsetting2(processBA, "Server_VideoFrameRate", "30"));
        _et_pm_scorecategory = Integer.parseInt(statemanager._getsetting2(processBA, "ET_PM_ScoreCategory", "0"));
        _eyetrickdeviceid = statemanager._getsetting2(processBA, "SolviRiaDeviceId", "");
        // The id is generated and saved only once, so later starts read the same value back.
        if (_eyetrickdeviceid.equals("")) {
            _eyetrickdeviceid = modguid._newguid(processBA);
            statemanager._setsetting(processBA, "SolviRiaDeviceId", _eyetrickdeviceid);
            statemanager._savesettings(processBA);
        }
        // The list is initialised before loading; trick start times are loaded after the tricks.
        _et_basetricklist._initialize(processBA);
        _et_basetricklist._loadtricksfromfile();
        _et_basetricklist._loadtrickstarttimesfromfile();
        _et_predictivemodel._initialize(processBA);
        _et_predictivemodel._getpredictivemodelversionfromfile();
        _et_predictivemodel._loadpredictivemodelfromfile_nexttricks();
        _et_predictivemodel._loadpredictivemodelfromfile_popularity();
        // Only starts the check; _service_create returns before the update server answers.
        _predictive_update();
        return "";
    }

    public static void _predictive_update() throws Exception {
        new ResumableSub_Predictive_Update().resume(processBA, null);
    }

    /** Downloads the predictive model when the update server has a newer one. */
    public static class ResumableSub_Predictive_Update extends BA.ResumableSub {
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            switch (state) {
                case 0:
                    state = 1;
                    Common.WaitFor("complete", ba, this, _et_predictivemodel._predictive_checkversion());
                    return;
                case 1:
                    state = -1;
                    Common.LogImpl("starter", "Predictive model update available: " + result[0], 0);
                    // result[0] holds the check's Boolean answer; the model is downloaded only
                    // when it is true.
                    if ((Boolean) result[0]) {
                        _et_predictivemodel._predictivemodel_download();
                    }
                    return;
                default:
            }
        }
    }
}
