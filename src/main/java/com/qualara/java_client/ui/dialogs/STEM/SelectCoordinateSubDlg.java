/*
 * Presents a dialog for choosing the map's coordinate system: default geographic, simple
 * Cartesian, a well-known ID (WKID), or a coordinate system name. The constructor builds the
 * controls, selects the default radio, lays out one column, sets the tab order and packs. Radio
 * item events and field document events share one rule that enables the text fields and the
 * Continue button. Continue checks the entered ID or name with CoordinateSystemUtil, may open
 * SelectProjectionSubDlg to pick a projection, and then disposes. Afterwards the caller reads
 * continuePressed and the getters for the choice.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * generate the coordinate system used on the spatial map
 */
public class SelectCoordinateSubDlg extends BaseDialog implements ItemListener, DocumentListener {

    // panel and controls
    private BaseWizardDialog mSTEMWizardDlg;
    // buttons
    protected JButton mContinueButton;
    /**
     * Built together with mContinueButton in setupCmdButtonPanel; the button must exist before
     * setDefault runs, because selecting a radio reaches enableContinueButton.
     */
    protected ContinueAction mContinueAction;

    // info text
    private FocusableTextArea mInfo;

    // radiogroup info
    private FocusableTextArea mRadioGroupInfo;

    // radio buttons
    private JRadioButton mDefaultGeoRadio;
    private JRadioButton mSimpleCartesianRadio;
    private JRadioButton mKnownIDRadio;
    private JLabel mWKIDFieldLabel;
    private IntTextField mWKIDField;
    private JRadioButton mKnownCSNameRadio;
    private JLabel mCSNameLabel;
    private StringTextField mCSNameField;

    /**
     * Puts the four radios into one group so that selecting one clears the others.
     */
    private SpssButtonGroup mButtonGroup;

    /**
     * Becomes true only when Continue passes validation and then either no projection step is
     * needed or the projection dialog was itself continued.
     */
    private boolean mIsContinuePressed;

    // projection selected from selectProj Sub
    private String mDisplayPojection;
    /**
     * Stays null unless the projection dialog was continued.
     */
    private String mProjection;
    /**
     * Starts at -1 and is replaced only by the WKID from the projection dialog; it is returned for
     * the default geographic and Cartesian choices.
     */
    private int mWkid;
    /**
     * Enables the Cartesian radio, and together with a map on the geo relation page it skips the
     * projection step.
     */
    private boolean mEnableCartesian;
    /**
     * Set to -1 in the constructor; getSelectionFromSetProject returns it only while the default
     * geographic radio is selected.
     */
    private int mSelectedFromSetProj;


    // ctor
    public SelectCoordinateSubDlg(BaseWizardDialog mSTEMWizardDlg) {
        // Delegates with the Cartesian choice enabled.
        this(mSTEMWizardDlg, true);
    }

    public SelectCoordinateSubDlg(BaseWizardDialog mSTEMWizardDlg, boolean enableCartesian) {

        // Builds a modal dialog titled from the wizard's resources, using the STEM resource bundle
        // and image folder.
        super(mSTEMWizardDlg, mSTEMWizardDlg.getResString("IDS_STEM_SELECT_COORDINATE_SUB_TITLE"), true,
                ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                STEMResBundle.getImageFolder());
        this.mSTEMWizardDlg = mSTEMWizardDlg;
        // The defaults are set first so the getters have values even if the projection dialog
        // never runs.
        mDisplayPojection = "SIMPLE";
        mWkid = -1;
        // Must be assigned before initializePanel, because initVars reads it to enable or disable
        // the Cartesian radio.
        mEnableCartesian = enableCartesian;
        mSelectedFromSetProj = -1;
        initializePanel();
        // Centers over the parent after pack has fixed the size.
        setLocationRelativeTo(getParent());

    }

