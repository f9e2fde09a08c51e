package com.qualara.ac.reencodefield.setting;

import com.qualara.ac.accode.ACMessageService;

import java.util.List;
import java.util.Map;

/**
 * Holds the values filled in by ParameterParser.parse. Every field stays null until its setter
 * runs. Setters store the given reference, so later changes to a list or map are visible here.
 */
public class Settings {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/** nominal field order setting */
	private List<String> containerNameList = null;

	/** field to be re-encoded */
	private List<String> reencodeFileNameList = null;

	/** ordinal field setting */
	private Map<String, List<String>> ordinalValValues = null;

	/** flag field setting */
	private Map<String, List<String>> flagValValues = null;

	/**
	 * ParameterParser never sets this, so it stays null unless a caller sets it.
	 */
	private ACMessageService messageService = null;

	/**
	 * @return the containerNameList
	 */
	public List<String> getContainerNameList() {
		return containerNameList;
	}

	/**
	 * @param containerNameList
	 *            the containerNameList to set
	 */
	public void setContainerNameList(List<String> containerNameList) {
		this.containerNameList = containerNameList;
	}

	/**
	 * @return the reencodeFileNameList
	 */
	public List<String> getReencodeFileNameList() {
		return reencodeFileNameList;
	}

	/**
	 * @param reencodeFileNameList
	 *            the reencodeFileNameList to set
	 */
	public void setReencodeFileNameList(List<String> reencodeFileNameList) {
		this.reencodeFileNameList = reencodeFileNameList;
	}

	/**
	 * @return the ordinalValValues
	 */
	public Map<String, List<String>> getOrdinalValValues() {
		return ordinalValValues;
	}

	/**
	 * @param ordinalValValues
	 *            the ordinalValValues to set
	 */
	public void setOrdinalValValues(Map<String, List<String>> ordinalValValues) {
		this.ordinalValValues = ordinalValValues;
	}

	/**
	 * @return the messageService
	 */
	public ACMessageService getMessageService() {
		return messageService;
	}

	/**
	 * @param messageService
	 *            the messageService to set
	 */
	public void setMessageService(ACMessageService messageService) {
		this.messageService = messageService;
	}

	/**
	 * @return the flagValValues
	 */
	public Map<String, List<String>> getFlagValValues() {
		return flagValValues;
	}

	/**
	 * @param flagValValues
	 *            the flagValValues to set
	 */
	public void setFlagValValues(Map<String, List<String>> flagValValues) {
		this.flagValValues = flagValValues;
	}
}
