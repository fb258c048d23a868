/*
 * Holds the state of one set: its ids, video timing, judge and skier details, connection objects,
 * status flags and three pass slots, and answers questions about the active pass. _initialize must
 * run first. It builds the BA wrapper, lets _class_globals reset every field to its default, and
 * only then stores the caller's database and socket objects. Most methods read
 * _passes[_pass_active] and walk its tricks from index 1 to _trickcount, handing per-trick work
 * such as JSON, points and reverse checks to clspdpass and its trick objects. _pdset_status
 * decides whether the pass can be switched, and _pdset_source picks which timing rows the review
 * frame methods read.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import java.util.Arrays;


public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub-name to Method table. It is static, so the first instance loads it and every later BA
	 * built in innerInitialize reuses it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _pdset_id = "";
	public String _pdset_eventid = "";
	public String _pdset_roundnum = "";
	public String _pdset_date = "";
	public String _pdset_mastermode = "";
	/**
	 * When this is "Database", the review end-frame methods read the FRAME_VIDEO timing rows; any
	 * other value makes them read the FRAME_ABSOLUTE rows.
	 */
	public String _pdset_source = "";
	public String _videopath = "";
	public String _videofilename = "";
	public String _videofilenamefull = "";
	public String _sourcefile_pdset = "";
	public String _sourcefile_pdpass1 = "";
	public String _sourcefile_pdpass2 = "";
	/**
	 * Frames per second, used by _review_trick_frame_end_maximum. _class_globals resets it to 0,
	 * which makes that maximum 0 until a real rate is stored.
	 */
	public double _video_framerate = 0;
	public int _video_preseconds = 0;
	public int _video_runseconds = 0;
	public int _video_postseconds = 0;
	public int _video_preframes = 0;
	public int _videoframesin20 = 0;
	public int _pdset_judgeremotes_judges = 0;
	public String _pdset_judgeremotes_judges_string = "";
	public int _pdset_judgecount = 0;
	public String _pdset_judgename_0 = "";
	public String _pdset_judgeemail_0 = "";
	public String _pdset_judgeinitials_0 = "";
	public String _skier_name = "";
	public String _skier_id_iwwf = "";
	public String _skier_id_wws = "";
	public String _skier_country = "";
	public String _skier_region = "";
	public String _skier_gender = "";
	public String _skier_division = "";
	public String _skier_bib = "";
	/**
	 * Null until _class_globals allocates ten slots.
	 */
	public int[] _totals;
	public boolean _socketforset_issocketio = false;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _socketforset_win;
public com.biswajit.socketio.SocketIO _socketforset_io;
	public boolean _timingprocess_showingtiming = false;
	public boolean _timingprocess_readyreceived = false;
	public boolean _timingprocess_showforced = false;
	public String _timingprocess_waitjudgemessage = "";
	public boolean _error_flipcount = false;
	public boolean _pdset_review_framebyframe = false;
	public boolean _loading = false;
	public String[] _passdifficulty;
	/**
	 * _class_globals fills all three slots with their own objects. _points_set only walks slots 1
	 * and 2, while the other methods use whichever slot _pass_active names.
	 */
	public clspdpass[] _passes;
	/**
	 * Only "New" and "Loaded" let _pass_active_set switch to another pass.
	 */
	public String _pdset_status = "";
	public String _pdset_status_last = "";
	public String _pdset_status_beforeedit = "";
	public String _pdset_statussub = "";
	/**
	 * The pass that editing, JSON and totals work on. It must stay within 0 to 2, the length of
	 * _passes, or every _passes[_pass_active] access throws.
	 */
	public int _pass_active = 0;
	/**
	 * The pass being displayed. _pass_viewing_set can move it away from _pass_active, and
	 * _pass_active_set puts them back in step.
	 */
	public int _pass_viewingactive = 0;
	public int _etcurrent_time_abs_frame = 0;
	public int _etcurrent_time_abs_ms = 0;
	public int _etcurrent_time_elapsed_frame = 0;
	public int _etcurrent_time_elapsed_ms = 0;
	public anywheresoftware.b4a.objects.collections.List _lists_flips;
	public anywheresoftware.b4a.objects.collections.Map _lists_rulesused_1;
	public anywheresoftware.b4a.objects.collections.Map _lists_rulesused_2;
	public anywheresoftware.b4a.objects.collections.Map _lists_ruletricks_1;
	public anywheresoftware.b4a.objects.collections.Map _lists_ruletricks_2;
	public int _pdset_flipcount = 0;
	public int _trickindex_for_timedisplay = 0;
public clsdatabase _pdset_database;
public clsnocreditreasons _etnocreditreasons;
public b4a.example.dateutils _dateutils;
public solviRia.SplashEye.main _main;
public solviRia.SplashEye.starter _starter;
public solviRia.SplashEye.solviria_training _solviria_training;
public solviRia.SplashEye.solviria_classic _solviria_classic;
public solviRia.SplashEye.modc _modc;
public solviRia.SplashEye.dbutils _dbutils;
public solviRia.SplashEye.solviria_connectionrejected _solviria_connectionrejected;
public solviRia.SplashEye.loginregister _loginregister;
public solviRia.SplashEye.mode _mode;
public solviRia.SplashEye.modguid _modguid;
public solviRia.SplashEye.okhttputils2service _okhttputils2service;
public solviRia.SplashEye.statemanager _statemanager;
public solviRia.SplashEye.httputils2service _httputils2service;
public solviRia.SplashEye.xuiviewsutils _xuiviewsutils;
/**
 * Creates the BA on the first call only, then always runs class_globals, so every field is reset.
 * In shell mode class_globals is invoked by reflection; otherwise it is raised as an event.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clspdset");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", solviRia.SplashEye.clspdset.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public clspdpass  _activepass() throws Exception{
return _passes[_pass_active];
}
/**
 * Asks the active pass to test each trick from 1 to _trickcount as a possible reverse. Any outcome
 * stays inside clspdpass, and this method always returns "".
 */
public String  _check_for_invalid_reverses() throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = _passes[_pass_active]._trickcount;
_i = 1 ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_passes[_pass_active]._can_this_trick_be_a_reverse(_i);
 }
};
return "";
}
/**
 * Resets every field and builds fresh objects. A second call therefore drops the loaded passes,
 * the maps and the database and socket references that _initialize stored.
 */
public String  _class_globals() throws Exception{
_pdset_id = "";
_pdset_eventid = "";
_pdset_roundnum = "";
_pdset_date = "";
_pdset_mastermode = "";
_pdset_source = "";
_videopath = "";
_videofilename = "";
_videofilenamefull = "";
_sourcefile_pdset = "";
_sourcefile_pdpass1 = "";
_sourcefile_pdpass2 = "";
_video_framerate = 0;
_video_preseconds = 0;
_video_runseconds = 0;
_video_postseconds = 0;
_video_preframes = 0;
_videoframesin20 = 0;
_pdset_judgeremotes_judges = 0;
_pdset_judgeremotes_judges_string = "";
_pdset_judgecount = (int) (0);
_pdset_judgename_0 = "";
_pdset_judgeemail_0 = "";
_pdset_judgeinitials_0 = "";
_skier_name = "";
_skier_id_iwwf = "";
_skier_id_wws = "";
_skier_country = "";
_skier_region = "";
_skier_gender = "";
_skier_division = "";
_skier_bib = "";
_totals = new int[(int) (10)];
;
_socketforset_issocketio = false;
_socketforset_win = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_socketforset_io = new com.biswajit.socketio.SocketIO();
_timingprocess_showingtiming = false;
_timingprocess_readyreceived = false;
_timingprocess_showforced = false;
_timingprocess_waitjudgemessage = "";
_video_framerate = 0;
_error_flipcount = false;
_pdset_review_framebyframe = false;
_loading = false;
_passdifficulty = new String[(int) (3)];
java.util.Arrays.fill(_passdifficulty,"");
// Each slot gets its own clspdpass, so no slot is null even before a pass is loaded.
_passes = new solviRia.SplashEye.clspdpass[(int) (3)];
{
int d0 = _passes.length;
for (int i0 = 0;i0 < d0;i0++) {
_passes[i0] = new solviRia.SplashEye.clspdpass();
}
}
;
_pdset_status = "";
_pdset_status_last = "";
_pdset_status_beforeedit = "";
_pdset_statussub = "";
_pass_active = 0;
_pass_viewingactive = 0;
_etcurrent_time_abs_frame = 0;
_etcurrent_time_abs_ms = 0;
_etcurrent_time_elapsed_frame = 0;
_etcurrent_time_elapsed_ms = 0;
_lists_flips = new anywheresoftware.b4a.objects.collections.List();
_lists_rulesused_1 = new anywheresoftware.b4a.objects.collections.Map();
_lists_rulesused_2 = new anywheresoftware.b4a.objects.collections.Map();
_lists_ruletricks_1 = new anywheresoftware.b4a.objects.collections.Map();
_lists_ruletricks_2 = new anywheresoftware.b4a.objects.collections.Map();
_pdset_flipcount = (int) (0);
_trickindex_for_timedisplay = 0;
_pdset_database = new solviRia.SplashEye.clsdatabase();
_etnocreditreasons = new solviRia.SplashEye.clsnocreditreasons();
return "";
}
/**
 * Collects each trick's server-form JSON object for the active pass, in trick order from 1. The
 * list is empty when the pass has no tricks.
 */
public anywheresoftware.b4a.objects.collections.List  _currentpass_tojson_forreview() throws Exception{
anywheresoftware.b4a.objects.collections.List _tricklist = null;
int _tricknum = 0;
_tricklist = new anywheresoftware.b4a.objects.collections.List();
_tricklist.Initialize();
{
final int step4 = 1;
final int limit4 = _passes[_pass_active]._trickcount;
_tricknum = 1 ;
for (;_tricknum <= limit4 ;_tricknum = _tricknum + step4 ) {
_tricklist.Add((Object)(_passes[_pass_active]._tricks[_tricknum]._trickinstance_tojson_forserver().getObject()));
 }
};
return _tricklist;
}
// True when the first trick of the active pass is a judged no-credit "Before" trick
public boolean  _currentpasspositional() throws Exception{
if ((_passes[_pass_active]._trickcount>0)) { 
// The enum values are held as strings, so they are parsed as doubles and cast to int before they
// are compared or used to index _trick_error.
if ((_passes[_pass_active]._tricks[(int) (1)]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_NOCREDIT) && _passes[_pass_active]._tricks[(int) (1)]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))].equals("Before"))) { 
return __c.True;
 }else {
return __c.False;
 }
 }else {
return __c.False;
 }
}
/**
 * innerInitialize must come first because it resets all fields. The database and sockets passed in
 * are assigned after it, otherwise class_globals would overwrite them with the defaults it
 * creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,solviRia.SplashEye.clsdatabase __pdset_database,boolean __socketforset_issocketio,anywheresoftware.b4a.randomaccessfile.AsyncStreams __socketforset_win,com.biswajit.socketio.SocketIO __socketforset_io) throws Exception{
innerInitialize(_ba);
_pdset_database = __pdset_database;
_socketforset_issocketio = __socketforset_issocketio;
_socketforset_win = __socketforset_win;
_socketforset_io = __socketforset_io;
// Initialises the _etnocreditreasons object that class_globals has just created.
_etnocreditreasons._initialize(ba);
return "";
}
public int  _lastframe() throws Exception{
// Absolute LAST frame of the final trick in the active pass; _trickcount_currentpass selects that
// trick.
return _passes[_pass_active]._tricks[_trickcount_currentpass()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
}
// Returns "" when the pass could be changed, otherwise the reason it could not
public String  _pass_active_set(int _spass) throws Exception{
String _message = "";
_message = "";
// Only "New" and "Loaded" leave the message empty. Every other status, listed or not, produces
// text such as "Cannot change Pass: Running".
switch (BA.switchObjectToInt(_pdset_status,"New","Loaded","Running","AtStart","Building","Judging")) {
case 0:
 case 1:
_message = "";
 break;
case 2:
_message = "Cannot change Pass: "+_pdset_status;
 break;
case 3:
_message = "Cannot change Pass: "+_pdset_status;
 break;
case 4:
_message = "Cannot change Pass: "+_pdset_status;
 break;
case 5:
_message = "Cannot change Pass: "+_pdset_status;
 break;
default:
_message = "Cannot change Pass: "+_pdset_status;
 break;
}
;
// On success the active and viewed pass both move to _spass, and the totals are recomputed for
// that pass.
if ((_message).equals("")) { 
_pass_active = _spass;
_pass_viewingactive = _pass_active;
_totals_calculate();
 };
return _message;
}
/**
 * Serialises the set ids, date, first judge, skier name, active pass number and the full JSON of
 * each trick from 1 to _trickcount into one JSON string.
 */
public String  _pass_current_tojson() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonoutputgen = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsoninputgen = null;
anywheresoftware.b4a.objects.collections.Map _jsonoutputmap = null;
anywheresoftware.b4a.objects.collections.List _tricklist = null;
anywheresoftware.b4a.objects.collections.Map _trick = null;
int _i = 0;
_jsonoutputgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsoninputgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonoutputmap = new anywheresoftware.b4a.objects.collections.Map();
_jsonoutputmap.Initialize();
_tricklist = new anywheresoftware.b4a.objects.collections.List();
_trick = new anywheresoftware.b4a.objects.collections.Map();
_tricklist.Initialize();
{
final int step6 = 1;
final int limit6 = _passes[_pass_active]._trickcount;
_i = 1 ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_tricklist.Add((Object)(_passes[_pass_active]._tricks[_i]._trickinstance_tojson().getObject()));
 }
};
_jsonoutputmap.Put((Object)("PDSet_Id"),(Object)(_pdset_id));
_jsonoutputmap.Put((Object)("PDSet_EventId"),(Object)(_pdset_eventid));
_jsonoutputmap.Put((Object)("PDSet_RoundNum"),(Object)(_pdset_roundnum));
_jsonoutputmap.Put((Object)("PDSet_Date"),(Object)(_pdset_date));
_jsonoutputmap.Put((Object)("PDSet_JudgeName_0"),(Object)(_pdset_judgename_0));
_jsonoutputmap.Put((Object)("PDSet_JudgeEmail_0"),(Object)(_pdset_judgeemail_0));
_jsonoutputmap.Put((Object)("PDSet_Judgeinitials_0"),(Object)(_pdset_judgeinitials_0));
_jsonoutputmap.Put((Object)("Skier_Name"),(Object)(_skier_name));
_jsonoutputmap.Put((Object)("Pass_Active"),(Object)(_pass_active));
_jsonoutputmap.Put((Object)("Tricks"),(Object)(_tricklist.getObject()));
_jsonoutputgen.Initialize(_jsonoutputmap);
return _jsonoutputgen.ToString();
}
/**
 * Changes only the viewed pass, with no status check. _pass_active and the totals stay as they
 * are, and the method always returns true.
 */
public boolean  _pass_viewing_set(int _spass) throws Exception{
_pass_viewingactive = _spass;
return __c.True;
}
/**
 * Recomputes points for every trick of passes 1 and 2, so slot 0 is never touched.
 */
