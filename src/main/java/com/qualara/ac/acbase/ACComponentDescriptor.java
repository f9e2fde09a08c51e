package com.qualara.ac.acbase;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;

/**
 * This class provides descriptive information of a module so that the system can work on the module.
 * When a new module is integrated with the system via a plugin, the plugin defining the module must
 * have one implementation of this class.
 * 
 */
public class ACComponentDescriptor implements ComponentDescriptor {

	// Module providing the functionality of this component.
	private String moduleID;

	// ID of the component.
	private String componentID;

	// Descriptive information of the component.
	private String description;

	// Parameters that the component supports.
	private Parameters parameters;

	/**
	 * @return this class's copyright information.
	 */
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Constructor for ACComponentDescriptor.
	 * @param mID ID of its module
	 * @param cID ID of itself
	 * @param desc description of itself
	 * @param params parameters that the component supports
	 */
	public ACComponentDescriptor(String mID, String cID, String desc, Parameters params) {
		// Arguments are stored as given, with no null or empty check, so the getters may return
		// null.
		this.moduleID = mID;
		this.componentID = cID;
		this.description = desc;
		// The Parameters reference is kept, not copied, so later changes by the caller show
		// through getSupportedParameters().
		this.parameters = params;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getComponentId() {
		return this.componentID;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getModuleId() {
		return this.moduleID;
	}

	/**
	 * {@inheritDoc}
	 */
	public Parameters getSupportedParameters() {
		return this.parameters;
	}

	/**
	 * Gets version of this component.
	 * @return version of this component
	 */
	public String getVersion() {
		return ACConstants.VERSION;
	}

	/**
	 * Gets vendor of this component.
	 * @return vendor of this component
	 */
	public String getVendor() {
		return ACConstants.VENDOR;
	}

	/**
	 * Gets copyright of this component.
	 * @return copyright of this component
	 */
	public String getCopyright() {
		return ACConstants.COPYRIGHT;
	}
}
