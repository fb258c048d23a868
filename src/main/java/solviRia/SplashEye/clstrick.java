/*
 * Describes one trick through its codes, rule number, rotation count, positions, scores and flags.
 * After _initialize, a fresh trick has _skis of 1 and _handtoe of "Hands" rather than the zero and
 * empty defaults. _clone copies every field onto such a fresh object, and _trick_tojson packs the
 * same fields into a keyed map. The remaining methods classify the trick from _rotations, _rulenum
 * and _code. The reverse-case checks call _isflip, so flips are excluded from their odd half-turn
 * cases.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstrick extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * This static method table is shared by all instances and is filled only by the first one to
 * initialize.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _splasheyecode = "";
public int _skis = 0;
public String _handtoe = "";
public String _category = "";
public String _alltricks = "";
/**
 * Holds either half-turn counts (1, 3, 5, 7, 9) or degrees (180 to 900, or 90), and every
 * classifier below accepts both forms. _rotation_degrees is the exception: it only converts the
 * half-turn form.
 */
public int _rotations = 0;
public String _position_start = "";
public String _position_end = "";
public String _code = "";
public String _description = "";
public String _friendlyname = "";
public int _points = 0;
/**
 * This is a String, and _isflip matches it exactly against "51" to "69". So "051" or " 51" is not
 * treated as a flip.
 */
public String _rulenum = "";
public boolean _reverseable = false;
public boolean _special = false;
public int _timingpoints = 0;
public b4a.example.dateutils _dateutils = null;
public solviRia.SplashEye.main _main = null;
public solviRia.SplashEye.starter _starter = null;
public solviRia.SplashEye.solviria_training _solviria_training = null;
public solviRia.SplashEye.solviria_classic _solviria_classic = null;
public solviRia.SplashEye.modc _modc = null;
public solviRia.SplashEye.dbutils _dbutils = null;
public solviRia.SplashEye.solviria_connectionrejected _solviria_connectionrejected = null;
public solviRia.SplashEye.loginregister _loginregister = null;
public solviRia.SplashEye.mode _mode = null;
public solviRia.SplashEye.modguid _modguid = null;
public solviRia.SplashEye.okhttputils2service _okhttputils2service = null;
public solviRia.SplashEye.statemanager _statemanager = null;
public solviRia.SplashEye.httputils2service _httputils2service = null;
public solviRia.SplashEye.xuiviewsutils _xuiviewsutils = null;

private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clstrick");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals are reset through reflection, otherwise through the class_globals event
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", solviRia.SplashEye.clstrick.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public String _class_globals() throws Exception{
_splasheyecode = "";
_skis = 0;
_handtoe = "";
_category = "";
_alltricks = "";
_rotations = 0;
_position_start = "";
_position_end = "";
_code = "";
_description = "";
_friendlyname = "";
_points = 0;
_rulenum = "";
_reverseable = false;
_special = false;
_timingpoints = 0;
return "";
}
/**
 * _initialize would leave _skis at 1 and _handtoe at "Hands", so all sixteen fields are
 * overwritten here to make the copy match this trick.
 */
public clstrick  _clone() throws Exception{
clstrick _tmp = null;
_tmp = new clstrick();
_tmp._initialize(ba);
_tmp._splasheyecode = _splasheyecode;
_tmp._category = _category;
_tmp._alltricks = _alltricks;
_tmp._code = _code;
_tmp._description = _description;
_tmp._friendlyname = _friendlyname;
_tmp._handtoe = _handtoe;
_tmp._rulenum = _rulenum;
_tmp._points = _points;
_tmp._position_start = _position_start;
_tmp._position_end = _position_end;
_tmp._reverseable = _reverseable;
_tmp._rotations = _rotations;
_tmp._skis = _skis;
_tmp._special = _special;
_tmp._timingpoints = _timingpoints;
return _tmp;
}
/**
 * These defaults are applied after the globals reset inside innerInitialize. As a result, a fresh
 * trick has one ski and "Hands" instead of 0 and "".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_skis = (int) (1);
_handtoe = "Hands";
return "";
}
/**
 * True only for odd half-turn totals 1, 5 and 9 and their degree forms 180, 540 and 900. For
 * example, 540 gives true, while 360, 720 and 0 give false.
 */
