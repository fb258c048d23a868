package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clspdpass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA wrapper is created once per instance. The sub table is static, so it is loaded once
     * for the class and shared by every instance.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clspdpass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run Class_Globals, so every Initialize call puts all fields back to their
        // declared defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", solviRia.SplashEye.clspdpass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public solviRia.SplashEye.clspdset _pass_pdset = null;
public String _pass_status = "";
public int _trickcount = 0;
public int _trick_index_live = 0;
public int _trick_index_review = 0;
public int _trick_index_selected = 0;
public int _trick_index_selectedlast = 0;
public solviRia.SplashEye.clsposition _position_start = null;
public String _position_current_judge = "";
public solviRia.SplashEye.clsposition _position_current_expected = null;
/**
 * There are 10 buckets, indexed by the numbers held in mode._enum_totals.
 */
public int[] _totals = null;
/**
 * There are 30 slots. The loops over the pass run from 1 to TrickCount, so slot 0 lies outside
 * them.
 */
public solviRia.SplashEye.clspdtrickinstance[] _tricks = null;
public int _capturesequence_current = 0;
public boolean _reverse_available = false;
public int _reverse_trickidx = 0;
public String _reverse_rulenum = "";
public boolean _socketforpass_issocketio = false;
public anywheresoftware.b4a.randomaccessfile.AsyncStreams _socketforpass_win = null;
public com.biswajit.socketio.SocketIO _socketforpass_io = null;
public String _uniqueid = "";
public boolean _server_timing_set = false;
public int _start_frame_asset = 0;
public int _start_frame_initialcalculation = 0;
public int _start_frame_final = 0;
public int _start_frame_offset = 0;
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
/**
 * This method can only clear IsReverse and never sets it, so a trick already marked false stays
 * false. Index 0 or less is ignored. Trick 1 is never a reverse. A trick that is not a 180 loses
 * the mark if the trick before it counts as a 180 for reversal. Otherwise it keeps the mark only
 * when it repeats the previous trick's code. A 180 trick at index 2 loses it. Beyond index 2, it
 * keeps it only when the trick before it counts as a 180 for reversal and the trick two back has
 * the same code.
 */
public String  _can_this_trick_be_a_reverse(int _tidx) throws Exception{
 //BA.debugLineNum = 357;BA.debugLine="Private Sub Can_This_Trick_Be_A_Reverse(TIdx As In";
 //BA.debugLineNum = 358;BA.debugLine="If TIdx > 0 Then";
if (_tidx>0) { 
 //BA.debugLineNum = 359;BA.debugLine="If TIdx = 1 Then";
if (_tidx==1) { 
 //BA.debugLineNum = 360;BA.debugLine="Tricks(TIdx).IsReverse = False";
_tricks[_tidx]._isreverse = __c.False;
 }else {
 //BA.debugLineNum = 362;BA.debugLine="If Tricks(TIdx).BaseTrick.Is180 = False Then";
if (_tricks[_tidx]._basetrick._is180()==__c.False) { 
 //BA.debugLineNum = 363;BA.debugLine="If Tricks(TIdx-1).BaseTrick.Is180_ForReverse =";
if (_tricks[(int) (_tidx-1)]._basetrick._is180_forreverse()==__c.True) { 
 //BA.debugLineNum = 364;BA.debugLine="Tricks(TIdx).IsReverse = False";
_tricks[_tidx]._isreverse = __c.False;
 }else {
 // a non-180 trick only stays a reverse when it repeats the previous trick's code
if ((_tricks[(int) (_tidx-1)]._basetrick._code).equals(_tricks[_tidx]._basetrick._code) == false) { 
_tricks[_tidx]._isreverse = __c.False;
 };
 };
 }else {
 //BA.debugLineNum = 366;BA.debugLine="If TIdx = 2 Then";
if (_tidx==2) { 
 //BA.debugLineNum = 367;BA.debugLine="Tricks(TIdx).IsReverse = False";
_tricks[_tidx]._isreverse = __c.False;
 }else {
 //BA.debugLineNum = 369;BA.debugLine="If Tricks(TIdx-1).BaseTrick.Is180_ForReverse =";
if (_tricks[(int) (_tidx-1)]._basetrick._is180_forreverse()==__c.True) { 
 //BA.debugLineNum = 370;BA.debugLine="If Tricks(TIdx-2).BaseTrick.Code = Tricks(TI";
if ((_tricks[(int) (_tidx-2)]._basetrick._code).equals(_tricks[_tidx]._basetrick._code) == false) { 
 //BA.debugLineNum = 371;BA.debugLine="Tricks(TIdx).IsReverse = False";
_tricks[_tidx]._isreverse = __c.False;
 };
 }else {
 //BA.debugLineNum = 374;BA.debugLine="Tricks(TIdx).IsReverse = False";
_tricks[_tidx]._isreverse = __c.False;
 };
 };
 };
 };
 };
 //BA.debugLineNum = 381;BA.debugLine="End Sub";
return "";
}
/**
 * Gives every field its starting value. Positions, tricks and sockets get fresh objects here, so
 * none of them is null before Initialize assigns the real set and connections.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 5;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 6;BA.debugLine="Public Pass_PDSet As clsPDSet";
_pass_pdset = new solviRia.SplashEye.clspdset();
 //BA.debugLineNum = 7;BA.debugLine="Public Pass_Status As String 'New,Loaded,Started,";
_pass_status = "";
 //BA.debugLineNum = 8;BA.debugLine="Public TrickCount As Int";
_trickcount = 0;
 //BA.debugLineNum = 9;BA.debugLine="Public Trick_Index_Live As Int";
_trick_index_live = 0;
 //BA.debugLineNum = 10;BA.debugLine="Public Trick_Index_Review As Int";
_trick_index_review = 0;
 //BA.debugLineNum = 11;BA.debugLine="Public Trick_Index_Selected As Int";
_trick_index_selected = 0;
 //BA.debugLineNum = 12;BA.debugLine="Public Trick_Index_SelectedLast As Int";
_trick_index_selectedlast = 0;
 //BA.debugLineNum = 13;BA.debugLine="Public Position_Start As clsPosition";
_position_start = new solviRia.SplashEye.clsposition();
 //BA.debugLineNum = 14;BA.debugLine="Public Position_Current_Judge As String 'Position";
_position_current_judge = "";
 //BA.debugLineNum = 15;BA.debugLine="Public Position_Current_Expected As clsPosition '";
_position_current_expected = new solviRia.SplashEye.clsposition();
 //BA.debugLineNum = 16;BA.debugLine="Public Totals(10) As Int";
_totals = new int[(int) (10)];
;
 //BA.debugLineNum = 17;BA.debugLine="Public Tricks(30) As clsPDTrickInstance";
_tricks = new solviRia.SplashEye.clspdtrickinstance[(int) (30)];
{
// Every one of the 30 slots is filled, so Tricks(i) can be read before any trick has been added.
int d0 = _tricks.length;
for (int i0 = 0;i0 < d0;i0++) {
_tricks[i0] = new solviRia.SplashEye.clspdtrickinstance();
}
}
;
 //BA.debugLineNum = 18;BA.debugLine="Public Pass_Status As String 'New,Loaded,Started,";
_pass_status = "";
 //BA.debugLineNum = 19;BA.debugLine="Public CaptureSequence_Current As Int";
_capturesequence_current = 0;
 //BA.debugLineNum = 20;BA.debugLine="Public Reverse_Available As Boolean";
_reverse_available = false;
 //BA.debugLineNum = 21;BA.debugLine="Public Reverse_TrickIdx As Int";
_reverse_trickidx = 0;
 //BA.debugLineNum = 22;BA.debugLine="Public Reverse_RuleNum As String";
_reverse_rulenum = "";
 //BA.debugLineNum = 23;BA.debugLine="Public Socketforpass_issocketIO As Boolean";
_socketforpass_issocketio = false;
 //BA.debugLineNum = 24;BA.debugLine="Public Socketforpass_Win As AsyncStreams";
_socketforpass_win = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
 //BA.debugLineNum = 25;BA.debugLine="Public Socketforpass_IO As SocketIO";
_socketforpass_io = new com.biswajit.socketio.SocketIO();
 //BA.debugLineNum = 26;BA.debugLine="Public UniqueID As String";
_uniqueid = "";
 //BA.debugLineNum = 27;BA.debugLine="Public Server_Timing_Set As Boolean";
_server_timing_set = false;
 //BA.debugLineNum = 28;BA.debugLine="Public Start_Frame_Asset As Int";
_start_frame_asset = 0;
 //BA.debugLineNum = 29;BA.debugLine="Public Start_Frame_InitialCalculation As Int";
_start_frame_initialcalculation = 0;
 //BA.debugLineNum = 30;BA.debugLine="Public Start_Frame_Final As Int";
_start_frame_final = 0;
 //BA.debugLineNum = 31;BA.debugLine="Public Start_Frame_Offset As Int";
_start_frame_offset = 0;
 //BA.debugLineNum = 33;BA.debugLine="End Sub";
return "";
}
public String  _db_trick_save(int _tidx) throws Exception{
 //BA.debugLineNum = 425;BA.debugLine="Public Sub DB_Trick_Save(TIdx As Int)'";
 //BA.debugLineNum = 431;BA.debugLine="End Sub";
return "";
}
public String  _db_trick_save_updatevideorelevant(int _tidx) throws Exception{
 //BA.debugLineNum = 433;BA.debugLine="Public Sub DB_Trick_Save_UpdateVideoRelevant(TIdx";
 //BA.debugLineNum = 439;BA.debugLine="End Sub";
return "";
}
/**
 * innerInitialize must run first. It runs Class_Globals, which resets every field, so the passed
 * set and sockets are assigned after it. The pass then starts in the live empty state.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,solviRia.SplashEye.clspdset _cpdset,boolean _issocketio,anywheresoftware.b4a.randomaccessfile.AsyncStreams _sw,com.biswajit.socketio.SocketIO _sio) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 35;BA.debugLine="Public Sub Initialize(CPDSet As clsPDSet,iSSockeT";
 //BA.debugLineNum = 36;BA.debugLine="Pass_PDSet = CPDSet";
_pass_pdset = _cpdset;
 //BA.debugLineNum = 37;BA.debugLine="Socketforpass_issocketIO = isSSockeTIO";
_socketforpass_issocketio = _issocketio;
 //BA.debugLineNum = 38;BA.debugLine="Socketforpass_Win = SW";
_socketforpass_win = _sw;
 //BA.debugLineNum = 39;BA.debugLine="Socketforpass_IO = sio";
_socketforpass_io = _sio;
 //BA.debugLineNum = 41;BA.debugLine="TrickCount=0";
_trickcount = (int) (0);
 //BA.debugLineNum = 43;BA.debugLine="Pass_Initialise(\"Live\")";
_pass_initialise("Live");
 //BA.debugLineNum = 45;BA.debugLine="End Sub";
return "";
}
/**
 * Maps a rotation count to true only for 1, 5 or 9. Every other count gives false, whether listed
 * or not.
 */
public boolean  _is180_quick(int _rotationscount) throws Exception{
boolean _outval = false;
 //BA.debugLineNum = 350;BA.debugLine="Private Sub Is180_Quick(RotationsCount As Int) As";
 //BA.debugLineNum = 352;BA.debugLine="Dim OutVal As Boolean = False";
_outval = __c.False;
 //BA.debugLineNum = 353;BA.debugLine="Select RotationsCount";
switch (_rotationscount) {
case 1: case 5: case 9: 
 //BA.debugLineNum = 354;BA.debugLine="Case 1,5,9 : OutVal = True";
_outval = __c.True;
 break;
case 0: case 3: case 7: case 11: 
 //BA.debugLineNum = 355;BA.debugLine="Case 0,3,7,11 : OutVal = False";
_outval = __c.False;
 break;
default:
 //BA.debugLineNum = 356;BA.debugLine="Case Else : OutVal = False";
_outval = __c.False;
 break;
}
 //BA.debugLineNum = 357;BA.debugLine="Return OutVal";
return _outval;
}
/**
 * On an empty pass this returns a throwaway instance built from a blank trick with index -1, and
 * it is never stored. Otherwise it returns Tricks(TrickCount) itself, not a clone, so changes made
 * by the caller change the pass.
 */
public solviRia.SplashEye.clspdtrickinstance  _lasttrick() throws Exception{
solviRia.SplashEye.clspdtrickinstance _trickout = null;
solviRia.SplashEye.clstrick _mytrick = null;
 //BA.debugLineNum = 444;BA.debugLine="Public Sub LastTrick As clsPDTrickInstance";
 //BA.debugLineNum = 447;BA.debugLine="If TrickCount = 0 Then";
if (_trickcount==0) { 
 //BA.debugLineNum = 445;BA.debugLine="Dim TrickOut As clsPDTrickInstance";
_trickout = new solviRia.SplashEye.clspdtrickinstance();
 //BA.debugLineNum = 449;BA.debugLine="Dim myTrick As clsTrick";
_mytrick = new solviRia.SplashEye.clstrick();
 //BA.debugLineNum = 450;BA.debugLine="myTrick.Initialize";
_mytrick._initialize(ba);
 //BA.debugLineNum = 448;BA.debugLine="TrickOut.Initialize";
_trickout._initialize(ba);
 //BA.debugLineNum = 451;BA.debugLine="TrickOut.Create_FromPieces(\"\",myTrick,-1,False,Fa";
_trickout._create_frompieces("",_mytrick,(int) (-1),__c.False,__c.False,_pass_pdset._video_framerate);
 }else {
 //BA.debugLineNum = 453;BA.debugLine="TrickOut = Tricks(TrickCount)";
_trickout = _tricks[_trickcount];
 };
 //BA.debugLineNum = 458;BA.debugLine="Return TrickOut";
return _trickout;
}
/**
 * Returns the pass to an empty live state. TrickCount is 0, the status is "New" and a fresh GUID
 * is logged. Both positions face "F" on hands with 1 ski, and the selection is cleared. Only the
 * five totals named here are zeroed. The other totals keep their values until Totals_Calculate
 * runs. Each enum value is a string parsed as a number, and a value that does not parse throws
 * NumberFormatException.
 */
