package com.qualara.pev.driver.odbc.ui.dialogs.wizard;

import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.AbstractWizardPage;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.WizardPageEvent;
import com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.WizardPageEventListener;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Wraps a JDialog rather than extending it. Listens to its own window events and buttons, and to
 * page events, to drive navigation through numbered pages shown in a CardLayout.
 */
abstract class AbstractWizardDialog extends WindowAdapter implements ActionListener, WizardPageEventListener {
  
  // static attributes
  // ----------------------------------------------------------------------------------------------------------------
  
  private static final Logger LOGGER = Logger.getLogger(AbstractWizardDialog.class);
  
  /**
   * Return code for a close through Finish that the subclass accepted.
   */
  private static final int FINISH = 0;
  
  /**
   * Return code for every other close; this is also the initial value.
   */
  private static final int CANCEL = 1;
  
  private static final String ACTION_BACK = "BackButtonAction";
  
  private static final String ACTION_BACK_TEXT = J_Messages.getString("button.text.back");
  
  private static final String ACTION_CANCEL = "CancelButtonAction";
  
  private static final String ACTION_CANCEL_TEXT = J_Messages.getString("button.text.cancel");
  
  private static final String ACTION_FINISH = "FinishButtonAction";
  
  private static final String ACTION_FINISH_TEXT = J_Messages.getString("button.text.finish");
  
  private static final String ACTION_NEXT = "NextButtonAction";
  
  private static final String ACTION_NEXT_TEXT = J_Messages.getString("button.text.next");
  
  // instance attributes
  // ----------------------------------------------------------------------------------------------------------------
  
  // struts the framework together
  private final JDialog m_internalDialog; 
  private final JPanel m_dialogBase;        
  // return status for indicating what caused the dialog to close./finish or cancel
  private int m_returnCode = CANCEL;           
  
  // buttons
  private final JButton m_backButton;       
  private final JButton m_nextButton;
  private final JButton m_cancelButton;
  private final JButton m_finishButton;
  
  private class PageNumber {
    public static final int FIRST_PAGE_NUMBER = 1;
    
    /**
     * Starts at 1, the number given to the first page added.
     */
    private int m_pageNumber = 1;
    
    public void setPageNumber(int pageNumber) { m_pageNumber = pageNumber; }
    
    public int getPageNumber() { return m_pageNumber; }
  }
  
  private final PageNumber m_currentPageNumber = new PageNumber();
  
  // pages
  private final JPanel m_cardPanel;     // wrapper panel for managing the pages
  private final CardLayout m_cardLayout;    // card layout manager
  private final Map<Integer, AbstractWizardPage> m_wizardPages = new HashMap<Integer, AbstractWizardPage>();
  
  // lock associated with busy flag
  private final Object m_busyLock = new Object();
  
  // busy flag counter
  private int m_dialogBusyCount = 0;
  
  // constructors
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Default construction for the wizard dialog,
   */
  public AbstractWizardDialog() {
    // Passes a null owner frame.
    this(null);
  }
  
