/*
 * Shows a modal sub-dialog for editing the geospatial relationship of one
 * STEMGeoRelationshipPage.MapSpecItem: its relationship, distance, distance increment and maximum
 * association count. Controls are built in initVars, reached through the overridden init. The
 * constructor then lays them out, sets tab order, loads the item's values and packs the window.
 * The relationship combo decides whether the distance and increment controls are enabled. Continue
 * writes the values back into the same MapSpecItem and sets the flag that continuePressed reports;
 * Cancel and Help only hand off to the base dialog.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

public class GeoRelationshipSubDlg extends BaseDialog implements ActionListener {
	private final static int sComboWidth = 120;
	/**
	 * Edited in place: ContinueAction writes the chosen values straight into this item, so the
	 * caller sees them without a copy.
	 */
	private STEMGeoRelationshipPage.MapSpecItem mMapSpecItem;
	private String mMapFileName;
	private String mLayer;
	protected ContinueAction mContinueAction;
	private FocusableTextArea mGeoRelaInfo;
	private JLabel mMapFileLabel;
	private FocusableTextArea mMapFilePath;
	private JLabel mRelationLabel;
	private JComboBox mRelationCombo;
	private JLabel mDistSpinLabel;
	private NumberSpinner mDistSpinner;
	private JLabel mIncrementLabel;
	private JComboBox mIncrementCombo;
	private JLabel mMaxAssocSpinLabel;
	private NumberSpinner mMaxAssocSpinner;
	/**
	 * Stays false unless ContinueAction runs, so a cancelled or closed dialog reads as not
	 * continued.
	 */
	private boolean mContinuePressed;

	/**
	 * mMapFilePath is only created in initVars, which runs from the overridden init, so setText
	 * below relies on the base constructor having called init. These fields have no initializers,
	 * so values assigned during super() are not overwritten afterwards; adding an initializer such
	 * as "= null" would erase the controls.
	 */
	public GeoRelationshipSubDlg(BaseWizardDialog parentDialog, STEMGeoRelationshipPage.MapSpecItem mapItem) {
		super(parentDialog, parentDialog.getResString("IDS_STEM_GEOSPATIAL_RELATION_SUB_TITLE"),
				true, ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale()), STEMResBundle.getImageFolder());
		mMapSpecItem = mapItem;
		mContinuePressed = false;
		mMapFileName = mapItem.getMapFullName();
		mLayer = mapItem.getMapLayer();
		mMapFilePath.setText(mMapFileName);
		// The item's relationship is passed in so addComponents can select it before setDefault
		// reads the selected index.
		initializePanel(mapItem.getRelationship());
		setLocationRelativeTo(this.getParent());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only relationship changes matter here, because they alone decide which controls are
		// enabled.
		if (e.getSource() == mRelationCombo)
			enableControls();
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_relationship");
	}

	@Override
	protected void init() {
		super.init();
		initVars();
	}

	private void initializePanel(String relationship) {
		// Layout must come first: setTabTraversal reads the command button panel, and setDefault
		// calls enableControls, which reads the combo selection made in addComponents.
		addComponents(getViewPanel(), relationship);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),
				false));
		setDefault();
		pack();
	}

	public boolean continuePressed() {
		return mContinuePressed;
	}
	
	/**
	 * Only the shown path is refreshed; mLayer is stored but never displayed in this dialog.
	 */
	public void setMapAndLayer(String mapFile, String layer) {
		mMapFileName = mapFile;
		mLayer = layer;
		mMapFilePath.setText(mMapFileName);
	}
	
	protected JPanel setupCmdButtonPanel() {
		JPanel result = new JPanel(true);
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		// now create the buttons
		boolean commandButtonsBelow = DialogUtil.areCommandButtonsBelow();

		mContinueAction = new ContinueAction();
		JButton continueButton = new JButton(mContinueAction);
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);

		// Three layouts: a bottom row for Mac, a centered bottom row elsewhere, or a vertical
		// column at the side when buttons are not placed below.
		if (commandButtonsBelow) {
			result.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0,
					0, 0));
			// With buttons below, the horizontal gap is the sum of left and right button insets,
			// used as spacing between buttons.
			int minWidth = buttonInsets.left + buttonInsets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				result.setLayout(new GridBagLayout());
				GridBagConstraints c = new GridBagConstraints();
				Insets insets = new Insets(0, minWidth, 0, 0);

				c.weightx = 0;
				c.weighty = 1;
				c.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(result, helpButton, c, 0, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_START, null);

				// Cancel takes all extra width with weight 1 and anchors to its cell's end, so it
				// sits just left of Continue, while Help stays at the far left.
				c.weightx = 1;
				c.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(result, cancelButton, c, 1, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_END, insets);

				c.fill = GridBagConstraints.HORIZONTAL;
				c.weightx = 0;
				DialogUtil.addUsingGBL(result, continueButton, c, 2, 0, 1, 1,
						GridBagConstraints.FIRST_LINE_END, insets);
			} else {
				result.setLayout(new FlowLayout(FlowLayout.CENTER, minWidth, 0));
				result.add(continueButton);
				result.add(cancelButton);
				result.add(helpButton);
			}
		} else {
			result.setBorder(new EmptyBorder(0,
					DialogUtil.getMainButtonGap(), 0, 0));
			// In the side column the vertical gap is top plus bottom inset, and the top strut is
			// twice that to drop the buttons below the panel edge.
			int minWidth = buttonInsets.top + buttonInsets.bottom;
			result.setLayout(new BoxLayout(result, BoxLayout.Y_AXIS));
			result.add(Box.createVerticalStrut(2 * minWidth));
			result.add(continueButton);
			result.add(Box.createVerticalStrut(minWidth));
			result.add(cancelButton);
			result.add(Box.createVerticalStrut(minWidth));
			result.add(helpButton);
			result.add(Box.createVerticalStrut(minWidth));
		}
		// No default button, so Enter does not trigger Continue and commit the values.
		getRootPane().setDefaultButton(null);
		DialogUtil.createCmdButtonGroup(result);

		return result;
	}

	private void initVars() {
		mGeoRelaInfo = new FocusableTextArea(getResString("IDS_STEM_GEOSPATIAL_RELATION_SUB_INFO"), null);
		mMapFilePath = new FocusableTextArea("", null);
		mMapFileLabel = DialogUtil.createLabel(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL");
		mMapFileLabel.setLabelFor(mMapFilePath);
		// init combos
		String[] relationArray = getResStringArray("IDS_STEM_STEP_THREE_MAP_RELATIONSHIP_ARRARY");
		mRelationLabel = DialogUtil.createLabel(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL");
		// Item order comes from the resource array, and enableControls depends on that order by
		// index.
		mRelationCombo = new JComboBox(new DefaultComboBoxModel(relationArray));
		mRelationCombo.setAction(new ComboboxAction(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL"));
		mRelationCombo.addActionListener(this);
		// The relation combo's natural height is reused for the increment combo so both combos are
		// the same size, 120 pixels wide.
		int height = mRelationCombo.getPreferredSize().height;
		mRelationCombo.setPreferredSize(new Dimension(sComboWidth, height));
		mRelationLabel.setLabelFor(mRelationCombo);
		// init distance spinner
		mDistSpinLabel = DialogUtil.createLabel(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL");
		// Distance runs from 1.0 to 99999.0 in steps of 1.0, and the field shows two decimals.
		SpinnerNumberModel distModel = new SpinnerNumberModel(1.0, 1.0, 99999.0, 1.0);
		FloatTextField distField = new FloatTextField(1.0, 99999.0, 2);
		distField.setHorizontalAlignment(JTextField.RIGHT);
		mDistSpinner = new NumberSpinner(distField, distModel);
		mDistSpinner.setAlignmentX(1.0f);
		mDistSpinLabel.setLabelFor(mDistSpinner.getEditor());
		// init increment combo
		String[] incrementArray = getResStringArray("IDS_STEM_GEOSPATIAL_RELATION_SUB_INCREMENT_VALUES");
		mIncrementLabel = DialogUtil.createLabel(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL");
		mIncrementCombo = new JComboBox(new DefaultComboBoxModel(incrementArray));
		mIncrementCombo.setAction(new ComboboxAction(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL"));
		mIncrementCombo.setPreferredSize(new Dimension(sComboWidth, height));
		mIncrementLabel.setLabelFor(mIncrementCombo);
		// init spinner number
		mMaxAssocSpinLabel = DialogUtil.createLabel(this, "IDS_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION");
		// Maximum association is an integer from 1 to 10.
		SpinnerNumberModel assocModel = new SpinnerNumberModel(1, 1, 10, 1);
		IntTextField assocField = new IntTextField(1, 10, true);
		assocField.setHorizontalAlignment(JTextField.RIGHT);
		mMaxAssocSpinner = new NumberSpinner(assocField, assocModel);
		mMaxAssocSpinner.setAlignmentX(1.0f);
		mMaxAssocSpinLabel.setLabelFor(mMaxAssocSpinner.getEditor());
	}

	private void setDefault() {
		// Loads the item's stored association count, increment and distance into the controls,
		// then applies the enable rule for the relationship selected earlier.
		int assoc = mMapSpecItem.getMaxAssoction();
		mMaxAssocSpinner.getModel().setValue(assoc);
		mIncrementCombo.setSelectedItem(mMapSpecItem.getIncrement());
		mDistSpinner.getModel().setValue(mMapSpecItem.getDistance());
		enableControls();
	}

	private void addComponents(JPanel mainPanel, String relationship) {
		GridBagConstraints c = new GridBagConstraints();
		// The info text spans both columns on row 0, with the map file panel on row 1 and
		// label/control pairs on rows 3 to 6.
		c.weightx = 1;
		c.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int spacing = DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(2, 0, spacing, spacing * 2);
		mGeoRelaInfo.setRows(4);
		DialogUtil.addUsingGBL(mainPanel, mGeoRelaInfo, c, 0, 0, 2, 1, anchor,
				insets);
		mGeoRelaInfo.setMinimumSize(new Dimension(300, 100));
		mGeoRelaInfo.setPreferredSize(new Dimension(300, 100));
		// map file
		JPanel filePanel = PanelFactory.getEmptyPanel("");
		// Inside the file panel the label keeps its natural width and the path area stretches to
		// fill the row.
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(1, 0, 2, 2);
		DialogUtil.addUsingGBL(filePanel, mMapFileLabel, c, 0, 0, 1, 1, anchor,
				insets);
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(1, 2, 2, 2);
		DialogUtil
				.addUsingGBL(filePanel, mMapFilePath, c, 1, 0, 1, 1, anchor, insets);
		insets.set(spacing, 0, spacing, spacing * 2);
		DialogUtil.addUsingGBL(mainPanel, filePanel, c, 0, 1, 2, 1, anchor,
				insets);
		// combo boxes
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(spacing, 0, spacing, 2);
		DialogUtil.addUsingGBL(mainPanel, mRelationLabel, c, 0, 3, 1, 1,
				anchor, insets);

		// Selecting before adding sets the combo to the item's relationship; an item not in the
		// list leaves the selection unchanged.
		mRelationCombo.setSelectedItem(relationship);
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(spacing, 2, spacing, spacing * 8);
		DialogUtil.addUsingGBL(mainPanel, mRelationCombo, c, 1, 3, 1, 1, anchor, insets);
		// spinner
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(spacing, 0, spacing, 2);
		DialogUtil.addUsingGBL(mainPanel, mDistSpinLabel, c, 0, 4, 1, 1,
				anchor, insets);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(spacing, 2, spacing, spacing * 6);
		DialogUtil.addUsingGBL(mainPanel, mDistSpinner, c, 1, 4, 1, 1, anchor,
				insets);
		// increment
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(spacing, 0, spacing, 2);
		DialogUtil.addUsingGBL(mainPanel, mIncrementLabel, c, 0, 5, 1, 1,
				anchor, insets);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(spacing, 2, spacing, spacing * 8);
		DialogUtil.addUsingGBL(mainPanel, mIncrementCombo, c, 1, 5, 1, 1,
				anchor, insets);
		// max number.
		c.weightx = 0;
		// The last row takes all extra vertical space, which keeps the rows above packed at the
		// top.
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		insets.set(spacing, 0, spacing, 2);
		DialogUtil.addUsingGBL(mainPanel, mMaxAssocSpinLabel, c, 0, 6, 1, 1, anchor, insets);
		
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		insets.set(spacing, 2, spacing, spacing * 6);
		DialogUtil.addUsingGBL(mainPanel, mMaxAssocSpinner, c, 1, 6, 1, 1,
				anchor, insets);
	}

	/**
	 * Tab order runs through the info text, path, combos and spinner editors in visual order, then
	 * every component of the command button panel in the order added.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> tabOrder = new Vector<Object>();
		tabOrder.add(mGeoRelaInfo);
		tabOrder.add(mMapFilePath);
		tabOrder.add(mRelationCombo);
		tabOrder.add(mDistSpinner.getEditor());
		tabOrder.add(mIncrementCombo);
		tabOrder.add(mMaxAssocSpinner.getEditor());
		// mCmdButtonPanel must already be built, which is why initializePanel calls this only
		// after layout.
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			tabOrder.add(mCmdButtonPanel.getComponent(i));
		}
		return tabOrder;
	}

	private void enableControls() {
		// Selected indices 1, 5, 6, 7 and 8 enable the distance and increment controls; every
		// other index, including -1 for no selection, disables them.
		int selected = mRelationCombo.getSelectedIndex();
		if (selected == 1 || selected == 5 || selected==6 || selected==7 || selected==8) {
			mDistSpinLabel.setEnabled(true);
			// The spinner's editor is what gets enabled, and ContinueAction checks that same
			// editor to decide whether a distance is saved.
			mDistSpinner.getEditor().setEnabled(true);
			mIncrementLabel.setEnabled(true);
			mIncrementCombo.setEnabled(true);
		} else {
			mDistSpinLabel.setEnabled(false);
			mDistSpinner.getEditor().setEnabled(false);
			mIncrementLabel.setEnabled(false);
			mIncrementCombo.setEnabled(false);
		}
	}

	/**
	 * Help action handler
	 */
	protected class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
			putValue(Action.MNEMONIC_KEY, ResUtil
					.getCommonDlgAccessKey("IDK_HELP"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			GeoRelationshipSubDlg.this.doHelp();
		}
	}

	/**
	 * Cancel action handler
	 */
	protected class CancelAction extends AbstractAction {
		protected CancelAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
			putValue(Action.MNEMONIC_KEY, ResUtil
					.getCommonDlgAccessKey("IDK_CANCEL"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// mContinuePressed is left false, so the caller can tell the dialog was cancelled.
			GeoRelationshipSubDlg.this.processCancel();
		}
	}
	
	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(Action.NAME, ResUtil
					.getCommonDlgString("IDS_CONTINUE"));
			putValue(Action.MNEMONIC_KEY, ResUtil
					.getCommonDlgAccessKey("IDK_CONTINUE"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The relationship is saved as the selected item's text, not its index.
			String relationship = mRelationCombo.getSelectedItem().toString();
			mMapSpecItem.setRelationship(relationship);
			// The count is parsed from the editor's text rather than the spinner model.
			JTextField textField = (JTextField) mMaxAssocSpinner.getEditor();
			String assoc = textField.getText();
			mMapSpecItem.setMaxAssoction(Integer.parseInt(assoc));
			// Distance and increment are saved only when their controls are enabled; otherwise the
			// item gets an empty increment and a distance of -1.0. For example, index 1 stores the
			// chosen increment and a distance such as 25.0, while index 0 stores "" and -1.0.
			if (mDistSpinner.getEditor().isEnabled()) {
				mMapSpecItem.setIncrement(mIncrementCombo.getSelectedItem().toString());
				JTextField distField = (JTextField) mDistSpinner.getEditor();
				String distance = distField.getText();
				mMapSpecItem.setDistance(Double.parseDouble(distance));
			} else {
				mMapSpecItem.setIncrement("");
				mMapSpecItem.setDistance(-1.0);
			}
			// set the results
			mContinuePressed = true;
			GeoRelationshipSubDlg.this.dispose();
		}
	}
}
