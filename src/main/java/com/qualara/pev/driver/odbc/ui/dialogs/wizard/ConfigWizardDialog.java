/*
 * Builds the configuration wizard on top of the base wizard dialog: each page gets its own
 * parameter object built from the same shared configuration, and the pages are registered in a
 * fixed order. When the user presses Finish, the base dialog first calls every page's onFinish()
 * and then calls onDialogFinish() here. That method validates all pages, copies their values into
 * the configuration and raises the caller's result flag. The dialog closes with FINISH only when
 * it returns true.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.odbc.OdbcProperties;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.connection.ConnectionPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.connection.ConnectionParameters;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source.DataSourcePage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.data_source.DataSourceParameters;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.diagnostics.DiagnosticsPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.diagnostics.DiagnosticsParameters;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection.SelectionPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.selection.SelectionParameters;

import java.awt.Frame;
import java.awt.Point;

import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ConfigWizardDialog extends AbstractWizardDialog {
  
  // static attributes
  // ----------------------------------------------------------------------------------------------------------------
  
  private static final Logger LOGGER = Logger.getLogger(ConfigWizardDialog.class);
  
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1L;
  
  // instance attributes
  // ----------------------------------------------------------------------------------------------------------------
  
  private final J_Configuration m_configuration;
  
  private final DataSourcePage      m_dataSourcePage;
  private final DataSourceParameters  m_dataSourceParams;
  
  private final ConnectionPage      m_connectionPage;
  private final ConnectionParameters  m_connectionParams;
  
  private final SelectionPage       m_selectionPage; 
  private final SelectionParameters   m_selectionParameters;
  
  private final DiagnosticsPage     m_diagnosticsPage;
  private final DiagnosticsParameters   m_diagnosticsParameters; 
  
  /**
   * Caller-owned out-parameter: element 0 is cleared in the constructor and set to true only after
   * a successful finish. The array must have at least one element, or the constructor throws at
   * the first write.
   */
  private final boolean[]           m_useResult;
  
  // constructors
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Constructs the configuration wizard dialog with all of the pages, and their underlying parameter containers.
   * @param aFrame the parent component for this dialog.
   * @param configuration configuration instance.
   */
  public ConfigWizardDialog(Frame aFrame, String aTitle, J_Configuration configuration, boolean[] myUseResult) {
    // The base constructor creates the buttons and the card panel, so it must run before any
    // addPage() call.
    super(aFrame);
    
    LOGGER.debug("ConfigWizardDialog");
    
    // These setters forward to the internal JDialog, so the size and position apply to the window
    // that showModalDialog() later displays.
    this.setTitle(aTitle);
    this.setLocation(new Point(200,200));
    this.setSize(400,360);
    this.setResizable(false);
    
    m_configuration = configuration;
    m_useResult = myUseResult;
    m_useResult[0] = false;
    
    // addPage() numbers pages by insertion order, so data source is page 1, connection is 2,
    // selection is 3 and diagnostics, if added, is 4. Reordering these blocks changes Back/Next
    // navigation.
    m_dataSourceParams = new DataSourceParameters(configuration);
    m_dataSourcePage = new DataSourcePage(this, m_dataSourceParams);
    addPage(m_dataSourcePage);
    
    m_connectionParams = new ConnectionParameters(configuration);
    m_connectionPage = new ConnectionPage(this, m_connectionParams);
    addPage(m_connectionPage);
    
    m_selectionParameters = new SelectionParameters(configuration);
    m_selectionPage = new SelectionPage(this, m_selectionParameters);
    addPage(m_selectionPage);
    
    // The diagnostics page is always built, even when it is not added, because onDialogFinish()
    // and isDataEntryValid() read from it unconditionally.
    m_diagnosticsParameters = new DiagnosticsParameters(configuration);
    m_diagnosticsPage = new DiagnosticsPage(this, m_diagnosticsParameters);
    
    // When this check is false, the wizard has three pages and the diagnostics values still come
    // from the page's initial state.
    if (OdbcProperties.checkWizardDiagnosticPageEnabled())
      addPage(m_diagnosticsPage);
  }// end ConfigWizardDialog(Frame, String, J_Configuration, boolean[])

  // public interface methods
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * @return the data source page.
   */
  public final DataSourcePage getDataSourcePage() { return m_dataSourcePage; }
 
  /**
   * @return the connection page.
   */
  public final ConnectionPage getConnectionPage() { return m_connectionPage; }
  
  /**
   * @return the selection page.
   */
  public final SelectionPage getSelectionPage() { return m_selectionPage; } 
  
  /**
   * @return the diagnostics page.
   */
  public final DiagnosticsPage getDiagnosticsPage() { return m_diagnosticsPage; }
  
  // protected interface methods
  // ----------------------------------------------------------------------------------------------------------------

  @Override
  protected boolean onDialogFinish() {
    LOGGER.debug("finishAction");        
    // Validation runs before any setter, so a rejected finish leaves the configuration unchanged
    // and the dialog open.
    final boolean goodToExit = isDataEntryValid();
    
    if (goodToExit) {
      // persist all the data for the configuration
      m_configuration.setDSN(m_dataSourcePage.getDsn());
      m_configuration.setDescription(m_dataSourcePage.getDescription());
      m_configuration.setHost(m_dataSourcePage.getHost());
      m_configuration.setPort(m_dataSourcePage.getPort());
      m_configuration.setConextRoot(m_dataSourcePage.getContextRoot());
      // The toString() call needs a non-null value. A null would throw after the earlier setters
      // had already written, and the base dialog would log the error without closing.
      m_configuration.setSecureConnection(m_dataSourcePage.getSecureConnection().toString());
      m_configuration.setProvider(m_connectionPage.getProvider());
      m_configuration.setDomain(m_connectionPage.getDomain());
      m_configuration.setApplicationView(m_selectionPage.getAppView());
      m_configuration.setAvID(m_selectionPage.getAppViewId());
      m_configuration.setEnvironment(m_selectionPage.getEnv());
      m_configuration.setDPD(m_selectionPage.getDpd());
      m_configuration.setDpdID(m_selectionPage.getDpdId());
      m_configuration.setVersionLabel(m_selectionPage.getLabel());
      m_configuration.setTraceLevel(m_diagnosticsPage.getTraceLevel());
      m_configuration.setTraceLog(m_diagnosticsPage.getTraceLog());
      
      // Raised only after every value has been copied, so a true flag means the configuration
      // holds the full set of wizard values.
      m_useResult[0] = true;
    }
     
    // Returning false makes the base dialog skip close(FINISH), so the user stays on the current
    // page.
    return goodToExit;
  }// end onDialogFinish()
  
  // private interface methods
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Validates the data entry from all of the pages of the wizard, and reports to the callee whether or not
   *   the data is valid to close
   * @return whether or not the data entry within this dialog is valid to close or not.
   */
  private boolean isDataEntryValid() {
    LOGGER.debug("isDataEntryValid");
    
    // The && chain stops at the first failing check. For example, if connection validation fails,
    // selection, name, label and diagnostics checks are not run at all. Diagnostics are still
    // validated when that page was never added.
    return 
      m_connectionPage.validateInput(true) && 
      m_selectionPage.validateInput(true) &&
      m_dataSourcePage.checkName() && 
      m_selectionPage.checkLabel() &&
      m_diagnosticsPage.validateInput(true);
  }

}// end ConfigWizardDialog
