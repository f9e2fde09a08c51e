package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.connection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.odbc.ui.dialogs.LocaleString;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractWizardPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.WizardPageEvent;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source.DataSourcePage;
import com.qualara.pev.driver.ws.SearchHelper;
import com.qualara.pev.driver.ws.SecurityHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Connection page for dialog wizard.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n© Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class ConnectionPage
extends AbstractWizardPage {
    private static final Logger LOGGER = Logger.getLogger(ConnectionPage.class);
   
	/** The serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * ConnectionPage constructor
     * @param configDialog owning wizard dialog
     * @param connectionParameters initial connection parameters
     */
    public ConnectionPage(final ConfigWizardDialog configDialog, final ConnectionParameters connectionParameters) {
        super(configDialog);
        LOGGER.debug("ConnectionPage");

        // Set page layout
        setLayout(new GridBagLayout());

        // Setup connect check box
        setGrid(0, 0, 3, 1, GridBagConstraints.WEST);
        setGridInsets(16, 16);
        setGridWeight(1.0, 0);
        LocaleString.setCheckBoxLabel(m_connectCheckBox, J_Messages.getString("label.server.connection.option"));

        // Register connect action listener
        m_connectCheckBox.addActionListener(
            new ActionListener() {
                @Override
				public void actionPerformed(final ActionEvent event) {
                    String command = event.getActionCommand();
                    LOGGER.debug("Connection check box command: " + command);
                    LOGGER.debug("ActionListener - isSelected: " + m_connectCheckBox.isSelected());
                    if (m_connectCheckBox.isSelected()) {
                        try {
                        	getConfigDialog().setDialogBusyFlag(true);
                            // The provider list fetched here is discarded; the call only proves
                            // the server is reachable, and a failure unticks the box so the page
                            // never stays in connect mode against an unreachable server.
                            SecurityHelper.getSecurityProviders(
                                getConfigDialog().getDataSourcePage().getHost(),
                                Integer.valueOf(getConfigDialog().getDataSourcePage().getPort()),
                                getConfigDialog().getDataSourcePage().getContextRoot(),
                                getConfigDialog().getDataSourcePage().getSecureConnection());

                        } catch (PEV_Exception ex) {
                            m_connectCheckBox.setSelected(false);
                            JOptionPane.showMessageDialog(getConfigDialog().getDialog(),
                            	ex.getLocalizedMessage(),
                            	J_Messages.getString("dialog.title.connection.failed"), JOptionPane.ERROR_MESSAGE);
                        } finally {
                        	// Cleared in finally so the dialog leaves the busy state even when the
                        	// server call fails.
                        	getConfigDialog().setDialogBusyFlag(false);
                        }
                    }
                    // Runs for both ticking and unticking, so the provider combo and text fields
                    // follow the final checkbox state, including a rollback after failure.
                    refreshPage();

                    // Let parent know of the value change in connection page
                    callPageEventHandlers(WizardPageEvent.WizardPageEventTypeEnum.VALUE_CHANGED);
                }
            }
        );
        add(m_connectCheckBox);

        // Setup user label
        setGrid(0, 1, 1, 1, GridBagConstraints.WEST);
        setGridInsets(32, 7, 0, 0);
        setGridWeight(0, 0.0);
        m_userLabel.setLabelFor(m_userTextField);
        LocaleString.setLabel(m_userLabel, J_Messages.getString("label.user"));
        add(m_userLabel);

        // Setup user text field
        m_userTextField.setText(connectionParameters.getUser());
        setGrid(1, 1, 1, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        m_userTextField.addFocusListener(getPageFocusListener());
        m_userTextField.getDocument().addDocumentListener(getPageDocumentListener());
        // Starts disabled; refreshPage enables the field only when connecting and a valid provider
        // is selected.
        m_userTextField.setEnabled(false);
        add(m_userTextField);

        // Setup password label
        setGrid(0, 2, 1, 1, GridBagConstraints.WEST);
        setGridInsets(32, 7, 0, 0);
        setGridWeight(0, 0.0);
        m_passLabel.setLabelFor(m_passTextField);
        LocaleString.setLabel(m_passLabel, J_Messages.getString("label.password"));
        add(m_passLabel);

        // Setup password text field
        m_passTextField.setText(connectionParameters.getPassword());
        setGrid(1, 2, 1, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        m_passTextField.addFocusListener(getPageFocusListener());
        m_passTextField.getDocument().addDocumentListener(getPageDocumentListener());
        m_passTextField.setEnabled(false);
        add(m_passTextField);

        // Setup provider label
        setGrid(0, 3, 1, 1, GridBagConstraints.WEST);
        setGridInsets(32, 7, 0, 0);
        setGridWeight(0, 0.0);
        LocaleString.setLabel(m_providerLabel, J_Messages.getString("label.provider"));

        // Setup provider drop down
        m_providerCombo = new ProviderComboBox(configDialog, m_providerLabel);
        m_providerLabel.setLabelFor(m_providerCombo);
        add(m_providerLabel);

        // Setup provider default entry
        IdComboEntry defaultEntry = new IdComboEntry(connectionParameters.getProvider());
        m_providerCombo.addItem(defaultEntry);
        m_providerCombo.setSelectedItem(defaultEntry);
        LOGGER.debug("Provider default entry: " + defaultEntry);
        m_providerCombo.setEditable(false);
        setGrid(1, 3, 1, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        m_providerCombo.addActionListener(getPageActionListener());
        m_providerCombo.addItemListener(getItemChangeListener());
        m_providerCombo.getEditor().getEditorComponent().addFocusListener(getPageFocusListener());
        m_providerCombo.addDocumentListener(getPageDocumentListener());
        add(m_providerCombo);

        // Add a fake text field to eat the extra space 
        JTextField emptyRow = new JTextField();
        getConstraints().fill = GridBagConstraints.BOTH;
        setGrid(0, 4, 3, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        // Give a weight to y.
        setGridWeight(1.0, 1.0);
        emptyRow.setEnabled(false);
        emptyRow.setFocusable(false);
        emptyRow.setBorder(BorderFactory.createEmptyBorder());
        emptyRow.setBackground(getBackground());
        add(emptyRow);

        // Give connect check box the default focus
        setDefaultFocusItem(m_connectCheckBox);
    }


    /**
     * Method to determine if page next button should be enabled.
     * @return return flag to enable next button.
     */
    @Override
	public boolean isNextEnabled() {
        boolean returnValue = true;
        // Without a connection nothing is required, so Next stays enabled.
        if (getConnect()) {

            // Verify provider default entry
            returnValue = isValid(getProvider());

            // Check for valid user name
            if (returnValue) {
                returnValue = isValid(getUser());
            }

            // Check for valid password
            if (returnValue) {
                returnValue = isValid(getPassword());
            }
        }
        LOGGER.debug("isNextEnabled: " + returnValue);
        return returnValue;
    }


    /**
     * Method executed before leaving page (displaying next page).
     * @return continue with page navigation (false if connection validation fails)
     */
    @Override
    public boolean onNext() {
        boolean returnValue = true;
        if (m_connectCheckBox.isSelected()) {
            // Errors are shown here because a failed server check blocks navigation and the user
            // must see why.
            returnValue = validateConnection(true);
        }
        LOGGER.debug("Checking 'next' action: " + returnValue);
        return returnValue;
    }


    /**
     * Method executed before finishing wizard.
     * @return continue with finish (always true)
     */
    @Override
    public boolean onFinish() {
        LOGGER.debug("Checking 'finish' action");
        return true;
    }


//-------------- Connection page specific

    /**
     * Refresh page visual state based on run-time changes.
     */
    @Override
    public void refreshPage() {
        LOGGER.debug("Refreshing ConnectionPage");
        boolean isSelected = m_connectCheckBox.isSelected();
        LOGGER.debug("Refresh - isSelected: " + isSelected);

        // Update provider combo and text fields enabled state
        if (m_providerCombo.isEnabled() != isSelected) {
            m_providerCombo.setEnabled(isSelected);
        }
        IdComboEntry providerEntry = m_providerCombo.getSelectedItem();
        boolean providerValid = false;
        if (providerEntry != null) {
            providerValid = providerEntry.isValid();
        }
        LOGGER.debug("Refresh - providerValid: " + providerValid);
        // User and password are editable only while connecting and after a valid provider is
        // selected, so credentials always pair with a provider.
        boolean textFieldsEnabled = isSelected && providerValid;
        if (m_userTextField.isEnabled() != textFieldsEnabled) {
            m_userTextField.setEnabled(textFieldsEnabled);
        }
        if (m_passTextField.isEnabled() != textFieldsEnabled) {
            m_passTextField.setEnabled(textFieldsEnabled);
        }
    }


    /**
     * Get page current connection parameters.
     * @return page current connection parameters.
     */
    public ConnectionParameters getConnectionParameters() {
        return new ConnectionParameters(getProvider(), getDomain(), getUser(), getPassword());
    }


    /**
     * Get page current connection check box setting.
     * @return page current connection check box setting.
     */
    public boolean getConnect() {
        return m_connectCheckBox.isSelected();
    }


    /**
     * Get page current security provider setting.
     * @return page current security provider setting.
     */
    public String getProvider() {
        IdComboEntry entry = m_providerCombo.getSelectedItem();
        String unsafeString = null;
        if (entry != null) {
            unsafeString = entry.getIdentifier();
        }
        // A missing selection yields whatever safeObjectToString gives for null rather than null
        // itself, so callers can call length or compareTo.
        return PEV_Utils.safeObjectToString(unsafeString);
    }


    /**
     * Get page current security domain setting.
     * @return page current security domain setting.
     */
    public String getDomain() {
        // The domain is known only for providers loaded from the server; for the seeded default
        // entry the map may have no key and this returns null.
        return m_providerCombo.getDomainFromId(getProvider());
    }


    /**
     * Get page current user name setting.
     * @return page current user name setting.
     */
    public String getUser() {
        String cleanString = PEV_Utils.cleanString(m_userTextField.getText());
        return cleanString;
    }


    /**
     * Get page current password setting.
     * @return page current password setting.
     */
    public String getPassword() {
        // A new String is built from the char array returned by JPasswordField.
        return new String(m_passTextField.getPassword());
    }


   /**
     * Validate connection credentials against the server.
     * @param displayErrors flag indicating if errors should be displayed
     * @return connection validation result (true is validated)
     */
    private boolean validateConnection(final boolean displayErrors) {
        boolean returnValue = false;
        // Same rules as validateInput, so no server call is made with an empty user or password.
        if (m_connectCheckBox.isSelected()
        && isValid(getUser())
        && getPassword().length() > 0) {
            try {
                // Attempt to connect to server using current credentials
                DataSourcePage dataSourcePage = getConfigDialog().getDataSourcePage();

                SearchHelper search =
                    new SearchHelper(
                        dataSourcePage.getHost(),
                        Integer.valueOf(dataSourcePage.getPort()),
                        dataSourcePage.getContextRoot(),
                        dataSourcePage.getSecureConnection(),
                        getProvider(),
                        getDomain(),
                        getUser(),
                        getPassword(),
                        null,
                        null);
                // Call a web service method to verify the credentials
                search.getSearch().getVersion();
                returnValue = true;
            } catch (Exception e) {
                if (displayErrors) {
                    getConfigDialog().showError(J_Messages.getString("dialog.title.connection.failed"), e.getMessage());
                }
            }
        }
        return returnValue;
    }


    /**
     * Validate page data before launching any actions.
     * @param displayErrors flag indicating if errors should be displayed
     * @return data input flag (true is data is valid)
     */
    @Override
    public boolean validateInput(final boolean displayErrors) {
        boolean returnValue = true;
        LOGGER.debug("validateInput");

        // Only check credentials when connecting
        if (getConnect()) {

            // Check is user name is valid
            if (!isValid(getUser())) {
                returnValue = false;
                if (displayErrors) {
                    getConfigDialog().showError(J_Messages.getString("dialog.title.incomplete.credentials"), J_Messages.getString("missing.user.name"));
                }
                // Returns at the first problem so only one error dialog appears, user name before
                // password.
                return returnValue;
            }

            // Check if password is set
            if (getPassword().length() == 0) {
                returnValue = false;
                if (displayErrors) {
                    getConfigDialog().showError(J_Messages.getString("dialog.title.incomplete.credentials"), J_Messages.getString("missing.password"));
                }
                return returnValue;
            }
        }
        return returnValue;
    }


    //----------------- Attributes
    /** Connect check box. */
    private final JCheckBox m_connectCheckBox = new JCheckBox();
    /** Provider label. */
    private final JLabel m_providerLabel = new JLabel();
    /** Provider combo box. */
    private final ProviderComboBox m_providerCombo;
    /** User label. */
    private final JLabel m_userLabel = new JLabel();
    /** User text field. */
    private final JTextField m_userTextField = new JTextField();
    /** Password label. */
    private final JLabel m_passLabel = new JLabel();
    /** Password field. */
    private final JPasswordField m_passTextField = new JPasswordField();
}
