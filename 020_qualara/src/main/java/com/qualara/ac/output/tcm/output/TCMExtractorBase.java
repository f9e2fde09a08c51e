/*
 * Base for TCM extractors. Generator renders the template that a subclass's getVM names, using the
 * object from getOutputObject. A validity flag, set during extraction, tells callers whether there
 * is output. Without overrides, getVM throws and there is no additional data.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.TableGenerator;

import java.util.List;

import org.apache.log4j.Logger;

public abstract class TCMExtractorBase implements Extractor2 {

	protected Logger log = Logger
			.getLogger(TCMExtractorBase.class);
	
	private boolean isValid = true;

	protected String getVM() throws Exception {
		throw new Exception("Can't find the vm");
	}
	
	protected String getAdditionalVM() throws Exception
	{
		throw new Exception("Can't find the vm");
	}

	/**
	 * Simple class name, e.g. "SeriesWithOutliers" for that subclass.
	 */
	public String getDescriptionKey() {
		String name = this.getClass().getName();
		return name.substring(name.lastIndexOf(".") + 1);
	}

	protected Object getOutputObject() {
		return this;
	}

	/**
	 * Adds a trailing slash before the template name. Any exception, including the one the default
	 * getVM throws, makes this return null.
	 */
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		try {
			if (!path.endsWith("/")) {
				path += "/";
			}
			path += getVM();
			return tablegenerator.Generator(path, getOutputObject());
		} catch (Exception e) {
			return null;
		}

	}

	public boolean Validate() {
		return isValid();
	}
	
	public boolean isValid()
	{
		return this.isValid;
	}
	
	public void setValid(boolean isValid)
	{
		this.isValid = isValid;
	}
	
	public boolean hasAdditionalData()
	{
		return false;
	}
	
	public String genAdditionalData(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters)
	{
		return null;
	}


}
