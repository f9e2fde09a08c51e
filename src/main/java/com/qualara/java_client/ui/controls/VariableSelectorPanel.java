package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/** Create a panel that contains buttons that select all variables of a certain type
*/
public class	VariableSelectorPanel	extends	JPanel	implements ActionListener {

	/**
	 * The default button set, used when the second constructor gets null or the first is asked to
	 * show "select none". The array order is not the layout order, which is fixed in
	 * createSelectorPanel.
	 */
	public static final MeasurementLevelButtonType[] ALL_MEASUREMENT_BUTTONS = {
		MeasurementLevelButtonType.ALL_BUTTONS,
		MeasurementLevelButtonType.ALL_NOMINALS,
		MeasurementLevelButtonType.ALL_ORDINALS,
		MeasurementLevelButtonType.ALL_RANGES,
		MeasurementLevelButtonType.NONE
	};

	protected BaseDialog	mParent;
	protected	SrcVariableList 	mVariableSrcList;
	protected	JButton				mSelectAllButton;
	protected	JButton				mSelectAllNominalsButton;
	protected	JButton				mSelectAllOrdinalsButton;
	protected	JButton				mSelectAllRangesButton;
	protected	JButton				mSelectNoneButton;
	private		String				mNominalToolTip;
	private		String				mOrdinalToolTip;
	private		String				mScaleToolTip;
	private		SpssButtonGroup		mSelectGroup;
	/**
	 * A button field is created only when its type is in this array, and stays null otherwise.
	 * Every method tests membership or null before touching a button.
	 */
	private MeasurementLevelButtonType []		mMeasurementButtonsToShow;

	/**
	Constructor
	@param source The source.
	@param parent The parent
	@param showSelectNone Whether the "select none" button is shown.
	*/
	public VariableSelectorPanel(
		SrcVariableList source,
		BaseDialog parent,
		boolean showSelectNone )
	{
		mVariableSrcList = source;
		mParent = parent;
		// Without "select none" the NONE type is left out, so mSelectNoneButton is never created
		// and stays null.
		mMeasurementButtonsToShow = showSelectNone ?
			ALL_MEASUREMENT_BUTTONS :
			new MeasurementLevelButtonType [] {
				MeasurementLevelButtonType.ALL_BUTTONS,
				MeasurementLevelButtonType.ALL_NOMINALS,
				MeasurementLevelButtonType.ALL_ORDINALS,
				MeasurementLevelButtonType.ALL_RANGES,
			};
		// initVars must run first. createSelectorPanel adds the buttons it creates, and
		// initTooltips reads the tooltip strings it loads.
		initVars();
		createSelectorPanel();
		initTooltips();
	}

	/**
	 * Constructor which accepts an array of types that is used to decide which
	 * GUI controls to display.
	 * @param source The source.
	 * @param parent The parent
	 * @param buttonsToShow The buttons to show.
	*/
	public VariableSelectorPanel(
		SrcVariableList source,
		BaseDialog parent,
		MeasurementLevelButtonType [] buttonsToShow)
	{
		mVariableSrcList = source;
		mParent = parent;
		// Null falls back to every button. An empty array gives an empty bordered panel. Duplicate
		// entries change nothing, since only membership is tested.
		mMeasurementButtonsToShow = buttonsToShow == null ? ALL_MEASUREMENT_BUTTONS : buttonsToShow;
		initVars();
		createSelectorPanel();
		initTooltips();
	}

	/**
	assign tooltips
	*/
	private void	initTooltips() {
		// Buttons not in the shown set were never created, so their fields are null here.
		if(mSelectAllNominalsButton != null) {
			mSelectAllNominalsButton.setToolTipText(mNominalToolTip);
		}
		if(mSelectAllOrdinalsButton != null) {
			mSelectAllOrdinalsButton.setToolTipText(mOrdinalToolTip);
		}
		if(mSelectAllRangesButton != null) {
			mSelectAllRangesButton.setToolTipText(mScaleToolTip);
		}
	}

