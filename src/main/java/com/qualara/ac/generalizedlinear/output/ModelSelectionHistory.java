package com.qualara.ac.generalizedlinear.output;

import com.qualara.ac.generalizedlinear.GLEModelType;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkSelHistory;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VarSelectHistory;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Model selection history,including stepwise variable selection history, and automatic distribution and link
 * function selection history.
 * 
 *
 */
public class ModelSelectionHistory
{
    /**
     * Get the copyright.
     * 
     * @return the copyright.
     */
    public String copyright()
    {
        return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
    }

    /** Logger */
    private static final Logger LOGGER = Logger.getLogger(ModelSelectionHistory.class);

    /** Model selection type. */
    protected GLEModelType type;

    /** model selection history record list, for variable selection, there should be only one record. */
    protected List<Object> history = new ArrayList<Object>();

    /**
     * The type fixes which history classes AddHistory expects and whether more than one record is
     * expected.
     */
    public ModelSelectionHistory(GLEModelType type)
    {
        this.type = type;
    }

    public GLEModelType getType()
    {
        return type;
    }
    
    /**
     * add history to collection. A history whose class does not coincide with this.type is logged as an error
     * but still added.
     * 
     * @param history
     * @return  False: this.type is not supported, nothing is added. True: others.
     */
    public boolean AddHistory(Object history)
    {

        // Type mismatches and repeated records are only logged, never rejected; only an unhandled
        // type stops the add.
        switch (type)
        {
            case MODEL_BUILD:
            case AUTO_DISTLINKFUNC_SELECTION:
                break;

            case VARIABLE_SELECTION:
            case TWOWAY_VARIABLESELECT:

                // A null history is not an instance of VarSelectHistory, so history.getClass()
                // below throws NullPointerException.
                if (!(history instanceof VarSelectHistory))
                {
                   LOGGER.error(String
                            .format(
                                            "ModelSelectionHistory:AddHistory():GLEModelType=%s, but history is an instance of %s", //$NON-NLS-1$
                                            type.toString(), history.getClass().getName()));
                }
                // Variable selection expects one record, but a second one is still appended after
                // the error is logged.
                if (this.history.size() > 0)
                {
                    LOGGER.error(String
                            .format(
                                            "ModelSelectionHistory:AddHistory():GLEModelType=%s, A history has been added already!",type.toString())); //$NON-NLS-1$
                }
                break;

            case DISTLINKFUNC_SELECTION:

            	// Same single-record rule as variable selection, for DistLinkSelHistory.
            	if (!(history instanceof DistLinkSelHistory))
                {
                   LOGGER.error(String
                            .format(
                                            "ModelSelectionHistory:AddHistory():GLEModelType=%s, but history is an instance of %s", //$NON-NLS-1$
                                            type.toString(), history.getClass().getName()));
                }
                if (this.history.size() > 0)
                {
                    LOGGER.error(String
                            .format(
                                            "ModelSelectionHistory:AddHistory():GLEModelType=%s, A record history is added already!",type.toString())); //$NON-NLS-1$
                }
                break;
            default:

                 LOGGER.error(String
                            .format("ModelSelectionHistory:AddHistory():wroing GLEModelType=%s", type.toString()));
                    return false;

        }
        // Reached for every handled type, including MODEL_BUILD and AUTO_DISTLINKFUNC_SELECTION,
        // which allow any number of records of any class.
        this.history.add(history);
        return true;
    }

    /**
     * Get all history records.
     * 
     * @return the history record list.
     */
    public List<Object> getHistory()
    {
        // Returns the live list, so changes made by callers bypass the AddHistory checks.
        return history;
    }
}
