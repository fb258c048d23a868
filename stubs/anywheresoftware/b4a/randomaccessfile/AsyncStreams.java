/* Stand-in for the RandomAccessFile library's AsyncStreams: writes bytes to a stream in the background. */
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncStreams {
    private OutputStream out;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
        this.out = out;
    }

    /** Queues the bytes; they are written in order on the writer thread. With no stream nothing is sent. */
    public boolean Write(final byte[] data) {
        if (out == null) {
            return false;
        }
        writer.execute(() -> {
            try {
                out.write(data);
                out.flush();
            } catch (IOException e) {
                BA.LogInfo("AsyncStreams error: " + e);
            }
        });
        return true;
    }
}
