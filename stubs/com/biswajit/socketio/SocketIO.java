/* Stand-in for the Socket.IO library, handing on to the Socket.IO Java client: emits events once connected. */
package com.biswajit.socketio;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class SocketIO {
    private Socket socket;

    public void connect(String url) throws URISyntaxException {
        socket = IO.socket(url);
        socket.connect();
    }

    /** Sends the event; one emitted before the connection is up is sent once it is. Nothing is sent while not connected. */
    public void emit(String event, String data) {
        if (socket != null) {
            socket.emit(event, data);
        }
    }
}
