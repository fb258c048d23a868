/*
 * Defines named integer codes for training state, hand or toe, ski count, points, totals, credit
 * outcomes, credit errors and timing, and maps the state and credit codes to display labels. Each
 * group is a static record whose public string fields hold the text of an integer.
 * _process_globals must run first: it creates the empty records and zero-length label arrays.
 * _enum_initialise then writes every code and calls _enum_setstrings, which sizes the label arrays
 * and fills them at indices parsed back from those codes.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.util.Arrays;

public class mode {
/**
 * The single private instance; the module is used only through its static members.
 */
private static mode mostCurrent = new mode();
/**
 * The eight records below are created by _process_globals without calling Initialize, so their
 * string fields stay null until _enum_initialise assigns the codes.
 */
public static _type_enum_et_state _enum_et_state = null;
public static _type_enum_handtoe _enum_handtoe = null;
public static _type_enum_skicount _enum_skicount = null;
public static _type_enum_points _enum_points = null;
public static _type_enum_totals _enum_totals = null;
public static _type_enum_credit _enum_credit = null;
public static _type_enum_crediterror _enum_crediterror = null;
public static _type_enum_timing _enum_timing = null;


/**
 * Label tables indexed by the integer value of a credit code and of a state code; they stay
 * zero-length until _enum_setstrings replaces them.
 */
public static String[] _et_credit_string = null;
public static String[] _et_state_string = null;
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public solviria_training _solviria_training = null;
public solviria_classic _solviria_classic = null;
public modc _modc = null;
public dbutils _dbutils = null;
public solviria_connectionrejected _solviria_connectionrejected = null;
public loginregister _loginregister = null;
public modguid _modguid = null;
public okhttputils2service _okhttputils2service = null;
public statemanager _statemanager = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * The module has no instance object to hand out, so this always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}

/**
 * Each record type works the same way: Initialize sets every code field to the empty string and
 * marks the record initialised, while the real codes come only from _enum_initialise.
 */
