/*
 * Builds and runs a Kaplan-Meier sub-dialog that defines which values of a status variable count
 * as an event: one value, a numeric low-through-high range, or a list of values. Three radio
 * buttons in one group each enable their own input controls, and every text, selection or list
 * change re-evaluates whether Continue may be pressed. List entries live in an ACRWidget and are
 * copied into index 0 of mLayers, which saveState writes to the DialogDataModel and loadState
 * reads back into the widget. When the parent dialog reports a string variable, the single and
 * list fields accept text and the range controls stay disabled.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class KaplanMeierDefineEvent
  extends BaseSubDialog
  implements ItemListener, IACRListener, DocumentListener, FocusListener {

	/**
	 * Resource keys passed to ToggleButtonAction, TextFieldAction and getResString to label the
	 * controls.
	 */
	static final String KAPLAN_MEIER_DEFINE_EVENT_SINGLE_KEY = "IDS_COX_REG_SINGLE_VALUE_COLON";
	static final String KAPLAN_MEIER_DEFINE_EVENT_RANGE_KEY = "IDS_COX_REG_RANGE_OF_VALUES_COLON";
	static final String KAPLAN_MEIER_DEFINE_EVENT_LIST_KEY = "IDS_COX_REG_LIST_OF_VALUES_COLON";
	static final String KAPLAN_MEIER_DEFINE_EVENT_ADD_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_ADD";
	static final String KAPLAN_MEIER_DEFINE_EVENT_CHANGE_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_CHANGE";
	static final String KAPLAN_MEIER_DEFINE_EVENT_REMOVE_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_REMOVE";

	static final String KAPLAN_MEIER_DEFINE_EVENT_SINGLE_VALUE_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_SINGLE_EDIT";
	static final String KAPLAN_MEIER_DEFINE_EVENT_RANGE_LOW_VALUE_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_RANGE_LOW_EDIT";
	static final String KAPLAN_MEIER_DEFINE_EVENT_RANGE_HIGH_VALUE_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_RANGE_HIGH_EDIT";

	static final String KAPLAN_MEIER_DEFINE_EVENT_LIST_VALUE_KEY = "IDS_KAPLAN_MEIER_DEFINE_EVENT_LIST_EDIT";
	/**
	 * Marker key: saveState stores "GOOD" under it, and loadState treats a missing value as a
	 * model never saved by this dialog.
	 */
	public static String EVENT_KEY = "EVENT_KEY";
	static final String LAYER_COUNT_KEY = "IDS_LAYER_COUNT";

	static final String LAYERS_KEY = "IDS_LAYERS";

	static final String CURRENT_LAYER_KEY = "IDS_CURRENT_LAYER";
	/**
	 * Bounds handed to every FloatTextField built in initVars, together with MAX_PRE.
	 */
	private final double MIN_VALUE = -999D;
	private final double MAX_VALUE = 9999D;
	private final int MAX_PRE = 3;
	private ACRWidget mACRWidget;
	private JRadioButton mSingleValueRadio;
	private JTextField mSingleValueEdit;
	JRadioButton mRangeValueRadio;
	private FloatTextField mRangeValueLowEdit;
	private JLabel mThroughLabel;
	private FloatTextField mRangeValueHighEdit;
	private JRadioButton mListValueRadio;
	private JTextField mListValueEdit;
	/**
	 * Set in initVars from the parent dialog, or by setString; while true the range radio and both
	 * range fields are kept disabled.
	 */
	private boolean mIsString = false;
	

	/**
	 * Holds list-of-values arrays, but only index 0 is ever read, set or saved.
	 */
	private Vector<String[]> mLayers;
	private SpssButtonGroup mGroup;

	public KaplanMeierDefineEvent(BaseProcedureDialog parent)
	{
		super(parent, parent.getResString("IDS_KAPLAN_MEIER_DEFINE_EVENT"), true);
		setLocationRelativeTo(getParent());
		// Seeds mLayers with one empty array so that index 0 exists before any state is loaded.
		addLayer();
	}// KaplanMeierDefineEvent


	@Override
	public String getDialogHelpID()
	{
		return "idh_kmei_evnt";
	}// getDialogHelpID


	/**
	 * Each radio enables or disables only its own controls, according to whether the event is a
	 * selection or a deselection. Because the radios share a button group, one click produces a
	 * deselect event for the old radio and a select event for the new one, and the continue state
	 * is then recomputed.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		Object temp = event.getItem();
		boolean sel = (event.getStateChange() == ItemEvent.SELECTED);
		if (temp == mSingleValueRadio)
		{
			mSingleValueEdit.setEnabled(sel);
			mSingleValueEdit.setOpaque(sel);
			updateContinueButton();
		}// if

		else if (temp == mRangeValueRadio)
		{
			// For string variables the range branch does nothing, so its controls stay as
			// disableRange left them.
			if(!mIsString)//a range of values does not apply to string variables
			{
				mRangeValueLowEdit.setEnabled(sel);
				mRangeValueLowEdit.setOpaque(sel);
				mThroughLabel.setEnabled(sel);
				mRangeValueHighEdit.setEnabled(sel);
				mRangeValueHighEdit.setOpaque(sel);
				updateContinueButton();
			}
		}

		else if (temp == mListValueRadio)
		{
			mListValueEdit.setEnabled(sel);
			mListValueEdit.setOpaque(sel);
			mACRWidget.setEnabled(sel);
			updateContinueButton();
		}// if ... else
		// Runs after every item event, so the range controls are switched off again even if
		// another branch turned them on.
		disableRange();
	}// itemStateChanged

	private void disableRange()
	{
		if(mIsString)
		{
				mRangeValueRadio.setEnabled(false);
				mRangeValueLowEdit.setEnabled(false);
				mRangeValueLowEdit.setOpaque(false);
				mThroughLabel.setEnabled(false);
				mRangeValueHighEdit.setEnabled(false);
				mRangeValueHighEdit.setOpaque(false);
		}
	}


	public void listChanged(ACREvent acre)
	{
		updateContinueButton();
	}

	/**
	 * saveLayer runs first, so the list items are stored even when the range check below rejects
	 * the input. The check runs only when both range fields hold text; for example, low 5 and high
	 * 5 gives 5 >= 5, which shows the warning and keeps the dialog open.
	 */
	public boolean continuePressed()
	{
		saveLayer();
		if(mRangeValueRadio != null && mRangeValueRadio.isSelected() )
		{
			String strLow = mRangeValueLowEdit.getText();
			String strHigh = mRangeValueHighEdit.getText();
			
			if(strLow.length() > 0 && strHigh.length() > 0)  //if any of the tests fail return false and don't continue. 
			{
				double low = Double.parseDouble(strLow);
				double high = Double.parseDouble(strHigh);
				if(low >= high)
				{
					SpssAlertOptionPane.showWarningMessageDialog(this, this.getResString("ERR_KAPLAN_MEIER_DEFINE_EVENT_RANGE_WARNING"), VersionInfo.getAppVersionString());
					return false;
				}
			}
			
		}
		return true;
	}


	/**
	 * Selecting all text on focus lets the next keystroke replace the old value in whichever of
	 * the four edits gained focus.
	 */
	public void focusGained(FocusEvent evnt)
	{
		if (evnt.getSource().equals(mSingleValueEdit))
		{
			mSingleValueEdit.selectAll();
		}// if
		else if (evnt.getSource().equals(mListValueEdit))
		{
			mListValueEdit.selectAll();
		}// if
		else if (evnt.getSource().equals(mRangeValueHighEdit))
		{
			mRangeValueHighEdit.selectAll();
		} else if (evnt.getSource().equals(mRangeValueLowEdit))
		{
			mRangeValueLowEdit.selectAll();
		}

	}// focusGained

	public void focusLost(FocusEvent event)
	{

	}// focusLost


	/**
	 * All three document callbacks only recompute the continue state; they are registered on the
	 * single edit and on both range edits.
	 */
	public void insertUpdate(DocumentEvent event)
	{
		updateContinueButton();
	}


	public void removeUpdate(DocumentEvent event)
	{
		updateContinueButton();
	}


	public void changedUpdate(DocumentEvent event)
	{
		updateContinueButton();
	}

	@Override
	protected void init()
	{
		// Order matters: initVars creates the controls that setDefaults and setupPanel use.
		// setDefaults also selects the single radio, which fires itemStateChanged on the listeners
		// registered in initVars.
		super.init();
		initVars();
		setDefaults();
		// mLayers is recreated empty here; loadState later puts exactly one entry back.
		mLayers = new Vector<String[]>();
		setupPanel(getViewPanel());
		pack();
	}


	@Override
	protected boolean saveState(DialogDataModel dialogDataModelIn)
	{
		// The extra keys are written only when the base class reports success, and only the first
		// layer is saved.
		boolean ret = super.saveState(dialogDataModelIn);
		if (ret)
		{
			dialogDataModelIn.putString(EVENT_KEY, "GOOD");
			
			if(mLayers.size() > 0 )
			{
				dialogDataModelIn.putArray(LAYERS_KEY, mLayers.get(0));
			}
		}// if
		return ret;
	}


	@Override
	protected void loadState(DialogDataModel dialogDataModelIn)
	{
		super.loadState(dialogDataModelIn);

		// After this method mLayers always holds exactly one array: the saved one, or an empty
		// array when none was saved or it was empty. doListPopulate depends on that.
		mLayers.clear();
		String[] layer;

		layer = (String[]) dialogDataModelIn.getArray(LAYERS_KEY);
		if(layer == null || (layer != null && layer.length == 0))
		{
			mLayers.add(new String[0]);
		}
		else
		{
			mLayers.add(layer);
		}
				
		
		// A missing EVENT_KEY means the model came from elsewhere, so the controls go back to
		// their defaults and any loaded list is discarded.
		Object o = dialogDataModelIn.getString(EVENT_KEY);
		if (o == null)
		{
			setDefaults();
			mLayers.set(0,new String[0]);
		}// if

		doListPopulate();
	}// loadState

	private void doListPopulate()
	{
		// Clearing first keeps stale items out when the widget is refilled with the array in layer
		// 0.
		mACRWidget.clear();
		String[] items = mLayers.get(0);
		mACRWidget.setListItems(items);
		repaint();
	}// doListPopulate


	private void addLayer()
	{
		mLayers.add(new String[]
		{

		});

	}// addLayer


	/**
	 * Sets only the flag; controls built earlier by initVars keep their numeric or string type.
	 */
	void setString()
	{
		mIsString = true;
	}





	private JPanel setupSingleValuePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;// default will change later if necessary.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets stdInsets = DialogUtil.getStandardControlInsets();
		int componentGroupingGap = DialogUtil.getComponentGroupGap();

		int anchor;
		Insets insets;

		anchor = GridBagConstraints.FIRST_LINE_START;
		// The right inset on the radio is twice the group gap plus 3 pixels, which sets how far
		// the edit starts from the radio.
		insets = new Insets(stdInsets.top, stdInsets.left, stdInsets.bottom, componentGroupingGap * 2 + 3);
		DialogUtil.addUsingGBL(panel, mSingleValueRadio, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		// With weightx 1 the edit takes all spare width in the row, and the radio keeps its
		// preferred size.
		gbc.weightx = 1.0;
		insets.set(stdInsets.top, 0, stdInsets.bottom, 2);
		DialogUtil.addUsingGBL(panel, mSingleValueEdit, gbc, 1, 0, 1, 1, anchor, insets);

		return panel;
	}// setupSingleValuePanel


	private JPanel setupRangeOfValuePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;// default will change later if necessary.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets stdInsets = DialogUtil.getStandardControlInsets();
		int componentGroupingGap = DialogUtil.getComponentGroupGap();

		int anchor;
		Insets insets;

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mRangeValueRadio, gbc, 0, 0, 1, 1, anchor, stdInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		// Both range edits get weightx 1, so the spare width is split between them while the
		// "through" label keeps its natural size.
		insets = new Insets(stdInsets.top, 0, stdInsets.bottom, componentGroupingGap);
		DialogUtil.addUsingGBL(panel, mRangeValueLowEdit, gbc, 1, 0, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		insets.set(0, 0, 0, componentGroupingGap);
		DialogUtil.addUsingGBL(panel, mThroughLabel, gbc, 2, 0, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		insets.set(stdInsets.top, 0, stdInsets.bottom, 2);
		DialogUtil.addUsingGBL(panel, mRangeValueHighEdit, gbc, 3, 0, 1, 1, anchor, insets);

		return panel;
	}// setupRangeOfValuePanel


	private JPanel setupListOfValuesPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;// default will change later if necessary.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets stdInsets = DialogUtil.getStandardControlInsets();
		int componentGroupingGap = DialogUtil.getComponentGroupGap();

		int anchor;
		Insets insets;

		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(stdInsets.top, stdInsets.left, stdInsets.bottom, 2 * componentGroupingGap + 3);
		gbc.weightx = 0.0;
		// This overwrites the insets built two lines above, so the right gap actually used is
		// twice the group gap minus 1.
		insets.set(stdInsets.top, stdInsets.left, stdInsets.bottom, 2 * componentGroupingGap - 1);
		DialogUtil.addUsingGBL(panel, mListValueRadio, gbc, 0, 0, 1, 1, anchor, insets);

		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		insets.set(stdInsets.top, 0, stdInsets.bottom, 2);
		DialogUtil.addUsingGBL(panel, mListValueEdit, gbc, 1, 0, 1, 1, anchor, insets);

		return panel;
	}// setupListOfValuesPanel


	private void setupPanel(JPanel panel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;// default will change later if necessary.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets stdInsets = DialogUtil.getStandardControlInsets();

		int anchor;
		Insets insets;

		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0,0,0,0);
		// Column 0 holds, from top to bottom: a caption, the single-value, range and list rows,
		// and finally the list widget.
		DialogUtil.addUsingGBL(panel, new JLabel(getResString("IDS_KAPLAN_MEIER_DEFINE_EVENT_STATE")), gbc, 0, 0, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, setupSingleValuePanel(), gbc, 0, 1, 1, 1, anchor, stdInsets);


		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, setupRangeOfValuePanel(), gbc, 0, 2, 1, 1, anchor, stdInsets);

		DialogUtil.addUsingGBL(panel, setupListOfValuesPanel(), gbc, 0, 3, 1, 1, anchor, stdInsets);

		// Only the list widget gets vertical weight, so it alone grows when the dialog is made
		// taller. It spans three columns and has a 40-pixel left inset.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets = new Insets(stdInsets.top + 2, 40, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(panel, mACRWidget, gbc, 0, 4, 3, 1, anchor, insets);
	}


	private void initVars()
	{
		mSingleValueRadio = new JRadioButton(new ToggleButtonAction(this, KAPLAN_MEIER_DEFINE_EVENT_SINGLE_KEY));
		mSingleValueRadio.addItemListener(this);

		// The parent must be a KaplanMeierDlg, and its string test decides both the field type and
		// mIsString.
		if ( ((KaplanMeierDlg)mParentDlg).IsStringObject() )
		{
			mSingleValueEdit = new StringTextField();
			mListValueEdit = new StringTextField();
			mIsString = true;
		}// if
		else
		{
			mSingleValueEdit = new FloatTextField(MIN_VALUE, MAX_VALUE, MAX_PRE, false);
			mListValueEdit = new FloatTextField(MIN_VALUE, MAX_VALUE, MAX_PRE, false);
		}// else
		mSingleValueEdit.addFocusListener(this);
		mListValueEdit.addFocusListener(this);
		// The list edit is handed to the ACRWidget, which fills its list and reports changes
		// through listChanged. That is how the list choice drives the continue state, because no
		// document listener is added to this edit.
		mACRWidget = new ACRWidget(mListValueEdit);
		mACRWidget.addACRListener(this);
		mACRWidget.setSerializable(false);
		// Duplicates are refused, so each value appears in the event list at most once.
		mACRWidget.setAllowDuplicates(false);
		// The preferred size is cloned before the width is changed, so the field's own Dimension
		// is not modified directly; only the width is replaced, and the height stays as it was.
		Dimension d = (Dimension) mListValueEdit.getPreferredSize().clone();
		d.width = 60;
		mListValueEdit.setPreferredSize(d);
		mListValueRadio = new JRadioButton(new ToggleButtonAction(this, KAPLAN_MEIER_DEFINE_EVENT_LIST_KEY));
		mListValueRadio.addItemListener(this);

		d = (Dimension) mSingleValueEdit.getPreferredSize().clone();
		d.width = 60;
		mSingleValueEdit.setPreferredSize(d);
		mSingleValueEdit.setAction(new TextFieldAction(mParentDlg, KAPLAN_MEIER_DEFINE_EVENT_SINGLE_VALUE_KEY));
		mSingleValueEdit.getDocument().addDocumentListener(this);

		mRangeValueRadio = new JRadioButton(new ToggleButtonAction(this, KAPLAN_MEIER_DEFINE_EVENT_RANGE_KEY));
		mRangeValueRadio.addItemListener(this);
		// The range edits are always numeric fields, even for string variables, where they are
		// made read-only below.
		mRangeValueLowEdit = new FloatTextField(MIN_VALUE, MAX_VALUE, MAX_PRE, false);

		d = (Dimension) mRangeValueLowEdit.getPreferredSize().clone();
		d.width = 60;
		mRangeValueLowEdit.setPreferredSize(d);
		mRangeValueLowEdit.setAction(new TextFieldAction(mParentDlg, KAPLAN_MEIER_DEFINE_EVENT_RANGE_LOW_VALUE_KEY));
		mRangeValueLowEdit.getDocument().addDocumentListener(this);
		mRangeValueLowEdit.addFocusListener(this);
		
		if(mIsString)
		{
			mRangeValueLowEdit.setEditable(false);//in case a disabled range selection got by the radio buttons and the text boxcontains a value. 
		}
			
		
		mRangeValueHighEdit = new FloatTextField(MIN_VALUE, MAX_VALUE, MAX_PRE, false);
		mThroughLabel = DialogUtil.createLabel(this, "IDS_KAPLAN_MEIER_DEFINE_EVENT_THROUGH");
		mThroughLabel.setLabelFor(mRangeValueHighEdit);

		d = (Dimension) mRangeValueHighEdit.getPreferredSize().clone();
		// The high edit asks for 160 pixels, while the other edits ask for 60.
		d.width = 160;
		mRangeValueHighEdit.setPreferredSize(d);
		mRangeValueHighEdit.setAction(new TextFieldAction(mParentDlg, KAPLAN_MEIER_DEFINE_EVENT_RANGE_HIGH_VALUE_KEY));
		mRangeValueHighEdit.getDocument().addDocumentListener(this);
		mRangeValueHighEdit.addFocusListener(this);

		if(mIsString)
		{
			mRangeValueHighEdit.setEditable(false); //in case a disabled range selection got by the radio buttons and the text boxcontains a value. 
		}
			
		// The group allows only one radio to be selected at a time, which updateContinueButton
		// relies on.
		mGroup = new SpssButtonGroup();
		mGroup.add(mSingleValueRadio);
		mGroup.add(mRangeValueRadio);
		mGroup.add(mListValueRadio);
	}// initVars()

	private void setDefaults()
	{
		// Selecting the single radio enables its edit through itemStateChanged. The range and list
		// controls are cleared and disabled directly, since no deselect event reaches them when
		// they were not selected.
		mSingleValueRadio.setSelected(true);
		mRangeValueLowEdit.setOpaque(false);
		mRangeValueLowEdit.setText("");
		mRangeValueLowEdit.setEnabled(false);
		mRangeValueHighEdit.setOpaque(false);
		mRangeValueHighEdit.setEnabled(false);
		mRangeValueHighEdit.setText("");
		mThroughLabel.setEnabled(false);
		mListValueEdit.setEnabled(false);
		mListValueEdit.setText("");
		mListValueEdit.setOpaque(false);
		mACRWidget.setOpaque(false);
		mACRWidget.setEnabled(false);
		mSingleValueEdit.setText("");
	}// setDefaults


	private void updateContinueButton()
	{
		// Continue stays disabled unless an enabled, selected radio has its input filled in.
		// Single needs non-empty text, range needs both ends, and list needs at least one item;
		// for example, the list radio with zero items gives false. Only one radio can be selected,
		// so at most one test decides the result.
		boolean ok = false;

		if (mSingleValueRadio.isEnabled() && mSingleValueRadio.isSelected())
		{
			ok = (mSingleValueEdit.getText().length() > 0);
		}
		if (mRangeValueRadio.isEnabled() && mRangeValueRadio.isSelected())
		{
			ok = (mRangeValueLowEdit.getText().length() > 0 && mRangeValueHighEdit.getText().length() > 0);
		}
		if (mListValueRadio.isEnabled() && mListValueRadio.isSelected())
		{
			ok = mACRWidget.getList().getModel().getSize() > 0;
		}
		enableContinue(ok);
	}// updateContinueButton

	/**
	 * An empty list leaves mLayers unchanged and returns false; otherwise the items replace layer
	 * 0, or become it when mLayers is empty.
	 */
	private boolean saveLayer()
	{
		boolean ret = false;
		String[] items = mACRWidget.getListItems();
		if (items.length > 0)
		{
			if (mLayers.size() > 0)
			{
				mLayers.set(0,items);
			}
			else
			{
				mLayers.add(items);
			}
			ret = true;
		}// if
		return ret;
	}// saveLayer


}// class KaplanMeierDefineEvent
