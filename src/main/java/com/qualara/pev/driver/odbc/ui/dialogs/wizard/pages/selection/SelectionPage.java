/*
 * Lays out the wizard page where the user picks an application view, environment, data provider
 * and version label, each in a labelled combo box seeded from saved SelectionParameters. The
 * combos form a chain: environment depends on application view, data provider on both, and label
 * on all three. refreshPage walks them in that order, enabling and updating each one whose
 * dependencies are valid, and it makes the free-text combos editable only when not connected.
 * isNextEnabled and validateInput check the four values in the same order, getSelectionParameters
 * snapshots them, and checkLabel asks the server whether the chosen label exists on both selected
 * objects.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.odbc.ui.dialogs.LocaleString;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.ConfigWizardDialog;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractWizardPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.IdComboEntry;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.connection.ConnectionPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source.DataSourcePage;
import com.qualara.pev.driver.ws.ApplicationViewHelper;
import com.qualara.pev.driver.ws.DataProviderHelper;
import com.qualara.pev.driver.ws.FileHelper;
import com.qualara.pev.driver.ws.SearchHelper;
import com.qualara.repository.ContentRepository;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

@Copyright("")
public class SelectionPage extends AbstractWizardPage
{
 private static final Logger LOGGER = Logger.getLogger(SelectionPage.class);
 
    private static final long serialVersionUID = 1L;

    /**
     * Each row pairs a caption label with its combo: the combo receives the label in its
     * constructor, and the label points back to it through setLabelFor.
     */
    private final JLabel m_appViewLabel = new JLabel();    
    private final AvSearchComboBox m_avCombo;
    
    private final JLabel m_envLabel = new JLabel();
    private final EnvComboBox m_envCombo;
        
    private final JLabel m_dpdLabel = new JLabel();    
    private final DpdSearchComboBox m_dpdCombo;
    
    private final JLabel m_labelLabel = new JLabel();
    private final LabelComboBox m_labelCombo;

    public SelectionPage(ConfigWizardDialog configDialog, SelectionParameters selectionParameters) 
    {
        super(configDialog);
        LOGGER.debug("SelectionPage");

        setLayout(new GridBagLayout());
        
        // Row 0 caption sits in column 0, one cell wide, anchored west with no weight, so the
        // caption keeps its preferred width.
        setGrid(0, 0, 1, 1, GridBagConstraints.WEST);
        setGridInsets(16, 16);
        setGridWeight(0.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        LocaleString.setLabel(m_appViewLabel, J_Messages.getString("label.application.view"));
        m_avCombo = new AvSearchComboBox(configDialog, m_appViewLabel);
        m_appViewLabel.setLabelFor(m_avCombo);
        add(m_appViewLabel);
        
        // The saved name and identifier become the only entry and are selected, so the page shows
        // the stored value before any server list is loaded. Editing is switched on afterwards,
        // and refreshPage may turn it off again when connected.
        IdComboEntry defaultAvEntry = new IdComboEntry(selectionParameters.getAppViewID(), selectionParameters.getAppView());
        m_avCombo.addItem(defaultAvEntry);
        m_avCombo.setSelectedItem(defaultAvEntry);
        m_avCombo.setEditable(true);
        
        // Combo cells start at column 1 and span two columns with horizontal weight 1.0, so the
        // combos absorb any extra dialog width.
        setGrid(1, 0, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 16, 16, 0);
        setGridWeight(1.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        // Selection changes, typed text and focus changes in the combo are routed to the page's
        // shared handlers.
        m_avCombo.addActionListener(getPageActionListener());
        m_avCombo.addDocumentListener(getPageDocumentListener());
        m_avCombo.getEditor().getEditorComponent().addFocusListener(getPageFocusListener());
        add(m_avCombo);

        setGrid(0, 1, 1, 1, GridBagConstraints.WEST);
        setGridInsets(16, 7, 0, 0);
        setGridWeight(0.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        LocaleString.setLabel(m_envLabel, J_Messages.getString("label.environment"));
        m_envCombo  = new EnvComboBox(configDialog, m_envLabel);
        m_envLabel.setLabelFor(m_envCombo);
        add(m_envLabel);
        
        // The environment combo is made non-editable here, and refreshPage never touches its
        // editable state. It is seeded with a name only, without an identifier.
        m_envCombo.setEditable(false);
        IdComboEntry defaultEnvEntry = new IdComboEntry(selectionParameters.getEnv());
        m_envCombo.addItem(defaultEnvEntry);
        m_envCombo.setSelectedItem(defaultEnvEntry);
        
        setGrid(1, 1, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        m_envCombo.addActionListener(getPageActionListener());
        m_envCombo.addDocumentListener(getPageDocumentListener());
        m_envCombo.getEditor().getEditorComponent().addFocusListener(getPageFocusListener());
        // Environment is registered as depending on the application view combo.
        m_envCombo.addDependency(m_avCombo);
        add(m_envCombo);

        setGrid(0, 2, 1, 1, GridBagConstraints.WEST);
        setGridInsets(16, 7, 0, 0);
        setGridWeight(0.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        LocaleString.setLabel(m_dpdLabel, J_Messages.getString("label.data.provider"));
        m_dpdCombo = new DpdSearchComboBox(configDialog, m_dpdLabel);   
        m_dpdLabel.setLabelFor(m_dpdCombo);
        add(m_dpdLabel);
        
        IdComboEntry defaultDpdEntry = new IdComboEntry(selectionParameters.getDpdID(), selectionParameters.getDpd());
        m_dpdCombo.addItem(defaultDpdEntry);
        m_dpdCombo.setSelectedItem(defaultDpdEntry);
        m_dpdCombo.setEditable(true);

        setGrid(1, 2, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        m_dpdCombo.addActionListener(getPageActionListener());
        m_dpdCombo.addDocumentListener(getPageDocumentListener());
        m_dpdCombo.getEditor().getEditorComponent().addFocusListener(getPageFocusListener());
        // The data provider depends on both the application view and the environment.
        m_dpdCombo.addDependency(m_avCombo);
        m_dpdCombo.addDependency(m_envCombo);
        add(m_dpdCombo);

        setGrid(0, 3, 1, 1, GridBagConstraints.WEST);
        setGridInsets(16, 7, 0, 0);
        setGridWeight(0.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        LocaleString.setLabel(m_labelLabel, J_Messages.getString("label.version.label"));
        m_labelCombo = new LabelComboBox(configDialog, m_labelLabel);
        m_labelLabel.setLabelFor(m_labelCombo);        
        add(m_labelLabel);

        IdComboEntry defaultLabelEntry = new IdComboEntry(selectionParameters.getLabel());
        m_labelCombo.addItem(defaultLabelEntry);
        m_labelCombo.setSelectedItem(defaultLabelEntry);
        m_labelCombo.setEditable(true);

        setGrid(1, 3, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 0.0);
        getConstraints().fill = GridBagConstraints.HORIZONTAL;
        m_labelCombo.addActionListener(getPageActionListener());
        m_labelCombo.addDocumentListener(getPageDocumentListener());
        m_labelCombo.getEditor().getEditorComponent().addFocusListener(getPageFocusListener());
        // The label depends on all three combos above it, which makes it the last link of the
        // chain.
        m_labelCombo.addDependency(m_avCombo);
        m_labelCombo.addDependency(m_envCombo);
        m_labelCombo.addDependency(m_dpdCombo);
        add(m_labelCombo);
        
        // A disabled, unfocusable, borderless text field in the page background colour fills row 4
        // with weight 1.0 in both directions. It takes the leftover space, so the four rows stay
        // packed at the top.
        JTextField emptyRow = new JTextField();
        getConstraints().fill = GridBagConstraints.BOTH;
        setGrid(0, 4, 2, 1, GridBagConstraints.CENTER);
        setGridInsets(0, 7, 16, 0);
        setGridWeight(1.0, 1.0);
        emptyRow.setEnabled(false);
        emptyRow.setFocusable(false);
        emptyRow.setBorder(BorderFactory.createEmptyBorder());
        emptyRow.setBackground(getBackground());
        add(emptyRow);
        
        // The application view combo is the first field, so it gets default focus.
        setDefaultFocusItem(m_avCombo);
    }
    
    @Override
    public boolean isNextEnabled()
    {
        // Checks the fields in order and stops at the first invalid one. For example, an invalid
        // environment returns false without data provider or label being checked.
        boolean returnValue = isValid(getAppView());
        
        if (returnValue)
        {
            returnValue = isValid(getEnv());
        }
        if (returnValue)
        {
            returnValue = isValid(getDpd());
        }
        if (returnValue)
        {
            returnValue = isValid(getLabel());
        }

        LOGGER.debug("isNextEnabled: " + returnValue);

        return returnValue;
    }
    
    @Override
    public boolean onNext()
    {
        LOGGER.debug("Checking 'next' action");
        
        // No checks are made here, so this method never blocks moving on.
        return true;
    }
    
    @Override
    public boolean onFinish()
    {
        LOGGER.debug("Checking 'finish' action");
        
        return true;
    }   
    
    @Override
    public void refreshPage()
    {
        LOGGER.debug("Refreshing SelectionPage");            

        //default is editable if not connected.  If connected allow users to select a value from a list of server values
        boolean connectedFlag = getConfigDialog().getConnectionPage().getConnect();
        // Connected users pick from server values, so the application view, data provider and
        // label combos accept typed text only while disconnected.
        boolean allowUserEdit = !connectedFlag;

        // setEditable is called only when the state actually differs.
        if (m_avCombo.isEditable() != allowUserEdit)
        {
            m_avCombo.setEditable(allowUserEdit);
        }
        if (m_dpdCombo.isEditable() != allowUserEdit)
        {
            m_dpdCombo.setEditable(allowUserEdit);
        }
        if (m_labelCombo.isEditable() != allowUserEdit)
        {
            m_labelCombo.setEditable(allowUserEdit);
        }
        
        //if all relevant fields are filled in enable the corresponding drop-down lists and
        //attempt to update the lists to pick up any value changed due to the previous page
        boolean avEnabledFlag = m_avCombo.dependenciesValid();
        // A combo whose dependencies are not valid is neither updated nor left enabled.
        if (avEnabledFlag)
        {
            LOGGER.debug("Updating avCombo dependencies");
            m_avCombo.updateDependencies();
        }
        if (m_avCombo.isEnabled() != avEnabledFlag)
        {
            LOGGER.debug("Setting avCombo enabled: " + avEnabledFlag);
            m_avCombo.setEnabled(avEnabledFlag);
        }
        
        // Combos are handled in dependency order, application view first and label last. Each
        // combo is checked only after the combos it depends on have been updated.
        boolean envEnabledFlag = m_envCombo.dependenciesValid();
        if (envEnabledFlag)
        {
            LOGGER.debug("Updating envCombo dependencies");
            m_envCombo.updateDependencies();
        }
        if (m_envCombo.isEnabled() != envEnabledFlag)
        {
            LOGGER.debug("Setting envCombo enabled: " + envEnabledFlag);
            m_envCombo.setEnabled(envEnabledFlag);
        }
        
        boolean dpdEnabledFlag = m_dpdCombo.dependenciesValid();
        if (dpdEnabledFlag)
        {
            LOGGER.debug("Updating dpdCombo dependencies");
            m_dpdCombo.updateDependencies();
        }        
        if (m_dpdCombo.isEnabled() != dpdEnabledFlag)
        {
            LOGGER.debug("Setting dpdCombo enabled: " + dpdEnabledFlag);
            m_dpdCombo.setEnabled(dpdEnabledFlag);        
        }
            
        boolean labelEnabledFlag = m_labelCombo.dependenciesValid();
        if (labelEnabledFlag)
        {
            LOGGER.debug("Updating labelCombo dependencies");
            m_labelCombo.updateDependencies();
        }        
        if (m_labelCombo.isEnabled() != labelEnabledFlag)
        {
            LOGGER.debug("Setting labelCombo enabled: " + labelEnabledFlag);
            m_labelCombo.setEnabled(labelEnabledFlag);        
        }
    }
    
    public SelectionParameters getSelectionParameters()
    {
        // Builds a new SelectionParameters from the current combo selections on each call, so
        // later edits on the page don't change an object already returned.
        return new SelectionParameters(getAppView(), getAppViewId(), getEnv(), getDpd(), getDpdId(), getLabel());
    }

    public String getAppView()
    {
    	// The name is the selected entry's string form, passed through safeObjectToString, which
    	// also receives a null selection as is.
    	return PEV_Utils.safeObjectToString(m_avCombo.getSelectedItem());
    }    
		
    public String getAppViewId()	
    {
    	// For a null selection, null is handed on to safeObjectToString instead of calling
    	// getIdentifier. getDpdId follows the same pattern.
    	IdComboEntry entry = m_avCombo.getSelectedItem();
    	String unsafeString = null;
        if (entry != null)
        {
            unsafeString = entry.getIdentifier();
        }
        return PEV_Utils.safeObjectToString(unsafeString);
    }
    
    public void setAvEntry(IdComboEntry entry)	
    {		
    	m_avCombo.setSelectedItem(entry);
	}
    
    public String getDpd()
    {
    	return PEV_Utils.safeObjectToString(m_dpdCombo.getSelectedItem());
    }
    
    public String getDpdId()	
    {
    	IdComboEntry entry = m_dpdCombo.getSelectedItem();
    	String unsafeString = null;
        if (entry != null)
        {
            unsafeString = entry.getIdentifier();
        }
        return PEV_Utils.safeObjectToString(unsafeString);
    }
    
    public void setDpdEntry(IdComboEntry entry)
    {		
    	m_dpdCombo.setSelectedItem(entry);
	}
    
    public String getEnv()
    {
    	return PEV_Utils.safeObjectToString(m_envCombo.getSelectedItem());
    }
    
    public void setEnv(String value)
    {
        LOGGER.debug("Setting AV: " + value);
        
        m_envCombo.setSelectedItem(value);
    }
    
    public String getLabel()
    {
    	return PEV_Utils.safeObjectToString(m_labelCombo.getSelectedItem());
    }	
    
    public void setLabel(String value)
    {
        m_labelCombo.setSelectedItem(value);
    }	
    
    public void setFocus()
    {
        m_avCombo.requestFocusInWindow();
    }
    
    @Override
    public boolean validateInput(boolean displayErrors)
    {
        LOGGER.debug("validateInput");

        // Fields are checked in the same order as in isNextEnabled, and only the first missing one
        // is reported, under the shared incomplete-DSN title. With displayErrors false, the method
        // returns the result without any dialog.
        if (!isValid(getAppView()))
        {
            if (displayErrors)
            {
                getConfigDialog().showError(J_Messages.getString("dialog.title.incomplete.dsn"), 
                        J_Messages.getString("missing.application.view"));
            }

            return false;
        }
        
        if (!isValid(getEnv()))
        {
            if (displayErrors)
            {
                getConfigDialog().showError(J_Messages.getString("dialog.title.incomplete.dsn"), 
                        J_Messages.getString("missing.environment"));
            }

            return false;
        }
        
        if (!isValid(getDpd()))
        {
            if (displayErrors)
            {
                getConfigDialog().showError(J_Messages.getString("dialog.title.incomplete.dsn"), 
                        J_Messages.getString("missing.data.provider"));
            }

            return false;
        }

        if (!isValid(getLabel()))
        {
            if (displayErrors)
            {
                getConfigDialog().showError(J_Messages.getString("dialog.title.incomplete.dsn"), 
                        J_Messages.getString("missing.version.label"));
            }

            return false;
        }
        
        return true;
    }
    
    public boolean checkLabel()
    {
        // Starts as true, so the check passes when not connected, and also when an unexpected
        // exception is caught before any dialog answer is stored.
        boolean returnValue = true;
        
        ConnectionPage connectionPage = getConfigDialog().getConnectionPage();
        if (connectionPage.getConnect())
        {
            try
            {
                // The busy flag is raised for the server calls and cleared in the finally block on
                // every path out of the try.
                setPageBusyFlag(true);

                DataSourcePage dataSourcePage = getConfigDialog().getDataSourcePage();

                // Connection settings come from the same pages as in LabelComboBox. A non-numeric
                // port throws NumberFormatException, which the outer catch logs.
                SearchHelper srchHlpr = new SearchHelper(dataSourcePage.getHost(), Integer.valueOf(dataSourcePage.getPort()),
                        dataSourcePage.getContextRoot(), getConfigDialog().getDataSourcePage().getSecureConnection(),
                        connectionPage.getProvider(), connectionPage.getDomain(), connectionPage.getUser(), connectionPage.getPassword(),
                        null, null);

                final ContentRepository content = srchHlpr.getContentRepository();
                
                // Both objects are located by their selected name and identifier, together with a
                // type string for each kind of object.
                final SearchHelper.ObjLocator dpdLoc = srchHlpr.locateObject(getDpd(), getDpdId(), "application/x-vnd.spss-data-provider");
                final SearchHelper.ObjLocator avLoc = srchHlpr.locateObject(getAppView(), getAppViewId(), "application/x-vnd.spss-application-view");
                
                // An empty id for either object means it was not located, and the user is asked
                // whether to continue.
                if (dpdLoc.getId().length() != 0 && avLoc.getId().length() != 0)
                {
                    try
                    {
                        String label = getLabel();
                        
                        // Each object is fetched at the selected label. A PEV_Exception from
                        // either fetch is treated as the label not being present on both objects.
                        final String dpdURI = FileHelper.generateSearchURI(dpdLoc.getId());
                        DataProviderHelper.getDataProvider(content, dpdURI, label, false);
                        
                        final String avURI = FileHelper.generateSearchURI(avLoc.getId());
                        ApplicationViewHelper.getApplicationView(content, avURI, label, false);
                    }
                    catch (PEV_Exception e)
                    {
                        String title = J_Messages.getString("dialog.title.missing.objects");
                        String text = J_Messages.getString("version.label.not.across.objects");
                        
                        // Only a Yes answer keeps returnValue true; No, or closing the dialog
                        // (CLOSED_OPTION), gives false.
                        int doit = JOptionPane.showConfirmDialog (this, text, title, JOptionPane.YES_NO_OPTION);
                        
                        returnValue = (doit == JOptionPane.YES_OPTION);
                    }
                }
                else
                {
                    String title = J_Messages.getString("dialog.title.missing.objects");
                    String text = J_Messages.getString("object.not.found");
                    
                    int doit = JOptionPane.showConfirmDialog (this, text, title, JOptionPane.YES_NO_OPTION);
                    
                    returnValue = (doit == JOptionPane.YES_OPTION);
                }
            }
            catch (Exception e)
            {
                // Other exceptions are only logged, and returnValue keeps its last value, which is
                // true unless a dialog answer was already stored.
                LOGGER.debug("Exception while checking label");
            }
            finally
            {
                setPageBusyFlag(false);
            }
        }
            
        return returnValue;
    }
}
