/*
 * Fills a combo box with every server document of the application-view mime type, using the base
 * class's search flow. The search runs whenever the wizard is connected; no other page fields are
 * needed. setInitialValue turns a stored value into the selection page's application-view entry.
 * It resolves the value through the server when connected and otherwise uses the value as it
 * stands.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.ws.SearchHelper;
import com.qualara.search.schema.QueryItem;
import com.qualara.search.schema.Structured;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * AvSearchComboBox will perform a search of the server looking
 * for documents of mimetype==AV which it will use to populate a combo-box.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n" +
		"© Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class AvSearchComboBox extends AbstractSearchComboBox {

	private static final Logger LOGGER = Logger.getLogger(AbstractSearchComboBox.class);
	private static final long serialVersionUID = 1L;

    public AvSearchComboBox(ConfigWizardDialog configDialog, JLabel label){
		super(configDialog, label);
		LOGGER.debug("AvSearchComboBox");
	}

        @Override
        protected Structured getQueryItems(){
            LOGGER.debug("getQueryItems");
            Structured structCriteria = new Structured();
            // The only criterion is the mime type, so every application view on the server that
            // the search returns is listed.
            QueryItem qItem = createQueryItem(SEARCH_KEY_MIME, "application/x-vnd.spss-application-view");
            structCriteria.addQueryItem(qItem);
            return structCriteria;
        }
	
	@Override
	protected final boolean hasRequiredSearchFields(){
		boolean returnValue = isConnected(); 
		LOGGER.debug("hasRequiredSearchFields: " + returnValue);
		return returnValue;
	}

        @Override
        protected void setInitialValue(String value){
            LOGGER.debug("setInitialValue");
            IdComboEntry initEntry = null;
            if(isConnected()){
                String id = getConfigDialog().getSelectionPage().getAppViewId();
                String mime = "application/x-vnd.spss-application-view";
                SearchHelper.ObjLocator loc = locateObject(value, id, mime);
                initEntry = new IdComboEntry(loc.getId(), loc.getPath());
            } else {
                LOGGER.debug("Not connected - using value");
                initEntry = new IdComboEntry(value);
            }
            getConfigDialog().getSelectionPage().setAvEntry(initEntry);
        }

}
