/*
 * Captures a logger's records at FINE and above for the length of a try-with-resources block. The
 * constructor saves the logger's level, lowers it to FINE and attaches itself; close detaches and
 * restores the saved level, which may be null, meaning inherited from the parent logger.
 */
package oracle.rcu.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Keeps what a logger logs, FINE and up, while it is open
 */
class LogCapture extends Handler implements AutoCloseable {

    private final List<LogRecord> records = new CopyOnWriteArrayList<>();
    private final Logger logger;
    private final Level level;

    LogCapture(Class<?> loggerClass) {
        logger = Logger.getLogger(loggerClass.getName());
        level = logger.getLevel();
        logger.setLevel(Level.FINE);
        logger.addHandler(this);
    }

    String text() {
        // Raw messages only, without their parameters filled in, one per line.
        return records.stream().map(LogRecord::getMessage).collect(Collectors.joining("\n"));
    }

    @Override
    public void publish(LogRecord record) {
        records.add(record);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
        logger.removeHandler(this);
        logger.setLevel(level);
    }
}
