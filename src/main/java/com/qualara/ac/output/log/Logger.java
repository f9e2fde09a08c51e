package com.qualara.ac.output.log;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.utilities.i18n.LocMsgId;

@Copyright
public interface Logger {
	/**
	 * Facets are matched by constant name against the comma-separated "LogFacet" system property,
	 * so renaming a constant disables it for existing settings.
	 */
	enum LogFacet {
		performance,
		comet;
	}
	
	/**
	 * A user error occurs, log it
	 */
	void userError(LocMsgId msgId);
	
	/**
	 * A user warn occurs, log it
	 */
	void userWarn(LocMsgId msgId);
	
	/**
	 * A user info, log it
	 */
	void userInfo(LocMsgId msgId);
	
	/**
	 * Debug the message, which is usually a string
	 * @param message
	 */
	void debug(String message);
	
	/**
	 * Debug the message and exception
	 * @param message
	 * @param t
	 */
	void debug(String message, Throwable t);
	
	/**
	 * Log trace message
	 * @param message
	 */
	void trace(String message);
	
	/**
	 * Log trace message only if the given facet is enabled
	 * @param message
	 * @param facet
	 */
	void trace(String message, LogFacet facet);
}
