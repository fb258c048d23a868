/*
 * An Android activity running under the B4A runtime that shows a login and registration form next
 * to a QR code reader. The form is filled from the user fields held by the starter service. A
 * scanned code that parses as a JSON object overwrites those fields, saves them with statemanager
 * and starts an HTTP post of the device registration id. The login button saves the typed fields,
 * starts main and finishes. Lifecycle runs through onCreate, then WaitForLayout, then
 * afterFirstLayout, which raises globals, activity_create and activity_resume; the static event
 * subs reach views and the starter through the shared static mostCurrent.
 */
package solviRia.SplashEye;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

public class loginregister extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event subs below dereference it, so they expect an active instance.
	 */
	public static loginregister mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero layout width; once true, a queued
	 * WaitForLayout does nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create raised in this process; it is passed on as
	 * firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by every later
	 * instance of this activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds a paused instance that was not finishing, so the next onCreate can finish it if
     * it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Created in _process_globals and initialized in _activity_create with a 3000 ms interval;
     * while it is enabled, new QR results are ignored.
     */
    public static Timer _tmr_qrcodechange = null;
    /**
     * Filled lazily on the first key event, so subExists is looked up once per instance;
     * onKeyUpSubExist works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public qrCodeReaderViewWrapper _qrregreader = null;
    public ButtonWrapper _btnlogin = null;
    public ButtonWrapper _btnregister = null;
    public EditTextWrapper _txtemail = null;
    public EditTextWrapper _txtname = null;
    public EditTextWrapper _txtinitials = null;
    public EditTextWrapper _txtcountry = null;
    public EditTextWrapper _txtlevel = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public solviria_training _solviria_training = null;
    public solviria_classic _solviria_classic = null;
    public modc _modc = null;
    public dbutils _dbutils = null;
    public solviria_connectionrejected _solviria_connectionrejected = null;
    public mode _mode = null;
    public modguid _modguid = null;
    public okhttputils2service _okhttputils2service = null;
    public statemanager _statemanager = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and loads the event subs; later
        // creations reuse it and finish any stale previous instance instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "solviRia.SplashEye",
                    "solviRia.SplashEye.loginregister");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (loginregister).");
                activity.finish();
            }
        }
        // Held paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the shared activity BA; afterFirstLayout points it at this instance's new BA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to startFromActivity and is posted here after 5 ms only when
        // that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance that lost mostCurrent to a newer one before its layout finished does nothing
        // here.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "solviRia.SplashEye", "solviRia.SplashEye.loginregister");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "solviRia.SplashEye.loginregister", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: _globals creates the view wrappers that _activity_create loads and
            // fills, so globals must be raised before activity_create.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (loginregister) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs event code; resume is raised only if this
            // instance is still current afterwards.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (loginregister) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called through reflection so the options menu is rebuilt through
                        // onCreateOptionsMenu after create.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items may be added before the menu exists, so the list is created on first use and read
        // in onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is turned on only if an activity_actionbarhomeclick sub
            // exists; any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu takes precedence; with no hook and no items this returns
        // false, and Android then shows no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lower-cased with BA.cul, and the listener raises it with
                // "_click" appended.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the home item is routed to the activity_actionbarhomeclick event; every other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class used as the target for StartActivity calls and for the HTTP job started in
     * ResumableSub_update_regdev_id.
     */
    public static Class<?> getObject() {
        return loginregister.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        // A hook that returns true consumes the key; otherwise an activity_keypress sub, if one
        // exists, decides before the framework sees the key.
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // back key is handled asynchronously on newer devices
                if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    // For key 4 on API 18 and up the method returns true at once, before the sub
                    // has run.
                    return handled;
                }
                // runDirectly returns false only when the sub returned false for a key other than
                // 4, which then falls through to the default handling.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // Only an explicit false passes the key on to the framework; a null or true result
                // counts as consumed.
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that first
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current instance, and only after afterFirstLayout has created _activity, raises
        // the pause event.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (loginregister) Pause, UserClosed = " + activityBA.activity.isFinishing()
                        + " **");
            } else {
                BA.LogInfo("** Activity (loginregister) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                // The UserClosed argument is isFinishing: true when the activity is being
                // finished, false when it is only going into the background.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A paused but unfinished instance is remembered so that the next onCreate can finish
            // it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null before the first layout; resume then comes from
        // afterFirstLayout, otherwise it is posted through ResumeMessage.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // processBA gets the full result including the intent first; the hook afterwards receives
        // only the two codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with granted true when its
        // result equals 0, PackageManager.PERMISSION_GRANTED; the loop indexes both arrays by the
        // length of permissions.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reaches main.initializeProcessGlobals through reflection on the package name; any
            // failure is rethrown unchecked and stops activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * A resumable state machine for one HTTP post. State 0 sends the job and suspends in WaitFor; the
 * resume with the result enters state 5, which stores the job and goes to 1; 1 goes to 3 on
 * success or straight to 4; 3 logs the response; 4 releases the job and sets -1, which ends the
 * sub.
 */
public static class ResumableSub_update_regdev_id extends BA.ResumableSub {

public ResumableSub_update_regdev_id(loginregister parent) {
this.parent = parent;
}
loginregister parent;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
        // continue re-enters the switch with the new state; break leaves the switch and reaches
        // the return, suspending until resume is called again.
        while (true) {
        switch (state) {
            case -1:
                break;
            case 0:
            {
                this.state = 1;
                _job = new httpjob();
                _job._initialize(loginregister.processBA, "api", loginregister.getObject());
                String email = loginregister.mostCurrent._starter._user_email;
                // The email is URL-encoded as UTF-8, the device id from the starter is appended,
                // and the posted body is empty.
                _job._poststring("https://service.example/Admin/et_regdev_id_update.php?email="
                        + URLEncoder.encode(String.valueOf(email), "UTF-8")
                        + "&regdev_id=" + loginregister.mostCurrent._starter._eyetrickdeviceid, "");
                Common.LogImpl("668550661",
                        "[update_regdev_id]Posting:https://service.example/Admin/et_regdev_id_update.php?email="
                        + loginregister.mostCurrent._starter._user_email + "&regdev_id="
                        + loginregister.mostCurrent._starter._eyetrickdeviceid, 0);
                // continue in state 5 once the job has finished
                Common.WaitFor("jobdone", loginregister.processBA, this, _job);
                // The state is set after WaitFor has registered the wait; the break then returns
                // control to the caller until the job completes.
                this.state = 5;
                break;
            }
            case 1:
                this.state = 4;
                // Defaults to state 4, so a failed job skips the log in state 3 and goes straight
                // to release.
                if (_job._success) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 4;
                Common.LogImpl("668550664", "[update_regdev_id]" + _job._getstring(), 0);
                continue;
            case 4:
                this.state = -1;
                // Reached on both success and failure, so the job is released once whatever the
                // outcome.
                _job._release();
                continue;
            case 5:
                this.state = 1;
                // The finished job delivered to the wait is taken from the first result element.
                _job = (httpjob) result[0];
                continue;
            default:
                continue;
            }
            return;
        }
    }
}

public static String _activity_create(boolean firstTime) throws Exception {
// LoadLayout attaches the designer views to the wrappers made in _globals, and the fields are then
// filled from the starter's current user values.
mostCurrent._activity.LoadLayout("LoginRegister", mostCurrent.activityBA);
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_email));
mostCurrent._txtinitials.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_initials));
mostCurrent._txtname.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_name));
mostCurrent._txtlevel.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_level_judge));
mostCurrent._qrregreader.setVisible(true);
// Lets queued UI messages run after the reader is made visible and before scanning starts.
Common.DoEvents();
mostCurrent._qrregreader.startScan();
// A B4A Timer is disabled after Initialize, so the first scan is accepted; it fires every 3000 ms
// only while enabled.
_tmr_qrcodechange.Initialize(processBA, "tmr_qrCodeChange", 3000L);
return "";
}

