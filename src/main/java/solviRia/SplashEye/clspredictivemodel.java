/*
 * Loads a predictive model from asset files into nested tables of lists and maps, and checks for
 * and downloads model updates over HTTP. _initialize must run first: through innerInitialize it
 * runs _class_globals, which allocates every table, and then it calls Initialize on each list and
 * map. After that, each loader parses one comma separated asset with csvparser into
 * _predictivelist and fills its own table. The loaders use four small integer keys: bias 0..11,
 * and deal size, dealer and declarer each 0..1. _getpredictivemodelversionfromfile also sets
 * _version_installed, which _predictive_checkversion compares with the _version_available that
 * _predictive_getversion fetches.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implementing SubDelegator lets other code raise the JOBDONE event on an instance by name through
 * callSub.
 */
public class clspredictivemodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of subs found by name, shared by every instance; the first instance's
     * innerInitialize fills it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance but reruns class_globals on every call, so a second
     * _initialize replaces all the tables with fresh ones.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clspredictivemodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is looked up and invoked by reflection; otherwise it is
        // raised as an event, and either way every field is reset.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clspredictivemodel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Filled by _getpredictivemodelversionfromfile and read by the version check as three dot
 * separated numbers.
 */
public String _version_installed = "";
public int _columnmax = 0;
/**
 * Filled by _predictive_getversion from the "version" key of the fetched JSON.
 */
public String _version_available = "";
/**
 * Only the version check sets this to True, and only _class_globals sets it back to False.
 */
public boolean _updateavailable = false;
/**
 * Holds the rows of the most recently parsed asset; each loader overwrites it with its own rows.
 */
public anywheresoftware.b4a.objects.collections.List _predictivelist = null;
/**
 * Int tables of 12 by 2 by 2, zero filled when allocated and replaced on each class_globals run.
 */
public int[][][] _p_popular = null;
public int[][][] _p_first = null;
/**
 * Indexed [bias][deal size][dealer][declarer]; each cell is a list of trick occurrences in file
 * row order.
 */
public anywheresoftware.b4a.objects.collections.List[][][][] _p_firsttricks = null;
/**
 * Maps a trick code to its own six level table of lists, indexed by the four keys and then by
 * depth and parent.
 */
public anywheresoftware.b4a.objects.collections.Map _tricknexttricks = null;
/**
 * Each of the 96 cells maps a trick code to the raw list of occurrences read under that code's
 * header.
 */
public anywheresoftware.b4a.objects.collections.Map[][][][] _trickpopularity = null;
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
 * The List and Map wrappers created here hold no underlying collection until _initialize calls
 * Initialize on each of them.
 */
