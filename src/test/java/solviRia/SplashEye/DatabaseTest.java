/*
 * Tests the judging database through the app. App.startJudging starts the app with a saved judge,
 * so the judging screen opens the database and its set. The tests read the database's status lines
 * back from the log and count rows with raw SQL on the same connection. They cover creating the
 * tables on first open and rebuilding them when a different version is stored. They also cover
 * reset, saving a set twice without duplicating trick rows and loading it back, and listing sets
 * and looking up skiers and no-credit reasons.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import anywheresoftware.b4a.sql.SQL;

import com.biswajit.socketio.SocketIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The credit value passed to _trick_update_credit and expected back as _credit_judge after
     * loading.
     */
    private static final int NOCREDIT = 1;

    private static List<String> statusLines() {
        List<String> lines = new ArrayList<>();
        // Messages logged through LogImpl appear under the "B4A" tag; substring(10) strips the
        // 10-character "Database: " prefix that _database_status adds.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) {
            if (item.msg.startsWith("Database: ")) {
                lines.add(item.msg.substring(10));
            }
        }
        return lines;
    }

    private static int count(String sql) {
        // Runs on the judging screen's own connection; getCount gives the number of rows the query
        // returns.
        return solviria_classic._pdset_database._sqlconnection.getObject().rawQuery(sql, null).getCount();
    }

    private static clsdatabase reopen() throws Exception {
        // Clears the log so only the new instance's status lines are seen; the new instance opens
        // the same database file.
        ShadowLog.clear();
        clsdatabase db = new clsdatabase();
        db._initialize(solviria_classic.processBA, false, "Database_Status");
        return db;
    }

    @Test
    public void theJudgingScreenOpensANewDatabaseAndItsStatusLinesReachIt() throws Exception {
        App.startJudging();
        // On a fresh database the version is reported first, followed by the creation message.
        assertEquals(List.of("solviRiaVersion: 2022.08.29.01", "Version Table Not Found. Creating Database"),
                statusLines());
        // All five tables must exist after creation.
        assertEquals(5, count("SELECT name FROM sqlite_master WHERE type='table' AND name IN "
                + "('solviRiaVersion','PDSets','PDTrickInstance','NoCreditReasons','test_skierfilenames')"));
        reopen();
        // The second open finds a stored version and creates nothing.
        assertEquals(List.of("solviRiaVersion: 2022.08.29.01", "solviRiaVersion From Database: 2022.08.29.01"),
                statusLines());
    }

    @Test
    public void anotherStoredVersionRebuildsTheTablesAndResetEmptiesThem() throws Exception {
        clspdset set = App.startJudging();
        set._trick_add(App.trick("B"), "B", 100, 4000, 0, "", false);
        set._status_commit();
        // Storing a different version makes the next open rebuild, as if the tables came from
        // another release.
        solviria_classic._pdset_database._sqlconnection.ExecNonQuery("UPDATE solviRiaVersion SET solviRiaVersion='2020.01.01.01'");
        reopen();
        assertEquals("solviRiaVersion From Database: 2020.01.01.01", statusLines().get(1));
        // The set committed before the rebuild is gone, and only the current version row is
        // stored.
        assertEquals(0, count("SELECT * FROM PDSets"));
        assertEquals(1, count("SELECT * FROM solviRiaVersion WHERE solviRiaVersion='2022.08.29.01'"));
        // Committing again after the rebuild gives the reset trick rows to clear.
        set._status_commit();
        solviria_classic._pdset_database._database_reset("Database_Status");
        assertEquals(0, count("SELECT * FROM PDTrickInstance"));
        // Reset empties the trick rows but leaves the five skier file rows in place.
        assertEquals(5, count("SELECT * FROM test_skierfilenames"));
    }

    @Test
    public void aSetSavedTwiceKeepsOneRowPerTrickAndLoadsBackIntoItsPasses() throws Exception {
        clspdset set = App.startJudging();
        set._trick_add(App.trick("B"), "B", 100, 4000, 0, "", false);
        set._trick_add(App.trick("F"), "F", 150, 6000, 0, "", false);
        set._status_loaded();
        // Switches to pass 2, so the next trick and the credit update below apply there.
        set._pass_active_set(2);
        set._trick_add(App.trick("O"), "F", 100, 4000, 0, "", false);
        set._status_commit();
        // Updates trick 1 of the active pass 2; the loaded set shows it as _passes[2]._tricks[1].
        set._trick_update_credit(1, NOCREDIT, "KeepExisting");
        set._status_commit();
        // Three rows after two commits, not six: the second commit updates the rows of the first.
        assertEquals(3, count("SELECT * FROM PDTrickInstance"));
        assertEquals(2, count("SELECT * FROM PDTrickInstance WHERE PassNum=1"));

        clspdset loaded = new clspdset();
        loaded._initialize(solviria_classic.processBA, solviria_classic._pdset_database, false, new AsyncStreams(),
                new SocketIO());
        // _set_create comes first, so the passes exist for _status_load to fill.
        loaded._set_create(30);
        loaded._status_load(set._pdset_id);
        assertEquals(2, loaded._passes[1]._trickcount);
        assertEquals(1, loaded._passes[2]._trickcount);
        assertEquals("B.1", loaded._passes[1]._tricks[1]._basetrick._splasheyecode);
        assertEquals("Front to back 180", loaded._passes[1]._tricks[1]._basetrick._friendlyname);
        assertEquals("F", loaded._passes[1]._tricks[2]._basetrick._code);
        assertEquals("O", loaded._passes[2]._tricks[1]._basetrick._code);
        assertEquals(NOCREDIT, loaded._passes[2]._tricks[1]._credit_judge);
        assertArrayEquals(set._totals, loaded._totals);
        // Committing the loaded set writes to the same rows, so the count stays at 3.
        loaded._status_commit();
        assertEquals(3, count("SELECT * FROM PDTrickInstance"));
    }

    @Test
    public void setsAreListedInBothFormsAndSkiersAndReasonsLookedUp() throws Exception {
        clspdset set = App.startJudging();
        set._skier_name = "Zoe";
        set._status_commit();
        // _set_create starts a new set on the same object, so the second commit adds a second set
        // rather than updating the first.
        set._set_create(30);
        set._skier_name = "Adam";
        set._status_commit();
        clsdatabase db = solviria_classic._pdset_database;
        SQL.ResultSetWrapper sets = db._sets_from_database();
        sets.NextRow();
        // The list gives the set committed second as its first row, while the table form has the
        // earlier set at index 1 with the skier name in column 4.
        assertEquals("Adam", sets.GetString("Skier_Name"));
        String[] row = (String[]) db._sets_from_database_fortable().Get(1);
        assertEquals("Zoe", row[4]);

        SQL.ResultSetWrapper skier = db._skierfromfile("clip.mp4");
        skier.NextRow();
        assertEquals("Skier One", skier.GetString("SkierName"));
        // An unknown file name gives an empty result, not an error.
        assertEquals(0, db._skierfromfile("unknown.mp4").getRowCount());

        SQL.ResultSetWrapper reasons = db._nocreditreasons("1");
        StringBuilder names = new StringBuilder();
        while (reasons.NextRow()) {
            names.append(reasons.GetString("Reason")).append(';');
        }
        // Reasons for category "1" come back in this order, each followed by ';'.
        assertEquals("Flat;PreTurn;Not Over Wake;Not Complete / Slid;", names.toString());
    }
}
