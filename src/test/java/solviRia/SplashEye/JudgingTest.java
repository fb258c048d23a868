/*
 * Exercises the judging model on the clspdset returned by App.startJudging. The tests cover
 * adding, inserting, deleting and replacing tricks, pass and set totals, rule checks that fill
 * per-trick error slots, reverses, status steps, review timing, JSON export, reloading from the
 * database, no-credit reasons and cloning a test step. Several tests start a second set midway, so
 * each case begins without earlier tricks. The int constants name the credit values passed to
 * _trick_add, and the indexes into _trick_error, as the tests use them.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import com.biswajit.socketio.SocketIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Judging jobs, each on the set that the running app made. */
@RunWith(RobolectricTestRunner.class)
public class JudgingTest {
    /**
     * These first values are credit values, passed as the credit argument and compared with
     * _credit_judge and _credit_final.
     */
    private static final int CREDIT = 0;
    private static final int NOCREDIT = 1;
    private static final int REVIEW = 2;
    private static final int FALL = 3;
    /**
     * These values from REPEAT on are slot indexes into _trick_error. TIMING shares the value 3
     * with FALL, but the two are only used in different roles.
     */
    private static final int REPEAT = 4;
    private static final int FLIPCOUNT = 5;
    private static final int POSITIONAL = 7;
    private static final int TIMING = 3;

    private static void add(clspdset set, String code, int ms, int credit) throws Exception {
        // The time in milliseconds gives both timing arguments. The third is ms / 40, so 2000 ms
        // gives 50 and 6000 ms gives 150.
        set._trick_add(App.trick(code), "F", ms / 40, ms, credit, "", false);
    }

