/*
 * Holds a StatXML model's training output: the parameter estimates, whose setter is annotated with
 * the xpath "ParameterEstimates", and a list of messages.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

/**
 * The training statistics of a StatXML model: its parameter estimates.
 */
public class TrainingSummary {
	private List<ParameterEstimate> parameterEstimates;

	public List<ParameterEstimate> getParameterEstimates() {
		return parameterEstimates;
	}

	@Path(xpath = "ParameterEstimates")
	public void setParameterEstimates(List<ParameterEstimate> parameterEstimates) {
		this.parameterEstimates = parameterEstimates;
	}

	/**
	 * BuildSettings scans this list and checks only the first printable of each message for the
	 * algorithm name.
	 */
	private List<Message> messageList;

	/** The model's build notifications. */
	public List<Message> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<Message> messageList) {
		this.messageList = messageList;
	}
}
