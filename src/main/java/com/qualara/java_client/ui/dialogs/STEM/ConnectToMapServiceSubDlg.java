/*
 * Modal dialog, opened from a wizard dialog, where the user picks or types a map service URL next
 * to a Refresh button, above a tree of maps and a map information text area, with Continue, Cancel
 * and Help buttons. Creating the dialog builds the layout and the focus order and then packs it.
 * addComponents reads fields that init fills through initVars, so the controls must exist before
 * initializePanel runs. callBackend asks the system file proxy to validate a service and parses
 * the returned layer list. It then calls handleLayer for each layer index, which fetches the
 * layer's data model and GeoJSON into temporary files that are removed afterwards.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/***********************************************************************************************************************
 * STEM Connect to Map Service Sub Dialog box
 *
 */
public class ConnectToMapServiceSubDlg extends BaseDialog implements ActionListener {
    /**
     * Created in setupCmdButtonPanel and shared by the Continue button.
     */
    private ContinueAction mContinueAction;
    private JLabel mAllMapLabel;
    private JTree mAllMaptree;
    private DefaultTreeModel mMapTreeModel;
    private JScrollPane mAllMapScrollPane;
    private JLabel mMapURLLabel;
    private JComboBox mMapURLCombo;
    private JButton mFreshButton;
    private JLabel mMapInfoLabel;
    private FocusableTextArea mMapInfoTextArea;
    private JScrollPane mMapInfoScrollPane;


    public ConnectToMapServiceSubDlg(BaseWizardDialog dialog) {
        // The title comes from the owning wizard's resources. The dialog's own strings and images
        // come from the STEM bundle for the current locale.
        super(dialog, dialog.getResString("IDS_STEM_MAP_SERVICE_SUB_TITLE"), true, ResUtil.getBundle(
                STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), STEMResBundle
                .getImageFolder());
        initializePanel();
        // Called after pack in initializePanel, so centring uses the final dialog size.
        setLocationRelativeTo(getParent());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the Refresh button is handled. The selected item of the editable combo is whatever
        // the user last chose or committed by typing.
        if (e.getSource() == mFreshButton) {
            String mapURL = mMapURLCombo.getSelectedItem().toString();
            handleBackendCall(mapURL);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
     */
    @Override
    public void doHelp() {
        // Opens the help topic for adding a map service in the base help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_add_service");
    }

    @Override
    protected void init() {
        // The base initialisation runs before the controls are created.
        super.init();
        initVars();
        setDefault();
    }

    private void initializePanel() {

        // Components are added before pack so their preferred sizes count toward the dialog size.
        addComponents(getViewPanel());

        // The focus policy is built from the command panel's buttons in their panel order.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        pack();
    }

    public boolean continuePressed() {
        // Always true, so ContinueAction closes the dialog every time it is pressed.
        return true;
    }

    protected JPanel setupCmdButtonPanel() {

        JPanel cmdButtonPanel = new JPanel(true);

        Insets insets = DialogUtil.getStandardButtonInsets();
        // Chooses between a row of buttons under the content and a column of buttons beside it.
        boolean shouldWrap = DialogUtil.areCommandButtonsBelow();

        mContinueAction = new ContinueAction();
        final JButton continueButton = new JButton(mContinueAction);

        JButton cancelButton = new JButton(new CancelAction());

        JButton helpButton = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(helpButton);

        if (shouldWrap) {
            cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int hMargin = insets.left + insets.right;
            // On Mac, Help sits at the left, while Cancel (weightx 1) takes the spare width and
            // pushes itself and Continue to the right.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                cmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints c = new GridBagConstraints();
                Insets in = new Insets(0, hMargin, 0, 0);
                c.weightx = 0d;
                c.weighty = 1d;
                c.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                        null);
                c.weightx = 1d;
                c.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, in);
                // Continue is the rightmost widget on Mac.
                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = 0.0D;
                DialogUtil.addUsingGBL(cmdButtonPanel, continueButton, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, in);
            } else {
                // Other platforms use a centred row in Continue, Cancel, Help order, spaced by the
                // combined left and right insets.
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hMargin, 0));

