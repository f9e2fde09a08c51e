package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * This class implements functionality for the charts options panel.
 *
 * This class uses the shared classes OptionPanel (to extend) and
 * ChartsColorsDlg, ChartsLinesDlg, ChartsMarkersDlg, and ChartsFillsDlg.
 */
public class ChartsOptionPanel extends OptionPanel {

    /**
     * variables to define bounds and resolution in floatTextField objects
     **/
    private static final double MIN_VAL = 0.1;
    private static final double MAX_VAL = 10.0;
    private static final int PRECISION_VAL = 15;

    /**
     * String constant for default Aspect Ratio option
     **/
    private static final String DEF_ASPECT_RATIO_VAL = "1.25";

    /**
     * String to store simple_color preference
     **/
    String mSimpleColorsStr;
    /**
     * String to store simple_line preference
     **/
    String mSimpleLinesStr;
    /**
     * String to store simple_marker preference
     **/
    String mSimpleMarkersStr;
    /**
     * String to store simple_fill preference
     **/
    String mSimpleFillsStr;

    /**
     * number of items in a style cycle (cycle length = 30)
     **/
    int CYCLE_LENGTH = 30;

    /**
     * String array to store Color categories names
     **/
    String[] mColorsCategs;
    /**
     * String array to store Line categories names
     **/
    String[] mLinesCategs;
    /**
     * String array to store Marker categories names
     **/
    String[] mMarkersCategs;
    /**
     * String array to store Fill categories names
     **/
    String[] mFillsCategs;

    /**
     * Color array to store Color Swatches
     **/
    Color[] mSwatchColors = new Color[CYCLE_LENGTH];

    /**
     * radio buttons for new (None) vs from template (use Chart) settings
     **/
    private JRadioButton mUseCurrentRadio, mUseTemplateRadio;
    /**
     * text field that displays path to stored template file
     **/
    private FocusableTextArea mTempPathTextField;
    /**
     * button to invoke the file chooser dialog box
     **/
    private JButton mBrowseBtn;
    /**
     * float text box for user entry of Aspect Ratio value
     **/
    private FloatTextField mAspectRatioTxt;

    /**
     * following constants restrict user input values
     **/
    private static final double MINBEGINYEAR = 0.1;
    private static final double MAXBEGINYEAR = 10.0;

    /**
     * Font name combo
     **/
    private JComboBox mFontCombo;
    /**
     * Style Cycle preference combo
     **/
    private JComboBox mStyleCyclePrefCombo;

    /**
     * check box for outer frame preference
     **/
    private JCheckBox mOutFrame;
    /**
     * check box for inner frame preference
     **/
    private JCheckBox mInnerFrame;
    /**
     * check box for Scale Axis grid preference
     **/
    private JCheckBox mScaleAxis;
    /**
     * check box for Categorical Axis grid preference
     **/
    private JCheckBox mCategAxis;

    /**
     * button to launch the Colors sub-dialog
     **/
    private JButton mColorsBtn;
    /**
     * button to launch the Lines sub-dialog
     **/
    private JButton mLinesBtn;
    /**
     * button to launch the Markers sub-dialog
     **/
    private JButton mMarkersBtn;
    /**
     * button to launch the Fills sub-dialog
     **/
    private JButton mFillsBtn;

    /**
     * string to store the full path to the template file
     **/
    private String mTemplatePathStr = "None";

    /**
     * string array to hold values for Style Cycle options combo box
     **/
    private String[] mCycleThrough = {getResString("IDS_CYCLE_COLORS"), getResString("IDS_CYCLE_PATTERNS")};

    /**
     * panels to hold font, style and frame, and grid line components
     **/
    private JPanel mFontPanel, mFramePanel, mGridLinesPanel, mCurrentSettingPanel;

    /**
     * Charts Options Panel constructor.
     *
     * @param dlg   owning dialog
     * @param prefs preferences
     * @param dlgID dialog ID string
     */
    public ChartsOptionPanel(final OptionsDlg dlg, final Preferences prefs, final String dlgID) {
        super(dlg, prefs, dlgID);

        /* set all control background to match this panel */
        setOpaque(false);
    }

    /**
     * Gets help string ID for this panel.
     *
     * @return String help ID
     */
    public String getDialogHelpID() {
        return "idh_pref_graphics";
    }

    /**
     * initialize component variables
     */
    protected void initVars() {

        /* Charts Options Panel components */
        mUseCurrentRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_USE_CURRENT", this);
        mUseTemplateRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_USE_CHART", this);

        /* the radio group is added to the component order as a whole */
        final SpssButtonGroup group = new SpssButtonGroup();

        group.add(mUseCurrentRadio);
        group.add(mUseTemplateRadio);

        mUseCurrentRadio.setSelected(true);

        /* custom focusable text area that shows the template path */
        mTempPathTextField = new FocusableTextArea(getResString("IDS_NONE"), null);
        mBrowseBtn = DialogUtil.createButton(mOptionDialog, "IDS_USE_BROWSE_3DOT", this);
        mAspectRatioTxt = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, true);
        mAspectRatioTxt.setColumns(6);

