/*
 * Stand-in for the schema-creation backend's RCULogHolder (outside code that can't be had): the
 * warning and error records of each thread.
 */
package oracle.sysman.assistants.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class RCULogHolder {

    private static final Map<Long, List<LogRecord>> records = new ConcurrentHashMap<>();

    public static void add(long threadId, LogRecord record) {
        records.computeIfAbsent(threadId, id -> new CopyOnWriteArrayList<>()).add(record);
    }

    public static void clear(long threadId) {
        records.remove(threadId);
    }

    public static List<LogRecord> getAllWarnAndErrors(long threadId) {
        return new ArrayList<>(records.getOrDefault(threadId, new ArrayList<>()));
    }

    /**
     * The SEVERE records only
     */
    public static List<LogRecord> getAllErrors(long threadId) {
        List<LogRecord> errors = new ArrayList<>();
        for (LogRecord record : getAllWarnAndErrors(threadId)) {
            if (Level.SEVERE.equals(record.getLevel())) {
                errors.add(record);
            }
        }
        return errors;
    }
}
