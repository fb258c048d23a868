/*
 * Holds one judged set of two passes: who is skiing, judge and video settings, the status, and the
 * socket link used to report timing. Most methods act on the pass chosen by _pass_active, so that
 * index must point at a created pass. _set_create_basic prepares passes 1 and 2 and clears the
 * rule and flip collections, and _ruletricks_rebuildall later refills them from both passes.
 * Timing changes leave either through a Socket.IO emit or as UTF-8 JSON written to an AsyncStreams
 * link, depending on _socketforset_issocketio.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator{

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

public anywheresoftware.b4a.keywords.Common __c = null;
public String _pdset_id = "";
public String _pdset_eventid = "";
public String _pdset_date = "";
public String _pdset_mastermode = "";
public String _pdset_source = "";
public String _videopath = "";
/**
 * Set from the beat frequency given to _set_create_basic and used to derive _videoframesin20.
 */
public double _video_framerate = 0;
public int _video_preseconds = 0;
public int _video_runseconds = 0;
public int _video_postseconds = 0;
public int _videoframesin20 = 0;
public int _pdset_judgecount = 0;
public String _pdset_judgename_0 = "";
public String _pdset_judgeemail_0 = "";
public String _pdset_judgeinitials_0 = "";
public String _skier_name = "";
public String _skier_id_iwwf = "";
public String _skier_id_wws = "";
public String _skier_country = "";
public String _skier_gender = "";
public String _skier_division = "";
public String _skier_bib = "";
public boolean _socketforset_issocketio = false;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _socketforset_win = null;
public com.biswajit.socketio.SocketIO _socketforset_io = null;
/**
 * Only slots 1 and 2 are used as passes; the loops and setup here never touch slot 0.
 */
public solviRia.SplashEye.clspdpass[] _passes = null;
public String _pdset_status = "";
public String _pdset_status_beforeedit = "";
public int _pass_active = 0;
public int _pass_viewingactive = 0;
public anywheresoftware.b4a.objects.collections.List _lists_flips = null;
/**
 * Used as a set of rule numbers for one-ski tricks: every key maps to an empty string and only the
 * keys matter.
 */
public anywheresoftware.b4a.objects.collections.Map _lists_rulesused_1 = null;
public anywheresoftware.b4a.objects.collections.Map _lists_rulesused_2 = null;
/**
 * Maps a one-ski rule number to a list of _trickidentifier entries, one for each trick in either
 * pass that falls under that rule.
 */
public anywheresoftware.b4a.objects.collections.Map _lists_ruletricks_1 = null;
public anywheresoftware.b4a.objects.collections.Map _lists_ruletricks_2 = null;
public int _pdset_flipcount = 0;
public int _trickindex_for_timedisplay = 0;
public solviRia.SplashEye.starter _starter = null;
public solviRia.SplashEye.mode _mode = null;
public solviRia.SplashEye.modguid _modguid = null;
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
return (int) (1);
}
public int  _review_trick_frame_start_minimum() throws Exception{
if ((_pdset_source).equals("Database")) { 
 }
return (int) (75);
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
anywheresoftware.b4a.objects.collections.List _triclist = null;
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
_triclist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _lists_ruletricks_1.Get((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum)));
 }else {
_triclist = new anywheresoftware.b4a.objects.collections.List();
_triclist.Initialize();
 };
_t1 = new solviRia.SplashEye.clspdset._trickidentifier();
_t1.Initialize();
_t1.PassNum = _p;
_t1.TrickNum = _t;
_triclist.Add((Object)(_t1));
// The wrapper shares the stored list, so the Add above has already changed it. Putting it back is
// needed only for a rule that is new. For example, pass 1 trick 3 under rule 5 adds {1,3} to the
// list under key 5.
_lists_ruletricks_1.Put((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum),(Object)(_triclist.getObject()));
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
_triclist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _lists_ruletricks_2.Get((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum)));
 }else {
_triclist = new anywheresoftware.b4a.objects.collections.List();
_triclist.Initialize();
 };
_t1 = new solviRia.SplashEye.clspdset._trickidentifier();
_t1.Initialize();
_t1.PassNum = _p;
_t1.TrickNum = _t;
_triclist.Add((Object)(_t1));
_lists_ruletricks_2.Put((Object)(_passes[_p]._tricks[_t]._basetrick._rulenum),(Object)(_triclist.getObject()));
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
}
