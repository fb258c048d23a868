/*
 * Builds fixed lookup tables keyed by trick codes and answers queries against them by index or by
 * key. _initialize must run first. It links the instance to its BA and creates the wrapper fields.
 * It then fills three tables: a map from each trick code to its ordered list of no-credit reasons,
 * one flat list of every reason, and a map from comma-separated trick sequences to the single
 * trick they rebuild into. _nocreditreasons_settrick chooses one code's list as _ncrlist, and the
 * count, category and description accessors then read that list by position. The complete-list
 * accessors and _rebuild_check read their own tables directly, and every lookup that misses
 * returns an empty list, an empty string or 0 rather than throwing.
 */
package solviRia.SplashEye;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reached through its BA as a SubDelegator. All reason tables are instance fields that _initialize
 * fills, so every instance builds and holds its own set of lists and maps, and changes to one
 * instance's _ncrlist never affect another.
 */
public class clsnocreditreasons extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by all instances. The first instance to initialize fills it from the class's methods,
     * and later instances reuse it, so it stays null until that first call.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c;
    /**
     * Trick code to the raw list of _nocreditreasontype records for that trick. Keys are exact,
     * case-sensitive strings such as "5B" or "TWL7F", and each code is put exactly once by
     * _nocreditreasons_fill.
     */
    public Map _nocreditreasonlist;
    /**
     * Every reason in one ordered list of 18 entries, filled once by
     * _nocreditreasonscomplete_fill. Its positions and category numbers are separate from those in
     * _ncrlist.
     */
    public List _nocreditreasonlistcomplete;
    /**
     * Comma-separated trick sequence to the trick it rebuilds into. It is only read through
     * _rebuild_check, which returns an empty string for any key it lacks.
     */
    public Map _rebuildlist;
    /**
     * Reasons for the trick last chosen by _nocreditreasons_settrick. The count, category and
     * description accessors index into it, so their results change each time settrick is called
     * with another code.
     */
    public List _ncrlist;
    public dateutils _dateutils;
    public main _main;
    public starter _starter;
    public solviria_training _solviria_training;
    public solviria_classic _solviria_classic;
    public modc _modc;
    public dbutils _dbutils;
    public solviria_connectionrejected _solviria_connectionrejected;
    public loginregister _loginregister;
    public mode _mode;
    public modguid _modguid;
    public okhttputils2service _okhttputils2service;
    public statemanager _statemanager;
    public httputils2service _httputils2service;
    public xuiviewsutils _xuiviewsutils;

    /**
     * Links this instance to the runtime. The null check means a repeated call keeps the existing
     * BA and does not reload the sub table. class_globals still runs on every call, though, so all
     * four wrapper fields are replaced with new, empty wrappers each time.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "solviRia.SplashEye.clsnocreditreasons");
            // Only the first instance loads the method table. The BA constructor above received
            // the static htSubs while it was still null, which is why the loaded table is read
            // back from ba.htSubs and kept for later instances.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", clsnocreditreasons.class).invoke(this, new Object[]{null});
        } else {
            // Runs the class_globals sub by name through the BA, which creates the four wrapper
            // fields. _initialize relies on this having happened before it calls Initialize on
            // them.
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Gives each wrapper field a new wrapper object, but none of them holds a collection yet.
     * _initialize, _rebuildlist_fill and _nocreditreasons_settrick must still call Initialize, or
     * load a stored list, before these fields can hold anything.
     */
    public String _class_globals() throws Exception {
        this._nocreditreasonlist = new Map();
        this._nocreditreasonlistcomplete = new List();
        this._rebuildlist = new Map();
        this._ncrlist = new List();
        return "";
    }

    /**
     * Order matters here: the fill methods Put and Add into collections that exist only after
     * innerInitialize and the two Initialize calls. _rebuildlist is initialized inside its own
     * fill method instead. _ncrlist gets no content until _nocreditreasons_settrick picks a trick.
     * Calling this again rebuilds every table from scratch, because class_globals replaces the
     * wrappers first.
     */
    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        this._nocreditreasonlist.Initialize();
        this._nocreditreasonlistcomplete.Initialize();
        _nocreditreasons_fill();
        _nocreditreasonscomplete_fill();
        _rebuildlist_fill();
        return "";
    }

    /**
     * Returns the category of the reason at position _i in the current trick's list. After
     * settrick("5B") that list holds six entries. Index 0 gives 1 ("Split O,B") and index 3 gives
     * 2 ("No Hesitation"). Index 6 fails the size check and gives 0.
     */
    public int _nocreditreasons_category(int _i) throws Exception {
        if (_i < this._ncrlist.getSize()) {
            return ((_nocreditreasontype) this._ncrlist.Get(_i)).Category;
        }
        return 0;
    }

    /**
     * Number of reasons for the trick last passed to settrick. An unknown code leaves an empty
     * list, so this returns 0. Callers can therefore loop from 0 to count minus one over the
     * category and description accessors without a separate existence check.
     */
    public int _nocreditreasons_count() throws Exception {
        return this._ncrlist.getSize();
    }

    /**
     * Uses the same indexing as _nocreditreasons_category but returns the text. An index at or
     * past the end gives an empty string. After settrick("BFL"), which stores one reason, index 0
     * gives "Feet not Above Head" and index 1 gives "".
     */
    public String _nocreditreasons_description(int _i) throws Exception {
        if (_i < this._ncrlist.getSize()) {
            return ((_nocreditreasontype) this._ncrlist.Get(_i)).Description;
        }
        return "";
    }

    /**
     * Builds the per-trick reason table. One List wrapper, _r, is reused: each block calls
     * Initialize to start a new list, Adds reasons in display order, and Puts the raw list under
     * the trick code. Categories run from 1 to 7. Every code is put once, so no block overwrites
     * another.
     */
    public String _nocreditreasons_fill() throws Exception {
        List _r = new List();
        // _r has to be initialized before its first Add. Every later block repeats the call for
        // the same reason, and also to start a separate list for its own key.
        _r.Initialize();
        // Category 1 appears only on descriptions of the form "Split X,Y". Each pair here is also
        // a _rebuildlist key that rebuilds into this block's own code; for example, "O,B", "B,BB"
        // and "B,F,B" all rebuild to "5B".
        _r.Add(_rsn_new("Split O,B", 1));
        _r.Add(_rsn_new("Split B,BB", 1));
        _r.Add(_rsn_new("Split B,F,B", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        // getObject hands the map the underlying list rather than the wrapper. That is why
        // _nocreditreasons_get and settrick wrap the stored value again with ConvertToWrapper when
        // they read it.
        this._nocreditreasonlist.Put("5B", _r.getObject());
        // Initialize gives _r a new underlying list, so the "5F" entries added next do not land in
        // the list already stored under "5B". Without this call every key would share one growing
        // list.
        _r.Initialize();
        _r.Add(_rsn_new("Split BB,F", 1));
        _r.Add(_rsn_new("Split F,O", 1));
        _r.Add(_rsn_new("Split F,B,F", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split BB,BB", 1));
        _r.Add(_rsn_new("Split F,5B", 1));
        _r.Add(_rsn_new("Split 5F,B", 1));
        _r.Add(_rsn_new("Split F,B,F,B", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("7B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split O,O", 1));
        _r.Add(_rsn_new("Split B,5F", 1));
        _r.Add(_rsn_new("Split 5B,F", 1));
        _r.Add(_rsn_new("Split B,F,B,F", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("7F", _r.getObject());
        _r.Initialize();
        // Single tricks such as "B", "F", "TB" and "TF" carry only category 2 reasons. Their lists
        // have three entries, and a category lookup on them never returns 1.
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("B", _r.getObject());
        _r.Initialize();
        // Even this two-part trick gets a split reason: "Split F,B" matches the _rebuildlist key
        // "F,B", which rebuilds into "BB", the key this block is stored under.
        _r.Add(_rsn_new("Split F,B", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("BB", _r.getObject());
        _r.Initialize();
        // "BFL" has a single reason. After settrick("BFL") the count is 1, and index 0 gives
        // category 6.
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFL", _r.getObject());
        _r.Initialize();
        // The BFL-prefixed codes from here on all end with the same three reasons, at categories
        // 3, 5 and 6. They differ only in whether the first, category 2 reason is "Not Back" or
        // "Not Front", so each of these lists is four entries long.
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFL5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLO", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLSL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLSLBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLSLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not with Flip", 5));
        _r.Add(_rsn_new("Feet not Above Head", 6));
        this._nocreditreasonlist.Put("BFLSLO", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("F", _r.getObject());
        _r.Initialize();
        // The FFL family uses "Rotation not Direction Travel" at category 5 where the BFL family
        // uses "Rotation not with Flip". Plain "FFL" has no "PreTurn" entry, so its list is two
        // long while every other FFL code has three.
        _r.Add(_rsn_new("Not Outside Rope", 2));
        _r.Add(_rsn_new("Rotation not Direction Travel", 5));
        this._nocreditreasonlist.Put("FFL", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Outside Rope", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not Direction Travel", 5));
        this._nocreditreasonlist.Put("FFL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Outside Rope", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not Direction Travel", 5));
        this._nocreditreasonlist.Put("FFLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Outside Rope", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not Direction Travel", 5));
        this._nocreditreasonlist.Put("FFLBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Outside Rope", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not Direction Travel", 5));
        this._nocreditreasonlist.Put("FFLF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Outside Rope", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Rotation not Direction Travel", 5));
        this._nocreditreasonlist.Put("FFLSL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        // "LB" and "LF" extend the plain back and front lists with two category 6 reasons and one
        // category 7 reason, giving six entries. Categories repeat within a list, so a category
        // value alone never identifies a single reason; position or description does.
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("LB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("LF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split B,F", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("O", _r.getObject());
        _r.Initialize();
        // "S" and "TS" carry four reasons, including "Not 90 - Ignore" at category 3. "SS" has
        // only the first three, so the same index 3 returns a reason for "S" but an empty string
        // for "SS".
        _r.Add(_rsn_new("Not 90", 2));
        _r.Add(_rsn_new("Over-Rotation", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not 90 - Ignore", 3));
        this._nocreditreasonlist.Put("S", _r.getObject());
        _r.Initialize();
        // "SL5B" and "SL5F" are the only SL codes with a category 1 split reason. Each split names
        // a _rebuildlist key ("SLO,B", "SLBB,F") that rebuilds into that same code. These two
        // lists have eight entries, with "Rope in Water" at index 7 and category 4.
        _r.Add(_rsn_new("Split SLO,B", 1));
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not From Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SL5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split SLBB,F", 1));
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not From Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not From Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SL7B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not From Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SL7F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not From Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not From Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SLBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not From Back", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SLF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not From Front", 2));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlist.Put("SLO", _r.getObject());
        _r.Initialize();
        // Three entries here against four for "S" and "TS". After settrick("SS"), index 3 gives an
        // empty description and category 0.
        _r.Add(_rsn_new("Not 90", 2));
        _r.Add(_rsn_new("Over-rotation", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        this._nocreditreasonlist.Put("SS", _r.getObject());
        _r.Initialize();
        // The T-prefixed codes repeat the plain ones with T on each part of every split. "T7F" is
        // stored but there is no "T7B" key, so settrick("T7B") leaves _ncrlist empty and the count
        // is 0.
        _r.Add(_rsn_new("Split TO,TB", 1));
        _r.Add(_rsn_new("Split TB,TBB", 1));
        _r.Add(_rsn_new("Split TB,TF,TB", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("T5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split TBB,TF", 1));
        _r.Add(_rsn_new("Split TF,TO", 1));
        _r.Add(_rsn_new("Split TF,TB,TF", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("T5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split TO,TO", 1));
        _r.Add(_rsn_new("Split TB,T5F", 1));
        _r.Add(_rsn_new("Split T5B,TF", 1));
        _r.Add(_rsn_new("Split TB,TF,TB,TF", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("T7F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("TB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split TF,TB", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("TBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlist.Put("TF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Split TB,TF", 1));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlist.Put("TO", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not 90", 2));
        _r.Add(_rsn_new("Over-Rotation", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Not 90 - Ignore", 3));
        this._nocreditreasonlist.Put("TS", _r.getObject());
        _r.Initialize();
        // In the six-entry TW and W lists, the three category 2 reasons come first, then "Flat",
        // "PreTurn" and "Not Complete / Slid" at category 3. Indices 3 to 5 therefore always give
        // category 3 for these codes.
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TW5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TW5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TW7B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TW7F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TWB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TWBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TWF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        // TWL codes append "Foot in Water" at category 6 as the last entry, while the WL codes
        // further down use "No Foot in Water". A description match therefore never finds both
        // families under one text.
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWL5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWL7F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        // "TWLB", "TWLBB", "TWLF" and "TWLO" insert "No Hesitation" at index 3, which pushes
        // "Flat" to index 4 and makes these lists eight long. The same index can name different
        // reasons across similar codes.
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWLBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWLF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("Foot in Water", 6));
        this._nocreditreasonlist.Put("TWLO", _r.getObject());
        _r.Initialize();
        // "Tipped" appears only in "TWO", and it is placed first. After settrick("TWO"), index 0
        // describes "Tipped" rather than "Not Over Wake", and the list runs to eight entries.
        _r.Add(_rsn_new("Tipped", 2));
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("No Hesitation", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("TWO", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        // The W codes repeat the six-entry TW pattern under W-prefixed keys. They also add "W9B"
        // and "W9F", which have no TW counterpart, so settrick("TW9B") finds nothing.
        this._nocreditreasonlist.Put("W5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("W5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("W7B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("W7F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("W9B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("W9F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("WB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("WBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("WF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        // WL codes append two category 6 reasons and one category 7 reason to the W pattern. That
        // makes them the longest lists in the table, at nine entries, with index 8 always
        // "Stepover Not With Turn".
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WL5B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WL5F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WL7B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WL7F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WL9B", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WL9F", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WLB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Back", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WLBB", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Back", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WLF", _r.getObject());
        _r.Initialize();
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        _r.Add(_rsn_new("No Foot in Water", 6));
        _r.Add(_rsn_new("Foot on Rope", 6));
        _r.Add(_rsn_new("Stepover Not With Turn", 7));
        this._nocreditreasonlist.Put("WLO", _r.getObject());
        _r.Initialize();
        // "WO" carries neither "Tipped" nor the WL extras, so it has the same six-entry shape as
        // the other W lists.
        _r.Add(_rsn_new("Not Over Wake", 2));
        _r.Add(_rsn_new("Not Front", 2));
        _r.Add(_rsn_new("Not Starting Front", 2));
        _r.Add(_rsn_new("Flat", 3));
        _r.Add(_rsn_new("PreTurn", 3));
        _r.Add(_rsn_new("Not Complete / Slid", 3));
        this._nocreditreasonlist.Put("WO", _r.getObject());
        // Returns an empty string like the other subs here; the value carries no data.
        return "";
    }

    /**
     * Returns the reason list for any trick code without touching _ncrlist, so it can be used
     * alongside settrick. A known code returns its stored list wrapped for use. An unknown code,
     * such as "T7B" or a lower-case "5b", returns a newly initialized empty list, so callers
     * always get a list with a size they can read.
     */
    public List _nocreditreasons_get(String _ltrick) throws Exception {
        List _r = new List();
        if (this._nocreditreasonlist.ContainsKey(_ltrick)) {
            _r = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) this._nocreditreasonlist.Get(_ltrick));
        } else {
            // A new List wrapper has no list behind it until Initialize runs. This branch
            // initializes it so that the miss case still returns something callers can iterate.
            _r.Initialize();
        }
        return _r;
    }

    /**
     * Chooses which trick the count, category and description accessors read. Passing "7F" makes
     * _ncrlist hold that trick's seven reasons. An unknown code gives _ncrlist a new empty list,
     * so the previous trick's reasons are no longer reported.
     */
    public String _nocreditreasons_settrick(String _ltrick) throws Exception {
        if (this._nocreditreasonlist.ContainsKey(_ltrick)) {
            this._ncrlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) this._nocreditreasonlist.Get(_ltrick));
        } else {
            // Initialize gives _ncrlist a new empty list instead of clearing the one it held. The
            // table entry that _ncrlist pointed at before therefore keeps its reasons.
            this._ncrlist.Initialize();
        }
        return "";
    }

    /**
     * Indexes the flat list of all 18 reasons and does not depend on settrick. Valid indices are 0
     * to 17. For example, index 4 gives 2 for "Not to the Back", and index 18 gives 0.
     */
    public int _nocreditreasonscomplete_category(int _i) throws Exception {
        if (_i < this._nocreditreasonlistcomplete.getSize()) {
            return ((_nocreditreasontype) this._nocreditreasonlistcomplete.Get(_i)).Category;
        }
        return 0;
    }

    /**
     * Uses the same bounds as the category lookup. Index 17 gives "Stepover Not With Turn", and
     * index 18 or beyond gives an empty string.
     */
    public String _nocreditreasonscomplete_description(int _i) throws Exception {
        if (_i < this._nocreditreasonlistcomplete.getSize()) {
            return ((_nocreditreasontype) this._nocreditreasonlistcomplete.Get(_i)).Description;
        }
        return "";
    }

    /**
     * Appends to _nocreditreasonlistcomplete without initializing it, so it depends on _initialize
     * having done that first; a second call would add all 18 entries again. Categories here run
     * from 1 to 4 and are numbered independently of the per-trick table. "Flat" is 1 here but 3 in
     * the per-trick lists, and "Stepover Not With Turn" is 4 here but 7 there, so categories from
     * the two tables cannot be compared.
     */
    public String _nocreditreasonscomplete_fill() throws Exception {
        this._nocreditreasonlistcomplete.Add(_rsn_new("Flat", 1));
        this._nocreditreasonlistcomplete.Add(_rsn_new("PreTurn", 1));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not Over Wake", 1));
        // Entries 0 to 3 get category 1, and entries 4 to 9 get category 2.
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not Complete / Slid", 1));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not to the Back", 2));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not to the Front", 2));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not Starting Back", 2));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not Starting Front", 2));
        this._nocreditreasonlistcomplete.Add(_rsn_new("No Hesitation", 2));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not 90", 2));
        // Entries 10 to 13 get category 3, and entries 14 to 17 get category 4.
        this._nocreditreasonlistcomplete.Add(_rsn_new("Feet not Above Head", 3));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Rotation not  with Flip", 3));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Rotation not Direction Travel", 3));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Not Outside Rope", 3));
        this._nocreditreasonlistcomplete.Add(_rsn_new("No Foot in Water", 4));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Foot on Rope", 4));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Rope in Water", 4));
        this._nocreditreasonlistcomplete.Add(_rsn_new("Stepover Not With Turn", 4));
        return "";
    }

    /**
     * Returns the trick that a comma-separated sequence rebuilds into, or an empty string when the
     * sequence is not a key. Matching is exact. "B,F" and "rB,rF" both give "O", but "B, F" with a
     * space or "b,f" in lower case gives "". Callers must therefore build the key with bare commas
     * and the same case as the table.
     */
    public String _rebuild_check(String _trick) throws Exception {
        return this._rebuildlist.ContainsKey(_trick) ? BA.ObjectToString(this._rebuildlist.Get(_trick)) : "";
    }

    // Maps a comma-separated sequence of tricks to the single trick it combines into.
    public String _rebuildlist_fill() throws Exception {
        // Initialized here rather than in _initialize, so each call starts from an empty map and
        // does not depend on an earlier fill.
        this._rebuildlist.Initialize();
        // Keys list the parts in order, with an optional "r" prefix on a part. For the alternating
        // B/F sequences, every mix of prefixed and bare parts is listed. Elsewhere, as with "B,5F"
        // and "rB,5F", only the first part has a prefixed form, so "B,r5F" is not a key.
        this._rebuildlist.Put("5B,F", "7F");
        this._rebuildlist.Put("5F,B", "7B");
        this._rebuildlist.Put("B,5F", "7F");
        this._rebuildlist.Put("rB,5F", "7F");
        this._rebuildlist.Put("B,BB", "5B");
        this._rebuildlist.Put("rB,BB", "5B");
        this._rebuildlist.Put("B,F", "O");
        this._rebuildlist.Put("rB,rF", "O");
        this._rebuildlist.Put("B,rF", "O");
        this._rebuildlist.Put("rB,F", "O");
        this._rebuildlist.Put("B,F,B", "5B");
        this._rebuildlist.Put("B,F,rB", "5B");
        this._rebuildlist.Put("B,rF,B", "5B");
        this._rebuildlist.Put("B,rF,rB", "5B");
        this._rebuildlist.Put("rB,F,B", "5B");
        this._rebuildlist.Put("rB,F,rB", "5B");
        this._rebuildlist.Put("rB,rF,B", "5B");
        this._rebuildlist.Put("rB,rF,rB", "5B");
        // All four-part B-led alternations rebuild to "7F" and are listed in all 16 prefix mixes.
        // "rB,F,B,rF" therefore returns "7F" just as "B,F,B,F" does.
        this._rebuildlist.Put("B,F,B,F", "7F");
        this._rebuildlist.Put("B,F,B,rF", "7F");
        this._rebuildlist.Put("B,F,rB,F", "7F");
        this._rebuildlist.Put("B,F,rB,rF", "7F");
        this._rebuildlist.Put("B,rF,B,F", "7F");
        this._rebuildlist.Put("B,rF,B,rF", "7F");
        this._rebuildlist.Put("B,rF,rB,F", "7F");
        this._rebuildlist.Put("B,rF,rB,rF", "7F");
        this._rebuildlist.Put("rB,F,B,F", "7F");
        this._rebuildlist.Put("rB,F,B,rF", "7F");
        this._rebuildlist.Put("rB,F,rB,F", "7F");
        this._rebuildlist.Put("rB,F,rB,rF", "7F");
        this._rebuildlist.Put("rB,rF,B,F", "7F");
        this._rebuildlist.Put("rB,rF,B,rF", "7F");
        this._rebuildlist.Put("rB,rF,rB,F", "7F");
        this._rebuildlist.Put("rB,rF,rB,rF", "7F");
        this._rebuildlist.Put("BB,BB", "7B");
        this._rebuildlist.Put("BB,rBB", "7B");
        this._rebuildlist.Put("rBB,BB", "7B");
        this._rebuildlist.Put("BB,F", "5F");
        this._rebuildlist.Put("rBB,F", "5F");
        this._rebuildlist.Put("F,5B", "7B");
        this._rebuildlist.Put("rF,5B", "7B");
        // The F-led sequences mirror the B-led ones: two parts give "BB", three alternating parts
        // give "5F", and four give "7B", each listed in every prefix mix.
        this._rebuildlist.Put("F,B", "BB");
        this._rebuildlist.Put("F,rB", "BB");
        this._rebuildlist.Put("rF,B", "BB");
        this._rebuildlist.Put("rF,rB", "BB");
        this._rebuildlist.Put("F,B,F", "5F");
        this._rebuildlist.Put("F,B,rF", "5F");
        this._rebuildlist.Put("F,rB,F", "5F");
        this._rebuildlist.Put("F,rB,rF", "5F");
        this._rebuildlist.Put("rF,B,F", "5F");
        this._rebuildlist.Put("rF,B,rF", "5F");
        this._rebuildlist.Put("rF,rB,F", "5F");
        this._rebuildlist.Put("rF,rB,rF", "5F");
        this._rebuildlist.Put("F,B,F,B", "7B");
        this._rebuildlist.Put("F,B,F,rB", "7B");
        this._rebuildlist.Put("F,B,rF,B", "7B");
        this._rebuildlist.Put("F,B,rF,rB", "7B");
        this._rebuildlist.Put("F,rB,F,B", "7B");
        this._rebuildlist.Put("F,rB,F,rB", "7B");
        this._rebuildlist.Put("F,rB,rF,B", "7B");
        this._rebuildlist.Put("F,rB,rF,rB", "7B");
        this._rebuildlist.Put("rF,B,F,B", "7B");
        this._rebuildlist.Put("rF,B,F,rB", "7B");
        this._rebuildlist.Put("rF,B,rF,B", "7B");
        this._rebuildlist.Put("rF,B,rF,rB", "7B");
        this._rebuildlist.Put("rF,rB,F,B", "7B");
        this._rebuildlist.Put("rF,rB,F,rB", "7B");
        this._rebuildlist.Put("rF,rB,rF,B", "7B");
        this._rebuildlist.Put("rF,rB,rF,rB", "7B");
        // Some keys contain an already rebuilt "O". "F,O" gives "5F", "O,B" gives "5B" and "O,O"
        // gives "7F", so a sequence that has one part reduced to "O" still resolves.
        this._rebuildlist.Put("F,O", "5F");
        this._rebuildlist.Put("rF,O", "5F");
        this._rebuildlist.Put("O,B", "5B");
        this._rebuildlist.Put("rO,B", "5B");
        this._rebuildlist.Put("O,O", "7F");
        // The SL keys cover only the two splits that the "SL5F" and "SL5B" reason lists name.
        // "SLBB,F" gives "SL5F", "SLO,B" gives "SL5B", and both have an r-prefixed first part.
        this._rebuildlist.Put("SLBB,F", "SL5F");
        this._rebuildlist.Put("rSLBB,F", "SL5F");
        this._rebuildlist.Put("SLO,B", "SL5B");
        this._rebuildlist.Put("rSLO,B", "SL5B");
        // The T entries repeat the plain ones with T on every part, and any "r" goes before the T.
        // For example, "rTB,rTF" gives "TO" and "rTF,rTB,rTF" gives "T5F".
        this._rebuildlist.Put("T5B,TF", "T7F");
        this._rebuildlist.Put("rT5B,TF", "T7F");
        this._rebuildlist.Put("TB,T5F", "T7F");
        this._rebuildlist.Put("rTB,T5F", "T7F");
        this._rebuildlist.Put("TB,TBB", "T5B");
        this._rebuildlist.Put("rTB,TBB", "T5B");
        this._rebuildlist.Put("TB,TF", "TO");
        this._rebuildlist.Put("TB,rTF", "TO");
        this._rebuildlist.Put("rTB,TF", "TO");
        this._rebuildlist.Put("rTB,rTF", "TO");
        this._rebuildlist.Put("TB,TF,TB", "T5B");
        this._rebuildlist.Put("TB,TF,rTB", "T5B");
        this._rebuildlist.Put("TB,rTF,TB", "T5B");
        this._rebuildlist.Put("TB,rTF,rTB", "T5B");
        this._rebuildlist.Put("rTB,TF,TB", "T5B");
        this._rebuildlist.Put("rTB,TF,rTB", "T5B");
        this._rebuildlist.Put("rTB,rTF,TB", "T5B");
        this._rebuildlist.Put("rTB,rTF,rTB", "T5B");
        this._rebuildlist.Put("TB,TF,TB,TF", "T7F");
        this._rebuildlist.Put("TB,TF,TB,rTF", "T7F");
        this._rebuildlist.Put("TB,TF,rTB,TF", "T7F");
        this._rebuildlist.Put("TB,TF,rTB,rTF", "T7F");
        this._rebuildlist.Put("TB,rTF,TB,TF", "T7F");
        this._rebuildlist.Put("TB,rTF,TB,rTF", "T7F");
        this._rebuildlist.Put("TB,rTF,rTB,TF", "T7F");
        this._rebuildlist.Put("TB,rTF,rTB,rTF", "T7F");
        this._rebuildlist.Put("rTB,TF,TB,TF", "T7F");
        this._rebuildlist.Put("rTB,TF,TB,rTF", "T7F");
        this._rebuildlist.Put("rTB,TF,rTB,TF", "T7F");
        this._rebuildlist.Put("rTB,TF,rTB,rTF", "T7F");
        this._rebuildlist.Put("rTB,rTF,TB,TF", "T7F");
        this._rebuildlist.Put("rTB,rTF,TB,rTF", "T7F");
        this._rebuildlist.Put("rTB,rTF,rTB,TF", "T7F");
        this._rebuildlist.Put("rTB,rTF,rTB,rTF", "T7F");
        this._rebuildlist.Put("TBB,TF", "T5F");
        this._rebuildlist.Put("rTBB,TF", "T5F");
        this._rebuildlist.Put("TF,TB", "TBB");
        this._rebuildlist.Put("TF,rTB", "TBB");
        this._rebuildlist.Put("rTF,TB", "TBB");
        this._rebuildlist.Put("rTF,rTB", "TBB");
        this._rebuildlist.Put("TF,TB,TF", "T5F");
        this._rebuildlist.Put("TF,TB,rTF", "T5F");
        this._rebuildlist.Put("TF,rTB,TF", "T5F");
        this._rebuildlist.Put("TF,rTB,rTF", "T5F");
        this._rebuildlist.Put("rTF,TB,TF", "T5F");
        this._rebuildlist.Put("rTF,TB,rTF", "T5F");
        this._rebuildlist.Put("rTF,rTB,TF", "T5F");
        this._rebuildlist.Put("rTF,rTB,rTF", "T5F");
        this._rebuildlist.Put("TF,TO", "T5F");
        this._rebuildlist.Put("rTF,TO", "T5F");
        this._rebuildlist.Put("TO,TB", "T5B");
        this._rebuildlist.Put("rTO,TB", "T5B");
        this._rebuildlist.Put("TO,TO", "T7F");
        // These three-part T keys mix rebuilt and plain parts; "TO,TB,TF", "TB,TF,TO" and
        // "TB,TBB,TF" all give "T7F". None of them has an r-prefixed form.
        this._rebuildlist.Put("TO,TB,TF", "T7F");
        this._rebuildlist.Put("TB,TF,TO", "T7F");
        this._rebuildlist.Put("TB,TBB,TF", "T7F");
        // These two keys were already put above with the same value. Map.Put replaces the value,
        // so both entries still map to "T7F" and the key count does not grow.
        this._rebuildlist.Put("T5B,TF", "T7F");
        this._rebuildlist.Put("TB,T5F", "T7F");
        return "";
    }

    /**
     * Builds one reason record with the given text and category. It does not call the record's
     * Initialize, so IsInitialized is false on every reason stored in these tables.
     */
    public _nocreditreasontype _rsn_new(String _description, int _category) throws Exception {
        _nocreditreasontype reason = new _nocreditreasontype();
        reason.Description = _description;
        reason.Category = _category;
        return reason;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Record for one reason: Category is the integer the accessors return, and Description is the
     * display text. _rsn_new builds these records, and nothing in this class changes them after
     * they are stored.
     */
    public static class _nocreditreasontype {
        public int Category;
        public String Description;
        public boolean IsInitialized;

        /**
         * Resets the record to empty text and category 0 and marks it initialized. These are the
         * same values the accessors return for an out-of-range index.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.Description = "";
            this.Category = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
