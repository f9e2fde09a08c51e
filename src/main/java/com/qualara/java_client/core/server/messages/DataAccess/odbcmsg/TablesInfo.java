/*
 * Message holding a list of table descriptions (name, type, qualifier, owner, description) with
 * name formatting, type tests and sorting. It serializes as a versioned block: base content, table
 * count, then five length-prefixed strings per table in a fixed order that readInternal reads back
 * in the same order. writeInternal and readInternal are protected, so a subclass can call them
 * inside its own framing.
 */
package com.qualara.java_client.core.server.messages.DataAccess.odbcmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.Serializable;
import java.util.Collections;
import java.util.Vector;

public class TablesInfo extends BaseDataMsg implements Serializable {
	
	private Vector<InternalTableInfo> mTableCols = new Vector<>();

	public TablesInfo() {
		initialize();
	}
	
	/**
	 * Inner, non-static class, so each instance belongs to an enclosing TablesInfo; readInternal
	 * creates them through its implicit this.
	 */
	public class InternalTableInfo implements Serializable, Comparable {

		String mName = "";
		String mQualifier = "";
		String mType = "";
		String mOwner = "";
		String mDescription = "";

		private static final String sOwnerNameSeperator = ".";

		public String getName() {
			return mName;
		}

		public void setName(String name) {
			mName = name;
		}

		/**
		 * Joins owner and name with a dot, or returns the bare name when owner is null or empty:
		 * owner "hr", name "emp" gives "hr.emp".
		 */
		public String getQualifiedName() {
			if (mOwner != null && mOwner.length() > 0) {
				return mOwner + sOwnerNameSeperator + mName;
			}
			return mName;
		}

		/** qualifier.owner.name, the empty parts left out (the form the table lists show). */
		public String getFullQualifiedName() {
			StringBuilder sb = new StringBuilder();
			// Skips null or empty parts so no doubled or leading dots appear: qualifier "", owner
			// "hr", name "emp" gives "hr.emp".
			for (String part : new String[] { mQualifier, mOwner, mName }) {
				if (part != null && part.length() > 0) {
					if (sb.length() > 0) {
						sb.append('.');
					}
					sb.append(part);
				}
			}
			return sb.toString();
		}

		public String getQualifier() {
			return mQualifier;
		}

		public void setQualifier(String qualifier) {
			mQualifier = qualifier;
		}

		public String getType() {
			return mType;
		}

		public void setType(String type) {
			mType = type;
		}

		public String getOwner() {
			return mOwner;
		}

		public void setOwner(String owner) {
			mOwner = owner;
		}

		public String getDescription() {
			return mDescription;
		}

		public void setDescription(String description) {
			mDescription = description;
		}

		/**
		 * Type tests are exact, case-sensitive matches, so a type outside these lists counts as
		 * none of synonym, user, view or system.
		 */
		public boolean isSynonymType() {
			return mType.equals("SYNONYM") || mType.equals("ALIAS") || mType.equals("NICKNAME");
		}

		public boolean isUserType() {
			return mType.equals("TABLE") || mType.equals("GLOBAL TEMPORARY") || mType.equals("LOCAL TEMPORARY");
		}

		public boolean isViewType() {
			return mType.equals("VIEW");
		}

		public boolean isSystemType() {
			return mType.equals("SYSTEM TABLE");
		}

		/**
		 * Compares qualified names ignoring case, which is the order sort produces; the argument
		 * must be an InternalTableInfo.
		 */
		public int compareTo(Object other) {
			return getQualifiedName().compareToIgnoreCase(((InternalTableInfo) other).getQualifiedName());
		}
	}

	public Vector<InternalTableInfo> getTableCols() {
		return mTableCols;
	}
	
	/**
	 * Replaces the list reference itself, so later initialize or readInternal calls clear the
	 * caller's list.
	 */
	public void setTableCols( Vector<InternalTableInfo> table_cols ) {
		mTableCols = table_cols;
	}

	public void sort() {
		Collections.sort(mTableCols);
	}

	@Override
	public int version() {
		return 1;
	}

	@Override
	public String signature() {
		return "VSerial::VSerializable";
	}
		
	@Override
	public void initialize() {
		// Clears rather than reallocates; in the constructor the field initializer has already
		// created the list.
		mTableCols.clear();
	}

	@Override
	public void writeContent( OutputDataStream w ) throws Exception {
		w.startBlock();
		w.process(version());
		
		writeInternal( w );
		
		w.endBlock();
	}

	protected void writeInternal( OutputDataStream w ) throws Exception {
		super.writeContent( w );
		
		w.process( mTableCols.size() );
		for ( InternalTableInfo info : mTableCols ) {
			writeODBCString( w, info.getName() );
			writeODBCString( w, info.getType() );
			writeODBCString( w, info.getQualifier() );
			writeODBCString( w, info.getOwner() );
			writeODBCString( w, info.getDescription() );
		}
	}

	private void writeODBCString( OutputDataStream w, String s ) {
		// The length always precedes the text, and the text is written only when non-empty;
		// readODBCString depends on this to read nothing more for a zero length.
		w.process( s.length() );
		if( s.length() > 0 )
			w.process( s );
	}

	@Override
	public void readContent( InputDataStream in ) throws Exception {
		in.retrieveLong(); // block size
		int nVersion = in.retrieveInt();
		
		assert( nVersion == version() );
		readInternal( in );
	}

	protected void readInternal( InputDataStream in ) throws Exception {
		super.readContent( in ); 

		// Clears first so reading into a reused message does not append to old entries.
		mTableCols.clear();
		
		int nSize = in.retrieveInt();
		for ( int i = 0; i < nSize; ++i ) {
			InternalTableInfo info = new InternalTableInfo();
			info.setName( readODBCString( in ) );
			info.setType( readODBCString( in ) );
			info.setQualifier( readODBCString( in ) );
			info.setOwner( readODBCString( in ) );
			info.setDescription( readODBCString( in ) );

			mTableCols.add( info );
		}
	}

	private String readODBCString( InputDataStream in ) {
		int nLength = in.retrieveInt();
		// A length of zero or less yields "" with nothing more read; otherwise the length only
		// decides whether retrieveString is called.
		return nLength <= 0 ? "" : in.retrieveString();
	}
}
