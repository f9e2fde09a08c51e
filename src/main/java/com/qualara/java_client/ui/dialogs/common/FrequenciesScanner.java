/*
 * Polls a CoreFrequencies object on a java.util.Timer while an optional dialog shows how many
 * cases have passed and offers a Stop button. startScanning schedules a ProgressMeter task that
 * updates the case count until isFinished is true and then calls finishedScanning. The Stop action
 * calls the same method after asking CoreFrequencies to stop. finishedScanning cancels the timer,
 * waits a bounded time for completion, hides and disposes the dialog, and then passes the
 * CoreFrequencies to each registered listener. The constructor used decides whether a dialog
 * exists; without one, polling still runs but nothing is displayed.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Provides support for scanning the active dataset using CoreFrequncies and
 * simultaneously displaying a dialog that indicates how many cases have been
 * scanned.  The user can press the Stop button to stop scanning.
 * Objects interested in this class can register as an IFrequencyScannerListener
 * to get notification that scanning has completed.
 */
public class FrequenciesScanner
{
    /**
     * The object being polled; the same object is handed to each listener when scanning ends.
     */
    private CoreFrequencies mCoreFreq;
    /**
     * Null when the scanner was built without a dialog; each use checks for null first.
     */
    private ScanningCasesDlg mCasesScanningDlg;
    /**
     * Created anew by each startScanning call, and cancelled by finishedScanning and by closing
     * the dialog window.
     */
    private Timer mTimer;
    /**
     * Set when the dialog builds its progress panel, so it stays null when no dialog exists and
     * the count is then never written.
     */
    private JTextField mCasesTextField;
    /** Array of objects interested in our notifications */
    private ArrayList<IFrequencyScannerListener> mFreqScannerListener = new ArrayList<IFrequencyScannerListener>();

    public FrequenciesScanner(CoreFrequencies coreFreq)
    {
        mCoreFreq = coreFreq;
    }

    /**
     * Takes a frame parent but builds no dialog, so scanning set up this way runs with no progress
     * display.
     */
    public FrequenciesScanner(CoreFrequencies coreFreq,
                              SpssFrame parent,
                              String parentTitle)
    {
        mCoreFreq = coreFreq;
    }
    
    /**
     * Delegates with showProgressDlg true, so this form always builds the dialog.
     */
    public FrequenciesScanner(CoreFrequencies coreFreq, BaseDialog parent, String parentTitle)
    {
        this(coreFreq, parent, parentTitle, true);
    }

    public FrequenciesScanner(CoreFrequencies coreFreq, BaseDialog parent, String parentTitle,
            boolean showProgressDlg)
    {
        mCoreFreq = coreFreq;
        if (showProgressDlg) {
        mCasesScanningDlg = new ScanningCasesDlg(parent, parentTitle);
        } else mCasesScanningDlg = null;
    }

    /**
     * Allows other objects to register as listeners for FrequenciesScanner events.
     * In other words, registered IFrequencyScannerListeners are notified upon the 
     * completion of scanning data with a CoreFrequencies object.
     * 
     * @param listener
     */
    public void registerScannerListener(IFrequencyScannerListener listener)
    {
        // Listeners are kept in registration order and duplicates are not filtered, so a listener
        // added twice is notified twice.
        mFreqScannerListener.add(listener);
    }

    /**
     * starts the scanning process.
     */
    public void startScanning()
    {
        mTimer = new Timer("Scanning Cases Timer");
        // An interval below one millisecond, such as 0, falls back to 1000 ms; the first poll runs
        // at once because the delay is 0.
        long updateInterval = mCoreFreq.getUpdateInterval();
        if (updateInterval < 1) updateInterval = 1000;
        mTimer.schedule(new ProgressMeter(), 0, updateInterval);
        // The dialog is shown after the timer starts; until it is showing, each ProgressMeter run
        // returns without checking the scan.
        if (mCasesScanningDlg != null) mCasesScanningDlg.setVisible(true);
    }

    /**
     * Reached from the timer task when the scan reports finished, or from Stop with
     * userPressedStop true, which also asks CoreFrequencies to stop.
     */
    private void finishedScanning(boolean userPressedStop)
    {
        mTimer.cancel();
        if (userPressedStop) {
            mCoreFreq.stop();
        }
        synchronized(this)
        {
            int i = 0;
            // Waits in 200 ms steps while unfinished, at most 100 steps or about 20 seconds; an
            // interrupt counts as an extra step. Listeners are notified after this loop whether or
            // not the scan finished.
            while (!mCoreFreq.isFinished() && i++ < 100)
            {
                try
                {
                    wait(200);
                }
                catch (InterruptedException e)
                {
                    i++;
                }
            }
        }

        if (mCasesScanningDlg != null) { 
        mCasesScanningDlg.setVisible(false);
        mCasesScanningDlg.dispose();
        }

        // notify our listeners
        for (IFrequencyScannerListener freqListener : mFreqScannerListener) {
            freqListener.finishedScanning(mCoreFreq);
        }    
    }

