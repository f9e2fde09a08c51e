/*
 * Modal dialog for editing how a combo box or list box on the builder canvas gets its items: typed
 * rows in a table, or values drawn from a target list elsewhere in the dialog definition. The
 * constructor builds the controls in init, copies the object's definition into them in loadData,
 * then packs. The Manual / Source radio pair drives enableControls, which switches the table
 * against the source controls and ends in enableOK. Document listeners on the attribute name field
 * and the combo editor call enableOK on each edit. OK asks for confirmation if the target id is
 * unknown, commits the table, writes every field back to the definition and marks the frame
 * modified.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ComboBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ListBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.DefinitionUtil;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition.ValueSourceType;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableColumnModel;

/**
 * Acts as its own DocumentListener for the custom attribute name field, so each keystroke there
 * calls enableOK.
 */
public class ItemListDlg extends JDialog implements DocumentListener {

	/**
	 * Holds the manually entered items; its saveData writes them to the canvas object only when OK
	 * is pressed.
	 */
	private ItemListTable mTable;
	private BuilderFrame mFrame;
	private StringTextField mAttrNameField;
	private JRadioButton mCustomAttrRadio;
	private JRadioButton mValueLabelsRadio;
	private JRadioButton mVarNamesRadio;
	private JLabel mValuesBasedOnLabel;
	/**
	 * Editable, so an id that is not in the list can be typed; the code reads the editor's item
	 * rather than the selected item.
	 */
	private JComboBox mTargetCombo;
	private JLabel mTargetListLabel;
	private JLabel mSyntaxLabel;
	private StringTextField mSyntaxField;
	private JRadioButton mManualRadio;
	private JRadioButton mSrcValuesRadio;
	private JCheckBox mValuesLabelsCheck;
	/**
	 * Kept as a field so enableOK can enable or disable the OK button through its action.
	 */
	private OKAction mOKAction;
	
	/**
	 * Order matters: init creates every control that loadData writes to, and the field listeners
	 * call enableOK, which reads mOKAction. pack runs after loading so sizes reflect the loaded
	 * text.
	 */
	public ItemListDlg(BuilderFrame parent, String title, CanvasObject canvasObj) throws HeadlessException {
		super(parent, title, true);
		mFrame = parent;
		init(canvasObj);
		loadData(canvasObj);
		pack();
		
		// A sub-dialog cannot take values from a source list, so manual mode is forced here even
		// if loadData selected the source radio.
		if (mFrame.getCanvas().getDialogDefinition().isSubDialog()) {
			mManualRadio.setSelected(true);
			mSrcValuesRadio.setEnabled(false);
		}
		// setSelected on a radio button fires no ActionEvent, so the radio actions never ran; this
		// call brings control enablement in line with the final selection.
		enableControls(mManualRadio.isSelected());
		setLocationRelativeTo(parent);
	}

