/*
 * Runs rule checks over the tricks of two passes and records each result in that trick's
 * _trick_error slots, where each slot index is a _mode enum string parsed as a number. Passes and
 * tricks are walked 1-based: pass 1 to 2, and trick 1 to that pass's _trickcount.
 * _validate_statusreset blanks the slots, and the timing, reverse and repeat checks each set or
 * clear one slot, so running the reset after them erases their marks. _validate_timing also
 * derives _trickindex_for_timedisplay for the active pass.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Holds the state every check shares: the pass array, the active pass and the display index set by
 * the timing check.
 */
public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Record holding one rule number string; Initialize sets IsInitialized and leaves Rulenum
	 * empty.
	 */
	public static class _rulenum{
		public boolean IsInitialized;
		public String Rulenum;
		public void Initialize() {
			IsInitialized = true;
			Rulenum = "";
		}@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * Record for one trick-list row (pass, trick index, code, points, credit); Initialize zeroes
	 * the numbers and empties Code.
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
		}@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * Record pairing a pass number with a trick number; Initialize zeroes both.
	 */
	public static class _trickidentifier{
		public boolean IsInitialized;
		public int PassNum;
		public int TrickNum;
		public void Initialize() {
			IsInitialized = true;
			PassNum = 0;
			TrickNum = 0;
		}@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public Common __c = null;
	/**
	 * The loops read indexes 1 and 2, so the array needs at least three elements.
	 */
	public clspdpass[] _passes = null;
	/**
	 * Index into _passes; the timing check and the rule lookup of the repeat check use it, while
	 * the other checks cover both passes.
	 */
	public int _pass_active = 0;
	public int _trickindex_for_timedisplay = 0;
	/**
	 * Supplies credit values and error and timing slot indexes as strings; each use parses them
	 * with Double.parseDouble, so a non-numeric value throws NumberFormatException.
	 */
	public mode _mode = null;
	/**
	 * Marks repeats among credited tricks sharing the rule number of trick _trick_index in the
	 * active pass, where credited means a judge credit equal to PD_CREDIT or PD_REVIEW. If a
	 * credited forward trick is marked Reversed and its reverse is credited too, that pair stays
	 * clear and every other credited trick of the rule gets rpt. Otherwise the first credited
	 * forward and first credited reverse, in pass then trick order, stay clear and later credited
	 * ones get rpt.
	 */
	public String  _validate_repeats_onetrick_backup(int _trick_index) throws Exception{
int _i_pass = 0;
int _i_trick = 0;
int _i_otherrep = 0;
int _i_matchtrick = 0;
int _i_fwd_firstcredit = 0;
int _i_rev_firstcredit = 0;
String _ruletotest = "";
boolean _ii = false;

_ruletotest = _passes[_pass_active]._tricks[_trick_index]._basetrick._rulenum;
// look for a credited forward trick of this rule whose reverse is credited too
_ii = __c.False;
{
final int step5 = 1;
final int limit5 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit5 ;_i_pass = _i_pass + step5 ) {
// _ii stops the search at the first match. Example: rule X at pass 1 trick 3, forward, credited,
// status Reversed, _reverse_of_sequence 4, with trick 4 credited, gives _i_matchtrick 3 and
// _i_otherrep 4.
if (_ii==__c.False) { 
{
final int step8 = 1;
final int limit8 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit8 ;_i_trick = _i_trick + step8 ) {
if (_ii==__c.False) { 
if (_passes[_i_pass]._tricks[_i_trick]._basetrick._rulenum.equals(_ruletotest)) { 
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.False) { 
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
if ((_passes[_i_pass]._tricks[_i_trick]._reverse_status).equals("Reversed")) { 
// _reverse_of_sequence is read as a trick index within the same pass as the forward trick.
_i_otherrep = _passes[_i_pass]._tricks[_i_trick]._reverse_of_sequence;
if ((_passes[_i_pass]._tricks[_i_otherrep]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_otherrep]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
_ii = __c.True;
_i_matchtrick = _i_trick;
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
if (_ii==__c.True) { 
// the matched pair is valid, every other credited trick of this rule is a repeat
{
final int step31 = 1;
final int limit31 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit31 ;_i_pass = _i_pass + step31 ) {
{
final int step32 = 1;
final int limit32 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit32 ;_i_trick = _i_trick + step32 ) {
if (_passes[_i_pass]._tricks[_i_trick]._basetrick._rulenum.equals(_ruletotest)) { 
// Matched by trick index; in the example, tricks 3 and 4 are cleared and a credited trick 6 of
// rule X gets rpt.
if (_i_trick==_i_matchtrick || _i_trick==_i_otherrep) { 
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
 };
 }else {
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "rpt";
 };
 };
 };
 }
};
 }
};
 }else {
// 0 = not found, else index of the first credited trick
_i_fwd_firstcredit = 0;
// These indexes are not reset between passes, so a credited forward trick in pass 2 is a repeat
// when pass 1 already had one. Example: credited forwards of the rule at pass 1 tricks 2 and 5
// leave trick 2 clear and mark trick 5 rpt.
_i_rev_firstcredit = 0;
{
final int step42 = 1;
final int limit42 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit42 ;_i_pass = _i_pass + step42 ) {
{
final int step43 = 1;
final int limit43 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit43 ;_i_trick = _i_trick + step43 ) {
if (_passes[_i_pass]._tricks[_i_trick]._basetrick._rulenum.equals(_ruletotest)) { 
if ((_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || (_passes[_i_pass]._tricks[_i_trick]._credit_judge==Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.False) { 
if (_i_fwd_firstcredit>0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "rpt";
 }else {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
_i_fwd_firstcredit = _i_trick;
 };
 }else {
if (_i_rev_firstcredit>0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "rpt";
 }else {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
_i_rev_firstcredit = _i_trick;
 };
 };
 }else {
// An uncredited forward trick loses its rpt mark while no credited forward of the rule has been
// seen yet.
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.False) { 
if (_i_fwd_firstcredit==0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
 };
 }else {
if (_i_rev_firstcredit>0) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
 };
 };
 };
 };
 }
};
 }
};
 };
return "";
}
/**
 * Returns an empty string without checking anything, so the REVERSE slots keep whatever they held.
 */
public String  _validate_reverses() throws Exception{
return "";
}
/**
 * Sets the REVERSE slot for every trick of both passes. A non-reverse trick is always cleared. A
 * reverse trick gets Error Reverse unless the trick before it has the same code, or the trick
 * before it is a 180 and the one before that has the same code.
 */
public String  _validate_reverses_backup() throws Exception{
int _i_pass = 0;
int _i_trick = 0;
boolean _err = false;

{
final int step5 = 1;
final int limit5 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit5 ;_i_pass = _i_pass + step5 ) {
{
final int step6 = 1;
final int limit6 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit6 ;_i_trick = _i_trick + step6 ) {
_err = __c.False;
// a reverse must follow its forward trick, with at most a 180 in between
if (_passes[_i_pass]._tricks[_i_trick]._isreverse==__c.True) { 
// Example: code A, then a 180, then A marked reverse at tricks 1 to 3 passes. A reverse at trick 2
// after a 180 fails on the next branch, and a reverse at trick 1 has nothing to follow.
if (_i_trick>2 && _passes[_i_pass]._tricks[(int) (_i_trick-1)]._basetrick._is180()==__c.True) { 
if ((_passes[_i_pass]._tricks[(int) (_i_trick-2)]._basetrick._code).equals(_passes[_i_pass]._tricks[_i_trick]._basetrick._code) == false) { 
_err = __c.True;
 };
 }else if(_i_trick>1 && _passes[_i_pass]._tricks[(int) (_i_trick-1)]._basetrick._is180()==__c.True) { 
_err = __c.True;
 }else if(_i_trick>1 && (_passes[_i_pass]._tricks[(int) (_i_trick-1)]._basetrick._code).equals(_passes[_i_pass]._tricks[_i_trick]._basetrick._code) == false) { 
_err = __c.True;
 }else if(_i_trick==1) { 
_err = __c.True;
 };
 };
if (_err==__c.True) { 
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))] = "Error Reverse";
 }else {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))] = "";
 };
 }
};
 }
};
return "";
}
/**
 * Covers both passes, not only the active one, so marks on the inactive pass are cleared too.
 */