  /**
   * Construction for the wizard dialog,
   * @param parent parent frame for this dialog.
   */
  public AbstractWizardDialog(Frame parent) {
    
    // initialize the dialog
    m_internalDialog = new JDialog(parent);
    m_internalDialog.getContentPane().setLayout(new BorderLayout());
    // This object listens to its own dialog, so windowOpened and windowClosing set up the first
    // page and the return code.
    m_internalDialog.addWindowListener(this);
    
    // set the base panel, start out with just the buttons and layout panel
    m_dialogBase = new JPanel();
    m_dialogBase.setLayout(new BorderLayout());
    
    final JPanel buttonPanel = new JPanel();
    final JSeparator separator = new JSeparator();
    
    final Box buttonBox = new Box(BoxLayout.X_AXIS);
    
    // set up the card layout for it
    m_cardPanel = new JPanel();
    m_cardPanel.setBorder(new EmptyBorder(new Insets(5, 10, 5, 10)));
    m_cardLayout = new CardLayout();
    m_cardPanel.setLayout(m_cardLayout);
    
    // set up the buttons
    m_backButton = new JButton();
    m_backButton.setText(ACTION_BACK_TEXT);
    m_backButton.setActionCommand(ACTION_BACK);
    m_backButton.addActionListener(this);
    
    m_nextButton = new JButton();
    m_nextButton.setText(ACTION_NEXT_TEXT);
    m_nextButton.setActionCommand(ACTION_NEXT);
    m_nextButton.addActionListener(this);
    
    m_finishButton = new JButton();
    m_finishButton.setText(ACTION_FINISH_TEXT);
    m_finishButton.setActionCommand(ACTION_FINISH);
    m_finishButton.addActionListener(this);
    
    m_cancelButton = new JButton();
    m_cancelButton.setText(ACTION_CANCEL_TEXT);
    m_cancelButton.setActionCommand(ACTION_CANCEL);
    m_cancelButton.addActionListener(this);
    
    // setup the button panel
    buttonPanel.setLayout(new BorderLayout());
    buttonPanel.add(separator, BorderLayout.NORTH);
    
    // setup the button box
    buttonBox.setBorder(new EmptyBorder(new Insets(5, 10, 5, 10)));
    
    buttonBox.add(m_backButton);
    buttonBox.add(Box.createHorizontalStrut(10));
    buttonBox.add(m_nextButton);
    buttonBox.add(Box.createHorizontalStrut(30));
    buttonBox.add(m_finishButton);
    buttonBox.add(Box.createHorizontalStrut(10));
    buttonBox.add(m_cancelButton);
    
    // lump the button box into the button panel
    buttonPanel.add(buttonBox, BorderLayout.EAST);
   
    // lump the button panel and the card panel into the base
    m_dialogBase.add(buttonPanel, BorderLayout.SOUTH);
    m_dialogBase.add(m_cardPanel, BorderLayout.CENTER);
    
    // lump the base into the dialog
    m_internalDialog.getContentPane().add(m_dialogBase);
    
    // force an update to buttons in the dialog base
    updateButtons();
  }// end AbstractWizardDialog()
  
  // public abstract methods
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Dialogs implementing this method should perform any functional logic required to accept the
   *   users data - then return whether or not the data for the dialog is acceptable, and the
   *   dialog is good to go out of scope, or not.
   * @return true if the dialog is valid to close, false otherwise.
   */
  protected abstract boolean onDialogFinish();
  
  // public methods
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Dispatches the button action commands to their handlers; errors are logged.
   */
  @Override
  public final void actionPerformed(ActionEvent event) {
    LOGGER.debug("actionPerformed - command: " + event.getActionCommand());
    
    // Any Throwable thrown by a button handler is caught and logged here, so a failing page leaves
    // the dialog open instead of propagating into the event dispatch thread.
    try {
      if (event.getActionCommand().equals(ACTION_BACK))
        backButtonPressed();
      
      else if (event.getActionCommand().equals(ACTION_NEXT))
        nextButtonPressed();
      
      else if (event.getActionCommand().equals(ACTION_FINISH))
        finishButtonPressed();
      
      else if (event.getActionCommand().equals(ACTION_CANCEL))
        cancelButtonPressed();
    }// end try
    
    catch (Throwable ex) {
      LOGGER.error("Error performing wizard dialog action: " + ex);
      
      for (StackTraceElement element : ex.getStackTrace())
        LOGGER.debug(element);
    }
    
  }// end actionPerformed(ActionEvent) 

  /**
   * Adds a page to the internal dialog, and sets the page number to the next in order of those
   *   added so far.  Also, lumps the added page into the page register of this class, and sets it up
   *   to listen for page events.
   * @param page page to be added to the dialog.
   */
  public final void addPage(AbstractWizardPage page) {
    // The map and the card panel are updated together under one lock, so the number given to a
    // page matches its position among the cards.
    synchronized (m_wizardPages) {
      // set the next number in order sequantially, increasing by 1 with each page
      int nextPageNumber = m_wizardPages.size() + 1;
      page.setPageNumber(nextPageNumber);
      
      // add the page into the registration maps
      m_wizardPages.put(nextPageNumber, page);
      
      // set the name of the page in the card layout
      m_cardPanel.add(page, page.getName());
    }// end synchronized (m_wizardPages) 
    
    // establish page event listener for page
    page.addPageEventListener(this);
    
    // post-add update of buttons
    updateButtons();
  }// end addPage(AbstractWizardPage)

  /**
   * @return whether or not any of the pages are in busy state (alters buttons)
   */
  public final boolean isDialogBusy() {
    // Read without taking m_busyLock.
    return m_dialogBusyCount > 0;
  }

