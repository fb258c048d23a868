/*
 * Hosts the classic judging screen. It follows the same create, layout and pause pattern as the
 * launcher, but raises activity_resume straight after activity_create. Process globals only
 * construct the database and set objects. The first resume, while the database is still
 * uninitialised, opens the database with Database_Status as its status event and connects to the
 * judging server named by the JudgingServer setting. It then hands the database and the connection
 * objects to the set and creates the set at the starter's frame rate. _database_status logs the
 * database's messages with the "Database: " prefix.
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

import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import com.biswajit.socketio.SocketIO;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.URI;

/**
 * The judging screen for classic events. It keeps the process's database and the set being judged,
 * and opens both the first time it is resumed, when it can receive the database's status messages.
 */
public class solviria_classic extends Activity implements B4AActivity {
    public static solviria_classic mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public Common __c = null;
    /**
     * Static, so one database and one set serve the whole process and are read directly by other
     * code; created in _process_globals, initialised in _activity_resume.
     */
    public static clsdatabase _pdset_database = null;
    public static clspdset _pdset = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "solviRia.SplashEye",
                    "solviRia.SplashEye.solviria_classic");
            processBA.loadHtSubs(getClass());
        }
        processBA.setActivityPaused(true);
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "solviRia.SplashEye", "solviRia.SplashEye.solviria_classic");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            _activity = new ActivityWrapper(activityBA, "activity");
            // Runs the globals only when no launcher or starter has done so yet in this process,
            // for example when this screen is the first one created.
            main.initializeProcessGlobals();
            BA.LogInfo("** Activity (solviria_classic) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (solviria_classic) Resume **");
            // Raised right after create, so the database and set are opened once layout is done.
            processBA.raiseEvent(null, "activity_resume");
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
        return solviria_classic.class;
    }

    public static String _process_globals() throws Exception {
        _pdset_database = new clsdatabase();
        _pdset = new clspdset();
        return "";
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        // The IsInitialized check keeps the opening and server connection to one run per process,
        // even when the activity is created again.
        if (!_pdset_database.IsInitialized()) {
            _pdset_database._initialize(processBA, false, "Database_Status");
            // The judging server's link: "http://host:port" is Socket.IO, "tcp://host:port" the byte stream.
            String server = statemanager._getsetting2(processBA, "JudgingServer", "");
            boolean isSocketIO = server.startsWith("http");
            // Both objects are always created, so the set always receives a link and a Socket.IO
            // client, whichever is in use.
            AsyncStreams link = new AsyncStreams();
            SocketIO io = new SocketIO();
            if (isSocketIO) {
                io.connect(server);
            } else if (server.startsWith("tcp://")) {
                URI address = new URI(server);
                try {
                    Socket socket = new Socket(address.getHost(), address.getPort());
                    // The connect happens before the set is created, and the stream's events are
                    // raised with the "link" prefix.
                    link.Initialize(processBA, socket.getInputStream(), socket.getOutputStream(), "link");
                } catch (java.io.IOException e) {
                    // Judging goes on without the server, as it does with no server set.
                    Common.LogImpl("judgingserver", "Judging server not reached: " + e, 0);
                }
            }
            // isSocketIO is passed along with both connection objects, telling the set which kind
            // the setting named.
            _pdset._initialize(processBA, _pdset_database, isSocketIO, link, io);
            // The frame rate comes from the Server_VideoFrameRate setting, which defaults to 30.
            _pdset._set_create(starter._server_videoframerate);
        }
        return "";
    }

    /** Receives the database's status messages. */
    public static String _database_status(String message) throws Exception {
        Common.LogImpl("database", "Database: " + message, 0);
        return "";
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!solviria_classic.afterFirstLayout && solviria_classic.mostCurrent != null) {
                solviria_classic.afterFirstLayout = true;
                solviria_classic.mostCurrent.afterFirstLayout();
            }
        }
    }
}