public static String _activity_pause(boolean userClosed) throws Exception {
return "";
}

public static String _activity_resume() throws Exception {
return "";
}

public static String _btnlogin_click() throws Exception {
// Copies the four text fields into the starter, persists them as settings, then opens main and
// closes this activity.
mostCurrent._starter._user_email = mostCurrent._txtemail.getText();
// initials are limited to three upper-case letters
if (mostCurrent._txtinitials.getText().length() > 3) {
// For example "jdoe" becomes "JDOE" and then "JDO", while "ab" becomes "AB" with no cut.
mostCurrent._starter._user_initials = mostCurrent._txtinitials.getText().toUpperCase().substring(0, 3);
} else {
mostCurrent._starter._user_initials = mostCurrent._txtinitials.getText().toUpperCase();
}
mostCurrent._starter._user_name = mostCurrent._txtname.getText();
mostCurrent._starter._user_level_judge = mostCurrent._txtlevel.getText();
statemanager._setsetting(mostCurrent.activityBA, "User_Name", mostCurrent._starter._user_name);
statemanager._setsetting(mostCurrent.activityBA, "User_Email", mostCurrent._starter._user_email);
statemanager._setsetting(mostCurrent.activityBA, "User_Initials", mostCurrent._starter._user_initials);
statemanager._setsetting(mostCurrent.activityBA, "User_Level", mostCurrent._starter._user_level_judge);
// Writes the four values set above to storage in one save.
statemanager._savesettings(mostCurrent.activityBA);
// main is started before Finish, so the task keeps an activity in front.
Common.StartActivity(loginregister.processBA, main.getObject());
mostCurrent._activity.Finish();
return "";
}

