/*
 * Keeps the app's SQLite store of skier sets and their per-trick rows. It opens solviRia.db in the
 * internal directory, checks the stored schema version against _dbversion, and saves or reads rows
 * of PDSets and PDTrickInstance. _initialize must run first, because it opens the shared
 * _sqlconnection that the other query methods use and runs _tables_check, which may drop and
 * rebuild the tables. A save starts in _pdset_save and can go on to _pdtrickinstance_save for each
 * trick. Each save first looks its row up by key, then builds an update or an insert with
 * _updatesql or _insertsql. Those return a _tsqlquery whose ? placeholders and value array are in
 * the same order, because both are built by walking the same map's keys.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsdatabase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Holds one parameterised statement: fSQL has the text with ? placeholders and fValues has the
	 * arguments in placeholder order. Callers pass fValues, turned into a list, to ExecNonQuery2.
	 */
	public static class _tsqlquery {
		public boolean IsInitialized;
		public String fSQL;
		/**
		 * Position i here binds to the i-th ? in fSQL, so anything that reorders one side without
		 * the other puts values in the wrong columns.
		 */
		public Object[] fValues;

		/**
		 * Resets the record to an empty statement with no arguments. The builders call it before
		 * filling fSQL and fValues, so a query made but never filled still has non-null fields.
		 */
		public void Initialize() {
			IsInitialized = true;
			fSQL = "";
			fValues = new Object[]{}; {
				// The array was just created with length zero, so this loop runs no times and
				// fValues stays empty.
				int d0 = fValues.length;
				for (int i0 = 0;i0 < d0;i0++) {
					fValues[i0] = new Object();
				}
			}
		}

		/**
		 * Formats the record's fields through the framework's generic type printer, which is handy
		 * for logging a built query.
		 */
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Static, so the method table built for the first instance is cached and reused by every later
	 * instance of this class.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Creates the per-instance BA on the first call only. It then runs the class globals, which
	 * reset the connection object and the path fields, so this must come before anything touches
	 * _sqlconnection.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clsdatabase");
			// The method table is loaded by reflection once per process. Later instances get the
			// cached map through the BA constructor above.
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell (debug) mode the globals sub is invoked directly by reflection. Otherwise it is
		// raised as the class_globals event through the BA.
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsdatabase.class).invoke(this, new Object[] {null});
		}
		else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	/**
	 * References to other modules of the app. The shown methods use _mode for the enum indexes,
	 * _solviria_classic as the receiver of status messages from _tables_check, and _dbutils to
	 * build the memory table in _sets_from_database_fortable.
	 */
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
	 * Common keywords object. It supplies File, DateTime, map creation, CallSubNew2,
	 * SmartStringFormatter and logging to every method below.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public String _dbversion = "";
	/**
	 * The single connection that every query method uses. It is created in _class_globals but only
	 * opened in _initialize, so queries made before _initialize have no open database.
	 */
	public anywheresoftware.b4a.sql.SQL _sqlconnection = null;
	/**
	 * Both stay empty until _initialize sets the internal directory and the file name. After that
	 * they keep those values for the life of the instance.
	 */
	public String _databasename = "";
	public String _databasepath = "";
	/**
	 * Runs from innerInitialize on every new instance, so each instance starts with a fresh,
	 * unopened SQL object and empty path fields.
	 */
	public String  _class_globals() throws Exception{
		// This string is written to the solviRiaVersion table and compared on every start.
		// Changing it makes _tables_check drop and rebuild the tables on the next start, which
		// discards all stored sets and tricks.
		_dbversion = "2022.08.29.01";
		_sqlconnection = new anywheresoftware.b4a.sql.SQL();
		_databasename = "";
		_databasepath = "";
		return "";
	}
	/**
	 * Closes the shared connection. Any later query on this instance needs the connection opened
	 * again, which only _initialize does in the shown code.
	 */
	public String  _close() throws Exception{
		_sqlconnection.Close();
		return "";
	}
	/**
	 * Drops the four managed tables, then rebuilds them. With the version table gone,
	 * _tables_check takes its "not found" path, recreates every table and reseeds NoCreditReasons,
	 * while test_skierfilenames is left as it was. _v names the status-message sub, as in
	 * _initialize.
	 */
	public String  _database_reset(String _v) throws Exception{
		_tables_drop();
		_tables_check(_v);
		return "";
	}
	/**
	 * Turns a database value that may be null into text: null gives "" and anything else gives its
	 * string form.
	 */
	public String  _dbn_s(Object _v) throws Exception{
		return (_v==null ? "" : BA.ObjectToString(_v));
	}
	/**
	 * Builds a delete for the rows matching whereargs. With whereargs holding only PDSet_Id, the
	 * text is "delete from PDSets where PDSet_Id=?" and fValues holds just that id.
	 */
	public solviRia.SplashEye.clsdatabase._tsqlquery  _deletesql(String _table,anywheresoftware.b4a.objects.collections.Map _whereargs) throws Exception{
		solviRia.SplashEye.clsdatabase._tsqlquery _result = null;
		_result = new solviRia.SplashEye.clsdatabase._tsqlquery();
		_result.Initialize();
		_result.fSQL = "delete from " +__c.SmartStringFormatter("",(Object)(_table))+ " where " +__c.SmartStringFormatter("",(Object)(_fieldsnamesvalues(_whereargs," ","")));
		// An empty field map is passed so that _valueswhere adds only the where values, one for
		// each ? in the where clause.
		_result.fValues = _valueswhere(__c.createMap(new Object[] {}),_whereargs);
		return _result;
	}
	/**
	 * Joins the map's keys with commas and no spaces, in key order. For keys A and B it gives
	 * "A,B", and an empty map gives "".
	 */
	public String  _fieldsnames(anywheresoftware.b4a.objects.collections.Map _fields) throws Exception{
		anywheresoftware.b4a.keywords.StringBuilderWrapper _result = null;
		int _i = 0;
		int _cn = 0;
		BA.IterableList _keys = null;
		_result = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_result.Initialize();
		_keys = _fields.Keys();
		{
			final int step3 = 1;
			// With an empty map the limit is -1, so the loop is skipped and the empty builder is
			// returned.
			final int limit3 = (int) (_keys.getSize()-1);
			_cn = (int) (0) ;
			for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
				_result.Append(BA.ObjectToString(_keys.Get(_i)));
				// _cn counts keys already written, so a comma follows every key except the last.
				// With three keys the commas come after the first and second only.
				if (_cn < _fields.getSize()-1)
					_result.Append(",");
				_cn = _cn+1;
			}
		}
		return _result.ToString();
	}
	/**
	 * Writes each key, then a comparison sign, then "?", with divisor between pairs. For keys A
	 * and B, divisor "," and isequal "=", the result is "A=?,B=?". For a single key InstanceID,
	 * divisor " " and isequal "", it is "InstanceID=?".
	 */
	public String  _fieldsnamesvalues(anywheresoftware.b4a.objects.collections.Map _fields,String _divisor,String _isequal) throws Exception{
		anywheresoftware.b4a.keywords.StringBuilderWrapper _result = null;
		int _i = 0;
		int _cn = 0;
		BA.IterableList _keys = null;
		_result = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_result.Initialize();
		_keys = _fields.Keys();
		{
			final int step3 = 1;
			final int limit3 = (int) (_keys.getSize()-1);
			_cn = (int) (0) ;
			for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
				_result.Append(BA.ObjectToString(_keys.Get(_i)));
				// An empty isequal falls back to "=", so "" and "=" produce the same text. Any
				// other string, such as ">", is written in place of the equals sign.
				if ((_isequal).equals(""))
					_result.Append("=");
				else 
				_result.Append(_isequal);
				_result.Append("?");
				// An empty divisor means nothing is written between pairs. Otherwise the divisor
				// goes after every pair but the last, using the same counter rule as _fieldsnames.
				if (!(_divisor).equals("") && _cn < _fields.getSize()-1)
					_result.Append(_divisor);
				_cn = _cn+1;
			}
		}
		return _result.ToString();
	}
	/**
	 * Opens (and creates, if needed) solviRia.db in the internal directory, then brings the tables
	 * up to the current version. _v names the sub of _solviria_classic that receives status
	 * messages from _tables_check.
	 */
	public String  _initialize(anywheresoftware.b4a.BA _ba,boolean _dropandcreate,String _v) throws Exception{
		// Must come first: it builds the BA and runs the globals that create _sqlconnection, which
		// is used a few lines below.
		innerInitialize(_ba);
		_databasepath = __c.File.getDirInternal();
		_databasename = "solviRia.db";
		// Both branches open the same file. The only difference is that dropandcreate is honoured
		// only when the file already existed, since a new file has no tables to drop before
		// _tables_check builds them.
		if (__c.File.Exists(_databasepath,_databasename)) {
			_sqlconnection.Initialize(_databasepath,_databasename,__c.True);
			if (_dropandcreate)
				_tables_drop();
			_tables_check(_v);
		}
		else {
			_sqlconnection.Initialize(_databasepath,_databasename,__c.True);
			_tables_check(_v);
		}
		// Logs whether the database file is present once opening and the table check have
		// finished.
		if (__c.File.Exists(__c.File.getDirInternal(),_databasename))
			__c.LogImpl("662455830","Dabtabase File Exists",0);
		else
			__c.LogImpl("662455832","Dabtabase File DOES NOT Exists",0);
		return "";
	}
	/**
	 * Builds an insert whose column list, placeholder list and value array all come from the same
	 * map. For table T with A=1 and B=2 it gives "insert into T (A,B) values(?,?)" with values
	 * [1,2].
	 */
	public solviRia.SplashEye.clsdatabase._tsqlquery  _insertsql(String _table,anywheresoftware.b4a.objects.collections.Map _args) throws Exception{
		solviRia.SplashEye.clsdatabase._tsqlquery _result = null;
		_result = new solviRia.SplashEye.clsdatabase._tsqlquery();
		_result.Initialize();
		_result.fSQL = "insert into " +__c.SmartStringFormatter("",(Object)(_table))+ " (" +__c.SmartStringFormatter("",(Object)(_fieldsnames(_args)))+ ") values(" +__c.SmartStringFormatter("",(Object)(_questionsmarks(_args)))+ ")";
		// _values walks the same Keys() that _fieldsnames walked, which keeps each value lined up
		// with its column name.
		_result.fValues = _values(_args);
		return _result;
	}
	/**
	 * Copies a list into an Object array of the same length, in list order. An empty list gives a
	 * zero-length array.
	 */
	public Object[]  _listtoarray(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
		Object[] _result = null;
		int _i = 0;
		_result = new Object[_l.getSize()] ;
		{
			final Object[] limit0 = _result;
			final int step0 = 1;
			final int limit1 = (int) (limit0.length -1);
			for (_i = (int) (0) ;(step0 > 0 && _i <= limit1) || (step0 < 0 && _i >= limit1); _i += step0) {
				// Each slot first gets a placeholder object, and the second loop then overwrites
				// every slot with the list item.
				limit0[_i] = new Object();
			}
		}
		Object[] array1 = _result;
		{
			final int step2 = 1;
			final int limit2 = (int) (_l.getSize()-1);
			_i = (int) (0) ;
			// Index i of the list goes to index i of the array, so a three-item list [x,y,z]
			// becomes {x,y,z}.
			for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
				array1[_i] = _l.Get(_i);
			}
		}
		return _result;
	}
	/**
	 * Returns the reason texts for one category in the order of their ReasonIndex. That index is
	 * the position each reason had in the clsnocreditreasons list when _tables_check seeded the
	 * table. The caller owns the returned cursor and must close it.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper  _nocreditreasons(String _category) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
		String _query = "";
		_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_query = "SELECT Reason FROM NoCreditReasons WHERE Category=? ";
		_query = _query + "ORDER BY ReasonIndex ";
		_result = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery2(_query, new String[] {String.valueOf(_category)}));
		return _result;
	}
	/**
	 * Saves one set as a single PDSets row, updating it when a row with the same PDSet_Id exists
	 * and inserting one otherwise. When withtricks is true it then saves every trick of passes 1
	 * and 2 through _pdtrickinstance_save. Each trick is an update-or-insert of its own, so
	 * running this again on the same set rewrites rows rather than duplicating them.
	 */
	public String  _pdset_save(solviRia.SplashEye.clspdset _pdset,boolean _withtricks) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _res = null;
		anywheresoftware.b4a.objects.collections.Map _fields = null;
		String _sql = "";
		solviRia.SplashEye.clsdatabase._tsqlquery _sq = null;
		int _pi = 0;
		int _ti = 0;
		_res = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_fields = new anywheresoftware.b4a.objects.collections.Map();
		_fields = new anywheresoftware.b4a.objects.collections.Map();
		// The date text written to PDSet_Date uses this pattern. Because the year comes first and
		// each part is zero-padded, sorting the text in _pdsets_load gives chronological order.
		// The setting is made on the shared DateTime object, so it also applies to later date
		// formatting elsewhere.
		__c.DateTime.setDateFormat("yyyy-MM-dd HH,mm,ss");
		_sql = "SELECT * FROM PDSets WHERE PDSet_Id=?";
		// Looks up an existing row by the set's id, passed as a string parameter. The row count
		// alone picks update or insert, and the cursor is closed at the end of the method.
		_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery2(_sql, new String[] {String.valueOf(_pdset._pdset_id)}));
		if (_res.getRowCount()>0) {
			_sql = _sql + "Pass1_Difficulty TEXT,";
			_sql = _sql + "Total_1_0 Integer,";
			_sql = _sql + "Total_1_1 Integer,";
			_sql = _sql + "Total_1_2 Integer,";
			_sql = _sql + "Total_1_3 Integer,";
			_sql = _sql + "Total_1_4 Integer,";
			_sql = _sql + "Total_1_5 Integer,";
			_sql = _sql + "Total_1_6 Integer,";
			_sql = _sql + "Total_1_7 Integer,";
			_sql = _sql + "Total_1_8 Integer,";
			_sql = _sql + "Total_1_9 Integer,";
			_sql = _sql + "Pass2_Difficulty TEXT,";
			_sql = _sql + "Total_2_0 Integer,";
			_sql = _sql + "Total_2_1 Integer,";
			_sql = _sql + "Total_2_2 Integer,";
			_sql = _sql + "Total_2_3 Integer,";
			_sql = _sql + "Total_2_4 Integer,";
			_sql = _sql + "Total_2_5 Integer,";
			_sql = _sql + "Total_2_6 Integer,";
			_sql = _sql + "Total_2_7 Integer,";
			_sql = _sql + "Total_2_8 Integer,";
			_sql = _sql + "Total_2_9 Integer";
			_sql = _sql + ")";
			// The update map still begins with PDSet_Id, so the statement sets the key to its own
			// value as well as matching on it in the where clause.
			_fields = __c.createMap(new Object[] {"PDSet_Id",(Object)(_pdset._pdset_id)});
			_fields.Put((Object)("PDSet_EventId"),(Object)(_pdset._pdset_eventid));
			_fields.Put((Object)("PDSet_RoundNum"),(Object)(_pdset._pdset_roundnum));
			// PDSet_Date is re-stamped with the current date on every save, including updates. It
			// therefore records the last save, not the first.
			_fields.Put((Object)("PDSet_Date"),(Object)(__c.DateTime.Date(__c.DateTime.getNow())));
			_fields.Put((Object)("PDSet_MasterMode"),(Object)(_pdset._pdset_mastermode));
			_fields.Put((Object)("VideoFileName"),(Object)(_pdset._videofilename));
			_fields.Put((Object)("VideoFileNameFull"),(Object)(_pdset._videofilenamefull));
			_fields.Put((Object)("SourceFile_PDSet"),(Object)(_pdset._sourcefile_pdset));
			_fields.Put((Object)("SourceFile_PDPass1"),(Object)(_pdset._sourcefile_pdpass1));
			_fields.Put((Object)("SourceFile_PDPass2"),(Object)(_pdset._sourcefile_pdpass2));
			_fields.Put((Object)("Video_PreSeconds"),(Object)(_pdset._video_preseconds));
			_fields.Put((Object)("Video_RunSeconds"),(Object)(_pdset._video_runseconds));
			_fields.Put((Object)("Video_PostSeconds"),(Object)(_pdset._video_postseconds));
			_fields.Put((Object)("Video_FrameRate"),(Object)(_pdset._video_framerate));
			_fields.Put((Object)("PDSet_JudgeRemotes_Judges"),(Object)(_pdset._pdset_judgeremotes_judges));
			_fields.Put((Object)("PDSet_JudgeRemotes_Judges_String"),(Object)(_pdset._pdset_judgeremotes_judges_string));
			_fields.Put((Object)("PDSet_JudgeCount"),(Object)(_pdset._pdset_judgecount));
			_fields.Put((Object)("PDSet_JudgeName_0"),(Object)(_pdset._pdset_judgename_0));
			_fields.Put((Object)("PDSet_JudgeEmail_0"),(Object)(_pdset._pdset_judgeemail_0));
			_fields.Put((Object)("Skier_Name"),(Object)(_pdset._skier_name));
			_fields.Put((Object)("Skier_ID_IWWF"),(Object)(_pdset._skier_id_iwwf));
			_fields.Put((Object)("Skier_ID_WWS"),(Object)(_pdset._skier_id_wws));
			_fields.Put((Object)("Skier_Country"),(Object)(_pdset._skier_country));
			_fields.Put((Object)("Skier_Region"),(Object)(_pdset._skier_region));
			_fields.Put((Object)("Skier_Gender"),(Object)(_pdset._skier_gender));
			_fields.Put((Object)("Skier_Division"),(Object)(_pdset._skier_division));
			_fields.Put((Object)("Skier_Bib"),(Object)(_pdset._skier_bib));
			// Passes are indexed from 1. Pass 1 feeds the Total_1_x columns and pass 2 the
			// Total_2_x columns, while the set-level totals go to Total_0_x.
			_fields.Put((Object)("Pass1_Difficulty"),(Object)(_pdset._passdifficulty[1]));
			// Each enum member on _mode is held as text, parsed to a double and truncated to an
			// int array index. If TOTAL held "0", slot 0 of the pass's totals array would go to
			// Total_1_0. The column suffixes 0 to 8 follow the order TOTAL, CREDIT, NOCREDIT,
			// REVIEW, OUTOFTIME, REPEAT, FLIPCOUNT, FALL, REVERSE.
			_fields.Put((Object)("Total_1_0"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.TOTAL))]));
			_fields.Put((Object)("Total_1_1"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.CREDIT))]));
			_fields.Put((Object)("Total_1_2"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.NOCREDIT))]));
			_fields.Put((Object)("Total_1_3"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVIEW))]));
			_fields.Put((Object)("Total_1_4"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.OUTOFTIME))]));
			_fields.Put((Object)("Total_1_5"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.REPEAT))]));
			_fields.Put((Object)("Total_1_6"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]));
			_fields.Put((Object)("Total_1_7"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.FALL))]));
			_fields.Put((Object)("Total_1_8"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVERSE))]));
			// Column 9 of each totals group has no source value here and is always written as 0.
			_fields.Put((Object)("Total_1_9"),(Object)(0));
			_fields.Put((Object)("Pass2_Difficulty"),(Object)(_pdset._passdifficulty[2]));
			_fields.Put((Object)("Total_2_0"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.TOTAL))]));
			_fields.Put((Object)("Total_2_1"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.CREDIT))]));
			_fields.Put((Object)("Total_2_2"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.NOCREDIT))]));
			_fields.Put((Object)("Total_2_3"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVIEW))]));
			_fields.Put((Object)("Total_2_4"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.OUTOFTIME))]));
			_fields.Put((Object)("Total_2_5"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.REPEAT))]));
			_fields.Put((Object)("Total_2_6"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]));
			_fields.Put((Object)("Total_2_7"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.FALL))]));
			_fields.Put((Object)("Total_2_8"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVERSE))]));
			_fields.Put((Object)("Total_2_9"),(Object)(0));
			// Set-wide totals come from the set's own _totals array with the same enum indexing,
			// and feed the Total_0_x columns.
			_fields.Put((Object)("Total_0_0"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.TOTAL))]));
			_fields.Put((Object)("Total_0_1"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.CREDIT))]));
			_fields.Put((Object)("Total_0_2"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.NOCREDIT))]));
			_fields.Put((Object)("Total_0_3"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.REVIEW))]));
			_fields.Put((Object)("Total_0_4"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.OUTOFTIME))]));
			_fields.Put((Object)("Total_0_5"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.REPEAT))]));
			_fields.Put((Object)("Total_0_6"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]));
			_fields.Put((Object)("Total_0_7"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.FALL))]));
			_fields.Put((Object)("Total_0_8"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.REVERSE))]));
			_fields.Put((Object)("Total_0_9"),(Object)(0));
			// Where map is PDSet_Id alone, so the text is "update PDSets set
			// PDSet_Id=?,PDSet_EventId=?,... where PDSet_Id=?". The value array holds the field
			// values followed by the id.
			_sq = _updatesql("PDSets",_fields,__c.createMap(new Object[] {"PDSet_Id",(Object)(_pdset._pdset_id)}));
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
		}
		else {
			// Same field map as the update branch, in the same key order. Here it becomes an
			// insert that creates the row with PDSet_Id as the primary key.
			_fields = __c.createMap(new Object[] {"PDSet_Id",(Object)(_pdset._pdset_id)});
			_fields.Put((Object)("PDSet_EventId"),(Object)(_pdset._pdset_eventid));
			_fields.Put((Object)("PDSet_RoundNum"),(Object)(_pdset._pdset_roundnum));
			_fields.Put((Object)("PDSet_Date"),(Object)(__c.DateTime.Date(__c.DateTime.getNow())));
			_fields.Put((Object)("PDSet_MasterMode"),(Object)(_pdset._pdset_mastermode));
			_fields.Put((Object)("VideoFileName"),(Object)(_pdset._videofilename));
			_fields.Put((Object)("VideoFileNameFull"),(Object)(_pdset._videofilenamefull));
			_fields.Put((Object)("SourceFile_PDSet"),(Object)(_pdset._sourcefile_pdset));
			_fields.Put((Object)("SourceFile_PDPass1"),(Object)(_pdset._sourcefile_pdpass1));
			_fields.Put((Object)("SourceFile_PDPass2"),(Object)(_pdset._sourcefile_pdpass2));
			_fields.Put((Object)("Video_PreSeconds"),(Object)(_pdset._video_preseconds));
			_fields.Put((Object)("Video_RunSeconds"),(Object)(_pdset._video_runseconds));
			_fields.Put((Object)("Video_PostSeconds"),(Object)(_pdset._video_postseconds));
			_fields.Put((Object)("Video_FrameRate"),(Object)(_pdset._video_framerate));
			_fields.Put((Object)("PDSet_JudgeRemotes_Judges"),(Object)(_pdset._pdset_judgeremotes_judges));
			_fields.Put((Object)("PDSet_JudgeRemotes_Judges_String"),(Object)(_pdset._pdset_judgeremotes_judges_string));
			_fields.Put((Object)("PDSet_JudgeCount"),(Object)(_pdset._pdset_judgecount));
			_fields.Put((Object)("PDSet_JudgeName_0"),(Object)(_pdset._pdset_judgename_0));
			_fields.Put((Object)("PDSet_JudgeEmail_0"),(Object)(_pdset._pdset_judgeemail_0));
			_fields.Put((Object)("Skier_Name"),(Object)(_pdset._skier_name));
			_fields.Put((Object)("Skier_ID_IWWF"),(Object)(_pdset._skier_id_iwwf));
			_fields.Put((Object)("Skier_ID_WWS"),(Object)(_pdset._skier_id_wws));
			_fields.Put((Object)("Skier_Country"),(Object)(_pdset._skier_country));
			_fields.Put((Object)("Skier_Region"),(Object)(_pdset._skier_region));
			_fields.Put((Object)("Skier_Gender"),(Object)(_pdset._skier_gender));
			_fields.Put((Object)("Skier_Division"),(Object)(_pdset._skier_division));
			_fields.Put((Object)("Skier_Bib"),(Object)(_pdset._skier_bib));
			_fields.Put((Object)("Pass1_Difficulty"),(Object)(_pdset._passdifficulty[1]));
			_fields.Put((Object)("Total_1_0"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.TOTAL))]));
			_fields.Put((Object)("Total_1_1"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.CREDIT))]));
			_fields.Put((Object)("Total_1_2"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.NOCREDIT))]));
			_fields.Put((Object)("Total_1_3"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVIEW))]));
			_fields.Put((Object)("Total_1_4"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.OUTOFTIME))]));
			_fields.Put((Object)("Total_1_5"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.REPEAT))]));
			_fields.Put((Object)("Total_1_6"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]));
			_fields.Put((Object)("Total_1_7"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.FALL))]));
			_fields.Put((Object)("Total_1_8"),(Object)(_pdset._passes[1]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVERSE))]));
			_fields.Put((Object)("Total_1_9"),(Object)(0));
			_fields.Put((Object)("Pass2_Difficulty"),(Object)(_pdset._passdifficulty[2]));
			_fields.Put((Object)("Total_2_0"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.TOTAL))]));
			_fields.Put((Object)("Total_2_1"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.CREDIT))]));
			_fields.Put((Object)("Total_2_2"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.NOCREDIT))]));
			_fields.Put((Object)("Total_2_3"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVIEW))]));
			_fields.Put((Object)("Total_2_4"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.OUTOFTIME))]));
			_fields.Put((Object)("Total_2_5"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.REPEAT))]));
			_fields.Put((Object)("Total_2_6"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]));
			_fields.Put((Object)("Total_2_7"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.FALL))]));
			_fields.Put((Object)("Total_2_8"),(Object)(_pdset._passes[2]._totals[(int)(Double.parseDouble(_mode._enum_totals.REVERSE))]));
			_fields.Put((Object)("Total_2_9"),(Object)(0));
			_fields.Put((Object)("Total_0_0"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.TOTAL))]));
			_fields.Put((Object)("Total_0_1"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.CREDIT))]));
			_fields.Put((Object)("Total_0_2"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.NOCREDIT))]));
			_fields.Put((Object)("Total_0_3"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.REVIEW))]));
			_fields.Put((Object)("Total_0_4"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.OUTOFTIME))]));
			_fields.Put((Object)("Total_0_5"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.REPEAT))]));
			_fields.Put((Object)("Total_0_6"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.FLIPCOUNT))]));
			_fields.Put((Object)("Total_0_7"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.FALL))]));
			_fields.Put((Object)("Total_0_8"),(Object)(_pdset._totals[(int)(Double.parseDouble(_mode._enum_totals.REVERSE))]));
			_fields.Put((Object)("Total_0_9"),(Object)(0));
			// A duplicate PDSet_Id cannot reach this insert because the lookup above found no row
			// with that id.
			_sq = _insertsql("PDSets",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
		}
		// Passes 1 and 2 are walked in turn. Within each pass, tricks run from index 1 up to
		// _trickcount, so a pass with a trick count of 0 saves nothing and slot 0 of _tricks is
		// never saved.
		if (_withtricks) {
			{
				final int step57 = 1;
				final int limit57 = (int) (2);
				_pi = (int) (1) ;
				for (_pi = (int) (1) ; (step57 > 0 && _pi <= limit57) || (step57 < 0 && _pi >= limit57); _pi += step57) {
					{
						final int step58 = 1;
						// The limit is read once per pass, before the inner loop starts.
						final int limit58 = (int) (_pdset._passes[_pi]._trickcount);
						_ti = (int) (1) ;
						for (_ti = (int) (1) ; (step58 > 0 && _ti <= limit58) || (step58 < 0 && _ti >= limit58); _ti += step58) {
							// The pass number is passed along so the trick row records which pass
							// it belongs to. _pdsets_loadtricks later filters on that value.
							_pdtrickinstance_save(_pdset,_pdset._passes[_pi]._tricks[_ti],_pi);
						}
					}
				}
			}
		}
		// Closes the lookup cursor opened at the start, on both the update and the insert path.
		_res.Close();
		return "";
	}
	/**
	 * Returns PDSets rows, either every row or one row by id, with a column list chosen by
	 * purpose. The caller must close the cursor.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper  _pdsets_load(String _setid,String _purpose) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
		String _query = "";
		_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_query = "SELECT ";
		// Picks the column list by purpose: "" is case 0 and "ForRunsSelect" is case 1. Case 0
		// returns every stored column under its own name, which suits reloading a set in full.
		switch (BA.switchObjectToInt(_purpose,"","ForRunsSelect")) {
			case 0:
				_query = _query + "PDSet_Id, ";
				_query = _query + "PDSet_EventId, ";
				_query = _query + "PDSet_RoundNum, ";
				_query = _query + "PDSet_Date, ";
				_query = _query + "PDSet_MasterMode, ";
				_query = _query + "VideoFileName, ";
				_query = _query + "VideoFileNameFull,";
				_query = _query + "SourceFile_PDSet, ";
				_query = _query + "SourceFile_PDPass1, ";
				_query = _query + "SourceFile_PDPass2, ";
				_query = _query + "Video_PreSeconds,";
				_query = _query + "Video_RunSeconds,";
				_query = _query + "Video_PostSeconds,";
				_query = _query + "Video_PreFrames,";
				_query = _query + "Video_FrameRate,";
				_query = _query + "PDSet_JudgeRemotes_Judges,";
				_query = _query + "PDSet_JudgeRemotes_Judges_String,";
				_query = _query + "PDSet_JudgeCount,";
				_query = _query + "PDSet_JudgeName_0, ";
				_query = _query + "PDSet_JudgeEmail_0, ";
				_query = _query + "Skier_Name,";
				_query = _query + "Skier_ID_IWWF,";
				_query = _query + "Skier_ID_WWS,";
				_query = _query + "Skier_Country,";
				_query = _query + "Skier_Region,";
				_query = _query + "Skier_Gender,";
				_query = _query + "Skier_Division,";
				_query = _query + "Skier_Bib,";
				_query = _query + "Pass1_Difficulty,";
				_query = _query + "Total_1_0,";
				_query = _query + "Total_1_1,";
				_query = _query + "Total_1_2,";
				_query = _query + "Total_1_3,";
				_query = _query + "Total_1_4,";
				_query = _query + "Total_1_5,";
				_query = _query + "Total_1_6,";
				_query = _query + "Total_1_7,";
				_query = _query + "Total_1_8,";
				_query = _query + "Total_1_9,";
				_query = _query + "Pass2_Difficulty,";
				_query = _query + "Total_2_0,";
				_query = _query + "Total_2_1,";
				_query = _query + "Total_2_2,";
				_query = _query + "Total_2_3,";
				_query = _query + "Total_2_4,";
				_query = _query + "Total_2_5,";
				_query = _query + "Total_2_6,";
				_query = _query + "Total_2_7,";
				_query = _query + "Total_2_8,";
				_query = _query + "Total_2_9,";
				_query = _query + "Total_0_0,";
				_query = _query + "Total_0_1,";
				_query = _query + "Total_0_2,";
				_query = _query + "Total_0_3,";
				_query = _query + "Total_0_4,";
				_query = _query + "Total_0_5,";
				_query = _query + "Total_0_6,";
				_query = _query + "Total_0_7,";
				_query = _query + "Total_0_8,";
				_query = _query + "Total_0_9 ";
				break;
			// The run-selection list renames columns for display: for example Total_1_1 comes back
			// as [Pass 1] and Total_0_1 as [Total]. Readers must therefore ask for the alias
			// rather than the column name.
			case 1:
				_query = _query + "PDSet_Id, ";
				_query = _query + "PDSet_EventId AS EventId, ";
				_query = _query + "PDSet_RoundNum AS RoundNum, ";
				_query = _query + "PDSet_Date AS Date, ";
				_query = _query + "PDSet_MasterMode AS Mode, ";
				_query = _query + "VideoFileName, ";
				_query = _query + "PDSet_JudgeRemotes_Judges,";
				_query = _query + "PDSet_JudgeRemotes_Judges_String,";
				_query = _query + "PDSet_JudgeCount AS Judges,";
				_query = _query + "PDSet_JudgeName_0, ";
				_query = _query + "PDSet_JudgeEmail_0, ";
				_query = _query + "Skier_Name AS Skier,";
				_query = _query + "Pass1_Difficulty AS [Pass 1 Title],";
				_query = _query + "Total_1_1 AS [Pass 1],";
				_query = _query + "Total_1_2 ,";
				_query = _query + "Total_1_3,";
				_query = _query + "Total_1_4,";
				_query = _query + "Pass2_Difficulty AS [Pass 2 Title],";
				_query = _query + "Total_2_1  AS [Pass 2],";
				_query = _query + "Total_2_2,";
				_query = _query + "Total_2_3,";
				_query = _query + "Total_2_4,";
				_query = _query + "Total_0_1 AS [Total],";
				_query = _query + "Total_0_2,";
				_query = _query + "Total_0_3,";
				_query = _query + "Total_0_4 ";
				break;
		}
		_query = _query + "FROM PDSets ";
		// The WHERE clause and its parameter are added together only for a non-empty id, so the
		// number of ? always matches the arguments passed below.
		if (!(_setid).equals(""))
			_query = _query + "WHERE PDSet_Id=? ";
		// Newest first, then skier name in reverse. The date sort is chronological because of the
		// year-first format written by _pdset_save.
		_query = _query + "ORDER BY PDSet_Date DESC,Skier_Name DESC ";
		// An empty id runs the query without parameters and returns every row. Otherwise the id is
		// bound to the single ?.
		if ((_setid).equals(""))
			_result = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_query));
		else
			_result = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery2(_query, new String[] {_setid}));
		return _result;
	}
	/**
	 * Only the given pass's rows come back, ordered by TrickIndex, which is the order in which
	 * tricks are walked when saved.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper  _pdsets_loadtricks(String _setid,int _pass) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
		String _query = "";
		_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_query = "SELECT ";
		_query = _query + "InstanceID, ";
		_query = _query + "TrickIndex, ";
		_query = _query + "PDSet_Id,";
		_query = _query + "RoundNum,";
		_query = _query + "PassNum,";
		_query = _query + "Timing_Start_Frame_Absolute,";
		_query = _query + "Timing_Start_Frame_OffsetFromLast_Manual,";
		_query = _query + "Timing_Start_Frame_OffsetFromLast_Calc,";
		_query = _query + "Timing_Start_Frame_FromStart,";
		_query = _query + "Timing_Start_Frame_Video,";
		_query = _query + "Timing_Start_Frame_Video_OffsetFromLast_Manual,";
		_query = _query + "Timing_Start_Frame_Video_OffsetFromLast_Calc,";
		_query = _query + "Timing_Start_MS_FromStart,";
		_query = _query + "Timing_Start_MS_Absolute,";
		_query = _query + "Timing_End_Frame_Absolute,";
		_query = _query + "Timing_End_Frame_OffsetFromLast_Manual,";
		_query = _query + "Timing_End_Frame_OffsetFromLast_Calc,";
		_query = _query + "Timing_End_Frame_FromStart,";
		_query = _query + "Timing_End_Frame_Video,";
		_query = _query + "Timing_End_Frame_Video_OffsetFromLast_Manual,";
		_query = _query + "Timing_End_Frame_Video_OffsetFromLast_Calc,";
		_query = _query + "Timing_End_MS_FromStart,";
		_query = _query + "Timing_End_MS_Absolute,";
		_query = _query + "Pos_Start_System,";
		_query = _query + "Pos_Start_Judge,";
		_query = _query + "Pos_End_Expected,";
		_query = _query + "Pos_End_Judge,";
		_query = _query + "Judge_Count,";
		_query = _query + "Judge_Credit_Count,";
		_query = _query + "Credit_Judge,";
		_query = _query + "Credit_Final,";
		_query = _query + "Trick_Error_0,";
		_query = _query + "Trick_Error_1,";
		_query = _query + "Trick_Error_2,";
		_query = _query + "Trick_Error_3,";
		_query = _query + "Trick_Error_4,";
		_query = _query + "Trick_Error_4,";
		_query = _query + "Trick_Error_5,";
		_query = _query + "Trick_Error_6,";
		_query = _query + "Trick_Error_7,";
		_query = _query + "Trick_Error_8,";
		_query = _query + "Trick_Error_9,";
		_query = _query + "Points_Trick,";
		_query = _query + "Points_Judge,";
		_query = _query + "Points_Reconcile,";
		_query = _query + "Reverse_Status,";
		_query = _query + "Reverse_Of_Sequence,";
		_query = _query + "IsReverse,";
		_query = _query + "DeclaredPositional,";
		_query = _query + "splasheyecode,";
		_query = _query + "skis,";
		_query = _query + "handtoe, ";
		_query = _query + "category, ";
		_query = _query + "pos_start, ";
		_query = _query + "pos_end, ";
		_query = _query + "rotations, ";
		_query = _query + "reverseable, ";
		_query = _query + "iwwf_rulenum, ";
		_query = _query + "code, ";
		_query = _query + "description, ";
		_query = _query + "friendlyname, ";
		_query = _query + "points,";
		_query = _query + "special,";
		_query = _query + "timingpoints ";
		_query = _query + "FROM PDTrickInstance ";
		_query = _query + "WHERE PDSet_Id=? AND PassNum=? ";
		_query = _query + "ORDER BY PassNum,TrickIndex ";
		// Both the set id and the pass number are bound as strings, so pass 2 is sent as "2" and
		// matched against the stored PassNum value.
		_result = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery2(_query, new String[] {String.valueOf(_setid), String.valueOf(_pass)}));
		return _result;
	}
	/**
	 * Saves one trick as a PDTrickInstance row keyed by the trick's InstanceID, updating the row
	 * if that id exists and inserting it otherwise. The set id and the pass number are stored with
	 * it so the row can be found again by _pdsets_loadtricks.
	 */
	public String  _pdtrickinstance_save(solviRia.SplashEye.clspdset _pdset,solviRia.SplashEye.clspdtrickinstance _trick,int _passnum) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _res = null;
		anywheresoftware.b4a.objects.collections.Map _fields = null;
		String _sql = "";
		solviRia.SplashEye.clsdatabase._tsqlquery _sq = null;
		_res = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_fields = new anywheresoftware.b4a.objects.collections.Map();
		_fields = new anywheresoftware.b4a.objects.collections.Map();
		_sql = "SELECT * FROM PDTrickInstance WHERE InstanceID=?";
		// The existence check uses InstanceID alone. A trick that keeps its id is updated in place
		// even if its set or pass has changed, and those columns are then overwritten.
		_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery2(_sql, new String[] {String.valueOf(_trick._instanceid)}));
		if (_res.getRowCount()>0) {
			// The update map starts at TrickIndex because InstanceID is the match key in the where
			// clause. The insert map below starts with InstanceID instead.
			_fields = __c.createMap(new Object[] {"TrickIndex",(Object)(_trick._trickindex)});
			_fields.Put((Object)("PDSet_Id"),(Object)(_pdset._pdset_id));
			_fields.Put((Object)("PassNum"),(Object)(_passnum));
			// The timing table is indexed first by kind and then by end. The FIRST column feeds
			// the Timing_Start_* fields and the LAST column feeds the Timing_End_* fields, and
			// both indexes come from the text values on _mode._enum_timing parsed to ints.
			_fields.Put((Object)("Timing_Start_Frame_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_Video"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_Video_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_Video_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_MS_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_MS_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_End_Frame_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_Video"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_Video_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_Video_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_MS_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_MS_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			// Position columns are always written as "F" and Judge_Credit_Count as 0, whatever the
			// trick holds. These are fixed values in the shown code, not read from the trick.
			_fields.Put((Object)("Pos_Start_System"),(Object)("F"));
			_fields.Put((Object)("Pos_Start_Judge"),(Object)("F"));
			_fields.Put((Object)("Pos_End_Expected"),(Object)("F"));
			_fields.Put((Object)("Pos_End_Judge"),(Object)("F"));
			_fields.Put((Object)("Judge_Count"),(Object)(_trick._judgecount));
			_fields.Put((Object)("Judge_Credit_Count"),(Object)(0));
			_fields.Put((Object)("Credit_Judge"),(Object)(_trick._credit_judge));
			_fields.Put((Object)("Credit_Final"),(Object)(_trick._credit_final));
			// Error slots 0 to 8 follow SUMMARY, JUDGE, FALL, TIMING, REPEAT, FLIPCOUNT, REVERSE,
			// POSITIONAL and DECLAREDPOSITIONAL. Slot 9 is always written as an empty string.
			_fields.Put((Object)("Trick_Error_0"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.SUMMARY))]));
			_fields.Put((Object)("Trick_Error_1"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.JUDGE))]));
			_fields.Put((Object)("Trick_Error_2"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FALL))]));
			_fields.Put((Object)("Trick_Error_3"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))]));
			_fields.Put((Object)("Trick_Error_4"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))]));
			_fields.Put((Object)("Trick_Error_5"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT))]));
			_fields.Put((Object)("Trick_Error_6"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))]));
			_fields.Put((Object)("Trick_Error_7"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.POSITIONAL))]));
			_fields.Put((Object)("Trick_Error_8"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.DECLAREDPOSITIONAL))]));
			_fields.Put((Object)("Trick_Error_9"),(Object)(""));
			// Points slots come from the TRICK, JUDGE and RECONCILE members of _mode._enum_points.
			_fields.Put((Object)("Points_Trick"),(Object)(_trick._points[(int)(Double.parseDouble(_mode._enum_points.TRICK))]));
			_fields.Put((Object)("Points_Judge"),(Object)(_trick._points[(int)(Double.parseDouble(_mode._enum_points.JUDGE))]));
			_fields.Put((Object)("Points_Reconcile"),(Object)(_trick._points[(int)(Double.parseDouble(_mode._enum_points.RECONCILE))]));
			_fields.Put((Object)("Reverse_Status"),(Object)(_trick._reverse_status));
			_fields.Put((Object)("Reverse_Of_Sequence"),(Object)(_trick._reverse_of_sequence));
			_fields.Put((Object)("IsReverse"),(Object)(_trick._isreverse));
			_fields.Put((Object)("DeclaredPositional"),(Object)(_trick._declaredpositional));
			// Fields of the base trick definition are copied into every instance row. A saved row
			// therefore carries the trick's code, points and other definition values as they were
			// at save time.
			_fields.Put((Object)("splasheyecode"),(Object)(_trick._basetrick._splasheyecode));
			_fields.Put((Object)("skis"),(Object)(_trick._basetrick._skis));
			_fields.Put((Object)("handtoe"),(Object)(_trick._basetrick._handtoe));
			_fields.Put((Object)("category"),(Object)(_trick._basetrick._category));
			_fields.Put((Object)("pos_start"),(Object)(_trick._basetrick._position_start));
			_fields.Put((Object)("pos_end"),(Object)(_trick._basetrick._position_end));
			_fields.Put((Object)("rotations"),(Object)(_trick._basetrick._rotations));
			_fields.Put((Object)("reverseable"),(Object)(_trick._basetrick._reverseable));
			_fields.Put((Object)("iwwf_rulenum"),(Object)(_trick._basetrick._rulenum));
			_fields.Put((Object)("code"),(Object)(_trick._basetrick._code));
			_fields.Put((Object)("description"),(Object)(_trick._basetrick._description));
			_fields.Put((Object)("friendlyname"),(Object)(_trick._basetrick._friendlyname));
			_fields.Put((Object)("points"),(Object)(_trick._basetrick._points));
			_fields.Put((Object)("special"),(Object)(_trick._basetrick._special));
			_fields.Put((Object)("timingpoints"),(Object)(_trick._basetrick._timingpoints));
			// Produces "update PDTrickInstance set TrickIndex=?,... where InstanceID=?", with the
			// instance id as the last bound value.
			_sq = _updatesql("PDTrickInstance",_fields,__c.createMap(new Object[] {"InstanceID",(Object)(_trick._instanceid)}));
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
		}
		else {
			// Insert path: InstanceID leads the map and becomes the primary key of the new row.
			_fields = __c.createMap(new Object[] {"InstanceID",(Object)(_trick._instanceid)});
			_fields.Put((Object)("TrickIndex"),(Object)(_trick._trickindex));
			_fields.Put((Object)("PDSet_Id"),(Object)(_pdset._pdset_id));
			_fields.Put((Object)("PassNum"),(Object)(_passnum));
			_fields.Put((Object)("Timing_Start_Frame_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_Video"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_Video_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_Frame_Video_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_MS_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_Start_MS_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.FIRST))]));
			_fields.Put((Object)("Timing_End_Frame_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_Video"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_Video_OffsetFromLast_Manual"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_Frame_Video_OffsetFromLast_Calc"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_MS_FromStart"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_FROMSTART))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Timing_End_MS_Absolute"),(Object)(_trick._timing[(int)(Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE))][(int)(Double.parseDouble(_mode._enum_timing.LAST))]));
			_fields.Put((Object)("Pos_Start_System"),(Object)("F"));
			_fields.Put((Object)("Pos_Start_Judge"),(Object)("F"));
			_fields.Put((Object)("Pos_End_Expected"),(Object)("F"));
			_fields.Put((Object)("Pos_End_Judge"),(Object)("F"));
			_fields.Put((Object)("Judge_Count"),(Object)(_trick._judgecount));
			_fields.Put((Object)("Judge_Credit_Count"),(Object)(0));
			_fields.Put((Object)("Credit_Judge"),(Object)(_trick._credit_judge));
			_fields.Put((Object)("Credit_Final"),(Object)(_trick._credit_final));
			_fields.Put((Object)("Trick_Error_0"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.SUMMARY))]));
			_fields.Put((Object)("Trick_Error_1"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.JUDGE))]));
			_fields.Put((Object)("Trick_Error_2"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FALL))]));
			_fields.Put((Object)("Trick_Error_3"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.TIMING))]));
			_fields.Put((Object)("Trick_Error_4"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REPEAT))]));
			_fields.Put((Object)("Trick_Error_5"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT))]));
			_fields.Put((Object)("Trick_Error_6"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.REVERSE))]));
			_fields.Put((Object)("Trick_Error_7"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.POSITIONAL))]));
			_fields.Put((Object)("Trick_Error_8"),(Object)(_trick._trick_error[(int)(Double.parseDouble(_mode._enum_crediterror.DECLAREDPOSITIONAL))]));
			_fields.Put((Object)("Trick_Error_9"),(Object)(""));
			_fields.Put((Object)("Points_Trick"),(Object)(_trick._points[(int)(Double.parseDouble(_mode._enum_points.TRICK))]));
			_fields.Put((Object)("Points_Judge"),(Object)(_trick._points[(int)(Double.parseDouble(_mode._enum_points.JUDGE))]));
			_fields.Put((Object)("Points_Reconcile"),(Object)(_trick._points[(int)(Double.parseDouble(_mode._enum_points.RECONCILE))]));
			_fields.Put((Object)("Reverse_Status"),(Object)(_trick._reverse_status));
			_fields.Put((Object)("Reverse_Of_Sequence"),(Object)(_trick._reverse_of_sequence));
			_fields.Put((Object)("IsReverse"),(Object)(_trick._isreverse));
			_fields.Put((Object)("DeclaredPositional"),(Object)(_trick._declaredpositional));
			_fields.Put((Object)("splasheyecode"),(Object)(_trick._basetrick._splasheyecode));
			_fields.Put((Object)("skis"),(Object)(_trick._basetrick._skis));
			_fields.Put((Object)("handtoe"),(Object)(_trick._basetrick._handtoe));
			_fields.Put((Object)("category"),(Object)(_trick._basetrick._category));
			_fields.Put((Object)("pos_start"),(Object)(_trick._basetrick._position_start));
			_fields.Put((Object)("pos_end"),(Object)(_trick._basetrick._position_end));
			_fields.Put((Object)("rotations"),(Object)(_trick._basetrick._rotations));
			_fields.Put((Object)("reverseable"),(Object)(_trick._basetrick._reverseable));
			_fields.Put((Object)("iwwf_rulenum"),(Object)(_trick._basetrick._rulenum));
			_fields.Put((Object)("code"),(Object)(_trick._basetrick._code));
			_fields.Put((Object)("description"),(Object)(_trick._basetrick._description));
			_fields.Put((Object)("friendlyname"),(Object)(_trick._basetrick._friendlyname));
			_fields.Put((Object)("points"),(Object)(_trick._basetrick._points));
			_fields.Put((Object)("special"),(Object)(_trick._basetrick._special));
			_fields.Put((Object)("timingpoints"),(Object)(_trick._basetrick._timingpoints));
			_sq = _insertsql("PDTrickInstance",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
		}
		// Closes the existence-check cursor on both paths.
		_res.Close();
		return "";
	}
	/**
	 * Makes one "?" for each map entry, separated by commas: three entries give "?,?,?" and an
	 * empty map gives "". It counts entries only and never reads keys or values.
	 */
	public String  _questionsmarks(anywheresoftware.b4a.objects.collections.Map _fields) throws Exception{
		anywheresoftware.b4a.keywords.StringBuilderWrapper _result = null;
		int _i = 0;
		_result = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
		_result.Initialize();
		{
			final int step3 = 1;
			final int limit3 = (int) (_fields.getSize()-1);
			_i = (int) (0) ;
			for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i += step3) {
				_result.Append("?");
				if (_i<_fields.getSize()-1)
					_result.Append(",");
			}
		}
		return _result.ToString();
	}
	/**
	 * Returns a short listing of every set, sorted by skier name, with only the id, event, round,
	 * skier and the grand-total column. The caller owns and closes the cursor.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper  _sets_from_database() throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
		String _query = "";
		_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_query = "SELECT PDSet_Id,PDSet_EventId,PDSet_RoundNum,Skier_Name,Total_0_0 " + 
"FROM PDSets ";
		_query = _query + "ORDER BY Skier_Name ";
		_result = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_query));
		return _result;
	}
	/**
	 * Same listing plus PDSet_Date. It is read through _dbutils into an in-memory list, so no
	 * cursor is left open for the caller to close.
	 */
	public anywheresoftware.b4a.objects.collections.List  _sets_from_database_fortable() throws Exception{
		anywheresoftware.b4a.objects.collections.List _result = null;
		String _query = "";
		_query = "SELECT PDSet_Id,PDSet_Date,PDSet_EventId,PDSet_RoundNum,Skier_Name,Total_0_0 " + 
"FROM PDSets ";
		_query = _query + "ORDER BY Skier_Name ";
		_result = new anywheresoftware.b4a.objects.collections.List();
		// No query arguments are passed, and 1000 is given as the last argument to the
		// memory-table helper.
		_result = _dbutils._executememorytable(getActivityBA(),_sqlconnection,_query,(String[]) (__c.Null),(int) (1000));
		return _result;
	}
	/**
	 * Looks up skier name and comment for a video file name, skipping rows whose SkierName is
	 * empty. The file name is bound as a parameter, and the caller must close the cursor.
	 */
	public anywheresoftware.b4a.sql.SQL.ResultSetWrapper  _skierfromfile(String _filename) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
		String _query = "";
		_query = "SELECT SkierName,Comment FROM test_skierfilenames WHERE SkierName<>'' AND FileName=? ";
		_query = _query + "ORDER BY SkierName ";
		_result = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery2(_query, new String[] {String.valueOf(_filename)}));
		return _result;
	}
	/**
	 * Maps a stored integer to a boolean: 0 gives false and any other value, such as 1 or -1,
	 * gives true.
	 */
	public boolean  _sqbool(int _bnum) throws Exception{
		boolean _result = false;
		if (_bnum==0)
			_result = __c.False;
		else
			_result = __c.True;
		return _result;
	}
	/**
	 * Ensures the version row, PDTrickInstance, PDSets, NoCreditReasons and test_skierfilenames
	 * exist. Each CREATE runs only when sqlite_master lacks that table, so calling this repeatedly is
	 * harmless.
	 */
	public String  _tables_check(String _v) throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _res = null;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _versioncheck = null;
		anywheresoftware.b4a.objects.collections.Map _fields = null;
		String _sql = "";
		solviRia.SplashEye.clsdatabase._tsqlquery _sq = null;
		solviRia.SplashEye.clsnocreditreasons _ncr = null;
		int _i = 0;
		_res = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_versioncheck = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_fields = new anywheresoftware.b4a.objects.collections.Map();
		_fields = new anywheresoftware.b4a.objects.collections.Map();
		// Each progress message is sent to the sub named by _v on _solviria_classic, so that sub
		// must exist and accept one string argument.
		__c.CallSubNew2(ba,_solviria_classic.getObject(),_v,"solviRiaVersion: " + _dbversion);
		// sqlite_master lists the tables in the file. A row here means the version table exists,
		// whether or not it holds a version row.
		_sql = "SELECT * FROM sqlite_master " +
