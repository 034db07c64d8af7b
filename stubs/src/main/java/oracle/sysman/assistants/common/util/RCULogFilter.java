/*
 * Stand-in for the schema-creation backend's RCULogFilter (outside code that can't be had): keeps
 * every WARNING and SEVERE record in RCULogHolder under the current thread's id and lets every
 * record through.
 */
package oracle.sysman.assistants.common.util;

import java.util.logging.Filter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class RCULogFilter implements Filter {

    @Override
    public boolean isLoggable(LogRecord record) {
        if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
            RCULogHolder.add(Thread.currentThread().getId(), record);
        }
        return true;
    }
}
