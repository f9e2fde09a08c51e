/*
 * Records how a scale span's numeric range may grow to fit its elements: whether expansion is
 * allowed, which output dimension it serves, whether zero must be shown, and padding requests from
 * each RangeProvider. requirePadding stores each provider's pixel and percent padding and also
 * tracks the largest values seen. expandRange uses the per-provider values, while
 * needsExtraSpacing and addExtraPadding use the largest ones. expandRange returns its input
 * unchanged until setGeometry has been called; the other two read geometry.len directly.
 * finalizeRange pulls a rounded range back toward the data when it overshoots by more than a
 * quarter.
 */
package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.grammar.scale.transform.ScaleTransform;
import com.ibm.vis.engine.internal.grammar.units.Unit;

import java.util.HashMap;
import java.util.Map;

public final class ScaleFitInfo
{
    /**
     * When false, expandRange and finalizeRange return their input unchanged, and zeroRequired and
     * zeroDesirable are always false.
     */
    private final boolean expand;
    private final Integer dimension;
    private boolean elementNeedsZero;
    private double padPixels;
    private double padPercent;
    private ScaleGeometry geometry;
    
    /**
     * A repeated request from the same provider overwrites its entries here, but padPixels and
     * padPercent only ever grow.
     */
    private final Map<RangeProvider,Double> paddingPixels = new HashMap<RangeProvider,Double>();
    private final Map<RangeProvider,Double> paddingPercent = new HashMap<RangeProvider,Double>();
    
    public ScaleFitInfo(boolean expand, boolean elementNeedsZero, Integer dimension)
    {
        this.expand = expand;
        this.elementNeedsZero = elementNeedsZero;
        this.padPixels = 0.0;
        this.padPercent = 0.0;
        this.dimension = dimension;
    }
    
    public void requirePadding(RangeProvider target, double minPadding, double percentPadding)
    {
        padPixels = Math.max(padPixels, minPadding);
        padPercent = Math.max(padPercent, percentPadding);
        paddingPixels.put(target, minPadding);
        paddingPercent.put(target, percentPadding);
    }
    
