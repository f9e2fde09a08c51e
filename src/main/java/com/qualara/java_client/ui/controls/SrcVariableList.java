/*
 * Fills this source list with the variables of a dataset, normally the one shown in the designated
 * data editor window, optionally adding multiple-response sets, then sorts the model once at the
 * end. loadFromActiveDataset resets the model and takes the dataset id from the designated
 * DataFrame, and loadFromDataset adds a VariableSetFilter for a real dataset id and counts only
 * the elements the model accepts. A null or null-valued id produces generated placeholder
 * variables instead. When nothing is added, and the caller is neither external nor suppressed
 * through mSuppressAlert, an information dialog is shown.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

/**
 * A source control based on VariableList which is a scrollable view of ISpssVariable objects.
 */
public class SrcVariableList extends VariableList {

	public static final String DEFAULT_IDENTIFIER = "SourceVarList";

	/**
	 * Startup auto-load flag; this class only stores it and returns it through getAutoLoad.
	 */
	protected boolean mAutoLoad = true;

	/**
	 * When true, loadFromDataset skips the empty-source-list information dialog.
	 */
	protected boolean mSuppressAlert = false;

	public SrcVariableList() {

		this(null, VarMoveType.eMoveOriginal );
	}

	public SrcVariableList(VarListModel aModel) {

		this(aModel, VarMoveType.eMoveOriginal );
	}

	public SrcVariableList(VarMoveType aMoveType) {

		this(null, aMoveType);
	}

