/*
 * The Options tab of the page attributes dialog lets the user pick the printed chart size from
 * four radio buttons, with a preview icon that follows the choice, and set the space after charts
 * and the initial page number. initPanel builds the controls, sets their defaults, lays them out
 * and sets the focus order. loadOptions runs later on the event queue and fills the controls from
 * the dialog's page setup info or, if there is none, from stored preferences. The space spinner
 * shows values in the user's measurement unit, while stored values are in points, so two helpers
 * convert between them at 72 points per inch and 2.54 cm per inch. saveChanges writes the values
 * to a page setup, savePrefs writes them to preferences, and validateTab range-checks the spinner
 * text first.
 */
package com.qualara.java_client.ui.dialogs.documents.output.pageattributes;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.template.viewer.PageAttributes;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

public class OptionsTab extends BaseSpssTab implements ItemListener {

    /**
     * The page-number limits bound the number spinner in initVars, and validateTab checks typed
     * values against the same limits.
     */
    private final int NUMBER_PAGES_SPINNER_MAX_LIMIT = 1000;
    private final int NUMBER_PAGES_SPINNER_MIN_LIMIT = 1;
    /**
     * The space limits and default are in points; the getDefault*InUserUnit helpers convert them
     * to the display unit, so 720 pt becomes 10.0 inches or 25.4 cm.
     */
    private final int SPACES_SPINNER_MAX_LIMIT = 720;
    private final int SPACES_SPINNER_MIN_LIMIT = 1;
    private final int SPACES_SPINNER_DEFAULT_VALUE = 12;

    /**
     * The position of each radio in mButtonGroup (as is, full, half, quarter) maps by index to
     * PageAttributes.CHART_SIZE, both when reading and when setting the selection.
     */
    private JRadioButton mAsIsRadio;
    private JRadioButton mFullPageRadio;
    private JRadioButton mHalfPageRadio;
    private JRadioButton mQuarterPageRadio;
    /**
     * Every layout step below reuses and mutates these constraints and insets, and values carry
     * over between calls, so each step must set every field it relies on before adding a
     * component.
     */
    private GridBagConstraints mConstraints;
    private Insets mInsets;
    private JLabel mLabelIcon;
    private JSpinner mSpaceSpinner;
    /**
     * mUserUnit is read once in initVars and drives the space spinner bounds, the unit label and
     * the conversion in loadOptions.
     */
    private String mUserUnit;
    private JSpinner mNumberSpinner;
    private SpssButtonGroup mButtonGroup;

    /**
     * Creates a new instance of optionTab
     *
     */
    public OptionsTab(PageAttributesDlg parent,
                      boolean noRestoreBtn) {
        super(parent, noRestoreBtn);

        // Loading is deferred to the event queue and done only if the tab is displayable by then;
        // otherwise the controls keep the values from setDefaults.
        Runnable updateFrame = new Runnable() {
            public void run() {
                if (isDisplayable())   //just to see it is rendered properly to be accessible
                {
                    loadOptions();
                }
            }
        };
        SwingUtilities.invokeLater(updateFrame);
    }

    /**
     * The chart size is stored as its CHART_SIZE name, the space as whole points in a string, and
     * the page number as an int parsed from the spinner value's text.
     */
    public void saveChanges(IPageSetupInfo pageSetup) {
        pageSetup.setChartSize(getSelectedButtonName());
        // For example, 1.5 in the spinner with the unit in inches is stored as "108".
        pageSetup.setSpaceAfter(String.valueOf(getValueInPointFromSpinner(mSpaceSpinner.getValue())));
        pageSetup.setInitPageNumber(Integer.parseInt(mNumberSpinner.getValue().toString()));
    }

    /**
     * These are the same three values as saveChanges, but written to preferences, with the page
     * number kept as text.
     */
    public void savePrefs() {
        PageAttributes.setPrefChartSize(getSelectedButtonName());
        PageAttributes.setPrefInitialPageNumber(mNumberSpinner.getValue().toString());
        PageAttributes.setPrefSpaceAfter(String.valueOf(getValueInPointFromSpinner(mSpaceSpinner.getValue())));
    }

    public JSpinner getSpaceSpinner() {
        return mSpaceSpinner;
    }

