/*
 * Fills a combo box with data-provider documents on the server, narrowed by three criteria: the
 * data-provider mime type, the environment chosen on the selection page, and a link to the chosen
 * application view. A search runs only when the wizard is connected and the selection page has a
 * valid application view and environment. The search therefore depends on the state of the other
 * selection controls. setInitialValue resolves a stored value through the server when connected
 * and otherwise uses it as it stands.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.ws.FileHelper;
import com.qualara.pev.driver.ws.SearchHelper;
import com.qualara.search.schema.QueryItem;
import com.qualara.search.schema.Structured;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

/**
 * DpdSearchComboBox will perform a search of the server looking
 * for documents of mimetype==DPD which it will use to populate a combo-box.
 *
 * This box can only be populated once an Application View and an
 * environment have been selected.  The search is restricted to dpd
 * documents of the selected environment that are linked to the
 * selected av.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n" +
		"© Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class DpdSearchComboBox extends AbstractSearchComboBox {

	private static final Logger LOGGER = Logger.getLogger(AbstractSearchComboBox.class);
	private static final long serialVersionUID = 1L;

    public DpdSearchComboBox(ConfigWizardDialog configDialog, JLabel label){
		super(configDialog, label);
		LOGGER.debug("DpdSearchComboBox");
	}

        @Override
        protected Structured getQueryItems(){
            LOGGER.debug("getQueryItems");
            Structured structCriteria = new Structured();
            QueryItem qItem = createQueryItem(SEARCH_KEY_MIME, "application/x-vnd.spss-data-provider");
            structCriteria.addQueryItem(qItem);
            // Reads the environment and app view id from the selection page at search time, so
            // those selections must be made before this box is filled.
            qItem = createQueryItem(SEARCH_KEY_ENV, getConfigDialog().getSelectionPage().getEnv());
            structCriteria.addQueryItem(qItem);
            // The app view id is turned into the URI form that the link field is matched against.
            String uri = FileHelper.generateSearchURI(getConfigDialog().getSelectionPage().getAppViewId());                
            qItem = createQueryItem(SEARCH_KEY_LINK, uri);
            structCriteria.addQueryItem(qItem);
            return structCriteria;
        }
	
	@Override
	protected final boolean hasRequiredSearchFields(){
		boolean returnValue = isConnected(); 
                SelectionPage page = getConfigDialog().getSelectionPage();
                if(returnValue) {
                    returnValue = isValid(page.getAppView());
                }
                if(returnValue) {
                    returnValue = isValid(page.getEnv());
                }
		LOGGER.debug("hasRequiredSearchFields: " + returnValue);
		return returnValue;
	}

        @Override
        protected void setInitialValue(String value){
            LOGGER.debug("setInitialValue");
            IdComboEntry initEntry = null;
            if(isConnected()){
                String id = getConfigDialog().getSelectionPage().getDpdId();
                String mime = "application/x-vnd.spss-data-provider";
                SearchHelper.ObjLocator loc = locateObject(value, id, mime);
                initEntry = new IdComboEntry(loc.getId(), loc.getPath());
            } else {
                LOGGER.debug("Not connected - using value");
                initEntry = new IdComboEntry(value);
            }
            getConfigDialog().getSelectionPage().setAvEntry(initEntry);
        }

}
