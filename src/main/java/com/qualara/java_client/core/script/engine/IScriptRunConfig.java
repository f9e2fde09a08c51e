/*
 * Describes one script run: the script file and its path, its language, the autoscript event
 * behind it, environment variables, the session and context ids and the autoscript log directory.
 * InProcExecutor reads its language name, environment and script file to choose and prepare an
 * in-process or out-of-process run.
 */
package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * How a script is run: the file, language, environment and event.
 */
public interface IScriptRunConfig {

    public void addPostCode(String postCode);

    public String getPath();

    public void addPreCode(String preCode);

    public IScriptLanguage getLanguage();

    public IAutoscriptEvent getEventInfo();

    public void setEventInfo(IAutoscriptEvent scriptEvent);

    public void writeScriptTo(OutputStream stream) throws IOException;

    public File getScriptFile();

    public void setEnvironment(String name, String value);

    public Map<String, String> getEnvironment();

    public String getScriptSessionID();

    public void setScriptSessionID(String scriptID);

    public String getScriptContextID();

    public void setScriptContextID(String scriptContextID);

    public String getAutoscriptLogFileDir();

    public void setAutoscriptLogFileDir(String logFileDir);
}
