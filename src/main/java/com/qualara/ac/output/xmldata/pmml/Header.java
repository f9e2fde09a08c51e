package com.qualara.ac.output.xmldata.pmml;

/**
 * The PMML Header element.
 */
public class Header {
	private String copyright;
	private String description;
	private Application application;

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}
}