public String  _pass_initialise(String _refreshtype) throws Exception{
 //BA.debugLineNum = 47;BA.debugLine="Public Sub Pass_Initialise(RefreshType As String)";
 //BA.debugLineNum = 49;BA.debugLine="TrickCount=0";
_trickcount = (int) (0);
 //BA.debugLineNum = 50;BA.debugLine="Pass_Status=\"New\"";
_pass_status = "New";
 //BA.debugLineNum = 52;BA.debugLine="UniqueID = modGUID.NewGUID";
_uniqueid = _modguid._newguid(getActivityBA());
 //BA.debugLineNum = 53;BA.debugLine="LogImpl(\"633161222\",\"[clsPDPass][New GUID] \" & Un";
__c.LogImpl("633161222","[clsPDPass][New GUID] "+_uniqueid,0);
 //BA.debugLineNum = 55;BA.debugLine="Totals(Totals.CREDIT)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.CREDIT))] = (int) (0);
 //BA.debugLineNum = 56;BA.debugLine="Totals(Totals.NOCREDIT)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.NOCREDIT))] = (int) (0);
 //BA.debugLineNum = 57;BA.debugLine="Totals(Totals.REVIEW)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REVIEW))] = (int) (0);
 //BA.debugLineNum = 58;BA.debugLine="Totals(Totals.OUTOFTIME)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.OUTOFTIME))] = (int) (0);
 //BA.debugLineNum = 59;BA.debugLine="Totals(Totals.TOTAL)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.TOTAL))] = (int) (0);
 //BA.debugLineNum = 68;BA.debugLine="Position_Start.Initialize";
_position_start._initialize(ba);
 //BA.debugLineNum = 69;BA.debugLine="Position_Start.Status=\"Not Started\"";
_position_start._status = "Not Started";
 //BA.debugLineNum = 71;BA.debugLine="Position_Start.HandToe=\"Hands\"";
_position_start._handtoe = "Hands";
 //BA.debugLineNum = 72;BA.debugLine="Position_Start.Skis=1";
_position_start._skis = (int) (1);
 //BA.debugLineNum = 73;BA.debugLine="Position_Start.Pos_Start=\"F\"";
_position_start._pos_start = "F";
 //BA.debugLineNum = 74;BA.debugLine="Position_Start.Pos_End=\"F\"";
_position_start._pos_end = "F";
 //BA.debugLineNum = 77;BA.debugLine="Position_Current_Expected.Initialize";
_position_current_expected._initialize(ba);
 //BA.debugLineNum = 78;BA.debugLine="Position_Current_Expected.HandToe=\"Hands\"";
_position_current_expected._handtoe = "Hands";
 //BA.debugLineNum = 79;BA.debugLine="Position_Current_Expected.Skis=1";
_position_current_expected._skis = (int) (1);
 //BA.debugLineNum = 80;BA.debugLine="Position_Current_Expected.Pos_Start=\"F\"";
_position_current_expected._pos_start = "F";
 //BA.debugLineNum = 81;BA.debugLine="Position_Current_Expected.Pos_End=\"F\"";
_position_current_expected._pos_end = "F";
 //BA.debugLineNum = 85;BA.debugLine="Position_Current_Judge = \"F\"";
_position_current_judge = "F";
 //BA.debugLineNum = 87;BA.debugLine="Server_Timing_Set = False";
_server_timing_set = __c.False;
 //BA.debugLineNum = 89;BA.debugLine="Pass_UnSelectAll";
_pass_unselectall();
 //BA.debugLineNum = 92;BA.debugLine="Tricks=Array As clsPDTrickInstance(30)";
_tricks = new solviRia.SplashEye.clspdtrickinstance[(int) (30)];
{
// Tricks is replaced by 30 new instances, so no slot is ever null. Any reference to an old trick
// held elsewhere still points at the discarded object.
int d0 = _tricks.length;
for (int i0 = 0;i0 < d0;i0++) {
_tricks[i0] = new solviRia.SplashEye.clspdtrickinstance();
}
}
;
 //BA.debugLineNum = 95;BA.debugLine="End Sub";
return "";
}
/**
 * Resets the pass through Pass_Initialise. The result has status "New", a fresh GUID and no
 * tricks.
 */
public String  _pass_loadfromdb(int _capturepassid,String _posideal) throws Exception{
 //BA.debugLineNum = 97;BA.debugLine="Public Sub Pass_LoadFromDB(CapturePassID As Int,Po";
 //BA.debugLineNum = 104;BA.debugLine="Pass_Initialise(\"Database\")";
_pass_initialise("Database");
 //BA.debugLineNum = 200;BA.debugLine="End Sub";
return "";
}
/**
 * "ReviewingCommitReady" is shown as "Reviewing". Every other status is passed through unchanged.
 */
public String  _pass_status_short() throws Exception{
String _outval = "";
 //BA.debugLineNum = 420;BA.debugLine="Public Sub Pass_Status_Short As String";
 //BA.debugLineNum = 421;BA.debugLine="Dim OutVal As String";
_outval = "";
 //BA.debugLineNum = 422;BA.debugLine="Select Pass_status";
switch (BA.switchObjectToInt(_pass_status,"ReviewingCommitReady")) {
case 0: 
 //BA.debugLineNum = 423;BA.debugLine="Case \"ReviewingCommitReady\": OutVal=\"Reviewing\"";
_outval = "Reviewing";
 break;
default:
 //BA.debugLineNum = 424;BA.debugLine="Case Else : OutVal=Pass_status";
_outval = _pass_status;
 break;
}
;
 //BA.debugLineNum = 426;BA.debugLine="Return OutVal";
return _outval;
}
/**
 * Clears the selection, the previous selection and the live index together, so no index points
 * into a trick list that has just been reset.
 */
public String  _pass_unselectall() throws Exception{
 //BA.debugLineNum = 614;BA.debugLine="Public Sub Pass_UnSelectAll";
 //BA.debugLineNum = 615;BA.debugLine="Trick_Index_Selected = 0";
_trick_index_selected = (int) (0);
 //BA.debugLineNum = 616;BA.debugLine="Trick_Index_SelectedLast = 0";
_trick_index_selectedlast = (int) (0);
 //BA.debugLineNum = 617;BA.debugLine="Trick_Index_Live = 0";
_trick_index_live = (int) (0);
 //BA.debugLineNum = 618;BA.debugLine="End Sub";
return "";
}
/**
 * Works out whether a reverse is open after trick TIdx. From trick 2 on, a trick that changes
 * position for reversal makes the previous trick the candidate. It must be reverseable and not
 * itself a reverse. Otherwise, a trick without a position change is its own candidate under the
 * same test. When no reverse is open, only Reverse_Available is cleared. Reverse_TrickIdx and
 * Reverse_RuleNum keep their last values and must not be read unless Reverse_Available is true.
 */
public String  _reverse_checkavailable(int _tidx) throws Exception{
 //BA.debugLineNum = 360;BA.debugLine="Private Sub Reverse_CheckAvailable(TIdx As Int)";
 //BA.debugLineNum = 362;BA.debugLine="If TIdx > 0 Then";
if (_tidx>0) { 
 //BA.debugLineNum = 363;BA.debugLine="If TIdx>1 Then";
if (_tidx>1) { 
 //BA.debugLineNum = 364;BA.debugLine="If Tricks(TIdx).BaseTrick.IsPositionChange_ForR";
if (_tricks[_tidx]._basetrick._ispositionchange_forreverse()==__c.True) { 
 //BA.debugLineNum = 365;BA.debugLine="If Tricks(TIdx-1).BaseTrick.Reverseable=True An";
if (_tricks[(int) (_tidx-1)]._basetrick._reverseable==__c.True && _tricks[(int) (_tidx-1)]._isreverse==__c.False) { 
 //BA.debugLineNum = 366;BA.debugLine="Reverse_Available=True";
_reverse_available = __c.True;
 //BA.debugLineNum = 367;BA.debugLine="Reverse_TrickIdx=TIdx-1";
_reverse_trickidx = (int) (_tidx-1);
 //BA.debugLineNum = 368;BA.debugLine="Reverse_RuleNum=Tricks(Reverse_TrickIdx).BaseT";
_reverse_rulenum = _tricks[_reverse_trickidx]._basetrick._rulenum;
 }else {
 //BA.debugLineNum = 370;BA.debugLine="Reverse_Available=False";
_reverse_available = __c.False;
 };
 }else {
 //BA.debugLineNum = 373;BA.debugLine="If Tricks(TIdx).BaseTrick.IsPositionChange=Tru";
if (_tricks[_tidx]._basetrick._ispositionchange()==__c.True) { 
 //BA.debugLineNum = 374;BA.debugLine="Reverse_Available=False";
_reverse_available = __c.False;
 }else {
 //BA.debugLineNum = 376;BA.debugLine="If Tricks(TIdx).BaseTrick.Reverseable=True And";
if (_tricks[_tidx]._basetrick._reverseable==__c.True && _tricks[_tidx]._isreverse==__c.False) { 
 //BA.debugLineNum = 377;BA.debugLine="Reverse_Available=True";
_reverse_available = __c.True;
 //BA.debugLineNum = 378;BA.debugLine="Reverse_TrickIdx=TIdx";
_reverse_trickidx = _tidx;
 //BA.debugLineNum = 379;BA.debugLine="Reverse_RuleNum=Tricks(Reverse_TrickIdx).Base";
_reverse_rulenum = _tricks[_reverse_trickidx]._basetrick._rulenum;
 }else {
 //BA.debugLineNum = 381;BA.debugLine="Reverse_Available=False";
_reverse_available = __c.False;
 };
 };
 };
 }else {
 // the first trick can be reversed when it is reverseable and does not change position
if (_tricks[_tidx]._basetrick._ispositionchange()==__c.True || _tricks[_tidx]._basetrick._reverseable==__c.False) { 
_reverse_available = __c.False;
 }else {
// Trick 1 skips only the IsReverse check that later tricks go through.
_reverse_available = __c.True;
_reverse_trickidx = _tidx;
_reverse_rulenum = _tricks[_reverse_trickidx]._basetrick._rulenum;
 };
 };
 }else {
 //BA.debugLineNum = 385;BA.debugLine="Reverse_Available=False";
_reverse_available = __c.False;
 };
 //BA.debugLineNum = 463;BA.debugLine="End Sub";
return "";
}
/**
 * Looks at the judge credit, not the final credit, of tricks 1 to TrickCount. It is false on an
 * empty pass.
 */
public boolean  _review_exists() throws Exception{
boolean _onreview = false;
int _i = 0;
 //BA.debugLineNum = 347;BA.debugLine="Private Sub Review_Exists As Boolean";
 //BA.debugLineNum = 348;BA.debugLine="Dim OnReview As Boolean=False";
_onreview = __c.False;
 //BA.debugLineNum = 349;BA.debugLine="For i = 1 To TrickCount";
{
final int step3 = 1;
final int limit3 = _trickcount;
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 //BA.debugLineNum = 350;BA.debugLine="If Tricks(i).Credit_Judge=Credit.PD_Review Then";
if (_tricks[_i]._credit_judge==(double)(Double.parseDouble(_mode._enum_credit.PD_REVIEW))) { 
 //BA.debugLineNum = 351;BA.debugLine="OnReview=True";
_onreview = __c.True;
 };
 }
};
 //BA.debugLineNum = 353;BA.debugLine="Return OnReview";
return _onreview;
}
/**
 * Returns the facing after the given rotations. Small counts and degree values share one switch.
 * 1/180, 5/540 and 9/900 flip the facing. 3/360, 7/720, 11/1100, 90 and any unlisted value keep
 * it, as in Is180_Quick. A flip turns "B" into "F" and any other value, including an empty one,
 * into "B".
 */
public String  _rotate(String _pos,int _rotations) throws Exception{
boolean _flip = false;
 //BA.debugLineNum = 313;BA.debugLine="Private Sub Rotate(Pos As String,Rotations As Int";
 //BA.debugLineNum = 314;BA.debugLine="Dim Flip As Boolean = False";
_flip = __c.False;
 //BA.debugLineNum = 315;BA.debugLine="Select Rotations";
switch (_rotations) {
case 1: case 180: 
 //BA.debugLineNum = 316;BA.debugLine="Case 1,180 : Flip = True";
_flip = __c.True;
 break;
case 3: case 360: 
 //BA.debugLineNum = 317;BA.debugLine="Case 3,360 : Flip = False";
_flip = __c.False;
 break;
case 5: case 540: 
 //BA.debugLineNum = 318;BA.debugLine="Case 5,540 : Flip = True";
_flip = __c.True;
 break;
case 7: case 720: 
 //BA.debugLineNum = 319;BA.debugLine="Case 7,720 : Flip = False";
_flip = __c.False;
 break;
case 9: case 900: 
 //BA.debugLineNum = 320;BA.debugLine="Case 9,900 : Flip = True";
_flip = __c.True;
 break;
case 11: case 1100: 
 //BA.debugLineNum = 321;BA.debugLine="Case 11,1100 : Flip = False";
_flip = __c.False;
 break;
case 90: 
 //BA.debugLineNum = 322;BA.debugLine="Case 90      : Flip = False";
_flip = __c.False;
 break;
}
;
 //BA.debugLineNum = 324;BA.debugLine="If Flip = True Then";
if (_flip==__c.True) { 
 //BA.debugLineNum = 325;BA.debugLine="If Pos = \"B\" Then";
if ((_pos).equals("B")) { 
 //BA.debugLineNum = 326;BA.debugLine="Pos = \"F\"";
_pos = "F";
 }else {
 //BA.debugLineNum = 328;BA.debugLine="Pos = \"B\"";
_pos = "B";
 };
 };
 //BA.debugLineNum = 331;BA.debugLine="Return Pos";
return _pos;
}
/**
 * Adds up the base trick rotations of tricks 1 to TrickCount. It is 0 when there are no tricks.
 */
public int  _rotation_count() throws Exception{
int _outval = 0;
int _i = 0;
 //BA.debugLineNum = 299;BA.debugLine="Private Sub Rotation_Count As Int";
 //BA.debugLineNum = 300;BA.debugLine="Dim OutVal As Int=0";
_outval = (int) (0);
 //BA.debugLineNum = 301;BA.debugLine="For i=1 To TrickCount";
{
final int step3 = 1;
final int limit3 = _trickcount;
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
 //BA.debugLineNum = 302;BA.debugLine="OutVal=OutVal + Tricks(i).BaseTrick.Rotations";
_outval = (int) (_outval+_tricks[_i]._basetrick._rotations);
 }
};
 //BA.debugLineNum = 304;BA.debugLine="Return OutVal";
return _outval;
}
/**
 * An index outside 1 to TrickCount is ignored. A valid one keeps the previous selection in
 * Trick_Index_SelectedLast.
 */
public String  _select_trick(int _tidx) throws Exception{
 //BA.debugLineNum = 620;BA.debugLine="Public Sub Select_Trick(tIdx As Int)";
 //BA.debugLineNum = 621;BA.debugLine="If tIdx > 0 And tIdx <= TrickCount Then";
if (_tidx>0 && _tidx<=_trickcount) { 
 //BA.debugLineNum = 622;BA.debugLine="Trick_Index_SelectedLast = Trick_Index_Selected";
_trick_index_selectedlast = _trick_index_selected;
 //BA.debugLineNum = 623;BA.debugLine="Trick_Index_Selected = tIdx";
_trick_index_selected = _tidx;
 };
 //BA.debugLineNum = 625;BA.debugLine="End Sub";
return "";
}
/**
 * Wraps Data in an envelope with keys "msgtype" and "data", turns it into JSON and writes it out.
 * When it is called from Socketsend_Trick_Update, Data is the full trick map.
 */
public String  _socketcommwin_messagesend(String _msgtype,anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
anywheresoftware.b4a.objects.collections.Map _tosend = null;
 //BA.debugLineNum = 542;BA.debugLine="Private Sub SocketCommWin_MessageSend(MsgType As S";
 //BA.debugLineNum = 543;BA.debugLine="Dim gen As JSONGenerator";
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
 //BA.debugLineNum = 544;BA.debugLine="Dim toSend As Map";
_tosend = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 545;BA.debugLine="toSend.Initialize";
_tosend.Initialize();
 //BA.debugLineNum = 547;BA.debugLine="If starter.LE_SocketMessage = True Then";
if (_starter._le_socketmessage==__c.True) { 
 //BA.debugLineNum = 548;BA.debugLine="LogImpl(\"635913737\",\"[clsPDPass][socketCommWin_Me";
__c.LogImpl("635913737","[clsPDPass][socketCommWin_MessageSend] "+_msgtype,0);
 };
 //BA.debugLineNum = 551;BA.debugLine="toSend.Put(\"msgtype\",MsgType)";
_tosend.Put((Object)("msgtype"),(Object)(_msgtype));
 //BA.debugLineNum = 552;BA.debugLine="toSend.Put(\"data\",Data.GetObject)";
_tosend.Put((Object)("data"),_data.getObject());
 //BA.debugLineNum = 553;BA.debugLine="gen.Initialize(toSend)";
_gen.Initialize(_tosend);
 //BA.debugLineNum = 554;BA.debugLine="SocketCommWin_SendData(gen.tostring)";
_socketcommwin_senddata(_gen.ToString());
 //BA.debugLineNum = 555;BA.debugLine="End Sub";
return "";
}
/**
 * The text is encoded as UTF-8 before it is written. Write queues the bytes on the AsyncStreams
 * object passed to Initialize, so it must be initialised before any send.
 */
