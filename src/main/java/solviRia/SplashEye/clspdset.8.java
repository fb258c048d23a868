/*
 * Validates the tricks recorded for two passes. It checks each trick's start position against the
 * previous trick's end, and it flags repeated tricks of the same rule across both passes. Both
 * methods read and write the shared _passes array, whose tricks are indexed from 1. Each trick's
 * _trick_error array holds one string per error kind, and an empty string means no error.
 * Positional checking works on the pass chosen by _pass_active, one trick per call, while repeat
 * checking always scans passes 1 and 2 and takes its rule numbers from the two rules-used maps.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Indexed by pass number; _validate_repeats reads only entries 1 and 2, and
 * _validate_positional_onetrick reads only the entry at _pass_active.
 */
public solviRia.SplashEye.clspdpass _passes[] = null;
public int _pass_active = 0;
/**
 * Keys are rule numbers, read by position and compared as strings with _basetrick._rulenum of
 * one-ski tricks; the values are never read here.
 */
public anywheresoftware.b4a.objects.collections.Map _lists_rulesused_1 = null;
/**
 * Same role as the map above, for tricks with Skis = 2.
 */
public anywheresoftware.b4a.objects.collections.Map _lists_rulesused_2 = null;
public solviRia.SplashEye.mode _mode = null;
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
// The message carries the trick's own recorded start position.
_passes[_pass_active]._tricks[(int) (1)]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "Should Start "+_passes[_pass_active]._tricks[(int) (1)]._basetrick._position_start;
 };
 }else {
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._code.equals("S") == false && _passes[_pass_active]._tricks[_inttrick]._basetrick._code.equals("TS") == false) { 
// After a previous end of "X" only a start of "B" raises an error. For example, "X" then "B" gives
// "Should Start B", while "X" then "F" gives no error.
if (_passes[_pass_active]._tricks[(int) (_inttrick-1)]._basetrick._position_end.equals("X")) { 
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._position_start.equals("B")) { 
_passes[_pass_active]._tricks[_inttrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "Should Start B";
 };
 }else {
// Otherwise the start must equal the previous end exactly; "F" followed by a start of "B" is
// flagged. Unlike trick 1, an empty start is not exempt here.
if (_passes[_pass_active]._tricks[_inttrick]._basetrick._position_start.equals(_passes[_pass_active]._tricks[(int) (_inttrick-1)]._basetrick._position_end) == false) { 
_passes[_pass_active]._tricks[_inttrick]._trick_error[(int) Double.parseDouble(mode._enum_crediterror.POSITIONAL)] = "Should Start "+_passes[_pass_active]._tricks[_inttrick]._basetrick._position_start;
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
if (_passes[_i]._tricks[_i1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i]._tricks[_j]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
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
if (_passes[_i]._tricks[_i1]._credit_judge==Double.parseDouble(mode._enum_credit.PD_CREDIT) || _passes[_i]._tricks[_j]._credit_judge==Double.parseDouble(mode._enum_credit.PD_REVIEW)) { 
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
}
