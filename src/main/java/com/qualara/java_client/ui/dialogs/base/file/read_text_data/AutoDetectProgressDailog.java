/*
 * Shows a modal progress dialog while a worker scans up to a given number of text lines through
 * DacMgrUICallback.updateTextDacData on the wizard's data access container. The constructor builds
 * and sizes the panel, starts the worker, and then blocks in setVisible(true) until the worker
 * disposes the dialog after the scan call returns. An inner listener receives progress,
 * end-of-file, completion and stop callbacks and records them in fields. Callers read those fields
 * through wasCancelSelected and isAllRecordsRead once the constructor returns.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SwingWorker;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog that shows the progress while the text data lines are scanned
 * to auto-detect the variable formats.
 */
public class AutoDetectProgressDailog extends BaseDialog {

  /**
   * Set both by the Cancel action and by the listener's updateStopped callback, so a stop from
   * either side reads as a cancel.
   */
  private boolean   mWasCancelSelected   = false;

  ReadTextDataWizardDlg               mReadTextDataWizardDlg;


  CaseDescriptor                              mCaseDescriptor;
  /**
   * Also the progress bar maximum, which lets progress values be given as line counts.
   */
  int                                         mNumLinesToScan = -1;
  /**
   * Combined with mAllRecordsRead in isAllRecordsRead, so either callback alone is enough for a
   * true result.
   */
  boolean                                     mEndOfFileReached = false;
  boolean                                     mAllRecordsRead = false;
  /**
   * Created in the constructor before startReadingCases, so the worker never passes a null
   * listener.
   */
  MyLinesReadProgressListener                 mMyLinesReadProgressListener;

  JProgressBar          mProgressBar;
  FocusableTextArea     mStatusText;

  SwingWorker			mWorker;
  
  public AutoDetectProgressDailog(ReadTextDataWizardDlg  readTextDataWizardDlg,
                              int numLinesToScan,
                              CaseDescriptor caseDescriptor)
  throws HeadlessException {

    super(	readTextDataWizardDlg,
		"",
            true,
            readTextDataWizardDlg.getResourceBundle(),
            readTextDataWizardDlg.getImageFilePath());

    // The title is set here because the superclass receives an empty title.
    setTitle(getResString("IDS_TEXT_IMPORT_WIZARD_AUTO_FORMAT_TYPES_DLG_TITLE")); 
    mReadTextDataWizardDlg = readTextDataWizardDlg;

    mCaseDescriptor      = caseDescriptor;
    mNumLinesToScan      = numLinesToScan;

    // Must exist before startReadingCases runs, since the worker hands it to the scan.
    mMyLinesReadProgressListener = new MyLinesReadProgressListener();
    
    // initPanel creates the progress bar that setTabTraversalOrder adds to the focus list, so
    // these calls must stay in this order; pack runs before centering so the final size is known.
    initPanel();
    pack();
    setTabTraversalOrder();
    
    setLocationRelativeTo(mReadTextDataWizardDlg);
    
    // The worker must start before setVisible, because showing a modal dialog blocks this
    // constructor until the dialog is disposed.
    startReadingCases();
    
    setVisible(true);

  }
  
  private void startReadingCases() {
    
    mWorker = new SwingWorker<Object>() {
        protected Object construct() {
          // Returns when the scan ends or is killed; meanwhile the listener updates the bar, the
          // status text and the flags.
          DacMgrUICallback.updateTextDacData(mReadTextDataWizardDlg.getDataAccessContainer(),
                        mNumLinesToScan,
                        true, //Boolean  assignHighestIntegerFormat,
                        false, //Boolean  resetInvalidNumberValuesToSystemMissing,
                        mMyLinesReadProgressListener);
          // Closes the dialog whether the scan finished or was cancelled, which lets the blocked
          // setVisible call in the constructor return.
          dispose();
          return true;
        }
      };
      mWorker.start();
  }



  /**
   *  Return the page help id for this dialog
   * 
   * @return the page help id
   */
  public String getDialogHelpID()
  {
    return "idh_tcm_scenarios_scenarioperiod";
  }