public String  _points_set() throws Exception{
int _p = 0;
int _t = 0;
{
final int step2 = 1;
final int limit2 = 2;
_p = 1 ;
for (;_p <= limit2 ;_p = _p + step2 ) {
{
final int step3 = 1;
final int limit3 = _passes[_p]._trickcount;
_t = 1 ;
for (;_t <= limit3 ;_t = _t + step3 ) {
_passes[_p]._tricks[_t]._points_set();
 }
};
 }
};
return "";
}
// Returns the reverse code trick t (the current trick when -1) may be followed by, or "" if none
public String  _reverse_whatisit(int _t) throws Exception{
String _i = "";
_i = "";
// -1 stands for the last trick of the active pass.
if (_t==-1) { 
_t = _trickcount_currentpass();};
// Trick 0 never yields a reverse. Trick 1 yields "r" plus its code when it is reverseable, not a
// 180 and not already a reverse. It also yields "rT5B" when it is T5B and slot 0 holds T7F.
switch (_t) {
case 0: {
_i = "";
 break; }
case 1: {
if ((_passes[_pass_active]._tricks[_t]._basetrick._is180()==__c.False)) { 
if (_passes[_pass_active]._tricks[_t]._basetrick._reverseable && _passes[_pass_active]._tricks[_t]._isreverse==__c.False) { 
_i = "r"+_passes[_pass_active]._tricks[_t]._basetrick._code;
 };
if ((_passes[_pass_active]._tricks[_t]._basetrick._code.equals("T5B") && _passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("T7F"))) { 
_i = "rT5B";
 };
 };
 break; }
default: {
// From trick 2 on, a trick that is not a 180 offers its own reverse. If it is already a reverse,
// only an S after an S or a TS after a TS offers it again; for example, S then a reverse S gives
// "rS".
if ((_passes[_pass_active]._tricks[_t]._basetrick._is180()==__c.False)) { 
if (_passes[_pass_active]._tricks[_t]._basetrick._reverseable) { 
if (_passes[_pass_active]._tricks[_t]._isreverse==__c.False) { 
_i = "r"+_passes[_pass_active]._tricks[_t]._basetrick._code;
 }else {
if (_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("S") && _passes[_pass_active]._tricks[_t]._basetrick._code.equals("S")) { 
_i = "r"+_passes[_pass_active]._tricks[_t]._basetrick._code;
 };
if ((_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("TS") && _passes[_pass_active]._tricks[_t]._basetrick._code.equals("TS"))) { 
_i = "r"+_passes[_pass_active]._tricks[_t]._basetrick._code;
 };
 };
 };
 }else if((_passes[_pass_active]._tricks[_t]._basetrick._is180_forreverse()==__c.True)) {
if (_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._reverseable && _passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._is180()) { 
if (_passes[_pass_active]._tricks[(int) (_t-1)]._isreverse==__c.False) { 
_i = "r"+_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code;
 }else {
if ((_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("F") && _passes[_pass_active]._tricks[_t]._basetrick._code.equals("B"))) { 
_i = "r"+_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code;
 };
if ((_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("B") && _passes[_pass_active]._tricks[_t]._basetrick._code.equals("F"))) { 
_i = "r"+_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code;
 };
if ((_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("TF") && _passes[_pass_active]._tricks[_t]._basetrick._code.equals("TB"))) { 
_i = "r"+_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code;
 };
if ((_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code.equals("TB") && _passes[_pass_active]._tricks[_t]._basetrick._code.equals("TF"))) { 
_i = "r"+_passes[_pass_active]._tricks[(int) (_t-1)]._basetrick._code;
 };
 };
 };
}
;
 break; }
}
;
return _i;
}
/**
 * Delegates to the active pass.
 */
public boolean  _review_exists() throws Exception{
return _passes[_pass_active]._review_exists();
}
/**
 * The end frame is the LAST frame of the reviewed trick plus the calculated offset from it, for
 * example 1200 + 15 = 1215. Database sets use the video-relative rows and all other sources use
 * the absolute rows.
 */
public int  _review_trick_frame_end() throws Exception{
if (_pdset_source.equals("Database")) { 
return (int) (_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]+_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 }else {
return (int) (_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]+_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 }
}
/**
 * Returns only the offset part of _review_trick_frame_end, taken from the same source-dependent
 * row.
 */
public int  _review_trick_frame_end_current() throws Exception{
if (_pdset_source.equals("Database")) { 
return _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 }else {
return _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 }
}
// Three seconds of video
public int  _review_trick_frame_end_maximum() throws Exception{
// Both branches give the same value. The cast truncates, so 29.97 fps gives 89.91, which becomes
// 89.
if (_pdset_source.equals("Database")) { 
return (int) (_video_framerate*3);
 }else {
return (int) (_video_framerate*3);
 }
}
public int  _review_trick_frame_end_minimum() throws Exception{
// Fixed at 75 frames whatever the source.
if (_pdset_source.equals("Database")) { 
return (int) (75);
 }else {
return (int) (75);
 }
}

	/*
	 * Holds one judged set of two passes: who is skiing, judge and video settings, the status, and the
	 * socket link used to report timing. Most methods act on the pass chosen by _pass_active, so that
	 * index must point at a created pass. _set_create_basic prepares passes 1 and 2 and clears the
	 * rule and flip collections, and _ruletricks_rebuildall later refills them from both passes.
	 * Timing changes leave either through a Socket.IO emit or as UTF-8 JSON written to an AsyncStreams
	 * link, depending on _socketforset_issocketio.
	 */

	/**
	 * Points at one trick by pass number and 1-based trick index. Entries of this type are what
	 * the rule-tricks maps group under each rule number.
	 */
	public static class _trickidentifier {
		public boolean IsInitialized;
		public int PassNum;
		public int TrickNum;

		public void Initialize() {
			IsInitialized = true;
			PassNum = 0;
			TrickNum = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * A snapshot of one flip trick, with its code, trick points and judge credit copied at rebuild
	 * time, so later edits to the trick do not change an entry already built.
	 */
	public static class _tricklisttype {
		public boolean IsInitialized;
		public int PassNum;
		public int TrickIdx;
		public String Code;
		public int Points;
		public int Credit;

		public void Initialize() {
			IsInitialized = true;
			PassNum = 0;
			TrickIdx = 0;
			Code = "";
			Points = 0;
			Credit = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
public int  _review_trick_frame_start() throws Exception{
if ((_pdset_source).equals("Database")) { 
// Start frame is the LAST value of the frame row plus the FIRST value of its offset row. Database
// sets read the video-frame rows and other sources the absolute-frame rows. For example, an
// absolute LAST of 400 with an offset of -25 gives 375. The enum values are strings, parsed to
// double and cut to int before they index the array.
return (int) (_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]+_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]);
 }else {
return (int) (_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]+_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]);
 }
}
public int  _review_trick_frame_start_current() throws Exception{
if ((_pdset_source).equals("Database")) { 
// Returns only the offset part of the start frame, without the base frame that
// _review_trick_frame_start adds.
return _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 }else {
return _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 }
}
public int  _review_trick_frame_start_maximum() throws Exception{
if ((_pdset_source).equals("Database")) { 
 }
return (int) (75);
}
public int  _review_trick_frame_start_minimum() throws Exception{
if ((_pdset_source).equals("Database")) { 
 }
return (int) (1);
}
public int  _review_trick_index() throws Exception{
// The review cursor belongs to each pass, so changing _pass_active also changes which trick is
// under review.
return _passes[_pass_active]._trick_index_review;
}
public String  _review_trick_index_set(int _index) throws Exception{
_passes[_pass_active]._trick_index_review = _index;
return "";
}
public String  _review_trickcode() throws Exception{
return _passes[_pass_active]._tricks[_passes[_pass_active]._trick_index_review]._rcode();
}
public int  _rotations_currentpass() throws Exception{
// Guards against pass 0 and a pass that was never created, returning 0 rotations in both cases.
if (_pass_active>0 && _passes[_pass_active]!= null) { 
return _passes[_pass_active]._rotation_count();
 }else {
return (int) (0);
 }
}
public String  _ruletricks_rebuildall() throws Exception{
int _p = 0;
int _t = 0;
anywheresoftware.b4a.objects.collections.List _tricklist = null;
solviRia.SplashEye.clspdset._trickidentifier _t1 = null;
solviRia.SplashEye.clspdset._tricklisttype _tt = null;
// All five collections are reset first, so repeated rebuilds never stack duplicate entries.
_lists_rulesused_1.Initialize();
_lists_rulesused_2.Initialize();
_lists_flips.Initialize();
_lists_ruletricks_1.Initialize();
_lists_ruletricks_2.Initialize();
_pdset_flipcount = (int) (0);
 // Group the tricks of both passes by rule number (one-ski and two-ski separately) and collect the flips.
{
final int step7 = 1;
final int limit7 = (int) (2);
_p = (int) (1) ;
for (;_p <= limit7 ;_p = _p + step7 ) {
{
final int step8 = 1;
// Tricks are counted from 1 to _trickcount inclusive. A pass with a count of 0 adds nothing.
final int limit8 = _passes[_p]._trickcount;
_t = (int) (1) ;
for (;_t <= limit8 ;_t = _t + step8 ) {
// Only a ski count of exactly 1 goes to the one-ski collections; any other value, including 0,
// goes to the two-ski ones.
if (_passes[_p]._tricks[_t]._basetrick._skis==1) { 
_lists_rulesused_1.Put((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum),(Object)(""));
if (_lists_ruletricks_1.ContainsKey((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum))) { 
 // Wraps the list already stored for this rule
_tricklist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _lists_ruletricks_1.Get((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum)));
 }else {
_tricklist = new anywheresoftware.b4a.objects.collections.List();
_tricklist.Initialize();
 };
_t1 = new solviRia.SplashEye.clspdset._trickidentifier();
_t1.Initialize();
_t1.PassNum = _p;
_t1.TrickNum = _t;
_tricklist.Add((Object)(_t1));
// The wrapper shares the stored list, so the Add above has already changed it. Putting it back is
// needed only for a rule that is new. For example, pass 1 trick 3 under rule 5 adds {1,3} to the
// list under key 5.
_lists_ruletricks_1.Put((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum),(Object)(_tricklist.getObject()));
if (_passes[_p]._tricks[_t]._basetrick._isflip()) { 
_tt = new solviRia.SplashEye.clspdset._tricklisttype();
_tt.Initialize();
_tt.PassNum = _p;
_tt.TrickIdx = _t;
_tt.Code = _passes[_p]._tricks[_t]._rcode();
_tt.Points = _passes[_p]._tricks[_t]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))];
_tt.Credit = _passes[_p]._tricks[_t]._credit_judge;
_lists_flips.Add((Object)(_tt));
// Flips from both ski groups go into the one shared _lists_flips list and the one _pdset_flipcount
// total.
_pdset_flipcount = (int) (_pdset_flipcount+1);
 };
 }else {
_lists_rulesused_2.Put((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum),(Object)(""));
if (_lists_ruletricks_2.ContainsKey((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum))) { 
 // Wraps the list already stored for this rule
_tricklist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _lists_ruletricks_2.Get((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum)));
 }else {
_tricklist = new anywheresoftware.b4a.objects.collections.List();
_tricklist.Initialize();
 };
_t1 = new solviRia.SplashEye.clspdset._trickidentifier();
_t1.Initialize();
_t1.PassNum = _p;
_t1.TrickNum = _t;
_tricklist.Add((Object)(_t1));
_lists_ruletricks_2.Put((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum),(Object)(_tricklist.getObject()));
if (_passes[_p]._tricks[_t]._basetrick._isflip()) { 
_tt = new solviRia.SplashEye.clspdset._tricklisttype();
_tt.Initialize();
_tt.PassNum = _p;
_tt.TrickIdx = _t;
_tt.Code = _passes[_p]._tricks[_t]._rcode();
_tt.Points = _passes[_p]._tricks[_t]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))];
_tt.Credit = _passes[_p]._tricks[_t]._credit_judge;
_lists_flips.Add((Object)(_tt));
_pdset_flipcount = (int) (_pdset_flipcount+1);
 };
 };
 }
};
 }
};
return "";
}
public String  _select_trick(int _index) throws Exception{
_passes[_pass_active]._select_trick(_index);
return "";
}
public String  _set_create(double _beat_frequency) throws Exception{
// A live set always gets the source "Live" and then the "New" status step, and the new id is
// returned to the caller.
_set_create_basic("Live",_beat_frequency);
_status_new();
return _pdset_id;
}
public String  _set_create_basic(String _mastermode,double _beat_frequency) throws Exception{
// The mode argument becomes the source, which the review frame methods check for "Database", while
// the master mode is always fixed to "Classic".
_pdset_source = _mastermode;
_pdset_mastermode = "Classic";
_pdset_judgecount = (int) (1);
_pdset_judgeemail_0 = _starter._user_email;
_pdset_judgename_0 = _starter._user_name;
_pdset_judgeinitials_0 = _starter._user_initials;
// The socket fields are passed to each pass here, so they must be set before this call. Otherwise
// the passes keep the null or default link.
_passes[(int) (1)]._initialize(ba,this,_socketforset_issocketio,_socketforset_win,_socketforset_io);
_passes[(int) (2)]._initialize(ba,this,_socketforset_issocketio,_socketforset_win,_socketforset_io);
_passes[(int) (1)]._position_start._pos_start = "F";
_passes[(int) (1)]._position_start._pos_end = "F";
_passes[(int) (2)]._position_start._pos_start = "F";
_passes[(int) (2)]._position_start._pos_end = "F";
_pdset_id = _modguid._newguid(getActivityBA());
_pdset_eventid = "21TEST12345";
_pdset_date = "";
_videopath = "c:\\eyeTrick\\Video";
_video_preseconds = (int) (5);
_video_runseconds = (int) (20);
_video_postseconds = (int) (5);
_video_framerate = _beat_frequency;
// Frames in the run window equal run seconds times frame rate, cut to an int. For example, 20 ×
// 29.97 gives 599.4, which is stored as 599.
_videoframesin20 = (int) (_video_runseconds*_video_framerate);
_pass_active = (int) (1);
_pass_viewingactive = (int) (1);
_skier_name = "Select Skier....";
_skier_country = "";
_skier_division = "";
_skier_gender = "";
_skier_id_iwwf = "";
_skier_id_wws = "";
_skier_bib = "";
_lists_rulesused_1.Initialize();
_lists_rulesused_2.Initialize();
_lists_flips.Initialize();
_lists_ruletricks_1.Initialize();
_lists_ruletricks_2.Initialize();
_pdset_flipcount = (int) (0);
_trickindex_for_timedisplay = (int) (0);
return _pdset_id;
}
public String  _socketcommwin_messagesend(String _msgtype,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
anywheresoftware.b4a.objects.collections.Map _curmap = null;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_curmap = new anywheresoftware.b4a.objects.collections.Map();
_curmap.Initialize();
if (_starter._le_socketmessage) { 
anywheresoftware.b4a.keywords.Common.LogImpl("632178185","[clsPDSet][socketCommWin_MessageSend] "+_msgtype,0);};
_curmap.Put((Object)("msgtype"),(Object)(_msgtype));
// The caller's map goes under "data" beside "msgtype", so the receiver reads one JSON envelope
// holding both the type and the data.
_curmap.Put((Object)("data"),(Object)(_data.getObject()));
_json.Initialize(_curmap);
_socketcommwin_senddata(_json.ToString());
return "";
}
public String  _socketcommwin_senddata(String _data) throws Exception{
byte[] _outgoing = null;
// Bytes are written in UTF-8 straight to the stream, with no length prefix or delimiter added
// here.
_outgoing = _data.getBytes("UTF8");
_socketforset_win.Write(_outgoing);
return "";
}
public String  _socketsend_trick_update_timing(solviRia.SplashEye.clspdtrickinstance _trick) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
boolean _okt = false;
anywheresoftware.b4a.objects.collections.Map _mf = null;
int _row = 0;
int _col = 0;
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_okt = anywheresoftware.b4a.keywords.Common.True;
 // Only these application roles send timing updates
