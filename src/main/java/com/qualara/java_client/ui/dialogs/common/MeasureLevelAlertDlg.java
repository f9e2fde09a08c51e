/*
 * Shows an alert offering to scan the data, open the measurement-level assignment dialog, cancel,
 * or get help. Scan Data hides the alert and runs an EXECUTE command on a worker thread. It then
 * shows a progress dialog, which the thread's final step disposes along with the alert;
 * isScanDataButtonPressed then reports that choice. Assign disposes the alert and builds the
 * assignment dialog by reflection, from a class name stored on a catalog action. The overridden
 * dispose also disposes the progress dialog, so closing the alert through dispose ends the
 * progress display too.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Display the Measurement Level alert dialog
 */
public class MeasureLevelAlertDlg extends SpssAlertDialog
{
    private JButton mScanDataButton;

    private JButton mAssignButton;

    private JButton mCancelButton;

    private JButton mHelpButton;

    //set when Scan data button is pressed
    private boolean mScanButtonPressed;
    
    // progress dialog
    private SpssProgressDlg mProgressDlg;
    
    /**
     * The progress dialog is built here with no parent, so it exists before any button is pressed;
     * only scanData shows it.
     */
    public MeasureLevelAlertDlg(JFrame parent)
    {
        super(
              parent,
              ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                ResUtil.getLocale()),
              ResUtil.getCommonDlgString("IDS_MEASURELEVEL_ALERT_MSG"),
              ResUtil.getCommonDlgString("IDS_MEASURELEVEL_TITLE"),
              SpssAlertOptionPane.IconType.eInformation);
        
