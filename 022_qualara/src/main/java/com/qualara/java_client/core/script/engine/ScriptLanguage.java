/*
 * Holds one script language's settings and turns raw configuration strings into usable values. The
 * path setters treat null or blank as not set and store null. The list setters clear the old list
 * first and split the input, using whitespace for interpreter arguments, tabs for editor arguments
 * and semicolons for extensions. The list getters return copies, so callers can add to them
 * without changing the stored settings. OutOfProcExecutor reads the interpreter, editor and their
 * arguments from here to build process commands.
 */
package com.qualara.java_client.core.script.engine;

import java.io.File;
import java.util.Vector;

/**
 * Configuration of a script language: interpreter, editor, arguments,
 * file extensions and native function names.
 */
public class ScriptLanguage implements IScriptLanguage {
    
    private String            mLangName       = null;
    private File              mInterpreterFile= null;
    private Vector<String>    mInterpreterArgs= new Vector<String>();
    private File              mEditorFile     = null;
    private Vector<String>    mEditorArgs     = new Vector<String>();
    private Vector<String>    mExtensions     = new Vector<String>();
    private String            mLibName        = null;
    private String            mInitX          = null;
    private String            mExecuteX       = null;
    private String            mExecuteEX      = null;
    private String            mStopX          = null;
    private String            mPreAction        = null;
    private String          mPostAction     = null;
    
    private static final    String  PYTHON_LANG = "PYTHON";

    public ScriptLanguage(final String langName){
	// Stores the name trimmed, so " Python " becomes "Python"; a null name throws
	// NullPointerException.
	mLangName = langName.trim();
    }
    
    @Override
    public Vector<String> getEditorArguments(){
	return new Vector<String>(mEditorArgs);
    }
    
    @Override
    public File getEditorFileSpec(){
	return mEditorFile;
    }

    @Override
    public Vector<String> getInterpreterArguments(){
	return new Vector<String>(mInterpreterArgs);
    }
    
    @Override
    public File getInterpreterFileSpec(){
	return mInterpreterFile;
    }
    
    @Override
    public Vector<String> getFileExtensions(){
	return new Vector<String>(mExtensions);
    }

    @Override
    public String getLanguageName(){
	return mLangName;
    }

    @Override
    public void setInterpreterArguments(String args) {
	mInterpreterArgs.clear();
	// Because the list was cleared first, null or blank input leaves it empty instead of keeping
	// older arguments.
	if (args == null || args.trim().equals("")) {
	    return;
	}
	// A run of spaces or tabs counts as one separator, so "-u  -B" gives [-u, -B]. The input is
	// not trimmed before splitting, so a leading space yields an empty first argument.
	String[] argComps = args.split("\\s+");	// Split on whitespace chars.
	for ( int index = 0 ; index < argComps.length ; index++ ) {
	    mInterpreterArgs.add(argComps[index]);
	}
    }
    
    @Override
    public void setEditorArguments(String args){
	mEditorArgs.clear();
	if (args == null || args.trim().equals("")) {
	    return;
	}
	// Only tabs separate editor arguments, so spaces stay inside one argument: "a b" TAB "c" gives
	// [a b, c].
	String[] argComps = args.split("\\t+");	// Split on tab.
	for ( int index = 0 ; index < argComps.length ; index++ ) {
	    mEditorArgs.add(argComps[index]);
	}
    }

    @Override
    public void setEditorFilePath(String path) {
	// A cleared editor makes the OutOfProcExecutor editor launchers fail with the EditorNotSet
	// error.
	if (path == null || path.trim().equals("")) {
	    mEditorFile = null;
	    return;
	}
	mEditorFile = new File(path);
    }
    
    @Override
    public void setInterpreterFilePath(String path) {
	// A cleared interpreter makes spawnOffScript fail with the ScriptInterpreterNotSet error.
	if (path == null || path.trim().equals("")) {
	    mInterpreterFile = null;
	    return;
	}
	mInterpreterFile = new File(path);
    }
    
    @Override
    public void setFileExtensions(final String extensions){
	mExtensions.clear();
	if (extensions == null || extensions.trim().equals("")) {
	    return;
	}
	// Semicolons with optional surrounding whitespace separate the entries, and empty entries are
	// dropped, so "py ; pyw;;" gives [py, pyw] and ";py" gives [py].
	String[] extentionComps = extensions.split("\\s*;\\s*");
	for ( int index = 0 ; index < extentionComps.length ; index++ ) {
	    if ( !extentionComps[index].equals("") ) {
		mExtensions.add(extentionComps[index]);
	    }
	}
    }

    @Override
    public String getExecuteXFunctionName() {
	return mExecuteX;
    }

    @Override
    public void setExecuteXFunctionName(final String mExecuteX) {
	this.mExecuteX = mExecuteX;
    }

    @Override
    public String getExecuteEXFunctionName() {
	return mExecuteEX;
    }

    @Override
    public void setExecuteEXFunctionName(final String mExecuteEX) {
	this.mExecuteEX = mExecuteEX;
    }

    @Override
    public String getInitXFunctionName() {
	return mInitX;
    }

    @Override
    public void setInitXFunctionName(final String mInitX) {
	this.mInitX = mInitX;
    }

    @Override
    public String getLibName() {
	return mLibName;
    }

    @Override
    public void setLibName(final String mLibName) {
	this.mLibName = mLibName;
    }


    @Override
    public String getStopXFunctionName() {
	return mStopX;
    }

    @Override
    public void setStopXFunctionName(final String mStopX) {
	this.mStopX = mStopX;
    }

    @Override
    public String getPostAction() {
	    	return mPostAction;
    }


    @Override
    public void setPostAction(final String mPostAction) {
    	this.mPostAction = mPostAction;
    }

    @Override
    public String getPreAction() {
	    	return mPreAction;
    }


    @Override
    public void setPreAction(final String mPreAction) {
    	this.mPreAction = mPreAction;
    }

    @Override
    public Boolean isPython() {
        // Case-insensitive match on the trimmed name, so "python" and "PYTHON" both match but
        // "Python3" does not.
        return (mLangName.compareToIgnoreCase(PYTHON_LANG) == 0);
    }



}
