/*
 * Wraps one peer address, used only through toString so that log and exception messages can name
 * the connection.
 */
package org.jboss.remoting3.remote;

import java.net.SocketAddress;

/** A connection to one remote peer. */
public class RemoteConnection {

    private final SocketAddress peerAddress;

    public RemoteConnection(SocketAddress peerAddress) {
        this.peerAddress = peerAddress;
    }

    public String toString() {
        return "remote connection to " + peerAddress;
    }
}
