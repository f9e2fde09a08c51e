package com.qualara.java_client.ui.dialogs.base.transform.replace_missing_val;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ReplaceMissingValuesDlg is a class for providing user interface for
 * replacing values of variables
 */

public class ReplaceMissingValuesDlg extends BaseProcedureDialog
                                     implements ListSelectionListener,
                                                ItemListener,
                                                ActionListener,
                                                FocusListener,
                                                DocumentListener,
                                                IPlainListVarMoveHandler, ListDataListener {
	private static final String EMPTY_STR = ""; //$NON-NLS-1$
	
	/** Error message for target value out of range */
	private static final String VALUE_OUT_OF_RANGE = "ERR_RMV_VALUE_OUT_OF_RANGE"; //$NON-NLS-1$
	
	private static final String MEAN_STR = "MEAN"; //$NON-NLS-1$
	private static final String MEDIAN_STR = "MEDIAN"; //$NON-NLS-1$
	private static final String ALL_STR = "ALL"; //$NON-NLS-1$
	private static final String OPENING_BRACKET = "("; //$NON-NLS-1$
	private static final String CLOSING_BRACKET = ")"; //$NON-NLS-1$
	private static final String SPACE = " "; //$NON-NLS-1$
	private static final String UNDERSCORE = "_"; //$NON-NLS-1$
	
	/** SrcVariableList instance */
	private SrcVariableList mSrcVarList;

	/** Target variable list instance */
	private PlainList mTargetVarList;

	/** Constructs a new ReplaceMissingValuesDlg */
	public ReplaceMissingValuesDlg(JFrame owner) throws HeadlessException {
		super(owner, false,
				TransformResBundle.getDefaultResourceBundleName(),
				TransformResBundle.getImageFolder());
		setTitle(getResString("IDS_RMV_TITLE")); //$NON-NLS-1$
	}

	/**
	 * This method generates a command line syntax based on the values entered in GUI.
	 * @return String formed syntax
	 */
	public String generateSyntax() {

		StringBuffer buf = SyntaxUtil.startSyntax();

		// The buffer from startSyntax is cleared, so only the command text built below is
		// returned.
		buf.delete(0, buf.length());
		buf.append(SyntaxUtil.getMainCommand("RMV")); //$NON-NLS-1$

		StringBuffer cmdBuf = new StringBuffer();
		for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
			RMVCustomData cData = (RMVCustomData) mTargetVarList.getModel().getElementAt(i);

			// Each item becomes "/newName=METHOD(var ...)", and items are separated by single
			// spaces.
			cmdBuf.append("/").append(cData.getFirstDisplayPart()).append("=");  //$NON-NLS-1$//$NON-NLS-2$

			String secondSyntax = cData.getSecondDisplayPart();
			// Everything after "ALL" is dropped and ")" appended, so "MEAN(age ALL)" is written
			// unchanged; a variable name that itself contains "ALL" would cut the text at that
			// earlier match.
			if (secondSyntax.contains(ALL_STR)) {
				String s = secondSyntax.substring(0, secondSyntax.indexOf(ALL_STR));
				s += ALL_STR + CLOSING_BRACKET;
				secondSyntax = s;
			}
			cmdBuf.append(secondSyntax);
			if (i != mTargetVarList.getModel().getSize() - 1) {
				cmdBuf.append(" "); //$NON-NLS-1$
			}
		}

		buf.append(SyntaxUtil.getMainCommandParamters(cmdBuf.toString()));

		buf.append(SyntaxUtil.terminateSyntax());
		return buf.toString();
	}
	
	public String getDialogHelpID() {
		return "idh_rmvx"; //$NON-NLS-1$
	}
	
	/** SrcVarFilter for numeric variables */
	private SpssVarFilter mSrcVarFilter;

	/** Group of radio buttons inside Span of Nearby Points panel */
	private SpssButtonGroup mRadioButtonGroup;

	/** Vector of method combo box string values */
	private Vector<String> mMethodComboValuesText;

	/** New variables label */
	private JLabel mNewVariablesLabel;

	/** Name label */
	private JLabel mNameLabel;

	/** Name text field */
	private StringTextField mNameText;

	/** Change button */
	private JButton mChangeButton;

	/** Method label */
	private JLabel mMethodLabel;

	/** Method combo box */
	private JComboBox mMethodComboBox;

	/** Span of nearby points label */
	private JLabel mSpanOfNearbyPtLabel;

	/** Number radio button */
	private JRadioButton mNumberRadio;

	/** Number text field */
	private IntTextField mNumberText;

	/** All radio button */
	private JRadioButton mAllRadio;

	/** Arrow button */
	private ComponentsArrowButton mArrowButton;

	/** Variable to store original name text field data */
	private String mOrigNameText;
	
	/** Variable to store original variable count text field data */
	private String mOrigNumberText;

	/** Variable to store original variable keeping track of current var selected */
	private String mOrigVarName;

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.IRegistrationID#getIActionKey()
	 */
	public final String getIActionKey() {
		return "transform_replace_missing_values";//$NON-NLS-1$
	}

	public void intervalAdded(ListDataEvent event) {
		updateOkPaste();
	}

	public void intervalRemoved(ListDataEvent event) {
		updateOkPaste();
	}

	public void contentsChanged(ListDataEvent event) {		
	}
	
	public void itemStateChanged(ItemEvent ath) {
		if (ath.getSource().equals(mMethodComboBox)) {
			RMVCustomData cData = (RMVCustomData) mTargetVarList.getSelectedValue();
			if (cData != null) {
				mChangeButton.setEnabled(hasStateChanged(cData));
			}
			int index = mMethodComboBox.getSelectedIndex();

			// Only MEAN (1) and MEDIAN (2) use a span of nearby points.
			boolean canEnable = (index == 1 || index == 2);
			mSpanOfNearbyPtLabel.setEnabled(canEnable);
			mNumberRadio.setEnabled(canEnable);
			mNumberText.setEnabled(canEnable && mNumberRadio.isSelected());
			mNumberText.setOpaque(canEnable && mNumberRadio.isSelected());
			mAllRadio.setEnabled(canEnable);
		} else if (ath.getSource().equals(mAllRadio)) {
			if (mAllRadio.isSelected()) {
				mNumberText.setEnabled(false);
				mNumberText.setOpaque(false);
				
				if (mTargetVarList.getSelectedValue() != null) {
					mChangeButton.setEnabled(hasStateChanged((RMVCustomData)mTargetVarList.getSelectedValue()));
				}
			}
		} else if (ath.getSource().equals(mNumberRadio)) {
			if (mNumberRadio.isSelected()) {
				mNumberText.setEnabled(true);
				mNumberText.setOpaque(true);
				
				if (mTargetVarList.getSelectedValue() != null) {
					mChangeButton.setEnabled(hasStateChanged((RMVCustomData)mTargetVarList.getSelectedValue()));
				}
			}
		}
	}

	public void valueChanged(ListSelectionEvent lse) {
		if (lse.getSource().equals(mTargetVarList)) {
			int[] targetListSelectedIndices = mTargetVarList.getSelectedIndices();
			// Multiple selection disables editing, since one set of fields cannot edit several
			// items.
			if (targetListSelectedIndices.length > 1) {
				disableNameAndMethodPanel();
			} else if (targetListSelectedIndices.length == 1) {
				mChangeButton.setEnabled(false);
				loadVariableValues();
			}
		} else if (lse.getSource().equals(mSrcVarList)) {
			disableNameAndChangeButton();
		}
	}

	public void focusGained(FocusEvent focusEvt) {
		if (focusEvt.getSource().equals(mSrcVarList)) {
			mSrcVarList.requestFocus();
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

			Object obj = mSrcVarList.getSelectedValue();
			if (obj != null) {
				disableNameAndChangeButton();
			}

		} else if (focusEvt.getSource().equals(mTargetVarList)) {
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			int[] targetListSelectedIndices = mTargetVarList.getSelectedIndices();
			if (targetListSelectedIndices.length > 1) {
				disableNameAndMethodPanel();
			} else if (targetListSelectedIndices.length == 1) {
				setNameText();
			}
		} else if (focusEvt.getSource().equals(mNameText)) {
			mNameText.selectAll();
		} else if (focusEvt.getSource().equals(mNumberText)) {
			mNumberText.selectAll();
		} else if (focusEvt.getSource().equals(mNumberRadio)) {
			mNumberText.setEnabled(true);
			mNumberText.setOpaque(true);
			mNumberText.selectAll();
		}
	}

	public void focusLost(FocusEvent focusevent) {

	}
	
	public void insertUpdate(DocumentEvent de) {
		RMVCustomData cData = (RMVCustomData) mTargetVarList.getSelectedValue();
		if (cData != null) {
			if (de.getDocument().equals(mNameText.getDocument())) {
				// When the span field is active, an empty span keeps Change disabled.
				if (mNumberText.isEnabled()) {
					if (mNumberText.getText().length() > 0) {
						mChangeButton.setEnabled(hasStateChanged(cData));
					} else {
						mChangeButton.setEnabled(false);
					}
				} else {
					mChangeButton.setEnabled(hasStateChanged(cData));
				}
				// Keeps the typed name and the item it belongs to, so reselecting that item
				// restores the edit.
				mOrigNameText = mNameText.getText();
				mOrigVarName = cData.getFirstDisplayPart();
			} else if (de.getDocument().equals(mNumberText.getDocument())) {
				if (mNameText.getText().length() > 0) {
					mChangeButton.setEnabled(hasStateChanged(cData));
				} else {
					mChangeButton.setEnabled(false);
				}
				mOrigNumberText = mNumberText.getText();
			}
		}
	}
		
	public void removeUpdate(DocumentEvent de) {
		RMVCustomData cData = (RMVCustomData) mTargetVarList.getSelectedValue();
		if (cData != null) {
			if (de.getDocument().equals(mNameText.getDocument())) {
				if (mNumberText.isEnabled()) {
					if (mNumberText.getText().length() > 0) {
						mChangeButton.setEnabled(hasStateChanged(cData));
					} else {
						mChangeButton.setEnabled(false);
					}
				} else {
					mChangeButton.setEnabled(hasStateChanged(cData));
				}
				mOrigNameText = mNameText.getText();
				mOrigVarName = cData.getFirstDisplayPart();
			} else if (de.getDocument().equals(mNumberText.getDocument())) {
				// An empty span keeps Change disabled; this branch checks the span field, where
				// insertUpdate checks the name.
				if (mNumberText.getText().length() > 0) {
					mChangeButton.setEnabled(hasStateChanged(cData));
				} else {
					mChangeButton.setEnabled(false);
				}
				mOrigNumberText = mNumberText.getText();
			}
		}
	}

	public void changedUpdate(DocumentEvent de) {
	}
	
	public boolean isDragAllowed(JList sList, JList tList, Object[] sListSelections) {
		return true;
	}

	/**
	 * Called by PlainList to allow a chance to manipulate the items that are being moved between the
	 * source/target lists. i.e. move, add, remove
	 * 
	 * @param dragData - The objects being moved
	 * @param source - The list the objects come from
	 * @param tList - The list used to determine what list is being modified
	 * @return The converted objects if all of them could be converted, otherwise the original objects
	 */
	
	public Object[] getModifiedData(Object[] dragData, JList source, PlainList tList) {
		// Converts source variables into RMVCustomData items for the target list; if any object is
		// not an ISpssVariable, or the target is the source list, the original array is returned
		// unchanged.
		Object[] modifiedDragData = new Object[dragData.length];
		int count = 0;
		if (tList.equals(mTargetVarList)) {
			for (Object obj : dragData) {
				if (obj instanceof ISpssVariable) {
					RMVCustomData cData = new RMVCustomData((ISpssVariable)obj);
					cData.setFirstDisplayPart(getFirstPart(cData.getVarName()));
					
					int index = mMethodComboBox.getSelectedIndex();
					cData.setSecondDisplayPart(getSecondPart(cData.getVarName(), mMethodComboValuesText.get(index)));
					modifiedDragData[count] = cData;
					count++;
				} 
			}
		} 

		if (count == dragData.length)
			return modifiedDragData;
		else 
			return dragData;
	}

	/**
	 * Called by PlainList to let decide if move should be performed.
	 * 
	 * @param objectsBeingAdded - All the objects being moved
	 * @param tList - The list used to determine what list is being modified
	 * @return If true, variables successfully move between lists
	 */
	public boolean preMoveVariables(Object[] objectsBeingAdded, final PlainList tList) {
		final boolean canAdd = true;
		if (tList.equals(mTargetVarList)) {
			// For MEAN (1) or MEDIAN (2) with the number radio selected, an empty or zero span
			// blocks the move and focuses the number field.
			if ((mMethodComboBox.getSelectedIndex() == 1 && 
				  mNumberRadio.isSelected() && 
				  mNumberText.getText().length() == 0) || 
				(mMethodComboBox.getSelectedIndex() == 1 && 
				  mNumberRadio.isSelected() &&
				  mNumberText.getText().length() > 0 &&
				  !numberTextNotZero()))  {
				SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
						getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
				mNumberText.selectAll();
				mNumberText.requestFocus();
				return false;
			} else if ((mMethodComboBox.getSelectedIndex() == 2 && 
						  mNumberRadio.isSelected() && 
						  mNumberText.getText().length() == 0) || 
						(mMethodComboBox.getSelectedIndex() == 2 && 
						  mNumberRadio.isSelected() &&
						  mNumberText.getText().length() > 0 &&
						  !numberTextNotZero())) {
				SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
						getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
				mNumberText.selectAll();
				mNumberText.requestFocus();
				return false;
			}
			
			// the target list must not grow beyond its maximum size
			if (mTargetVarList.getMaxLimitOfList() < objectsBeingAdded.length + mTargetVarList.getModel().getSize()) {
				SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
						String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), //$NON-NLS-1$
						mTargetVarList.getMaxLimitOfList()),
						VersionInfo.getAppVersionString());
				return false;
			}
		} 
		return canAdd;
	}

	/**
	 * Handles actions when arrow button or mouse double click events occur.<br>
	 * Add selected items to target list, or remove items from target list<br>
	 * and move them to source list.
	 */
	public void actionPerformed(ActionEvent ath) {
		boolean addJoker = false;
		if (SpssArrowButton.ButtonOrientation.left == ((ComponentsArrowButton) ath.getSource()).getArrowOrientation()) {
			int[] indices = mTargetVarList.getSelectedIndices();
			Object[] sObjectsToRemove = mTargetVarList.getSelectedValues();

			// Removal runs from the highest selected index down, so the indices still to be
			// removed are not shifted.
			for (int i = indices.length - 1; i >= 0; i--) {
				RMVCustomData cData = (RMVCustomData) ((DefaultListModel) mTargetVarList.getModel()).getElementAt(indices[i]);
				((DefaultListModel) mTargetVarList.getModel()).removeElement(cData);
			}

			updateOkPaste();
			disableNameAndChangeButton();

			// select the matching variables in the source var list
			int[] sIndices = getSrcListSelectedIndices(sObjectsToRemove);
			mSrcVarList.setSelectedIndices(sIndices);
			final SrcVariableList varList = mSrcVarList;  
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					varList.requestFocus();
				}
			});

		} else {
			// use default list model - do not use filter to add objects but instead
			// add objects directly to the list of the list model
			DefaultListModel targetListModel = (DefaultListModel) mTargetVarList.getModel();
			
			ISpssVariable[] objectsToAdd = mSrcVarList.getSelectedValues();
			mSrcVarList.clearSelection();

			// new items are appended after the existing items of the target list
			int firstSelectionIndex = mTargetVarList.getModel().getSize();
			// Selection covers the appended block, e.g. 3 existing items plus 2 added select
			// indices 3 to 4.
			int lastSelectionIndex = firstSelectionIndex + objectsToAdd.length - 1;
			mTargetVarList.clearSelection();
			int i = 0;
			for (ISpssVariable objectToAdd : objectsToAdd) {
				// Checks the items still to add against the current size, so a batch that would
				// pass the limit stops at the first object that does not fit; items already added
				// stay in the list.
				if (mTargetVarList.getMaxLimitOfList() >= 
						objectsToAdd.length - i + mTargetVarList.getModel().getSize()) {
					RMVCustomData cData = new RMVCustomData(objectToAdd);				
					cData.setFirstDisplayPart(getFirstPart(cData.getVarName()));
					
					int index = mMethodComboBox.getSelectedIndex();
					String s = getSecondPart(cData.getVarName(), mMethodComboValuesText.get(index));
					// An empty second part means the span was rejected, and a message has already
					// been shown; the item is skipped and the final selection and focus steps are
					// left out.
					if (s.equals(EMPTY_STR)) 
						addJoker = true;
					else {
						cData.setSecondDisplayPart(s);
						targetListModel.addElement(cData);
					}
						
					// With a single added variable, the pending-edit state is seeded with its
					// generated name so that setNameText and loadVariableValues restore it.
					if (objectsToAdd.length == 1) {
						mOrigNameText = cData.getFirstDisplayPart();
						mOrigVarName = cData.getFirstDisplayPart();
					}
					i++;
					
				} else {
					SpssAlertOptionPane.showInformationMessageDialog(this,
							String.format(ComponentState.getSPSSLocale(), ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), //$NON-NLS-1$
							mTargetVarList.getMaxLimitOfList()),
							VersionInfo.getAppVersionString());
					mSrcVarList.setSelection(objectsToAdd);
					final SrcVariableList list = mSrcVarList;  
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							list.requestFocus();
						}
					});
					
					return;
				}
			}
			if (!addJoker) {
				updateOkPaste();
				mTargetVarList.setSelectionInterval(firstSelectionIndex, lastSelectionIndex);
				// ensure last item added is visible
				mTargetVarList.ensureIndexIsVisible(lastSelectionIndex);
				
				final PlainList list = mTargetVarList;  
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						list.requestFocus();
					}
				});
			}
		}
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
	 */
	@Override
	public boolean okPastePressed() {
		boolean retVal = true;
		boolean changesExist = true;
		
		// check for pending delayed operation, if yes, i.e. enabled state, alert the user
		if (mChangeButton.isEnabled() && (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(ReplaceMissingValuesDlg.this,
				getResString("ERR_RMV_WARNING_PENDING_OPERATION_LOST"), VersionInfo.getAppVersionString(), //$NON-NLS-1$
				SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))) {
			changesExist = false;
		}
		
		// check if any of the new variables collide with existing variables, if yes, ask the user to confirm
		if (changeExistingVariables()) {
			// The overwrite question is only asked if the user has not already cancelled.
			if (changesExist && 
				(SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(ReplaceMissingValuesDlg.this,
				 			getResString("ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE"), VersionInfo.getAppVersionString(), //$NON-NLS-1$
						SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))) {
				changesExist = false;
			}
		}
		
		if (changesExist) {
			retVal = super.okPastePressed();
		} else {
			retVal = false;
		}
		
		return retVal;
	}

	/**
	 * Responsible for resetting dialog to default state.
	 */
	public void reset() {
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#pack()
	 */
	public void pack() {
		super.pack();
		if (getGlassPane() instanceof DragPane)
			addDragAdapters();
	}

	/** Used for restoring dialog state. */
	protected void loadDialogState() {
		super.loadDialogState();
		// After restoring saved state, items whose variables are gone or no longer allowed are
		// dropped.
		validateSerializableLists();
	}

	/**
	 * Delegate method responsible for creating and laying out window components.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		addComponents(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#validateSerializableLists()
	 */
	protected void validateSerializableLists() {
		RMVCustomData cData = null;

		// go thru the target list and make sure all objects in the list are valid
		for (int i = mTargetVarList.getModel().getSize() - 1; i >= 0; i--) {
			cData = (RMVCustomData) mTargetVarList.getModel().getElementAt(i);

			//get handle to the current data source
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
			int varIndex = dataSrc.findVarIndex(cData.getVarName());

			// When the stored name is not found, the variable may have been renamed; if it is
			// still in the current set the item is rebuilt from its new name, otherwise the item
			// is dropped.
			if (-1 == varIndex) {
				// did not find a variable with name even maybe transformed var
				ISpssVariable tVar = cData.getMVariable();
				if (!dataSrc.isVariableInCurrentSet(cData.getMVariable())) {
					// remove elem from target var list
					((DefaultListModel) mTargetVarList.getModel()).removeElementAt(i);
				} else {
					cData.setVarName(tVar.getName());
					cData.setFirstDisplayPart(getFirstPart(cData.getVarName()));
					
					int index = mMethodComboBox.getSelectedIndex();
					// A rebuilt item takes the method currently selected in the combo box, not the
					// method it was saved with.
					cData.setSecondDisplayPart(getSecondPart(cData.getVarName(), mMethodComboValuesText.get(index)));
				}
			} else {
				// retrieve the variable
				ISpssVariable var = dataSrc.getVariable(varIndex);
				// determine if the var can be included
				if (!mSrcVarList.canIncludeVariable(var)) {
					// remove elem from target var list
					((DefaultListModel) mTargetVarList.getModel()).removeElementAt(i);
					// remove elem from Src Variable List
					mSrcVarList.getModel().removeElement(var);
				}
			}
		}// end for loop
		mTargetVarList.repaint();
		updateOkPaste();
	}

	private void addDragAdapters() {
		// get handle to glasspane 
		DragPane glassPane = (DragPane) getGlassPane();

		// add drop listener to source list
		glassPane.addDropListener(new PlainListDropListener(mSrcVarList, mPlainListVarMoveHandler));

		// add drag handler to target list
		PlainListDragAdapter dragAdapter = new PlainListDragAdapter(mTargetVarList, glassPane, "PlainList"); //$NON-NLS-1$
		DialogUtil.modifyMouseInputListeners(mTargetVarList, dragAdapter);
		glassPane.addDropListener(new PlainListDropListener(mTargetVarList, mPlainListVarMoveHandler));
	}

	/**
	 * Method for creating any necessary Swing components.
	 */
	private void initVars() {
		// instantiate SrcVariableList and add listeners
		// note that a filter must be supplied before SrcVariableList is shown or used
		mSrcVarList = new SrcVariableList();
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);

		// instantiate ArrowButton
		mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);

		// NOTE - Because an action is being used, removal of 'ActionListener's is required 
		for(ActionListener al : mArrowButton.getActionListeners())
			mArrowButton.removeActionListener(al);
		mArrowButton.addActionListener(this);

		// instantiate Target List Control
		mTargetVarList = new PlainList("PLAIN_LIST_KEY"); //$NON-NLS-1$
		// set drag type to be copy
		mTargetVarList.setDragType(PlainList.DragType.eAutoDragCopy);
		// The target list holds at most 100 new variables; preMoveVariables and actionPerformed
		// both check this limit.
		mTargetVarList.setMaxLimitOfList(100);
		mTargetVarList.addFocusListener(this);
		mTargetVarList.addListSelectionListener(this);
		mTargetVarList.getModel().addListDataListener(this);
		
		mNewVariablesLabel = DialogUtil.createLabel(this, "IDS_RMV_NEW_VARIABLES_LABEL"); //$NON-NLS-1$
		mNewVariablesLabel.setLabelFor(mTargetVarList);

		// register list as target of arrow button
		mArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// set renderer for the target list
		ReplaceMissingValuesCellRenderer rmvCellRenderer = new ReplaceMissingValuesCellRenderer();
		mTargetVarList.setCellRenderer(rmvCellRenderer);

		mNameText = new StringTextField();
		mNameText.getDocument().addDocumentListener(this);
		mNameText.addFocusListener(this);

		mNameLabel = DialogUtil.createLabel(this, "IDS_RMV_NAME_LABEL"); //$NON-NLS-1$
		mNameLabel.setLabelFor(mNameText);

		final ToggleButtonAction changeButtonAction =
			new ToggleButtonAction("IDS_COMMON_CHANGE_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				// Names must be unique among the target items; the selected item itself is
				// skipped.
				if (isAlreadyPresent(mNameText.getText(), mTargetVarList.getSelectedIndex())) {
					SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
							ReplaceMissingValuesDlg.this.getResString("ERR_RMV_DUPLICATE_NEW_VARIABLES"), VersionInfo.getAppVersionString());  //$NON-NLS-1$
					mNameText.selectAll();
					mNameText.requestFocus();
				} else if (isValidVariableName(mNameText.getText())) {
					// MEAN and MEDIAN need a non-zero span before the change is applied.
					if (mMethodComboBox.getSelectedIndex() == 1 ||
						mMethodComboBox.getSelectedIndex() == 2) {
						if (numberTextNotZero()) {
							handleChangeButtonPress();
							mChangeButton.setEnabled(false);
							
							final PlainList list = mTargetVarList;  
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									list.requestFocus();
								}
							});
							
						} else {
							SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
									ReplaceMissingValuesDlg.this.getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
							mNumberText.selectAll();
							mNumberText.requestFocus();
						}
					} else {
						handleChangeButtonPress();
						mChangeButton.setEnabled(false);
						
						final PlainList list = mTargetVarList;  
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								list.requestFocus();
							}
						});
						
					}
				}
			}
		};
		mChangeButton = new JButton(changeButtonAction);

		//Method combo box
		String[] comboNames = getResStringArray("IDS_RMV_METHOD_NAMES"); //$NON-NLS-1$
		Vector<String> itemVector = new Vector<String>();

		for (String s : comboNames) {
			itemVector.add(s);
		}		
		mMethodComboBox = new JComboBox(itemVector);
		mMethodComboBox.setAction(new ComboboxAction(this, "COMBO_BOX_KEY")); //$NON-NLS-1$
				
		mMethodComboBox.addItemListener(this);

		mMethodLabel = DialogUtil.createLabel(this, "IDS_RMV_METHOD_LABEL"); //$NON-NLS-1$
		mMethodLabel.setLabelFor(mMethodComboBox);

		// Span of nearby points panel
		mSpanOfNearbyPtLabel = new JLabel(getResString("IDS_RMV_SPAN_OF_NEARBY_PT_LABEL")); //$NON-NLS-1$

		// create Number radio button
		ToggleButtonAction numberRadioAction = new ToggleButtonAction(this, "IDS_RMV_NUMBER_RADIO"); //$NON-NLS-1$
		mNumberRadio = new JRadioButton(numberRadioAction);
		mNumberRadio.addFocusListener(this);
		mNumberRadio.addItemListener(this);

		// create Number text field
		mNumberText = new IntTextField(true);
		mNumberText.setColumns(2);
		// The span field accepts at most three digits.
		FixedLengthNumericDocument fixedDoc = new FixedLengthNumericDocument(3,true, false);
		mNumberText.setDocument(fixedDoc);

		// add listeners to the number text field
		mNumberText.getDocument().addDocumentListener(this);
		mNumberText.addFocusListener(this);

		// create All radio button
		ToggleButtonAction allRadioAction = new ToggleButtonAction(this, "IDS_RMV_ALL_RADIO"); //$NON-NLS-1$
		mAllRadio = new JRadioButton(allRadioAction);
		mAllRadio.addItemListener(this);

		// syntax method names matching the combo box items
		mMethodComboValuesText = new Vector<String>();
		
		mPlainListVarMoveHandler = this;
		
	}

	/**
	 * Method for initializing default values for all child components.
	 */
	private void setDefaults() {
		((DefaultListModel) mTargetVarList.getModel()).removeAllElements();

		if (null != mSrcVarFilter)
			mSrcVarList.removeVarFilter(mSrcVarFilter);

		// The source list uses SpssVarFilter(8, true, false); its arguments are passed as given.
		mSrcVarFilter = new SpssVarFilter(8, true, false);
		mSrcVarList.addVarFilter(mSrcVarFilter);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		mArrowButton.setEnabled(true);
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mNameLabel.setEnabled(false);
		mNameText.setEnabled(false);
		mNameText.setOpaque(false);
		mNameText.setText(EMPTY_STR);
		mSpanOfNearbyPtLabel.setEnabled(false);
		mMethodComboBox.setSelectedIndex(0);
		mChangeButton.setEnabled(false);
		mNumberRadio.setEnabled(false);
		mNumberRadio.setSelected(true);
		mNumberText.setEnabled(false);
		mNumberText.setOpaque(false);
		// The default span is "2", and mOrigNumberText starts from that value.
		mNumberText.setText("2"); //$NON-NLS-1$
		mOrigNumberText = mNumberText.getText();
		mOrigNameText = EMPTY_STR;
		mAllRadio.setEnabled(false);

		// syntax method names, in the order of the combo box items
		String[] methodValDefaults = {"SMEAN", //$NON-NLS-1$
									  MEAN_STR,
									  MEDIAN_STR,
									  "LINT", //$NON-NLS-1$
									  "TREND"}; //$NON-NLS-1$
		// Appends to the vector each time defaults are set, so the method names are added again
		// after every reset; indexOf still returns the first match.
		mMethodComboValuesText.addAll(Arrays.asList(methodValDefaults));

		updateOkPaste();
	}

	/**
	 * Method for configuring the GUI.
	 * @param contentPanel
	 */
	private void addComponents(JPanel contentPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		JScrollPane srcListScrollPane = new JScrollPane(mSrcVarList);
		srcListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int componentAnchor = GridBagConstraints.FIRST_LINE_START;

		JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_RMV_SRCLIST_LABEL"); //$NON-NLS-1$
		srcListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(contentPanel, srcListLabel, gbc, 0, 0, 1, 1, componentAnchor, null);

		//Adding the source list pane using GridBagLayout in the content panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentPanel, srcListScrollPane, gbc, 0, 1, 1, 2, componentAnchor, null);

		//Changing the weights to zero - again
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		componentAnchor = GridBagConstraints.CENTER;

		//Adding the arrow button using GridBagLayout into the content panel
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(contentPanel, mArrowButton, gbc, 1, 1, 1, 1, componentAnchor, arrowInsets);

		//For the target list of new variables
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		componentAnchor = GridBagConstraints.FIRST_LINE_START;

		//Adding the new variables label using GridBagLayout into the content panel
		DialogUtil.addUsingGBL(contentPanel, mNewVariablesLabel, gbc, 2, 0, 1, 1, componentAnchor, null);
		
		//Setting the minimum size of the target list
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 
				mTargetVarList.getFixedCellHeight() * 5 + 2));
		
		//Initializing the new variables list pane
		JScrollPane targetListScrollPane = new JScrollPane(mTargetVarList);
		targetListScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

		//Adding the target list pane using GridBagLayout in the content panel
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentPanel, targetListScrollPane, gbc, 2, 1, 1, 1, componentAnchor, null);

		// Name panel
		Insets namePanelInsets =
			new Insets(DialogUtil.getComponentGroupGap(),
					DialogUtil.getComponentGroupGap(),
					0,
					0);

		//Adding the name panel using GridBagLayout in the content panel
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(contentPanel, setupNameAndMethodPanel(), gbc, 1, 2, 2, 1, componentAnchor, namePanelInsets);
	}

	/**
	 * Method returning the GUI layout for Name and Method Panel.
	 * @return JPanel name and method panel
	 */
	private JPanel setupNameAndMethodPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel namePanel = new JPanel(new GridBagLayout());
		namePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RMV_NAME_AND_METHOD_PANEL_TITLE"))); //$NON-NLS-1$

		gbc.fill = GridBagConstraints.HORIZONTAL;
		int componentAnchor = GridBagConstraints.FIRST_LINE_START;

		Insets lblInsets =
			new Insets(0,
					DialogUtil.getGroupBoxInnerMargin(),
					0,
					0);
		//Adding the name label using GridBagLayout in the name panel
		DialogUtil.addUsingGBL(namePanel, mNameLabel, gbc, 0, 0, 1, 1, componentAnchor, lblInsets);

		//Adding the name text field using GridBagLayout in the name panel
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(namePanel, mNameText, gbc, 1, 0, 1, 1, componentAnchor, lblInsets);

		//Adding the change button using GridBagLayout in the name panel
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		lblInsets.set(-3,
				DialogUtil.getGroupBoxInnerMargin(),
				3,
				DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(namePanel, mChangeButton, gbc, 2, 0, 1, 1, componentAnchor, lblInsets);

		//Adding the method label using GridBagLayout in the name panel
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		lblInsets.set(DialogUtil.getStandardControlInsets().left,
				DialogUtil.getGroupBoxInnerMargin(),
				0,
				0);
		DialogUtil.addUsingGBL(namePanel, mMethodLabel, gbc, 0, 1, 1, 1, componentAnchor, lblInsets);

		//Adding the method combo box using GridBagLayout in the name panel
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(namePanel, mMethodComboBox, gbc, 1, 1, 1, 1, componentAnchor, lblInsets);

		// Span of nearby points panel
		JPanel spanOfNearByPtPanel = setupRadioPanel();
		
		//Adding the span of nearby points panel using GridBagLayout in the name panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		lblInsets.set(DialogUtil.getComponentGroupGap(),
				0,
				0,
				0);
		DialogUtil.addUsingGBL(namePanel, spanOfNearByPtPanel, gbc, 0, 3, 2, 1, componentAnchor, lblInsets);
		return namePanel;
	}

	/**
	 * Method for creating the span of nearby points panel.
	 * this method should be called from with Name and Method panel
	 * @return JPanel span of nearby points panel
	 */
	private JPanel setupRadioPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel spanOfNearByPtPanel = new JPanel(new GridBagLayout());

		// Span of nearby points label
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int componentAnchor = GridBagConstraints.FIRST_LINE_START;

		final Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets =
			new Insets(0,
					DialogUtil.getGroupBoxInnerMargin(),
					0,
					0);
		DialogUtil.addUsingGBL(
				spanOfNearByPtPanel,
				mSpanOfNearbyPtLabel,
				gbc, 0, 0, 3, 1,
				componentAnchor,
				insets);

		//Adding the number radio button using GridBagLayout in the span panel
		gbc.weightx = 0.0;
		insets.set(standardInsets.bottom, standardInsets.bottom*2, 0, 0);
		DialogUtil.addUsingGBL(
				spanOfNearByPtPanel,
				mNumberRadio,
				gbc, 0, 1, 1, 1,
				componentAnchor,
				insets);

		//Adding the number text field using GridBagLayout in the span panel
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getComponentGroupGap(),
				DialogUtil.getGroupBoxInnerMargin(),
				0);

		DialogUtil.addUsingGBL(
				spanOfNearByPtPanel,
				mNumberText,
				gbc, 1, 1, 1, 1,
				componentAnchor,
				insets);

		//Adding the All radio button using GridBagLayout in the span panel
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0,
				DialogUtil.getGroupBoxInnerMargin(),
				0,
				0);

		DialogUtil.addUsingGBL(
				spanOfNearByPtPanel,
				mAllRadio, 
				gbc, 2, 1, 1, 1,
				componentAnchor,
				insets);

		// add the radio buttons of the panel to a button group
		mRadioButtonGroup = DialogUtil.createButtonGroup(spanOfNearByPtPanel);

		return spanOfNearByPtPanel;
	}

	/**
	 * Method has code to set focus navigation between content panel components and
	 * the dialog buttons.
	 */
	private void setFocusTraversalPolicy() {
		Vector componentOrder = new Vector();
		componentOrder.add(mSrcVarList);
		componentOrder.add(mArrowButton);
		componentOrder.add(mTargetVarList);
		componentOrder.add(mNameText);
		componentOrder.add(mMethodComboBox);
		// The radio group is listed as one entry between the combo box and the span field.
		componentOrder.add(mRadioButtonGroup); 
		componentOrder.add(mNumberText);

		componentOrder.add(mChangeButton);

		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			componentOrder.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy focusTraversalPolicy =
			new DialogFocusTraversalPolicy(componentOrder, false);
		setFocusTraversalPolicy(focusTraversalPolicy);
	}

	// **********************************************************************
	// *                           Util methods
	// **********************************************************************
	/**
	 * Method for disabling the name label, name text field and change button.
	 */
	private void disableNameAndChangeButton() {
		mNameLabel.setEnabled(false);
		mNameText.setEnabled(false);
		mNameText.setOpaque(false);
		mNameText.setText(EMPTY_STR);
		mChangeButton.setEnabled(false);
	}

	/**
	 * Method for disabling the controls of the name and method panel,
	 * including the span of nearby points panel.
	 */
	private void disableNameAndMethodPanel() {
		// Name panel
		mNameLabel.setEnabled(false);
		mNameText.setEnabled(false);
		mNameText.setOpaque(false);
		mNameText.setText(EMPTY_STR);
		mChangeButton.setEnabled(false);

		// Method panel
		mMethodLabel.setEnabled(false);
		mMethodComboBox.setEnabled(false);
		mSpanOfNearbyPtLabel.setEnabled(false);
		mNumberRadio.setEnabled(false);
		mNumberText.setEnabled(false);
		mNumberText.setOpaque(false);
		mAllRadio.setEnabled(false);
	}

	/**
	 * Method for updating name text box
	 * This happens when a new item is select from list
	 * 
	 * Sets the name text field by default to the variable name
	 * However, if user had edited previous variable name
	 * then this copy of text is used
	 */
	private void setNameText() {
		RMVCustomData cData = (RMVCustomData) mTargetVarList.getSelectedValue();

		if (cData != null) {
			// Name panel
			mNameLabel.setEnabled(true);
			mNameText.setEnabled(true);
			mNameText.setOpaque(true);
			
			// avoid document events while setting the text
			mNameText.getDocument().removeDocumentListener(this);
			
			// Restores an edited name that was left unapplied for the same item once, then clears
			// it so the next visit shows the stored name.
			if (cData.getFirstDisplayPart().equalsIgnoreCase(mOrigVarName)) {
				if (mOrigNameText != null && !mOrigNameText.equals(EMPTY_STR)) {
					mNameText.setText(mOrigNameText);
					mOrigNameText = null;
				} else {
					mNameText.setText(cData.getFirstDisplayPart());
				}
			} else {
				mNameText.setText(cData.getFirstDisplayPart());
			}
			mNameText.getDocument().addDocumentListener(this);
		}
	}

	/**
	 * Method for updating essential fields during target list selection
	 * This happens when a new item is select from list
	 * 
	 * Sets the name text field by default to the variable name
	 * However, if user had edited previous variable name
	 * then this copy of text is used
	 */
	private void loadVariableValues() {
		RMVCustomData cData = (RMVCustomData) mTargetVarList.getSelectedValue();
		if (cData != null) {
			// Name panel
			mNameLabel.setEnabled(true);
			mNameText.setEnabled(true);
			mNameText.setOpaque(true);
			
			// avoid document events while setting the text
			mNameText.getDocument().removeDocumentListener(this);
			
			if (cData.getFirstDisplayPart().equalsIgnoreCase(mOrigVarName)) {
				if (mOrigNameText != null && !mOrigNameText.equals(EMPTY_STR)) { 
					mNameText.setText(mOrigNameText);
					mOrigNameText = null;
				} else {
					mNameText.setText(cData.getFirstDisplayPart());
				}
			} else {
				mNameText.setText(cData.getFirstDisplayPart());
			}
			mNameText.getDocument().addDocumentListener(this);

			// Method panel
			mMethodLabel.setEnabled(true);
			mMethodComboBox.setEnabled(true);
			String secondPart = cData.getSecondDisplayPart();
			// The method name is the text before "(" in the second display part, e.g. "MEAN(age
			// 2)" gives "MEAN"; its position in mMethodComboValuesText must match the combo box
			// item order, so index 1 is MEAN and index 2 is MEDIAN.
			String methodNeeded = secondPart.substring(0, secondPart.indexOf(OPENING_BRACKET));

			int index = mMethodComboValuesText.indexOf(methodNeeded);
			// The item listener is detached so that selecting the stored method does not run
			// itemStateChanged.
			mMethodComboBox.removeItemListener(this);
			mMethodComboBox.setSelectedIndex(index);
			mMethodComboBox.addItemListener(this);

			if (index == 1 || 
				index == 2) {
				// Span of nearby points panel
				mSpanOfNearbyPtLabel.setEnabled(true);
				mNumberRadio.setEnabled(true);
				mNumberText.setEnabled(true);
				mNumberText.setOpaque(true);
				mAllRadio.setEnabled(true);

				// Get Count from second part display text
				String variCount = secondPart.substring(secondPart.indexOf(SPACE) + 1, secondPart.indexOf(CLOSING_BRACKET));
				if (variCount.equals(ALL_STR)) {
					mAllRadio.setSelected(true);
					mNumberText.setEnabled(false);
					mNumberText.setOpaque(false);
				} else {
					mNumberRadio.setSelected(true);
					mNumberText.setEnabled(true);
					mNumberText.setOpaque(true);
					
					// avoid document events while setting the text
					mNumberText.getDocument().removeDocumentListener(this);
					
					// For the same item, the last typed span is shown instead of the stored one,
					// keeping unapplied edits.
					if (cData.getFirstDisplayPart().equalsIgnoreCase(mOrigVarName)) {
						mNumberText.setText(mOrigNumberText);
					} else {
						mNumberText.setText(variCount);
					}
					mNumberText.getDocument().addDocumentListener(this);
					
				}
			} else {
				// Span of nearby points panel
				mSpanOfNearbyPtLabel.setEnabled(false);
				mNumberRadio.setEnabled(false);
				mNumberText.setEnabled(false);
				mNumberText.setOpaque(false);
				mAllRadio.setEnabled(false);
			}
		}
	}
	
	/**
	 * Method for retrieving new variables name.<br>
	 * Appends the seleced variable name with "_#", where # is a sequence of increasing digits
	 * this appended String is used as items to be displayed in RMV Custom Elements List
	 * @param text variable name 
	 * @return String
	 */
	private String getFirstPart(String text) {
		int n=0;
		Vector<String> varNameVector = new Vector<String>();
		for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
			RMVCustomData oInfo = (RMVCustomData)mTargetVarList.getModel().getElementAt(i);
			// Only items made from this source variable count, so names renamed through Change can
			// still collide with other items' generated names.
			if (oInfo.getVarName().equals(text)) {
				varNameVector.add(oInfo.getFirstDisplayPart());
			}
		}

		// Finds the lowest free suffix among items made from the same source variable, e.g. with
		// "age_1" and "age_3" present it returns "age_2"; if 1..size are all taken, the loop
		// leaves n at size+1, which is returned.
		for (n = 1; n <= varNameVector.size(); n++) {
			if (!varNameVector.contains(text + UNDERSCORE + n))
				return text + UNDERSCORE + n;
		}
		return (text + UNDERSCORE + n);
	}

	/**
	 * Method for creating custom items for RMV GUI.<br>
	 * This method generates GUI specific syntax
	 * @param text selected variable name
	 * @param methodStr method selected from method combo box
	 * @return String formed method, empty if the span value is invalid
	 */
	private String getSecondPart(String text, String methodStr) {
		// The result stays empty when MEAN or MEDIAN use a number span that is blank or zero;
		// callers treat the empty string as a rejected add.
		String secondPart = EMPTY_STR;
		if (methodStr.equals(MEAN_STR)) {
			if (mNumberRadio.isSelected()) {
				if (mNumberText.getText().length() > 0) {
					if (numberTextNotZero()) {
						secondPart = MEAN_STR +
							OPENING_BRACKET +
							text + SPACE + mNumberText.getText() +
							CLOSING_BRACKET;
					} else {
						SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
								getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
						mNumberText.selectAll();
						mNumberText.requestFocus();
					}
				} else {
					SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
							getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
					mNumberText.selectAll();
					mNumberText.requestFocus();
				}
			} else if (mAllRadio.isSelected()) {
				secondPart = MEAN_STR +
							 OPENING_BRACKET +
							 text + 
							 SPACE + ALL_STR +
							 CLOSING_BRACKET;
			}
		} else if (methodStr.equals(MEDIAN_STR)) {
			if (mNumberRadio.isSelected()) {
				if (mNumberText.getText().length() > 0) {
					if (numberTextNotZero()) {
						secondPart = MEDIAN_STR +
							OPENING_BRACKET +
							text + SPACE + mNumberText.getText() +
							CLOSING_BRACKET;
					} else {
						SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
								getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
						mNumberText.selectAll();
						mNumberText.requestFocus();
					}
				} else {
					SpssAlertOptionPane.showInformationMessageDialog(ReplaceMissingValuesDlg.this, 
							getResString(VALUE_OUT_OF_RANGE), VersionInfo.getAppVersionString());
					mNumberText.selectAll();
					mNumberText.requestFocus();
				}
			} else if (mAllRadio.isSelected()) {
				secondPart = MEDIAN_STR +
							 OPENING_BRACKET +
							 text + 
							 SPACE + ALL_STR +
							 CLOSING_BRACKET;
			}
		} else {
			// Methods with no span (SMEAN, LINT, TREND) produce "METHOD(var)".
			secondPart = methodStr +
						 OPENING_BRACKET +
						 text +	CLOSING_BRACKET;
		}
		return secondPart;
	}

	/**
	 * Method for validating the new variable name .
	 * @param name new variable name user entered
	 * @return boolean TRUE if name is valid
	 */
	private boolean isValidVariableName(String name) {
		int code = VarNameValidator.validateSPSSName(name, true).asInt();
		// Codes above 0 are treated as invalid names, except 100, which is accepted.
		if ((code > 0 && code != 100)) {

			DialogUtil.showBadSpssVarNameWarning(code, ReplaceMissingValuesDlg.this);
			mNameText.selectAll();
			mNameText.requestFocus();
			return false;
		} else {
			return true;
		}
	}

	private void updateOkPaste() {
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * Method for checking if any field of the selected target list item
	 * has been changed.
	 * @param cData selected RMVCustomData Object
	 * @return boolean which decides whether Change button is enabled
	 */
	private boolean hasStateChanged(RMVCustomData cData) {
		// Change is enabled when the name, method, radio choice or span differs from the stored
		// item.
		boolean inputText = false, listModified = false, radioSelectionChanged = false;

		// check for modification to input text if any
		// if name of variables has been changed, change button is enabled
		inputText = !mNameText.getText().equals(cData.getFirstDisplayPart());


		//check for modification to selection list and radio buttons, if any and make Change enabled
		String secondPart = cData.getSecondDisplayPart();
		String methodNeeded = secondPart.substring(0, secondPart.indexOf(OPENING_BRACKET));

		int index = mMethodComboValuesText.indexOf(methodNeeded);
		// The stored method index is compared with the current combo selection; a difference alone
		// marks the item as modified.
		if (mMethodComboBox.getSelectedIndex() == index) {
			if (index == 1 || index == 2) {

				// Same span extraction as in loadVariableValues; it is only reached for MEAN and
				// MEDIAN, the only methods whose second part holds a space.
				String variCount = secondPart.substring(secondPart.indexOf(SPACE) + 1, secondPart.indexOf(CLOSING_BRACKET));
				if (variCount.equals(ALL_STR)) {
					if (!mAllRadio.isSelected()) {
						radioSelectionChanged = true;		
					}
				} else {
					// If radio All button is selected or number text has changed
					radioSelectionChanged = mAllRadio.isSelected() || 
									(!mNumberText.getText().equals(variCount));
				}
			}
		} else { // List selection has changed
			listModified = true;
		}

		// Enable change button if any of the above says true
		return (inputText || listModified || radioSelectionChanged);
	}
	
	/**
	 * Method for validating if number text box has valid value
	 * @return boolean TRUE if value is not zero
	 */
	private boolean numberTextNotZero() {
		// Throws NumberFormatException on empty text, so callers check the length first;
		// FixedLengthNumericDocument(3, ...) limits input to at most three characters.
		int value = new Integer(mNumberText.getText()).intValue();
		
		if (0 == value) {
			return false;
		} else {			
			return true;
		}
	}
	
	/**
	 * Method for checking if new name entered already exists for a previous variable
	 * @param text new name variable entered by user
	 * @param currIndex current selected variable index, which is skipped
	 * @return boolean TRUE if new variable name exists
	 */
	private boolean isAlreadyPresent(String text, int currIndex) {
		boolean newVarExists = false;
		for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
			if (i != currIndex) {
				RMVCustomData oInfo = (RMVCustomData)mTargetVarList.getModel().getElementAt(i);
				if (text.equals(oInfo.getFirstDisplayPart())) {
					newVarExists = true;
				}
			}
		}
		return newVarExists;
	}
	
	/**
	 * Method for checking if new variable name collides 
	 * with an existing variable name in current dataset/spss editor
	 * @return boolean TRUE collision happens
	 */
	private boolean changeExistingVariables() {
		boolean newVarExists = false;

		//get handle to the current data source
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		
		for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
			RMVCustomData oInfo = (RMVCustomData)mTargetVarList.getModel().getElementAt(i);
			// A new name is treated as a collision when the active dataset already has a variable
			// of that name.
			if (dataSrc.findVarIndex(oInfo.getFirstDisplayPart()) != -1) {
				newVarExists = true;
				break;
			}
		}
		return newVarExists;
	}
	
	/** 
	 * Method for updating custom data, new name and method string;
	 * happens when Change button is pressed 
	 */
	private void handleChangeButtonPress() {
		// Assumes exactly one selected item; getSelectedIndex returns -1 when nothing is selected.
		RMVCustomData cData = (RMVCustomData) mTargetVarList.getModel().getElementAt(mTargetVarList.getSelectedIndex());

		cData.setFirstDisplayPart(mNameText.getText());
				
		int index = mMethodComboBox.getSelectedIndex();
		cData.setSecondDisplayPart(getSecondPart(cData.getVarName(), mMethodComboValuesText.get(index)));
	}
	
	/**
	 * Method for finding indices from source list, matching the items in the target list
	 * We need this in cases where generated variables need to be removed from target list
	 * and added back to source list
	 * @param varNames objects selected from target list
	 * @return int[] containing indices that match the target items in source list
	 */
	private int[] getSrcListSelectedIndices(Object[] varNames) {
		Vector<String> vector = new  Vector<String>();
		for (Object rmvCData : varNames) {
			if (!vector.contains(((RMVCustomData)rmvCData).getVarName())) {
				vector.add(((RMVCustomData)rmvCData).getVarName());
			}
		}
		// The array is sized by distinct names; if a name is no longer in the source list, the
		// trailing entries stay 0 and select the first row.
		int[] indices = new int[vector.size()];
		int c = 0;
		for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
			if (vector.contains(mSrcVarList.getModel().getElementAt(i).getName())) {
				indices[c] = i;
				c++;
			}
		}
		return indices;
	}
		
	/**
	 * Custom data of an item of the new variables list.
	 */
    public static class RMVCustomData implements SerializableObject {

    	ISpssVariable mVariable;
    	private String mVarName;
        
    	private String mFirstDisplayPart;
        private String mSecondDisplayPart;

        public RMVCustomData() {};

        public RMVCustomData(ISpssVariable var) {
        	mVarName = var.getName();
        	mVariable = var;
        	
        }
        
        public String getFirstDisplayPart() {
			return mFirstDisplayPart;
		}

		public void setFirstDisplayPart(String firstDisplayPart) {
			mFirstDisplayPart = firstDisplayPart;
		}

		public String getSecondDisplayPart() {
			return mSecondDisplayPart;
		}

		public void setSecondDisplayPart(String secondDisplayPart) {
			mSecondDisplayPart = secondDisplayPart;
		}

		public String getVarName() {
			return mVarName;
		}

		public void setVarName(String varName) {
			mVarName = varName;
		}

		public ISpssVariable getMVariable() {
			return mVariable;
		}

		public void setMVariable(ISpssVariable var) {
			mVariable = var;
		}
		
		public String toString() {
			StringBuffer sBuf = new StringBuffer();
			sBuf.append(getFirstDisplayPart()).append(" = ").append(getSecondDisplayPart()); //$NON-NLS-1$
			return sBuf.toString();
		}

		/**
		 * @see com.qualara.shared.core_tools.utils.SerializableObject#getClassName()
		 */
		public String getClassName() {
			// This name must match the class's binary name, including "$RMVCustomData", for
			// restoring saved state.
			return "com.qualara.java_client.ui.dialogs.base.transform.replace_missing_val.ReplaceMissingValuesDlg$RMVCustomData";//$NON-NLS-1$;
		}

		/* (non-Javadoc)
		 * 
		 * @see com.qualara.shared.core_tools.utils.SerializableObject#writeVersionedObject(java.io.ObjectOutputStream,
		 * int)
		 */
		public boolean writeVersionedObject(ObjectOutputStream oos, int version) throws Exception {
			// Field order must match readVersionedObject: name, first part, second part, then the
			// variable bag; writeUTF throws on a null field.
			oos.writeUTF(mVarName);
			
			oos.writeUTF(mFirstDisplayPart);
			oos.writeUTF(mSecondDisplayPart);
			VarInfoBag vIBag = new VarInfoBag(mVariable);
			return vIBag.writeVersionedObject(oos, version);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.qualara.shared.core_tools.utils.SerializableObject#readVersionedObject(java.io.ObjectInputStream, int)
		 */
		public boolean readVersionedObject(ObjectInputStream ois, int version) throws Exception {
			mVarName = ois.readUTF();
			
			mFirstDisplayPart = ois.readUTF();
			mSecondDisplayPart = ois.readUTF();
			
			VarInfoBag vIBag = new VarInfoBag();
			boolean bool = vIBag.readVersionedObject(ois, version);
			// If the variable bag cannot be read, mVariable keeps its previous value, which is
			// null on a new instance.
			if (bool) {
				mVariable = DialogDataModel.varBagToVariable(vIBag);
			}
			return bool;
		}
    }
	
}