        this.setLocationRelativeTo(parent);
        mProgressDlg = new SpssProgressDlg(null, ResUtil.getCommonDlgString("IDS_MEASURELEVEL_TITLE"));
    }
    
    public boolean isScanDataButtonPressed()
    {
        return mScanButtonPressed;        
    }


    /**
     * The tab order matches the button order in setupCmdButtons. It reads the button fields, so
     * those must be built first or the order holds nulls.
     */
    protected void setTabTraversal()
    {
        Vector focusOrder = new Vector(4);
        focusOrder.add(mScanDataButton);
        focusOrder.add(mAssignButton);
        focusOrder.add(mCancelButton);
        focusOrder.add(mHelpButton);

        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    protected JPanel setupCmdButtons()
    {
        JPanel cmdBtnPan = new JPanel(true);

        Insets stdBtnInsets = DialogUtil.getStandardButtonInsets();
        
        mScanDataButton = new JButton(new ScanDataAction());
        mCancelButton = new JButton(createCancelAction());
        mHelpButton = new JButton(createHelpAction());
        mAssignButton = new JButton(new AssignAction());
        
        // When buttons sit below, the top border is three main button gaps; with button insets of
        // 2 and 3, the gap between buttons is 6 × 5 = 30.
        if (DialogUtil.areCommandButtonsBelow()) {
            
            cmdBtnPan.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap()*3, 0, 0, 0));
            /*
             * Horizontal spacing between the buttons is six times the
             * single button gap
             */
            int sumOfInsetHorizontal = 6 * (stdBtnInsets.left + stdBtnInsets.right);
            FlowLayout rtLayout = null;

            /*
             * For these dialogs, Mac lines buttons up to the right and
             * Windows and Unix center them
             */
            if (OSCheck.getOSType() == OSInfo.OSType.MAC)
            {
                rtLayout = new FlowLayout(FlowLayout.RIGHT, sumOfInsetHorizontal, 0);
            }
            else
            {
                rtLayout = new FlowLayout(FlowLayout.CENTER, sumOfInsetHorizontal, 0);
            }
           
            cmdBtnPan.setLayout(rtLayout);
            cmdBtnPan.add(mScanDataButton);
            cmdBtnPan.add(mAssignButton);
            cmdBtnPan.add(mCancelButton);
            cmdBtnPan.add(mHelpButton);        
            this.getRootPane().setDefaultButton(mScanDataButton);
        }
        else {
            
            // The side layout stacks the buttons vertically, separates them by struts of the top
            // plus bottom button insets, and offsets the panel by one main gap on its left.
            cmdBtnPan.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int sumOfInsetVertical = stdBtnInsets.top + stdBtnInsets.bottom;
            cmdBtnPan.setLayout(new BoxLayout(cmdBtnPan, BoxLayout.Y_AXIS));
            cmdBtnPan.add(mScanDataButton);
            cmdBtnPan.add(Box.createVerticalStrut(sumOfInsetVertical));
            cmdBtnPan.add(mAssignButton);
            cmdBtnPan.add(Box.createVerticalStrut(sumOfInsetVertical));
            cmdBtnPan.add(mCancelButton);
            cmdBtnPan.add(Box.createVerticalStrut(sumOfInsetVertical));
            cmdBtnPan.add(mHelpButton);
            
            // Both layouts make Scan Data the default button, so Enter starts a scan.
            this.getRootPane().setDefaultButton(mScanDataButton);
        }

        DialogUtil.createCmdButtonGroup(cmdBtnPan);
        
        return cmdBtnPan;
    }

    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_measurement_alert");
    }
    
    /**
     * Indicate if progress abort() gets called.
     */
    public boolean isProgressAbort()
    {
    	// False when there is no progress dialog; otherwise the result comes from the progress
    	// dialog's abort.
    	return this.mProgressDlg != null && this.mProgressDlg.abort(); 
    }
    
    public void dispose() {
    	
    	// Disposing the progress dialog here means the worker's final dispose call closes both
    	// windows.
    	if (this.mProgressDlg != null) {
    		this.mProgressDlg.dispose();
    	}
    	super.dispose();
    }
    
    ///////////////////////////////////////////////////////////////////////
    // Internal helper methods
    ///////////////////////////////////////////////////////////////////////
    private void scanData()
    {
        // Runs on its own thread so the UI thread can display the progress dialog meanwhile.
        Runnable scanner = new Runnable() {
            boolean success = false;

			public void run() {
				try {
					// If executeSyntax returns false, polling is skipped and the finally step
					// disposes the dialogs straight away.
					success = SyntaxMgr.getSyntaxMgr().executeSyntax("EXECUTE.\n");
					// Wait for command to complete.
					if (this.success) {
						synchronized (this) {
							// Nothing notifies this object, so each wait just lasts 500 ms. The
							// loop has no limit: it ends when the processor is no longer busy, or
							// when an interrupt makes wait throw, which the catch prints.
							while (true) {
								this.wait(500);
								if (!ComponentState.getProcessorBusy()) {
									break;
								}
							}
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					// Queued to the UI thread whatever the outcome; it runs once the progress
					// dialog is displayed and disposes it too, which ends its display.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							MeasureLevelAlertDlg.this.dispose();
						}
					});
				}
			}
		};
		
        Thread scriptThread = new Thread(scanner);
        scriptThread.start();
        
        // wait for the scanning to finish
        this.setVisible(false);
        // The worker thread is handed to the progress dialog before that dialog is shown. The
        // alert is only hidden, because the worker's final step disposes it.
        this.mProgressDlg.setInterruptThread(scriptThread);
        mProgressDlg.setVisible(true);
    }
    
    ///////////////////////////////////////////////////////////////////////
    // Action enabling inner classes
    ///////////////////////////////////////////////////////////////////////
    class ScanDataAction extends AbstractAction
    {
        public ScanDataAction()
        {
            this.putValue("Name", ResUtil.getCommonDlgString("IDS_MEASURELEVEL_SCANDATA"));
            // Mnemonics are set only off Mac, both here and for the Assign action.
            if (OSCheck.getOSType() != OSInfo.OSType.MAC)
            {
                this.putValue(
                              "MnemonicKey",
                              getDlgAccessKey("IDK_MEASURELEVEL_SCANDATA_KEY"));
            }
        }

        public void actionPerformed(ActionEvent e)
        {
            // The flag is set only after scanData returns, which happens after the progress
            // dialog's setVisible call returns.
            scanData();
            // remember that the user chose to scan the data
            mScanButtonPressed = true;
        }
    }

    class AssignAction extends AbstractAction
    {
        public AssignAction()
        {
            this.putValue("Name", ResUtil.getCommonDlgString("IDS_MEASURELEVEL_ASSIGN"));
            if (OSCheck.getOSType() != OSInfo.OSType.MAC)
            {
                this.putValue("MnemonicKey", getDlgAccessKey("IDK_MEASURELEVEL_ASSIGN_KEY"));
            }
        }

        public void actionPerformed(ActionEvent e)
        {
        	// close this dialog
        	dispose();
        	
            // launch Data -> Assign measurement level
            ActionCatalog catalog = ActionCatalog.getActionCatalog();
            // The catalog action must be a ProcedureAction whose launch path names a class with a
            // public constructor taking a single JFrame.
            SpssAction action = catalog.getSpssAction("data_assign_measurelevel");
            try {
                String dlgname = ((ProcedureAction) action).getDlgLaunchPath();
                // This creates a dialog object from the string passed
                Class dlgclass = Class.forName(dlgname);
                Class[] constParm = new Class[1];
                Object[] initArgs = new Object[1];
                constParm[0] = JFrame.class;
                Constructor ct = dlgclass.getConstructor(constParm);
                // If this object is not a JFrame, newInstance throws and the catch below handles
                // it.
                initArgs[0] = MeasureLevelAlertDlg.this.getParent().getParent(); // parent of this dialog's parent
                ct.newInstance(initArgs);
            } catch (Exception ex) {
                // Any failure in lookup, cast or construction is printed and swallowed, and the
                // alert stays disposed.
                ex.printStackTrace();
            }
        }
    }
}
