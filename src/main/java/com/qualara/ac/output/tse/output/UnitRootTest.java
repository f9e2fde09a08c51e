/*
 * Builds the table model for one series' unit root test and renders it through the supplied
 * TableGenerator. The model holds the test statistic, the p-value, an inverted conclusion flag and
 * the short series name. Validate walks the same getter chain and reports false when any link is
 * null, because getOutput has no null guards of its own and would throw.
 */
package com.qualara.ac.output.tse.output;

import com.qualara.ac.output.common.ExtractorBase;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.tse.input.TSEUnivariateContent;
import com.qualara.ac.output.tse.util.SeriesNameHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extract UnitRootTest block data from input json data
 *
 */
public class UnitRootTest implements ExtractorBase {

    private TSEOutput tseOutput;

    /**
     * Source of every value in the output map; it is read on each call, not cached.
     */
    TSEUnivariateContent seriesContent;  // univariate model json input data

    private String series;

    public UnitRootTest(TSEOutput tseOutput, String series, TSEUnivariateContent seriesContent) {
        this.tseOutput = tseOutput;
        this.series = series;
        this.seriesContent = seriesContent;
    }

    /**
     * Reads the unit root block three times, so that block must be non-null, and so must its
     * conclusion, since equals is called on it.
     */
    private Map<String, Object> getOutput() {
        Map<String, Object> output = new HashMap<String, Object>();
        output.put("Result", seriesContent.getUnitRootTest().getUrtTestStatistics());
        output.put("Significance", seriesContent.getUnitRootTest().getUrtPValue());
        output.put("Conclusion", (seriesContent.getUnitRootTest().getUrtConclusion().equals(1))?0:1);   // a conclusion of 1 is reported as 0, anything else as 1
        output.put("series", SeriesNameHandler.getOriginalShortName(series));
        return output;
    }

    @Override
    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        // The parameters argument is not used; the model depends only on the constructor
        // arguments.
        return tablegenerator.Generator(path, getOutput());
    }

    @Override
    public boolean Validate() {
        boolean result = false;
        try{
            seriesContent.getUnitRootTest().getUrtTestStatistics();
            // The result of equals is discarded; the call only dereferences the conclusion, so a
            // null conclusion throws here and Validate returns false.
            seriesContent.getUnitRootTest().getUrtConclusion().equals(0);
            result = true;
        } catch(NullPointerException e){
            result = false;
        }
        return result;
    }

}
