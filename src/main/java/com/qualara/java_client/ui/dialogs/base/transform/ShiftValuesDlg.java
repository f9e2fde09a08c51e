/*
 * Runs a dialog that builds SHIFT VALUES command syntax from a list of shift entries. The user
 * moves source variables into a target list with the arrow button or by drag and drop, and each
 * one becomes a ShiftSeriesVariable holding a result name, a LAG or LEAD method and a case count.
 * The Name/Method panel edits the single selected entry, and the Change button writes those edits
 * back. Two maps travel with the target list and are saved with the dialog state: result names to
 * entries, and source names to the result names made from them. Selection, focus and list-data
 * listeners keep the editor's enabled state and the OK/Paste buttons in step with the lists.
 */
package com.qualara.java_client.ui.dialogs.base.transform;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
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
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import info.clearthought.layout.TableLayout;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//===================================
//  CLASS ShiftValuesDlg
//===================================
public class ShiftValuesDlg extends BaseProcedureDialog 
	implements ListDataListener, ItemListener, ListSelectionListener, KeyListener, ActionListener,
	FocusListener, IPlainListVarMoveHandler   {

	/**
	 * Resource keys for the Change button and the two method radio buttons; the actions built from
	 * them take their labels from the bundle.
	 */
	private static final String CHANGE_BUTTON_KEY = "IDS_COMMON_CHANGE_BUTTON";
	private static final String LAG_RADIO_KEY = "IDS_METHOD_LAG_RADIO";
	private static final String LEAD_RADIO_KEY = "IDS_METHOD_LEAD_RADIO";

	private static final String DEFAULT_NAME_TEXT = "";
	/**
	 * Case count put back into the field by reset.
	 */
	private static final String DEFAULT_CASES_TO_SHIFT_TEXT = "1";
	/**
	 * Most entries the target list may hold. The arrow-button path checks it directly, and
	 * initVars also sets it as the list's own limit, which preMoveVariables checks for drops.
	 */
	private static final int	MAX_VAR_LIMIT = 100;

	/**
	 * Source variable name mapped to the result names already assigned to entries made from that
	 * source. getNewVariableName reads it to pick an unused suffix, and checkVariableName swaps an
	 * entry's old name for its new one here.
	 */
	Map<String, Set<String>> mVariableMap;

	/**
	 * Result name mapped to its entry. Each key must follow the entry's current name, so every
	 * rename removes the old key before putting the new one.
	 */
	Map<String, ShiftSeriesVariable> mPropertyMap;

	private SrcVariableList mSrcVarList;
	private PlainList mTargetVarList;
	private StringTextField mNameText;
	private JButton mChangeNameBtn;
	private SpssButtonGroup mGroup;
	private JRadioButton mLagRadioButton;
	private JRadioButton mLeadRadioButton;
	private JLabel mLblMethod;
	private IntTextField mCasesToShift;
	private JLabel mNameLabel;
	private JLabel mCasesToShiftLabel;
	private ComponentsArrowButton mArrowButton;
	/**
	 * Keyed by "LAG" and "LEAD" through createDefaultMethods. Entries store only the method name,
	 * and it is looked up here whenever its flags are needed.
	 */
	private Map<String,MethodObject> mMethodMap;
	/**
	 * Focus order, filled while the panels are built. setTabPolicy then appends the command
	 * buttons and installs it.
	 */
	private Vector<Object> mTabOrder;


	//---------------------------------------------------------------------
	//                          PUBLIC METHODS
	//---------------------------------------------------------------------

	/**
	 * Constructs a new ShiftValuesDlg.
	 * @param frame The parent frame for this dialog.
	 */
	public ShiftValuesDlg(JFrame frame) {
		super(frame,false,  
				TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
		setTitle(getResString("IDS_SHIFT_VALUES"));
		setLocationRelativeTo(getParent());
	}
	
	//---------------------------------------------------------------------
	//                   BaseProcedureDialog Implementation
	//---------------------------------------------------------------------	

	public String generateSyntax() {

		// Wraps the per-entry clauses from getVariablesStringBuffer between the SyntaxUtil start
		// and terminator, under the SHIFT VALUES main command.
		StringBuffer syntax = SyntaxUtil.startSyntax();
		syntax.append(SyntaxUtil.getMainCommand("SHIFT VALUES"));
		syntax.append(getVariablesStringBuffer());
		syntax.append(SyntaxUtil.terminateSyntax());
		
		return syntax.toString();
	}

	/**
	 * Empties both name maps together with the target model, so no result name from earlier
	 * entries can block a new one. Re-selecting lag fires itemStateChanged only when lead had been
	 * selected.
	 */
	public void reset() {
		super.reset();
		mVariableMap.clear();
		mPropertyMap.clear();
		((DefaultListModel)mTargetVarList.getModel()).removeAllElements();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mNameText.setText(DEFAULT_NAME_TEXT);
		mCasesToShift.setText(DEFAULT_CASES_TO_SHIFT_TEXT);
		mLagRadioButton.setSelected(true);

	}

	//-----------------------------------
	// ListDataListener Implementation
	//-----------------------------------

	public void intervalAdded(ListDataEvent e) {
		// Any change to the target model re-evaluates OK/Paste. canEnableOkPaste needs a non-empty
		// list in which every entry has been given its own result name.
		enableOkPaste(canEnableOkPaste());
	}

	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(canEnableOkPaste());
	}

	public void contentsChanged(ListDataEvent e) {
		enableOkPaste(canEnableOkPaste());
	}

	public String getIActionKey() {
		return "transform_shift_values";
	}

	//-----------------------------------
	// ItemListener Implementation
	//-----------------------------------

	public void itemStateChanged(ItemEvent ev) {

		// A radio switch delivers DESELECTED for one button and SELECTED for the other. Acting on
		// SELECTED alone updates the case field and the Change button once per switch.
		if(ev.getStateChange() == ItemEvent.SELECTED) {  
			checkCurrentMethod();
			enableChangeButton();

		}
	}


	//-----------------------------------
	// ActionListener Implementation
	//-----------------------------------
	public void actionPerformed(ActionEvent ev) {

		// Only the arrow button's events are handled here, because setupViewPanel removes the
		// button's own listeners and registers this dialog.
		if(ev.getSource() == mArrowButton) {

			// focusGained points the arrow right when the source list has focus and left
			// otherwise. So any direction other than right removes the selected target entries.
			if(SpssArrowButton.ButtonOrientation.right != ((ComponentsArrowButton) ev.getSource()).getArrowOrientation()) {
				Object[] targetVars = mTargetVarList.getSelectedValues();
				// Collects the source-list position of each removed entry's source variable, so
				// those variables come back selected once the removal is done.
				int[] indices = new int[targetVars.length];
				int index = 0;
				for(int i=0; i < targetVars.length; i++) {
					ShiftSeriesVariable var = (ShiftSeriesVariable)targetVars[i];
					Set set;

					for(int f=0; f < mSrcVarList.getModel().getSize(); f++) {
						if(var.getSpssVarName().equals(mSrcVarList.getModel().getElementAt(f).getName())) {
							indices[index] = f;
							index++;
							break;
						}
					}

					// Undoes what adding did: the result name leaves its source's name set and the
					// property map before the row leaves the model.
					set = mVariableMap.get(var.getSpssVarName());
					set.remove(var.getName());
					mPropertyMap.remove(var.getName());
					((DefaultListModel)mTargetVarList.getModel()).removeElement(var);
				}

				mSrcVarList.setSelectedIndices(indices);
				final SrcVariableList srcVarList = mSrcVarList;

				// Focus moves after the current event finishes. The focus change reaches
				// focusGained, which turns the arrow back to the right.
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						((VariableList)srcVarList).requestFocus();
					}
				});
			} else {
				// An empty case count blocks adding, but only while the field is enabled. With a
				// disabled field there is no count to copy, so the check is skipped.
				if (mCasesToShift.isEnabled() && mCasesToShift.getText().length() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_EMPTY_CASES_TO_SHIFT_MSG"),
							VersionInfo.getAppVersionString());
					if (mCasesToShift.isEnabled()) {
						mCasesToShift.requestFocus();
						mCasesToShift.selectAll();
					}
					return;
				}

				DefaultListModel targetModel = (DefaultListModel)mTargetVarList.getModel();
				int targetSize = targetModel.getSize();
				ISpssVariable[] vars = mSrcVarList.getSelectedValues();
				// The source selection is cleared before the limit check. On overflow, the else
				// branch restores it from vars.
				mSrcVarList.clearSelection();



				// Example: 98 entries plus 3 selected variables gives 101, which is over 100.
				// Nothing is added, and a message names the limit.
				if((targetSize + vars.length) <= MAX_VAR_LIMIT) {//to handle max limit
					// First and last are the rows the new entries will occupy. With 4 entries and
					// 2 added, first is 4 and last is 5.
					int first = mTargetVarList.getModel().getSize();
					int last = first + vars.length -1;

					mTargetVarList.clearSelection();

					ShiftSeriesVariable shiftVariable;
					MethodObject currentMethod;
					// Each new entry starts with its result name equal to its source name. That
					// keeps OK/Paste disabled until the entry is renamed through Change. putVarSet
					// makes sure the source has a name set.
					for (ISpssVariable var : vars) {
						shiftVariable = new ShiftSeriesVariable(var);
						currentMethod = mMethodMap.get(getCurrentMethodName());
						shiftVariable.setMethodName(currentMethod.getMethodName());
						shiftVariable.setName(var.getName());

						putVarSet(var.getName());

						// The case count is copied only for methods that take one. Both methods
						// built in createDefaultMethods do.
						if (currentMethod.isCasesToShift()) {
							shiftVariable.setCasesToShiftText(mCasesToShift.getText());
						}
						shiftVariable.setSpssVarName(var.getName());
						mPropertyMap.put(shiftVariable.getName(),shiftVariable);
						targetModel.addElement(shiftVariable);
					}

					// Selecting the new rows fires valueChanged for the target list, which fills
					// the editor when a single row was added.
					mTargetVarList.addSelectionInterval(first, last);
					mTargetVarList.ensureIndexIsVisible(last);
					final PlainList targetVarList = mTargetVarList;
					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							targetVarList.requestFocus();
						}
					});

				}else{

					SpssAlertOptionPane.showInformationMessageDialog(this,
							String.format(ComponentState.getSPSSLocale(),ResUtil.getCommonDlgString
									("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), MAX_VAR_LIMIT),
							VersionInfo.getAppVersionString());

					//re-set the same selection
					mSrcVarList.setSelection(vars);
					mSrcVarList.requestFocus();
				}
			}
		}

	}

	//-----------------------------------
	// ListSelectionListener Implementation
	//-----------------------------------
	public void valueChanged(ListSelectionEvent ev) {

		// When neither list has a selection, the editor is cleared and disabled and the rest of
		// the method is skipped.
		if (ev.getSource().equals(mTargetVarList) || ev.getSource().equals(mSrcVarList)) {
			if (mTargetVarList.getSelectedIndex() != -1
					|| mSrcVarList.getSelectedIndex() != -1) {

			} else {
				mNameText.setText(DEFAULT_NAME_TEXT);
				enableNameFuncPanel(false);
				mChangeNameBtn.setEnabled(false);
				enableOkPaste(canEnableOkPaste());
				return;
			}
		}


		// One selected entry is loaded into the editor. Its name appears only once it differs from
		// the source name, so an entry that has not been renamed shows an empty name field.
		if (ev.getSource().equals(mTargetVarList)
				&& mTargetVarList.getSelectedIndices().length == 1) {
			ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getSelectedValue();
			String name = var.getName();
			String spssVarName = var.getSpssVarName();
			mNameText.setText(DEFAULT_NAME_TEXT); 

			if (!name.equalsIgnoreCase(spssVarName)) {
				mNameText.setText(name);
			}

			MethodObject method = mMethodMap.get(var.getMethodName());

			// Re-selecting the entry's radio button may fire itemStateChanged, which recalculates
			// the case field before the panel is enabled below.
			setSelectedLeadLagButtons();

			if (method.isCasesToShift()) {
				mCasesToShift.setText(var.getCasesToShiftText());
			}

			enableNameFuncPanel(true);
			mLblMethod.setEnabled(true);
			mLagRadioButton.setEnabled(true);
			mLeadRadioButton.setEnabled(true);
			// Change starts disabled. Only a key release in the name or case field, or a radio
			// switch, calls enableChangeButton to turn it on.
			mChangeNameBtn.setEnabled(false);
			enableOkPaste(canEnableOkPaste());

		} else if (ev.getSource().equals(mTargetVarList)
				&& mTargetVarList.getSelectedIndices().length > 1) {

			// With several entries selected, the name, case and method controls are all disabled,
			// since one edit cannot be applied to several entries.
			mNameText.setText(DEFAULT_NAME_TEXT); 

			enableNameFuncPanel(false);  

			mChangeNameBtn.setEnabled(false);

			if (mTargetVarList.getSelectedIndices().length > 1) {
				mLblMethod.setEnabled(false);
				mLagRadioButton.setEnabled(false);
				mLeadRadioButton.setEnabled(false);
			}

			enableOkPaste(canEnableOkPaste());

		} else if (ev.getSource().equals(mSrcVarList)
				&& mSrcVarList.getSelectedIndex() != -1) {
			// A source selection sets the editor up for adding. Names can be edited only on target
			// entries, so the name field is off, while the case count and method stay on because
			// they are copied into the entries the arrow creates.
			mNameText.setText(DEFAULT_NAME_TEXT); 
			mNameText.setEnabled(false);
			mNameText.setOpaque(false);

			mNameLabel.setEnabled(false);

			mChangeNameBtn.setEnabled(false);

			mCasesToShift.setEnabled(true);
			mCasesToShift.setOpaque(true);
			mCasesToShiftLabel.setEnabled(true);
			mLblMethod.setEnabled(true);
			mTargetVarList.clearSelection();
			mLagRadioButton.setEnabled(true);
			mLeadRadioButton.setEnabled(true);
			enableOkPaste(canEnableOkPaste());

		}
	}

	//-----------------------------------
	// KeyListener Implementation
	//-----------------------------------

	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}

	/**
	 * Registered on the name and case fields. It re-evaluates the Change button only while a
	 * target entry is selected.
	 */
	public void keyReleased(KeyEvent e) {

		ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getSelectedValue();

		if(var != null) {
			enableChangeButton();
		}

	}

	//-----------------------------------
	// FocusListener Implementation
	//-----------------------------------
	public void focusGained(FocusEvent e){

		// With one source item selected, the editor is left as it is. Otherwise it is set up for
		// adding, and any target selection is dropped.
		if(e.getSource() instanceof SrcVariableList) {
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

			if(mSrcVarList.getSelectedIndices().length == 1) {


			} else {
				mNameText.setText(DEFAULT_NAME_TEXT); 
				mNameText.setEnabled(false);
				mNameText.setOpaque(false);

				mNameLabel.setEnabled(false);
				mChangeNameBtn.setEnabled(false);
				mCasesToShift.setEnabled(true);
				mCasesToShift.setOpaque(true);
				mCasesToShiftLabel.setEnabled(true);
				mLblMethod.setEnabled(true);
				mTargetVarList.clearSelection();
			}
		} else {

			// The focus listener is registered only on the two lists, so this branch is the target
			// list. A single selected entry is reloaded into the editor, and the source selection
			// is cleared so the arrow acts on the target side.
			if (e.getSource() instanceof PlainList && mTargetVarList.getSelectedIndices().length == 1) {
				ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getSelectedValue();

				if (var != null) {
					String name = var.getName();
					String spssVarName = var.getSpssVarName();
					mNameText.setText(DEFAULT_NAME_TEXT);

					if (!name.equalsIgnoreCase(spssVarName)) {
						mNameText.setText(name);
					}

					MethodObject method = mMethodMap.get(var.getMethodName());

					setSelectedLeadLagButtons();

					if (method.isCasesToShift()) {
						mCasesToShift.setText(var.getCasesToShiftText());
					}

					enableNameFuncPanel(true);

				}

				mSrcVarList.clearSelection();

			}
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
		
		// Both branches end by re-evaluating OK/Paste.
		enableOkPaste(canEnableOkPaste());
	}

	public void focusLost(FocusEvent e){ 
	}

	//-----------------------------------
	// BaseProcedureDialog Implementation
	//-----------------------------------
	public boolean okPastePressed() {

		// An enabled Change button means edits in the editor have not been applied. Choosing
		// anything but OK in the confirmation returns false and keeps the dialog open.
		if(mChangeNameBtn.isEnabled()) {

			if(SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_SAVE_CHANGES_WARNING"), VersionInfo.getAppVersionString(),SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != SpssAlertOptionPane.OK_OPTION) {
				return false;
			}
		}

		return super.okPastePressed();
	}


	public String getDialogHelpID() {
		return "idh_shift_values";
	}

	public void pack() {
		super.pack();
		// Drag support is added only when the glass pane is a DragPane. init calls pack last, so
		// the lists exist by then.
		if (getGlassPane() instanceof DragPane) {

			addDragAdapters();
		}
	}

	//-----------------------------------
	// IPlainListVarMoveHandler Interface
	//-----------------------------------

	public boolean isDragAllowed(JList sourceList, JList targetList, Object[] valuesMoved) {
		// Drops are never refused at this step; preMoveVariables does the checks for the target
		// list.
		return true;
	}

	/**
	 * For drops onto the target list, wraps each source variable in a new entry, the same way the
	 * arrow path does. The new array is returned only if every item was converted. A drop onto the
	 * source list leaves index at 0, so a non-empty input comes back unchanged.
	 */
	public Object[] getModifiedData(Object[] propertyObjectArray, JList sourceList, PlainList targetList) {

		Object[] propObjects = new Object[propertyObjectArray.length];
		int index = 0;
		if(targetList.equals(mTargetVarList)){
			//new items being added to the target list

			ShiftSeriesVariable shiftVariable;
			MethodObject currentMethod;
			for (Object item: propertyObjectArray) {

				if(item instanceof ISpssVariable) {

					shiftVariable = new ShiftSeriesVariable((ISpssVariable) item);
					currentMethod = mMethodMap.get(getCurrentMethodName());
					shiftVariable.setMethodName(currentMethod.getMethodName());
					shiftVariable.setName(((ISpssVariable) item).getName());
					putVarSet(((ISpssVariable)item).getName());
					if (currentMethod.isCasesToShift()) {
						shiftVariable.setCasesToShiftText(mCasesToShift.getText());
					}
					shiftVariable.setSpssVarName(((ISpssVariable)item).getName());
					mPropertyMap.put(shiftVariable.getName(),shiftVariable);
					propObjects[index++] = shiftVariable;
				}
			}

		}

		return (index == propertyObjectArray.length ? propObjects : propertyObjectArray);
	}


	@Override
	public boolean preMoveVariables(Object[] valuesMoved, PlainList targetList) {
		// Only drops onto the target list are checked. They are refused for an empty enabled case
		// count, or when the drop would pass the list's limit: 99 entries plus 2 dropped is 101,
		// which is over 100.
		if(targetList.equals(mTargetVarList)){

			if (mCasesToShift.isEnabled() && mCasesToShift.getText().length() == 0) {

				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_EMPTY_CASES_TO_SHIFT_MSG"),
						VersionInfo.getAppVersionString());
				if (mCasesToShift.isEnabled()) {
					mCasesToShift.requestFocus();
					mCasesToShift.selectAll();
					return false;
				}
			}

			if(mTargetVarList.getMaxLimitOfList()<(valuesMoved.length + mTargetVarList.getModel().getSize())){
				SpssAlertOptionPane.showInformationMessageDialog(this,
						String.format(ComponentState.getSPSSLocale(),ResUtil.getCommonDlgString(
								"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), mTargetVarList.getMaxLimitOfList()),
						VersionInfo.getAppVersionString());
				return false;
			}
		}
		return true;
	}

	//---------------------------------------------------------------------
	//                    BaseDialog Implementation
	//---------------------------------------------------------------------	

	/** Sets up all the GUI for this Dialog, but does NOT load the saved dialog state (if any). */
                
	protected void init(){
                // The order matters. initVars creates the components and maps that setupViewPanel
                // lays out, setTabPolicy needs the mTabOrder those panels fill, and pack comes
                // last so the drag adapters attach to built lists.
                super.init();

		initVars();
		setupViewPanel(getViewPanel());
		enableNameFuncPanel(false); //ensure correct disable state
		mSrcVarList.setSelectedIndex(0);
		setTabPolicy();
		pack();
	}

	protected void loadDialogState() {
                super.loadDialogState();

		// When no saved array exists, the empty maps from initVars stay in use.
		Object[] objects = getDialogDataModel().getArray("SHIFT_VALUES_MAP_STRING");

		if(objects != null){

			// Read in the same order that saveDialogState writes: the property map first, then the
			// variable map.
			mPropertyMap = (Map<String, ShiftSeriesVariable>)objects[0];
			mVariableMap = (Map<String, Set<String>>)objects[1];

		}

		// The target list is filtered after the saved maps are restored.
		validateSerializableLists();

		mSrcVarList.setSelectedIndex(0);

	}

	/**
	 * Reloads the source list from the active dataset and checks each target entry against it. The
	 * walk runs from the end so removeElementAt(i) never shifts a row not yet visited.
	 */
	protected void validateSerializableLists() {
		mSrcVarList.loadFromActiveDataset();
		int size = mTargetVarList.getModel().getSize();

		//the data dictionary could have changed since the dialog was open and saved - so filter the target list
		for(int i =size-1; i>=0; i--){
			ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getModel().getElementAt(i);
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
			int index = dataSrc.findVarIndex(var.getSpssVarName());
			ISpssVariable spssVar = var.getSpssVariable();

			// The source name is no longer in the dataset, but the entry still holds a variable.
			// If the data source reports it is still in the current set, the entry is kept and
			// re-keyed under a fresh result name and the current method. Otherwise it is dropped.
			if(spssVar!= null && index == -1 ){
				if(!dataSrc.isVariableInCurrentSet(var.getSpssVariable())){
					mPropertyMap.remove(var.getName());
					((DefaultListModel)mTargetVarList.getModel()).removeElementAt(i);
				} else{
					MethodObject currentMethod = mMethodMap.get(getCurrentMethodName());
					mPropertyMap.remove(var.getName());
					var.setMethodName(currentMethod.getMethodName());
					// Example: when "age" already holds the name "age", the entry becomes "age_1",
					// or "age_2" if "age_1" is also taken.
					var.setName(getNewVariableName(spssVar));
					var.setSpssVarName(spssVar.getName());
					mPropertyMap.put(var.getName(), var);
				}
			} else if(!mSrcVarList.canIncludeVariable(dataSrc.getVariable(index))){
				mPropertyMap.remove(var.getName());
				((DefaultListModel)mTargetVarList.getModel()).removeElementAt(i);
			}
		}

		// Entries above were changed in place without a model event, so the list is repainted to
		// show their new text.
		mTargetVarList.repaint();
		enableOkPaste(canEnableOkPaste());
	}

	protected void saveDialogState() {

		// Stores the two maps in the order loadDialogState reads them.
		Object[] returnObjects = new Object[2];

		returnObjects[0] = mPropertyMap;
		returnObjects[1] = mVariableMap;


		getDialogDataModel().putArray("SHIFT_VALUES_MAP_STRING", returnObjects);   
		super.saveDialogState();
	}


	// Adds mouse adapters to various components that require drag & drop functionality
	private void addDragAdapters() {

		// The drop listener on the source list lets target entries be dragged back out. The target
		// list gets both a drag adapter and a drop listener. Every listener calls back through
		// mPlainListVarMoveHandler, which initVars sets to this dialog.
		DragPane dragPane = (DragPane) getGlassPane();
		// Adds a drop listener to the Source Variable List
		dragPane.addDropListener(new PlainListDropListener(mSrcVarList, mPlainListVarMoveHandler));
		
		// Adds modified listeners to the target list for dragging
		PlainListDragAdapter dragAdapter = new PlainListDragAdapter(mTargetVarList, dragPane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mTargetVarList, dragAdapter);
		
		// Adds a drop listener to the target list
		dragPane.addDropListener(new PlainListDropListener(mTargetVarList, mPlainListVarMoveHandler));
	}

	/**
	 * 
	 * Purpose:
	 * Initializes Data Members 
	 */

	private void initVars() {

		//Source variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

		//Target list
		mTargetVarList = new PlainList("SHIFT_VALUES_TARGET_LIST");
		// Dragging uses the copy-style type. The limit set here is the one preMoveVariables
		// checks.
		mTargetVarList.setDragType(PlainList.DragType.eAutoDragCopy);
		mTargetVarList.setMaxLimitOfList(MAX_VAR_LIMIT);
		//Components
		mNameText = new StringTextField(16);
		// Result names are capped at 64 characters.
		mNameText.setDocument(new FixedLengthDocument(64));
		mChangeNameBtn = new JButton(new ChangeAction( CHANGE_BUTTON_KEY));
		// The bounds 0 and 999999999 agree with the nine-digit numeric document installed further
		// down.
		mCasesToShift = new IntTextField(0, 999999999, true);
		mCasesToShift.setAllowMinMax(true, true);

		//Labels
		mNameLabel = DialogUtil.createLabel(this, "IDS_NAME");
		mNameLabel.setLabelFor(mNameText);
		mCasesToShiftLabel = DialogUtil.createLabel(this, "IDS_NUM_CASES_SHIFT");

		//Method Object
		mMethodMap = new HashMap<String,MethodObject>();
		createDefaultMethods();

		mGroup = new SpssButtonGroup();

		ToggleButtonAction lagAction = new ToggleButtonAction(this, LAG_RADIO_KEY);
		mLagRadioButton = new JRadioButton(lagAction);

		ToggleButtonAction leadAction = new ToggleButtonAction(this, LEAD_RADIO_KEY);
		mLeadRadioButton = new JRadioButton(leadAction);
		mTabOrder = new Vector<Object>();

		mVariableMap = new HashMap<String, Set<String>>();

		mPropertyMap = new HashMap<String, ShiftSeriesVariable>();

		mCasesToShift.setDocument(new FixedLengthNumericDocument(9, true, false));
		mChangeNameBtn.setEnabled(false); //disabled until field selected

		mSrcVarList.setSelectedIndex(0);

		// Points the drag and drop callbacks at this dialog's isDragAllowed, preMoveVariables and
		// getModifiedData.
		mPlainListVarMoveHandler = this;
	}

	/**
	 * Purpose:  Set up the GUI for the dialog View panel.
	 * @param viewPanel The panel into which to place the GUI liements.
	 */

	private void setupViewPanel(JPanel viewPanel) {
		//TARGET AND SOURCE PANEL VIEW

		GridBagConstraints gbc = new GridBagConstraints();

		// Grid layout: the source label sits at column 0 row 0 with the list below it over rows 1
		// to 6. The arrow is at column 1 row 1. The target label and list take column 2 rows 0 to
		// 2, and the Name/Method panel fills column 2 rows 3 to 6.
		JLabel sourceListLabel = DialogUtil.createLabel(this, "IDS_SHIFT_VALUES_SOURCE_LIST_LABEL");


		sourceListLabel.setLabelFor(mSrcVarList);
		Insets justLabelRightInset = DialogUtil.getStandardControlInsets();

		//Adds a scrollpane to the source variable list		
		JScrollPane srcScroller = new JScrollPane(mSrcVarList);

		// Create arrow button
		mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);

		// Register source and target variable lists
		mArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// Replace the arrow button's existing listeners with this dialog
		ActionListener[] actionListeners = mArrowButton.getActionListeners();
		mTargetVarList.addFocusListener(this);
		mSrcVarList.addFocusListener(this);
		for (ActionListener listener : actionListeners) {
			mArrowButton.removeActionListener(listener);
		}
		mArrowButton.addActionListener(this);

		//Label

		JLabel varsLabel = DialogUtil.createLabel(this, "IDS_VARIABLES_COLON");

		
		JPanel rightPanel = new JPanel(new GridBagLayout());

		//Source Component Adding
		gbc.fill = GridBagConstraints.NONE;
		int listLabelAnchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(viewPanel, sourceListLabel, gbc, 0,0,1,1,listLabelAnchor, null);
		mSrcVarList.addListSelectionListener(this);
		mTabOrder.add(mSrcVarList);

		// The source list is loaded before its minimum size is used to size its scroller.
		mSrcVarList.loadFromActiveDataset();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		srcScroller.setPreferredSize(mSrcVarList.getMinimumSize());
		int varListAnchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(viewPanel, srcScroller, gbc, 0,1,1,6,varListAnchor, justLabelRightInset);

		//arrow button adding
		mTabOrder.add(mArrowButton);
		int basicButtonAnchor = GridBagConstraints.CENTER;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonInset = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(viewPanel, mArrowButton, gbc, 1,1,1,1,basicButtonAnchor, arrowButtonInset);

		//Target component adding
		gbc.weightx = 1.0;
		int targetListAnchor = GridBagConstraints.LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;   
		DialogUtil.addUsingGBL(viewPanel, varsLabel, gbc, 2,0,1,1,targetListAnchor, justLabelRightInset);
		mTabOrder.add(mTargetVarList);
		mTargetVarList.addListSelectionListener(this);
		int endButtonAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane targetScroller = new JScrollPane(mTargetVarList);
		targetScroller.setPreferredSize(mTargetVarList.getMinimumSize());		
		DialogUtil.addUsingGBL(viewPanel, targetScroller, gbc, 2,1,1,2, endButtonAnchor, justLabelRightInset);
		// This model listener is what keeps OK/Paste in step with every add, remove and replace.
		mTargetVarList.getModel().addListDataListener(this);


		//Right panel component adding - name/method controls set into a panel
		setupMethodPanel(rightPanel);
		Insets endComponentInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, rightPanel, gbc, 2,3,1,4,endButtonAnchor, endComponentInsets);

		varsLabel.setLabelFor(mTargetVarList);
	
	}

	/**
	 * Builds the Name/Method panel: the name row on top, with the method radios and the case count
	 * below.
	 */
	private void setupMethodPanel(JPanel rightPanel) {

		mLblMethod = DialogUtil.createLabel(this, "IDS_METHOD");
		mLblMethod.setLabelFor(mLagRadioButton);

		mCasesToShift.setText("1");
		mCasesToShift.addKeyListener(this);
		mNameText.addKeyListener(this);
		mCasesToShiftLabel.setLabelFor(mCasesToShift);

		//ADD LISTENERS AFTER THE DEFAULT VALUES ARE SET ABOVE
		mLagRadioButton.addItemListener(this);
		mLeadRadioButton.addItemListener(this);

		// Lag is selected after the item listeners are attached, so itemStateChanged runs here. It
		// relies on the target list and method map already created in initVars.
		mLagRadioButton.setSelected(true);

		GridBagConstraints gbc = new GridBagConstraints();

		Insets buttonSpacing = DialogUtil.getStandardControlInsets();
		buttonSpacing.right = 4;   
		buttonSpacing.bottom = 4;   

		//NAME METHOD PANEL
		rightPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NAME_METHOD")));

		int radioButtonAnchor = GridBagConstraints.FIRST_LINE_START;

		mTabOrder.add(mNameText);
		mTabOrder.add(mChangeNameBtn);
		mTabOrder.add(mGroup);
		mTabOrder.add(mCasesToShift);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		JPanel changeNamePanel = new JPanel();
		// One row of three preferred-size columns: label, name field and Change button.
		double table2Rows[][] = { { TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED}, { TableLayout.PREFERRED} };
		TableLayout nameLayout = new TableLayout(table2Rows);
		nameLayout.setHGap(7);
		nameLayout.setVGap(5);
		changeNamePanel.setLayout(nameLayout); 
		changeNamePanel.add(mNameLabel, "0, 0");
		changeNamePanel.add(mNameText, "1, 0, f, c");
		changeNamePanel.add(mChangeNameBtn, "2, 0");
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(rightPanel, changeNamePanel, gbc, 0,0,1,1,radioButtonAnchor, buttonSpacing);

		JPanel methodPanel = new JPanel();
		//Size the cases to shift field to fit 9 digits, the max.
		Dimension preferredSize = mCasesToShift.getPreferredSize();
		preferredSize.setSize(calcEditFieldWidthFromString("123456789"), preferredSize.getHeight());
		mCasesToShift.setMinimumSize(preferredSize); 
		mCasesToShift.setPreferredSize(preferredSize); 

		// In TableLayout, -2 is preferred and -3 is minimum size, so column 0 is a one-pixel
		// indent. The method label spans columns 0 and 1, the radios span columns 1 and 2, and the
		// case label and field sit side by side in row 3.
		double table1Columns[] = {1.0, -3.0, -3.0 };
		double table1Rows[] = { -2.0, -2.0, -2.0, -2.0  };

		TableLayout layout = new TableLayout(table1Columns, table1Rows);
		layout.setHGap(7);
		layout.setVGap(5);

		methodPanel.setLayout(layout); 


		methodPanel.add(mLblMethod, "0, 0, 1, 0");
		methodPanel.add(mLagRadioButton, "1, 1, 2, 1");
		mGroup.add(mLagRadioButton);
		methodPanel.add(mLeadRadioButton, "1, 2, 2, 1");
		mGroup.add(mLeadRadioButton);
		methodPanel.add(mCasesToShiftLabel, "1, 3");
		methodPanel.add(mCasesToShift, "2, 3");

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(rightPanel, methodPanel, gbc, 0,1,1,1,radioButtonAnchor, buttonSpacing);
		DialogUtil.normalizeButtonWidths(rightPanel);
	}


        /**
         * Width is the sample's rendered width rounded to the nearest pixel, plus the field's left
         * and right margins and insets.
         */
        private int calcEditFieldWidthFromString(String sample) {

                FontMetrics fontMetrics = mCasesToShift.getFontMetrics(mCasesToShift.getFont());

                return (int) (fontMetrics.getStringBounds(sample, getGraphics()).getWidth() + 0.5d)
                        + mCasesToShift.getMargin().left + mCasesToShift.getMargin().right+ mCasesToShift.getInsets().left
                        + mCasesToShift.getInsets().right;


        }	
	/**
	 * Any method name other than LAG, compared without case, selects lead. A change of selection
	 * fires itemStateChanged.
	 */
	private void setSelectedLeadLagButtons() {

		ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getSelectedValue();
		MethodObject method = mMethodMap.get(var.getMethodName());
		//select the radio button matching the variable's method

		if (method.getMethodName().equalsIgnoreCase("LAG")) {
			mLagRadioButton.setSelected(true);
		} else {
			mLeadRadioButton.setSelected(true);
		}
	}

	/**
	 * The case field is enabled only for a method that takes a count, and only when the target
	 * list is empty or has no more than one selected entry. Example: 5 entries with 2 selected
	 * leaves it disabled.
	 */
	private void checkCurrentMethod() {

		MethodObject method = getCurrentMethod();

		boolean enable;

		if (mTargetVarList.getModel().getSize() != 0
				&& mTargetVarList.getSelectedIndices().length != 1
				&& mTargetVarList.getSelectedIndices().length != 0) {
			enable = false;
		} else {
			enable = true;
		}

		boolean casesToShift = method.isCasesToShift();
		mCasesToShift.setEnabled(enable && casesToShift);
		mCasesToShift.setOpaque(enable && casesToShift);
		mCasesToShiftLabel.setEnabled(enable && casesToShift);

	}

	/**
	 * Change is enabled only when the editor differs from the selected entry. Examples: for an
	 * entry still named "x", typing "x_1" enables it and typing "x" does not. For an entry named
	 * "x_1" with LAG 1, the same name, method and count disable it, while switching to lead
	 * enables it. An empty enabled case field always disables it.
	 */
	private void enableChangeButton() {

		MethodObject currentMethod = getCurrentMethod();
		ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getSelectedValue();

		boolean enable = true;

		if (var != null) {

			String name = mNameText.getText();

			if (name.length() == 0) {
				enable = false;
			} else {
				if (name.equalsIgnoreCase(var.getSpssVarName())) {
					//NAME OF DISPLAYED VARIABLE SAME AS SOURCE VARIABLE
					enable = false;
				} else if (var.getName().equalsIgnoreCase(var.getSpssVarName())) {
					//NAME OF DISPLAYED SAME AS SOURCE AND TYPED DIFFERENT
					if (name.equalsIgnoreCase(var.getName())) {
						enable = false;
					}
				} else {

					if (name.equalsIgnoreCase(var.getName())) {

						if (var.getMethodName().equalsIgnoreCase(currentMethod.getMethodName())) {
							String casesToShift = mCasesToShift.getText();

							if (mCasesToShift.isEnabled() && (casesToShift.length() == 0 ||
									casesToShift.equalsIgnoreCase(var.getCasesToShiftText()))) {
								enable = false;
							}
						}
					}

				}

				if (mCasesToShift.isEnabled() && mCasesToShift.getText().length() == 0) {
					enable = false;
				}
			}
		} else {
			enable=false;
		}

		mChangeNameBtn.setEnabled(enable);
	}

	private MethodObject[] createDefaultMethods() {
		MethodObject[] methods = new MethodObject[2];

		// Both methods take a case count. Each is stored under its method name, which is how
		// getCurrentMethod and the entries find it.
		MethodObject methLag = new MethodObject(getResString("IDS_METHOD_LAG"), "LAG", true);
		methods[0] = methLag;
		MethodObject methLead = new MethodObject(getResString("IDS_METHOD_LEAD"), "LEAD", true);
		methods[1] = methLead;


		for(MethodObject m : methods)
			mMethodMap.put(m.getMethodName(), m);

		return methods;
	}


	/**
	 * Only the name field and label follow the flag. The case field's state is worked out by
	 * checkCurrentMethod from the method and the selection.
	 */
	private void enableNameFuncPanel(boolean nameFlag) {

		mNameText.setEnabled(nameFlag);
		mNameText.setOpaque(nameFlag);
		mNameLabel.setEnabled(nameFlag);
		checkCurrentMethod();

	}

	/**
	 * False for an empty list, or when any entry's result name equals its own source name or any
	 * source-list name, ignoring case. Example: entries age→age_1 and inc→inc fail because of the
	 * second one.
	 */
	private boolean canEnableOkPaste() {
		
		boolean paste = true;
		DefaultListModel targetModel = (DefaultListModel)mTargetVarList.getModel();
		int size = targetModel.getSize();

		if (size != 0) {
			ShiftSeriesVariable var;

			for (int i=0; i < size; i++) {

				var = (ShiftSeriesVariable)targetModel.getElementAt(i);

				if (var.getName().equalsIgnoreCase(var.getSpssVarName())) {
					paste = false;
					break;
				}
				if (doesSrcListContainName(var.getName())) {
					paste = false;
					break;
				}

			}

		}else{
			paste = false;
		}



		return paste;
	}

	/**
	 * Checks the name typed into the field against the source variables and the other result
	 * names. On success, the old name is swapped for the new one in the source's name set. An
	 * unchanged name is simply added again, which a set ignores.
	 */
	private boolean checkVariableName(ShiftSeriesVariable var) {

		boolean edit  = true;

		Set varSet = mVariableMap.get(var.getSpssVarName());

		String existingName = var.getName();
		String newName = mNameText.getText();

		if (!existingName.equals(newName)) {

			if (doesSrcListContainName(newName)) {
				//name matches an existing source variable name
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_DUPLICATE_SRC_VARIABLE_MSG"), VersionInfo.getAppVersionString());

				mNameText.requestFocus();
				mNameText.selectAll();
				edit = false;
			} else if(doesPropertyMapContainName(newName)) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_DUPLICATE_VARIABLE_MSG"), VersionInfo.getAppVersionString());

				mNameText.requestFocus();
				mNameText.selectAll();
				edit = false;
			} else {
				varSet.remove(existingName);
			}

		}

		if (edit)  {
			varSet.add(mNameText.getText());
		}

		return edit;
	}

	/**
	 * Linear scan of the source list's model, ignoring case.
	 */
	private boolean doesSrcListContainName(String name) {
		
		boolean doesNameExist = false;
		VarListModel model = mSrcVarList.getModel();
		int size = model.getSize();
		for (int i=0; i < size; i++) {
			ISpssVariable otherVar = model.getElementAt(i);
			String otherName = otherVar.getName();
			if (name.equalsIgnoreCase(otherName)) {
				//name matches an existing source variable name
				doesNameExist = true;
				break;
			}
		}
		return doesNameExist;
	}

	private boolean doesPropertyMapContainName(String name) {
		
		boolean doesNameExist = false;
		for(String key : mPropertyMap.keySet()) {
			if(key.equalsIgnoreCase(name)) {
				doesNameExist = true;
				break;
			}
		}
		
		return doesNameExist;
	}

	/**
	 * Creates an empty name set the first time a source name is seen. Later calls keep the
	 * existing set.
	 */
	private void putVarSet(String varName) {
		if (!mVariableMap.containsKey(varName)) {
			mVariableMap.put(varName, new HashSet<String>());
		}
	}
	/**
	 * Returns the source name itself when unused, otherwise the first free "name_i" counting up
	 * from 1. The chosen name is recorded in that source's set.
	 */
	private String getNewVariableName(ISpssVariable var) {

		String newName = var.getName();
		Set names;

		if (!mVariableMap.containsKey(newName)) {
			names = new HashSet();
			mVariableMap.put(newName, names);
		} else {
			names = mVariableMap.get(newName);
		}

		if (names.contains(newName)) {
			int i = 1;
			newName = newName + "_";

			while(names.contains(newName + i)) {
				i++;
			}
                        newName += i;
			names.add(newName);
		} else {
			names.add(newName);
		}

		return newName;
	}

	private String getCurrentMethodName() {
		MethodObject method = getCurrentMethod();
		return method.getMethodName();
	}

	/**
	 * Lag unless the lead button is selected.
	 */
	private MethodObject getCurrentMethod() {

		MethodObject obj;

		if(mLeadRadioButton.isSelected()){
			obj = mMethodMap.get("LEAD");
		} else {
			obj = mMethodMap.get("LAG");
		}
		return obj;
	}


	/**
	 * The command buttons go last in focus order, after the dialog's own components.
	 */
	private void setTabPolicy() {

		//Add the button order to the path
		int buttonPanelCompCount = mCmdButtonPanel.getComponentCount();
		for(int i=0; i< buttonPanelCompCount;i++)
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(mTabOrder, false);
		this.setFocusTraversalPolicy(policy);
	}

	/**
	 * The first clause gets its prefix from SyntaxUtil, and later ones follow "\n  /". Example:
	 * age→age_1 LAG "1" and inc→inc_2 LEAD "3" give "VARIABLE=age RESULT=age_1 LAG=1\n
	 * /VARIABLE=inc RESULT=inc_2 LEAD=3" after that prefix.
	 */
	private StringBuffer getVariablesStringBuffer() {
		int index = 0;

		DefaultListModel targetModel = (DefaultListModel)mTargetVarList.getModel();
		int size = targetModel.getSize();
		ShiftSeriesVariable var;
		StringBuffer stringBuffer = new StringBuffer("");

		for (int i=0; i < size; i++) {

			var = (ShiftSeriesVariable) targetModel.getElementAt(i);

			if (index == 0) {
				stringBuffer.append(SyntaxUtil.getMainCommandParamters("VARIABLE=").append(var.getSpssVarName()));
				index++;
			} else {
				stringBuffer.append("VARIABLE="+var.getSpssVarName());
			}

			 stringBuffer.append(" RESULT=").append(var.getName());
			 stringBuffer.append(" ").append(var.getMethodName()).append("=");
			 stringBuffer.append(var.getCasesToShiftText());

			 if (i < size - 1) {
				 stringBuffer.append("\n  /");
			 }
		}

		return stringBuffer;
	}

	//---------------------------------------------------------------------
	//                         INNER CLASSES
	//---------------------------------------------------------------------

	/**
	 * A class used to hold data for data objects used in contents of the target list.
	 *
	 */
	public static class ShiftSeriesVariable implements SerializableObject {
		/**
		 * Source name, then an arrow, then the result name.
		 */
		private final String DISPLAY_TEXT_FORMAT1 = "{0}-> {1}";
		private ISpssVariable mVariable;
		private String mName;
		private String mMethodName;
		private String mCasesToShiftText;
		private String mSpssVarName;

		/**
		 * Constructs a new ShiftSeriesVariable.
		 * @param var The SPSS Variable shown in the list.
		 *
		 */

		public ShiftSeriesVariable(ISpssVariable var) {
			// The name starts as the variable's name. The method, case count and source name stay
			// null until set, and each creating path in the dialog sets them straight away.
			mVariable = var;
			mName = var.getName();

		}

		public String getMethodName() {
			return mMethodName;
		}

		public void setMethodName(String methodName) {
			mMethodName=methodName;
		}

		public String getName() {
			return mName;
		}

		public void setName(String name) {
			mName=name;
		}

		public String getCasesToShiftText() {
			return mCasesToShiftText;
		}

		public void setCasesToShiftText(String casesToShiftText) {
			mCasesToShiftText = casesToShiftText;
		}

		public String getSpssVarName() {
			return mSpssVarName;
		}

		public void setSpssVarName(String spssVarName) {
			mSpssVarName = spssVarName;
		}

		public ISpssVariable getSpssVariable() {
			return mVariable;
		}

		public void setSpssVariable(ISpssVariable spssVar) {
			mVariable = spssVar;
		}

		// Implementation fulfilling the specified Object interface
		public String toString() {
			// Until the entry is renamed, a fixed text is shown in place of the result name.
			if(mName.equalsIgnoreCase(mSpssVarName)) {
				return MessageFormat.format(DISPLAY_TEXT_FORMAT1, new Object[] {getSpssVarName(), "?????"});
			}

			return MessageFormat.format(DISPLAY_TEXT_FORMAT1, new Object[] {getSpssVarName(),getName()});
		}

		public String getClassName() {

			// The nested class's binary name, with '$' between the outer and inner class.
			return "com.qualara.java_client.ui.dialogs.base.transform.ShiftValuesDlg$ShiftSeriesVariable";
		}

		public boolean readVersionedObject(ObjectInputStream ois, int version) throws Exception {
			// Fields are read in the same order writeVersionedObject writes them: four UTF
			// strings, then the variable bag. The variable is rebuilt only when reading the bag
			// succeeds, and that result is returned.
			mName = ois.readUTF();	
			mMethodName = ois.readUTF();				
			mCasesToShiftText = ois.readUTF();		
			mSpssVarName = ois.readUTF();		
			boolean var = false;
			VarInfoBag varInfo = new VarInfoBag();

			var = varInfo.readVersionedObject(ois, version);

			if(var) {
				mVariable = DialogDataModel.varBagToVariable(varInfo);
			}

			return var;
		}

		public boolean writeVersionedObject(ObjectOutputStream oos, int version) throws Exception {
			oos.writeUTF(mName);
			oos.writeUTF(mMethodName);
			oos.writeUTF(mCasesToShiftText);
			oos.writeUTF(mSpssVarName);
			VarInfoBag varInfo = new VarInfoBag(mVariable);
			return varInfo.writeVersionedObject(oos, version);
		}
	}

	/**
	 * The action that applies the edited name and method to the selected target variable.
	 *
	 *
	 */
	private class ChangeAction extends ToggleButtonAction {

		/**
		 * Constructs a new ChangeAction.
		 * @param resourceKey The key associated with the resource data (name, icon, etc) for
		 * the action.
		 */
		public ChangeAction(String resourceKey) {
			super(resourceKey);
		}

		/**
		 * Response when an action is performed.
		 * @param ev the ActionEvent causing this method to be invoked.
		 */
		public void actionPerformed(ActionEvent ev) {

			// Validates the typed name, rejects a name that clashes with a source variable, then
			// runs checkVariableName. Only when all of these pass are the edits applied.
			ShiftSeriesVariable var = (ShiftSeriesVariable)mTargetVarList.getSelectedValue();

			boolean check = true;

			String name = mNameText.getText().trim();

			// Codes at or below zero, and the code 100, pass straight through. Any other code
			// shows a warning, whose return decides whether to continue.
			int spssName = VarNameValidator.validateSPSSName(name, true).asInt();

			if (spssName <= 0 || spssName == 100) {
				//good name or none has been entered
			} else {
				check = DialogUtil.showBadSpssVarNameWarning(spssName, ShiftValuesDlg.this);
			}
			if (check && doesSrcListContainName(name))  {
				SpssAlertOptionPane.showWarningMessageDialog(ShiftValuesDlg.this,
						getResString("ERR_DUPLICATE_SRC_VARIABLE_MSG"), VersionInfo.getAppVersionString());

				mNameText.requestFocus();
				mNameText.selectAll();
			} else if (check && checkVariableName(var)) {
				// The entry is re-keyed under its new name. When the case field is disabled, its
				// count is stored as an empty string.
				mPropertyMap.remove(var.getName());
				var.setMethodName(getCurrentMethodName());
				var.setName(mNameText.getText());

				if (mCasesToShift.isEnabled()) {

					if (mCasesToShift.isEnabled()){
						var.setCasesToShiftText(mCasesToShift.getText());
					}
				} else {
					var.setCasesToShiftText("");
				}

				mPropertyMap.put(var.getName(),var);
				// Removing and re-adding at the same index fires model events, so OK/Paste is
				// re-evaluated and the row text is refreshed. Re-selecting then reloads the editor
				// through valueChanged.
				int index = mTargetVarList.getSelectedIndex();
				((DefaultListModel)mTargetVarList.getModel()).remove(index);
				((DefaultListModel)mTargetVarList.getModel()).add(index, var);
				mTargetVarList.setSelectedIndex(index);
				checkCurrentMethod();
				mChangeNameBtn.setEnabled(false);
			} else {
				mNameText.requestFocus();
				mNameText.selectAll();
			}
		}
	}

	/**
	 * Pairs a display label, used by toString, with the method name used in syntax and map keys,
	 * plus whether the method takes a case count. Equality compares only the method name.
	 */
	private class MethodObject {
		private String mMethodLabel;
		private String mMethodName;
		private boolean mIsCasesToShift;

		public MethodObject(String label, String method, boolean casesToShift) {

			mMethodLabel = label;
			mMethodName = method;
			mIsCasesToShift = casesToShift;

		}

		private String getMethodName() {
			return mMethodName;
		}


		private String getMethodLabel() {
			return mMethodLabel;
		}


		private boolean isCasesToShift() {
			return mIsCasesToShift;
		}

		@Override
		public String toString() {
			return getMethodLabel();
		}

		@Override
		public boolean equals(Object obj) {

			boolean equals = false;
			if (obj instanceof MethodObject) {
				equals = mMethodName.equals(((MethodObject) obj).getMethodName());
			}

			return equals;
		}

	}
}