    /**
     * For each provider, the provider's data range is unioned with rangeIn (and with zero when
     * required), and the shared transform is set to that range, so this call changes the
     * transform's state. The padding fraction padMax is then mapped back through the transform and
     * unioned into the result. padMax is clamped to [0.01, 0.2]: for example, 10 px at len 300
     * with 0.02 percent gives 10*1.5/300 + 0.02 = 0.07, while 100 px would give 0.52 and be capped
     * at 0.2.
     */
    public Range expandRange(Range rangeIn, Unit unit, boolean isSingleCategory, ScaleTransform transform)
    {
        if(expand && geometry != null && dimension != null)
        {
            Range rangeOut = rangeIn;
            for (RangeProvider key : paddingPixels.keySet())
            {
                Range keyRange = key.getDataRange(dimension, unit);
                Range unionAxisRange = keyRange.unionValue(rangeIn.getMin()).unionValue(rangeIn.getMax());
        		//	If the axis has only a single categorical value, no padding is required
                double padMin = 0.0;
                double padMax = 0.0;
        		if (!isSingleCategory) {
	                if(Double.isNaN(geometry.len))
	                    padMax = Math.min(0.2, Math.max(0.01, paddingPercent.get(key)));
	                else {
	                    padMax = Math.min(0.2, Math.max(0.01, paddingPixels.get(key) * 1.5 / geometry.len + paddingPercent.get(key)));
	                    padMin = padMax / geometry.len;
	                }
        		}
                Range domainPadded = new Range(padMin, 1-padMin);
                
                if(zeroRequired(unit) && transform.allowsZero()) {
                    unionAxisRange = unionAxisRange.unionValue(0.0);
                }
                transform.setRange(unionAxisRange);
                
                Range padded = domainPadded.expand(domainPadded.getRange()*padMax);
                rangeOut = rangeOut.unionValue(transform.transformFromZeroOne(padded.getMin()))
                                   .unionValue(transform.transformFromZeroOne(padded.getMax()));
            }

            double min = rangeOut.getMin();
            double max = rangeOut.getMax();

            // A NaN at either end makes both ends NaN, so a half-defined range is not returned.
            if(Double.isNaN(min)) {
            	max = Double.NaN;
            }
            if(Double.isNaN(max)) {
            	min = Double.NaN;
            }
            
            // The minimum is snapped to zero when it is positive and at most a quarter of the
            // maximum (for example, [10,100] gives 0.1, so the result is [0,100], while [60,100]
            // is kept), or when padding pushed it below zero although the data minimum was not
            // negative. Otherwise the maximum gets the mirrored test.
            if(zeroDesirable(unit) && transform.allowsZero()) {
            	if((rangeOut.getMin() > 0 && ((rangeOut.getMin()/rangeOut.getMax()) <= 0.25)) || (rangeOut.getMin() < 0 && (rangeIn.getMin() >= 0))) {
                    min = 0;
            	}else if((rangeOut.getMax() < 0 && ((rangeOut.getMax()/rangeOut.getMin()) <= 0.25)) || (rangeOut.getMax() > 0 && (rangeIn.getMax() <= 0))) {
            		max = 0;
            	}         	
            }

	        return new Range(min, max);
        }
        return rangeIn;
    }
    /**
     * Pads rangeIn on both ends by the largest pixel padding, measured as a fraction of rangeOut,
     * and applies the same zero snapping as expandRange. It reports whether either padded end
     * falls outside rangeOut.
     */
    public boolean needsExtraSpacing(Range rangeIn, Range rangeOut)
    {
        double padPixelsPercent = padPixels / geometry.len;
          
        double alphaZeroOne = rangeOut.toZeroOne(rangeIn.getMax())+padPixelsPercent;
        double betaZeroOne = rangeOut.toZeroOne(rangeIn.getMin())-padPixelsPercent; 
        
        double candidateOutAlpha = rangeOut.fromZeroOne(alphaZeroOne);
        double candidateOutBeta = rangeOut.fromZeroOne(betaZeroOne);
        
        if(candidateOutBeta > 0.0 && ((candidateOutBeta/candidateOutAlpha) <= 0.25) || (candidateOutBeta < 0 &&  (rangeIn.getMin() >= 0)) ) {
        	candidateOutBeta = 0.0;
        }
        
        if(candidateOutAlpha < 0 && ((candidateOutAlpha)/(candidateOutBeta) <= 0.25) || (candidateOutAlpha > 0 && rangeIn.getMax() <= 0)) {
        	candidateOutAlpha = 0.0;
        }
        
        boolean hasHighExtra = candidateOutAlpha > rangeOut.getMax();
        boolean hasLowExtra = candidateOutBeta < rangeOut.getMin();
        
        return hasHighExtra || hasLowExtra;
    }
    /**
     * The pad fraction is the pixel padding over the length plus the percent padding, or just the
     * percent when the length is NaN, and it is zero for a single category. For example, with len
     * 200, 10 px and 0.05 percent: min = 0.1, len' = 220, the top becomes 1.1*220/200 = 1.21 and
     * the bottom 1 - 1.21 = -0.21, both in the transform's zero-one space.
     */
    public Range addExtraPadding(boolean isSingleCategory, Range maxRange, ScaleTransform transform, Unit unit)
    {
		double min = 0;
    	if (!isSingleCategory) {
            if(Double.isNaN(geometry.len)) {
                min += padPercent;
            } else {
                min += padPixels / geometry.len + padPercent;
            }
    	}

        double len = geometry.len+padPixels+padPercent*geometry.len;
        Range unionAxisRange = maxRange;
        if(zeroRequired(unit) && transform.allowsZero()) {
        	unionAxisRange = maxRange.unionValue(0.0);
        }
        transform.setRange(unionAxisRange);
  
        double maxOfZeroOne = ((1+min)*len)/geometry.len;
        double minOfZeroOne = 1-maxOfZeroOne;
    
        double max = transform.transformFromZeroOne(maxOfZeroOne);
        double min1 = transform.transformFromZeroOne(minOfZeroOne);               
        
    	if(zeroDesirable(unit) && transform.allowsZero()) {
    		if((min1 > 0 && ((min1/max) <= 0.25)) || (min1 < 0 && (maxRange.getMin() >= 0))) {
    			min1 = 0;
    		}
    		if((max < 0 && ((max/min1) <= 0.25)) || (max > 0 && (maxRange.getMax() <= 0))) {
    			max = 0;
    		}	
    	}

        return new Range(min1,max);
    }