	/**
	 * Lays out six rows in one column: manual radio, item table, source radio, source panel,
	 * syntax row and the button row.
	 */
	private void init(CanvasObject canvasObj) {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Cloned before it is changed, so the edits below touch only this dialog's copy;
		// childInsets indents child rows by 20 on each side, so a standard left inset L becomes
		// L+20.
		Insets parentInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		parentInsets.bottom = 2;
		Insets childInsets = (Insets) parentInsets.clone();
		childInsets.top = 2;
		childInsets.bottom = 4;
		childInsets.left += 20;
		childInsets.right += 20;
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = parentInsets;
		SpssButtonGroup radioGroup = new SpssButtonGroup();
		mManualRadio = new JRadioButton(new ManualRadioAction());
		radioGroup.add(mManualRadio);
		add(mManualRadio, gbc);
		
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbc.insets = childInsets;
		mTable = new ItemListTable(mFrame, canvasObj);
		mTable.setBorder(BorderFactory.createEtchedBorder());
		TableColumnModel colModel = mTable.getColumnModel();
		colModel.setColumnMargin(1);
		JScrollPane scrollPane = new JScrollPane(mTable);
		Dimension d = new Dimension(400, 100);
		scrollPane.setMinimumSize(d);
		scrollPane.setPreferredSize(d);
		add(scrollPane, gbc);
		
		gbc.gridy = 2;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0.0;
		gbc.insets = parentInsets;
		mSrcValuesRadio = new JRadioButton(new ListSourceRadioAction());
		radioGroup.add(mSrcValuesRadio);
		add(mSrcValuesRadio, gbc);
		
		gbc.gridy = 3;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// GridBagLayout copies the constraints, insets included, on each add, so changing
		// childInsets here affects only the rows added from now on, not the table row.
		childInsets.bottom = 2;
		gbc.insets = childInsets;
		add(makeListSourcePanel(), gbc);
		
		gbc.gridx = 0;
		gbc.gridy = 4;
		// The syntax row shares extra vertical space with the table row, which also has weighty
		// 1.0.
		gbc.weighty = 1.0;
		gbc.insets = parentInsets;
		mSyntaxLabel = new JLabel(BuilderResUtil.getString("IDS_SYNTAX_LABEL"));
		mSyntaxLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_SYNTAX_LABEL").intValue());
		JPanel lp = new JPanel(null, true);
		lp.setLayout(new BoxLayout(lp, BoxLayout.X_AXIS));
		lp.add(mSyntaxLabel);
		lp.add(Box.createRigidArea(new Dimension(4, 0)));
		mSyntaxField = new StringTextField(30);
		lp.add(mSyntaxField);
		mSyntaxLabel.setLabelFor(mSyntaxField);
		add(lp, gbc);
		// Pads the field's height by 3 pixels and sets it as both minimum and preferred size, so
		// the layout cannot shrink the field below its padded height.
		Dimension d2 = mSyntaxField.getPreferredSize();
		d2.height += 3;
		mSyntaxField.setMinimumSize(d2);
		mSyntaxField.setPreferredSize(d2);

		gbc.gridy = 5;
		gbc.anchor = GridBagConstraints.PAGE_END;
		// Adds 4 pixels of bottom space for the button row only, since earlier rows already copied
		// their insets.
		parentInsets.bottom += 4;
		JPanel btnPanel = new JPanel();
		btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		mOKAction = new OKAction();
		btnPanel.add(new JButton(mOKAction));
		btnPanel.add(new JButton(new CancelAction()));
		btnPanel.add(new JButton(new HelpAction()));
		// Runs after all three buttons are in the panel, so OK, Cancel and Help get the same
		// width.
		UIToolDialogUtil.normalizeButtonWidths(btnPanel);
		add(btnPanel, gbc);
		// Manual mode is the default; loadData and the sub-dialog check in the constructor may
		// change it.
		mManualRadio.setSelected(true);
		
		setMinimumSize(new Dimension(500, 400));
	}