switch (BA.switchObjectToInt(_starter._eyetrickapplicationrole,"Classic_Cards","Classic_Live","Training_Judge","Training_Master")) {
case 0: 
case 1: 
 case 3: {
_okt = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
_okt = anywheresoftware.b4a.keywords.Common.False;
 break; }
default: {
_okt = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
if (_okt==anywheresoftware.b4a.keywords.Common.True) { 
_mf = new anywheresoftware.b4a.objects.collections.Map();
_mf.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("631719447","[socketsend_Trick_Update_Timing] "+_trick._basetrick._splasheyecode,0);
_mf.Put((Object)("msgtype"),(Object)("Trick_Update_Timing"));
_mf.Put((Object)("solviRiaDeviceId"),(Object)(_starter._eyetrickdeviceid));
_mf.Put((Object)("solviRiaJudgeIdx"),(Object)(_starter._eyetrickjudgeidx));
_mf.Put((Object)("InstanceID"),(Object)(_trick._instanceid));
_mf.Put((Object)("TrickIndex"),(Object)(_trick._trickindex));
{
final int step20 = 1;
final int limit20 = (int) (9);
_row = (int) (0) ;
// Flattens the first 10 rows and 2 columns of the timing array into keys such as "Timing_3_1". The
// array must have at least that size or indexing fails.
for (;_row <= limit20 ;_row = _row + step20 ) {
{
final int step21 = 1;
final int limit21 = (int) (1);
_col = (int) (0) ;
for (;_col <= limit21 ;_col = _col + step21 ) {
_mf.Put((Object)("Timing_"+BA.NumberToString(_row)+"_"+BA.NumberToString(_col)),(Object)(_trick._timing[_row][_col]));
 }
};
 }
};
_json.Initialize(_mf);
if (_socketforset_issocketio==anywheresoftware.b4a.keywords.Common.True) { 
// Over Socket.IO the flat map is emitted as the event "judge_trick". On the plain stream it is
// nested under "data", with "judge_trick" as the outer msgtype and "Trick_Update_Timing" left
// inside the data.
_socketforset_io.emit("judge_trick",_json.ToString());
 }else {
_socketcommwin_messagesend("judge_trick",_mf);
 };
 };
return "";
}
public int  _start_frame() throws Exception{
return _passes[_pass_active]._start_frame();
}
public String  _status_atstart() throws Exception{
_pdset_status = "AtStart";
// The set status and the active pass status are updated together, so both record the same stage.
_passes[_pass_active]._status_atstart();
return "";
}
public String  _status_broad() throws Exception{
String _broad = "";
_broad = "Unknown";
// Maps the detailed status to one of three broad stages. For example, "ReviewingInvalid" is case
// 12, which gives "Reviewing". A status not listed, such as an empty string, gives "Unknown".
switch (BA.switchObjectToInt(_pdset_status,"New","Loaded","Running","Controlling","AtStart","Building","Judging","Editing-Segmenting","ReviewingAuto","ReviewingAutoEdit","ReviewingAutoDone","ReviewingWaitJudge","ReviewingInvalid","ReviewingCommitReady","Editing-Reviewing","Committed")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: {
_broad = "Segmenting";
 break; }
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: {
_broad = "Reviewing";
 break; }
case 15: {
_broad = "Committed";
 break; }
default: {
_broad = "Unknown";
 break; }
}
;
return _broad;
}
public String  _status_building() throws Exception{
_pdset_status = "Building";
// The status is copied into _pdset_status_beforeedit so the set remembers that it was building
// before any later status change.
_pdset_status_beforeedit = _pdset_status;
_passes[_pass_active]._status_building();
return "";
}

	/*
	 * Keeps a pass set's status as a string and moves it from state to state. The video player reports
	 * its own status through _status_change_fromvideo, and each pair of player status and set status
	 * either calls one of the _status_ methods or leaves things as they are. The controlling and
	 * commit transitions also pass the change on to the active entry of _passes, so _passes must be
	 * filled and _pass_active must be a valid index first. A commit happens in two steps:
	 * _status_commit hands the set to _pdset_database, and _status_commit_complete finishes the active
	 * pass.
	 */

	
	
	
	// Moves the set's status along with a status reported by the video player.
	public boolean _status_change_fromvideo(String _newstatus) throws Exception
	{
		// BA.switchObjectToInt gives the position of the first matching string, or -1 when nothing
		// matches, so an unknown player status goes to default and the method returns false.
		switch (BA.switchObjectToInt((_newstatus),("AutoPlay"),("Playing"),("PlayingFrame"),("Paused"),("PausedFrame"),("PausedReview"),("PausedReplay"),("PausedTimeFrame"),("Running"),("Loaded"),("New"))) {
		case 0: {
			// Set statuses that this method itself writes, such as "Committing", "Controlling" or
			// "EfficiencyReview", are not in this list, so they match no case, nothing changes and
			// the result is false.
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				// AutoPlay while already Running changes nothing, while Playing in the same state
				// calls _status_running again.
				break; }
			case 3: {
				_status_building();
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 1: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				_status_running();
				break; }
			case 3: {
				_status_building();
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 2: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				_status_running();
				break; }
			case 3: {
				// A frame step from AtStart leaves the status alone, while Playing or AutoPlay
				// from AtStart go to building.
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 3: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			// A plain Paused never starts running, and it reports false even when it moves the
			// status.
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				_status_building();
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 4: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				// For PausedFrame, PausedReview and PausedReplay, Building moves to judging and
				// reports true, while Judging is set again and reports false.
				_status_judging();
				return true; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 5: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				_status_judging();
				return true; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 6: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				_status_judging();
				return true; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		// PausedTimeFrame changes nothing for any set status.
		case 7: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				break; }
			case 5: {
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 8: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			// Running only matters before the set is running: from New or Loaded it calls
			// _status_running and returns true.
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				break; }
			case 5: {
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 9: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			// Loaded resets every listed status except Loaded, Review and Commit. For example,
			// "Loaded" with status "Judging" gives outer index 9 and inner index 5, so
			// _status_loaded runs and true is returned.
			case 0: {
				_status_loaded();
				return true; }
			case 1: {
				break; }
			case 2: {
				_status_loaded();
				return true; }
			case 3: {
				_status_loaded();
				return true; }
			case 4: {
				_status_loaded();
				return true; }
			case 5: {
				_status_loaded();
				return true; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 10: {

			// New reports true without touching the set's status.
			return true;
		}
		default: {
			break; }
		}
		// Reached by every branch that only breaks, including ones that did change the status.
		return false;
	}
	public String  _status_commit() throws Exception{
		_pdset_status = "Committing";
		// The status is set before the save, so the database call sees "Committing".
		_pdset_status_beforeedit = _pdset_status;
		// Passes this whole set together with the Common True flag.
		_pdset_database._pdset_save(this,__c.True);
		return "";
	}
	public String  _status_commit_complete() throws Exception{
		// The active pass is committed before the viewing index is reset and the status becomes
		// "Committed".
		_passes[_pass_active]._status_commit();
		_pass_viewingactive = _pass_active;//RESET to active pass.
		_pdset_status = "Committed";
		_pdset_status_beforeedit = _pdset_status;
		return "";
	}
	public String  _status_controlling() throws Exception{
		_pdset_status = "Controlling";
		_pdset_status_beforeedit = _pdset_status;
		_pdset_review_framebyframe = false;
		// The set's own fields are updated before the active pass is told to change.
		_passes[_pass_active]._status_controlling();
		return "";
	}
	public String  _status_controllingslow() throws Exception{
		_pdset_status = "ControllingSlow";
		_pdset_status_beforeedit = _pdset_status;
		_pdset_review_framebyframe = false;
		_passes[_pass_active]._status_controllingslow();
		return "";
	}
	public String  _status_efficiencyreview() throws Exception{
		_pdset_status = "EfficiencyReview";
		return "";
	}
	public String  _status_judging() throws Exception{
		_pdset_status = "Judging";
		return "";
	}

	/*
	 * Holds one PD set in memory (set, judge and skier details, ten point totals, and passes 1 and 2
	 * with their tricks) and moves it between status strings. _status_load reads the set row and each
	 * pass's trick rows through _pdset_database, resolving every stored trick code through _starter's
	 * base trick list before validating. The other status methods set _pdset_status, usually copying
	 * it into _pdset_status_beforeedit, and clear the frame-by-frame review flag. They then hand off
	 * to the active pass and to the rule-trick and totals helpers. _passes, _totals and the lists must
	 * already be allocated, with _passes holding indexes 1 and 2 and _totals at least ten slots.
	 */
	
	
	
	
	
	
	/**
	 * A B4A class instance: every status method returns an empty string, and all state lives in the
	 * public fields below, which other code reads directly.
	 */
	//endregion

public String  _status_load(String pdset_id) throws Exception{

	SQL.ResultSetWrapper _rs = null;

	int i = 0;

	clstrick _loadtrick = null;

	SQL.ResultSetWrapper _rs_tricks = null;

	int t3 = 0;

	//####### populate the _pdsets objects
	_pdset_id = pdset_id;
	// The status is marked Loading before the query, so callers see it even if the load throws
	// part way.
	_pdset_status = "Loading";
	_pdset_status_beforeedit = _pdset_status;

	// The id is set before the query, so when no row matches it still holds the argument while the
	// other fields keep their earlier values.
	_rs = _pdset_database._pdsets_load(_pdset_id, "");

	if (_rs.getRowCount() > 0) {

		// Only the first row is read; any further rows for the same id are ignored.
		_rs.NextRow();
		_pdset_id = _rs.GetString("PDSet_Id");
		_pdset_eventid = _rs.GetString("PDSet_EventId");
		_pdset_roundnum = _rs.GetString("PDSet_RoundNum");
		_pdset_date = _rs.GetString("PDSet_Date");

		_pdset_mastermode = _rs.GetString("PDSet_MasterMode");
		_videofilename = _rs.GetString("VideoFileName");
		_videofilenamefull = _rs.GetString("VideoFileNameFull");
		_sourcefile_pdset = _rs.GetString("SourceFile_PDSet");
		_sourcefile_pdpass1 = _rs.GetString("SourceFile_PDPass1");
		_sourcefile_pdpass2 = _rs.GetString("SourceFile_PDPass2");

		_video_preseconds = _rs.GetInt("Video_PreSeconds");
		_video_runseconds = _rs.GetInt("Video_RunSeconds");
		_video_postseconds = _rs.GetInt("Video_PostSeconds");
		_video_preframes = _rs.GetInt("Video_PreFrames");
		_video_framerate = _rs.GetDouble("Video_FrameRate");

		// These counts are read as text and truncated through a double, so "3.0" becomes 3. Text
		// that is not numeric throws NumberFormatException.
		_pdset_judgeremotes_judges = (int)(Double.parseDouble(_rs.GetString("PDSet_JudgeRemotes_Judges")));
		_pdset_judgeremotes_judges_string = _rs.GetString("PDSet_JudgeRemotes_Judges_String");
		_pdset_judgecount = (int)(Double.parseDouble(_rs.GetString("PDSet_JudgeCount")));

		_pdset_judgename_0 = _rs.GetString("PDSet_JudgeName_0");
		_pdset_judgeemail_0 = _rs.GetString("PDSet_JudgeEmail_0");

		_skier_name = _rs.GetString("Skier_Name");
		_skier_id_iwwf = _rs.GetString("Skier_ID_IWWF");
		_skier_id_wws = _rs.GetString("Skier_ID_WWS");

		_skier_country = _rs.GetString("Skier_Country");

		_skier_region = _rs.GetString("Skier_Region");

		_skier_division = _rs.GetString("Skier_Division");
		_skier_bib = _rs.GetString("Skier_Bib");

		// The fixed columns Total_0_0 to Total_0_9 map one-to-one onto slots 0 to 9.
		_totals[0] = _rs.GetInt("Total_0_0");
		_totals[1] = _rs.GetInt("Total_0_1");
		_totals[2] = _rs.GetInt("Total_0_2");
		_totals[3] = _rs.GetInt("Total_0_3");
		_totals[4] = _rs.GetInt("Total_0_4");
		_totals[5] = _rs.GetInt("Total_0_5");
		_totals[6] = _rs.GetInt("Total_0_6");
		_totals[7] = _rs.GetInt("Total_0_7");
		_totals[8] = _rs.GetInt("Total_0_8");
		_totals[9] = _rs.GetInt("Total_0_9");

		//load the pass 1 and 2 tricks
		for (i = 1; i <= 2; i++) {

			// Reset for each pass, so a pass with no trick rows ends with a trick count of 0
			// rather than the previous pass's value.
			t3 = 0;

			_rs_tricks = _pdset_database._pdsets_loadtricks(_pdset_id, i);

			while (_rs_tricks.NextRow() ) {

				// The stored code is turned back into a base trick, which _create_fromdatabase
				// uses as the template for this slot.
				_loadtrick = _starter._et_basetricklist._trickfromsplasheyecode(_rs_tricks.GetString("splasheyecode"));

				// The stored TrickIndex, not the row order, picks the slot. A repeated index
				// overwrites the earlier row's values.
				t3 = _rs_tricks.GetInt("TrickIndex");

				//reset this trick to its defaults, then set it up from the stored trick
				_passes[i]._tricks[t3]._initialize(ba);
				_passes[i]._tricks[t3]._create_fromdatabase(_rs_tricks.GetString("InstanceID"), _loadtrick, t3);

				//timing values
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Absolute");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Video");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Video_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Video_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_MS_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_MS_Absolute");

				// The same nine timing kinds, now in the LAST column from the Timing_End_ columns.
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Absolute");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Video");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Video_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Video_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_MS_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_MS_Absolute");

				// The judge and credit values are stored as text and converted the same way as the
				// set-level judge counts.
				_passes[i]._tricks[t3]._judgecount = (int)(Double.parseDouble(_rs_tricks.GetString("Judge_Count")));
				_passes[i]._tricks[t3]._judgecreditcount = (int)(Double.parseDouble(_rs_tricks.GetString("Judge_Credit_Count")));
				_passes[i]._tricks[t3]._credit_judge = (int)(Double.parseDouble(_rs_tricks.GetString("Credit_Judge")));
				_passes[i]._tricks[t3]._credit_final = (int)(Double.parseDouble(_rs_tricks.GetString("Credit_Final")));

				// Trick_Error_0 to Trick_Error_8 go to the slots named by the credit-error enum,
				// whose index values come from _mode.
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.SUMMARY)] = _rs_tricks.GetString("Trick_Error_0");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.JUDGE)] = _rs_tricks.GetString("Trick_Error_1");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.FALL)] = _rs_tricks.GetString("Trick_Error_2");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.TIMING)] = _rs_tricks.GetString("Trick_Error_3");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.REPEAT)] = _rs_tricks.GetString("Trick_Error_4");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT)] = _rs_tricks.GetString("Trick_Error_5");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.REVERSE)] = _rs_tricks.GetString("Trick_Error_6");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.POSITIONAL)] = _rs_tricks.GetString("Trick_Error_7");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.DECLAREDPOSITIONAL)] = _rs_tricks.GetString("Trick_Error_8");
				// Slot 9 has no enum constant here and is filled by its literal index.
				_passes[i]._tricks[t3]._trick_error[9] = _rs_tricks.GetString("Trick_Error_9");


				// Only the trick, judge and reconcile point slots are loaded; the other values in
				// _points keep what _initialize set.
				_passes[i]._tricks[t3]._points[(int) Double.parseDouble(_mode._enum_points.TRICK)] = _rs_tricks.GetInt("Points_Trick");
				_passes[i]._tricks[t3]._points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _rs_tricks.GetInt("Points_Judge");
				_passes[i]._tricks[t3]._points[(int) Double.parseDouble(_mode._enum_points.RECONCILE)] = _rs_tricks.GetInt("Points_Reconcile");

				_passes[i]._tricks[t3]._reverse_status = _rs_tricks.GetString("Reverse_Status");
				_passes[i]._tricks[t3]._reverse_of_sequence = (int)(Double.parseDouble(_rs_tricks.GetString("Reverse_Of_Sequence")));

				// The flags are stored as integers and converted by the database helper.
				_passes[i]._tricks[t3]._isreverse = _pdset_database._sqbool(_rs_tricks.GetInt("IsReverse"));
				_passes[i]._tricks[t3]._declaredpositional = _pdset_database._sqbool(_rs_tricks.GetInt("DeclaredPositional"));

			}

			_rs_tricks.Close();
			// The count becomes the TrickIndex of the last row read: rows with indexes 1, 2 and 3
			// give 3.
			_passes[i]._trickcount = t3;

		}

	}
	_rs.Close();
	// Validation runs even when no set row was found, on rule and flip lists rebuilt from the
	// loaded passes. The status stays "Loading" until _status_loaded is called.
	_ruletricks_rebuildall();
	_validate_all();


	return "";
}

