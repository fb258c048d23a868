/*
 * Holds one performed trick in a run: its own copy of the base trick, a judge credit, a final
 * credit, up to ten error strings, four point slots and a ten-by-two table of frame timings. After
 * _initialize, one of the create methods fills it: create_frompieces builds a fresh instance and
 * create_fromdatabase loads stored trick data. points_set then derives the final credit and judge
 * points from the errors and the judge credit, and timing_calculate derives relative frame and
 * millisecond timings from the absolute frames. The two Map builders serialise the state, one for
 * local storage and one for the server. Array indexes and credit codes come from the numeric
 * strings held in _mode's enum objects.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class instance: callers must call _initialize before any other method, because the arrays
 * and the base trick are allocated there.
 */
public class clspdtrickinstance extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the sub lookup table; the first instance to initialize
     * loads it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA wrapper is created once per object; calling _initialize again reuses it but still
        // runs the field reset below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "solviRia.SplashEye.clspdtrickinstance");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is reached by reflection, otherwise through the BA event
        // dispatch; either way every field is reset to its default.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clspdtrickinstance.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _instanceid = "";
public int _trickindex = 0;
public int _capturesequence = 0;
/**
 * Rows are timing kinds (enum_timing values such as FRAME_ABSOLUTE or MS_FROMSTART) and the two
 * columns are the FIRST and LAST moments of the trick.
 */
public int[][] _timing = null;
public int _judgecount = 0;
public int _judgecreditcount = 0;
/**
 * Both credits hold enum_credit codes; create_frompieces sets both to PD_NULL.
 */
public int _credit_judge = 0;
public int _credit_final = 0;
/**
 * Indexed by enum_crediterror; an empty string means that error is not recorded.
 */
public String[] _trick_error = null;
/**
 * Indexed by enum_points (JUDGE, RECONCILE, TRICK).
 */
public int[] _points = null;
public String _reverse_status = "";
public int _reverse_of_sequence = 0;
public boolean _isreverse = false;
public boolean _declaredpositional = false;
public boolean _splittrick = false;
public int _splittricksequenceindex = 0;
public int _splittrickfirstindex = 0;
public String _splittrickoriginaltrick = "";
public boolean _splittrickoriginalreverse = false;
/**
 * A private copy whose fields are filled from the trick passed to a create method, so later edits
 * to that trick do not reach this instance through this object.
 */
public clstrick _basetrick = null;
public boolean _reviewed = false;
public boolean _review_required = false;
public double _video_framerate = 0;
public String _reconcilestatus = "";
public String _reconcilestatusseverity = "";
public boolean _server_intime = false;
public String _splittrickoriginal = "";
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
 * Allocates the timing rows, the ten error slots filled with "", the four zeroed point slots and a
 * new, uninitialized clstrick; the create methods initialize that clstrick before copying into it.
 */
public String _class_globals() throws Exception{
_instanceid = "";
_trickindex = 0;
_capturesequence = 0;
_timing = new int[(int) (10)][];
{
int d0 = _timing.length;
int d1 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_timing[i0] = new int[d1];
}
}
;
_judgecount = 0;
_judgecreditcount = 0;
_credit_judge = 0;
_credit_final = 0;
_trick_error = new String[(int) (10)];
java.util.Arrays.fill(_trick_error,"");
_points = new int[(int) (4)];
;
_reverse_status = "";
_reverse_of_sequence = 0;
_isreverse = false;
_declaredpositional = false;
_splittrick = false;
_splittricksequenceindex = 0;
_splittrickfirstindex = 0;
_splittrickoriginaltrick = "";
_splittrickoriginalreverse = false;
_basetrick = new clstrick();
_reviewed = false;
_review_required = false;
_video_framerate = 0;
_reconcilestatus = "";
_reconcilestatusseverity = "";
_server_intime = false;
_splittrickoriginal = "";
return "";
}
/**
 * Builds an independent copy: it initializes a new instance on the same BA, seeds it through
 * create_frompieces, then overwrites the state fields one by one. Fields not assigned here keep
 * what create_frompieces set; for example _judgecount is 1 and _video_framerate is this instance's
 * rate.
 */