public String  _socketcommwin_senddata(String _tosend) throws Exception{
byte[] _bytetoreturn = null;
 //BA.debugLineNum = 536;BA.debugLine="Public Sub SocketCommWin_SendData(tosend As String";
 //BA.debugLineNum = 538;BA.debugLine="BytetoReturn = tosend.GetBytes(\"UTF8\")";
_bytetoreturn = _tosend.getBytes("UTF8");
 //BA.debugLineNum = 539;BA.debugLine="Socketforpass_Win.Write(BytetoReturn)";
_socketforpass_win.Write(_bytetoreturn);
 //BA.debugLineNum = 540;BA.debugLine="End Sub";
return "";
}
/**
 * Sends a full trick record as a "judge_trick" message. The record holds 10x2 timing cells, 10
 * errors, 4 point values and the base trick fields, so the instance's arrays must be at least that
 * large. Nothing is sent for "Training_Judge" or for any role not listed. Socket.IO gets the JSON
 * text directly. The other link gets it wrapped by SocketCommWin_MessageSend.
 */
public String  _socketsend_trick_update(solviRia.SplashEye.clspdtrickinstance _tinstance) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
boolean _socketsendthistrickupdate = false;
anywheresoftware.b4a.objects.collections.Map _tosend = null;
 //BA.debugLineNum = 483;BA.debugLine="Private Sub Socketsend_Trick_Update(Tinstance As c";
 //BA.debugLineNum = 484;BA.debugLine="Dim gen As JSONGenerator";
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
 //BA.debugLineNum = 485;BA.debugLine="Dim SocketSendThisTrickUpdate As Boolean = False";
_socketsendthistrickupdate = __c.False;
 //BA.debugLineNum = 486;BA.debugLine="Select starter.SolviRiaApplicationRole";
switch (BA.switchObjectToInt(_starter._eyetrickapplicationrole,"Classic_Cards","Classic_Live","Training_Judge","Training_Master")) {
case 0: 
 //BA.debugLineNum = 487;BA.debugLine="Case \"Classic_Cards\" : SocketSendThisTrickUpdate";
_socketsendthistrickupdate = __c.True;
 break;
case 1: 
 //BA.debugLineNum = 488;BA.debugLine="Case \"Classic_Live\"   : SocketSendThisTrickUpdate";
_socketsendthistrickupdate = __c.True;
 break;
case 2: 
 //BA.debugLineNum = 489;BA.debugLine="Case \"Training_Judge\" : SocketSendThisTrickUpdate";
_socketsendthistrickupdate = __c.False;
 break;
case 3: 
 //BA.debugLineNum = 490;BA.debugLine="Case \"Training_Master\": SocketSendThisTrickUpdate";
_socketsendthistrickupdate = __c.True;
 break;
}
;
 //BA.debugLineNum = 492;BA.debugLine="If SocketSendThisTrickUpdate=True Then";
if (_socketsendthistrickupdate==__c.True) { 
 //BA.debugLineNum = 493;BA.debugLine="Dim toSend As Map";
_tosend = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 494;BA.debugLine="toSend.Initialize";
_tosend.Initialize();
 //BA.debugLineNum = 496;BA.debugLine="LogImpl(\"634537495\",\"[clsPDPass][socketsend_Trick";
__c.LogImpl("634537495","[clsPDPass][socketsend_TrickUpdateCredit] "+_tinstance._basetrick._splasheyecode,0);
 //BA.debugLineNum = 497;BA.debugLine="toSend.Put(\"msgtype\",\"Trick_Update\")";
_tosend.Put((Object)("msgtype"),(Object)("Trick_Update"));
 //BA.debugLineNum = 498;BA.debugLine="toSend.Put(\"solviRiaDeviceId\",starter.SolviRiaDe";
_tosend.Put((Object)("solviRiaDeviceId"),(Object)(_starter._eyetrickdeviceid));
 //BA.debugLineNum = 499;BA.debugLine="toSend.Put(\"solviRiaJudgeIdx\",starter.SolviRiaJu";
_tosend.Put((Object)("solviRiaJudgeIdx"),(Object)(_starter._eyetrickjudgeidx));
 //BA.debugLineNum = 500;BA.debugLine="toSend.Put(\"InstanceID\",Tinstance.InstanceID)";
_tosend.Put((Object)("InstanceID"),(Object)(_tinstance._instanceid));
 //BA.debugLineNum = 501;BA.debugLine="toSend.Put(\"TrickIndex\",Tinstance.TrickIndex)";
_tosend.Put((Object)("TrickIndex"),(Object)(_tinstance._trickindex));
 //BA.debugLineNum = 502;BA.debugLine="toSend.Put(\"CaptureSequence\",Tinstance.CaptureSe";
_tosend.Put((Object)("CaptureSequence"),(Object)(_tinstance._capturesequence));
 //BA.debugLineNum = 503;BA.debugLine="For i = 0 To 9";
{
final int step9 = 1;
final int limit9 = (int) (9);
for (int _i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
 //BA.debugLineNum = 504;BA.debugLine="For j=0 To 1";
{
final int step10 = 1;
final int limit10 = (int) (1);
for (int _j = (int) (0) ; (step10 > 0 && _j <= limit10) || (step10 < 0 && _j >= limit10); _j = ((int)(0 + _j + step10)) ) {
 //BA.debugLineNum = 505;BA.debugLine="toSend.Put(\"Timing_\" & NumberToString(i) & \"_\"";
_tosend.Put((Object)("Timing_"+BA.NumberToString(_i)+"_"+BA.NumberToString(_j)),(Object)(_tinstance._timing[_i][_j]));
 }
};
 }
};
 //BA.debugLineNum = 508;BA.debugLine="toSend.Put(\"JudgeCount\",Tinstance.JudgeCount)";
_tosend.Put((Object)("JudgeCount"),(Object)(_tinstance._judgecount));
 //BA.debugLineNum = 509;BA.debugLine="toSend.Put(\"JudgeCreditCount\",Tinstance.JudgeCred";
_tosend.Put((Object)("JudgeCreditCount"),(Object)(_tinstance._judgecreditcount));
 //BA.debugLineNum = 510;BA.debugLine="toSend.Put(\"Credit_Judge\",Tinstance.Credit_Judge)";
_tosend.Put((Object)("Credit_Judge"),(Object)(_tinstance._credit_judge));
 //BA.debugLineNum = 511;BA.debugLine="toSend.Put(\"Credit_Final\",Tinstance.Credit_Final)";
_tosend.Put((Object)("Credit_Final"),(Object)(_tinstance._credit_final));
 //BA.debugLineNum = 512;BA.debugLine="For i = 0 To 9";
{
final int step18 = 1;
final int limit18 = (int) (9);
for (int _i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
 //BA.debugLineNum = 513;BA.debugLine="toSend.Put(\"Trick_Error_\" & NumberToString(i),Tin";
_tosend.Put((Object)("Trick_Error_"+BA.NumberToString(_i)),(Object)(_tinstance._trick_error[_i]));
 }
};
 //BA.debugLineNum = 515;BA.debugLine="For i = 0 To 3";
{
final int step21 = 1;
final int limit21 = (int) (3);
for (int _i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
 //BA.debugLineNum = 516;BA.debugLine="toSend.Put(\"Points_\" & NumberToString(i),Tinstanc";
_tosend.Put((Object)("Points_"+BA.NumberToString(_i)),(Object)(_tinstance._points[_i]));
 }
};
 //BA.debugLineNum = 518;BA.debugLine="toSend.Put(\"Reverse_Status\",Tinstance.Reverse_Sta";
_tosend.Put((Object)("Reverse_Status"),(Object)(_tinstance._reverse_status));
 //BA.debugLineNum = 519;BA.debugLine="toSend.Put(\"Reverse_Of_Sequence\",Tinstance.Revers";
_tosend.Put((Object)("Reverse_Of_Sequence"),(Object)(_tinstance._reverse_of_sequence));
 //BA.debugLineNum = 520;BA.debugLine="toSend.Put(\"IsReverse\",Tinstance.IsReverse)";
_tosend.Put((Object)("IsReverse"),(Object)(_tinstance._isreverse));
 //BA.debugLineNum = 521;BA.debugLine="toSend.Put(\"DeclaredPositional\",Tinstance.Declar";
_tosend.Put((Object)("DeclaredPositional"),(Object)(_tinstance._declaredpositional));
 //BA.debugLineNum = 522;BA.debugLine="toSend.Put(\"bt_SplashEyeCode\",Tinstance.BaseTric";
_tosend.Put((Object)("bt_SplashEyeCode"),(Object)(_tinstance._basetrick._splasheyecode));
 //BA.debugLineNum = 523;BA.debugLine="toSend.Put(\"bt_Skis\",Tinstance.BaseTrick.Skis)";
_tosend.Put((Object)("bt_Skis"),(Object)(_tinstance._basetrick._skis));
 //BA.debugLineNum = 524;BA.debugLine="toSend.Put(\"bt_HandToe\",Tinstance.BaseTrick.HandT";
_tosend.Put((Object)("bt_HandToe"),(Object)(_tinstance._basetrick._handtoe));
 //BA.debugLineNum = 525;BA.debugLine="toSend.Put(\"bt_Category\",Tinstance.BaseTrick.Cate";
_tosend.Put((Object)("bt_Category"),(Object)(_tinstance._basetrick._category));
 //BA.debugLineNum = 526;BA.debugLine="toSend.Put(\"bt_Position_Start\",Tinstance.BaseTric";
_tosend.Put((Object)("bt_Position_Start"),(Object)(_tinstance._basetrick._position_start));
 //BA.debugLineNum = 527;BA.debugLine="toSend.Put(\"bt_Position_End\",Tinstance.BaseTrick.";
_tosend.Put((Object)("bt_Position_End"),(Object)(_tinstance._basetrick._position_end));
 //BA.debugLineNum = 528;BA.debugLine="toSend.Put(\"bt_Rotations\",Tinstance.BaseTrick.Rot";
_tosend.Put((Object)("bt_Rotations"),(Object)(_tinstance._basetrick._rotations));
 //BA.debugLineNum = 529;BA.debugLine="toSend.Put(\"bt_Reverseable\",Tinstance.BaseTrick.R";
_tosend.Put((Object)("bt_Reverseable"),(Object)(_tinstance._basetrick._reverseable));
 //BA.debugLineNum = 530;BA.debugLine="toSend.Put(\"bt_rulenum\",Tinstance.BaseTrick.Rulen";
_tosend.Put((Object)("bt_rulenum"),(Object)(_tinstance._basetrick._rulenum));
 //BA.debugLineNum = 531;BA.debugLine="toSend.Put(\"bt_Code\",Tinstance.BaseTrick.Code)";
_tosend.Put((Object)("bt_Code"),(Object)(_tinstance._basetrick._code));
 //BA.debugLineNum = 532;BA.debugLine="toSend.Put(\"bt_Description\",Tinstance.BaseTrick.D";
_tosend.Put((Object)("bt_Description"),(Object)(_tinstance._basetrick._description));
 //BA.debugLineNum = 533;BA.debugLine="toSend.Put(\"bt_FriendlyName\",Tinstance.BaseTrick.";
_tosend.Put((Object)("bt_FriendlyName"),(Object)(_tinstance._basetrick._friendlyname));
 //BA.debugLineNum = 534;BA.debugLine="toSend.Put(\"bt_Points\",Tinstance.BaseTrick.Points)";
_tosend.Put((Object)("bt_Points"),(Object)(_tinstance._basetrick._points));
 //BA.debugLineNum = 535;BA.debugLine="toSend.Put(\"bt_Special\",Tinstance.BaseTrick.Speci";
_tosend.Put((Object)("bt_Special"),(Object)(_tinstance._basetrick._special));
 //BA.debugLineNum = 536;BA.debugLine="toSend.Put(\"bt_TimingPoints\",Tinstance.BaseTrick.";
_tosend.Put((Object)("bt_TimingPoints"),(Object)(_tinstance._basetrick._timingpoints));
 //BA.debugLineNum = 538;BA.debugLine="gen.Initialize(toSend)";
_gen.Initialize(_tosend);
 //BA.debugLineNum = 539;BA.debugLine="If Socketforpass_issocketIO Then";
if (_socketforpass_issocketio) { 
 //BA.debugLineNum = 540;BA.debugLine="Socketforpass_IO.emit(\"judge_trick\",gen.tostring)";
_socketforpass_io.emit("judge_trick",_gen.ToString());
 }else {
 //BA.debugLineNum = 542;BA.debugLine="SocketCommWin_MessageSend(\"judge_trick\",toSend)";
_socketcommwin_messagesend("judge_trick",_tosend);
 };
 //BA.debugLineNum = 544;BA.debugLine="End If";
};
 //BA.debugLineNum = 546;BA.debugLine="End Sub";
return "";
}
/**
 * This is the frame at which the pass started, as set by Status_Start or Timing_Update_Start.
 */
public int  _start_frame() throws Exception{
 //BA.debugLineNum = 441;BA.debugLine="Public Sub Start_Frame As Int";
 //BA.debugLineNum = 442;BA.debugLine="Return Position_Start.Timing(Timing.FRAME_ABSOLUT";
return _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
}
public String  _status_atstart() throws Exception{
 //BA.debugLineNum = 675;BA.debugLine="Private Sub Status_AtStart";
 //BA.debugLineNum = 676;BA.debugLine="LogImpl(\"635192833\",\"[clsPDPass][Status_AtStart] \"";
__c.LogImpl("635192833","[clsPDPass][Status_AtStart] ",0);
 //BA.debugLineNum = 677;BA.debugLine="Pass_Status=\"AtStart\"";
_pass_status = "AtStart";
 //BA.debugLineNum = 683;BA.debugLine="End Sub";
return "";
}
public String  _status_building() throws Exception{
 //BA.debugLineNum = 664;BA.debugLine="Private Sub Status_Building";
 //BA.debugLineNum = 665;BA.debugLine="Pass_Status=\"Building\"";
_pass_status = "Building";
 //BA.debugLineNum = 666;BA.debugLine="Position_Start.Status=\"Started\"";
_position_start._status = "Started";
 //BA.debugLineNum = 667;BA.debugLine="End Sub";
return "";
}
public String  _status_commit() throws Exception{
 //BA.debugLineNum = 660;BA.debugLine="Public Sub Status_Commit";
 //BA.debugLineNum = 661;BA.debugLine="Pass_Status=\"Committed\"";
_pass_status = "Committed";
 //BA.debugLineNum = 662;BA.debugLine="Position_Start.Status=\"Started\"";
_position_start._status = "Started";
 //BA.debugLineNum = 663;BA.debugLine="End Sub";
return "";
}
/**
 * Clears the selection, recomputes the totals and carries the expected skis and hand or toe into
 * the start position.
 */
