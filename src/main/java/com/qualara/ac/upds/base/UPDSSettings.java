/*
 * Reads the IfUpdateAllSummaries boolean from the component parameters into a flag that starts as
 * true. Callers run parseParameters before getUpdateFlag. Any failure while getting the parser or
 * the value is rethrown as an ACException carrying FailToParseSettings.
 */
package com.qualara.ac.upds.base;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.upds.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * @ingroup ACARC_UPDS
 *
 * +++++++++++++++++++++++++
 * + Name
 * +++++++++++++++++++++++++
 * Settings parser for Update Dataset Summaries Component.
 */

public class UPDSSettings {
	public String copyright() {
		return "Copyright Acme Software 2011";
	}

    private static final Logger log = Logger.getLogger(UPDSSettings.class);

	/**
	 * Stays true if parseParameters is not called; a successful parse overwrites it with the
	 * parsed value.
	 */
	private boolean ifUpdateAllSummaries = true;

	public UPDSSettings() {
	}

	/**
	*
	* Parse the parameters.
	* @param parameters the component parameters
	*/
	public void parseParameters(Parameters parameters) {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds settings] parseParameters() Enter");

        //construct the parameter parser
		try {
			ParamParser parser = ParamParser.getParser(parameters);
			this.ifUpdateAllSummaries = parser.getBool("IfUpdateAllSummaries");
		} catch (Exception e) {
	        if (log.isEnabledFor(Level.DEBUG))
	            log.debug("[pi pisettings] parseParameters() Failed to parse parameters." + e);
			// Wrapping keeps the original cause attached while giving callers one localized
			// message code.
			throw new ACException(e, Messages.FailToParseSettings);
		}
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds settings] parseParameters() Exit");
	}

	public boolean getUpdateFlag() {return this.ifUpdateAllSummaries;}

}