public clspdtrickinstance _clone() throws Exception{
clspdtrickinstance _copy = null;
int _i = 0;
_copy = new clspdtrickinstance();
_copy._initialize(ba);
// Passing the current id skips GUID generation when the id is non-empty. If the source id is "", a
// new GUID is made and then replaced by "" on the next line. Index -1, not reverse and not
// declared positional are placeholders that the following assignments replace.
_copy._create_frompieces(_instanceid,_basetrick._clone(),(int) (-1),__c.False,__c.False,_video_framerate);
_copy._instanceid = _instanceid;
_copy._trickindex = _trickindex;
_copy._capturesequence = _capturesequence;
_copy._isreverse = _isreverse;
_copy._declaredpositional = _declaredpositional;
{
final int step23 = 1;
final int limit23 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
// Points slots 0 to 3 cover the whole four-slot array.
_copy._points[_i] = _points[_i];
 }
};
{
final int step26 = 1;
final int limit26 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
// Only error slots 0 to 7 are copied; slots 8 and 9 keep the "" that _class_globals put there.
_copy._trick_error[_i] = _trick_error[_i];
 }
};
_copy._judgecount = _judgecount;
_copy._credit_judge = _credit_judge;
_copy._credit_final = _credit_final;
_copy._reverse_of_sequence = _reverse_of_sequence;
_copy._reverse_status = _reverse_status;
_copy._trickindex = _trickindex;
{
final int step45 = 1;
final int limit45 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
// Copies values cell by cell, so the copy's timing table is a separate array from this one.
_copy._timing[_i][(int) (0)] = _timing[_i][(int) (0)];
_copy._timing[_i][(int) (1)] = _timing[_i][(int) (1)];
 }
};
_copy._splittrick = _splittrick;
_copy._splittricksequenceindex = _splittricksequenceindex;
_copy._splittrickfirstindex = _splittrickfirstindex;
_copy._splittrickoriginaltrick = _splittrickoriginaltrick;
_copy._splittrickoriginalreverse = _splittrickoriginalreverse;
_copy._reconcilestatus = _reconcilestatus;
_copy._reconcilestatusseverity = _reconcilestatusseverity;
_copy._splittrickoriginal = _splittrickoriginal;
return _copy;
}
/**
 * Copies the stored trick's fields into the own base trick but leaves points, credits, errors and
 * timing at the values from _class_globals (zeros and empty strings), and _judgecount stays 0.
 * Callers that need those values must set them after this call.
 */
public String _create_fromdatabase(String _pinstanceid,clstrick _ptrick,int _ptrickindex) throws Exception{
_basetrick._initialize(ba);
_basetrick._code = _ptrick._code;
_basetrick._splasheyecode = _ptrick._splasheyecode;
_basetrick._category = _ptrick._category;
_basetrick._description = _ptrick._description;
_basetrick._handtoe = _ptrick._handtoe;
_basetrick._rulenum = _ptrick._rulenum;
_basetrick._points = _ptrick._points;
_basetrick._position_start = _ptrick._position_start;
_basetrick._position_end = _ptrick._position_end;
_basetrick._reverseable = _ptrick._reverseable;
_basetrick._rotations = _ptrick._rotations;
_basetrick._skis = _ptrick._skis;
_basetrick._special = _ptrick._special;
_basetrick._timingpoints = _ptrick._timingpoints;
_basetrick._friendlyname = _ptrick._friendlyname;
_basetrick._alltricks = _ptrick._alltricks;
// The stored InstanceID is kept, so saving the loaded trick again updates its row.
_instanceid = _pinstanceid;
_trickindex = _ptrickindex;
_splittrickoriginal = "";
return "";
}
/**
 * Resets the instance to a fresh, unjudged state for the given trick; every state field that
 * points_set and the serialisers read is given a start value here.
 */