public String  _class_globals() throws Exception{
_version_installed = "";
_columnmax = 0;
_version_available = "";
_updateavailable = false;
_predictivelist = new anywheresoftware.b4a.objects.collections.List();
// Each level is allocated in its own nested loop, so no inner array is left null.
_p_popular = new int[(int) (12)][][];
{
int d0 = _p_popular.length;
int d1 = (int) (2);
int d2 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_p_popular[i0] = new int[d1][];
for (int i1 = 0;i1 < d1;i1++) {
_p_popular[i0][i1] = new int[d2];
}
}
}
;
_p_first = new int[(int) (12)][][];
{
int d0 = _p_first.length;
int d1 = (int) (2);
int d2 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_p_first[i0] = new int[d1][];
for (int i1 = 0;i1 < d1;i1++) {
_p_first[i0][i1] = new int[d2];
}
}
}
;
// There are 12 × 2 × 2 × 2 = 96 list wrappers, one per combination of the four keys.
_p_firsttricks = new anywheresoftware.b4a.objects.collections.List[(int) (12)][][][];
{
int d0 = _p_firsttricks.length;
int d1 = (int) (2);
int d2 = (int) (2);
int d3 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_p_firsttricks[i0] = new anywheresoftware.b4a.objects.collections.List[d1][][];
for (int i1 = 0;i1 < d1;i1++) {
_p_firsttricks[i0][i1] = new anywheresoftware.b4a.objects.collections.List[d2][];
for (int i2 = 0;i2 < d2;i2++) {
_p_firsttricks[i0][i1][i2] = new anywheresoftware.b4a.objects.collections.List[d3];
for (int i3 = 0;i3 < d3;i3++) {
_p_firsttricks[i0][i1][i2][i3] = new anywheresoftware.b4a.objects.collections.List();
}
}
}
}
}
;
_tricknexttricks = new anywheresoftware.b4a.objects.collections.Map();
// Built in the same way: 96 map wrappers.
_trickpopularity = new anywheresoftware.b4a.objects.collections.Map[(int) (12)][][][];
{
int d0 = _trickpopularity.length;
int d1 = (int) (2);
int d2 = (int) (2);
int d3 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_trickpopularity[i0] = new anywheresoftware.b4a.objects.collections.Map[d1][][];
for (int i1 = 0;i1 < d1;i1++) {
_trickpopularity[i0][i1] = new anywheresoftware.b4a.objects.collections.Map[d2][];
for (int i2 = 0;i2 < d2;i2++) {
_trickpopularity[i0][i1][i2] = new anywheresoftware.b4a.objects.collections.Map[d3];
for (int i3 = 0;i3 < d3;i3++) {
_trickpopularity[i0][i1][i2][i3] = new anywheresoftware.b4a.objects.collections.Map();
}
}
}
}
}
;
return "";
}
/**
 * Parses asset ph.txt. Row 0 holds the version in column 1, and each row from 49 on holds a
 * first-trick record of bias, deal size, dealer, declarer, trick code and percent. For example,
 * the row 3,1,2,0,K,45 adds code K with perc 45 to _p_firsttricks[3][1][1][0]. A key outside the
 * table's range throws an index exception, and _initialize must have run so that the lists accept
 * Add.
 */
public String  _getpredictivemodelversionfromfile() throws Exception{
solviRia.SplashEye.csvparser _csvp = null;
String[] _myarray = null;
int _bias = 0;
int _dealsize = 0;
int _dealer = 0;
int _declarer = 0;
solviRia.SplashEye.clspredictivetrickoccurrence _t = null;
_csvp = new solviRia.SplashEye.csvparser();
_myarray = new String[(int) (0)];
java.util.Arrays.fill(_myarray,"");
_csvp._initialize(ba);
_predictivelist = _csvp._parse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ph.txt"),",",anywheresoftware.b4a.keywords.Common.True);
_myarray = (String[])(_predictivelist.Get((int) (0)));
// the version is stored after a one character prefix
_version_installed = _myarray[(int) (1)].substring((int) (1),_myarray[(int) (1)].length());
// the first tricks start at row 49
{
final int step5 = 1;
final int limit5 = (int) (_predictivelist.getSize()-1);
// The step is always 1, so the loop runs rows 49 to size minus 1 inclusive; a file of 49 rows or
// fewer adds nothing.
for (int _row = (int) (49) ; (step5 > 0 && _row <= limit5) || (step5 < 0 && _row >= limit5); _row = ((int)(0 + _row + step5)) ) {
_myarray = (String[])(_predictivelist.Get(_row));
// Each number is parsed as a double and truncated, so 45.7 becomes 45.
_bias = (int)(Double.parseDouble(_myarray[(int) (0)]));
_dealsize = (int)(Double.parseDouble(_myarray[(int) (1)]));
// The file counts the dealer from 1, so values 1 and 2 map to indexes 0 and 1.
_dealer = (int) (Double.parseDouble(_myarray[(int) (2)])-1);
_declarer = (int)(Double.parseDouble(_myarray[(int) (3)]));
_t = new solviRia.SplashEye.clspredictivetrickoccurrence();
_t._initialize(ba);
_t._trickcode = _myarray[(int) (4)];
_t._perc = (int)(Double.parseDouble(_myarray[(int) (5)]));
_p_firsttricks[_bias][_dealsize][_dealer][_declarer].Add((Object)(_t));
}
};
return "";
}
/**
 * The loop limits 11, 1, 1 and 1 match the array sizes, so all 96 lists and 96 maps are
 * initialized, and after them the next-tricks map.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
{
final int step2 = 1;
final int limit2 = (int) (11);
for (int _a = (int) (0) ; (step2 > 0 && _a <= limit2) || (step2 < 0 && _a >= limit2); _a = ((int)(0 + _a + step2)) ) {
{
final int step3 = 1;
final int limit3 = (int) (1);
for (int _b = (int) (0) ; (step3 > 0 && _b <= limit3) || (step3 < 0 && _b >= limit3); _b = ((int)(0 + _b + step3)) ) {
{
final int step4 = 1;
final int limit4 = (int) (1);
for (int _c = (int) (0) ; (step4 > 0 && _c <= limit4) || (step4 < 0 && _c >= limit4); _c = ((int)(0 + _c + step4)) ) {
{
final int step5 = 1;
final int limit5 = (int) (1);
for (int _d = (int) (0) ; (step5 > 0 && _d <= limit5) || (step5 < 0 && _d >= limit5); _d = ((int)(0 + _d + step5)) ) {
_p_firsttricks[_a][_b][_c][_d].Initialize();
_trickpopularity[_a][_b][_c][_d].Initialize();
}
};
}
};
}
};
}
};
_tricknexttricks.Initialize();
return "";
}
/**
 * On a successful job, copies the job's input stream into pm.csv under the external root,
 * replacing any earlier file because append is False. A failed job writes nothing and shows
 * nothing.
 */