                cmdButtonPanel.add(continueButton);
                cmdButtonPanel.add(cancelButton);
                cmdButtonPanel.add(helpButton);
            }
        } else {
            // In the side layout the buttons stack vertically. The top gap is twice the vertical
            // margin, and one margin separates each button.
            cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int vMargin = insets.top + insets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            cmdButtonPanel.add(Box.createVerticalStrut(vMargin * 2));
            cmdButtonPanel.add(continueButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vMargin));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vMargin));
            cmdButtonPanel.add(helpButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vMargin));
        }

        // Clear the root pane's default button.
        getRootPane().setDefaultButton(null);

        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        return cmdButtonPanel;
    }

    // Create our GUI controls.
    private void initVars() {
        mMapURLLabel = DialogUtil.createLabel(this, "IDS_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL");
        // The combo starts with a single preset URL and is editable, so any other URL can be typed
        // in.
        mMapURLCombo = new JComboBox(new DefaultComboBoxModel(new String[] { "http://nowcoast.noaa.gov/help/mapservices.shtml?name=mapservices" }));
        mMapURLCombo.setEditable(true);
        mMapURLCombo.setAction(new ComboboxAction(this, "IDS_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL"));
        mMapURLLabel.setLabelFor(mMapURLCombo);
        mFreshButton = DialogUtil.createButton(this, "IDS_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON", this);
        mFreshButton.addActionListener(this);

        mAllMapLabel = DialogUtil.createLabel(this, "IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL");
        // The tree starts with just a root node whose label comes from the resources.
        DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode(
                getResString("IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_ROOT"));
        mMapTreeModel = new DefaultTreeModel(treeNode);
        mAllMaptree = new JTree(mMapTreeModel);
        mAllMapScrollPane = new JScrollPane(mAllMaptree);
        mAllMapScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mAllMapScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The same 250 by 280 size is used as both preferred and minimum, so the grid layout won't
        // shrink the tree below it.
        Dimension treeSize = new Dimension(250, 280);
        mAllMapScrollPane.setPreferredSize(treeSize);
        mAllMapScrollPane.setMinimumSize(treeSize);

        mMapInfoLabel = DialogUtil.createLabel(this, "IDS_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL");
        mMapInfoTextArea = new FocusableTextArea("", null);
        mMapInfoLabel.setLabelFor(mMapInfoTextArea);
        // The scroll pane copies the text area's minimum size as its own preferred and minimum
        // size. Both lower panes therefore start 280 pixels tall.
        mMapInfoTextArea.setMinimumSize(new Dimension(200,280));
        mMapInfoScrollPane = new JScrollPane(mMapInfoTextArea);
        mMapInfoScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mMapInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        mMapInfoScrollPane.setPreferredSize(mMapInfoTextArea.getMinimumSize());
        mMapInfoScrollPane.setMinimumSize(mMapInfoTextArea.getMinimumSize());
    }

    private void setDefault() {
    }

    /**
     * validateMapService fills value with the service's response. On error, a warning joins the
     * message and the explanation with a space, uses the application version as its title, and
     * nothing else runs.
     */
    private void callBackend(String mapUrl){
        Vector value = new Vector();

        com.qualara.java_client.core.comp_util.ASMapsError error = SysFileProxy.getSysFileProxy().validateMapService(mapUrl, value);

        String errorText = "";
        String errorSuggest = "";
        if (error.getHasError()) {
            errorText = error.getMessage();
            errorSuggest = error.getExplain();
            SpssAlertOptionPane.showWarningMessageDialog(this, errorText + " " + errorSuggest,
                    VersionInfo.getAppVersionString());
            return;
        }

        // Only a response of exactly one element is parsed. Any other size skips straight to the
        // console print.
        if (value.size() == 1) {
            String jsonStr = (String) value.get(0);
            try {
                // The returned text is a JSON array, so it is wrapped as the value of a "layer"
                // key to make a parseable object, and the array is taken back out. For example,
                // [{"value":"0","label":"Roads"}] gives one value "0" and one label "Roads".
                JSONArray responseJSON = (JSONArray) JSONObject.parse("{ \"layer\": " + jsonStr + " }").get("layer");
                String[] values = new String[responseJSON.size()];
                String[] labels = new String[responseJSON.size()];
                int i = 0;
                for (i = 0; i < responseJSON.size(); i++) {
                    JSONObject obj = (JSONObject) responseJSON.get(i);
                    values[i] = (String) obj.get("value");
                    labels[i] = (String) obj.get("label");
                }

                // Each layer is requested by its position in the array, from 0 to size − 1. The
                // loop stops at that layer's return without a dialog only when temp file creation
                // fails; a layer error shows a warning and the loop still moves on to the next
                // index.
                for (i = 0; i < values.length; i++) {
                    handleLayer(i, mapUrl);
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }

        System.out.println(value);
    }

    private void handleLayer(int layer, String mapUrl) {
        // validateServiceLayer fills value for the given layer index. Its single element is used
        // below as the data model XML text.
        Vector value = new Vector();

        com.qualara.java_client.core.comp_util.ASMapsError error = SysFileProxy.getSysFileProxy()
                .validateServiceLayer(mapUrl, layer, value);

        String errorText = "";
        String errorSuggest = "";
        if (error.getHasError()) {
            errorText = error.getMessage();
            errorSuggest = error.getExplain();
            SpssAlertOptionPane.showWarningMessageDialog(this, errorText + " " + errorSuggest,
                    VersionInfo.getAppVersionString());
            return;
        }
        if (value.size() == 1) {
            // Both files go in the temp folder from the preferences. deleteOnExit is a backup to
            // the explicit deletes at the end of this block.
            String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
            File dataModel = null;
            File geoJson = null;
            String csName;
            int wkid;
            try {
                dataModel = PASWFileUtil.createTempFile("datamodel", ".xml", new File(tempPath));
                geoJson = PASWFileUtil.createTempFile("GeoJson", ".json", new File(tempPath));
                geoJson.deleteOnExit();
                dataModel.deleteOnExit();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // The text is handled under the fixed name dataModel.xml in the temp folder, which is
            // a different file from the temporary dataModel above. The coordinate system name and
            // well-known ID read from it go into the GeoJSON request.
            STEMUtil.DataModelContent dataModelModelContent = STEMUtil.handleDataModelXML(tempPath + File.separator + "dataModel.xml", (String) value.get(0));
            csName = dataModelModelContent.getCSName();
            wkid = dataModelModelContent.getWKId();

            // The service writes into the two temporary files. On success, the data model file it
            // produced is read back through the one-argument handleDataModelXML.
            error = SysFileProxy.getSysFileProxy().getServiceGeoJSON(csName, wkid, mapUrl, layer, dataModel, geoJson);
            if (error.getHasError()) {
                errorText = error.getMessage();
                errorSuggest = error.getExplain();
                SpssAlertOptionPane.showWarningMessageDialog(this, errorText + " " + errorSuggest,
                        VersionInfo.getAppVersionString());
            } else {
                STEMUtil.handleDataModelXML(dataModel.getAbsolutePath());
            }
            // Both files are deleted whether or not the GeoJSON request failed.
            dataModel.delete();
            geoJson.delete();
        }
    }

    private void addComponents(JPanel inputPanel) {
        // The grid has two columns. Row 0 is a nested line holding the URL label, combo and
        // Refresh button across both columns, row 1 holds the two labels, and row 2 holds the tree
        // and info panes.
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0d;
        c.weighty = 0.0d;

        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int vSpace = DialogUtil.getGroupBoxInnerMargin();
        c.fill = GridBagConstraints.HORIZONTAL;
        // This single Insets object is changed with set before each add, so every add must set the
        // values it needs first.
        Insets insets = new Insets(2, 0, vSpace, vSpace * 2);

        JPanel inputLine;

        inputLine = PanelFactory.getEmptyPanel("");

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.NONE;
        insets.set(1, 0, 2, 2);
        DialogUtil.addUsingGBL(inputLine, mMapURLLabel, c, 0, 0, 1, 1, anchor, insets);

        c.weightx = 1.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.HORIZONTAL;
        insets.set(1, 2, 2, 2);
        DialogUtil.addUsingGBL(inputLine, mMapURLCombo, c, 1, 0, 1, 1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.NONE;
        // Refresh reuses the combo's insets, with no weight and no fill so it keeps its natural
        // size.
        DialogUtil.addUsingGBL(inputLine, mFreshButton, c, 2, 0, 1, 1, anchor, insets);

        insets.set(vSpace, 0, vSpace, vSpace * 2);
        // The nested line is added with the constraint state left over from Refresh (no weight, no
        // fill) and spans both columns.
        DialogUtil.addUsingGBL(inputPanel, inputLine, c, 0, 0, 2, 1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.NONE;
        insets.set(vSpace, vSpace, 2, vSpace);
        DialogUtil.addUsingGBL(inputPanel, mAllMapLabel, c, 0, 1, 1, 1, anchor, insets);

        c.weightx = 1.0D;
        // Both lower panes have weight 1 in both directions, so they share any extra width and
        // height when the dialog is resized.
        c.weighty = 1.0D;
        c.fill = GridBagConstraints.BOTH;
        insets.set(2, vSpace, vSpace, vSpace);
        DialogUtil.addUsingGBL(inputPanel, mAllMapScrollPane, c, 0, 2, 1, 1, anchor, insets);

        c.weightx = 0.0D;
        c.weighty = 0.0D;
        c.fill = GridBagConstraints.NONE;
        insets.set(vSpace, vSpace, 2, vSpace);
        DialogUtil.addUsingGBL(inputPanel, mMapInfoLabel, c, 1, 1, 1, 1, anchor, insets);

        c.weightx = 1.0D;
        c.weighty = 1.0D;
        c.fill = GridBagConstraints.BOTH;
        insets.set(2, vSpace, vSpace, vSpace);
        DialogUtil.addUsingGBL(inputPanel, mMapInfoScrollPane, c, 1, 2, 1, 1, anchor, insets);
    }

    private Vector<Object> setTabTraversal() {
        // Only the command panel's children, in their panel order, go into this list.
        Vector<Object> tabOrdering = new Vector<Object>();

        int n = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < n; i++) {
            tabOrdering.add(mCmdButtonPanel.getComponent(i));
        }
        return tabOrdering;
    }

    private void handleBackendCall(String mapURL) {

    }

    /*******************************************************************************************************************
     * Help action.
     */
    protected class HelpAction extends AbstractAction {
        /**
         * Constructor.
         */
        HelpAction() {
            // The label comes from the shared UI tool strings, and the action opens help through
            // doHelp.
            putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    /*******************************************************************************************************************
     * Cancel action.
     */

    protected class CancelAction extends AbstractAction {
        /**
         * Constructor.
         */
        protected CancelAction() {
            // Uses the shared Cancel label and hands closing to the base dialog's processCancel.
            putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            processCancel();
        }
    }

    /**
     * Continue action; closes the dialog.
     */
    class ContinueAction extends AbstractAction {
        /**
         * Constructor.
         */
        ContinueAction() {
            // The label comes from the common dialog strings. The dialog closes only when
            // continuePressed returns true.
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }

        /*
         * (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            if (continuePressed())
                dispose();
        }
    }


}
