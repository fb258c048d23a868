/*
 * Queues log entries of four kinds (fault, warning, information and optional test results) in
 * memory, and a 250 ms timer appends them to a text file named by day of month, also echoing each
 * line to the platform log. _initialize must run first: it picks today's file name, deletes
 * tomorrow's file of the same pattern, initializes the shared list and starts the timer. The log
 * methods only add to that list; _logtimer_tick drains it, and _flush runs a drain at once.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class trslogclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * One queued entry. logType indexes _typestrings, so it must be 0 to 3, and timeAndDate holds
	 * ticks taken from DateTime.Now when the entry is queued.
	 */
	public static class _logentrystruct {
		public boolean IsInitialized;
		public int logType;
		public long timeAndDate;
		public String source;
		public String message;

		public void Initialize() {
			IsInitialized = true;
			logType = 0;
			timeAndDate = 0L;
			source = "";
			message = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	private static HashMap<String, Method> htSubs;
	/**
	 * Builds the BA wrapper once per instance and caches the sub table in the static htSubs for
	 * all instances. It then runs class_globals, by reflection in shell mode or as an event
	 * otherwise, to reset every field.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.trslogclass");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", trslogclass.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public Common __c = null;
	/**
	 * These type codes run from 0 to 3 and index _typestrings, so a warning (1) is written as "W".
	 */
	public int _faultlogentry = 0;
	public int _warninglogentry = 0;
	public int _informationlogentry = 0;
	public int _testresultlogentry = 0;
	public String[] _typestrings = null;
	public String _textextension = "";
	public String _logfiletouse = "";
	public String _filerootis = "";
	public anywheresoftware.b4a.objects.Timer _logtimer = null;
	public anywheresoftware.b4a.objects.collections.List _faultreportinglist = null;
	public boolean _mylogtestresults = false;
	public b4a.example.dateutils _dateutils = null;
	public main _main = null;
	public starter _starter = null;
	public solviria_training _solviria_training = null;
	public solviria_classic _solviria_classic = null;
	public modc _modc = null;
	public dbutils _dbutils = null;
	public solviria_connectionrejected _solviria_connectionrejected = null;
	public loginregister _loginregister = null;
	public mode _mode = null;
	public modguid _modguid = null;
	public okhttputils2service _okhttputils2service = null;
	public statemanager _statemanager = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
	/**
	 * Creates the timer and list objects but does not initialize them; _initialize does that.
	 */
	public String  _class_globals() throws Exception{
_faultlogentry = (int) (0);
_warninglogentry = (int) (1);
_informationlogentry = (int) (2);
_testresultlogentry = (int) (3);
_typestrings = new String[4];
java.util.Arrays.fill(_typestrings,"");
_typestrings = new String[]{"F","W","I","T"};
_textextension = "";
_textextension = ".txt";
_logfiletouse = "";
_logfiletouse = "";
_filerootis = "";
_filerootis = "";
_logtimer = new anywheresoftware.b4a.objects.Timer();
_faultreportinglist = new anywheresoftware.b4a.objects.collections.List();
_mylogtestresults = false;
_mylogtestresults = __c.False;
return "";
}
/**
 * Drains the queue on the caller's thread instead of waiting up to 250 ms for the next tick.
 */
public String  _flush() throws Exception{
_logtimer_tick();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _filerootstring,String _logfilepref) throws Exception{
innerInitialize(_ba);
String _tomorrowlogfile = "";
int _nextday = 0;
// A prefix of "log" on the 7th gives "log7.txt". Because only the day number is used, the same
// name comes back in later months, and the name is not changed again after this call.
_logfiletouse = _logfilepref+BA.NumberToString(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()))+_textextension;
_filerootis = _filerootstring;
_tomorrowlogfile = "";
_nextday = 0;
// Adding one day lets month end roll over: on the 31st nextday is 1, so "log1.txt" is the file
// checked below.
_nextday = (int) (__c.DateTime.GetDayOfMonth(__c.DateTime.Add(__c.DateTime.getNow(),(int) (0),(int) (0),(int) (1))));
_tomorrowlogfile = _logfilepref+BA.NumberToString(_nextday)+_textextension;
// Log files rotate by day of month; clear tomorrow's old file so it starts fresh
if (__c.File.Exists(_filerootis,_tomorrowlogfile)) { 
__c.File.Delete(_filerootis,_tomorrowlogfile);};
_faultreportinglist.Initialize();
_mylogtestresults = __c.False;
// Fires every 250 ms under the event name "LogTimer", which reaches _logtimer_tick.
_logtimer.Initialize(ba,"LogTimer",(long) (250));
_logtimer.setEnabled(__c.True);
// Sets the app-wide DateTime time format, which gives the timestamp column its milliseconds.
__c.DateTime.setTimeFormat("HH:mm:ss:SSS");
// Only queued here, so it is written on the first tick.
_loginformation("TrsLogClass","Log file is "+_logfiletouse);
return "";
}
/**
 * Nothing reaches disk until the next tick or a call to _flush.
 */
public String  _logfault(String _calledfrom,String _message) throws Exception{
trslogclass._logentrystruct _reportstruct = null;
_reportstruct = new trslogclass._logentrystruct();
_reportstruct.Initialize();
_reportstruct.logType = _faultlogentry;
_reportstruct.timeAndDate = __c.DateTime.getNow();
_reportstruct.source = _calledfrom;
_reportstruct.message = _message;
_faultreportinglist.Add((Object)(_reportstruct));
return "";
}
public String  _loginformation(String _calledfrom,String _message) throws Exception{
trslogclass._logentrystruct _reportstruct = null;
_reportstruct = new trslogclass._logentrystruct();
_reportstruct.Initialize();
_reportstruct.logType = _informationlogentry;
_reportstruct.timeAndDate = __c.DateTime.getNow();
_reportstruct.source = _calledfrom;
_reportstruct.message = _message;
_faultreportinglist.Add((Object)(_reportstruct));
return "";
}
/**
 * Dropped unless _logtestresults(true) has been called, because _initialize resets the flag to
 * false.
 */
public String  _logtest(String _calledfrom,String _message) throws Exception{
trslogclass._logentrystruct _reportstruct = null;
if (_mylogtestresults) { 
_reportstruct = new trslogclass._logentrystruct();
_reportstruct.Initialize();
_reportstruct.logType = _testresultlogentry;
_reportstruct.timeAndDate = __c.DateTime.getNow();
_reportstruct.source = _calledfrom;
_reportstruct.message = _message;
_faultreportinglist.Add((Object)(_reportstruct));
 };
return "";
}
public String  _logtestresults(boolean _settolog) throws Exception{
_mylogtestresults = _settolog;
return "";
}
/**
 * Returns early on an empty queue, so idle ticks never open the file.
 */
public String  _logtimer_tick() throws Exception{
trslogclass._logentrystruct _loggingstruct = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
String _thisentrytostring = "";
if (_faultreportinglist.getSize()==0) { 
if (true) return "";};
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// The third argument True opens the file for appending, so earlier lines from the same day are
// kept.
_tw.Initialize((java.io.OutputStream)(__c.File.OpenOutput(_filerootis,_logfiletouse,__c.True).getObject()));
_thisentrytostring = "";
// Entries are written in queue order. Each is removed before it is written, so one whose write
// throws is not retried; the file is closed all the same.
try {
while (_faultreportinglist.getSize()>0) {
_loggingstruct = (trslogclass._logentrystruct)(_faultreportinglist.Get((int) (0)));
_faultreportinglist.RemoveAt((int) (0));
// Builds lines such as "14:03:22:117::W:Net:timeout"; the date is not written, only the time.
_thisentrytostring = __c.DateTime.Time(_loggingstruct.timeAndDate)+"::"+_typestrings[_loggingstruct.logType]+":"+_loggingstruct.source+":"+_loggingstruct.message;
_tw.WriteLine(_thisentrytostring);
// The console copy is marked with a leading "*".
__c.LogImpl("670254601","*"+_thisentrytostring,0);
 }
;
} finally {
_tw.Close();
}
return "";
}
public String  _logwarning(String _calledfrom,String _message) throws Exception{
trslogclass._logentrystruct _reportstruct = null;
_reportstruct = new trslogclass._logentrystruct();
_reportstruct.Initialize();
_reportstruct.logType = _warninglogentry;
_reportstruct.timeAndDate = __c.DateTime.getNow();
_reportstruct.source = _calledfrom;
_reportstruct.message = _message;
_faultreportinglist.Add((Object)(_reportstruct));
return "";
}

/**
 * Stores the sender in BA.senderHolder and answers SubNotFound for every name, so no sub is run
 * through this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
