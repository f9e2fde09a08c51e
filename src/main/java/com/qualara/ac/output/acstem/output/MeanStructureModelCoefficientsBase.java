/*
 * Builds the mean-structure coefficient table: Extract finds the regressionCoefficients parameter
 * estimates of model "0" in the StatXML document and fills seven parallel lists, one entry per
 * model term, plus footnote lists for terms whose estimate is zero. Generator passes all of them
 * with the confidence level to a .vm template, returning null unless the status is success, and
 * valid checks the status and then the fields for null. Term labels are converted to template text
 * through the data model taken from the same parameter map.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.IndexGenerator;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Mean Model Coefficients table.
 * Stem Output Component - Business logic.
 */
public abstract class MeanStructureModelCoefficientsBase extends StemOutputGenerateBase{
    public  MeanStructureModelCoefficientsBase(){
        super();
    }
    /**
     * Format the Table
     * @param tablegenerator generator object    
     * @param templatePath path of the VM file without extend
     * @return formatted table string  
     */
    public String Generator(TableGenerator tablegenerator, String templatePath)
    {
        // Any earlier failure, such as a NullPointerException caught in Extract, leaves a
        // non-success status, and then no table is rendered.
        if (Status() != ProcessStatus.process_status.success)
        {
            return null;
        }
        Map<String, Object> output = new HashMap<String, Object>();
        output.put("modelTerms", modelTerms);
        output.put("cofficient", cofficient);
        output.put("stdError", stdError);
        output.put("t", t);
        output.put("sig", sig);
        output.put("lowerBound", lowerBound);
        output.put("upperBound", upperBound);
        output.put("confidenceLevel", confidenceLevel);
        output.put("footIndexs",footIndexs);  
        output.put("footValues",footValues);
        String ret = tablegenerator.Generator(templatePath+ ".vm", output);
        if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
        {
            log.debug(ret);
        }
        return ret;
    }
    
    /**
     * valid the output
     * @return true if success and data is not null. Otherwise, return false. 
     */
    public boolean valid() {
        boolean result = true;
        try
        {

            if (!Status().equals(ProcessStatus.process_status.success))
            {
                return false;
            }
            ProcessStatus.validatenull4class(this);


        }
        catch (NullPointerException e)
        {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }
    
    /**
     * extract data from xml document
     */
    @Override
    public void Extract(Map<ParametersType, Object> parementers)
    {
        StatXML statXml;
        DataModel datamodel;
        try{
            statXml  = (StatXML)parementers.get(ParametersType.STATXML);
            datamodel = (DataModel)parementers.get(ParametersType.DATAMODEL);   
            parameterEstimates = statXml.getPMMLModelByID("0").getTrainingSummary().getParameterEstimates();

            
            // Only the first estimate whose source is regressionCoefficients is used; when none
            // matches, the list stays null and the loop below throws NullPointerException, which
            // the catch turns into extract_failed.
            List<ParameterStats> parameterStatsList = null;
            for(ParameterEstimate parameterEstimate : parameterEstimates){
                if(parameterEstimate.getParameterSource().equals("regressionCoefficients")){
                    parameterStatsList = parameterEstimate.getParameterStatsList();
                    break;
                }
            }



            // The footnote lists are recreated on each Extract, but the coefficient lists are
            // field-initialized and only appended to, so a second Extract adds a second set of
            // rows after the first.
            footIndexs = new ArrayList<String>();
            footValues = new ArrayList<Integer>();
            
            for(ParameterStats parameterStats : parameterStatsList){
                modelTerms.add(VMTextHelper.convertToVMText(datamodel, 
                                                            parameterStats.getParamLabel()).toString());
                cofficient.add(parameterStats.getEstimate());
                // A zero estimate gets a footnote instead of statistics: footnote value 0, a cell
                // index built from the row position, and null in every other column, so all lists
                // keep one entry per term. For the third term, cofficient.size() - 1 is 2 and
                // cofficient.size() is 3.
                if(DataHelper.doubleValsEqual(parameterStats.getEstimate(), 0.0)) {
                    footValues.add(0);
                    footIndexs.add(IndexGenerator.getCellIndexString(0, cofficient.size() - 1, 6, cofficient.size()));
                    stdError.add(null);
                    t.add(null);
                    sig.add(null);
                    lowerBound.add(null);
                    upperBound.add(null);
                } else {
                    stdError.add(parameterStats.getStdError());
                    t.add(parameterStats.getTTest());
                    sig.add(parameterStats.getSig());
                    lowerBound.add(parameterStats.getConfIntervalLower());
                    upperBound.add(parameterStats.getConfIntervalUpper()); 
                }
            } 
            // The parameter string is parsed as a float and rounded to the nearest integer, so
            // "95.0" gives 95 and "97.5" gives 98; when the parameter is absent 95 is used. A
            // non-numeric value throws NumberFormatException, which the NullPointerException
            // handler does not catch.
            if(statXml.getParameterValue("confidenceLevel") != null){
                confidenceLevel =  Math.round(Float.parseFloat(statXml.getParameterValue("confidenceLevel")));
            }else{
                confidenceLevel = 95;
            }

        }
        catch (NullPointerException e)
        {
            // If the failure happens part way through the loop, the lists keep the rows already
            // added; the non-success status stops Generator from rendering them.
            StatusReset(ProcessStatus.process_status.extract_failed, e);
        }
    }

    //--------------------------------------------------------------------------------------------------
    //Private fields to format the table
    
    private static final Logger log = Logger.getLogger(MeanStructureModelCoefficientsBase.class);
    //Private fields extracted from xml document
    private List<String> modelTerms = new ArrayList<String>();
    /**
     * Index i of cofficient, stdError, t, sig, lowerBound and upperBound belongs to modelTerms
     * entry i.
     */
    private List<Double> cofficient  = new ArrayList<Double>();
    private List<Double> stdError  = new ArrayList<Double>();
    private List<Double> t  = new ArrayList<Double>();
    private List<Double> sig  = new ArrayList<Double>();
    private List<Double> lowerBound  = new ArrayList<Double>();
    private List<Double> upperBound  = new ArrayList<Double>();
    private List<ParameterEstimate> parameterEstimates;
    private Integer confidenceLevel;
    
    
    private ArrayList<String> footIndexs;
    private ArrayList<Integer> footValues;
}