public String  _jobdone(solviRia.SplashEye.httpjob _j) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
if (_j._success==anywheresoftware.b4a.keywords.Common.True) { 
// save the downloaded model
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opening a new stream replaces the wrapper created just above.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"pm.csv",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_j._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 };
return "";
}
/**
 * Parses asset nt.txt into sections. Each section starts with a "[]" header whose column 1 is the
 * trick code, followed by a skipped row and then data rows of bias, deal size, dealer, declarer,
 * depth, parent, code and percent. Each section's rows go into a fresh six level table, which is
 * stored in _tricknexttricks under that section's code.
 */
public String  _loadpredictivemodelfromfile_nexttricks() throws Exception{
solviRia.SplashEye.csvparser _csvp = null;
String[] _myarray = null;
String _curr = "";
int _bias = 0;
int _dealsize = 0;
int _dealer = 0;
int _declarer = 0;
int _depth = 0;
int _parent = 0;
int _d0 = 0;
int _d1 = 0;
solviRia.SplashEye.clspredictivetrickoccurrence _t = null;
anywheresoftware.b4a.objects.collections.List[][][][][][] _tn = null;
// This first table is replaced at the first header and is never stored, because _curr is still
// empty then.
_tn = new anywheresoftware.b4a.objects.collections.List[(int) (12)][][][][][];
{
int d0 = _tn.length;
int d1 = (int) (2);
int d2 = (int) (2);
int d3 = (int) (2);
int d4 = (int) (2);
int d5 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_tn[i0] = new anywheresoftware.b4a.objects.collections.List[d1][][][][];
for (int i1 = 0;i1 < d1;i1++) {
_tn[i0][i1] = new anywheresoftware.b4a.objects.collections.List[d2][][][];
for (int i2 = 0;i2 < d2;i2++) {
_tn[i0][i1][i2] = new anywheresoftware.b4a.objects.collections.List[d3][][];
for (int i3 = 0;i3 < d3;i3++) {
_tn[i0][i1][i2][i3] = new anywheresoftware.b4a.objects.collections.List[d4][];
for (int i4 = 0;i4 < d4;i4++) {
_tn[i0][i1][i2][i3][i4] = new anywheresoftware.b4a.objects.collections.List[d5];
for (int i5 = 0;i5 < d5;i5++) {
_tn[i0][i1][i2][i3][i4][i5] = new anywheresoftware.b4a.objects.collections.List();
}
}
}
}
}
}
}
;
_csvp = new solviRia.SplashEye.csvparser();
_myarray = new String[(int) (0)];
java.util.Arrays.fill(_myarray,"");
_csvp._initialize(ba);
_predictivelist = _csvp._parse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nt.txt"),",",anywheresoftware.b4a.keywords.Common.True);
{
final int step24 = 1;
final int limit24 = (int) (_predictivelist.getSize()-1);
for (int _row = (int) (0) ; (step24 > 0 && _row <= limit24) || (step24 < 0 && _row >= limit24); _row = ((int)(0 + _row + step24)) ) {
_myarray = (String[])(_predictivelist.Get(_row));
// a "[]" row starts the table of a new trick
if ((_myarray[(int) (0)]).equals("[]")) { 
if ((_curr).equals("") == false) { 
// A trick's table is stored when the next header row is met, or after the last row, keyed by the
// code read from its header; a repeated code replaces the earlier table.
_tricknexttricks.Put((Object)(_curr),(Object)(_tn));
 };
// The code is read before the row skip below, since the skipped row replaces _myarray.
_curr = _myarray[(int) (1)];
// the row following the trick header is skipped
_row = (int) (_row+1);
_myarray = (String[])(_predictivelist.Get(_row));
// A new table for each trick keeps the stored tables from sharing lists; there are 12 × 2 × 2 × 2
// × 2 × 2 = 384 lists.
_tn = new anywheresoftware.b4a.objects.collections.List[(int) (12)][][][][][];
{
int d0 = _tn.length;
int d1 = (int) (2);
int d2 = (int) (2);
int d3 = (int) (2);
int d4 = (int) (2);
int d5 = (int) (2);
for (int i0 = 0;i0 < d0;i0++) {
_tn[i0] = new anywheresoftware.b4a.objects.collections.List[d1][][][][];
for (int i1 = 0;i1 < d1;i1++) {
_tn[i0][i1] = new anywheresoftware.b4a.objects.collections.List[d2][][][];
for (int i2 = 0;i2 < d2;i2++) {
_tn[i0][i1][i2] = new anywheresoftware.b4a.objects.collections.List[d3][][];
for (int i3 = 0;i3 < d3;i3++) {
_tn[i0][i1][i2][i3] = new anywheresoftware.b4a.objects.collections.List[d4][];
for (int i4 = 0;i4 < d4;i4++) {
_tn[i0][i1][i2][i3][i4] = new anywheresoftware.b4a.objects.collections.List[d5];
for (int i5 = 0;i5 < d5;i5++) {
_tn[i0][i1][i2][i3][i4][i5] = new anywheresoftware.b4a.objects.collections.List();
}
}
}
}
}
}
}
;
{
final int step33 = 1;
final int limit33 = (int) (11);
for (_d0 = (int) (0) ; (step33 > 0 && _d0 <= limit33) || (step33 < 0 && _d0 >= limit33); _d0 = ((int)(0 + _d0 + step33)) ) {
{
final int step34 = 1;
final int limit34 = (int) (1);
for (_d1 = (int) (0) ; (step34 > 0 && _d1 <= limit34) || (step34 < 0 && _d1 >= limit34); _d1 = ((int)(0 + _d1 + step34)) ) {
{
final int step35 = 1;
final int limit35 = (int) (1);
for (int _d2 = (int) (0) ; (step35 > 0 && _d2 <= limit35) || (step35 < 0 && _d2 >= limit35); _d2 = ((int)(0 + _d2 + step35)) ) {
{
final int step36 = 1;
final int limit36 = (int) (1);
for (int _d3 = (int) (0) ; (step36 > 0 && _d3 <= limit36) || (step36 < 0 && _d3 >= limit36); _d3 = ((int)(0 + _d3 + step36)) ) {
{
final int step37 = 1;
final int limit37 = (int) (1);
for (int _d4 = (int) (0) ; (step37 > 0 && _d4 <= limit37) || (step37 < 0 && _d4 >= limit37); _d4 = ((int)(0 + _d4 + step37)) ) {
{
final int step38 = 1;
final int limit38 = (int) (1);
for (int _d5 = (int) (0) ; (step38 > 0 && _d5 <= limit38) || (step38 < 0 && _d5 >= limit38); _d5 = ((int)(0 + _d5 + step38)) ) {
// All 384 lists need Initialize before the data rows can Add to them.
_tn[_d0][_d1][_d2][_d3][_d4][_d5].Initialize();
 };
 };
 };
 };
 };
 };
 };
 };
 };
 };
 };
 };
 }else {
// Data rows parse their keys with the same truncation and dealer shift as the first-trick loader.
_bias = (int)(Double.parseDouble(_myarray[(int) (0)]));
_dealsize = (int)(Double.parseDouble(_myarray[(int) (1)]));
_dealer = (int) (Double.parseDouble(_myarray[(int) (2)])-1);
_declarer = (int)(Double.parseDouble(_myarray[(int) (3)]));
_depth = (int)(Double.parseDouble(_myarray[(int) (4)]));
_parent = (int)(Double.parseDouble(_myarray[(int) (5)]));
_t = new solviRia.SplashEye.clspredictivetrickoccurrence();
_t._initialize(ba);
_t._trickcode = _myarray[(int) (6)];
_t._perc = (int)(Double.parseDouble(_myarray[(int) (7)]));
// Depth and parent must each be 0 or 1. For example, the row 2,0,1,1,1,0,Q,60 adds Q at 60 to
// _tn[2][0][0][1][1][0].
_tn[_bias][_dealsize][_dealer][_declarer][_depth][_parent].Add((Object)(_t));
};
}
};
// the last trick's table has no header row after it
if ((_curr).equals("") == false) { 
_tricknexttricks.Put((Object)(_curr),(Object)(_tn));
 };
