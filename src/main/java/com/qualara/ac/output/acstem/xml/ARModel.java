/*
 * Holds a maximum lag value and a list of parameter cells filled from PCell elements, with lookup
 * of one cell by its parameter name.
 */
package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

public class ARModel {
	private Integer maxARlag;

	private List<PCell> pCells;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public void setMaxARlag(Integer maxARlag) {
		this.maxARlag = maxARlag;
	}

	public Integer getMaxARlag() {
		return maxARlag;
	}

	@Path(xpath = "PCell")
	public void setPCells(List<PCell> pCells) {
		this.pCells = pCells;
	}

	public List<PCell> getPcells() {
		return pCells;
	}

	/**
	 * Scans the cells in list order and returns the first whose parameter name compares equal to
	 * the argument, or null when none does.
	 */
	public PCell getPcell(String parameterName) {
		for (PCell pCell : pCells) {
			if (0 == pCell.getParameterName().compareTo(parameterName)) {
				return pCell;
			}
		}
		return null;
	}
}
