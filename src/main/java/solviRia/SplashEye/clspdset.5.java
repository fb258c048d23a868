/*
 * Tracks the state of a two-pass set and turns that state into colours, labels, video positions
 * and score totals. Each status method writes a status string, copies it into the before-edit
 * field, turns off frame-by-frame review and then forwards the change to the pass at _pass_active.
 * The timing methods switch on that same status string to decide which stored trick or start
 * timing to return, so their result depends on which status method ran last. Passes live at
 * indices 1 and 2, and totals_calculate sums their per-slot totals into _totals.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
/**
 * Frame rate used to turn seconds into frame counts in the timing methods; at 30 frames per
 * second, two seconds is 60 frames.
 */
public double _video_framerate = 0;
/**
 * Handed to the active pass when its timing is calculated.
 */
public int _video_preframes = 0;
/**
 * Combined totals in slots 0 to 9, each the sum of the same slot in passes 1 and 2.
 */
public int[] _totals = null;
public boolean _timingprocess_showingtiming = false;
public boolean _timingprocess_readyreceived = false;
public boolean _timingprocess_showforced = false;
public String _timingprocess_waitjudgemessage = "";
public boolean _pdset_review_framebyframe = false;
/**
 * Indexed from 1; the tostring and totals methods read only slots 1 and 2.
 */
public clspdpass[] _passes = null;
public String _pdset_status = "";
public String _pdset_status_beforeedit = "";
/**
 * Index into _passes that every status and timing method forwards to.
 */
public int _pass_active = 0;
/**
 * Current absolute frame, returned as the end position while building or judging; the millisecond
 * field below plays the same role for millisecond positions.
 */
public int _etcurrent_time_abs_frame = 0;
public int _etcurrent_time_abs_ms = 0;
/**
 * Supplies the timing enum, whose values are strings parsed as numbers and used as the row and
 * column indices of each timing table.
 */
public mode _mode = null;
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
}