  /**
   * Toggles the dialogs busy state to isBusy, updates the mouse cursor accordingly, and then
   *   updates the dialog buttons.  The cursor is only updated when the busy state actually
   *   changes.
   * @param isBusy new value of busy flag.
   */
  public final void setDialogBusyFlag(boolean isBusy) {
    LOGGER.debug("Wizard dialog busy: " + isBusy);
    
    // This is a counter rather than a flag, so overlapping busy periods from several pages nest.
    // The dialog stays busy until every BUSY_START has been matched by a BUSY_END. A surplus "not
    // busy" call is ignored, so the count never drops below zero.
    synchronized (m_busyLock) {
      boolean incomingBusy = isDialogBusy();
      
      if (isBusy)
        m_dialogBusyCount++;
      else {
        if (m_dialogBusyCount > 0)
          m_dialogBusyCount--;
      }
      
      // The cursor changes only on a 0-to-1 or 1-to-0 transition. Going from 1 to 2 busy periods
      // leaves the wait cursor as it is.
      if (incomingBusy != isDialogBusy()) {
        // update the mouse cursor
        if (isDialogBusy())
          m_internalDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        else
          m_internalDialog.setCursor(Cursor.getDefaultCursor());
      }// end if incomingBusy <> isDialogBusy()
    }// end synchronized (m_busyLock)
    
    // perform button update
    updateButtons();
  }// end setDialogBusyFlag(boolean)
  
  // private methods
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Sets the current page number to the page preceding the current one (if it exists)
   * Once the previous page is selected, the pages pageSelected() method is invoked, and things in
   *   the dialog get updated accordingly.
   */
  private void backButtonPressed() {
    LOGGER.debug("Back button pressed");
    
    // Holds the page-number lock across the lookup, the selection and the update.
    synchronized (m_currentPageNumber) {
      // get the previous page number
      Integer backPageNumber = m_currentPageNumber.getPageNumber() - 1;
      
      // if the page is registered, select it
      if (m_wizardPages.containsKey(backPageNumber)) {
        // execute the selected page
        AbstractWizardPage activePage = m_wizardPages.get(backPageNumber);
        // pageSelected() runs before the page number changes. If a page reacts by raising a
        // PAGE_SELECTED event, the resulting button update still sees the old number, and
        // updateButtons() below corrects this afterwards.
        activePage.pageSelected();
        
        // update the current page number
      m_currentPageNumber.setPageNumber(backPageNumber);
      }
      
      // force an update of buttons
      updateButtons();
    }// end synchronized (m_currentPageNumber)
  }// end backButtonPressed()
  
  /**
   * Sets the current page number to the next page (if it exits), and invokes the new pages
   *   pageSelected() method.
   * Once the next page is selected, the pages pageSelected() method is invoked, and things in
   *   the dialog get updated accordingly.
   */
  private void nextButtonPressed() {
    LOGGER.debug("Next button pressed");
    
    // Holds the page-number lock across the check, the selection and the update.
    synchronized (m_currentPageNumber) {
      // get the next page number
      Integer nextPageNumber = m_currentPageNumber.getPageNumber() + 1;
      
      // if the page is valid to continue
      AbstractWizardPage currentPage = m_wizardPages.get(m_currentPageNumber.getPageNumber());
      
      // onNext() is evaluated first, so the current page is consulted even on the last page, where
      // no following page exists and the current page number stays unchanged.
      if (currentPage.onNext() && m_wizardPages.containsKey(nextPageNumber)) {
        // execute the selected page
        AbstractWizardPage nextPage = m_wizardPages.get(nextPageNumber);
        nextPage.pageSelected();
        
        // update the current page number
      m_currentPageNumber.setPageNumber(nextPageNumber);
      }
      
      // force an update of buttons
      updateButtons();
    }// end synchronized (m_currentPageNumber)
  }// end nextButtonPressed()
  
  /**
   * Causes all of the registered pages within the dialog onFinish() method to be called, and
   *   if all return true validation edicts, causes the onDialogFinish() method to be called, and
   *   the dialog to close if that accepts the data.  If any of the pages onFinish() methods cause
   *   a false return, then the onDialogFinish() method will not be called, and the dialog will not close.
   */
  private void finishButtonPressed() {
    LOGGER.debug("Finish button pressed");
    
    // hold a flag for the dialog allowing finish
    boolean allowFinish = true;
    
    // gather up the pages for calling the onFinish() methods
    Set<Integer> keys = m_wizardPages.keySet();
    
    // move through the registered pages
    for (Integer key : keys) {
      // Every page's onFinish() runs even after one has returned false, so each page gets to act
      // on or report its own state before the dialog decides whether to close.
      if (!m_wizardPages.get(key).onFinish())
        allowFinish = false;
    }
    
    // run the onFinish() method for the dialog, and close it up if true
    if (allowFinish) {
      LOGGER.debug("Finish allowed - finishing");
      
      // run the method for closing the dialog, close with valid data (Finished)
      if (onDialogFinish())
        close(FINISH);
    }
  }// end finishButtonPressed()
  
