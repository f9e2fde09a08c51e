package com.qualara.java_client.core.script.engine;

import java.io.File;
import java.util.Vector;

/**
 * Default implementation of IScriptLanguage.
 */
public class ScriptLanguage implements IScriptLanguage
{
	/**
	 * name of language
	 */
	private String mLangName;
	
	/**
	 * location of interpreter program
	 */
	private File mInterpreterFile;
	
	/**
	 * interpreter program arguments
	 */
	private Vector<String> mInterpreterArgs = new Vector<String>();

	/**
	 * location of script editor program
	 */
	private File mEditorFile;
	
	/**
	 * script editor program arguments
	 */
	private Vector<String> mEditorArgs = new Vector<String>();
	
	/**
	 * file extensions associated with the language
	 */
	private Vector<String> mExtensions = new Vector<String>();
	
	
	/*
	 * Additional fields for extension command handlers.
	 */
	
	/**
	 * name of the extension library
	 */
	private String mLibName;
	
	/**
	 * extension initialization function name
	 */
	private String mInitX;
	
	/**
	 *  extension EXECUTE function
	 */
	private String mExecuteX;
	
	/**
	 * extension EXECUTE_EX function
	 */
	private String mExecuteEX;
	
	/**
	 * extension stopping function
	 */
	private String mStopX;
	
	/**
	 * extension pre-action
	 */
	private String mPreAction;
	
	/**
	 * extension post-action
	 */
	private String mPostAction;
		
	/**
	 *  Language name identifying Python.
	 */
	private static final String PYTHON_LANG = "PYTHON";
	/**
	 * constructor
	 * @param inLangName the name of the language
	 */
	public ScriptLanguage(String inLangName)
	{
		// A null name throws here. Surrounding whitespace is removed before isPython compares the
		// name.
		mLangName = inLangName.trim();
	}
	
	/**
	 * get the command line arguments to be passed to
	 * the editor program
	 * @return a <code>Vector</code> of strings with each string
	 * being a command line argument
	 */
	public Vector<String> getEditorArguments()
	{
		// A copy is returned, so callers may change the vector without altering this language.
		return new Vector<String>(mEditorArgs);
	}

	/**
	 * get the editor program
	 * @return a File object pointing the location of the
	 * editor program, or null if no path has been set
	 */
	public File getEditorFileSpec()
	{
		return mEditorFile;
	}

	/**
	 * get the command line arguments to be passed to
	 * the interpreter program
	 * @return a <code>Vector</code> of strings with each string
	 * being a command line argument
	 */
	public Vector<String> getInterpreterArguments()
	{
		return new Vector<String>(mInterpreterArgs);
	}

	/**
	 * get the interpreter program
	 * @return a File object pointing the location of the
	 * interpreter program, or null if no path has been set
	 */
	public File getInterpreterFileSpec()
	{
		return mInterpreterFile;
	}
	
	/**
	 * get the file extensions associated with the language
	 * @return a <code>Vector</code> of strings containing all the
	 * file extensions associated with the language.
	 */
	public Vector<String> getFileExtensions()
	{
		return new Vector<String>(mExtensions);
	}

	/**
	 * get language name
	 * @return name of the language
	 */
	public String getLanguageName()
	{
		return mLangName;
	}

	/**
	 * set interpreter arguments string
	 * @param inArgs a string containing the command
	 * line arguments to be used for the intepreter program
	 */
	public void setInterpreterArguments(String inArgs)
	{
		mInterpreterArgs.clear();
		if(inArgs == null || inArgs.trim().equals(""))
			return;
				
		// Whitespace runs separate the interpreter arguments, so an argument cannot contain
		// spaces. A leading space still yields one empty first token.
		String[] tokens = inArgs.split("\\s+");
		for (int i = 0; i < tokens.length; ++i)
			mInterpreterArgs.add(tokens[i]);
	}

	/**
	 * set editor arguments string
	 * @param inArgs a string containing the command
	 * line arguments to be used for the editor program
	 */
	public void setEditorArguments(String inArgs)
	{
		mEditorArgs.clear();
		if(inArgs == null || inArgs.trim().equals(""))
			return;
				
		// Only tab runs separate the editor arguments, so spaces stay inside a single argument.
		// For example, "a b\tc" gives ["a b", "c"].
		String[] tokens = inArgs.split("\\t+");
		for (int i = 0; i < tokens.length; ++i)
			mEditorArgs.add(tokens[i]);
	}

