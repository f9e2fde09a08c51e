/*
 * Gives scripts access to the objects held in an IScriptContext: the current output document, the
 * current output item and its index, and any ScriptObject stored under a string key. Each accessor
 * reads the wrapped context and wraps the document and item in new Spss adapters on every call.
 * Any failure goes to CPSExceptionUtil.handleGenericSpssClientError, and the method returns null
 * or 0 if that handler returns instead of throwing.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.IScriptContext;
import com.qualara.java_client.core.script.ScriptContextObjTypes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItemImpl;

import java.util.ResourceBundle;

public class SpssScriptContextImpl extends ScriptObject implements
		SpssScriptContext {

	/**
	 * The context that the getters read and that Put writes into. Lookups use either
	 * ScriptContextObjTypes constants or string keys chosen by the script.
	 */
	private IScriptContext mContext;
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
			CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

	public SpssScriptContextImpl(IScriptContext context) {
		mContext = context;
	}

	@Override
	public SpssOutputDoc GetOutputDoc() throws CPSException {
		try {
			IOutputDocument outdoc = (IOutputDocument) mContext
					.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			// Each call builds a new adapter, so two calls return different wrapper instances
			// around the same document.
			SpssOutputDoc spssoutdoc = new SpssOutputDocImpl(outdoc);
			return spssoutdoc;
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return null;
	}

	@Override
	public SpssOutputItem GetOutputItem() throws CPSException {
		try {
			IOutputDocument outdoc = (IOutputDocument) mContext
					.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			IOutputItem outitem = (IOutputItem) mContext
					.get(ScriptContextObjTypes.OUTPUT_ITEM);
			SpssOutputItem spssoutitem = new SpssOutputItemImpl(outitem,
					outdoc);
			return spssoutitem;
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return null;
	}

	@Override
	public int GetOutputItemIndex() throws CPSException {
		try {
			// If no index is stored, unboxing the null value throws NullPointerException, which
			// goes to the handler like any other failure.
			return ((Integer) mContext
					.get(ScriptContextObjTypes.OUTPUT_ITEM_INDEX)).intValue() ;
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return 0;
	}

	@Override
	public ScriptObject Get(String key) throws CPSException {
		try {
			// The null check throws inside the try, so the InvalidArgument error also passes
			// through the generic handler instead of leaving directly.
			if(key == null) {
				int code = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String message = CoreResUtil.getString(sResBundle,
						CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(code, message);
			}
			// A stored value that is not a ScriptObject raises ClassCastException, which goes to
			// the handler. A key with nothing stored gives whatever the context returns for it.
			ScriptObject obj = (ScriptObject)mContext.get(key);
			return obj;
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return null;
	}

	@Override
	public void Put(String key, ScriptObject obj) throws CPSException {
		try {
			// The value goes straight into the shared context, so a later Get with the same key,
			// through this wrapper or any other wrapper of the same context, sees obj.
			mContext.put(key, obj);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}

}
