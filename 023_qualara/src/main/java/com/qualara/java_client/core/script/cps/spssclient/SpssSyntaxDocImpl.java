/*
 * Exposes one open syntax document to scripts as an SpssSyntaxDoc, forwarding each call to the
 * wrapped ISyntaxDocument, its UI agent or the shared SyntaxMgr. Nearly every method catches
 * Throwable and hands it to CPSExceptionUtil.handleGenericSpssClientError, then falls back to an
 * empty string, false or null if that handler returns rather than throws. Two nested read-only
 * lists sit beside it: MenuTableList holds a fixed array of menu item names taken from a UI agent,
 * and SyntaxDocsList reads the SyntaxMgr's open documents each time it is asked. Error messages
 * for all three classes come from one resource bundle shared through a static field.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.CoreRuntimeException;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.SpssApplication;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItemImpl;
import com.qualara.java_client.core.script.engine.ScriptEngine;

import java.io.File;
import java.util.ResourceBundle;

/**
 * Holds no state of its own beyond the wrapped document, so two wrappers built around the same
 * ISyntaxDocument act on the same underlying document.
 */
public class SpssSyntaxDocImpl extends ScriptObject implements SpssSyntaxDoc {

    /**
     * Loaded once when the class is initialised, using the locale CoreResUtil reports at that
     * moment; the nested lists read this same field for their messages.
     */
    private static ResourceBundle sResBundle = CoreResUtil.getBundle(
            CPSResBundle.getDefaultResourceBundleName(),
            CoreResUtil.getLocale());

    /**
     * Set once in the constructor and never reassigned; every instance method except GetSyntaxUI
     * uses it without a null check.
     */
    private ISyntaxDocument mSyntaxDocument = null;

