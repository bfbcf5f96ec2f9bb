/*
 * Drives the shared RemoteLogger from main. Two calls only log to the remote category, and
 * abruptClose returns an IOException that main itself throws.
 */
import java.io.IOException;
import java.net.InetSocketAddress;

import org.jboss.remoting3.remote.RemoteConnection;
import org.jboss.remoting3.remote.RemoteLogger;

/** Writes two coded records and throws one coded exception. */
public class RemoteLoggerExample {

    public static void main(String[] args) throws IOException {
        RemoteLogger.LOGGER.failedToAccept(new IOException("reset"));
        RemoteLogger.LOGGER.bufferUnderflow(10);
        // abruptClose returns the exception rather than throwing it, so this throw is what ends
        // main.
        throw RemoteLogger.LOGGER.abruptClose(new RemoteConnection(new InetSocketAddress("localhost", 4447)));
    }
}