public String  _status_controlling() throws Exception{
 //BA.debugLineNum = 698;BA.debugLine="Private Sub Status_Controlling";
 //BA.debugLineNum = 699;BA.debugLine="LogImpl(\"635061761\",\"[clsPDPass][Status_Controllin";
__c.LogImpl("635061761","[clsPDPass][Status_Controlling] ",0);
 //BA.debugLineNum = 700;BA.debugLine="Pass_Status=\"Controlling\"";
_pass_status = "Controlling";
 //BA.debugLineNum = 702;BA.debugLine="Server_Timing_Set = False";
_server_timing_set = __c.False;
 //BA.debugLineNum = 704;BA.debugLine="Pass_UnSelectAll";
_pass_unselectall();
 //BA.debugLineNum = 705;BA.debugLine="Totals_Calculate";
_totals_calculate();
 //BA.debugLineNum = 706;BA.debugLine="Position_Start.Skis=Position_Current_Expected.Ski";
_position_start._skis = _position_current_expected._skis;
 //BA.debugLineNum = 707;BA.debugLine="Position_Start.HandToe=Position_Current_Expected.";
_position_start._handtoe = _position_current_expected._handtoe;
 //BA.debugLineNum = 713;BA.debugLine="End Sub";
return "";
}
public String  _status_controllingslow() throws Exception{
 //BA.debugLineNum = 685;BA.debugLine="Private Sub Status_ControllingSlow";
 //BA.debugLineNum = 686;BA.debugLine="LogImpl(\"635127297\",\"[clsPDPass][Status_Controllin";
__c.LogImpl("635127297","[clsPDPass][Status_ControllingSlow] ",0);
 //BA.debugLineNum = 687;BA.debugLine="Pass_Status=\"ControllingSlow\"";
_pass_status = "ControllingSlow";
 //BA.debugLineNum = 688;BA.debugLine="Server_Timing_Set = False";
_server_timing_set = __c.False;
 //BA.debugLineNum = 689;BA.debugLine="End Sub";
return "";
}
/**
 * Pass_Initialise sets the status to "New", so "Loaded" must be set after it. The skis and hand or
 * toe copied here are the defaults Pass_Initialise has just written.
 */
public String  _status_resettoloaded() throws Exception{
 //BA.debugLineNum = 715;BA.debugLine="Private Sub Status_ResetToLoaded";
 //BA.debugLineNum = 716;BA.debugLine="Pass_Initialise(\"Live\")";
_pass_initialise("Live");
 //BA.debugLineNum = 717;BA.debugLine="Pass_Status=\"Loaded\"";
_pass_status = "Loaded";
 //BA.debugLineNum = 719;BA.debugLine="Position_Start.Skis=Position_Current_Expected.Ski";
_position_start._skis = _position_current_expected._skis;
 //BA.debugLineNum = 720;BA.debugLine="Position_Start.HandToe=Position_Current_Expected.";
_position_start._handtoe = _position_current_expected._handtoe;
 //BA.debugLineNum = 722;BA.debugLine="TrickCount=0";
_trickcount = (int) (0);
 //BA.debugLineNum = 723;BA.debugLine="Server_Timing_Set = False";
_server_timing_set = __c.False;
 //BA.debugLineNum = 725;BA.debugLine="End Sub";
return "";
}
/**
 * Starts review at trick 1. Every trick becomes unreviewed. A trick needs review only when its
 * final credit is review or no credit.
 */
public String  _status_review() throws Exception{
int _i = 0;
 //BA.debugLineNum = 644;BA.debugLine="Private Sub Status_Review";
 //BA.debugLineNum = 645;BA.debugLine="Pass_Status=\"Reviewing\"";
_pass_status = "Reviewing";
 //BA.debugLineNum = 646;BA.debugLine="Position_Start.Status=\"Started\"";
_position_start._status = "Started";
 //BA.debugLineNum = 650;BA.debugLine="Trick_Index_Review = 1";
_trick_index_review = (int) (1);
 //BA.debugLineNum = 651;BA.debugLine="For i = 1 To TrickCount";
{
final int step5 = 1;
final int limit5 = _trickcount;
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
 //BA.debugLineNum = 652;BA.debugLine="Tricks(i).Reviewed = False";
_tricks[_i]._reviewed = __c.False;
 //BA.debugLineNum = 653;BA.debugLine="If Tricks(i).Credit_Final=Credit.PD_Review Or Tr";
if (_tricks[_i]._credit_final==(double)(Double.parseDouble(_mode._enum_credit.PD_REVIEW)) || _tricks[_i]._credit_final==(double)(Double.parseDouble(_mode._enum_credit.PD_NOCREDIT))) { 
 //BA.debugLineNum = 655;BA.debugLine="Tricks(i).Review_Required = True";
_tricks[_i]._review_required = __c.True;
 }else {
 //BA.debugLineNum = 657;BA.debugLine="Tricks(i).Review_Required = False";
_tricks[_i]._review_required = __c.False;
 };
 }
};
 //BA.debugLineNum = 660;BA.debugLine="End Sub";
return "";
}
public String  _status_reviewcommitready() throws Exception{
 //BA.debugLineNum = 669;BA.debugLine="Private Sub Status_ReviewCommitReady";
 //BA.debugLineNum = 670;BA.debugLine="Pass_Status=\"ReviewingCommitReady\"";
_pass_status = "ReviewingCommitReady";
 //BA.debugLineNum = 671;BA.debugLine="Position_Start.Status=\"Started\"";
_position_start._status = "Started";
 //BA.debugLineNum = 672;BA.debugLine="End Sub";
return "";
}
/**
 * Has the same effect as Status_Controlling apart from the status text.
 */
public String  _status_running() throws Exception{
 //BA.debugLineNum = 694;BA.debugLine="Private Sub Status_Running";
 //BA.debugLineNum = 695;BA.debugLine="LogImpl(\"634996225\",\"[clsPDPass][Status_Running] \"";
__c.LogImpl("634996225","[clsPDPass][Status_Running] ",0);
 //BA.debugLineNum = 696;BA.debugLine="Pass_Status=\"Running\"";
_pass_status = "Running";
 //BA.debugLineNum = 697;BA.debugLine="Server_Timing_Set = False";
_server_timing_set = __c.False;
 //BA.debugLineNum = 699;BA.debugLine="Pass_UnSelectAll";
_pass_unselectall();
 //BA.debugLineNum = 700;BA.debugLine="Totals_Calculate";
_totals_calculate();
 //BA.debugLineNum = 701;BA.debugLine="Position_Start.Skis=Position_Current_Expected.Ski";
_position_start._skis = _position_current_expected._skis;
 //BA.debugLineNum = 702;BA.debugLine="Position_Start.HandToe=Position_Current_Expected.";
_position_start._handtoe = _position_current_expected._handtoe;
 //BA.debugLineNum = 703;BA.debugLine="End Sub";
return "";
}
/**
 * Marks the pass as started at StartFrame. The start position takes the current expected skis and
 * hand or toe. InitialCalculation is set one second of frames earlier. Example: frame 250 at 25
 * frames per second gives InitialCalculation 225 and MS_ABSOLUTE 250 * 1000 / 25 = 10000. Both
 * FROMSTART values are 0 by definition, since the start is the reference point. StartFrame2 is not
 * read.
 */
public String  _status_start(int _startframe,int _startframe2,String _callfrom) throws Exception{
 //BA.debugLineNum = 603;BA.debugLine="Public Sub Status_Start(StartFrame As Int,StartFr";
 //BA.debugLineNum = 607;BA.debugLine="Pass_Status=\"Started\"";
_pass_status = "Started";
 //BA.debugLineNum = 608;BA.debugLine="Position_Start.Status=\"StartFrame\"";
_position_start._status = "StartFrame";
 //BA.debugLineNum = 609;BA.debugLine="Position_Start.Skis=Position_Current_Expected.Ski";
_position_start._skis = _position_current_expected._skis;
 //BA.debugLineNum = 610;BA.debugLine="Position_Start.HandToe=Position_Current_Expected.";
_position_start._handtoe = _position_current_expected._handtoe;
 //BA.debugLineNum = 614;BA.debugLine="Start_Frame_Asset=StartFrame";
_start_frame_asset = _startframe;
 //BA.debugLineNum = 615;BA.debugLine="Start_Frame_InitialCalculation=Start_Frame_Asset-";
_start_frame_initialcalculation = (int) (_start_frame_asset-(double)(_starter._server_videoframerate));
 //BA.debugLineNum = 618;BA.debugLine="Position_Start.Timing(Timing.FRAME_ABSOLUTE)(Timin";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _start_frame_asset;
 //BA.debugLineNum = 619;BA.debugLine="Position_Start.Timing(Timing.FRAME_FROMSTART)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 620;BA.debugLine="Position_Start.Timing(Timing.MS_FROMSTART)(Timing.";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 621;BA.debugLine="Position_Start.Timing(Timing.MS_ABSOLUTE)(Timing.L";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) ((_start_frame_asset*1000)/(double)_starter._server_videoframerate);
 //BA.debugLineNum = 623;BA.debugLine="LogImpl(\"634865170\",\"[clsPDPass][Status_Start] [\"";
__c.LogImpl("634865170","[clsPDPass][Status_Start] ["+_callfrom+"] "+BA.NumberToString(_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))])+" _ "+BA.NumberToString(_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 //BA.debugLineNum = 634;BA.debugLine="End Sub";
return "";
}
/**
 * Only "FRAME_MS" is handled. It uses a fixed 25 frames per second, so 50 frames give 2000 ms. Any
 * other mode returns 0.
 */
public int  _time_convert(String _frommode,int _framecount) throws Exception{
int _timingms = 0;
 //BA.debugLineNum = 289;BA.debugLine="Private Sub Time_Convert(FromMode As String,FrameC";
 //BA.debugLineNum = 290;BA.debugLine="Dim TimingMS As Int = 0";
_timingms = (int) (0);
 //BA.debugLineNum = 291;BA.debugLine="Select FromMode";
switch (BA.switchObjectToInt(_frommode,"FRAME_MS")) {
case 0: 
 //BA.debugLineNum = 292;BA.debugLine="Case \"FRAME_MS\" : TimingMS = (FrameCount * 1000)";
_timingms = (int) ((_framecount*1000)/(double)25);
 break;
}
;
 //BA.debugLineNum = 296;BA.debugLine="Return TimingMS";
return _timingms;
}
/**
 * Each trick recalculates its timing from the pass set source, the pass start frame and
 * StartFrame. An empty pass is only logged.
 */
public String  _timing_calculate(int _startframe) throws Exception{
int _i = 0;
 //BA.debugLineNum = 462;BA.debugLine="Public Sub Timing_Calculate(StartFrame As Int)'";
 //BA.debugLineNum = 465;BA.debugLine="LogImpl(\"635651588\",\"Start Frame: \" & NumberToStr";
__c.LogImpl("635651588","Start Frame: "+BA.NumberToString(_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 //BA.debugLineNum = 469;BA.debugLine="For i = 1 To TrickCount";
{
final int step2 = 1;
final int limit2 = _trickcount;
for (_i = (int) (1) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
 //BA.debugLineNum = 470;BA.debugLine="Tricks(i).Timing_Calculate(Pass_PDSet.PDSet_Sourc";
_tricks[_i]._timing_calculate(_pass_pdset._pdset_source,_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))],_startframe);
 }
};
 //BA.debugLineNum = 474;BA.debugLine="If TrickCount > 0 Then";
if (_trickcount>0) { 
 //BA.debugLineNum = 475;BA.debugLine="If Tricks(TrickCount).Timing(Timing.MS_FROMSTART)";
if (_tricks[_trickcount]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]>(30L*1000)) {
 //BA.debugLineNum = 477;BA.debugLine="TrickCount=TrickCount";
_trickcount = _trickcount;
 };
 }else {
 //BA.debugLineNum = 480;BA.debugLine="LogImpl(\"635651601\",\"[clsPDPass][Timing_Calculat";
__c.LogImpl("635651601","[clsPDPass][Timing_Calculate] TrickCount is Zero",0);
 };
 //BA.debugLineNum = 483;BA.debugLine="End Sub";
return "";
}
/**
 * Moves a start point during review. When reviewing trick 1, the given frame and ms become the
 * pass start, both FIRST and LAST. Every trick's FROMSTART values are then worked out again
 * against the new start. For any other trick, only that trick's start and the previous trick's end
 * move together, so the two stay joined. Example: a new frame of 300 with the pass start at 250
 * gives FRAME_FROMSTART 50.
 */
