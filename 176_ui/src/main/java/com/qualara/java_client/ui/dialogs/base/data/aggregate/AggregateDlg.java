package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
 * The Aggregate dialog. Variables go from the source list into Break and Summaries lists, and the
 * dialog builds AGGREGATE syntax for one of three output modes: add variables to the active
 * dataset, create a dataset, or write a file.
 */
public class AggregateDlg extends BaseProcedureDialog implements ListDataListener,
		ListSelectionListener, ActionListener, FocusListener, ItemListener, DocumentListener, IPlainListVarMoveHandler {

	private static final String DEFAULT_NAME_TXT = "IDS_AD_NAME_DEFAULT_TXT"; //$NON-NLS-1$
	// PFC (percentage/fraction/count) function types
	private static final short PERCENTAGES = 0;
	private static final short FRACTIONS = 1;
	private static final short COUNTS = 2;

	/** Instance variables */
	private SrcVariableList mSrcVarList; // List of Source Variables
	private TargetVariableList mBreakTargetList; // Break Variables List
	private PlainList mSummariesTargetList; // Plain List
	private JScrollPane mSrcScrollPane, mBreakScrollPane, mSummariesScrollPane;
	private ArrowButton mBreakArrowButton; // Break Arrow Button
	private ComponentsArrowButton mSummariesArrowButton; // Summaries Arrow Button
	private JLabel mBreakLabel, mSummariesLabel; // Break Variables label, Summaries Variables label
	private JButton mFunctionButton; // Function button
	private JButton mNameLabelButton; // NameLabel button
	private JCheckBox mNoOfCasesCheckbox; // Number Of Cases Check Box
	private JLabel mNameLabel; // Name label
	private StringTextField mNameTxt; // Name Text Field
	private JRadioButton mAddVariablesRadio, mCreateDatasetRadio, mWriteDatafileRadio; // Save Radio Button
	private SpssButtonGroup mSaveButtonGrp;
	private JCheckBox mFileSortedCheckbox, mSortFileCheckbox; // Options panel
	private JLabel mDatasetNameLabel; // DatasetName label
	private StringTextField mDatasetNameTxt; // DatasetName Text Field
	private GridBagConstraints mGridConstraints; // For the GridBag Layout
	private JButton mFileButton; // File Button
	private FileTextField mFileTxt; // File Text Field
	private String mFileStr; // String for FileName
	private boolean mFileExist = true; // whether the File Name exists
	/**
	 * Constructor
	 */
	public AggregateDlg(JFrame frame) {
		super(frame, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_AD_AGGREGATE_DATA")); //$NON-NLS-1$
		// Sets the default File name
		StringBuilder fileNameStr = new StringBuilder(getDefaultDirPath());
		// Precedes the filename with the correct slash character
		if (fileNameStr.charAt(0) == '/') {
			fileNameStr.append('/');
		} else {
			fileNameStr.append(File.separatorChar);
		}
		fileNameStr.append(getResString("IDS_AD_DEFAULT_FILE")); //$NON-NLS-1$
		mFileTxt.setText(fileNameStr.toString()); // Loads Default Directory with the default file name
	}

	/**
	 * Generates the AGGREGATE command syntax. This syntax generator is very
	 * module specific in that the generator only supports the subcommands
	 * existing in this dialog.
	 * 
	 * @return AGGREGATE command syntax string
	 */
	@Override
	public String generateSyntax() {
		// Order of work: AGGREGATE and its subcommands are appended first. DATASET DECLARE and
		// SORT CASES are then inserted in front of "AGGREGATE", and /PRESORTED in front of
		// "/BREAK". The insert calls therefore rely on both markers already being in the buffer
		// when their map entry is reached.
		int hasDatasetDeclare = 0; // set when a DATASET DECLARE command is generated
		String datasetName = ""; //$NON-NLS-1$
		DialogDataModel ddm = getDialogDataModel();
		StringBuffer sb = SyntaxUtil.startSyntax();
		String name_txt = null;
		String data_file = null;
		sb.append(SyntaxUtil.getMainCommand("AGGREGATE")).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
		name_txt = ddm.getString("IDS_AD_NAME_TXT"); //$NON-NLS-1$
		// sets the Add variable to true(by default) when no radio button is selected
		if (ddm.getBoolean("IDS_AD_ADD_VARIABLES") == null && //$NON-NLS-1$
				ddm.getBoolean("IDS_AD_CREATE_DATASET") == null && //$NON-NLS-1$
				ddm.getBoolean("IDS_AD_WRITE_DATAFILE") == null) //$NON-NLS-1$
		{
			ddm.putBoolean("IDS_AD_ADD_VARIABLES", true); //$NON-NLS-1$
		}
		// The counts name is cleared from the model while the loop runs so that no /name=N line is
		// written when the checkbox is off. It is restored after the loop.
		if (ddm.getBoolean("IDS_AD_NO_OF_CASES") == null || ddm.getBoolean("IDS_AD_NO_OF_CASES") == false) { //$NON-NLS-1$ //$NON-NLS-2$
			ddm.putString("IDS_AD_NAME_TXT", null); //$NON-NLS-1$
		}
		// Iterates through the resource to syntax map
		LinkedHashMap<String, String> resourceMap = getResourceSyntaxMap();
		LinkedHashMap<String, String> syntaxMap = getSyntaxMap();
		// Iteration follows the insertion order of getResourceSyntaxMap. The three output modes
		// must come before IDS_AD_FILE_SORTED and IDS_AD_SORT_FILE, because those insert before
		// "/BREAK". indexOf returns -1 before /BREAK exists, and insert then throws.
		for (Map.Entry<String, String> resourceMapEntry : resourceMap.entrySet()) {
			Boolean isChecked = ddm.getBoolean(resourceMapEntry.getKey());
			if (ddm.getString(resourceMapEntry.getKey()) != null) {
				for (Map.Entry<String, String> syntaxMapEntry : syntaxMap.entrySet()) {
					if (resourceMapEntry.getValue().equals(syntaxMapEntry.getKey())) {
						// adds the number of cases variable
						if ((resourceMapEntry.getKey()).equals("IDS_AD_NAME_TXT")) { //$NON-NLS-1$
							sb.append("\n"); //$NON-NLS-1$
							sb.append("  /").append(ddm.getString("IDS_AD_NAME_TXT")).append("=N"); //$NON-NLS-1$
						}
					}
				}
			}
			if (isChecked != null && isChecked) {
				for (Map.Entry<String, String> syntaxMapEntry : syntaxMap.entrySet()) {
					if (resourceMapEntry.getValue().equals(syntaxMapEntry.getKey())) {
						// this finds whether the Checkbox/RadioButton is checked
						if ((resourceMapEntry.getKey()).equals("IDS_AD_ADD_VARIABLES")) { //$NON-NLS-1$
							sb.append(SyntaxUtil.getSubCommand(syntaxMapEntry.getValue()));
							sb.append("*"); //$NON-NLS-1$
							sb.append(" MODE=ADDVARIABLES"); //$NON-NLS-1$
							// This static flag is set by the matching-names alert and cleared here
							// after one use. The next generated syntax therefore omits
							// OVERWRITEVARS unless the user overwrites again.
							if (AggregateMatchingNamesAlert.sIsOverwriteButtonPressed) {
								sb.append(" OVERWRITEVARS=YES"); //$NON-NLS-1$
								AggregateMatchingNamesAlert.sIsOverwriteButtonPressed = false;
							}
							sb.append("\n").append(SyntaxUtil.getSubCommand("/BREAK=")); //$NON-NLS-1$ //$NON-NLS-2$
							// The break list is appended as given. An empty break list yields
							// "/BREAK=" with nothing after it.
							sb.append((mBreakTargetList.getVariablesStringList()));
							String temp = getVariablesStringList();
							if (!temp.equals("")) { //$NON-NLS-1$
								sb.append("\n"); //$NON-NLS-1$
								sb.append("  "); //$NON-NLS-1$
								sb.append(temp);
							}
						} else if ((resourceMapEntry.getKey()).equals("IDS_AD_CREATE_DATASET")) { //$NON-NLS-1$
							sb.append(SyntaxUtil.getSubCommand(syntaxMapEntry.getValue()));
							datasetName = ddm.getString("IDS_AD_DATASET_NAME_TXT"); //$NON-NLS-1$
							sb.append(CharacterUtil.smartQuote(datasetName));
							sb.append("\n"); //$NON-NLS-1$
							sb.append(SyntaxUtil.getSubCommand("/BREAK=")); //$NON-NLS-1$
							sb.append(mBreakTargetList.getVariablesStringList());
							String temp = getVariablesStringList();
							if (temp.length() > 0) {
								sb.append("\n");
								sb.append("  ");
								sb.append(temp);
							}
							hasDatasetDeclare = 1;
							// DATASET DECLARE must come before AGGREGATE in the same job, so it is
							// inserted at the first "AGGREGATE" occurrence. That is the main
							// command line, because nothing containing that word precedes it.
							sb.insert(sb.indexOf("AGGREGATE"), //$NON-NLS-1$
									SyntaxUtil.getMainCommand("DATASET DECLARE").toString() + SyntaxUtil.getMainCommandParamters(datasetName) + SyntaxUtil.terminateSyntax()); //$NON-NLS-1$
						} else if ((resourceMapEntry.getKey()).equals("IDS_AD_WRITE_DATAFILE")) { //$NON-NLS-1$
							sb.append(SyntaxUtil.getSubCommand(syntaxMapEntry.getValue()));
							data_file = ddm.getString("IDS_AD_FILE_TXT"); //$NON-NLS-1$
							sb.append(CharacterUtil.smartQuote(data_file));
							sb.append("\n"); //$NON-NLS-1$
							sb.append(SyntaxUtil.getSubCommand("/BREAK=")); //$NON-NLS-1$
							sb.append(mBreakTargetList.getVariablesStringList());
							String temp = getVariablesStringList();
							if (temp.length() > 0) {
								sb.append("\n"); //$NON-NLS-1$
								sb.append("  "); //$NON-NLS-1$
								sb.append(temp);
							}
						}
						// FILE_SORTED and SORT_FILE share one button group, so at most one of them
						// normally reaches here. Both put /PRESORTED before /BREAK.
						if ((resourceMapEntry.getKey()).equals("IDS_AD_FILE_SORTED")) { //$NON-NLS-1$
							String syntaxStr = syntaxMapEntry.getValue();
							sb.insert(sb.indexOf("/BREAK"), (syntaxStr + "\n  ")); //$NON-NLS-1$ //$NON-NLS-2$
						}
						if ((resourceMapEntry.getKey()).equals("IDS_AD_SORT_FILE")) { //$NON-NLS-1$
							String temp = mBreakTargetList.getVariablesStringList();
							// Sorting is only emitted when break variables exist. SORT CASES BY
							// with an empty list would be invalid.
							if (temp != null && temp.trim().length() > 0) {
								String syntaxStr = syntaxMapEntry.getValue();
								// If /PRESORTED is already present, only SORT CASES is inserted,
								// so the subcommand is not duplicated.
								if (sb.indexOf(syntaxStr) == -1) {
									sb.insert(sb.indexOf("/BREAK"), (syntaxStr + "\n  ")); //$NON-NLS-1$ //$NON-NLS-2$
									sb.insert(
											sb.indexOf("AGGREGATE"), //$NON-NLS-1$
											SyntaxUtil.getMainCommand("SORT CASES").toString() + SyntaxUtil.getMainCommandParamters("BY ") + temp + SyntaxUtil.terminateSyntax()); //$NON-NLS-1$ //$NON-NLS-2$
								} else {
									sb.insert(
											sb.indexOf("AGGREGATE"), //$NON-NLS-1$
											SyntaxUtil.getMainCommand("SORT CASES").toString() + SyntaxUtil.getMainCommandParamters("BY ") + temp + SyntaxUtil.terminateSyntax()); //$NON-NLS-1$ //$NON-NLS-2$
								}
							}
						}
					}
				}
			}
		} // End of for loop -- generates syntax

		// Restores the counts name cleared above, so the saved dialog state keeps what the user
		// typed.
		ddm.putString("IDS_AD_NAME_TXT", name_txt); //$NON-NLS-1$
		sb.append(SyntaxUtil.terminateSyntax());
		// data_file stays null unless Write Datafile was chosen, so the PES lookup gets null for
		// the other modes.
		PesFile pesfile = PES_Repository.getPesFile(data_file);

		if (pesfile != null) {

			String syntax = pesfile.getPerAttributesSyntax();

			if (syntax != null) {
				sb.append(syntax);
			}
		}

		if (hasDatasetDeclare != 0) {
			// DATASET ACTIVATE is added only when a dataset was declared and the client is run
			// from the Clementine caller with saving enabled there.
			if (CommandLine.isClementineCaller() && RemoteFileChooser.enableSaveInModeler()) {
				sb.append("\nDATASET ACTIVATE ").append(datasetName); //$NON-NLS-1$
				sb.append(SyntaxUtil.terminateSyntax());
			}
		}

		return sb.toString();
	}

	/**
	 * Clear any model info.
	 */
	@Override
	public void reset() {
		super.reset();
		// Removes all the elements from the Summaries listbox
		((DefaultListModel) mSummariesTargetList.getModel()).removeAllElements();
		// clears the Break Variable list box
		mBreakTargetList.removeAll();
		// loads the source variable list box with variables
		mSrcVarList.loadFromActiveDataset();
		setDefaults();
		mSrcVarList.requestFocus();
		mDatasetNameTxt.setText("");
		mNameTxt.setText(getResString(DEFAULT_NAME_TXT));
		mFileSortedCheckbox.setSelected(false);
		mSortFileCheckbox.setSelected(false);
		mFileTxt.setText(""); //$NON-NLS-1$
		// Sets the default File name
		StringBuilder fileNameStr = new StringBuilder(getDefaultDirPath());
		// Precedes the filename with the correct slash character
		if (fileNameStr.charAt(0) == '/') {
			fileNameStr.append('/');
		} else {
			fileNameStr.append(File.separatorChar);
		}
		fileNameStr.append(getResString("IDS_AD_DEFAULT_FILE")); //$NON-NLS-1$
		mFileTxt.setText(fileNameStr.toString()); // Loads Default Directory with the default file name
		mSummariesTargetList.removeAll();
		enableOkPaste(false);
	}

	/**
	 * Get IAction Key.
	 * 
	 * @return the IAction key of this dialog
	 */
	@Override
	public String getIActionKey() {
		return "data_aggregate";
	}

	/**
	 * Returns name of the dialog's ID to be used for mapping context-sensitive help invocation
	 * 
	 * @return A specific key mapped to this dialog in the Help File
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_aggr"; //$NON-NLS-1$
	}

	/**
	 * Invoked after elements added to the list model. Updates the state of the OK/Paste buttons and of the Sort File
	 * checkbox.
	 * 
	 * @param e
	 *            a ListDataEvent describing the change
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// Adding to any of the three lists may change whether OK/Paste and Sort File can be
		// enabled.
		enableOkPaste(canEnableOkPaste());
		mSortFileCheckbox.setEnabled(mBreakTargetList.getModel().getSize() > 0);
	}

	/**
	 * Invoked after elements deleted from the list model. Updates the state of the OK/Paste buttons and of the Sort
	 * File checkbox.
	 * 
	 * @param e
	 *            a ListDataEvent describing the change.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(canEnableOkPaste());
		mSortFileCheckbox.setEnabled(mBreakTargetList.getModel().getSize() > 0);
	}

	/** Invoked after having the contents of their List Data Model changed */
	@Override
	public void contentsChanged(ListDataEvent e) {
		mSortFileCheckbox.setEnabled(mBreakTargetList.getModel().getSize() > 0);
	}

	/**
	 * Enables the arrow buttons, <b>FunctionButton</b> and <b>NameLabelButton</b> based on user selections in the
	 * lists
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Check to see whether the Source list box has been selected to enable
		// or disable the Summaries Arrow button
		if (e.getSource() instanceof SrcVariableList) {
			if (mSrcVarList.getSelectedIndex() != -1) {
				// there is an index selected from the Source Variable list box
				mBreakTargetList.clearSelection();
				mSummariesTargetList.clearSelection();
				stateOfArrowButtons(true);
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			} else {
				stateOfArrowButtons(false);
			}
		}
		// Check to see whether the Summaries list box has been selected to
		// enable or disable the Summaries Arrow button
		else if (e.getSource() == mSummariesTargetList) {
			if (mSummariesTargetList.getSelectedIndex() != -1) {
				// there is an index selected from one of the target list boxes
				mBreakTargetList.clearSelection();
				mSrcVarList.clearSelection();
			}
			stateOfArrowButton(mSummariesTargetList);
			int indices[] = mSummariesTargetList.getSelectedIndices();
			if (indices.length == 1) { // enables the Function and Name-Label Buttons
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(true);
			} else if (indices.length > 1) { // Namelabel Button is grayed with the SHIFT/CTRL key selection
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(false);
			} else { // If there is no selection, both Function and Label Buttons are Grayed
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}
		}
		// Check to see whether the break list box has been selected to enable the Break Arrow button
		else if (e.getSource() == mBreakTargetList) {
			if (mBreakTargetList.getSelectedIndex() != -1) {
				mBreakArrowButton.setEnabled(true);
				mSummariesTargetList.clearSelection();
				mSrcVarList.clearSelection();
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}
		}
	}

	/**
	 * Moves variables between the Source list and the Summaries list, depending on the orientation of the Summaries
	 * arrow button.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		// OK/Paste state is set before the move, so it uses the list size as it was before this
		// click. The list listeners update it again after the change.
		enableOkPaste(canEnableOkPaste());
		int[] indices = new int[mSummariesTargetList.getSelectedIndices().length];

		// The arrow direction says which way to move: right adds copies of the selected source
		// variables as new entries, left removes the selected entries and selects their variables
		// in the source list.
		if (SpssArrowButton.ButtonOrientation.right == ((ComponentsArrowButton) evt.getSource())
				.getArrowOrientation()) {
			DefaultListModel lm = (DefaultListModel) mSummariesTargetList.getModel();
			ISpssVariable srcVars[] = mSrcVarList.getSelectedValues();
			// clears the selection from the Source
			mSrcVarList.clearSelection();
			// The range of new entries is worked out from the size before adding. Example: 3
			// entries plus 2 selected gives selection 3..4. Placeholders added while the names
			// were built are removed first.
			int startIndex = mSummariesTargetList.getModel().getSize();
			int endIndex = startIndex + srcVars.length - 1;
			mSummariesTargetList.clearSelection();
			for (ISpssVariable var : srcVars) {
				ListData data = new ListData(var);
				// String variables start with FIRST, since MEAN cannot be applied to them.
				if (var.getType() != 0) {
					data.setDataResourceString("IDS_AD_FIRST");
				}
				data.setVarName(var.getName());
				data.setFirstDisplayPart(getFirstDisplayValue(data.getVarName(), data.displayVal(data
						.getDataResourceString()), var));

				data.setSecondDisplaypart(getSecondDisplayValue(data.getVarName(), data.getDataResourceString(), data));
				data.setName(data.getFirstDisplayPart());
				lm.addElement(data);
			}
			if (mAddVariablesRadio.isSelected()) {
				deleteEmptyListObjects();
			}
			mSummariesTargetList.addSelectionInterval(startIndex, endIndex);
			mSummariesTargetList.ensureIndexIsVisible(endIndex);
			final PlainList varList = mSummariesTargetList;
			// Focus is requested later so it happens after the list events from this move.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					varList.requestFocus();
				}
			});

		} else { // moves variables from Summaries with the left orientation
			if (mSummariesTargetList.getSelectedValues().length == 1) {
				ListData data = (ListData) mSummariesTargetList.getModel().getElementAt(
						mSummariesTargetList.getSelectedIndex());
				String varName = data.getVarName();
				for (int index = 0; index < mSrcVarList.getModel().getSize(); index++) {
					if (varName.equals(mSrcVarList.getModel().getElementAt(index).getName())) {
						mSrcVarList.setSelectedIndex(index);
					}
				}
				((DefaultListModel) mSummariesTargetList.getModel()).removeElement(data);
			} else {
				// Removes from the highest selected index down, so the remaining indices stay
				// valid. indices is sized from the selection count. Source variables that are not
				// found leave zeros in the unused slots.
				int iCount = 0;
				int[] indices1 = mSummariesTargetList.getSelectedIndices();
				for (int i = indices1.length - 1; i >= 0; i--) {
					ListData data = (ListData) ((DefaultListModel) mSummariesTargetList.getModel())
							.getElementAt(indices1[i]);
					String varName = data.getVarName();
					for (int index = 0; index < mSrcVarList.getModel().getSize(); index++) {
						if (varName.equals(mSrcVarList.getModel().getElementAt(index).getName())) {
							indices[iCount] = index;
							iCount++;
							break;
						}
					}
					((DefaultListModel) mSummariesTargetList.getModel()).removeElement(data);
				}
				mSrcVarList.setSelectedIndices(indices);
			}
			final VariableList varList = mSrcVarList;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					varList.requestFocus();
				}
			});
		}
	}

	/**
	 * Enables the state of dependent controls on UI based on item selection changes.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object _item = e.getSource();
		// Check to see whether the Checkbox/RadioButton has been selected to enable or disable the corresponding UI
		// controls used
		if (e.getStateChange() == ItemEvent.SELECTED && _item == mAddVariablesRadio) {
			mDatasetNameLabel.setEnabled(false);
			mDatasetNameTxt.setEnabled(false);
			mDatasetNameTxt.setOpaque(false);
			mFileButton.setEnabled(false);
			mFileTxt.setEnabled(false);
			enableOkPaste(canEnableOkPaste());
		} else if (e.getStateChange() == ItemEvent.SELECTED && _item == mCreateDatasetRadio) {
			mDatasetNameLabel.setEnabled(true);
			mDatasetNameTxt.setEnabled(true);
			mDatasetNameTxt.setOpaque(true);
			mFileButton.setEnabled(false);
			mFileTxt.setEnabled(false);
			enableOkPaste(canEnableOkPaste());
		} else if (e.getStateChange() == ItemEvent.SELECTED && _item == mWriteDatafileRadio) {
			mDatasetNameLabel.setEnabled(false);
			mDatasetNameTxt.setEnabled(false);
			mDatasetNameTxt.setOpaque(false);
			mFileButton.setEnabled(true);
			mFileTxt.setEnabled(true);
			enableOkPaste(canEnableOkPaste());
		}
		// Check to see whether the Checkbox has been selected to enable or
		// disable the corresponding UI controls used
		if (_item == mNoOfCasesCheckbox && mNoOfCasesCheckbox.isSelected()) {
			mNameTxt.setEnabled(true);
			mNameTxt.setOpaque(true);
			enableOkPaste(canEnableOkPaste());
		} else if (_item == mNoOfCasesCheckbox && mNoOfCasesCheckbox.isSelected() == false) {
			mNameTxt.setEnabled(false);
			mNameTxt.setOpaque(false);
			enableOkPaste(canEnableOkPaste());
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		enableOkPaste(canEnableOkPaste());
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableOkPaste(canEnableOkPaste());
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
	}

	/** Provide Focus capabilities */
	@Override
	public void focusGained(FocusEvent evt) {
		if (evt.getSource() instanceof SrcVariableList) {
			if (mSrcVarList.getSelectedIndex() != -1) {
				// there is an index selected from the Source Variable list box
				stateOfArrowButtons(true);
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
				mBreakTargetList.clearSelection();
				mSummariesTargetList.clearSelection();
			} else {
				stateOfArrowButtons(false);
			}
		} else if (evt.getSource() == mSummariesTargetList) {
			if (mSummariesTargetList.getSelectedIndex() != -1) {
				// there is an index selected from one of the target list boxes
				mBreakTargetList.clearSelection();
				mSrcVarList.clearSelection();
			}
			stateOfArrowButton(mSummariesTargetList);
			int indices[] = mSummariesTargetList.getSelectedIndices();
			if (indices.length == 1) { // enables the Function and Name-Label Buttons
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(true);
			} else if (indices.length > 1) { // Namelabel Button is grayed with the SHIFT/CTRL key selection
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(false);
			} else { // If there is no selection, both Function and Label Buttons are Grayed
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}
		} else if (evt.getSource() == mBreakTargetList) {
			if (mBreakTargetList.getSelectedIndex() != -1) {
				mBreakArrowButton.setEnabled(true);
				mSummariesTargetList.clearSelection();
				mSrcVarList.clearSelection();
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}
		}
		// Following block of code enables the selection of text in the mNameTxt and mDatasetNameTxt
		if (evt.getSource() == mDatasetNameTxt) {
			mDatasetNameTxt.selectAll();
		} else if (evt.getSource() == mNameTxt) {
			mNameTxt.selectAll();
		}
	}

	@Override
	public void focusLost(FocusEvent evt) {

	}

	/**
	 * Checks for the validations while dragging from one move target list to the another.
	 */
	@Override
	public boolean isDragAllowed(JList sourceList, JList destList, Object[] draggedData) {
		// No dragging between the Break list and the Summaries list
		if ((sourceList == mBreakTargetList && destList == mSummariesTargetList)
				|| (sourceList == mSummariesTargetList && destList == mBreakTargetList)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns modified data to the caller after a successful drag from the Source list to the Summaries list. In this
	 * method, a ListData object is created for the each variable that gets dragged and this object is passed back to
	 * the caller for them to display in the Summaries list box
	 */
	@Override
	public Object[] getModifiedData(Object[] data, JList sourceList, PlainList destList) {
		// Check is for the Source list to Summaries list
		if (sourceList == mSrcVarList && destList == mSummariesTargetList) {
			Object[] objects = new Object[data.length];
			int i = 0;
			for (ISpssVariable var : (ISpssVariable[]) data) {
				ListData listDataObj = new ListData(var);
				if (var.getType() != 0) {
					listDataObj.setDataResourceString("IDS_AD_FIRST");
				}
				listDataObj.setVarName(var.getName());
				listDataObj.setFirstDisplayPart(getFirstDisplayValue(listDataObj.getVarName(),
						listDataObj.displayVal(listDataObj.getDataResourceString())));

				listDataObj.setSecondDisplaypart(getSecondDisplayValue(listDataObj.getVarName(),
						listDataObj.getDataResourceString(), listDataObj));
				listDataObj.setName(listDataObj.getFirstDisplayPart());
				objects[i] = listDataObj;
				i++;
			}
			if (mAddVariablesRadio.isSelected()) {
				deleteEmptyListObjects();
			}
			return objects;
		}
		return data;
	}

	/**
	 * callback for performing actions before the move variables takes place.
	 */
	@Override
	public boolean preMoveVariables(Object[] data, PlainList targetList) {
		return true;
	}

	/** Returns the Summaries list */
	public PlainList getPlainlist() {
		return mSummariesTargetList;
	}

	/**
	 * Invoked when the Paste button is pressed. Checks whether the <b>mNameTxt</b> and <b>mDatasetName</b> text fields
	 * does not violate the valid SPSS name conventions. If so, displays a warning against name violation and repositions
	 * the focus on the <b>mNameTxt</b> / <b>mDatasetName</b> text field, respectively.
	 */
	@Override
	public boolean okPastePressed() {
		// Loads the matching variable names into a vector
		Vector<String> matchingVars = new Vector<String>();
		int aRetValue = -1;
		// Counts the number of matching variable names
		aRetValue = countMatchingSummariesVarNames(matchingVars);
		if (aRetValue > 0) {
			new AggregateMatchingNamesAlert(this, getResString("IDS_AD_MATCHING_NAMES_ALERT_TITLE"), aRetValue,
					matchingVars);
			if (AggregateMatchingNamesAlert.sIsAlertContinuePressed) {
				// The Continue flag is cleared here so that a later press of OK does not act on an
				// old answer.
				makeFirstDisplayPartUnique(matchingVars);
				makeBreakNameUnique(mNameTxt.getText());
				AggregateMatchingNamesAlert.sIsAlertContinuePressed = false;
				return false;
			} else if (!(AggregateMatchingNamesAlert.sIsOverwriteButtonPressed)) {
				return false;
			}
		}
		// Each branch validates only the fields the chosen mode uses and calls
		// super.okPastePressed only after they pass. The && short-circuit keeps a failed check
		// from running the command.
		if (mNoOfCasesCheckbox.isSelected() && mNameTxt.getText().length() == 0) {
			return (checkVarNameValidation(mNameTxt) && super.okPastePressed());
		} else if (mNoOfCasesCheckbox.isSelected() && mNameTxt.getText().length() >= 1 && !mWriteDatafileRadio.isSelected()) {
			boolean bCheck = checkVarNameValidation(mNameTxt);
			if (bCheck && mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() >= 1) {
				return (checkTextValidation(mDatasetNameTxt) && super.okPastePressed());
			} else if (bCheck && mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() == 0) {
				return (checkTextValidation(mDatasetNameTxt) && super.okPastePressed());
			} else {
				return (bCheck && super.okPastePressed());
			}
		} else if (mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() == 0) {
			return (checkTextValidation(mDatasetNameTxt) && super.okPastePressed());
		} else if (mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() >= 1) {
			return (checkTextValidation(mDatasetNameTxt) && super.okPastePressed());
		} else  {
			if (mNoOfCasesCheckbox.isSelected() && !checkVarNameValidation(mNameTxt)) {
				return false;
			}
			// mFileStr is set by the file chooser. When the user never opened it, the text field's
			// default path is used for the overwrite check.
			if (mFileStr == null) {
				mFileStr = mFileTxt.getText();
			}
			// Check whether the prompt is to be displayed to overwrite the file
			mFileExist = aggregateFileExists(mFileStr);
			if (mWriteDatafileRadio.isSelected() && mFileExist) {
				Object[] options = {
						getResString("IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION"),
						getResString("IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION") };
				if (mFileStr == null) {
					// Sets the default File name
					StringBuilder fileNameStr = new StringBuilder(getDefaultDirPath());
					// Precedes the filename with the correct slash character
					if (fileNameStr.charAt(0) == '/') {
						fileNameStr.append('/');
					} else {
						fileNameStr.append(File.separatorChar);
					}
					fileNameStr.append(getResString("IDS_AD_DEFAULT_FILE")); //$NON-NLS-1$
					mFileStr = fileNameStr.toString();
				}
				int iReplaceFile = SpssAlertOptionPane.showOptionDialog(
						this,
						String.format(getResString("ERR_AD_REPLACE_EXISTING_FILE"), mFileStr), VersionInfo
						.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, options, options[1]);  //$NON-NLS-1$
				// Returns true only for the first option (Replace). Closing the prompt (-1) or
				// choosing No (1) cancels.
				return (iReplaceFile != -1 && iReplaceFile != 1 && super.okPastePressed());
			} else {
				return ((super.okPastePressed()));
			}
		}
	}
	
	/**
	 * True when no variable in the active dataset has exactly this name (case-sensitive). Also
	 * true when there is no data frame to check.
	 */
	private boolean isBreakNameUnique(String breakName) {
		// Checks whether the name is already used by a variable of the active dataset
		
		boolean isUnique = true;
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc != null) {
			int columnCount = dataSrc.columnCount();
			for (int iIdx = 0; iIdx < columnCount; ++iIdx) { 
				if (breakName.equals(dataSrc.getVariable(iIdx).getName())) {
					isUnique = false;
					break;
				}
			}
		}
		return isUnique;
	}
	
	/**
	 * Renames the counts variable until it is unique. A name without a numeric suffix gets "_1",
	 * and the method recurses while that name is taken. Example: N_BREAK taken gives N_BREAK_1. A
	 * suffixed name is renumbered from the dataset's own names instead.
	 */
	private void makeBreakNameUnique(String breakName) {
		// Makes the number of cases variable name unique within the active dataset
		
		if (!isBreakNameUnique(breakName)) {
			String name = breakName;
			int index = name.lastIndexOf("_"); //$NON-NLS-1$
			if (index != -1)
				name = name.substring(0, index);

			if (breakName.matches(name + "_[\\d]+")) {
				ISpssDataSrc dataSrc = getDataSrc();
				if (dataSrc != null) {
					String provider = "";
					List<Integer> notAllowed = new ArrayList<Integer>();
					int columnCount = dataSrc.columnCount();
					for (int iIdx = 0; iIdx < columnCount; ++iIdx) {
						provider = dataSrc.getVariable(iIdx).getName();
						// Collects suffixes already used in the dataset for this stem. A bare-stem
						// match counts as -1, the same way getFirstDisplayValue does.
						if (provider.matches(name + "_[\\d]+"))
							notAllowed.add(new Integer(Integer.parseInt(provider.substring(name.length() + 1))));
						else if (provider.equals(name))
							notAllowed.add(new Integer(-1));
					}
					if (notAllowed.size() > 0) {
						Collections.sort(notAllowed);
						int x = notAllowed.get(0).intValue();
						// If the bare stem is free, it is used. Otherwise the lowest unused
						// positive suffix is used; example: used {-1, 1, 2} gives name_3.
						if (x != -1)
							mNameTxt.setText(name);
						else {
							// first positive suffix not used yet
							while (notAllowed.contains(x) || x == 0)
								x++;
							mNameTxt.setText(name + "_" + x);
						}
					} else {
						if (notAllowed.size() == 0)
							mNameTxt.setText(name);
						else {
							if (provider.equals(name)) {
								String str = name + "_1";
								mNameTxt.setText(str);
							} else {
								mNameTxt.setText(name);
							}
						}
					}
				}
			} else {
				String str = breakName + "_1"; //$NON-NLS-1$
				// Appends suffixes until the name is unique
				if (isBreakNameUnique(str))
					mNameTxt.setText(str);
				else
					makeBreakNameUnique(str);
			}
		}
	}
	
	/**
	 * Data source of the designated data-editor window, or null when that window is not a
	 * DataFrame.
	 */
	private ISpssDataSrc getDataSrc() {
		SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		ISpssDataSrc dataSrc = null;
		if (activeFrame instanceof DataFrame) {
			LocallyUniqueId idx = ((DataFrame) activeFrame).getDatasetId();
			DataMgr mgr = DataMgr.getDataMgr();
			dataSrc = mgr.getDataSource(idx);
		}
		return dataSrc;
	}

	/**
	 * Make any summaries variable display names unique. This is needed when user selects to add aggregated variable
	 * with names matching the name of a variable in the active dataset.
	 */
	private void makeFirstDisplayPartUnique(Vector<String> matchingNames) {
		PlainList listBox = getPlainlist();
		int noOfItems = listBox.getModel().getSize();
		for (int iIdx = 0; iIdx < noOfItems; ++iIdx) {
			for (String probName : matchingNames) {

				ListData listData = ((ListData) listBox.getModel().getElementAt(iIdx));
				int index = listData.getFirstDisplayPart().indexOf(" ", 0); // Gets the index of the " " //$NON-NLS-1$
				String aDisplayPart = ""; //$NON-NLS-1$ // Stores the name part of the output string
				String aDisplayPart1 = ""; //$NON-NLS-1$ // Stores the label part of the output string
				if (index != -1) {
					aDisplayPart = listData.getFirstDisplayPart().substring(0, index);
					aDisplayPart1 = listData.getFirstDisplayPart().substring(index + 1);
				}
				
				// Checks whether the whole First Display Part matches the
				// Name of any of the Variable in the Active Dataset.
				if (listData.getFirstDisplayPart().equals(probName)) {
					// getFirstDisplayValue1 adds placeholders in Add Variables mode, so they are
					// removed right after each rename.
					String temp = getFirstDisplayValue1(listData.getFirstDisplayPart());
					listData.setFirstDisplayPart((temp));
					deleteEmptyListObjects();
				}
				// Checks for the First portion of the First Display matches the Name of any of the
				// Variable in the Active Dataset.
				else if (aDisplayPart.equals(probName)) {
					String temp = getFirstDisplayValue1(aDisplayPart);
					listData.setFirstDisplayPart((temp));
					listData.setFirstDisplayPart(listData.getFirstDisplayPart() + " " + aDisplayPart1); //$NON-NLS-1$
					deleteEmptyListObjects();
				}
			}
		}
	}

	/**
	 * Counts the matching aggregated variable names in the active file that matches the variable names in the
	 * Aggregation variable dialog
	 */
	private int countMatchingSummariesVarNames(Vector<String> probNames) {
		int noOfDupes = 0;
		// if the Add Variables is not selected, then it need not check for the repeativity of the variables in the
		// aggregated summary variables table from the active dataset
		if (!mAddVariablesRadio.isSelected()) {
			return noOfDupes;
		}
		SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (activeFrame instanceof DataFrame) {
			LocallyUniqueId idx = ((DataFrame) activeFrame).getDatasetId();
			DataMgr mgr = DataMgr.getDataMgr();
			ISpssDataSrc dataSrc = mgr.getDataSource(idx);
			if (dataSrc != null) {
				int columnCount = dataSrc.columnCount();
				for (int iIdx = 0; iIdx < columnCount; ++iIdx) {
					for (int index = 0; index < mSummariesTargetList.getModel().getSize(); index++) {
						ListData listData = (ListData) mSummariesTargetList.getModel().getElementAt(index);
						int aIndex = listData.getFirstDisplayPart().indexOf(" ", 0); // Gets the index of the " " //$NON-NLS-1$
						String aDisplayPart = ""; //$NON-NLS-1$ // Stores the first part of the output string
						if (aIndex != -1) {
							aDisplayPart = listData.getFirstDisplayPart().substring(0, aIndex);
						}
						if ((listData.getFirstDisplayPart().equals(dataSrc.getVariable(iIdx).getName()))) {
							noOfDupes++;
							probNames.add(listData.getFirstDisplayPart());
						} else if (dataSrc.getVariable(iIdx).getName().equals(aDisplayPart)) {
							noOfDupes++;
							probNames.add(aDisplayPart);
						}
					}
				}
			}
		}
		// The counts name is checked even when the counts checkbox is off.
		if (!isBreakNameUnique(mNameTxt.getText())) {
			probNames.add(mNameTxt.getText());
			noOfDupes++;
		}
		return noOfDupes;
	}
	/**
	 * In remote mode existence is asked of the server through a file chooser; a server error
	 * counts as "does not exist". In local mode the path tested is mFileStr, not the argument.
	 */
	private boolean aggregateFileExists(String filePath) {
		boolean fileExists = false;
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			if (filePath == null) {
				return fileExists;
			}
			
			String refDataFilePath = filePath;
			if (!refDataFilePath.startsWith("\\\\")) {
				String path = refDataFilePath;
				if (path.length() > 0) {
					refDataFilePath = path;
				}
			}
			RemoteFileChooser remotefdlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
					RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy()
							.isRemoteConnection());
			remotefdlg.setSelectedFile(new RefFile(refDataFilePath));
			
			RemoteFileStatus status = remotefdlg.validateServerFile(refDataFilePath);
			if (!status.errorOccurred()) {
				fileExists = (status.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) ? false
						: true;
			}
		} else {
			fileExists = new File(mFileStr).exists();
		}
		return fileExists;
	}

	/**
	 * Paints FileTextField
	 */
	@Override
	public void paint(Graphics g) {
		if (mFileStr != null) {
			mFileTxt.setText(mFileStr);
		}
		super.paint(g);
		super.validate();
	}

	/**
	 * Packs components & Registers DragEventAdapter
	 */
	@Override
	public void pack() {
		super.pack();
		// Registers drag and drop for the Source list and the Summaries list
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}
	}

	/**
	 * Disable generic validation for this dialog
	 */
	@Override
	protected boolean validateDialogDataModel(boolean paste) {
		return true;
	}

	/**
	 * Initializes all the dialog's controls.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		setupMainPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}

	/**
	 * This method is overridden so that the state of OKPaste buttons would be set appropriately when the dialog's
	 * state is restored.
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		validateSerializableLists();
		if (mSummariesTargetList.getModel().getSize() < 1 && mNoOfCasesCheckbox.isSelected() == false) {
			enableOkPaste(false);
		} else {
			enableOkPaste(true);
		}
		if (mCreateDatasetRadio.isSelected()) {
			mDatasetNameLabel.setEnabled(true);
			mDatasetNameTxt.setEnabled(true);
			mDatasetNameTxt.setOpaque(true);
		} else if (mWriteDatafileRadio.isSelected()) {
			mFileButton.setEnabled(true);
			mFileTxt.setEnabled(true);
		}

		if (mNoOfCasesCheckbox.isSelected()) {
			mNameTxt.setEnabled(true);
			mNameTxt.setOpaque(true);
		}

		String data_file = getDialogDataModel().getString("IDS_AD_FILE_TXT");

		if (data_file != null) {
			mFileTxt.setText(data_file);
		}

		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * validates the variables names in the Summaries list against the active variables and updates the list if
	 * necessary.
	 */
	@Override
	protected void validateSerializableLists() {
		// Walks backwards because entries can be removed. Entries are checked against the current
		// active dataset: a missing variable is dropped, a renamed one takes the new name, and a
		// changed type resets the function to FIRST (string) or MEAN (numeric).
		for (int i = mSummariesTargetList.getModel().getSize() - 1; i >= 0; i--) {
			ListData data = (ListData) mSummariesTargetList.getModel().getElementAt(i);
			LocallyUniqueId aIdx = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(aIdx);

			int index = dataSrc.findVarIndex(data.getVarName());
			ISpssVariable var = (ISpssVariable) data.getMVariable();
			if (index == -1) {
				// The variable object is looked up by identity, so a variable that was renamed is
				// still found and its name is refreshed below.
				if (!(dataSrc.isVariableInCurrentSet(data.getMVariable()))) {
					((DefaultListModel) mSummariesTargetList.getModel()).removeElementAt(i);
				} else { // the variable has been renamed
					data.setVarName(var.getName());
					data.setFirstDisplayPart(getFirstDisplayValue(data.getVarName(),
							data.displayVal(data.getDataResourceString())));

					String temptest = data.displayVal(data.getDataResourceString());
					data.setSecondDisplaypart(temptest + "(" + data.getVarName() + ")");
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects();
					}
				}
			} else {
				ISpssVariable mVariable = dataSrc.getVariable(index);
				if (mVariable.getType() != data.getMVarType()) {
					data.setMVarType(mVariable.getType());
					if (mVariable.getType() != 0) {
						data.setDataResourceString("IDS_AD_FIRST");
					} else if (mVariable.getType() == 0) {
						data.setDataResourceString("IDS_AD_MEAN");
					}
					data.setFirstDisplayPart(getFirstDisplayValue(data.getVarName(),
							data.displayVal(data.getDataResourceString())));

					String temptest = data.displayVal(data.getDataResourceString());
					data.setSecondDisplaypart(temptest + "(" + data.getVarName() + ")");

					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects();
					}
				}
				// Entries whose variable exists with an unchanged type are left as they are.
				continue;
			}
		}
		mSummariesTargetList.repaint();
		enableOkPaste(canEnableOkPaste());
	}

	/**
	 * Manages Drag & Drop Adapters for the Source list and the Summaries list
	 */
	private void addDragAdapters() {
		// Both lists are drop targets. Only the Summaries list gets a drag source here; dragging
		// from the source list is handled by the list itself.
		DragPane pane = (DragPane) getGlassPane();
		pane.addDropListener(new PlainListDropListener(mSrcVarList, mPlainListVarMoveHandler));
		// DragSource for Summaries list
		PlainListDragAdapter summariesPlainListDragAdapter = new PlainListDragAdapter(mSummariesTargetList, pane,
				"PlainList");
		DialogUtil.modifyMouseInputListeners(mSummariesTargetList, summariesPlainListDragAdapter);
		pane.addDropListener(new PlainListDropListener(mSummariesTargetList, mPlainListVarMoveHandler));
	}

	/**
	 * Initializes all the instance variables
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("SourceListIdentifier"); //$NON-NLS-1$
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
		mSrcScrollPane.setPreferredSize(mSrcScrollPane.getMinimumSize());
		// Adds lsnrs to the Source variable list box
		mSrcVarList.getModel().addListDataListener(this);
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);

		// Creates a TargetVariableList object mBreakTargetList and sets Minimum and Preferred Size for
		// mBreakScrollPane
		mBreakTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal,
				VariableList.VarMoveType.eMoveOriginal);
		mBreakTargetList.setIdentifier("TargetListIdentifier"); //$NON-NLS-1$
		mBreakScrollPane = new JScrollPane(mBreakTargetList);
		// Two rows high plus 2 pixels for the border. The Summaries list below uses six rows.
		mBreakTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mBreakTargetList.getFixedCellHeight() * 2 + 2));
		mBreakScrollPane.setPreferredSize(mBreakTargetList.getMinimumSize());
		// Caps the Break list at 100 variables.
		mBreakTargetList.setMaxLimitOfList(100);

		// Adds the list selection and focus lsnrs to mBreakTargetList
		mBreakTargetList.getModel().addListDataListener(this);
		mBreakTargetList.addFocusListener(this);
		mBreakTargetList.addListSelectionListener(this);

		// Creates a mVarMoveHandler object and register the Break list and Source list to the Break Arrow Button
		mVarMoveHandler = new AggregateVarMoveHandler();
		mBreakArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mBreakArrowButton.setVarMoveHandler(mVarMoveHandler);
		mBreakArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mBreakArrowButton.registerVariableList(mBreakTargetList, SpssArrowButton.ButtonOrientation.left);

		// Creates a PlainList Object mSummariesTargetList and Sets Minimum and PreferredSize for
		// mSummariesScrollPane
		mSummariesTargetList = new PlainList("IDS_AD_PLAINLIST", PlainList.DragType.eAutoDragCopy); //$NON-NLS-1$
		mSummariesScrollPane = new JScrollPane(mSummariesTargetList);
		mSummariesTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mSummariesTargetList
				.getFixedCellHeight() * 6 + 2));
		mSummariesScrollPane.setPreferredSize(mSummariesTargetList.getMinimumSize());
		// Set Custom cell renderer to use matching font in list
		AggregateFormatter formatter = new AggregateFormatter(mSummariesTargetList);
		mSummariesTargetList.setCellRenderer(new AggregateListCellRenderer(formatter));
		mSummariesTargetList.getModel().addListDataListener(this);
		mSummariesTargetList.addListSelectionListener(this);

		// Creates a ComponentsArrowButton object, with the mSrcVarList and mSummariesTargetList objects being
		// registered
		mSummariesArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSummariesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mSummariesArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSummariesArrowButton.registerComponents(mSummariesTargetList, SpssArrowButton.ButtonOrientation.left);
		// The arrow button's built-in listeners are removed so it does not move raw variables.
		// Only actionPerformed here runs, and it wraps them in ListData.
		ActionListener[] allaction = mSummariesArrowButton.getActionListeners();
		mSummariesTargetList.addFocusListener(this);
		mSrcVarList.addFocusListener(this);
		// replaces the default listeners so that this dialog moves the variables
		for (ActionListener al : allaction) {
			mSummariesArrowButton.removeActionListener(al);
		}
		mSummariesArrowButton.addActionListener(this);

		mBreakLabel = DialogUtil.createLabel(this, "IDS_AD_BREAK_VARIABLE"); //$NON-NLS-1$
		mBreakLabel.setLabelFor(mBreakTargetList);
		mSummariesLabel = DialogUtil.createLabel(this, "IDS_AD_SUMMARIES_VARIABLE"); //$NON-NLS-1$
		mSummariesLabel.setLabelFor(mSummariesTargetList);
		// ToggleButtonAction constructor for the mNoofCasesCheckbox
		ToggleButtonAction noOfCasesToggle = new ToggleButtonAction(this, "IDS_AD_NO_OF_CASES"); //$NON-NLS-1$
		mNoOfCasesCheckbox = new JCheckBox(noOfCasesToggle);
		mNoOfCasesCheckbox.addItemListener(this);
		mNameTxt = new StringTextField(10);
		mNameLabel = DialogUtil.createLabel(this, "IDS_AD_NAME"); //$NON-NLS-1$
		mNameLabel.setLabelFor(mNameTxt);
		TextFieldAction nameText = new TextFieldAction(this, "IDS_AD_NAME_TXT"); //$NON-NLS-1$
		mNameTxt.setAction(nameText);
		String _str = getResString(DEFAULT_NAME_TXT);
		mNameTxt.setText(_str);

		mNameTxt.getDocument().addDocumentListener(this);
		mNameTxt.addFocusListener(this);

		// ToggleButtonAction for the mFunctionButton (Function Button) in the Summaries List
		// overridden actionPerformed method of the ToggleButtonAction, for invoking the Function Sub Dialog
		ToggleButtonAction functionButtonToggle = new ToggleButtonAction(this, "IDS_AD_FUNCTION") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runFunctionSubDlg(); // invokes the method when mFunctionButton is pressed
			}
		};
		mFunctionButton = new JButton(functionButtonToggle);

		// ToggleButtonAction for the mNameLabelButton (NameLabel Button) in the Summaries List
		// overridden actionPerformed method of the ToggleButtonAction, for invoking the NameLabel Sub Dialog
		ToggleButtonAction nameLabelToggle = new ToggleButtonAction(this, "IDS_AD_NAME_LABEL") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runNameLabelSubDlg(); // invokes the method when mNameLabelButton is pressed
			}
		};
		mNameLabelButton = new JButton(nameLabelToggle);
		// Creates a panel and adds mFunctionButton and mNameLabelButton to it and normalizes the button sizes
		JPanel _btnPanel = new JPanel(new FlowLayout());
		_btnPanel.add(mFunctionButton);
		_btnPanel.add(mNameLabelButton);
		DialogUtil.normalizeButtonWidths(_btnPanel);

		// ToggleButtonAction constructor for the mAddVariablesRadio & adds lsnr to it
		ToggleButtonAction addVariablesToggle = new ToggleButtonAction(this, "IDS_AD_ADD_VARIABLES");//$NON-NLS-1$
		mAddVariablesRadio = new JRadioButton(addVariablesToggle);
		mAddVariablesRadio.addItemListener(this);
		// ToggleButtonAction constructor for the mCreateDatasetRadio & adds lsnr to it
		ToggleButtonAction createDatasetToggle = new ToggleButtonAction(this, "IDS_AD_CREATE_DATASET");//$NON-NLS-1$
		mCreateDatasetRadio = new JRadioButton(createDatasetToggle);
		mCreateDatasetRadio.addItemListener(this);

		// mDatasetName and its Label
		mDatasetNameTxt = new StringTextField(10);
		mDatasetNameLabel = DialogUtil.createLabel(this, "IDS_AD_DATASET_NAME"); //$NON-NLS-1$
		mDatasetNameLabel.setLabelFor(mDatasetNameTxt);
		// Creates a TextFieldAction object with Dataset Name/Text Field
		TextFieldAction datasetNameText = new TextFieldAction(this, "IDS_AD_DATASET_NAME_TXT");//$NON-NLS-1$
		mDatasetNameTxt.setAction(datasetNameText);
		mDatasetNameTxt.addFocusListener(this);
		mDatasetNameTxt.getDocument().addDocumentListener(this);
		// ToggleButtonAction constructor for the mWriteDatafileRadio & adds lsnr to it
		ToggleButtonAction writeDatafileToggle = new ToggleButtonAction(this, "IDS_AD_WRITE_DATAFILE");//$NON-NLS-1$
		mWriteDatafileRadio = new JRadioButton(writeDatafileToggle);
		mWriteDatafileRadio.addItemListener(this);
		// Defining, grouping and Initializing the Save Group radio buttons
		mSaveButtonGrp = new SpssButtonGroup();
		mSaveButtonGrp.add(mAddVariablesRadio);
		mSaveButtonGrp.add(mCreateDatasetRadio);
		mSaveButtonGrp.add(mWriteDatafileRadio);

		// ToggleButtonAction for the mFileSortedCheckbox Checkbox
		ToggleButtonAction fileSortedToggle = new ToggleButtonAction(this, "IDS_AD_FILE_SORTED");//$NON-NLS-1$
		mFileSortedCheckbox = new JCheckBox(fileSortedToggle);
		// ToggleButtonAction for the mSortFileCheckbox Checkbox
		ToggleButtonAction sortFileToggle = new ToggleButtonAction(this, "IDS_AD_SORT_FILE");//$NON-NLS-1$
		mSortFileCheckbox = new JCheckBox(sortFileToggle);
		// Creating the options group and initializing the Options checkboxes group
		SpssButtonGroup optionsGroup = new SpssButtonGroup();
		optionsGroup.add(mFileSortedCheckbox);
		optionsGroup.add(mSortFileCheckbox);
		StringBuilder fileNameStr = new StringBuilder(getDefaultDirPath());
		// An empty default directory would make charAt(0) throw, so the separator is added only
		// when a path exists.
		if (fileNameStr.length() != 0) {
			// Precedes the filename with the correct slash character
			if (fileNameStr.charAt(0) == '/')
				fileNameStr.append('/');
			else
				fileNameStr.append(File.separatorChar);
		}
		fileNameStr.append(getResString("IDS_AD_DEFAULT_FILE")); //$NON-NLS-1$
		mFileTxt = new FileTextField();
		mFileTxt.setBorder(BorderFactory.createEmptyBorder());
		mFileTxt.setColumns(30);
		mFileTxt.setText(fileNameStr.toString());
		TextFieldAction fileNameEdit = new TextFieldAction(this, "IDS_AD_FILE_TXT"); //$NON-NLS-1$
		mFileTxt.setAction(fileNameEdit); // Adds edit capabilities to the File text box
		// ToggleButtonAction for the mFileButton to invoke a file chooser Dialog to select the data File
		ToggleButtonAction fileToggle = new ToggleButtonAction(this, "IDS_AD_FILE") {//$NON-NLS-1$

			@Override
			public void actionPerformed(ActionEvent e) {
				RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
																									RemoteFileChooser.ChooserOption.Generic,
																									FileLocationsUtil.getDataFilesDirectoryPath(),
																									DataServerProxy.getDataProxy().isRemoteConnection());
				// Sets the aggregate file filter
				fileChooser.setFileFilter(new RefFileFilter(AggregateDlg.this.getResString("IDS_AD_FILTER_DESCRIPTION"),
																										AggregateDlg.this.getResString("IDS_AD_FILE_EXTENSION"))); //$NON-NLS-1$ //$NON-NLS-2$
				fileChooser.setAcceptAllFileFilterUsed(false);
				fileChooser.setDialogTitle(AggregateDlg.this.getResString("IDS_AD_FILE_DIALOG_TITLE")); //$NON-NLS-1$
				// 0 is the approve return value. The extension is forced so the existence check
				// and the syntax use the same name the file will get.
				if (fileChooser.showSaveDialog(AggregateDlg.this) == 0) { // approved
					FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
					mFileStr = fileChooser.getSelectedFilePath();
					if (!mFileStr.endsWith(AggregateDlg.this.getResString("IDS_AD_FILE_EXTENSION"))) { // Appends the extension
						mFileStr += AggregateDlg.this.getResString("IDS_AD_FILE_EXTENSION");
					}
					mFileTxt.setText(mFileStr); // Loads mFile string into the File Text box
					boolean fExists = false;
					// validate path when in client server mode since the filename may have the
					// server machine's directory path
					if (DataServerProxy.getDataProxy().isRemoteConnection()) {
						RemoteFileStatus status = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(mFileStr);
						if (!status.errorOccurred()) {
							fExists = (status.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) ? false
									: true;
						}
					} else {
						fExists = fileChooser.getSelectedFile().exists();
					}
					mFileExist = fExists;
				}
			}
		};
		mFileButton = new JButton(fileToggle); // Creates File Button with the fileToggle ToggleButtonAction object
		mGridConstraints = new GridBagConstraints(); // Initializes mGridConstraints
		mPlainListVarMoveHandler = this;
	} // initVars

	/**
	 * Initializes the dialog with default settings.
	 */
	private void setDefaults() {
		// Selecting index 0 fires valueChanged, which sets the arrow to point right and enables
		// it.
		mSrcVarList.setSelectedIndex(0); // Sets the default selection at the zeroth index
		mNoOfCasesCheckbox.setSelected(false);
		mNameTxt.setEnabled(false);
		mNameTxt.setOpaque(false);
		mAddVariablesRadio.setSelected(true); // Selects the Add Variables Radio button by default
		mDatasetNameLabel.setEnabled(false); // Makes the DatasetName Label Disable
		mDatasetNameTxt.setEnabled(false); // Makes the DatasetName Text Box Disable
		mDatasetNameTxt.setOpaque(false);
		mFileButton.setEnabled(false); // Makes the File button Disable
		mFileTxt.setEnabled(false); // Makes the File Text Box Disable
		mFileTxt.setEditable(false);
		mFunctionButton.setEnabled(false);
		mNameLabelButton.setEnabled(false);
		// Sort File only makes sense with break variables. The list-data listeners keep this in
		// step after changes.
		mSortFileCheckbox.setEnabled(mBreakTargetList.getModel().getSize() > 0);
	}

	/**
	 * Returns the default directory path for data files.
	 * 
	 * @return a <b>String</b> of the default directory to save the data file in.
	 */
	private String getDefaultDirPath() {
		return FileLocationsUtil.getDataFilesDirectoryPath();
	}

	/**
	 * Returns the first part of the Output String
	 */
	private String getFirstDisplayValue(String aVar, String bValue, ISpssVariable... mVariable) {
		String aVarName = aVar + "_" + bValue.toLowerCase(); //$NON-NLS-1$ // The first part string
		String dName = "";
		List<Integer> mCasesArray = new ArrayList<Integer>();// The array to store the integer value of the suffix
		ListData listData = null;
		// In Add Variables mode the source variable name is pushed into the list as a placeholder
		// with an empty second part. Output names then also avoid the original variable's name.
		// The caller must run deleteEmptyListObjects afterwards, or the placeholder stays in the
		// list and ends up in the syntax.
		if (mAddVariablesRadio.isSelected()) {
			if (mVariable.length > 0) {
				// placeholder entry holding the source variable name, removed by deleteEmptyListObjects
				listData = new ListData(mVariable[0]);
				listData.setVarName(mVariable[0].getName());
				listData.setFirstDisplayPart(mVariable[0].getName());
				listData.setSecondDisplaypart("");
				listData.setName(listData.getFirstDisplayPart());
				((DefaultListModel) mSummariesTargetList.getModel()).addElement(listData);
			}
		}
		for (int iIdx = 0; iIdx < mSummariesTargetList.getModel().getSize(); ++iIdx) { // loops through all the items
			ListData listDataObj = (ListData) mSummariesTargetList.getModel().getElementAt(iIdx);
			dName = listDataObj.getFirstDisplayPart();
			// A plain numeric suffix is recorded as its number. A bare stem, or a stem followed by
			// a quoted label, is recorded as -1, meaning the unsuffixed name is taken.
			if (dName.matches(aVarName + "_[\\d]+")) {
				mCasesArray.add(new Integer(Integer.parseInt(dName.substring(aVarName.length() + 1))));
			} else if (dName.matches(aVarName + "_[\\d]+[ ]['].+[']")) { //$NON-NLS-1$
				// gets the [value] in the <var name>_[value] format
				String temp = dName.substring(aVarName.length() + 1);
				// gets the int value of [value]; -1 for the space character before the label
				mCasesArray.add(new Integer(Integer.parseInt(temp.substring(0, temp.indexOf("'") - 1))));
			} else if (dName.matches(aVarName + "[ ]['].+[']")) { //$NON-NLS-1$
				mCasesArray.add(new Integer(-1));
			} else if (dName.equals(aVarName)) {
				mCasesArray.add(new Integer(-1));
			}
		}
		// After sorting, -1 comes first only if the bare stem is in use. If it is not, the bare
		// stem is free even when suffixed names exist.
		if (mCasesArray.size() > 0) { // For the integer values stored in the Integer Array
			Collections.sort(mCasesArray); // Sorts the cases in the ascending order
			int val = mCasesArray.get(0).intValue(); // Gets the first expanded case
			if (val != -1) {
				return aVarName;
			} else {
				// finds the first positive suffix not used yet
				while ((mCasesArray.contains(val)) || val == 0) {
					++val;
				}
				return aVarName + "_" + val;
			}
		} else {
			if (mCasesArray.size() == 0) // checks for whether the Integer array is empty
			{
				return aVarName;
			} else {	
				return aVarName;
			}
		}
	}

	/**
	 * Returns a unique output variable name based on the given display name.
	 * 
	 * @param firstDisplayValue
	 *            the entire variable function display string.
	 * @return the substring representing output variable name.
	 */
	private String getFirstDisplayValue1(String firstDisplayValue) {
		String val1 = firstDisplayValue;
		String val2 = ""; //$NON-NLS-1$
		int index = firstDisplayValue.lastIndexOf("_"); //$NON-NLS-1$
		if (index != -1)
			val2 = val1.substring(0, index);
		if (firstDisplayValue.matches(val2 + "_[\\d]+")) //$NON-NLS-1$
			val1 = val1.substring(0, index);
		String dName = ""; //$NON-NLS-1$
		List<Integer> mCasesArray = new ArrayList<Integer>(); // The array to store the integer value of the suffix

		// Adds placeholder entries for all source variables whenever Add Variables is selected;
		// they are removed by deleteEmptyListObjects
		ListData listData = null;
		// Here every source variable, not just one, is added as a placeholder, so the result
		// avoids all names in the active dataset. The caller must remove the placeholders with
		// deleteEmptyListObjects.
		if (mAddVariablesRadio.isSelected()) {
			for (int iIdx = 0; iIdx < mSrcVarList.getModel().getSize(); ++iIdx) {
				ISpssVariable mVariable = mSrcVarList.getModel().getElementAt(iIdx);
				listData = new ListData(mVariable);
				listData.setVarName(mVariable.getName());
				listData.setFirstDisplayPart(mVariable.getName());
				listData.setSecondDisplaypart("");
				listData.setName(listData.getFirstDisplayPart());
				((DefaultListModel) mSummariesTargetList.getModel()).addElement(listData);
			}
		}
		for (int iIdx = 0; iIdx < mSummariesTargetList.getModel().getSize(); ++iIdx) { // loops through all the items
			ListData listDataObj = (ListData) mSummariesTargetList.getModel().getElementAt(iIdx);
			dName = listDataObj.getFirstDisplayPart();
			if (dName.matches(val1 + "_[\\d]+")) { //$NON-NLS-1$
				mCasesArray.add(new Integer(Integer.parseInt(dName.substring(val1.length() + 1))));
			} else if (dName.matches(val1 + "_[\\d]+[ ]['].+[']")) { //$NON-NLS-1$
				// gets the [value] in the <var name>_[value] format
				String temp = dName.substring(val1.length() + 1);
				// gets the int value of [value]; -1 for the space character before the label
				mCasesArray.add(new Integer(Integer.parseInt(temp.substring(0, temp.indexOf("'") - 1))));
			} else if (dName.matches(val1 + "[ ]['].+[']")) { //$NON-NLS-1$
				mCasesArray.add(new Integer(-1));
			} else if (dName.equals(val1)) {
				mCasesArray.add(new Integer(-1));
			}
		}
		if (mCasesArray.size() > 0) { // For the integer values stored in the Integer Array
			Collections.sort(mCasesArray); // Sorts the cases in the ascending order
			int val = mCasesArray.get(0).intValue(); // Gets the first expanded case
			if (val != -1) {
				return val1;
			} else {
				// finds the first positive suffix not used yet
				while ((mCasesArray.contains(val)) || val == 0) {
					++val;
				}
				return val1 + "_" + val;
			}
		} else {
			if (mCasesArray.size() == 0) {// checks for whether the Integer array is empty
				return val1;
			} else if (dName.equals(val1)) {
				return val1 + "_" + "1";
			} else {
				return val1;
			}
		}
	}

	/***
	 * Delete empty (placeholder) list objects, if any.
	 */
	private void deleteEmptyListObjects() {
		ListData listData;
		for (int iIdx = mSummariesTargetList.getModel().getSize() - 1; iIdx >= 0; iIdx--) {
			listData = (ListData) mSummariesTargetList.getModel().getElementAt(iIdx);
			if (listData.getSecondDisplaypart().equals("")) {
				((DefaultListModel) mSummariesTargetList.getModel()).removeElement(listData);
			}
		}
	}

	/**
	 * Construct the second part of the variable function output string.
	 * 
	 * @param aVar
	 *            Var Name
	 * @param bValue
	 *            The resource key of the function
	 * @return the second part of the variable function output string as a <b>String</b>.
	 */
	private String getSecondDisplayValue(String aVar, String bValue, ListData listDataObj) {
		// Builds "FUNC(var)", e.g. MEAN(income). displayVal is already upper case, so toUpperCase
		// leaves it unchanged.
		String aVarName = ""; //$NON-NLS-1$
		aVarName = (listDataObj.displayVal(bValue)).toUpperCase() + "(" + aVar + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		return (aVarName);
	}

	/**
	 * Validates the NameText field based on the <b>SPSS Name Convention</b>.
	 */
	private boolean checkVarNameValidation(StringTextField theStringTxtFieldObj) {
		boolean bRetValue = true;
		int bRet = VarNameValidator.validateSPSSName(theStringTxtFieldObj.getText(), true).asInt();
		// Result codes above 0 are name errors, except 100, which is accepted here.
		if (bRet > 0 && bRet != 100) {
			DialogUtil.showBadSpssVarNameWarning(bRet, this);
			theStringTxtFieldObj.selectAll();
			theStringTxtFieldObj.requestFocus();
			bRetValue = false;
		}
		return bRetValue;
	}

	/**
	 * Checks for the validations for the mDatasetNameTxt
	 */
	private boolean checkTextValidation(StringTextField dataSetNameTextFieldObj) {
		boolean bRetValue = true;
		// 1 is the validator's success value. Any other value leaves focus on the field with its
		// text selected.
		if (DatasetNameValidator.validateDatasetName(dataSetNameTextFieldObj.getText(), this) != 1) {
			dataSetNameTextFieldObj.selectAll();
			dataSetNameTextFieldObj.requestFocus();
			bRetValue = false;
		}
		return bRetValue;
	}

	/**
	 * Returns the aggregated variables specifications of all items in the Summaries list
	 */
	private String getVariablesStringList() {
		DefaultListModel lm = ((DefaultListModel) mSummariesTargetList.getModel());
		String selStr = ""; //$NON-NLS-1$
		int len = lm.getSize();
		for (int iIdx = 0; iIdx < len; ++iIdx) {
			ListData data = (ListData) lm.getElementAt(iIdx);
			if (iIdx == 0) {
				selStr += ("/" + data.getFirstDisplayPart() + "=" + data.getSecondDisplaypart() + " ");

			} else {
				selStr += ("\n" + "  " + "/" + data.getFirstDisplayPart() + "=" + data.getSecondDisplaypart() + " ");
			}
		}
		return (selStr.length() != 0) ? selStr.substring(0, selStr.length() - 1) : selStr;
	}

	/**
	 * This method returns a value whenever needs to know whether the Paste Button needs to be enabled.
	 */
	private boolean canEnableOkPaste() {
		boolean bEnabOKClick = false;
		if (mAddVariablesRadio.isSelected()) {
			if (mNoOfCasesCheckbox.isSelected()) {
				if (mNameTxt.getText().length() >= 1) {
					bEnabOKClick = true;
				}
			} else if (mSummariesTargetList.getModel().getSize() >= 1) {
				bEnabOKClick = true;
			}
		} else if (mCreateDatasetRadio.isSelected()) {
			if (mNoOfCasesCheckbox.isSelected()) {
				if (mNameTxt.getText().length() >= 1 && mDatasetNameTxt.getText().length() >= 1) {
					bEnabOKClick = true;
				}
			} else if (mSummariesTargetList.getModel().getSize() >= 1 && mDatasetNameTxt.getText().length() >= 1) {
				bEnabOKClick = true;
			}
		} else if (mWriteDatafileRadio.isSelected()) {
			if (mNoOfCasesCheckbox.isSelected()) {
				if (mNameTxt.getText().length() >= 1) {
					bEnabOKClick = true;
				}
			} else if (mSummariesTargetList.getModel().getSize() >= 1) {
				bEnabOKClick = true;
			}
		}
		return bEnabOKClick;
	}

	/**
	 * Sets up the constants for the main panel. This is the panel that contains all other components for the dialog
	 * 
	 * @param container
	 *            a GUI panel that will house all the dialog components.
	 */
	private void setupMainPanel(JPanel container) {
		JPanel breakVariables = setupBreakVariablesPanel();
		JPanel summariesVariables = setupAggregatedVariablesPanel();
		JPanel saveAggregated = setupSavePanel();
		JPanel options = setupOptionsPanel();

		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		int anchorType = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.fill = GridBagConstraints.NONE;

		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets breakInsets = new Insets(componentGroupGap, componentGroupGap, 0, 0);

		JPanel srcPanel = new JPanel(new GridBagLayout());
		srcPanel.setBorder(BorderFactory.createEmptyBorder());

		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_AD_SRCLIST_LABEL");
		srcLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(srcPanel, srcLabel, mGridConstraints, 0, 0, 1, 1, anchorType, null);
		
		mGridConstraints.weightx = 0.6;
		mGridConstraints.weighty = 1.0;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcPanel, mSrcScrollPane, mGridConstraints, 0, 1, 1, 1, anchorType, null);

		DialogUtil.addUsingGBL(container, srcPanel, mGridConstraints, 0, 0, 1, 3, anchorType, null);

		mGridConstraints.weightx = 0.4;
		DialogUtil.addUsingGBL(container, breakVariables, mGridConstraints, 1, 0, 1, 1, anchorType, null);
		DialogUtil.addUsingGBL(container, summariesVariables, mGridConstraints, 1, 1, 1, 2, anchorType, breakInsets);

		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		breakInsets.set(componentGroupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(container, saveAggregated, mGridConstraints, 0, 3, 2, 1, anchorType, breakInsets);

		breakInsets.set(componentGroupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(container, options, mGridConstraints, 0, 4, 2, 1, anchorType, breakInsets);
	}

	/**********************************************************************************************/
	// The following provides visual aspects of the dialog via the below panels

	/**
	 * Sets up constants for the Break Variables panel. This panel contains all the components that deal with the Break
	 * variables
	 * 
	 * @return a GUI panel to house all the components for the Break Variables
	 */
	private JPanel setupBreakVariablesPanel() {
		JPanel breakPanel = new JPanel(new GridBagLayout()); // Initializes the Break panel
		breakPanel.setBorder(BorderFactory.createEmptyBorder()); // The border used for the Break Variable panel
		int anchorType = GridBagConstraints.FIRST_LINE_START;
		
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets breakInsets = new Insets(0, 0, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(breakPanel, mBreakLabel, mGridConstraints, 1, 0, 1, 1, anchorType, breakInsets);

		mGridConstraints.weightx = 0.0;
		breakInsets.set(arrowInsets.top, arrowInsets.left + (groupBoxInnerMargin * 2) + 1, arrowInsets.bottom,
				arrowInsets.right);
		DialogUtil.addUsingGBL(breakPanel, mBreakArrowButton, mGridConstraints, 0, 1, 1, 1, GridBagConstraints.CENTER,
				breakInsets);

		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 1.0;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		breakInsets.set(0, 0, 0, groupBoxInnerMargin + 4);
		DialogUtil.addUsingGBL(breakPanel, mBreakScrollPane, mGridConstraints, 1, 1, 1, 1, anchorType, breakInsets);

		return breakPanel;
	}

	/**
	 * Sets up the constants for the Aggregated Variables panel This panel contains all the components that deal with
	 * the Aggregated variables
	 * 
	 * @return a GUI Group Panel to house all the summary variable components
	 */
	private JPanel setupAggregatedVariablesPanel() {
		JPanel summaryPanel = new JPanel(new GridBagLayout());// Initializes the Summaries panel
		// The border used for the Aggregated Variables panel
		summaryPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_AD_AGGREGATED_VARS_TITLE")));
		int anchorType = GridBagConstraints.FIRST_LINE_START;
		
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets breakInsets = new Insets(groupBoxInnerMargin, 0, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(summaryPanel, mSummariesLabel, mGridConstraints, 1, 0, 4, 1, anchorType, breakInsets);

		mGridConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(summaryPanel, mSummariesArrowButton, mGridConstraints, 0, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);

		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 1.0;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		breakInsets.set(0, 0, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(summaryPanel, mSummariesScrollPane, mGridConstraints, 1, 1, 4, 1, anchorType, breakInsets);

		// Function and Name & Label buttons
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		breakInsets.set(groupBoxInnerMargin, 0, 0, 0);
		DialogUtil.addUsingGBL(summaryPanel, mFunctionButton, mGridConstraints, 1, 2, 2, 1, anchorType, breakInsets);

		breakInsets.set(groupBoxInnerMargin, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(summaryPanel, mNameLabelButton, mGridConstraints, 3, 2, 2, 1, anchorType, breakInsets);
		
		JPanel caseNumberPanel = setupNumberOfCasesPanel();
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(summaryPanel, caseNumberPanel, mGridConstraints, 0, 3, 5, 1, anchorType, null);
		return summaryPanel;
	}

	/**
	 * Sets up the constants for the Number Of Cases Panel.
	 * 
	 * @return a GUI panel to house the Number Of Cases components
	 */
	private JPanel setupNumberOfCasesPanel() {
		JPanel caseNumberPanel = new JPanel(new GridBagLayout());
		int anchorType = GridBagConstraints.FIRST_LINE_START;
		
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		
		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		Insets caseInsets = new Insets(groupBoxInnerMargin, arrowInsets.left, groupBoxInnerMargin, 0);
		DialogUtil.addUsingGBL(caseNumberPanel, mNoOfCasesCheckbox, mGridConstraints, 0, 0, 1, 1, anchorType, caseInsets);

		caseInsets.set(groupBoxInnerMargin, groupBoxInnerMargin * 4, groupBoxInnerMargin, 0);
		DialogUtil.addUsingGBL(caseNumberPanel, mNameLabel, mGridConstraints, 1, 0, 1, 1, GridBagConstraints.LINE_END, caseInsets);

		mGridConstraints.weightx = 1.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		caseInsets.set(groupBoxInnerMargin, groupBoxInnerMargin * 2, groupBoxInnerMargin, 0);
		DialogUtil.addUsingGBL(caseNumberPanel, mNameTxt, mGridConstraints, 2, 0, 1, 1, anchorType, caseInsets);

		return caseNumberPanel;
	}

	/**
	 * Sets up the constants for the Save panel. This panel contains all the components that deal with the Save options
	 * include (Create Dataset, Write a New Dataset, etc.)
	 * 
	 * @return a GUI panel to house the Save components
	 */
	private JPanel setupSavePanel() {
		JPanel savePanel = new JPanel(new GridBagLayout());
		savePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_AD_SAVE_TITLE")));
		int anchorType = GridBagConstraints.FIRST_LINE_START;
		
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets saveInsets = new Insets(standardInsets.top, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(savePanel, mAddVariablesRadio, mGridConstraints, 0, 0, 2, 1, anchorType, saveInsets);

		saveInsets.set(standardInsets.top, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(savePanel, mCreateDatasetRadio, mGridConstraints, 0, 1, 2, 1, anchorType, saveInsets);

		mGridConstraints.weightx = 0.0;
		saveInsets.set(groupBoxInnerMargin,groupBoxInnerMargin * 6, groupBoxInnerMargin, 0);
		DialogUtil.addUsingGBL(savePanel, mDatasetNameLabel, mGridConstraints, 0, 2, 1, 1, GridBagConstraints.CENTER, saveInsets);

		mGridConstraints.weightx = 1.0;
		saveInsets.set(groupBoxInnerMargin, componentGroupGap, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(savePanel, mDatasetNameTxt, mGridConstraints, 1, 2, 1, 1, GridBagConstraints.LINE_START, saveInsets);

		saveInsets.set(standardInsets.top,  groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(savePanel, mWriteDatafileRadio, mGridConstraints, 0, 3, 2, 1, anchorType, saveInsets);

		mGridConstraints.weightx = 0.0;
		mGridConstraints.weighty = 1.0;
		saveInsets.set(groupBoxInnerMargin, groupBoxInnerMargin * 6, groupBoxInnerMargin, 0);

		DialogUtil.addUsingGBL(savePanel, mFileButton, mGridConstraints, 0, 4, 1, 1, anchorType, saveInsets);

		mGridConstraints.weightx = 1.0;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		saveInsets.set(groupBoxInnerMargin + standardInsets.left, standardInsets.left, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(savePanel, mFileTxt, mGridConstraints, 1, 4, 1, 1, anchorType, saveInsets);

		return savePanel;
	}

	/**
	 * Sets up the constants for the Options panel. This panel contains the File Sorted and Sort File checkboxes.
	 * 
	 * @return a GUI panel to house the Options components.
	 */
	private JPanel setupOptionsPanel() {
		JPanel optionsPanel = new JPanel(new GridBagLayout());
		// The border used for the Options panel
		optionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_AD_OPTIONS_TITLE")));
		int anchorType = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.weightx = 1.0;
		mGridConstraints.weighty = 0.0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		
		Insets fileInsets = new Insets(standardInsets.top, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(optionsPanel, mFileSortedCheckbox, mGridConstraints, 0, 0, 1, 1, anchorType, fileInsets);
		mGridConstraints.weighty = 1.0;
		fileInsets.set(standardInsets.top, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(optionsPanel, mSortFileCheckbox, mGridConstraints, 0, 1, 1, 1, anchorType, fileInsets);
		return optionsPanel;
	}

	/******************************************************************************************************************/

	/**
	 * Gets a mapping between sub-command resource key names and the actual sub-command names.
	 * 
	 * @return a mapping enumeration.
	 */
	private LinkedHashMap<String, String> getResourceSyntaxMap() {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		/* Single sub-command resource keys */
		map.put("IDS_AD_ADD_VARIABLES", "*"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("IDS_AD_CREATE_DATASET", "'value'"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("IDS_AD_WRITE_DATAFILE", "'file'"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("IDS_AD_FILE_SORTED", "filesorted"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("IDS_AD_SORT_FILE", "sortedfile"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("IDS_AD_NUMBER_OF_CASES", "noc");
		map.put("IDS_AD_NAME_TXT", "'name'");
		return map;
	}

	/**
	 * Gets a mapping between sub-command strings used to map from a resource key to the actual sub-command name (used
	 * with above resource key).
	 * 
	 * @return a mapping of sub-commands
	 */
	private LinkedHashMap<String, String> getSyntaxMap() {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		/* Single sub-command resource keys */
		map.put("*", "/OUTFILE="); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("'value'", "/OUTFILE="); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("'file'", "/OUTFILE="); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("filesorted", "/PRESORTED"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("sortedfile", "/PRESORTED"); //$NON-NLS-1$ //$NON-NLS-2$
		map.put("noc", "=N");
		map.put("'name'", "");
		return map;
	}

	/**
	 * Sets the Tab sequence of controls in the Aggregate Variables Dialog. The Controls are in specified sequence,
	 * followed by the buttons of the command button panel.
	 * 
	 * @return Vector of controls
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> v1 = new Vector<Object>();
		v1.add(mSrcVarList);
		v1.add(mBreakArrowButton);
		v1.add(mSummariesArrowButton);
		v1.add(mBreakTargetList);
		v1.add(mSummariesTargetList);
		v1.add(mFunctionButton);
		v1.add(mNameLabelButton);
		v1.add(mNoOfCasesCheckbox);
		v1.add(mNameTxt);
		v1.add(mSaveButtonGrp);
		v1.add(mDatasetNameTxt);
		v1.add(mFileButton);
		v1.add(mFileSortedCheckbox);
		v1.add(mSortFileCheckbox);
		for (int iIdx = 0; iIdx < mCmdButtonPanel.getComponentCount(); ++iIdx) {
			if (mCmdButtonPanel.getComponent(iIdx) instanceof JButton) {
				v1.add(mCmdButtonPanel.getComponent(iIdx));
			}
		}
		return v1;
	}

	/**
	 * Run the Function sub dialog from within this dialog.
	 */
	private void runFunctionSubDlg() {
		// Prepares the model for the Function sub-dialog, runs it, then copies the result back to
		// the selected entries. With one selection the current function and its arguments are
		// preloaded. With several, NONE means the functions differ, and STRING/STRINGD mean
		// all-string or mixed types.
		int fFlag = 0;
		PlainList listBox = getPlainlist();
		int[] selIndices;
		selIndices = listBox.getSelectedIndices(); // stored the indices in array
		clearDDM();
		Vector<String> value = null;
		if (selIndices.length == 1) {
			ListData listData = (ListData) listBox.getModel().getElementAt(listBox.getSelectedIndex());
			if (listData.getMVariable().getType() != 0) { // compares whether the String variable is selected
				getDialogDataModel().putBoolean("STRING", true);
			} else {
				getDialogDataModel().putBoolean("STRING", false); // sets STRING to false as the numeric variable
																													// is selected
			}
			String temp = listData.getVarName();
			String aDisplayPart = listData.getSecondDisplaypart();
			// The function keyword is the text before "(" of the second display part, e.g. PGT in
			// PGT(x 5).
			String function = aDisplayPart.substring(0, aDisplayPart.indexOf("("));
			String mStringResID = listData.getResourceString(function);
			DialogDataModel ddm = getDialogDataModel();
			ddm.putBoolean(mStringResID, true);
			if (mStringResID.equals("IDS_AD_PFC_ABOVE") || mStringResID.equals("IDS_AD_PFC_BELOW")) {
				if ((getDialogDataModel().getBoolean("STRING")) == false) {
					// Gets the String from the variable
					ddm.putString("IDS_AD_PFC_VALUE_TXT", listData.getValue());
				} else if (getDialogDataModel().getBoolean("STRING") == true) {
					// Gets the String from the variable without the quotes
					String value_1 = listData.getValue();
					// String PFC values are stored with surrounding quotes. The first and last
					// characters are stripped before editing, and updateAboveBelow adds them back.
					ddm.putString("IDS_AD_PFC_VALUE_TXT", (value_1.substring(1, value_1.length() - 1)));
				}
			} else if (mStringResID.equals("IDS_AD_PFC_INSIDE") || mStringResID.equals("IDS_AD_PFC_OUTSIDE")) {
				if ((getDialogDataModel().getBoolean("STRING")) == false) {
					// Gets the String from the variable
					ddm.putString("IDS_AD_PFC_LOW_TXT", listData.getLow());
					// Gets the String from the variable
					ddm.putString("IDS_AD_PFC_HIGH_TXT", listData.getHigh());
				} else if (getDialogDataModel().getBoolean("STRING") == true) {
					// Gets the String from the variable without the quotes
					String value_1 = listData.getLow();
					ddm.putString("IDS_AD_PFC_LOW_TXT", (value_1.substring(1, value_1.length() - 1)));
					// Gets the String from the variable without the quotes
					String value_2 = listData.getHigh();
					ddm.putString("IDS_AD_PFC_HIGH_TXT", (value_2.substring(1, value_2.length() - 1)));
				}

			}
			runSubDialog(new AggregateFunction(this));
			updateSingleListDataObject(listBox, listData, temp);
			// Unsets the values in the DDM
			ddm.putBoolean("STRING", null);
			ddm.putBoolean("STRINGD", null);
			ddm.putBoolean("NONE", null);
			AggregateFunction.sIsContinueButtonPressed = false;
			return;
		}
		if (selIndices.length != 1) {
			value = new Vector<String>();
			int stringLength = 0;
			for (int idx : selIndices) {
				// Storing the function names in the listdata
				ListData listObject = (ListData) listBox.getModel().getElementAt(idx);
				if (listObject.getMVariable().getType() != 0) {
					++stringLength;
				}

				String aDisplayPart = listObject.getSecondDisplaypart();
				String functionValue = aDisplayPart.substring(0, aDisplayPart.indexOf("("));
				value.add(functionValue);
			}
			Iterator<String> iterator = value.iterator();
			int resetFalseFlag = 0;
			String functionString = null;
			// Sets fFlag as soon as any selected function differs from the first one.
			while (iterator.hasNext()) {
				if (resetFalseFlag == 0) {
					functionString = iterator.next();
					resetFalseFlag++;
				} else {
					String temp_str = iterator.next();
					if (temp_str.equals(functionString)) {
						continue;
					} else {
						fFlag++;
						break;
					}
				}
			}
			if (fFlag != 0) {
				// the selected items use different functions
				getDialogDataModel().putBoolean("NONE", true);
				if (selIndices.length == stringLength) {
					getDialogDataModel().putBoolean("STRING", true);
				} else if (stringLength == 0) {
					getDialogDataModel().putBoolean("STRING", false);
				} else {
					getDialogDataModel().putBoolean("STRINGD", true);
				}

				DialogDataModel ddm = getDialogDataModel();
				ddm.putBoolean("IDS_AD_MEAN", true); // Sets the method to Mean
				// Run the Function SubDialog, and updates the ListData
				super.runSubDialog(new AggregateFunction(this));
				updateListDataObjects(listBox, selIndices);
				// Unsets the values in the DDM
				ddm.putBoolean("STRING", null);
				ddm.putBoolean("STRINGD", null);
				ddm.putBoolean("NONE", null);
				AggregateFunction.sIsContinueButtonPressed = false;
				return;
			} else {
				DialogDataModel ddm = getDialogDataModel();
				// Element 0 of the list, not of the selection, is used to look up the key. That
				// works because getResourceString does not depend on the entry.
				ListData listObject = (ListData) listBox.getModel().getElementAt(0);
				String mStringResID = listObject.getResourceString(value.get(0));
				if (selIndices.length == stringLength) {
					getDialogDataModel().putBoolean("NONE", false);
					getDialogDataModel().putBoolean("STRING", true);
					ddm.putBoolean(mStringResID, (true));
				} else if (stringLength == 0) {
					getDialogDataModel().putBoolean("NONE", false);
					getDialogDataModel().putBoolean("STRING", false);
					ddm.putBoolean(mStringResID, (true));
				} else if (mStringResID.equals("IDS_AD_PFC_ABOVE") || mStringResID.equals("IDS_AD_PFC_BELOW")
						|| mStringResID.equals("IDS_AD_PFC_INSIDE") || mStringResID.equals("IDS_AD_PFC_OUTSIDE")) {
					getDialogDataModel().putBoolean("NONE", true);
					getDialogDataModel().putBoolean("STRINGD", true);
					ddm.putBoolean(mStringResID, false); // sets values in the DDM
				} else {
					getDialogDataModel().putBoolean("NONE", false);
					getDialogDataModel().putBoolean("STRINGD", true);
					ddm.putBoolean(mStringResID, (true));
				}
				if (mStringResID.equals("IDS_AD_PFC_ABOVE") || mStringResID.equals("IDS_AD_PFC_BELOW")) {
					// The loop runs over the selection in reverse, so the values loaded are those
					// of the first selected entry.
					for (int i = selIndices.length - 1; i >= 0; i--) {
						ListData listDataObj = (ListData) listBox.getModel().getElementAt(selIndices[i]);
						if (listDataObj.getMVariable().getType() == 0) {
							// Gets the String from the variable
							ddm.putString("IDS_AD_PFC_VALUE_TXT", listDataObj.getValue());
						} else {
							// Gets the String from the variable without the quotes
							String value_1 = listDataObj.getValue();
							ddm.putString("IDS_AD_PFC_VALUE_TXT", (value_1.substring(1, value_1.length() - 1)));
						}
					}
				} else if (mStringResID.equals("IDS_AD_PFC_INSIDE") || mStringResID.equals("IDS_AD_PFC_OUTSIDE")) {
					for (int i = selIndices.length - 1; i >= 0; i--) {
						ListData listDataObj = (ListData) listBox.getModel().getElementAt(selIndices[i]);
						if (listDataObj.getMVariable().getType() == 0) {
							// Gets the String from the variable
							ddm.putString("IDS_AD_PFC_LOW_TXT", listDataObj.getLow());
							// Gets the String from the variable
							ddm.putString("IDS_AD_PFC_HIGH_TXT", listDataObj.getHigh());
						} else {
							// Gets the String from the variable without the quotes
							String value_1 = listDataObj.getLow();
							ddm.putString("IDS_AD_PFC_LOW_TXT", (value_1.substring(1, value_1.length() - 1)));
							// Gets the String from the variable without the quotes
							String value_2 = listDataObj.getHigh();
							ddm.putString("IDS_AD_PFC_HIGH_TXT", (value_2.substring(1, value_2.length() - 1)));
						}
					}
				}
				// Run the Function SubDialog, and updates the ListData
				super.runSubDialog(new AggregateFunction(this));
				updateListDataObjects(listBox, selIndices);
				// Unsets the values in the DDM
				ddm.putBoolean("STRING", null);
				ddm.putBoolean("STRINGD", null);
				ddm.putBoolean("NONE", null);
				AggregateFunction.sIsContinueButtonPressed = false;
				return;
			}
		}
	}

	/**
	 * Updates the Array of the List Data in the Target List Object specified with the information about the Function
	 * Selected
	 */
	private void updateListDataObjects(PlainList targetList, int[] selInd) {
		// Applies the function chosen in the sub-dialog to every selected entry, and only when
		// Continue was pressed. Resource keys are tested in a fixed order and the first true one
		// wins. clearDDM then resets them for the next run.
		DialogDataModel ddm = getDialogDataModel();
		if (AggregateFunction.sIsContinueButtonPressed) {
			if (ddm.getBoolean("IDS_AD_MEDIAN") != null && ddm.getBoolean("IDS_AD_MEDIAN") == true) { // Median option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_MEDIAN");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_MEDIAN");
					listData.setValue(null);
					listData.setFirstDisplayPart((getFirstDisplayValue(listData.getVarName(), temp)));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects();
					}
				}
			} else if (ddm.getBoolean("IDS_AD_MEAN") != null && ddm.getBoolean("IDS_AD_MEAN") == true) { // Mean option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_MEAN");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_MEAN");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects();
					}
				}

			} else if (ddm.getBoolean("IDS_AD_DEVIATION") != null && ddm.getBoolean("IDS_AD_DEVIATION") == true) { // Std Deviation option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_DEVIATION");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_DEVIATION");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects();
					}
				}
			} else if (ddm.getBoolean("IDS_AD_SUM") != null && ddm.getBoolean("IDS_AD_SUM") == true) { // Sum option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_SUM");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_SUM");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects();
					}
				}
			} else if (ddm.getBoolean("IDS_AD_FIRST") != null && ddm.getBoolean("IDS_AD_FIRST") == true) { // First Case option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_FIRST");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_FIRST");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_LAST") != null && ddm.getBoolean("IDS_AD_LAST") == true) { // Last Case option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_LAST");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_LAST");
					listData.setValue(null);

					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_MAXIMUM") != null && ddm.getBoolean("IDS_AD_MAXIMUM") == true) { // Maximum option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_MAXIMUM");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_MAXIMUM");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_MINIMUM") != null && ddm.getBoolean("IDS_AD_MINIMUM") == true) { // Minimum option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_MINIMUM");
					String temptest = temp + "(" + varName + ")";
					listData.setDataResourceString("IDS_AD_MINIMUM");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_WEIGHTED") != null && ddm.getBoolean("IDS_AD_WEIGHTED") == true) { // Weighted option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_WEIGHTED");
					String temptest = temp + "(" + varName + ")";

					listData.setDataResourceString("IDS_AD_WEIGHTED");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_WEIGHTEDMISSING") != null
					&& ddm.getBoolean("IDS_AD_WEIGHTEDMISSING") == true) { // checks for the Weighted Missing option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_WEIGHTEDMISSING");
					String temptest = temp + "(" + varName + ")";

					listData.setDataResourceString("IDS_AD_WEIGHTEDMISSING");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_UNWEIGHTED") != null && ddm.getBoolean("IDS_AD_UNWEIGHTED") == true) { // Unweighted option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_UNWEIGHTED");
					String temptest = temp + "(" + varName + ")";

					listData.setDataResourceString("IDS_AD_UNWEIGHTED");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING") != null
					&& ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING") == true) { // checks for the Unweighted Missing option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					String temp = listData.displayVal("IDS_AD_UNWEIGHTEDMISSING");
					String temptest = temp + "(" + varName + ")";

					listData.setDataResourceString("IDS_AD_UNWEIGHTEDMISSING");
					listData.setValue(null);
					listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
					listData.setSecondDisplaypart(temptest);
					if (mAddVariablesRadio.isSelected()) {
						deleteEmptyListObjects(); // removes the placeholder entries
					}
				}
			} else if (ddm.getBoolean("IDS_AD_PFC_ABOVE") != null && ddm.getBoolean("IDS_AD_PFC_ABOVE") == true) { // Above option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					updateAboveBelow(ddm, listData, varName, "IDS_AD_PFC_ABOVE", "IDS_AD_PFC_VALUE_TXT");
				}
			} else if (ddm.getBoolean("IDS_AD_PFC_BELOW") != null && ddm.getBoolean("IDS_AD_PFC_BELOW") == true) { // Below option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					updateAboveBelow(ddm, listData, varName, "IDS_AD_PFC_BELOW", "IDS_AD_PFC_VALUE_TXT");
				}
			} else if (ddm.getBoolean("IDS_AD_PFC_INSIDE") != null && ddm.getBoolean("IDS_AD_PFC_INSIDE") == true) { // Inside option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					updateInsideOutside(ddm, listData, varName, "IDS_AD_PFC_INSIDE", "IDS_AD_PFC_LOW_TXT",
							"IDS_AD_PFC_HIGH_TXT");
				}
			} else if (ddm.getBoolean("IDS_AD_PFC_OUTSIDE") != null && ddm.getBoolean("IDS_AD_PFC_OUTSIDE") == true) { // Outside option
				for (int idx : selInd) {
					ListData listData = (ListData) targetList.getModel().getElementAt(idx);
					updatePFCType(listData);
					String varName = listData.getVarName();
					updateInsideOutside(ddm, listData, varName, "IDS_AD_PFC_OUTSIDE", "IDS_AD_PFC_LOW_TXT",
							"IDS_AD_PFC_HIGH_TXT");
				}
			}
			targetList.repaint();
			clearDDM(); // Clears the DDM.
		}

	}

	/**
	 * Updates a single ListData object specified with the information about the Function Selected
	 */
	private void updateSingleListDataObject(PlainList listBox, ListData listData, String symbolName) {

		DialogDataModel ddm = getDialogDataModel();
		updatePFCType(listData);
		if (AggregateFunction.sIsContinueButtonPressed) {
			if (ddm.getBoolean("IDS_AD_MEDIAN") != null && ddm.getBoolean("IDS_AD_MEDIAN") == true) { // Median option
				String temp = listData.displayVal("IDS_AD_MEDIAN");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_MEDIAN");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects();
				}
			} else if (ddm.getBoolean("IDS_AD_MEAN") != null && ddm.getBoolean("IDS_AD_MEAN") == true) { // Mean option
				String temp = listData.displayVal("IDS_AD_MEAN");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_MEAN");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects();
				}
			} else if (ddm.getBoolean("IDS_AD_DEVIATION") != null && ddm.getBoolean("IDS_AD_DEVIATION") == true) { // Std Deviation option
				String temp = listData.displayVal("IDS_AD_DEVIATION");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_DEVIATION");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects();
				}
			} else if (ddm.getBoolean("IDS_AD_SUM") != null && ddm.getBoolean("IDS_AD_SUM") == true) { // Sum option
				String temp = listData.displayVal("IDS_AD_SUM");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_SUM");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects();
				}
			} else if (ddm.getBoolean("IDS_AD_FIRST") != null && ddm.getBoolean("IDS_AD_FIRST") == true) { // First Case option
				String temp = listData.displayVal("IDS_AD_FIRST");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_FIRST");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_LAST") != null && ddm.getBoolean("IDS_AD_LAST") == true) { // Last Case option
				String temp = listData.displayVal("IDS_AD_LAST");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_LAST");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_MAXIMUM") != null && ddm.getBoolean("IDS_AD_MAXIMUM") == true) { // Maximum option
				String temp = listData.displayVal("IDS_AD_MAXIMUM");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_MAXIMUM");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_MINIMUM") != null && ddm.getBoolean("IDS_AD_MINIMUM") == true) { // Minimum option
				String temp = listData.displayVal("IDS_AD_MINIMUM");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_MINIMUM");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_WEIGHTED") != null && ddm.getBoolean("IDS_AD_WEIGHTED") == true) { // Weighted option
				String temp = listData.displayVal("IDS_AD_WEIGHTED");
				String temptest = temp + "(" + symbolName + ")";

				listData.setDataResourceString("IDS_AD_WEIGHTED");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_WEIGHTEDMISSING") != null
					&& ddm.getBoolean("IDS_AD_WEIGHTEDMISSING") == true) { // checks for the Weighted Missing option
				String temp = listData.displayVal("IDS_AD_WEIGHTEDMISSING");
				String temptest = temp + "(" + symbolName + ")";
				listData.setDataResourceString("IDS_AD_WEIGHTEDMISSING");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_UNWEIGHTED") != null && ddm.getBoolean("IDS_AD_UNWEIGHTED") == true) { // Unweighted option
				String temp = listData.displayVal("IDS_AD_UNWEIGHTED");
				String temptest = temp + "(" + symbolName + ")";

				listData.setDataResourceString("IDS_AD_UNWEIGHTED");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING") != null
					&& ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING") == true) { // checks for the Unweighted Missing option
				String temp = listData.displayVal("IDS_AD_UNWEIGHTEDMISSING");
				String temptest = temp + "(" + symbolName + ")";

				listData.setDataResourceString("IDS_AD_UNWEIGHTEDMISSING");
				listData.setValue(null);
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), temp));
				listData.setSecondDisplaypart(temptest);
				if (mAddVariablesRadio.isSelected()) {
					deleteEmptyListObjects(); // removes the placeholder entries
				}
			} else if (ddm.getBoolean("IDS_AD_PFC_ABOVE") != null && ddm.getBoolean("IDS_AD_PFC_ABOVE") == true) { // Above option
				updateAboveBelow(ddm, listData, symbolName, "IDS_AD_PFC_ABOVE", "IDS_AD_PFC_VALUE_TXT");
			} else if (ddm.getBoolean("IDS_AD_PFC_BELOW") != null && ddm.getBoolean("IDS_AD_PFC_BELOW") == true) { // Below option
				updateAboveBelow(ddm, listData, symbolName, "IDS_AD_PFC_BELOW", "IDS_AD_PFC_VALUE_TXT");
			} else if (ddm.getBoolean("IDS_AD_PFC_INSIDE") != null && ddm.getBoolean("IDS_AD_PFC_INSIDE") == true) { // Inside option
				updateInsideOutside(ddm, listData, symbolName, "IDS_AD_PFC_INSIDE", "IDS_AD_PFC_LOW_TXT",
						"IDS_AD_PFC_HIGH_TXT");
			} else if (ddm.getBoolean("IDS_AD_PFC_OUTSIDE") != null && ddm.getBoolean("IDS_AD_PFC_OUTSIDE") == true) { // Outside option
				updateInsideOutside(ddm, listData, symbolName, "IDS_AD_PFC_OUTSIDE", "IDS_AD_PFC_LOW_TXT",
						"IDS_AD_PFC_HIGH_TXT");
			}
			listBox.repaint();
			clearDDM(); // Clears the DDM.
		}
	}

	/**
	 * Updates the listdata object with the PFCType depending on whether percentages or Fractions or counts is selected
	 * 
	 * @param aListData
	 *            Objects of the List data
	 */
	private void updatePFCType(ListData aListData) {
		// checks whether the percentages option is selected or not
		boolean bPercentageSelected = ((getDialogDataModel().getBoolean("IDS_AD_PERCENTAGES") == null) || (getDialogDataModel()
				.getBoolean("IDS_AD_PERCENTAGES") == false)) ? false : true;
		// checks whether the fractions option is selected or not
		boolean bFractionsSelected = ((getDialogDataModel().getBoolean("IDS_AD_FRACTIONS") == null) || (getDialogDataModel()
				.getBoolean("IDS_AD_FRACTIONS") == false)) ? false : true;
		aListData.setPFCType((bPercentageSelected == true) ? PERCENTAGES : (bFractionsSelected == true) ? FRACTIONS
				: COUNTS);
	}

	/**
	 * Updates listdata Above and Below objects with new values
	 * 
	 * @param aDdm
	 *            object storage for executing a dialog's method
	 * @param aListData
	 *            Objects of the List data
	 * @param aVarName
	 *            variable name
	 * @param aResourceStr
	 *            Resource [string] item name
	 * @param aDDMStr
	 *            Name of DDM string
	 */
	private void updateAboveBelow(DialogDataModel aDdm, ListData aListData, String aVarName, String aResourceStr,
			String aDDMStr) {
		String temp = aListData.displayVal(aResourceStr); // function name for the given resource string
		// Gets the String from the variable presently selected
		if ((getDialogDataModel().getBoolean("STRING")) == false) { // checks whether the variable is a numeric or not
			aListData.setValue(aDdm.getString(aDDMStr));
		} else {
			aListData.setValue("'" + aDdm.getString(aDDMStr) + "'");
		}
		aListData.setDataResourceString(aResourceStr);
		// Constructs the temptest string with the SymbolName, and the ValueStr
		String temptest = temp + "(" + aVarName + " " + aListData.getValue() + ")";
		aListData.setFirstDisplayPart(getFirstDisplayValue(aListData.getVarName(), temp));
		aListData.setSecondDisplaypart(temptest);
		if (mAddVariablesRadio.isSelected()) {
			deleteEmptyListObjects(); // removes the placeholder entries
		}
	}

	/**
	 * Updates listdata Inside and Outside objects with new values
	 * 
	 * @param aDdm
	 *            object storage for executing a dialog's method
	 * @param aListData
	 *            Objects of the List data
	 * @param aVarName
	 *            variable name
	 * @param aResourceStr
	 *            Resource [string] item name
	 * @param aLowStr
	 *            Name of LowStr string
	 * @param aHighStr
	 *            Name of HighStr string
	 */
	private void updateInsideOutside(DialogDataModel aDdm, ListData aListData, String aVarName, String aResourceStr,
			String aLowStr, String aHighStr) {
		String temp = aListData.displayVal(aResourceStr); // function name for the given resource string
		if ((getDialogDataModel().getBoolean("STRING")) == false) { // checks whether the variable is numeric or not
			aListData.setLow(aDdm.getString(aLowStr));
			aListData.setHigh(aDdm.getString(aHighStr));
		} else {
			String temp_str = aDdm.getString(aLowStr);
			aListData.setLow("'" + temp_str + "'");
			String temp_str1 = aDdm.getString(aHighStr);
			aListData.setHigh("'" + temp_str1 + "'");
		}
		aListData.setDataResourceString(aResourceStr);
		// Constructs the temptest string with the SymbolName, and the Low and High values of the Variable
		String temptest = temp + "(" + aVarName + " " + aListData.getLow() + " " + aListData.getHigh() + ")";
		aListData.setFirstDisplayPart(getFirstDisplayValue(aListData.getVarName(), temp));
		aListData.setSecondDisplaypart(temptest);
		if (mAddVariablesRadio.isSelected()) {
			deleteEmptyListObjects(); // removes the placeholder entries
		}
	}

	/**
	 * Clears the function values of the DDM object (sets them to null)
	 */
	private void clearDDM() {
		DialogDataModel ddm = getDialogDataModel();
		ddm.putBoolean("IDS_AD_MEAN", null);
		ddm.putBoolean("IDS_AD_MEDIAN", null);
		ddm.putBoolean("IDS_AD_DEVIATION", null);
		ddm.putBoolean("IDS_AD_SUM", null);
		ddm.putBoolean("IDS_AD_FIRST", null);
		ddm.putBoolean("IDS_AD_MAXIMUM", null);
		ddm.putBoolean("IDS_AD_MINIMUM", null);
		ddm.putBoolean("IDS_AD_LAST", null);
		ddm.putBoolean("IDS_AD_WEIGHTED", null);
		ddm.putBoolean("IDS_AD_WEIGHTEDMISSING", null);
		ddm.putBoolean("IDS_AD_UNWEIGHTED", null);
		ddm.putBoolean("IDS_AD_UNWEIGHTEDMISSING", null);
		ddm.putBoolean("IDS_AD_PFC_ABOVE", null);
		ddm.putBoolean("IDS_AD_PFC_BELOW", null);
		ddm.putBoolean("IDS_AD_PFC_INSIDE", null);
		ddm.putBoolean("IDS_AD_PFC_OUTSIDE", null);
		ddm.putString("IDS_AD_PFC_VALUE_TXT", null);
		ddm.putString("IDS_AD_PFC_LOW_TXT", null);
		ddm.putString("IDS_AD_PFC_HIGH_TXT", null);
	}

	/**
	 * Run the NameLabel sub dialog from within the AggregatedDialog.
	 */
	private void runNameLabelSubDlg() {
		PlainList listBox = getPlainlist();
		ListData listData = (ListData) listBox.getModel().getElementAt(listBox.getSelectedIndex());
		String temp = listData.getFirstDisplayPart();
		String temp_str = listData.getSecondDisplaypart();
		// Localizes the arguments of the percentage and fraction functions

		if (temp_str.contains("PGT") || temp_str.contains("PLT") || temp_str.contains("PIN")
				|| temp_str.contains("POUT") || temp_str.contains("FGT") || temp_str.contains("FLT")
				|| temp_str.contains("FIN") || temp_str.contains("FOUT")) {
			int se = temp_str.indexOf("(");
			String temp1 = temp_str.substring(se + 1, temp_str.indexOf(")", se));
			temp1 = UIToolResUtil.addLocale(temp1);
			temp_str = temp_str.replace(temp_str.substring(se + 1, temp_str.indexOf(")", se)), temp1);
		}

		DialogDataModel ddm = getDialogDataModel();
		// A quote in the first part marks "name 'label'". The name ends one character before the
		// quote, because of the space, and the label drops its closing quote.
		int idx = temp.indexOf("'");
		if (idx == -1) { // means that there is no Label in the output Str
			ddm.putString("IDS_AD_VARIABLE_NAME_TXT", temp);
			ddm.putString("IDS_AD_VARIABLE_DESC_TXT", temp_str);
			ddm.putString("IDS_AD_VARIABLE_LABEL_TXT", null);
		} else { // name with label
			String label = temp.substring(idx + 1, temp.length() - 1); // gets the Label value in the output string
			String name = temp.substring(0, idx - 1); // gets the Name value in the output string
			ddm.putString("IDS_AD_VARIABLE_NAME_TXT", name);
			ddm.putString("IDS_AD_VARIABLE_LABEL_TXT", label);
			ddm.putString("IDS_AD_VARIABLE_DESC_TXT", temp_str);
		}
		runSubDialog(new AggregateNameLabel(this));
		DialogDataModel ddm1 = getDialogDataModel();
		listData.setName(ddm1.getString("IDS_AD_VARIABLE_NAME_TXT"));
		listData.setTop(ddm1.getString("IDS_AD_VARIABLE_DESC_TXT"));
		listData.setLabel(ddm1.getString("IDS_AD_VARIABLE_LABEL_TXT"));
		if (listData.getLabel() != null && !(listData.getLabel().equals(""))) {
			// Rebuilds the display as the name plus the quoted label, so the clash checks split on
			// the first space later.
			listData.setFirstDisplayPart(listData.getName() + " " + CharacterUtil.smartQuote(listData.getLabel()));
		} else {
			// When no label assigned then only the Name is displayed
			listData.setFirstDisplayPart(listData.getName());

		}
		listData.setSecondDisplaypart(listData.getSecondDisplaypart());
		listBox.repaint();
		ddm1.putString("IDS_AD_VARIABLE_NAME_TXT", null);
		ddm1.putString("IDS_AD_VARIABLE_DESC_TXT", null);
		ddm1.putString("IDS_AD_VARIABLE_LABEL_TXT", null);
	}

	/**
	 * Enables/disables the move arrow buttons based on the up/down orientation and the target and source list extents
	 * 
	 * @param list
	 *            Source PlainList
	 */
	private void stateOfArrowButton(PlainList list) {
		// Once the Summaries list has focus or a selection, the shared arrow is turned left so it
		// moves entries back; stateOfArrowButtons turns it right again.
		if (list == mSummariesTargetList) {
			mSummariesArrowButton.setEnabled((mSummariesTargetList.getModel().getSize() > 0)
					&& mSummariesTargetList.getSelectedIndex() != -1);

			mSummariesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
	}

	/**
	 * Enables/disables the arrow buttons based on the source list extents
	 * 
	 * @param temp
	 *            Boolean <b>True/False</b> The ifSourceListNotempty indicates that
	 *            <b>mSummariesArrowButton</b> should be kept enabled.
	 */
	private void stateOfArrowButtons(boolean temp) {

		mSummariesArrowButton.setEnabled(temp);
		mSummariesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}

	/** Returns the Summaries list */
	public PlainList getPlainList() {
		return mSummariesTargetList;
	}

	/**
	 * Serializable entry of the Summaries list. Each entry holds one source variable plus the
	 * function applied to it. The first display part is the output variable name, optionally
	 * followed by a space and a quoted label. The second display part is the function call, e.g.
	 * MEAN(income). An entry whose second part is "" is a temporary placeholder that
	 * deleteEmptyListObjects removes.
	 */
	public class ListData implements SerializableObject {
		ISpssVariable mVariable; // saves the objects of the Variables in the
		// VariablesList
		short mVarType;
		String mVarName; // Stores the Variable Name
		String mFirstDisplayPart; // Stores the First Part of the Output String
		String mSecondDisplaypart; // Stores the Second Part of the Output String
		String mDataResourceString; // Stores the Resource String
		String mFunctionValue; // Value for the Function Button
		String mFunctionLow, mFunctionHigh; // Low and High Values for the Function
		String mNameLabelTop, mNameLabelName, mNameLabelLabel;// Variable Label
		// and Name Value for
		// the NameLabel
		short mPFCType; // Storing the PFC (percentage/fraction/count) type

		/**
		 * Constructor
		 * 
		 * @param aVar
		 *            object of the class ISpssVariable
		 */
		ListData(ISpssVariable aVar) {
			// initialize the values
			mFirstDisplayPart = "";
			mSecondDisplaypart = "";
			mFunctionValue = "";
			mFunctionLow = "";
			mFunctionHigh = "";
			mNameLabelTop = "";
			mNameLabelName = "";
			mNameLabelLabel = "";
			mDataResourceString = "";
			// stores the variable
			mVariable = aVar;
			mVarName = aVar.getName();

			// String variables (type != 0) default to FIRST and numeric ones to MEAN, because the
			// numeric-only functions cannot apply to strings. mVarType records the type so
			// validateSerializableLists can detect a later type change.
			if (mVariable.getType() != 0) {
				mDataResourceString = "IDS_AD_FIRST";
				mVarType = mVariable.getType();
			} else {
				mDataResourceString = "IDS_AD_MEAN";
				mVarType = mVariable.getType();
			}
			// A new entry starts as PERCENTAGES (0), so displayVal gives P-prefixed PFC names
			// until setPFCType says otherwise.
			mPFCType = 0;
		}

		/***
		 * Gets the Resource string
		 * 
		 * @return resource string
		 */
		public String getDataResourceString() {
			return mDataResourceString;
		}

		/***
		 * Sets the DataResource string
		 * 
		 * @param dataResourceString
		 * 
		 */
		public void setDataResourceString(String dataResourceString) {
			mDataResourceString = dataResourceString;
		}

		/***
		 * Gets the first part of the output string
		 * 
		 * @return outputstr
		 */
		public String getFirstDisplayPart() {
			return mFirstDisplayPart;
		}

		/***
		 * Sets the FirstDisplay string
		 * 
		 * @param aStr
		 *            is the Output String
		 */
		public void setFirstDisplayPart(String aStr) {
			mFirstDisplayPart = aStr;
		}

		/**
		 * Gets the second part of the display output string (function and its arguments).
		 * 
		 * @return a substring representing the second part of the display output string
		 */
		public String getSecondDisplaypart() {
			return mSecondDisplaypart;
		}

		/**
		 * Sets secondDisplayValue with a new value
		 * 
		 * @param aStr
		 *            new value of the SecondDisplaypart
		 */
		public void setSecondDisplaypart(String aStr) {
			mSecondDisplaypart = aStr;
		}

		/***
		 * Gets the variable name
		 * 
		 * @return variable name
		 */
		public String getVarName() {
			return mVarName;
		}

		/***
		 * Sets the variable name
		 * 
		 * @param aStr
		 */
		public void setVarName(String aStr) {
			mVarName = aStr;
		}

		/***
		 * Gets high string from the variable
		 * 
		 * @return high string
		 */
		public String getHigh() {
			return mFunctionHigh;
		}

		/***
		 * Sets the high value
		 * 
		 * @param aStr
		 */
		public void setHigh(String aStr) {
			mFunctionHigh = aStr;
		}

		/***
		 * Gets the low string from the variable
		 * 
		 * @return low string
		 */
		public String getLow() {
			return mFunctionLow;
		}

		/***
		 * Sets the low value
		 * 
		 * @param aStr
		 */
		public void setLow(String aStr) {
			mFunctionLow = aStr;
		}

		/***
		 * Gets the value string from the variable
		 * 
		 * @return string value
		 */
		public String getValue() {
			return mFunctionValue;
		}

		/***
		 * Sets the value
		 * 
		 * @param aStr
		 */
		public void setValue(String aStr) {
			mFunctionValue = aStr;
		}

		/***
		 * Gets the label from the variable
		 * 
		 * @return mNameLabelLabel
		 */
		public String getLabel() {
			return mNameLabelLabel;
		}

		/***
		 * Sets the label to the variable
		 * 
		 * @param aStr
		 */
		public void setLabel(String aStr) {
			mNameLabelLabel = aStr;
		}

		/***
		 * Gets the name of the variable
		 * 
		 * @return mNameLabelName
		 */
		public String getName() {
			return mNameLabelName;
		}

		/***
		 * Sets the name of variable
		 * 
		 * @param aStr
		 */
		public void setName(String aStr) {
			mNameLabelName = aStr;
		}

		/***
		 * Gets the top string name from the variable
		 * 
		 * @return mNameLabelTop
		 */
		public String getTop() {
			return mNameLabelTop;
		}

		/***
		 * Sets the top string of the variable
		 * 
		 * @param aStr
		 */
		public void setTop(String aStr) {
			mNameLabelTop = aStr;
		}

		/***
		 * Gets the variable object
		 * 
		 * @return mVariable
		 */
		public ISpssVariable getMVariable() {
			return mVariable;
		}

		/***
		 * Sets the variable
		 * 
		 * @param mVariable
		 */
		public void setMVariable(ISpssVariable mVariable) {
			this.mVariable = mVariable;
		}

		/***
		 * Gets the varType from the variable
		 * 
		 * @return mVarType
		 */
		public short getMVarType() {
			return mVarType;
		}

		/***
		 * Sets the varType
		 * 
		 * @param varType
		 */
		public void setMVarType(short varType) {
			mVarType = varType;
		}

		/***
		 * Gets the PFCType
		 * 
		 * @return mPFCType
		 */
		public short getPFCType() {
			return mPFCType;
		}

		/***
		 * Sets the PFCType
		 * 
		 * @param type
		 */
		public void setPFCType(short type) {
			mPFCType = type;
		}

		/***
		 * Gets the class name
		 * 
		 * @return string class name
		 */
		public String getClassName() {
			return "com.qualara.java_client.ui.dialogs.base.data.aggregate.AggregateDlg$ListData";
		}

		/**
		 * Restores the contents of this object from serialization.
		 */
		public boolean readVersionedObject(ObjectInputStream aInputStream, int aVersion) throws Exception {
			// Reads the variable name
			this.mVarName = aInputStream.readUTF();
			// Reads the resource string
			this.mDataResourceString = aInputStream.readUTF();
			// Reads the variable type
			this.mVarType = (short) aInputStream.readInt();
			// Reads the first part of the outputstring
			this.mFirstDisplayPart = aInputStream.readUTF();
			// Reads the second part of the outputstring
			this.mSecondDisplaypart = aInputStream.readUTF();
			// Reads the function value
			this.mFunctionValue = aInputStream.readUTF();
			// Reads the low value
			this.mFunctionLow = aInputStream.readUTF();
			// Reads the high value
			this.mFunctionHigh = aInputStream.readUTF();
			// Reads the top value
			this.mNameLabelTop = aInputStream.readUTF();
			// Reads the name value
			this.mNameLabelName = aInputStream.readUTF();
			// Reads the label value
			this.mNameLabelLabel = aInputStream.readUTF();
			// Reads the pfc type value
			this.mPFCType = (short) aInputStream.readInt();
			return true;
		}

		/**
		 * Saves contents of this object for serialization.
		 */
		public boolean writeVersionedObject(ObjectOutputStream aOutputStream, int aVersion) throws Exception {
			// Saves the variable name
			aOutputStream.writeUTF(this.mVarName);
			// Saves the resource string
			aOutputStream.writeUTF(this.mDataResourceString);
			// Saves the variable type
			aOutputStream.writeInt(this.mVarType);
			// Saves the first part of the outputstring
			aOutputStream.writeUTF(this.mFirstDisplayPart);
			// Saves the second part of the outputstring
			aOutputStream.writeUTF(this.mSecondDisplaypart);
			// Saves the function value
			aOutputStream.writeUTF(this.mFunctionValue);
			// Saves the low value
			aOutputStream.writeUTF(this.mFunctionLow);
			// Saves the high value
			aOutputStream.writeUTF(this.mFunctionHigh);
			// Saves the top value
			aOutputStream.writeUTF(this.mNameLabelTop);
			// Saves the name value
			aOutputStream.writeUTF(this.mNameLabelName);
			// Saves the label value
			aOutputStream.writeUTF(this.mNameLabelLabel);
			// Saves the pfc type value
			aOutputStream.writeInt(this.mPFCType);
			return true;
		}

		/**
		 * Gets the display string based on the input resource key.
		 * 
		 * @param aDataResourceString
		 *            a key to a function resource string.
		 * @return display string
		 */
		public String displayVal(String aDataResourceString) {
			// Maps a function resource key to its syntax keyword. The PFC entries depend on
			// mPFCType: for ABOVE, 0 gives PGT, 1 gives FGT and anything else gives CGT. Returns
			// null for an unknown key, and callers append that result into display strings.
			Map<String, String> _freqMap = new HashMap<String, String>();
			_freqMap.put("IDS_AD_MEAN", "MEAN");
			_freqMap.put("IDS_AD_MEDIAN", "MEDIAN");
			_freqMap.put("IDS_AD_DEVIATION", "SD");
			_freqMap.put("IDS_AD_SUM", "SUM");
			_freqMap.put("IDS_AD_FIRST", "FIRST");
			_freqMap.put("IDS_AD_LAST", "LAST");
			_freqMap.put("IDS_AD_MAXIMUM", "MAX");
			_freqMap.put("IDS_AD_MINIMUM", "MIN");
			_freqMap.put("IDS_AD_WEIGHTED", "N");
			_freqMap.put("IDS_AD_WEIGHTEDMISSING", "NMISS");
			_freqMap.put("IDS_AD_UNWEIGHTED", "NU");
			_freqMap.put("IDS_AD_UNWEIGHTEDMISSING", "NUMISS");
			_freqMap.put("IDS_AD_PFC_ABOVE", (mPFCType == PERCENTAGES) ? "PGT" : (mPFCType == FRACTIONS) ? "FGT" : "CGT");
			_freqMap.put("IDS_AD_PFC_BELOW", (mPFCType == PERCENTAGES) ? "PLT" : (mPFCType == FRACTIONS) ? "FLT" : "CLT");
			_freqMap.put("IDS_AD_PFC_INSIDE", (mPFCType == PERCENTAGES) ? "PIN" : (mPFCType == FRACTIONS) ? "FIN" : "CIN");
			_freqMap.put("IDS_AD_PFC_OUTSIDE", (mPFCType == PERCENTAGES) ? "POUT" : (mPFCType == FRACTIONS) ? "FOUT"
					: "COUT");
			Iterator<String> _keys = _freqMap.keySet().iterator();
			while (_keys.hasNext()) {
				String _key = _keys.next();
				if (_key.equals(aDataResourceString))
					return (_freqMap.get(_key));
			}
			return (null);
		}

		/**
		 * Gets the resource key based on the input function display string.
		 * 
		 * @param aDataResourceString
		 *            a function display string.
		 * @return resource key
		 */
		public String getResourceString(String aDataResourceString) {
			// Reverse of displayVal. All three PFC prefixes (P, F, C) collapse onto one resource
			// key, so the percentage/fraction/count choice is not recoverable from the keyword
			// alone. It is kept in mPFCType instead.
			Map<String, String> _freqMap = new HashMap<String, String>();
			_freqMap.put("MEAN", "IDS_AD_MEAN");
			_freqMap.put("MEDIAN", "IDS_AD_MEDIAN");
			_freqMap.put("SD", "IDS_AD_DEVIATION");
			_freqMap.put("SUM", "IDS_AD_SUM");
			_freqMap.put("FIRST", "IDS_AD_FIRST");
			_freqMap.put("LAST", "IDS_AD_LAST");
			_freqMap.put("MAX", "IDS_AD_MAXIMUM");
			_freqMap.put("MIN", "IDS_AD_MINIMUM");
			_freqMap.put("N", "IDS_AD_WEIGHTED");
			_freqMap.put("NMISS", "IDS_AD_WEIGHTEDMISSING");
			_freqMap.put("NU", "IDS_AD_UNWEIGHTED");
			_freqMap.put("NUMISS", "IDS_AD_UNWEIGHTEDMISSING");
			_freqMap.put("PGT", "IDS_AD_PFC_ABOVE");
			_freqMap.put("PLT", "IDS_AD_PFC_BELOW");
			_freqMap.put("PIN", "IDS_AD_PFC_INSIDE");
			_freqMap.put("POUT", "IDS_AD_PFC_OUTSIDE");
			_freqMap.put("FGT", "IDS_AD_PFC_ABOVE");
			_freqMap.put("FLT", "IDS_AD_PFC_BELOW");
			_freqMap.put("FIN", "IDS_AD_PFC_INSIDE");
			_freqMap.put("FOUT", "IDS_AD_PFC_OUTSIDE");
			_freqMap.put("CGT", "IDS_AD_PFC_ABOVE");
			_freqMap.put("CLT", "IDS_AD_PFC_BELOW");
			_freqMap.put("CIN", "IDS_AD_PFC_INSIDE");
			_freqMap.put("COUT", "IDS_AD_PFC_OUTSIDE");
			Iterator<String> _keys = _freqMap.keySet().iterator();
			while (_keys.hasNext()) {
				String _key = _keys.next();
				if (_key.equals(aDataResourceString))
					return (_freqMap.get(_key));
			}
			return (null);
		}
	} // end of the ListData Class

	class AggregateVarMoveHandler implements IVarMoveHandler {

		/**
		 * Checks for other variable lists before the move to the Break list takes place.
		 */
		@Override
		public boolean preMoveVariables(ISpssVariable[] data, VariableList targetList) {
			boolean bAllow = true;
			if (targetList.equals(mBreakTargetList)) {
				// enables the Paste button in the Dialog
				enableOkPaste(canEnableOkPaste());
				// A variable already used in the Summaries list can't be a break variable
				for (ISpssVariable params : mSrcVarList.getSelectedValues()) {
					// Checking the Summaries list for incoming var in source
					for (int i = 0; i < mSummariesTargetList.getModel().getSize(); i++) {
						if (((ListData) mSummariesTargetList.getModel().getElementAt(i)).getVarName()
								.equalsIgnoreCase(params.getName())) {
							SpssAlertOptionPane.showInformationMessageDialog(AggregateDlg.this, // parent
									ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"), // text
									VersionInfo.getAppVersionString()); // title
							// Puts the attempted selection back so the user still sees which
							// variables were refused.
							mSrcVarList.setSelection(data);
							bAllow = false;
							break;
						}
					}
					// stops at the first rejected variable
					if (!bAllow)
						break;
				}
			}
			return bAllow;
		}
	}
}
