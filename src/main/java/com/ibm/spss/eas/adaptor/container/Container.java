package com.ibm.spss.eas.adaptor.container;

/**
 * A container of an execution: its name (the name by which the program and the engine know it)
 * and the file that holds it on the backend's side.
 */
public class Container {
	private final String name;
	private final String fileName;

	/**
	 * Neither value is checked; the file name is the path that results are copied to.
	 */
	public Container(String name, String fileName) {
		this.name = name;
		this.fileName = fileName;
	}

	public String getName() {
		return name;
	}

	public String getFileName() {
		return fileName;
	}
}