public String  _timing_setnewstart(int _frame,int _ms) throws Exception{
int _i = 0;
 //BA.debugLineNum = 222;BA.debugLine="Private Sub Timing_SetNewStart(Frame As Int,ms As";
 //BA.debugLineNum = 224;BA.debugLine="If Trick_Index_Review = 1 Then";
if (_trick_index_review==1) { 
 //BA.debugLineNum = 225;BA.debugLine="Position_Start.Timing(Timing.FRAME_ABSOLUTE)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _frame;
 //BA.debugLineNum = 226;BA.debugLine="Position_Start.Timing(Timing.MS_ABSOLUTE)(Timing.";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _ms;
 //BA.debugLineNum = 227;BA.debugLine="Position_Start.Timing(Timing.FRAME_ABSOLUTE)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 228;BA.debugLine="Position_Start.Timing(Timing.MS_ABSOLUTE)(Timing.L";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 231;BA.debugLine="For i = 1 To TrickCount";
{
final int step11 = 1;
final int limit11 = _trickcount;
for (_i = (int) (1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
 //BA.debugLineNum = 232;BA.debugLine="Tricks(i).Timing(Timing.FRAME_FROMSTART)(Timing.F";
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 233;BA.debugLine="Tricks(i).Timing(Timing.MS_FROMSTART)(Timing.FIRST";
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 235;BA.debugLine="Tricks(i).Timing(Timing.FRAME_FROMSTART)(Timing.L";
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 236;BA.debugLine="Tricks(i).Timing(Timing.MS_FROMSTART)(Timing.LAST";
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 }
};
 }else {
 //BA.debugLineNum = 239;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.FRAME_AB";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _frame;
 //BA.debugLineNum = 240;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.MS_ABSOLU";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _ms;
 //BA.debugLineNum = 242;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.FRAME_FR";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 243;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.MS_FROMSTA";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 247;BA.debugLine="Tricks(Trick_Index_Review-1).Timing(Timing.FRAME_A";
_tricks[(int) (_trick_index_review-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 248;BA.debugLine="Tricks(Trick_Index_Review-1).Timing(Timing.MS_ABSO";
_tricks[(int) (_trick_index_review-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 249;BA.debugLine="Tricks(Trick_Index_Review-1).Timing(Timing.FRAME_F";
_tricks[(int) (_trick_index_review-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[(int) (_trick_index_review-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 250;BA.debugLine="Tricks(Trick_Index_Review-1).Timing(Timing.MS_FROM";
_tricks[(int) (_trick_index_review-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[(int) (_trick_index_review-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 };
 //BA.debugLineNum = 264;BA.debugLine="End Sub";
return "";
}
/**
 * Moves the pass start to Frame. The ms argument is only logged, because MS_ABSOLUTE is worked out
 * from the frame at the server frame rate. Example: frame 500 at 25 frames per second gives 20000
 * ms. Only TrickIndex 1 or 2 also moves trick timings. Any other index updates the start alone.
 */
public String  _timing_update_start(int _trickindex,int _frame,int _ms) throws Exception{
 //BA.debugLineNum = 623;BA.debugLine="Public Sub Timing_Update_Start(TrickIndex As Int,F";
 //BA.debugLineNum = 625;BA.debugLine="Start_Frame_InitialCalculation = 0";
_start_frame_initialcalculation = (int) (0);
 //BA.debugLineNum = 626;BA.debugLine="LogImpl(\"634930693\",\"[clsPDPass][Timing_Update_St";
__c.LogImpl("634930693","[clsPDPass][Timing_Update_Start] TrickIdx: "+BA.NumberToString(_trickindex)+" StartFrame: "+BA.NumberToString(_frame)+" Time_MS: "+BA.NumberToString(_ms),0);
 //BA.debugLineNum = 627;BA.debugLine="Start_Frame_Asset = Frame";
_start_frame_asset = _frame;
 //BA.debugLineNum = 628;BA.debugLine="Start_Frame_InitialCalculation=Start_Frame_Asset";
_start_frame_initialcalculation = _start_frame_asset;
 //BA.debugLineNum = 631;BA.debugLine="Position_Start.Timing(Timing.FRAME_ABSOLUTE)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _start_frame_initialcalculation;
 //BA.debugLineNum = 632;BA.debugLine="Position_Start.Timing(Timing.FRAME_FROMSTART)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 633;BA.debugLine="Position_Start.Timing(Timing.MS_FROMSTART)(Timing.";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 634;BA.debugLine="Position_Start.Timing(Timing.MS_ABSOLUTE)(Timing.L";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) ((_start_frame_initialcalculation*1000)/(double)_starter._server_videoframerate);
 //BA.debugLineNum = 636;BA.debugLine="Select TrickIndex";
switch (_trickindex) {
// The trick at TrickIndex starts exactly at the new pass start. For index 2, trick 1 is pinned to
// end there and to begin 1.5 s earlier. That is framerate * 3 / 2 frames and 1500 ms, with the
// frame value truncated. Example: at 25 frames per second with an end at frame 500, trick 1 starts
// at (int)(500 - 37.5) = 462.
case 1: case 2: 
 //BA.debugLineNum = 637;BA.debugLine="Case 1,2";
 //BA.debugLineNum = 638;BA.debugLine="Tricks(TrickIndex).Timing(Timing.FRAME_ABSOL";
_tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 639;BA.debugLine="Tricks(TrickIndex).Timing(Timing.FRAME_FROMS";
_tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 640;BA.debugLine="Tricks(TrickIndex).Timing(Timing.MS_FROMSTAR";
_tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 641;BA.debugLine="Tricks(TrickIndex).Timing(Timing.MS_ABSOLUTE";
_tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 643;BA.debugLine="If TrickIndex = 2 Then";
if (_trickindex==2) { 
 //BA.debugLineNum = 644;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.FRAME_ABS";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 645;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.FRAME_FR";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 646;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.MS_FROMS";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 647;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.MS_ABSO";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_trickindex]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 649;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.FRAME_ABS";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-((double)(_starter._server_videoframerate)*3/2d));
 //BA.debugLineNum = 650;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.FRAME_FR";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-((double)(_starter._server_videoframerate)*3/2d));
 //BA.debugLineNum = 652;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.MS_FROMS";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-1500);
 //BA.debugLineNum = 653;BA.debugLine="Tricks(TrickIndex-1).Timing(Timing.MS_ABSO";
_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[(int) (_trickindex-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-1500);
 };
 break;
}
;
 //BA.debugLineNum = 658;BA.debugLine="LogImpl(\"634930724\",\"[clsPDPass][Timing_Update_St";
__c.LogImpl("634930724","[clsPDPass][Timing_Update_Start] Base f: "+BA.NumberToString(_start_frame_asset),0);
 //BA.debugLineNum = 659;BA.debugLine="LogImpl(\"634930726\",\"[clsPDPass][Timing_Update_St";
__c.LogImpl("634930726","[clsPDPass][Timing_Update_Start] ms: "+BA.NumberToString(_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))])+" f: "+BA.NumberToString(_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 //BA.debugLineNum = 664;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the end of the reviewed trick and the FROMSTART values derived from it. When a later trick
 * exists, its start is moved to the same point, so the two stay joined without a gap.
 */
public String  _timing_updatelast_review(int _ms,int _frame) throws Exception{
 //BA.debugLineNum = 239;BA.debugLine="Private Sub Timing_UpdateLast_Review(ms As Int,Fra";
 //BA.debugLineNum = 241;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.FRAME_AB";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _frame;
 //BA.debugLineNum = 242;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.MS_ABSOLU";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _ms;
 //BA.debugLineNum = 244;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.FRAME_FRO";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 245;BA.debugLine="Tricks(Trick_Index_Review).Timing(Timing.MS_FROMST";
_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 249;BA.debugLine="If TrickCount > Trick_Index_Review Then";
if (_trickcount>_trick_index_review) { 
 //BA.debugLineNum = 251;BA.debugLine="Tricks(Trick_Index_Review+1).Timing(Timing.FRAME";
_tricks[(int) (_trick_index_review+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 252;BA.debugLine="Tricks(Trick_Index_Review+1).Timing(Timing.MS_ABS";
_tricks[(int) (_trick_index_review+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_trick_index_review]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 254;BA.debugLine="Tricks(Trick_Index_Review+1).Timing(Timing.FRAME_";
_tricks[(int) (_trick_index_review+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[(int) (_trick_index_review+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 255;BA.debugLine="Tricks(Trick_Index_Review+1).Timing(Timing.MS_FROM";
_tricks[(int) (_trick_index_review+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (_tricks[(int) (_trick_index_review+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 };
 //BA.debugLineNum = 276;BA.debugLine="End Sub";
return "";
}
/**
 * Totals are rebuilt from nothing on each call. TOTAL adds the TRICK points of every trick,
 * whatever its credit. The eight final-credit values listed also add the same points to their own
 * bucket. Any other final credit, such as waiting, counts only toward TOTAL.
 */
public String  _totals_calculate() throws Exception{
int _i = 0;
 //BA.debugLineNum = 268;BA.debugLine="Public Sub Totals_Calculate";
 //BA.debugLineNum = 269;BA.debugLine="Totals(Totals.CREDIT)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.CREDIT))] = (int) (0);
 //BA.debugLineNum = 270;BA.debugLine="Totals(Totals.NOCREDIT)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.NOCREDIT))] = (int) (0);
 //BA.debugLineNum = 271;BA.debugLine="Totals(Totals.REVIEW)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REVIEW))] = (int) (0);
 //BA.debugLineNum = 272;BA.debugLine="Totals(Totals.OUTOFTIME)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.OUTOFTIME))] = (int) (0);
 //BA.debugLineNum = 279;BA.debugLine="Totals(Totals.FALL)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.FALL))] = (int) (0);
 //BA.debugLineNum = 280;BA.debugLine="Totals(Totals.REPEAT)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REPEAT))] = (int) (0);
 //BA.debugLineNum = 281;BA.debugLine="Totals(Totals.FLIPCOUNT)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.FLIPCOUNT))] = (int) (0);
 //BA.debugLineNum = 282;BA.debugLine="Totals(Totals.REVERSE)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REVERSE))] = (int) (0);
 //BA.debugLineNum = 284;BA.debugLine="Totals(Totals.TOTAL)=0";
_totals[(int) (Double.parseDouble(_mode._enum_totals.TOTAL))] = (int) (0);
 //BA.debugLineNum = 285;BA.debugLine="For i = 1 To TrickCount";
{
final int step5 = 1;
final int limit5 = _trickcount;
for (_i = (int) (1) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
 //BA.debugLineNum = 286;BA.debugLine="Totals(Totals.TOTAL)=Totals(Totals.TOTAL)+Trick";
_totals[(int) (Double.parseDouble(_mode._enum_totals.TOTAL))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.TOTAL))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 //BA.debugLineNum = 287;BA.debugLine="Select Tricks(i).Credit_Final";
switch (BA.switchObjectToInt(_tricks[_i]._credit_final,(int) (Double.parseDouble(_mode._enum_credit.PD_CREDIT)),(int) (Double.parseDouble(_mode._enum_credit.PD_NOCREDIT)),(int) (Double.parseDouble(_mode._enum_credit.PD_REVIEW)),(int) (Double.parseDouble(_mode._enum_credit.PD_FALL)),(int) (Double.parseDouble(_mode._enum_credit.PD_OUTOFTIME)),(int) (Double.parseDouble(_mode._enum_credit.PD_FLIPCOUNT)),(int) (Double.parseDouble(_mode._enum_credit.PD_REPEAT)),(int) (Double.parseDouble(_mode._enum_credit.PD_REVERSE)))) {
case 0: 
 //BA.debugLineNum = 288;BA.debugLine="Case Credit.PD_Credit : Totals(Totals.CREDIT) =";
_totals[(int) (Double.parseDouble(_mode._enum_totals.CREDIT))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.CREDIT))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 1: 
 //BA.debugLineNum = 289;BA.debugLine="Case Credit.PD_NoCredit : Totals(Totals.NOCREDI";
_totals[(int) (Double.parseDouble(_mode._enum_totals.NOCREDIT))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.NOCREDIT))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 2: 
 //BA.debugLineNum = 290;BA.debugLine="Case Credit.PD_Review   : Totals(Totals.REVIEW)=";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REVIEW))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.REVIEW))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 3: 
 //BA.debugLineNum = 291;BA.debugLine="Case Credit.PD_Fall     : Totals(Totals.FALL)=To";
_totals[(int) (Double.parseDouble(_mode._enum_totals.FALL))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.FALL))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 4: 
 //BA.debugLineNum = 292;BA.debugLine="Case Credit.PD_OutOfTime: Totals(Totals.OUTOFTIM";
_totals[(int) (Double.parseDouble(_mode._enum_totals.OUTOFTIME))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.OUTOFTIME))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 5: 
 //BA.debugLineNum = 293;BA.debugLine="Case Credit.PD_FlipCount: Totals(Totals.FLIPCOUN";
_totals[(int) (Double.parseDouble(_mode._enum_totals.FLIPCOUNT))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 6: 
 //BA.debugLineNum = 294;BA.debugLine="Case Credit.PD_Repeat   : Totals(Totals.REPEAT)=";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REPEAT))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.REPEAT))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
case 7: 
 //BA.debugLineNum = 295;BA.debugLine="Case Credit.PD_Reverse  : Totals(Totals.REVERSE";
_totals[(int) (Double.parseDouble(_mode._enum_totals.REVERSE))] = (int) (_totals[(int) (Double.parseDouble(_mode._enum_totals.REVERSE))]+_tricks[_i]._points[(int) (Double.parseDouble(_mode._enum_points.TRICK))]);
 break;
}
;
 }
};
 //BA.debugLineNum = 298;BA.debugLine="End Sub";
return "";
}
/**
 * Appends one judged trick. TrickCount goes up first, so the new trick lives at Tricks(TrickCount)
 * and the pass is 1-based. Tricks has 30 slots, so at most 29 tricks fit this way. A further call
 * throws ArrayIndexOutOfBoundsException. The stored trick is a clone of MyInstance, and the timing
 * of its whole capture sequence is then redistributed.
 */
public String  _trick_add(String _trickrcode,solviRia.SplashEye.clstrick _istrick,String _posjudge,int _frame,int _timingms,boolean _isnewreverse,int _credit,String _crediterror,boolean _isreverse) throws Exception{
solviRia.SplashEye.clspdtrickinstance _myinstance = null;
String _creditall_timingp = "";
int _isfirst = 0;
 //BA.debugLineNum = 99;BA.debugLine="Public Sub Trick_Add(TrickRCode As String,IsTrick";
 //BA.debugLineNum = 102;BA.debugLine="Dim MyInstance As clsPDTrickInstance";
_myinstance = new solviRia.SplashEye.clspdtrickinstance();
 //BA.debugLineNum = 128;BA.debugLine="TrickCount=TrickCount+1";
_trickcount = (int) (_trickcount+1);
 //BA.debugLineNum = 130;BA.debugLine="If TrickCount = 1 Then";
if (_trickcount==1) { 
 //BA.debugLineNum = 131;BA.debugLine="If IsTrickInstance.Code =\"B\" Or IsTrickInstance.";
if ((_istrick._code).equals("B") || (_istrick._code).equals("WB") || (_istrick._code).equals("TB")) { 
 //BA.debugLineNum = 133;BA.debugLine="Select Case starter.ET_PM_ScoreCategory";
switch (BA.switchObjectToInt(_starter._et_pm_scorecategory,(int) (4),(int) (5),(int) (9),(int) (10))) {
// Applies only when this is the first trick of the pass and its code is "B", "WB" or "TB". For
// these four score categories the passed credit is replaced by no credit with error "Before". Any
// other category keeps the caller's values.
case 0: 
case 1: 
case 2: 
case 3: 
 //BA.debugLineNum = 136;BA.debugLine="Credit=Credit.PD_NoCredit";
_credit = (int) (Double.parseDouble(_mode._enum_credit.PD_NOCREDIT));
 //BA.debugLineNum = 137;BA.debugLine="CreditError=\"Before\"";
_crediterror = "Before";
 break;
}
;
 };
 };
 //BA.debugLineNum = 141;BA.debugLine="MyInstance.Initialize";
_myinstance._initialize(ba);
 //BA.debugLineNum = 142;BA.debugLine="MyInstance.Create_FromPieces(TrickRCode,IsTrickI";
_myinstance._create_frompieces(_trickrcode,_istrick,_trickcount,_isreverse,_isnewreverse,_pass_pdset._video_framerate);
 //BA.debugLineNum = 144;BA.debugLine="MyInstance.CaptureSequence=CaptureSequence_Curren";
_myinstance._capturesequence = _capturesequence_current;
 //BA.debugLineNum = 146;BA.debugLine="Position_Current_Judge=PosJudge";
_position_current_judge = _posjudge;
 //BA.debugLineNum = 149;BA.debugLine="Position_Current_Expected.HandToe=MyInstance.Base";
_position_current_expected._handtoe = _myinstance._basetrick._handtoe;
 //BA.debugLineNum = 150;BA.debugLine="Position_Current_Expected.Skis=MyInstance.BaseTri";
_position_current_expected._skis = _myinstance._basetrick._skis;
 //BA.debugLineNum = 152;BA.debugLine="If TrickCount = 1 Then";
if (_trickcount==1) { 
 //BA.debugLineNum = 153;BA.debugLine="Position_Current_Expected.Pos_Start=Position_Star";
_position_current_expected._pos_start = _position_start._pos_end;
 }else {
 //BA.debugLineNum = 155;BA.debugLine="Position_Current_Expected.Pos_Start=Position_Curre";
_position_current_expected._pos_start = _position_current_expected._pos_end;
 };
 //BA.debugLineNum = 169;BA.debugLine="Dim CreditAll_TimingP As String =\"\"";
_creditall_timingp = "";
 //BA.debugLineNum = 198;BA.debugLine="If Credit=Credit.PD_Credit Then";
if (_credit==(double)(Double.parseDouble(_mode._enum_credit.PD_CREDIT))) { 
 //BA.debugLineNum = 199;BA.debugLine="If TrickCount > 1 Then";
if (_trickcount>1) { 
 //BA.debugLineNum = 200;BA.debugLine="If Tricks(TrickCount-1).Credit_Judge=Credit.PD_No";
if (_tricks[(int) (_trickcount-1)]._credit_judge==(double)(Double.parseDouble(_mode._enum_credit.PD_NOCREDIT))) { 
 // a credited trick after a "No Hesitation" miss loses credit, unless the miss was already one of two in a row
if (_tricks[(int) (_trickcount-1)]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))].equals("No Hesitation")) { 
 //BA.debugLineNum = 203;BA.debugLine="If TrickCount > 2 Then";
if (_trickcount>2) { 
 //BA.debugLineNum = 204;BA.debugLine="If Tricks(TrickCount-2).Credit_Judge=Credit.PD_N";
if (_tricks[(int) (_trickcount-2)]._credit_judge==(double)(Double.parseDouble(_mode._enum_credit.PD_NOCREDIT)) && _tricks[(int) (_trickcount-2)]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))].equals("No Hesitation")) { 
 //BA.debugLineNum = 205;BA.debugLine="CreditAll_TimingP =\"\"";
_creditall_timingp = "";
 }else {
 //BA.debugLineNum = 207;BA.debugLine="CreditAll_TimingP =\"No Hesitation\"";
_creditall_timingp = "No Hesitation";
 };
 }else {
 //BA.debugLineNum = 210;BA.debugLine="CreditAll_TimingP =\"No Hesitation\"";
_creditall_timingp = "No Hesitation";
 };
 };
 //BA.debugLineNum = 220;BA.debugLine="If Tricks(TrickCount-1).Trick_Error(CreditError.J";
if (_tricks[(int) (_trickcount-1)]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))].equals("Not Front")) {
// This runs after the No Hesitation block, so a previous "Not Front" error overrides even the
// two-in-a-row exemption. It applies only when this trick was credited and the previous one got no
// credit.
_creditall_timingp = "Not Starting Front";};
 //BA.debugLineNum = 221;BA.debugLine="If Tricks(TrickCount-1).Trick_Error(CreditError.J";
if (_tricks[(int) (_trickcount-1)]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))].equals("Not Back")) {
// This is checked last, so when the previous trick's judge error is "Not Back" this message wins
// over anything set just above.
_creditall_timingp = "Not Starting Back";};
 }else {
 //BA.debugLineNum = 215;BA.debugLine="CreditAll_TimingP=\"\"";
_creditall_timingp = "";
 };
 }else {
 //BA.debugLineNum = 223;BA.debugLine="CreditAll_TimingP=\"\"";
_creditall_timingp = "";
 };
 }else {
 //BA.debugLineNum = 226;BA.debugLine="CreditAll_TimingP=\"\"";
_creditall_timingp = "";
 };
 //BA.debugLineNum = 228;BA.debugLine="If CreditAll_TimingP = \"\" Then";
if ((_creditall_timingp).equals("")) { 
 //BA.debugLineNum = 229;BA.debugLine="MyInstance.Credit_Judge=Credit";
_myinstance._credit_judge = _credit;
 //BA.debugLineNum = 230;BA.debugLine="MyInstance.Trick_Error(CreditError.JUDGE)=CreditE";
_myinstance._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))] = _crediterror;
 }else {
 //BA.debugLineNum = 232;BA.debugLine="MyInstance.Credit_Judge=Credit.PD_NoCredit";
_myinstance._credit_judge = (int) (Double.parseDouble(_mode._enum_credit.PD_NOCREDIT));
 //BA.debugLineNum = 233;BA.debugLine="MyInstance.Trick_Error(CreditError.JUDGE)=CreditA";
_myinstance._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))] = _creditall_timingp;
 };
 //BA.debugLineNum = 247;BA.debugLine="If TrickCount > 1 Then";
if (_trickcount>1) { 
 //BA.debugLineNum = 248;BA.debugLine="MyInstance.IsReverse=IsReverse";
_myinstance._isreverse = _isreverse;
 //BA.debugLineNum = 249;BA.debugLine="If MyInstance.IsReverse=True Then";
if (_myinstance._isreverse==__c.True) { 
 //BA.debugLineNum = 251;BA.debugLine="If Tricks(TrickCount-1).BaseTrick.IsPositionChan";
if (_tricks[(int) (_trickcount-1)]._basetrick._ispositionchange_forreverse()==__c.True) { 
 //BA.debugLineNum = 252;BA.debugLine="MyInstance.Reverse_Of_Sequence=TrickCount-2";
_myinstance._reverse_of_sequence = (int) (_trickcount-2);
 }else {
 //BA.debugLineNum = 254;BA.debugLine="MyInstance.Reverse_Of_Sequence=TrickCount-1";
_myinstance._reverse_of_sequence = (int) (_trickcount-1);
 };
 //BA.debugLineNum = 257;BA.debugLine="If MyInstance.Reverse_Of_Sequence>0 And MyInstan";
if (_myinstance._reverse_of_sequence>0 && _myinstance._reverse_of_sequence<=_trickcount) { 
 //BA.debugLineNum = 258;BA.debugLine="Tricks(MyInstance.Reverse_Of_Sequence).Reverse_S";
_tricks[_myinstance._reverse_of_sequence]._reverse_status = "Reversed";
 //BA.debugLineNum = 259;BA.debugLine="Tricks(MyInstance.Reverse_Of_Sequence).Reverse_O";
_tricks[_myinstance._reverse_of_sequence]._reverse_of_sequence = (int) (_trickcount);
 };
 };
 }else {
 //BA.debugLineNum = 264;BA.debugLine="MyInstance.IsReverse=False";
_myinstance._isreverse = __c.False;
 };
 //BA.debugLineNum = 272;BA.debugLine="LogImpl(\"634013286\",\"[Trick_Add] \" & NumberToStri";
__c.LogImpl("634013286","[Trick_Add] "+BA.NumberToString(_myinstance._capturesequence)+" _ "+_myinstance._rcode()+" _ "+BA.NumberToString(_myinstance._credit_judge)+" _ "+_myinstance._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))]+"  _  "+BA.NumberToString(_myinstance._basetrick._timingpoints),0);
 //BA.debugLineNum = 276;BA.debugLine="Dim IsFirst As Int=0";
_isfirst = (int) (0);
 //BA.debugLineNum = 277;BA.debugLine="If TrickCount < 2 Then";
if (_trickcount<2) { 
 //BA.debugLineNum = 281;BA.debugLine="IsFirst = 1";
_isfirst = (int) (1);
 }else {
 //BA.debugLineNum = 283;BA.debugLine="If TrickCount = 2 Then";
if (_trickcount==2) { 
 //BA.debugLineNum = 285;BA.debugLine="If Tricks(1).Trick_Error(CreditError.JUDGE)=\"B";
if (_tricks[(int) (1)]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))].equals("Before")) { 
 //BA.debugLineNum = 286;BA.debugLine="IsFirst = 1";
_isfirst = (int) (1);
 };
 };
 };
 //BA.debugLineNum = 291;BA.debugLine="If IsFirst = 1 Then";