  /**
   * Closes the dialog, with CANCEL enumerated type as the return code
   */
  private void cancelButtonPressed() {
    LOGGER.debug("Cancel button pressed");
    // Skips every page and dialog check and closes immediately.
    close(CANCEL);
  }// end cancelButtonPressed()
  
  /**
   * Determines whether or not any page other than the current page (and onward from it) is
   *   enabled or not.  If there is one disabled, then the finish button will be disable, and
   *   if all are enabled, then the finish button will be enabled.
   * @param startIndex current page index, values starting with 1 (see PageNumber.FIRST_PAGE_NUMBER)
   * @return whether or not all successive non-visible pages beyond the current are complete.
   */
  private boolean remainingPagesComplete(int startIndex) {
    LOGGER.debug("Checking remaining pages complete");
    int currentIndex = startIndex;
    boolean returnValue = true;
    
    // Walks forward from the given page while each page reports isNextEnabled(), stopping at the
    // first false or at the first unregistered number. With pages 1 to 4 and start 2, pages 2, 3
    // and 4 are checked; a start past the last page leaves the loop unentered and returns true.
    while (returnValue && m_wizardPages.containsKey(currentIndex)) {
      // set the enabled-ness of the return value with the next pages isNextEnabled()
      AbstractWizardPage currentPage = m_wizardPages.get(currentIndex);
      returnValue = currentPage.isNextEnabled();
      
      // ready the next page
      currentIndex++;
    }
    
    return returnValue;
  }// end remainingPagesComplete(int)
  
  /**
   * Updates the buttons that are exposed within the Wizard Dialog.
   */
  public final void updateButtons() {
    // Reads the page number without taking its lock.
    Integer currentPageNumber = m_currentPageNumber.getPageNumber();
    Integer pageNumber = 0;
    
    LOGGER.debug("Updating buttons - currentPageNumber: " + currentPageNumber);
    
    // While busy, Back, Next and Finish are disabled, but Cancel is left untouched so the user can
    // still leave the dialog.
    if (isDialogBusy()) {
      LOGGER.debug("Dialog is busy - disabling buttons");
      
      // disable the buttons if dialog is busy
      if (m_backButton.isEnabled())
        m_backButton.setEnabled(false);
      
      if (m_nextButton.isEnabled())
        m_nextButton.setEnabled(false);
      
      if (m_finishButton.isEnabled())
        m_finishButton.setEnabled(false);
    }// end if is busy
    
    else {
      // update the back button - check for registry of page - 1
      boolean backEnabled = m_wizardPages.containsKey(currentPageNumber - 1);
      
       // set state if changed from fixture state
      LOGGER.debug("backEnabled: " + backEnabled);
      // Each button is changed only when its state actually differs, which avoids redundant
      // setEnabled calls on every update.
      if (m_backButton.isEnabled() != backEnabled)
        m_backButton.setEnabled(backEnabled);
      
      // update the next button - make sure page number is registered, and default to disable
      //   if hit an anomaly
      pageNumber = currentPageNumber + 1;
      boolean nextPageAvailable = m_wizardPages.containsKey(pageNumber);
      
      LOGGER.debug("nextPageAvailable: " + nextPageAvailable);
      
      if (nextPageAvailable) {
        // if the next page is available, set the enabled flag with that of the current page
        boolean isNextEnabled = m_wizardPages.get(currentPageNumber).isNextEnabled();
        
        LOGGER.debug("isNextEnabled: " + isNextEnabled);
        
        if (m_nextButton.isEnabled() != isNextEnabled)
          m_nextButton.setEnabled(isNextEnabled);
      }// end if next page is available
      
      else if (m_nextButton.isEnabled())
        m_nextButton.setEnabled(false);
      
      // update the finish button - make sure that all of the other pages after the current page
      //   are valid to proceed.
      boolean remainingPagesComplete = remainingPagesComplete(currentPageNumber);
      
      LOGGER.debug("remainingPagesComplete: " + remainingPagesComplete);
      
      if (m_finishButton.isEnabled() != remainingPagesComplete)
        m_finishButton.setEnabled(remainingPagesComplete);
    }// end if not busy
  
  }// end updateButtons()
  