public static String _globals() throws Exception {
// Creates empty wrappers for every view; LoadLayout in _activity_create binds them to the layout's
// views.
mostCurrent._qrregreader = new qrCodeReaderViewWrapper();
mostCurrent._btnlogin = new ButtonWrapper();
mostCurrent._btnregister = new ButtonWrapper();
mostCurrent._txtemail = new EditTextWrapper();
mostCurrent._txtname = new EditTextWrapper();
mostCurrent._txtinitials = new EditTextWrapper();
mostCurrent._txtcountry = new EditTextWrapper();
mostCurrent._txtlevel = new EditTextWrapper();
return "";
}

public static String _process_globals() throws Exception {
_tmr_qrcodechange = new Timer();
return "";
}

public static String _qrregreader_result_found(String contents) throws Exception {
// Contents that fail to parse as a JSON object are recorded as the last exception and dropped
// without changing any field.
JSONParser parser = new JSONParser();
Map decodedmap = new Map();
// a code that is not a registration (JSON object) is ignored
try {
parser.Initialize(contents);
decodedmap = parser.NextObject();
} catch (Exception e) {
processBA.setLastException(e);
return "";
}
// the timer blocks repeated handling of the same scan
if (!_tmr_qrcodechange.getEnabled()) {
Common.LogImpl("668485129", "qrReader: " + contents, 0);
// The lock is set before any field is updated, so further results within the next 3000 ms are
// ignored until the timer tick clears it.
_tmr_qrcodechange.setEnabled(true);
// Keys e, n, i and l map to email, name, initials and level; unlike the login button, the initials
// are taken without upper-casing or cutting to three.
mostCurrent._starter._user_email = BA.ObjectToString(decodedmap.Get("e"));
mostCurrent._starter._user_name = BA.ObjectToString(decodedmap.Get("n"));
mostCurrent._starter._user_initials = BA.ObjectToString(decodedmap.Get("i"));
mostCurrent._starter._user_level_judge = BA.ObjectToString(decodedmap.Get("l"));
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_email));
mostCurrent._txtname.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_name));
mostCurrent._txtinitials.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_initials));
mostCurrent._txtlevel.setText(BA.ObjectToCharSequence(mostCurrent._starter._user_level_judge));
statemanager._setsetting(mostCurrent.activityBA, "User_Name", mostCurrent._starter._user_name);
statemanager._setsetting(mostCurrent.activityBA, "User_Email", mostCurrent._starter._user_email);
statemanager._setsetting(mostCurrent.activityBA, "User_Initials", mostCurrent._starter._user_initials);
statemanager._setsetting(mostCurrent.activityBA, "User_Level", mostCurrent._starter._user_level_judge);
statemanager._savesettings(mostCurrent.activityBA);
// Starts the post; the call returns once the sub suspends on its wait, before the server answers.
_update_regdev_id();
}
return "";
}

// the block on repeated scans ends when the timer ticks
public static String _tmr_qrcodechange_tick() throws Exception {
// Disabling on the first tick makes the lock last one interval, so the next scan after about 3000
// ms is handled.
_tmr_qrcodechange.setEnabled(false);
return "";
}

public static void _update_regdev_id() throws Exception {
// Starting a new instance in state 0 sends the request and returns at WaitFor.
new ResumableSub_update_regdev_id(null).resume(processBA, null);
}

/**
 * Has no body; the finished job is taken up by the waiting ResumableSub_update_regdev_id through
 * WaitFor.
 */
public static void _jobdone(httpjob job) throws Exception {
}

    /**
     * Posted from onResume; it holds the activity weakly and raises activity_resume only if that
     * activity is still mostCurrent when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            loginregister current = loginregister.mostCurrent;
            if (current != null && current == activity.get()) {
                loginregister.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (loginregister) Resume **");
                if (current == loginregister.mostCurrent) {
                    loginregister.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress either at once through runDirectly or later on the handler through
     * run, for the delayed back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) loginregister.processBA.raiseEvent2(loginregister.this._activity, false,
                    "activity_keypress", false, keyCode);
            // If the sub returns false for key 4 the activity finishes and the key counts as
            // handled; false for key 24 returns false; null or true count as handled.
            if (result != null && !result) {
                if (keyCode == 4) {
                    loginregister.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender.
            loginregister.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Polls every 5 ms until the layout has a width, then fixes its measured width and
            // height into the layout params and runs afterFirstLayout once.
            if (!loginregister.afterFirstLayout && loginregister.mostCurrent != null) {
                if (loginregister.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    loginregister.mostCurrent.layout.getLayoutParams().height = loginregister.mostCurrent.layout.getHeight();
                    loginregister.mostCurrent.layout.getLayoutParams().width = loginregister.mostCurrent.layout.getWidth();
                    loginregister.afterFirstLayout = true;
                    loginregister.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
