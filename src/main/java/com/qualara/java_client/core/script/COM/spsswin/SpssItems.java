package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;

import java.util.ResourceBundle;

/**
 * Script wrapper over the top-level items of one output document, fixed at construction.
 */
public class SpssItems extends ScriptObject implements ISpssItems {
	// Instance vars
	private IOutputDocument mOutputDoc = null;

	// Constructor

	public SpssItems(IOutputDocument theOutputDocument) {
		super();
		mOutputDoc = theOutputDocument;
	}

	// Methods

	public long getCount() throws COMException {
		try {
			// Output Count is dictated by SYNC as long as there is no error condition.
			long ret = 0;
			// Runs a synchronous sync command and waits for the UI first, so the count includes
			// output still pending from earlier commands.
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("_SYNC.");
			ScriptingUtil.waitForUI();
			ret = mOutputDoc.getItemCount();
			return ret;
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
			// Returns 0 when the handler does not rethrow.
			return 0;
		}

	}

	// This is really a treat because this method should come by way of ISpssItem,
	// however we need IOutputItem which is not (and should not) passed up to COM.

	public ISpssItem GetItem(long index) throws COMException {
		try {
			// COMException if index is < 0 or >= the number of top-level output objects.
			if ((index < 0) || (index >= mOutputDoc.getItemCount())) {
				ResourceBundle rbLocale = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),
						CoreResUtil.getLocale());
				int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errMsg = CoreResUtil.getString(rbLocale, COMErrorCodes.ERR_COM_IndexOutOfBound.toString());
				throw new COMException(errCode, errMsg);
			}
			IOutputItem oItem = mOutputDoc.getItemAtIndex(index);
			SpssItem spssOItem = null;
			// Returns null instead of a wrapper when the document has no item at the index.
			if (oItem != null) {
				spssOItem = new SpssItem(mOutputDoc, oItem);
			}
			return spssOItem;
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
			return null;
		}
	}

	/**
	 * The root is the item at index 0, and no bounds check is made before fetching it.
	 */
	public ISpssItem GetRoot() throws COMException {
		try {
			long intLoc;
			intLoc = (long) 0;
			return new SpssItem(mOutputDoc, mOutputDoc.getItemAtIndex(intLoc));
		} catch (Throwable th) {
			COMExceptionUtil.handleGenericSpsswinError(th);
			return null;
		}

	}

}