return "";
}
/**
 * Parses asset atp.txt from row 1 on. A "[]" header carries bias, deal size, dealer and declarer
 * in columns 1–4 and the trick code in column 5, and the rows after it each give a code and a
 * percent. Each section's list is stored in _trickpopularity under its header's keys and code, and
 * a repeated code in the same cell replaces the earlier list.
 */
public String  _loadpredictivemodelfromfile_popularity() throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
solviRia.SplashEye.csvparser _csvp = null;
String[] _myarray = null;
String _curr = "";
int _bias = 0;
int _dealsize = 0;
int _dealer = 0;
int _declarer = 0;
solviRia.SplashEye.clspredictivetrickoccurrence _t = null;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_csvp = new solviRia.SplashEye.csvparser();
_myarray = new String[(int) (0)];
java.util.Arrays.fill(_myarray,"");
_csvp._initialize(ba);
_predictivelist = _csvp._parse(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"atp.txt"),",",anywheresoftware.b4a.keywords.Common.True);
{
final int step6 = 1;
final int limit6 = (int) (_predictivelist.getSize()-1);
for (int _row = (int) (1) ; (step6 > 0 && _row <= limit6) || (step6 < 0 && _row >= limit6); _row = ((int)(0 + _row + step6)) ) {
_myarray = (String[])(_predictivelist.Get(_row));
// a "[]" row starts the list of a new trick
if ((_myarray[(int) (0)]).equals("[]")) { 
if ((_curr).equals("") == false) { 
// The previous section is flushed before the new header's keys are read, so it lands under its own
// keys; reading the keys first would store it in the next section's cell.
_trickpopularity[_bias][_dealsize][_dealer][_declarer].Put((Object)(_curr),(Object)(_mylist.getObject()));
 };
_curr = _myarray[(int) (5)];
_bias = (int)(Double.parseDouble(_myarray[(int) (1)]));
_dealsize = (int)(Double.parseDouble(_myarray[(int) (2)]));
_dealer = (int) (Double.parseDouble(_myarray[(int) (3)])-1);
_declarer = (int)(Double.parseDouble(_myarray[(int) (4)]));
// A new list for each section, so that stored sections do not share entries.
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist.Initialize();
 }else {
_t = new solviRia.SplashEye.clspredictivetrickoccurrence();
_t._initialize(ba);
_t._trickcode = _myarray[(int) (0)];
_t._perc = (int)(Double.parseDouble(_myarray[(int) (1)]));
_mylist.Add((Object)(_t));
 };
}
};
// the last trick's list has no header row after it
if ((_curr).equals("") == false) { 
_trickpopularity[_bias][_dealsize][_dealer][_declarer].Put((Object)(_curr),(Object)(_mylist.getObject()));
 };