    private static String codes(clspdpass pass) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Tricks are indexed from 1 up to and including _trickcount.
        for (int i = 1; i <= pass._trickcount; i++) {
            // The codes are joined with commas, for example B,S,F,O.
            sb.append(i > 1 ? "," : "").append(pass._tricks[i]._rcode());
        }
        return sb.toString();
    }

    private static String error(clspdset set, int trick, int slot) {
        // The active pass is read, so after _pass_active_set the result follows the newly chosen
        // pass.
        return set._passes[set._pass_active]._tricks[trick]._trick_error[slot];
    }

    @Test
    public void creditedTricksScoreAndPassTotalsSumIntoTheSet() throws Exception {
        clspdset set = App.startJudging();
        add(set, "B", 2000, CREDIT);
        add(set, "F", 4000, NOCREDIT);
        // Only the credited B adds to the pass total of 60; the no-credit F adds nothing.
        assertEquals(60, set._passes[1]._totals[1]);
        // The set is marked loaded before switching passes. The status test shows that after a
        // commit, _pass_active_set(2) leaves the active pass at 1.
        set._status_loaded();
        set._pass_active_set(2);
        assertEquals(2, set._pass_active);
        add(set, "O", 2000, CREDIT);
        // The set's _totals[1] of 150 is more than pass 1's 60, so it includes the credited O in
        // pass 2. _totals[2] stays at 60.
        assertEquals(150, set._totals[1]);
        assertEquals(60, set._totals[2]);
        // The count covers both passes and includes the no-credit F.
        assertEquals(3, set._trickcount_total());
    }

    @Test
    public void tricksAreInsertedDeletedReplacedAndRecredited() throws Exception {
        clspdset set = App.startJudging();
        add(set, "B", 2000, CREDIT);
        add(set, "F", 4000, CREDIT);
        add(set, "O", 6000, CREDIT);
        // Inserting at position 2 shifts F and O down one place.
        set._trick_insert(App.trick("S"), "F", CREDIT, "", false, 2);
        assertEquals("B,S,F,O", codes(set._passes[1]));
        assertEquals(190, set._totals[1]);
        // Deleting index 2 removes S, and _trick_delete_last then removes O, which leaves B,F.
        set._trick_delete(2, true);
        set._trick_delete_last();
        assertEquals("B,F", codes(set._passes[1]));
        // Trick 2, F, is replaced by BB in place.
        set._trick_replace(2, 0, App.trick("BB"), "B", CREDIT, "", false, true);
        assertEquals("B,BB", codes(set._passes[1]));
        set._trick_update_credit(1, NOCREDIT, "KeepExisting");
        assertEquals(NOCREDIT, set._passes[1]._tricks[1]._credit_final);
        // The predictive review sets _credit_judge to REVIEW, while _credit_final was the field
        // checked just above.
        set._trick_update_credit_predictivereview(2);
        assertEquals(REVIEW, set._passes[1]._tricks[2]._credit_judge);
        // The rebuild string replaces the whole trick list, which leaves only O.
        set._tricks_rebuild("O,1,2");
        assertEquals("O", codes(set._passes[1]));

        set = App.startJudging();
        // Deleting the last trick of an empty set, and of its empty pass, must not fail, and the
        // next add must still land as trick 1.
        set._trick_delete_last();
        set._passes[1]._trick_delete_last();
        add(set, "B", 2000, CREDIT);
        assertEquals("B", codes(set._passes[1]));
    }

    @Test
    public void aTrickAddedFromAnInstanceIsCountedFirst() throws Exception {
        clspdset set = App.startJudging();
        clspdtrickinstance source = new clspdtrickinstance();
        source._initialize(starter.processBA);
        source._create_frompieces("", App.trick("B"), 1, false, false, 30);
        clspdpass pass = set._passes[1];
        // Both tricks are built from the same source instance, and the third argument of each call
        // lands in the new trick's _timing[0][1].
        pass._trick_add_frominstance("", source, "B", 50, 2000);
        pass._trick_add_frominstance("", source, "B", 80, 3000);
        assertEquals(2, pass._trickcount);
        assertEquals("B", pass._tricks[1]._basetrick._code);
        assertEquals(80, pass._tricks[2]._timing[0][1]);
    }

    @Test
    public void rulesFlagRepeatsFlipsPositionsTimingAndFalls() throws Exception {
        clspdset set = App.startJudging();
        add(set, "B", 2000, CREDIT);
        add(set, "F", 4000, CREDIT);
        // B appears a second time, at trick 3, so it gets rpt in the repeat slot.
        add(set, "B", 6000, CREDIT);
        assertEquals("rpt", error(set, 3, REPEAT));
        // Following B, F, B, the trick 5B gets Should Start B in the positional slot.
        add(set, "5B", 8000, CREDIT);
        assertEquals("Should Start B", error(set, 4, POSITIONAL));
        // S comes at 21000 ms, long after the 8000 ms of the trick before, and gets T in the
        // timing slot.
        add(set, "S", 21000, CREDIT);
        assertEquals("T", error(set, 5, TIMING));
        add(set, "O", 22000, FALL);
        add(set, "BB", 23000, FALL);
        // Of two falls in a row, only the last keeps FALL; the earlier one is turned into
        // NOCREDIT.
        set._validate_fallonlyonlast();
        assertEquals(NOCREDIT, set._passes[1]._tricks[6]._credit_judge);
        assertEquals(FALL, set._passes[1]._tricks[7]._credit_judge);

        set = App.startJudging();
        add(set, "F", 2000, CREDIT);
        assertEquals("Should Start F", error(set, 1, POSITIONAL));
        add(set, "F", 4000, CREDIT);
        // Changing trick 1's end position and then revalidating only trick 2 leaves trick 2's
        // positional error at Should Start F.
        set._passes[1]._tricks[1]._basetrick._position_end = "X";
        set._validate_positional_onetrick(2);
        assertEquals("Should Start F", error(set, 2, POSITIONAL));

        set = App.startJudging();
        for (String flip : new String[]{"BFL", "BFLB", "BFLBB", "BFLF", "FFL", "BFLO", "FFLB", "FFLF"}) {
            add(set, flip, 1000, CREDIT);
        }
        // Eight flips are added. Validation marks trick 1 Flip 7 and trick 5 Flip 8.
        set._validate_all();
        assertEquals("Flip 7", error(set, 1, FLIPCOUNT));
        assertEquals("Flip 8", error(set, 5, FLIPCOUNT));
        // A second _validate_all gives the same flip errors, so repeating validation does not pile
        // up marks.
        set._validate_all();
        assertEquals("Flip 8", error(set, 5, FLIPCOUNT));
        assertEquals(5200, set._totals[1]);
    }

    @Test
    public void aReverseNeedsItsForwardTrick() throws Exception {
        clspdset set = App.startJudging();
        // The last argument asks for a reverse. The first trick has nothing before it to reverse,
        // so it stays a forward trick.
        set._trick_add(App.trick("O"), "F", 50, 2000, CREDIT, "", true);
        assertFalse(set._passes[1]._tricks[1]._isreverse);
        // The second O asks for a reverse and is recorded as rO, and the forward trick is marked
        // Reversed.
        set._trick_add(App.trick("O"), "F", 100, 4000, CREDIT, "", true);
        assertEquals("O,rO", codes(set._passes[1]));
        assertEquals("Reversed", set._passes[1]._tricks[1]._reverse_status);
        // O and rO together give a total of 180.
        assertEquals(180, set._totals[1]);
        set._trick_update_credit(2, REVIEW, "KeepExisting");
        add(set, "O", 21000, CREDIT);
        set._validate_all();
        assertEquals("T", error(set, 3, TIMING));
        // Clearing the repeat slot and running only _validate_repeats writes rpt again, so the
        // repeat check also works on its own.
        set._passes[1]._tricks[3]._trick_error[REPEAT] = "";
        set._validate_repeats();
        assertEquals("rpt", error(set, 3, REPEAT));

        set = App.startJudging();
        add(set, "BFL", 2000, CREDIT);
        add(set, "O", 4000, CREDIT);
        // With O deleted after BFL, no reverse is offered for the pass.
        set._trick_delete_last();
        assertFalse(set._passes[1]._reverse_available);
        assertEquals("F", set._passes[1]._rotate("F", 11));
    }

    @Test
    public void theStatusFollowsTheVideoAndTheReviewSteps() throws Exception {
        clspdset set = App.startJudging();
        // AutoPlay moves the status to Running and reports a change; Paused and Stopped report
        // none.
        assertTrue(set._status_change_fromvideo("AutoPlay"));
        assertEquals("Running", set._pdset_status);
        assertFalse(set._status_change_fromvideo("Paused"));
        assertFalse(set._status_change_fromvideo("Stopped"));
        set = App.startJudging();
        add(set, "B", 2000, CREDIT);
        // The status text names the set state and the state of each of the two passes.
        assertEquals("Status: Judging - (P1) Loaded - (P2) Loaded", set._status_tostring());
        assertEquals(0xFF00FF00, set._status_tocolor());
        // Review and commit go through these steps in this order and end with the status
        // Committed.
        set._status_reviewauto();
        assertEquals("ReviewingAuto", set._pdset_status);
        set._status_review_commitready();
        set._status_commit();
        set._status_commit_complete();
        assertEquals("Committed", set._pdset_status);
        // Once the set is committed, a pass switch is refused and the active pass stays at 1.
        set._pass_active_set(2);
        assertEquals(1, set._pass_active);
    }

    @Test
    public void reviewPositionsComeFromTheTricksTimes() throws Exception {
        clspdset set = App.startJudging();
        add(set, "B", 4000, CREDIT);
        add(set, "F", 6000, CREDIT);
        set._status_reviewauto();
        set._review_trick_index_set(2);
        // The frame end of trick 2 equals add's third argument, 6000 / 40 = 150.
        assertEquals(150, set._review_trick_frame_end());
        assertEquals(150, set._timing_forreview(false, true, 0));
        assertEquals(65, set._timing_forreview(true, true, 0));
        assertEquals(150, set._timing_forreview_fromidx(2, false));
        // -1 means no further trick waiting for review was found.
        assertEquals(-1, set._trickreview_findnextreviewtrick(true));
        assertTrue(set._review_trick_frame_start_minimum() < set._review_trick_frame_start_maximum());
    }

    @Test
    public void aPassExportsAsJson() throws Exception {
        clspdset set = App.startJudging();
        add(set, "B", 4000, CREDIT);
        JSONParser parser = new JSONParser();
        parser.Initialize(set._pass_current_tojson());
        Map root = parser.NextObject();
        assertEquals("Ann Lee", root.Get("PDSet_JudgeName_0"));
        java.util.Map<?, ?> trick = (java.util.Map<?, ?>) ((java.util.List<?>) root.Get("Tricks")).get(0);
        assertEquals("B", trick.get("TrickCode"));
        java.util.Map<?, ?> base = (java.util.Map<?, ?>) trick.get("BaseTrick");
        assertEquals("B.1", base.get("SplashEyeCode"));
        assertEquals("Front to back 180", base.get("FriendlyName"));
        assertEquals("B", base.get("AllTricks"));
        // The review export uses short keys. fe is 100, which is 4000 / 40 for the only trick.
        java.util.Map<?, ?> review = (java.util.Map<?, ?>) set._currentpass_tojson_forreview().Get(0);
        assertEquals("B", review.get("tc"));
        assertEquals(100, review.get("fe"));
    }

    @Test
    public void aLoadedSetValidatesAsItDidBeforeSaving() throws Exception {
        clspdset set = App.startJudging();
        add(set, "B", 2000, CREDIT);
        add(set, "F", 4000, CREDIT);
        add(set, "B", 6000, CREDIT);
        // The set is committed before a second clspdset loads it by _pdset_id.
        set._status_commit();
        clspdset loaded = new clspdset();
        // The loaded set is built with the judging activity's processBA and database, and with its
        // own stream and socket objects.
        loaded._initialize(solviria_classic.processBA, solviria_classic._pdset_database, false, new AsyncStreams(),
                new SocketIO());
        // _set_create(30) runs before _status_load.
        loaded._set_create(30);
        loaded._status_load(set._pdset_id);
        // The repeat error on trick 3 is rebuilt on load, and the total matches the one saved.
        assertEquals("rpt", error(loaded, 3, REPEAT));
        assertEquals(set._totals[1], loaded._totals[1]);
    }

    @Test
    public void noCreditReasonsComeWithTheSet() throws Exception {
        clsnocreditreasons reasons = App.startJudging()._etnocreditreasons;
        // After 5B is selected, six reasons are available; category and description are indexed
        // from 0.
        reasons._nocreditreasons_settrick("5B");
        assertEquals(6, reasons._nocreditreasons_count());
        assertEquals(1, reasons._nocreditreasons_category(0));
        assertEquals("Split O,B", reasons._nocreditreasons_description(0));
        assertEquals(6, reasons._nocreditreasons_get("5B").getSize());
        assertEquals("Flat", reasons._nocreditreasonscomplete_description(0));
        // _rebuild_check answers O for B,F and an empty string for the lowercase b,f, so the
        // input's case matters.
        assertEquals("O", reasons._rebuild_check("B,F"));
        assertEquals("", reasons._rebuild_check("b,f"));
    }

    @Test
    public void aTestStepClonesWithItsValues() throws Exception {
        App.startJudging();
        clstestobject step = new clstestobject();
        step._initialize(starter.processBA, "Add", "B", CREDIT, 100, 2, "F");
        // The clone keeps the constructor values: 100 comes back as the delay and the last
        // argument, F, as the review action trick code.
        clstestobject copy = step._clone();
        assertEquals("F", copy._get_reviewactiontrickcode());
        assertEquals(100, copy._get_delay());
    }
}