    /**
     * display help mesg
     */
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_coordinates");
    }

    /**
     * called after text is inserted into a field. the method is used to update the continue button status
     */
    @Override
    public void insertUpdate(DocumentEvent ep) {
        // Typing into either the WKID or the name field can make Continue valid, so its state is
        // rechecked.
        enableContinueButton();
    }

    /**
     * called after text is removed from a field, the method is used to update the continue button status
     */
    @Override
    public void removeUpdate(DocumentEvent ep) {
        // Deleting text can leave the active field empty, which must disable Continue.
        enableContinueButton();
    }

    /**
     * Attribute-only changes leave the text as it is, so the Continue state cannot change.
     */
    @Override
    public void changedUpdate(DocumentEvent ep) {

    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * initializePanel is called only once when the page is created
     */
    private void initializePanel() {
            // initialize all controls
        initVars();

        // set default
        setDefault();

        // add control to the panel
        addComponents(getViewPanel());

        // setup tab sequence
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        //determine form size
        pack();
    }

    /**
     *
     * @return true if continue button pressed
     */
    public boolean continuePressed() {
        return mIsContinuePressed;
    }

    /**
     * Maps the selection to an index: 0 default geographic, 1 Cartesian, 2 known ID, and 3 for the
     * name radio or when nothing is selected.
     */
    public int getSelectedRadioIndex() {
        if (mDefaultGeoRadio.isSelected())
            return 0;
        else if (mSimpleCartesianRadio.isSelected()) {
            return 1;
        }
        else if (mKnownIDRadio.isSelected())
            return 2;
        else
            return 3;
    }

    int getSelectionFromSetProject() {
        if (mDefaultGeoRadio.isSelected())
            return mSelectedFromSetProj;
        return -1;
    }

    /**
     * Gives the raw name text only while the name radio is selected; otherwise "".
     */
    String getCSName() {
        if (mKnownCSNameRadio.isSelected())
            return mCSNameField.getText();
        return "";
    }

    /**
     * Gives the raw WKID text only while the ID radio is selected; otherwise "", never a parsed
     * number.
     */
    String getWKID() {
        if (mKnownIDRadio.isSelected())
            return mWKIDField.getText();
        return "";
    }

    /**
     * Null unless the projection dialog was continued.
     */
    String getSelectedProjection() {
        return mProjection;
    }

    /**
     * return the selected display projection string and WKID for the display
     * @param p the selected display projection string
     * @return the WKID for display
     */
    public int getSelctedDisplayProjection(String[] p) {
        // Writes the display projection into p[0], so p needs at least one slot. For example, with
        // Cartesian selected p[0] becomes "SIMPLE" and mWkid is returned, still -1 unless the
        // projection dialog set it.
        if (mDefaultGeoRadio.isSelected()) {
            p[0] = mDisplayPojection;
            return mWkid;
        }
        else if (mSimpleCartesianRadio.isSelected()) {
            p[0] = "SIMPLE";
            return mWkid;
        }
        else if (mKnownIDRadio.isSelected()) {
            p[0] = mDisplayPojection;
            // Relies on the text having passed doValidation; parseInt throws NumberFormatException
            // on text that is not an integer.
            return Integer.parseInt(mWKIDField.getText());
        }
        else if (mKnownCSNameRadio.isSelected()) {
            p[0] = mDisplayPojection;
            // The lookup result is dereferenced directly, so a name that doesn't resolve throws
            // here; a successful Continue has already checked it.
            return CoordinateSystemUtil.getInstance().lookupByName(mCSNameField.getText()).getWKID();
        }
        // Reached only if no radio is selected.
        return -1;
    }

    /**
     * Creates and sets up the command button panel.
     *
     * @return the new command button panel
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel panel = new JPanel(true);

        // The standard button insets supply the spacing between buttons in both arrangements.
        final Insets ZeroInsets = DialogUtil.getStandardButtonInsets();

        // tmp vars
        int gap;
        int area;
        Insets buttonGrpInsets;
        GridBagConstraints c;

        // Chooses between a row of buttons below the content and a column of buttons to its right.
        boolean areBelow = DialogUtil.areCommandButtonsBelow();

        // create Continue, Cancel and Help buttons
        mContinueAction = new ContinueAction();
        // Kept in a field so enableContinueButton can switch it on and off.
        mContinueButton = new JButton(mContinueAction);
        JButton cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());

        // define help button
        DialogUtil.setupMacHelpButton(helpButton);

        // panel arrangement has buttons below dialog
        if (areBelow) {
            panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            // ue gap for the insets in the panel
            gap = ZeroInsets.left + ZeroInsets.right;

            // if its a MAC use the GridBagLayout
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

                // On macOS, Help sits at the left edge, and Cancel then Continue sit at the right,
                // since Cancel's cell takes all the extra width and anchors at its end.
                panel.setLayout(new GridBagLayout());

                c = new GridBagConstraints();
                // The left inset of gap separates Cancel and Continue from the button before each
                // one.
                buttonGrpInsets = new Insets( 0, gap, 0, 0);
                area = GridBagConstraints.FIRST_LINE_START;

                c.weightx = 0;
                c.weighty = 1;
                c.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(panel, helpButton, c, 0, 0, 1, 1, area, null);
                area = GridBagConstraints.FIRST_LINE_END;

                c.weightx = 1;
                c.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(panel, cancelButton, c, 1, 0, 1, 1, area, buttonGrpInsets);

                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = 0;
                DialogUtil.addUsingGBL(panel, mContinueButton, c, 2, 0, 1, 1, area, buttonGrpInsets);

                // not the MACDOS so use FlowLayout
            } else {
                // use gap for the hgap between the buttons
                panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0));

                // add buttons to panel
                panel.add(mContinueButton);
                // Elsewhere the order is Continue, Cancel, Help, centered with gap pixels between
                // them.
                panel.add(cancelButton);
                panel.add(helpButton);
            }
            // panel arrangement has buttons on the right
        } else {
            // The left border separates the button column from the content.
            panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            // use gap for the insets in the panel
            gap = ZeroInsets.top + ZeroInsets.bottom;

            // create boxlayout panel to arrange buttons vertically
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            // A double strut above Continue and single struts between and after the buttons.
            panel.add(Box.createVerticalStrut(gap * 2));
            panel.add(mContinueButton);
            panel.add(Box.createVerticalStrut(gap));
            panel.add(cancelButton);
            panel.add(Box.createVerticalStrut(gap));
            panel.add(helpButton);
            panel.add(Box.createVerticalStrut(gap));

        }

        // no default button on the root pane
        getRootPane().setDefaultButton(null);

        // create a button group for the cmd buttons
        DialogUtil.createCmdButtonGroup(panel);

        return panel;
    }


    /**
     * this method is initialize the control variables.
     */
    private void initVars() {
        // info panel
        mInfo = new FocusableTextArea(getResString("IDS_STEM_SELECT_COORDINATE_SUB_INFO"), null);

        // info above radio buttongroup
        mRadioGroupInfo = new FocusableTextArea(getResString("IDS_STEM_SELECT_COORDINATE_SUB_RADIO_GROUP_LABEL"), null);

        // radio for default geographic coordinate
        ToggleButtonAction defaultRadioAction = new ToggleButtonAction(this, "IDS_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO");
        // The ToggleButtonAction supplies the radio's label from the resource key, and the shared
        // item listener keeps the fields and Continue in step.
        mDefaultGeoRadio = new JRadioButton(defaultRadioAction);
        mDefaultGeoRadio.addItemListener(this);

        // radio for simple cartesian coordinate
        ToggleButtonAction simpleCatesianRadioAction = new ToggleButtonAction(this, "IDS_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN");
        mSimpleCartesianRadio = new JRadioButton(simpleCatesianRadioAction);
        mSimpleCartesianRadio.addItemListener(this);
        // When disabled it stays in the group but cannot be picked.
        mSimpleCartesianRadio.setEnabled(mEnableCartesian);

        // radio for known id coordinate
        ToggleButtonAction knownIDRadioAction = new ToggleButtonAction(this, "IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID");
        mKnownIDRadio = new JRadioButton(knownIDRadioAction);
        mKnownIDRadio.addItemListener(this);

        mWKIDFieldLabel = DialogUtil.createLabel(this, "IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD");
        mWKIDField = new IntTextField(true);
        mWKIDField.setColumns(20);
        // Rechecks Continue on every edit of the WKID text.
        mWKIDField.getDocument().addDocumentListener(this);
        // Ties the label to the field, so the label's mnemonic and accessible name refer to the
        // field.
        mWKIDFieldLabel.setLabelFor(mWKIDField);

        // radio for known cs name coordinate
        ToggleButtonAction knonwCSRadioAction = new ToggleButtonAction(this, "IDS_STEM_SELECT_COORDINATE_SUB_COORDINATE");
        mKnownCSNameRadio = new JRadioButton(knonwCSRadioAction);
        mKnownCSNameRadio.addItemListener(this);

        mCSNameLabel = DialogUtil.createLabel(this, "IDS_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD");
        mCSNameField = new StringTextField(20);
        mCSNameField.getDocument().addDocumentListener(this);
        mCSNameLabel.setLabelFor(mCSNameField);

        // Grouped only after all four radios exist; none is selected until setDefault.
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mDefaultGeoRadio);
        mButtonGroup.add(mSimpleCartesianRadio);
        mButtonGroup.add(mKnownIDRadio);
        mButtonGroup.add(mKnownCSNameRadio);

    }



    @Override
    public void itemStateChanged(ItemEvent e) {
        // All four radios share this listener. A selection change fires for both the radio losing
        // and the radio gaining selection, so the body reads the current state and gives the same
        // result each time.
        if (e.getSource() instanceof JRadioButton) {
            // The name field and its label are usable only while the name radio is selected.
            if (mKnownCSNameRadio.isSelected()) {
                mCSNameField.setEnabled(true);
                mCSNameLabel.setEnabled(true);
            }
            else {
                mCSNameField.setEnabled(false);
                mCSNameLabel.setEnabled(false);
            }

            // Likewise the WKID field and its label follow the ID radio.
            if (mKnownIDRadio.isSelected()) {
                mWKIDFieldLabel.setEnabled(true);
                mWKIDField.setEnabled(true);
            }
            else {
                mWKIDFieldLabel.setEnabled(false);
                mWKIDField.setEnabled(false);
            }
            // The active field changed, so the Continue rule must be applied again.
            enableContinueButton();
        }
    }

    private void runSetProjectionSub() {
        // Casts the parent to STEMWizardDlg; any other parent type throws ClassCastException.
        SelectProjectionSubDlg setSub = new SelectProjectionSubDlg((STEMWizardDlg)this.getParent());
        setSub.setVisible(true);
        if (setSub.continuePressed()) {
            // A one-slot array that getSelctedProjection writes into; only its return value is
            // kept here.
            String[] p = new String[1];
            // Copies the WKID, display projection and projection so the getters of this dialog
            // report the projection dialog's choice.
            mWkid = setSub.getSelctedProjection(p);
            mDisplayPojection = setSub.getSelectedDisplayProjection();
            mProjection = setSub.getSelectedProjection();
            // A cancelled projection dialog leaves this false, so this dialog also reports that it
            // was not continued.
            mIsContinuePressed = true;
        }
        else
            mIsContinuePressed = false;
    }

    /**
     * this method is called to enable the continue button. The continue button is enables depends on the status of the
     * radio buttons. if "by known name' is ticked and there is string in the field, or 'by known ID" is ticked and
     * there is value in the WKID or default geo is ticked, the continue button is enable
     */
    private void enableContinueButton() {
        // For example, with the ID radio selected an empty field gives false and "12" (length 2)
        // gives true; the default and Cartesian choices always give true. Only emptiness is
        // checked here, and doValidation checks the content.
        boolean enable = false;
        if (mKnownCSNameRadio.isSelected())
            enable = (mCSNameField.getText().length() > 0);
        else if (mKnownIDRadio.isSelected())
            enable = (mWKIDField.getText().length() > 0);
        else
            enable = true;
        mContinueButton.setEnabled(enable);
    }

    private void setDefault() {
        // Selecting fires itemStateChanged, which disables both text fields and enables Continue.
        mDefaultGeoRadio.setSelected(true);
        mIsContinuePressed = false;
    }

    /**
     * the method plugin the componentsto thepanel. enhance the method to use componentBuilder to build the panel.
     * @param contentPanel the main panel for the dialog
     */
    private void addComponents(JPanel contentPanel) {

        // Every component goes into column 0, one row each. The same Insets object is reset before
        // each add to give that row's margins.
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;
        int area = GridBagConstraints.FIRST_LINE_START;
        // defined gap #pixels between components
        final int gap = DialogUtil.getGroupBoxInnerMargin();
        c.fill = GridBagConstraints.HORIZONTAL;
      // Info rows get a small top and right margin and a bottom gap from the group box margin.
      Insets buttonGrpInsets = new Insets(2, 0, gap, 2);

        mInfo.setRows(3);
        FontMetrics fm = getFontMetrics(getFont());
        fm.charWidth('_');
        fm.getHeight();

        DialogUtil.addUsingGBL(contentPanel, mInfo, c, 0, 0, 1, 1, area, buttonGrpInsets);

        // Fixes the info area at 300 by 80 pixels so the wrapped text doesn't change the packed
        // width.
        mInfo.setMinimumSize(new Dimension(300, 80));
        mInfo.setPreferredSize(new Dimension(300, 80));
        DialogUtil.addUsingGBL(contentPanel, mRadioGroupInfo, c, 0, 1, 1, 1, area, buttonGrpInsets);

        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
      buttonGrpInsets.set(gap,gap,4,2);
        DialogUtil.addUsingGBL(contentPanel, mDefaultGeoRadio, c, 0, 3, 1, 1, area, buttonGrpInsets);

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
      buttonGrpInsets.set(gap,gap,4,gap);
        DialogUtil.addUsingGBL(contentPanel, mSimpleCartesianRadio, c, 0, 4, 1, 1, area, buttonGrpInsets);

        c.weightx =1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
      buttonGrpInsets.set(gap,gap,1,gap);
        DialogUtil.addUsingGBL(contentPanel, mKnownIDRadio, c, 0, 5, 1, 1, area, buttonGrpInsets);

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
          // A left inset of 4*gap indents the label and field under their radio; for example a gap
          // of 6 gives a 24-pixel indent.
          buttonGrpInsets.set(1,4*gap,4,gap);
          DialogUtil.addUsingGBL(contentPanel, PanelFactory.getBasicPanel(new JComponent[] {mWKIDFieldLabel, mWKIDField}, PanelFactory.PanelType.xaxis, ""), c, 0, 6, 1, 1, area, buttonGrpInsets);

        c.weightx =1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        buttonGrpInsets.set(gap,gap,1,gap);
        DialogUtil.addUsingGBL(contentPanel, mKnownCSNameRadio, c, 0, 7, 1, 1, area, buttonGrpInsets);

        c.weightx = 0;
        // The last row takes all extra height, which keeps the rows above packed at the top.
        c.weighty = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        // The 3*gap bottom inset leaves room before the command buttons.
        buttonGrpInsets.set(1, 4*gap, 3 * gap, gap);
        DialogUtil.addUsingGBL(contentPanel, PanelFactory.getBasicPanel(new JComponent[] {mCSNameLabel, mCSNameField}, PanelFactory.PanelType.xaxis, ""), c, 0, 8, 1, 1, area, buttonGrpInsets);
    }


    /**
     * this method is used to set the tab sequence to traverse the dialog
     */
    private Vector<Object> setTabTraversal() {
        // Tab order follows the visual order of the content, then the children of the inherited
        // command panel in the order they were added.
        Vector<Object> tabGrp = new Vector<Object>();

        tabGrp.add(mInfo);
        tabGrp.add(mRadioGroupInfo);
        tabGrp.add(mDefaultGeoRadio);
        tabGrp.add(mSimpleCartesianRadio);
        tabGrp.add(mKnownIDRadio);
        tabGrp.add(mWKIDField);
        tabGrp.add(mKnownCSNameRadio);
        tabGrp.add(mCSNameField);
        // mCmdButtonPanel must already be built when the tab order is set in initializePanel.
        int len = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < len; i++) {
            tabGrp.add(mCmdButtonPanel.getComponent(i));
        }

        return tabGrp;
    }

    /**
     * Only the ID and name choices are checked; the default and Cartesian choices always pass.
     */
    private boolean doValidation() {
        boolean validated = true;
        if (mKnownIDRadio.isSelected()) {
            // parseInt throws NumberFormatException if the text is not an integer.
            int wkid = Integer.parseInt(mWKIDField.getText());
            if (CoordinateSystemUtil.getInstance().lookupByWKID(wkid) == null) {
                // Warns with the entered text put into the message and the application version as
                // title, then returns focus to the field so it can be corrected.
                SpssAlertOptionPane.showWarningMessageDialog(this, String.format(getResString("IDS_STEM_SELECT_COORDINATE_SUB_WRONG_WKID_MESG"), mWKIDField.getText()), VersionInfo.getAppVersionString());
                mWKIDField.requestFocusInWindow();
                validated = false;
            }
        }
        else if (mKnownCSNameRadio.isSelected()) {
            String name = mCSNameField.getText();
        if (CoordinateSystemUtil.getInstance().lookupByName(name) == null) {
                SpssAlertOptionPane.showWarningMessageDialog(this, String.format(getResString("IDS_STEM_SELECT_COORDINATE_SUB_WRONG_CSNAME_MESG"), name), VersionInfo.getAppVersionString());
                // The dialog stays open because a false result stops ContinueAction before
                // dispose.
                mCSNameField.requestFocusInWindow();
                validated = false;
            }
        }
        return validated;
    }

    /**
     * Decides whether a projection must be picked. It is false when Cartesian is enabled and the
     * geo relation page has a map, and true for the default geographic choice. For an ID or name
     * it is true only when the resolved system is GEOGRAPHIC, and it is false for Cartesian.
     */
    private boolean needToDisplaySetProjectionSub() {
        boolean ret = false;
        // Casts the wizard to STEMWizardDlg to reach its geo relation page.
        if (mEnableCartesian && ((STEMWizardDlg)mSTEMWizardDlg).getGeoRelationPage().hasMap())
            return ret;
        // PROJECTED is the starting value, so the Cartesian choice ends up not needing a
        // projection.
        CoordinateSystemUtil.CoordinateSystemType cs = CoordinateSystemUtil.CoordinateSystemType.PROJECTED;
        String csName = "";
        if (mDefaultGeoRadio.isSelected())
            ret = true;
        else if (mKnownIDRadio.isSelected()) {
            int wkid = Integer.parseInt(mWKIDField.getText());
            // The lookup is dereferenced directly; ContinueAction runs doValidation first, which
            // ensures it resolves.
            cs = CoordinateSystemUtil.getInstance().lookupByWKID(wkid).getType();
        }
        else if (mKnownCSNameRadio.isSelected()) {
            cs = CoordinateSystemUtil.getInstance().lookupByName(mCSNameField.getText()).getType();
        }
        if (!ret && cs == CoordinateSystemUtil.CoordinateSystemType.GEOGRAPHIC)
            ret = true;
        return ret;
    }


    // -------------------------------------------------------------------------
    // Inner Classes
    // -------------------------------------------------------------------------

    /**
     * Handles the request to close the dialog.
     */
    protected class CancelAction extends AbstractAction {

        protected CancelAction() {
            // The label comes from the shared UI tool resources, and processCancel handles the
            // close.
            putValue(AbstractAction.NAME, UIToolResUtil.getString("IDS_CANCEL") );
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            processCancel();
        }
    }

    /**
     * Handles the request to show help.
     */
    protected class HelpAction extends AbstractAction {

        HelpAction() {
            putValue(AbstractAction.NAME, UIToolResUtil.getString("IDS_HELP") );
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            doHelp();
        }
    }

    class ContinueAction extends AbstractAction {

        ContinueAction() {
            // The label is the common dialog "Continue" string; enableContinueButton controls
            // whether it can be pressed.
            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Validation must come first, because needToDisplaySetProjectionSub dereferences the
            // lookups that it checks.
            if (doValidation()) {
                if (needToDisplaySetProjectionSub())
                    runSetProjectionSub();
                else
                    mIsContinuePressed = true;
                // Disposes in both branches, even when the projection dialog was cancelled;
                // mIsContinuePressed tells the caller which outcome occurred.
                dispose();
            }
        }

    }

}
