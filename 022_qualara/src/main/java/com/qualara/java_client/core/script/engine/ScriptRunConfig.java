/*
 * Holds what one script run needs: text to write before and after the script file, environment
 * variables, the triggering event, session and context IDs and a log directory. The language and
 * file come from the wrapped script file. writeScriptTo emits the pre text, then the file, then
 * the post text, so pre and post code must be added before it is called.
 */
package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.script.autoscripts.IScriptFile;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Map;

/**
 * The implementation of <code>IScriptRunConfig</code>
 *
 */
public class ScriptRunConfig implements IScriptRunConfig {
	
	private IScriptFile mScriptFile;
	
	/**
	 * Filled by addPreCode, and mPostBuffer likewise by addPostCode. Lines are appended exactly as
	 * given with no separator, so callers must supply their own line breaks.
	 */
	private StringBuffer mPreBuffer = new StringBuffer();
	
	private StringBuffer mPostBuffer = new StringBuffer();
	
	private IAutoscriptEvent mEvent;
	
	/**
	 * setEnvironment skips null or empty keys and null values, which also keeps Hashtable from
	 * throwing on nulls.
	 */
	private Hashtable<String, String> mEnvVars = new Hashtable<String, String>();
	
	private String mScriptSessionID = "";
	private String mScriptContextID = "";
    private String mAutoscriptLogFileDir ;

	public ScriptRunConfig(IScriptFile scriptFile) {
		assert scriptFile != null;
		mScriptFile = scriptFile;
	}

	@Override
	public void addPostCode(String line) {
		if(line == null){
			return;
		}
		mPostBuffer.append(line);
	}

	@Override
	public String getPath() {
		String statHome = System.getProperty("statistics.home");
		
		// On Windows a missing trailing separator is added, so a home of C:\stats becomes
		// C:\stats\; on other systems the property is returned unchanged.
		if( ((OSCheck.getOSType()) == OSInfo.OSType.WIN) && !(statHome.endsWith(File.separator)) ){
			statHome = statHome + File.separator;
		}
		
		return statHome;
	}

	@Override
	public void addPreCode(String line) {
		if(line == null){
			return;
		}
		mPreBuffer.append(line);
	}

	@Override
	public IScriptLanguage getLanguage() {
		return mScriptFile.getLanguage();
	}

	@Override
	public IAutoscriptEvent getEventInfo() {
		return this.mEvent;
	}
	
	@Override
	public void setEventInfo(IAutoscriptEvent event) {
		this.mEvent = event;
	}

	@Override
	public void writeScriptTo(OutputStream out) throws IOException{
		// getBytes() encodes with the platform default charset.
		out.write(mPreBuffer.toString().getBytes());
		
		//Then the contents of the script file itself
		mScriptFile.writeFileTo(out);
		
		out.write(mPostBuffer.toString().getBytes());
	}

	@Override
	public File getScriptFile() {
		return mScriptFile.getFile();
	}

	@Override
	public void setEnvironment(String key, String value) {
		if(key == null || key.equals("") || value == null ){
			return;
		}
		mEnvVars.put(key,value);
	}

	@Override
	public Map<String, String> getEnvironment() {
		// Returns the live table rather than a copy, so changes by the caller alter this config.
		return this.mEnvVars;
	}

	@Override
	public String getScriptSessionID() {
		return mScriptSessionID;
	}

	@Override
	public void setScriptSessionID(String scriptSessionID) {
		this.mScriptSessionID = scriptSessionID;
	}

	@Override
	public String getScriptContextID() {
		return mScriptContextID;
	}

	@Override
	public void setScriptContextID(String scriptContextID) {
		this.mScriptContextID = scriptContextID;
	}

    @Override
    public String getAutoscriptLogFileDir() {
        return this.mAutoscriptLogFileDir;
    }

    @Override
    public void setAutoscriptLogFileDir(String autoscriptLogFileDir) {
        this.mAutoscriptLogFileDir = autoscriptLogFileDir;
    }
}