    public JSpinner getNumberSpinner() {
        return mNumberSpinner;
    }

    /**
     * Loads the Options Tab with the current settings from the PageAttributes or from the settings in preferences
     */
    public void loadOptions() {
        String spaceAfter;
        int initPageNumber;
        String chartSize;
        // When the dialog has page setup info, its values win; only when it is null are the
        // preference values used, with the stored page-number string parsed to an int.
        IPageSetupInfo psi = ((PageAttributesDlg) (mParent)).getPageSetupInfo();
        if (psi != null) {
            spaceAfter = psi.getSpaceAfter();
            initPageNumber = psi.getInitPageNumber();
            chartSize = psi.getChartSize();
        } else {
            spaceAfter = PageAttributes.getPrefSpaceAfter();
            initPageNumber = Integer.parseInt(PageAttributes.getPrefInitialPageNumber());
            chartSize = PageAttributes.getPrefChartSize();
        }

        //Take the value that was saved in PageAttributes as space after - check to see if it has "pt" at the end of it
        //if yes, then just get the part before the "pt" and assign it to spaceAfter.
        //Before assigning the value into the spinner it has to be converted from points to the unit
        //in which it is supposed to display.
        int indexPt = spaceAfter.indexOf("pt");
        if (indexPt != -1) {
            spaceAfter = spaceAfter.substring(0, indexPt);
        }
        if (!spaceAfter.trim().equals("")) {
            double value = Double.parseDouble(spaceAfter);
            // For example, a stored 12 pt shows as 12.0 in points, about 0.167 in inches and about
            // 0.423 in centimeters.
            mSpaceSpinner.setValue(getValueInUserUnitForSpinner(value, mUserUnit));
        }
        mNumberSpinner.setValue(initPageNumber);

        // A chart size that matches no CHART_SIZE entry selects the first button.
        setSelectedButton(chartSize);
    }

    /**
     * This listener fires on both selection and deselection of any of the four radios, so it
     * checks which one is selected now rather than using the event; if no image URL is found, the
     * old icon stays.
     */
    public void itemStateChanged(ItemEvent event) {
        URL iconURL = null;
        if (mAsIsRadio.isSelected()) {
            iconURL = getResImageURL("IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE");
        } else if (mFullPageRadio.isSelected()) {
            iconURL =
                    getResImageURL("IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE");
        } else if (mHalfPageRadio.isSelected()) {
            iconURL =
                    getResImageURL("IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE");
        } else if (mQuarterPageRadio.isSelected()) {
            iconURL =
                    getResImageURL("IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE");
        }
        if (iconURL != null) {
            mLabelIcon.setIcon(new ImageIcon(iconURL));
        }
    }

