package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * An undoable edit class which wraps calls to insert variables into the
 * data document.
 */
public class VariableInsertEdit extends AbstractUndoableEdit {

	private ISpssDataSrc			mDataSrc = null;
	private	int						mTargetColumn = -1;
	private int						mFirstColumn = -1;
	private	int						mColumnCount = -1;
	private Vector<String>			mNewVarNames = new Vector<String>();
	private	int						mLastColumnType = -1;
	/**
	 * Dirty state at construction; undo restores it only when the document was clean.
	 */
	private boolean					mWasDirty = false;
	private SpssUndoManager			mUndoMgr = null;
	private Vector<ISpssVariable>	mVarList = new Vector<ISpssVariable>();
	private String					mLastVarName = null;

	/**
	 * Constructor for initializing member variables and building the
	 * list of variables to be inserted
	 * 
	 * @param targetUndoMgr			the undo manager the edit is registered with
	 * @param targetDataSrc			the data source to which the inserts will be made
	 * @param targetColumn			the position of the first variable to be inserted
	 * @param columnCount			the number of variables to insert
	 * @param lastColumnType		data type of the last variable inserted
	 */
	public VariableInsertEdit(SpssUndoManager targetUndoMgr, ISpssDataSrc targetDataSrc, int targetColumn,
		int columnCount, int lastColumnType)
	{
		this(targetUndoMgr, targetDataSrc, targetColumn, columnCount, lastColumnType, null);
	}

	/**
	 * Constructor for initializing member variables and building the
	 * list of variables to be inserted
	 * 
	 * @param targetUndoMgr			the undo manager the edit is registered with
	 * @param targetDataSrc			the data source to which the inserts will be made
	 * @param targetColumn			the position of the first variable to be inserted
	 * @param columnCount			the number of variables to insert
	 * @param lastColumnType		data type of the last variable inserted
	 * @param lastVarName			name of the last variable added
	 */
	public VariableInsertEdit(SpssUndoManager targetUndoMgr, ISpssDataSrc targetDataSrc, int targetColumn,
												int columnCount, int lastColumnType, String lastVarName)
	{
		mDataSrc = targetDataSrc;
		mTargetColumn = targetColumn;
		// For the count-based constructors the first inserted column is the target itself, with no
		// padding.
		mFirstColumn = mTargetColumn;
		mColumnCount = columnCount;
		mLastColumnType = lastColumnType;
		mWasDirty = targetDataSrc.isModified();
		mUndoMgr = targetUndoMgr;
		mLastVarName = lastVarName;

		// If the list cannot be built, the edit is neither registered nor applied.
		if (!buildVarList(null))
			return;

		targetUndoMgr.addEdit(this);
		doAction(false);
	}

	/**
	 * Constructor for initializing member variables and building the
	 * list of variables to be inserted
	 * 
	 * @param targetUndoMgr			the undo manager the edit is registered with
	 * @param targetDataSrc			the data source to which the inserts will be made
	 * @param targetColumn			the position of the first variable to be inserted
	 * @param varlist				vector of variables to be inserted
	 */
	public VariableInsertEdit(SpssUndoManager targetUndoMgr, ISpssDataSrc targetDataSrc, int targetColumn,
														Vector<ISpssVariable> varlist)
	{
		mDataSrc = targetDataSrc;
		mTargetColumn = targetColumn;
		mLastColumnType = -1;
		mWasDirty = targetDataSrc.isModified();
		mUndoMgr = targetUndoMgr;

		// When inserting beyond the end of the data, the first inserted column is the current end
		int count = mDataSrc.columnCount();
		// Example: with 5 columns and a target of 8, the first column is 5 and the count is 3
		// padding variables plus the vector's size.
		mFirstColumn = (mTargetColumn > count) ? count : mTargetColumn;
		// account for padding
		mColumnCount = (mTargetColumn - mFirstColumn) + varlist.size();

		if (!buildVarList(varlist))
			return;

		targetUndoMgr.addEdit(this);
		doAction(false);
	}

	public void setLastColType(int lastColumnType) {
		mLastColumnType = lastColumnType;
	}
	
	/**
	 * Undo insertion of variables
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(true);
		if (!mWasDirty)
			mDataSrc.setModified(false);
	}

	/**
	 * Redo insertion of variables
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(false);
	}

	@Override
	public void die() {
		super.die();
		mDataSrc = null;
		mTargetColumn = -1;
		mColumnCount = -1;
		mLastColumnType = -1;
	}

	/**
	 * Performs the work necessary to accomplish the variable inserts, for
	 * both undo and redo operations
	 * 
	 * @param undo	<code>true</code> if this is an undo operation, <code>false</code> otherwise
	 */
	private void doAction(boolean undo) {

		// Cancel any cell edit in progress before changing the variables
		DataFrame df = (DataFrame)mUndoMgr.getSpssFrame();
		// Any open cell edit is cancelled first so it is not committed against shifted columns.
		df.getDataView().cancelEdit();
		
		if (undo)
			mDataSrc.deleteVariables(mFirstColumn, mFirstColumn + mColumnCount - 1);
		else {
			for (int i=0; i<mVarList.size(); i++) {
				// Variables are inserted in order at consecutive positions, so they keep the order
				// of mVarList.
				mDataSrc.insertVariable((mFirstColumn + i), mVarList.get(i));
			}
			mUndoMgr.getSpssFrame().getCoreDocument().setModifiedFlag(true);
		}
		
		// A copy is sent so the message does not share the edit's own list.
		Vector<ISpssVariable> list2 = new Vector<ISpssVariable>(mVarList);
		DataMgr.getDataMgr().sendInsertVarsMsg(mDataSrc.getDataSetId(), list2, mFirstColumn, undo);
		
		if (undo) {
			mDataSrc.notifyVariablesDeleted(mFirstColumn, mFirstColumn + mColumnCount - 1,
								mDataSrc.columnCount(), ORIGINATOR_ID.DATAMGR_ORIGINATOR);
			int active_view = df.getDataView().getActiveView();
			df.getDataView().getDataTable(active_view).clearSelection();
		}
		else {
			for (ISpssVariable var: mVarList) {
				// Each variable's dataset index is used here; these are assumed to be set by the
				// insert above.
				mDataSrc.notifyVariableInserted(var.getDatasetIndex(), ORIGINATOR_ID.DATAMGR_ORIGINATOR);
			}
		}

		// Deferred to the event thread so the view refreshes after the current model changes have
		// been processed.
		SwingUtilities.invokeLater( new Runnable() {
			@Override
			public void run() {
				DataFrame df = (DataFrame)mUndoMgr.getSpssFrame();
				df.getDataView().updateVarsInUse(true);
				mUndoMgr.getSpssFrame().updateToolbarEnableStatus();
			}
		});
	}

