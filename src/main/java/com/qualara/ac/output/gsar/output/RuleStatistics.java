/*
 * Reads rule-set summary statistics from a StatXML document and renders them as a table. Extract
 * takes the diagnostics of the PMML model with ID "0". It stores the rule count, the
 * included-record count, and min, max, mean and standard deviation for five rule measures into
 * this object's fields. Validate and Extract's NullPointerException path record failures in the
 * shared ProcessStatus. Generator builds output only while Status() reports success. It flattens
 * the stored values into a cell list plus two footnotes and hands them to a TableGenerator.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.gsar.data.Statistics;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleStatistics implements Extractor {

    private static final Logger log = LoggerFactory
            .getLogger(RuleStatistics.class);

    /**
     * Min, max, mean and standard deviation of antecedent support; Generator reports these as
     * percentages.
     */
    private Statistics AntecedentSupport;

    private Statistics RuleSupport;

    private Statistics Confidence;

    private Statistics Lift;

    private Statistics Deployability;

    /**
     * Kept as a double because it is copied straight from a diagnostic statistic; Generator shows
     * it as the first footnote.
     */
    private double numberOfRules;

    /**
     * Filled from the diagnostic statistic named NWIncludedRecords and shown as the second
     * footnote.
     */
    private double NIncludedRecords;

    public Statistics getAntecedentSupport() {
        return AntecedentSupport;
    }

    public void setAntecedentSupport(Statistics antecedentSupport) {
        AntecedentSupport = antecedentSupport;
    }

    public Statistics getRuleSupport() {
        return RuleSupport;
    }

    public void setRuleSupport(Statistics ruleSupport) {
        RuleSupport = ruleSupport;
    }

    public Statistics getConfidence() {
        return Confidence;
    }

    public void setConfidence(Statistics confidence) {
        Confidence = confidence;
    }

    public Statistics getLift() {
        return Lift;
    }

    public void setLift(Statistics lift) {
        Lift = lift;
    }

    public Statistics getDeployability() {
        return Deployability;
    }

    public void setDeployability(Statistics deployability) {
        Deployability = deployability;
    }

    public double getNumberOfRules() {
        return numberOfRules;
    }

    public void setNumberOfRules(double numberOfRules) {
        this.numberOfRules = numberOfRules;
    }

    public double getNIncludedRecords() {
        return NIncludedRecords;
    }

    public void setNIncludedRecords(double nIncludedRecords) {
        NIncludedRecords = nIncludedRecords;

    }    
    
	@Override
	public void Extract(PMML pmml, StatXML statxml,
			Map<ParametersType, Object> parameters) {
		try {
		    // Only the model with ID "0" is read; if it or its diagnostics are absent, the next
		    // dereference throws NullPointerException and the first catch sets extract_failed.
		    PMMLModel gsarpmmlmodel = statxml.getPMMLModelByID("0");
	        ModelDiagnostics disgnostics = gsarpmmlmodel.getModelDiagnostics();
	        
	        setNumberOfRules(disgnostics.getStatistic(StatisticName.newValueOf("numberOfRules")));
	        setNIncludedRecords(disgnostics.getStatistic(StatisticName
	                .newValueOf("NWIncludedRecords")));
	
	        // This local shadows the field of the same name, so the value reaches the field only
	        // through the setter that ends this block; the four blocks below work the same way.
	        Statistics AntecedentSupport = new Statistics();
	        AntecedentSupport.setMin(disgnostics.getStatistic(StatisticName
	                .newValueOf("minAntecedentSupport")));
	        AntecedentSupport.setMax(disgnostics.getStatistic(StatisticName
	                .newValueOf("maxAntecedentSupport")));
	        AntecedentSupport.setMean(disgnostics.getStatistic(StatisticName
	                .newValueOf("meanAntecedentSupport")));
	        AntecedentSupport.setStdDev(disgnostics.getStatistic(StatisticName
	                .newValueOf("stdDevAntecedentSupport")));
	        setAntecedentSupport(AntecedentSupport);
	
	        Statistics RuleSupport = new Statistics();
	        RuleSupport.setMin(disgnostics.getStatistic(StatisticName
	                .newValueOf("minRuleSupport")));
	        RuleSupport.setMax(disgnostics.getStatistic(StatisticName
	                .newValueOf("maxRuleSupport")));
	        RuleSupport.setMean(disgnostics.getStatistic(StatisticName
	                .newValueOf("meanRuleSupport")));
	        RuleSupport.setStdDev(disgnostics.getStatistic(StatisticName
	                .newValueOf("stdDevRuleSupport")));
	        setRuleSupport(RuleSupport);
	
	        Statistics Confidence = new Statistics();
	        Confidence.setMin(disgnostics.getStatistic(StatisticName
	                .newValueOf("minConfidence")));
	        Confidence.setMax(disgnostics.getStatistic(StatisticName
	                .newValueOf("maxConfidence")));
	        Confidence.setMean(disgnostics.getStatistic(StatisticName
	                .newValueOf("meanConfidence")));
	        Confidence.setStdDev(disgnostics.getStatistic(StatisticName
	                .newValueOf("stdDevConfidence")));
	        setConfidence(Confidence);
	
	        Statistics Lift = new Statistics();
	        Lift.setMin(disgnostics.getStatistic(StatisticName.newValueOf("minLift")));
	        Lift.setMax(disgnostics.getStatistic(StatisticName.newValueOf("maxLift")));
	        Lift.setMean(disgnostics.getStatistic(StatisticName.newValueOf("meanLift")));
	        Lift.setStdDev(disgnostics.getStatistic(StatisticName
	                .newValueOf("stdDevLift")));
	        setLift(Lift);
	
	        Statistics Deployability = new Statistics();
	        Deployability.setMin(disgnostics.getStatistic(StatisticName
	                .newValueOf("minDeployability")));
	        Deployability.setMax(disgnostics.getStatistic(StatisticName
	                .newValueOf("maxDeployability")));
	        Deployability.setMean(disgnostics.getStatistic(StatisticName
	                .newValueOf("meanDeployability")));
	        Deployability.setStdDev(disgnostics.getStatistic(StatisticName
	                .newValueOf("stdDevDeployability")));
	        setDeployability(Deployability);
		} catch (NullPointerException e) {
	        // Extract statistics of rules Failed
			log.trace("Extract Rule Statistics Failed");
            // Recording extract_failed makes Generator return null instead of reading Statistics
            // fields that may still be null.
            StatusReset(process_status.extract_failed, e);	        
		} catch (Exception e) {
			// Any other exception is only logged: the status is left as it was, and fields set
			// before the failure keep their new values.
			log.debug("Extract Rule Statistics Failed", e);	
		}
	}

	public String Generator(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters) {   
		
		// Output is produced only in the success state, so after an extract_failed or
		// validate_failed reset the caller receives null.
		if (Status() != process_status.success){
			return null;
		}
				        
		Map<String, Object> output = new HashMap<String, Object>();
		
		// Twenty cells in four rows of five: min, then max, mean and std dev. Each row holds
		// antecedent support, confidence, rule support, lift and deployability in that order, so
		// index 7 is the rule support maximum. Every measure except lift is scaled to a
		// percentage: a confidence minimum of 0.25 becomes 25.0, while a lift of 1.8 stays 1.8.
		// Reordering these adds changes which cell each value lands in.
		List<Double> cells = new ArrayList<Double>();
		cells.add(AntecedentSupport.getMin() * 100);
		cells.add(Confidence.getMin() * 100);
		cells.add(RuleSupport.getMin() * 100);
		cells.add(Lift.getMin());
		cells.add(Deployability.getMin() * 100);

		cells.add(AntecedentSupport.getMax() * 100);
		cells.add(Confidence.getMax() * 100);
		cells.add(RuleSupport.getMax() * 100);
		cells.add(Lift.getMax());
		cells.add(Deployability.getMax() * 100);

		cells.add(AntecedentSupport.getMean() * 100);
		cells.add(Confidence.getMean() * 100);
		cells.add(RuleSupport.getMean() * 100);
		cells.add(Lift.getMean());
		cells.add(Deployability.getMean() * 100);

		cells.add(AntecedentSupport.getStdDev() * 100);
		cells.add(Confidence.getStdDev() * 100);
		cells.add(RuleSupport.getStdDev() * 100);
		cells.add(Lift.getStdDev());
		cells.add(Deployability.getStdDev() * 100);
		
		// The footnotes below turn the two counts into text through NumericText with a second
		// argument of 0.
		output.put("cells", cells);
		
		// set the number of rules in footnotes
		output.put("footnotes1", new NumericText(Double.valueOf(this.getNumberOfRules()), 0).toString());
		// set records used to extract rules in footnotes
		output.put("footnotes2", new NumericText(Double.valueOf(this.getNIncludedRecords()), 0).toString());
    
		// The table generator receives the template path together with the map keyed by cells,
		// footnotes1 and footnotes2, and its result is returned as is.
		return tablegenerator.Generator(path, output);
		
	}
	
	@Override
    public boolean Validate() {
        
        boolean result = true;
        
        try { 
            // A NullPointerException from the check on this object turns into validate_failed and
            // a false result; otherwise the result stays true and the status is untouched.
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(process_status.validate_failed, e);
            result = false;
        }

        return result;

    }    

    /**
     * The single status shared by Extract, Validate and Generator; it decides whether Generator
     * produces anything.
     */
    private ProcessStatus status = new ProcessStatus();

    public process_status Status() {
        return status.getstatus();
    }

    /**
     * Stores both the new status and the exception that caused it; Extract and Validate call this
     * on failure.
     */
    public void StatusReset(process_status status, Exception e) {
        this.status.setstatus(status, e);
    }
}