    /**
     * Tracks the progress of scanning by the CoreFrequencies object.  Also
     * detects when scanning is finished.
     *
     */
    class ProgressMeter extends TimerTask
    {
        public void run()
        {
            // Wait until the progress dialog is on screen, so it is never hidden before it shows.
            if (mCasesScanningDlg != null && !mCasesScanningDlg.isShowing())
                return;
            // While unfinished, shows the casesPassed count; the first run that sees isFinished
            // true ends scanning.
            if (!mCoreFreq.isFinished())
            {
                if (mCasesTextField != null)
                    mCasesTextField.setText(mCoreFreq.casesPassed() + "");
            }
            else
            {
                finishedScanning(false);
            }
        }
    }

    /**
     * A dialog with a Stop button to stop scanning.
     * Displays the number of cases processed.
     *
     */
    class ScanningCasesDlg extends BaseDialog
    {
        ScanningCasesDlg(BaseDialog parent, String parentTitle)
                    throws HeadlessException
        {
            super(parent,
                  parentTitle,
                  OSInfo.getOSType() != OSInfo.OSType.MAC,
                  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                    ResUtil.getLocale()),
                  CommonDlgResBundle.getImageFolder());

            setLocationRelativeTo(getParent());
            // Closing the window cancels polling and disposes the dialog without calling
            // finishedScanning, so CoreFrequencies.stop is not called and listeners are not
            // notified.
            addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    mTimer.cancel();
                    dispose();
                }
            });
        }

        ScanningCasesDlg(SpssFrame parent, String parentTitle)
                    throws HeadlessException
        {
            super(parent,
                  parentTitle,
                  OSInfo.getOSType() != OSInfo.OSType.MAC,
                  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                    ResUtil.getLocale()),
                  CommonDlgResBundle.getImageFolder());
            setLocationRelativeTo(getParent());
            // BaseDialog installs no window listener of its own (no dialog config / thread agent),
            // so there is none to remove before adding the stop-polling one below.
            addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent e)
                {
                    mTimer.cancel();
                    dispose();
                }
            });
        }

        /**
         * Adds the case-count panel after the base setup, then packs so the dialog sizes to its
         * contents.
         */
        protected void init()
        {
            super.init();
            setupProgressPanel();
            pack();
        }

        protected void prepareAutomationState()
        {
        	
        }
        /**
         * Holds only the Stop button, right-aligned on Mac and centred elsewhere; the gap equals
         * the button's left plus right insets, e.g. 5 and 5 give 10.
         */
        protected javax.swing.JPanel setupCmdButtonPanel()
        {
            JPanel cmdBtnPan = new JPanel(true);
            Insets stdBtnInsets = DialogUtil.getStandardButtonInsets();
            cmdBtnPan.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
            int sumOfInsetHorizontal = stdBtnInsets.left + stdBtnInsets.right;

            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                cmdBtnPan.setLayout(new FlowLayout(FlowLayout.RIGHT, sumOfInsetHorizontal, 0));
            }
            else
            {
                cmdBtnPan.setLayout(new FlowLayout(FlowLayout.CENTER, sumOfInsetHorizontal, 0));
            }
            cmdBtnPan.add(new JButton(new StopAction()));

            return cmdBtnPan;
        
        }
        
        private void setupProgressPanel()
        {
            JPanel vp = getViewPanel();
            GridBagConstraints gbc = new GridBagConstraints();
            int leftAlign = 10;
            Insets stdCtlInsets = DialogUtil.getStandardControlInsets();

            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0;
            gbc.weighty = 1;

            JLabel casesLabel = new JLabel(ResUtil.getCommonDlgString("IDS_SCANNING_CASES_LABEL"));
            mCasesTextField = new JTextField();
            // Disabled and given the dialog background so it reads as a display rather than an
            // input; ProgressMeter writes the count here.
            mCasesTextField.setEnabled(false);
            mCasesTextField.setBackground(this.getBackground());
            DialogUtil.addUsingGBL(vp, casesLabel, gbc,
                                   0, 0, 1, 1, leftAlign, stdCtlInsets);
            DialogUtil.addUsingGBL(vp, mCasesTextField, gbc,
                                   0, 1, 1, 1, leftAlign, stdCtlInsets);
        }

        public void doHelp()
        {
        }
    }

    class StopAction extends AbstractAction
    {
        StopAction()
        {
            this.putValue("Name", ResUtil.getCommonDlgString("IDS_STOP"));
            // The mnemonic is set only off Mac and only when the resource supplies one.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
            {
                Integer mnemonic = ResUtil.getCommonDlgAccessKey("IDK_STOP");
                if (mnemonic != null)
                    this.putValue("MnemonicKey", mnemonic);
            }
        }

        public void actionPerformed(ActionEvent e)
        {
            // Runs the same shutdown as natural completion, but with userPressedStop true so stop
            // is called before the wait.
            finishedScanning(true);
        }
    }

}
