/*
 * Implements the remote-layer logger by delegating to a wrapped jboss-logging Logger. Each message
 * method either logs a fixed-level message at once, or builds and returns an exception for the
 * caller to throw. Most messages are prefixed with "JBREM" and a six-digit id, as in "JBREM000202:
 * Abrupt close on <connection>". Message text is read through protected $str() methods, so a
 * subclass can supply other wording while the id prefix stays the same.
 */
package org.jboss.remoting3.remote;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.net.SocketAddress;
import java.util.Arrays;

import org.jboss.logging.BasicLogger;
import org.jboss.logging.DelegatingBasicLogger;
import org.jboss.logging.Logger;
import org.jboss.remoting3.ChannelBusyException;
import org.jboss.remoting3.NotOpenException;

public class RemoteLogger_$logger extends DelegatingBasicLogger implements Serializable,BasicLogger,RemoteLogger {

    private static final long serialVersionUID = 1L;
    private static final String projectCode = "JBREM";
    /**
     * Passed to every logf call so the logging backend treats frames above this class as the real
     * call site.
     */
    private static final String FQCN = RemoteLogger_$logger.class.getName();
    private static final String abruptClose = "Abrupt close on %s";
    private static final String failedToAccept = "Failed to accept a connection: %s";
    private static final String exceptionInUserHandler = "An exception occurred in a message handler";
    private static final String duplicateMessageId = "Internal Error: received a message with duplicate ID %d from %s";
    private static final String duplicateMessageIdException = "Internal Error: received a message with a duplicate ID";
    private static final String writeInterrupted = "Write operation interrupted";
    private static final String connectionError = "Remote connection failed: %s";
    private static final String channelNotOpen = "Channel is not open";
    private static final String invalidMessage = "Received invalid message on %s";
    private static final String unknownProtocolId = "Message with unknown protocol ID %d received";
    private static final String bufferUnderflow = "Buffer underflow parsing message with protocol ID %02x";
    private static final String bufferUnderflowRaw = "Message missing protocol byte";
    private static final String channelBusy = "Failed to send a message (channel is busy)";

    /**
     * Stores the given logger as the inherited log field, which every logging method below writes
     * through.
     */
    public RemoteLogger_$logger(Logger log) {
        super(log);
    }

    public final IOException abruptClose(RemoteConnection connection){
        // The connection fills the single %s through its toString.
        IOException result = new IOException(String.format(projectCode + "000202: " + abruptClose$str(), connection));
        StackTraceElement[] st = result.getStackTrace();
        // Drops frame 0, which is this factory method, so the returned exception's trace starts at
        // the caller that throws it.
        result.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        return result;
    }

    /**
     * Returns only the message body; the id prefix is joined outside this method, so overriding it
     * keeps the id.
     */
    protected String abruptClose$str() {
        return abruptClose;
    }

    public final void failedToAccept(IOException e){
        // The exception is a format argument, not the throwable parameter (null), so only its
        // toString is logged, without a stack trace.
        log.logf(FQCN, Logger.Level.WARN, null, projectCode + "000205: " + failedToAccept$str(), e);
    }

    protected String failedToAccept$str() {
        return failedToAccept;
    }

    public final void exceptionInUserHandler(Throwable throwable){
        // Here the throwable is passed as the cause, so the backend logs its full stack trace
        // after the coded message.
        log.logf(FQCN, Logger.Level.ERROR, throwable, projectCode + "000209: " + exceptionInUserHandler$str());
    }

    protected String exceptionInUserHandler$str() {
        return exceptionInUserHandler;
    }

    public final void duplicateMessageId(short messageId, SocketAddress peerAddress){
        // Logged at FATAL; the short id fills %d, for example 7 gives "duplicate ID 7 from
        // <address>".
        log.logf(FQCN, Logger.Level.FATAL, null, projectCode + "000210: " + duplicateMessageId$str(), messageId, peerAddress);
    }

    protected String duplicateMessageId$str() {
        return duplicateMessageId;
    }

    public final IOException duplicateMessageIdException(){
        // This message has no project-code prefix, and the format string has no placeholders, so
        // the text is used unchanged.
        IOException result = new IOException(String.format(duplicateMessageIdException$str()));
        StackTraceElement[] st = result.getStackTrace();
        result.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        return result;
    }

    protected String duplicateMessageIdException$str() {
        return duplicateMessageIdException;
    }

    public final InterruptedIOException writeInterrupted(){
        // Returns InterruptedIOException so callers can report an interrupted write as an I/O
        // failure.
        InterruptedIOException result = new InterruptedIOException(String.format(projectCode + "000208: " + writeInterrupted$str()));
        StackTraceElement[] st = result.getStackTrace();
        result.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        return result;
    }

    protected String writeInterrupted$str() {
        return writeInterrupted;
    }

    public final void connectionError(IOException cause){
        // As with failedToAccept, the cause appears only through its toString in the message.
        log.logf(FQCN, Logger.Level.ERROR, null, projectCode + "000200: " + connectionError$str(), cause);
    }

    protected String connectionError$str() {
        return connectionError;
    }

    public final NotOpenException channelNotOpen(){
        // Returns the remoting NotOpenException, carrying id 000206.
        NotOpenException result = new NotOpenException(String.format(projectCode + "000206: " + channelNotOpen$str()));
        StackTraceElement[] st = result.getStackTrace();
        result.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        return result;
    }

    protected String channelNotOpen$str() {
        return channelNotOpen;
    }

    public final IOException invalidMessage(RemoteConnection connection){
        IOException result = new IOException(String.format(projectCode + "000201: " + invalidMessage$str(), connection));
        StackTraceElement[] st = result.getStackTrace();
        result.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        return result;
    }

    protected String invalidMessage$str() {
        return invalidMessage;
    }

    public final void unknownProtocolId(int id){
        // Logged only at TRACE and with no id prefix, so the message appears only when tracing is
        // enabled.
        log.logf(FQCN, Logger.Level.TRACE, null, unknownProtocolId$str(), id);
    }

    protected String unknownProtocolId$str() {
        return unknownProtocolId;
    }

    public final void bufferUnderflow(int id){
        // %02x prints the id in hex, at least two digits wide: 10 gives "0a", 300 gives "12c".
        log.logf(FQCN, Logger.Level.WARN, null, projectCode + "000204: " + bufferUnderflow$str(), id);
    }

    protected String bufferUnderflow$str() {
        return bufferUnderflow;
    }

    public final void bufferUnderflowRaw(){
        // Takes no arguments, so the logged message is the same every time.
        log.logf(FQCN, Logger.Level.WARN, null, projectCode + "000203: " + bufferUnderflowRaw$str());
    }

    protected String bufferUnderflowRaw$str() {
        return bufferUnderflowRaw;
    }

    public final ChannelBusyException channelBusy(){
        // Builds the busy-channel exception with id 000207 and trims its top frame like the other
        // factories.
        ChannelBusyException result = new ChannelBusyException(String.format(projectCode + "000207: " + channelBusy$str()));
        StackTraceElement[] st = result.getStackTrace();
        result.setStackTrace(Arrays.copyOfRange(st, 1, st.length));
        return result;
    }

    protected String channelBusy$str() {
        return channelBusy;
    }

}
