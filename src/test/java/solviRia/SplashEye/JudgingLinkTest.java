/*
 * Checks that judged tricks reach a stub judging server, either as JSON on a plain TCP byte stream
 * or as Socket.IO events, depending on the judgingserver setting passed to App.startJudging. Each
 * test starts its own JudgingServer on a port picked just before, adds one trick through send, and
 * stops the server in finally. received rebuilds whole JSON objects from the server's accumulated
 * message text until the expected count is there. Two further cases are covered: the
 * Training_Judge role puts no trick data on the wire, and judging still works when nothing listens
 * on the server port.
 */
package solviRia.SplashEye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.JudgingServer;

@RunWith(RobolectricTestRunner.class)
public class JudgingLinkTest {
    private static JudgingServer server() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick a free port, and closing the socket at the
        // end of the try releases that port so JudgingServer can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        return new JudgingServer(0, port, File.createTempFile("judging", ".txt").toPath());
    }

    /** Sends a trick update and a timing update for the first trick of the set that the app made. */
    private static void send(clspdset set) throws Exception {
        // The third and fourth arguments keep the ratio used by JudgingTest.add (4000 / 40 = 100),
        // and 0 is the value JudgingTest calls CREDIT.
        set._trick_add(App.trick("B"), "B", 100, 4000, 0, "", false);
        // Index 1 selects the first pass and its first trick. The two sends are made explicitly,
        // so the server sees exactly two messages.
        set._passes[1]._socketsend_trick_update(set._passes[1]._tricks[1]);
        set._socketsend_trick_update_timing(set._passes[1]._tricks[1]);
    }

    /** The JSON objects received, one after another as they came. */
    private static List<JSONObject> received(JudgingServer server, int count) throws Exception {
        List<JSONObject> objects = new ArrayList<>();
        // The check clears the list and reparses all text received so far on every run, because
        // server.messages only grows and objects from an earlier run would otherwise be counted
        // twice.
        App.runUntil(() -> {
            objects.clear();
            // The chunks are joined before parsing because a byte stream can split one JSON object
            // across reads or merge several into one read.
            JSONTokener tokens = new JSONTokener(String.join("", server.messages));
            try {
                while (tokens.more()) {
                    objects.add((JSONObject) tokens.nextValue());
                }
            } catch (Exception incomplete) {
                return false;
            }
            // The count must match exactly, so with count 2 a third object also fails the check.
            return objects.size() == count;
        });
        return objects;
    }

    @Test
    public void tricksArriveWholeOnTheByteStream() throws Exception {
        JudgingServer server = server();
        try {
            clspdset set = App.startJudging("judgingserver=tcp://127.0.0.1:" + server.tcpPort());
            send(set);
            // Over TCP each message is wrapped: the outer msgtype is judge_trick, and the app's
            // own message sits under data.
            List<JSONObject> messages = received(server, 2);
            assertEquals("judge_trick", messages.get(0).getString("msgtype"));
            JSONObject update = messages.get(0).getJSONObject("data");
            assertEquals("Trick_Update", update.getString("msgtype"));
            assertEquals(starter._eyetrickdeviceid, update.getString("solviRiaDeviceId"));
            // B.1 is the splash-eye code that the trick list gives trick B.
            assertEquals("B.1", update.getString("bt_SplashEyeCode"));
            assertEquals("Trick_Update_Timing", messages.get(1).getJSONObject("data").getString("msgtype"));
            // The send path must also have logged the judge_trick send under the B4A tag.
            boolean logged = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) {
                logged |= item.msg.equals("[clsPDPass][socketCommWin_MessageSend] judge_trick");
            }
            assertTrue(logged);
        } finally {
            server.stop();
        }
    }

    @Test
    public void tricksArriveAsSocketIoEvents() throws Exception {
        JudgingServer server = server();
        try {
            // The http scheme and the server's socketIoPort select Socket.IO. Here msgtype sits at
            // the top level of each event, with no judge_trick wrapper.
            clspdset set = App.startJudging("judgingserver=http://127.0.0.1:" + server.socketIoPort());
            send(set);
            // Socket.IO events may arrive in either order while the transport is upgraded.
            List<JSONObject> messages = received(server, 2);
            // Sorting by msgtype fixes the order, because Trick_Update is a prefix of
            // Trick_Update_Timing and so sorts first.
            messages.sort(java.util.Comparator.comparing(message -> message.optString("msgtype")));
            assertEquals("Trick_Update", messages.get(0).getString("msgtype"));
            // TrickIndex 1 is the index of the first trick.
            assertEquals(1, messages.get(0).getInt("TrickIndex"));
            assertEquals("Trick_Update_Timing", messages.get(1).getString("msgtype"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTrainingJudgeSendsNothing() throws Exception {
        JudgingServer server = server();
        try {
            clspdset set = App.startJudging("judgingserver=tcp://127.0.0.1:" + server.tcpPort(),
                    "solviriaapplicationrole=Training_Judge");
            send(set);
            // A raw probe is sent straight through _socketcommwin_senddata, which proves the
            // connection itself carries data.
            set._socketcommwin_senddata("{\"probe\":1}");
            // If the probe is the only object and the only text received, then send put nothing on
            // the wire for this role.
            assertEquals(1, received(server, 1).size());
            assertEquals("{\"probe\":1}", String.join("", server.messages));
        } finally {
            server.stop();
        }
    }

    @Test
    public void judgingGoesOnWhenTheServerIsNotReached() throws Exception {
        int port;
        // The port is picked and then released, so nothing listens on it when the app tries to
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        clspdset set = App.startJudging("judgingserver=tcp://127.0.0.1:" + port);
        // A failed connect leaves the app on its judging activity.
        assertEquals(solviria_classic.class, App.current.getClass());
        send(set);
        // The trick is still counted in the current pass even though it could not be sent.
        assertEquals(1, set._trickcount_currentpass());
    }
}
