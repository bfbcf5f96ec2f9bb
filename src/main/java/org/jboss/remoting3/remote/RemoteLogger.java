/*
 * Declares the remote transport's messages as methods. Methods returning void are called for their
 * logging, and methods returning an exception type hand it back for the caller to throw. LOGGER is
 * the single shared instance.
 */
package org.jboss.remoting3.remote;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketAddress;

import org.jboss.logging.Logger;
import org.jboss.remoting3.ChannelBusyException;
import org.jboss.remoting3.NotOpenException;

/** Logger for the remote transport; see RemoteLogger_$logger. */
public interface RemoteLogger {

    /**
     * Built once when the interface is initialized and bound to the same category name the test's
     * java.util.logging handler listens on.
     */
    RemoteLogger LOGGER = new RemoteLogger_$logger(Logger.getLogger("org.jboss.remoting3.remote"));

    /**
     * The test expects the message to start with a code, then "Abrupt close on ", then this
     * connection's toString.
     */
    IOException abruptClose(RemoteConnection connection);

    void failedToAccept(IOException e);

    void exceptionInUserHandler(Throwable throwable);

    void duplicateMessageId(short messageId, SocketAddress peerAddress);

    IOException duplicateMessageIdException();

    InterruptedIOException writeInterrupted();

    void connectionError(IOException cause);

    NotOpenException channelNotOpen();

    IOException invalidMessage(RemoteConnection connection);

    void unknownProtocolId(int id);

    void bufferUnderflow(int id);

    void bufferUnderflowRaw();

    ChannelBusyException channelBusy();
}
