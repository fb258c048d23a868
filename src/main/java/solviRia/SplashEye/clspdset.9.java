/*
 * Marks repeated tricks within one rule by writing the REPEAT slot of each trick's error array in
 * the shared _passes data. The two rule-trick maps give, per rule name, the (pass, trick)
 * positions to inspect: one map for one-ski tricks, the other for two-ski tricks. Each list is
 * handled in its own block with the same logic. A block first checks whether the rule has a
 * credited forward trick with a credited, timing-clean reverse, then picks one of two marking
 * schemes. The result is true only when a repeat was marked against a different pass.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Indexed by _trickidentifier.PassNum; each pass's _tricks array is indexed both by TrickNum and
 * by a trick's _reverse_of_sequence.
 */
public solviRia.SplashEye.clspdpass[] _passes = null;
/**
 * Maps a rule name to a java.util.List of _trickidentifier entries for one-ski tricks; the
 * IsInitialized checks below skip the work when the wrapped list is absent.
 */
public anywheresoftware.b4a.objects.collections.Map _lists_ruletricks_1 = null;
/**
 * Same shape as the one-ski map, read by the second half of the method for two-ski tricks.
 */
public anywheresoftware.b4a.objects.collections.Map _lists_ruletricks_2 = null;
public solviRia.SplashEye.mode _mode = null;
/**
 * Position of one trick: PassNum selects the entry of _passes, TrickNum the entry of that pass's
 * _tricks; Initialize zeroes both.
 */
public static class _trickidentifier{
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
		}}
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
} else if (_reversetrick > 0) {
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
} else if (_reversetrick > 0) {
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
}