	public SrcVariableList(VarListModel aModel, VarMoveType aMoveType) {

		super( aModel, aMoveType);

		setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),DialogUtil.getVarListHeight()));

		// replace the identifier with the static member variable
		setIdentifier(DEFAULT_IDENTIFIER);
		setContextMenuFlags(7);	
	}

	public int loadFromActiveDataset(boolean includeMultiResponseSets)  {
		// The reset happens before the frame check, so when the designated window is not a
		// DataFrame the list is left empty and 0 is returned.
		getModel().reset();
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if(frame instanceof DataFrame) {
			LocallyUniqueId frameDatasetId = ((DataFrame)frame).getDatasetId();
			return loadFromDataset(frameDatasetId, includeMultiResponseSets);
		}

		return 0;
	}

	public IVariableSet getVariableSet(String name) {
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if(frame instanceof DataFrame) {
			LocallyUniqueId frameDatasetId = ((DataFrame)frame).getDatasetId();
			if (frameDatasetId != null && !frameDatasetId.isNull()) {
				ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(frameDatasetId);
				// Looks up the multiple-response set by its name in the data source's
				// multi-response map.
				return ds.getMultiResponseVariableMap().get(name);
			}
		}

		return null;
	}


	public int loadFromActiveDataset()  {
		return loadFromActiveDataset(false/*includeMultiResponseSets*/);
	}

	public int loadFromDataset( LocallyUniqueId aDatasetId, boolean includeMultiResponseSets) {
		// Without a dataset, 20 placeholder variables are requested, but setupDummyData runs 20/3
		// = 6 rounds of three, so at most 18 entries are added. The model size is returned, and no
		// empty-list alert is raised on this path.
		if( aDatasetId == null || aDatasetId.isNull() ) {
			setupDummyData(20);
			return getModel().getSize();
		}

		// add a block filter for this dataset
		addVarFilter(new VariableSetFilter( aDatasetId ));

		// Only additions for which addElement returns true are counted, so rejected variables do
		// not raise the total.
		int varsAdded = 0;
		ISpssDataSrc activeDataSource = DataMgr.getDataMgr().getDataSource(aDatasetId);
		if( activeDataSource != null ) {
			VarListModel model = getModel();
			int width = activeDataSource.columnCount();
			for( int i = 0; i < width; ++i ) {
				ISpssVariable var = activeDataSource.getVariable(i);
				// Sorting is deferred here so that the model is sorted only once, after all
				// variables and sets have been added.
				if( model.addElement(var, false/*sortImmediate*/) ) {
					// count the number of vars we actually added
					++varsAdded;
				}
			}
			
			if( includeMultiResponseSets ) {
				@SuppressWarnings("unchecked")
				Vector<ISpssVariable> mrvs = (Vector<ISpssVariable>)(Vector)activeDataSource.getMRVariables();
				for(ISpssVariable v : mrvs) {
					// Each set takes the current count as its dataset index, so sets follow the
					// ordinary variables. For example, with 12 variables added, the first set gets
					// index 12 and, if accepted, the next set gets 13. A rejected set leaves the
					// count unchanged, so the following set reuses that index.
					v.setDatasetIndex(varsAdded);
					if( model.addElement(v, false)) {
						++varsAdded;
					}
				}
			}

			model.sort();
		}

		// A null data source also leaves varsAdded at 0, so it triggers this alert as well.
		if(  varsAdded == 0  &&  !CommandLine.isExternalCaller()  &&  !mSuppressAlert ) {

			// While a procedure dialog is running, the message is parented to this list's dialog;
			// otherwise it is parented to the data frame of the active client dataset.
			if( ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true) ) {

				SpssAlertOptionPane.showInformationMessageDialog(getBaseDialogParent(),
						ResUtil.getCommonDlgString("ERR_SOURCE_LIST_EMPTY_WARNING"),
						VersionInfo.getAppVersionString());
			}
			else {
				SpssAlertOptionPane.showInformationMessageDialog(SpssFrameMgr.getSpssFrameMgr().getDataFrame(SpssMgr.getSpssMgr().getActiveClientDatasetId()),
						ResUtil.getCommonDlgString("ERR_SOURCE_LIST_EMPTY_WARNING"),
						VersionInfo.getAppVersionString());
			}
		}
		return varsAdded;

	}

	public int loadFromDataset( LocallyUniqueId aDatasetId)  {
		return loadFromDataset(aDatasetId, false/*includeMultiResponseSets*/);
	}

	/**
	 * No drop feedback when moving from the SrcList.
	 */
	@Override
	public void showDropFeedback(Point draggedPoint) {
		return;
	}

	/**
	 * @return true if automatically load variables at startup, otherwise false.
	 */
	public boolean getAutoLoad() {
		return mAutoLoad;
	}

	/**
	 * Sets whether to automatically load variables at startup
	 * @param autoLoad
	 */
	public void setAutoLoad(boolean autoLoad) {
		mAutoLoad = autoLoad;
	}

	/**
	 * Sets whether the empty source list message is suppressed.
	 * @param mSuppressAlert true to not show info mesage, false to show info message
	 */
	public void setSuppressAlert(boolean mSuppressAlert) {
		this.mSuppressAlert = mSuppressAlert;
	}

	protected void setupDummyData(int numVars) {
		// The counter advances only on accepted additions, so a rejected variable's number is
		// reused by the next one and names stay consecutive, for example Variable1, Variable2,
		// Variable_Name_Extra_Long3.
		int varNameCntr = 1;
		String varNameBase = "Variable";
		String extraLongVarNameBase = "Variable_Name_Extra_Long";

		VarListModel model = getModel();
		// Integer division sets the number of rounds, so a numVars below 3 adds nothing. Each
		// round adds a numeric F10.2 ordinal variable, a 20-wide string nominal variable and a
		// PERCENT scale variable with a long name.
		for(int i = 0; i < numVars/3; ++i) {
			SpssVariable var = new SpssVariable();
			var.setFormat(new SPSS_Format(FormatType.F, (short)10, (byte)2));
			var.setName(varNameBase+varNameCntr);
			var.setLabel("Variable"+varNameCntr+" Label");
			var.setMeasurementLevel(MeasurementLevel.ordinal);
			var.setType((short)0);
			if( model.addElement(var, false/*sortImmediate*/) ) {
				// only increment the counter if the var was actually added to the list
				++varNameCntr;
			}

			var = new SpssVariable();
			var.setFormat(new SPSS_Format(FormatType.A, (short)20, (byte)0));
			var.setName(varNameBase+varNameCntr);
			var.setLabel("Variable"+varNameCntr+" Label");
			var.setMeasurementLevel(MeasurementLevel.nominal);
			var.setType((short)20);
			if( model.addElement(var, false/*sortImmediate*/) ) {
				// only increment the counter if the var was actually added to the list
				++varNameCntr;
			}

			var = new SpssVariable();
			var.setFormat(new SPSS_Format(FormatType.PERCENT, (short)10, (byte)0));
			var.setName(extraLongVarNameBase+varNameCntr);
			var.setLabel("Variable"+varNameCntr+" Label");
			var.setMeasurementLevel(MeasurementLevel.scale);
			var.setType((short)0);
			if( model.addElement(var, false/*sortImmediate*/) ) {
				// only increment the counter if the var was actually added to the list
				++varNameCntr;
			}
		}

		// Every addition above passes sortImmediate false, so this single sort orders the whole
		// list.
		model.sort();
	}
}
