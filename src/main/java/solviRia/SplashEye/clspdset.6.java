/*
 * Keeps a set of passes and sends trick add, delete and insert requests to the pass chosen by
 * _pass_active, then keeps the set-wide indexes in step with that pass. The indexes are the two
 * rule-used maps, the two rule-to-tricks maps split by the base trick's _skis value, and a flip
 * list with its counter. The string _pdset_status decides which branch _trick_add takes and which
 * per-pass index _trick_index_selected returns. After each edit the calls run in a fixed order:
 * the pass revalidates its positions, the rule maps are rebuilt, everything is validated, and
 * totals are recomputed.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clspdset extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    /**
     * Points at one trick by pass index and trick number; these are the entries stored in the
     * lists held by the _lists_ruletricks maps.
     */
    public static class _trickidentifier {
        public boolean IsInitialized;
        public int PassNum;
        public int TrickNum;

        public void Initialize() {
            this.IsInitialized = true;
            this.PassNum = 0;
            this.TrickNum = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Holds values for one flip trick copied when it is added: code, points, and judge credit.
     * Later edits to the trick itself are not reflected here.
     */
    public static class _tricklisttype {
        public boolean IsInitialized;
        public int PassNum;
        public int TrickIdx;
        public String Code;
        public int Points;
        public int Credit;

        public void Initialize() {
            this.IsInitialized = true;
            this.PassNum = 0;
            this.TrickIdx = 0;
            this.Code = "";
            this.Points = 0;
            this.Credit = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public Common __c = null;
    /**
     * Array of passes, always read through _pass_active, so every operation here acts on the
     * active pass only.
     */
    public clspdpass[] _passes = null;
    /**
     * Status text matched by exact string in the switch statements; a value not listed there sends
     * _trick_add to its error branch and makes _trick_index_selected return -1.
     */
    public String _pdset_status = "";
    public int _pass_active = 0;
    public List _lists_flips = null;
    /**
     * Used as a set: keys are rule numbers and values are always the empty string.
     */
    public Map _lists_rulesused_1 = null;
    public Map _lists_rulesused_2 = null;
    /**
     * Maps a rule number to a java.util.List of _trickidentifier entries, one per trick using that
     * rule; the _2 map gets tricks whose base trick's _skis is not 1.
     */
    public Map _lists_ruletricks_1 = null;
    public Map _lists_ruletricks_2 = null;
    /**
     * Incremented every time _trick_add appends to _lists_flips.
     */
    public int _pdset_flipcount = 0;
    public mode _mode = null;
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
}
