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
public solviRia.SplashEye.main_2 _main;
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
}
