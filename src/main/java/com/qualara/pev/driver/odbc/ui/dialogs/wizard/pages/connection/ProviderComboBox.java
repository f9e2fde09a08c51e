package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.connection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractComboBox;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.ws.SecurityHelper;
import com.qualara.security.schema.ProviderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * Custom combo box list for retrieving Server providers to populate the provider list.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n© Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class ProviderComboBox
extends AbstractComboBox {
    private static final Logger LOGGER = Logger.getLogger(ProviderComboBox.class);
   
	/** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * ProviderComboBox constructor
     *
     * @param configDialog owning wizard dialog
     * @param label label associated with the combo box
     */
    public ProviderComboBox(final ConfigWizardDialog configDialog, final JLabel label) {
        super(configDialog, label);
    }


    /**
     * Get default entry ID.
     * @return entry ID
     */
    @Override
	protected String getDefaultEntryId() {
        // Identifier of the entry used when nothing else is chosen.
        return "Native";
    }


    /**
     * Get list of providers from server using current connection parameters.
     * @return entry list (never null)
     */
    @Override
	protected List<IdComboEntry> getEntryList() {
        LOGGER.debug("Gettting entry list");
        List<IdComboEntry> returnList = new ArrayList<IdComboEntry>();
        // Without a connection no server call is made and the list is empty, leaving the domain
        // map as it was.
        if (getConfigDialog().getConnectionPage().getConnect()) {
            try {

                // Reset domain map
                m_idToDomainMap.clear();

                // Retrieve security providers
                List<ProviderInfo> providerInfos =
                    SecurityHelper.getSecurityProviders(
                        getConfigDialog().getDataSourcePage().getHost(),
                        Integer.valueOf(getConfigDialog().getDataSourcePage().getPort()),
                        getConfigDialog().getDataSourcePage().getContextRoot(),
                        getConfigDialog().getDataSourcePage().getSecureConnection());

                // Create entry for each provider and retrieve domain
                for (ProviderInfo providerInfo : providerInfos) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(providerInfo.getProviderName());
                    // Label is "name (domain)" when a domain exists, e.g. "LDAP (corp)", otherwise
                    // just the name.
                    if (providerInfo.getProviderDomain() != null) {
                        stringBuilder.append(" (");
                        stringBuilder.append(providerInfo.getProviderDomain());
                        stringBuilder.append(")");
                    }
                    String providerString = stringBuilder.toString();
                    LOGGER.debug("Adding security provider: " + providerString);

                    // Add provider ID entry
                    IdComboEntry comboEntry = new IdComboEntry(providerInfo.getProviderID(), providerString);

                    // Add provider ID to domain
                    m_idToDomainMap.put(providerInfo.getProviderID(), providerInfo.getProviderDomain());
                    returnList.add(comboEntry);
                }
            } catch (PEV_Exception ex) {
                LOGGER.error("Failed to retrieve security providers: " + ex);

            }
        }
        return returnList;
    }


    /**
     * Get domain for a specified security provider.
     * @param idString security provider ID
     * @return security provider domain, or null if not found
     */
    public String getDomainFromId(final String idString) {
        String returnString = m_idToDomainMap.get(idString);
        LOGGER.debug("Domain for providerID [" + idString + "] is [" + returnString + "]");
        return returnString;
    }


    //----------------- Attributes

    /** Map to store domain for specific security provider. */
    private final Map<String, String> m_idToDomainMap = new HashMap<String, String>();
}