    void setGeometry(ScaleGeometry geometry)
    {
        this.geometry = geometry;
    }
    
    ScaleGeometry getGeometry()
    {
        return this.geometry;
    }
    
    /**
     * expand and dimension are final and geometry is not copied. putAll merges provider entries,
     * so entries for providers absent from fitInfo are kept.
     */
    void copyFrom(ScaleFitInfo fitInfo) 
    {
        this.padPercent = fitInfo.padPercent;
        this.padPixels = fitInfo.padPixels;
        this.paddingPercent.putAll(fitInfo.paddingPercent);
        this.paddingPixels.putAll(fitInfo.paddingPixels);
        this.elementNeedsZero = fitInfo.elementNeedsZero;
    }

    /**
     * rangeIn is the data range and rangeOut the rounded range; positions are measured through the
     * transform's current range. If the data maximum sits more than 25% of the rounded span below
     * the rounded maximum, the maximum is replaced by the transform's intermediate point, but only
     * if that point is still above the data maximum. The minimum is handled the same way.
     */
    Range finalizeRange(Range rangeIn, Range rangeOut, ScaleTransform transform)
    {
        if (!this.expand) {
            return rangeIn;
        }

        Range finalRange = rangeIn;
        
        if (this.expand) 
        {
            Range inputRangeZeroOne = new Range(transform.transformToZeroOne(rangeIn.getMin()), transform.transformToZeroOne(rangeIn.getMax()));
            Range outputRangeZeroOne = new Range(transform.transformToZeroOne(rangeOut.getMin()), transform.transformToZeroOne(rangeOut.getMax()));
            
            finalRange = rangeOut;
            double magnitude = (outputRangeZeroOne.getMax() - inputRangeZeroOne.getMax())/ outputRangeZeroOne.getRange();
            if(magnitude >0.25)
            { //maxThreshold
                double desiredMax = transform.getIntermediatePoint(rangeIn.getMax(), rangeOut.getMax());
                if(desiredMax > rangeIn.getMax())
                    finalRange = new Range(finalRange.getMin(), desiredMax); }
            magnitude = (inputRangeZeroOne.getMin() - outputRangeZeroOne.getMin())/ outputRangeZeroOne.getRange();
            if(magnitude >0.25)
            { //minThreshold
                double desiredMin = transform.getIntermediatePoint(rangeIn.getMin(), rangeOut.getMin());
                if(desiredMin < rangeIn.getMin())
                    finalRange = new Range(desiredMin, finalRange.getMax()); } }
        
        return finalRange;
    }
    
    boolean canExpand()
    {
        return this.expand;
    }

    /**
     * Stricter than zeroDesirable: zero is forced into the range only for the count unit or
     * elements that need zero, whereas zeroDesirable only lets a nearby bound snap to zero.
     */
    boolean zeroRequired(Unit unit)
    {
        return expand && unit.measure.zeroMeaningful && (elementNeedsZero || unit == Unit.COUNT);
    }
    
    boolean zeroDesirable(Unit unit)
    {
        return expand && unit.measure.zeroMeaningful;
    }

	public double getPadPixels() {
		return padPixels;
	}

	public double getPadPercent() {
		return padPercent;
	}


}