public String _create_frompieces(String _pinstanceid,clstrick _pbasetrick,int _ptrickindex,boolean _preverse,boolean _pdeclaredpositional,double _pvideo_framerate) throws Exception{
int _i = 0;
_judgecount = (int) (1);
_basetrick._initialize(ba);
_basetrick._splasheyecode = _pbasetrick._splasheyecode;
_basetrick._code = _pbasetrick._code;
_basetrick._category = _pbasetrick._category;
_basetrick._description = _pbasetrick._description;
_basetrick._skis = _pbasetrick._skis;
_basetrick._handtoe = _pbasetrick._handtoe;
_basetrick._rulenum = _pbasetrick._rulenum;
_basetrick._points = _pbasetrick._points;
_basetrick._position_start = _pbasetrick._position_start;
_basetrick._position_end = _pbasetrick._position_end;
_basetrick._reverseable = _pbasetrick._reverseable;
_basetrick._rotations = _pbasetrick._rotations;
_basetrick._special = _pbasetrick._special;
_basetrick._timingpoints = _pbasetrick._timingpoints;
_basetrick._friendlyname = _pbasetrick._friendlyname;
_basetrick._alltricks = _pbasetrick._alltricks;
// An empty id means a new trick, so a GUID from modguid becomes its id; any other id is kept as
// given.
if ((_pinstanceid).equals("")) { 
_instanceid = _modguid._newguid(getActivityBA());
 }else {
_instanceid = _pinstanceid;
 };
_trickindex = _ptrickindex;
_declaredpositional = _pdeclaredpositional;
_isreverse = _preverse;
// A declared positional trick starts with 0 in the judge, reconcile and trick slots. Any other
// trick starts all three at the base trick's points.
if (_declaredpositional==__c.True) { 
// Each enum value is a numeric string parsed to a double and truncated to an int index; a
// non-numeric value throws NumberFormatException.
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
_points[(int) Double.parseDouble(_mode._enum_points.RECONCILE)] = (int) (0);
_points[(int) Double.parseDouble(_mode._enum_points.TRICK)] = (int) (0);
 }else {
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _basetrick._points;
_points[(int) Double.parseDouble(_mode._enum_points.RECONCILE)] = _basetrick._points;
_points[(int) Double.parseDouble(_mode._enum_points.TRICK)] = _basetrick._points;
 };
_credit_judge = (int) Double.parseDouble(_mode._enum_credit.PD_NULL);
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_NULL);
{
final int step39 = 1;
final int limit39 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit39 ;_i = _i + step39 ) {
_trick_error[_i] = "";
 }
};
_video_framerate = _pvideo_framerate;
// -9999 marks a timing slot that has not been captured yet
{
final int step45 = 1;
final int limit45 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
// Both FIRST and LAST of all ten timing rows get the -9999 marker.
_timing[_i][(int) (0)] = (int) (-9999);
_timing[_i][(int) (1)] = (int) (-9999);
 }
};
// -1 means this trick is not recorded as the reverse of another sequence.
_reverse_of_sequence = (int) (-1);
if (_basetrick._reverseable) { 
_reverse_status = "Not Reversed";
 }else {
_reverse_status = "Not Reverseable";
 };
_splittrick = __c.False;
_splittricksequenceindex = (int) (-1);
_splittrickfirstindex = (int) (-1);
// Stored as the string form of -1, because this field is a String.
_splittrickoriginaltrick = BA.NumberToString(-1);
_splittrickoriginalreverse = __c.False;
_reconcilestatus = "";
_splittrickoriginal = "";
return "";
}
public String _initialize(BA ba) throws Exception {
innerInitialize(ba);
return "";
}
/**
 * Derives the final credit and the judge points. A declared positional trick scores 0 in the judge
 * and trick slots, and its credit is left as it is. For any other trick, the error checks run in
 * this order: positional, declared positional, fall, timing, flip count, repeat, reverse. Each
 * check runs only while the credit still equals PD_CREDIT. Example: with both FALL and TIMING
 * errors set, the result is PD_FALL with judge points 0.
 */
public String _points_set() throws Exception{
if (_declaredpositional==__c.True) { 
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
_points[(int) Double.parseDouble(_mode._enum_points.TRICK)] = (int) (0);
 }else {
// Starting from PD_CREDIT is what lets the first error check run; each check sees a non-PD_CREDIT
// value once an earlier one has fired.
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_CREDIT);
// the first recorded trick error decides the final credit
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.POSITIONAL)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_POSITIONAL);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.DECLAREDPOSITIONAL)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_DECLAREDPOSITIONAL);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.FALL)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_FALL);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.TIMING)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_OUTOFTIME);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_FLIPCOUNT);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.REPEAT)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_REPEAT);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT) && (_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.REVERSE)]).equals("") == false) { 
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_REVERSE);
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
 };
