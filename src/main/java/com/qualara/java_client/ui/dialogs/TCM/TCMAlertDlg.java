/*
 * Configures the temporal causal modeling alert dialog by overriding the construction and layout
 * hooks of a shared time-series alert dialog. One hook builds the date-field panel: a date/time
 * check box, a label and combo box filled from the inherited date names, and a scan-info note.
 * Another hook creates the source list, loaded from the active dataset, and two target lists, each
 * with its own arrow button. The data-controls layout hook then places the info note, the source
 * list, the dimension list with its arrow and a filter button. The enable hook keeps the filter
 * button usable only while the multiple-series radio is selected.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * This dialog is also the action listener for its date/time check box and filter button.
 */
public class TCMAlertDlg extends
		TimeSeriesCommonAlertDlg implements ActionListener {

	/**
	 * Check box shown at the top of the date-field panel.
	 */
	private JCheckBox mDateTimeFieldCheck;

	// Filter button, enabled only when multiple time series are selected
	private JButton mFilterButton;
	// Information text shown above the data lists
	protected FocusableTextArea mInfoText;
	
	
	// Information text shown below the date field combo
	protected FocusableTextArea mScannInfoText;

	// Source list and arrow button
	private SrcVariableList mSrcVarList;
	private JLabel mSourceListLabel;

	// Metrics target list and arrow button
	private TargetVariableList mMetricsVarList;
	private JLabel mMetricsListLabel;
	private ArrowButton mMetricsArrowButton;
	
	// Dimension target list and arrow button
	private TargetVariableList mDimenVarList;
	private JLabel mDimenListLabel;
	/**
	 * Each target list has its own arrow button, and both buttons are registered with the same
	 * source list.
	 */
	private ArrowButton mDimenArrowButton;


	public TCMAlertDlg(JFrame parent, ResourceBundle res,
			Vector<String> aTargetListLabels) {
		// The title comes from the given bundle, and the target list labels go unchanged to the
		// shared base dialog.
		super(parent, res, res.getString("IDS_TCM_MODEL_TITLE"),
				aTargetListLabels);

	}
	@Override
	protected JRadioButton createMultiLineRadio(int mnemonic) {
		// The multiple-series radio uses a multi-line button with this dialog's resource text and
		// the mnemonic passed in.
		return new SpssMultiLineRadioButton
			(new ToggleButtonAction(this, "IDS_TCM_DATA_STRUC_MULTI_TS_RADIO"),mnemonic);
		
	}

	@Override
	protected JPanel createFieldComboPanel() {
		// The check box and scan note must exist before they are placed in rows 0 and 3 below.
		initFieldPanelVars();

		JPanel fieldComboPanel = PanelFactory.getEmptyPanel("");

		// This should be done with some kind of Action:
		mFieldModel = new DefaultComboBoxModel<>(mDateVarNames);

		mDateFields = new JComboBox<>(mFieldModel);
		mDataFieldLabel = DialogUtil.createLabel(this, "IDS_TCM_GATING_DLG_FIELD_LABEL");
		mDataFieldLabel.setLabelFor(mDateFields);

		GridBagConstraints gbcFieldPanel = new GridBagConstraints();
		// Choose the anchor type for the Components:
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int nCompGap = DialogUtil.getGroupBoxInnerMargin();

		// The gap is the standard group-box inner margin; later rows reset this one Insets object.
		Insets myInsets = new Insets(nCompGap, nCompGap, nCompGap, nCompGap);
		gbcFieldPanel.fill = GridBagConstraints.NONE;
		gbcFieldPanel.weightx = 0.0;
		gbcFieldPanel.weighty = 0.0;
		DialogUtil.addUsingGBL(fieldComboPanel, mDateTimeFieldCheck, gbcFieldPanel,
				0, 0, 1, 1, anchor, myInsets);
		
		// The label and combo are indented four margins to the left, so with a margin of 5 they
		// sit 20 pixels in, under the check box.
		myInsets.set(nCompGap, nCompGap*4, 2, nCompGap);
		DialogUtil.addUsingGBL(fieldComboPanel, mDataFieldLabel, gbcFieldPanel,
				0, 1, 1, 1, anchor, myInsets);

		myInsets.set(2, nCompGap*4, nCompGap*2, nCompGap);
		Dimension size = mDateFields.getPreferredSize();
		gbcFieldPanel.fill = GridBagConstraints.NONE;
		// Minimum and preferred widths are both 100 pixels at the natural height, so long date
		// names do not widen the panel.
		mDateFields.setMinimumSize(new Dimension(100, size.height));
		mDateFields.setPreferredSize(new Dimension(100, size.height));
		gbcFieldPanel.weightx = 0.0;
		gbcFieldPanel.weighty = 0.0;
		
		DialogUtil.addUsingGBL(fieldComboPanel, mDateFields, gbcFieldPanel, 0, 2,
				1, 1, anchor, myInsets);
		
		
		gbcFieldPanel.fill = GridBagConstraints.HORIZONTAL;
		gbcFieldPanel.weightx = 1;
		// Only the scan note takes weight in both directions, so spare room goes to it rather than
		// to the controls above.
		gbcFieldPanel.weighty = 1;
		myInsets.set(nCompGap, nCompGap*4, nCompGap*3, nCompGap);
		DialogUtil.addUsingGBL(fieldComboPanel, mScannInfoText, gbcFieldPanel, 0,
				3, 1, 1, anchor, myInsets);

		return fieldComboPanel;
	}

	private void initFieldPanelVars() {
		
		mDateTimeFieldCheck = DialogUtil.createCheckBox(this, "IDS_TCM_GATING_DATE_TIME_FIELD_CHECK"); 
		mDateTimeFieldCheck.addActionListener(this);

		// The info-dot icon name comes from the common dialog bundle for the current locale and is
		// joined to the common image folder.
		ResourceBundle resourceBundle = ResUtil.getBundle(
				CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil
						.getLocale());
		URL infoUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle
				.getImageFolder()
				+ ResUtil.getString(resourceBundle, "IDS_INFO_DOT_IMAGE"));
		
		mScannInfoText = new FocusableTextArea(
				getResString("IDS_TCM_GATING_SCANN_DATA_INFO_LABEL"), new ImageIcon(infoUrl));
		

		
		// The note is sized to three list widths by 50 pixels, for both minimum and preferred
		// size.
		mScannInfoText.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth() * 3, 50));
		
		
		mScannInfoText.setPreferredSize(new Dimension(DialogUtil
				.getVarListWidth() * 3, 50));
	}
	
	@Override
	protected void initDataPanelVars() {
		
		Action action = new ToggleButtonAction(this,
				"IDS_TCM_GATING_FILTER_BUTTON");
		mFilterButton = new JButton(action);
		mFilterButton.addActionListener(this);
		
		ResourceBundle resourceBundle = ResUtil.getBundle(
				CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil
						.getLocale());
		URL infoUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle
				.getImageFolder()
				+ ResUtil.getString(resourceBundle, "IDS_INFO_DOT_IMAGE"));

		mInfoText = new FocusableTextArea(
				getResString("IDS_TCM_GATING_INFO_LABEL"), new ImageIcon(infoUrl));
		

		
		mInfoText.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth() * 3, 50));
		
		
		mInfoText.setPreferredSize(new Dimension(DialogUtil
				.getVarListWidth() * 3, 50));

		// Create the source List:
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		// The source list starts filled with the active dataset's variables.
		mSrcVarList.loadFromActiveDataset();
		mSourceListLabel = DialogUtil.createLabel(this, "IDS_TCM_DATA_STRUC_SOURCE_LABEL");
		mSourceListLabel.setLabelFor(mSrcVarList);

		// Metrics Target
		mMetricsListLabel = DialogUtil.createLabel(this, "IDS_TCM_GATING_METRIC_TARGET_LABEL");
		mMetricsVarList = new TargetVariableList(); 
		mMetricsListLabel.setLabelFor(mMetricsVarList);
		
		// Both target lists get a limit of 500 entries.
		mMetricsVarList.setMaxLimitOfList(500);
		mMetricsVarList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mMetricsVarList
				.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

		// Create the arrow button for the metrics list:
		mMetricsArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		// The metrics button links the shared source list to the metrics list, pointing right
		// toward the target.
		mMetricsArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mMetricsArrowButton.registerVariableList(mMetricsVarList,
				SpssArrowButton.ButtonOrientation.left);
		

		// Dimension Target
		mDimenListLabel = DialogUtil.createLabel(this, "IDS_TCM_GATING_DIMENTION_TARGET_LABEL");
		mDimenVarList = new TargetVariableList();
		mDimenListLabel.setLabelFor(mDimenVarList);
		mDimenVarList.setMaxLimitOfList(500);
		
		mDimenVarList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDimenVarList
				.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

		// Create the arrow button for the dimension list:
		mDimenArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		// The dimension button links the same source list, so a source variable can go to either
		// target list.
		mDimenArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mDimenArrowButton.registerVariableList(mDimenVarList,
				SpssArrowButton.ButtonOrientation.left);
		

	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
	@Override
	protected void enableDataControls() {
		// The filter button follows the multiple-series radio: enabled when it is selected,
		// disabled otherwise.
		if(mMultiTSRadio.isSelected()) {
			mFilterButton.setEnabled(true);
		}else {
			mFilterButton.setEnabled(false);
		}
	}
	@Override
	protected JPanel setupDataControlPanel() {
		JPanel varListPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints c = new GridBagConstraints();

		// Source list:
		c.weightx = 1.0; // Use all available space to right
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int nCompGap = DialogUtil.getGroupBoxInnerMargin();
		
		// The note's top inset is two group-box margins, which separates it from the controls
		// above.
		Insets myInsets = new Insets(nCompGap*2, 0, 2, 2);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;
		c.weighty = 0.0;
		// The note spans four columns so it lines up with the whole row of lists and the filter
		// button below it.
		DialogUtil.addUsingGBL(varListPanel, mInfoText, c, 0, 0, 4,
				1, anchor, myInsets);
		
		myInsets.set(2, nCompGap*4, 2, nCompGap);
		c.weightx = 0.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(varListPanel, mSourceListLabel, c, 0, 1, 1,
				1, anchor, myInsets);
		
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		JScrollPane scroll = new JScrollPane(mSrcVarList);
		scroll.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(varListPanel, scroll, c, 0, 2, 1,
				1, anchor, myInsets);

		// Place the arrow button
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		anchor = GridBagConstraints.CENTER;
		c.weightx = 0.0;
		c.weighty = 0.0;
		
		c.fill = GridBagConstraints.NONE;

		// The arrow sits centred between the source and dimension lists, using the standard
		// arrow-button insets.
		DialogUtil.addUsingGBL(varListPanel, mDimenArrowButton, c, 1, 2, 1,
				1, anchor, arrowInsets);

		// Dimension target list:
		c.weightx = 1.0; // Use all available space to right
		anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.HORIZONTAL;
		
		// The dimension label and list have zero left inset, so they sit right next to the arrow
		// column.
		myInsets.set(2, 0, 0, 0);
		DialogUtil.addUsingGBL(varListPanel, mDimenListLabel, c, 2, 1,
				1, 1, anchor, myInsets);
		
		// Create a scroll pane for the target list and put it on the dialog:
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.weighty = 1.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.BOTH;
		JScrollPane scroll1 = new JScrollPane(mDimenVarList);
		
		// The dimension list is at least one list width wide and 7 cells plus 2 pixels tall; for
		// example, a cell height of 20 gives 142 pixels.
		mDimenVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mDimenVarList
				.getFixedCellHeight()
				* 7 + 2));

		scroll1.setPreferredSize(mDimenVarList.getMinimumSize());
		DialogUtil.addUsingGBL(varListPanel, scroll1, c, 2, 2, 1,
				1, anchor, myInsets);
		
		c.fill = GridBagConstraints.NONE;
		c.weighty = 0.0;
		c.weightx = 1.0;
		myInsets.set(2, 6, 0, 5);
		// The filter button shares row 2 with the lists and is anchored at the top left of column
		// 3, beside the dimension list.
		DialogUtil.addUsingGBL(varListPanel, mFilterButton, c, 3, 2, 1,
				1, anchor, myInsets);
		
		return varListPanel;
	}

	@Override
	protected String getIActionKey() {
		// Fixed key string returned to the base dialog for this procedure.
		return "analyze_temporal_causal_modeling_model";
	}

	

}
