/*
 * Holds the run settings for predictor importance: the mapper count, a sort flag, a random seed
 * and a facet type. Fields start with built-in defaults and are overwritten by parseParameters
 * from a Parameters object, and the getters expose the result.
 */
package com.qualara.ac.pi.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.pi.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Analytics Computing Settings
 */
public class PISettings{

	public String copyright() {
		return "Copyright Example Vendor 2011";
	}

	private static final Logger log = Logger.getLogger(PISettings.class);
	
	/**
	 * These defaults apply only until parseParameters assigns the matching field.
	 */
	private int    numOfMappers= 1;
	private boolean isSortData = true;
	private int randomSeed = 12345;
	private String facetType = "Mapper";
	
	public PISettings() {
        super();
	}
	
	/**
	 * Set Parameters
	 * @param settings
	 */
	public void parseParameters(Parameters settings) {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("[pi pisettings] parseParameters() Enter");
		}
		// Keys must match the names registered in PISupportedParameters. Fields are assigned one
		// by one, so if reading RandomSeed throws, numOfMappers and isSortData already hold their
		// new values while randomSeed and facetType keep their old ones.
		try {
			ParamParser parser =ParamParser.getParser(settings);
			numOfMappers =parser.getInt("NumberOfMappers"); //get parameters
			isSortData =parser.getBool("IsSortData");
			randomSeed =parser.getInt("RandomSeed");
			facetType =parser.getString("FacetType");
		}catch(Exception e) {
			if(log.isDebugEnabled()&&log.isEnabledFor(Level.DEBUG)) {
				log.debug("[pi pisettings] parseParameters() Failed to parse parameters."+e);
			}
			// A parse error of any type is rethrown as an ACException that carries the cause and
			// the failure-to-parse message.
			throw new ACException(e,Messages.FailToParseSettings);
		}
		
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("[pi pisettings] parseParameters() Exit");
		}
	}
	
	/** @return the number of mapper */
	public int getNumOfMappers() {return numOfMappers;}
	
	/** @return the sorting data flag */
    public boolean getSortingFlag() {return isSortData;}
	
	/** @return the random seed */
	public int getRandomeSeed() { return randomSeed; }
	
	/** @return the facet type  */
	public String getFacetType() { return facetType; }
	
	/** setter for Facet Type*/
	public void setFacetType(String type) {this.facetType=type;}
}