// no trick error: the judge's credit decides
if (_credit_final==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) { 
// switchObjectToInt returns the position of the first code equal to the judge credit, so each case
// number matches a code's place in this list. CREDIT gives the judge the trick points. NOCREDIT
// and FALL give 0. REVIEW, WAITING, NULL and IGNORE give the trick points and a final PD_REVIEW.
// Any other code leaves the final credit at PD_CREDIT with the judge points unchanged.
switch (BA.switchObjectToInt(_credit_judge,(int) Double.parseDouble(_mode._enum_credit.PD_CREDIT),(int) Double.parseDouble(_mode._enum_credit.PD_NOCREDIT),(int) Double.parseDouble(_mode._enum_credit.PD_FALL),(int) Double.parseDouble(_mode._enum_credit.PD_REVIEW),(int) Double.parseDouble(_mode._enum_credit.PD_WAITING),(int) Double.parseDouble(_mode._enum_credit.PD_NULL),(int) Double.parseDouble(_mode._enum_credit.PD_IGNORE))) {
case 0:
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _points[(int) Double.parseDouble(_mode._enum_points.TRICK)];
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_CREDIT);
 break;
case 1:
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_NOCREDIT);
 break;
case 2:
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = (int) (0);
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_FALL);
 break;
case 3:
 case 4:
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _points[(int) Double.parseDouble(_mode._enum_points.TRICK)];
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_REVIEW);
 break;
case 5:
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _points[(int) Double.parseDouble(_mode._enum_points.TRICK)];
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_REVIEW);
 break;
case 6:
_points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _points[(int) Double.parseDouble(_mode._enum_points.TRICK)];
_credit_final = (int) Double.parseDouble(_mode._enum_credit.PD_REVIEW);
 break;
default:
 break;
}
;
 };
 };
return "";
}
/**
 * Reverse tricks are coded with an "r" prefix, so code "X" becomes "rX"; otherwise the base code
 * is returned unchanged.
 */
public String _rcode() throws Exception{
return _isreverse ? "r" + _basetrick._code : _basetrick._code;
}
/**
 * Only the "FRAME_MS" type converts; any other type returns 0.
 */
public int _time_convert(String _ptimingtype,int _ptime) throws Exception{
int _i = 0;
_i = 0;
switch (BA.switchObjectToInt(_ptimingtype,"FRAME_MS")) {
case 0:
// frames to milliseconds
_i = (int) (_ptime*1000/_video_framerate);
 break;
}
;
return _i;
}
/**
 * Needs the FRAME_ABSOLUTE row and both OFFSETFROMLAST rows filled, and _video_framerate set,
 * before it is called. Slots still at -9999 produce large negative results; for example -9999
 * minus present frame 100 gives -10099.
 */
public String _timing_calculate(String _pframerate,int _ppresent_frame,int _pmanualframeoffset) throws Exception{
// FROMSTART is the absolute frame minus the present frame. VIDEO also adds back the manual offset.
// Example: absolute 250, present 100, offset 20 gives FROMSTART 150 and VIDEO 170. At 30 fps the
// MS_FROMSTART value becomes 5000.
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = (int) (_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)]-_ppresent_frame);
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = (int) (_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)]-_ppresent_frame);
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = (int) (_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)]-(_ppresent_frame-_pmanualframeoffset));
// The video offset rows copy the offset rows unchanged.
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.FIRST)];
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.FIRST)];
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = (int) (_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)]-(_ppresent_frame-_pmanualframeoffset));
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.LAST)];
_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.LAST)];
_timing[(int) Double.parseDouble(_mode._enum_timing.MS_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _time_convert("FRAME_MS",_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)]);
_timing[(int) Double.parseDouble(_mode._enum_timing.MS_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _time_convert("FRAME_MS",_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)]);
return "";
}
/**
 * Full local form: TrickCode goes through _rcode, so reversal is folded into the code. All ten
 * error slots and all four point slots are written, and the base trick is nested as its own map.
 * The timing rows and frame rate are not included.
 */
