/*
 * Holds one PD set in memory (set, judge and skier details, ten point totals, and passes 1 and 2
 * with their tricks) and moves it between status strings. _status_load reads the set row and each
 * pass's trick rows through _pdset_database, resolving every stored trick code through _starter's
 * base trick list before validating. The other status methods set _pdset_status, usually copying
 * it into _pdset_status_beforeedit, and clear the frame-by-frame review flag. They then hand off
 * to the active pass and to the rule-trick and totals helpers. _passes, _totals and the lists must
 * already be allocated, with _passes holding indexes 1 and 2 and _totals at least ten slots.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

/**
 * A B4A class instance: every status method returns an empty string, and all state lives in the
 * public fields below, which other code reads directly.
 */
public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    
	//region Fields
	public Common __c = null;
	
	public String _pdset_id = "";		//PDSet_Id
	public String _pdset_eventid = "";		//PDSet_EventId
	public String _pdset_roundnum = "";	//PDSet_RoundNum
	public String _pdset_date = "";		//PDSet_Date
	public String _pdset_mastermode = "";		//PDSet_MasterMode
	public String _videofilename = "";		//VideoFileName
	public String _videofilenamefull = "";		//VideoFileNameFull
	public String _sourcefile_pdset = "";		//SourceFile_PDSet
	public String _sourcefile_pdpass1 = "";		//SourceFile_PDPass1
	public String _sourcefile_pdpass2 = "";		//SourceFile_PDPass2
	public double _video_framerate = 0;		//Video_FrameRate
	public int _video_preseconds = 0;		//Video_PreSeconds
	public int _video_runseconds = 0;		//Video_RunSeconds
	public int _video_postseconds = 0;		//Video_PostSeconds
	public int _video_preframes = 0;		//Video_PreFrames
	public int _pdset_judgeremotes_judges = 0;		//PDSet_JudgeRemotes_Judges
	public String _pdset_judgeremotes_judges_string = "";		//PDSet_JudgeRemotes_Judges_String
	public int _pdset_judgecount = 0;		//PDSet_JudgeCount
	public String _pdset_judgename_0 = "";		//PDSet_JudgeName_0
	public String _pdset_judgeemail_0 = "";		//PDSet_JudgeEmail_0
	public String _skier_name = "";		//Skier_Name
	public String _skier_id_iwwf = "";		//Skier_ID_IWWF
	public String _skier_id_wws = "";		//Skier_ID_WWS
	public String _skier_country = "";		//Skier_Country
	public String _skier_region = "";		//Skier_Region
	public String _skier_division = "";		//Skier_Division
	public String _skier_bib = "";		//Skier_Bib
	/**
	 * Written by _status_load at slots 0 through 9, so the array needs at least ten elements
	 * before loading.
	 */
	public int[] _totals; //the point totals for this pdset; stored as Total_0_0 to Total_0_9
	public boolean _pdset_review_framebyframe = false;
	/**
	 * These methods only use indexes 1 and 2, matching the pass numbers passed to
	 * _pdsets_loadtricks.
	 */
	public clspdpass[] _passes;		//the passes with their tricks within the PDSet
	public String _pdset_status = "";			//Loading, Loaded, New, ReviewingCommitReady, ReviewingInvalid
	/**
	 * _status_loaded does not update this field, so after loading it still holds "Loading".
	 */
	public String _pdset_status_beforeedit = "";			//status to go back to when edits are undone
	
	/**
	 * _status_new sets this to 1. Reset and review calls act only on this pass and leave the other
	 * untouched.
	 */
	public int _pass_active = 0;		//the index into _passes of the pass that is currently active
	/**
	 * This list and the four maps below are emptied by _status_new and are not filled here.
	 */
	public List _lists_flips;
	public Map _lists_rulesused_1;
	public Map _lists_rulesused_2;
	public Map _lists_ruletricks_1;
	public Map _lists_ruletricks_2;
	//endregion
	
    //region Class_Globals
    public clsdatabase _pdset_database = null;

    public starter _starter = null;
    /**
     * Supplies the timing, credit-error and points enum constants, stored as strings and parsed
     * into array indexes.
     */
    public mode _mode = null;
	//endregion

