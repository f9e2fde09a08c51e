package com.qualara.ac.smartreports.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.smartreports.base.SRMessageService;
import com.qualara.ac.smartreports.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Field settings for the model (specification of target, predictors, etc.).
 * 
 */
public class FieldSettings
{
    /**
     * @return the copyright statement
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }

    
    /** Log object. */
    private static Logger log = Logger.getLogger(FieldSettings.class);

    /** Index of the variable to be used as a frequency weight. */
    protected int freWeightIndex = -1;

    /** Index of the variable to be used as the target. */
    protected int targetIndex = -1;

    /** List of indexes of input variables. */
    protected List<Integer> inputIndexList = null;

    /** Constructor */
    public FieldSettings()
    {
        inputIndexList = new ArrayList<Integer>();
    }


    /**
     * Get method for the variable to be used as a frequency weight.
     * 
     * @return Index of the variable to be used as a frequency weight.
     */
    public int getFreWeightIndex()
    {
        return freWeightIndex;
    }


    /**
     * Get method for the variable to be used as the target.
     * 
     * @return Index of the variable to be used as the target.
     */
    public int getTargetIndex()
    {
        return targetIndex;
    }


    /**
     * Get method for the list of indexes of input variables.
     * 
     * @return List of indexes of input variables.
     */
    public List<Integer> getInputIndexList()
    {
        return inputIndexList;
    }


    /**
     * Parse method for parsing input variable.
     * 
     * Parameter name: inputFieldList
     * 
     * @param aParameters
     *            Input parser.
     */
    public void parseAndValidateParameters(Parameters aParameters, final VarList aVarList)
    {

        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("parseUsedFieldIndexes");
        }

        // A Boolean is used here; it is unboxed when tested.
        Boolean hadContPredictors = false;
        try
        {
            ParamParser parser = ParamParser.getParser(aParameters);

            // Input fields...
            List<String> inputs = parser.getStringList("inputFieldList");
            // Calling this twice appends to inputIndexList again and can add duplicates.
            for (String inputName : inputs)
            {
                if (inputName != null && !inputName.isEmpty())
                {
                    int idx = aVarList.indexOf(inputName);
                    if (idx >= 0)
                    {
                        Boolean isCateg = aVarList.getVar(idx).isCategorical();
                        if (isCateg)
                        {
                            inputIndexList.add(Integer.valueOf(idx));
                            // The index is added before this check, so the list already holds it
                            // when the exception is thrown.
                            if (aVarList.getVar(idx).getEncoder().getNumOfCategories() <= 0)
                                throw new ACException(ACMessages.METADATA_ERROR, new Object[0]);                          
                        }
                        else
                        {
                            hadContPredictors = true;
                            if (log.isEnabledFor(Level.WARN))
                                log.warn("A continuous predictor " + inputName + " was specified. It is ignored.\n");
                        }                              
                    }
                    else
                    {
                        // Unknown names are only logged; they do not cause a failure.
                        if (log.isEnabledFor(Level.WARN))
                            log.warn("Predictor " + inputName + "not found in metadata.\n");
                    }
                }
            }

            if(inputIndexList.isEmpty())
            {
                if (log.isEnabledFor(Level.WARN))
                    log.warn("No categorical predictors found.\n");
                throw new ACException(Messages.SR_NoCatPredictors, new Object[0]); 
            }
            
            if(hadContPredictors)
            {
                SRMessageService.getIntance().sendWarningMessage(Messages.SR_ContinuousPredictor, new Object[0]);
            }

            //Target
            String targetName = parser.getString("targetField");
            if (targetName != null && !targetName.isEmpty())
            {
                this.targetIndex = aVarList.indexOf(targetName);
                // A target name not found in metadata logs a warning and fails validation.
                if (this.targetIndex < 0)
                {
                    if (log.isEnabledFor(Level.WARN))
                        log.warn("Target name " + targetName + " not found in metadata.\n");
                    throw new ACException(Messages.SR_NoTarget, new Object[0]);
                }
                else if (aVarList.getVar(this.targetIndex).isConstant())
                {
                    if (log.isEnabledFor(Level.WARN))
                        log.warn("The target variable is constant.\n");
                    throw new ACException(Messages.SR_ConstantTargetField, new Object[0]);
                }
            }
            else
            {
                if (log.isEnabledFor(Level.WARN))
                    log.warn("Target name not specified.\n");
                throw new ACException(Messages.SR_NoTarget, new Object[0]);

            }

            // Frequency weight field.
            String frqWgtName = parser.getString("frequencyWeightField");
            if (frqWgtName != null && !frqWgtName.isEmpty())
            {
                this.freWeightIndex = aVarList.indexOf(frqWgtName);
                if (this.freWeightIndex < 0)
                {
                    if (log.isEnabledFor(Level.WARN))
                        log.warn("Frequency weight variable name " + frqWgtName + " not found in metadata.\n");
                }
                else
                {
                    // The variable is looked up by name here, not by the index found above.
                    if ( aVarList.getVar(frqWgtName).isNumeric()==false) {
                        if (log.isEnabledFor(Level.WARN))
                            log.warn("Frequency weight variable " + frqWgtName + " is not numeric.\n");
                        throw new ACException(ACMessages.METADATA_FREQUENCY_WEIGHT_NOT_NUMERIC, new Object[0]);
                    }
                }
            }

        }
        catch (ACException ace)
        {
            // rethrow the exception as is
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("Parsing parameters failed\n" + ace);
            }
            throw ace;
        }
        catch (Exception anY)
        {
            if (log.isEnabledFor(Level.DEBUG))
            {
                log.debug("Parsing parameters failed\n" + anY);
            }
            throw new ACException(anY, ACMessages.SETTINGS_ERROR, new Object[] {});
        }

        return;
    }

}
