// Stand-in for the org.jboss.logging facade: only the members this project calls. It hands each
// record on to java.util.logging under the same category name.
package org.jboss.logging;

import java.util.logging.LogRecord;

public class Logger {

    public enum Level {
        FATAL(java.util.logging.Level.SEVERE),
        ERROR(java.util.logging.Level.SEVERE),
        WARN(java.util.logging.Level.WARNING),
        TRACE(java.util.logging.Level.FINEST);

        private final java.util.logging.Level julLevel;

        Level(java.util.logging.Level julLevel) {
            this.julLevel = julLevel;
        }
    }

    private final java.util.logging.Logger delegate;

    private Logger(java.util.logging.Logger delegate) {
        this.delegate = delegate;
    }

    public static Logger getLogger(String category) {
        return new Logger(java.util.logging.Logger.getLogger(category));
    }

    /**
     * Writes String.format(format, params) with t as the thrown; the source is the first frame
     * after those of loggerClassName, i.e. the code that called that class.
     */
    public void logf(String loggerClassName, Level level, Throwable t, String format, Object... params) {
        if (!delegate.isLoggable(level.julLevel)) {
            return;
        }
        LogRecord record = new LogRecord(level.julLevel, String.format(format, params));
        record.setLoggerName(delegate.getName());
        record.setThrown(t);
        StackWalker.getInstance().walk(frames -> frames
                .dropWhile(f -> !f.getClassName().equals(loggerClassName))
                .dropWhile(f -> f.getClassName().equals(loggerClassName))
                .findFirst())
            .ifPresent(f -> {
                record.setSourceClassName(f.getClassName());
                record.setSourceMethodName(f.getMethodName());
            });
        delegate.log(record);
    }
}
