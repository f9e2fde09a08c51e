// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

/** The server's configuration object; its advanced settings are an XML list of name/value settings. */
public class Configuration extends BaseClass {
	private static final long serialVersionUID = 1L;
	private StringProp advancedSettings;

	public StringProp getAdvancedSettings() {
		return advancedSettings;
	}

	public void setAdvancedSettings(StringProp advancedSettings) {
		this.advancedSettings = advancedSettings;
	}
}
