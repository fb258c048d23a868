/*
 * Stand-in for the judging server, on this machine. It accepts the app's two kinds of link: a TCP
 * port that reads the raw UTF-8 bytes the AsyncStreams link writes, and a Socket.IO endpoint that
 * takes "judge_trick" events. Each message is printed as it arrives and appended to a file.
 * Start it with "java stubserver.JudgingServer TCP_PORT SOCKETIO_PORT FILE".
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JudgingServer {
    public final List<String> messages = new CopyOnWriteArrayList<>();
    private final ServerSocket tcp;
    private final SocketIOServer io;
    private final Path file;

    public JudgingServer(int tcpPort, int socketIoPort, Path file) throws IOException {
        this.file = file;
        tcp = new ServerSocket(tcpPort, 5, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept);
        accept.setDaemon(true);
        accept.start();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketIoPort);
        io = new SocketIOServer(config);
        io.addEventListener("judge_trick", String.class, (client, data, ack) -> record("socket.io judge_trick", data));
        io.start();
    }

    public int tcpPort() {
        return tcp.getLocalPort();
    }

    public int socketIoPort() {
        return io.getConfiguration().getPort();
    }

    private void accept() {
        while (!tcp.isClosed()) {
            try (Socket link = tcp.accept(); InputStream in = link.getInputStream()) {
                byte[] buffer = new byte[65536];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    record("stream", new String(buffer, 0, n, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                if (!tcp.isClosed()) {
                    System.out.println("[stream] " + e);
                }
            }
        }
    }

    private synchronized void record(String link, String message) {
        messages.add(message);
        String line = "[" + link + "] " + message;
        System.out.println(line);
        try {
            Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
                    StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[judging server] " + e);
        }
    }

    public void stop() throws IOException {
        tcp.close();
        io.stop();
    }

    public static void main(String[] args) throws IOException {
        int tcpPort = args.length > 0 ? Integer.parseInt(args[0]) : 9093;
        int socketIoPort = args.length > 1 ? Integer.parseInt(args[1]) : 9092;
        Path file = Path.of(args.length > 2 ? args[2] : "judging-messages.txt");
        new JudgingServer(tcpPort, socketIoPort, file);
        System.out.println("Judging server stand-in: stream on 127.0.0.1:" + tcpPort + ", Socket.IO on http://127.0.0.1:"
                + socketIoPort + ", messages kept in " + file.toAbsolutePath());
    }
}