public String  _status_load(String pdset_id) throws Exception{

	SQL.ResultSetWrapper _rs = null;

	int i = 0;

	clstrick _loadtrick = null;

	SQL.ResultSetWrapper _rs_tricks = null;

	int t3 = 0;

	//####### populate the _pdsets objects
	_pdset_id = pdset_id;
	// The status is marked Loading before the query, so callers see it even if the load throws
	// part way.
	_pdset_status = "Loading";
	_pdset_status_beforeedit = _pdset_status;

	// The id is set before the query, so when no row matches it still holds the argument while the
	// other fields keep their earlier values.
	_rs = _pdset_database._pdsets_load(_pdset_id, "");

	if (_rs.getRowCount() > 0) {

		// Only the first row is read; any further rows for the same id are ignored.
		_rs.NextRow();
		_pdset_id = _rs.GetString("PDSet_Id");
		_pdset_eventid = _rs.GetString("PDSet_EventId");
		_pdset_roundnum = _rs.GetString("PDSet_RoundNum");
		_pdset_date = _rs.GetString("PDSet_Date");

		_pdset_mastermode = _rs.GetString("PDSet_MasterMode");
		_videofilename = _rs.GetString("VideoFileName");
		_videofilenamefull = _rs.GetString("VideoFileNameFull");
		_sourcefile_pdset = _rs.GetString("SourceFile_PDSet");
		_sourcefile_pdpass1 = _rs.GetString("SourceFile_PDPass1");
		_sourcefile_pdpass2 = _rs.GetString("SourceFile_PDPass2");

		_video_preseconds = _rs.GetInt("Video_PreSeconds");
		_video_runseconds = _rs.GetInt("Video_RunSeconds");
		_video_postseconds = _rs.GetInt("Video_PostSeconds");
		_video_preframes = _rs.GetInt("Video_PreFrames");
		_video_framerate = _rs.GetDouble("Video_FrameRate");

		// These counts are read as text and truncated through a double, so "3.0" becomes 3. Text
		// that is not numeric throws NumberFormatException.
		_pdset_judgeremotes_judges = (int)(Double.parseDouble(_rs.GetString("PDSet_JudgeRemotes_Judges")));
		_pdset_judgeremotes_judges_string = _rs.GetString("PDSet_JudgeRemotes_Judges_String");
		_pdset_judgecount = (int)(Double.parseDouble(_rs.GetString("PDSet_JudgeCount")));

		_pdset_judgename_0 = _rs.GetString("PDSet_JudgeName_0");
		_pdset_judgeemail_0 = _rs.GetString("PDSet_JudgeEmail_0");

		_skier_name = _rs.GetString("Skier_Name");
		_skier_id_iwwf = _rs.GetString("Skier_ID_IWWF");
		_skier_id_wws = _rs.GetString("Skier_ID_WWS");

		_skier_country = _rs.GetString("Skier_Country");

		_skier_region = _rs.GetString("Skier_Region");

		_skier_division = _rs.GetString("Skier_Division");
		_skier_bib = _rs.GetString("Skier_Bib");

		// The fixed columns Total_0_0 to Total_0_9 map one-to-one onto slots 0 to 9.
		_totals[0] = _rs.GetInt("Total_0_0");
		_totals[1] = _rs.GetInt("Total_0_1");
		_totals[2] = _rs.GetInt("Total_0_2");
		_totals[3] = _rs.GetInt("Total_0_3");
		_totals[4] = _rs.GetInt("Total_0_4");
		_totals[5] = _rs.GetInt("Total_0_5");
		_totals[6] = _rs.GetInt("Total_0_6");
		_totals[7] = _rs.GetInt("Total_0_7");
		_totals[8] = _rs.GetInt("Total_0_8");
		_totals[9] = _rs.GetInt("Total_0_9");

		//load the pass 1 and 2 tricks
		for (i = 1; i <= 2; i++) {

			// Reset for each pass, so a pass with no trick rows ends with a trick count of 0
			// rather than the previous pass's value.
			t3 = 0;

			_rs_tricks = _pdset_database._pdsets_loadtricks(_pdset_id, i);

			while (_rs_tricks.NextRow() ) {

				// The stored code is turned back into a base trick, which _create_fromdatabase
				// uses as the template for this slot.
				_loadtrick = _starter._et_basetricklist._trickfromsplasheyecode(_rs_tricks.GetString("splasheyecode"));

				// The stored TrickIndex, not the row order, picks the slot. A repeated index
				// overwrites the earlier row's values.
				t3 = _rs_tricks.GetInt("TrickIndex");

				//reset this trick to its defaults, then set it up from the stored trick
				_passes[i]._tricks[t3]._initialize(ba);
				_passes[i]._tricks[t3]._create_fromdatabase(_rs_tricks.GetString("InstanceID"), _loadtrick, t3);

				//timing values
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Absolute");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Video");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Video_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_Frame_Video_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_MS_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.FIRST)] = _rs_tricks.GetInt("Timing_Start_MS_Absolute");

				// The same nine timing kinds, now in the LAST column from the Timing_End_ columns.
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Absolute");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Video");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_MANUAL)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Video_OffsetFromLast_Manual");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.FRAME_VIDEO_OFFSETFROMLAST_CALC)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_Frame_Video_OffsetFromLast_Calc");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_FROMSTART)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_MS_FromStart");
				_passes[i]._tricks[t3]._timing[(int) Double.parseDouble(_mode._enum_timing.MS_ABSOLUTE)][(int) Double.parseDouble(_mode._enum_timing.LAST)] = _rs_tricks.GetInt("Timing_End_MS_Absolute");

				// The judge and credit values are stored as text and converted the same way as the
				// set-level judge counts.
				_passes[i]._tricks[t3]._judgecount = (int)(Double.parseDouble(_rs_tricks.GetString("Judge_Count")));
				_passes[i]._tricks[t3]._judgecreditcount = (int)(Double.parseDouble(_rs_tricks.GetString("Judge_Credit_Count")));
				_passes[i]._tricks[t3]._credit_judge = (int)(Double.parseDouble(_rs_tricks.GetString("Credit_Judge")));
				_passes[i]._tricks[t3]._credit_final = (int)(Double.parseDouble(_rs_tricks.GetString("Credit_Final")));

				// Trick_Error_0 to Trick_Error_8 go to the slots named by the credit-error enum,
				// whose index values come from _mode.
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.SUMMARY)] = _rs_tricks.GetString("Trick_Error_0");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.JUDGE)] = _rs_tricks.GetString("Trick_Error_1");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.FALL)] = _rs_tricks.GetString("Trick_Error_2");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.TIMING)] = _rs_tricks.GetString("Trick_Error_3");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.REPEAT)] = _rs_tricks.GetString("Trick_Error_4");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.FLIPCOUNT)] = _rs_tricks.GetString("Trick_Error_5");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.REVERSE)] = _rs_tricks.GetString("Trick_Error_6");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.POSITIONAL)] = _rs_tricks.GetString("Trick_Error_7");
				_passes[i]._tricks[t3]._trick_error[(int) Double.parseDouble(_mode._enum_crediterror.DECLAREDPOSITIONAL)] = _rs_tricks.GetString("Trick_Error_8");
				// Slot 9 has no enum constant here and is filled by its literal index.
				_passes[i]._tricks[t3]._trick_error[9] = _rs_tricks.GetString("Trick_Error_9");


				// Only the trick, judge and reconcile point slots are loaded; the other values in
				// _points keep what _initialize set.
				_passes[i]._tricks[t3]._points[(int) Double.parseDouble(_mode._enum_points.TRICK)] = _rs_tricks.GetInt("Points_Trick");
				_passes[i]._tricks[t3]._points[(int) Double.parseDouble(_mode._enum_points.JUDGE)] = _rs_tricks.GetInt("Points_Judge");
				_passes[i]._tricks[t3]._points[(int) Double.parseDouble(_mode._enum_points.RECONCILE)] = _rs_tricks.GetInt("Points_Reconcile");

				_passes[i]._tricks[t3]._reverse_status = _rs_tricks.GetString("Reverse_Status");
				_passes[i]._tricks[t3]._reverse_of_sequence = (int)(Double.parseDouble(_rs_tricks.GetString("Reverse_Of_Sequence")));

				// The flags are stored as integers and converted by the database helper.
				_passes[i]._tricks[t3]._isreverse = _pdset_database._sqbool(_rs_tricks.GetInt("IsReverse"));
				_passes[i]._tricks[t3]._declaredpositional = _pdset_database._sqbool(_rs_tricks.GetInt("DeclaredPositional"));

			}

			// The count becomes the TrickIndex of the last row read: rows with indexes 1, 2 and 3
			// give 3.
			_passes[i]._trickcount = t3;

		}

	}
	// Validation runs even when no set row was found. The status stays "Loading" until
	// _status_loaded is called.
	_validate_all();


	return "";
}

