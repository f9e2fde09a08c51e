/*
 * Lets the user copy the properties of one scanned variable to others, or copy another variable's
 * properties into it. The second constructor stores the source, the candidate list and the
 * direction, then setupViewPanel lists only candidates whose format matches the source's: string
 * with string of the same width, or numeric/date with numeric/date. It also shrinks
 * mTargetVariables so that list indices match array indices. On Copy, continuePressed calls
 * dataCopier once per selected pair. dataCopier copies the measurement level, role and format,
 * merges discrete missing values and value labels into the target, and then refreshes the controls
 * and tables of the parent DefineVariablePropertiesDlg.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CopyVariablesSubDialog extends BaseSubDialog implements ListSelectionListener, ListCellRenderer
{
	/**
	 * After setupViewPanel this holds only the listed candidates, in list order, so list index i
	 * refers to mTargetVariables[i].
	 */
	private ScannedVariable[] mTargetVariables;
	private ScannedVariable mSrcVariable;
	/**
	 * True copies the source into every selected target using multi-selection; false copies the
	 * one selected variable into the source.
	 */
	private boolean mIsCopyToVariableDlg;
	
	private TargetVariableList mTargetVariableList;
	private boolean mShowLabel;
	/**
	 * The list's original renderer; getListCellRendererComponent only rewrites the value and
	 * delegates painting to it.
	 */
	private ListCellRenderer mDefaultCellRenderer;
	
	/**
	 * Leaves every field unset and builds no content; the four-argument constructor is the one
	 * that fills the dialog.
	 */
	public CopyVariablesSubDialog(BaseProcedureDialog parentDlg, String title, boolean isModal)
	{
		super(parentDlg, title, isModal);
	}

	public CopyVariablesSubDialog(BaseProcedureDialog parentDlg, ScannedVariable srcVariable, ScannedVariable[] allScannedVariables, boolean isCopyToVariableDlg)
	{
		// The title is left empty here because setupViewPanel sets it according to the copy
		// direction.
		this(parentDlg, "", true);

		mSrcVariable = srcVariable;
		mTargetVariables = allScannedVariables;
		mIsCopyToVariableDlg = isCopyToVariableDlg;

		// Must run after the three fields are assigned, since setupViewPanel reads all of them;
		// pack then sizes the window to the added content.
		setupViewPanel();

		pack();
		setLocationRelativeTo(parentDlg);
	}

	/**
	 * Nothing is stored in the model; the copying itself happens in continuePressed.
	 */
	@Override
	protected boolean saveState(DialogDataModel model)
	{
		return true;
	}

	@Override
	protected void loadState(DialogDataModel model)
	{
		// Do nothing
	}

	/**
	 * A variable is shown as label plus bracketed name when labels are switched on and the label
	 * is non-empty, otherwise as its name alone; for example label "Age group" and name agegrp
	 * give "Age group [agegrp]". Non-empty strings are prepared for bidi rendering in BTD mode.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		if(value instanceof ISpssVariable)
		{
			String varName = ((ISpssVariable)value).getName();
			String varLabel = ((ISpssVariable)value).getLabel();
			if(mShowLabel && varLabel.length() > 0)
			{
				value = varLabel + " [" + varName + "]";
			}
			else
			{
				value = varName;
			}
		}
		// Display Bidi String in STR mode
		if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
		{
			return mDefaultCellRenderer.getListCellRendererComponent(list, ComponentState.prepareStringForBidiRendering((String)value), index, isSelected, cellHasFocus);
		}
		else
		{
			return mDefaultCellRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		}
	}

	/**
	 * Keeps the Copy button enabled only while at least one variable is selected.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableContinue(mTargetVariableList.getSelectedValues().length > 0);
	}
	
	@Override
	public boolean continuePressed()
	{
		if(mIsCopyToVariableDlg)
		{
			int[] selectedIndices = mTargetVariableList.getSelectedIndices();
			for(int i : selectedIndices)
			{
				// Index i is valid in mTargetVariables because setupViewPanel trimmed that array
				// to match the list order.
				dataCopier(mSrcVariable, mTargetVariables[i]);
			}
		}
		else
		{
			int selectedIndex = mTargetVariableList.getSelectedIndex();
			// In single-selection mode the index is -1 when nothing is chosen, and then nothing is
			// copied.
			if(selectedIndex >= 0)
			{
				dataCopier(mTargetVariables[selectedIndex], mSrcVariable);
			}
		}
				
		// Copying is finished before the base handling closes the dialog.
		return super.continuePressed();
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_dvp_apply";
	}

	/**
	 * Finds the first button whose text equals the common Continue string and relabels it with the
	 * Copy text; the other buttons are left as they are.
	 */
	@Override
	protected JPanel setupCmdButtonPanel()
	{
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();

		String continueText = ResUtil.getCommonDlgString("IDS_CONTINUE");
		
		for(Component c : cmdButtonPanel.getComponents())
		{
			if(c instanceof JButton)
			{
				JButton button = (JButton)c;
				if(button.getText().equals(continueText))
				{
					button.setText(getResString("IDS_DVP_COPY"));
					break;
				}
			}
		}
		
		DialogUtil.createCmdButtonGroup(cmdButtonPanel);
		return cmdButtonPanel;
	}

	
	
	/**
	 * The argument order sets the direction: tgtScanned is changed and srcScanned is only read.
	 * Missing values and labels are merged rather than replaced, and the parent-dialog refresh at
	 * the end runs only when the source has value-label rows.
	 */
	private void dataCopier(ScannedVariable srcScanned, ScannedVariable tgtScanned)
	{
		ISpssVariable srcVar = srcScanned.getVariable();
		ISpssVariable tgtVar = tgtScanned.getVariable();

		int unmatchedValueCounter = 0;

		tgtVar.setMeasurementLevel(srcVar.getMeasurementLevel());
		// The icon is copied along with the level so the table shows the icon that matches the new
		// level.
		tgtScanned.setMeasurementIcon(srcScanned.getMeasurementIcon().getIcon());

		tgtVar.setRole(srcVar.getRole());
		tgtScanned.setRoleIcon(srcScanned.getRoleIcon().getIcon());

		// Copy value format as well
		SPSS_Format format = srcVar.getFormat();
		tgtVar.setFormat(format);

		// getMissingValues fills these three slots, and the returned rule tells how many of them
		// hold discrete values.
		OBS[] tgtVarMsvs = new OBS[3];
		for(int i = 0; i < 3; ++i)
		{
			tgtVarMsvs[i] = new OBS();
		}
		OBS[] srcVarMsvs = new OBS[3];
		for(int i = 0; i < 3; ++i)
		{
			srcVarMsvs[i] = new OBS();
		}
		
		ISpssVariable.Rule tgtVarRule = tgtVar.getMissingValues(tgtVarMsvs[0], tgtVarMsvs[1], tgtVarMsvs[2]);
		ISpssVariable.Rule srcVarRule = srcVar.getMissingValues(srcVarMsvs[0], srcVarMsvs[1], srcVarMsvs[2]);

		// Merging happens only when the source has discrete values and neither variable uses a
		// range rule; a target that already has three values matches no branch below and is left
		// unchanged.
		if(srcVarRule != ISpssVariable.Rule.none
				&& srcVarRule != ISpssVariable.Rule.range
				&& srcVarRule != ISpssVariable.Rule.range_plus
				&& tgtVarRule != ISpssVariable.Rule.range
				&& tgtVarRule != ISpssVariable.Rule.range_plus)
		{
			/*
			 * Merge the source's discrete missing values into the target
			 * variable, skipping duplicates
			 */
			if(tgtVarRule == ISpssVariable.Rule.two && 
					(srcVarRule == ISpssVariable.Rule.one ||
					srcVarRule == ISpssVariable.Rule.two ||
					srcVarRule == ISpssVariable.Rule.three)
			)
			{
				// The target has one free slot, so at most one non-duplicate source value becomes
				// its third value; for example, target {1,2} and source {2,9} give {1,2,9}.
				OBS[] pMissingDupChkArray = null;
				int iMissingDupChkArrayIndex = 1;
				pMissingDupChkArray = checkDuplicateMissingValues(tgtVarMsvs, srcVarMsvs, iMissingDupChkArrayIndex);

				tgtVar.setMissingValues(ISpssVariable.Rule.three, tgtVarMsvs[0], tgtVarMsvs[1], pMissingDupChkArray[0]);
			}
			else if(tgtVarRule == ISpssVariable.Rule.one &&
					(srcVarRule == ISpssVariable.Rule.two ||
					srcVarRule == ISpssVariable.Rule.three) 
			)
			{
				// Two slots are free, so up to two source values not already in the target fill
				// the second and third positions.
				OBS[] pMissingDupChkArray = null;
				int iMissingDupChkArrayIndex = 2;
				pMissingDupChkArray = checkDuplicateMissingValues(tgtVarMsvs, srcVarMsvs, iMissingDupChkArrayIndex);
				tgtVar.setMissingValues(ISpssVariable.Rule.three, tgtVarMsvs[0], pMissingDupChkArray[0], pMissingDupChkArray[1]);
			}
			else if(tgtVarRule == ISpssVariable.Rule.one && srcVarRule == ISpssVariable.Rule.one)
			{
				// With one value each, the first source value that is not a duplicate becomes the
				// target's second missing value.
				OBS[] pMissingDupChkArray = null;
				int iMissingDupChkArrayIndex = 1;
				pMissingDupChkArray = checkDuplicateMissingValues(tgtVarMsvs, srcVarMsvs, iMissingDupChkArrayIndex);
				tgtVar.setMissingValues(ISpssVariable.Rule.two, tgtVarMsvs[0], pMissingDupChkArray[0], null);
			}
			else if(tgtVarRule == ISpssVariable.Rule.none && srcVarRule == ISpssVariable.Rule.one) 
			{
				// A target with no missing values takes the source's values unchanged.
				tgtVar.setMissingValues(ISpssVariable.Rule.one, srcVarMsvs[0], null, null);
			} 
			else if(tgtVarRule == ISpssVariable.Rule.none && srcVarRule == ISpssVariable.Rule.two) 
			{
				tgtVar.setMissingValues(ISpssVariable.Rule.two, srcVarMsvs[0], srcVarMsvs[1], null);
			} 
			else if(tgtVarRule == ISpssVariable.Rule.none && srcVarRule == ISpssVariable.Rule.three) 
			{
				tgtVar.setMissingValues(ISpssVariable.Rule.three, srcVarMsvs[0], srcVarMsvs[1], srcVarMsvs[2]);
			}//else if
		}//if

		// Both maps are keyed by the value formatted in the source format and right-trimmed;
		// insertion order is kept, so the rows appended later follow the source grid's order.
		Map<String,String> srcValueLabelMap = new LinkedHashMap<String,String>();
		Map<String,OBS> srcValueObsMap = new LinkedHashMap<String,OBS>();
		
		List<ValueLabelGridRow> srcVarVLGrid = srcScanned.getValueLabelGrid();

		// Label merging and every update of the parent dialog below happen only when the source
		// grid exists and has rows.
		if(srcVarVLGrid != null)
		{
			if(srcVarVLGrid.size() > 0)
			{
				String targetMiss1string = null;
				String targetMiss2string = null;
				String targetMiss3string = null;

				int missingCountControl = 0;

				// A target that already holds three missing values starts the counter at 3, which
				// blocks blank-labelled missing rows in the next loop; otherwise the source rows
				// whose values the target treats as missing are loaded first.
				if(tgtVarRule == ISpssVariable.Rule.three)
				{
					missingCountControl = 3;
				}
				else
				{
					for(ValueLabelGridRow row : srcVarVLGrid)
					{
						OBS value = (OBS)row.getValue();
						if(tgtVar.isMissing(value))
						{
							if(missingCountControl <= 3)
							{
								srcValueLabelMap.put(CharacterUtil.rightTrim(CellValueFormatter.obsToString(value, format)), row.getLabel());
								srcValueObsMap.put(CharacterUtil.rightTrim(CellValueFormatter.obsToString(value, format)), value);

								missingCountControl++;
							}
						}
					}
				}//else

				// Rows with non-blank labels are always taken; a blank-labelled row is taken only
				// if the source treats its value as missing and the counter is below 3, and it
				// then also counts as unmatched. A repeated key overwrites the earlier entry.
				for(ValueLabelGridRow row : srcVarVLGrid)
				{
					OBS value = (OBS)row.getValue();

					String label = row.getLabel();
					if(label != null)
					{
						if(((label.trim().length() == 0) && (missingCountControl < 3)) && srcVar.isMissing(value))
						{
							OBS rowValue = (OBS)row.getValue();
							srcValueLabelMap.put(CharacterUtil.rightTrim(CellValueFormatter.obsToString(rowValue, format)), label);
							srcValueObsMap.put(CharacterUtil.rightTrim(CellValueFormatter.obsToString(rowValue, format)), rowValue);

							missingCountControl++;
							unmatchedValueCounter++;
						}
						else if(label.trim().length() > 0)
						{
							OBS rowValue = (OBS)row.getValue();
							srcValueLabelMap.put(CharacterUtil.rightTrim(CellValueFormatter.obsToString(rowValue, format)), label);
							srcValueObsMap.put(CharacterUtil.rightTrim(CellValueFormatter.obsToString(rowValue, format)), rowValue);

							if(srcVar.isMissing(value))
							{
								++missingCountControl;
							}
						}
					}
				}

				Iterator iter;
				List<ValueLabelGridRow> valueLabelGrid = tgtScanned.getValueLabelGrid();
				int iMissingCountControl = 0;
			// Each target row whose value matches a key consumes that key; the row keeps its own
			// non-blank or equal label, and otherwise takes the source label, is marked changed,
			// is flagged missing when the target treats the value as missing, and counts toward
			// unmatchedValueCounter.
			row_scan:
				for(ValueLabelGridRow row : valueLabelGrid)
				{
					OBS value = (OBS)row.getValue();
					String key = CharacterUtil.rightTrim(CellValueFormatter.obsToString(value, format));
					String val = srcValueLabelMap.get(key);
					if(srcValueLabelMap.containsKey(key))
					{
						val = (val == null)?"":val;
						String rowLabelStr = row.getLabel();
						srcValueLabelMap.remove(key);
						if((rowLabelStr != null && rowLabelStr.trim().length() != 0)
								|| val.equals(rowLabelStr) == true)
						{
							continue row_scan;
						}
						row.setLabel(val);
						row.setChanged(true);
						if(tgtVar.isMissing(value))
						{
							if(iMissingCountControl <= 3)
							{
								row.setMissing(true);
								iMissingCountControl++;
							}
						}
						++unmatchedValueCounter;
					}
				}

				// Keys left in the map are source values the target grid lacked, so they are
				// appended as new changed rows carrying the source OBS and label.
				if(srcValueLabelMap.size() > 0)
				{
					iter = srcValueLabelMap.keySet().iterator();
					while(iter.hasNext())
					{
						String strKey = (String)iter.next();
						ValueLabelGridRow newRow = new ValueLabelGridRow(srcValueObsMap.get(strKey), srcValueLabelMap.get(strKey), tgtVar);

						newRow.setChanged(true);
						valueLabelGrid.add(newRow);
					}
				}

				// The parent must be a DefineVariablePropertiesDlg, or this cast throws.
				DefineVariablePropertiesDlg dlg = (DefineVariablePropertiesDlg)mParentDlg;
				dlg.getMeasurementLevelCombo().setSelectedItem(srcVar.getMeasurementLevel());

				JTable table = dlg.getScannedVariableTable();
				// The selected row is saved here and restored after fireTableDataChanged below.
				int rowIndex = table.getSelectedRow();

				int iUnlabeledValueCount=0;
				// Each label filled in lowers the unlabeled count; for example, 5 unlabeled values
				// with 2 filled leave 3. Math.abs is applied where the count is stored.
				iUnlabeledValueCount = tgtScanned.getUnlabeledValuesCount() - unmatchedValueCounter;

				ISpssVariable variable = dlg.getCurrentScannedVariable().getVariable();

				FormatType formatType = srcVar.getFormat().getFormatType();
				// Copy-to updates only the target's count; copy-from also loads the copied
				// format's width, decimals and type into the parent's edit controls.
				if(mIsCopyToVariableDlg)
				{
					tgtScanned.setUnlabeledValuesCount(Math.abs(iUnlabeledValueCount));
				}
				else
				{
					// In BTD mode the width is prepared for bidi rendering
					if(ComponentState.isBtdRtlOrLtr())
					{
						// In BTD mode the width text is prepared for bidi rendering, while the
						// decimals are set as plain text in both branches.
						if((String.valueOf(srcVar.getFormat().getWidth()) != null) && (String.valueOf(srcVar.getFormat().getWidth()).length() > 0))
						{
							String numericWidth = ComponentState.prepareStringForBidiRendering(String.valueOf(srcVar.getFormat().getWidth()));
							dlg.getWidthEdit().setText(numericWidth);
						}
						else
						{
							dlg.getWidthEdit().setText(String.valueOf(srcVar.getFormat().getWidth()));
						}
						if((String.valueOf(srcVar.getFormat().getDecimals()) != null) && (String.valueOf(srcVar.getFormat().getDecimals()).length() > 0))
						{
							String numericDecimal = String.valueOf(srcVar.getFormat().getDecimals());
							dlg.getDecimalsEdit().setText(numericDecimal);
						}
						else
						{
							dlg.getDecimalsEdit().setText(String.valueOf(srcVar.getFormat().getDecimals()));
						}
					}
					else
					{
						dlg.getWidthEdit().setText(String.valueOf(srcVar.getFormat().getWidth()));
						dlg.getDecimalsEdit().setText(String.valueOf(srcVar.getFormat().getDecimals()));
					}
					dlg.getCurrentScannedVariable().setUnlabeledValuesCount(Math.abs(iUnlabeledValueCount));
					// getTypeComboIndex turns the copied format type into a position in the
					// parent's type combo.
					dlg.getTypeCombo().setSelectedIndex(getTypeComboIndex(formatType));
				}//if-else

				// Both the parent's current variable and the target get the standard icon computed
				// from the parent's current variable.
				dlg.getCurrentScannedVariable().setMeasurementIcon(VariableList.getStandardIcon(variable));
				tgtScanned.setMeasurementIcon(VariableList.getStandardIcon(variable));

				((ScannedVarsTableModel)table.getModel()).fireTableDataChanged();
				if(rowIndex >= 0)
				{
					table.setRowSelectionInterval(rowIndex, rowIndex);
				}

				// Column 4 of the value-label table must use a DataValueCellRenderer, or this cast
				// fails; giving it the copied format makes the values display in that format.
				JTable valueLabelGridTable = dlg.getValueLabelGridTable();
				DataValueCellRenderer renderer =
						(DataValueCellRenderer)valueLabelGridTable.getColumnModel().
								getColumn(4).getCellRenderer();
				renderer.setFormat(srcVar.getFormat());
			}//if
		}//if
	}

	/**
	 * Returns an array of length iMissingArrayIndex holding, in order, the source values that
	 * equal no non-empty target value, and stops once the array is full; unused slots stay null.
	 * An empty source slot never counts as a duplicate. For example, target {3,5} and source
	 * {5,7,8} with size 2 give [7,8].
	 */
	private OBS[] checkDuplicateMissingValues(OBS[] targetArray, OBS[] sourceArray, int iMissingArrayIndex)   
	{
		OBS[] rtnValArray = new OBS[iMissingArrayIndex];

		for(int j=0; j<iMissingArrayIndex; j++)
		{
			rtnValArray[j] = null;
		}

		int iRtnArrayIndex=0;

		boolean duplicateFound = false;

		int iSrcArrayLength = sourceArray.length;
		int iTargetArrayLength = targetArray.length;

		for(int i=0; i<iSrcArrayLength && iRtnArrayIndex<iMissingArrayIndex; i++)
		{
			OBS srcObs = sourceArray[i];
			duplicateFound = false;

			for(int k=0; k<iTargetArrayLength && duplicateFound==false; k++)
			{
				if(!srcObs.isEmpty() && !targetArray[k].isEmpty() && srcObs.equals(targetArray[k]))
				{
					duplicateFound = true;
				}//if
			}//for

			if(duplicateFound == false)
			{
				rtnValArray[iRtnArrayIndex] = srcObs;
				iRtnArrayIndex++;
			}//if
		}//for

		return rtnValArray;
	}//checkDuplicateMissingValues

	/**
	 * Returns the type-combo position: comma 1, dot 2, dollar 5, percent 7, date/time 4, any other
	 * currency 6, string 8, and 0 for anything not matched.
	 */
	private int getTypeComboIndex(FormatType ft)
	{
		int index = 0;

		if(ft.isNumericFormat())
		{
			if(ft.equals(FormatType.COMMA))
			{
				index = 1;
			}
			else if(ft.equals(FormatType.DOT))
			{
				index = 2;
			}
			else if(ft.equals(FormatType.PERCENT))
			{
				index = 7;
			}
			else if(ft.equals(FormatType.DOLLAR))
			{
				index = 5;
			}
			// Numeric types not named above fall through to the later checks, and end at 0 if none
			// of them applies.
			if(index != 0)
			{
				return index;
			}
		}
		if(ft.isDateOrTimeFormat())
		{
			index = 4;
		}
		else if(ft.isCurrencyFormat())
		{
			if(ft.equals(FormatType.DOLLAR))
			{
				index = 5;
			}
			else
			{
				index = 6;
			}
		}
		else if(ft.isStringFormat())
		{
			index = 8;
		}
		return index;
	}

	/**
	 * Must run before the dialog is shown, since it reads mSrcVariable and rewrites
	 * mTargetVariables.
	 */
	private void setupViewPanel()
	{
		JPanel content = getViewPanel();
		
		mTargetVariableList = new TargetVariableList();
		mTargetVariableList.setDragType(VariableList.VarMoveType.eDoNothing);
		mDefaultCellRenderer = mTargetVariableList.getCellRenderer();
		mShowLabel = mTargetVariableList.getModel().getShowVarLabels();
		mTargetVariableList.setCellRenderer(this);
		
		boolean isStringFormat = false;
		boolean isNumericFormat = false;
		boolean isDateOrTimeFormat = false;
		int srcVarWidth = 0;
		
		SPSS_Format srcFormat = mSrcVariable.getVariable().getFormat();
		FormatType ft = srcFormat.getFormatType();
		isStringFormat = ft.isStringFormat();
		srcVarWidth = srcFormat.getWidth();
		isNumericFormat = ft.isNumericFormat();
		isDateOrTimeFormat = ft.isDateOrTimeFormat();

		List<ScannedVariable> targetVariables = new ArrayList<ScannedVariable>();
		mTargetVariableList.getModel().removeAll();
		// String sources list only string targets of exactly the same width; numeric or date
		// sources list any numeric or date target, whatever its width.
		for(int i = 0; i < mTargetVariables.length; i++)
		{
			SPSS_Format destFormat = mTargetVariables[i].getVariable().getFormat();
			FormatType destFt = destFormat.getFormatType();

			// Target variable is string type
			if(isStringFormat && destFt.isStringFormat())
			{
				short destVarWidth = 0;
				destVarWidth = destFormat.getWidth();
				if(srcVarWidth == destVarWidth)
				{
					mTargetVariableList.getModel().addElement(mTargetVariables[i].getVariable());
					targetVariables.add(mTargetVariables[i]);
				}
			}
			// Target variable is numeric or date -  in case of numeric/date we don't check the width/alignment
			else if(isNumericFormat || isDateOrTimeFormat)
			{				
				if(destFt.isNumericFormat() || destFt.isDateOrTimeFormat())
				{
					mTargetVariableList.getModel().addElement(mTargetVariables[i].getVariable());
					targetVariables.add(mTargetVariables[i]);
				}
			}
		}
		// Replaces the candidate array with the listed subset so that selected indices map
		// straight onto it.
		mTargetVariables = targetVariables.toArray(new ScannedVariable[0]);

		String dlgTitle = "";
		String description = "";
		// Copy-to allows several targets at once; copy-from takes exactly one variable.
		if(mIsCopyToVariableDlg)
		{
			dlgTitle = getResString("IDS_DVP_COPY_TO_TITLE");
			description = getResString("IDS_DVP_COPY_TO_DESC");
			mTargetVariableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		else
		{
			dlgTitle = getResString("IDS_DVP_COPY_FROM_TITLE");
			description = getResString("IDS_DVP_COPY_FROM_DESC");
			mTargetVariableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		setTitle(dlgTitle);

		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The info icon's file name comes from the common dialog resource bundle, inside the
		// common image folder.
		URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		JLabel infoLabel = new JLabel(new ImageIcon(url));
		JTextArea descriptionArea = new JTextArea(description);
		descriptionArea.setEditable(false);
		descriptionArea.setOpaque(false);
		descriptionArea.setFocusable(false);
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setLineWrap(true);

		JLabel targetListId;
		
		targetListId = DialogUtil.createLabel(mParentDlg, "IDS_DVP_COPY_VARIABLES_COLON");
		targetListId.setLabelFor(mTargetVariableList);
		
		JScrollPane varListScroller = new JScrollPane(mTargetVariableList);
		varListScroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		varListScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		varListScroller.setPreferredSize(new Dimension(new Dimension(240, DialogUtil.getVarListHeight())));

		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		Insets insets = DialogUtil.getStandardControlInsets();

		// The icon sits in column 0 across three rows; the description, the caption and the list
		// stack in column 1, and only the list stretches in both directions.
		DialogUtil.addUsingGBL(content, infoLabel, constraints, 0, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, insets);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(content, descriptionArea, constraints, 1, 0, 1, 1, GridBagConstraints.LINE_START, insets);

		DialogUtil.addUsingGBL(content, targetListId, constraints, 1, 1, 1, 1, GridBagConstraints.LINE_START, insets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(content, varListScroller, constraints, 1, 2, 1, 1, GridBagConstraints.LINE_START, insets);
		
		DialogUtil.normalizeLabelWidths(content);
		
		// Copy starts enabled whenever there is any compatible candidate, even before anything is
		// selected.
		enableContinue(mTargetVariableList.getModel().getSize() > 0);
	}
}