/**
 * Changes only the status string; it does not touch _pdset_status_beforeedit, the passes or the
 * totals.
 */
public String  _status_loaded() throws Exception{

	_pdset_status = "Loaded";

	return "";
}
public String  _status_new() throws Exception{

	_pdset_status = "New";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	// A new set always starts on pass 1.
	_pass_active = 1;

	// Both passes are reset, unlike _status_resettoloaded, which resets only the active pass.
	_passes[1]._status_resettoloaded();

	_passes[2]._status_resettoloaded();

	// Totals are recomputed after both passes are reset, so they reflect the reset state.
	_totals_calculate();

	// Emptying the rule and flip collections is the last step, so nothing left over from an
	// earlier set carries into the new one.
	_lists_rulesused_1.Initialize();
	_lists_rulesused_2.Initialize();
	_lists_flips.Initialize();
	_lists_ruletricks_1.Initialize();
	_lists_ruletricks_2.Initialize();

	return "";
}
public String  _status_resettoloaded() throws Exception{

	_pdset_status = "Loaded";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	// Only the active pass is reset; the other pass keeps its current edits.
	_passes[_pass_active]._status_resettoloaded();
	// Rule tricks are rebuilt before the totals are calculated, so the totals use the rebuilt
	// rules.
	_ruletricks_rebuildall();
	_totals_calculate();

	return "";
}
public String  _status_review_commitready() throws Exception{

	_pdset_status = "ReviewingCommitReady";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	// Timing is validated for the set before the active pass changes its own status.
	_validate_timing();
	_passes[_pass_active]._status_reviewcommitready();


	return "";
}
/**
 * Runs the same steps as _status_review_commitready, including the same pass call; only the set
 * status string differs.
 */
public String  _status_review_invalid() throws Exception{

	_pdset_status = "ReviewingInvalid";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	_validate_timing();
	_passes[_pass_active]._status_reviewcommitready();


	return "";
}

	/*
	 * Tracks the state of a two-pass set and turns that state into colours, labels, video positions
	 * and score totals. Each status method writes a status string, copies it into the before-edit
	 * field, turns off frame-by-frame review and then forwards the change to the pass at _pass_active.
	 * The timing methods switch on that same status string to decide which stored trick or start
	 * timing to return, so their result depends on which status method ran last. Passes live at
	 * indices 1 and 2, and totals_calculate sums their per-slot totals into _totals.
	 */
/**
 * Validates timing before the active pass is moved to commit-ready.
 */
public String  _status_review_waitjudge() throws Exception{
_pdset_status = "ReviewingWaitJudge";
_pdset_status_beforeedit = _pdset_status;
_pdset_review_framebyframe = __c.False;
_validate_timing();
_passes[_pass_active]._status_reviewcommitready();
return "";
}
/**
 * Besides setting the status, clears the three timing-process flags and resets the wait message,
 * then runs both validations before the active pass enters review.
 */
public String  _status_reviewauto() throws Exception{
_pdset_status = "ReviewingAuto";
_pdset_status_beforeedit = _pdset_status;
_pdset_review_framebyframe = __c.False;
_timingprocess_showingtiming = __c.False;
_timingprocess_readyreceived = __c.False;
_timingprocess_showforced = __c.False;
_timingprocess_waitjudgemessage = "Waiting          Judges";
_validate_fallonlyonlast();
_validate_timing();
_passes[_pass_active]._status_review();
return "";
}
public String  _status_reviewautoeditenable() throws Exception{
_pdset_status = "ReviewingAutoEdit";
_pdset_status_beforeedit = _pdset_status;
_pdset_review_framebyframe = __c.False;
_validate_timing();
_passes[_pass_active]._status_review();
return "";
}
public String  _status_running() throws Exception{
_pdset_status = "Running";
_pdset_status_beforeedit = _pdset_status;
_pdset_review_framebyframe = __c.False;
_passes[_pass_active]._status_running();
return "";
}
/**
 * The key passed to the pass gets a suffix naming this method, so it differs from the key sent by
 * timing_update_start for the same base key.
 */
public String  _status_start(int _startposition_frame,int _startposition_ms,String _ss_key) throws Exception{
_pdset_status = "Started";
_pdset_status_beforeedit = _pdset_status;
_pdset_review_framebyframe = __c.False;
_passes[_pass_active]._status_start(_startposition_frame,_startposition_ms,_ss_key+"_Status_Start");
return "";
}
/**
 * Maps the status string to a colour by its position in the list; "Committed" is index 13 and
 * gives blue, every status from ReviewingAuto to EfficiencyReview gives white, and a status not in
 * the list gives black.
 */
public int  _status_tocolor() throws Exception{
 // AtStart, Building and Judging keep this default colour
 int _rval = __c.Colors.Green;
switch (BA.switchObjectToInt(_pdset_status,"New","Running","AtStart","Building","Judging","ReviewingAuto","ReviewingAutoEdit","ReviewingAutoDone","ReviewingInvalid","ReviewingWaitJudge","ReviewingCommitReady","Editing-Reviewing","EfficiencyReview","Committed","Loading","Loaded")) {
case 0: {
_rval = __c.Colors.Cyan;
 break; }
case 1: {
_rval = __c.Colors.Yellow;
 break; }
case 2: {
 break; }
case 3: {
 break; }
case 4: {
 break; }
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: {
_rval = __c.Colors.White;
 break; }
case 13: {
_rval = __c.Colors.Blue;
 break; }
case 14: {
_rval = __c.Colors.Red;
 break; }
case 15: {
_rval = __c.Colors.Red;
 break; }
default: {
_rval = __c.Colors.Black;
 break; }
}
;
return _rval;
}
/**
 * Always reads passes 1 and 2, whichever pass is active.
 */
public String  _status_tostring() throws Exception{
return "Status: "+_pdset_status+" - (P1) "+_passes[(int) (1)]._pass_status+" - (P2) "+_passes[(int) (2)]._pass_status;
}
public String  _timing_calculate() throws Exception{
_passes[_pass_active]._timing_calculate(_video_preframes);
return "";
}
/**
 * Returns -1 unless the status is one of the review statuses at indices 5 to 12.
 */
public int  _timing_forplaytotime(boolean _lead_in) throws Exception{
 int _rval = 0;
_rval = (int) (-1);
switch (BA.switchObjectToInt(_pdset_status,"New","Running","AtStart","Building","Judging","ReviewingAuto","ReviewingAutoEdit","ReviewingAutoDone","ReviewingInvalid","ReviewingWaitJudge","ReviewingCommitReady","Editing-Reviewing","EfficiencyReview","Committed","Loading","Loaded")) {
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: {
if (_lead_in) { 
// Position 20 seconds past the start's last absolute frame, pulled 75 frames earlier for a lead-in
// and clamped at zero; at 30 frames per second and a start frame of 100 this gives 700, or 625
// with lead-in.
_rval = (int) (_passes[_pass_active]._position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]+_video_framerate*20)-75;
if (_rval<0) { 
_rval = (int) (0);};
 }else {
_rval = (int) (_passes[_pass_active]._position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]+_video_framerate*20);
 };
 break; }
default: {
 break; }
}
;
return _rval;
}
/**
 * Picks the frame or millisecond position to review from, as a start or an end, according to the
 * status; New, Running, AtStart, Committed, Loading, Loaded and unknown statuses return -1 at once
 * and skip the offset step.
 */
