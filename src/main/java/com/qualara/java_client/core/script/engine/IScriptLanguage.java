/*
 * Describes one scripting language as get/set pairs: the interpreter and editor executables with
 * their argument lists, the file extensions it claims, the library with its init, execute and stop
 * function names, and pre- and post-action strings. Setters take single strings where the getters
 * return Vectors or Files. Python languages also report their major version.
 */
package com.qualara.java_client.core.script.engine;

import java.io.File;
import java.util.Vector;

/**
 * A scripting language the client can run scripts in: its interpreter, editor and entry points.
 */
public interface IScriptLanguage {

    public Vector<String> getEditorArguments();

    public File getEditorFileSpec();

    public Vector<String> getInterpreterArguments();

    public File getInterpreterFileSpec();

    public Vector<String> getFileExtensions();

    public String getLanguageName();

    public void setInterpreterArguments(String inArgs);

    public void setEditorArguments(String inArgs);

    public void setEditorFilePath(String inPath);

    public void setInterpreterFilePath(String inPath);

    public void setFileExtensions(String inExtensions);

    public String getExecuteXFunctionName();

    public void setExecuteXFunctionName(String executeX);

    public String getExecuteEXFunctionName();

    public void setExecuteEXFunctionName(String executeEX);

    public String getInitXFunctionName();

    public void setInitXFunctionName(String initX);

    public String getLibName();

    public void setLibName(String libName);

    public String getStopXFunctionName();

    public void setStopXFunctionName(String stopX);

    public String getPostAction();

    public void setPostAction(String postAction);

    public String getPreAction();

    public void setPreAction(String preAction);

    /**
     * Returns a boxed Boolean; unboxing a null result would throw NullPointerException.
     */
    public Boolean isPython();

    /** The Python major version, for Python languages. */
    public PythonUtil.PythonVersionEnum getPythonVersion();
}
