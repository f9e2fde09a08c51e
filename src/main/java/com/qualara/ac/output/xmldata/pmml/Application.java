package com.qualara.ac.output.xmldata.pmml;

/**
 * The PMML Application element of the header: the application that wrote the model.
 */
public class Application {
	/**
	 * Both values stay null until set; nothing here checks or defaults them.
	 */
	private String name;
	private String version;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