public int  _timing_forreview(boolean _is_start,boolean _is_frame,double _secondsoffset) throws Exception{
 int _rval = 0;
_rval = (int) (-1);
switch (BA.switchObjectToInt(_pdset_status,"New","Running","AtStart","Building","Judging","ReviewingAuto","ReviewingAutoEdit","ReviewingAutoDone","ReviewingInvalid","ReviewingWaitJudge","ReviewingCommitReady","Editing-Reviewing","EfficiencyReview","Committed","Loading","Loaded")) {
case 0: {
if (true) return (int) (-1);
 break; }
case 1: {
if (true) return (int) (-1);
 break; }
case 2: {
if (true) return (int) (-1);
 break; }
case 3: {
// Building: the start is two seconds before the start position's last frame, clamped at zero, so
// frame 100 at 30 frames per second gives 40; the end is the current absolute time.
if (_is_start) { 
if (_is_frame) { 
_rval = (int) ((_passes[_pass_active]._position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_video_framerate*2));
if (_rval<0) { 
_rval = (int) (0);};
 }else {
_rval = (int) (_passes[_pass_active]._position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 };
 }else {
if (_is_frame) { 
_rval = _etcurrent_time_abs_frame;
 }else {
_rval = _etcurrent_time_abs_ms;
 };
 };
 break; }
case 4: {
if (_is_start) { 
// Judging: once the pass has tricks, the start is the first timing of the trick whose index equals
// the trick count; with none, the start position's last timing is used.
if (_trickcount_currentpass()>0) { 
if (_is_frame) { 
_rval = _passes[_pass_active]._tricks[_trickcount_currentpass()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 }else {
_rval = _passes[_pass_active]._tricks[_trickcount_currentpass()]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 }else {
if (_is_frame) { 
_rval = (int) (_passes[_pass_active]._position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 }else {
_rval = (int) (_passes[_pass_active]._position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 };
 };
 }else {
if (_is_frame) { 
_rval = _etcurrent_time_abs_frame;
 }else {
_rval = _etcurrent_time_abs_ms;
 };
 };
 break; }
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: {
if (_is_start) { 
if (_is_frame) { 
// Review statuses: the trick chosen by _review_trick_index supplies the position.
if (_passes[_pass_active]._tricks[_review_trick_index()]._splittrick && __c.True) { 
 // a split trick starts at the first part that shares its split index
int _splitfirstindex = _passes[_pass_active]._tricks[_review_trick_index()]._splittrickfirstindex;
int _firstsplitidx = 0;
int _currentsplitidx = 0;
_firstsplitidx = (int) (-1);
{
final int step30 = 1;
final int limit30 = _trickcount_currentpass();
_currentsplitidx = (int) (1) ;
for (;_currentsplitidx <= limit30 ;_currentsplitidx = _currentsplitidx + step30 ) {
if (_passes[_pass_active]._tricks[_currentsplitidx]._splittrick && _splitfirstindex==_passes[_pass_active]._tricks[_currentsplitidx]._splittrickfirstindex && _firstsplitidx==-1) { 
_firstsplitidx = _currentsplitidx;};
 }
};
// Only when the split group begins at trick 1 does the start move half a second earlier, 15 frames
// at 30 frames per second.
if (_firstsplitidx==1) { 
_rval = (int) (_passes[_pass_active]._tricks[_firstsplitidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_video_framerate/2);
 }else {
_rval = _passes[_pass_active]._tricks[_firstsplitidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 }else {
// Trick 1 starts half a second early; any later trick with one rotation starts 10 frames early
// instead.
if (_review_trick_index()==1) { 
_rval = (int) (_passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_video_framerate/2);
 }else {
_rval = _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
if (_passes[_pass_active]._tricks[_review_trick_index()]._basetrick._rotations==1) { 
_rval = (int) (_rval-10);};
 };
 };
 }else {
// Millisecond positions use the reviewed trick's own timing with no split lookup and no
// adjustment.
_rval = _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 }else {
if (_is_frame) { 
if (_passes[_pass_active]._tricks[_review_trick_index()]._splittrick && __c.True) { 
 // a split trick ends at the last part that shares its split index
int _splitfirstindex = _passes[_pass_active]._tricks[_review_trick_index()]._splittrickfirstindex;
int _firstsplitidx = 0;
int _lastsplitidx = 0;
int _currentsplitidx = 0;
_firstsplitidx = (int) (-1);
{
final int step40 = 1;
final int limit40 = _trickcount_currentpass();
_currentsplitidx = (int) (1) ;
for (;_currentsplitidx <= limit40 ;_currentsplitidx = _currentsplitidx + step40 ) {
if (_passes[_pass_active]._tricks[_currentsplitidx]._splittrick && _splitfirstindex==_passes[_pass_active]._tricks[_currentsplitidx]._splittrickfirstindex) { 
if (_firstsplitidx==-1) { 
_firstsplitidx = _currentsplitidx;};
_lastsplitidx = _currentsplitidx;
 };
 }
};
// Uses the last trick sharing the split index found by the loop.
_rval = (int) (_passes[_pass_active]._tricks[_lastsplitidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 }else {
_rval = _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 };
 }else {
_rval = _passes[_pass_active]._tricks[_review_trick_index()]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 };
 };
 break; }
case 13: {
if (true) return (int) (-1);
 break; }
case 14: {
if (true) return (int) (-1);
 break; }
case 15: {
if (true) return (int) (-1);
 break; }
default: {
if (true) return (int) (-1);
 break; }
}
;
 // shift the position by the requested seconds, earlier for a start and later for an end
if (_rval!=-1 && _secondsoffset>0) { 
if (_is_start) { 
if (_is_frame) { 
_rval = (int) (_rval-((_video_framerate*(100*_secondsoffset))/(double)100));
 }else {
_rval = (int) (_rval-((1000*_secondsoffset)));
 };
 }else {
if (_is_frame) { 
_rval = (int) (_rval+((_video_framerate*(100*_secondsoffset))/(double)100));
 }else {
_rval = (int) (_rval+((1000*_secondsoffset)));
 };
 };
if (_rval<0) { 
_rval = (int) (0);};
 };
if (true) return _rval;
return 0;
}
/**
 * Frame position for a given trick index, using the same rules as the non-split frame path of
 * timing_forreview but with no status check and no offset.
 */
public int  _timing_forreview_fromidx(int _forprecise_index,boolean _is_start) throws Exception{
 int _rval = 0;
_rval = 0;
if (_is_start) { 
if (_forprecise_index==1) { 
_rval = (int) (_passes[_pass_active]._tricks[_forprecise_index]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_video_framerate/2);
 }else {
_rval = _passes[_pass_active]._tricks[_forprecise_index]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
if (_passes[_pass_active]._tricks[_forprecise_index]._basetrick._rotations==1) { 
_rval = (int) (_rval-10);};
 };
 }else {
_rval = _passes[_pass_active]._tricks[_forprecise_index]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 };
if (true) return _rval;
return 0;
}
/**
 * Sends the new start to the active pass through its status_start call, with a suffix on the key
 * naming this method; this object's status is left unchanged.
 */
public String  _timing_update_start(int _startposition_frame,int _startposition_mseconds,String _ss_key) throws Exception{
_passes[_pass_active]._status_start(_startposition_frame,_startposition_mseconds,_ss_key+"_Timing_Update_Start");
return "";
}
/**
 * Each trick's points are set before its pass totals are calculated, and both passes finish before
 * the ten combined slots are summed.
 */
public String  _totals_calculate() throws Exception{
int _x = 0;
int _y = 0;
{
final int step2 = 1;
final int limit2 = (int) (2);
_x = (int) (1) ;
for (;_x <= limit2 ;_x = _x + step2 ) {
{
final int step3 = 1;
// Tricks are indexed from 1 to the pass's trick count; a count of zero skips the inner loop.
final int limit3 = _passes[_x]._trickcount;
_y = (int) (1) ;
for (;_y <= limit3 ;_y = _y + step3 ) {
_passes[_x]._tricks[_y]._points_set();
 }
};
_passes[_x]._totals_calculate();
 }
};
{
final int step6 = 1;
final int limit6 = (int) (9);
_x = (int) (0) ;
for (;_x <= limit6 ;_x = _x + step6 ) {
// Slot-by-slot sum of pass 1 and pass 2.
_totals[_x] = (int) (_passes[(int) (1)]._totals[_x]+_passes[(int) (2)]._totals[_x]);
 }
};
return "";
}

	/*
	 * Keeps a set of passes and sends trick add, delete and insert requests to the pass chosen by
	 * _pass_active, then keeps the set-wide indexes in step with that pass. The indexes are the two
	 * rule-used maps, the two rule-to-tricks maps split by the base trick's _skis value, and a flip
	 * list with its counter. The string _pdset_status decides which branch _trick_add takes and which
	 * per-pass index _trick_index_selected returns. After each edit the calls run in a fixed order:
	 * the pass revalidates its positions, the rule maps are rebuilt, everything is validated, and
	 * totals are recomputed.
	 */
/**
 * Appends the trick to the active pass and then reads it back at index _trickcount_currentpass(),
 * treating that index as the new trick. Returns "Trick_New", or "Status_Error" when the status is
 * not recognised.
 */
public String  _trick_add(clstrick  _thetrick,String  _landing,int  _rspeed,int  _turns,int  _creditjudge,String  _landingside,boolean  _ui) throws Exception{
// Statuses 0 to 5 take the live path. Statuses 6 to 13 take the review path, which skips the
// repeat check, the explicit points set and the judging status change, but also recalculates the
// pass's own totals.
switch (BA.switchObjectToInt(_pdset_status,"Judging","New","Building","Loaded","Controlling","Running","ReviewingAuto","ReviewingAutoEdit","ReviewingAutoDone","ReviewingInvalid","ReviewingWaitJudge","ReviewingCommitReady","Editing-Reviewing","EfficiencyReview")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
clspdpass _p0 = _passes[_pass_active];
_p0._trick_add("",_thetrick,_landing,_rspeed,_turns,false,_creditjudge,_landingside,_ui);
 // Repeat validation runs right after the append and before the points are set on the new trick.
 _validate_repeats();
 _passes[_pass_active]._tricks[_trickcount_currentpass()]._points_set();
 if (_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._skis==1) {
// Records the rule as used before the rule's trick list is updated, so both maps hold the key
// whichever branch follows.
_lists_rulesused_1.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(""));
if (_lists_ruletricks_1.ContainsKey((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum))) {
List _ltricks = new List();
// Wraps the list already stored for this rule; the Put below stores that list object back under
// the same key.
_ltricks = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lists_ruletricks_1.Get((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum)))));
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_1.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
}
else {
// First trick for this rule: a new one-entry list is created. For example, with pass 0 holding 3
// tricks, the list becomes [{PassNum=0, TrickNum=3}].
List _ltricks = new List();
_ltricks.Initialize();
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_1.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
};
}
else {
_lists_rulesused_2.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(""));
if (_lists_ruletricks_2.ContainsKey((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum))) {
List _ltricks = new List();
_ltricks = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lists_ruletricks_2.Get((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum)))));
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_2.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
}
else {
List _ltricks = new List();
_ltricks.Initialize();
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_2.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
};
}
;
 if (_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._isflip()) {
_tricklisttype _trickid = new _tricklisttype();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickIdx = _trickcount_currentpass();
_trickid.Code = _passes[_pass_active]._tricks[_trickcount_currentpass()]._rcode();
// The enum value is text, so it is parsed as a double and truncated to an int to pick the column
// of the trick's _points array.
_trickid.Points = _passes[_pass_active]._tricks[_trickcount_currentpass()]._points[(int)(Double.parseDouble(_mode._enum_points.TRICK))];
_trickid.Credit = _creditjudge;
_lists_flips.Add((Object)(_trickid));
 
_pdset_flipcount++;
 };
 // Skips the judging status change only when this is the pass's first trick and the landing side
 // is "Before". With a count of 1 and "Before" the status stays as it is; with a count of 2, or
 // any other landing side, _status_judging runs.
 if (_trickcount_currentpass()!=1 || !_landingside.equals("Before")) {
_status_judging();
 };
 // Validates only the new trick, passing its index and _skis value; the set totals follow so they
 // include it.
 _validate_onetrick(_trickcount_currentpass(),_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._skis);
_totals_calculate();
return "Trick_New";
}
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: {
clspdpass _p1 = _passes[_pass_active];
// On the review path the trick gets no explicit _points_set call; its flip points below are read
// from whatever _points already holds.
_p1._trick_add("",_thetrick,_landing,_rspeed,_turns,false,_creditjudge,_landingside,_ui);
 if (_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._skis==1) {
_lists_rulesused_1.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(""));
if (_lists_ruletricks_1.ContainsKey((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum))) {
List _ltricks = new List();
_ltricks = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lists_ruletricks_1.Get((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum)))));
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_1.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
}
else {
List _ltricks = new List();
_ltricks.Initialize();
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_1.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
};
}
else {
_lists_rulesused_2.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(""));
if (_lists_ruletricks_2.ContainsKey((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum))) {
List _ltricks = new List();
_ltricks = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lists_ruletricks_2.Get((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum)))));
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_2.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
}
else {
List _ltricks = new List();
_ltricks.Initialize();
_trickidentifier _trickid = new _trickidentifier();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickNum = _trickcount_currentpass();
_ltricks.Add((Object)(_trickid));
 
_lists_ruletricks_2.Put((Object)(_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum),(Object)(_ltricks.getObject()));
};
}
;
 if (_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._isflip()) {
_tricklisttype _trickid = new _tricklisttype();
_trickid.Initialize();
_trickid.PassNum = _pass_active;
_trickid.TrickIdx = _trickcount_currentpass();
_trickid.Code = _passes[_pass_active]._tricks[_trickcount_currentpass()]._rcode();
_trickid.Points = _passes[_pass_active]._tricks[_trickcount_currentpass()]._points[(int)(Double.parseDouble(_mode._enum_points.TRICK))];
_trickid.Credit = _creditjudge;
_lists_flips.Add((Object)(_trickid));
 
_pdset_flipcount++;
 };
_validate_onetrick(_trickcount_currentpass(),_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._skis);
_totals_calculate();
// The review path also recomputes the active pass's totals after the set totals.
_passes[_pass_active]._totals_calculate();
return "Trick_New";
}
default: {
// Logs the rejected status and returns without touching any pass or index.
Common.LogImpl("628049554","[Trick_Add] Invalid Status: "+_pdset_status,0);
return "Status_Error";
}
}
}
/**
 * A trick number of 0 or less does nothing and still returns "". Otherwise the rule maps are
 * rebuilt in full after the pass changes, rather than having entries removed one by one.
 */
public String  _trick_delete(int  _tricknum,boolean  _ui) throws Exception{
 if (_tricknum>0) {
_passes[_pass_active]._trick_delete(_tricknum);
 _passes[_pass_active]._validate_setpositions();
_ruletricks_rebuildall();
_validate_all();
_totals_calculate();
 };
return "";
}
/**
 * Removes the active pass's last trick. Its rule number and _skis must be read first, because
 * afterwards the current trick count no longer names it.
 */
public String  _trick_delete_last() throws Exception{
String _rulenum = "";
List _ltricks = null;
int _i = 0;
_trickidentifier _trickid = null;
// an empty pass has no last trick to delete
if (_trickcount_currentpass()==0) { 
if (true) return "";};
_rulenum = _passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._rulenum;
 if (_passes[_pass_active]._tricks[_trickcount_currentpass()]._basetrick._skis==1) {
_ltricks = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lists_ruletricks_1.Get((Object)(_rulenum)))));
 }else {
_ltricks = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_lists_ruletricks_2.Get((Object)(_rulenum)))));
 };
 // Get returns nothing for a rule with no stored list, which leaves the wrapper uninitialised, so
 // the removal loop is skipped.
 if (_ltricks.IsInitialized()) {
_i = 0;
 // drop the entries that point at the trick being deleted; the index only advances past kept entries
 while (_i<_ltricks.getSize()) {
_trickid = (_trickidentifier)(_ltricks.Get(_i));
if (_trickid.PassNum==_pass_active && _trickid.TrickNum==_trickcount_currentpass()) {
_ltricks.RemoveAt(_i);
 }else {
_i = _i+1;
 };
 }
;
 };
// The pass deletes its trick only after the identifiers are pruned; the maps are then rebuilt from
// the pass anyway.
_passes[_pass_active]._trick_delete_last();
_passes[_pass_active]._validate_setpositions();
_ruletricks_rebuildall();
_validate_all();
_totals_calculate();
return "";
}
/**
 * Picks which of the pass's three stored indexes counts as selected, based on the status: "New"
 * and the committed or loading states use the selected index, the live states use the live index,
 * and the review states use the review index. Any other status gives -1.
 */
public int  _trick_index_selected() throws Exception{
switch (BA.switchObjectToInt(_pdset_status,"New","Running","AtStart","Building","Judging","ReviewingAuto","ReviewingAutoEdit","ReviewingAutoEdit","ReviewingAutoDone","ReviewingInvalid","ReviewingWaitJudge","ReviewingCommitReady","Editing-Reviewing","EfficiencyReview","Committed","Loading","Loaded")) {
case 0: {
return _passes[_pass_active]._trick_index_selected;
}
case 1: 
case 2: 
case 3: 
case 4: {
return _passes[_pass_active]._trick_index_live;
}
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: {
return _passes[_pass_active]._trick_index_review;
}
case 14: 
case 15: 
case 16: {
return _passes[_pass_active]._trick_index_selected;
}
default: {
return -1;
}
}
}
public int  _trick_index_selectedlast() throws Exception{
return _passes[_pass_active]._trick_index_selectedlast;
}
/**
 * Inserts a trick at position _tricknum in the active pass, reusing the capture sequence of the
 * trick that held that slot before the insert.
 */
public String  _trick_insert(clstrick  _thetrick,String  _landing,int  _creditjudge,String  _prevmanual,boolean  _fast,int  _tricknum) throws Exception{
int _capturesequence = 0;
 // Read before _trick_insert, so the value comes from the trick that occupied _tricknum before the
 // insert.
 _capturesequence = _passes[_pass_active]._tricks[_tricknum]._capturesequence;
_passes[_pass_active]._trick_insert(_tricknum);
// Replaced with the PD_CREDIT value from the credit enum; the caller's judge credit is written
// separately on the next line.
_passes[_pass_active]._trick_replace(_tricknum,_capturesequence,_thetrick,_landing,(int)(Double.parseDouble(_mode._enum_credit.PD_CREDIT)),"",_fast);
_passes[_pass_active]._tricks[_tricknum]._credit_judge = _creditjudge;
 // The inserted trick spans the gap between its neighbours, in both frame and ms rows. As the
 // first trick it starts at the start position's LAST timing; otherwise it starts at the previous
 // trick's LAST. It always ends at the next trick's FIRST. Example: previous LAST frame 120 and
 // next FIRST frame 180 give FIRST 120 and LAST 180.
 if (_tricknum==1) {
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))] = _passes[_pass_active]._position_start._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))];
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))] = _passes[_pass_active]._position_start._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))];
// Reads _tricknum+1, so a trick must follow the insert point.
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))] = _passes[_pass_active]._tricks[_tricknum+1]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))];
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))] = _passes[_pass_active]._tricks[_tricknum+1]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))];
 }else {
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))] = _passes[_pass_active]._tricks[_tricknum-1]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))];
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))] = _passes[_pass_active]._tricks[_tricknum-1]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))];
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))] = _passes[_pass_active]._tricks[_tricknum+1]._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))];
_passes[_pass_active]._tricks[_tricknum]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))] = _passes[_pass_active]._tricks[_tricknum+1]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))];
 };
// Timing is reprocessed from the reused capture sequence only after both timing boundaries are
// set.
_passes[_pass_active]._trick_timing_process_multiple_fromcapturesequence(_capturesequence);
 _passes[_pass_active]._validate_setpositions();
// The rule maps are rebuilt before _validate_all runs.
_ruletricks_rebuildall();
_validate_all();
return "";
}

	/*
	 * Holds a trick set split into numbered passes and routes every edit to the pass chosen by
	 * _pass_active through clspdpass. Edits such as insert, replace, credit changes and rebuilds from
	 * a code string change that pass and then rerun validation and totals. _validate_all runs points,
	 * status reset, positional, repeat, flip, timing and reverse checks in a fixed order and then
	 * totals. _validate_onetrick is a narrower run for a single trick. Tricks are addressed from index
	 * 1, and _lists_flips holds entries from both passes so the flip limit is checked across the whole
	 * set.
	 */
/**
 * Inserts the instance at its own _trickindex in the active pass and returns that index. The
 * capture sequence is read before the insert, so it comes from the trick that was at that index
 * before it shifted up.
 */
