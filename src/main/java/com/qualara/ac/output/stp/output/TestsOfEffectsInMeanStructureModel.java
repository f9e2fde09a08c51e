/*
 * Builds the tests-of-effects table for the mean structure model from the F tests in a StatXML
 * result. Extract first checks the notification for its message keys; if one is present it marks
 * extraction failed. Otherwise it walks the modelEffect entries of model "0" into five parallel
 * lists, with the model or corrected-model row first and intercept rows left out. Generator then
 * uses Validate, which needs a success status and at least one row. It renders either the lists or
 * a noEffects table, and returns null when there is no matching notification.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.data.vm.VariableText;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class TestsOfEffectsInMeanStructureModel implements Extractor2 {

    static private final Logger log = Logger.getLogger(TestsOfEffectsInMeanStructureModel.class);

    /**
     * The five lists are parallel: index i of each holds one row's source label, F statistic,
     * first df, second df and significance.
     */
    private ArrayList<String> sourceName;
    private ArrayList<Double> cellsF;
    private ArrayList<Integer> cellsDf1;
    private ArrayList<Integer> cellsDf2;
    private ArrayList<Double> cellsSig;

    private Notification notification;
    /**
     * Keys looked up in the notification; a hit makes Extract skip the table and Generator render
     * the noEffects variant.
     */
    private String[] MessageKeyList = {"AEQSP0009W"};

    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
        //check validation
        Map<String, Object> output = new HashMap<String, Object>();

        // Invalid output becomes a noEffects table only when the notification carries a listed
        // key. Otherwise, for example with an empty row list or a failed status and no such key,
        // the caller receives null.
        if (!Validate()) {
            if (Notification() != null && Notification().size() > 0) {
                output.put("noEffects", true);
                return tablegenerator.Generator(path, output);
            } else {
                return null;
            }

        } else {
            output.put("noEffects", false);
        }

        //put table value
        output.put("sourceName", sourceName);
        // The lists are passed unchanged, so the template reads each row by its shared index.
        output.put("cellsF", cellsF);
        output.put("cellsDf1", cellsDf1);
        output.put("cellsDf2", cellsDf2);
        output.put("cellsSig", cellsSig);
        String ret = "";
        // The path is used as given; unlike the other two extractors, no json_type suffix is
        // added.
        ret = tablegenerator.Generator(path, output);

        if (log.isDebugEnabled()) {
            log.debug(ret);
        }
        return ret;
    }

    public boolean Validate() {
        boolean result = true;
        try {
            if (this.Status() != ProcessStatus.process_status.success) {
                return false;
            }

            // An empty list means no modelEffect row survived. A null list, left when Extract
            // failed before allocating it, throws here and becomes validate_failed.
            if (sourceName.size() == 0) {
                return false;
            }

        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {

        try {
            // If no notification was supplied, Notification() returns null and the size call below
            // throws; the catch turns that into extract_failed.
            notification = (Notification) parameters.get(ParametersType.NOTIFICATE);

            if (Notification().size() > 0) {
                this.StatusReset(ProcessStatus.process_status.extract_failed, "");
            }else
            {
                StatXML statXml = (StatXML) parameters.get(ParametersType.STATXML);
					
                List<ModelTestStats> modelTestStats = statXml.getPMMLModelByID("0").getModelDiagnostics()
                        .getModelTestStatsList();

                // The status is set, but extraction continues and ends with empty lists, which
                // Validate later rejects.
                if (modelTestStats.size() <= 0) {
                    this.StatusReset(ProcessStatus.process_status.extract_failed, "");
                }
    
                sourceName = new ArrayList<String>();
                cellsF = new ArrayList<Double>();
                cellsDf1 = new ArrayList<Integer>();
                cellsDf2 = new ArrayList<Integer>();
                cellsSig = new ArrayList<Double>();
    
                // row 0 is reserved for the (corrected) model row and dropped if none is found
                sourceName.add("");
                // Placeholder values for the reserved model row, overwritten if a model entry is
                // found.
                cellsF.add(0.0);
                cellsDf1.add(0);
                cellsDf2.add(0);
                cellsSig.add(0.0);
    
                for (ModelTestStats stats : modelTestStats) {
                    if (stats.getDescription().equals("modelEffect")) {
                        // The match ignores case, so "MODEL" or "corrected model" also fill row 0,
                        // and a later match overwrites an earlier one.
                        if (stats.getTestID().compareToIgnoreCase("model") == 0 ||
                                stats.getTestID().compareToIgnoreCase("Corrected model") == 0) {
                            if (stats.getTestID().compareToIgnoreCase("model") == 0) {
                                sourceName.set(0, convertSourceName("Model"));
                            } else {
                                // The test ID "Corrected model" is given the label key
                                // "Corrected_Model" so that convertSourceName sends it to
                                // translation.
                                sourceName.set(0, convertSourceName("Corrected_Model"));
                            }
                            cellsF.set(0, stats.getFTestFStatistic());
                            cellsDf1.set(0, stats.getFTestDF1());
                            cellsDf2.set(0, stats.getFTestDF2());
                            // The significance is converted with doubleValue, while F and both dfs
                            // are stored as the getters return them.
                            cellsSig.set(0, stats.getFTestSig().doubleValue());
                        } else if (stats.getTestID().equals("Intercept")) {
                            continue;
                        } else {
                            // Other effects are appended in diagnostics order, so entries
                            // Intercept, A, Corrected model, A*B yield rows Corrected_Model, A,
                            // A*B.
                            sourceName.add(convertSourceName(stats.getTestID()));
                            cellsF.add(stats.getFTestFStatistic());
                            cellsDf1.add(stats.getFTestDF1());
                            cellsDf2.add(stats.getFTestDF2());
                            cellsSig.add(stats.getFTestSig().doubleValue());
                        }
                    }
                }
    
                // An empty label in row 0 means no model row was found, so the placeholder is
                // removed from all five lists to keep them aligned.
                if (sourceName.get(0).equals("")) {
                    sourceName.remove(0);
                    cellsF.remove(0);
                    cellsDf1.remove(0);
                    cellsDf2.remove(0);
                    cellsSig.remove(0);
                }    
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is caught, and the lists may be partly filled when it
            // occurs.
            this.StatusReset(ProcessStatus.process_status.extract_failed, e);

        }
    }

	/**
	 * Model labels go through the translation processor and are wrapped as StringText; every other
	 * source name is wrapped as VariableText for the template.
	 */
	private String convertSourceName(String name) {
		if (name.equals("Model") || name.equals("Corrected_Model")) {
			name = VMTextHelper.addTranslateProcessor(name);
			return new StringText(name).toString();
		}
		return new VariableText(name).toString();
	}

    public List<String> Notification() {
        // Null means Extract has not stored a notification object.
        if (null == notification) {
            return null;
        }
        // Delegates to the notification with MessageKeyList; both Extract and Generator treat a
        // non-empty result as the failure signal.
        return notification.getKeyList(MessageKeyList);
    }

    // Status
    private ProcessStatus status = new ProcessStatus();

    public ProcessStatus.process_status Status() {
        return this.status.getstatus();
    }

    public void StatusReset(ProcessStatus.process_status status, Exception e) {
        this.status.setstatus(status, e);
    }

    public void StatusReset(ProcessStatus.process_status status, String message) {
        this.status.setstatus(status, message);
    }
}