  /**
   * Gets the configuration key that specifies the next dialog to
   * open
   * 
   * 
   */
  public String getNextProcDlgActionKey() {
    return "";
  }
  public void doHelp() {
    StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, getDialogHelpID() );
  }


  /**
   * Creates the command button panel, laid out horizontally below the view
   * or vertically in the left column.
   * 
   * @return the button panel
   */
  protected JPanel setupCmdButtonPanel() {
      JPanel                    aButtonPanel   = new JPanel(true);
      Insets                    aBtnInsets     = DialogUtil.getStandardButtonInsets();
      boolean                   verticalLayout = DialogUtil.areCommandButtonsBelow(); // vertical or horizontal button layout

      JButton                   cancelBtn      = new JButton(new CancelAction());

      // When buttons go below the view, a top border separates them; on Mac a one-cell GridBag
      // stretches the button horizontally, and elsewhere a centered FlowLayout holds it.
      if (verticalLayout){
    	  aButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
    	  int hGap = aBtnInsets.left + aBtnInsets.right;
          if (OSInfo.getOSType() == OSInfo.OSType.MAC) { // Mac's vertical layout (force all buttons to be the same width)
              GridBagLayout              gbl = new GridBagLayout();
              GridBagConstraints         gbc = new GridBagConstraints();
              Insets                     ins = new Insets(0, hGap, 0, 0);
              
              aButtonPanel.setLayout(gbl);

              gbc.weightx = 0.0;
              gbc.weighty = 1.0;
              gbc.fill = GridBagConstraints.HORIZONTAL;                
              DialogUtil.addUsingGBL(aButtonPanel, cancelBtn,     gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
          }
          else { // Windows vertical layout (all action buttons are the same size, cancel is not)   
              aButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, 0));
              aButtonPanel.add(cancelBtn);
          }
      }
      else { // horizontal layout
    	  // Otherwise the button is stacked on a Y-axis BoxLayout with a left gap, below a strut
    	  // twice the vertical inset sum; for example, insets of 2 top and 2 bottom give an
    	  // 8-pixel strut.
    	  aButtonPanel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
    	  int vGap = aBtnInsets.top + aBtnInsets.bottom;
          BoxLayout 	layout = new BoxLayout(aButtonPanel, BoxLayout.Y_AXIS);
          aButtonPanel.setLayout( layout);
          aButtonPanel.add(Box.createVerticalStrut(vGap * 2)); // more gap below the top of the white area
          aButtonPanel.add(cancelBtn);        	
      }
      // Cancel is the only button, so pressing Enter cancels the scan.
      getRootPane().setDefaultButton(cancelBtn);
      DialogUtil.createCmdButtonGroup(aButtonPanel);

      return aButtonPanel;
  } // setupCmdButtonPanel


  /**
   * initializing the panel
   */
  public void initPanel() {
    initVars();

    // create the layout
    GridBagConstraints gbc = new GridBagConstraints();

    
    int anchor = GridBagConstraints.FIRST_LINE_START;

    int margin = DialogUtil.getGroupBoxInnerMargin();
    // No top inset, so the progress bar starts flush with the top of the view panel.
    Insets insetSet = new Insets(0, margin, margin, margin);
    JPanel pnlGenOptions = getViewPanel();
  
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The progress bar goes in row 0 and the status text in row 1; both fill horizontally with
    // zero weight.
    DialogUtil.addUsingGBL(pnlGenOptions, mProgressBar, gbc, 0, 0, 1, 1, anchor, insetSet);
    JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    statusPanel.add(mStatusText);            
    DialogUtil.addUsingGBL(pnlGenOptions, statusPanel, gbc, 0, 1, 1, 1, anchor, insetSet);
    
    setTabPolicy();
  }


  /**
   * Initialize actions and components.
   */
  private void initVars() {
    // The bar runs from 0 to the line count, so the listener can pass linesRead to it unchanged.
    mProgressBar = new JProgressBar(0,mNumLinesToScan);
    // This fixed preferred size decides the dialog width after pack.
    mProgressBar.setPreferredSize(new Dimension(400,60));
    mProgressBar.setValue(0);
    

    mStatusText = new FocusableTextArea("");

  }


  /**
   * Establish the TAB traversal order.
   */
  private void setTabTraversalOrder() {
    Vector<Component> vc = new Vector<Component>();

    // Only the progress bar is placed in the traversal list.
    vc.add(mProgressBar);

  
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vc, false));
  }

    /**
     * Panel-specific focus handling; currently does nothing.
     */
     private void setTabPolicy() {
     }


  /**
   * @return true if the user canceled the operation, false otherwise
   */
  public boolean wasCancelSelected() {
    return mWasCancelSelected;
  }
  
  
  public boolean isAllRecordsRead()
  {
    return mEndOfFileReached || mAllRecordsRead; 
  }

  //
  // Inner Classes
  //

  /**
   * Action that cancels the scan of the text data
   * 
   * 
   */
  class CancelAction extends AbstractAction {
    CancelAction() {
      putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); 
    }

    public void actionPerformed(ActionEvent aEvent) {
      // Only sets the flag and requests the stop; the worker's dispose call closes the dialog once
      // the scan returns.
      mWasCancelSelected = true;
      DacMgrUICallback.killUpdateTextDacData();
    }
  }
  
  
  class MyLinesReadProgressListener implements DacMgrUICallback.LinesReadProgressListener 
  {
    public void linesReadProgressProgress(int linesRead, int linesToRead, int percent)
    {
      // Takes a line count, not a percentage, because the bar's maximum is the number of lines to
      // scan.
      mProgressBar.setValue(linesRead);
      // For example, 50 lines read of 200 at 25 percent gives " 50\200 (25%)".
      String progressMessage = MessageFormat.format(" {0}\\{1} ({2}%)", linesRead, linesToRead, percent);
      mStatusText.setText(progressMessage);
    }

    public void endOfFileReached()
    {
      mEndOfFileReached = true;
    }

    public void allLinesReadSuccessfully()
    {
      mAllRecordsRead = true;
    }
    
    public void updateStopped()
    {
      // A stop reported by the scan is recorded the same way as a user cancel.
      mWasCancelSelected = true;
    }
  }
  
  

} // AutoDetectProgressDailog
