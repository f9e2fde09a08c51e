/*
 * Fills a combo box with the fixed set of environment names from PevEnvironmentType, with no
 * server call. Each entry is built from a value's string form, in the order that enumerate returns
 * them.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractComboBox;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.schema.types.PevEnvironmentType;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JLabel;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n" +
		"© Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class EnvComboBox extends AbstractComboBox {

	private static final Logger LOGGER = Logger.getLogger(EnvComboBox.class);
	private static final long serialVersionUID = 1L;

	public EnvComboBox(ConfigWizardDialog configDialog, JLabel label) {
		super(configDialog, label);
		LOGGER.debug("EnvComboBox");
	}

	@Override
	protected List<IdComboEntry> getEntryList() {
		
		LOGGER.debug("Gettting entry list");
		
		List<IdComboEntry> returnList = new ArrayList<IdComboEntry>();

		Enumeration<?> envTypes = PevEnvironmentType.enumerate();
		while(envTypes.hasMoreElements()){
			returnList.add(new IdComboEntry(envTypes.nextElement().toString()));
		}

		return returnList;
	}

}
