/*
 * Builds the table model for the variance analysis of a series' irregular component and renders it
 * through the supplied TableGenerator. Each interval of time indexes becomes a "start - end"
 * label, looked up in the formatted time points held by tseOutput, and its inclusive length in
 * points. These go with the variance values, the large variance, the grand variance as text and
 * the short series name. Validate requires at least two intervals and a reachable large variance;
 * getOutput does no null checks of its own.
 */
package com.qualara.ac.output.tse.output;

import com.qualara.ac.output.common.ExtractorBase;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.tse.input.TSEUnivariateContent;
import com.qualara.ac.output.tse.util.SeriesNameHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extract VarianceAnalysis block data from input json data
 *
 */
public class VarianceAnalysis implements ExtractorBase {

    private TSEOutput tseOutput;

    TSEUnivariateContent seriesContent;

    private String series;

    public VarianceAnalysis(TSEOutput tseOutput, String series, TSEUnivariateContent seriesContent) {
        this.tseOutput = tseOutput;
        this.series = series;
        this.seriesContent = seriesContent;
    }

    /**
     * Each interval is read as an inclusive index pair, start at position 0 and end at position 1,
     * so [3, 7] gives 7 - 3 + 1 = 5 points. An interval with fewer than two entries throws.
     */
    private List<Integer> getNumberOfTimePoints(final List<List<Integer>> interval){
        List<Integer> result = new ArrayList<Integer>();
        for(List<Integer> singleInterval: interval){
            result.add((singleInterval.get(1) - singleInterval.get(0)) + 1);
        }
        return result;
    }

    private Map<String, Object> getOutput() {
        Map<String, Object> output = new HashMap<String, Object>();
        List<String> formattedTimePoint = new ArrayList<String>();
        for (List<Integer> point: this.seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getInterval()) {
            // Both indexes must be below the number of formatted time points. With 10 points, [2,
            // 9] gives a "start - end" label from entries 2 and 9, while [2, 10] gives "Unexpected
            // Time Index" and still adds one entry.
            if(point.get(0) < this.tseOutput.getFormattedTimePoint().size() && point.get(1) < this.tseOutput.getFormattedTimePoint().size()) {
                Object startDate = tseOutput.getFormattedTimePoint().get(point.get(0));
                Object endDate = tseOutput.getFormattedTimePoint().get(point.get(1));
                formattedTimePoint.add(startDate + " - " + endDate);
            }else{
                formattedTimePoint.add("Unexpected Time Index");
            }

        }
        // TimeInterval and NumberOfTimePoints are built from the same interval list, so their
        // entries line up by position.
        output.put("TimeInterval", formattedTimePoint);
        output.put("Variance",seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getVariance());
        output.put("NumberOfTimePoints", getNumberOfTimePoints(seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getInterval()));
        // The keys largeVaiance and grandVaiance are spelled as they stand; renaming them changes
        // the keys the template receives.
        output.put("largeVaiance", seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getLargeVaiance());

        Double grandVaiance = seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getGrandVaiance();
        // A null grand variance becomes the string NULL, so this key always holds a string and
        // never a number or null.
        if (grandVaiance == null){
            // special string output
            output.put("grandVaiance", new StringText("NULL").toString());
        } else {
            output.put("grandVaiance",  new NumericText(grandVaiance, 2).toString());
        }
        output.put("series", SeriesNameHandler.getOriginalShortName(series));
        return output;
    }

    @Override
    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        return tablegenerator.Generator(path, getOutput());
    }

    @Override
    public boolean Validate() {
        boolean result = false;
        try{
             // An empty list or a single interval returns false before any other check; a null
             // anywhere in the chain ends in the catch below.
             if (seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getInterval().size() <= 1){
                 return result;
             }
            // Called only to prove the chain down to the large variance can be reached; its value
            // is not checked.
            seriesContent.getAutomaticExploration().getIrregularDetail().getVariationAnalysis().getGroupAnalysis().getLargeVaiance();
            result = true;
        } catch(NullPointerException e){
            result = false;
        }
        return result;
    }

}
