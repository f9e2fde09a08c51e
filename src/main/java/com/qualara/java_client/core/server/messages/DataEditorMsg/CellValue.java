/*
 * Holds one cell edit in a data set: a row index, a column id, a column type and the new and old
 * values. serialize writes or reads the cell depending on the stream's direction, so one method
 * defines both sides of the layout. Only Double and String cells carry values on the wire. For any
 * other type only the row, the column id and the type code are exchanged.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class CellValue
{
	protected long				mRowIndex = 0;
	protected LocallyUniqueId	mColumnId = null;
	protected OBS				mNewValue = null;
	protected OBS				mOldValue = null;
	/**
	 * Package-visible and defaulting to Invalid, so isValid is false until a constructor or
	 * serialize sets a real type.
	 */
	CacheColumnInfo.Type	mType = CacheColumnInfo.Type.Invalid;

	public CellValue()
	{
		mRowIndex = 0;
		mColumnId = new LocallyUniqueId();
		mNewValue = new OBS();
		mOldValue = new OBS();
	}

	/**
	 * Builds a new id from the given id's originator and sequence and stores clones of the values,
	 * so the cell holds its own objects; a null value becomes a new empty OBS.
	 */
	public CellValue(long rowIndex, LocallyUniqueId columnId, CacheColumnInfo.Type type, OBS newVal, OBS oldVal)
	{
		try
		{
			mRowIndex = rowIndex;
			mColumnId = new LocallyUniqueId(columnId.getOriginator(), columnId.getSequence());
			mType = type;
			mNewValue = newVal != null ? (OBS)newVal.clone() : new OBS();
			mOldValue = oldVal != null ? (OBS)oldVal.clone() : new OBS();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

	}

	/** A cell edit whose old value is not known: it is sent as an empty value. */
	public CellValue(long rowIndex, LocallyUniqueId columnId, CacheColumnInfo.Type type, OBS newVal)
	{
		this(rowIndex, columnId, type, newVal, null);
	}

	/**
	 * A cell built with the no-argument constructor stays invalid until serialize reads a real
	 * type into it.
	 */
	public boolean isValid()
	{
		return mType != CacheColumnInfo.Type.Invalid;
	}

	public LocallyUniqueId getColumnId()
	{
		return mColumnId;
	}

	public OBS getNewValue()
	{
		return mNewValue;
	}

	public OBS getOldValue()
	{
		return mOldValue;
	}

	public long getRowIndex()
	{
		return mRowIndex;
	}

	/**
	 * Writes or reads the cell within a message of the given version; every version of the cell
	 * messages so far has the same cell layout.
	 */
	boolean serialize(IDataStream ids, int messageVersion)
	{
		return serialize(ids);
	}

	/**
	 * Direction follows ids.isStoring(). Any exception is printed and turns into a false result;
	 * otherwise the result is true.
	 */
	boolean serialize(IDataStream ids)
	{
		try
		{
			if (ids.isStoring())
			{
				OutputDataStream os = (OutputDataStream) ids;

				os.process(mRowIndex);
				os.process(mColumnId.getOriginator().value());
				os.process(mColumnId.getSequence());

				// The type code is written once before the new value and again before the old
				// value. For a Double cell at row 7 the sequence is: long 7, two id ints, type
				// int, new double, type int, old double.
				os.process(mType.toInt());
				if (this.mType == CacheColumnInfo.Type.Double)
				{
					os.process(mNewValue.getNum());

					os.process(mType.toInt());
					os.process(mOldValue.getNum());
				}
				else if (this.mType == CacheColumnInfo.Type.String)
				{
					os.process(mNewValue.getString());

					os.process(mType.toInt());
					os.process(mOldValue.getString());
				}
			}
			else
			{
				InputDataStream is = (InputDataStream) ids;

				mRowIndex = is.retrieveLong();

				// The column id's originator comes back as a raw int and is handed straight to the
				// LocallyUniqueId constructor.
				int ordinal = is.retrieveInt();
				int sequence = is.retrieveInt();

				mColumnId = new LocallyUniqueId(ordinal, sequence);

				mType = CacheColumnInfo.Type.fromInt(is.retrieveInt());
				if (mType == CacheColumnInfo.Type.Double)
				{
					mNewValue.setNum(is.retrieveDouble());

					CacheColumnInfo.Type rtype;
					rtype = CacheColumnInfo.Type.fromInt(is.retrieveInt());
					// The repeated type code must match the first; the check is only active with
					// assertions enabled.
					assert mType == rtype;

					mOldValue.setNum(is.retrieveDouble());
				}
				else if (mType == CacheColumnInfo.Type.String)
				{
					mNewValue.setString(is.retrieveString());

					CacheColumnInfo.Type rType = CacheColumnInfo.Type.fromInt(is.retrieveInt());
					assert mType == rType;

					mOldValue.setString(is.retrieveString());
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}

		return true;
	}
}
