/*
 * Extends a server node with a table read as columns, each column a list of NdVal entries.
 * readContent reads base content, an int column count, then for each column NdColOfVals.serialize
 * reads an int value count and that many NdVal bodies through readContent1, with no per-value
 * header or block. Data only flows inward here; the storing branch writes nothing.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class SrvNodeTblOfVals extends SrvNode
{
	/**
	 * Inner class, so each column is tied to an enclosing table; its constructor is
	 * package-private.
	 */
	public class NdColOfVals 
	{
		private Vector<NdVal> mNdValList = new Vector<NdVal>();

		NdColOfVals() {}
				
		public Vector<NdVal> getNdValList() { return mNdValList; }
		
		public void serialize( IDataStream ds )
		{
			try 
			{
				if( ds.isStoring() )
				{
					// writing is not implemented
					OutputDataStream rds = (OutputDataStream) ds;
				}
				else
				{
					InputDataStream inputDataStream = (InputDataStream) ds;
					// Clearing first makes a repeated read replace the column rather than append
					// to it.
					mNdValList.clear();
					int mNdValSize = inputDataStream.retrieveInt();
					NdVal ndv = null;
					// A count of 0 or less leaves the column empty.
					for( int col = 0; col < mNdValSize; col++ )
					{
						ndv = new NdVal();
						ndv.readContent1(inputDataStream);
						mNdValList.add( ndv );
					}			
				}
			}
			catch (Exception e) {
				// The exception is printed and swallowed, so the outer loop keeps reading from
				// wherever the failure left the stream.
				e.printStackTrace();
			} 
		}
	}
	
	private Vector<NdColOfVals> mNdValList = new Vector<NdColOfVals>();
	
	public String signature()
	{
		return "admpkg::SrvNodeTblOfVals";
	}
	
	public void readContent( InputDataStream inputDataStream ) throws Exception
	{
		// With assertions enabled this throws AssertionError before anything is read.
		assert(false);
		super.readContent(inputDataStream);
		// Clearing means a second read replaces all columns.
		mNdValList.clear();
		int mNdValSize = inputDataStream.retrieveInt();
		NdColOfVals ndv = null;
		for( int col = 0; col < mNdValSize; col++ )
		{
			ndv = new NdColOfVals();
			ndv.serialize(inputDataStream);
			mNdValList.add( ndv );
		}
	}
	
	/**
	 * Returns the live vector, so changes by the caller alter this node.
	 */
	public Vector<NdColOfVals> getNdColOfValList() 
	{ 
		return mNdValList;
	}
}
