/*
 * Reads the counts of excluded and included locations from the STEM PMML document in Extract,
 * keeps them in two fields that start at zero, and renders them with their total and percentage
 * shares through a .vm template in Generator. Generator returns null unless the process status is
 * still success, so Extract must run first without failing; valid adds a null-field check on top
 * of that status test.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Locations Summary
 * Stem Output Component - Business logic.
 */
public abstract class LocationsSummaryBase extends StemOutputGenerateBase
{
    public String copyright()
    {
        return "Copyright Example Corp. 2011";
    }

    public LocationsSummaryBase()
    {
        super();
    }
    /**
     * Format the output table
     * @param tablegenerator the table generator
     * @param templatePath the template path
     * @return the formatted table string.
     */
    public String Generator(TableGenerator tablegenerator, String templatePath)
    {
        if (Status() != ProcessStatus.process_status.success)
        {
            return null;
        }
        // The Integer counts widen to double here, so the percentages use floating-point division:
        // 5 excluded and 15 included give a total of 20.0, 25.0 percent excluded and 75.0 percent
        // included. With both counts zero the total is 0.0 and both percentages come out NaN
        // instead of throwing.
        double total = excluded + included;
        Double percentExcluded = (excluded / total)*100;
        Double percentIncluded = (included / total)*100;
        
        Map<String, Object> output = new HashMap<String, Object>();
        output.put("included", included);
        output.put("excluded", excluded);
        output.put("total", total);
        output.put("percentExcluded", percentExcluded);
        output.put("percentIncluded", percentIncluded);
        // The .vm suffix is appended here, so callers pass the template path without it; the map
        // keys above are the names the template reads.
        String ret = tablegenerator.Generator(templatePath+ ".vm", output);
        if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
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

            // A status other than success returns false without touching the status; only a
            // NullPointerException from the null-field check resets it to validate_failed.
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
     * extract data form xml document
     */
    @Override
    public void Extract(Map<ParametersType, Object> parementers)
    {
        STEMXML pmml;
        try{
            pmml = (STEMXML)parementers.get(ParametersType.PMML);
            // A missing element anywhere in either chain raises NullPointerException, which the
            // catch reports under the included-locations statistic name. If only the second read
            // fails, excluded already holds its new value while included keeps its previous one.
            excluded = pmml.getSpatialTemporalRegression().getTrainingInstances(). getStatistic("numOfExcludedLocations").getValue().intValue(); 
            included = pmml.getSpatialTemporalRegression().getTrainingInstances(). getStatistic("numOfIncludedLocations").getValue().intValue();

        }
        catch (NullPointerException e)
        {
            StatusReset_Extract_Failed("numOfIncludedLocations", OutputMessages.PMML_Element_Missing, log);
        }
    }
    //--------------------------------------------------------------------------------------------------
    //Private fields to format the table
    private static final Logger log = Logger.getLogger(LocationsSummaryBase.class);
    //Private fields extracted from xml document
    private Integer excluded = 0;
    private Integer included  = 0;

}