public String  _validate_statusreset() throws Exception{
int _i_pass = 0;
int _i_trick = 0;

{
final int step4 = 1;
final int limit4 = 2;
_i_pass = 1 ;
for (;_i_pass <= limit4 ;_i_pass = _i_pass + step4 ) {
{
final int step5 = 1;
final int limit5 = _passes[_i_pass]._trickcount;
_i_trick = 1 ;
for (;_i_trick <= limit5 ;_i_trick = _i_trick + step5 ) {
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.SUMMARY))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.POSITIONAL))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "";
_passes[_i_pass]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FALL))] = "";
 }
};
 }
};
return "";
}
/**
 * Checks only the active pass. With server timing set, each trick's _server_intime decides the T
 * mark; otherwise the LAST value of its MS_FROMSTART timing decides it.
 */
public String  _validate_timing() throws Exception{
int _i_trick = 0;

_trickindex_for_timedisplay = _trickcount_currentpass();
{
final int step3 = 1;
// The limit is read once, before the loop starts.
final int limit3 = _trickcount_currentpass();
_i_trick = 1 ;
for (;_i_trick <= limit3 ;_i_trick = _i_trick + step3 ) {
if (_passes[_pass_active]._server_timing_set==__c.True) { 
if (_passes[_pass_active]._tricks[_i_trick]._server_intime==__c.False) { 
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "T";
 }else {
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "";
 };
 }else {
// tricks finished more than 20 s after the start are out of time
if (_passes[_pass_active]._tricks[_i_trick]._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]>20000) { 
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "T";
// Only the local timing branch lowers the display index; with server timing it stays at the trick
// count.
if (_i_trick<_trickindex_for_timedisplay) { 
_trickindex_for_timedisplay = _i_trick;};
 }else {
_passes[_pass_active]._tricks[_i_trick]._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))] = "";
 };
 };
 }
};
// Example: six tricks with trick 4 the first over 20000 gives 4, then 3; none late gives 5; zero
// tricks gives -1, which the next step raises to 1.
_trickindex_for_timedisplay = (int) (_trickindex_for_timedisplay-1);
if (_trickindex_for_timedisplay<1) { 
_trickindex_for_timedisplay = (int) (1);};
return "";
}
/**
 * Stores the sender in BA.senderHolder and answers SubNotFound for every name, so no sub is run by
 * name through this class.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
