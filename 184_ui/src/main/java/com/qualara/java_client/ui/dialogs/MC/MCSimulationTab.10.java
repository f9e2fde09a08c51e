/*
 * Lays out the controls of a simulation dialog tab into two sidebar panels: an output panel
 * (chart, percentile-table and simulated-input options) and a save panel (plan file and
 * simulated-data destinations). Each private setup method creates a new panel, then adds controls
 * that are already held in fields cell by cell through DialogUtil.addUsingGBL. One
 * GridBagConstraints and one Insets object are reused for every add and reset before each one.
 * Because the methods read and resize several of these fields, the controls must exist before
 * either method runs, and each method installs its panel's focus traversal policy only after every
 * component has been added.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;

/**
 * Declared as item, action, focus, table-model and frequency-scanner listener; the setup methods
 * below only place the controls and attach no listeners themselves.
 */
public class MCSimulationTab extends BaseMCSimulationTab
        implements ItemListener, ActionListener, IFrequencyScannerListener,
        FocusListener, TableModelListener {
    /**
     * Minimum and preferred size of the custom percentile list scroller; each use copies it into a
     * new Dimension so the shared static instance is never handed to a component.
     */
    private static final Dimension sMinListSize = new Dimension(100, 60);

    /**
     * Replaced by a new panel on each call to setupOutputSidebarPanel.
     */
    private JPanel mOutput;
    private JCheckBox mBoxPlotCheck;
    private JCheckBox mOverlayResultCheck;

    private JCheckBox mTornadoCharts;
    private JCheckBox mContrToVariCheck;
    private JCheckBox mSensitivityToChangeCheck;
    private JLabel mInputStdDevLabel;
    private FloatTextField mInputStdDevField;

    private JCheckBox mScatterplots;

    private JCheckBox mCreatTableCheck;
    private JRadioButton mQuantitleCheck;
    private JRadioButton mIntervaCheck;
    private JLabel mIntervalLabel;
    private NumberSpinner mIntervalValue;

    private JRadioButton mCustPercenCheck;
    private JLabel mCustPercentLabel;
    private JTable mCustPercentList;

    private JCheckBox mDescrCheck;
    private JLabel mDescConfLabel;
    /**
     * Sized from the natural height of mInputStdDevField, not its own, when the output panel is
     * laid out.
     */
    private FloatTextField mmDescConfField;
    private JLabel mSimInputListLabel;
    private InputCheckboxList mInputList;
    private JLabel mFormatTableLabel;
    private JTable mFormatTable;

    /**
     * Replaced by a new panel on each call to setupSaveSidebarPanel.
     */
    private JPanel mSave;
    private JCheckBox mSavePlanFileCheck;
    private FileTextField mPlanNameField;
    private JLabel mSavePlanFileLabel;
    private JButton mBrowsePlanButton;
    private JCheckBox mSaveSimToFileCheck;
    private JRadioButton mSaveFileSav;
    private JRadioButton mSaveFileExcel;
    private JRadioButton mSaveToDataset;
    private JButton mBrowseSavButton;
    private JLabel mSavFileLabel;
    private FileTextField mSavNameField;
    private JButton mBrowseExcelButton;
    private JLabel mExcelFileLabel;
    private FileTextField mExcelNameField;
    private JLabel mDatasetFieldLabel;
    private StringTextField mDatasetNameField;

    /**
     * Builds mOutput as a three-column grid: a tornado-chart group in row 0, box plot and overlay
     * checks in rows 1 and 2, scatterplots in row 3, the percentile group in row 4, then the
     * simulated-input description, list and format table in rows 5 to 8, with a filler in row 9.
     */
    private void setupOutputSidebarPanel() {

        mOutput = PanelFactory.getEmptyPanel("");
        GridBagConstraints aGBC = new GridBagConstraints();
        aGBC.weightx = 0;
        aGBC.weighty = 0;

        // Every cell in both panels is anchored to its first-line-start corner, so components hug
        // the top-left of their cells.
        int constants = GridBagConstraints.FIRST_LINE_START;

        // Base spacing in pixels; sub-options are indented by multiples of it, e.g. inset * 7
        // gives a 21-pixel left indent that sets them under their parent check box.
        int inset = 3;
        int step = 1;
        //  ------------------------
        // | Top block
        //  ------------------------
        JPanel tmp = PanelFactory.getEmptyPanel(getResString("IDS_MC_OUTPUT_TORNADO_CHART_TITLE"));
        Insets aInset = new Insets(0, 0, step, inset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(0, 2, step, inset);
        // The tornado check spans two columns of the group's own grid, so the label and field pair
        // in row 3 can sit beneath it.
        DialogUtil.addUsingGBL(tmp, mTornadoCharts, aGBC, 0, 0, 2, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, inset * 7, step, inset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, 2, step, inset);
        DialogUtil.addUsingGBL(tmp, mContrToVariCheck, aGBC, 0, 1, 2, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, 2, step, inset);
        DialogUtil.addUsingGBL(tmp, mSensitivityToChangeCheck, aGBC, 0, 2, 2, 1,
                constants, aInset);

        // The label gets weightx 0 so that spare width in row 3 goes to the field column instead.
        aInset.set(step, inset * 7, inset, inset);
        aGBC.weightx = 0.0;
        aGBC.weighty = 1.0;
        DialogUtil.addUsingGBL(tmp, mInputStdDevLabel, aGBC, 0, 3, 1, 1,
                constants, aInset);
        // Read before the field's preferred size is forced to 25 below, so hight keeps the field's
        // natural height; it is reused later to size mmDescConfField.
        int hight = mInputStdDevField.getPreferredSize().height;
        int widgetWidth = 80;
        // Fixing both minimum and preferred size stops GridBagLayout from shrinking the field
        // below 80 by 25 when space is tight.
        mInputStdDevField.setMinimumSize(new Dimension(widgetWidth, 25));
        mInputStdDevField.setPreferredSize(new Dimension(widgetWidth, 25));
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aInset.set(step, 2, inset, inset);

        DialogUtil.addUsingGBL(tmp, mInputStdDevField, aGBC, 1, 3, 1, 1,
                constants, aInset);

        //add topblock to outputPanel
        aGBC.fill = GridBagConstraints.BOTH;
        // The finished tornado group fills row 0 of mOutput across all three columns.
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(0, 2, inset * 2, inset);
        DialogUtil.addUsingGBL(mOutput, tmp, aGBC, 0, 0, 3, 1,
                constants, aInset);
        //  ------------------------
        // | Midle block
        //  ------------------------
        aGBC.fill = GridBagConstraints.NONE;
        // No constraints or insets are reset here, so this add takes the weights and the (0, 2, 6,
        // 3) insets left over from the top-group add.
        DialogUtil.addUsingGBL(mOutput, mBoxPlotCheck, aGBC, 0, 1, 3, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(step, inset * 7, step, inset);
        // Indented 21 pixels so the overlay option reads as a child of the box plot option.
        DialogUtil.addUsingGBL(mOutput, mOverlayResultCheck, aGBC, 0, 2, 3, 1,
                constants, aInset);
        //  ------------------------
        // | Bottom block
        //  ------------------------
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;
        aInset.set(0, 2, inset * 2, inset);
        DialogUtil.addUsingGBL(mOutput, mScatterplots, aGBC, 0, 3, 3, 1,
                constants, aInset);
        // Reuses tmp for a second titled group; the title is looked up through mParent rather than
        // this tab's own getResString.
        tmp = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE"));
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, inset, step, inset);
        // Inside this group, columns 0 and 1 hold the create-table, quantile and interval options,
        // and column 2 holds the custom percentile option with its label and list.
        DialogUtil.addUsingGBL(tmp, mCreatTableCheck, aGBC, 0, 0, 3, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aInset.set(step, inset * 5, step, inset);
        DialogUtil.addUsingGBL(tmp, mQuantitleCheck, aGBC, 0, 1, 2, 1, constants,
                aInset);
        DialogUtil.addUsingGBL(tmp, mIntervaCheck, aGBC, 0, 2, 2, 1, constants,
                aInset);
        // The interval label is indented 30 pixels, one level deeper than the radio buttons at 15.
        aInset.set(2, inset * 10, step, inset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 0.0;
        aGBC.weighty = 0.0;
        DialogUtil.addUsingGBL(tmp, mIntervalLabel, aGBC, 0, 3, 1, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aInset.set(2, inset, step, inset);
        // The spinner keeps its natural height and only its width is fixed at the same 80 pixels
        // as the other numeric fields.
        Dimension prefSize = mIntervalValue.getPreferredSize();
        mIntervalValue.setMinimumSize(
                new Dimension(widgetWidth, prefSize.height));
        mIntervalValue.setPreferredSize(
                new Dimension(widgetWidth, prefSize.height));
        DialogUtil.addUsingGBL(tmp, mIntervalValue, aGBC, 1, 3, 1, 1,
                constants, aInset);
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(step, inset * 8, step, 2);
        // Placed in column 2 of row 1, beside the quantile option.
        DialogUtil.addUsingGBL(tmp, mCustPercenCheck, aGBC, 2, 1, 1, 1,
                constants, aInset);

        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aInset.set(step, inset * 10, 0, 0);
        DialogUtil.addUsingGBL(tmp, mCustPercentLabel, aGBC, 2, 2, 1, 1, constants,
                aInset);

        // The list scrolls vertically only; horizontal scrolling is disabled, so wide content is
        // limited to the 100-pixel width below.
        JScrollPane aTableListScroller = new JScrollPane(mCustPercentList,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        aTableListScroller.setMinimumSize(
                new Dimension(sMinListSize.width, sMinListSize.height));
        aTableListScroller.setPreferredSize(
                new Dimension(sMinListSize.width, sMinListSize.height));
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1;
        aInset.set(0, inset * 10, inset, inset);
        DialogUtil.addUsingGBL(tmp, aTableListScroller, aGBC, 2, 3, 1, 1,
                constants, aInset);
        aGBC.fill = GridBagConstraints.BOTH;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, 2, inset, inset);
        // The percentile group occupies row 4 of mOutput across all three columns.
        DialogUtil.addUsingGBL(mOutput, tmp, aGBC, 0, 4, 3, 1, constants, aInset);

        // Description of Simulated inputs
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, 2, inset, inset);
        // Spans columns 0 and 1; column 2 of the same row holds the format table label.
        DialogUtil.addUsingGBL(mOutput, mDescrCheck, aGBC, 0, 5, 2, 1, constants,
                aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 0;
        aGBC.weighty = 0;
        aInset.set(inset, inset * 6, inset, inset);
        // Row 6 places the confidence label and field beneath the description check, indented 18
        // pixels.
        DialogUtil.addUsingGBL(mOutput, mDescConfLabel, aGBC, 0, 6, 1, 1,
                constants, aInset);
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 0;
        aGBC.weighty = 0;
        aInset.set(inset, inset, inset, inset);
        widgetWidth = 80;
        // Uses hight from the std-dev field so both numeric fields share one height.
        mmDescConfField.setMinimumSize(new Dimension(widgetWidth, hight));
        mmDescConfField.setPreferredSize(new Dimension(widgetWidth, hight));
        DialogUtil.addUsingGBL(mOutput, mmDescConfField, aGBC, 1, 6, 1, 1,
                constants, aInset);

        // simulated inputs
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, inset, inset, inset * 6);
        DialogUtil.addUsingGBL(mOutput, mSimInputListLabel, aGBC, 0, 7, 2, 1,
                constants, aInset);

        JScrollPane aInputListScroller = new JScrollPane(mInputList,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // The input list takes 40% of the percentile panel's width, the format table the rest
        Dimension d = tmp.getPreferredSize();
        // tmp still refers to the percentile group, whose preferred size now reflects every child
        // added to it; for example a width of 400 gives the input list 160 pixels.
        double width = d.width;
        width = width * .4;
        // The cast drops any fraction, so 160.4 becomes 160.
        aInputListScroller.setMinimumSize(new Dimension((int)width, 100));
        aInputListScroller.setPreferredSize(new Dimension((int)width, 100));
        aGBC.fill = GridBagConstraints.BOTH;
        aGBC.weightx = 1.0;
        aGBC.weighty = 1.0;
        aInset.set(inset, 2, inset, inset * 6);
        DialogUtil.addUsingGBL(mOutput, aInputListScroller, aGBC, 0, 8, 2, 1,
                constants, aInset);

        // Format of Simulated inputs
        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1;
        aGBC.weighty = 0;
        aInset.set(inset, inset, inset, inset);
        DialogUtil.addUsingGBL(mOutput, mFormatTableLabel, aGBC, 2, 5, 1, 1,
                constants, aInset);

        JScrollPane aFormatTableScroller = new JScrollPane(mFormatTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Subtracting the truncated list width, not 60 percent, makes the two widths add up to the
        // group width exactly: 401 gives 160 for the list and 241 for the table.
        int t = (int)width;
        width = d.width - t;
        aFormatTableScroller.setMinimumSize(new Dimension((int)width, 100));
        aFormatTableScroller.setPreferredSize(new Dimension((int)width, 100));
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.BOTH;
        aInset.set(0, 0, 2, inset);
        // The format table spans rows 6 to 8 of column 2, beside the confidence field, input label
        // and input list.
        DialogUtil.addUsingGBL(mOutput, aFormatTableScroller, aGBC, 2, 6, 1, 3,
                constants, aInset);

        // An empty panel in row 9 with weighty 1 takes any extra vertical space, keeping the rows
        // above packed against the top.
        JPanel penultPanel = PanelFactory.getEmptyPanel("");
        aGBC.weightx = 0;
        aGBC.weighty = 1;
        aGBC.fill = GridBagConstraints.BOTH;
        aInset.set(inset, inset, inset, 2);
        DialogUtil.addUsingGBL(mOutput, penultPanel, aGBC, 0, 9, 2, 1, constants,
                aInset);

        // Called last so the traversal policy can cover every component already placed in mOutput.
        setOutputFocusTraversalPolicy();
    }

    @Override
    protected JComponent getDefaultFocusComponent() {
        // Returns null, so this tab names no component to receive initial focus.
        return null;
    }

    /**
     * Builds mSave as a single column: the plan-file check and its path row, then the save-to-file
     * check followed by the sav, dataset and Excel options, each with its own input row beneath
     * it.
     */
    private void setupSaveSidebarPanel() {
        mSave = PanelFactory.getEmptyPanel("");

        GridBagConstraints aGBC = new GridBagConstraints();
        aGBC.weightx = 1.0;
        aGBC.weighty = 0.0;

        int constants = GridBagConstraints.FIRST_LINE_START;

        JPanel aPanel;
        // Spacing here is derived from the platform group-box margin rather than a fixed pixel
        // value; path rows are indented five margins and radio buttons two.
        int aTest = DialogUtil.getGroupBoxInnerMargin();
        Insets aInset = new Insets(0, 0, aTest, aTest);

        aGBC.fill = GridBagConstraints.NONE;
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(0, 0, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSavePlanFileCheck, aGBC, 0, 0, 1, 1,
                constants, aInset);

        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, aTest);

        // Label, path field and browse button are packed into one horizontal row panel, which is
        // then placed as a single grid cell.
        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mSavePlanFileLabel, mPlanNameField, mBrowsePlanButton},
                PanelFactory.PanelType.xaxis, "");
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(2, aTest * 5, aTest, aTest);
        // Fill is set back to NONE, so unlike the other path rows the plan row keeps its preferred
        // width.
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 1, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, 0, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveSimToFileCheck, aGBC, 0, 2, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(2, aTest * 2, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveFileSav, aGBC, 0, 3, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, aTest);
        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mSavFileLabel, mSavNameField, mBrowseSavButton},
                PanelFactory.PanelType.xaxis, "");
        // This row spans two columns and stretches horizontally.
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 4, 2, 1,
                constants, aInset);
        aGBC.weightx = 0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, 2, aTest, 2);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        // Only these values take effect; the ones set just above are overwritten before any add.
        aInset.set(aTest, aTest * 2, 2, aTest);
        // Placed in row 5, so on screen the dataset option sits between the sav option and the
        // Excel option.
        DialogUtil.addUsingGBL(mSave, mSaveToDataset, aGBC, 0, 5, 1, 1,
                constants, aInset);

        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mDatasetFieldLabel, mDatasetNameField},
                PanelFactory.PanelType.xaxis, "");
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, aTest);
        // The dataset row has no browse button, only a label and a name field.
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 6, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        aGBC.weighty = 0;
        aGBC.fill = GridBagConstraints.NONE;
        aInset.set(aTest, aTest * 2, 2, aTest);
        DialogUtil.addUsingGBL(mSave, mSaveFileExcel, aGBC, 0, 7, 1, 1,
                constants, aInset);
        aGBC.weightx = 1.0;
        // Giving the last row weighty 1 lets it absorb spare height, keeping the earlier rows at
        // the top of mSave.
        aGBC.weighty = 1.0;
        aGBC.fill = GridBagConstraints.HORIZONTAL;
        aInset.set(2, aTest * 5, aTest, 2);
        aPanel = PanelFactory.getBasicPanel(new JComponent[]{mExcelFileLabel, mExcelNameField, mBrowseExcelButton},
                PanelFactory.PanelType.xaxis, "");
        DialogUtil.addUsingGBL(mSave, aPanel, aGBC, 0, 8, 1, 1,
                constants, aInset);
        // Installed only after every save component has been added to mSave.
        setSaveFocusTraversalPolicy();
    }
}