return "";
}
/**
 * Starts the version check and returns at its first wait. Callers wait for the complete event,
 * whose boolean is True only when the available version is strictly newer than the installed one.
 * _version_installed must already be set: if it is empty, parsing its parts throws, which shows a
 * toast and returns False.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _predictive_checkversion() throws Exception{
ResumableSub_Predictive_CheckVersion rsub = new ResumableSub_Predictive_CheckVersion(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * The check runs as a resumable step machine: state picks the next step, catchState picks where an
 * exception goes, and returning after WaitFor suspends it until the awaited result arrives in
 * result.
 */
public static class ResumableSub_Predictive_CheckVersion extends BA.ResumableSub {
public ResumableSub_Predictive_CheckVersion(solviRia.SplashEye.clspredictivemodel parent) {
this.parent = parent;
}
solviRia.SplashEye.clspredictivemodel parent;
int _dotcount = 0;
int _i = 0;
boolean _result = false;
boolean _res = false;
String[] _values1 = null;
int[] _vals1 = null;
String[] _values2 = null;
int[] _vals2 = null;
int step14;
int limit14;
int step27;
int limit27;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
break;

case 1:
this.state = 44;
this.catchState = 43;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 43;
_dotcount = 0;
_i = 0;
// Resumes at step 45 with the boolean that Predictive_GetVersion returned.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._predictive_getversion("https://updates.example/versions/version_predictive","version_eyetrickpredictive"));
this.state = 45;
return;

case 4:
this.state = 41;
// A failed fetch goes straight to step 41, which returns the False set at step 45.
if (_result) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 40;
this.catchState = 39;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 39;
_values1 = new String[(int) (3)];
java.util.Arrays.fill(_values1,"");
_vals1 = new int[(int) (3)];
_values1[(int) (0)] = "";
_values1[(int) (1)] = "";
_values1[(int) (2)] = "";
_dotcount = 0;
break;

case 10:
// split the available version into its three dot separated parts
this.state = 19;
step14 = 1;
limit14 = (int) (parent._version_available.length()-1);
_i = (int) (0);
this.state = 46;
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (parent._version_available.charAt(_i)==BA.ObjectToChar(".")) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
_dotcount = (int) (_dotcount+1);
break;

case 17:
this.state = 18;
_values1[_dotcount] = _values1[_dotcount]+BA.ObjectToString(parent._version_available.charAt(_i));
break;

case 18:
this.state = 47;
break;

case 19:
this.state = 20;
_values2 = new String[(int) (3)];
java.util.Arrays.fill(_values2,"");
_vals2 = new int[(int) (3)];
_values2[(int) (0)] = "";
_values2[(int) (1)] = "";
_values2[(int) (2)] = "";
_dotcount = 0;
break;

case 20:
// split the installed version into its three dot separated parts
this.state = 29;
step27 = 1;
limit27 = (int) (parent._version_installed.length()-1);
_i = (int) (0);
this.state = 48;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 28;
if (parent._version_installed.charAt(_i)==BA.ObjectToChar(".")) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_dotcount = (int) (_dotcount+1);
break;

case 27:
this.state = 28;
_values2[_dotcount] = _values2[_dotcount]+BA.ObjectToString(parent._version_installed.charAt(_i));
break;

case 28:
this.state = 49;
break;

case 29:
this.state = 30;
// An empty part, such as from a version with fewer than two dots, makes parseDouble throw; step 39
// then shows a toast and the check returns False.
_vals1[(int) (0)] = (int)(Double.parseDouble(_values1[(int) (0)]));
_vals1[(int) (1)] = (int)(Double.parseDouble(_values1[(int) (1)]));
_vals1[(int) (2)] = (int)(Double.parseDouble(_values1[(int) (2)]));
_vals2[(int) (0)] = (int)(Double.parseDouble(_values2[(int) (0)]));
_vals2[(int) (1)] = (int)(Double.parseDouble(_values2[(int) (1)]));
_vals2[(int) (2)] = (int)(Double.parseDouble(_values2[(int) (2)]));
break;

case 30:
// newer when a part is greater and all parts before it are equal
this.state = 37;
if (_vals1[(int) (0)]>_vals2[(int) (0)]) { 
this.state = 32;
}else if(_vals1[(int) (0)]==_vals2[(int) (0)] && _vals1[(int) (1)]>_vals2[(int) (1)]) { 
this.state = 34;
}else if(_vals1[(int) (0)]==_vals2[(int) (0)] && _vals1[(int) (1)]==_vals2[(int) (1)] && _vals1[(int) (2)]>_vals2[(int) (2)]) { 
this.state = 36;
}
break;

case 32:
this.state = 37;
// Each of the three branches sets the same flag and result; they differ only in which part decided
// the comparison.
parent._updateavailable = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
break;

case 34:
this.state = 37;
parent._updateavailable = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
break;

case 36:
this.state = 37;
parent._updateavailable = anywheresoftware.b4a.keywords.Common.True;
_res = anywheresoftware.b4a.keywords.Common.True;
break;

case 37:
this.state = 40;
break;

case 39:
this.state = 40;
this.catchState = 43;
// Handles errors in parsing or comparing: after the toast, control falls through to step 41 and
// returns the current _res.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Problem in checking for Predictive updates"),anywheresoftware.b4a.keywords.Common.True);
break;

case 40:
this.state = 41;
this.catchState = 43;
break;

case 41:
this.state = 44;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_res));
return;

