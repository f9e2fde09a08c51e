/*
 * Applies one edit to a variable-view cell, chosen by a column id string, as an undoable edit. The
 * constructor reads the cell's current value as the old value, turns string numbers for width,
 * decimals and columns into Integers, adds itself to the undo manager and applies the new value.
 * doAction picks the old or new value and passes it to setVarValue, which dispatches by column id
 * to a setter. The data source is updated and notified only when that setter reports a change, so
 * a rejected value leaves the variable and the modified flag as they were.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * This class constitutes an undoable edit of a cell in the variable view.
 */
public class VariableViewCellEdit extends AbstractUndoableEdit {

	private VarViewTableModel	mTableModel;
	private ISpssDataSrc		mDataSource;
	/**
	 * For width, decimals and columns this is normalised to an Integer, while the new value may
	 * still be a String that setSpinnerValue parses.
	 */
	private Object				mOldValue;
	private Object				mNewValue;
	private int					mRowIndex;
	private String				mColumnId;
	private boolean				mWasModified;
	private SpssFrame			mFrame = null;

	public VariableViewCellEdit(VarViewTableModel tableModel, Object newValue, int rowIndex, String columnId) {
		super();

		mFrame = tableModel.getUndoManager().getSpssFrame();
		mTableModel = tableModel;
		mDataSource = tableModel.getDataSource();
		// The old value is read before doAction runs, so it reflects the cell before this edit.
		mOldValue = mTableModel.getValueAt(rowIndex, mTableModel.columnIdToColumnIndex(columnId));
		mNewValue = newValue;
		mRowIndex = rowIndex;
		mColumnId = columnId;
		mWasModified = mDataSource.isModified();
		mTableModel.getUndoManager().addEdit(this);

		// Parses a string such as "8" to Integer 8 so that doAction's equals test can match an
		// Integer new value; an unparsable string becomes 0.
		if (mOldValue instanceof String &&
			(mColumnId.equals("width") || mColumnId.equals("decimals") || mColumnId.equals("columns"))) {
			try {
				mOldValue = Integer.valueOf((String)mOldValue);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				mOldValue = 0;
			}
		}

		doAction(false);
	}