    public SpssSyntaxDocImpl(ISyntaxDocument syntaxDocument) {
        // With assertions disabled a null argument is stored as-is, and later calls then fail with
        // a NullPointerException that goes to the generic handler.
        assert (syntaxDocument != null);

        mSyntaxDocument = syntaxDocument;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * GetSyntax()
     */
    public String GetSyntax() throws CPSException {
        try {
            // The value after the catch is reached only when the handler returns instead of
            // throwing, so callers cannot tell an empty document from a failed read by the result
            // alone.
            return mSyntaxDocument.getSyntax();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return "";
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * SetSyntax(java.lang.String)
     */
    public void SetSyntax(String syntax) throws CPSException {
        try {
            // Any failure from the document, including one caused by a null argument, is passed to
            // the generic handler rather than escaping directly.
            mSyntaxDocument.setSyntax(syntax);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * RunSyntax()
     */
    public void RunSyntax() throws CPSException {
        try {
            // Running is refused in two states: while the script engine reports that SCRIPT syntax
            // is running, or in distributed mode; either one alone is enough to reject the call.
            if (ScriptEngine.getScriptEngine().getIsRunSCRIPTSyntax()
                    || ScriptingUtil.getIsDistributedMode()) {
                int errorCode = CPSErrorCodes.ERR_CPS_UnableCallRunSyntax
                        .getIntValue();
                String message = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.toString());
                // This exception is thrown inside the try, so it is caught by the catch clauses
                // below rather than leaving the method directly.
                throw new CPSException(errorCode, message);
            }

            // Sends the document's current text, read at this moment, to the application; unsaved
            // edits are included because the text comes from the document and not from its file.
            SpssApplication.getInstance().executeCommands(
                    mSyntaxDocument.getSyntax(), true);
        } catch (CoreRuntimeException e) {
            // A CoreRuntimeException from the run is reported as a connection failure and keeps
            // the original as the cause. This clause must stay above the Throwable clause, since
            // Java rejects a catch that an earlier, broader catch makes unreachable.
            int errorCode = CPSErrorCodes.ERR_CPS_ConnectionFailed
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_ConnectionFailed.toString());
            throw new CPSException(errorCode, message, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * GetDocumentPath()
     */
    public String GetDocumentPath() throws CPSException {
        try {
            // A document that has never been saved has no file spec, and the method answers with
            // an empty string for it instead of null.
            File f = mSyntaxDocument.getFileSpec();
            if (f == null) {
                return ""; //$NON-NLS-1$
            } else {
                // Gives the absolute form, so a document opened by a relative path is still
                // reported in full, for example "data/a.sps" becomes the working directory plus
                // that relative part.
                return f.getAbsolutePath();
            }
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return "";
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * SaveAs(java.lang.String)
     */
    public void SaveAs(String path) throws CPSException {
        try {
            // The path is wrapped in a File without checks; a null path makes the File constructor
            // throw, which the catch below hands to the generic handler.
            mSyntaxDocument.saveDocument(new File(path), false);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#IsModified()
     */
    public boolean IsModified() throws CPSException {
        try {
            // Reports the document's own modified flag, which SetModified can overwrite without
            // any change to the text.
            return mSyntaxDocument.getModifiedFlag();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * SetModified(boolean)
     */
    public void SetModified(boolean modified) throws CPSException {
        try {
            mSyntaxDocument.setModifiedFlag(modified);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * CloseDocument()
     */
    public void CloseDocument() throws CPSException {
        try {
            // The prompt-to-save flag is cleared before the close request and stays cleared even
            // if the close then fails, because this step is not undone in the catch.
            mSyntaxDocument.setPromptToSaveFlag(false);

            ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent) mSyntaxDocument
                    .getUIAgent();

            // A document with no UI agent cannot be closed from here; the exception raised for
            // that case is caught below and sent through the generic handler like any other
            // failure.
            if (uiAgent == null) {
                int errorCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged
                        .getIntValue();
                String message = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
                throw new CPSException(errorCode, message);
            }

            uiAgent.closeDocument();
            // Waiting follows the close request; reversing the two would wait first and then
            // return with the close only just issued.
            ScriptingUtil.waitForUI();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * IsDesignatedSyntaxDoc()
     */
    public boolean IsDesignatedSyntaxDoc() throws CPSException {
        try {
            // The double negation reduces to a reference comparison, so this is true only when the
            // manager's designated document is this very object, not merely one that equals it.
            return !(SyntaxMgr.getSyntaxMgr().getDesignatedDocument() != mSyntaxDocument);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * SetAsDesignatedSyntaxDoc()
     */
    public void SetAsDesignatedSyntaxDoc() throws CPSException {
        try {
            // Designation is held by the SyntaxMgr, so after this call IsDesignatedSyntaxDoc on
            // any wrapper around the same document returns true.
            SyntaxMgr.getSyntaxMgr().designateDocument(mSyntaxDocument);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * GetSyntaxUI()
     */
    public SpssSyntaxUI GetSyntaxUI() throws CPSException {
        try {
            // The constructor only asserts non-null, so this guard covers instances built with
            // assertions disabled.
            if (mSyntaxDocument == null) {
                return null;
            }
            // A fresh UI wrapper is built on each call around whatever agent the document holds
            // now; the agent is not checked for null here, unlike in CloseDocument and
            // GetMenuTable.
            return new SpssSyntaxUIImpl(
                    (ISyntaxDocumentUIAgent) mSyntaxDocument.getUIAgent());
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * IsPromptToSave()
     */
    public boolean IsPromptToSave() throws CPSException {
        try {
            return mSyntaxDocument.getPromptToSaveFlag();
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * SetPromptToSave(boolean)
     */
    public void SetPromptToSave(boolean setPromptToSave) throws CPSException {
        try {
            // Setting this flag does not close or save anything; it only changes the value
            // IsPromptToSave and CloseDocument work with.
            mSyntaxDocument.setPromptToSaveFlag(setPromptToSave);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * IsEqualTo(com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc)
     */
    public boolean IsEqualTo(SpssSyntaxDoc anotherSyntaxDocument)
            throws CPSException {
        try {
            // A null argument is answered with false directly rather than being passed to the
            // handler.
            if (anotherSyntaxDocument == null) {
                return false;
            }
            // Compares the wrapped documents with equals, so two separate wrappers around the same
            // document, such as two results of SyntaxDocsList.GetItemAt for one index, count as
            // equal. The argument is cast to this class, and any other SpssSyntaxDoc
            // implementation makes the cast fail into the generic handler.
            return mSyntaxDocument
                    .equals(((SpssSyntaxDocImpl) anotherSyntaxDocument).mSyntaxDocument);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.core.script.cps.spssclient.SpssSyntaxDoc#
     * GetMenuTable()
     */
    public MenuTableList GetMenuTable() throws CPSException {
        try {
            ISyntaxDocumentUIAgent uiAgent = (ISyntaxDocumentUIAgent) mSyntaxDocument
                    .getUIAgent();
            if (uiAgent == null) {
                // The null return after this call takes effect only when the UI-agent handler
                // returns instead of throwing.
                CPSExceptionUtil.handleUIAgentError();
                return null;
            } else {
                /*
                 * Prepares the list and fill with the names of menu items.
                 * These menu items will be wrapped as SpssMenuItem when
                 * call MenuTableList.GetItemAt(int index).
                 */
                String[] menuTable = new String[uiAgent.getMenuTable().size()];
                uiAgent.getMenuTable().toArray(menuTable);
                return new MenuTableList(menuTable);
            }
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericSpssClientError(e);
        }
        return null;
    }

    /**
     * A fixed list of menu item names: only Size and GetItemAt do work, and every method that
     * would change or search the list throws an operation-not-supported CPSException.
     */
    public static class MenuTableList extends ScriptObject implements
            SpssList<SpssMenuItem> {

        /**
         * Never replaced after construction; the array passed in is stored without copying.
         */
        private String[] mMenuTable = null;

        public MenuTableList(String[] menuTable) {
            mMenuTable = menuTable;
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Add(java.lang.Object)
         */
        public void Add(SpssMenuItem object) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Clear()
         */
        public void Clear() throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Contains()
         */
        public boolean Contains(SpssMenuItem menuItem) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#GetItemAt(int)
         */
        public SpssMenuItem GetItemAt(int index) throws CPSException,
                ArrayIndexOutOfBoundsException {
            try {
                // Only the upper bound is checked here; a negative index fails at the array access
                // below instead. Both cases reach the generic handler: with three names, index 3
                // fails here, index 2 gives the last name, and index -1 fails on access.
                if (index >= mMenuTable.length) {
                    throw new ArrayIndexOutOfBoundsException(
                            "com.qualara.java_client.core.script.cps.OutputDocImpl.MenuTableList.GetItemAt():ArrayIndexOutOfBoundsException"); //$NON-NLS-1$
                }
                // Each call builds a new SpssMenuItemImpl from the stored name, so two calls with
                // the same index return different objects.
                return new SpssMenuItemImpl(mMenuTable[index]);
            } catch (Throwable e) {
                CPSExceptionUtil.handleGenericSpssClientError(e);
            }
            return null;
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Remove()
         */
        public void Remove(SpssMenuItem menuItemToRemove) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#RemoveItemAt(int)
         */
        public void RemoveItemAt(int index) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Size()
         */
        public int Size() throws CPSException {
            try {
                // A null array would fail here with a NullPointerException, which is passed to the
                // handler, and 0 is returned only if that handler returns.
                return mMenuTable.length;
            } catch (Throwable e) {
                CPSExceptionUtil.handleGenericSpssClientError(e);
            }
            return 0;
        }
    }

    /**
     * Has no fields: each call asks the SyntaxMgr afresh, so Size and GetItemAt reflect documents
     * opened or closed between calls. Like MenuTableList, it is read-only.
     */
    public static class SyntaxDocsList extends ScriptObject implements
            SpssList<SpssSyntaxDoc> {
        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Add(java.lang.Object)
         */
        public void Add(SpssSyntaxDoc object) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Clear()
         */
        public void Clear() throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Contains(java.lang.Object)
         */
        public boolean Contains(SpssSyntaxDoc object) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#GetItemAt(int)
         */
        public SpssSyntaxDoc GetItemAt(int index) throws CPSException {
            try {
                // Every successful call wraps the document in a new SpssSyntaxDocImpl, so results
                // must be compared with IsEqualTo rather than by reference.
                ISyntaxDocument syntaxDoc = SyntaxMgr.getSyntaxMgr()
                        .getSyntaxDocument(index);

                // A null answer from the manager is handed back to the script as null without
                // raising an error.
                if (syntaxDoc == null) {
                    return null;
                }
                return new SpssSyntaxDocImpl(syntaxDoc);
            } catch (IndexOutOfBoundsException e) {
                int errorCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds
                        .getIntValue();
                String message = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
                throw new CPSException(errorCode, message);
            } catch (Throwable e) {
                CPSExceptionUtil.handleGenericSpssClientError(e);
            }
            return null;
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Remove(java.lang.Object)
         */
        public void Remove(SpssSyntaxDoc objectToRemove) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#RemoveItemAt(int)
         */
        public void RemoveItemAt(int index) throws CPSException {
            int errorCode = CPSErrorCodes.ERR_CPS_OperationNotSupported
                    .getIntValue();
            String message = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(errorCode, message);
        }

        /*
         * (non-Javadoc)
         * @see com.qualara.java_client.core.script.cps.SpssList#Size()
         */
        public int Size() throws CPSException {
            try {
                // The count is read live, so a document closed after this call can make a later
                // GetItemAt with an index below this count fail.
                return SyntaxMgr.getSyntaxMgr().getSyntaxDocumentCount();
            } catch (Throwable e) {
                CPSExceptionUtil.handleGenericSpssClientError(e);
            }
            return 0;
        }
    }
}