if (_isfirst==1) { 
 //BA.debugLineNum = 293;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.F";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 294;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 295;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.FIR";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 296;BA.debugLine="MyInstance.Timing(Timing.MS_ABSOLUTE)(Timing.FIRS";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 299;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_MAN";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 300;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_CAL";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 301;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO)(Timing.FIRS";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 302;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO_OFFSETFROMLA";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 303;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO_OFFSETFROMLA";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 }else {
 //BA.debugLineNum = 307;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.F";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 308;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 309;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.FIR";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 310;BA.debugLine="MyInstance.Timing(Timing.MS_ABSOLUTE)(Timing.FIRS";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 315;BA.debugLine="If MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timin";
if (_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]==_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]) {
 //BA.debugLineNum = 316;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 317;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 318;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.FIR";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 319;BA.debugLine="MyInstance.Timing(Timing.MS_ABSOLUTE)(Timing.FIRS";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 //BA.debugLineNum = 323;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_MAN";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 324;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_CAL";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 325;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO)(Timing.FIRS";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 326;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO_OFFSETFROMLA";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 327;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO_OFFSETFROMLA";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 };
 //BA.debugLineNum = 330;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.L";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _frame;
 //BA.debugLineNum = 331;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_frame-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 335;BA.debugLine="LogImpl(\"634013337\",\"Time_MS: \" & NumberToString";
__c.LogImpl("634013337","Time_MS: "+BA.NumberToString(_timingms),0);
 //BA.debugLineNum = 336;BA.debugLine="LogImpl(\"634013338\",\"Position Start Timing: \" & N";
__c.LogImpl("634013338","Position Start Timing: "+BA.NumberToString(_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 //BA.debugLineNum = 338;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.LAS";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_timingms-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 339;BA.debugLine="MyInstance.Timing(Timing.MS_ABSOLUTE)(Timing.LAST";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _timingms;
 //BA.debugLineNum = 342;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_MAN";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 343;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_CAL";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 344;BA.debugLine="MyInstance.Timing(Timing.FRAME_OFFSETFROMLAST_CAL";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 345;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO)(Timing.LAST";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 346;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO_OFFSETFROMLA";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 347;BA.debugLine="MyInstance.Timing(Timing.FRAME_VIDEO_OFFSETFROMLA";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (0);
 //BA.debugLineNum = 349;BA.debugLine="LogImpl(\"634013351\",\"[Trick_Add_Timing]  _ \" & My";
__c.LogImpl("634013351","[Trick_Add_Timing]  _ "+_myinstance._rcode()+" _ "+BA.NumberToString(_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))])+" _ "+BA.NumberToString(_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 //BA.debugLineNum = 353;BA.debugLine="Tricks(TrickCount)=MyInstance.Clone";
_tricks[_trickcount] = _myinstance._clone();
 //BA.debugLineNum = 354;BA.debugLine="Trick_Timing_Process_Multiple_FromCaptureSequence(";
_trick_timing_process_multiple_fromcapturesequence(_myinstance._capturesequence);
 //BA.debugLineNum = 358;BA.debugLine="End Sub";
return "";
}
/**
 * Adds a copy of an existing trick instance. Like Trick_Add, it counts the new trick first and
 * stores it into Tricks(TrickCount); the expected hand or toe and skis are read from the added
 * instance. MS_FROMSTART LAST goes through Time_Convert,
 * which uses a fixed 25 frames per second rather than the server rate. The credit is reset to
 * waiting whatever the source instance held.
 */
public String  _trick_add_frominstance(String _trickrcode,solviRia.SplashEye.clspdtrickinstance _trickinstance,String _judge,int _frame,int _timingms) throws Exception{
solviRia.SplashEye.clspdtrickinstance _myinstance = null;
int _i = 0;
 //BA.debugLineNum = 364;BA.debugLine="Public Sub Trick_Add_FromInstance(TrickRCode As St";
 //BA.debugLineNum = 366;BA.debugLine="Dim MyInstance As clsPDTrickInstance";
_myinstance = new solviRia.SplashEye.clspdtrickinstance();
 //BA.debugLineNum = 367;BA.debugLine="MyInstance=TrickInstance.Clone";
_myinstance = _trickinstance._clone();
 //BA.debugLineNum = 416;BA.debugLine="TrickCount=TrickCount+1";
_trickcount = (int) (_trickcount+1);
 //BA.debugLineNum = 371;BA.debugLine="Position_Current_Judge=Judge";
_position_current_judge = _judge;
 //BA.debugLineNum = 374;BA.debugLine="Position_Current_Expected.HandToe=Tricks(TrickCou";
_position_current_expected._handtoe = _myinstance._basetrick._handtoe;
 //BA.debugLineNum = 375;BA.debugLine="Position_Current_Expected.Skis=Tricks(TrickCount)";
_position_current_expected._skis = _myinstance._basetrick._skis;
 //BA.debugLineNum = 377;BA.debugLine="If TrickCount = 1 Then";
if (_trickcount==1) { 
 //BA.debugLineNum = 378;BA.debugLine="Position_Current_Expected.Pos_Start=Position_Star";
_position_current_expected._pos_start = _position_start._pos_end;
 }else {
 //BA.debugLineNum = 380;BA.debugLine="Position_Current_Expected.Pos_Start=Position_Curre";
_position_current_expected._pos_start = _position_current_expected._pos_end;
 };
 //BA.debugLineNum = 384;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.L";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _frame;
 //BA.debugLineNum = 385;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_frame-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 386;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.LAST";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _time_convert("FRAME_MS",_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
 //BA.debugLineNum = 388;BA.debugLine="If TrickCount < 2 Then";
if (_trickcount<2) { 
 //BA.debugLineNum = 389;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.F";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 390;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 //BA.debugLineNum = 391;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.FIR";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = (int) (0);
 }else {
 //BA.debugLineNum = 393;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.F";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 394;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 395;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.FIR";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 397;BA.debugLine="If MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timin";
if (_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]==_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]) {
 //BA.debugLineNum = 398;BA.debugLine="MyInstance.Timing(Timing.FRAME_ABSOLUTE)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 399;BA.debugLine="MyInstance.Timing(Timing.FRAME_FROMSTART)(Timing.";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 400;BA.debugLine="MyInstance.Timing(Timing.MS_FROMSTART)(Timing.FIR";
_myinstance._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_trickcount-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 };
 //BA.debugLineNum = 410;BA.debugLine="For i=0 To 3";
{
final int step35 = 1;
final int limit35 = (int) (3);
for (_i = (int) (0) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
 //BA.debugLineNum = 411;BA.debugLine="MyInstance.Credit_Judge=Credit.PD_Waiting";
_myinstance._credit_judge = (int) (Double.parseDouble(_mode._enum_credit.PD_WAITING));
 }
};
 //BA.debugLineNum = 414;BA.debugLine="Tricks(TrickCount)=MyInstance.Clone";
_tricks[_trickcount] = _myinstance._clone();
 //BA.debugLineNum = 419;BA.debugLine="End Sub";
return "";
}
/**
 * Removes the trick at TIdx and closes the gap. Both directions of any reverse link are cleared
 * first, so no surviving trick points at the deleted one. An out-of-range index only writes an
 * error log and leaves the pass unchanged.
 */
