package com.qualara.java_client.core.script.cps.spssclient.viewer;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/** A menu item of a document window, as the scripting interface lists it: its menu path. */
public interface SpssMenuItem extends IScriptObject {

    /** The item's path in the menus, such as "Analyze>Descriptive Statistics>Frequencies...". */
    public String GetMenuPath() throws CPSException;
}
