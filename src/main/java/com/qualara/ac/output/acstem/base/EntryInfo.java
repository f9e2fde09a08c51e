/*
 * Holds what describes one input entry, fixed at construction: the container kind it belongs to,
 * its name, the class tied to it, and whether it is XML or JSON. All four values are set by the
 * constructor and are only read after that.
 */
package com.qualara.ac.output.acstem.base;

import com.qualara.ac.output.base.InputContainer;

public class EntryInfo {

	/**
	 * Entry formats, each matching the file extension noted beside it.
	 */
	public static enum Entry_Type {
		
		XML, // *.xml
		Json; // *.json
	}
	
	private InputContainer.Container_Type containerType;

	private String entryName;

	private Class<?> className;
	
	private Entry_Type entryType;
	
	public String copyright(){ return "Copyright IBM Corp. 2011"; }
	
	public EntryInfo(InputContainer.Container_Type type, String fileName, Class<?> className, Entry_Type entryType) {
		this.containerType = type;
		this.entryName = fileName;
		this.className = className;
		this.entryType = entryType;
	}
	
	public InputContainer.Container_Type getContainerType() {
		return containerType;
	}

	public String getEntryName() {
		return entryName;
	}
	
	public Class<?> getClassName() {
		return className;
	}
	
	public Entry_Type getEntryType() {
		return entryType;
	}
}