public boolean  _is180() throws Exception{
boolean _r = false;
_r = false;
switch (_rotations) {
case 1: 
case 5:
case 9:
case 180:
case 540:
case 900:
_r = anywheresoftware.b4a.keywords.Common.True;
 break;
default:
_r = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return _r;
}
/**
 * Narrower than _is180: only 1 or 180 qualify, and only when the trick is not a flip. For example,
 * 540 gives false here even though _is180 gives true.
 */
public boolean  _is180_forreverse() throws Exception{
boolean _r = false;
_r = false;
switch (_rotations) {
case 1: 
case 180:
if (_isflip()==anywheresoftware.b4a.keywords.Common.False) { 
_r = anywheresoftware.b4a.keywords.Common.True;}
else {
_r = anywheresoftware.b4a.keywords.Common.False;};
 break;
default:
_r = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return _r;
}
public boolean  _isflip() throws Exception{
boolean _r = false;
_r = false;
// Rule numbers 51 to 69 are flips
switch (BA.switchObjectToInt(_rulenum,"51","52","53","54","55","56","57","58","59","60","61","62","63","64","65","66","67","68","69")) {
// switchObjectToInt returns the index of the matching string, so indexes 0 to 18 cover "51" to
// "69". An empty or unlisted rule number falls to the default branch.
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: 
_r = anywheresoftware.b4a.keywords.Common.True;
 break;
default:
_r = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return _r;
}
/**
 * The start value of true is always overwritten by one of the branches below.
 */
public boolean  _ispositionchange() throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.True;
// Rotations may be given as half turns (1, 3, ...) or as degrees (180, 360, ...)
switch (_rotations) {
// A position change happens for 1/180, 5/540 and 9/900. For example, 5 gives true, while 3/360,
// 7/720, 90, 0 and any other value give false.
case 0:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
case 1:
case 180:
_b = anywheresoftware.b4a.keywords.Common.True;
 break;
case 3:
case 360:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
case 5:
case 540:
_b = anywheresoftware.b4a.keywords.Common.True;
 break;
case 7:
case 720:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
case 9:
case 900:
_b = anywheresoftware.b4a.keywords.Common.True;
 break;
case 90:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
default:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return _b;
}
/**
 * Same table as _ispositionchange, except that the odd half-turn cases also require the trick not
 * to be a flip. For example, rulenum "55" with rotations 540 gives false here but true in
 * _ispositionchange.
 */
public boolean  _ispositionchange_forreverse() throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.True;
switch (_rotations) {
case 0:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
case 1:
case 180:
if (_isflip()==anywheresoftware.b4a.keywords.Common.False) { 
_b = anywheresoftware.b4a.keywords.Common.True;}
else {
_b = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 3:
case 360:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
case 5:
case 540:
if (_isflip()==anywheresoftware.b4a.keywords.Common.False) { 
_b = anywheresoftware.b4a.keywords.Common.True;}
else {
_b = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 7:
case 720:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
case 9:
case 900:
if (_isflip()==anywheresoftware.b4a.keywords.Common.False) { 
_b = anywheresoftware.b4a.keywords.Common.True;}
else {
_b = anywheresoftware.b4a.keywords.Common.False;};
 break;
case 90:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
default:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return _b;
}
/**
 * The start value of true is always overwritten. Only a code exactly equal to "S" or "TS" counts,
 * so "", "s" or "TS2" give false.
 */
public boolean  _issideslide() throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_code,"S","TS")) {
case 0: 
case 1: 
_b = anywheresoftware.b4a.keywords.Common.True;
 break;
default:
_b = anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return _b;
}
/**
 * Converts only the half-turn form, for example 3 becomes 360 and 9 becomes 900. A value already
 * in degrees, such as 180, falls to the default and returns 0.
 */
public int  _rotation_degrees() throws Exception{
int _r = 0;
_r = 0;
switch (_rotations) {
case 1:
_r = (int) (180);
 break;
case 3:
_r = (int) (360);
 break;
case 5:
_r = (int) (540);
 break;
case 7:
_r = (int) (720);
 break;
case 9:
_r = (int) (900);
 break;
default:
_r = (int) (0);
 break;
}
;
return _r;
}
/**
 * Returns a B4A Map, not JSON text, with ints and booleans stored as boxed values. The key casing
 * is mixed ("rulenum" is lowercase while the other keys are capitalized), so readers must use
 * these exact keys.
 */
public anywheresoftware.b4a.objects.collections.Map  _trick_tojson() throws Exception{
anywheresoftware.b4a.objects.collections.Map _trick = null;
_trick = new anywheresoftware.b4a.objects.collections.Map();
_trick.Initialize();
_trick.Put((Object)("SplashEyeCode"),(Object)(_splasheyecode));
_trick.Put((Object)("Category"),(Object)(_category));
_trick.Put((Object)("AllTricks"),(Object)(_alltricks));
_trick.Put((Object)("Code"),(Object)(_code));
_trick.Put((Object)("Description"),(Object)(_description));
_trick.Put((Object)("FriendlyName"),(Object)(_friendlyname));
_trick.Put((Object)("HandToe"),(Object)(_handtoe));
_trick.Put((Object)("rulenum"),(Object)(_rulenum));
_trick.Put((Object)("Points"),(Object)(_points));
_trick.Put((Object)("Position_Start"),(Object)(_position_start));
_trick.Put((Object)("Position_End"),(Object)(_position_end));
_trick.Put((Object)("Reverseable"),(Object)(_reverseable));
_trick.Put((Object)("Rotations"),(Object)(_rotations));
_trick.Put((Object)("Skis"),(Object)(_skis));
_trick.Put((Object)("Special"),(Object)(_special));
_trick.Put((Object)("TimingPoints"),(Object)(_timingpoints));
return _trick;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception{
BA.senderHolder.set(sender);
// No sub is dispatched by name. The sender is recorded and SubNotFound is returned for every call.
return BA.SubDelegator.SubNotFound;
}
}