  /**
   * @see {@link WizardPageEventListener}
   */
  @Override
  public final void pageEventHandler(WizardPageEvent event) {
    AbstractWizardPage sourcePage = event.getSource();
    WizardPageEvent.WizardPageEventTypeEnum eventType = event.getType();
    
    LOGGER.debug("pageEventHandler: " + sourcePage.getName() + ", type: " + eventType);
    
    switch (eventType) {
      case BUSY_START:
        setDialogBusyFlag(true);
        break;
      
      case BUSY_END:
        setDialogBusyFlag(false);
        break;
        
      case PAGE_SELECTED:
        // show the card registered with the name of the selected page
        m_cardLayout.show(m_cardPanel, sourcePage.getName());
        updateButtons();
        break;
        
      case VALUE_CHANGED:
        updateButtons();
        break;
        
      // Event types not listed above are only logged and leave the dialog unchanged.
      default:
        LOGGER.debug("Unhandled page event type: " + eventType);
    }/// end switch (eventType) 
  }// end pageEventHandler(WizardPageEvent)
  
  // WindowListener overrides invoked by parent framework
  // ----------------------------------------------------------------------------------------------------------------
    
  /**
   * Override method used here to trap the window closing action (hitting the X at the top right corner of
   *   the dialog), in order to sustain the normal setting for return code of CANCEL.
   */
  @Override
  public final void windowClosing(WindowEvent e) {
    LOGGER.debug("windowClosing: " + e.paramString());
    // Closing with the window's X always yields CANCEL, even after an earlier attempt at Finish.
    m_returnCode = CANCEL;
    super.windowClosing(e);
  }
    
  /**
   * Override method used here to set the first page of the wizard when the window is openned.
   */
  @Override
  public final void windowOpened(WindowEvent e) {
    LOGGER.debug("windowOpened: " + e.paramString());
    // Opening always shows the first card added, which is page 1, matching the initial page number
    // of 1.
    m_cardLayout.first(m_cardPanel);
    updateButtons();
    super.windowOpened(e);
  }
  
  // all other public methods are either getters or setters for the internal JDialog which
  //   this wizard dialog utilizes under the hood.
  // ----------------------------------------------------------------------------------------------------------------
  
  /**
   * Closes and disposes of the dialog, and sets the return code with the parameter
   *   passed from an exit method.  See {@link FINISH} and {@link CANCEL}.
   * @param code return code for dialog, indicates the reason for exit from the dialog
   */
  private void close(int code) {
    LOGGER.debug("close");
    // The code is set before dispose(), so showModalDialog(), which returns once the modal dialog
    // is hidden, reads the final value.
    m_returnCode = code;
    
    // close the dialog
    m_internalDialog.dispose();
  }// end close(int)
  
  /**
   * @return the internal dialog.
   */
  public final JDialog getDialog() { return m_internalDialog; }
  
  /**
   * @see {@link JDialog#getOwner()}
   */
  public final Component getOwner() { return m_internalDialog.getOwner(); }
  
  /**
   * @see {@link JDialog#getTitle()}
   */
  public final String getTitle() { return m_internalDialog.getTitle(); }
  
  /**
   * @see {@link JDialog#isModal()}
   */
  public final boolean isModal() { return m_internalDialog.isModal(); }
  
  /**
   * @see {@link JDialog#setLocation()}
   */
  public final void setLocation(Point p) { m_internalDialog.setLocation(p); }
  
  /**
   * @see {@link JDialog#setModal()}
   */
  public final void setModal(boolean modal) { m_internalDialog.setModal(modal); }
  
  /**
   * @see {@link JDialog#setResizable()}
   */
  public final void setResizable(boolean resize) { m_internalDialog.setResizable(resize); }
  
  /**
   * @see {@link JDialog#setSize()}
   */
  public final void setSize(int width, int height) { m_internalDialog.setSize(width, height); }
  
  /**
   * @see {@link JDialog#setTitle()}
   */
  public final void setTitle(String s) { m_internalDialog.setTitle(s); }
  
  /**
   * Shows an error message box over the dialog.
   */
  public final void showError(String title, String text) {
    JOptionPane.showMessageDialog(m_internalDialog, text, title, JOptionPane.ERROR_MESSAGE);
  }
  
  /**
   * Shows the dialog modally.
   * @return the return code set when the dialog closed (FINISH or CANCEL).
   */
  public final int showModalDialog() {
    // Forces modality so that the return code is read only after the dialog has closed.
    setModal(true);
    // For a modal dialog this call blocks until the dialog is closed, so the return code read
    // afterwards reflects how it closed.
    m_internalDialog.setVisible(true);
    return m_returnCode;
  }
  
}// end AbstractWizardDialog