"WHERE type='table' AND name='solviRiaVersion' ";
		_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql));
		// Three outcomes follow. An existing version table with a matching row keeps all data. An
		// existing table with no row just gets the current version inserted. A missing table
		// causes a drop and a rebuild.
		if (_res.getRowCount()>0) {
			_sql = "SELECT solviRiaVersion FROM solviRiaVersion ";
			_versioncheck = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql));
			// Only the first row is read. The table is expected to hold a single row, since every
			// path that writes it starts from an empty or new table.
			if (_versioncheck.getRowCount()>0) {
				_versioncheck.NextRow();
				__c.CallSubNew2(ba,_solviria_classic.getObject(),_v,"solviRiaVersion From Database: " + _versioncheck.GetString("solviRiaVersion"));
				// A stored version that differs from this build's schema version forces a rebuild
				if (_dbversion.equals(_versioncheck.GetString("solviRiaVersion"))) {
				}
				else {
					// _tables_drop also removes the version table, so it is created and filled
					// again here. The other dropped tables are recreated further down, where their
					// sqlite_master checks now find them missing.
					_tables_drop();
					_sql = "CREATE TABLE solviRiaVersion (solviRiaVersion TEXT)";
					_sqlconnection.ExecNonQuery(_sql);
					_fields = __c.createMap(new Object[] {"solviRiaVersion",(Object)(_dbversion)});
					_sq = _insertsql("solviRiaVersion",_fields);
					_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
				}
			}
			else {
				// The table exists but is empty, so the current version is recorded without
				// dropping anything. Any existing data tables are kept as they are.
				__c.CallSubNew2(ba,_solviria_classic.getObject(),_v,"solviRiaVersion Database Not Initialised");
				_fields = __c.createMap(new Object[] {"solviRiaVersion",(Object)(_dbversion)});
				_sq = _insertsql("solviRiaVersion",_fields);
				_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
			}
			// The version cursor is opened only on this branch, so it is closed here and not after
			// the if.
			_versioncheck.Close();
		}
		else {
			__c.CallSubNew2(ba,_solviria_classic.getObject(),_v,"Version Table Not Found. Creating Database");
			// With no version table, the file's other managed tables are dropped first. That way
			// every table below is created fresh with the current layout.
			_tables_drop();
			_sql = "CREATE TABLE solviRiaVersion (solviRiaVersion TEXT)";
			_sqlconnection.ExecNonQuery(_sql);
			_fields = __c.createMap(new Object[] {"solviRiaVersion",(Object)(_dbversion)});
			_sq = _insertsql("solviRiaVersion",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
		}
		_res.Close();
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='PDTrickInstance' ";
		// A row count of 0 means the table is absent, so it is created. A table that already
		// exists is left alone even if its columns differ from this list.
		if ((((anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql))).getRowCount())==0) {
			_sql = "CREATE TABLE PDTrickInstance(";
			// InstanceID is the primary key, which is why _pdtrickinstance_save looks rows up by
			// it and never inserts the same id twice.
			_sql = _sql + "InstanceID TEXT PRIMARY KEY, ";
			_sql = _sql + "TrickIndex Integer, ";
			_sql = _sql + "PDSet_Id Text,";
			_sql = _sql + "RoundNum Integer,";
			_sql = _sql + "PassNum Integer,";
			_sql = _sql + "Timing_Start_Frame_Absolute Integer,";
			_sql = _sql + "Timing_Start_Frame_OffsetFromLast_Manual Integer,";
			_sql = _sql + "Timing_Start_Frame_OffsetFromLast_Calc Integer,";
			_sql = _sql + "Timing_Start_Frame_FromStart Integer,";
			_sql = _sql + "Timing_Start_Frame_Video Integer,";
			_sql = _sql + "Timing_Start_Frame_Video_OffsetFromLast_Manual Integer,";
			_sql = _sql + "Timing_Start_Frame_Video_OffsetFromLast_Calc Integer,";
			_sql = _sql + "Timing_Start_MS_FromStart,";
			_sql = _sql + "Timing_Start_MS_Absolute,";
			_sql = _sql + "Timing_End_Frame_Absolute Integer,";
			_sql = _sql + "Timing_End_Frame_OffsetFromLast_Manual Integer,";
			_sql = _sql + "Timing_End_Frame_OffsetFromLast_Calc Integer,";
			_sql = _sql + "Timing_End_Frame_FromStart Integer,";
			_sql = _sql + "Timing_End_Frame_Video Integer,";
			_sql = _sql + "Timing_End_Frame_Video_OffsetFromLast_Manual Integer,";
			_sql = _sql + "Timing_End_Frame_Video_OffsetFromLast_Calc Integer,";
			_sql = _sql + "Timing_End_MS_FromStart,";
			_sql = _sql + "Timing_End_MS_Absolute,";
			_sql = _sql + "Pos_Start_System Text,";
			_sql = _sql + "Pos_Start_Judge Text,";
			_sql = _sql + "Pos_End_Expected Text,";
			_sql = _sql + "Pos_End_Judge Text,";
			_sql = _sql + "Judge_Count Integer,";
			_sql = _sql + "Judge_Credit_Count Integer,";
			_sql = _sql + "Credit_Judge Integer,";
			_sql = _sql + "Credit_Final Integer,";
			_sql = _sql + "Trick_Error_0 Text,";
			_sql = _sql + "Trick_Error_1 Text,";
			_sql = _sql + "Trick_Error_2 Text,";
			_sql = _sql + "Trick_Error_3 Text,";
			_sql = _sql + "Trick_Error_4 Text,";
			_sql = _sql + "Trick_Error_5 Text,";
			_sql = _sql + "Trick_Error_6 Text,";
			_sql = _sql + "Trick_Error_7 Text,";
			_sql = _sql + "Trick_Error_8 Text,";
			_sql = _sql + "Trick_Error_9 Text,";
			_sql = _sql + "Points_Trick Integer,";
			_sql = _sql + "Points_Judge Integer,";
			_sql = _sql + "Points_Reconcile Integer,";
			_sql = _sql + "Reverse_Status Text,";
			_sql = _sql + "Reverse_Of_Sequence Integer,";
			_sql = _sql + "IsReverse BOOLEAN,";
			_sql = _sql + "DeclaredPositional BOOLEAN,";
			_sql = _sql + "splasheyecode TEXT,";
			_sql = _sql + "skis Integer,";
			_sql = _sql + "handtoe Text, ";
			_sql = _sql + "category Text, ";
			_sql = _sql + "pos_start Text, ";
			_sql = _sql + "pos_end Text, ";
			_sql = _sql + "rotations Integer, ";
			_sql = _sql + "reverseable BOOLEAN, ";
			_sql = _sql + "iwwf_rulenum TEXT, ";
			_sql = _sql + "code TEXT, ";
			_sql = _sql + "description TEXT, ";
			_sql = _sql + "friendlyname TEXT, ";
			_sql = _sql + "points Integer,";
			_sql = _sql + "special BOOLEAN,";
			_sql = _sql + "timingpoints Integer";
			_sql = _sql + ");";
			_sqlconnection.ExecNonQuery(_sql);
		}
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='PDSets' ";
		if ((((anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql))).getRowCount())==0) {
			_sql = "CREATE TABLE PDSets(";
			// PDSet_Id is the primary key, matching the lookup and the where clause used in
			// _pdset_save.
			_sql = _sql + "PDSet_Id TEXT PRIMARY KEY, ";
			_sql = _sql + "PDSet_EventId TEXT, ";
			_sql = _sql + "PDSet_RoundNum TEXT, ";
			_sql = _sql + "PDSet_Date TEXT, ";
			_sql = _sql + "PDSet_MasterMode TEXT, ";
			_sql = _sql + "VideoFileName TEXT, ";
			_sql = _sql + "VideoFileNameFull TEXT, ";
			_sql = _sql + "SourceFile_PDSet TEXT, ";
			_sql = _sql + "SourceFile_PDPass1 TEXT, ";
			_sql = _sql + "SourceFile_PDPass2 TEXT, ";
			_sql = _sql + "Video_PreSeconds Integer, ";
			_sql = _sql + "Video_RunSeconds Integer, ";
			_sql = _sql + "Video_PostSeconds Integer, ";
			_sql = _sql + "Video_PreFrames Integer, ";
			_sql = _sql + "Video_FrameRate Real, ";
			_sql = _sql + "PDSet_JudgeRemotes_Judges Integer,";
			_sql = _sql + "PDSet_JudgeRemotes_Judges_String TEXT,";
			_sql = _sql + "PDSet_JudgeCount Integer,";
			_sql = _sql + "PDSet_JudgeName_0 TEXT, ";
			_sql = _sql + "PDSet_JudgeEmail_0 TEXT, ";
			_sql = _sql + "Skier_Name Text,";
			_sql = _sql + "Skier_ID_IWWF Text,";
			_sql = _sql + "Skier_ID_WWS Text,";
			_sql = _sql + "Skier_Country Text,";
			_sql = _sql + "Skier_Region Text,";
			_sql = _sql + "Skier_Gender Text,";
			_sql = _sql + "Skier_Division Text,";
			_sql = _sql + "Skier_Bib Text,";
			_sql = _sql + "Pass1_Difficulty TEXT,";
			_sql = _sql + "Total_1_0 Integer,";
			_sql = _sql + "Total_1_1 Integer,";
			_sql = _sql + "Total_1_2 Integer,";
			_sql = _sql + "Total_1_3 Integer,";
			_sql = _sql + "Total_1_4 Integer,";
			_sql = _sql + "Total_1_5 Integer,";
			_sql = _sql + "Total_1_6 Integer,";
			_sql = _sql + "Total_1_7 Integer,";
			_sql = _sql + "Total_1_8 Integer,";
			_sql = _sql + "Total_1_9 Integer,";
			_sql = _sql + "Pass2_Difficulty TEXT,";
			_sql = _sql + "Total_2_0 Integer,";
			_sql = _sql + "Total_2_1 Integer,";
			_sql = _sql + "Total_2_2 Integer,";
			_sql = _sql + "Total_2_3 Integer,";
			_sql = _sql + "Total_2_4 Integer,";
			_sql = _sql + "Total_2_5 Integer,";
			_sql = _sql + "Total_2_6 Integer,";
			_sql = _sql + "Total_2_7 Integer,";
			_sql = _sql + "Total_2_8 Integer,";
			_sql = _sql + "Total_2_9 Integer,";
			_sql = _sql + "Total_0_0 Integer,";
			_sql = _sql + "Total_0_1 Integer,";
			_sql = _sql + "Total_0_2 Integer,";
			_sql = _sql + "Total_0_3 Integer,";
			_sql = _sql + "Total_0_4 Integer,";
			_sql = _sql + "Total_0_5 Integer,";
			_sql = _sql + "Total_0_6 Integer,";
			_sql = _sql + "Total_0_7 Integer,";
			_sql = _sql + "Total_0_8 Integer,";
			_sql = _sql + "Total_0_9 Integer";
			_sql = _sql + ")";
			_sqlconnection.ExecNonQuery(_sql);
		}
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='NoCreditReasons' ";
		// The reasons table is seeded only when it is created here. A table that already exists
		// keeps its rows, even if the reason list in clsnocreditreasons has since changed.
		if ((((anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql))).getRowCount())==0) {
			_sql = "CREATE TABLE NoCreditReasons(";
			_sql = _sql + "Reason TEXT, ";
			_sql = _sql + "Category TEXT, ";
			_sql = _sql + "ReasonIndex Integer )";
			_sqlconnection.ExecNonQuery(_sql);
			// A new clsnocreditreasons instance is built on this class's BA and its complete list
			// is read by index.
			_ncr = new solviRia.SplashEye.clsnocreditreasons();
			_ncr._initialize(ba);
			for (_i = (int) (0) ; _i < _ncr._nocreditreasonlistcomplete.getSize(); _i++) {
				// ReasonIndex is set to the loop position i. For a list of three reasons the rows
				// get 0, 1 and 2, and _nocreditreasons sorts on that value.
				_fields = __c.createMap(new Object[] {"Reason",(Object)(_ncr._nocreditreasonscomplete_description(_i)),"Category",(Object)(_ncr._nocreditreasonscomplete_category(_i)),"ReasonIndex",(Object)(_i)});
				_sq = _insertsql("NoCreditReasons",_fields);
				_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
			}
		}
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='test_skierfilenames' ";
		// _tables_drop never drops this table, so its five seed rows are inserted only when the
		// table is first created. They survive version rebuilds and _database_reset.
		if ((((anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql))).getRowCount())==0) {
			_sql = "CREATE TABLE test_skierfilenames(";
			_sql = _sql + "FileName TEXT, ";
			_sql = _sql + "SkierName TEXT, ";
			_sql = _sql + "Comment TEXT );";
			_sqlconnection.ExecNonQuery(_sql);
			_fields = new anywheresoftware.b4a.objects.collections.Map();
			_fields = __c.createMap(new Object[] {"FileName","clip.mp4","SkierName","Skier One","Comment","First Skier"});
			_sq = _insertsql("test_skierfilenames",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
			_fields = __c.createMap(new Object[] {"FileName","clip1.mp4","SkierName","Skier Two","Comment","Second Skier"});
			_sq = _insertsql("test_skierfilenames",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
			_fields = __c.createMap(new Object[] {"FileName","Example Video-C.mp4","SkierName","Skier Three","Comment","Third Skier"});
			_sq = _insertsql("test_skierfilenames",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
			_fields = __c.createMap(new Object[] {"FileName","Test20191018A.mp4","SkierName","Skier Four","Comment","Fourth Skier"});
			_sq = _insertsql("test_skierfilenames",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
			_fields = __c.createMap(new Object[] {"FileName","testNone.mp4","SkierName","Skier Five","Comment","Fifth Skier"});
			_sq = _insertsql("test_skierfilenames",_fields);
			_sqlconnection.ExecNonQuery2(_sq.fSQL,__c.ArrayToList(_sq.fValues));
		}
		return "";
	}
	/**
	 * Drops solviRiaVersion, PDTrickInstance, PDSets and NoCreditReasons, each only if
	 * sqlite_master lists it, so a repeat call is harmless. test_skierfilenames is not among them
	 * and keeps its rows.
	 */
	public String  _tables_drop() throws Exception{
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _res = null;
		String _sql = "";
		_res = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='solviRiaVersion' ";
		_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql));
		if (_res.getRowCount()>0) {
			_sql = "DROP table solviRiaVersion";
			_sqlconnection.ExecNonQuery(_sql);
		}
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='PDTrickInstance' ";
		_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql));
		if (_res.getRowCount()>0) {
			_sql = "DROP table PDTrickInstance";
			_sqlconnection.ExecNonQuery(_sql);
		}
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='PDSets' ";
		// This check reads the row count straight from the new cursor instead of storing it in
		// _res, but the test is the same: drop only when present.
		if ((((anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql))).getRowCount())>0) {
			_sql = "DROP table PDSets";
			_sqlconnection.ExecNonQuery(_sql);
		}
		_sql = "SELECT name FROM sqlite_master " +
