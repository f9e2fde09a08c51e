package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Fitness Information - Spatial Temporal Regression Output Component - Business logic.
 */
public abstract class ModelQualityBase extends StemOutputGenerateBase {
    public String copyright() {
        return "Copyright Example Corp. 2011";
    }

    public ModelQualityBase() {
        super();
    }
    /**
     * Format the Table
     * @param tablegenerator generator object    
     * @param templatePath path of the VM file without extend
     * @return formatted table string  
     */
    public String Generator(TableGenerator tablegenerator, String templatePath) {

        // Cell order is MSE, R-squared, adjusted R-squared, and the template relies on that order.
        List<Double> cells = new ArrayList<Double>();
        cells.add(mse);
        cells.add(rSquare);
        cells.add(adjRsquare);
        // The output map comes from the base class, so entries put by earlier calls remain visible
        // to the template.
        output.put("cells", cells);
        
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
        try {
  
            if(!Status().equals(ProcessStatus.process_status.success)){
                return false;
            }
            ProcessStatus.validatenull4class(this);

        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }
    /**
     * extract data from xml document
     */
    @Override
    public void Extract(Map<ParametersType, Object> parementers) {
        StatXML statXML;
        try {
            
            //Get the values of Fitness Information.
            statXML = (StatXML)parementers.get(ParametersType.STATXML);
            // All three statistics come from the model with ID "0"; if it or its diagnostics are
            // missing the handler records the failure.
            mse = statXML.getPMMLModelByID("0").getModelDiagnostics().getStatistic(StatisticName.MSE);
            rSquare = statXML.getPMMLModelByID("0").getModelDiagnostics().getStatistic(StatisticName.RSquare);
            adjRsquare = statXML.getPMMLModelByID("0").getModelDiagnostics().getStatistic(StatisticName.AdjRSquare);
        }catch (NullPointerException e) {
            // The exception's own message is passed as the element name, which may be null.
            StatusReset_Extract_Failed(e.getLocalizedMessage(), OutputMessages.PMML_Element_Missing, log);
        }
    }

    //--------------------------------------------------------------------------------------------------
    //private fields
    
    private static final Logger log = Logger.getLogger(ModelQualityBase.class);
    
    private Double mse;
    private Double rSquare;
    private Double adjRsquare;
}
