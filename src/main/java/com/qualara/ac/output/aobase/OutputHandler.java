/*
 * Defines the shared state and call order for turning a component's output containers into an
 * OutputDataObject. Subclasses supply parsing, field handling, object building and writing, and
 * handle() runs the first three in sequence.
 */
package com.qualara.ac.output.aobase;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * The parsing flow of output xml mainly have 3 steps. 
 * 1. parseXML(), parse the output xml 
 * 2. handleFields(), handle the properties parsed from xml
 * 3. buildAnalyticObject(), build the output data object.
 */

public abstract class OutputHandler {

	/**
	 * Each constructor sets only the arguments it takes, so acMessageService and inputData stay
	 * null under the constructors that omit them.
	 */
	protected List<ReadableContainer> containerList;
	protected OutputDataObject outputObject;
	protected ACMessageService acMessageService;
	protected RecordChannel inputData;

	protected OutputHandler(List<ReadableContainer> containerList) {
		this.containerList = containerList;
	}

	protected OutputHandler(List<ReadableContainer> containerList, ACMessageService msgService) {
		this.containerList = containerList;
		this.acMessageService = msgService;
	}

	protected OutputHandler(List<ReadableContainer> containerList, RecordChannel inputData, ACMessageService msgService) {
		this.containerList = containerList;
		this.acMessageService = msgService;
		this.inputData = inputData;
	}

	/**
	 * buildAnalyticObject runs last, after parsing and field handling, and getOutputObject returns
	 * null until handle has completed.
	 */
	public void handle() {
		parseXML();
		handleFields();
		outputObject = buildAnalyticObject();
	}

	abstract public void parseXML();

	abstract public void handleFields();

	abstract public OutputDataObject buildAnalyticObject();

	abstract public void writeOutput(OutputContainerWriter outWriter);

	public OutputDataObject getOutputObject() {
		return outputObject;
	}

	/**
	 * Decodes the stream as UTF-8 rather than the platform default charset.
	 */
	protected static Reader newReader(InputStream input) throws UnsupportedEncodingException {
		return new InputStreamReader(input, "UTF-8");
	}

}