public String  _trick_delete(int _tidx) throws Exception{
int _i = 0;
 //BA.debugLineNum = 804;BA.debugLine="Public Sub Trick_Delete(TIdx As Int)'";
 //BA.debugLineNum = 806;BA.debugLine="If TIdx > 0 And TIdx <= TrickCount Then";
if (_tidx>0 && _tidx<=_trickcount) { 
 //BA.debugLineNum = 810;BA.debugLine="If Tricks(TIdx).IsReverse = True Then";
if (_tricks[_tidx]._isreverse==__c.True) { 
 //BA.debugLineNum = 811;BA.debugLine="If Tricks(TIdx).Reverse_Of_Sequence > 0 And Tric";
if (_tricks[_tidx]._reverse_of_sequence>0 && _tricks[_tidx]._reverse_of_sequence<=_trickcount) { 
 //BA.debugLineNum = 814;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).Rever";
_tricks[_tricks[_tidx]._reverse_of_sequence]._reverse_status = "";
 //BA.debugLineNum = 815;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).Rever";
_tricks[_tricks[_tidx]._reverse_of_sequence]._reverse_of_sequence = (int) (0);
 };
 };
 //BA.debugLineNum = 821;BA.debugLine="If Tricks(TIdx).Reverse_Status = \"Reversed\" Then";
if ((_tricks[_tidx]._reverse_status).equals("Reversed")) {
 //BA.debugLineNum = 822;BA.debugLine="If Tricks(TIdx).Reverse_Of_Sequence > 0 And Tric";
if (_tricks[_tidx]._reverse_of_sequence>0 && _tricks[_tidx]._reverse_of_sequence<=_trickcount) { 
 //BA.debugLineNum = 823;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).IsRev";
_tricks[_tricks[_tidx]._reverse_of_sequence]._isreverse = __c.False;
 //BA.debugLineNum = 824;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).Rever";
_tricks[_tricks[_tidx]._reverse_of_sequence]._reverse_status = "";
 //BA.debugLineNum = 825;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).Rever";
_tricks[_tricks[_tidx]._reverse_of_sequence]._reverse_of_sequence = (int) (0);
 };
 };
 //BA.debugLineNum = 828;BA.debugLine="For i= TIdx To TrickCount-1";
{
// Each later trick is cloned one slot down. Its TrickIndex, its SplitTrickFirstIndex and, for
// "Reversed" tricks only, its Reverse_Of_Sequence pointer drop by one. Example: deleting trick 2
// of 5 moves tricks 3 to 5 into slots 2 to 4. A "Reversed" trick formerly at 3 that pointed to 5
// now points to 4. Slot 5 keeps its old object but falls outside TrickCount.
final int step20 = 1;
final int limit20 = (int) (_trickcount-1);
for (_i = _tidx ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
 //BA.debugLineNum = 829;BA.debugLine="Tricks(i) = Tricks(i+1).Clone";
_tricks[_i] = _tricks[(int) (_i+1)]._clone();
 //BA.debugLineNum = 830;BA.debugLine="If Tricks(i).Reverse_Status = \"Reversed\" Then";
if ((_tricks[_i]._reverse_status).equals("Reversed")) {
 //BA.debugLineNum = 831;BA.debugLine="Tricks(i).Reverse_Of_Sequence = Tricks(i).Reve";
_tricks[_i]._reverse_of_sequence = (int) (_tricks[_i]._reverse_of_sequence-1);
 };
 //BA.debugLineNum = 833;BA.debugLine="Tricks(i).TrickIndex = Tricks(i).TrickIndex - 1";
_tricks[_i]._trickindex = (int) (_tricks[_i]._trickindex-1);
 //BA.debugLineNum = 835;BA.debugLine="If Tricks(i).SplitTrick = True Then";
if (_tricks[_i]._splittrick==__c.True) {
 //BA.debugLineNum = 836;BA.debugLine="Tricks(i).SplitTrickFirstIndex = Tricks(i).Sp";
_tricks[_i]._splittrickfirstindex = (int) (_tricks[_i]._splittrickfirstindex-1);
 };
 }
};
 //BA.debugLineNum = 841;BA.debugLine="If TIdx = 1 Then";
if (_tidx==1) { 
 //BA.debugLineNum = 843;BA.debugLine="Tricks(TIdx).Timing(Timing.FRAME_ABSOLUTE)(Timin";
_tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 845;BA.debugLine="Tricks(TIdx).Timing(Timing.MS_ABSOLUTE)(Timing.F";
_tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 }else {
 //BA.debugLineNum = 847;BA.debugLine="Tricks(TIdx).Timing(Timing.FRAME_ABSOLUTE)(Timin";
_tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_tidx-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 //BA.debugLineNum = 849;BA.debugLine="Tricks(TIdx).Timing(Timing.MS_ABSOLUTE)(Timing.F";
_tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[(int) (_tidx-1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 };
 //BA.debugLineNum = 852;BA.debugLine="TrickCount=TrickCount-1";
_trickcount = (int) (_trickcount-1);
 }else {
 //BA.debugLineNum = 854;BA.debugLine="LogImpl(\"633816621\",\"########## ERROR ############";
__c.LogImpl("633816621","########## ERROR ############## [Trick_Delete] tidx: "+BA.NumberToString(_tidx)+" Count: "+BA.NumberToString(_trickcount),0);
 };
 //BA.debugLineNum = 860;BA.debugLine="End Sub";
return "";
}
/**
 * Drops the last trick. Reverse links are undone only when more than one trick exists, and then
 * only the partner's status and pointer are cleared. TrickCount still goes down when it is 1, and
 * an empty pass stays empty. The reverse availability is then worked out again for the new last
 * trick, and an index of 0 clears it.
 */
public String  _trick_delete_last() throws Exception{
 //BA.debugLineNum = 714;BA.debugLine="Public Sub Trick_Delete_Last()'";
 //BA.debugLineNum = 715;BA.debugLine="If TrickCount > 1 Then";
if (_trickcount>1) { 
 //BA.debugLineNum = 717;BA.debugLine="If Tricks(TrickCount).IsReverse = True Then";
if (_tricks[_trickcount]._isreverse==__c.True) { 
 //BA.debugLineNum = 718;BA.debugLine="Tricks(Tricks(TrickCount).Reverse_Of_Sequence).R";
_tricks[_tricks[_trickcount]._reverse_of_sequence]._reverse_status = "";
 //BA.debugLineNum = 719;BA.debugLine="Tricks(Tricks(TrickCount).Reverse_Of_Sequence).R";
_tricks[_tricks[_trickcount]._reverse_of_sequence]._reverse_of_sequence = (int) (0);
 };
 };
 //BA.debugLineNum = 722;BA.debugLine="TrickCount=TrickCount-1";
if (_trickcount>0) { 
_trickcount = (int) (_trickcount-1);
 };
 //BA.debugLineNum = 723;BA.debugLine="Reverse_CheckAvailable(TrickCount)";
_reverse_checkavailable(_trickcount);
 //BA.debugLineNum = 733;BA.debugLine="End Sub";
return "";
}
/**
 * Opens a gap at TIdx by shifting tricks TIdx to TrickCount up one slot. Shifting starts from the
 * top so that no trick is overwritten before it is copied. The new slot gets a clone of the trick
 * before it, or a freshly initialised trick when TIdx is 1. A trick at TIdx that was a reverse has
 * its reverse state and its partner's link cleared before the shift. An out-of-range index only
 * logs. The result is always 0.
 */
public int  _trick_insert(int _tidx) throws Exception{
int _i = 0;
 //BA.debugLineNum = 737;BA.debugLine="Public Sub Trick_Insert(TIdx As Int)'";
 //BA.debugLineNum = 739;BA.debugLine="If TIdx > 0 And TIdx <= TrickCount Then";
if (_tidx>0 && _tidx<=_trickcount) { 
 //BA.debugLineNum = 741;BA.debugLine="If Tricks(TIdx).IsReverse = True Then";
if (_tricks[_tidx]._isreverse==__c.True) { 
 //BA.debugLineNum = 742;BA.debugLine="If Tricks(TIdx).Reverse_Of_Sequence > 0 And Tric";
if (_tricks[_tidx]._reverse_of_sequence>0 && _tricks[_tidx]._reverse_of_sequence<=_trickcount) { 
 //BA.debugLineNum = 743;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).Rever";
_tricks[_tricks[_tidx]._reverse_of_sequence]._reverse_status = "";
 //BA.debugLineNum = 744;BA.debugLine="Tricks(Tricks(TIdx).Reverse_Of_Sequence).Rever";
_tricks[_tricks[_tidx]._reverse_of_sequence]._reverse_of_sequence = (int) (0);
 };
 //BA.debugLineNum = 747;BA.debugLine="Tricks(TIdx).IsReverse = False";
_tricks[_tidx]._isreverse = __c.False;
 //BA.debugLineNum = 748;BA.debugLine="Tricks(TIdx).Reverse_Status = \"\"";
_tricks[_tidx]._reverse_status = "";
 //BA.debugLineNum = 749;BA.debugLine="Tricks(TIdx).Reverse_Of_Sequence = 0";
_tricks[_tidx]._reverse_of_sequence = (int) (0);
 };
 //BA.debugLineNum = 754;BA.debugLine="For i = TrickCount + 1 To TIdx + 1 Step -1";
{
// The step is -1 and the bounds run from TrickCount+1 down to TIdx+1. Example: inserting at 2 with
// 4 tricks copies 4→5, 3→4 and 2→3, and only then is slot 2 refilled.
final int step11 = -1;
final int limit11 = (int) (_tidx+1);
for (_i = (int) (_trickcount+1) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
 //BA.debugLineNum = 755;BA.debugLine="Tricks(i) = Tricks(i-1).Clone";
_tricks[_i] = _tricks[(int) (_i-1)]._clone();
 //BA.debugLineNum = 756;BA.debugLine="If Tricks(i).Reverse_Status = \"Reversed\" Then";
if ((_tricks[_i]._reverse_status).equals("Reversed")) {
 //BA.debugLineNum = 757;BA.debugLine="Tricks(i).Reverse_Of_Sequence = Tricks(i).Reve";
_tricks[_i]._reverse_of_sequence = (int) (_tricks[_i]._reverse_of_sequence+1);
 };
 //BA.debugLineNum = 759;BA.debugLine="Tricks(i).TrickIndex = Tricks(i).TrickIndex + 1";
_tricks[_i]._trickindex = (int) (_tricks[_i]._trickindex+1);
 //BA.debugLineNum = 761;BA.debugLine="If Tricks(i).SplitTrick = True Then";
if (_tricks[_i]._splittrick==__c.True) {
 //BA.debugLineNum = 762;BA.debugLine="Tricks(i).SplitTrickFirstIndex = Tricks(i).Sp";
_tricks[_i]._splittrickfirstindex = (int) (_tricks[_i]._splittrickfirstindex+1);
 };
 }
};
 //BA.debugLineNum = 767;BA.debugLine="If TIdx > 1 Then";
if (_tidx>1) { 
 //BA.debugLineNum = 768;BA.debugLine="Tricks(TIdx) = Tricks(TIdx-1).Clone";
_tricks[_tidx] = _tricks[(int) (_tidx-1)]._clone();
 }else {
 //BA.debugLineNum = 770;BA.debugLine="Tricks(TIdx).Initialize";
_tricks[_tidx]._initialize(ba);
 };
 //BA.debugLineNum = 773;BA.debugLine="TrickCount = TrickCount + 1";
_trickcount = (int) (_trickcount+1);
 }else {
 //BA.debugLineNum = 775;BA.debugLine="LogImpl(\"633882153\",\"########## ERROR ############";
__c.LogImpl("633882153","########## ERROR ############## [Trick_Insert] tidx: "+BA.NumberToString(_tidx)+" Count: "+BA.NumberToString(_trickcount),0);
 };
 //BA.debugLineNum = 783;BA.debugLine="End Sub";
return 0;
}
/**
 * Rebuilds the trick at TIdx from a base trick while keeping all 10 timing rows of the trick
 * already there. The reverse links of the trick before it are refreshed as in Trick_Add. A
 * previous "T7F" followed by a "T5B" is always treated as a reverse, whatever IsReverse says. The
 * position fields are updated even when TIdx is 0 or less, but Tricks is only written when TIdx >
 * 0. Any exception is logged and swallowed. If it is thrown before the final store, the slot keeps
 * its old trick.
 */
public String  _trick_replace(int _tidx,int _capturesequence,solviRia.SplashEye.clstrick _istrick,String _judge,int _credit,String _crediterror,boolean _isreverse) throws Exception{
solviRia.SplashEye.clspdtrickinstance _myinstance = null;
int _i = 0;
 //BA.debugLineNum = 461;BA.debugLine="Public Sub Trick_Replace(TIdx As Int,CaptureSequen";
 //BA.debugLineNum = 463;BA.debugLine="Dim MyInstance As clsPDTrickInstance";
_myinstance = new solviRia.SplashEye.clspdtrickinstance();
 //BA.debugLineNum = 465;BA.debugLine="Try";
try { //BA.debugLineNum = 467;BA.debugLine="MyInstance.Initialize";
// Initialize must come before Create_FromPieces, which fills the instance that Initialize has just
// set up.
_myinstance._initialize(ba);
 //BA.debugLineNum = 468;BA.debugLine="MyInstance.Create_FromPieces(\"\",IsTrickInstance,T";
_myinstance._create_frompieces("",_istrick,_tidx,_isreverse,__c.False,_pass_pdset._video_framerate);
 //BA.debugLineNum = 470;BA.debugLine="MyInstance.CaptureSequence=CaptureSequence";
_myinstance._capturesequence = _capturesequence;
 //BA.debugLineNum = 472;BA.debugLine="Position_Current_Judge=Judge";
_position_current_judge = _judge;
 //BA.debugLineNum = 475;BA.debugLine="Position_Current_Expected.HandToe=MyInstance.Base";
_position_current_expected._handtoe = _myinstance._basetrick._handtoe;
 //BA.debugLineNum = 476;BA.debugLine="Position_Current_Expected.Skis=MyInstance.BaseTri";
_position_current_expected._skis = _myinstance._basetrick._skis;
 //BA.debugLineNum = 477;BA.debugLine="If TIdx < 2 Then";
if (_tidx<2) { 
 //BA.debugLineNum = 478;BA.debugLine="Position_Current_Expected.Pos_Start=Position_Star";
_position_current_expected._pos_start = _position_start._pos_end;
 }else {
 //BA.debugLineNum = 480;BA.debugLine="Position_Current_Expected.Pos_Start=Tricks(TIdx-1";
_position_current_expected._pos_start = _tricks[(int) (_tidx-1)]._basetrick._position_end;
 };
 //BA.debugLineNum = 483;BA.debugLine="MyInstance.Credit_Judge = Credit";
_myinstance._credit_judge = _credit;
 //BA.debugLineNum = 484;BA.debugLine="MyInstance.Trick_Error(CreditError.JUDGE) = Credi";
_myinstance._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))] = _crediterror;
 //BA.debugLineNum = 487;BA.debugLine="If TIdx > 1 And Tricks(TIdx-1).RCode=\"T7F\" And Is";
if (_tidx>1 && (_tricks[(int) (_tidx-1)]._rcode()).equals("T7F") && (_istrick._code).equals("T5B")) { 
 //BA.debugLineNum = 489;BA.debugLine="IsReverse=True";
_isreverse = __c.True;
 };
 //BA.debugLineNum = 504;BA.debugLine="If TIdx > 1 Then";
if (_tidx>1) { 
 //BA.debugLineNum = 505;BA.debugLine="MyInstance.IsReverse=IsReverse";
_myinstance._isreverse = _isreverse;
 //BA.debugLineNum = 506;BA.debugLine="If MyInstance.IsReverse=True Then";
if (_myinstance._isreverse==__c.True) { 
 //BA.debugLineNum = 508;BA.debugLine="If Tricks(TIdx-1).BaseTrick.IsPositionChange_F";
if (_tricks[(int) (_tidx-1)]._basetrick._ispositionchange_forreverse()==__c.True) { 
 //BA.debugLineNum = 509;BA.debugLine="MyInstance.Reverse_Of_Sequence=TIdx-2";
_myinstance._reverse_of_sequence = (int) (_tidx-2);
 }else {
 //BA.debugLineNum = 511;BA.debugLine="MyInstance.Reverse_Of_Sequence=TIdx-1";
_myinstance._reverse_of_sequence = (int) (_tidx-1);
 };
 //BA.debugLineNum = 514;BA.debugLine="If MyInstance.Reverse_Of_Sequence>0 And MyInsta";
if (_myinstance._reverse_of_sequence>0 && _myinstance._reverse_of_sequence<=_trickcount) { 
 //BA.debugLineNum = 515;BA.debugLine="Tricks(MyInstance.Reverse_Of_Sequence).Reverse";
_tricks[_myinstance._reverse_of_sequence]._reverse_status = "Reversed";
 //BA.debugLineNum = 516;BA.debugLine="Tricks(MyInstance.Reverse_Of_Sequence).Reverse";
_tricks[_myinstance._reverse_of_sequence]._reverse_of_sequence = (int) (_tidx);
 };
 };
 }else {
 //BA.debugLineNum = 522;BA.debugLine="MyInstance.IsReverse=False";
_myinstance._isreverse = __c.False;
 };
 //BA.debugLineNum = 527;BA.debugLine="LogImpl(\"634078773\",\"[Trick_Replace] \" & NumberTo";
__c.LogImpl("634078773","[Trick_Replace] "+BA.NumberToString(_myinstance._capturesequence)+" _ "+_myinstance._rcode()+" _ "+BA.NumberToString(_myinstance._credit_judge)+" _ "+_myinstance._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))]+"  _  "+BA.NumberToString(_myinstance._basetrick._timingpoints),0);
 //BA.debugLineNum = 531;BA.debugLine="If TIdx > 0 Then";
if (_tidx>0) { 
 //BA.debugLineNum = 532;BA.debugLine="For i = 0 To 9";
{
final int step39 = 1;
final int limit39 = (int) (9);
for (_i = (int) (0) ; (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39); _i = ((int)(0 + _i + step39)) ) {
 //BA.debugLineNum = 533;BA.debugLine="MyInstance.Timing(i)(Timing.FIRST)=Tricks(TIdx)";
_myinstance._timing[_i][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_tidx]._timing[_i][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 534;BA.debugLine="MyInstance.Timing(i)(Timing.LAST)=Tricks(TIdx).T";
_myinstance._timing[_i][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_tidx]._timing[_i][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 }
};
 };
 //BA.debugLineNum = 538;BA.debugLine="If TIdx > 0 Then";
if (_tidx>0) { 
 //BA.debugLineNum = 539;BA.debugLine="Tricks(TIdx)=MyInstance.Clone";
_tricks[_tidx] = _myinstance._clone();
 };
 } 
       catch (Exception e56) {
			// The exception is recorded so that LastException in the log line below reports it.
			// The caller never sees the failure.
			ba.setLastException(e56);//BA.debugLineNum = 542;BA.debugLine="Catch";
 //BA.debugLineNum = 543;BA.debugLine="LogImpl(\"634078792\",\"[Trick_Replace] ERROR \" & Las";
__c.LogImpl("634078792","[Trick_Replace] ERROR "+BA.ObjectToString(__c.LastException(getActivityBA())),0);
 };
 //BA.debugLineNum = 550;BA.debugLine="End Sub";
return "";
}
/**
 * An index outside 1 to TrickCount is ignored. The slot ends up holding a clone of TInstance.
 */