	/**
	 * Row 0 holds the target list label and combo; row 1 nests a panel with the "values based on"
	 * label, the three source radios, the use-values check box and the custom attribute row. si2
	 * adds 12 pixels below the combo row and the attribute row.
	 */
	private JPanel makeListSourcePanel() {
		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		Insets ci = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets si2 = (Insets) DialogUtil.getStandardControlInsets().clone();
		si2.bottom += 12;
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = si2;
		JPanel lp = new JPanel(null, true);
		lp.setLayout(new BoxLayout(lp, BoxLayout.X_AXIS));
		mTargetListLabel = new JLabel(BuilderResUtil.getString("IDS_TARGET_LIST_LABEL"));
		mTargetListLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_TARGET_LIST_LABEL").intValue());
		lp.add(mTargetListLabel);
		lp.add(Box.createRigidArea(new Dimension(4, 0)));
		// Filled by getComboItems, which reads mFrame; the constructor sets mFrame before init
		// runs.
		mTargetCombo = new JComboBox(getComboItems());
		mTargetCombo.setEditable(true);
		Dimension d = mTargetCombo.getPreferredSize();
		// Makes the combo at least 120 pixels wide: the minimum is forced to 120, and the
		// preferred width is raised only if narrower, so 90 becomes 120 while 150 stays 150.
		d.width = 120;
		mTargetCombo.setMinimumSize(d);
		if (mTargetCombo.getPreferredSize().width < d.width) {
			mTargetCombo.setPreferredSize(d);
		}
		lp.add(mTargetCombo);
		mTargetListLabel.setLabelFor(mTargetCombo);
		panel.add(lp, gbc);
		Component editor = mTargetCombo.getEditor().getEditorComponent();
		// Listens on the editor's text document so typing, not only picking from the list, updates
		// OK; the instanceof guard skips editors that are not text fields.
		if (editor instanceof JTextField) {
			((JTextField) editor).getDocument().addDocumentListener(new ComboDocListener());
		}
		
		JPanel valuesBasedPanel = new JPanel(new GridBagLayout(), true);
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// Zero insets on the nested panel, so spacing comes only from the insets of its own
		// children.
		gbc.insets = new Insets(0, 0, 0, 0);
		panel.add(valuesBasedPanel, gbc);
		
		gbc.gridy = 0;
		gbc.gridwidth = 2;
		gbc.insets = ci;
		mValuesBasedOnLabel = new JLabel(BuilderResUtil.getString("IDS_VALUES_BASED_ON"));
		valuesBasedPanel.add(mValuesBasedOnLabel, gbc);

		gbc.gridy = 1;
		gbc.gridwidth = 1;
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		mVarNamesRadio = new JRadioButton(new ValuesBasedOnAction(ValuesType.var_names));
		buttonGroup.add(mVarNamesRadio);
		valuesBasedPanel.add(mVarNamesRadio, gbc);

		gbc.gridy = 2;
		mValueLabelsRadio = new JRadioButton(new ValuesBasedOnAction(ValuesType.value_labels));
		buttonGroup.add(mValueLabelsRadio);
		valuesBasedPanel.add(mValueLabelsRadio, gbc);
		
		gbc.gridy = 3;
		// Copied so the 16-pixel indent applies only to the check box, which sits under the value
		// labels radio it depends on.
		gbc.insets = (Insets) ci.clone();
		gbc.insets.left += 16;
		mValuesLabelsCheck = new JCheckBox(BuilderResUtil.getString("IDS_USE_VALUES_IN_SYNTAX"));
		mValuesLabelsCheck.setMnemonic(BuilderResUtil.getAccessKey("IDK_USE_VALUES_IN_SYNTAX").intValue());
		valuesBasedPanel.add(mValuesLabelsCheck, gbc);
		
		gbc.insets = si2;
		gbc.gridy = 4;
		gbc.weighty = 1.0;
		JPanel lp2 = new JPanel(null, true);
		lp2.setLayout(new BoxLayout(lp2, BoxLayout.X_AXIS));
		valuesBasedPanel.add(lp2, gbc);
		mCustomAttrRadio = new JRadioButton(new ValuesBasedOnAction(ValuesType.custom_attr));
		buttonGroup.add(mCustomAttrRadio);
		lp2.add(mCustomAttrRadio);
		mAttrNameField = new StringTextField(20);
		lp2.add(mAttrNameField);
		// Variable names is the default source type; loadData replaces it when the definition
		// names another type.
		mVarNamesRadio.setSelected(true);
		mAttrNameField.setMinimumSize(mAttrNameField.getPreferredSize());
		mAttrNameField.getDocument().addDocumentListener(this);
		return panel;
	}
	
	/**
	 * Returns the control ids of every target list in the current panel, in document order.
	 */
	private Vector<String> getComboItems() {
		Vector<String> items = new Vector<String>();
		loadTargetListIds(mFrame.getCanvas().getDialogDefinition().getCurrentPanel(), items);
		return items;
	}
	