public int  _trick_insert_frominstance(clspdtrickinstance _instance) throws Exception{
int _i = 0;
int _capturesequence = 0;
_i = _instance._trickindex;
_capturesequence = _passes[_pass_active]._tricks[_i]._capturesequence;
_passes[_pass_active]._trick_insert(_i);
_passes[_pass_active]._trick_replace_instance(_i,_instance);
if (_i<_passes[_pass_active]._trickcount) {
 //the inserted trick takes over the timing of the trick that was shifted behind it
_passes[_pass_active]._tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _passes[_pass_active]._tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
_passes[_pass_active]._tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _passes[_pass_active]._tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
_passes[_pass_active]._tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _passes[_pass_active]._tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
_passes[_pass_active]._tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _passes[_pass_active]._tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
// Reprocesses timing for the capture sequence saved before the insert, so the shifted trick's
// group is retimed with the new trick in it.
_passes[_pass_active]._trick_timing_process_multiple_fromcapturesequence(_capturesequence);
 };
// _validate_all already ends with _totals_calculate, so totals are computed twice here.
_validate_all();
_totals_calculate();
if (true) return _i;
return 0;
}
/**
 * Positions are reset on the pass before the rule tricks are rebuilt and validation runs, so both
 * work on the new sequence.
 */
public String  _trick_replace(int _index,int _numbertoinsert,clstrick _trick,String _position_end,int _credit,String _notes,boolean _review_required,boolean _rebuildruletricks) throws Exception{
_passes[_pass_active]._trick_replace(_index,_numbertoinsert,_trick,_position_end,_credit,_notes,_review_required);
_passes[_pass_active]._validate_setpositions();
if (_rebuildruletricks) {
_ruletricks_rebuildall();
 };
_validate_all();
if (true) return "";
return "";
}
/**
 * Ignores all of its arguments and only reruns _validate_all.
 */
public String  _trick_update(clstrick _trick,String _position_end,int _credit) throws Exception{
_validate_all();
if (true) return "";
return "";
}
/**
 * An index of 0 or below does nothing. "KeepExisting" keeps the judge already stored in the
 * trick's JUDGE error slot. After the update, only this trick is revalidated, using its base
 * trick's skis, and then totals are computed.
 */
public String  _trick_update_credit(int _trickindex,int _credit,String _assignedjudge) throws Exception{
if (_trickindex>0) {
if ((_assignedjudge).equals("KeepExisting")) {
_assignedjudge = _passes[_pass_active]._tricks[_trickindex]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))];
 };
_passes[_pass_active]._trick_update_credit(_trickindex,_credit,_assignedjudge);
_validate_onetrick(_trickindex,_passes[_pass_active]._tricks[_trickindex]._basetrick._skis);
_totals_calculate();
 };
if (true) return "";
return "";
}
/**
 * Same guard and revalidation as _trick_update_credit, without a judge argument.
 */
public String  _trick_update_credit_predictivereview(int _trickindex) throws Exception{
if (_trickindex>0) {
_passes[_pass_active]._trick_update_credit_predictivereview(_trickindex);
_validate_onetrick(_trickindex,_passes[_pass_active]._tricks[_trickindex]._basetrick._skis);
_totals_calculate();
 };
if (true) return "";
return "";
}
public int  _trickcount_currentpass() throws Exception{
if (_pass_active<1 || _passes[_pass_active]== null) { 
if (true) return (int) (0);
 }else {
if (true) return _passes[_pass_active]._trickcount;
 };
return 0;
}
/**
 * Reads passes 1 and 2 with no null check, unlike _trickcount_currentpass.
 */
public int  _trickcount_total() throws Exception{
if (true) return (int) (_passes[1]._trickcount+_passes[2]._trickcount);
return 0;
}
/**
 * Walks candidates upward from the pass's review cursor and returns the first trick that needs
 * review and is not yet reviewed, or -1. Forward uses offsets 0..n-1, so the cursor trick itself
 * comes first. Otherwise offsets 1..n are used, so the cursor trick comes last. With n=5 and
 * cursor 4: forward checks 4,5,1,2,3, and the other direction checks 5,1,2,3,4. The cursor is not
 * moved to the result.
 */
public int  _trickreview_findnextreviewtrick(boolean _forward) throws Exception{
boolean _foundnext = false;
int _num = 0;
int _loopfrom = 0;
int _loopto = 0;
int _candidate = 0;
int _i = 0;
_foundnext = Common.False;
_num = (int) (-1);
if (_forward) {
_loopfrom = (int) (0);
_loopto = (int) (_trickcount_currentpass()-1);
 }else {
_loopfrom = (int) (1);
_loopto = _trickcount_currentpass();
 };
// A cursor of 0 is set to 1 and saved, so candidates stay within 1..n.
if (_passes[_pass_active]._trick_index_review==0) {
_passes[_pass_active]._trick_index_review = (int) (1);
 };
for (_i = _loopfrom; _i <= _loopto; _i++) {
if (Common.Not(_foundnext)) {
 //wrap around past the last trick of the pass
if ((_passes[_pass_active]._trick_index_review+_i)>_trickcount_currentpass()) {
// Example: cursor 4 plus offset 3 is 7, which is above 5 tricks, so the candidate is 2.
_candidate = (int) ((_passes[_pass_active]._trick_index_review+_i)-_trickcount_currentpass());
 }else {
_candidate = (int) (_passes[_pass_active]._trick_index_review+_i);
 };
if (_passes[_pass_active]._tricks[_candidate]._review_required && Common.Not(_passes[_pass_active]._tricks[_candidate]._reviewed)) {
_foundnext = Common.True;
_num = _candidate;
 };
 };
 }
if (_foundnext) {
Common.LogImpl("631785002","[clsSet][TrickReview_FindNextReviewTrick] Review Trick "+BA.NumberToString(_num)+" _ "+_passes[_pass_active]._tricks[_num]._rcode(),0);
 }else {
Common.LogImpl("631785005","[clsSet][TrickReview_FindNextReviewTrick] No Reviews Outstanding",0);
_num = (int) (-1);
 };
if (true) return _num;
return 0;
}
/**
 * Replaces a span of tricks in the active pass with the single trick for a code. For "C,3,2" the
 * loop runs i=4 then 3: trick 4 is deleted and trick 3 is replaced. Working from the high end
 * keeps the lower indices valid while deleting.
 */
public String  _tricks_rebuild(String _tricksets) throws Exception{
String _ic = "";
String[] _ti = null;
int _start = 0;
int _count = 0;
int _i = 0;
clstrick _trickplaceholder = null;
_ti = new String[(int) (0)];
Arrays.fill(_ti,"");
 //format: code,start,span
_ti = Regex.Split(",",_tricksets);
_ic = _ti[(int) (0)];
_start = (int)(Double.parseDouble(_ti[(int) (1)]));
_count = (int)(Double.parseDouble(_ti[(int) (2)]));
Common.LogImpl("628639246","[Tricks_Rebuild] "+_ic+" Start: "+BA.NumberToString(_start)+" Span: "+BA.NumberToString(_count),0);
 //the first trick of the span is replaced, the rest are deleted from the end
{
final int step7 = -1;
final int limit7 = _start;
_i = (int) (_start+_count-1) ;
for (;_i >= limit7 ;_i = _i + step7 ) {
if (_i==_start) {
_trickplaceholder = new clstrick();
// The new trick is built with the skis of the trick it replaces. Because _trick_replace is called
// with rebuild set, the rule tricks are rebuilt.
_trickplaceholder = _starter._et_basetricklist._trickfromiwwfcode(_ic,_passes[_pass_active]._tricks[_start]._basetrick._skis);
_trick_replace(_start,(int) (0),_trickplaceholder,_trickplaceholder._position_end,(int) (Double.parseDouble(_mode._enum_credit.PD_CREDIT)),"",Common.False,Common.True);
 }else {
_trick_delete(_i,Common.True);
 };
 }
};
_check_for_invalid_reverses();
// The guard start<trickcount ensures start+1 exists. A following trick with the same base code as
// the new one is marked as its reverse.
if (_start>0 && _start<_passes[_pass_active]._trickcount && (_passes[_pass_active]._tricks[_start]._basetrick._code).equals(_passes[_pass_active]._tricks[(int) (_start+1)]._basetrick._code)) {
_passes[_pass_active]._tricks[(int) (_start+1)]._isreverse = Common.True;
 };
// Covers a reverse split by a turn. If the new trick is a 180, the next one is a reversing 180,
// and the trick two later has the same code, that trick is marked as the reverse.
// start<trickcount-1 keeps start+2 in range.
if (_start>0 && _start<_passes[_pass_active]._trickcount-1 && _passes[_pass_active]._tricks[_start]._basetrick._is180() && _passes[_pass_active]._tricks[(int) (_start+1)]._basetrick._is180_forreverse() && (_passes[_pass_active]._tricks[_start]._basetrick._code).equals(_passes[_pass_active]._tricks[(int) (_start+2)]._basetrick._code)) {
_passes[_pass_active]._tricks[(int) (_start+2)]._isreverse = Common.True;
 };
if (true) return "";
return "";
}
/**
 * Points are set before the status reset and the checks, the declared-positional error is cleared
 * before positional runs, and totals come last so they see the final error state.
 */
public String  _validate_all() throws Exception{
 //timestamps around each step; the values are not used
DateTime.getNow();
_points_set();
DateTime.getNow();
_validate_statusreset();
DateTime.getNow();
DateTime.getNow();
DateTime.getNow();
DateTime.getNow();
_validate_declaredpositional();
_validate_positional();
DateTime.getNow();
DateTime.getNow();
_validate_repeats();
DateTime.getNow();
DateTime.getNow();
_validate_flips();
DateTime.getNow();
DateTime.getNow();
_validate_timing();
DateTime.getNow();
DateTime.getNow();
_validate_reverses();
DateTime.getNow();
DateTime.getNow();
_totals_calculate();
if (true) return "";
return "";
}
/**
 * Only clears trick 1's declared-positional error. It indexes trick 1 without checking the trick
 * count.
 */
public String  _validate_declaredpositional() throws Exception{
_passes[_pass_active]._tricks[1]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.DECLAREDPOSITIONAL))] = "";
if (true) return "";
return "";
}
/**
 * Every trick except the last that the judge marked as a fall is changed to no credit.
 */
public String  _validate_fallonlyonlast() throws Exception{
int _i = 0;
{
final int limit1 = _trickcount_currentpass();
for (_i = 1; _i <= limit1; _i++) {
 //a fall only counts on the last trick of the pass
if (_i<_trickcount_currentpass()) {
if (_passes[_pass_active]._tricks[_i]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_FALL)) {
_passes[_pass_active]._tricks[_i]._credit_judge = (int) (Double.parseDouble(_mode._enum_credit.PD_NOCREDIT));
 };
 };
 }
};
if (true) return "";
return "";
}
/**
 * SortType with false sorts by Points in descending order, so the highest-scoring flips are
 * counted first across both passes. Only flips with final credit, review or flip-count status are
 * counted, so a flip flagged by an earlier run still counts.
 * From the seventh on, each gets a FLIPCOUNT error, so eight credited flips give "Flip 7" and
 * "Flip 8". This method only sets these errors and never clears them. It returns true when a
 * flagged flip is in a pass other than the active one.
 */
public boolean  _validate_flips() throws Exception{
int _flipcount = 0;
boolean _otherpasschanged = false;
int _i = 0;
_tricklisttype _flip = null;
_otherpasschanged = Common.False;
_lists_flips.SortType("Points",Common.False);
{
final int limit1 = (int) (_lists_flips.getSize()-1);
for (_i = 0; _i <= limit1; _i++) {
_flip = (_tricklisttype) _lists_flips.Get(_i);
if (_passes[_flip.PassNum]._tricks[_flip.TrickIdx]._credit_final!=Double.parseDouble(_mode._enum_credit.PD_CREDIT) && _passes[_flip.PassNum]._tricks[_flip.TrickIdx]._credit_final!=Double.parseDouble(_mode._enum_credit.PD_REVIEW) && _passes[_flip.PassNum]._tricks[_flip.TrickIdx]._credit_final!=Double.parseDouble(_mode._enum_credit.PD_FLIPCOUNT)) {
continue;
 };
_flipcount++;
if (_flipcount>6) {
_passes[_flip.PassNum]._tricks[_flip.TrickIdx]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT))] = "Flip "+BA.NumberToString(_flipcount);
if (_flip.PassNum!=_pass_active) {
_otherpasschanged = Common.True;
 };
 };
 }
};
if (true) return _otherpasschanged;
return false;
}
/**
 * Unlike _validate_all, positions are reset on the pass instead of the status reset, positional
 * and repeat checks are limited to this trick and its rule number with the given skis, flips,
 * timing and reverses still run across the pass, and totals are left to the caller.
 */
public String  _validate_onetrick(int _trickindex,int _skis) throws Exception{
boolean _otherpasschanged = false;
_otherpasschanged = Common.False;
 //timestamps around each step; the values are not used
DateTime.getNow();
_points_set();
DateTime.getNow();
_passes[_pass_active]._validate_setpositions();
DateTime.getNow();
DateTime.getNow();
_validate_declaredpositional();
_validate_positional_onetrick(_trickindex);
DateTime.getNow();
DateTime.getNow();
if (_validate_repeats_onerule(_passes[_pass_active]._tricks[_trickindex]._basetrick._rulenum,_skis)) {
_otherpasschanged = Common.True;
 };
DateTime.getNow();
DateTime.getNow();
if (_validate_flips()) {
_otherpasschanged = Common.True;
 };
DateTime.getNow();
DateTime.getNow();
_validate_timing();
DateTime.getNow();
DateTime.getNow();
_validate_reverses();
DateTime.getNow();
DateTime.getNow();
if (true) return "";
return "";
}
/**
 * With no tricks, nothing is cleared or checked. Trick 1 is compared with the pass's start
 * position. The codes S and TS, and an empty start position, never get an error.
 */
public String  _validate_positional() throws Exception{
int _i = 0;
if (_passes[_pass_active]._trickcount>0) {
// Clearing first removes a stale error when the sequence now fits.
_passes[_pass_active]._tricks[1]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "";
 //the first trick is checked against the start position of the pass
if (!(_passes[_pass_active]._tricks[1]._basetrick._code).equals("S") && !(_passes[_pass_active]._tricks[1]._basetrick._code).equals("TS") && !(_passes[_pass_active]._tricks[1]._basetrick._position_start).equals("") && !(_passes[_pass_active]._tricks[1]._basetrick._position_start).equals(_passes[_pass_active]._position_start._pos_end)) {
_passes[_pass_active]._tricks[1]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "Should Start "+_passes[_pass_active]._position_start._pos_end;
 };
{
final int limit3 = _trickcount_currentpass();
// From trick 2 on, each trick's start position must equal the previous trick's end position. Each
// trick's error is cleared first.
for (_i = 2; _i <= limit3; _i++) {
_passes[_pass_active]._tricks[_i]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "";
if (!(_passes[_pass_active]._tricks[_i]._basetrick._code).equals("S") && !(_passes[_pass_active]._tricks[_i]._basetrick._code).equals("TS")) {
 //after an "X" end no positional error is set
if ((_passes[_pass_active]._tricks[(int) (_i-1)]._basetrick._position_end).equals("X")) {
if (!(_passes[_pass_active]._tricks[_i]._basetrick._position_start).equals("F")) {}
 }else if (!(_passes[_pass_active]._tricks[_i]._basetrick._position_start).equals(_passes[_pass_active]._tricks[(int) (_i-1)]._basetrick._position_end)) {
_passes[_pass_active]._tricks[_i]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "Should Start "+_passes[_pass_active]._tricks[(int) (_i-1)]._basetrick._position_end;
 };
 };
 }
};
 };
if (true) return "";
return "";
}

	/*
	 * Validates the tricks recorded for two passes. It checks each trick's start position against the
	 * previous trick's end, and it flags repeated tricks of the same rule across both passes. Both
	 * methods read and write the shared _passes array, whose tricks are indexed from 1. Each trick's
	 * _trick_error array holds one string per error kind, and an empty string means no error.
	 * Positional checking works on the pass chosen by _pass_active, one trick per call, while repeat
	 * checking always scans passes 1 and 2 and takes its rule numbers from the two rules-used maps.
	 */
