/*
 * Wraps the pivot table that belongs to an output item's UI agent so that scripts can drive it.
 * Every call is forwarded to the underlying IPvtPivotTable, and failures come back as CPSException
 * codes whose messages are read from a resource bundle. The constructor takes the agent and its
 * table from the output item and records both in two static lists that all instances share. A
 * static trimming routine disposes the oldest agents once more than 50 are held. Most methods
 * follow one pattern: call the table, sometimes wait on ScriptingUtil.waitForUI, turn an Exception
 * into a pivot-table error and pass any other Throwable to CPSExceptionUtil; a few also convert
 * between script-side integers or enum types and the table's own values, or range-check margins
 * first.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.documents.output.table.IPvtPivotTable;
import com.qualara.java_client.core.common.SpssFootnoteMarkerTypes;
import com.qualara.java_client.core.common.SpssGraphTypeInfo;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssIGraphElementType;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.io.File;
import java.util.LinkedList;
import java.util.ResourceBundle;

/**
 * Script-facing pivot table object. Each instance holds one agent and its table for its whole
 * life, while the two static lists hold every agent and table created through the constructor,
 * across all instances, until memoryHanlde trims them.
 */
public class SpssPivotTableImpl extends ScriptObject implements SpssPivotTable {
    /**
     * Agents in creation order, oldest at the head. The list is shared by all instances, appended
     * to by the constructor and polled from the head by memoryHanlde, so it behaves as a first-in,
     * first-out queue.
     */
    private static LinkedList<ITableItemUIAgent> mCachedTableAgents = new LinkedList<ITableItemUIAgent>();
    /**
     * Tables kept in step with mCachedTableAgents. The constructor adds to both lists and
     * memoryHanlde polls both once per step, so the table at a given position belongs to the agent
     * at the same position in the other list.
     */
    private static LinkedList<IPvtPivotTable> mCachedTableItems = new LinkedList<IPvtPivotTable>();
    /**
     * The table that every forwarding method calls. It is set only in the constructor, from the
     * agent's getPivotTable. If that returns null, methods that catch Exception report their first
     * call as a pivot-table error, because the NullPointerException is caught there.
     */
    private IPvtPivotTable mPivotTable = null;
    /**
     * Kept for ActivateTable and Deactivate, which talk to the agent directly instead of the
     * table.
     */
    private ITableItemUIAgent mUIAgent;
    private static ResourceBundle sResBundle;
    static {
        // Loaded once, when the class initialises, using the locale CoreResUtil reports at that
        // moment. Every error message in this class is looked up here, with the error code's
        // toString as the key.
        sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(),
                CoreResUtil.getLocale());
    }

    /**
     * Trims the shared caches first, then reads the agent from the output item. The trim runs
     * before this object's own agent is added, so a new agent is never disposed by its own
     * construction: with 51 cached entries the trim removes 11, leaving 40, and this call then
     * makes it 41. An agent that is not an ITableItemUIAgent makes the cast throw
     * ClassCastException, which is not caught here.
     */
    public SpssPivotTableImpl(IOutputItem outputItem) throws CPSException {
        memoryHanlde();
        mPivotTable = null;
        mUIAgent = (ITableItemUIAgent) outputItem.getUIAgent();
        if (mUIAgent != null) {
            mPivotTable = mUIAgent.getPivotTable();
            // add UIAgent to the cache list.
            mCachedTableAgents.add(mUIAgent);
            // add pivot table reference to a list.
            mCachedTableItems.add(mPivotTable);
        } else {
            // With no agent there is nothing to forward to, so construction fails with the
            // unplugged-agent code. The caches keep any trim that already ran, but nothing is
            // added for this object.
            int errCode = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());
            throw new CPSException(errCode, errMsg);
        }
    }

    // trims the cache down to 40 entries once it grows past 50, disposing the oldest agents
    private static void memoryHanlde() {
        // Only the agent list is measured; the table list holds the same count because both grow
        // and shrink together. Trimming starts at 51 entries and polls until 40 remain, so 51
        // entries mean 11 removals and 60 mean 20. At exactly 50 nothing happens.
        if (mCachedTableAgents.size() > 50) {
            while (mCachedTableAgents.size() > 40) {
                // Each entry gets its own try, so an exception from one dispose is discarded and
                // trimming carries on with the next entry.
                try {
                    // poll removes the head before dispose is attempted, so the list shrinks on
                    // every pass even when disposal throws, and the loop always reaches 40.
                    ITableItemUIAgent uiAgent = mCachedTableAgents.poll();
                    // Polled alongside the agent to keep both lists aligned; the table itself is
                    // not disposed separately here.
                    IPvtPivotTable pivotTable = mCachedTableItems.poll();
                    if (uiAgent != null) {
                        // Disposal also hits an agent that an earlier SpssPivotTableImpl still
                        // holds in mUIAgent. That instance keeps its references after the trim, so
                        // calls on it go to a disposed agent and its table.
                        uiAgent.dispose();
                        uiAgent = null;
                    }
                    if (pivotTable != null) {
                        pivotTable = null;
                    }
                } catch (Exception e) {
                }
            }
        }
        return;
    }

    /**
     * Forwards directly with no UI wait. The two catch clauses below are the scheme used
     * throughout the class.
     */
    @Override
    public void Autofit() throws CPSException {
        try {
            mPivotTable.Autofit();
        } catch (Exception e) {
            // Any Exception from the table becomes a CPSException that carries the pivot-table
            // error code, the localized message for that code and the original exception as its
            // cause. The script therefore sees one error code whatever failed underneath.
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            // Throwables that are not Exceptions, such as Errors, go to
            // CPSExceptionUtil.handleGenericPivotTableError. Most forwarding methods below use
            // this same pair of clauses.
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Forwards to the table's ClearSelection and returns without waiting on the UI.
     */
    @Override
    public void ClearSelection() throws CPSException {
        try {
            mPivotTable.ClearSelection();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Unlike the other hide and show calls, this one waits on the UI before the change instead of
     * after it, so the hide is issued only after waitForUI has returned.
     */
    @Override
    public void HideCaption() throws CPSException {
        try {
            // An Exception thrown by waitForUI is reported by the same clauses as a failure of the
            // hide itself, and the hide is then not attempted.
            ScriptingUtil.waitForUI();
            mPivotTable.HideCaption();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Takes no argument; which footnote is affected is left entirely to the table.
     */
    @Override
    public void HideFootnote() throws CPSException {
        try {
            mPivotTable.HideFootnote();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * No UI wait, so the method returns as soon as the table's HideTitle does.
     */
    @Override
    public void HideTitle() throws CPSException {
        try {
            mPivotTable.HideTitle();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The text goes to the table unchanged, null included. The UI wait comes after the insert, so
     * the method returns only once waitForUI has returned after the change.
     */
    @Override
    public void InsertFootnote(String footNote) throws CPSException {
        try {
            mPivotTable.InsertFootnote(footNote);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The selection calls from here down to SelectTitle all forward without any UI wait.
     */
    @Override
    public void SelectAllFootnotes() throws CPSException {
        try {
            mPivotTable.SelectAllFootnotes();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SelectCaption() throws CPSException {
        try {
            mPivotTable.SelectCaption();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SelectCorner() throws CPSException {
        try {
            mPivotTable.SelectCorner();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SelectTable() throws CPSException {
        try {
            mPivotTable.SelectTable();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SelectTableBody() throws CPSException {
        try {
            mPivotTable.SelectTableBody();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SelectTitle() throws CPSException {
        try {
            mPivotTable.SelectTitle();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Forwards to ShowAll with no wait, in contrast to the setters further down that call
     * waitForUI after changing the table.
     */
    @Override
    public void ShowAll() throws CPSException {
        try {
            mPivotTable.ShowAll();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void ShowAllFootnotes() throws CPSException {
        try {
            mPivotTable.ShowAllFootnotes();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Counterpart of HideCaption, but without the UI wait that HideCaption performs first.
     */
    @Override
    public void ShowCaption() throws CPSException {
        try {
            mPivotTable.ShowCaption();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void ShowFootnote() throws CPSException {
        try {
            mPivotTable.ShowFootnote();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void ShowTitle() throws CPSException {
        try {
            mPivotTable.ShowTitle();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Both enum arguments are reduced to their integer values before forwarding. A null eType or
     * gType throws NullPointerException at getIntValue, which the Exception clause reports as a
     * pivot-table error.
     */
    @Override
    public void CreateChart(SpssIGraphElementType eType, SpssGraphTypeInfo gType,
            boolean visible) throws CPSException {
        try {
            mPivotTable.CreateChart(eType.getIntValue(), gType.getIntValue(), visible);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public String GetCaptionText() throws CPSException {
        // Starts from the empty string, so callers never see null. A null from the table is
        // replaced just below, and if handleGenericPivotTableError returns normally, this initial
        // empty string is what comes back.
        String result = "";
        try {
            result = mPivotTable.getCaptionText();
            if (null == result) {
                // return empty string instead of NULL
                result = "";
            }
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * Waits on the UI after setting the caption; SetTitleText, by contrast, returns without
     * waiting.
     */
    @Override
    public void SetCaptionText(String text) throws CPSException {
        try {
            mPivotTable.setCaptionText(text);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public long GetHeight() throws CPSException {
        // Defaults to 0, which is returned only if the Throwable handler returns without throwing.
        // An Exception never reaches the return, because it is always rethrown as a CPSException.
        long result = 0;
        try {
            result = mPivotTable.getHeight();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * The height is passed through with no range check, unlike the margin setters, which reject
     * values above 36.
     */
    @Override
    public void SetHeight(long height) throws CPSException {
        try {
            mPivotTable.setHeight(height);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public String GetTitleText() throws CPSException {
        // Same empty-string default as GetCaptionText, so a null title or a handled Throwable both
        // give "".
        String result = "";
        try {
            result = mPivotTable.getTitleText();
            if (null == result) {
                // return empty string instead of NULL
                result = "";
            }
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * The title is forwarded unchanged and no UI wait follows.
     */
    @Override
    public void SetTitleText(String title) throws CPSException {
        try {
            mPivotTable.setTitleText(title);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public long GetWidth() throws CPSException {
        // Defaults to 0 for the same reason as GetHeight.
        long result = 0;
        try {
            result = mPivotTable.getWidth();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * No range check, matching SetHeight.
     */
    @Override
    public void SetWidth(long width) throws CPSException {
        try {
            mPivotTable.setWidth(width);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The colour is forwarded as a raw long with no conversion, and the UI wait follows the
     * change. SetForegroundColor forwards the same way but does not wait.
     */
    @Override
    public void SetBackgroundColor(long newVal) throws CPSException {
        try {
            mPivotTable.setBackgroundColor(newVal);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Only an upper limit is enforced here: 37 is rejected with the invalid-argument code before
     * the table is touched, while 36, 0 and negative values all go to the table. The left, right
     * and top margin setters repeat this check.
     */
    @Override
    public void SetBottomMargin(long newVal) throws CPSException {
        try {
            if (newVal > 36) {
                // max value 36
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            } else {
                mPivotTable.setBottomMargin(newVal);
            }
        } catch (CPSException ex) {
            // The invalid-argument exception raised above is rethrown unchanged here. It reaches
            // the caller with its own code instead of going through the later clauses, which would
            // report it as a pivot-table error.
            throw ex;
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The corner text is passed through unchanged, with no UI wait afterwards.
     */
    @Override
    public void SetCornerText(String cornerText) throws CPSException {
        try {
            mPivotTable.setCornerText(cornerText);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Waits on the UI after the widths change, like the colour and style setters that call
     * waitForUI.
     */
    @Override
    public void SetDataCellWidths(long newVal) throws CPSException {
        try {
            mPivotTable.setDataCellWidths(newVal);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The marker setting is written through one integer taken from the enum. It is read back by
     * the two getters below, which split it into position and style.
     */
    @Override
    public void SetFootnoteMarkers(SpssFootnoteMarkerTypes value) throws CPSException {
        try {
            mPivotTable.setFootnoteMarkers(value.getIntValue());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public SpssFootnoteMarkerTypes GetFootnoteMarkersPosition() throws CPSException {
        // Stays null only if the Throwable handler returns normally; once the table call succeeds,
        // one of the two branches always assigns a value.
        SpssFootnoteMarkerTypes result = null;
        try {
            // Only 0 maps to SpssFtSuperscript. Every other integer, for example 1 or 5, maps to
            // SpssFtSubscript.
            if (0 == mPivotTable.getFootnoteMarkersPosition()) {
                result = SpssFootnoteMarkerTypes.SpssFtSuperscript;
            } else {
                result = SpssFootnoteMarkerTypes.SpssFtSubscript;
            }
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public SpssFootnoteMarkerTypes GetFootnoteMarkersStyle() throws CPSException {
        SpssFootnoteMarkerTypes result = null;
        try {
            // Only 2 maps to SpssFtAlphabetic. Any other value, 0 and 1 included, gives
            // SpssFtNumeric.
            if (2 == mPivotTable.getFootnoteMarkersStyle()) {
                result = SpssFootnoteMarkerTypes.SpssFtAlphabetic;
            } else {
                result = SpssFootnoteMarkerTypes.SpssFtNumeric;
            }
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * Unlike SetBackgroundColor and SetTextColor, no UI wait follows this colour change.
     */
    @Override
    public void SetForegroundColor(long newVal) throws CPSException {
        try {
            mPivotTable.setForegroundColor(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The alignment enum is reduced to its integer value; a null argument fails at getIntValue and
     * is reported as a pivot-table error.
     */
    @Override
    public void SetHAlign(SpssHAlignTypes newVal) throws CPSException {
        try {
            mPivotTable.setHAlign(newVal.getIntValue());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The digit count is forwarded with no range check in this class.
     */
    @Override
    public void SetHDecDigits(long newVal) throws CPSException {
        try {
            mPivotTable.setHDecDigits(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Same ceiling of 36 as SetBottomMargin, with the invalid-argument exception rethrown
     * unchanged.
     */
    @Override
    public void SetLeftMargin(long newVal) throws CPSException {
        try {
            if (newVal > 36) {
                // max value 36
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            } else {
                mPivotTable.setLeftMargin(newVal);
            }
        } catch (CPSException ex) {
            throw ex;
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Forwards the format string and axis unchanged. An argument the table rejects is reported
     * with its own error code, distinct from general table failures.
     */
    @Override
    public void NumericFormat(String cellFormat, long pivotAxis) throws CPSException {
        try {
            mPivotTable.NumericFormat(cellFormat, pivotAxis);
        } catch (IllegalArgumentException illArg) {
            int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(errCode, errMsg, illArg);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Same ceiling of 36 as the other margin setters.
     */
    @Override
    public void SetRightMargin(long newVal) throws CPSException {
        try {
            if (newVal > 36) {
                // max value 36
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            } else {
                mPivotTable.setRightMargin(newVal);
            }
        } catch (CPSException ex) {
            throw ex;
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Waits on the UI after the colour change, as SetBackgroundColor does.
     */
    @Override
    public void SetTextColor(long newVal) throws CPSException {
        try {
            mPivotTable.setTextColor(newVal);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The font name is passed through unchanged and no wait follows.
     */
    @Override
    public void SetTextFont(String newVal) throws CPSException {
        try {
            mPivotTable.setTextFont(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The size is forwarded as given, with no range check in this class.
     */
    @Override
    public void SetTextSize(long newVal) throws CPSException {
        try {
            mPivotTable.setTextSize(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Waits on the UI after hiding or showing the text.
     */
    @Override
    public void SetTextHidden(boolean newVal) throws CPSException {
        try {
            mPivotTable.setTextHidden(newVal);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * No UI wait after underlining, unlike SetTextHidden and SetTextStyle.
     */
    @Override
    public void SetTextUnderlined(boolean newVal) throws CPSException {
        try {
            mPivotTable.setTextUnderlined(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The style enum is reduced to its integer value, and the UI wait follows the change.
     */
    @Override
    public void SetTextStyle(SpssTextStyleTypes newVal) throws CPSException {
        try {
            mPivotTable.setTextStyle(newVal.getIntValue());
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Same ceiling of 36 as the other margin setters.
     */
    @Override
    public void SetTopMargin(long newVal) throws CPSException {
        try {
            if (newVal > 36) {
                // max value 36
                int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle,
                        CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(errCode, errMsg);
            } else {
                mPivotTable.setTopMargin(newVal);
            }
        } catch (CPSException ex) {
            throw ex;
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The vertical alignment enum is reduced to its integer value, as in SetHAlign.
     */
    @Override
    public void SetVAlign(SpssVAlignTypes newVal) throws CPSException {
        try {
            mPivotTable.setVAlign(newVal.getIntValue());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public SpssDataCells DataCellArray() throws CPSException {
        // A new SpssDataCellsImpl is built around the table's data-cell object on every call. The
        // result stays null only when the Throwable handler returns normally.
        SpssDataCells result = null;
        try {
            result = new SpssDataCellsImpl(mPivotTable.DataCellArray());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public SpssLabels RowLabelArray() throws CPSException {
        // Row and column labels are both wrapped in SpssLabelsImpl; layer labels use
        // SpssLayerLabelsImpl below.
        SpssLabels result = null;
        try {
            result = new SpssLabelsImpl(mPivotTable.RowLabelArray());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public SpssLabels ColumnLabelArray() throws CPSException {
        SpssLabels result = null;
        try {
            result = new SpssLabelsImpl(mPivotTable.ColumnLabelArray());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public SpssLayerLabels LayerLabelArray() throws CPSException {
        SpssLayerLabels result = null;
        try {
            result = new SpssLayerLabelsImpl(mPivotTable.LayerLabelArray());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public SpssPivotMgr PivotManager() throws CPSException {
        // Wraps the table's pivot manager in a new SpssPivotMgrImpl each time the method is
        // called.
        SpssPivotMgr result = null;
        try {
            result = new SpssPivotMgrImpl(mPivotTable.PivotManager());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public SpssFootnotes FootnotesArray() throws CPSException {
        // Wraps the table's footnotes in a new SpssFootnotesImpl each time the method is called.
        SpssFootnotes result = null;
        try {
            result = new SpssFootnotesImpl(mPivotTable.FootnotesArray());
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * Waits on the UI after grouping, and Ungroup does the same.
     */
    @Override
    public void Group() throws CPSException {
        try {
            mPivotTable.Group();
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void Ungroup() throws CPSException {
        try {
            mPivotTable.Ungroup();
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public boolean GetRotateColumnLabels() throws CPSException {
        // Defaults to false, which is returned only if the Throwable handler returns normally; the
        // row-label getter below works the same way.
        boolean result = false;
        try {
            result = mPivotTable.getRotateColumnLabels();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public void SetRotateColumnLabels(boolean newVal) throws CPSException {
        try {
            mPivotTable.setRotateColumnLabels(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public boolean GetRotateRowLabels() throws CPSException {
        boolean result = false;
        try {
            result = mPivotTable.getRotateRowLabels();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public void SetRotateRowLabels(boolean newVal) throws CPSException {
        try {
            mPivotTable.setRotateRowLabels(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public long GetWidowOrphanLines() throws CPSException {
        // Defaults to 0 under the same rule as the other getters.
        long result = 0;
        try {
            result = mPivotTable.getWidowOrphanLines();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    @Override
    public void SetWidowOrphanLines(long newVal) throws CPSException {
        try {
            mPivotTable.setWidowOrphanLines(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public boolean GetUpdateScreen() throws CPSException {
        // Reading this flag involves no UI wait; only the setter below waits.
        boolean result = false;
        try {
            result = mPivotTable.getUpdateScreen();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * Waits on the UI after changing the flag, so the method returns only once waitForUI has
     * returned.
     */
    @Override
    public void SetUpdateScreen(boolean newVal) throws CPSException {
        try {
            mPivotTable.setUpdateScreen(newVal);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SetTableLook(String fileName) throws CPSException {
        try {
            // Checks that the path exists on disk before handing it to the table, so no table look
            // is applied for a missing file. File resolves a relative name against the process
            // working directory.
            File f = new File(fileName);
            if (!f.exists()) {
                throw new CPSException(CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue(),
                        "Can't find file " + fileName + "!");
            }
            mPivotTable.setTableLook(fileName);
            ScriptingUtil.waitForUI();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }

    }

    /**
     * The flag is forwarded with no UI wait, and IsDisplayTableByRows reads it back.
     */
    @Override
    public void DisplayTableByRows(boolean newVal) throws CPSException {
        try {
            mPivotTable.DisplayTableByRows(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public boolean IsDisplayTableByRows() throws CPSException {
        boolean result = false;
        try {
            result = mPivotTable.IsDisplayTableByRows();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return result;
    }

    /**
     * The count and, below, the tolerance are passed to the table unchanged as ints, with no
     * checks in this class.
     */
    @Override
    public void SetRowsToDisplayRowCount(int newVal) throws CPSException {
        try {
            mPivotTable.SetRowsToDisplayRowCount(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void SetRowsToDisplayTolerance(int newVal) throws CPSException {
        try {
            mPivotTable.SetRowsToDisplayTolerance(newVal);
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * The four navigation calls from here on forward without any UI wait.
     */
    @Override
    public void NavigateToFirstRow() throws CPSException {
        try {
            mPivotTable.NavigateToFirstRow();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void NavigateToPreviousRows() throws CPSException {
        try {
            mPivotTable.NavigateToPreviousRows();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void NavigateToNextRows() throws CPSException {
        try {
            mPivotTable.NavigateToNextRows();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    @Override
    public void NavigateToLastRow() throws CPSException {
        try {
            mPivotTable.NavigateToLastRow();
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
    }

    /**
     * Works on the agent instead of the table, with a UI wait on both sides of the call.
     */
    @Override
    public void ActivateTable() throws CPSException {
        ScriptingUtil.waitForUI();
        if (mUIAgent == null) {
            // A null agent is passed to handleUIAgentError. If that returns, the call below throws
            // NullPointerException, which the empty catch discards.
            CPSExceptionUtil.handleUIAgentError();
        }
        try {
            // A NullPointerException from the activation is swallowed, and the method still waits
            // on the UI and returns normally; other exceptions are not caught here.
            mUIAgent.ActivateTable();
        } catch (NullPointerException npe) {
        }
        ScriptingUtil.waitForUI();
    }

    /**
     * Mirror of ActivateTable: it calls the agent's DeactivateTable between the same two UI waits
     * and swallows a NullPointerException in the same way.
     */
    @Override
    public void Deactivate() throws CPSException {
        ScriptingUtil.waitForUI();
        if (mUIAgent == null) {
            CPSExceptionUtil.handleUIAgentError();
        }
        try {
            mUIAgent.DeactivateTable();
        } catch (NullPointerException npe) {
        }
        ScriptingUtil.waitForUI();
    }

    @Override
    public int GetVarValuesDisplay() throws CPSException {
        // Maps the table's string setting to a script integer: "Values" gives 0, "Labels" gives 1
        // and "Both" gives 2. Any other string also yields 0, the same as "Values", and a null
        // string throws NullPointerException at equals, which is reported as a pivot-table error.
        int mode = 0;
        try {
            String value = mPivotTable.getVarValuesDisplay();
            if (value.equals("Values")) {
                mode = 0;
            } else if (value.equals("Labels")) {
                mode = 1;
            } else if (value.equals("Both")) {
                mode = 2;
            }

        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return mode;
    }

    @Override
    public void SetVarValuesDisplay(int mode) throws CPSException {
        try {
            // Inverse of GetVarValuesDisplay: mode 1 sends "Labels", so a following get returns 1.
            // Modes outside 0 to 2 fall into the empty default, which leaves the setting untouched
            // and raises no error.
            switch (mode) {
                case 0:
                    mPivotTable.setVarValuesDisplay("Values");
                    break;
                case 1:
                    mPivotTable.setVarValuesDisplay("Labels");
                    break;
                case 2:
                    mPivotTable.setVarValuesDisplay("Both");
                    break;
                default:

            }
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }

    }

    @Override
    public int GetVarNamesDisplay() throws CPSException {
        // Same scheme as GetVarValuesDisplay, with "Names" in place of "Values" as mode 0. An
        // unrecognised string also gives 0.
        int mode = 0;
        try {
            String value = mPivotTable.getVarNamesDisplay();
            if (value.equals("Names")) {
                mode = 0;
            } else if (value.equals("Labels")) {
                mode = 1;
            } else if (value.equals("Both")) {
                mode = 2;
            }

        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }
        return mode;
    }

    @Override
    public void SetVarNamesDisplay(int mode) throws CPSException {
        try {
            // Inverse of GetVarNamesDisplay. As in SetVarValuesDisplay, a mode such as 3 or -1
            // changes nothing and returns normally.
            switch (mode) {
                case 0:
                    mPivotTable.setVarNamesDisplay("Names");
                    break;
                case 1:
                    mPivotTable.setVarNamesDisplay("Labels");
                    break;
                case 2:
                    mPivotTable.setVarNamesDisplay("Both");
                    break;
                default:

            }
        } catch (Exception e) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle,
                    CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errMsg, e);
        } catch (Throwable e) {
            CPSExceptionUtil.handleGenericPivotTableError(e);
        }

    }

    /**
     * Forwards with no try block, so any exception from the table reaches the caller unchanged
     * instead of as a CPSException with the pivot-table code. The two methods below behave the
     * same way.
     */
    @Override
    public boolean IsLegacyTableCompatible() throws CPSException {
        return mPivotTable.IsLegacyTableCompatible();
    }

    /**
     * Sets the compatibility flag directly on the table, with no UI wait and no wrapping of
     * failures.
     */
    @Override
    public void SetLegacyTableCompatible(boolean flag) throws CPSException {
        mPivotTable.SetLegacyTableCompatible(flag);
    }

    /**
     * Returns the table's integer as is, with no mapping to an enum, unlike the footnote marker
     * getters.
     */
    @Override
    public int GetSigMarkersType() throws CPSException {
        return mPivotTable.GetSigMarkersType();
    }
}