	/**
	 * Builds the list of Variable objects to be inserted.  New variables are numeric
	 * by default; the last one gets the last column type and, if a name was given for it,
	 * is built with the default display format from the preferences.  Padding variables
	 * are numeric, the others are copied from the given vector.  The datasource is then
	 * checked for pre-existing variables with the same desired name and, if such a variable
	 * is located, the new variable will be given a unique name.
	 * 
	 * @param llVarList		vector of the variables to be inserted
	 * @return				<code>true</code> if the operation was successful, <code>false</code> otherwise
	 */
	private boolean buildVarList(Vector<ISpssVariable> llVarList) {

		int count = mDataSrc.columnCount();
		// Number of numeric filler variables needed when the target lies past the current end; 0
		// otherwise.
		int padCount = (mTargetColumn > count) ? (mTargetColumn - count) : 0;

		for (int i=0; i<mColumnCount; i++) {
			ISpssVariable var = null;

			// Any type other than -1 means count-based insertion: every variable is numeric except
			// the last, which takes mLastColumnType.
			if (mLastColumnType != -1) {

				boolean lastVar = (i == (mColumnCount - 1));
				int type = (lastVar) ? mLastColumnType : 0;

				ISpssDataSrc.ReturnIndex created_at = new ISpssDataSrc.ReturnIndex();
				// A named last variable is built explicitly so that it gets the standard
				// display format attributes
				if (lastVar && (mLastVarName != null)) {
					SpssVariable properVar = new SpssVariable();

					// Use the default format specification defined by preferences
					Preferences p = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data");
					// Missing preferences fall back to width 8 and 2 decimals; non-numeric stored
					// values make valueOf throw NumberFormatException.
					String sizeValue = p.get("display_format_width", "8");
					String decimalValue = p.get("display_format_decimal", "2");
					short width = Short.valueOf(sizeValue);
					byte decimals = Byte.valueOf(decimalValue);
					properVar.setFormat(new SPSS_Format(FormatType.F, width, decimals));
					properVar.setWriteFormat(new SPSS_Format(FormatType.F, width, decimals));
					properVar.setDisplayAlignment(DisplayAlignment.right);
					properVar.setDisplayWidth(width);

					// Numeric (type 0) variables get an unknown measurement level, string variables nominal
					properVar.setMeasurementLevel((mLastColumnType == 0) ?
															MeasurementLevel.unknown : MeasurementLevel.nominal);
					properVar.setName(mLastVarName);
					properVar.setType((short)type);
					var = mDataSrc.makeVariable(properVar, created_at);
				}
				else
					var = mDataSrc.makeVariable(type, created_at);
			}
			else if (llVarList != null) {
				ISpssDataSrc.ReturnIndex created_at = new ISpssDataSrc.ReturnIndex();
				// use appropriate index to access cell in the vector the variables come from, accounting for padding
				if ((padCount - i) > 0)
					var = mDataSrc.makeVariable(0, created_at);
				else {
					// The vector is shorter than the requested count, so the build stops and
					// reports failure.
					if (llVarList.size() <= (i - padCount)) {

						assert(false);
						return false;
					}
					var = mDataSrc.makeVariable(llVarList.get(i - padCount), created_at);
				}
			}
			else {

				assert(false);
				return false;
			}
			
			if (var != null) {
				// Names are chosen only on the first build; on later builds the names already
				// chosen are reused by position.
				if (i >= mNewVarNames.size()) {

					boolean dup = false;
					String varName = var.getName();
					Iterator<String> iter = mNewVarNames.iterator();
					while (iter.hasNext()){
						String varName2 = iter.next();
						// matches treats varName as a regular expression, so names with pattern
						// characters may not compare literally.
						if (varName2.matches(varName)) {
							dup = true;
							break;
						}
					}
					// A name repeated in this batch, blank, or already in the data source is
					// replaced by a generated unique name.
					if (dup || varName.trim().equals("") || (mDataSrc.findVarIndex(varName) != -1)){
						varName = mDataSrc.getUniqueVarName();
						var.setName(varName);
					}
					mNewVarNames.add(varName);
				}
				else
					var.setName(mNewVarNames.get(i));
			
				mVarList.add(var);
			}
			else {

				assert(false);
				return false;
			}
		}
		return true;
	}
}
