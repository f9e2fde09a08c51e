/*
 * Defines a modal sub-dialog for the criteria settings: the credible-interval percentage, an
 * optional custom random seed and the number of Monte Carlo samples. Text fields are bound to the
 * parent dialog through TextFieldAction keys, and the seed checkbox is bound through a
 * ToggleButtonAction key. The static getCriteriaDlgSyntax later reads those same keys from a
 * DialogDataModel to build the /CRITERIA subcommand. Each built-in default it uses matches a value
 * in setDefaults(). The dialog listens to its own fields: document edits re-evaluate whether
 * Continue is enabled, and the checkbox enables or disables the custom seed row.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class RepeatedMeasAnovaCriteriaSubDlg extends BaseSubDialog implements ItemListener, DocumentListener {

    /**
     * Interval percentage, with both ends of 0 to 100 excluded from the accepted range.
     */
    private FloatTextField mIntervalPercentageField;
    private IntTextField mNumberField;
    private JCheckBox mSetSeedCheck;
    private JLabel mSeedCustomLabel;
    /**
     * Custom seed value; it is editable only while mSetSeedCheck is ticked.
     */
    private IntTextField mSeedCustomField;

    RepeatedMeasAnovaCriteriaSubDlg(BaseProcedureDialog parentDlg, String title) {
        super(parentDlg, title, true);
        initVars();
        setupPanel(getViewPanel());
        pack();
        // Defaults are applied after pack() and before addListeners(). The setText and setSelected
        // calls therefore fire no document or item events on this dialog.
        setDefaults();
        addListeners();
        setFocusTraversalPolicy();
        setLocationRelativeTo(parentDlg);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_repeated_criteria";
    }

    static String getCriteriaDlgSyntax(DialogDataModel model) {
        StringBuilder sb = new StringBuilder();
        sb.append(SyntaxUtil.getSubCommand("/CRITERIA"));

        // "95" is used when the model holds no interval string. A non-null value, even an empty
        // one, is passed through unchanged.
        String intervalPercentageSynStr = "95";
        if(model.getString("IDS_INTERVAL_PERCENTAGE_LABEL") != null){
            intervalPercentageSynStr = model.getString("IDS_INTERVAL_PERCENTAGE_LABEL");
        }
        sb.append(" CILEVEL=").append(intervalPercentageSynStr);

        String seedStr = "RANDOM";
        Boolean setCustomSeedModel = model.getBoolean("IDS_SET_CUSTOM_SEED");
        String seedCustomStr = model.getString("IDS_MCA_SEED_CUSTOM_LABEL");
        // The custom seed replaces RANDOM only when the checkbox value is true and the stored seed
        // text is non-empty. An empty seed with the box ticked still yields SEED=RANDOM.
        if(setCustomSeedModel != null && setCustomSeedModel && seedCustomStr.length() > 0) {
            seedStr = seedCustomStr;
        }
        sb.append(" SEED=").append(seedStr);

        // Example: interval "90", box ticked with seed "2000000", samples "" gives " CILEVEL=90
        // SEED=2000000 MCSAMPLES=30000" after the /CRITERIA subcommand text. The empty sample
        // string falls back to 30000.
        String mcSamplesStr = "30000";
        String mcSamplesModel = model.getString("IDS_NUMBER_MC_SAMPLES_LABEL");
        if(mcSamplesModel != null && mcSamplesModel.length() > 0){
            mcSamplesStr = mcSamplesModel;
        }
        sb.append(" MCSAMPLES=").append(mcSamplesStr);
        return sb.toString();
    }

    private void initVars() {
        mIntervalPercentageField = new FloatTextField(0.0, 100.0, 1, true);
        // Excluding both bounds means values of exactly 0 or 100 fall outside the field's range.
        mIntervalPercentageField.setIncludeMinRange(false);
        mIntervalPercentageField.setIncludeMaxRange(false);
        mIntervalPercentageField.setColumns(8);
        mIntervalPercentageField.setAction(new TextFieldAction(mParentDlg, "IDS_INTERVAL_PERCENTAGE_LABEL"));

        mSetSeedCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_SET_CUSTOM_SEED"));
        mSeedCustomLabel = DialogUtil.createLabel(this, "IDS_MCA_SEED_CUSTOM_LABEL");
        // Seed field constructed with 1 and Integer.MAX_VALUE as its limits.
        mSeedCustomField = new IntTextField(1, Integer.MAX_VALUE, true);
        mSeedCustomField.setAction(new TextFieldAction(mParentDlg, "IDS_MCA_SEED_CUSTOM_LABEL"));
        mSeedCustomField.setColumns(8);
        mSeedCustomLabel.setLabelFor(mSeedCustomField);
        // Sample-count field constructed with 1000 and 1000000 as its limits; its default of 30000
        // lies inside them.
        mNumberField = new IntTextField(1000, 1000000, true);
        mNumberField.setAction(new TextFieldAction(mParentDlg, "IDS_NUMBER_MC_SAMPLES_LABEL"));
        mNumberField.setColumns(8);

    }

    /**
     * Only the seed checkbox gets an item listener. Each of the three text fields gets a document
     * listener that feeds canEnableContinue().
     */
    private void addListeners() {
        mSetSeedCheck.addItemListener(this);
        mIntervalPercentageField.getDocument().addDocumentListener(this);
        mSeedCustomField.getDocument().addDocumentListener(this);
        mNumberField.getDocument().addDocumentListener(this);
    }

    private void setDefaults() {
        mIntervalPercentageField.setText("95");
        mSeedCustomField.setText("2000000");
        mNumberField.setText("30000");
        mSetSeedCheck.setSelected(false);
        // Label and field start disabled to match the unticked checkbox. Ticking it later calls
        // onSetCustomSeed to enable both.
        mSeedCustomLabel.setEnabled(false);
        mSeedCustomField.setEnabled(false);
    }

    private void onSetCustomSeed(boolean isSelected) {
        mSeedCustomLabel.setEnabled(isSelected);
        mSeedCustomField.setEnabled(isSelected);
    }

    private void setupPanel(JPanel containerPanel) {
        // Create a panel to contain all of the controls
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        GridBagConstraints c = new GridBagConstraints();
        int padding = DialogUtil.getComponentGroupGap();
        // Each group gets half the standard group gap above and below, so two stacked groups are
        // separated by one full gap.
        Insets groupInsets = new Insets(padding / 2, 0, padding / 2, 0);
        int groupAnchor = GridBagConstraints.FIRST_LINE_START;
        JPanel intervalPercentagePanel = new JPanel(new GridBagLayout());
        int x = 0;
        int y = 0;
        int w = 1;
        int h = 1;

        // Configure mIntervalPercentageField
        mIntervalPercentageField.setPreferredSize(new Dimension(100, 26));
        mIntervalPercentageField.setMinimumSize(new Dimension(70, 26));


        int leftAnchor = GridBagConstraints.FIRST_LINE_START;
        JLabel intervalPercentageLabel = DialogUtil.createLabel(this, "IDS_INTERVAL_PERCENTAGE_LABEL");
        DialogUtil.addUsingGBL(intervalPercentagePanel, intervalPercentageLabel, c, x, y, w, h, leftAnchor, controlInsets);

        x = 1;
        DialogUtil.addUsingGBL(intervalPercentagePanel, mIntervalPercentageField, c, x, y, w, h, leftAnchor, controlInsets);

        // Add intervalPercentagePanel onto the panel
        x = 0;
        // The same constraints object c is reused here. At this point it still has the default
        // fill and zero weights, so the interval row keeps its natural size.
        DialogUtil.addUsingGBL(containerPanel, intervalPercentagePanel, c, x, y, w, h, groupAnchor, groupInsets);
        intervalPercentageLabel.setLabelFor(mIntervalPercentageField);

        // From here fill is BOTH and weightx is 1, and weighty becomes 1 before the next add, so
        // the numerical method group takes all extra space.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        JPanel numericalMethodPanel = createNumericalMethodPanel();
        numericalMethodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NUMERICAL_METHOD_TITLE")));
        ++y;
        c.weighty = 1.0;

        // Add numericalMethodPanel onto the panel at x=0,y=1
        DialogUtil.addUsingGBL(containerPanel, numericalMethodPanel, c, x, y, w, h, groupAnchor, groupInsets);

    }

    private JPanel createNumericalMethodPanel() {
        JLabel numberLabel = DialogUtil.createLabel(this, "IDS_NUMBER_MC_SAMPLES_LABEL");
        numberLabel.setLabelFor(mNumberField);
        mSeedCustomField.setPreferredSize(new Dimension(100, 26));
        mSeedCustomField.setMinimumSize(new Dimension(70, 26));

        // Create the panel to be returned: the seed check box on line 1,
        // the custom seed on line 2 and the number of samples on line 3.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        // The insets are cloned because row 3 later raises top and bottom by 3. Cloning keeps that
        // change off the Insets object DialogUtil returned.
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int w = 1;
        int h = 1;
        int x = 0, y = 0;

        // Go on to Line 1.
        DialogUtil.addUsingGBL(panel, mSetSeedCheck, c, x, y, 3, h, GridBagConstraints.FIRST_LINE_START, new Insets(
                controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        // Show this control on line 2 at x=0, indented by 40.
        ++y;
        // The label sits in column 0 and the seed field in column 1, while the checkbox above
        // spans three columns.
        x = 0;
        w = 1;
        DialogUtil.addUsingGBL(panel, mSeedCustomLabel, c, x, y, w, h, GridBagConstraints.FIRST_LINE_START, new Insets(
                controlInsets.top, controlInsets.left + 40, controlInsets.bottom, controlInsets.right));

        x++;
        DialogUtil.addUsingGBL(panel, mSeedCustomField, c, x, y, w, h, GridBagConstraints.FIRST_LINE_START, controlInsets);

        // Move down to line 3.
        ++y;
        // Rows below this point get 3 extra pixels above and below.
        controlInsets.top += 3;
        controlInsets.bottom += 3;

        // numberLabel only labels the numberField, so it does not need to grow
        c.fill = GridBagConstraints.HORIZONTAL;
        x = 0;
        w = 2;
        // The label spans columns 0 and 1 with zero horizontal weight. Extra width then goes to
        // the number field in column 2.
        c.weightx = 0.0;

        DialogUtil.addUsingGBL(panel, numberLabel, c, x, y, w, h, GridBagConstraints.FIRST_LINE_START, controlInsets);


        // Place the number field in the third column.
        w = 1;
        x = 2;

        // The number field takes both weights, so spare width and height in this panel go to the
        // last row.
        c.weightx = 1.0;
        c.weighty = 1.0;

        DialogUtil.addUsingGBL(panel, mNumberField, c, x, y, w, h, GridBagConstraints.FIRST_LINE_START, controlInsets);


        return panel;
    }

    private void setFocusTraversalPolicy() {
        Vector components = new Vector();

        // Construct the Vector in the order we want the focus to move.
        components.add(mIntervalPercentageField);
        // The seed checkbox precedes the seed field, and the field follows the interval field,
        // matching the visual order of the rows.
        components.add(mSetSeedCheck);
        components.add(mSeedCustomField);
        components.add(mNumberField);

        // Add the command buttons to the traversal order
        int numComponents = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < numComponents; ++i) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

    private boolean canEnableContinue() {
        // Continue requires non-empty interval and sample fields. The seed field is checked only
        // when the box is ticked. Example: box ticked and seed text cleared gives false, so
        // Continue is disabled.
        boolean enableControl = mIntervalPercentageField.getText().length() > 0;
        enableControl = enableControl && mNumberField.getText().length() > 0;

        if (enableControl && mSetSeedCheck.isSelected()) {
            enableControl = mSeedCustomField.getText().length() > 0;
        }
        return enableControl;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Insert, remove and attribute changes all re-run the same check, so any edit to the three
        // watched fields updates the Continue button.
        enableContinue(canEnableContinue());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void itemStateChanged(ItemEvent event) {
        // Only the seed checkbox is registered with this listener; the source test keeps other
        // sources from toggling the seed row.
        if (event.getSource() == mSetSeedCheck) {
            onSetCustomSeed(mSetSeedCheck.isSelected());
        }
    }
}
