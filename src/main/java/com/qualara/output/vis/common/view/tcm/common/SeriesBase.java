/*
 * Base for chart series. It keeps a key, short and full names, an index and a validity flag, and
 * subclasses supply their own sig storage.
 */
package com.qualara.output.vis.common.view.tcm.common;

public abstract class SeriesBase {

	private String seriesKey;
	private String seriesName;
	private String seriesFullName;
	/**
	 * Stays null until setIndex is called.
	 */
	private Integer seriesIndex = null;
	private boolean isValid;

	public abstract Double getSig(Integer modelIndex);

	public abstract void addSig(Double sig);

	public SeriesBase() {
		// A series is valid from construction until setValid(false) is called.
		setValid(true);
	}

	public void setKey(String key) {
		this.seriesKey = key;
	}

	public String getKey() {
		return this.seriesKey;
	}

	public void setName(String name) {
		this.seriesName = name;
	}

	public String getName() {
		return this.seriesName;
	}

	public void setFullName(String fullName) {
		this.seriesFullName = fullName;
	}

	public String getFullName() {
		return this.seriesFullName;
	}

	public void setIndex(Integer index) {

		this.seriesIndex = index;
	}

	public Integer getIndex() {
		return this.seriesIndex;

	}
	public boolean getValid() {
		return this.isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}
}