	/**
	 * Undo a change to a variable
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(true);
	}

	/**
	 * Redo a change to a variable
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(false);
	}

	@Override
	public void die() {
		super.die();
		mTableModel = null;
		mDataSource = null;
		mOldValue = null;
		mNewValue = null;
		mWasModified = false;
	}

	private void doAction(boolean undo) {

		// When old and new values are equal, undo, redo and the first apply all do nothing.
		if (mNewValue.equals(mOldValue))
			 return;	//no change has occurred

		ISpssVariable var = mDataSource != null ? mDataSource.getVariable(mRowIndex) : null;
		if (var == null)
		{
			assert(false);
			return;
		}

		// A false result means nothing was set (invalid number, rejected name, unknown level or
		// unhandled column id), so no message, cache clear or modified change follows.
		if (!setVarValue(var, undo))
			return;
		mDataSource.modifyVariable(var, mRowIndex);

		if (mDataSource != null) {

			Vector<ISpssVariable> list = new Vector<ISpssVariable>(1);
			list.addElement(var);
			DataMgr.getDataMgr().sendModifyVarsMsg(mDataSource.getDataSetId(), list, undo);

			mDataSource.getCacheMgr().clearCache();
			mDataSource.notifyVariableModified(mRowIndex, ORIGINATOR_ID.DATAMGR_ORIGINATOR);
			// Undo restores the flag recorded at construction; the first apply and redo mark the
			// data source modified.
			mDataSource.setModified(undo ? mWasModified : true);
		}

		mTableModel.fireTableCellUpdated(mRowIndex, mTableModel.columnIdToColumnIndex(mColumnId));
		mTableModel.fireTableVariableChanged(mRowIndex);
		// The toolbar refresh is queued on the event thread and runs after the table events.
		javax.swing.SwingUtilities.invokeLater( new Runnable() {
			@Override
			public void run() {
				mFrame.updateToolbarEnableStatus();
			}
		});
	}

	private boolean setVarValue(ISpssVariable var, boolean undo) {

		boolean doDeferredUpdate = false;

		// A column id not listed here leaves the result false, so edits to other columns have no
		// effect.
		if (mColumnId.equals("name") || mColumnId.equals("label"))
			doDeferredUpdate = setTextValue(var, undo);
		else if (mColumnId.equals("width") || mColumnId.equals("decimals") || mColumnId.equals("columns"))
			doDeferredUpdate = setSpinnerValue(var, undo);
		else if (mColumnId.equals("alignment"))
			doDeferredUpdate = setAlignmentValue(var, undo);
		else if (mColumnId.equals("measure"))
				doDeferredUpdate = setMeasurementValue(var, undo);
			else if (mColumnId.equals("role"))
				doDeferredUpdate = setRoleValue(var, undo);

		return doDeferredUpdate;
	}

	private boolean setMeasurementValue(ISpssVariable var, boolean undo) {

		boolean deferredUpdate = false;
		Object value = undo ? mOldValue : mNewValue;
		if (value instanceof MeasurementLevel) {

			MeasurementLevel level = (MeasurementLevel) value;
			// An unknown level is never applied, so moving to or undoing back to unknown reports
			// no change.
			if (!level.equals(MeasurementLevel.unknown)) {
				var.setMeasurementLevel(level);
				deferredUpdate = true;
			}
		}
		return deferredUpdate;
	}

	private boolean setAlignmentValue(ISpssVariable var, boolean undo) {

		boolean deferredUpdate = false;
		Object value = undo ? mOldValue : mNewValue;
		if (value instanceof DisplayAlignment) {

			var.setDisplayAlignment((DisplayAlignment)value);
			deferredUpdate = true;
		}
		return deferredUpdate;
	}

	private boolean setRoleValue(ISpssVariable var, boolean undo) {

		boolean deferredUpdate = false;
		Object value = undo ? mOldValue : mNewValue;
		if (value instanceof Role) {

			var.setRole((Role)value);
			deferredUpdate = true;
		}
		return deferredUpdate;
	}

	private boolean setTextValue(ISpssVariable var, boolean undo) {

		boolean deferredUpdate = false;
		Object value = undo ? mOldValue : mNewValue;
		if (mColumnId.equals("name")) {
			// A blank name is ignored. For an existing row, a name that finds the same index as
			// the current name is accepted directly; otherwise DialogUtil.checkNewVarName decides.
			if ((value instanceof String) && (((String)value).trim().length() >  0)) {
				int old_index = mDataSource.findVarIndex(var.getName());
				int new_index = mDataSource.findVarIndex(value.toString());
				deferredUpdate = ((mRowIndex < mDataSource.columnCount()) && (old_index == new_index))
						|| DialogUtil.checkNewVarName(mFrame, mDataSource, value.toString());
				if (deferredUpdate)
					var.setName(value.toString());
			}
		}
		else if (mColumnId.equals("label")) {
			if (value != null) {

				String text = value.toString();
				int numBytes;
				try {
					// The length is measured in bytes of the current charset, falling back to the
					// character count. A 300-character single-byte label is more than 255 bytes
					// and is cut to its first 255 characters.
					numBytes = text.getBytes(ComponentState.getCurrentCharsetName()).length;
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					numBytes = text.length();
				}
				if (numBytes > 255)
					text = text.substring(0, Math.min(255, text.length()));
				var.setLabel(text);
				deferredUpdate = true;
			}
		}
		return deferredUpdate;
	}

	private boolean setSpinnerValue(ISpssVariable var, boolean undo) {

		boolean deferredUpdate = false;
		Object value = undo ? mOldValue : mNewValue;
		// A string that cannot be parsed stays a String, fails the Integer test below and yields
		// false.
		if (value instanceof String) {
			try {
				value = Integer.parseInt((String)value);
			} catch (NumberFormatException e) {
			    TraceSettings.trace1("Error parsing spinner string", TraceSettings.TRACE_GENERAL);
			}
		}
		if (value instanceof Integer) {

			deferredUpdate = true;
			Integer number = (Integer)value;
			SPSS_Format format = var.getFormat();
			SPSS_Format writeFormat = var.getWriteFormat();
			String errorMsg = null;

			// Check that the new value is valid in relation to other settings
			// of the variable (ie. width must be > decimals.)
			if (mColumnId.equals("width")) {
				// Numeric widths must be 1 to 40. A dollar format needs width minus decimals of at
				// least 2: with 2 decimals a width of 3 gives 1 and is rejected. Other numeric
				// formats need a width greater than the decimals, so width 2 with 2 decimals is
				// rejected.
				if (format.getFormatType().isNumericFormat()) {
					byte decimals = format.getDecimals();
					if (number > 0 && number <= 40) {
						// For ie. dollar displays, min width must always accommodate minwidth for decimals + 2
						if (format.getFormatType().isDollarFormat() && (number - decimals) < 2) {
							deferredUpdate = false;
							errorMsg = ResUtil.getString("ERR_DOLLAR_VAR_WIDTH_ERROR");
						}
						else {
							if (number <= decimals) {
								deferredUpdate = false;
								errorMsg = ResUtil.getString("ERR_DECIMALS_TOO_BIG");
							}
						}
					}
					else {
						deferredUpdate = false;
						errorMsg = ResUtil.getString("ERR_DISPWIDTH");
					}
				}
				// Check the range of possible widths for string format types; numeric
				// widths are checked above.
				else if (format.getFormatType().isStringFormat()) {
					// String widths must be 1 to 32767; a format that is neither numeric nor
					// string accepts any width.
					if (number > 0 && number <= 32767)
						// no issues
						;
					else {
						deferredUpdate = false;
						errorMsg = ResUtil.getString("ERR_INVALID_WIDTH");
					}
				}
			}
			else if (mColumnId.equals("decimals")) {
				if (format.getFormatType().isNumericFormat()) {
					short width = format.getWidth();
					// Numeric decimals must be 0 to 16 and below the width; for example, width 8
					// with 8 decimals is rejected. For dollar formats, width minus decimals must
					// be at least 2.
					if (number >= 0 && number <= 16) {
						// For ie. dollar displays, min width must always accommodate minwidth for decimals + 2
						if (format.getFormatType().isDollarFormat() && (width - number) < 2) {
							deferredUpdate = false;
							errorMsg = ResUtil.getString("ERR_DOLLAR_VAR_WIDTH_ERROR");
						}
						else {
							if (number >= width) {
								deferredUpdate = false;
								errorMsg = ResUtil.getString("ERR_DECIMALS_TOO_BIG");
							}
						}
					}
					else {
						deferredUpdate = false;
						errorMsg = ResUtil.getString("ERR_DISPDECIMAL");
					}
				}
			}
			else if (mColumnId.equals("columns")) {
				// Columns must be positive; a rejected value shows no message.
				if (number <= 0)
					deferredUpdate = false;
			}

			// A rejected value leaves the variable unchanged. The warning is queued with
			// invokeLater and shown as a modal dialog over the undo manager's frame.
			if (!deferredUpdate) {
				if (errorMsg != null) {
					final String localError = errorMsg;
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							JOptionPane dlgPane = new JOptionPane(localError, JOptionPane.WARNING_MESSAGE);
							JDialog dlg = dlgPane.createDialog(mTableModel.getUndoManager().getSpssFrame(),
																VersionInfo.getAppVersionString());
							dlg.setModal(true);
							dlg.setVisible(true);
						}
					});
				}
			}
			else if (mColumnId.equals("width")) {

				// Display and write formats both get the new width and are then set back on the
				// variable.
				format.setWidth(number.shortValue());
				writeFormat.setWidth(number.shortValue());
				// A variable with a non-zero type has its type set to the new width, so width 20
				// sets type 20.
				if (var.getType() > 0)
					var.setType(format.getWidth());
				var.setFormat(format);
				var.setWriteFormat(writeFormat);

			} else if (mColumnId.equals("decimals")) {

				format.setDecimals(number.byteValue());
				writeFormat.setDecimals(number.byteValue());
				var.setFormat(format);
				var.setWriteFormat(writeFormat);

			} else if (mColumnId.equals("columns"))
				var.setDisplayWidth(number.shortValue());
		}
		return deferredUpdate;
	}

	/**
	 * Convenience method for converting a String to an Integer
	 * 
	 * @param obj		the input String
	 */
	public Integer integerFromString(Object obj) {

		// Returns 0 for anything that is not a String or does not parse: "12" gives 12, while "x"
		// and null give 0.
		Integer result = 0;
		if (obj instanceof String) {
			try {
				result = Integer.valueOf((String)obj);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}
