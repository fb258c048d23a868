/*
 * Keeps a pass set's status as a string and moves it from state to state. The video player reports
 * its own status through _status_change_fromvideo, and each pair of player status and set status
 * either calls one of the _status_ methods or leaves things as they are. The controlling and
 * commit transitions also pass the change on to the active entry of _passes, so _passes must be
 * filled and _pass_active must be a valid index first. A commit happens in two steps:
 * _status_commit hands the set to _pdset_database, and _status_commit_complete finishes the active
 * pass.
 */
package solviRia.SplashEye;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clspdset extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

	public Common __c = null;
	/**
	 * Set back to false whenever either controlling state is entered.
	 */
	public boolean _pdset_review_framebyframe = false;
	public clspdpass[] _passes = null;
	public String _pdset_status = "";
	/**
	 * Copied from _pdset_status by the commit and controlling transitions, but not by
	 * _status_judging or _status_efficiencyreview, so after those it still holds the earlier
	 * status.
	 */
	public String _pdset_status_beforeedit = "";
	/**
	 * Index into _passes. A null array or an index out of range throws when any transition touches
	 * the active pass.
	 */
	public int _pass_active = 0;//The active pass index.
	/**
	 * Can differ from _pass_active, and is reset to it when a commit completes.
	 */
	public int _pass_viewingactive = 0;//The viewing active pass index.
	public clsdatabase _pdset_database = null;

	
	
	
	// Moves the set's status along with a status reported by the video player.
	public boolean _status_change_fromvideo(String _newstatus) throws Exception
	{
		// BA.switchObjectToInt gives the position of the first matching string, or -1 when nothing
		// matches, so an unknown player status goes to default and the method returns false.
		switch (BA.switchObjectToInt((_newstatus),("AutoPlay"),("Playing"),("PlayingFrame"),("Paused"),("PausedFrame"),("PausedReview"),("PausedReplay"),("PausedTimeFrame"),("Running"),("Loaded"),("New"))) {
		case 0: {
			// Set statuses that this method itself writes, such as "Committing", "Controlling" or
			// "EfficiencyReview", are not in this list, so they match no case, nothing changes and
			// the result is false.
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				// AutoPlay while already Running changes nothing, while Playing in the same state
				// calls _status_running again.
				break; }
			case 3: {
				_status_building();
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 1: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				_status_running();
				break; }
			case 3: {
				_status_building();
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 2: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				_status_running();
				break; }
			case 3: {
				// A frame step from AtStart leaves the status alone, while Playing or AutoPlay
				// from AtStart go to building.
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 3: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			// A plain Paused never starts running, and it reports false even when it moves the
			// status.
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				_status_building();
				break; }
			case 4: {
				_status_building();
				break; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			}
			break; }
		case 4: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				// For PausedFrame, PausedReview and PausedReplay, Building moves to judging and
				// reports true, while Judging is set again and reports false.
				_status_judging();
				return true; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 5: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				_status_judging();
				return true; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 6: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				_status_judging();
				return true; }
			case 5: {
				_status_judging();
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		// PausedTimeFrame changes nothing for any set status.
		case 7: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			case 0: {
				break; }
			case 1: {
				break; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				break; }
			case 5: {
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 8: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			// Running only matters before the set is running: from New or Loaded it calls
			// _status_running and returns true.
			case 0: {
				_status_running();
				return true; }
			case 1: {
				_status_running();
				return true; }
			case 2: {
				break; }
			case 3: {
				break; }
			case 4: {
				break; }
			case 5: {
				break; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 9: {
			switch (BA.switchObjectToInt((_pdset_status),("New"),("Loaded"),("Running"),("AtStart"),("Building"),("Judging"),("Review"),("Commit"))) {
			// Loaded resets every listed status except Loaded, Review and Commit. For example,
			// "Loaded" with status "Judging" gives outer index 9 and inner index 5, so
			// _status_loaded runs and true is returned.
			case 0: {
				_status_loaded();
				return true; }
			case 1: {
				break; }
			case 2: {
				_status_loaded();
				return true; }
			case 3: {
				_status_loaded();
				return true; }
			case 4: {
				_status_loaded();
				return true; }
			case 5: {
				_status_loaded();
				return true; }
			case 6: {
				break; }
			case 7: {
				break; }
			default: {
				break; }
			}
			break; }
		case 10: {

			// New reports true without touching the set's status.
			return true;
		}
		default: {
			break; }
		}
		// Reached by every branch that only breaks, including ones that did change the status.
		return false;
	}
	public String  _status_commit() throws Exception{
		_pdset_status = "Committing";
		// The status is set before the save, so the database call sees "Committing".
		_pdset_status_beforeedit = _pdset_status;
		// Passes this whole set together with the Common True flag.
		_pdset_database._pdset_save(this,__c.True);
		return "";
	}
	public String  _status_commit_complete() throws Exception{
		// The active pass is committed before the viewing index is reset and the status becomes
		// "Committed".
		_passes[_pass_active]._status_commit();
		_pass_viewingactive = _pass_active;//RESET to active pass.
		_pdset_status = "Committed";
		_pdset_status_beforeedit = _pdset_status;
		return "";
	}
	public String  _status_controlling() throws Exception{
		_pdset_status = "Controlling";
		_pdset_status_beforeedit = _pdset_status;
		_pdset_review_framebyframe = false;
		// The set's own fields are updated before the active pass is told to change.
		_passes[_pass_active]._status_controlling();
		return "";
	}
	public String  _status_controllingslow() throws Exception{
		_pdset_status = "ControllingSlow";
		_pdset_status_beforeedit = _pdset_status;
		_pdset_review_framebyframe = false;
		_passes[_pass_active]._status_controllingslow();
		return "";
	}
	public String  _status_efficiencyreview() throws Exception{
		_pdset_status = "EfficiencyReview";
		return "";
	}
	public String  _status_judging() throws Exception{
		_pdset_status = "Judging";
		return "";
	}

}