case 43:
this.state = 44;
this.catchState = 0;
// Handles errors outside the inner block and always returns False.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Problem in checking for Predictive updates"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.False));
return;

case 44:
this.state = -1;
this.catchState = 0;
break;

case 45:
this.state = 4;
// The result defaults to False before any comparison runs.
_result = (Boolean) result[0];
_res = anywheresoftware.b4a.keywords.Common.False;
break;

case 46:
this.state = 19;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 12;
break;

case 47:
this.state = 46;
_i = ((int)(0 + _i + step14));
break;

case 48:
this.state = 29;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 22;
break;

case 49:
this.state = 48;
_i = ((int)(0 + _i + step27));
break;
            }
        }
catch (Exception e0) {

// With no handler set the exception propagates; otherwise it is recorded, control moves to the
// handler step, and the loop continues.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
public void  _complete(boolean _result) throws Exception{
}
/**
 * Downloads the given URL, reads the "version" value from the JSON object inside the page body
 * into _version_available, and returns True. A failed job or any exception during parsing releases
 * the job and returns False.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _predictive_getversion(String _url,String _apkname) throws Exception{
ResumableSub_Predictive_GetVersion rsub = new ResumableSub_Predictive_GetVersion(this,_url,_apkname);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Predictive_GetVersion extends BA.ResumableSub {
public ResumableSub_Predictive_GetVersion(solviRia.SplashEye.clspredictivemodel parent,String _url,String _apkname) {
this.parent = parent;
this._url = _url;
this._apkname = _apkname;
}
solviRia.SplashEye.clspredictivemodel parent;
String _url;
String _apkname;
solviRia.SplashEye.httpjob _job = null;
boolean _res = false;
String _rawcontents = "";
int _body_start = 0;
int _body_end = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
adr.stringfunctions.stringfunctions _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_job = new solviRia.SplashEye.httpjob();
_res = false;
_rawcontents = "";
_body_start = 0;
_body_end = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_root = new anywheresoftware.b4a.objects.collections.Map();
_sf = new adr.stringfunctions.stringfunctions();
_res = anywheresoftware.b4a.keywords.Common.False;
break;

case 1:
this.state = 16;
this.catchState = 11;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 11;
// The job is created with this instance as its target and an empty name.
_job._initialize(ba,"",parent);
anywheresoftware.b4a.keywords.Common.LogImpl("664552973","[Predictive_GetVersion][URL] "+_url,0);
_job._download(_url);
// Resumes at step 17 with the finished job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
this.state = 17;
return;

case 4:
this.state = 9;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
// the JSON object sits inside the body of the returned page
this.state = 9;
_sf._initialize(ba);
_rawcontents = _job._getstring();
// Each marker search gives a start and an end, which are passed to _vvvv5 as a start and end minus
// start; for the braces, 2 is added to that span.
_body_start = (int) (_sf._vvv4(_rawcontents,"<body"));
_body_end = (int) (_sf._vvv4(_rawcontents,"</body>"));
_rawcontents = _sf._vvvv5(_rawcontents,_body_start,_body_end-_body_start);
_body_start = (int) (_sf._vvv4(_rawcontents,"{"));
_body_end = (int) (_sf._vvv4(_rawcontents,"}"));
_rawcontents = _sf._vvvv5(_rawcontents,_body_start,_body_end-_body_start+2);
_parser.Initialize(_rawcontents);
_root = _parser.NextObject();
parent._version_available = BA.ObjectToString(_root.Get((Object)("version")));
_res = anywheresoftware.b4a.keywords.Common.True;
break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.LogImpl("664552995","[Predictive_GetVersion][Error] "+_job._errormessage,0);
_res = anywheresoftware.b4a.keywords.Common.False;
break;

case 9:
this.state = 16;
// The job is released on both the success and failure paths before the result is returned.
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(_res));
return;

case 11:
this.state = 12;
this.catchState = 0;
break;

case 12:
this.state = 15;
// The exception may come before the job was initialized, so it is released only when it is
// initialized.
if (_job.IsInitialized()) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
_job._release();
break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed Predictive_GetVersion"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.False));
return;

case 16:
this.state = -1;
this.catchState = 0;
break;

case 17:
this.state = 4;
_job = (solviRia.SplashEye.httpjob) result[0];
break;
            }
        }
catch (Exception e0) {

if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
public void  _jowebdone(solviRia.SplashEye.httpjob _j) throws Exception{
}
/**
 * Starts a download of the model without returning anything, so callers cannot wait for it. The
 * finished job goes to _jobdone, which writes pm.csv only if the job succeeded; an exception shows
 * a toast and releases the job.
 */
public void  _predictivemodel_download() throws Exception{
ResumableSub_PredictiveModel_Download rsub = new ResumableSub_PredictiveModel_Download(this);
rsub.resume(ba, null);
}
public static class ResumableSub_PredictiveModel_Download extends BA.ResumableSub {
public ResumableSub_PredictiveModel_Download(solviRia.SplashEye.clspredictivemodel parent) {
this.parent = parent;
}
solviRia.SplashEye.clspredictivemodel parent;
solviRia.SplashEye.httpjob _job = null;
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_job = new solviRia.SplashEye.httpjob();
_url = "";
break;

case 1:
this.state = 10;
this.catchState = 5;
this.state = 3;
break;

case 3:
// the Wait For takes the finished job, which is then handed to JobDone to store the file
this.state = 10;
this.catchState = 5;
_job._initialize(ba,"",parent);
_url = "https://downloads.example/Predictive/pm.txt";
_job._download(_url);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
this.state = 11;
return;

case 5:
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error downloading Predictive Model"),anywheresoftware.b4a.keywords.Common.True);
break;

case 6:
this.state = 9;
if (_job.IsInitialized()) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
_job._release();
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

case 11:
this.state = 10;
_job = (solviRia.SplashEye.httpjob) result[0];
// The job is released only after _jobdone has copied its stream, since the copy reads from that
// stream.
parent._jobdone(_job);
_job._release();
break;
            }
        }
catch (Exception e0) {

if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
            }
        }
    }
}
/**
 * Stores the sender, then dispatches by name: JOBDONE is the only sub routed here, and any other
 * name gets SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((solviRia.SplashEye.httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
