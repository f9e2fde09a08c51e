package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SpecException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class LogScaleSpan extends ContinuousScaleSpan
{
    /**
     * Creates a logarithmic continuous scale span.
     *
     * @param inputUnit
     *            the unit of this span
     */
    public LogScaleSpan(Unit inputUnit, Integer outputIdx, ScaleFitInfo fit, RAVEFormatter formatter, VisContext context,
            Range rangeOut, String transform, Number ticks, Number minorTicks, Range inputNumeric, Field inputField,
            boolean hasDeclaredUnit, boolean hasNumericDomainDeclared) {
        super(inputUnit, outputIdx, fit, formatter, context, rangeOut, transform, ticks, minorTicks,
                inputNumeric, inputField, hasDeclaredUnit, hasNumericDomainDeclared);

        // The spec range is checked after the superclass has stored it, so a non-positive spec min
        // or max fails construction with a SpecException.
        verifySpecRange(inputNumeric);
    }

    private static void verifySpecRange(Range rangeIn) throws SpecException
    {
        if(!isValidRange(rangeIn))
            throw new SpecException("The minimum and maximum value of a logarithmic span must be greater than 0.", ErrorCode.SPEC_INVALID_VALUE);
    }
	
    @Override
	protected void makeNumericSpanDetails(int preferredTicks, int maxTicks) {
		verifyInputNumDomain();
		Range initialRange = expandInitialRange(getInputNumDomain());
		
		Range tickRange = calculateTickRange(preferredTicks, maxTicks, initialRange);
		calculateTickDomain(tickRange);
		
		Range finalDesiredRange;
		// The order matters: the tick domain must be calculated before any branch reads the tick
		// unit or the nice range.
		if(centreSingleTick()) {
			finalDesiredRange = UnitConverter.convertRange(tickRange, this.getTicksUnit(), inputUnit);
	    } else if (fitInfo.canExpand()) {
	    	Range niceRange = this.ensureNiceRange();
	    	Range niceRangeInUnit = UnitConverter.convertRange(niceRange, this.getTicksUnit(), inputUnit);
	    	finalDesiredRange = fitInfo.finalizeRange(initialRange, niceRangeInUnit, this.scaleTransform);
	    } else { // use the data range precisely (e.g. explicit min/max)
	    	finalDesiredRange = this.getInputNumDomain();
	    }
		
		// The transform is given the final domain only after it is stored, so later mapping uses
		// the expanded range.
		this.setModifiedInputNumDomain(finalDesiredRange);
		this.scaleTransform.setRange(this.getModifiedInputNumDomain());
	}

    /**
     * Checks if the input data is valid for logarithmic function.
     */
    @Override
	protected void verifyInputNumDomain() throws EngineException {
		if (!isValidRange(this.getInputNumDomain())) {
			throw new EngineException("Data that is less than or equal to 0 can't be used with a logarithmic span.", ErrorCode.ENGINE_LOG_INVALID_DATA);
		}
	}

   /**
	 * Returns true is the given range is valid for logarithmic function. The range is
	 * valid if the max and the min of the range are greater that zero.
	 * 
	 * @param range
	 *            the input scale range
	 * @return true if given range is valid for logarithmic function, otherwise
	 *         false.
	 */
    private static boolean isValidRange(Range range) {

	    return !((range.getMin() <= 0 || range.getMax() <= 0)); 
    }
	
	 /**
	  * Returns the exponent of ten at or below (lower) or at or above the candidate; for 50 that
	  * is 1 when lower and 2 otherwise.
	  */
	 private static double getPowerOfTen(double candidate, boolean lower) {
		double power = lower ? Math.floor(Math.log(candidate)/Math.log(10)) : Math.ceil(Math.log(candidate)/Math.log(10));
        return power;  
    }
	
	/**
	 * Computes the distance between each of the ticks in the input range.
	 * 
	 * @param minDivisions
	 *            the min number of equal division between each tick.
	 * @param maxDivisions
	 *            the max number of equal division between each tick.
	 * @param range
	 *            the input scale range
	 * @return the distance between each of the ticks.
	 */
    @Override
	protected double calculateTickDelta(int minDivisions, int maxDivisions, Range range) {
		assert minDivisions != 0;
		assert maxDivisions != 0;
		
	    // The range min is rounded down and the max rounded up to whole decades, so for 5..500 the
	    // span is 0..3, three decades.
	    double baseTo = getPowerOfTen(range.getMin(), true); 
	    double baseFrom = getPowerOfTen(range.getMax(), false); 
	    
	    double incrTo = baseFrom - baseTo;
	    // When min and max round to the same exponent (only possible for exact powers of ten) the
	    // span would be zero decades and would give a zero tick delta.
	    if (incrTo == 0) { 
	    	incrTo = baseTo == 0 ? 1 : Math.abs(baseTo); // When min and max share the same power of ten, use the size of the lower power as the span.
	    }
	    
	    // Rounding up keeps the tick step a whole number of decades, at least 1; three decades
	    // over two divisions gives 2.
	    double tickDelta = Math.ceil(incrTo/minDivisions);
	       	    
	    // A fixed range cannot grow to fit the ticks, so the step is capped by the finer split
	    // from maxDivisions.
	    if (!fitInfo.canExpand()) {
	    	double maxTickDetla = Math.ceil(incrTo/maxDivisions);
	    	if (tickDelta > maxTickDetla) tickDelta = maxTickDetla;
	    }
	    return tickDelta;  
	}
       
	@Override
	protected Range makeRangeAbout(double single) {

		// Multiplying and dividing by the same factor keeps the range centred on the value in log
		// space and keeps both ends positive for a positive value.
		double pad = 0.999999;
		return new Range(single * pad, single / pad);
	}
	
	@Override
	public ContinuousScaleSpan makeCopyWithoutTickInfo() {
		// Tick count and output index are passed as null so the copy rebuilds its ticks; minor
		// divisions and the domain are kept.
		return new LogScaleSpan(this.inputUnit, null, this.fitInfo, this.specifiedFormatter, this.visContext, this.getOutRange(),
				this.transformMethod, null, this.minorDivisions, this.inputNumDomain, this.dataField,
				this.hasUnitDefinedInSpec, this.isNumDomainDefinedInSpec());
	}

	@Override
	public boolean areCompatible(ScaleSpan other) {
		if (this == other)
			return true;
		if (!(other instanceof LogScaleSpan))
			return false;
		LogScaleSpan otherInSpan = (LogScaleSpan) other;
		if (!this.inputUnit.equals(otherInSpan.inputUnit))
			return false;
        // Compatibility needs the same unit and an equal input domain, not just the same span
        // type.
        return inputNumDomain.equals(otherInSpan.inputNumDomain);
	}
}
