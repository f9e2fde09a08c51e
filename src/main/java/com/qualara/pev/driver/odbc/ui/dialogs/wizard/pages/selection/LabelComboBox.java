/*
 * Supplies the drop-down entries for the version-label combo on the selection page by asking the
 * server for its label names. getEntryList is an override of the base combo class. It reads
 * connection settings from the wizard's data-source and connection pages, fetches the labels
 * through a SearchHelper and wraps each name as an IdComboEntry.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractComboBox;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.ws.SearchHelper;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

@Copyright("")
public class LabelComboBox extends AbstractComboBox
{
    private static final Logger LOGGER = Logger.getLogger(LabelComboBox.class);
    private static final long serialVersionUID = 1L;
    
    public LabelComboBox(ConfigWizardDialog configDialog, JLabel label) 
    {
        super (configDialog, label);
        LOGGER.debug("LabelComboBox");
    }
    
    @Override
    protected List<IdComboEntry> getEntryList()
    {
        LOGGER.debug("Gettting entry list");
        
        List<IdComboEntry> returnList = new ArrayList<IdComboEntry>();
        
        // When not connected, no server call is made and the method returns an empty list.
        if (isConnected())
        {
            try
            {
                // Host, port, context root and the secure flag come from the data-source page, and
                // provider, domain, user and password come from the connection page. The port text
                // is parsed with Integer.valueOf, so non-numeric text throws
                // NumberFormatException, which the catch below does not take.
                SearchHelper searchHelper = new SearchHelper(getConfigDialog().getDataSourcePage().getHost(), 
                        Integer.valueOf(getConfigDialog().getDataSourcePage().getPort()),
                        getConfigDialog().getDataSourcePage().getContextRoot(), 
                        getConfigDialog().getDataSourcePage().getSecureConnection(), 
                        getConfigDialog().getConnectionPage().getProvider(), 
                        getConfigDialog().getConnectionPage().getDomain(), 
                        getConfigDialog().getConnectionPage().getUser(), 
                        getConfigDialog().getConnectionPage().getPassword(), 
                        null, null);
                List<String> labelList = searchHelper.getLabels();

                for (String label : labelList)
                {
                    IdComboEntry newEntry = new IdComboEntry(label);
                    
                    returnList.add(newEntry);
                }
            }
            catch (PEV_Exception ex)
            {
                // A failed lookup is only logged at debug level, so the combo gets an empty list
                // rather than an error.
                LOGGER.debug("Error getting labels: " + ex);
            }
        }

        return returnList;
    }

}
