/*
 * Holds one edited data cell (row index, column id, column type, new and old values) and moves it
 * through a single serialize method that writes or reads depending on the stream's isStoring flag.
 * The write and read branches must keep exactly the same field order. Only Double and String types
 * carry values; any other type moves just the header fields.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class CellValue {
	
	protected long mRowIndex = 0;
	protected LocallyUniqueId mColumnId = null;
	protected OBS mNewValue = null;
	protected OBS mOldValue = null;

	/**
	 * A default-built cell keeps Invalid until serialize reads a type, so isValid is false for it.
	 */
	CacheColumnInfo.Type mType = CacheColumnInfo.Type.Invalid;
	
	public CellValue() {
		mRowIndex = 0;
		mColumnId = new LocallyUniqueId();
		mNewValue = new OBS();
		mOldValue = new OBS();
	}
	
	/**
	 * Rebuilds the column id from its originator and sequence and clones the new value, so later
	 * changes to the caller's objects do not reach this cell; a null newValue becomes an empty OBS
	 * and the old value always starts empty.
	 */
	public CellValue( long rowIndex, LocallyUniqueId colId, CacheColumnInfo.Type ct, OBS newValue ) {
		try {
			mRowIndex = rowIndex;
			mColumnId = new LocallyUniqueId( colId.getOriginator(), colId.getSequence() );
			mType = ct;
			mNewValue = newValue != null ? (OBS)newValue.clone() : new OBS();
			mOldValue = new OBS();
			
		} catch( CloneNotSupportedException e ) {
			e.printStackTrace();
		}
	}
	
	public boolean isValid() {
		return mType != CacheColumnInfo.Type.Invalid;
	}
	
	public LocallyUniqueId getColumnId() {
		return mColumnId;
	}
	
	public OBS getNewValue() {
		return mNewValue;
	}
	
	public long getRowIndex() {
		return mRowIndex;
	}
	
	/**
	 * Prints the trace and returns false if any step throws, including a failed cast of the
	 * stream; a read that stops part way leaves the fields it reached already overwritten.
	 */
	boolean serialize( IDataStream w) {
		try {
			
			if( w.isStoring() ) {
				OutputDataStream out = (OutputDataStream)w;
				
				out.process( mRowIndex );			// row
																					// col.id 
				out.process( mColumnId.getOriginator().value() ); // col.id.ori
				out.process( mColumnId.getSequence() );		// col.id.seq
				// Layout is row, originator, sequence, type code; then, for Double or String, new
				// value, the type code again, old value.
				out.process( mType.toInt() );		// type
				if( mType == CacheColumnInfo.Type.Double ) {
					out.process( mNewValue.getNum() );
					out.process( mType.toInt() );
					out.process( mOldValue.getNum() );
				}
				
				else if( mType == CacheColumnInfo.Type.String ) {
					out.process( mNewValue.getString() );
					out.process( mType.toInt() );
					out.process( mOldValue.getString() );
				}
			}
			
			else {
				InputDataStream in = (InputDataStream)w;
				
				mRowIndex = in.retrieveLong();
				
				int origin = in.retrieveInt();
				int seq = in.retrieveInt();
				mColumnId = new LocallyUniqueId( origin, seq );
				
				mType = CacheColumnInfo.Type.fromInt(in.retrieveInt());
				
				if( mType == CacheColumnInfo.Type.Double ) {
					mNewValue.setNum( in.retrieveDouble() );
					// The repeated type code is consumed to stay aligned with the writer, and the
					// assert checks it matches.
					CacheColumnInfo.Type t  = CacheColumnInfo.Type.fromInt(in.retrieveInt());
					assert( mType == t );
					
					mOldValue.setNum( in.retrieveDouble() );
				}
				
				else if( mType == CacheColumnInfo.Type.String ) {
					mNewValue.setString( in.retrieveString() );
					CacheColumnInfo.Type t = CacheColumnInfo.Type.fromInt(in.retrieveInt());
					assert( mType == t );
					
					mOldValue.setString( in.retrieveString() );
				}
			}
			
		} catch( Exception e ) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

}
