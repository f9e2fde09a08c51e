/*
 * Gives extractors a shared way to render themselves through a template: Generator appends the
 * subclass's template name to the directory path and renders getOutputObject, which defaults to
 * the extractor itself so the template reads its getters. A validity flag starts true and
 * subclasses clear it when extraction finds nothing; Validate reports it.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.TableGenerator;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class TCMExtractorBase implements Extractor2 {

	protected Logger log = LogManager.getLogger(TCMExtractorBase.class);
	private boolean isValid = true;

	/**
	 * Subclasses that render must override this; the default throws, which Generator catches and
	 * turns into a null result.
	 */
	protected String getVM() throws Exception {
		throw new Exception("Can't find the vm");
	}
	
	protected String getAdditionalVM() throws Exception {
		throw new Exception("Can't find the vm");
	}
	
	@Override
	public String getDescriptionKey() {
		// Example: a class named com.a.SeriesWithOutliers gives SeriesWithOutliers; with no dot,
		// lastIndexOf gives -1 and the whole name is kept.
		String name = getClass().getName(); 
		return name.substring(name.lastIndexOf(".")+1);
	}
	
	protected Object getOutputObject() {
		return this;
	}
	
	@Override
	public String Generator(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters) {
		try {
			// Ensures one separator, so out and out/ both become out/SeriesWithOutliers.vm.
			if (!path.endsWith("/")) {
				path += "/";
			}			
			path += getVM();
			return tablegenerator.Generator(path, getOutputObject());
		} catch (Exception e) {
			//TODO: add log
			return null;
		}
	}

	@Override
	public boolean Validate() {
		return isValid();
	}
	
	public boolean isValid() {
		return this.isValid;
	}
	
	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	// override this for additional javascript data
	@Override
	public String genAdditionalData(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		// do nothing
		return null;
	}

	// override this for additional data
	@Override
	public boolean hasAdditionalData() {
		// In default, has no additional data
		return false;
	}
	
}
