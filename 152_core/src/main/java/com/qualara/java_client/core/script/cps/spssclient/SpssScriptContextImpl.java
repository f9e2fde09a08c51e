/*
 * Adapts a host script context to the scripting API: the getters read objects from the wrapped
 * IScriptContext by ScriptContextObjTypes key, and the two output getters wrap theirs in Spss
 * implementations. Every method passes any Throwable to
 * CPSExceptionUtil.handleGenericSpssClientError and returns null or 0 only if that call returns
 * without throwing. Get and Put use caller-chosen keys directly, so an object stored with Put is
 * read back by Get under the same key.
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

public class SpssScriptContextImpl extends ScriptObject implements SpssScriptContext {

	private IScriptContext mContext;
	/**
	 * Resolved once at class load with the locale current then, and used only for the
	 * invalid-argument message.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(),
			CoreResUtil.getLocale());

	public SpssScriptContextImpl(IScriptContext scriptContext) {
		this.mContext = scriptContext;
	}

	public SpssOutputDoc GetOutputDoc() throws CPSException {
		try {
			IOutputDocument outputDoc = (IOutputDocument) mContext.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);

			return new SpssOutputDocImpl(outputDoc);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return null;
	}

	public SpssOutputItem GetOutputItem() throws CPSException {
		try {
			IOutputDocument outputDoc = (IOutputDocument) mContext.get(ScriptContextObjTypes.OUTPUT_DOCUMENT);
			// Document and item come from the same context, and the item wrapper is built with
			// both.
			IOutputItem outItem = (IOutputItem) mContext.get(ScriptContextObjTypes.OUTPUT_ITEM);

			return new SpssOutputItemImpl(outItem, outputDoc);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		return null;
	}

	public int GetOutputItemIndex() throws CPSException {
		try {
			Integer outIndex = (Integer) mContext.get(ScriptContextObjTypes.OUTPUT_ITEM_INDEX);
			// Auto-unboxing throws NullPointerException if no index is stored, and the catch below
			// passes it on.
			return outIndex;
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return 0;

	}

	public ScriptObject Get(String key) throws CPSException {
		try {
			// The CPSException thrown here is caught by this method's own catch and passed through
			// the generic handler.
			if (key == null) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
				String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
				throw new CPSException(errCode, errMsg);
			}
			// A stored value that is not a ScriptObject fails this cast and reaches the same
			// handler.
			return (ScriptObject) mContext.get(key);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return null;
	}

	public void Put(String key, ScriptObject scriptObject) throws CPSException {
		try {
			mContext.put(key, scriptObject);
		} catch (Throwable e) {
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
	}
	
}