        /* get the default and set the value*/
        final Formatter newAspRatio = new Formatter().format(ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL);
        mAspectRatioTxt.setText(newAspRatio.toString());
        /* get the font family names for the current device; becomes the combo box */
        mFontCombo = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        mStyleCyclePrefCombo = new JComboBox(mCycleThrough);

        mOutFrame = DialogUtil.createCheckBox(mOptionDialog, "IDS_OUTER", this);
        mInnerFrame = DialogUtil.createCheckBox(mOptionDialog, "IDS_INNER", this);

        mScaleAxis = DialogUtil.createCheckBox(mOptionDialog, "IDS_SCALE_AXIS", this);
        mCategAxis = DialogUtil.createCheckBox(mOptionDialog, "IDS_CATEG_AXIS", this);

        mColorsBtn = DialogUtil.createButton(mOptionDialog, "IDS_COLORS", this);
        mLinesBtn = DialogUtil.createButton(mOptionDialog, "IDS_LINES", this);
        mMarkersBtn = DialogUtil.createButton(mOptionDialog, "IDS_MARKERS", this);
        mFillsBtn = DialogUtil.createButton(mOptionDialog, "IDS_FILLS", this);

        {
            // Placing the two frame check boxes in one group lets at most one frame option be on
            // at a time.
            final SpssButtonGroup frameGroup = new SpssButtonGroup();

            frameGroup.add(mOutFrame);
            frameGroup.add(mInnerFrame);

        }

        {
            // Placing the two grid check boxes in one group lets at most one axis grid be on at a
            // time.
            final SpssButtonGroup gridGroup = new SpssButtonGroup();
            gridGroup.add(mScaleAxis);
            gridGroup.add(mCategAxis);
        }

        /* set up the panels */
        mFontPanel = new JPanel(new GridBagLayout());
        mFramePanel = new JPanel();
        mGridLinesPanel = new JPanel();

        mCurrentSettingPanel = new JPanel();
        mCurrentSettingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CURRENT_SETTINGS_PANEL")));
        mCurrentSettingPanel.setLayout(new GridBagLayout());

        // The order entries are added here define keyboard traversal, ending with the dialog's
        // command buttons.
        mComponentOrder.add(group);
        mComponentOrder.add(mBrowseBtn);
        mComponentOrder.add(mTempPathTextField);

        mComponentOrder.add(mFontCombo);
        mComponentOrder.add(mStyleCyclePrefCombo);

        mComponentOrder.add(mOutFrame);
        mComponentOrder.add(mInnerFrame);

        mComponentOrder.add(mScaleAxis);
        mComponentOrder.add(mCategAxis);

        mComponentOrder.add(mAspectRatioTxt);

        mComponentOrder.add(mColorsBtn);
        mComponentOrder.add(mLinesBtn);
        mComponentOrder.add(mMarkersBtn);
        mComponentOrder.add(mFillsBtn);

        final Component[] cmdBtnArray = mOptionDialog.getCmdButtonPanel().getComponents();