	/**
	handle action for button pressed
	@param	evt
	*/
	@Override
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		// The membership test comes first so that a field left null never takes part in the source
		// comparison.
		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS) && source == mSelectAllNominalsButton) {
			selectFields(MeasurementLevel.nominal, false);
		}
		else	if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS) && source == mSelectAllOrdinalsButton) {
			selectFields(MeasurementLevel.ordinal, false);
		}
		else	if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES) && source == mSelectAllRangesButton) {
			selectFields(MeasurementLevel.scale, false);
		}
		else	if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS) && source == mSelectAllButton) {
			// The level passed is ignored because selectAll is true, so every variable is
			// selected.
			selectFields(MeasurementLevel.unknown, true);
		}
		else	if(doMeasurementButtonType(MeasurementLevelButtonType.NONE) && source == mSelectNoneButton) {
			mVariableSrcList.clearSelection();
		}
	}


	/** Checks whether buttons of the given measurement level type should be present.
	@param type The MeasurementLevelButtonType of interest.
	@return True if buttons of the given type should be present. False if they should be suppressed.
	*/
	private boolean doMeasurementButtonType(MeasurementLevelButtonType	type) {
		// A linear scan is enough; the shown set holds at most five types.
		boolean	found = false;
		for(MeasurementLevelButtonType measButtonType : mMeasurementButtonsToShow) {
			if(measButtonType == type) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	Return vector of components used for tab traversal
	@return vector of tab traversal components
	*/
	public	Vector<Object>	getTabTraversalComponent() {
		// Buttons are added in the same order as the layout in createSelectorPanel, so tab order
		// follows what is on screen.
		Vector	componentVector = new Vector();

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS)) {
			componentVector.add(mSelectAllButton);
		}
		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS)) {
			componentVector.add(mSelectAllNominalsButton);
		}
		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS)) {
			componentVector.add(mSelectAllOrdinalsButton);
		}
		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES)) {
			componentVector.add(mSelectAllRangesButton);
		}
		if(doMeasurementButtonType(MeasurementLevelButtonType.NONE)) {
			componentVector.add(mSelectNoneButton);
		}

		return	componentVector;
	}

	/**
	Create components
	*/
	private void initVars() {
		URL url;

		/*Initialize buttons, and add action listeners to them.
		*/
		mSelectGroup = new SpssButtonGroup();

		// Every created button joins one shared SpssButtonGroup.
		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS)) {
			ToggleButtonAction toggleAction = new ToggleButtonAction("IDS_SOURCE_MEASURE_ALL");
			mSelectAllButton = new JButton(toggleAction);
			mSelectAllButton.addActionListener(this);
			mSelectGroup.add(mSelectAllButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS)) {
			url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE"));
			// The measurement-level buttons have no text. If the image resource is not found they
			// stay blank, and only the tooltip identifies them.
			mSelectAllNominalsButton = DialogUtil.createButton(mParent,"",null);
			if (url != null) {
				mSelectAllNominalsButton.setIcon(new ImageIcon(url));
			}
			mSelectAllNominalsButton.addActionListener(this);
			mSelectGroup.add(mSelectAllNominalsButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS)) {
			url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ORDINAL_VAR_IMAGE"));
			mSelectAllOrdinalsButton = DialogUtil.createButton(mParent,"",null);
			if (url != null) {
				mSelectAllOrdinalsButton.setIcon(new ImageIcon(url));
			}
			mSelectAllOrdinalsButton.addActionListener(this);
			mSelectGroup.add(mSelectAllOrdinalsButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES)) {
			url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE"));
			mSelectAllRangesButton = DialogUtil.createButton(mParent,"",null);
			if (url != null) {
				mSelectAllRangesButton.setIcon(new ImageIcon(url));
			}
			mSelectAllRangesButton.addActionListener(this);
			mSelectGroup.add(mSelectAllRangesButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.NONE)) {
			ToggleButtonAction toggleAction2 = new ToggleButtonAction("IDS_SOURCE_SELECT_NONE");
			mSelectNoneButton = new JButton(toggleAction2);
			mSelectNoneButton.addActionListener(this);
			mSelectGroup.add(mSelectNoneButton);
		}

		// Tooltip strings are loaded even for buttons that are not shown; initTooltips skips the
		// null buttons.
		mNominalToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_NOMINAL_TOOLTIP");
		mOrdinalToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_ORDINAL_TOOLTIP");
		mScaleToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_SCALE_TOOLTIP");
	}


	/**
	Select fields of the given measurement level
	@param level
	@param selectAll select every field regardless of its level
	*/
	private	void selectFields(MeasurementLevel level, boolean selectAll) {
		// The old selection is replaced, not extended.
		mVariableSrcList.clearSelection();

		int lastOffset = -1;
		VarListModel model = mVariableSrcList.getModel();
		// Walking from the end leaves lastOffset at the lowest matching index. Matches at 2, 5 and
		// 9 give lastOffset 2, so the first match is scrolled into view.
		for(int x = model.getSize() - 1; x >= 0; x--) {
			ISpssVariable var = model.getElementAt(x);

			if(var.getMeasurementLevel() == level || selectAll) {
				mVariableSrcList.addSelectionInterval(x, x);
				// Ensure we do not try to access entries in the listbox that do not exist.
				if(x < model.getSize()) {
					lastOffset = x;
				}
			}
		}

		//If no variable is selected, lastOffset will remain -1
		//and we do not want to do anything in that case.
		if (lastOffset >= 0) {
			// Focus and scrolling happen only when at least one variable matched. With an empty
			// model, or no match, the view is left alone.
			mVariableSrcList.requestFocusInWindow();
			mVariableSrcList.scrollRectToVisible(mVariableSrcList.getCellBounds(lastOffset, lastOffset));
		}
	}

	/**
	Create panel containing buttons
	*/
	protected	void createSelectorPanel() {

		setLayout(new FlowLayout(FlowLayout.LEFT));
		/*Add the components
		*/

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS)) {
			add(mSelectAllButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS)) {
			add(mSelectAllNominalsButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS)) {
			add(mSelectAllOrdinalsButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES)) {
			add(mSelectAllRangesButton);
		}

		if(doMeasurementButtonType(MeasurementLevelButtonType.NONE)) {
			add(mSelectNoneButton);
		}

		// An empty-titled TitledBorder draws the etched frame around the buttons with no caption.
		TitledBorder	emptyBorder = new TitledBorder("");
		this.setBorder(emptyBorder);
	}

	/**
	 * Only the buttons are toggled. super.setEnabled is not called, so the panel's own enabled
	 * flag never changes.
	 */
	@Override
	public void	setEnabled(boolean state) {
		if(mSelectAllButton != null) {
			mSelectAllButton.setEnabled(state);
		}
		if(mSelectAllNominalsButton != null) {
			mSelectAllNominalsButton.setEnabled(state);
		}
		if(mSelectAllOrdinalsButton != null) {
			mSelectAllOrdinalsButton.setEnabled(state);
		}
		if(mSelectAllRangesButton != null) {
			mSelectAllRangesButton.setEnabled(state);
		}
		if(mSelectNoneButton != null) {
			mSelectNoneButton.setEnabled(state);
		}
	}
}