public anywheresoftware.b4a.objects.collections.Map _trickinstance_tojson() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("InstanceID"),(Object)(_instanceid));
_m.Put((Object)("TrickIndex"),(Object)(_trickindex));
_m.Put((Object)("TrickCode"),(Object)(_rcode()));
_m.Put((Object)("Credit_Judge"),(Object)(_credit_judge));
_m.Put((Object)("Credit_Final"),(Object)(_credit_final));
_m.Put((Object)("TE_0"),(Object)(_trick_error[(int) (0)]));
_m.Put((Object)("TE_1"),(Object)(_trick_error[(int) (1)]));
_m.Put((Object)("TE_2"),(Object)(_trick_error[(int) (2)]));
_m.Put((Object)("TE_3"),(Object)(_trick_error[(int) (3)]));
_m.Put((Object)("TE_4"),(Object)(_trick_error[(int) (4)]));
_m.Put((Object)("TE_5"),(Object)(_trick_error[(int) (5)]));
_m.Put((Object)("TE_6"),(Object)(_trick_error[(int) (6)]));
_m.Put((Object)("TE_7"),(Object)(_trick_error[(int) (7)]));
_m.Put((Object)("TE_8"),(Object)(_trick_error[(int) (8)]));
_m.Put((Object)("TE_9"),(Object)(_trick_error[(int) (9)]));
_m.Put((Object)("P_0"),(Object)(_points[(int) (0)]));
_m.Put((Object)("P_1"),(Object)(_points[(int) (1)]));
_m.Put((Object)("P_2"),(Object)(_points[(int) (2)]));
_m.Put((Object)("P_3"),(Object)(_points[(int) (3)]));
_m.Put((Object)("Reverse_Status"),(Object)(_reverse_status));
_m.Put((Object)("Reverse_Of_Sequence"),(Object)(_reverse_of_sequence));
_m.Put((Object)("IsReverse"),(Object)(_isreverse));
_m.Put((Object)("DeclaredPositional"),(Object)(_declaredpositional));
_m.Put((Object)("SplitTrickOriginal"),(Object)(_splittrickoriginal));
_m.Put((Object)("BaseTrick"),(Object)(_basetrick._trick_tojson().getObject()));
return _m;
}
/**
 * Compact server form with short keys. Here the plain base code and a separate reverse flag are
 * sent, instead of the prefixed code, along with the judge credit and the JUDGE error slot.
 */
public anywheresoftware.b4a.objects.collections.Map _trickinstance_tojson_forserver() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _fs = 0;
int _fe = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("ti"),(Object)(_trickindex));
_m.Put((Object)("tc"),(Object)(_basetrick._code));
_m.Put((Object)("sk"),(Object)(_basetrick._skis));
_m.Put((Object)("ir"),(Object)(_isreverse));
_m.Put((Object)("cdt"),(Object)(_credit_judge));
_m.Put((Object)("ncr"),(Object)(_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.JUDGE)]));
// frame start, frame end
_fs = 0;
_fe = 0;
// Only trick index 1 has its start frame pulled back by one frame rate's worth of frames. Every
// other trick sends its absolute FIRST frame unchanged.
if (_trickindex==1) { 
// the first trick starts one second of frames earlier
if ((_trick_error[(int) Double.parseDouble(_mode._enum_crediterror.JUDGE)]).equals("Before")) { 
// No lower bound is applied here. With a first frame of 20 at 30 fps, fs is -10.
_fs = (int) (_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)]-_video_framerate);
 }else {
_fs = (int) (_timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)]-(_video_framerate*1.0));
// The same case here gives -10, which is then raised to 0.
if (_fs<0) { 
_fs = (int) (0);
 };
 };
 }else {
_fs = _timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)];
 };
// The end frame is always the absolute LAST frame, for every trick index.
_fe = _timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)];
_m.Put((Object)("fs"),(Object)(_fs));
_m.Put((Object)("fe"),(Object)(_fe));
return _m;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender, then reports that no sub is served by name from this class.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
