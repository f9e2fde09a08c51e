/*
 * Declares what a script can do with an open data document. It can read the document's path,
 * variable count and case count, and save it, optionally with a password. It can close it and
 * manage its modified and prompt-to-save flags. It can name its dataset, make it the active one,
 * compare it with another document, and reach its data UI and menu table. Each method can throw
 * CPSException.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;

/**
 *
 * Represents an {@code SpssDataDoc} object.
 *
 */

public interface SpssDataDoc extends IScriptObject {
    String GetDocumentPath() throws CPSException ;

    void SaveAs(String path) throws CPSException;

    void SaveAsWithPassword(String savaPath, String password) throws CPSException;

    boolean IsModified() throws CPSException;

    void SetModified(boolean modified) throws CPSException;

    int GetVariableCount() throws CPSException;

    int GetCaseCount() throws CPSException;

    boolean IsPromptToSave() throws CPSException;

    void CloseDocument() throws CPSException;

    boolean IsActiveDataDoc() throws CPSException;

    void SetAsActiveDataDoc() throws CPSException;

    void SetDatasetName(String dsName) throws CPSException;

    void SetPromptToSave(boolean val) throws CPSException;

    String GetDatasetName() throws CPSException;

    SpssDataUI GetDataUI() throws CPSException;

    boolean IsEqualTo(SpssDataDoc spssDataObject) throws CPSException;

    SpssList<SpssMenuItem> GetMenuTable() throws CPSException;

}
