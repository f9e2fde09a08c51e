package com.qualara.ac.acbase;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;

/**
 * This class provides descriptive information of a Director so that
 * the system can invoke the Director via appropriate driver.
 * When a new Director module is integrated with the system via a plugin,
 * the plugin defining the module must have one implementation of this class.
 * 
 */
public class ACDirectorDescriptor implements DirectorDescriptor {

	// Module providing the functionality of this Director.
	private String moduleID;

	// ID of the Director.
	private String directorID;

	// Descriptive information of the Director.
	private String description;

	// Parameters that the Director supports.
	private Parameters parameters;

	/**
	 * @return this class's copyright information.
	 */
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * Constructor for ACDirectorDescriptor.
	 * @param priv string for id.
	 * @param id1 string for directors id.
	 * @param desc description string.
	 * @param params parameters for the descriptor.
	 */
	public ACDirectorDescriptor(String priv, String id1, String desc,
			Parameters params) {
		// The first argument becomes the module ID and the second the director ID; swapping them
		// at a call site compiles but mislabels the Director.
		this.moduleID = priv;
		this.directorID = id1;
		this.description = desc;
		// The Parameters reference is stored as given, so caller changes are visible through
		// getSupportedParameters().
		this.parameters = params;
	}

	/**
	 * Gets copyright string for this descriptor as defined in ACConstants.
	 * @return copyright string
	 */
	public String getCopyright() {
		return ACConstants.COPYRIGHT;
	}

	/**
	 * Gets description string of this descriptor.
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Gets parameters for the descriptor.
	 * @return parameters.
	 */
	@Override
	public Parameters getSupportedParameters() {
		return this.parameters;
	}

	/**
	 * Gets vendor string.
	 * @return string vendor.
	 */
	public String getVendor() {
		return ACConstants.VENDOR;
	}

	/**
	 * Gets version string.
	 * @return string version.
	 */
	public String getVersion() {
		return ACConstants.VERSION;
	}

	/**
	 * Gets string of directors ID.
	 * @return director ID.
	 */
	@Override
	public String getDirectorId() {
		return this.directorID;
	}

	/**
	 * Gets the ID of the module providing this Director.
	 * @return module ID.
	 */
	@Override
	public String getModuleId() {
		return this.moduleID;
	}

}