        for (int i = 0; i < cmdBtnArray.length; i++) {

            mComponentOrder.add(cmdBtnArray[i]);
        }

    }

    /**
     * initialize saved preferences
     */
    protected void readPrefs() {

        final Preferences optionPrefs = mOptionsPrefs;   /* get the user preferences from the parent class */
        final int actualCycleLength = CYCLE_LENGTH;


        final String useTempStr = optionPrefs.get("use_custom_template", PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
        if (IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[ 0 ].equals(useTempStr)) /* "Yes" option */
        {
            mUseTemplateRadio.setSelected(true);
            mTempPathTextField.setEnabled(true);

            /* all but mac... or... set a background*/
            if (OSCheck.getOSType() != OSInfo.OSType.MAC)
                mTempPathTextField.setOpaque(true);

            mTemplatePathStr = optionPrefs.get("custom_template_path", "None");
        } else /* "No" option */
        {
            mUseCurrentRadio.setSelected(true);
            mBrowseBtn.setEnabled(false);
            mTempPathTextField.setEnabled(false);
            mTempPathTextField.setOpaque(false);
        }

        final String aspRatPtr = optionPrefs.get("aspect_ratio", PrefDefaults.DEF_CHART_ASPECT_RATIO); /* aspect ratio value */

        // The preference holds the ratio with '.' as separator; it is converted to the locale
        // separator for display, and an empty result falls back to the default 1.25.
        if ((aspRatPtr != null) && (aspRatPtr.length() > 0)) {
            final String currentLocaleColln = getCurrentLocaleString(aspRatPtr);
            mAspectRatioTxt.setText(currentLocaleColln);
            if (mAspectRatioTxt.getText().length() == 0) {
                final Formatter newAspRat = new Formatter().format(ResUtil.getLocale(), DEF_ASPECT_RATIO_VAL);
                mAspectRatioTxt.setText(newAspRat.toString());
            }
        }

        /* font name */
        final String fontStr = optionPrefs.get("font_family", PrefDefaults.DEF_CHART_FONT);

        if ((fontStr != null) && (fontStr.length() > 0)) {
            final String[] fontNamesArr = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
            // The index comes from the current device's font list, which is the same list the
            // combo was built from in initVars.
            final int fontIndex = DialogUtil.getIndexOfItem(fontNamesArr, fontStr);
            mFontCombo.setSelectedIndex(fontIndex);
        } else {
            mFontCombo.setSelectedIndex(0);
        }

        /* cycle style preference */
        final int cyclePrefOptionInt = optionPrefs.getInt("cycle_option", 0);
        // The stored index is used directly, so it must be 0 or 1 to match the two style cycle
        // entries.
        mStyleCyclePrefCombo.setSelectedIndex(cyclePrefOptionInt);

        if (optionPrefs.getBoolean("show_outer_frame", false))
            mOutFrame.setSelected(true);
        else
            mOutFrame.setSelected(false);

        if (optionPrefs.getBoolean("show_inner_frame", false))
            mInnerFrame.setSelected(true);
        else
            mInnerFrame.setSelected(false);

        if (optionPrefs.getBoolean("grid_scale_axis", true))
            mScaleAxis.setSelected(true);
        else
            mScaleAxis.setSelected(false);

        if (optionPrefs.getBoolean("grid_category_axis", false))
            mCategAxis.setSelected(true);
        else
            mCategAxis.setSelected(false);

        /*  retrieve the color swatches from preferences */
        /* get the default color swatches and*/
        /* use it as default for preferences  */

        final Preferences colorPrefs = optionPrefs.node("color_swatches");
        final String[] defColorSwatches = PrefDefaults.DEF_CHART_COLOR_SWATCHES;

        /* loop to retrieve the swatch color values  */
        for (int rcIndex = 0; rcIndex < actualCycleLength; rcIndex++) {
            final int[] colorRGB = new int[ 3 ];
            int j = 0;
            final String colorRCStr = colorPrefs.get(IOptionConstants.CHART_COLOR_PALETTE_KEY[ rcIndex ], defColorSwatches[ rcIndex ]);
            // Each stored swatch is "R, G, B"; the delimiters split on both comma and space, so
            // "85, 150, 230" gives three tokens. More than three tokens overflows the array, fewer
            // leaves the missing channels at 0, and a non-number throws out of readPrefs since
            // this loop is outside the try.
            for (final StringTokenizer st = new StringTokenizer(colorRCStr, ", "); st.hasMoreTokens(); ) {
                colorRGB[ j ] = Integer.parseInt(st.nextToken());
                j++;
            }
            mSwatchColors[ rcIndex ] = new Color(colorRGB[ 0 ], colorRGB[ 1 ], colorRGB[ 2 ]);
        }

        try {

            String catelogueName;

            final Vector categV = new Vector();
            /* get the chart color preferences related node */

            final Preferences colorsPrefs = optionPrefs.node("chart_colors");
            mSimpleColorsStr = colorsPrefs.get("simple_color", "85,150,230");
            if (mSimpleColorsStr == null)
                mSimpleColorsStr = "85,150,230";
            final int colorsPrefsKeyslen = colorsPrefs.keys().length;

            if (colorsPrefsKeyslen > 0) {
                // The chart_colors node holds simple_color plus Cat_0..Cat_n-1, so keys().length -
                // 1 is taken as the category count; for 5 keys this reads Cat_0 to Cat_3. A
                // missing Cat_ key yields an empty string rather than being skipped.
                for (int categPosInt = 0; categPosInt < colorsPrefsKeyslen - 1; categPosInt++) {
                    catelogueName = colorsPrefs.get(String.format("%s%s", "Cat_", categPosInt), "");
                    categV.add(catelogueName);
                }

                // When the node holds only its simple_ key the array field keeps its previous
                // value, which is null on first read.
                if (categV.size() > 0) {
                    mColorsCategs = new String[ categV.size() ];
                    categV.toArray(mColorsCategs);
                    // The vector is reused for the next node, so it must be emptied here or the
                    // next category array would start with these names.
                    categV.clear();
                }

            }

            final Preferences linesPrefs = optionPrefs.node("chart_lines");
            mSimpleLinesStr = linesPrefs.get("simple_line", "0");

            final int linesPrefsKeyslen = linesPrefs.keys().length;

            if (linesPrefsKeyslen > 0) {

                // Same count rule as the colors node: one key is simple_line, the rest are Cat_
                // entries numbered from 0.
                for (int categPosInt = 0; categPosInt < linesPrefsKeyslen - 1; categPosInt++) {
                    catelogueName = linesPrefs.get(String.format("%s%s", "Cat_", categPosInt), "");
                    categV.add(catelogueName);
                }

                if (categV.size() > 0) {
                    mLinesCategs = new String[ categV.size() ];
                    categV.toArray(mLinesCategs);
                    categV.clear();
                }


            }

            final Preferences markersPrefs = optionPrefs.node("chart_markers");
            mSimpleMarkersStr = markersPrefs.get("simple_marker", "5");

            final int markersPrefsKeyslen = markersPrefs.keys().length;
            if (markersPrefsKeyslen > 0) {
                // Same count rule: one key is simple_marker, the rest are Cat_ entries numbered
                // from 0.
                for (int categPosInt = 0; categPosInt < markersPrefsKeyslen - 1; categPosInt++) {
                    catelogueName = markersPrefs.get(String.format("%s%s", "Cat_", categPosInt), "");
                    categV.add(catelogueName);
                }


                if (categV.size() > 0) {
                    mMarkersCategs = new String[ categV.size() ];
                    categV.toArray(mMarkersCategs);
                    categV.clear();
                }

            }

            final Preferences fillsPrefs = optionPrefs.node("chart_patterns");
            mSimpleFillsStr = fillsPrefs.get("simple_fill", "6");


            final int fillsPrefsKeyslen = fillsPrefs.keys().length;
            if (fillsPrefsKeyslen > 0) {
                // Same count rule: one key is simple_fill, the rest are Cat_ entries numbered from
                // 0.
                for (int categPosInt = 0; categPosInt < fillsPrefsKeyslen - 1; categPosInt++) {
                    catelogueName = fillsPrefs.get(String.format("%s%s", "Cat_", categPosInt), "");
                    categV.add(catelogueName);
                }

                if (categV.size() > 0) {
                    mFillsCategs = new String[ categV.size() ];
                    categV.toArray(mFillsCategs);
                    categV.clear();
                }

            }

        } catch (final Exception colNameErr) {
            colNameErr.printStackTrace();
        }

        // Deferred so the path text is set and listeners attached after the current event
        // finishes; the radio and combo changes made above therefore do not fire this panel's
        // handlers.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {

                /* show the stored template path and start listening to the controls */

                if (mTemplatePathStr.equals("None")) {
                    mTempPathTextField.setText(getResString("IDS_NONE"));
                } else {
                    mTempPathTextField.setText(mTemplatePathStr);
                }

                addListeners();

            }
        });


    }

    /**
     * Stores the user preferences
     */
    protected void savePrefs() {

        final Preferences prefs = mOptionsPrefs;


        if (mUseTemplateRadio.isSelected()) {
            prefs.put("use_custom_template", IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[ 0 ]); /* yes */
            // The path is stored only when a template is used; choosing the other option keeps the
            // previous path in preferences.
            prefs.put("custom_template_path", mTemplatePathStr);
        } else {
            prefs.put("use_custom_template", IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[ 1 ]); /* no */
        }

        // The field text is converted back to '.' as separator so the stored value is locale
        // independent; an empty field leaves the old preference unchanged.
        if (mAspectRatioTxt.getText().length() > 0) {

            final String englistLocaleColln = getEnglishLocaleString(mAspectRatioTxt.getText());
            prefs.put("aspect_ratio", englistLocaleColln);
        }

        // Disabled controls leave their stored preference unchanged; when a template is chosen the
        // current settings panel is disabled, so these values are not written.
        if (mFontCombo.isEnabled()) {
            prefs.put("font_family", (String)mFontCombo.getSelectedItem());
        }

        prefs.putInt("cycle_option", mStyleCyclePrefCombo.getSelectedIndex());

        if (mOutFrame.isEnabled()) {
            if (mOutFrame.isSelected()) {
                prefs.putBoolean("show_outer_frame", true);
            } else {
                prefs.putBoolean("show_outer_frame", false);
            }
        }

        if (mInnerFrame.isEnabled()) {
            if (mInnerFrame.isSelected()) {
                prefs.putBoolean("show_inner_frame", true);
            } else {
                prefs.putBoolean("show_inner_frame", false);
            }

        }

        if (mScaleAxis.isEnabled()) {
            if (mScaleAxis.isSelected()) {
                prefs.putBoolean("grid_scale_axis", true);
            } else {
                prefs.putBoolean("grid_scale_axis", false);
            }

        }

        if (mCategAxis.isEnabled()) {
            if (mCategAxis.isSelected()) {
                prefs.putBoolean("grid_category_axis", true);
            } else {
                prefs.putBoolean("grid_category_axis", false);
            }
        }

        {
			/* store the color swatches in the color_swatches node	*/

            final Preferences colorPrefs = prefs.node("color_swatches");
            String swatchStr;

            final int actualCycleLength = CYCLE_LENGTH;
            for (int rsIndex = 0; rsIndex < actualCycleLength; rsIndex++) {
                // Written in the same "R, G, B" form that readPrefs tokenizes on comma and space.
                swatchStr = "" + mSwatchColors[ rsIndex ].getRed() + ", "
                        + mSwatchColors[ rsIndex ].getGreen() + ", "
                        + mSwatchColors[ rsIndex ].getBlue() + "";
                colorPrefs.put(IOptionConstants.CHART_COLOR_PALETTE_KEY[ rsIndex ], swatchStr);
            }
        }

        /* store the style cycle settings back into the preferences */
        try {
            Preferences crcPref = prefs.node("chart_colors");
            if ((mColorsCategs != null) && (mColorsCategs.length > 0)) {

				/* clear the current colors preferences  */
                crcPref.removeNode();
                crcPref = prefs.node("chart_colors");

                for (int i = 0; i < mColorsCategs.length; i++) {
                    crcPref.put("Cat_" + i, mColorsCategs[ i ]);
                }
            }

            // This runs whether or not the node was recreated, so simple_color is written back
            // after the removal above cleared it.
            if ((mSimpleColorsStr != null) && (mSimpleColorsStr.length() > 0)) {
                crcPref.put("simple_color", mSimpleColorsStr);
            }

            Preferences lnePref = prefs.node("chart_lines");

            if ((mLinesCategs != null) && (mLinesCategs.length > 0)) {

				/* clear the current lines preferences  */
                lnePref.removeNode();
                lnePref = prefs.node("chart_lines");

                for (int i = 0; i < mLinesCategs.length; i++) {
                    lnePref.put("Cat_" + i, mLinesCategs[ i ]);
                }

            }

            // Written after any node recreation so the simple_line key survives the clear.
            if ((mSimpleLinesStr != null) && (mSimpleLinesStr.length() > 0)) {
                lnePref.put("simple_line", mSimpleLinesStr);
            }

            Preferences mkPref = prefs.node("chart_markers");
            if ((mMarkersCategs != null) && (mMarkersCategs.length > 0)) {
				/* clear the current markers preferences  */
                mkPref.removeNode();
                mkPref = prefs.node("chart_markers");

                for (int i = 0; i < mMarkersCategs.length; i++) {
                    mkPref.put("Cat_" + i, mMarkersCategs[ i ]);
                }
            }

            // Written after any node recreation so the simple_marker key survives the clear.
            if ((mSimpleMarkersStr != null) && (mSimpleMarkersStr.length() > 0)) {
                mkPref.put("simple_marker", mSimpleMarkersStr);
            }

            Preferences fillPref = prefs.node("chart_patterns");
            if ((mFillsCategs != null) && (mFillsCategs.length > 0)) {
				/* clear the current fills preferences  */
                fillPref.removeNode();
                fillPref = prefs.node("chart_patterns");

                for (int i = 0; i < mFillsCategs.length; i++) {
                    fillPref.put("Cat_" + i, mFillsCategs[ i ]);
                }
            }

            // Written after any node recreation so the simple_fill key survives the clear.
            if ((mSimpleFillsStr != null) && (mSimpleFillsStr.length() > 0)) {
                fillPref.put("simple_fill", mSimpleFillsStr);
            }


        } /* try     */
        catch (final Exception p) {
            p.printStackTrace();
        }


    }

    /**
     * Gets the ID of this options panel.
     *
     * @return panel ID
     */
    protected int getId() {

        // Fixed identifier this panel reports to the options dialog.
        return 64;
    }

    /**
     * Initializes the options panel; overides OptionPanel method.
     */
    public void initPanel() {
        super.initPanel();

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final int componentGroupGap = DialogUtil.getComponentGroupGap();

        Insets insets = new Insets(componentGroupGap, 0, 0, 0);
        OptionsUtil.addUsingGBL(this, setupChartTemplatePanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        insets.set(6*componentGroupGap, componentGroupGap, 0, 0);
        OptionsUtil.addUsingGBL(this, setupChartAspectRatioPanel(), gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, insets);

        insets.set(componentGroupGap, 0, 0, 0);

        setupCurrentSettingPanel();
        OptionsUtil.addUsingGBL(this, mCurrentSettingPanel, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        /* Style Cycles panel     */
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 1.0;   /* the unused region below the current settings panel
        										is added to the height of this panel.  */
        OptionsUtil.addUsingGBL(this, setupStyleCyclesPanel(), gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        /* enable components according to the state of the radio buttons */
        onUseRadioSelection(mUseTemplateRadio.isSelected() ? mUseTemplateRadio : mUseCurrentRadio);
    }

    /**
     * Handles ItemEvents produced by components in the Charts Options dialog
     */
    @Override
    public void itemStateChanged(final ItemEvent ie) {
        super.itemStateChanged(ie);
        // Every item event is passed on, but only the two radio buttons change any state in the
        // handler.
        onUseRadioSelection(ie.getSource());
    }

    /**
     * Handles action events produced by components in the Charts Options
     * Panel.
     */
    @Override
    public void actionPerformed(final ActionEvent ae) {
        final Object source = ae.getSource();

        if (source == mBrowseBtn) {
            // mTemplatePathStr changes only when an existing regular file was picked; otherwise
            // the old path is shown again.
            if (doBrowse() == JFileChooser.APPROVE_OPTION) {
                mTempPathTextField.setText(mTemplatePathStr);
            }

        } else if (source == mColorsBtn) {
            new ChartsColorsDlg(this, mOptionDialog, getResString("IDS_CHARTS_COLORS_TITLE"));
        } else if (source == mLinesBtn) {
            new ChartsLinesDlg(this, mOptionDialog, getResString("IDS_CHARTS_LINES_TITLE"));
        } else if (source == mMarkersBtn) {
            new ChartsMarkersDlg(this, mOptionDialog, getResString("IDS_CHARTS_MARKERS_TITLE"));
        } else if (source == mFillsBtn) {
            new ChartsFillsDlg(this, mOptionDialog, getResString("IDS_CHARTS_FILLS_TITLE"));
        }

        super.actionPerformed(ae);
    }

    /**
     * Called by the lines, markers and fills subdialogs after they changed the style cycles. This panel
     * shows no sample charts, so it is only laid out and drawn again.
     */
    public void updateSampleCharts() {
        revalidate();
        repaint();
    }

    /**
     * add the focus listeners to the component event handlers.
     */
    private void addListeners() {
        /* add the item listener 		*/
        mUseCurrentRadio.addItemListener(this);
        mUseTemplateRadio.addItemListener(this);

        mAspectRatioTxt.addFocusListener(this);
        mAspectRatioTxt.addKeyListener(new KeyAdapter() {
            public void keyPressed(final KeyEvent ke) {
                // Each key press is routed through actionPerformed with the field as source so the
                // base panel sees the edit.
                actionPerformed(new ActionEvent(mAspectRatioTxt, 0, ""));

            }
        });

        mFontCombo.addActionListener(this);
        mStyleCyclePrefCombo.addActionListener(this);
    }

    /**
     * Handle the radio button controlled dependencies in the Charts tab of the Options Dialog
     *
     * @param itemSrc source control of the ItemEvent
     */
    private void onUseRadioSelection(final Object itemSrc) {
        if (itemSrc == mUseCurrentRadio) {

            // Switching to current settings replaces only the displayed text; mTemplatePathStr
            // keeps the last chosen path.
            mTempPathTextField.setText(getResString("IDS_NONE"));

            mTempPathTextField.setEnabled(false);
            mTempPathTextField.setOpaque(false);  /* clear the background*/

            setComponentEnableState(mCurrentSettingPanel, true);

            mBrowseBtn.setEnabled(false);
        } else if (itemSrc == mUseTemplateRadio) {
            mTempPathTextField.setEnabled(true);

			/* all but Mac... or... set a background */
            if (OSCheck.getOSType() != OSInfo.OSType.MAC)
                mTempPathTextField.setOpaque(true);

            // Using a template disables the current settings controls, which also keeps savePrefs
            // from writing them.
            setComponentEnableState(mCurrentSettingPanel, false);
            mBrowseBtn.setEnabled(true);
        }
    }

    /**
     * Create the GUI elements for the Chart Template  virtual panel.
     */
    private JPanel setupChartTemplatePanel() {

        final JPanel chartTemplateSubpanel = new JPanel();

        chartTemplateSubpanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHART_TEMPLATE_PANEL")));
        chartTemplateSubpanel.setLayout(new GridBagLayout());

        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        final int leftMarginGap = DialogUtil.getComponentGroupGap();

        Insets insets = new Insets(0, leftMarginGap, 0, 0);
        OptionsUtil.addUsingGBL(chartTemplateSubpanel, mUseCurrentRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        OptionsUtil.addUsingGBL(chartTemplateSubpanel, mUseTemplateRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 1.0;

        insets.set(0,6*leftMarginGap, 0, 0);
        OptionsUtil.addUsingGBL(chartTemplateSubpanel, mBrowseBtn, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 4*leftMarginGap, DialogUtil.getGroupBoxInnerMargin(), 0);
        OptionsUtil.addUsingGBL(chartTemplateSubpanel, mTempPathTextField, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        return chartTemplateSubpanel;
    }

    /**
     * Create the GUI elements for the Chart Aspect Ratio virtual panel and return it
     */
    private JPanel setupChartAspectRatioPanel() {

        final JPanel chartAspectRatioSubpanel = new JPanel();

        chartAspectRatioSubpanel.setLayout(new FlowLayout(FlowLayout.LEADING));

        final JLabel aspectRatioLabel = DialogUtil.createLabel(mOptionDialog,"IDS_CHART_ASPECT_RATIO_PANEL");
        aspectRatioLabel.setLabelFor(mAspectRatioTxt);

		chartAspectRatioSubpanel.add(aspectRatioLabel);
        chartAspectRatioSubpanel.add(mAspectRatioTxt);

        return chartAspectRatioSubpanel;
    }

    /**
     * Create the GUI elements for and virtual panel that includes four virtual panels underneath.
     */
    private void setupCurrentSettingPanel() {

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final int leftMarginGap = DialogUtil.getComponentGroupGap();

        DialogUtil.createLabel(mOptionDialog, "IDS_CS_FONT_PANEL").setLabelFor(mFontCombo);

        mFramePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FRAME_PANEL")));
        mFramePanel.setLayout(new GridBagLayout());

        OptionsUtil.addUsingGBL(mFramePanel, mOutFrame, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, 0, leftMarginGap));
        OptionsUtil.addUsingGBL(mFramePanel, mInnerFrame, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, leftMarginGap, leftMarginGap));

        DialogUtil.createLabel(mOptionDialog, "IDS_STYLE_CYCLE_PREF_PANEL").setLabelFor(mStyleCyclePrefCombo);

        mGridLinesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_GRID_LINES_PANEL")));
        mGridLinesPanel.setLayout(new GridBagLayout());
        OptionsUtil.addUsingGBL(mGridLinesPanel, mScaleAxis, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, 0, leftMarginGap));
        OptionsUtil.addUsingGBL(mGridLinesPanel, mCategAxis, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, leftMarginGap, leftMarginGap));

        createFontAndStylePanel();
        gbc.weighty = 1.0;
        gbc.weightx = 0.0;

        OptionsUtil.addUsingGBL(mCurrentSettingPanel, mFontPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, 0, 0));
        gbc.weighty = 0;
        gbc.weightx = 1.0;

        OptionsUtil.addUsingGBL(mCurrentSettingPanel, mFramePanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, 0, leftMarginGap));
        OptionsUtil.addUsingGBL(mCurrentSettingPanel, mGridLinesPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, leftMarginGap, leftMarginGap, leftMarginGap));
    }

    /**
     * Create the GUI elements for the Font and Cycling preferences panel
     */
    private void createFontAndStylePanel() {

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final int leftMarginGap = DialogUtil.getComponentGroupGap();

        final JLabel fontLabel = DialogUtil.createLabel(mOptionDialog, "IDS_CS_FONT_PANEL");
        fontLabel.setLabelFor(mFontCombo);

        final JLabel styleCycleLabel = DialogUtil.createLabel(mOptionDialog, "IDS_STYLE_CYCLE_PREF_PANEL");
        styleCycleLabel.setLabelFor(mStyleCyclePrefCombo);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        OptionsUtil.addUsingGBL(mFontPanel, fontLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(leftMarginGap + 4, leftMarginGap, leftMarginGap + 4, 0));

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        OptionsUtil.addUsingGBL(mFontPanel, mFontCombo, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(leftMarginGap + 4, leftMarginGap, leftMarginGap + 4, 0));

        final int versGap = leftMarginGap + 4;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(mFontPanel, styleCycleLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(versGap, leftMarginGap, 0, 0));

        gbc.fill = GridBagConstraints.HORIZONTAL;

        OptionsUtil.addUsingGBL(mFontPanel, mStyleCyclePrefCombo, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(versGap, leftMarginGap, 0, 0));

    }

    /**
     * Create the GUI elements for the Style Cycles Subpanel
     */
    private JPanel setupStyleCyclesPanel() {

        final JPanel styleCyclesPanel = new JPanel();

        styleCyclesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_STYLE_CYCLES_PANEL")));
        styleCyclesPanel.setLayout(new GridBagLayout());

        final GridBagConstraints gbc = new GridBagConstraints();
        final int dist5 = DialogUtil.getComponentGroupGap();

        gbc.weightx = gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;

        final Insets buttonSpacing = new Insets(0, dist5, dist5, dist5);

        OptionsUtil.addUsingGBL(styleCyclesPanel, mColorsBtn, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, buttonSpacing);
        OptionsUtil.addUsingGBL(styleCyclesPanel, mLinesBtn, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, buttonSpacing);
        OptionsUtil.addUsingGBL(styleCyclesPanel, mMarkersBtn, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, buttonSpacing);
        OptionsUtil.addUsingGBL(styleCyclesPanel, mFillsBtn, gbc, 3, 0, 1, 1, GridBagConstraints.CENTER, buttonSpacing);
        
        DialogUtil.normalizeButtonWidths(styleCyclesPanel);

        return styleCyclesPanel;
    }

    /**
     * Setup and run the file chooser dialog for the options panel.
     *
     * @return the user response of the file chooser browse button.
     */
    private int doBrowse() {

        final RemoteFileChooser fc =
                new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                        RemoteFileChooser.ChooserOption.GenericWithoutPES,
                        FileLocationsUtil.getOtherFilesDirectoryPath(),
                        false);

        final RefFileFilter chartsFilter =
                new RefFileFilter(getResString("IDS_CHARTS_FILE_FILTER"), getResString("IDS_CHARTS_EXT"));
        fc.addChoosableFileFilter(chartsFilter);
        fc.setAcceptAllFileFilterUsed(true);
        fc.setFileFilter(chartsFilter);

        final int returnVal = fc.showOpenDialog(mOptionDialog);

        if (returnVal == JFileChooser.APPROVE_OPTION) {

            // The chosen directory is remembered even when the selection is not a usable file.
            FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());

            final File lookupFile = fc.getSelectedFile();

			/* if the file exists and it's a file (not a directory), then accept the path */

            if ((lookupFile != null) && lookupFile.isFile()) {
                mTemplatePathStr = fc.getSelectedFilePath();

            }
        }

        return returnVal;
    }

    /**
     * validate user input values for range and proper format
     *
     * @return validation
     */
    private boolean isValueValid() {

        Boolean invalidValue = false;
        Float aspRatVal = null;
        final String aspRatValStr = mAspectRatioTxt.getText();

        // Any earlier error for this field is cleared first so a now valid value leaves no stale
        // message.
        if (OptionsDlg.sErrorMessagesDialogs.containsKey(mAspectRatioTxt)) OptionsDlg.sErrorMessagesDialogs.remove(mAspectRatioTxt);

        try {
            /* the text is shown with the locale decimal separator */
            aspRatVal = new Float(getEnglishLocaleString(aspRatValStr)).floatValue();
            // Values outside 0.1 to 10.0 are rejected, the same bounds the text field was built
            // with.
            if ((aspRatVal < MINBEGINYEAR) || (aspRatVal > MAXBEGINYEAR)) {
                invalidValue = true;
                OptionsDlg.sErrorMessagesDialogs.put(mAspectRatioTxt, getResString("ERR_ASPECT_RATIO_MSG"));
            }
        } catch (final NumberFormatException nfe) {
            SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, getResString("ERR_ASPECT_RATIO_NUMBERFORMAT_MSG"), VersionInfo.getAppVersionString());
            invalidValue = true;
            OptionsDlg.sErrorMessagesDialogs.put(mAspectRatioTxt, getResString("ERR_ASPECT_RATIO_NUMBERFORMAT_MSG"));
        }

        if (invalidValue)

			/* done later to keep focus on the field after message dialog dismissal.
			 */

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    mAspectRatioTxt.requestFocusInWindow();
                    mAspectRatioTxt.selectAll();
                }

            });

        return !invalidValue;
    }

    /**
     * handle focus lost event verification
     *
     * @return true if focus can be given up
     */
    public boolean handleFocus() {
        // Focus may leave the field only when the aspect ratio parses and is in range.
        return (isValueValid());
    }

    /**
     * Converts the locale decimal separator to '.', leaving the text unchanged when the locale
     * already uses '.'.
     */
    private String getEnglishLocaleString(final String currentLocaleColln)	{

        final char localeDecimalCh = (new DecimalFormatSymbols(ComponentState.getSPSSLocale())).getDecimalSeparator();
        String englishLocColln = currentLocaleColln;

        if (localeDecimalCh != '.') {
            if (currentLocaleColln.indexOf(localeDecimalCh) >= 0) {
                englishLocColln = currentLocaleColln.replace(localeDecimalCh, '.');
            }
        }
        return englishLocColln;
    }
    /**
     * Converts '.' to the locale decimal separator, the inverse of getEnglishLocaleString.
     */
    private String getCurrentLocaleString(final String englishLocaleColln)	{

        final char localeDecimalCh = (new DecimalFormatSymbols(ComponentState.getSPSSLocale())).getDecimalSeparator();
        String currentLocColln = englishLocaleColln;

        if (localeDecimalCh != '.') {
            if (englishLocaleColln.indexOf('.') >= 0) {
                currentLocColln = englishLocaleColln.replace('.',
                        localeDecimalCh);
            }
        }
        return currentLocColln;
    }


 }
