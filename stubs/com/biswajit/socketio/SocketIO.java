/* Stand-in for the Socket.IO library: emits events once connected. */
package com.biswajit.socketio;

public class SocketIO {
    public void emit(String event, String data) {
    }
}
