package com.qualara.ac.output.acstem.container;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

/**
 * The names listed in props must match the getter and setter names below, since persistence goes
 * by property name.
 */
@Persistence(props = {"outField", "inField", "binCount",  "binWidth", "binStart", "binEnd" })
public class BinConfig {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}

	// Name of the field the bins are written to; inField names the field being binned.
	private String outField;
    private String inField;

    // binCount, binWidth, binStart and binEnd are stored independently; no setter derives or
    // checks one from the others.
    private int binCount;
    private double binWidth;
    private double binStart;
    private double binEnd;
    
    /**
     * @return the outField
     */
    public String getOutField() {
        return outField;
    }
    /**
     * @return the inField
     */
    public String getInField() {
        return inField;
    }
    /**
     * @return the binCount
     */
    public int getBinCount() {
        return binCount;
    }
    /**
     * @return the binWidth
     */
    public double getBinWidth() {
        return binWidth;
    }
    /**
     * @return the binStart
     */
    public double getBinStart() {
        return binStart;
    }
    /**
     * @return the binEnd
     */
    public double getBinEnd() {
        return binEnd;
    }
    /**
     * @param outField the outField to set
     */
    public void setOutField(String outField) {
        this.outField = outField;
    }
    /**
     * @param inField the inField to set
     */
    public void setInField(String inField) {
        this.inField = inField;
    }
    /**
     * @param binCount the binCount to set
     */
    public void setBinCount(int binCount) {
        this.binCount = binCount;
    }
    /**
     * @param binWidth the binWidth to set
     */
    public void setBinWidth(double binWidth) {
        this.binWidth = binWidth;
    }
    /**
     * @param binStart the binStart to set
     */
    public void setBinStart(double binStart) {
        this.binStart = binStart;
    }
    /**
     * @param binEnd the binEnd to set
     */
    public void setBinEnd(double binEnd) {
        this.binEnd = binEnd;
    }
    
    
   
}