// Checks that the trick starts where the previous trick ended (the first trick: where the pass starts).
// Tricks coded "S" or "TS" are not checked.
public String  _validate_positional_onetrick(int _inttrick) throws Exception{
// Clears the POSITIONAL slot first so that a trick which now passes loses an error left by an
// earlier call; the enum constant is a string, parsed to a double and cast to the array index.
_passes[_pass_active]._tricks[_inttrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "";
// Trick 1 has no predecessor, so it is compared with the end position stored for the start of the
// pass.
if (_inttrick==1) { 
// An empty start position on trick 1 skips the check entirely.
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._code.equals("S") == false && _passes[_pass_active]._tricks[_inttrick]._basetrick._code.equals("TS") == false && _passes[_pass_active]._tricks[(int) (1)]._basetrick._position_start.equals("") == false && _passes[_pass_active]._tricks[(int) (1)]._basetrick._position_start.equals(_passes[_pass_active]._position_start._pos_end) == false) { 
// The message names the position the pass starts in.
_passes[_pass_active]._tricks[(int) (1)]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "Should Start "+_passes[_pass_active]._position_start._pos_end;
 };
 }else {
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._code.equals("S") == false && _passes[_pass_active]._tricks[_inttrick]._basetrick._code.equals("TS") == false) { 
// After a previous end of "X" only a start of "B" raises an error. For example, "X" then "B" gives
// "Should Start F", while "X" then "F" gives no error.
if (_passes[_pass_active]._tricks[(int) (_inttrick-1)]._basetrick._position_end.equals("X")) { 
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._position_start.equals("B")) { 
_passes[_pass_active]._tricks[_inttrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "Should Start F";
 };
 }else {
// Otherwise the start must equal the previous end exactly; "F" followed by a start of "B" is
// flagged. Unlike trick 1, an empty start is not exempt here.
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._position_start.equals(_passes[_pass_active]._tricks[(int) (_inttrick-1)]._basetrick._position_end) == false) { 
_passes[_pass_active]._tricks[_inttrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "Should Start "+_passes[_pass_active]._tricks[(int) (_inttrick-1)]._basetrick._position_end;
 };
 };
 };
 };
// The result is always empty; the outcome lives only in the trick's POSITIONAL slot.
return "";
}
// Marks repeated tricks of the same rule number over both passes with "rpt" in their REPEAT error slot.
public String  _validate_repeats() throws Exception{
// _i and _j drive the logDone search, _i1 and _j1 drive the marking loops, and _i1 also briefly
// holds the index of a reversed-from trick.
int _k = 0;
String _currentrulenum = "";
boolean _logdone = false;
int _i = 0;
int _j = 0;
int _i1 = 0;
int _j1 = 0;
// rules of lists_RulesUsed_1, matched against tricks with Skis = 1
{
final int step6 = 1;
// An empty map gives a limit of -1, so no rule is processed.
final int limit6 = (int) (_lists_rulesused_1.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit6 ;_k = _k + step6 ) {
_currentrulenum = BA.ObjectToString(_lists_rulesused_1.GetKeyAt(_k));
_logdone = __c.False;
// logDone: a credited forward trick of this rule was reversed, and the trick it reverses counts without timing error
{
final int step10 = 1;
// Passes 1 and 2 are fixed and do not depend on _pass_active.
final int limit10 = (int) (2);
_i = (int) (1) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// Once logDone is set, the remaining iterations still run but change nothing.
if (_logdone==__c.False) { 
{
final int step11 = 1;
final int limit11 = (int) (_passes[_i]._trickcount);
_j = (int) (1) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
if (_passes[_i]._tricks[_j]._basetrick._skis==1) { 
if (_logdone==__c.False) { 
if (_passes[_i]._tricks[_j]._basetrick._rulenum.equals(_currentrulenum)) { 
if (_passes[_i]._tricks[_j]._isreverse==__c.False) { 
if (_passes[_i]._tricks[_j]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT)) { 
if (_passes[_i]._tricks[_j]._reverse_status.equals(BA.ObjectToString("Reversed"))) { 
// _reverse_of_sequence is a trick index looked up in the same pass as trick _j.
_i1 = _passes[_i]._tricks[_j]._reverse_of_sequence;
if (_passes[_i]._tricks[_i1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i]._tricks[_i1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i]._tricks[_i1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
_logdone = __c.True;
 };
 };
 };
 };
 };
 };
 };
 };
 }
 };
 };
 }
 };
// The two branches differ in how timing errors count. Here a trick with a TIMING error still gets
// "rpt" once the first clean trick has been seen. In the else branch it is ignored. For example,
// rule R forward, credited and clean in pass 1, then credited with a timing error in pass 2: this
// branch marks the pass 2 trick, and the else branch does not.
if (_logdone==__c.True) { 
// True until the first counted forward / reverse trick of this rule has been seen
boolean _isfwd_1st3rd = __c.True;
boolean _isrev_1st3rd = __c.True;
{
final int step38 = 1;
final int limit38 = (int) (2);
_i1 = (int) (1) ;
for (;_i1 <= limit38 ;_i1 = _i1 + step38 ) {
{
final int step39 = 1;
final int limit39 = (int) (_passes[_i1]._trickcount);
_j1 = (int) (1) ;
for (;_j1 <= limit39 ;_j1 = _j1 + step39 ) {
if (_passes[_i1]._tricks[_j1]._basetrick._skis==1) { 
if (_passes[_i1]._tricks[_j1]._basetrick._rulenum.equals(_currentrulenum)) { 
if (_passes[_i1]._tricks[_j1]._isreverse==__c.False) { 
// The first counted forward trick with an empty TIMING slot ends the free window and is itself
// left unmarked. Counted tricks before it that have a timing error are not marked either.
if (_isfwd_1st3rd==__c.True) { 
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
_isfwd_1st3rd = __c.False;
 };
 };
 }else {
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
// Writes "rpt" over the slot; this method never clears a REPEAT slot.
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 };
 };
 }else {
// Reverse tricks are tracked separately, so a trick and its reverse never count as repeats of each
// other.
if (_isrev_1st3rd==__c.True) { 
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
_isrev_1st3rd = __c.False;
 };
 };
 }else {
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 };
 };
 };
 };
 };
 }
 };
 }
 };
 }else {
// index of the first counted forward / reverse trick of this rule, 0 while none
int _isfwd_1st3rd = 0;
int _isrev_1st3rd = 0;
{
final int step77 = 1;
final int limit77 = (int) (2);
_i1 = (int) (1) ;
for (;_i1 <= limit77 ;_i1 = _i1 + step77 ) {
{
final int step78 = 1;
final int limit78 = (int) (_passes[_i1]._trickcount);
_j1 = (int) (1) ;
for (;_j1 <= limit78 ;_j1 = _j1 + step78 ) {
if (_passes[_i1]._tricks[_j1]._basetrick._skis==1) { 
if (_passes[_i1]._tricks[_j1]._basetrick._rulenum.equals(_currentrulenum)) { 
// Only credited or review tricks with an empty TIMING slot take part, so a trick with a timing
// error is neither the first nor marked.
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
if (_passes[_i1]._tricks[_j1]._isreverse==__c.False) { 
if (_isfwd_1st3rd>0) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 }else {
_isfwd_1st3rd = _j1;
 };
 }else {
if (_isrev_1st3rd>0) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 }else {
_isrev_1st3rd = _j1;
 };
 };
 };
 };
 };
 };
 }
 };
 }
 };
 };
 }
 };
// rules of lists_RulesUsed_2, matched against tricks with Skis = 2
{
// Repeats the same two-phase procedure for two-ski tricks; only the Skis test and the map differ.
final int step106 = 1;
final int limit106 = (int) (_lists_rulesused_2.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit106 ;_k = _k + step106 ) {
_currentrulenum = BA.ObjectToString(_lists_rulesused_2.GetKeyAt(_k));
_logdone = __c.False;
{
final int step110 = 1;
final int limit110 = (int) (2);
_i = (int) (1) ;
for (;_i <= limit110 ;_i = _i + step110 ) {
if (_logdone==__c.False) { 
{
final int step111 = 1;
final int limit111 = (int) (_passes[_i]._trickcount);
_j = (int) (1) ;
for (;_j <= limit111 ;_j = _j + step111 ) {
if (_passes[_i]._tricks[_j]._basetrick._skis==2) { 
if (_logdone==__c.False) { 
if (_passes[_i]._tricks[_j]._basetrick._rulenum.equals(_currentrulenum)) { 
if (_passes[_i]._tricks[_j]._isreverse==__c.False) { 
if (_passes[_i]._tricks[_j]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT)) { 
if (_passes[_i]._tricks[_j]._reverse_status.equals(BA.ObjectToString("Reversed"))) { 
_i1 = _passes[_i]._tricks[_j]._reverse_of_sequence;
// As in the one-ski search, the reversed-from trick needs full credit and an empty TIMING slot
// before logDone is set.
if (_passes[_i]._tricks[_i1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i]._tricks[_i1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i]._tricks[_i1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
_logdone = __c.True;
 };
 };
 };
 };
 };
 };
 };
 };
 }
 };
 };
 }
 };
if (_logdone==__c.True) { 
boolean _isfwd_1st3rd = __c.True;
boolean _isrev_1st3rd = __c.True;
{
final int step138 = 1;
final int limit138 = (int) (2);
_i1 = (int) (1) ;
for (;_i1 <= limit138 ;_i1 = _i1 + step138 ) {
{
final int step139 = 1;
final int limit139 = (int) (_passes[_i1]._trickcount);
_j1 = (int) (1) ;
for (;_j1 <= limit139 ;_j1 = _j1 + step139 ) {
if (_passes[_i1]._tricks[_j1]._basetrick._skis==2) { 
if (_passes[_i1]._tricks[_j1]._basetrick._rulenum.equals(_currentrulenum)) { 
if (_passes[_i1]._tricks[_j1]._isreverse==__c.False) { 
if (_isfwd_1st3rd==__c.True) { 
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
_isfwd_1st3rd = __c.False;
 };
 };
 }else {
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 };
 };
 }else {
if (_isrev_1st3rd==__c.True) { 
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
_isrev_1st3rd = __c.False;
 };
 };
 }else {
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 };
 };
 };
 };
 };
 }
 };
 }
 };
 }else {
int _isfwd_1st3rd = 0;
int _isrev_1st3rd = 0;
{
final int step177 = 1;
final int limit177 = (int) (2);
_i1 = (int) (1) ;
for (;_i1 <= limit177 ;_i1 = _i1 + step177 ) {
{
final int step178 = 1;
final int limit178 = (int) (_passes[_i1]._trickcount);
_j1 = (int) (1) ;
for (;_j1 <= limit178 ;_j1 = _j1 + step178 ) {
if (_passes[_i1]._tricks[_j1]._basetrick._skis==2) { 
if (_passes[_i1]._tricks[_j1]._basetrick._rulenum.equals(_currentrulenum)) { 
if (_passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i1]._tricks[_j1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
if (_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) { 
if (_passes[_i1]._tricks[_j1]._isreverse==__c.False) { 
if (_isfwd_1st3rd>0) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 }else {
_isfwd_1st3rd = _j1;
 };
 }else {
if (_isrev_1st3rd>0) { 
_passes[_i1]._tricks[_j1]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
 }else {
_isrev_1st3rd = _j1;
 };
 };
 };
 };
 };
 };
 }
 };
 }
 };
 };
 }
 };
// Always returns an empty string; results are only the "rpt" marks left in the REPEAT slots.
return "";
}

	/*
	 * Marks repeated tricks within one rule by writing the REPEAT slot of each trick's error array in
	 * the shared _passes data. The two rule-trick maps give, per rule name, the (pass, trick)
	 * positions to inspect: one map for one-ski tricks, the other for two-ski tricks. Each list is
	 * handled in its own block with the same logic. A block first checks whether the rule has a
	 * credited forward trick with a credited, timing-clean reverse, then picks one of two marking
	 * schemes. The result is true only when a repeat was marked against a different pass.
	 */
/**
 * _rulename keys both maps. On any exception the error is logged and false is returned, so false
 * does not prove there was no cross-pass repeat, and marks written before the failure stay in
 * place.
 */
