/*
 * Holds the autoregressive part of a model read from XML: the maximum lag and the PCell entries
 * bound from PCell child elements.
 */
package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.List;

@Copyright
public class ARModel {
	private Integer maxARlag;
	private List<PCell> pCells;
	
	public void setMaxARlag(Integer maxARlag) {
		this.maxARlag = maxARlag;
	}
	
	public Integer getMaxARlag() {
		return this.maxARlag;
	}
	
	@Path(xpath = "PCell")
	public void setPCells(List<PCell> pCells) {
		this.pCells = pCells;
	}
	
	public List<PCell> getPcells() {
		return this.pCells;
	}
	
	/**
	 * Linear scan that returns the first cell whose parameter name equals the argument exactly
	 * (compareTo returns 0), or null if none matches; pCells must already be set.
	 */
	public PCell getPcell(String parameterName) {
		for(PCell pCell: this.pCells) {
			if(0 == pCell.getParameterName().compareTo(parameterName))
				return pCell;
		}
		return null;
	}
}
