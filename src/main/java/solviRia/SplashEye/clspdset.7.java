/*
 * Holds a trick set split into numbered passes and routes every edit to the pass chosen by
 * _pass_active through clspdpass. Edits such as insert, replace, credit changes and rebuilds from
 * a code string change that pass and then rerun validation and totals. _validate_all runs points,
 * status reset, positional, repeat, flip, timing and reverse checks in a fixed order and then
 * totals. _validate_onetrick is a narrower run for a single trick. Tricks are addressed from index
 * 1, and _lists_flips holds entries from both passes so the flip limit is checked across the whole
 * set.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Arrays;

public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Record that locates a trick by PassNum and TrickIdx and carries its code, points and credit;
 * _validate_flips sorts these by Points and reads each trick back through PassNum and TrickIdx.
 */
public static class _tricklisttype{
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
		}}
public Common __c = null;
/**
 * Indexed by pass number; _trickcount_total reads entries 1 and 2.
 */
public clspdpass[] _passes = null;
/**
 * Pass that every edit and validation targets; _trickcount_currentpass treats any value below 1 as
 * having no pass.
 */
public int _pass_active = 0;
public List _lists_flips = null;
public solviRia.SplashEye.starter _starter = null;
public solviRia.SplashEye.mode _mode = null;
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
 * counted first across both passes. Only flips with final credit or review status are counted.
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
if (_passes[_flip.PassNum]._tricks[_flip.TrickIdx]._credit_final!=Double.parseDouble(_mode._enum_credit.PD_CREDIT) && _passes[_flip.PassNum]._tricks[_flip.TrickIdx]._credit_final!=Double.parseDouble(_mode._enum_credit.PD_REVIEW)) {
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
_passes[_pass_active]._tricks[1]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "Should Start "+_passes[_pass_active]._tricks[1]._basetrick._position_start;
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
_passes[_pass_active]._tricks[_i]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "Should Start "+_passes[_pass_active]._tricks[_i]._basetrick._position_start;
 };
 };
 }
};
 };
if (true) return "";
return "";
}
}
