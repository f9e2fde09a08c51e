package com.qualara.java_client.core.script.engine;

import java.util.Vector;

/**
 * The scripting languages the client knows: by name and file extension, the default one, and whether Python is installed.
 */
public interface IScriptLanguageMgr {

    public void addLanguage(IScriptLanguage newLanguage);

    public Vector<IScriptLanguage> getAllLanguages();

    public IScriptLanguage getDefaultLanguage();

    /**
     * Finds a language by one of its file extensions.
     */
    public IScriptLanguage getLanguageByExtention(String extension);

    public IScriptLanguage getLanguageByName(String languageName);

    /**
     * The language is given by name, as getLanguageByName takes it.
     */
    public void setDefaultLanguage(String languageName);

    public void removeLanguage(String languageName);

    public void clearAllLanguageSettings();

    /** The Python version the next script runs with; null or empty for the default Python. */
    public void setSelectedPythonVersion(String version);

    /** True when the file is a Basic script (by its extension). */
    public boolean isBasicScript(String fileName);

    /** True when a Python scripting language is configured and present (its interpreter or library). */
    public boolean isPythonScriptInstalled();
}
