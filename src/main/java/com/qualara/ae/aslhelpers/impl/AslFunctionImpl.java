package com.qualara.ae.aslhelpers.impl;

import com.qualara.ae.aslhelpers.AslFunction;

import java.util.HashSet;
import java.util.Set;

/**
 * Base for generated functions; collects the output data set paths a function registers.
 */
public abstract class AslFunctionImpl implements AslFunction {

	//Set of output data sets used in this function
	Set<String> outputFiles = new HashSet<String>();
	
	public void registerOutputFile(String path) {
		// A set, so registering the same path twice keeps one entry.
		outputFiles.add(path);
	}
	
	public Set<String> getRegisteredOutputFiles() {
		return outputFiles;
	}
}