/**
 * Changes only the status string; it does not touch _pdset_status_beforeedit, the passes or the
 * totals.
 */
public String  _status_loaded() throws Exception{

	_pdset_status = "Loaded";

	return "";
}
public String  _status_new() throws Exception{

	_pdset_status = "New";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	// A new set always starts on pass 1.
	_pass_active = 1;

	// Both passes are reset, unlike _status_resettoloaded, which resets only the active pass.
	_passes[1]._status_resettoloaded();

	_passes[2]._status_resettoloaded();

	// Totals are recomputed after both passes are reset, so they reflect the reset state.
	_totals_calculate();

	// Emptying the rule and flip collections is the last step, so nothing left over from an
	// earlier set carries into the new one.
	_lists_rulesused_1.Initialize();
	_lists_rulesused_2.Initialize();
	_lists_flips.Initialize();
	_lists_ruletricks_1.Initialize();
	_lists_ruletricks_2.Initialize();

	return "";
}
public String  _status_resettoloaded() throws Exception{

	_pdset_status = "Loaded";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	// Only the active pass is reset; the other pass keeps its current edits.
	_passes[_pass_active]._status_resettoloaded();
	// Rule tricks are rebuilt before the totals are calculated, so the totals use the rebuilt
	// rules.
	_ruletricks_rebuildall();
	_totals_calculate();

	return "";
}
public String  _status_review_commitready() throws Exception{

	_pdset_status = "ReviewingCommitReady";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	// Timing is validated for the set before the active pass changes its own status.
	_validate_timing();
	_passes[_pass_active]._status_reviewcommitready();


	return "";
}
/**
 * Runs the same steps as _status_review_commitready, including the same pass call; only the set
 * status string differs.
 */
public String  _status_review_invalid() throws Exception{

	_pdset_status = "ReviewingInvalid";
	_pdset_status_beforeedit = _pdset_status;

	_pdset_review_framebyframe = false;
	_validate_timing();
	_passes[_pass_active]._status_reviewcommitready();


	return "";
}
}
