/*
 * Lets the user choose how table footnote markers look: alphabetic or numeric numbering, and
 * superscript or subscript placement, with a live HTML sample. The constructor builds two
 * radio-button groups and the sample label. initTab selects buttons from the current
 * TableProperties, draws the sample, and only then registers this panel as item listener, so later
 * clicks refresh the sample and mark the tab modified. applyTab opens one compound undo edit and,
 * unless restoring, pushes a visualization spec undo and rewrites the spec's footnotes. It then
 * creates a TablePropertiesEdit carrying the new numberFormat and markerPosition values.
 */
package com.qualara.pivottable.dialogs.table_properties;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.BasePropTabPanel;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.dialogs.PTBasePropDialog;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.util.TableHelpLauncher;
import com.qualara.shared.export.table_look.FootnotesProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.shared.export.table_look.undo.TablePropertiesEdit;
import com.qualara.uitools.controls.WindowsButtonGroup;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.undo.CompoundEdit;

/**
 * TablePropFootnotesPanel class is responsible for showing the panel for
 * changing the look/format of footnotes.
 */

public class TablePropFootnotesPanel extends BasePropTabPanel implements
ItemListener
{
	/**
	 * Text shown in front of the marker in the sample label; it is only displayed, never parsed.
	 */
	private static final String SAMPLE_NUMBER = "12345.67";

	/**
	 * Created in createFootnoteSamplePanel, so buildTab must run before any call to updateSample.
	 */
	private JLabel mSampleLabel;
	private WindowsButtonGroup mNumberGroup;
	private JRadioButton mAlphabeticRadio;
	private JRadioButton mNumericRadio;
	private WindowsButtonGroup mMarkerGroup;
	private JRadioButton mSuperscriptRadio;
	private JRadioButton mSubscriptRadio;

	/**
	 * Constructor
	 *
	 * @param parent
	 * @param info
	 */
	public TablePropFootnotesPanel(PTBasePropDialog parent, PTInfo info) {
		super(parent, info);

		// buildTab must come first because setComponentOrder adds the two button groups that
		// buildTab creates; reversed, it would add null groups.
		buildTab();
		setComponentOrder();
	}

	/**
	 * Initialize the tab panel
	 * @see com.qualara.pivottable.dialogs.BasePropTabPanel#initTab()
	 */
	protected void initTab() {
		TableProperties tProp = mTableUIProp.getTableProp();
		// Exactly one button per group is selected from the stored property: false picks the
		// numeric or subscript button.
		boolean alphabetic = tProp.isAlphabeticFootnote();
		(alphabetic ? mAlphabeticRadio :mNumericRadio).setSelected(true);

		boolean superscript = tProp.isSuperscriptFootnote();
		(superscript ? mSuperscriptRadio : mSubscriptRadio).setSelected(true);

		updateSample(alphabetic, superscript);

		// Listeners are attached after the initial selections, so the setSelected calls above do
		// not reach itemStateChanged and do not mark the tab modified.
		mAlphabeticRadio.addItemListener(this);
		mNumericRadio.addItemListener(this);
		mSubscriptRadio.addItemListener(this);
		mSuperscriptRadio.addItemListener(this);
	}

	/**
	 * apply user changes in tab panel
	 * @see com.qualara.pivottable.dialogs.BasePropTabPanel#applyTab(boolean)
	 */
	protected void applyTab(boolean restoring) {
		boolean alphabetic = mAlphabeticRadio.isSelected();
		boolean superscript = mSuperscriptRadio.isSelected();

		// The compound edit is added to the undo manager before the later edits are created and is
		// closed by end() at the bottom, so edits added while it is open can be grouped into one
		// undo step.
		CompoundEdit compoundEdit = new CompoundEdit();
		mEditorInfo.getUndoManager().addEdit(compoundEdit);

		// add visspec undo
		if (!restoring) {
			// The spec undo is pushed before updateFootnotes changes the spec. When restoring,
			// both steps are skipped and only the properties edit is recorded.
			mEditorInfo.getUndoManager().addSpecUndo();
			updateFootnotes(mTableUIProp.getVisSpec());
		}

		Hashtable footnotesProperties = mTableUIProp.getTableProp().getFootnoteProperties();
		// Example: Alphabetic with Subscript gives numberFormat=alphabetic and
		// markerPosition=subscript.
		HashMap changes = new HashMap();
		changes.put("numberFormat",
				alphabetic ? "alphabetic" : "numeric");
		changes.put("markerPosition",
				superscript ? "superscript" : "subscript");

		// The edit is built with the undo manager and the footnote property table; the object
		// itself is not kept here.
		new TablePropertiesEdit(mEditorInfo.getUndoManager(), footnotesProperties,
				changes, PTResUtil.getString("TablePropUndoEditPresName"));

		compoundEdit.end();
	}

	/**
	 * Launch the help for this tab panel
	 * @see com.qualara.pivottable.dialogs.BasePropTabPanel#launchHelp()
	 */
	protected void launchHelp() {
		// Opens the help topic for this tab by its id string.
		TableHelpLauncher.showHelp(
				0, "idh_idd_tableprop_footnotes");
	}

	/**
	 * Lists the number-format group before the marker group in mComponentOrder.
	 */
	protected void setComponentOrder() {
		mComponentOrder.add(mNumberGroup);
		mComponentOrder.add(mMarkerGroup);
	}

	/**
	 * constructs the layout and UI components
	 */
	private void buildTab() {
		JPanel numberFormatPanel = createNumberFormatPanel();
		JPanel markerPositionPanel = createMarkerPositionPanel();
		JPanel footnoteSamplePanel = createFootnoteSamplePanel();

		setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 3));
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// The same constraints object is reused, so the first two rows stretch horizontally and
		// keep a 50-pixel right inset.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		PTBaseDialog.addUsingGBL(this, numberFormatPanel, gbc,
				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(5, 5, 5, 50));
		PTBaseDialog.addUsingGBL(this, markerPositionPanel, gbc,
				0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 50));

		// The sample goes in column 1, row 2, takes the spare vertical space and, with fill NONE,
		// keeps its preferred size.
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		PTBaseDialog.addUsingGBL(this, footnoteSamplePanel, gbc,
				1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 5, 5));
	}

	/**
	 * creates footnote sample
	 *
	 * @return
	 */
	private JPanel createFootnoteSamplePanel() {
		JPanel outerPanel = new JPanel(new BorderLayout());
		outerPanel.setBorder(
				BorderFactory.createTitledBorder(PTResUtil.getString("SampleTitle")));
		// A fixed preferred size of 150 by 120 keeps the sample box from changing size when the
		// marker moves.
		outerPanel.setPreferredSize(new Dimension(150, 120));

		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));

		mSampleLabel = new JLabel();
		mSampleLabel.setOpaque(true);
		mSampleLabel.setBackground(Color.white);
		// A 16-point font keeps the small raised or lowered marker readable.
		mSampleLabel.setFont(mSampleLabel.getFont().deriveFont(16f));

		panel.add(mSampleLabel);
		outerPanel.add(panel, BorderLayout.CENTER);

		return outerPanel;
	}

	/**
	 * updates sample
	 * @param alphabetic
	 * @param superscript
	 */
	private void updateSample(boolean alphabetic, boolean superscript) {
		// The label renders HTML. Alphabetic with superscript gives
		// <html><p>12345.67<sup>a</sup></p></html>; numeric with subscript gives the same number
		// followed by <sub>1</sub>.
		String note = "<html><p>" + SAMPLE_NUMBER +
		(superscript ? "<sup>" : "<sub>") +
		(alphabetic ? "a" : "1") +
		(superscript ? "</sup>" : "</sub>") +
		"</p></html>";
		mSampleLabel.setText(note);
	}

	/**
	 * creates number format panel
	 *
	 * @return
	 */
	private JPanel createNumberFormatPanel() {
		JPanel numberPanel = new JPanel();
		numberPanel.setLayout(new GridBagLayout());
		numberPanel.setBorder(BorderFactory
				.createTitledBorder(PTResUtil.getString("TablePropFootnotesNumFormat")));

		mAlphabeticRadio = new JRadioButton(PTResUtil.getString("TablePropFootnotesAlphabetic"));
		// The mnemonic resources must be stored as Integer objects, because the value is cast
		// before intValue is read.
		mAlphabeticRadio.setMnemonic(
				((Integer)PTResUtil.getObject("TablePropFootnotesAlphabetic_KEY")).intValue());

		mNumericRadio = new JRadioButton(PTResUtil.getString("TablePropFootnotesNumeric"));
		mNumericRadio.setMnemonic(
				((Integer)PTResUtil.getObject("TablePropFootnotesNumeric_KEY")).intValue());

		mNumberGroup = new WindowsButtonGroup();
		mNumberGroup.add(mAlphabeticRadio);
		mNumberGroup.add(mNumericRadio);

		GridBagConstraints gbc = new GridBagConstraints();

		PTBaseDialog.addUsingGBL(numberPanel, mAlphabeticRadio, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		// Only the second button's constraints carry horizontal weight, which is enough for the
		// column to take the extra width.
		gbc.weightx = 1.0;
		PTBaseDialog.addUsingGBL(numberPanel, mNumericRadio, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 0, 5));
		return numberPanel;
	}

	/**
	 * creates marker position panel
	 *
	 * @return
	 */
	private JPanel createMarkerPositionPanel() {
		JPanel markerPanel = new JPanel();
		markerPanel.setLayout(new GridBagLayout());
		markerPanel.setBorder(BorderFactory
				.createTitledBorder(PTResUtil.getString("TablePropFootnotesMarkerPos")));

		mSuperscriptRadio = new JRadioButton(PTResUtil.getString("TablePropFootnotesSuperscript"));
		mSuperscriptRadio.setMnemonic(
				((Integer)PTResUtil.getObject("TablePropFootnotesSuperscript_KEY")).intValue());

		mSubscriptRadio = new JRadioButton(PTResUtil.getString("TablePropFootnotesSubscript"));
		mSubscriptRadio.setMnemonic(
				((Integer)PTResUtil.getObject("TablePropFootnotesSubscript_KEY")).intValue());

		mMarkerGroup = new WindowsButtonGroup();
		mMarkerGroup.add(mSuperscriptRadio);
		mMarkerGroup.add(mSubscriptRadio);

		GridBagConstraints gbc = new GridBagConstraints();

		PTBaseDialog.addUsingGBL(markerPanel, mSuperscriptRadio, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 5, 5));
		gbc.weightx = 1.0;
		PTBaseDialog.addUsingGBL(markerPanel, mSubscriptRadio, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 0, 5));
		return markerPanel;
	}

	/**
	 * Update visualization spec with the given footnote properties
	 * @param visSpec
	 * @param superscript
	 * @param alphabetic
	 */
	public static void updateFootnotes(VisualizationSpecification visSpec, PTInfo editorInfo,
			boolean superscript, boolean alphabetic) {
		// Static, so footnote settings can be applied to a spec without a panel; the table is
		// redrawn afterwards so the change shows.
		FootnotesProperties.updateFootnotes(visSpec, superscript, alphabetic);

		editorInfo.redrawTable();
	}

	/**
	 * Update the footnotes based on the selection of the user.
	 *
	 * @param visSpec
	 */
	private void updateFootnotes(VisualizationSpecification visSpec) {
		// Argument order is superscript first, then alphabetic, the reverse of updateSample's
		// parameters.
		updateFootnotes(visSpec, mEditorInfo,
				mSuperscriptRadio.isSelected(), mAlphabeticRadio.isSelected());
	}

	/**
	 * Refreshes the sample and marks the tab as modified.
	 */
	public void itemStateChanged(ItemEvent evt) {
		// Switching a radio group fires DESELECTED on the old button and SELECTED on the new one.
		// The sample is rebuilt only on SELECTED, while the modified flag is set for both events.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			updateSample(mAlphabeticRadio.isSelected(), mSuperscriptRadio.isSelected());
		}

		setModifiedState(true);
	}
}
