package com.qualara.java_client.core.script.autoscripts;

import com.qualara.java_client.core.script.engine.IScriptLanguage;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** A script file and the language it is written in. */
public interface IScriptFile {

    public IScriptLanguage getLanguage();

    public File getFile();

    /** Forgets any cached content, so the next write reads the file again. */
    public void refresh();

    /**
     * Writes the script's content to the stream. After refresh, the file is read again.
     */
    public void writeFileTo(OutputStream os) throws IOException;
}