"WHERE type='table' AND name='NoCreditReasons' ";
		_res = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqlconnection.ExecQuery(_sql));
		if (_res.getRowCount()>0) {
			_sql = "DROP table NoCreditReasons";
			_sqlconnection.ExecNonQuery(_sql);
		}
		return "";
	}
	/**
	 * Builds "update T set A=?,B=? where K=?" from two maps. For fields A and B and a single where
	 * key K, the values are [A's value, B's value, K's value], matching the placeholders from left
	 * to right.
	 */
	public solviRia.SplashEye.clsdatabase._tsqlquery  _updatesql(String _table,anywheresoftware.b4a.objects.collections.Map _fields,anywheresoftware.b4a.objects.collections.Map _whereargs) throws Exception{
		solviRia.SplashEye.clsdatabase._tsqlquery _result = null;
		_result = new solviRia.SplashEye.clsdatabase._tsqlquery();
		_result.Initialize();
		_result.fSQL = "update " +__c.SmartStringFormatter("",(Object)(_table))+ " set " +__c.SmartStringFormatter("",(Object)(_fieldsnamesvalues(_fields,",","=")))+ " where " +__c.SmartStringFormatter("",(Object)(_fieldsnamesvalues(_whereargs," ","")));
		// Set values come first and where values second, because that is the order of the ? marks
		// in the text built above.
		_result.fValues = _valueswhere(_fields,_whereargs);
		return _result;
	}
	/**
	 * Lists the map's values in key order, the same order _fieldsnames and _questionsmarks use. An
	 * empty map gives a zero-length array.
	 */
	public Object[]  _values(anywheresoftware.b4a.objects.collections.Map _fields) throws Exception{
		anywheresoftware.b4a.objects.collections.List _l = null;
		int _i = 0;
		_l = new anywheresoftware.b4a.objects.collections.List();
		_l.Initialize();
		BA.IterableList _keys = null;
		_keys = _fields.Keys();
		{
			final int step2 = 1;
			final int limit2 = (int) (_keys.getSize()-1);
			_i = (int) (0) ;
			for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
				_l.Add(_fields.Get((Object)(BA.ObjectToString(_keys.Get(_i)))));
			}
		}
		return _listtoarray(_l);
	}
	/**
	 * Returns the values of fields followed by the values of whereargs, both in key order.
	 * _deletesql passes an empty fields map, so only the where values remain.
	 */
	public Object[]  _valueswhere(anywheresoftware.b4a.objects.collections.Map _fields,anywheresoftware.b4a.objects.collections.Map _whereargs) throws Exception{
		anywheresoftware.b4a.objects.collections.List _l = null;
		int _i = 0;
		_l = new anywheresoftware.b4a.objects.collections.List();
		_l.Initialize();
		BA.IterableList _keys = null;
		_keys = _fields.Keys();
		{
			final int step2 = 1;
			final int limit2 = (int) (_keys.getSize()-1);
			_i = (int) (0) ;
			for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i += step2) {
				_l.Add(_fields.Get((Object)(BA.ObjectToString(_keys.Get(_i)))));
			}
		}
		BA.IterableList _keys2 = null;
		// The where values are appended after every field value has been added, so they bind to
		// the ? marks in the where clause.
		_keys2 = _whereargs.Keys();
		{
			final int step6 = 1;
			final int limit6 = (int) (_keys2.getSize()-1);
			_i = (int) (0) ;
			for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i += step6) {
				_l.Add(_whereargs.Get((Object)(BA.ObjectToString(_keys2.Get(_i)))));
			}
		}
		return _listtoarray(_l);
	}
	/**
	 * Records the sender, then reports SubNotFound for every name, so no sub of this class is
	 * dispatched through this method.
	 */
	@Override
	public Object callSub(String method, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
