package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class MissingAddOnsDlg extends BaseDialog {

    // boolean to keep track of whether the continue button was pressed or not //
    private boolean mWasContinuePressed = false;


    //**********************************************************************
    //***** Static methods, which are used to create and display the dlg and return results
    //**********************************************************************
    /**
     * Checks if the necessary Add-Ons for the given DialogDefinition exist,
     * displays the MissingAddOnsDlg, if they do not, and returns user selection
     * @param parent - parent frame
     * @param dd - DialogDefiniton
     * @return boolean - true if Continue pressed or there are no missing Add-Ons,
     *                   false if Cancel pressed 
     */
    public static boolean checkForMissingAddOns(JFrame parent, DialogDefinition dd) {
        // get the List of strings for the missing AddOns //
        Vector<String> missingAddOns = checkForMissing(dd);
        // An empty list means every required add-on was found, so the dialog is never built and
        // the caller proceeds as if Continue were pressed.
        if (missingAddOns.size() == 0) {
            return true;
        }
        // The dialog is modal, so setVisible blocks until Continue, Cancel or the window close
        // disposes it; only Continue sets the flag, so closing the window any other way returns
        // false.
        MissingAddOnsDlg theDlg = new MissingAddOnsDlg(parent, missingAddOns);
        theDlg.setVisible(true);
        return theDlg.wasContinuePressed();
    }

    /**
     * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
     */
    @Override
    public void doHelp() {        
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_missing_plugin");                               
    }

    /**
     * Initializes the dialog, based on the Vector of missing Add_Ons that was passed in //
     * @param missingAddOns - Vector<String> containing strings for the missing Add-Ons
     */
    private void initialize(Vector<String> missingAddOns) {
    	setTitle(getResString("IDS_MISSING_ADD_ONS_TITLE"));
    	
        JPanel viewPanel = getViewPanel();
        
        // create GridBagConstraints for layout of view panel //
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        
        // add first label as title line //
        int row = 0;
        final int column = 0;
        final int columnSpan = 1;
        int rowspan = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // make a new Insets so changes are not made to the DialogUtil insets //
        Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        // Extra 10 pixels above the title line only; the list below takes some of it back.
        insets.top += 10;
        JLabel titleLabel =  new JLabel(getResString("IDS_MISSING_ADD_ONS_MSG1"));
        DialogUtil.addUsingGBL(viewPanel, titleLabel, gbc, column, row, columnSpan, rowspan, anchor, insets);
        
        
        // create a list of strings for the missing AddOns //
        DefaultListModel aModel = new DefaultListModel();
        Iterator<String> addOnsIter = missingAddOns.iterator();
        while (addOnsIter.hasNext()) {
        	aModel.addElement(addOnsIter.next());
        }
        
        // Four visible rows fix the preferred height; longer lists scroll rather than grow the
        // dialog.
        JList missingAddOnsList = new JList(aModel);
        missingAddOnsList.setVisibleRowCount(4);
        // put in a scroller in case the list is long //
        row++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The list sits 4 pixels closer to the title than the title sits to the top, e.g. standard
        // top plus 6 instead of plus 10.
        insets.top -= 4;        
        JScrollPane listScroller = new JScrollPane(missingAddOnsList);
        DialogUtil.addUsingGBL(viewPanel, listScroller, gbc, column, row, columnSpan, rowspan, anchor, insets);
        
        // add the second message label //
        row++;
        JLabel aLabel = new JLabel(getResString("IDS_MISSING_ADD_ONS_MSG2"));
        // Only the last row takes vertical weight, so extra height collects below the second
        // message instead of spreading the rows apart.
        gbc.weighty = 1.0;
        insets.bottom = 10;
        // Fill is reset so the label keeps its natural width, unlike the list which stretches
        // horizontally.
        gbc.fill = GridBagConstraints.NONE;        
        DialogUtil.addUsingGBL(viewPanel, aLabel, gbc, column, row, columnSpan, rowspan, anchor, insets);
    }
    
    /**
     * Protected override for setting up the Command Button Panel
     * @return - JPanel containing CommandButtonPanel
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel btnPanel = new JPanel(true);
        Insets standardButtonInsets =  DialogUtil.getStandardButtonInsets();
        boolean isVerticalBtnLayout = DialogUtil.areCommandButtonsBelow();
        JButton continueBtn = new JButton(new ContinueAction());
        JButton cancelBtn = new JButton(new CancelAction());
        JButton helpBtn = new JButton(new HelpAction());
        
        // Buttons go in a row below the content when the platform places command buttons below;
        // otherwise they stack in a column to the right.
        if (isVerticalBtnLayout) {
            btnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // The horizontal gap between buttons in the row reuses the left and right button
            // insets.
            int vGap = standardButtonInsets.left + standardButtonInsets.right;
            // On Mac the order is Help at the far left, then Cancel and Continue pushed right by
            // Cancel's weight, so Continue ends up rightmost.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                btnPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets btnInsets = new Insets(0, vGap, 0, 0);
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                int column = 0, row = 0, columnSpan = 1, rowspan = 1;
                int anchor = GridBagConstraints.FIRST_LINE_START;
                // Help is added with null insets, so only Cancel and Continue get the left gap.
                DialogUtil.addUsingGBL(btnPanel, helpBtn, gbc, column, row, columnSpan, rowspan, anchor, null);
                
                column++;
                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(btnPanel, cancelBtn, gbc, column, row, columnSpan, rowspan, anchor, btnInsets);
                column++;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(btnPanel, continueBtn, gbc, column, row, columnSpan, rowspan, anchor, btnInsets);
            } else {
                // On other platforms the order is Continue, Cancel, Help, centered.
                btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, vGap, 0));  //CENTER ALIGNED
                btnPanel.add(continueBtn);
                btnPanel.add(cancelBtn);
                btnPanel.add(helpBtn);
            }
        } else {
            btnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            // The vertical spacing in the column reuses the top and bottom button insets; the
            // first strut is doubled to push the buttons down from the top.
            int hGap = standardButtonInsets.top + standardButtonInsets.bottom;
            btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
            btnPanel.add(Box.createVerticalStrut(hGap * 2));
            btnPanel.add(continueBtn);            
            btnPanel.add(Box.createVerticalStrut(hGap));
            btnPanel.add(cancelBtn);
            btnPanel.add(Box.createVerticalStrut(hGap));
            btnPanel.add(helpBtn);
            btnPanel.add(Box.createVerticalStrut(hGap));
        }
        
        // set the default button to be the Continue button //
        getRootPane().setDefaultButton(continueBtn);
        
        DialogUtil.createCmdButtonGroup(btnPanel);
        
        return btnPanel;
    }
    
    /**
     * Check for the required AddOns.  Return a Vector of all missing Add-Ons
     * One item per missing AddOn.
     * @param dd - DialogDefinition
     * @return Vector<String>
     */
    private static Vector<String> checkForMissing(DialogDefinition dd) {
        Vector<String> missingAddOns = new Vector<String>();
        
        // only programmability (R or Python) is checked currently //
        Set<AddOnType> reqAddOns = dd.getRequiredAddOns();

        // get data from spssdxcfg.ini file //
        IniHandler spssreader = getSpssReaderFromSpssHomeDir("spssdxcfg.ini");
        
        Iterator<AddOnType> addOnsIter = reqAddOns.iterator();
        while (addOnsIter.hasNext()) {
            AddOnType addOnType = addOnsIter.next();
            // Each required type yields at most one entry; R counts as missing when the R HOME
            // value in spssdxcfg.ini is absent or empty, including when the file itself is absent.
            if (addOnType == AddOnType.R) {
                // check if R is installed //
                String rHome = getProfileValue(spssreader, addOnType.toString(), "HOME");
                if (rHome.equals("")) {
                    // R is missing, add to list //
                    missingAddOns.add(BuilderResUtil.getString("IDS_R_PROGRAMMABILITY"));
                }
            } else if (addOnType == AddOnType.Python) {
                // check if python is installed //
                boolean pythonInstalled = checkPythonInstalled("pythoncfg.jar");
                if (!pythonInstalled) {
                    // python is missing, add to list //
                    missingAddOns.add(BuilderResUtil.getString("IDS_PYTHON_PROGRAMMABILITY"));
                }
            } else {
                // unknown addOnType //
                TraceSettings.trace1("==> Unknown Add-On type: " + addOnType.name() + " <==", 15);
                // An unrecognised type is reported by its raw enum name, so it still appears as
                // missing and blocks silent continuation.
                missingAddOns.add(addOnType.name());
            }
        }
        return missingAddOns;
    }
    
    /**
     * Notification method that the Continue button was pressed
     * @return - boolean true if continue button was pressed
     */
    public boolean wasContinuePressed() {
        return mWasContinuePressed;
    }
    
    /**
     * Create dialog
     * @param parent JFrame
     * @param missingAddOns - Vector<String> (one item per add-on)
     */
    private MissingAddOnsDlg(JFrame parent, Vector<String> missingAddOns) {
        super(parent, "", true, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), UtilitiesResBundle.getImageFolder());
        initialize(missingAddOns);
        pack();
        setLocationRelativeTo(parent);
    }
    
    /**
     * Help action
     */
    class HelpAction extends AbstractAction {

        /**
         * Constructs a new action
         */
        HelpAction() {
            super(ResUtil.getCommonDlgString("IDS_HELP"));
        }

        /**
         * Show contextual help
         * @see ActionListener#actionPerformed
         */
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }
    
    /**
     * CancelAction: Close the dialog 
     */
    class CancelAction extends AbstractAction {
        /**
         * Constructs a new action
         */
        CancelAction() {
            super(ResUtil.getCommonDlgString("IDS_CANCEL"));
        }
        
        /**
         * Dispose of the dialog
         */
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }
    
    /**
     * ContinueAction: Mark Continue as pressed and close the dialog
     */
    class ContinueAction extends AbstractAction {
        /**
         * Constructs a new action
         */
        ContinueAction() {
            super(ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }
        
        /**
         * Set the mWasContinuePressed field, and close the dialog
         */
        public void actionPerformed(ActionEvent e) {
            // set boolean for return to caller //
            mWasContinuePressed = true;
            // close dialog //
            dispose();
        }
    }
    
    //********************************************************************************************
    // methods to help with checking which Add-Ons are installed
    //********************************************************************************************
    
    /**
     * Get <code>IniHandler</code> object from spssdxcfg.ini file in SPSS Home directory
     * @param spssdxcfgFileName spssdxcfg.ini
     * @return <code>IniHandler</code> object for spssdxcfg.ini or null if the file does not exist
     */
    private static IniHandler getSpssReaderFromSpssHomeDir(String spssdxcfgFileName) {
        IniHandler spssFile = null;
        // If the application.home property is unset, the path begins with the text "null".
        StringBuffer filepath = new StringBuffer(System.getProperty("application.home"));
        filepath.append(File.separatorChar).append(spssdxcfgFileName);

        if ((new File(filepath.toString())).exists() == true) {
            // The file is read as UTF-8; null is returned when it does not exist, and callers must
            // handle that.
            spssFile = IniHandler.loadIniFile(filepath.toString(), true, "UTF-8");
        }
        return spssFile;
    }
    
    /**
     * Get ini profile value
     * @param spssreader
     * @param section
     * @param key
     * @return String profile value
     */
    private static String getProfileValue(IniHandler spssreader, String section, String key) {
        String value = "";
        if (spssreader != null) {
            LinkedList<String> valuelist = spssreader.getPrivateProfileString(section, key);
            // Only the first value is used when a key repeats; a null reader, missing key or empty
            // list all yield "".
            value = ((valuelist != null) && !valuelist.isEmpty()) ? valuelist.getFirst() : "";
        }
        return value;
    }

    /**
     * Check Python support
     * @param pythonJarFileName pythoncfg.jar
     * @return true if Python is installed
     */
    private static boolean checkPythonInstalled(String pythonJarFileName) {
       boolean pythonSuppor = false;
       StringBuffer filepath = new StringBuffer(System.getProperty("application.home"));
       filepath.append(File.separator).append(pythonJarFileName);
       if ((new File(filepath.toString())).exists() == true) {
    	   pythonSuppor = true;
       }
       return pythonSuppor;
    }
}