    /**
     * Initializes the Options Tab with all the components (visuals)
     *
     */
    public void initPanel() {
        // The order matters: initVars creates the controls and reads the unit, setDefaults
        // attaches this listener before selecting As Is so the preview icon is set, and
        // setTabTraversal runs last because it needs the spinners' editors.
        super.initPanel();
        initVars();
        setDefaults();
        JPanel p1 = setupPrinterChartSize();
        JPanel p2 = setupRemainingComponents();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        // The chart-size panel in row 0 grows only in width, while the remaining panel in row 1
        // takes any extra height.
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        mInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, 0, groupBoxInnerMargin);
        DialogUtil.addUsingGBL(this, p1, mConstraints, 0, 0, 1, 1, anchor, mInsets);
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, p2, mConstraints, 0, 1, 1, 1, anchor, mInsets);

        // setTabTraversal also creates mButtonGroup, so getSelectedButtonName and
        // setSelectedButton, and therefore loadOptions, saveChanges and savePrefs, need initPanel
        // to have run first.
        setTabTraversal();
    }

    /**
     * Return the help id of the Options tab
     *
     * @return the help id
     */
    public String getDialogHelpID() {
        return "idh_pgsp_op";
    }

    /**
     * validates user input for this options tab. Not all user input is necessarily validated just the ones which have been
     * identified as potential problems.
     * <P>
     * Currently checks the initial page number and the space between charts.
     *
     * @return true on success false on failure
     * @see com.qualara.java_client.ui.dialogs.common.BaseSpssTab#validateTab()
     */
    @Override
    protected boolean validateTab() {
        // The page number is checked before the space. A value outside its range returns false at
        // once, with a focus request but no message; a warning dialog appears only when a
        // spinner's text is empty.
        int val;
        String spaceBetStr = mSpaceSpinner.getValue().toString();
        String inputInitPageNumberStr = mNumberSpinner.getValue().toString();

        boolean isIntialPageNoValid = false;
        if (inputInitPageNumberStr.equals("")) {
            isIntialPageNoValid = false;
        } else {
            val = Integer.parseInt(inputInitPageNumberStr);

            if (val < NUMBER_PAGES_SPINNER_MIN_LIMIT || val > NUMBER_PAGES_SPINNER_MAX_LIMIT) {
                isIntialPageNoValid = false;
                mSpaceSpinner.getEditor().requestFocus();
                return false;
            } else {
                isIntialPageNoValid = true;
            }
        }

        boolean isSpaceBetweenValid = false;
        if (spaceBetStr.equals("")) {
            isSpaceBetweenValid = false;
        } else {
            double spaceBetNumber = Double.parseDouble(spaceBetStr);
            // The space bounds are in the display unit, so with inches the accepted range is 1/72
            // to 10.
            if (spaceBetNumber < getDefaultMinInUserUnit() || spaceBetNumber > getDefaultMaxInUserUnit()) {
                isSpaceBetweenValid = false;
                mNumberSpinner.getEditor().requestFocus();
                return false;
            } else {
                isSpaceBetweenValid = true;
            }
        }

        //if both are not valid then respect the tabsequence set and put up the message box
        if (!isIntialPageNoValid) {
            SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG"), VersionInfo.getAppVersionString());
            mNumberSpinner.getEditor().requestFocus();
            return false;
        } else if (!isSpaceBetweenValid) {
            SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG"), VersionInfo.getAppVersionString());
            mSpaceSpinner.getEditor().requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Gets a chance to set a default focus component if desired.
     */
    @Override
    protected void aboutToShowTab() {
        mAsIsRadio.requestFocus();
    }

    /**
     * The loop walks the group in order, counting positions, and returns the CHART_SIZE name at
     * the index of the first selected radio.
     */
    private String getSelectedButtonName() {
        int counter = 0;
        for (Enumeration radBtns = mButtonGroup.getElements(); radBtns.hasMoreElements(); counter++) {
            JRadioButton radio = (JRadioButton) radBtns.nextElement();
            if (radio.isSelected()) {
                return (PageAttributes.CHART_SIZE[counter]);
            }
        }
        return (PageAttributes.CHART_SIZE[counter]);
    }

    /**
     * The loop finds the index of the matching CHART_SIZE name, where the last match wins and the
     * default is 0, then moves the group's enumeration that many steps and selects that radio; for
     * example, the third name selects the half-page radio.
     */
    private void setSelectedButton(String chartSize) {
        int seletedButtonIndex = 0;
        for (int chartSizeIndex = 0; chartSizeIndex < PageAttributes.CHART_SIZE.length; chartSizeIndex++) {
            if (PageAttributes.CHART_SIZE[chartSizeIndex].equals(chartSize)) {
                seletedButtonIndex = chartSizeIndex;
            }
        }

        Enumeration enumButtons = mButtonGroup.getElements();
        JRadioButton radio = (JRadioButton) enumButtons.nextElement();
        for (int counter = 0; counter < seletedButtonIndex; counter++) {
            radio = (JRadioButton) enumButtons.nextElement();
        }
        radio.setSelected(true);
    }

    /**
     * The focus order is the radio group, then the space editor, then the page-number editor, then
     * each of the dialog's command buttons.
     */
    private void setTabTraversal() {
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mAsIsRadio);
        mButtonGroup.add(mFullPageRadio);
        mButtonGroup.add(mHalfPageRadio);
        mButtonGroup.add(mQuarterPageRadio);
        addToComponentOrder(mButtonGroup);
        addToComponentOrder(mSpaceSpinner.getEditor());
        addToComponentOrder(mNumberSpinner.getEditor());

        Component[] componentArray = ((PageAttributesDlg) mParent).getCmdButtonPanel().getComponents();
        for (Component component : componentArray) {
            addToComponentOrder(component);
        }
    }

    /**
     * The radios are built from actions keyed by resource ids; their creation order differs from
     * the group order set in setTabTraversal, which is the order that counts.
     */
    private void initVars() {
        mAsIsRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON"));
        mHalfPageRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON"));
        mFullPageRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON"));
        mQuarterPageRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON"));

        mConstraints = new GridBagConstraints();
        mInsets = new Insets(0, 0, 0, 0);
        mLabelIcon = new JLabel();

        int decimalLength = 1;

        // The unit must be read before the space spinner is built, because its default and bounds
        // are converted into that unit.
        mUserUnit = getMeasurementStr();
        // The space spinner starts at 12 pt in the display unit, steps by 1 and shows one decimal;
        // the page spinner starts at 1 and is bounded by 1 and 1000.
        mSpaceSpinner = new NumberSpinner(getDefaultInUserUnit(), getDefaultMinInUserUnit(), getDefaultMaxInUserUnit(), 1, true, decimalLength);
        mNumberSpinner = new NumberSpinner(1, NUMBER_PAGES_SPINNER_MIN_LIMIT, NUMBER_PAGES_SPINNER_MAX_LIMIT, true, decimalLength);
    }

    private void setDefaults() {
        mAsIsRadio.addItemListener(this);
        mHalfPageRadio.addItemListener(this);
        mFullPageRadio.addItemListener(this);
        mQuarterPageRadio.addItemListener(this);
        mAsIsRadio.setSelected(true);

        mSpaceSpinner.getModel().setValue(getDefaultInUserUnit());
        // Both spinners get a fixed width of 50 and keep their own preferred height.
        mSpaceSpinner.setPreferredSize(new Dimension(50, (int) mSpaceSpinner.getPreferredSize().getHeight()));

        mNumberSpinner.getModel().setValue(1);
        mNumberSpinner.setPreferredSize(new Dimension(50, (int) mNumberSpinner.getPreferredSize().getHeight()));
    }

    /**
     * The result is a titled panel with the radio column on the left and the preview icon label on
     * the right, which takes any extra width.
     */
    private JPanel setupPrinterChartSize() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL")));
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        mConstraints.weightx = 0;
        mConstraints.weighty = 1.0;

        JPanel radioPanel = PanelFactory.getBasicPanel(new JComponent[]{mAsIsRadio, mFullPageRadio, mHalfPageRadio, mQuarterPageRadio},
                PanelFactory.PanelType.yaxis, null);
        mInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, 0);
        DialogUtil.addUsingGBL(panel, radioPanel, mConstraints, 0, 0, 1, 1, anchor,
                mInsets);
        mConstraints.weightx = 1.0;
        mInsets.set(groupBoxInnerMargin*groupBoxInnerMargin, componentGroupGap, groupBoxInnerMargin, groupBoxInnerMargin);
        DialogUtil.addUsingGBL(panel, mLabelIcon, mConstraints, 1,
                0, 1, 1, anchor, mInsets);

        return panel;
    }

    /**
     * The layout is a two-row grid: the space label, space spinner and unit label, then the
     * page-number label and its spinner. The third column absorbs extra width.
     */
    private JPanel setupRemainingComponents() {
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        JPanel panel1 = new JPanel(new GridBagLayout());

        mInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, 0, 0);
        JLabel spaceBetLabel = DialogUtil.createLabel(mParent, "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL");
        spaceBetLabel.setLabelFor(mSpaceSpinner.getEditor());
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel1, spaceBetLabel, mConstraints, 0, 0, 1, 1, anchor, mInsets);
        mInsets.set(groupBoxInnerMargin, componentGroupGap, 0, 0);
        DialogUtil.addUsingGBL(panel1, mSpaceSpinner, mConstraints, 1, 0, 1, 1, anchor, mInsets);

        mInsets.set(groupBoxInnerMargin, componentGroupGap, 0, groupBoxInnerMargin);
        mConstraints.weightx = 1.0;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        JLabel spaceLabel;
        // The unit label is chosen by prefix, and any unit other than points or inches gets the
        // centimeter label.
        if (mUserUnit.startsWith("points")) {
            spaceLabel = new JLabel(getResString("IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL"));
        } else if (mUserUnit.startsWith("inches")) {
            spaceLabel = new JLabel(getResString("IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL"));
        } else {
            spaceLabel = new JLabel(getResString("IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL"));
        }
        DialogUtil.addUsingGBL(panel1, spaceLabel, mConstraints, 2, 0, 1, 1, anchor, mInsets);
        mConstraints.weightx = 0;
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(groupBoxInnerMargin + groupBoxInnerMargin + 3, groupBoxInnerMargin, groupBoxInnerMargin, 0);

        JLabel numbPageLabel = DialogUtil.createLabel(mParent, "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL");
        numbPageLabel.setLabelFor(mNumberSpinner.getEditor());
        DialogUtil.addUsingGBL(panel1, numbPageLabel, mConstraints, 0, 1, 1, 1, anchor, mInsets);

        mConstraints.weightx = 0;
        mInsets.set(componentGroupGap, componentGroupGap, groupBoxInnerMargin, groupBoxInnerMargin);
        DialogUtil.addUsingGBL(panel1, mNumberSpinner, mConstraints, 1, 1, 1, 1, anchor, mInsets);

        return panel1;
    }

    private double getDefaultInUserUnit() {
        // The cast relies on the converter returning a Double for points, inches and centimeters;
        // in the points branch, the double is autoboxed.
        return (Double) getValueInUserUnitForSpinner(SPACES_SPINNER_DEFAULT_VALUE, mUserUnit);
    }

    private double getDefaultMinInUserUnit() {
        return (Double) getValueInUserUnitForSpinner(SPACES_SPINNER_MIN_LIMIT, mUserUnit);
    }

    private double getDefaultMaxInUserUnit() {
        return (Double) getValueInUserUnitForSpinner(SPACES_SPINNER_MAX_LIMIT, mUserUnit);
    }

    /**
     * The unit is read from "measurement_system" under options/general in the UI user preferences
     * node, defaulting to PrefDefaults.DEF_MEASUREMENT_UNITS; an empty result falls back to the
     * first entry of OUTPUT_MEASUREMENT_SYSTEM_VALUES.
     */
    private String getMeasurementStr() {
        String measurement = "";
        Preferences node = Preferences.userRoot().node(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
        if (node != null) {
            measurement = node.node("options").node("general").get("measurement_system", PrefDefaults.DEF_MEASUREMENT_UNITS);
        }
        if (measurement.length() == 0) {
            measurement = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0];
        }
        return measurement;
    }

    /**
     * The unit is read again from preferences on each call, and the result is truncated toward
     * zero; for example, 2.0 cm gives 144 / 2.54 = 56.69, which becomes 56 points. An unrecognised
     * unit or value type gives 0.
     */
    private int getValueInPointFromSpinner(Object retValue) {
        int val = 0;
        String mUserUnit = getMeasurementStr();
        if (mUserUnit.equals("points")) {
            if (retValue instanceof Integer) {
                val = (Integer) retValue;
            } else if (retValue instanceof Double) {
                val = (int) ((Double) retValue * 1.0);
            }
        } else if (mUserUnit.equals("inches")) {
            if (retValue instanceof Integer) {
                val = 72 * (((Integer) retValue).intValue());
            } else if (retValue instanceof Double) {
                val = (int) ((Double) retValue * 72);
            }
        } else if (mUserUnit.equals("centimeters")) {
            if (retValue instanceof Integer) {
                val = 72 * (((Integer) retValue).intValue());
            } else if (retValue instanceof Double) {
                val = (int) (((Double) retValue * 72) / 2.54);
            }
        }

        return val;
    }

    /**
     * Points are returned unchanged, inches are points / 72 and centimeters are points × 2.54 /
     * 72; any other unit string gives null.
     */
    private Object getValueInUserUnitForSpinner(double value, String userUnit) {
        Object retValue = null;
        if (userUnit.equals("points")) {
            retValue = value;
        } else if (userUnit.equals("inches")) {
            retValue = new Double(value / 72.0);
        } else if (userUnit.equals("centimeters")) {
            retValue = new Double((value * 2.54) / 72.0);
        }
        return retValue;
    }

}