	/**
	 * set editor program location
	 * @param inPath the path of the editor program
	 */
	public void setEditorFilePath(String inPath)
	{
		// A blank path is stored as null, which the executor reports as "editor not set" rather
		// than as an invalid file.
		if(inPath == null || inPath.trim().equals(""))
			mEditorFile = null;
		else
			mEditorFile = new File(inPath);
	}

	/**
	 * set interpreter program location
	 * @param inPath the path of the interpreter program
	 */
	public void setInterpreterFilePath(String inPath)
	{
		if(inPath == null || inPath.trim().equals(""))
			mInterpreterFile = null;
		else
			mInterpreterFile = new File(inPath);
	}
	
	/**
	 * set file extensions associated with the language
	 * @param inExtensions a string containing all the file
	 * extensions for the language. Multiple extensions 
	 * separated by the ; character
	 */
	public void setFileExtensions(String inExtensions)
	{
		mExtensions.clear();
		if(inExtensions == null || inExtensions.trim().equals(""))
			return;
			
		
		// Splitting on ';' trims the spaces around each extension. For example, " py ; ;pyw" gives
		// [" py", "", "pyw"], and the empty token is then dropped.
		String[] tokens = inExtensions.split("\\s*;\\s*");
		for (int i = 0; i < tokens.length; ++i)
		{
			// Filter out the empty tokens
			if (!tokens[i].equals(""))
				mExtensions.add(tokens[i]);
		}
	}

	/**
	 * Get the execute X function name for extension commands.
	 * @return	the name of the execute X function.
	 */
	public String getExecuteXFunctionName()
	{
		return mExecuteX;
	}
	
	/**
	 * Set the execute X function name for extension commands.
	 * @param executeX	name of the execute X function
	 */
	public void setExecuteXFunctionName(String executeX)
	{
		mExecuteX = executeX;
	}
	
	/**
	 * Get the execute EX function name for extension commands.
	 * @return	the name of the execute EX function.
	 */
	public String getExecuteEXFunctionName()
	{
		return mExecuteEX;
	}
	
	/**
	 * Set the execute EX function name for extension commands.
	 * @param executeEX	name of the execute EX function
	 */
	public void setExecuteEXFunctionName(String executeEX)
	{
		mExecuteEX = executeEX;
	}
	
	
	/**
	 * Get the initialize X function name for extension commands.
	 * @return	the name of the initialize X function.
	 */
	public String getInitXFunctionName()
	{
		return mInitX;
	}
	
	/**
	 * Set the initialize X function name for extension commands.
	 * @param initX	name of the initialize X function
	 */
	public void setInitXFunctionName(String initX)
	{
		mInitX = initX;
	}
	
	/**
	 * Get the name of the extension library
	 * @return	the name of the extension library
	 */
	public String getLibName()
	{
		return mLibName;
	}
	
	/**
	 * Set the name of the extension library
	 * @param	libName the name of the extension library
	 */
	public void setLibName(String libName)
	{
		mLibName = libName;
	}
	/**
	 * Get the stop X function name for extension commands.
	 * @return	the name of the stop X function.
	 */
	public String getStopXFunctionName()
	{
		return mStopX;
	}
	
	/**
	 * Set the stop X function name for extension commands.
	 * @param stopX	name of the stop X function
	 */
	public void setStopXFunctionName(String stopX)
	{
		mStopX = stopX;
	}
	
	
	/**
	 * Get the post action for extension commands.
	 * @return	the post action
	 */
	public String getPostAction()
	{
		return mPostAction;
	}
	
	/**
	 * Set the post action for extension commands.
	 * @param postAction	the post action
	 */
	public void setPostAction(String postAction)
	{
		mPostAction = postAction;
	}
	
	/**
	 * Get the pre action for extension commands.
	 * @return	the pre action
	 */
	public String getPreAction()
	{
		return mPreAction;
	}
	
	/**
	 * Set the pre action for extension commands.
	 * @param preAction	the pre action
	 */
	public void setPreAction(String preAction)
	{
		mPreAction = preAction;
	}
	
	public Boolean isPython()
	{
		// The match ignores case and allows a trailing version, so "python", "Python" and "Python3" all count.
		return mLangName.matches("(?i)" + ScriptLanguage.PYTHON_LANG + "\\s*[\\d.]*");
	}

	/**
	 * The Python major version the language runs: Python 3 for a language named like "Python3",
	 * Python 2 otherwise.
	 */
	public PythonUtil.PythonVersionEnum getPythonVersion()
	{
		return mLangName.endsWith("3") ? PythonUtil.PythonVersionEnum.Python3 : PythonUtil.PythonVersionEnum.Python2;
	}

}
