package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacProxy;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenResponse;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenRequest;
import com.qualara.java_client.core.server.messages.DataAccess.excelmsg.ExcelDacOpenResponse;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;

import java.util.Vector;

///
/// Provides server access for the excel data access component.
/// This is a singleton, obtained through getExcelProxy().
public class ExcelDataProxy extends DacProxy
{
	///< The class that will handle the communications.
	private final ExcelAdapter mAdapter = new ExcelAdapter();

	///< The instance of the proxy class.
	private static ExcelDataProxy sProxy = null;

	///<the default value is 5 minutes
	private int mMaxTimeout = 5 * 60 * 1000;

	/**
	 * Lazy creation is unsynchronized, so simultaneous first calls from several threads may create
	 * two instances.
	 */
	public static ExcelDataProxy getExcelProxy()
	{
	  if (sProxy == null)
		sProxy = new ExcelDataProxy();

	  return sProxy;
	}

	/// Validates that a file can be opened by the excel driver.
	/// <param name="strFileName">The name of the file to be validated.</param>
	/// <returns>The last SPSS error number reported by the excel driver. If
	/// this is zero, it was a success.</returns>
	public DACErrorResponse validateFile(String strFileName)
	{
	  DACErrorResponse valResp = new DACErrorResponse();
	  // Refreshes mPackage before it is checked below.
	  getPackage(); // Get the package and try to access the server.
	  if (mPackage == null || mPackage.getServer() == null)
	  {
		// This is a failure situation ... communications down.
		valResp.setResourceId(-3);
		valResp.setTextStr(""); //$NON-NLS-1$
	  }
	  else
	  {
		// Create the request.
		FileOpenRequest request = new FileOpenRequest();
		request.initialize();
		request.setFilename(strFileName);
		// Validate-only and hidden, so the server checks the file without opening it as a visible
		// dataset.
		request.setHide(true);
		request.setValidateOnly(true);

		DataMsgWrapper freeToFree =
		  mPackage.sendSynchronousMessage(request, "VSerializable::FileOpenResponse"); //$NON-NLS-1$

		if (freeToFree == null ||
			!(freeToFree.getDataMsg() instanceof FileOpenResponse))
		{
		  // This is a failure situation ... no usable response from the server.
		  valResp.setResourceId(-5);
		  valResp.setTextStr(""); //$NON-NLS-1$
		}
		else
		{
		  // Try to get msg and fill in required information.
		  FileOpenResponse msg = (FileOpenResponse) freeToFree.getDataMsg();
		  valResp.setResourceId(msg.getErrorMsg().getResourceId());
		  valResp.setTextStr(msg.getErrorMsg().getTextStr());
		}

		// The wrapper is reset whether or not its message was usable.
		if (freeToFree != null)
		{
		  freeToFree.reset();
		}
	  }

	  return valResp;
	}

	///<summary>Open an excel file. While we have the file in memory we also
	///read all the sheet names and place them in a vector.</summary>
	///<param name="strFileName">The name of the file to be opened.</param>
	///<param name="excelSheetVec">A list to hold the sheet information.
	///One entry per sheet.</param>
	///
	/// <returns>The error response from the server, or null if there was
	/// no usable response.</returns>
	public DACErrorResponse openAndReadExtents(String strFileName,
			Vector<ExcelSheetInfo> excelSheetVec)
	{
		ExcelDacOpenRequest request = null;
		DataMsgWrapper freeToFree = null;
		ExcelDacOpenResponse response = null;

		DACErrorResponse errResp = null;
		getPackage(); // Get the package and try to access the server.
		// With no server connection, the vector is left untouched and null is returned.
		if (mPackage != null && mPackage.getServer() != null)
		{
			// Kill any old data.
			excelSheetVec.clear();

			// Create the request.
			request = new ExcelDacOpenRequest();
			request.initialize();
			request.setExcelFile(strFileName);

			freeToFree = mPackage.sendAsyncMessageAndWait(request,
					mAdapter, mMaxTimeout);

			if (freeToFree != null &&
					freeToFree.getDataMsg() instanceof ExcelDacOpenResponse)
			{
				// Try to get msg and fill in resp.
				response = (ExcelDacOpenResponse) freeToFree.getDataMsg();

				// Fill the sheet list only if the server reported no error.
				errResp = response.getErrorMsg();
				// On a server error the sheet list stays empty, because it was cleared above.
				if (errResp.getResourceId() == 0)
				{
					excelSheetVec.addAll(response.getSheetInfoList());
				}
			}
		}

		// The wrapper is released after the sheet list has been copied out of it.
		if (freeToFree != null)
		{
			freeToFree.reset();
		}

		return errResp;
	}

	private ExcelDataProxy()
	{
		super("ExcelDACPkg"); //$NON-NLS-1$
		setMaxTimeout();
	}

	private void setMaxTimeout()
	{
	  // Example: a value of 120 gives 120000 ms; zero, negative, missing or non-numeric values
	  // keep 300000 ms.
	  mMaxTimeout = 300 * 1000; // default is 300 seconds.
	  // This reads an environment variable, not a system property.
	  String temp = System.getenv("max.excel.open.timeout"); //$NON-NLS-1$
	  try
	  {
	    int iTemp = Integer.parseInt(temp);
	    if (iTemp > 0)
	      mMaxTimeout = iTemp * 1000; // timeout variable is in milliseconds
	  }
	  catch(Exception e)
	  {
	    // Missing or invalid value: keep the default.
	  }
	}


	///<summary>The class that will handle the async messages coming
	///back from the driver.</summary>
	///
	private class ExcelAdapter implements IAsyncAdapter
	{
		@Override
		public ResponseCode wantMessage(DataMsgWrapper msg)
		{
			// Accepts and consumes every response.
			return ResponseCode.wantMsgAndConsume;
		}
	};

}
