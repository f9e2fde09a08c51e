package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

import java.util.List;

/**
 * The data header is related to the MetaData domain. It contains the list of all the variables involved 
 * in a Tree Model and provides access to the target variable, predictors and all the misc variables that 
 * are optionally defined.
 *
 */
@Copyright
public interface IMetadata {

    /**
     * 
     * @return all of the variables
     */
    public List getVariables();
   
    /**
     * 
     * @return the target variable
     */
    public IVariable getTarget();
    
    /**
     * 
     * @return all of the predictors
     */
    public List getPredictors();
    
    /**
     * 
     * @return the frequency weight variable
     */
    public IVariable getFrequencyWeight();
    
    /**
     * 
     * @return the case weight variable
     */
    public IVariable getCaseWeight();
    
    /**
     * 
     * @return all of the predictors names
     */
    public String[] getAllPredictorsNames();
    
    /**
     * 
     * @return only the active predictors names
     */
    public String[] getActivePredictorsNames();
    
    /**
     * 
     * @param aName the variable name 
     * @return the variable object
     */
    public IVariable getVariableByName(String aName);
   
}
