/*
 * Adapts the project's Logger interface onto one log4j logger per class. User messages are looked
 * up in one resource bundle that all instances share. Faceted trace output is gated by a facet
 * list read once, when the class loads, from the LogFacet system property.
 */
package com.qualara.ac.output.log.impl;

import com.qualara.ac.output.copyright.Copyright;
import com.qualara.ac.output.i18n.I18NResource;
import com.qualara.ac.output.log.Logger;
import com.qualara.utilities.i18n.LocMsgId;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class Log4JLogger implements Logger {
	private final org.apache.log4j.Logger log4j;
	private static final List<LogFacet> logFacet = new ArrayList<LogFacet>();
	
	/**
	 * If loading the bundle fails, this stays null and all three user-message methods log nothing.
	 */
	private static I18NResource i18n = null;
	static {
		try {
			i18n = I18NResource.getInstance("com.qualara.ca.log.resources.LogMessage");
		} catch(Exception ignore) {
		}
		
		// For example -DLogFacet=performance, comet enables both facets; names are trimmed, must
		// match constant names exactly, and unknown names are silently skipped.
		String logFacetSetting = System.getProperty("LogFacet");
		if (null != logFacetSetting) {
			String[] split = logFacetSetting.split(",");
			for (String lf : split) {
				try {
					LogFacet valueOf = LogFacet.valueOf(lf.trim());
					logFacet.add(valueOf);
				} catch (Exception ignore) {
				}
			}
		}
	}
	
	public Log4JLogger(Class<?> clazz) {
		log4j = org.apache.log4j.Logger.getLogger(clazz);
	}
	
	@Override
	public void userError(LocMsgId msgId) {
		if (null != i18n) {
			log4j.error(msgId.getCode() + ": " + i18n.getString(msgId.getCode()));
		}

	}

	@Override
	public void userWarn(LocMsgId msgId) {
		if (null != i18n) {
			log4j.warn(msgId.getCode() + ": " + i18n.getString(msgId.getCode()));
		}

	}

	@Override
	public void userInfo(LocMsgId msgId) {
		if (null != i18n) {
			log4j.info(msgId.getCode() + ": " + i18n.getString(msgId.getCode()));
		}

	}

	@Override
	public void debug(String message) {
		log4j.debug(message);

	}

	@Override
	public void debug(String message, Throwable t) {
		log4j.debug(message, t);
	}

	@Override
	public void trace(String message) {
		log4j.trace(message);
	}

	@Override
	public void trace(String message, LogFacet facet) {
		// The plain trace(message) overload logs regardless of facets; this one drops the message
		// unless the facet was enabled.
		if (logFacet.contains(facet)) {
			log4j.trace(message);
		}
	}
}
