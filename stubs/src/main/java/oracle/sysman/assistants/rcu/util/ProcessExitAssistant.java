/*
 * Stand-in for the schema-creation backend's ProcessExitAssistant (outside code that can't be
 * had): the exit code of each thread's run, 0 when none was set.
 */
package oracle.sysman.assistants.rcu.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessExitAssistant {

    private static final Map<Long, Integer> exitStatusCodes = new ConcurrentHashMap<>();

    public static void setExitStatusCode(long threadId, int code) {
        exitStatusCodes.put(threadId, code);
    }

    public static int getExitStatusCode(long threadId) {
        return exitStatusCodes.getOrDefault(threadId, 0);
    }

    public static void clearExitStatusCode(long threadId) {
        exitStatusCodes.remove(threadId);
    }
}
