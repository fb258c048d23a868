/*
 * Builds and holds a table of trick definitions, filled either from the bundled BasicTrickList.csv
 * asset or from a list of maps, and answers lookups against it. _initialize must run first,
 * because it creates the BA context and initializes the collections that the loaders reset and
 * fill. Each load clears the rule map and the pro trick list, sizes _basetricklist to the row
 * count and stores a clone of each parsed clstrick. It also gives every distinct rule number a
 * running index in _iwwfrules and collects the distinct codes of special tricks in _protricklist.
 * Lookups scan the array in order and return a clone, or a new trick coded "XX" when nothing
 * matches.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clstrickbaselist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Static, so all instances share it; the first innerInitialize fills it from this class's
	 * methods and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
public static class _type_trickstarttimes{
        public boolean IsInitialized;
        public int skis;
        public String trickcode;
        public int starttime_ms;
        /**
         * Resets every field to its zero or empty value and marks the record as initialized.
         */
        public void Initialize() {
            IsInitialized = true;
            skis = 0;
            trickcode = "";
            starttime_ms = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * After any load its length equals _basetrickcount; lookups hand out clones of its entries, so
 * callers cannot change the stored tricks.
 */
public solviRia.SplashEye.clstrick[] _basetricklist = null;
/**
 * Holds each special trick code once, in first-seen order; _protrickcount goes up by one each time
 * a code is added, so the two stay equal.
 */
public anywheresoftware.b4a.objects.collections.List _protricklist = null;
public int _basetrickcount = 0;
/**
 * Number of data rows in the start time file, which is its row count minus the two leading rows.
 */
public int _basetrickstarttimecount = 0;
public int _protrickcount = 0;
/**
 * Maps each rule number string to a zero-based index in order of first appearance; _iwwfrulecount
 * holds the number of keys after a load.
 */
public anywheresoftware.b4a.objects.collections.Map _iwwfrules = null;
public int _iwwfrulecount = 0;
/**
 * Both versions come from column 1 of row 0 of their CSV; a load from a list sets _version_tricks
 * to "Cloud" instead.
 */
public String _version_tricks = "";
public String _version_trickstarttimes = "";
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
	 * The BA context is created only once per instance; class globals then run by a direct
	 * reflective call in shell mode, or through the "class_globals" event otherwise.
	 */
	private void innerInitialize(BA ba) throws Exception{
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "solviRia.SplashEye.clstrickbaselist");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", solviRia.SplashEye.clstrickbaselist.class).invoke(this, new Object[] {null});
		}
		else {
			this.ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * The array is created with length zero, so the fill loop below never runs and the table
	 * starts empty.
	 */
	public String _class_globals() throws Exception{
		_basetricklist = new clstrick[(int) (0)];
                        for (int i0 = 0;i0 < _basetricklist.length;i0++) {
                            _basetricklist[i0] = new clstrick();
                        }
                        ;
		_protricklist = new anywheresoftware.b4a.objects.collections.List();
		_basetrickcount = 0;
		_basetrickstarttimecount = 0;
		_protrickcount = 0;
		_iwwfrules = new anywheresoftware.b4a.objects.collections.Map();
		_iwwfrulecount = 0;
		_version_tricks = "";
		_version_trickstarttimes = "";
		return "";
	}
/**
 * Leaves the table empty with a count of 0, so every lookup returns an "XX" trick until one of the
 * loaders runs.
 */
public String  _initialize(BA ba) throws Exception{
		int _i = 0;
innerInitialize(ba);
		_iwwfrules.Initialize();
		_protricklist.Initialize();
		_basetrickcount = (int) (0);
		_basetricklist = new solviRia.SplashEye.clstrick[(int)(_basetrickcount)];
		{
			final int step3 = 1;
			// With a count of 0 the limit is -1, so the loop body runs zero times.
			final int limit3 = (int) (_basetrickcount-1);
			_i = (int) (0) ;
			for (;_i <= limit3 ;_i = _i + step3 ) {
				_basetricklist[_i] = new solviRia.SplashEye.clstrick();
			}
};
		return "";
	}
/**
 * Column map: 0 splasheye code, 1 skis, 2 hand or toe, 3 category, 4 alltricks, 5 rotations, 6 and
 * 7 start and end positions, 8 code, 10 description, 11 friendly name, 12 points, 13 rule number,
 * 14 reversible, 15 pro flag, 17 timing points; columns 9 and 16 are not read.
 */
public String  _loadtricksfromfile() throws Exception{
		int _i = 0;
		anywheresoftware.b4a.objects.collections.List _tricklist = null;
		boolean _found = false;
		String _code = "";
		solviRia.SplashEye.csvparser _csv = null;
String[] _csvitems = null;
clstrick _temptrick = null;
int _protrickcodeptr = 0;
int _ruleptr = 0;
		_tricklist = new anywheresoftware.b4a.objects.collections.List();
		_i = 0;
		_csvitems = new String[(int) (0)];
		java.util.Arrays.fill(_csvitems,"");
		_csv = new solviRia.SplashEye.csvparser();
		// The rule map, the pro trick list and its count are cleared here, so a reload replaces the
		// earlier contents instead of adding to them.
		_iwwfrules.Initialize();
		_csv._initialize(ba);
		_protricklist.Initialize();
		_protrickcount = 0;
		// Any read or parse exception leaves the method through its throws clause, and nothing
		// after this point runs.
		_tricklist = _csv._parse(__c.File.ReadString(__c.File.getDirAssets(),"BasicTrickList.csv"),",",(boolean)(__c.False));
		_csvitems = new String[(int) (0)];
		java.util.Arrays.fill(_csvitems,"");
		// Row 0 holds the version; trick rows start at index 2
		_basetrickcount = (int) (_tricklist.getSize()-2);
		_basetricklist = new solviRia.SplashEye.clstrick[(int)(_basetrickcount)];
		{
			final int step20 = 1;
			final int limit20 = (int) (_basetrickcount-1);
			_i = (int) (0) ;
			for (;_i <= limit20 ;_i = _i + step20 ) {
				_basetricklist[_i] = new solviRia.SplashEye.clstrick();
			}
};
		_ruleptr = 0;
		_version_tricks = ((String[]) _tricklist.Get((int) (0)))[1];
		{
			final int step23 = 1;
			// The limit is count plus 1, so i runs from 2 to count+1 and the index i-2 covers 0 to
			// count-1.
			final int limit23 = (int) (_basetrickcount+2-1);
			_i = (int) (2) ;
			for (;_i <= limit23 ;_i = _i + step23 ) {
            _csvitems = (String[]) _tricklist.Get(_i);
            _temptrick = new solviRia.SplashEye.clstrick();
            _temptrick._initialize(ba);
            _temptrick._splasheyecode = _csvitems[(int) (0)];
            // Numbers go through Double.parseDouble and are then truncated, so "2.0" and "2.7"
            // both give 2; empty or non-numeric text throws NumberFormatException, and only
            // rotations treats an empty cell as 0.
            _temptrick._skis = (int)(Double.parseDouble(_csvitems[(int) (1)]));
            _temptrick._handtoe = _csvitems[(int) (2)];
             // Upper-casing first lets "h", "Hand" or "TOE" normalise; any other value stays
             // upper-cased as it is, for example "both" becomes "BOTH".
             _temptrick._handtoe = _temptrick._handtoe.toUpperCase();
             if (_temptrick._handtoe.equals("H") || _temptrick._handtoe.equals("HAND")) { 
                 _temptrick._handtoe = "Hands";
             }else if(_temptrick._handtoe.equals("T") || _temptrick._handtoe.equals("TOE")) { 
                 _temptrick._handtoe = "Toes";
                 };
             _temptrick._category = _csvitems[(int) (3)];
             _temptrick._alltricks = _csvitems[(int) (4)];
             if ((_csvitems[(int) (5)]).equals("")) { 
                 _temptrick._rotations = (int) (0);
             }else {
                 _temptrick._rotations = (int)(Double.parseDouble(_csvitems[(int) (5)]));
             };
             _temptrick._position_start = _csvitems[(int) (6)];
             _temptrick._position_end = _csvitems[(int) (7)];
             _code = _csvitems[(int) (8)];
             _temptrick._code = _code;
             _temptrick._description = _csvitems[(int) (10)];
             _temptrick._friendlyname = _csvitems[(int) (11)];
             _temptrick._points = (int)(Double.parseDouble(_csvitems[(int) (12)]));
             _temptrick._rulenum = _csvitems[(int) (13)];
             _found = false;
             // Give each distinct rule number a running index
             if (_iwwfrules.Get((Object)(_temptrick._rulenum))== null) { 
                 _iwwfrules.Put((Object)(_temptrick._rulenum),(Object)(_ruleptr));
                 _ruleptr = (int) (_ruleptr+1);
             };
             if ((_temptrick._code).equals("BFLSLO")) { 
                 _code = _temptrick._code;
                 };
             // Only the exact text "TRUE" sets the flag; "true" or "Yes" leave the trick
             // non-reversible.
             if ((_csvitems[(int) (14)]).equals("TRUE")) { 
                 _temptrick._reverseable = __c.True;
             }else {
                 _temptrick._reverseable = __c.False;
             };
             // Code "T7F" is forced to non-reversible whatever column 14 says.
             switch (BA.switchObjectToInt(_temptrick._code,"T7F")) {
                 case 0: {
                     _temptrick._reverseable = __c.False;
                     break; }
             }
;
             // Any non-empty column 15 marks the trick special. A linear scan then adds its code
             // only if it is not already listed, so rows that share a code but differ in skis add
             // a single entry. Example: flagged codes X, Y, X give the list [X, Y] and a count of
             // 2.
             if ((_csvitems[(int) (15)]).equals("")) { 
                 _temptrick._special = __c.False;
             }else {
                 _temptrick._special = __c.True;
                 _found = __c.False;
                 {
                     final int step54 = 1;
                     final int limit54 = (int) (_protricklist.getSize()-1);
                     _protrickcodeptr = (int) (0) ;
                     for (;_protrickcodeptr <= limit54 ;_protrickcodeptr = _protrickcodeptr + step54 ) {
                         if ((_protricklist.Get(_protrickcodeptr)).equals((Object)(_temptrick._code))) { 
                             _found = __c.True;
                         };
                     }
};
                 if (_found==__c.False) { 
                     _protrickcount = (int) (_protrickcount+1);
                     _protricklist.Add((Object)(_temptrick._code));
                 };
             };
             _temptrick._timingpoints = (int)(Double.parseDouble(_csvitems[(int) (17)]));
             // The header rows are skipped, so row i lands in slot i-2.
             _basetricklist[(int) (_i-2)] = _temptrick._clone();
			}
}
        ;
		_iwwfrulecount = _ruleptr;
		return "";
	}
/**
 * Each element must be a map keyed by the field names; unlike the CSV there are no leading rows,
 * so every element becomes a trick and the version is set to "Cloud".
 */
public String  _loadtricksfromlist(anywheresoftware.b4a.objects.collections.List _tricklist) throws Exception{
		int _i = 0;
		boolean _found = false;
		anywheresoftware.b4a.objects.collections.Map _jsmap = null;
		solviRia.SplashEye.csvparser _csv = null;
String[] _csvitems = null;
anywheresoftware.b4a.objects.collections.Map _tempmap = null;
int _protrickcodeptr = 0;
int _ruleptr = 0;
clstrick _temptrick = null;
		_i = 0;
		_csv = new solviRia.SplashEye.csvparser();
		_csvitems = new String[(int) (0)];
		java.util.Arrays.fill(_csvitems,"");
		_iwwfrules.Initialize();
		_csv._initialize(ba);
		_protricklist.Initialize();
		_protrickcount = 0;
		_jsmap = new anywheresoftware.b4a.objects.collections.Map();
		_basetrickcount = _tricklist.getSize();
		_basetricklist = new solviRia.SplashEye.clstrick[(int)(_basetrickcount)];
		{
			final int step13 = 1;
			final int limit13 = (int) (_basetrickcount-1);
			_i = (int) (0) ;
			for (;_i <= limit13 ;_i = _i + step13 ) {
				_basetricklist[_i] = new solviRia.SplashEye.clstrick();
			}
};
		_version_tricks = "Cloud";
		_protrickcodeptr = 0;
		_ruleptr = 0;
		{
			final int step22 = 1;
			final int limit22 = (int) (_basetrickcount-1);
			_i = (int) (0) ;
			for (;_i <= limit22 ;_i = _i + step22 ) {
				_tempmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_tricklist.Get(_i)));
				_temptrick = new solviRia.SplashEye.clstrick();
				_temptrick._initialize(ba);
				_temptrick._splasheyecode = BA.ObjectToString(_tempmap.Get((Object)("splasheyecode")));
				_temptrick._skis = (int) (BA.ObjectToNumber(_tempmap.Get((Object)("skis"))));
				_temptrick._handtoe = BA.ObjectToString(_tempmap.Get((Object)("handtoe")));
				 _temptrick._handtoe = _temptrick._handtoe.toUpperCase();
				 if (_temptrick._handtoe.equals("H") || _temptrick._handtoe.equals("HAND")) { 
					 _temptrick._handtoe = "Hands";
				 }else if(_temptrick._handtoe.equals("T") || _temptrick._handtoe.equals("TOE")) { 
					 _temptrick._handtoe = "Toes";
					 };
				 _temptrick._category = BA.ObjectToString(_tempmap.Get((Object)("category")));
				 _temptrick._alltricks = BA.ObjectToString(_tempmap.Get((Object)("alltricks")));
				 // Only an empty string counts as no rotations; any other value goes through
				 // BA.ObjectToNumber.
				 if ((_tempmap.Get((Object)("rotations"))).equals("")) { 
					 _temptrick._rotations = (int) (0);
				 }else {
					 _temptrick._rotations = (int) (BA.ObjectToNumber(_tempmap.Get((Object)("rotations"))));
				 };
				 _temptrick._position_start = BA.ObjectToString(_tempmap.Get((Object)("position_start")));
				 _temptrick._position_end = BA.ObjectToString(_tempmap.Get((Object)("position_end")));
				 _temptrick._code = BA.ObjectToString(_tempmap.Get((Object)("code")));
				 _temptrick._description = BA.ObjectToString(_tempmap.Get((Object)("description")));
				 _temptrick._friendlyname = BA.ObjectToString(_tempmap.Get((Object)("friendlyname")));
				 _temptrick._points = (int) (BA.ObjectToNumber(_tempmap.Get((Object)("points"))));
				 _temptrick._rulenum = BA.ObjectToString(_tempmap.Get((Object)("rulenum")));
				 _found = false;
				 // Give each distinct rule number a running index
				 if (_iwwfrules.Get((Object)(_temptrick._rulenum))== null) { 
					 _iwwfrules.Put((Object)(_temptrick._rulenum),(Object)(_ruleptr));
					 _ruleptr = (int) (_ruleptr+1);
				 };
				 // The stored value is compared with the string "TRUE", so a Boolean true value
				 // does not equal it and the trick becomes non-reversible.
				 if ((_tempmap.Get((Object)("reverseable"))).equals("TRUE")) { 
					 _temptrick._reverseable = __c.True;
				 }else {
					 _temptrick._reverseable = __c.False;
				 };
				 // "T7F" is never reversible, whatever the "reverseable" entry says.
				 switch (BA.switchObjectToInt(_temptrick._code,"T7F")) {
					 case 0: {
						 _temptrick._reverseable = __c.False;
						 break; }
				}
;
				 // The "protrick" entry does the job of CSV column 15: any non-empty value marks
				 // the trick special and adds its code once.
				 if ((_tempmap.Get((Object)("protrick"))).equals("")) { 
					 _temptrick._special = __c.False;
				 }else {
					 _temptrick._special = __c.True;
					 _found = __c.False;
					 {
						 final int step75 = 1;
						 final int limit75 = (int) (_protricklist.getSize()-1);
						 _protrickcodeptr = (int) (0) ;
						 for (;_protrickcodeptr <= limit75 ;_protrickcodeptr = _protrickcodeptr + step75 ) {
							 if ((_protricklist.Get(_protrickcodeptr)).equals((Object)(_temptrick._code))) { 
								 _found = __c.True;
							 };
						 }
};
					 if (_found==__c.False) { 
						 _protrickcount = (int) (_protrickcount+1);
						 _protricklist.Add((Object)(_temptrick._code));
					 };
				 };
				 _temptrick._timingpoints = (int) (BA.ObjectToNumber(_tempmap.Get((Object)("timingpoints"))));
				 // Element i maps straight to slot i, since no rows are skipped.
				 _basetricklist[_i] = _temptrick._clone();
				 }
		};
		_iwwfrulecount = _ruleptr;
		return "";
	}
