/*
 * Builds the wizard page where the user turns driver logging on or off and picks a log level and
 * log file. The constructor fills the controls once from a DiagnosticsParameters object, lays them
 * out in rows, and ticks the checkbox only if both stored values already pass isValid. After that,
 * the checkbox decides everything else: it enables or disables the other two controls, and it
 * switches the checks in isNextEnabled and validateInput on or off. Ticking the box also fills in
 * a default level and file name if those are missing.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.diagnostics;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.odbc.ui.dialogs.LocaleString;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractWizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n" +
		"© Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class DiagnosticsPage extends AbstractWizardPage {

	private static final Logger LOGGER = Logger.getLogger(DiagnosticsPage.class);
	
	/**
	 * Master switch for the page. Its state is read through getEnableTracing and tracingEnabled,
	 * which return the same value.
	 */
	private final JCheckBox m_enableTracingCheckBox = new JCheckBox();
	private final JLabel m_loggerLabel = new JLabel();
	private final JComboBox m_loggerCombo = new JComboBox<>();
	private final JLabel m_logFileLabel = new JLabel();
	private final JTextField m_logFileEdit = new JTextField();

	private static final long serialVersionUID = 1L;

	/**
	 * Reads the parameters only here; nothing on this page writes the edited values back to
	 * diagParams.
	 */
	public DiagnosticsPage(ConfigWizardDialog configDialog, DiagnosticsParameters diagParams) {
		super(configDialog);
		LOGGER.debug("DiagnosticsPage");

        String category = diagParams.getTraceLevel();
        String logFile = diagParams.getTraceLog();

		setLayout(new GridBagLayout());
		
		LocaleString.setCheckBoxLabel(m_enableTracingCheckBox, "&Enable Logging");
		// Only a user click (or doClick) reaches this listener, which makes enableLoggingAction
		// run whenever the user toggles the box.
		m_enableTracingCheckBox.addActionListener(new ActionListener() {
			@Override public void actionPerformed(ActionEvent e) {
				enableLoggingAction(e);
			}
		});
        setGrid(0, 0, 2, 1, GridBagConstraints.WEST);
        setGridInsets(16, 16);
        setGridWeight(0, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
		add(m_enableTracingCheckBox);

		LocaleString.setLabel(m_loggerLabel, "&Logger:");
        setGrid(0, 1, 1, 1, GridBagConstraints.WEST);
        setGridInsets(32, 7);
        setGridWeight(0, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
		add(m_loggerLabel);
		m_loggerLabel.setLabelFor(m_loggerCombo);

        // The combo is not editable, so only these five names can be chosen. The first item added
        // becomes the selection, so a stored level that is not in the list, such as WARN, leaves
        // ALL selected.
        m_loggerCombo.setEditable(false);
        m_loggerCombo.addItem("ALL");
        m_loggerCombo.addItem("DEBUG");
        m_loggerCombo.addItem("ERROR");
        m_loggerCombo.addItem("FATAL");
        m_loggerCombo.addItem("INFO");
        m_loggerCombo.setSelectedItem(category);
        setGrid(1, 1, 1, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
		add(m_loggerCombo);
        m_loggerCombo.getEditor().getEditorComponent().addFocusListener(getPageFocusListener());

		LocaleString.setLabel(m_logFileLabel, "&Log File:");
        setGrid(0, 2, 1, 1, GridBagConstraints.WEST);
        setGridInsets(32, 7);
        setGridWeight(0, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
		add(m_logFileLabel);
		m_logFileLabel.setLabelFor(m_logFileEdit);
		
		m_logFileEdit.setText(logFile);
        setGrid(1, 2, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
		add(m_logFileEdit);
        m_logFileEdit.addFocusListener(getPageFocusListener());		

		// Disabled, unfocusable, borderless filler that carries a weight of 1,1. It soaks up the
		// spare space so the real rows stay packed together rather than spreading across the page.
		JTextField emptyRow = new JTextField();
        getConstraints().fill = GridBagConstraints.BOTH;
        setGrid(0, 3, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(32, 7);
        setGridWeight(1, 1);
		emptyRow.setEnabled(false);
		emptyRow.setFocusable(false);
		emptyRow.setBorder(BorderFactory.createEmptyBorder());
		emptyRow.setBackground(getBackground());
		add(emptyRow);
		
		// setSelected does not fire the action listener, so the fields must be enabled or disabled
		// here by hand to match the initial tick state.
		boolean valid = isValidLogDefinition();
        m_enableTracingCheckBox.setSelected(valid);
        enableFields(valid);

	}

	@Override
	public boolean isNextEnabled() {
		// With logging off, the wizard can always move on. With logging on, the raw file text, the
		// raw level, and their cleaned forms from getTraceLevel and getTraceLog must all pass
		// isValid. The checks stop at the first one that fails.
		boolean returnValue = true;
		if (getEnableTracing()) {
			returnValue = isValid(getLogFile());
			if (returnValue) {
				returnValue = isValid(getLogLevel());
			}
			if (returnValue) {
				returnValue = isValid(getTraceLevel());
			}
			if (returnValue) {
				returnValue = isValid(getTraceLog());
			}
		}
		LOGGER.debug("isNextEnabled: " + returnValue);
		return returnValue;
	}

	@Override
	public boolean onNext() {
		LOGGER.debug("Checking 'next' action");
		return true;
	}
	
	@Override
	public boolean onFinish() {
		LOGGER.debug("Checking 'finish' action");
		return true;
	}

	@Override
	public void refreshPage() {
		LOGGER.debug("Refreshing DiagnosticsPage");
	}
        
	/**
	 * Unlike getLogLevel, this passes the selection through safeObjectToString, so a cleared
	 * selection goes through that helper instead of being cast.
	 */
	public String getTraceLevel() {
		return PEV_Utils.safeObjectToString(m_loggerCombo.getSelectedItem());
	}

	public String getTraceLog() {
		return PEV_Utils.cleanString(m_logFileEdit.getText());
	}

	public boolean getEnableTracing() {
		return m_enableTracingCheckBox.isSelected();
	}

	public void setFocus() {
		m_enableTracingCheckBox.requestFocusInWindow();
	}
        
        public boolean tracingEnabled(){
            return m_enableTracingCheckBox.isSelected();
        }
        
        public String getLogLevel(){
            return (String) m_loggerCombo.getSelectedItem();
        }
	
        public void setLogger(String value){
            m_loggerCombo.setSelectedItem(value);
        }
        
        public String getLogFile(){

            return m_logFileEdit.getText();
        }

        /**
         * Joins host name, underscore, the DSN from the data source page, and .log, then turns
         * every space into an underscore. For example, host "lab pc" and DSN "Sales DB" give
         * lab_pc_Sales_DB.log.
         */
        public String getDefaultLogFile(){
                StringBuilder defaultFile = new StringBuilder("");
                defaultFile.append(getComputerName()).append('_');
                defaultFile.append(getConfigDialog().getDataSourcePage().getDsn());
                defaultFile.append(".log");
                return defaultFile.toString().replaceAll(" ", "_");
            
        }

        /**
         * The file field is made both non-editable and disabled, so it can neither be typed in nor
         * take focus while logging is off.
         */
        private void enableFields(boolean enabled){
            m_loggerCombo.setEnabled(enabled);
            m_logFileEdit.setEditable(enabled);
            m_logFileEdit.setEnabled(enabled);
        }

        private boolean isValidLogDefinition(){
            return isValid(getLogLevel()) && isValid(getLogFile());
        }

        /**
         * Unticking only disables the fields and keeps whatever they hold. Ticking re-enables them
         * and fills in ALL and the default file name only where the current value fails isValid,
         * so valid entries the user already made are kept.
         */
        private void enableLoggingAction(ActionEvent e){
            enableFields(tracingEnabled());
            if(tracingEnabled()){
                if(!isValid(getLogLevel())){
                    setLogger("ALL");
                }
                if(!isValid(getLogFile())){
                    m_logFileEdit.setText(getDefaultLogFile());
                }
            }               
        }

        /**
         * Any failure to resolve the local host, not just an unknown-host error, falls back to the
         * literal name localhost.
         */
        public static String getComputerName(){
            try {
                return InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
                return "localhost";
            }
        }

	@Override
	public boolean validateInput(boolean displayErrors){
            boolean valid = true;
            if(tracingEnabled()){
                valid = isValidLogDefinition();
            }
            return valid;
	}
        
}
