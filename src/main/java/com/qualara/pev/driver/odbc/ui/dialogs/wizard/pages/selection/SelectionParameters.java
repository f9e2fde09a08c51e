/*
 * Holds the six selection values (application view name and id, environment, data provider name
 * and id, and version label) and orders two sets field by field. Values are stored as given and
 * passed through cleanString whenever they are read. Comparisons and callers therefore see the
 * cleaned form.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.configuration.J_Configuration;

@Copyright("")
public class SelectionParameters implements Comparable<SelectionParameters>
{
    private String m_appView;
    private String m_appViewID;
    private String m_env;
    private String m_dpd;
    private String m_dpdID;
    private String m_label;
    
    public SelectionParameters(J_Configuration configuration)
    {
        // Loads all six values from a saved configuration.
        m_appView = configuration.getApplicationView();
        m_appViewID = configuration.getAvID();
        m_env = configuration.getEnvironment();
        m_dpd = configuration.getDPD();
        m_dpdID = configuration.getDpdID();
        m_label = configuration.getVersionLabel();
    }
    
    public SelectionParameters(SelectionParameters copy)
    {
        // Copies through the getters, so the new object stores the cleaned values rather than the
        // source's raw fields.
        m_appView = copy.getAppView();
        m_appViewID = copy.getAppViewID();
        m_env = copy.getEnv();
        m_dpd = copy.getDpd();
        m_dpdID = copy.getDpdID();
        m_label = copy.getLabel();
    }
    
    public SelectionParameters(String appView, String appViewID, String env, String dpd, String dpdID, String label)
    {
        m_appView = appView;
        m_appViewID = appViewID;
        m_env = env;
        m_dpd = dpd;
        m_dpdID = dpdID;
        m_label = label;
    }

    @Override
    public int compareTo(SelectionParameters compare)
    {
        // Compares in a fixed order (application view, its id, environment, data provider, its id,
        // label) and returns the first nonzero String.compareTo result. For example, two sets that
        // differ only in label, "A" against "B", compare negative.
        int returnValue = getAppView().compareTo(compare.getAppView());
        
        if (returnValue == 0)
        {
            returnValue = getAppViewID().compareTo(compare.getAppViewID());
        } 
        if (returnValue == 0)
        {
            returnValue = getEnv().compareTo(compare.getEnv());
        } 
        if (returnValue == 0)
        {
            returnValue = getDpd().compareTo(compare.getDpd());
        } 
        if (returnValue == 0)
        {
            returnValue = getDpdID().compareTo(compare.getDpdID());
        } 
        if (returnValue == 0)
        {
            returnValue = getLabel().compareTo(compare.getLabel());
        } 

        return returnValue;
    }
    
    public String getAppView()
    {
        // Each of the six getters cleans its field on read.
        return PEV_Utils.cleanString(m_appView);
    }
    
    public String getAppViewID()
    {
        return PEV_Utils.cleanString(m_appViewID);
    }
    
    public String getEnv()
    {
        return PEV_Utils.cleanString(m_env);
    }
    
    public String getDpd()
    {
        return PEV_Utils.cleanString(m_dpd);
    }
    
    public String getDpdID()
    {
        return PEV_Utils.cleanString(m_dpdID);
    }
    
    public String getLabel()
    {
        return PEV_Utils.cleanString(m_label);
    }
    
    public void setAppView(String appView)
    {
        // Setters store the argument unchanged; cleaning happens only when the value is read back.
        m_appView = appView;
    }
    
    public void setAppViewID(String appViewID)
    {
        m_appViewID = appViewID;
    }
    
    public void setEnv(String env)
    {
        m_env = env;
    }
    
    public void setDpd(String dpd)
    {
        m_dpd = dpd;
    }
    
    public void setDpdID(String dpdID)
    {
        m_dpdID = dpdID;
    }
    
    public void setLabel(String label)
    {
        m_label = label;
    }
}