/**
 * Reads trickstarttimes.csv from the assets. Row 0 carries the version, and each row from index 2
 * holds skis, code and start time in ms, passed in that order to _trickupdatestarttime. The base
 * list should already be loaded, since matching runs against _basetricklist.
 */
public String  _loadtrickstarttimesfromfile() throws Exception{
		int _i = 0;
		anywheresoftware.b4a.objects.collections.List _tripstarttimelist = null;
		solviRia.SplashEye.csvparser _csv = null;
String[] _csvitems = null;
int _skis = 0;
		_tripstarttimelist = new anywheresoftware.b4a.objects.collections.List();
		_i = 0;
		_csvitems = new String[(int) (0)];
		java.util.Arrays.fill(_csvitems,"");
		_csv = new solviRia.SplashEye.csvparser();
		_csv._initialize(ba);
		__c.LogImpl("665863692", "[clsTrickBaseList][LoadTrickStartTimesFromFile] Loading: trickstarttimes.csv", 0);
		_tripstarttimelist = _csv._parse(__c.File.ReadString(__c.File.getDirAssets(),"trickstarttimes.csv"),",",(boolean)(__c.False));
		__c.LogImpl("665863694", "[clsTrickBaseList][LoadTrickStartTimesFromFile] Loaded", 0);
		_csvitems = new String[(int) (0)];
		java.util.Arrays.fill(_csvitems,"");
		// Row 0 holds the version; start time rows start at index 2
		_basetrickstarttimecount = (int) (_tripstarttimelist.getSize()-2);
		_version_trickstarttimes = ((String[]) _tripstarttimelist.Get((int) (0)))[1];
		{
			final int step11 = 1;
			// The same bounds pattern as the trick loader: i runs from 2 to count+1.
			final int limit11 = (int) (_basetrickstarttimecount+2-1);
			_i = (int) (2) ;
			for (;_i <= limit11 ;_i = _i + step11 ) {
				_csvitems = (String[]) _tripstarttimelist.Get(_i);
				_skis = 0;
				_skis = (int)(Double.parseDouble(_csvitems[(int) (0)]));
				// The argument order differs from the column order: column 1 (code) goes first and
				// column 0 (skis) second; a non-numeric time throws and stops the remaining rows.
				_trickupdatestarttime(_csvitems[(int) (1)],_skis,(double)(Double.parseDouble(_csvitems[(int) (2)])));
				}
		};
		return "";
	}