public boolean  _validate_repeats_onerule(String _rulename,int _ruletype) throws Exception{
try {
boolean _returncode = false;
//-- tricks of the rule on one ski
List _ruletricks = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _lists_ruletricks_1.Get(_rulename));
//-- look for a credited forward trick whose reverse is credited without timing error
int _foundreversed = 0;
// First scan: sets the flag when a forward trick, credited or under review, has reverse_status
// "Reversed" and its reverse is also credited or under review with an empty TIMING slot; once set,
// later entries are not tested.
if (_ruletricks.IsInitialized()) {
int _size = _ruletricks.getSize();
for (int _i = 0; _i < _size; _i++) {
_trickidentifier _thistrick = (_trickidentifier) _ruletricks.Get(_i);
int _pass = _thistrick.PassNum;
int _trick = _thistrick.TrickNum;
// The ski count is re-checked on every entry, so an entry with another ski count is ignored by all
// loops of this half.
if (_passes[_pass]._tricks[_trick]._basetrick._skis == 1) {
if (_foundreversed == 0) {
if (!_passes[_pass]._tricks[_trick]._isreverse) {
// _credit_judge is compared with the numeric values of the PD_CREDIT and PD_REVIEW constants;
// either one counts as credited throughout this method.
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._reverse_status.equals("Reversed")) {
// The reverse is looked up in the same pass as the forward trick, by its sequence index.
int _reversetrick = _passes[_pass]._tricks[_trick]._reverse_of_sequence;
if (_passes[_pass]._tricks[_reversetrick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_reversetrick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
// An empty string in the TIMING slot means the trick has no timing error.
if (_passes[_pass]._tricks[_reversetrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
_foundreversed = 1;
}
}
}
}
}
}
}
}
}
// With a valid pair, the first credited, timing-clean forward and the first such reverse are kept.
// Every later credited trick of the same direction becomes "rpt", even with a timing error.
// Example: forward A (timing error), B (clean), C (credited) gives A unmarked, B kept, C "rpt".
if (_foundreversed == 1) {
//-- first credited forward and first credited reverse count, later credited ones are repeats
int _firstforward = 1;
int _firstreverse = 1;
if (_ruletricks.IsInitialized()) {
int _size = _ruletricks.getSize();
for (int _i = 0; _i < _size; _i++) {
_trickidentifier _thistrick = (_trickidentifier) _ruletricks.Get(_i);
int _pass = _thistrick.PassNum;
int _trick = _thistrick.TrickNum;
if (_passes[_pass]._tricks[_trick]._basetrick._skis == 1) {
// Cleared before deciding, so a mark left by an earlier run does not survive on a trick that no
// longer qualifies.
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
if (!_passes[_pass]._tricks[_trick]._isreverse) {
// Until the kept forward is found, credited forwards with a timing error are passed over without a
// mark.
if (_firstforward == 1) {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
_firstforward = 0;
}
}
} else {
// Uncredited tricks after the kept one keep the empty REPEAT slot set just above.
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
}
} else {
if (_firstreverse == 1) {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
_firstreverse = 0;
}
}
} else {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
}
}
}
}
}
} else {
//-- no valid reverse: mark repeats, noting the pass of the first one when it differs
int _forwardtrick = 0;
// _forwardtrick and _reversetrick hold the trick index of the kept forward and kept reverse, and
// serve as "found" flags through the > 0 tests.
int _reversetrick = 0;
// Pass of the kept forward trick; reverse repeats are also compared against it.
int _lastpass = 0;
if (_ruletricks.IsInitialized()) {
int _size = _ruletricks.getSize();
for (int _i = 0; _i < _size; _i++) {
_trickidentifier _thistrick = (_trickidentifier) _ruletricks.Get(_i);
int _pass = _thistrick.PassNum;
int _trick = _thistrick.TrickNum;
if (_passes[_pass]._tricks[_trick]._basetrick._skis == 1) {
// Only credited, timing-clean tricks take part in repeat marking in this scheme.
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
if (!_passes[_pass]._tricks[_trick]._isreverse) {
// Example: entries (1,3), (1,5), (2,4), all forward, credited and clean. (1,3) is kept, so
// _lastpass is 1 and _forwardtrick is 3; (1,5) in the same pass gets "rpt"; (2,4) gets "rpt P1"
// and sets the result to true.
if (_forwardtrick > 0) {
// The "rpt P" text names the pass of the kept forward trick, taken from _lastpass.
if (_pass != _lastpass) {
_returncode = true;
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt P" + BA.NumberToString(_lastpass);
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
_lastpass = _pass;
_forwardtrick = _trick;
}
} else if (_reversetrick > 0) {
if (_pass != _lastpass) {
_returncode = true;
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt P" + BA.NumberToString(_lastpass);
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
_reversetrick = _trick;
}
}
} else if (!_passes[_pass]._tricks[_trick]._isreverse) {
if (_forwardtrick == 0) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
}
} else if (_reversetrick == 0) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
}
}
}
}
}
//-- tricks of the rule on two skis
List _ruletricks2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _lists_ruletricks_2.Get(_rulename));
// Second half: the same two-step logic for the two-ski list, filtered on _skis == 2; both halves
// write to the same _returncode.
int _foundreversed2 = 0;
if (_ruletricks2.IsInitialized()) {
int _size = _ruletricks2.getSize();
for (int _i = 0; _i < _size; _i++) {
_trickidentifier _thistrick = (_trickidentifier) _ruletricks2.Get(_i);
int _pass = _thistrick.PassNum;
int _trick = _thistrick.TrickNum;
// Entries with any ski count other than 2 are skipped here, just as in the one-ski half.
if (_passes[_pass]._tricks[_trick]._basetrick._skis == 2) {
if (_foundreversed2 == 0) {
if (!_passes[_pass]._tricks[_trick]._isreverse) {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._reverse_status.equals("Reversed")) {
int _reversetrick = _passes[_pass]._tricks[_trick]._reverse_of_sequence;
if (_passes[_pass]._tricks[_reversetrick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_reversetrick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_reversetrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
_foundreversed2 = 1;
}
}
}
}
}
}
}
}
}
// Same keep-first-then-"rpt" scheme as for one ski; it never sets the result.
if (_foundreversed2 == 1) {
int _firstforward = 1;
int _firstreverse = 1;
if (_ruletricks2.IsInitialized()) {
int _size = _ruletricks2.getSize();
for (int _i = 0; _i < _size; _i++) {
_trickidentifier _thistrick = (_trickidentifier) _ruletricks2.Get(_i);
int _pass = _thistrick.PassNum;
int _trick = _thistrick.TrickNum;
if (_passes[_pass]._tricks[_trick]._basetrick._skis == 2) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
if (!_passes[_pass]._tricks[_trick]._isreverse) {
if (_firstforward == 1) {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
_firstforward = 0;
}
}
} else {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
}
} else {
if (_firstreverse == 1) {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
_firstreverse = 0;
}
}
} else {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
}
}
}
}
}
} else {
// Same cross-pass scheme as for one ski, with its own kept indices and _lastpass.
int _forwardtrick = 0;
int _reversetrick = 0;
int _lastpass = 0;
if (_ruletricks2.IsInitialized()) {
int _size = _ruletricks2.getSize();
for (int _i = 0; _i < _size; _i++) {
_trickidentifier _thistrick = (_trickidentifier) _ruletricks2.Get(_i);
int _pass = _thistrick.PassNum;
int _trick = _thistrick.TrickNum;
if (_passes[_pass]._tricks[_trick]._basetrick._skis == 2) {
if (_passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_pass]._tricks[_trick]._credit_judge == Double.parseDouble(mode._enum_credit.PD_REVIEW)) {
if (_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.TIMING)].equals("")) {
if (!_passes[_pass]._tricks[_trick]._isreverse) {
if (_forwardtrick > 0) {
if (_pass != _lastpass) {
_returncode = true;
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt P" + BA.NumberToString(_lastpass);
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
_lastpass = _pass;
_forwardtrick = _trick;
}
} else if (_reversetrick > 0) {
if (_pass != _lastpass) {
_returncode = true;
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt P" + BA.NumberToString(_lastpass);
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "rpt";
}
} else {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
_reversetrick = _trick;
}
}
} else if (!_passes[_pass]._tricks[_trick]._isreverse) {
if (_forwardtrick == 0) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
}
} else if (_reversetrick == 0) {
_passes[_pass]._tricks[_trick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.REPEAT)] = "";
}
}
}
}
}
// True only if either half, in its no-pair scheme, marked a repeat in a pass other than the kept
// forward's pass.
return _returncode;
} catch (Exception e) {
// The exception is stored on ba before LastException reads it back for logging.
ba.setLastException(e);
__c.LogImpl("631064388",BA.ObjectToString(__c.LastException(getActivityBA())),0);
return false;
}
}

	/*
	 * Runs rule checks over the tricks of two passes and records each result in that trick's
	 * _trick_error slots, where each slot index is a _mode enum string parsed as a number. Passes and
	 * tricks are walked 1-based: pass 1 to 2, and trick 1 to that pass's _trickcount.
	 * _validate_statusreset blanks the slots, and the timing, reverse and repeat checks each set or
	 * clear one slot, so running the reset after them erases their marks. _validate_timing also
	 * derives _trickindex_for_timedisplay for the active pass.
	 */
	
	
	
	/**
	 * Holds the state every check shares: the pass array, the active pass and the display index set by
	 * the timing check.
	 */

	/**
	 * Record holding one rule number string; Initialize sets IsInitialized and leaves Rulenum
	 * empty.
	 */
	public static class _rulenum{
		public boolean IsInitialized;
		public String Rulenum;
		public void Initialize() {
			IsInitialized = true;
			Rulenum = "";
		}@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	/**
	 * Marks repeats among credited tricks sharing the rule number of trick _trick_index in the
	 * active pass, where credited means a judge credit equal to PD_CREDIT or PD_REVIEW. If a
	 * credited forward trick is marked Reversed and its reverse is credited too, that pair stays
	 * clear and every other credited trick of the rule gets rpt. Otherwise the first credited
	 * forward and first credited reverse, in pass then trick order, stay clear and later credited
	 * ones get rpt.
	 */
	public String  _validate_repeats_onetrick_backup(int _trick_index) throws Exception{
int _i_pass = 0;
int _i_trick = 0;
int _i_otherrep = 0;
int _i_matchtrick = 0;
int _i_matchpass = 0;
int _i_fwd_firstcredit = 0;
int _i_rev_firstcredit = 0;
String _ruletotest = "";
boolean _ii = false;

_ruletotest = _passes[_pass_active]._tricks[_trick_index]._basetrick._rulenum;
// look for a credited forward trick of this rule whose reverse is credited too
_ii = __c.False;
{
final int step5 = 1;
final int limit5 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit5 ;_i_pass = _i_pass + step5 ) {
// _ii stops the search at the first match. Example: rule X at pass 1 trick 3, forward, credited,
// status Reversed, _reverse_of_sequence 4, with trick 4 credited, gives _i_matchtrick 3 and
// _i_otherrep 4.
if (_ii==__c.False) { 
{
final int step8 = 1;
final int limit8 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit8 ;_i_trick = _i_trick + step8 ) {
if (_ii==__c.False) { 
if (_passes[_i_pass]._tricks[_i_trick]._basetrick._rulenum.equals(_ruletotest)) { 
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.False) { 
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
if ((_passes[_i_pass]._tricks[_i_trick]._reverse_status).equals("Reversed")) { 
// _reverse_of_sequence is read as a trick index within the same pass as the forward trick.
_i_otherrep = _passes[_i_pass]._tricks[_i_trick]._reverse_of_sequence;
if ((_passes[_i_pass]._tricks[_i_otherrep]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_otherrep]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
_ii = __c.True;
_i_matchtrick = _i_trick;
_i_matchpass = _i_pass;
 };
 };
 };
 };
 };
 };
 }
};
 };
 }
};
if (_ii==__c.True) { 
// the matched pair is valid, every other credited trick of this rule is a repeat
{
final int step31 = 1;
final int limit31 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit31 ;_i_pass = _i_pass + step31 ) {
{
final int step32 = 1;
final int limit32 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit32 ;_i_trick = _i_trick + step32 ) {
if (_passes[_i_pass]._tricks[_i_trick]._basetrick._rulenum.equals(_ruletotest)) { 
// Matched by pass and trick index; in the example, tricks 3 and 4 of pass 1 are cleared and a
// credited trick 6 of rule X gets rpt.
if (_i_pass==_i_matchpass && (_i_trick==_i_matchtrick || _i_trick==_i_otherrep)) { 
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
 };
 }else {
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "rpt";
 };
 };
 };
 }
};
 }
};
 }else {
// 0 = not found, else index of the first credited trick
_i_fwd_firstcredit = 0;
// These indexes are not reset between passes, so a credited forward trick in pass 2 is a repeat
// when pass 1 already had one. Example: credited forwards of the rule at pass 1 tricks 2 and 5
// leave trick 2 clear and mark trick 5 rpt.
_i_rev_firstcredit = 0;
{
final int step42 = 1;
final int limit42 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit42 ;_i_pass = _i_pass + step42 ) {
{
final int step43 = 1;
final int limit43 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit43 ;_i_trick = _i_trick + step43 ) {
if (_passes[_i_pass]._tricks[_i_trick]._basetrick._rulenum.equals(_ruletotest)) { 
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.False) { 
if (_i_fwd_firstcredit>0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "rpt";
 }else {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
_i_fwd_firstcredit = _i_trick;
 };
 }else {
if (_i_rev_firstcredit>0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "rpt";
 }else {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
_i_rev_firstcredit = _i_trick;
 };
 };
 }else {
// An uncredited forward trick loses its rpt mark while no credited forward of the rule has been
// seen yet.
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.False) { 
if (_i_fwd_firstcredit==0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
 };
 }else {
if (_i_rev_firstcredit==0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
 };
 };
 };
 };
 }
};
 }
};
 };
return "";
}
/**
 * Returns an empty string without checking anything, so the REVERSE slots keep whatever they held.
 */
public String  _validate_reverses() throws Exception{
return "";
}
/**
 * Sets the REVERSE slot for every trick of both passes. A non-reverse trick is always cleared. A
 * reverse trick gets Error Reverse unless the trick before it has the same code, or the trick
 * before it is a 180 and the one before that has the same code.
 */
public String  _validate_reverses_backup() throws Exception{
int _i_pass = 0;
int _i_trick = 0;
boolean _err = false;

{
final int step5 = 1;
final int limit5 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit5 ;_i_pass = _i_pass + step5 ) {
{
final int step6 = 1;
final int limit6 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit6 ;_i_trick = _i_trick + step6 ) {
_err = __c.False;
// a reverse must follow its forward trick, with at most a 180 in between
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.True) { 
// Example: code A, then a 180, then A marked reverse at tricks 1 to 3 passes. A reverse at trick 2
// after a 180 fails on the next branch, and a reverse at trick 1 has nothing to follow.
if (_i_trick>2 && _passes[_i_pass]._tricks[(int) (_i_trick-1)]._basetrick._is180()==__c.True) { 
if ((_passes[_i_pass]._tricks[(int) (_i_trick-2)]._basetrick._code).equals(_passes[_i_pass]._tricks[_i_trick]._basetrick._code) == false) { 
_err = __c.True;
 };
 }else if(_i_trick>1 && _passes[_i_pass]._tricks[(int) (_i_trick-1)]._basetrick._is180()==__c.True) { 
_err = __c.True;
 }else if(_i_trick>1 && (_passes[_i_pass]._tricks[(int) (_i_trick-1)]._basetrick._code).equals(_passes[_i_pass]._tricks[_i_trick]._basetrick._code) == false) { 
_err = __c.True;
 }else if(_i_trick==1) { 
_err = __c.True;
 };
 };
if (_err==__c.True) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))] = "Error Reverse";
 }else {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))] = "";
 };
 }
};
 }
};
return "";
}
/**
 * Covers both passes, not only the active one, so marks on the inactive pass are cleared too.
 */
public String  _validate_statusreset() throws Exception{
int _i_pass = 0;
int _i_trick = 0;

{
final int step4 = 1;
final int limit4 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit4 ;_i_pass = _i_pass + step4 ) {
{
final int step5 = 1;
final int limit5 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit5 ;_i_trick = _i_trick + step5 ) {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.SUMMARY))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FALL))] = "";
 }
};
 }
};
return "";
}
/**
 * Checks only the active pass. With server timing set, each trick's _server_intime decides the T
 * mark; otherwise the LAST value of its MS_FROMSTART timing decides it.
 */
public String  _validate_timing() throws Exception{
int _i_trick = 0;

_trickindex_for_timedisplay = _trickcount_currentpass();
{
final int step3 = 1;
// The limit is read once, before the loop starts.
final int limit3 = _trickcount_currentpass();
_i_trick = 1 ;
for (;_i_trick <= limit3 ;_i_trick = _i_trick + step3 ) {
if (_passes[_pass_active]._server_timing_set==__c.True) { 
if (_passes[_pass_active]._tricks[_i_trick]._server_intime==__c.False) { 
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "T";
 }else {
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "";
 };
 }else {
// tricks finished more than 20 s after the start are out of time
if (_passes[_pass_active]._tricks[_i_trick]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]>20000) { 
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "T";
// Only the local timing branch lowers the display index; with server timing it stays at the trick
// count.
if (_i_trick<_trickindex_for_timedisplay) { 
_trickindex_for_timedisplay = _i_trick;};
 }else {
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "";
 };
 };
 }
};
// Example: six tricks with trick 4 the first over 20000 gives 4, then 3; none late gives 5; zero
// tricks gives -1, which the next step raises to 1.
_trickindex_for_timedisplay = (int) (_trickindex_for_timedisplay-1);
if (_trickindex_for_timedisplay<1) { 
_trickindex_for_timedisplay = (int) (1);};
return "";
}
/**
 * Stores the sender in BA.senderHolder and answers SubNotFound for every name, so no sub is run by
 * name through this class.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
