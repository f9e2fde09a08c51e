/*
 * Gives one shared handler for omsgui.ini, located directly under the statistics.home system
 * property, and writes entries into its Commands, Subtypes and Command_Subtypes sections through
 * the inherited setKeyValue.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.uitools.util.IniHandler;

import java.io.File;

public class OmsGuiIniHandler extends IniHandler {

    static String copyright() {

        return "\n\n(C) Copyright Example Corp. 2010.\n\n";
    }

    static public OmsGuiIniHandler loadIniFile() {

        OmsGuiIniHandler omsGuiIniHandler = null;
        String iniFileWithPath = System.getProperty("statistics.home")
                + File.separatorChar + "omsgui.ini";

        // A handler already held in sIniObjMap under the same full path is returned as is, so
        // repeat calls skip loading the file again.
        omsGuiIniHandler = (OmsGuiIniHandler) sIniObjMap.get(iniFileWithPath);
        if (omsGuiIniHandler != null) {
            return omsGuiIniHandler;
        }

        omsGuiIniHandler = new OmsGuiIniHandler(iniFileWithPath);

        // The object returned by loadIniHandler, not necessarily the new instance built above, is
        // what callers get.
        omsGuiIniHandler = (OmsGuiIniHandler) loadIniHandler(iniFileWithPath, "UTF-8", omsGuiIniHandler);
        return omsGuiIniHandler;
    }

    public void addCommand(String cmdId, String descKey) {

        setKeyValue("Commands", cmdId, descKey);

        return;
    }

    public void addSubtype(String subtypeName, String subtypeDesc) {

        setKeyValue("Subtypes", subtypeName, subtypeDesc);

        return;
    }

    public void addCommandSubtypes(String cmdId, String subtypes) {

        setKeyValue("Command_Subtypes", cmdId, subtypes);

        return;
    }

    protected OmsGuiIniHandler(String iniFileWithPath) {

        super(iniFileWithPath, true);

        return;
    }
}
