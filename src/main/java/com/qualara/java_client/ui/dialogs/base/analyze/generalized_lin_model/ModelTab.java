/*
 * Builds and manages the model-specification tab shared by the two generalized-model dialogs. It
 * holds a factors-and-covariates list, a terms list, a build-type combo and a free-form term
 * editor. Variables move right through the arrow button or by drag; actionPerformed expands the
 * selection into main effects, an interaction, factorial or all n-way products, and
 * filterUniqueItems drops terms already present whatever their name order. The editor builds
 * nested terms one variable at a time through the down arrow or a drop, the by and within buttons
 * insert '*' or '()', and each button's enabled state steers the allowed sequence. The two lists
 * and the source models are static and shared by every instance, and the widgets must exist before
 * loadValuesInModel, ensureConsistent or the syntax getters run.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableCombinations;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.IconType;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own widgets: action events from the two arrow buttons, focus changes that turn
 * the shared arrow and manage text selection, selection changes on the factors list, and data
 * changes on the terms model that keep the effect count current.
 */
public class ModelTab extends BaseProcedureTab implements ActionListener, FocusListener, ListSelectionListener,
		ListDataListener {

	public IDropListener listener;

	/**
	 * Resource key handed to the ComboboxAction that drives the build-term combo.
	 */
	static final String BUILD_TERMS_COMBO_KEY = "IDS_BUILD_TERMS";

	static final String COMMON_MODEL_INCLUDE_MODEL = "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX"; //$NON-NLS-1$

	public static String MODEL_TERMS_KEY = "IDS_MODEL_TERMS";

	static final String COMMON_MODEL_TERM = "IDS_COMMON_MODEL_TERM"; //$NON-NLS-1$

	/**
	 * The Factors & Covariates list box
	 */
	protected static TargetVariableList mFactorsVarList;
	
	/**
	 * The model terms list box
	 */
	protected static ModelTermsList mTermsVarList;
	
	/**
	 * The initial model for factor list.
	 **/
	protected static VarListModel mFactorsModel;
	
	/**
	 * The initial model for covariat list.
	 **/
	protected static VarListModel mCovModel;
	
	/**
	 * Panel for Factors & Covariates, Terms and arrow buttons.
	 */
	protected JPanel mFactorTermPanel;
	
	/**
	 * The build term combo box
	 */
	protected JComboBox mBuildTermCombo;
	
	/**
	 * Arrow buttons for the list
	 */
	protected ComponentsArrowButton mArrowButton;
	
	/**
	 * The list of components in the order in which focus traversal will occur.
	 */
	protected Vector<Object> mTabOrder;
	
	/**
	 * Labels for the lists
	 */
	protected JLabel mFactorsLbl, mTermsLbl;

	/**
	 * Indices of the build term selections
	 */
	final int MAIN_EFFECTS = 0;
	/**
	 * Indices into mBuildTermItems, starting at MAIN_EFFECTS = 0. actionPerformed switches on the
	 * combo's selected index, so these must stay in the same order as the strings built in
	 * initVars.
	 */
	final int INTERACTION = 1;
	final int FACTORIAL = 2;
	final int ALL_TWO_WAY = 3;
	final int ALL_THREE_WAY = 4;
	final int ALL_FOUR_WAY = 5;
	final int ALL_FIVE_WAY = 6;
	
	/**
	 * Combo labels, filled from resources in initVars in the order of the index constants above.
	 */
	private String[] mBuildTermItems;
	
	/**
	 * Panel holding the up and down buttons that reorder rows of the terms list.
	 */
	private JPanel mUpDownArrowButton;
	/**
	 * Down arrow that copies the single selected factor or covariate into the pending term text;
	 * it is enabled only while that text can accept another variable.
	 */
	private ArrowButton mNestedTermArrow;
	/**
	 * Pending nested term. setDefaults makes it non-editable, so it changes only through the
	 * nested arrow, drops and the operator buttons.
	 */
	private StringTextField mTermTextField;
	private JButton mByButton, mWithinButton, mAddModelButton, mClearButton;
	private JCheckBox mIncludeModelCheck;
	private JLabel mTermLabel, lblCount;
	private ListTravArrowButtonFactory mListArrowButtonFactory;
	/**
	 * Names inserted into the pending term since the last add or clear. A factor already listed
	 * here is refused, so it appears once per term, while covariates may repeat.
	 */
	private ArrayList<String> mAddedElements;
	
	/**
	 * mErrorFlag records that getElementNameAddedText refused a covariate, mGLM picks which of the
	 * two parent dialog types to cast to, and mIsSetText marks text just filled in by code so the
	 * next focus gain does not select all of it.
	 */
	private boolean mErrorFlag, mGLM, mIsSetText;

	/**
	 * Set by the within button and cleared by the clear button and setDefaults; while true,
	 * setNestedArrowButtonEnable lets checkTermText decide the nested arrow's state.
	 */
	private boolean mFlag = false;
	
  /**
   * Constructor
   */
	public ModelTab(BaseTabbedDialog parent, VarListModel factorsModel, VarListModel covModel, boolean glm) {
		super(parent, true);
		// The source models go into static fields, so a new tab replaces them for every instance;
		// loadValuesInModel then copies them into the factors list, which must already exist at
		// this point.
		mFactorsModel = factorsModel;
		mCovModel = covModel;
		mGLM = glm;
		loadValuesInModel();
	}

	/**
	 * Return the default focus component to receive the focus
	 * when the dialog is opened
	 */
	public JComponent getDefaultFocusComponent() {
		return mFactorsVarList;
	}

	/**
	 * Static so that filterUniqueItems and other callers can reach the shared terms model by row
	 * index.
	 */
	public static ListModel getTargetListModel() {
		return mTermsVarList.getModel();
	}

	public boolean isCheckBoxSelected() {
		return mIncludeModelCheck.isSelected();
	}

	public void intervalAdded(ListDataEvent e) {
		updateCountLabel();
	}

	/**
	 * Losing the last term leaves nothing to move left, so the arrow is disabled before the count
	 * label is refreshed.
	 */
	public void intervalRemoved(ListDataEvent e) {
		if (mTermsVarList.getModel().getSize() < 1) {
			mArrowButton.setEnabled(false);
		}
		updateCountLabel();
	}

	public void contentsChanged(ListDataEvent e) {
		updateCountLabel();
	}

	/**
	 * Fired when the list selection changes
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Registered only on the factors list. The move arrow follows whether a factor is
		// selected, and the nested arrow is rechecked against the pending text in both branches.
		if (mFactorsVarList.getSelectedIndex() >= 0) {
			setNestedArrowButtonEnable();
			mArrowButton.setEnabled(true);
		} else {
			setNestedArrowButtonEnable();
			mArrowButton.setEnabled(false);
		}
	}

	public String getDialogHelpID() {
		// Chooses the help topic by which of the two dialogs owns this tab.
		if (mGLM)
			return "idh_idd_genlin_model";
		return "idh_idd_gee_model";
	}

	public void reset() {
		// setDefaults runs first, while the factors list still holds its items and can select the
		// first one; both lists and the pending text are emptied afterwards and the tab repainted.
		setDefaults();
		// clear lists
		mFactorsVarList.getModel().removeAll();
		((DefaultListModel) mTermsVarList.getModel()).clear();
		mTermTextField.setText("");
		updateUI();

	}

	public String getModelCommandSyntax() {
		// Joins every term with one space and trims the trailing one. For example, terms a, a*b
		// and c(a) give "a a*b c(a)", and an empty terms list gives an empty string.
		String model = "";
		String separator = " ";
		if (mTermsVarList.getModel().getSize() > 0) {
			for (int i = 0; i < mTermsVarList.getModel().getSize(); i++) {
				model += mTermsVarList.getModel().getElementAt(i) + separator;
			}
		}
		return model.trim();
	}

	public String getInterceptCommandSyntax() {
		String interceptSyntax = "";
		// Returns INTERCEPT=YES or INTERCEPT=NO from the check box. It returns an empty string
		// when the chosen model type disables the intercept option, so the caller can leave the
		// keyword out.
		if (isIncludeModeCheckEnabled()) {
			String includeCheckBoxSelect = "INTERCEPT=";
			if (mIncludeModelCheck.isSelected()) {
				includeCheckBoxSelect += "YES";
			} else {
				includeCheckBoxSelect += "NO";
			}
			interceptSyntax = includeCheckBoxSelect;
		}
		return interceptSyntax;
	}
	
	/**
	 * Rebuilds the factors list from the two source models: factors first, each wrapped as a
	 * factor variable, then covariates wrapped as covariate variables. The list is emptied first,
	 * so repeated calls do not duplicate rows, and a null source model adds nothing.
	 */
	public static void loadValuesInModel() {
		VarListModel model = mFactorsVarList.getModel();
		model.removeAll();
		
		if (mFactorsModel != null) {
			int factorsSize = mFactorsModel.getSize();
			for (int i = 0; i < factorsSize; ++i) {
				model.addElement(new SpssFactorVariable((SpssVariable)mFactorsModel.getElementAt(i)));
			}
		}
		
		if (mCovModel != null) {
			int varSize = mCovModel.getSize();
			for (int i = 0; i < varSize; ++i) {
				model.addElement(new SpssCovariateVariable((SpssVariable)mCovModel.getElementAt(i)));
			}
		}
		
		// Selecting the first row fires valueChanged, which enables the move arrow when rows
		// exist.
		if (model.getSize() > 0) {
			mFactorsVarList.setSelectedIndex(0);
		}
	}
	

	/**
	 * Removes every term that names a variable no longer in the factors list. With factors a and
	 * b, term a*c parses to {a, c}; removing {a, b} leaves {c}, so the term is dropped, while a*b
	 * survives.
	 */
	public static void ensureConsistent() { 
		Set<String> varNames = new HashSet<String>(); 
		
		int varSize = mFactorsVarList.getModel().getSize(); 
		for (int i = 0; i < varSize; ++i) { 
			varNames.add(mFactorsVarList.getModel().getElementAt(i).getName()); 
		}
		
		// Walking backwards keeps the indices not yet visited valid while terms are removed by
		// value.
		for (int i = mTermsVarList.getModel().getSize() - 1; i >= 0; --i) {
			Object obj = mTermsVarList.getModel().getElementAt(i); 
			if (obj instanceof String) { 
				String term = (String)obj; 
				Set<String> termSet = parseTermString(term); 
				termSet.removeAll(varNames); 
				if (termSet.size() > 0) {
					((DefaultListModel)mTermsVarList.getModel()).removeElement(term);
				}
			}
		} 
	}

	/**
	 * Checks whether the text being typed in the term field should be added to the model
	 */
	public boolean validateTab() {
		// A non-empty pending term with the add button enabled is complete. After the user agrees,
		// it is added unless filterUniqueItems finds a duplicate, and the text is cleared in both
		// cases; answering no returns false so the tab is not left.
		if ((mTermTextField.getText().trim().length() > 0) && mAddModelButton.isEnabled()) {
			int option = SpssAlertOptionPane.showConfirmDialog(mParent, getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_MSG"),
					VersionInfo.getAppVersionString(), IconType.eWarning, OptionType.YES_NO_OPTION);
			if (option == SpssAlertOptionPane.NO_OPTION) {
				return false;
			}
			String termTextFieldValue = mTermTextField.getText().trim();
			if (termTextFieldValue.length() > 0) {
				DefaultListModel model = (DefaultListModel) mTermsVarList.getModel();
				ArrayList<String> temp = new ArrayList<String>();
				temp.add(termTextFieldValue);
				filterUniqueItems(temp, model);
				if (temp.size() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_MODEL_DUPLICATE_MSG1"),
							VersionInfo.getAppVersionString());
				} else {
					model.addElement(termTextFieldValue);
				}
				mTermTextField.setText("");
			}
		} else if ((mTermTextField.getText().trim().length() > 0) && !mAddModelButton.isEnabled()) {
			int option = SpssAlertOptionPane.showConfirmDialog(mParent, getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_ERR_MSG"),
					VersionInfo.getAppVersionString(), IconType.eWarning, OptionType.YES_NO_OPTION);
			if (option == SpssAlertOptionPane.NO_OPTION) {
				return false;
			}
			mTermTextField.setText("");
		}
		return true;
	}

	/** 
	 * Event handler for arrow button press.
	 */
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == mArrowButton) {
			if (mArrowButton.getArrowOrientation() == ButtonOrientation.right) {
				// Add variable action
				DefaultListModel model = (DefaultListModel) mTermsVarList.getModel();
				
				// Returning here when nothing is selected guarantees that the switch below always
				// sees at least one variable.
				ISpssVariable[] selectedVars = mFactorsVarList.getSelectedValues();
				if ((selectedVars == null) || (selectedVars.length == 0)) {
					return;
				}
				// Two copies of the names are kept: the list feeds the n-way builders and the
				// vector feeds VariableCombinations.
				ArrayList<String> selectedItemList = new ArrayList<String>();
				for (ISpssVariable variable : selectedVars) {
					selectedItemList.add(variable.getName());
				}
				
				Vector<String> varVec = new Vector<String>();
				for (ISpssVariable variable : selectedVars) {
					varVec.add(variable.getName());
				}
				
				String[] items = null;
				
				ArrayList<String> elementList = new ArrayList<String>();
				// Expands the selection by build type. With a, b and c selected, main effects
				// gives a, b, c; interaction gives a*b*c; all 2-way gives a*b, a*c, b*c; all 3-way
				// gives a*b*c.
				switch (mBuildTermCombo.getSelectedIndex()) {
				case MAIN_EFFECTS: //Main effects
					for (ISpssVariable variable : selectedVars) {
						elementList.add(variable.getName());
					}
					break;
				case INTERACTION: //Interaction
					String interact = "";
					for (int i = 0; i < selectedVars.length; ++i) {
						if (i == selectedVars.length - 1) {
							interact += selectedVars[i].getName();
						} else {
							interact += selectedVars[i].getName() + "*";
						}
					}
					if (selectedVars.length > 0) {
						elementList.add(interact);
					}
					break;
				case FACTORIAL: // Factorial
					VariableCombinations combo = new VariableCombinations(varVec, 1, varVec.size());
					for (Iterator it = combo.sortByDependentElements(varVec, combo.getCombinations()).iterator(); it.hasNext();) {
						String combinations = (String) it.next();
						elementList.add(combinations);
					}
					break;
				case ALL_TWO_WAY : // All 2-way
					items = get2WayItems(selectedItemList);
					for (String item : items) {
						elementList.add(item);
					}
					break;
				case ALL_THREE_WAY : // All 3-way
					items = get3WayItems(selectedItemList);
					for (String item : items) {
						elementList.add(item);
					}
					break;
				case ALL_FOUR_WAY: // All 4-way
					items = get4WayItems(selectedItemList);
					for (String item : items) {
						elementList.add(item);
					}
					break;
				case ALL_FIVE_WAY: // All 5-way
					items = get5WayItems(selectedItemList);
					for (String item : items) {
						elementList.add(item);
					}
					break;
				}
				// Duplicates are removed before anything is added. If every candidate is a
				// duplicate, a warning shows and nothing changes; if only some are, a different
				// warning shows and the rest are still added.
				int oldSize = elementList.size();
				filterUniqueItems(elementList, model);
				if (elementList.size() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_MODEL_DUPLICATE_MSG1"),
							VersionInfo.getAppVersionString());
					mFactorsVarList.requestFocus();
					return; // No items to add
				} else if (elementList.size() < oldSize) {
					// Situation, trying to add duplicate items...Warning and add ones that can be added.
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_MODEL_DUPLICATE_MSG2"),
							VersionInfo.getAppVersionString());
				}

				for (Object obj1 : elementList) {
					model.addElement(obj1);
				}
				
				/**
				 * set Selected Indices; for identifying newly added items
				 */
				int[] selectedIndices = new int[elementList.size()];
				// Selects the newly added rows by looking each one up with indexOf; a slot whose
				// lookup fails keeps its default index 0.
				for (int i = 0; i < elementList.size(); i++) {
					int index = model.indexOf(elementList.get(i));
					if (index > -1)
						selectedIndices[i] = index;
				}
				mTermsVarList.setSelectedIndices(selectedIndices);

				// Focus moves to the terms list after pending events, so its focusGained turns the
				// shared arrow to point left for removal.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mTermsVarList.requestFocus();
					}
				});
			} else if (mArrowButton.getArrowOrientation() == ButtonOrientation.left) {
				// Remove variable action
				removeSelectedModelItems();
			}
		}
		if (e.getSource() == mNestedTermArrow) {
			// Both flags are reset so that a refusal from getElementNameAddedText during this
			// press can be detected below.
			mErrorFlag = false;
			mIsSetText = false;
			// Only one variable can go into the pending term at a time; a multiple selection is
			// refused with a warning.
			if (mFactorsVarList.getSelectedValues().length > 1) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG"), VersionInfo.getAppVersionString());
				return;
			}
			ISpssVariable spssVar = (ISpssVariable) mFactorsVarList.getSelectedValue();
			// With no selection there is nothing to move.
			if (spssVar == null) {
				return;
			}
			String termName = spssVar.getName();
			ArrayList<String> temp = new ArrayList<String>();
			temp.add(termName);
			// temp becomes empty only when the name is already in mAddedElements. Only factors are
			// refused for that, so a covariate x may still build x*x.
			temp.removeAll(mAddedElements);
			if (isPresentInFactorsList(spssVar) && temp.size() == 0) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG"), VersionInfo.getAppVersionString());
				return;
			}
			
			// Empty text takes the name directly; otherwise the name is inserted after the last
			// '*' or '(' by getElementNameAddedText.
			if (mTermTextField.getText().trim().length() == 0) {
				mTermTextField.setText(termName);
			} else {
				mTermTextField.setText(getElementNameAddedText(mTermTextField.getText(), termName,
						isPresentInCovariatesList(spssVar)));
			}
			// On success, the operator, add and clear buttons open and the nested arrow closes,
			// forcing an operator before the next variable. The name is recorded in mAddedElements
			// even after a refusal.
			if (!mErrorFlag) {
				setAllButtonsEnabled(true);
				mNestedTermArrow.setEnabled(false);
			}
			mAddedElements.add(termName);
			mIsSetText = true;
		}
	}

	/**
	 * Remove items from terms list
	 * TODO: Check how to compute proper selected indices
	 */
	private void removeSelectedModelItems() {

		// Removes each selected term by value, then selects the first remaining row and focuses
		// the list so the arrow can keep removing. If the list becomes empty, selection and focus
		// are left alone and intervalRemoved disables the arrow.
		DefaultListModel model = (DefaultListModel) mTermsVarList.getModel();
		
		Object[] selectedItems = mTermsVarList.getSelectedValues();
		for (Object item : selectedItems) {
			model.removeElement(item);
		}
		if (model.size() > 0) {
			mTermsVarList.setSelectedIndex(0);
			mTermsVarList.requestFocus();
		}
	}

	/**
	 * Disable or enable move buttons, according to selection
	 */
	public void focusGained(FocusEvent e) {
		// Points the shared arrow toward the other list: right when the factors list has focus,
		// left when the terms list has it. The text field selects all its text unless mIsSetText
		// says code just filled it; in that case the last branch collapses the selection and
		// consumes the flag.
		Object source = e.getSource();
		if (source == mFactorsVarList) {
			// Left list
			mArrowButton.setArrowOrientation(ButtonOrientation.right);
		} else if (source == mTermsVarList) {
			// Right List
			mArrowButton.setArrowOrientation(ButtonOrientation.left);
		} else if (source.equals(mTermTextField) && !mIsSetText) {
			mTermTextField.selectAll(); 
		} else {
			mTermTextField.setSelectionStart(0);
			mTermTextField.setSelectionEnd(0);
			mIsSetText = false;
		}
		setArrowButtonEnableStatus();
	}

	public void focusLost(FocusEvent e) {
		// Collapses any selection in the term field so text stays unselected when focus moves
		// elsewhere.
		mTermTextField.setSelectionStart(0);
		mTermTextField.setSelectionEnd(0);
	}

	/**
	 * Removes from chosenSet, in place, every candidate the terms model already holds. Plain names
	 * match by equal text, while terms containing '*' or '(' match when their sorted name tokens
	 * agree, so b*a equals a*b and a(b) equals a*b. chosenSet must hold at least one element
	 * because its first item is read unconditionally.
	 */
	protected void filterUniqueItems(ArrayList<String> chosenSet, DefaultListModel alreadyChosenModel) {
		ArrayList<String> selectedItemList = new ArrayList<String>();
		ArrayList<String> addedList = new ArrayList<String>();
		ArrayList<String> list1 = new ArrayList<String>(); // first list
		// Only the first candidate is tokenized here, and the loop below checks only that one;
		// later candidates are handled by the final loop.
		if (chosenSet.get(0).contains("(") || chosenSet.get(0).contains("*")) {
			StringTokenizer st = new StringTokenizer(chosenSet.get(0), "*()");
			while (st.hasMoreTokens()) {
				list1.add(st.nextToken().toString());
			}
		}
		// Walks the model once while selectedItemList accumulates the rows seen so far. For model
		// a, b*c and chosen c*b, row b*c sorts to [b, c] like the candidate, which is removed. For
		// model a, b and chosen a, c, both a's are plain, so a is removed and c remains.
		int size = alreadyChosenModel.getSize();
		for (int i = 0; i < size; i++) {
			String addedItem = (String) alreadyChosenModel.getElementAt(i);
			selectedItemList.add(addedItem);
			addedList.clear();
			if (addedItem.contains("(") || addedItem.contains("*")) {
				// Reads the same row from the static terms model; the callers pass that model as
				// alreadyChosenModel, so both refer to row i.
				StringTokenizer st1 = new StringTokenizer(getTargetListModel().getElementAt(i).toString(), "*()");
				while (st1.hasMoreTokens()) {
					addedList.add(st1.nextToken().toString());
				}
			}
			// this collections sort is used to match the elements in both the list that are same..irrespective of order of elements
			Collections.sort(list1);
			Collections.sort(addedList);
			if ((addedList.size() > 0) && (list1.size() > 0)) {
				if ((addedList.size() == list1.size()) && (addedList.containsAll(list1))) {
					chosenSet.remove(0);
				}
			} else if ((addedList.size() == 0) && (list1.size() == 0)) {
				chosenSet.removeAll(selectedItemList);
			}
		}
		// Every remaining compound candidate is compared with every compound term in the model.
		for (Iterator<String> it = chosenSet.iterator(); it.hasNext();) {
			String candidate = it.next();
			if (!candidate.contains("(") && !candidate.contains("*")) {
				continue;
			}
			// Example: all 2-way yields a*c, a*b while the model holds b*a. The first loop
			// compared only a*c; here a*b sorts to [a, b] like b*a and is removed, leaving a*c.
			ArrayList<String> candList = tokenizeSorted(candidate);
			for (int i = 0; i < size; i++) {
				String addedItem = (String) alreadyChosenModel.getElementAt(i);
				if ((addedItem.contains("(") || addedItem.contains("*")) && tokenizeSorted(addedItem).equals(candList)) {
					it.remove();
					break;
				}
			}
		}
	}

	/**
	 * Splits on '*', '(' and ')', skipping the empty pieces between adjacent delimiters, and sorts
	 * the names, so a(b*c) gives [a, b, c] and c*a gives [a, c].
	 */
	private static ArrayList<String> tokenizeSorted(String term) {
		ArrayList<String> names = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(term, "*()");
		while (st.hasMoreTokens()) {
			names.add(st.nextToken());
		}
		Collections.sort(names);
		return names;
	}

	/**
	 * set the status of arrow button
	 */
	protected void setArrowButtonEnableStatus() {
		// Enables the arrow only if the list it currently points from has a selected row.
		if (mArrowButton.getArrowOrientation() == ButtonOrientation.right) {
			mArrowButton.setEnabled(mFactorsVarList.getSelectedIndex() >= 0);
		} else if (mArrowButton.getArrowOrientation() == ButtonOrientation.left) {
			mArrowButton.setEnabled(mTermsVarList.getSelectedIndex() >= 0);
		}
	}

	/**
	 * Returns items of combination 2 ways 
	 */
	protected String[] get2WayItems(ArrayList<String> selectedItemList) {
		// Lists every pair in selection order, so a, b, c gives a*b, a*c, b*c. With fewer than two
		// names it returns one term joining all of them: a single a gives a, and an empty list
		// gives one empty string.
		ArrayList<String> terms2WayList = new ArrayList<String>();
		int varLength = selectedItemList.size();
		if (varLength < 2) {
			StringBuffer intString = new StringBuffer();
			for (int i = 0; i < varLength; i++) {
				if (i == 0) {
					intString.append(selectedItemList.get(i));
				} else {
					intString.append("*").append(selectedItemList.get(i));
				}
			}
			terms2WayList.add(intString.toString());
		} else {
			for (int i = 0; i < varLength; i++) {
				for (int j = i + 1; j < varLength; j++) {
					StringBuffer intString = new StringBuffer();
					intString.append(selectedItemList.get(i)).append("*");
					intString.append(selectedItemList.get(j));
					terms2WayList.add(intString.toString());
				}
			}
		}
		String[] temp = new String[terms2WayList.size()];
		terms2WayList.toArray(temp);
		return temp;
	}

	/**
	 * Returns items of combination 3 ways 
	 */
	protected String[] get3WayItems(ArrayList<String> selectedItemList) {
		// Same pattern with triples: n names give n-choose-3 terms, so a, b, c, d gives a*b*c,
		// a*b*d, a*c*d, b*c*d; fewer than three names are joined into a single term.
		ArrayList<String> terms3WayList = new ArrayList<String>();
		int varLength = selectedItemList.size();
		if (varLength < 3) {
			StringBuffer intString = new StringBuffer();
			for (int i = 0; i < varLength; i++) {
				if (i == 0) {
					intString.append(selectedItemList.get(i));
				} else {
					intString.append("*").append(selectedItemList.get(i));
				}
			}
			terms3WayList.add(intString.toString());
		} else {
			for (int i = 0; i < varLength; i++) {
				for (int j = i + 1; j < varLength; j++) {
					for (int k = j + 1; k < varLength; k++) {
						StringBuffer intString = new StringBuffer();
						intString.append(selectedItemList.get(i)).append("*");
						intString.append(selectedItemList.get(j)).append("*");
						intString.append(selectedItemList.get(k));
						terms3WayList.add(intString.toString());
					}
				}
			}
		}
		String[] temp = new String[terms3WayList.size()];
		terms3WayList.toArray(temp);
		return temp;
	}
	
	/**
	 * Returns items of combination 4 ways 
	 */
	protected String[] get4WayItems(ArrayList<String> selectedItemList) {
		// Same pattern with groups of four: five names give five terms, each leaving one name out;
		// fewer than four names are joined into a single term.
		ArrayList<String> terms4WayList = new ArrayList<String>();
		int varLength = selectedItemList.size();
		if (varLength < 4) {
			StringBuffer intString = new StringBuffer();
			for (int i = 0; i < varLength; i++) {
				if (i == 0) {
					intString.append(selectedItemList.get(i));
				} else {
					intString.append("*").append(selectedItemList.get(i));
				}
			}
			terms4WayList.add(intString.toString());
		} else {
			for (int i = 0; i < varLength; i++) {
				for (int j = i + 1; j < varLength; j++) {
					for (int k = j + 1; k < varLength; k++) {
						for (int l = k + 1; l < varLength; l++) {
							StringBuffer intString = new StringBuffer();
							intString.append(selectedItemList.get(i)).append("*");
							intString.append(selectedItemList.get(j)).append("*");
							intString.append(selectedItemList.get(k)).append("*");
							intString.append(selectedItemList.get(l));
							terms4WayList.add(intString.toString());
						}
					}
				}
			}
		}
		String[] temp = new String[terms4WayList.size()];
		terms4WayList.toArray(temp);
		return temp;
	}
	
	/**
	 * Returns items of combinations 5 ways 
	 */
	protected String[] get5WayItems(ArrayList<String> selectedItemList) {
		// Same pattern with groups of five: six names give six terms, while four names give the
		// single term a*b*c*d.
		ArrayList<String> terms5WayList = new ArrayList<String>();
		int varLength = selectedItemList.size();
		if (varLength < 5) {
			StringBuffer intString = new StringBuffer();
			for (int i = 0; i < varLength; i++) {
				if (i == 0) {
					intString.append(selectedItemList.get(i));
				} else {
					intString.append("*").append(selectedItemList.get(i));
				}
			}
			terms5WayList.add(intString.toString());
		} else {
			for (int i = 0; i < varLength; i++) {
				for (int j = i + 1; j < varLength; j++) {
					for (int k = j + 1; k < varLength; k++) {
						for (int l = k + 1; l < varLength; l++) {
							for (int m = l + 1; m < varLength; m++) {
								StringBuffer intString = new StringBuffer();
								intString.append(selectedItemList.get(i)).append("*");
								intString.append(selectedItemList.get(j)).append("*");
								intString.append(selectedItemList.get(k)).append("*");
								intString.append(selectedItemList.get(l)).append("*");
								intString.append(selectedItemList.get(m));
								terms5WayList.add(intString.toString());
							}
						}
					}
				}
			}
		}
		String[] temp = new String[terms5WayList.size()];
		terms5WayList.toArray(temp);
		return temp;
	}
	
	/**
	 * Init methods
	 */
	@Override
	protected void initPanel() {
		// Widgets are created before the layout code places them, and the layout ends with
		// setDefaults, which needs mTermLabel from setupNestedTermPanel as well as the widgets
		// from initVars.
		super.initPanel();
		initVars();
		setupSpecifyModelEffectsPanel();
	}

	@Override
	protected void aboutToShowTab() {
		// Runs each time the tab appears. It hides the variable labels, points the arrow right,
		// reloads the factors list from the possibly changed source models, and drops terms whose
		// variables are gone.
		mFactorsVarList.setShowVarLabels(false, false);
		
		mArrowButton.setArrowOrientation(ButtonOrientation.right);
		loadValuesInModel();
		ensureConsistent();

		Component glassPane;
		// The glass pane comes from the top-level dialog, cast to whichever of the two dialog
		// types mGLM selects.
		if (mGLM) {
			glassPane = ((GeneralizedLinearModelsDlg) getTopLevelAncestor()).getGlassPane();
		} else {
			glassPane = ((GeneralizedEstimatingEquationsDlg) getTopLevelAncestor()).getGlassPane();
		}
		
		if (glassPane instanceof DragPane) {
			DragPane pane = (DragPane) glassPane;
			// Clears every drop listener the pane already holds so handlers from earlier visits do
			// not pile up. It then registers the three handled here: drops onto the terms list,
			// terms dragged out of it onto the factors list, and single-variable drops on the term
			// field.
			pane.getDropListeners().removeAllElements();
			addDragAdapters(pane, mTermsVarList);
			pane.addDropListener(new TermsListDropListener(mTermsVarList, mArrowButton));
			pane.addDropListener(new RemoveModelsDropListener(mFactorsVarList));
			addTermsTextFieldDropListener((DragPane) glassPane, mTermTextField);
		}
		// The intercept check box follows the model type chosen on another tab, so it is
		// re-evaluated on every show.
		mIncludeModelCheck.setEnabled(isIncludeModeCheckEnabled());
		setFocusTraversalPolicy();
	}

	private boolean isIncludeModeCheckEnabled() {
		// Enabled unless the parent's model-type tab reports multinomial, ordinal logistic or
		// ordinal probit; while that tab does not exist yet, the option stays enabled. mParent is
		// cast to the dialog type chosen by mGLM.
		boolean includeModelCheckEnabled = true;
		if (mGLM && ((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab != null) {
			includeModelCheckEnabled = !((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab.isMultinomialSelected()
					&& !((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab.isOrdinalLogisticSelected()
					&& !((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab.isOrdinalProbitSelected();
		} else if (!mGLM && ((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab != null) {
			includeModelCheckEnabled = !((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab.isMultinomialSelected()
					&& !((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab.isOrdinalLogisticSelected()
					&& !((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab.isOrdinalProbitSelected();
		}
		return includeModelCheckEnabled;
	}
	public IDropListener getIDropListener() {
		return listener;
	}

	@Override
	protected void validateSerializableLists() {
		// Applies the same refresh as aboutToShowTab: rebuild the factors list, then drop terms
		// that mention variables no longer present.
		loadValuesInModel();
		ensureConsistent();
	}

	/**
	 * Return the Terms list label
	 */
	protected String getTermsListLabel() {
		return getResString("IDS_MODEL_TERMS");
	}

	/**
	 * Return the Factors & Covariates list label
	 */
	protected String getFactorListLabel() {
		return getResString("IDS_MODEL_FACTORS");
	}

	/**
	 * Return the build terms combo box label
	 */
	protected String getBuildTermLabel() {
		return getResString("IDS_MODEL_BUILD");
	}

	/**
	 * Replaces a list's built-in drag gesture recognizer, found by its simple class name, with
	 * this package's drag adapter. Every listener is removed and re-added in its original order so
	 * the adapter takes the recognizer's slot. ListDragAdapter instances are not re-added, so
	 * repeated calls do not stack them; containers are searched recursively for lists.
	 */
	private void addDragAdapters(DragPane pane, Component comp) {
		if (comp instanceof JList) {
			JList list = (JList) comp;
			MouseListener[] mouseListeners = list.getMouseListeners();
			MouseMotionListener[] mouseMotionListeners = list.getMouseMotionListeners();
			ComponentDragAdapter dragAdaper = null;
			if (list instanceof VariableList) {
				dragAdaper = new ListDragAdapter(list, pane, "VariableList");
			} else if (list instanceof ModelTermsList) {
				dragAdaper = new TermsListDragAdapter((ModelTermsList) list, pane, "TermsList");
			}
			// If no recognizer is found, index stays -1, no adapter is added, and the other
			// listeners are simply restored.
			int index = -1;
			for (int i = 0; i < mouseListeners.length; i++) {
				list.removeMouseListener(mouseListeners[i]);
				if (mouseListeners[i].getClass().getSimpleName().equals("ListDragGestureRecognizer")) {
					index = i;
				}
			}
			for (int i = 0; i < mouseListeners.length; i++) {
				if (i == index) {
					list.addMouseListener(dragAdaper);
				} else if (!(mouseListeners[i] instanceof ListDragAdapter)) {
					list.addMouseListener(mouseListeners[i]);
				}
			}

			// The same swap is repeated for mouse-motion listeners, which carry the drag movement.
			index = -1;
			for (int i = 0; i < mouseMotionListeners.length; i++) {
				list.removeMouseMotionListener(mouseMotionListeners[i]);
				if (mouseMotionListeners[i].getClass().getSimpleName().equals("ListDragGestureRecognizer")) {
					index = i;
				}
			}
			for (int i = 0; i < mouseMotionListeners.length; i++) {
				if (i == index) {
					list.addMouseMotionListener(dragAdaper);
				} else if (!(mouseMotionListeners[i] instanceof ListDragAdapter)) {
					list.addMouseMotionListener(mouseMotionListeners[i]);
				}
			}
		} else if (comp instanceof Container) {
			Component[] comps = ((Container) comp).getComponents();
			for (Component comp2 : comps) {
				addDragAdapters(pane, comp2);
			}
		}
	}

	/**
	 * Define the focus traversal sequence
	 */
	private void setFocusTraversalPolicy() {
		// Rebuilt on every show: factors list, build combo, move arrow, terms list, up and down
		// buttons, nested arrow, then the term editor widgets and finally the intercept check box.
		mTabOrder = new Vector<Object>();
		mTabOrder.add(mFactorsVarList);
		mTabOrder.add(mBuildTermCombo);
		mTabOrder.add(mArrowButton);
		mTabOrder.add(mTermsVarList);
		mTabOrder.add(mListArrowButtonFactory.getUpArrowButton());
		mTabOrder.add(mListArrowButtonFactory.getDownArrowButton());
		mTabOrder.add(mNestedTermArrow);
		mTabOrder.add(mTermTextField);
		mTabOrder.add(mByButton);
		mTabOrder.add(mWithinButton);
		mTabOrder.add(mAddModelButton);
		mTabOrder.add(mClearButton);
		mTabOrder.add(mIncludeModelCheck);

		setComponentOrder(mTabOrder);
	}

	private void initVars() {
		// Creates every widget and wires its listeners but places none of them;
		// setupSpecifyModelEffectsPanel does the layout afterwards.
		mFactorTermPanel = new JPanel();
		mFactorTermPanel.setLayout(new GridBagLayout());
		
		mFactorsLbl = DialogUtil.createLabel(mParent, "IDS_MODEL_FACTORS");
		mFactorsVarList = new TargetVariableList();
		mFactorsVarList.setLoadFromPersistent(false);
		mFactorsVarList.setDragEnabled(true);
		mFactorsVarList.setShowVarLabels(false, false);
		Dimension d = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight());
		mFactorsVarList.setMinimumSize(d);
		mFactorsVarList.addListSelectionListener(this);

		mArrowButton = new ComponentsArrowButton(ButtonOrientation.right);
		mArrowButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		// Item order must match MAIN_EFFECTS through ALL_FIVE_WAY, because actionPerformed maps
		// the selected index through those constants.
		mBuildTermItems = new String[] { 
			getResString("IDS_MODEL_MAIN_EFFECTS"), // Main effects 0
			getResString("IDS_MODEL_INTERACTION"), // Interaction 1
			getResString("IDS_MODEL_FACTORIAL"), // Factorial 2
			getResString("IDS_MODEL_2_WAY"), // All 2-way 3
			getResString("IDS_MODEL_3_WAY"), //All 3-way 4
			getResString("IDS_MODEL_4_WAY"), //All 4-way 5
			getResString("IDS_MODEL_5_WAY") //All 5-way 6
		};
		mBuildTermCombo = new JComboBox(mBuildTermItems);
		ComboboxAction buildTermsAction = new ComboboxAction(mParent, BUILD_TERMS_COMBO_KEY);
		mBuildTermCombo.setAction(buildTermsAction);
		// Seven items with a six-row limit, so the popup scrolls.
		mBuildTermCombo.setMaximumRowCount(6);

		mTermsLbl = DialogUtil.createLabel(mParent, "IDS_MODEL_TERMS");
		mTermsVarList = new ModelTermsList(MODEL_TERMS_KEY);
		// A DefaultListModel is installed because later code casts the terms model to it for
		// adding and removing. This tab listens to it to keep the count label and arrow state
		// current.
		mTermsVarList.setModel(new DefaultListModel());
		mTermsVarList.getModel().addListDataListener(this);
		// The minimum height fits 17 rows of the fixed cell height plus 2 pixels.
		mTermsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), ((mTermsVarList.getFixedCellHeight() * 17) + 2)));
		mTermsVarList.addFocusListener(this);
		mTermsLbl.setLabelFor(mTermsVarList);

		// Set right arrow active
		mArrowButton.setArrowOrientation(ButtonOrientation.right);
		// Register each list with this set of arrows.
		mArrowButton.registerComponents(mFactorsVarList, ButtonOrientation.right);
		// Each list is tied to one arrow orientation: pointing right moves from the factors list,
		// pointing left removes from the terms list.
		mArrowButton.registerComponents(mTermsVarList, ButtonOrientation.left);
		mArrowButton.addActionListener(this);

		// Intercept Model Check
		ToggleButtonAction interceptCheckboxAction = new ToggleButtonAction(mParent, COMMON_MODEL_INCLUDE_MODEL);
		mIncludeModelCheck = new JCheckBox(interceptCheckboxAction);

		// Nested term
		TextFieldAction textFieldAction = new TextFieldAction(mParent, COMMON_MODEL_TERM);
		mTermTextField = new StringTextField();
		mTermTextField.setAction(textFieldAction);
		mTermTextField.addFocusListener(this);
		mTermTextField.setFocusable(true);

		// Up Down buttons
		mListArrowButtonFactory = new ListTravArrowButtonFactory(mTermsVarList, false);
		mUpDownArrowButton = mListArrowButtonFactory.getArrowButtonPanel();

		// Nested Term Arrow
		mNestedTermArrow = new ArrowButton(ButtonOrientation.down);
		mNestedTermArrow.addActionListener(this);

		// Appends '*' after the last name character, disables by, within and add while leaving
		// clear enabled, and reopens the nested arrow so a variable must follow.
		ToggleButtonAction byButtonAction = new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_BY_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				mTermTextField.setText(getInteractionAddedText(mTermTextField.getText(), "*"));
				setOnlyFunctionsEnabled(false);
				mNestedTermArrow.setEnabled(true);
			};
		};
		// Does the same with '()', turning a into a(), and sets mFlag so checkTermText governs the
		// nested arrow from now on.
		ToggleButtonAction withinButtonAction = new ToggleButtonAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_WITHIN_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				mTermTextField.setText(getInteractionAddedText(mTermTextField.getText(), "()"));
				setOnlyFunctionsEnabled(false);
				mNestedTermArrow.setEnabled(true);
				mFlag = true;
			}
		};
		ToggleButtonAction addModelButtonAction = new ToggleButtonAction(mParent,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON") {
			// Adds the pending term unless it duplicates a listed one, then resets the editor:
			// text and recorded names cleared, all four buttons off, nested arrow on, and the new
			// last row selected and focused.
			public void actionPerformed(ActionEvent e) {
				String termTextFieldValue = mTermTextField.getText().trim();
				if (termTextFieldValue.length() > 0) {
					DefaultListModel model = (DefaultListModel) mTermsVarList.getModel();
					ArrayList<String> temp = new ArrayList<String>();
					temp.add(termTextFieldValue);
					filterUniqueItems(temp, model);
					if (temp.size() == 0) {
						SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_MODEL_DUPLICATE_MSG1"),
								VersionInfo.getAppVersionString());
						return;
					}
					model.addElement(termTextFieldValue);
					mTermTextField.setText("");
					mAddedElements.clear();
					setAllButtonsEnabled(false);
					mNestedTermArrow.setEnabled(true);
					mTermsVarList.setSelectedIndex(model.getSize() - 1);
					mTermsVarList.requestFocusInWindow();
				}
			}
		};
		ToggleButtonAction clearButtonAction = new ToggleButtonAction(mParent,
				"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON") {
			// Discards the pending term and its recorded names and returns the buttons and mFlag
			// to their starting state.
			public void actionPerformed(ActionEvent e) {
				mTermTextField.setText("");
				mAddedElements.clear();
				setAllButtonsEnabled(false);
				mNestedTermArrow.setEnabled(true);
				mFlag = false;
			}
		};
		mByButton = new JButton(byButtonAction);
		mWithinButton = new JButton(withinButtonAction);
		mAddModelButton = new JButton(addModelButtonAction);
		mClearButton = new JButton(clearButtonAction);
		// Created last; setDefaults clears it, so setDefaults must only run after initVars.
		mAddedElements = new ArrayList<String>();
	}
	/**
	 * to enable only the valid duplicate interaction terms.
	 */
	private void setNestedArrowButtonEnable() {
		/*
		 * nested arrow should be enable only when 1) Build Term(s) is Pending Text
		 * education=> enable when 2) Build Term(s) end with ')' by*(educ) & educ => Enable & educ=> Disable
		 */
		String termTextFieldValue = mTermTextField.getText().trim();
		// The arrow opens for empty text or text ending in ')' or '*', so a* accepts a variable
		// but a*b does not. Once within has been used, checkTermText overrides this result.
		if (termTextFieldValue.length() == 0) {
			mNestedTermArrow.setEnabled(true);
		} else if (termTextFieldValue.endsWith(")") || termTextFieldValue.endsWith("*")) {
			mNestedTermArrow.setEnabled(true);
		} else {
			mNestedTermArrow.setEnabled(false);
		}
		if (mFlag) {
			boolean isEnableOk = checkTermText(termTextFieldValue);
			mNestedTermArrow.setEnabled(isEnableOk);
		}
	}

	/**
	 * Check text Pending for validation
	 * 
	 * @param termTextPending
	 * @return true if validate text
	 */
	private static boolean checkTermText(String termTextPending) {

		// True for empty text, for text ending in '*', or for text where some ')' directly follows
		// '(' or '*', that is, an empty slot. So a() and a(b*) give true, and a(b) gives false.
		// The text must not start with ')', because the character before each ')' is read.
		int sizeOFFulltext = termTextPending.length();
		if (sizeOFFulltext == 0) {
			return true;
		} else if (termTextPending.charAt(sizeOFFulltext - 1) == '*') {
			return true;
		} else {
			for(int i=0;i<sizeOFFulltext;i++){
				if(termTextPending.charAt(i) == ')'){
					if(termTextPending.charAt(i-1) == '(' || termTextPending.charAt(i-1) == '*'){
						return true;	
					}
				}
			}
			return false;
		}
	}

	/**
	 * Setup the Specify Model Effect panel
	 */
	private void setupSpecifyModelEffectsPanel() {
		// Places the widgets in mFactorTermPanel on a grid. Column 0 holds the factors label, list
		// and nested arrow; column 1 the build-term box over two rows; column 2 the terms label,
		// the terms list over two rows and the effect count; column 3 the up and down buttons; row
		// 4 the nested-term box across all columns. One GridBagConstraints is reused, so weights
		// and fill carry into the next call.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.LINE_START;

		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, gap, 0, 0);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mFactorTermPanel, mFactorsLbl, gbc, 0, 0, 1, 1, anchor, insets);
				
		// Initialize list box insets
		insets = new Insets(0, 0, 0, 0);

		// Initialize and add variable list
		JScrollPane sp;
		sp = new JScrollPane(mFactorsVarList);
		sp.setPreferredSize(mFactorsVarList.getMinimumSize());
		mFactorsVarList.addFocusListener(this);
		mFactorsLbl.setLabelFor(mFactorsVarList);

		// Add TitleBorder box
		JPanel boxPane = new SpssBaseTitleBorder(new GridBagLayout());
		((SpssBaseTitleBorder) boxPane).setBorder(BorderFactory.createTitledBorder(getBuildTermLabel()));

		// Add Build Terms combo box
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		// The build-term box spans rows 0 and 1 with gaps on both sides, sitting between the two
		// lists.
		DialogUtil.addUsingGBL(mFactorTermPanel, boxPane, gbc, 1, 0, 1, 2, anchor, new Insets(0, gap, 0, gap));

		GridBagConstraints lgbc = new GridBagConstraints();
		JLabel measureLabel = DialogUtil.createLabel(mParent, "IDS_MODEL_TYPE");
		measureLabel.setLabelFor(mBuildTermCombo);
		DialogUtil.addUsingGBL(boxPane, measureLabel, lgbc, 0, 0, 1, 1, anchor, new Insets(0,5,0,5));
		DialogUtil.addUsingGBL(boxPane, mBuildTermCombo, lgbc, 0, 1, 1, 1, anchor, new Insets(5,5,0,5));
		// Add arrow button
		DialogUtil.addUsingGBL(boxPane, mArrowButton, lgbc, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(10,0,5,5));

		// Add Terms list box and label
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mFactorTermPanel, mTermsLbl, gbc, 2, 0, 1, 1, anchor, insets);
		JScrollPane termsSp = new JScrollPane(mTermsVarList);
		// The terms pane is made twice as wide as the factors list, with the same height.
		Dimension pref = new Dimension(2 * mFactorsVarList.getMinimumSize().width, mFactorsVarList.getMinimumSize().height);
		termsSp.setPreferredSize(pref);

		gbc.weighty = 1.0;
		gbc.weightx = 1.;
		insets = new Insets(0, gap, 0, 0);
		DialogUtil.addUsingGBL(mFactorTermPanel, sp, gbc, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mFactorTermPanel, termsSp, gbc, 2, 1, 1, 2, anchor, null);
		
		// Insert the Nested Term Arrow
		gbc.weighty = 0.;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		insets = DialogUtil.getArrowButtonInsets();
		// The nested arrow's left inset is tripled so it sits indented under the factors list.
		Insets zeroInsets = new Insets(insets.top, 3 * insets.left, 0, insets.right);
		DialogUtil.addUsingGBL(mFactorTermPanel, mNestedTermArrow, gbc, 0, 2, 1, 1, anchor, zeroInsets);
		
		JPanel numberofEffectsPanel = new JPanel(new GridBagLayout());
		JLabel effectsLabel = new JLabel(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_NUMBER_EFFECTS_MODEL_LABEL"));
		lblCount = new JLabel();
		gbc.weighty = 0.;
		anchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(numberofEffectsPanel, effectsLabel, gbc, 0, 0, 1, 1, anchor, //
				new Insets(gap, 0, 0, 0));
		insets = new Insets(gap, gap, 0, 0);
		DialogUtil.addUsingGBL(numberofEffectsPanel, lblCount, gbc, 1, 0, 1, 1, anchor, //
				insets);
		DialogUtil.addUsingGBL(mFactorTermPanel, numberofEffectsPanel, gbc, 2, 3, 1, 1, anchor, //
				null);
		gbc.weighty = 1.;
		gbc.fill = GridBagConstraints.BOTH;
		insets = new Insets(gap, 2 * gap, 0, gap);
		// The assembled panel goes into the tab at row 1; the intercept check box is placed below
		// it at row 2.
		DialogUtil.addUsingGBL(this, mFactorTermPanel, gbc, 0, 1, 1, 1, anchor, insets);
		
		// Insert the UP/Down arrow buttons
		gbc.weighty = 0.;
		gbc.weightx = 0.;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(gap, 0, gap, gap);
		DialogUtil.addUsingGBL(mFactorTermPanel, mUpDownArrowButton, gbc, 3, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//Nested Terms panel
		JPanel nestedTermsPanel = setupNestedTermPanel();
		gbc.weightx = 1.;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, gap, gap, gap);
		DialogUtil.addUsingGBL(mFactorTermPanel, nestedTermsPanel, gbc, 0, 4, 4, 1, anchor, insets);
		mFactorTermPanel.setBorder(new TitledBorder(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL")));
		
		//Intercept Model Panel
		insets = new Insets(0, 4 * gap, gap, + gap);
		DialogUtil.addUsingGBL(this, mIncludeModelCheck, gbc, 0, 2, 1, 1, anchor, insets);

		// Set the defaults
		setDefaults();

	}
	
	/**
	 * Returns the editor to its start: operator, add and clear buttons off, field read-only but
	 * focusable, intercept checked, main effects chosen, recorded names forgotten. Selecting the
	 * first factor fires valueChanged, which turns the nested arrow on for empty text, so
	 * disabling it is queued with invokeLater to run afterwards. With no factors, the move arrow
	 * is disabled instead.
	 */
	private void setDefaults() {
		mByButton.setEnabled(false);
		mWithinButton.setEnabled(false);
		mAddModelButton.setEnabled(false);
		mClearButton.setEnabled(false);
		mTermTextField.setEditable(false);
		mTermTextField.setOpaque(false);
		mTermTextField.setFocusable(true);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mNestedTermArrow.setEnabled(false);
			}
		});
		mTermLabel.setEnabled(true);
		mIncludeModelCheck.setSelected(true);
		mFlag = false;
		mBuildTermCombo.setSelectedIndex(0);
		if (mFactorsVarList.getModel().getSize() > 0) {
			mFactorsVarList.setSelectedIndex(0);
		} else {
			mArrowButton.setEnabled(false);
		}
		mArrowButton.setArrowOrientation(ButtonOrientation.right);
		updateCountLabel();
		mAddedElements.clear();
	}

	/**
	 * Builds the nested-term box: a label, the text field across five columns, then by and within
	 * on the left and add and clear in columns 3 and 4, with equal button widths. It creates
	 * mTermLabel, which setDefaults uses later.
	 */
	private JPanel setupNestedTermPanel() {

		JPanel nestedTermsPanel = new JPanel(new GridBagLayout(), true);
		nestedTermsPanel.setBorder(new TitledBorder(getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_NESTED_LABEL")));
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();

		gbc.weightx = 0.;
		gbc.weighty = 1.;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, gap, 0, gap);
		gbc.fill = GridBagConstraints.NONE;
		mTermLabel = DialogUtil.createLabel(mParent, "IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_LABEL");
		DialogUtil.addUsingGBL(nestedTermsPanel, mTermLabel, gbc, 0, 0, 1, 1, anchor, insets);
		mTermLabel.setLabelFor(mTermTextField);
		
		gbc.weightx = 1.;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(gap, gap, 0, gap);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(nestedTermsPanel, mTermTextField, gbc, 0, 1, 5, 1, anchor, insets);

		gbc.weightx = 0.;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(gap, gap, gap, gap);
		DialogUtil.addUsingGBL(nestedTermsPanel, mByButton, gbc, 0, 2, 1, 1, anchor, insets);
		gbc.weightx = 1.;
		DialogUtil.addUsingGBL(nestedTermsPanel, mWithinButton, gbc, 1, 2, 1, 1, anchor, insets);
		
		gbc.weightx = 0.;
		DialogUtil.addUsingGBL(nestedTermsPanel, mAddModelButton, gbc, 3, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(nestedTermsPanel, mClearButton, gbc, 4, 2, 1, 1, anchor, insets);
		
		UIToolDialogUtil.normalizeButtonWidths(nestedTermsPanel);

		return nestedTermsPanel;
	}

	private void updateCountLabel() {
		// Shows the number of rows in the terms model; called from every list-data event and from
		// setDefaults.
		lblCount.setText("" + mTermsVarList.getModel().getSize());
	}

	/**
	 * Return the text that should be generated after adding * 
	 */
	private String getInteractionAddedText(String termName, String interactionSign) {
		// Inserts the operator just after the last character that is not '(', ')' or '*'. So a
		// with '*' gives a*, a*b with '()' gives a*b(), and a(b) with '*' gives a(b*). Text
		// without such a character comes back unchanged.
		StringBuffer buffer = new StringBuffer(termName);
		for (int i = buffer.length() - 1; i >= 0; i--) {
			char ch = termName.charAt(i);
			if (ch != '(' && ch != ')' && ch != '*') {
				buffer.insert(i + 1, interactionSign);
				break;
			}
		}
		return buffer.toString();
	}

	private void setAllButtonsEnabled(boolean enable) {
		mByButton.setEnabled(enable);
		mWithinButton.setEnabled(enable);
		mAddModelButton.setEnabled(enable);
		mClearButton.setEnabled(enable);
	}

	/**
	 * Splits a term on '*', '(' and ')' into a set of names, so order and repeats are lost; a(b*a)
	 * gives {a, b}.
	 */
	private static Set<String> parseTermString(String termString) {
		Set<String> varNameSet = new HashSet<String>();
		StringTokenizer st = new StringTokenizer(termString, "*()");
		while (st.hasMoreTokens()) {
			varNameSet.add(st.nextToken());
		}
		return varNameSet;
	}

	private boolean isPresentInFactorsList(ISpssVariable var) {
		// Scans the static source factor model, not the displayed list, for an entry whose name
		// and label match the variable's; mFactorsModel must be non-null.
		for (int i = 0; i < mFactorsModel.getSize(); i++) {
			ISpssVariable factorsVar = mFactorsModel.getElementAt(i);
			if (((factorsVar.getName() == var.getName()) && (factorsVar.getLabel() == var.getLabel()))) {
				return true;
			}
		}
		return false;
	}

	private boolean isPresentInCovariatesList(ISpssVariable var) {
		// Scans the static source covariate model the same way; mCovModel must be non-null.
		for (int i = 0; i < mCovModel.getSize(); i++) {
			ISpssVariable covVar = mCovModel.getElementAt(i);
			if (((covVar.getName() == var.getName()) && (covVar.getLabel() == var.getLabel()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * get the text after appending the element Name
	 * @param termText of the text filed of Tab
	 * @param elementName to be appended
	 * @param isCovariate whether the element is a covariate
	 * @return the text after appending
	 */
	private String getElementNameAddedText(String termText, String elementName, boolean isCovariate) {
		// Inserts the name after whichever comes later, the last '*' or the last '('. So a* with b
		// gives a*b, a() with b gives a(b), and a(b*) with c gives a(b*c). A covariate is accepted
		// only right after a trailing '*' and never inside parentheses. A refusal warns, sets
		// mErrorFlag and returns the text as it was; text with neither character also comes back
		// unchanged.
		StringBuffer buffer = new StringBuffer(termText);
		int lastRoundbracket = termText.lastIndexOf("(");
		int lastAstreix = termText.lastIndexOf("*");
		if (lastAstreix > lastRoundbracket) {
			if (isCovariate && !termText.endsWith("*")) {
				mErrorFlag = true;
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG"),
						VersionInfo.getAppVersionString());
				return buffer.toString();
			}
			buffer.insert(lastAstreix + 1, elementName);
		}else if (lastAstreix < lastRoundbracket) {
			if (isCovariate) {
				mErrorFlag = true;
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG"),
						VersionInfo.getAppVersionString());
				return buffer.toString();
			}
			buffer.insert(lastRoundbracket + 1, elementName);
		}
		return buffer.toString();
	}

	/**
	 * Leaves the clear button alone so a half-built term can still be discarded.
	 */
	private void setOnlyFunctionsEnabled(boolean enable) {
		mByButton.setEnabled(enable);
		mWithinButton.setEnabled(enable);
		mAddModelButton.setEnabled(enable);
	}
	
	private void addTermsTextFieldDropListener(DragPane pane, StringTextField termTextField) {
		pane.addDropListener(new TermsTextFieldDropListener(termTextField));
	}
	
	/**
	 * Handles drops on the term text field
	 *
	 */
	class TermsTextFieldDropListener extends AbstractDropListener {

		/**
		 * The text field becomes the inherited drop target, which the methods below cast back to
		 * JTextField.
		 */
		public TermsTextFieldDropListener(JTextField textField) {
			super(textField);
		}

		@Override
		public Cursor dragItemOver(Point location, DragDropAdapter dragSourceAdapter) {
			// While one variable hovers over the field, the caret follows the pointer and the
			// default cursor shows; otherwise the caret is hidden and the no-drop cursor is
			// returned.
			Cursor retCursor = null;
			// Convert to use this components coordinates
			Point p = (Point) location.clone();
			SwingUtilities.convertPointFromScreen(p, mDropTarget);

			if (canDrop(dragSourceAdapter) && contains(location)) {
				JTextField targetJtextField = ((JTextField) mDropTarget);
				targetJtextField.setCaretPosition(targetJtextField.viewToModel(p));
				targetJtextField.getCaret().setVisible(true);
				retCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			} else {
				((JTextField) mDropTarget).getCaret().setVisible(false);
				retCursor = DragPane.getNoDropCursor();
			}
			return retCursor;
		}

		@Override
		protected void showDropFeedback(Point location) {
			// Don't do anything
		}

		@Override
		public boolean canDrop(DragDropAdapter dragSourceAdapter) {
			// Accepts only variable-list transfer data carrying exactly one variable, and only
			// while the field is enabled and showing.
			boolean bRet = false;

			if (mDropTarget.isEnabled() && mDropTarget.isShowing()) {
				Object data = dragSourceAdapter.getTransferData();
				if (data instanceof VariableList.TransferData) {
					ISpssVariable[] vars = ((VariableList.TransferData) data).getVariables();
					if ((vars != null) && (vars.length > 0) && (mDropTarget instanceof JTextField)) {
						bRet = true;
						if (vars.length > 1) {
							bRet = false;
						}
					}
				}
			}
			return bRet;
		}

		@Override
		public void itemDropped(DropEvent dropEvent) {
			// Stops the inherited timer and clears the last position before handling the drop;
			// only drops from a variable list reach importData, together with the text position
			// under the pointer.
			Object source = dropEvent.getSource();
			if (mLastPosition != null) {
				mLastPosition = null;
				if (mTimer != null) {
					mTimer.stop();
				}
			}

			boolean bRet = contains(dropEvent.getDropLocation()) && canDrop(dropEvent.getDragSourceAdapter());

			// Convert to use this components coordinates
			Point p = (Point) dropEvent.getDropLocation().clone();
			SwingUtilities.convertPointFromScreen(p, mDropTarget);

			if (bRet && mDropTarget != null) {
				if (source instanceof VariableList) {
					VariableList list = (VariableList) source;
					final JTextField textArea = (JTextField) mDropTarget;
					Object obj = dropEvent.getTransferData();
					if (obj != null && obj instanceof VariableList.TransferData) {
						// Cast here to import.  Determine behavior according to drop location.
						Object importObj = ((VariableList.TransferData) obj).getVariables();
						importData(importObj, list, textArea.viewToModel(p));
					}
				}
			}
		}

		@Override
		protected void importData(Object data, JComponent source, int pos) {
			// When the nested arrow is enabled, a dropped variable follows the same rules as
			// pressing it: repeated factors are refused, covariate nesting is checked, and the
			// buttons switch on success. When it is disabled and the text ends in neither '*' nor
			// '()', a warning asks for an operator. Unless a warning returns early, focus moves to
			// the field after pending events.
			final JTextField textArea = (JTextField) mDropTarget;
			if (data instanceof ISpssVariable[]) {
				ISpssVariable[] sv = (ISpssVariable[])data;
				if(sv.length==1){				
					if (source instanceof VariableList) {
						ISpssVariable spssVar = sv[0];
						String termName = spssVar.getName();
						if (mNestedTermArrow.isEnabled()) {
							mErrorFlag = false;
							ArrayList<String> temp = new ArrayList<String>();
							temp.add(termName);
							temp.removeAll(mAddedElements);
							if (isPresentInFactorsList(spssVar) && temp.size() == 0) {
								SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG"),
										VersionInfo.getAppVersionString());
								return;
							}
							if (mTermTextField.getText().trim().length() == 0) {
								mTermTextField.setText(termName);
							} else {
								mTermTextField.setText(getElementNameAddedText(mTermTextField.getText(), termName,
										isPresentInCovariatesList(spssVar)));
							}
							if (!mErrorFlag) {
								setAllButtonsEnabled(true);
								mNestedTermArrow.setEnabled(false);
							}
							mAddedElements.add(termName);
							mIsSetText = true;
						}  else if (!(mTermTextField.getText().endsWith("*")|| mTermTextField.getText().endsWith("()"))) {
							SpssAlertOptionPane.showWarningMessageDialog(mParent,
									getResString("ERR_GLM_MODEL_VAR_CAN_NOT_BE_ADDED_WITHOUT_OPERATOR_MSG"), VersionInfo.getAppVersionString());
							return;
						}
					}
				}
			}
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					textArea.requestFocus();
				}
			});	
		}

		@Override
		protected void setHighlightBorder(boolean show) {
			// Don't care about border highlight
		}

		@Override
		protected void finish(JComponent source, int multiValueMode, int[] sortedIndices, int dropCount) {
			// Nothing to finish for a drop on the text field
		}

	}
	
	/**
	 * Installed on the factors list. Dropping terms dragged from the terms list anywhere except
	 * back over that list removes the selected terms.
	 */
	private class RemoveModelsDropListener extends VarListDropListener {

		public RemoveModelsDropListener(VariableList targetList) {
			super(targetList);
			mDropTarget = targetList;
		}

		@Override
		public void itemDropped(DropEvent dropEvent) {
			Object sourceObj = dropEvent.getSource();
			if (sourceObj instanceof ModelTermsList) {

				if (!overSourceList(dropEvent.getDropLocation())) {
					removeSelectedModelItems();
				}
			}
		}

		/**
		 * Climbs to the enclosing JDialog, converts the screen point into its coordinates and
		 * checks whether the deepest component there is the terms list; with no dialog ancestor it
		 * answers false.
		 */
		private boolean overSourceList(Point location) {
			boolean bRet = false;
			Container container = mDropTarget.getParent();
			while (container != null) {
				if (container instanceof JDialog) {
					break;
				}
				container = container.getParent();
			}
			if (container != null) {
				Point p = (Point) location.clone();
				SwingUtilities.convertPointFromScreen(p, container);
				Component child = container.findComponentAt(p);
				if (child instanceof ModelTermsList) {
					bRet = true;
				}
			}
			return bRet;
		}

		@Override
		public Cursor dragItemOver(Point location, DragDropAdapter dragSourceAdapter) {

			// Always shows the hand cursor. The target list's highlight border is on only while
			// the pointer is over the terms list, and auto-scroll runs only when the inherited
			// mCanImport is set.
			Cursor retCursor = null;
			// Convert to use this components coordinates
			Point p = (Point) location.clone();
			SwingUtilities.convertPointFromScreen(p, mDropTarget);

			boolean overSource = overSourceList(location);
			retCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			mDropTarget.getFocusHighlighter().setHighlightBorder(overSource);

			if (mCanImport) {
				checkAutoScroll(p);
			}
			return retCursor;
		}
	}
}