	/**
	 * OK is always enabled in manual mode. In source mode it is disabled when the combo text is
	 * null or empty (enable1). It is also disabled when custom attribute is chosen with an empty
	 * name (enable2; its condition reduces to source mode, custom attribute and an empty name).
	 * Example: source mode, target "list1", custom attribute with name "" gives enable1 true and
	 * enable2 false, so OK is disabled.
	 */
	private void enableOK() {
		boolean enable = false;
		boolean enable1 = false;
		boolean enable2 = false;
		
		if (!mManualRadio.isSelected() && (mTargetCombo.getEditor().getItem() == null || mTargetCombo.getEditor().getItem().toString().length() <= 0)) {
			enable1 = false;
		} else {
			enable1 = true;
		}
		
		if (!mManualRadio.isSelected() && mCustomAttrRadio.isSelected() && (!mCustomAttrRadio.isSelected() || mAttrNameField.getText().length() <= 0)) {
			enable2 = false;
		} else {
			enable2 = true;
		}
		enable = enable1 && enable2;
		mOKAction.setEnabled(enable);
	}
	
	/**
	 * Returns true when OK may proceed: always in manual mode, otherwise when the typed id names
	 * an element of the dialog definition or the user accepts the warning with OK.
	 */
	private boolean checkForTargetList() {
		boolean retVal = true;
		if (mManualRadio.isSelected()) {
			return true;
		}
		Object item = mTargetCombo.getEditor().getItem();
		// A null editor item is looked up and shown as the empty string.
		if (item == null) {
			item = "";
		}
		
		if (DefinitionUtil.findPanelItem(mFrame.getCanvas().getDialogDefinition(), item.toString()) == null) {
			String msg = String.format(BuilderResUtil.getString("IDS_NO_TARGET_WARNING"), item.toString());
			// Any answer other than OK, such as Cancel or closing the alert, returns false, and
			// OKAction then leaves the dialog open.
			int result = SpssAlertOptionPane.showConfirmDialog(mFrame, msg, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (SpssAlertOptionPane.OK_OPTION != result) {
				retVal = false;
			}
		}
		return retVal;
	}
	
	/**
	 * Copies the definition into the controls for combo box and list box objects; any other object
	 * type leaves the defaults from init. A source type outside the three known values keeps
	 * variable names selected.
	 */
	private void loadData(CanvasObject canvasObj) {
		if (canvasObj instanceof ComboBoxObject) {
			ComboBoxDefinition def = ((ComboBoxObject) canvasObj).getComboDef();
			// Setting text here fires the field document listeners, which call enableOK, so every
			// control must already exist.
			mSyntaxField.setText(def.getControlSyntax());
			mAttrNameField.setText(def.getCustomAttrName());
			mValuesLabelsCheck.setSelected(def.getUseValues());
			mSrcValuesRadio.setSelected(def.isDynamicSourceType());
			mTargetCombo.setSelectedItem(def.getTargetListId());
			ValueSourceType sourceType = def.getSourceType();
			if (sourceType == ValueSourceType.variable_names) {
				mVarNamesRadio.setSelected(true);
			} else if (sourceType == ValueSourceType.value_labels) {
				mValueLabelsRadio.setSelected(true);
			} else if (sourceType == ValueSourceType.custom_attribute) {
				mCustomAttrRadio.setSelected(true);
			}
		} else if (canvasObj instanceof ListBoxObject) {
			ListBoxDefinition def = ((ListBoxObject) canvasObj).getListDef();
			mSyntaxField.setText(def.getControlSyntax());
			mAttrNameField.setText(def.getCustomAttrName());
			mValuesLabelsCheck.setSelected(def.getUseValues());
			mSrcValuesRadio.setSelected(def.isDynamicSourceType());
			mTargetCombo.setSelectedItem(def.getTargetListId());
			ValueSourceType sourceType = def.getSourceType();
			if (sourceType == ValueSourceType.variable_names) {
				mVarNamesRadio.setSelected(true);
			} else if (sourceType == ValueSourceType.value_labels) {
				mValueLabelsRadio.setSelected(true);
			} else if (sourceType == ValueSourceType.custom_attribute) {
				mCustomAttrRadio.setSelected(true);
			}
		}
	}
	
	/**
	 * Walks the element tree depth first, adding the id of each TargetListDefinition it meets; ids
	 * go in the order found, and duplicates are kept. Only panels and radio items are treated as
	 * containers; any other element passed in adds nothing.
	 */
	private void loadTargetListIds(PanelElementDefinition panel, Vector<String> vector) {
		int n = 0;
		if (panel instanceof PanelDefinition) {
			n = ((PanelDefinition) panel).getElementCount();
		} else if (panel instanceof RadioItemDefinition) {
			n = ((RadioItemDefinition) panel).getElementCount();
		} else {
			return;
		}
		
		PanelElementDefinition pd = null;
		for (int i = 0; i < n; i++) {
			if (panel instanceof PanelDefinition) {
				pd = ((PanelDefinition) panel).getPanelElement(i);
			} else {
				pd = ((RadioItemDefinition) panel).getPanelElement(i);
			}
			
			if (pd instanceof TargetListDefinition) {
				vector.add(pd.getControlId());
			}
			
			// Descends into nested panels and into each item of a radio group, so target lists
			// placed inside a radio item's sub-controls are found too.
			if (pd instanceof PanelDefinition) {
				loadTargetListIds(pd, vector);
			} else if (pd instanceof RadioGroupDefinition) {
				RadioGroupDefinition rgd = (RadioGroupDefinition) pd;
				for (int j = 0; j < rgd.radioItemCount(); j++) {
					loadTargetListIds(rgd.getRadioItem(j), vector);
				}
			}
		}
		
	}
	
	/**
	 * Manual mode enables only the table; source mode enables the source controls. The attribute
	 * field and use-values check box also require their own radio to be selected, matching what
	 * ValuesBasedOnAction does when a radio is clicked.
	 */
	private void enableControls(boolean manualValues) {
		mTable.setEnabled(manualValues);
		mTargetListLabel.setEnabled(!manualValues);
		mTargetCombo.setEnabled(!manualValues);
		mValuesBasedOnLabel.setEnabled(!manualValues);
		mVarNamesRadio.setEnabled(!manualValues);
		mValueLabelsRadio.setEnabled(!manualValues);
		mCustomAttrRadio.setEnabled(!manualValues);
		mAttrNameField.setEnabled(!manualValues && mCustomAttrRadio.isSelected());
		mValuesLabelsCheck.setEnabled(!manualValues && mValueLabelsRadio.isSelected());
		enableOK();
	}
	
	/**
	 * All three document events recompute OK from the current text.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		enableOK();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableOK();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableOK();
	}
	
	/**
	 * Same as the dialog's own document listener, but attached to the combo editor's document.
	 */
	class ComboDocListener implements DocumentListener {

		@Override
		public void changedUpdate(DocumentEvent e) {
			enableOK();
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			enableOK();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			enableOK();
		}
	}
	
	enum ValuesType {
		var_names,
		value_labels,
		custom_attr
	}
	
	/**
	 * Sets the label and mnemonic from the type. A click enables only the control that goes with
	 * that radio. These radios are disabled in manual mode, so the handler runs only in source
	 * mode.
	 */
	class ValuesBasedOnAction extends AbstractAction {
		private ValuesType mType;
		
		public ValuesBasedOnAction(ValuesType type) {
			mType = type;
			if (mType == ValuesType.var_names) {
				this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_VAR_NAMES"));
				this.putValue(AbstractAction.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VAR_NAMES"));
			} else if (mType == ValuesType.value_labels) {
				this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_VALUE_LABELS"));
				this.putValue(AbstractAction.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VALUE_LABELS"));
			} else if (mType == ValuesType.custom_attr) {
				this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_CUSTOM_ATTR"));
				this.putValue(AbstractAction.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_CUSTOM_ATTR"));
			}
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			mAttrNameField.setEnabled(mType == ValuesType.custom_attr);
			mValuesLabelsCheck.setEnabled(mType == ValuesType.value_labels);
			enableOK();
		}
	}
	
	class ListSourceRadioAction extends AbstractAction {
		ListSourceRadioAction() {
			this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_LIST_SRC_VALUES"));
			this.putValue(AbstractAction.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_LIST_SRC_VALUES"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Switches to source mode; enableControls also recomputes OK.
			enableControls(false);
		}
	}
	
	class ManualRadioAction extends AbstractAction {
		ManualRadioAction() {
			this.putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_MANUAL_VALUES"));
			this.putValue(AbstractAction.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MANUAL_VALUES"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			enableControls(true);
		}
		
	}
	
	class HelpAction extends AbstractAction {
		HelpAction() {
			this.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Opens the help topic for the list properties dialog in the base help book.
			StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER_LISTPROPS");
		}
	}
	
	class CancelAction extends AbstractAction {
		public CancelAction() {
			this.putValue(NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Closes without writing any field to the definition.
			dispose();
		}
	}

	class OKAction extends AbstractAction {
		public OKAction() {
			this.putValue(NAME, BuilderResUtil.getString("IDS_OK"));
		}

		/**
		 * Returns early when the target check fails, before anything is written. Any cell edit in
		 * progress is stopped before saveData so the value being typed is kept.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			if (!checkForTargetList()) {
				return;
			}
			
			if (mTable.isEditing()) {
				mTable.getCellEditor().stopCellEditing();
			}
			mTable.saveData();
			
			CanvasObject obj = mTable.getCanvasObject();
			if (obj instanceof ComboBoxObject) {
				ComboBoxDefinition def = ((ComboBoxObject) obj).getComboDef();
				def.setControlSyntax(mSyntaxField.getText());
				def.setCustomAttrName(mAttrNameField.getText());
				def.setUseValues(mValuesLabelsCheck.isSelected());
				def.setDynamicSourceType(mSrcValuesRadio.isSelected());
				// Reads the editor item so typed text is stored. The source fields are written in
				// manual mode as well, alongside the dynamic flag.
				def.setTargetListId(mTargetCombo.getEditor().getItem().toString());
				if (mVarNamesRadio.isSelected()) {
					def.setSourceType(ValueSourceType.variable_names);
				} else if (mValueLabelsRadio.isSelected()) {
					def.setSourceType(ValueSourceType.value_labels);
				} else if (mCustomAttrRadio.isSelected()) {
					def.setSourceType(ValueSourceType.custom_attribute);
				}
			} else if (obj instanceof ListBoxObject) {
				ListBoxDefinition def = ((ListBoxObject) obj).getListDef();
				def.setControlSyntax(mSyntaxField.getText());
				def.setCustomAttrName(mAttrNameField.getText());
				def.setUseValues(mValuesLabelsCheck.isSelected());
				def.setDynamicSourceType(mSrcValuesRadio.isSelected());
				def.setTargetListId(mTargetCombo.getEditor().getItem().toString());
				if (mVarNamesRadio.isSelected()) {
					def.setSourceType(ValueSourceType.variable_names);
				} else if (mValueLabelsRadio.isSelected()) {
					def.setSourceType(ValueSourceType.value_labels);
				} else if (mCustomAttrRadio.isSelected()) {
					def.setSourceType(ValueSourceType.custom_attribute);
				}
			}
			
			// Marks the frame modified and fires a selection change for the edited object before
			// the dialog closes.
			mFrame.setModified(true);
			mFrame.getCanvas().fireSelectionChange(obj);
			dispose();
		}
	}
}