public static class _type_enum_et_state{
public boolean IsInitialized;
public String PD_NULL;
public String PD_LOADED;
public String PD_LIVE;
public String PD_REVIEW;
public void Initialize() {
IsInitialized = true;
PD_NULL = "";
PD_LOADED = "";
PD_LIVE = "";
PD_REVIEW = "";
}
@Override
 public String toString() {
	// Formats the record's fields as text through the B4A runtime helper.
	return BA.TypeToString(this, false);
}}
public static class _type_enum_handtoe{
public boolean IsInitialized;
public String HAND;
public String TOE;
public void Initialize() {
IsInitialized = true;
HAND = "";
TOE = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
public static class _type_enum_skicount{
public boolean IsInitialized;
public String ONE;
public String TWO;
public void Initialize() {
IsInitialized = true;
ONE = "";
TWO = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
public static class _type_enum_points{
public boolean IsInitialized;
public String TRICK;
public String JUDGE;
public String RECONCILE;
public void Initialize() {
IsInitialized = true;
TRICK = "";
JUDGE = "";
RECONCILE = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
/**
 * Ten totals codes, numbered 0 to 9 in the order they are declared.
 */
public static class _type_enum_totals{
public boolean IsInitialized;
public String TOTAL;
public String CREDIT;
public String NOCREDIT;
public String REVIEW;
public String OUTOFTIME;
public String REPEAT;
public String FLIPCOUNT;
public String FALL;
public String REVERSE;
public String POSITIONAL;
public void Initialize() {
IsInitialized = true;
TOTAL = "";
CREDIT = "";
NOCREDIT = "";
REVIEW = "";
OUTOFTIME = "";
REPEAT = "";
FLIPCOUNT = "";
FALL = "";
REVERSE = "";
POSITIONAL = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
/**
 * Credit codes 0 to 9 are distinct outcomes; PD_IGNORE takes 98, and PD_NULL and PD_WAITING both
 * take 99.
 */
public static class _type_enum_credit{
public boolean IsInitialized;
public String PD_CREDIT;
public String PD_NOCREDIT;
public String PD_REVIEW;
public String PD_FALL;
public String PD_OUTOFTIME;
public String PD_REPEAT;
public String PD_FLIPCOUNT;
public String PD_IGNORE;
public String PD_NULL;
public String PD_WAITING;
public String PD_REVERSE;
public String PD_POSITIONAL;
public String PD_DECLAREDPOSITIONAL;
public void Initialize() {
IsInitialized = true;
PD_CREDIT = "";
PD_NOCREDIT = "";
PD_REVIEW = "";
PD_FALL = "";
PD_OUTOFTIME = "";
PD_REPEAT = "";
PD_FLIPCOUNT = "";
PD_IGNORE = "";
PD_NULL = "";
PD_WAITING = "";
PD_REVERSE = "";
PD_POSITIONAL = "";
PD_DECLAREDPOSITIONAL = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
public static class _type_enum_crediterror{
public boolean IsInitialized;
public String SUMMARY;
public String JUDGE;
public String FALL;
public String TIMING;
public String REPEAT;
public String FLIPCOUNT;
public String REVERSE;
public String POSITIONAL;
public String DECLAREDPOSITIONAL;
public String NODECISION_CREDIT;
public String NODECISION_Code;
public void Initialize() {
IsInitialized = true;
SUMMARY = "";
JUDGE = "";
FALL = "";
TIMING = "";
REPEAT = "";
FLIPCOUNT = "";
REVERSE = "";
POSITIONAL = "";
DECLAREDPOSITIONAL = "";
NODECISION_CREDIT = "";
NODECISION_Code = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
public static class _type_enum_timing{
public boolean IsInitialized;
public String FRAME_ABSOLUTE;
public String FRAME_OFFSETFROMLAST_MANUAL;
public String FRAME_OFFSETFROMLAST_CALC;
public String FRAME_FROMSTART;
public String FRAME_VIDEO;
public String FRAME_VIDEO_OFFSETFROMLAST_MANUAL;
public String FRAME_VIDEO_OFFSETFROMLAST_CALC;
public String MS_FROMSTART;
public String MS_ABSOLUTE;
public String FIRST;
public String LAST;
public void Initialize() {
IsInitialized = true;
FRAME_ABSOLUTE = "";
FRAME_OFFSETFROMLAST_MANUAL = "";
FRAME_OFFSETFROMLAST_CALC = "";
FRAME_FROMSTART = "";
FRAME_VIDEO = "";
FRAME_VIDEO_OFFSETFROMLAST_MANUAL = "";
FRAME_VIDEO_OFFSETFROMLAST_CALC = "";
MS_FROMSTART = "";
MS_ABSOLUTE = "";
FIRST = "";
LAST = "";
}
@Override
 public String toString() {
	return BA.TypeToString(this, false);
}}
// Assigns the numeric value of every enum member (stored as strings) and builds the label tables.
public static String  _enum_initialise(anywheresoftware.b4a.BA _ba) throws Exception{
// Codes are stored as number text, so callers compare strings, and _enum_setstrings parses them
// back to use as array indices.
_enum_et_state.PD_NULL = BA.NumberToString(0);
_enum_et_state.PD_LOADED = BA.NumberToString(1);
_enum_et_state.PD_LIVE = BA.NumberToString(2);
_enum_et_state.PD_REVIEW = BA.NumberToString(3);
_enum_handtoe.HAND = BA.NumberToString(0);
_enum_handtoe.TOE = BA.NumberToString(1);
// Ski count starts at 1 rather than 0, so ONE is 1 and TWO is 2.
_enum_skicount.ONE = BA.NumberToString(1);
_enum_skicount.TWO = BA.NumberToString(2);
_enum_points.TRICK = BA.NumberToString(0);
_enum_points.JUDGE = BA.NumberToString(1);
_enum_points.RECONCILE = BA.NumberToString(2);
_enum_totals.TOTAL = BA.NumberToString(0);
_enum_totals.CREDIT = BA.NumberToString(1);
_enum_totals.NOCREDIT = BA.NumberToString(2);
_enum_totals.REVIEW = BA.NumberToString(3);
_enum_totals.OUTOFTIME = BA.NumberToString(4);
_enum_totals.REPEAT = BA.NumberToString(5);
_enum_totals.FLIPCOUNT = BA.NumberToString(6);
_enum_totals.FALL = BA.NumberToString(7);
_enum_totals.REVERSE = BA.NumberToString(8);
_enum_totals.POSITIONAL = BA.NumberToString(9);
_enum_credit.PD_CREDIT = BA.NumberToString(0);
_enum_credit.PD_NOCREDIT = BA.NumberToString(1);
_enum_credit.PD_REVIEW = BA.NumberToString(2);
_enum_credit.PD_FALL = BA.NumberToString(3);
_enum_credit.PD_OUTOFTIME = BA.NumberToString(4);
_enum_credit.PD_REPEAT = BA.NumberToString(5);
_enum_credit.PD_FLIPCOUNT = BA.NumberToString(6);
_enum_credit.PD_REVERSE = BA.NumberToString(7);
_enum_credit.PD_POSITIONAL = BA.NumberToString(8);
_enum_credit.PD_DECLAREDPOSITIONAL = BA.NumberToString(9);
// 98 and 99 sit at the top of the 100-slot credit label table; a credit code above 99 would fall
// outside it in _enum_setstrings.
_enum_credit.PD_IGNORE = BA.NumberToString(98);
_enum_credit.PD_NULL = BA.NumberToString(99);
_enum_credit.PD_WAITING = BA.NumberToString(99);
_enum_crediterror.SUMMARY = BA.NumberToString(0);
_enum_crediterror.JUDGE = BA.NumberToString(1);
_enum_crediterror.FALL = BA.NumberToString(2);
_enum_crediterror.TIMING = BA.NumberToString(3);
_enum_crediterror.REPEAT = BA.NumberToString(4);
_enum_crediterror.FLIPCOUNT = BA.NumberToString(5);
_enum_crediterror.REVERSE = BA.NumberToString(6);
_enum_crediterror.POSITIONAL = BA.NumberToString(7);
_enum_crediterror.DECLAREDPOSITIONAL = BA.NumberToString(8);
// NODECISION_Code takes 9 and NODECISION_CREDIT takes 10, the reverse of their declaration order.
_enum_crediterror.NODECISION_Code = BA.NumberToString(9);
_enum_crediterror.NODECISION_CREDIT = BA.NumberToString(10);
_enum_timing.FRAME_ABSOLUTE = BA.NumberToString(0);
_enum_timing.FRAME_OFFSETFROMLAST_MANUAL = BA.NumberToString(1);
_enum_timing.FRAME_OFFSETFROMLAST_CALC = BA.NumberToString(2);
_enum_timing.FRAME_FROMSTART = BA.NumberToString(3);
_enum_timing.FRAME_VIDEO = BA.NumberToString(4);
_enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL = BA.NumberToString(5);
_enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC = BA.NumberToString(6);
_enum_timing.MS_FROMSTART = BA.NumberToString(7);
_enum_timing.MS_ABSOLUTE = BA.NumberToString(8);
// FIRST and LAST reuse 0 and 1, the same values as FRAME_ABSOLUTE and FRAME_OFFSETFROMLAST_MANUAL,
// so these can't be told apart by value alone.
_enum_timing.FIRST = BA.NumberToString(0);
_enum_timing.LAST = BA.NumberToString(1);
// Labels are built only after every code is set, because each index is parsed from these strings;
// before this point the fields are null.
_enum_setstrings(_ba);
return "";
}
// Fills the display labels, indexed by the numeric enum values.
public static String  _enum_setstrings(anywheresoftware.b4a.BA _ba) throws Exception{
// State labels get 10 slots although the codes reach only 3; the fill sets every slot to "" so an
// unlabelled index yields empty text rather than null.
_et_state_string = new String[(int) (10)];
Arrays.fill(_et_state_string,"");
// 100 slots reach index 99, the highest credit code.
_et_credit_string = new String[(int) (100)];
Arrays.fill(_et_credit_string,"");
// Example: PD_LIVE holds 2 as text, Double.parseDouble gives 2.0, and the cast gives index 2,
// which receives "Live".
_et_state_string[(int) (Double.parseDouble(_enum_et_state.PD_NULL))] = "Unloaded";
_et_state_string[(int) (Double.parseDouble(_enum_et_state.PD_LOADED))] = "Loaded";
_et_state_string[(int) (Double.parseDouble(_enum_et_state.PD_LIVE))] = "Live";
_et_state_string[(int) (Double.parseDouble(_enum_et_state.PD_REVIEW))] = "Reviewing";
// Credit codes with no line here, such as PD_REVIEW (2) or PD_REVERSE (7), keep the empty string
// from the fill.
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_CREDIT))] = "Credit";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_NOCREDIT))] = "NoCredit";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_FALL))] = "Fall";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_OUTOFTIME))] = "Out of Time";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_REPEAT))] = "Repeat";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_FLIPCOUNT))] = "Flip Count";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_IGNORE))] = "Ignore";
// PD_NULL and PD_WAITING share the same index, so "Waiting" replaces "Null".
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_NULL))] = "Null";
_et_credit_string[(int) (Double.parseDouble(_enum_credit.PD_WAITING))] = "Waiting";
return "";
}
/**
 * Must run before _enum_initialise, which would otherwise write into null records; this only
 * allocates.
 */
public static String  _process_globals() throws Exception{
_enum_et_state = new _type_enum_et_state();
_enum_handtoe = new _type_enum_handtoe();
_enum_skicount = new _type_enum_skicount();
_enum_points = new _type_enum_points();
_enum_totals = new _type_enum_totals();
_enum_credit = new _type_enum_credit();
_enum_crediterror = new _type_enum_crediterror();
_enum_timing = new _type_enum_timing();
// Zero-length placeholders keep the arrays non-null before labels exist; _enum_setstrings swaps in
// arrays of the right size.
_et_credit_string = new String[(int) (0)];
Arrays.fill(_et_credit_string,"");
_et_state_string = new String[(int) (0)];
Arrays.fill(_et_state_string,"");
return "";
}
}