public String  _trick_replace_instance(int _tidx,solviRia.SplashEye.clspdtrickinstance _tinstance) throws Exception{
 //BA.debugLineNum = 552;BA.debugLine="Public Sub Trick_Replace_Instance(TIdx As Int,TIns";
 //BA.debugLineNum = 553;BA.debugLine="If TIdx > 0 And TIdx <= TrickCount Then";
if (_tidx>0 && _tidx<=_trickcount) { 
 //BA.debugLineNum = 554;BA.debugLine="Tricks(TIdx).Initialize";
_tricks[_tidx]._initialize(ba);
 //BA.debugLineNum = 555;BA.debugLine="Tricks(TIdx) = TInstance.Clone";
_tricks[_tidx] = _tinstance._clone();
 };
 //BA.debugLineNum = 557;BA.debugLine="End Sub";
return "";
}
/**
 * Spreads the elapsed time of one capture sequence over the tricks recorded in it. Tricks with a
 * heavier weighting get a longer share. The scan finds the lowest and highest trick index carrying
 * this sequence. Nothing changes unless at least two tricks share it (LastStep > FirstStep). A
 * single trick, or none at all, is left with the timing it was given.
 */
public String  _trick_timing_process_multiple_fromcapturesequence(int _capturesequence) throws Exception{
int _firststep = 0;
int _laststep = 0;
int _i = 0;
int _startms = 0;
int _startframe = 0;
int _endms = 0;
int _endframe = 0;
int _totalelapsedtime = 0;
int _totalelapsedtime_frames = 0;
int _totalweighting = 0;
int _trickweighting = 0;
double _trickweightingpercentage = 0;
int _trickms = 0;
int _trickframes = 0;
 //BA.debugLineNum = 386;BA.debugLine="Public Sub Trick_Timing_Process_Multiple_FromCaptu";
 //BA.debugLineNum = 387;BA.debugLine="Dim FirstStep As Int = 10000";
_firststep = (int) (10000);
 //BA.debugLineNum = 388;BA.debugLine="Dim LastStep As Int = -1";
_laststep = (int) (-1);
 //BA.debugLineNum = 389;BA.debugLine="For i = 1 To TrickCount";
{
final int step4 = 1;
final int limit4 = _trickcount;
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
 //BA.debugLineNum = 390;BA.debugLine="If Tricks(i).CaptureSequence = CaptureSequence Th";
if (_tricks[_i]._capturesequence==_capturesequence) {
 //BA.debugLineNum = 391;BA.debugLine="If i < FirstStep Then FirstStep = i";
if (_i<_firststep) {
_firststep = _i;};
 //BA.debugLineNum = 392;BA.debugLine="If i > LastStep Then LastStep = i";
if (_i>_laststep) {
_laststep = _i;};
 };
 }
};
 //BA.debugLineNum = 394;BA.debugLine="If LastStep > FirstStep Then";
if (_laststep>_firststep) { 
 // the capture's elapsed time is shared out between its tricks by weighting
_startms = _tricks[_firststep]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
// The span runs from the FIRST timing of the earliest trick to the LAST timing of the latest
// trick, in both milliseconds and frames. Any trick of another sequence sitting between those
// indexes is still reshaped, because the later loops walk every index in the range.
_startframe = _tricks[_firststep]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
_endms = _tricks[_laststep]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
_endframe = _tricks[_laststep]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
_totalelapsedtime = (int) (_endms-_startms);
_totalelapsedtime_frames = (int) (_endframe-_startframe);
__c.LogImpl("634209837","[TimingMultiple] s: "+BA.NumberToString(_startms)+" ( "+BA.NumberToString(_startframe)+" ) e: "+BA.NumberToString(_endms)+" ( "+BA.NumberToString(_endframe)+" )",0);
__c.LogImpl("634209839","[TimingMultiple] TotalElapsedTime: "+BA.NumberToString(_totalelapsedtime)+" ( "+BA.NumberToString(_totalelapsedtime_frames)+" )",0);
// The total must start at zero on every call, since it is summed from scratch over the range
// before any share is worked out.
_totalweighting = (int) (0);
{
final int step15 = 1;
final int limit15 = _laststep;
for (_i = _firststep ; (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15)) ) {
// The default weight is 10. A flip, more than 3 rotations or category "SKL" raises it to 30. Any
// one of these is enough and they never add up past 30. Every weight is at least 10, so the total
// used as a divisor below is never zero once this loop has run.
_trickweighting = (int) (10);
if (_tricks[_i]._basetrick._isflip()==__c.True) {
_trickweighting = (int) (30);};
if (_tricks[_i]._basetrick._rotations>3) {
_trickweighting = (int) (30);};
if ((_tricks[_i]._basetrick._category).equals("SKL")) {
_trickweighting = (int) (30);};
_totalweighting = (int) (_trickweighting+_totalweighting);
__c.LogImpl("634209854","[TimingMultiple] Before Change: "+_tricks[_i]._rcode()+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))])+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))])+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))])+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 }
};
{
final int step29 = 1;
final int limit29 = _laststep;
for (_i = _firststep ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
// The weights are worked out again with exactly the same rule as the first loop. If the two rules
// drift apart, the shares no longer sum to the whole span.
_trickweighting = (int) (10);
if (_tricks[_i]._basetrick._isflip()==__c.True) {
_trickweighting = (int) (30);};
if (_tricks[_i]._basetrick._rotations>3) {
_trickweighting = (int) (30);};
if ((_tricks[_i]._basetrick._category).equals("SKL")) {
_trickweighting = (int) (30);};
// This is the trick's fraction of the total weighting. Example: weights 10, 30 and 10 give a total
// of 50, so the middle trick gets 30/50 = 0.6.
_trickweightingpercentage = (double) (_trickweighting/(double)_totalweighting);
// Both casts truncate toward zero. Example: a 5000 ms span with share 0.2 gives 1000 ms. With
// share 0.6 it gives 3000 ms. The frame span is split the same way, separately.
_trickms = (int) (_totalelapsedtime*_trickweightingpercentage);
_trickframes = (int) (_trickweightingpercentage*_totalelapsedtime_frames);
// The last trick of the range keeps its own LAST timing, so it takes up whatever the truncation
// above left over. The sequence still ends exactly at EndMS and EndFrame.
if (_i!=_laststep) { 
// The new end is the trick's own start plus its share. The start was itself chained from the
// previous trick in this loop, so the ends build up in order.
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_trickms+_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]);
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_trickframes+_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))]);
// The FROMSTART values are taken again from the pass start, so they stay consistent with the new
// absolute end.
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = (int) (_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]-_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]);
// The next trick's FIRST timings are moved to this trick's new LAST, which keeps the tricks back
// to back with no gap or overlap. The i < TrickCount check stops this from writing past the last
// recorded trick.
if (_i<_trickcount) { 
_tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
_tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
_tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
_tricks[(int) (_i+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))] = _tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))];
 };
 };
__c.LogImpl("634209900","[TimingMultiple] After Change: "+_tricks[_i]._rcode()+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))])+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))])+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))])+" _ "+BA.NumberToString(_tricks[_i]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))]),0);
 }
};
 };
 //BA.debugLineNum = 507;BA.debugLine="End Sub";
return "";
}
/**
 * Sets the judge credit and error of trick TIdx, then may move the pass start. The old error must
 * be read before it is overwritten. If a trick marked "Before" is now credited or under review,
 * the pass start moves back to that trick's FIRST timing. If a trick is newly marked "Before" and
 * a later trick exists, the start moves to the next trick's FIRST timing. TIdx of 0 or less does
 * nothing.
 */
public String  _trick_update_credit(int _tidx,int _creditstatus,String _errorstatus) throws Exception{
int _creditstatus_old = 0;
String _errorstatus_old = "";
 //BA.debugLineNum = 559;BA.debugLine="Private Sub Trick_Update_Credit(TIdx As Int,Credit";
 //BA.debugLineNum = 560;BA.debugLine="If TIdx > 0 Then";
if (_tidx>0) { 
 //BA.debugLineNum = 561;BA.debugLine="LogImpl(\"634275334\",\"[clsPass][Trick_Update_Credi";
__c.LogImpl("634275334","[clsPass][Trick_Update_Credit] "+BA.NumberToString(_tidx),0);
 //BA.debugLineNum = 562;BA.debugLine="Dim CreditStatus_Old As Int=Tricks(TIdx).Credit_J";
_creditstatus_old = _tricks[_tidx]._credit_judge;
 //BA.debugLineNum = 563;BA.debugLine="Dim ErrorStatus_Old As String=Tricks(TIdx).Trick_";
_errorstatus_old = _tricks[_tidx]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))];
 //BA.debugLineNum = 564;BA.debugLine="Tricks(TIdx).Credit_Judge = CreditStatus";
_tricks[_tidx]._credit_judge = _creditstatus;
 //BA.debugLineNum = 565;BA.debugLine="Tricks(TIdx).Trick_Error(CreditError.JUDGE) = Err";
_tricks[_tidx]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))] = _errorstatus;
 //BA.debugLineNum = 566;BA.debugLine="Tricks(TIdx).Trick_Error(CreditError.JUDGE) = Err";
_tricks[_tidx]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))] = _errorstatus;
 //BA.debugLineNum = 567;BA.debugLine="If CreditStatus=Credit.PD_Credit Or CreditStatus=C";
if (_creditstatus==(double)(Double.parseDouble(_mode._enum_credit.PD_CREDIT)) || _creditstatus==(double)(Double.parseDouble(_mode._enum_credit.PD_REVIEW))) {
 //BA.debugLineNum = 580;BA.debugLine="If ErrorStatus_Old = \"Before\" Then";
if ((_errorstatus_old).equals("Before")) {
 //BA.debugLineNum = 582;BA.debugLine="Position_Start.Timing(Timing.FRAME_ABSOLUTE)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 583;BA.debugLine="Position_Start.Timing(Timing.FRAME_FROMSTART)(Tim";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 584;BA.debugLine="Position_Start.Timing(Timing.MS_FROMSTART)(Timing";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 585;BA.debugLine="Position_Start.Timing(Timing.MS_ABSOLUTE)(Timing.";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[_tidx]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 }else {
 //BA.debugLineNum = 570;BA.debugLine="If ErrorStatus = \"Before\" And TrickCount > TIdx T";
if ((_errorstatus).equals("Before") && _trickcount>_tidx) {
 //BA.debugLineNum = 572;BA.debugLine="Position_Start.Timing(Timing.FRAME_ABSOLUTE)(Timi";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[(int) (_tidx+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 573;BA.debugLine="Position_Start.Timing(Timing.FRAME_FROMSTART)(Tim";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[(int) (_tidx+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 574;BA.debugLine="Position_Start.Timing(Timing.MS_FROMSTART)(Timing";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[(int) (_tidx+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 //BA.debugLineNum = 575;BA.debugLine="Position_Start.Timing(Timing.MS_ABSOLUTE)(Timing.";
_position_start._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.LAST))] = _tricks[(int) (_tidx+1)]._timing[(int) (Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int) (Double.parseDouble(_mode._enum_timing.FIRST))];
 };
 };
 //BA.debugLineNum = 592;BA.debugLine="End If";
 };
 //BA.debugLineNum = 596;BA.debugLine="End Sub";
return "";
}
/**
 * Switches the judge credit between credit and review. Any credit other than credit becomes
 * credit. The judge error is always cleared.
 */
public String  _trick_update_credit_predictivereview(int _tidx) throws Exception{
 //BA.debugLineNum = 598;BA.debugLine="Private Sub Trick_Update_Credit_PredictiveReview(T";
 //BA.debugLineNum = 599;BA.debugLine="If TIdx > 0 Then";
if (_tidx>0) { 
 //BA.debugLineNum = 600;BA.debugLine="LogImpl(\"634340867\",\"[clsPass][Trick_Update_Credi";
__c.LogImpl("634340867","[clsPass][Trick_Update_Credit_PredictiveReview] "+BA.NumberToString(_tidx),0);
 //BA.debugLineNum = 601;BA.debugLine="If Tricks(TIdx).Credit_Judge = Credit.PD_Credit Th";
if (_tricks[_tidx]._credit_judge==(double)(Double.parseDouble(_mode._enum_credit.PD_CREDIT))) {
 //BA.debugLineNum = 602;BA.debugLine="Tricks(TIdx).Credit_Judge = Credit.PD_Review";
_tricks[_tidx]._credit_judge = (int) (Double.parseDouble(_mode._enum_credit.PD_REVIEW));
 }else {
 //BA.debugLineNum = 604;BA.debugLine="Tricks(TIdx).Credit_Judge = Credit.PD_Credit";
_tricks[_tidx]._credit_judge = (int) (Double.parseDouble(_mode._enum_credit.PD_CREDIT));
 };
 //BA.debugLineNum = 606;BA.debugLine="Tricks(TIdx).Trick_Error(CreditError.JUDGE) = \"\"";
_tricks[_tidx]._trick_error[(int) (Double.parseDouble(_mode._enum_crediterror.JUDGE))] = "";
 };
 //BA.debugLineNum = 609;BA.debugLine="End Sub";
return "";
}
/**
 * Walks the positions forward from the start position. Each trick's rotations flip the facing or
 * keep it, as Rotate decides. Position_Current_Expected ends up holding the last trick's start and
 * end. With no tricks, it is left with Pos_Start "F" and Pos_End equal to the start position.
 * Example: start "F", then rotations 1 and 3, gives "B" after trick 1 and still "B" after trick 2.
 */
public String  _validate_setpositions() throws Exception{
int _i = 0;
String _localpos = "";
 //BA.debugLineNum = 621;BA.debugLine="Public Sub Validate_SetPositions";
 //BA.debugLineNum = 622;BA.debugLine="Position_Current_Expected.Pos_Start = \"F\"";
_position_current_expected._pos_start = "F";
 //BA.debugLineNum = 623;BA.debugLine="Position_Current_Expected.Pos_End = Position_Star";
_position_current_expected._pos_end = _position_start._pos_start;
 //BA.debugLineNum = 624;BA.debugLine="Dim LocalPos As String=Position_Start.Pos_Start";
_localpos = _position_start._pos_start;
 //BA.debugLineNum = 625;BA.debugLine="For i = 1 To TrickCount";
{
final int step4 = 1;
final int limit4 = _trickcount;
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
 //BA.debugLineNum = 627;BA.debugLine="Position_Current_Expected.Pos_Start=LocalPos";
_position_current_expected._pos_start = _localpos;
 //BA.debugLineNum = 629;BA.debugLine="LocalPos=Rotate(LocalPos,Tricks(i).BaseTrick.Rot";
_localpos = _rotate(_localpos,_tricks[_i]._basetrick._rotations);
 //BA.debugLineNum = 630;BA.debugLine="Position_Current_Expected.Pos_End = LocalPos";
_position_current_expected._pos_end = _localpos;
 }
};
 //BA.debugLineNum = 633;BA.debugLine="End Sub";
return "";
}
/**
 * No sub is dispatched by name here. The sender is recorded and SubNotFound is always returned.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