/**
 * Matches on both code and ski count; the loop stops at the first match. Example: entries "S" with
 * 1 ski and "S" with 2 skis, looked up as "S", 2, return a clone of the second.
 */
public solviRia.SplashEye.clstrick  _trickfromiwwfcode(String _codestring,int _skis) throws Exception{
		boolean _found = false;
		int _i = 0;
		solviRia.SplashEye.clstrick _temptrick = null;
		_i = 0;
		// Starts as a new, uninitialized trick and is replaced by a clone when a match is found.
		_temptrick = new solviRia.SplashEye.clstrick();
		while (_found==__c.False && _i<_basetrickcount) {
			if ((_codestring).equals(_basetricklist[_i]._code) && _skis==_basetricklist[_i]._skis) { 
				_found = __c.True;
				_temptrick = _basetricklist[_i]._clone();
			};
			_i = (int) (_i+1);
		}
		;
		// Unknown tricks are returned with code "XX"
		if (_found==__c.False) { 
			_temptrick._initialize(ba);
			_temptrick._code = "XX";
			if (true) return _temptrick;
		};
		if (true) return _temptrick;
		return null;
	}
/**
 * Matches on the splasheye code alone, ignoring skis; when codes repeat, the first entry in array
 * order wins.
 */
public solviRia.SplashEye.clstrick  _trickfromsplasheyecode(String _codestring) throws Exception{
		boolean _found = false;
		int _i = 0;
		solviRia.SplashEye.clstrick _temptrick = null;
		_i = 0;
		_temptrick = new solviRia.SplashEye.clstrick();
		while (_found==__c.False && _i<_basetrickcount) {
			if ((_codestring).equals(_basetricklist[_i]._splasheyecode)) { 
				_found = __c.True;
				_temptrick = _basetricklist[_i]._clone();
			};
			_i = (int) (_i+1);
		}
		;
		// Unknown tricks are returned with code "XX"
		if (_found==__c.False) { 
			_temptrick._initialize(ba);
			_temptrick._code = "XX";
			if (true) return _temptrick;
		};
		if (true) return _temptrick;
		return null;
	}
/**
 * Scans with the same code and ski matching as the lookup by code, stopping at the first match,
 * and logs the code and ski count when no entry matches.
 */
public String  _trickupdatestarttime(String _codestring,int _skis,double _newstarttime_ms) throws Exception{
		boolean _found = false;
		int _i = 0;
		_found = __c.False;
		_i = (int) (0);
		while (_found==__c.False && _i<_basetrickcount) {
			if ((_codestring).equals(_basetricklist[_i]._code) && _skis==_basetricklist[_i]._skis) { 
				_found = __c.True;
			};
			_i = (int) (_i+1);
		}
		;
		if (_found==__c.False) { 
			__c.LogImpl("666060302", "[clsTrickBaseList][TrickUpdateStartTime] Could not find Trick: " + _codestring + " - " + BA.NumberToString(_skis), 0);
		};
		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
