package oracle.rcu.api.logging;

import java.util.logging.Logger;

import oracle.rcu.api.resource.RCUClientResource;
import oracle.sysman.assistants.common.util.RCULogFilter;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * creates Logger object to trace the RCU API logs
 *
 */
public class RCUClientLogManager {

	/**
	 * returns Logger object
	 * 
	 * @param loggerName
	 * @return Logger
	 */
	public static Logger getLogger(String loggerName) {
		Logger logger = null;

		// An empty or null name falls back to the shared "oracle.rcu.api" logger.
		if (StringUtil.isNotEmpty(loggerName)) {
			// Messages are resolved through the RCUClientResource bundle, so log calls may pass
			// resource keys instead of literal text.
			logger = Logger.getLogger(loggerName, RCUClientResource.class.getName());
		} else {
			logger = Logger.getLogger("oracle.rcu.api", RCUClientResource.class.getName());
		}
		// The filter is set again on every call, replacing any filter already on the logger,
		// because java.util.logging hands back the same Logger for a given name.
		logger.setFilter(new RCULogFilter());

		return logger;
	}

}
