/*
 * Checks the shared RemoteLogger through java.util.logging. A handler on the remote category
 * gathers every published record into a list; it is added before and removed after each test. The
 * tests compare the level, coded message, thrown and source of those records. They also check the
 * message and first stack frame of a returned exception, a subclass that rewords one message, and
 * that a trace message is dropped until the category level allows it.
 */
package org.jboss.remoting3.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.jboss.logging.Logger;
import org.jboss.remoting3.ChannelBusyException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RemoteLoggerTest {

    /**
     * Same name as the category LOGGER writes to, so its records reach this handler.
     */
    private final java.util.logging.Logger category = java.util.logging.Logger.getLogger("org.jboss.remoting3.remote");
    private final List<LogRecord> records = new ArrayList<>();
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            records.add(record);
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @Before
    public void addHandler() {
        category.addHandler(handler);
    }

    @After
    public void removeHandler() {
        category.removeHandler(handler);
        // Null makes the category inherit its parent's level again, undoing the FINEST set by the
        // trace test so later tests don't pick up trace records.
        category.setLevel(null);
    }

    @Test
    public void writesCodedRecordWithCallerAsSource() {
        RuntimeException cause = new RuntimeException("boom");
        RemoteLogger.LOGGER.failedToAccept(new IOException("reset"));
        RemoteLogger.LOGGER.exceptionInUserHandler(cause);

        assertEquals(2, records.size());
        LogRecord accept = records.get(0);
        assertEquals(Level.WARNING, accept.getLevel());
        // The IOException is formatted into the text, not attached as thrown, which is why
        // getThrown is null.
        assertEquals("JBREM000205: Failed to accept a connection: java.io.IOException: reset", accept.getMessage());
        assertNull(accept.getThrown());
        // The source is the test method that called the logger, not a frame inside the logger.
        assertEquals(RemoteLoggerTest.class.getName(), accept.getSourceClassName());
        assertEquals("writesCodedRecordWithCallerAsSource", accept.getSourceMethodName());
        LogRecord userHandler = records.get(1);
        assertEquals(Level.SEVERE, userHandler.getLevel());
        assertEquals("JBREM000209: An exception occurred in a message handler", userHandler.getMessage());
        // Unlike failedToAccept, this Throwable is attached as the record's thrown instead of
        // being formatted into the text.
        assertSame(cause, userHandler.getThrown());
    }

    @Test
    public void buildsCodedExceptionWhoseTraceStartsAtCaller() {
        IOException e = RemoteLogger.LOGGER.abruptClose(new RemoteConnection(new InetSocketAddress("localhost", 4447)));

        assertTrue(e.getMessage(), e.getMessage().startsWith("JBREM000202: Abrupt close on remote connection to localhost"));
        // The trace's first frame is this test method, so it starts at the caller, not inside the
        // logger.
        assertEquals("buildsCodedExceptionWhoseTraceStartsAtCaller", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void subclassRewordsMessageAndKeepsCode() {
        // Overriding channelBusy$str replaces only the wording; the expected message shows the
        // code prefix is still put in front.
        RemoteLogger reworded = new RemoteLogger_$logger(Logger.getLogger("org.jboss.remoting3.remote")) {
            protected String channelBusy$str() {
                return "Channel busy, try later";
            }
        };

        ChannelBusyException e = reworded.channelBusy();
        assertEquals("JBREM000207: Channel busy, try later", e.getMessage());
    }

    @Test
    public void traceIsWrittenOnlyWhenEnabled() {
        RemoteLogger.LOGGER.unknownProtocolId(7);
        // At the category's inherited default level this message is filtered out, so nothing is
        // recorded.
        assertTrue(records.isEmpty());

        category.setLevel(Level.FINEST);
        RemoteLogger.LOGGER.unknownProtocolId(7);
        assertEquals(1, records.size());
        assertEquals(Level.FINEST, records.get(0).getLevel());
        // Unlike the other messages, this trace text carries no code prefix.
        assertEquals("Message with unknown protocol ID 7 received", records.get(0).getMessage());
    }
}
