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
 * Scripting Framework implementation information needed to assist the 
 * Plugin implementation. The path of the file, the language info of the
 * file etc. is provided by this.  
*/

public class ScriptRunConfig implements IScriptRunConfig {
	/**
	 * The file that is to be run.
	 */
	private IScriptFile mScriptFile;
	/**
	 * The buffer that holds pre-header information
	 */
	private StringBuffer mPreBuffer = new StringBuffer();
	/**
	 * The buffer that holds post header information
	 */
	private StringBuffer mPostBuffer = new StringBuffer();
	/**
	 * The autoscript to execute.
	 */
	private IAutoscriptEvent mEvent;
	/**
	 * The set of environmental variables to execute the script with.
	 */
	private Hashtable<String, String> mEnvVars = new Hashtable<String, String>();
    
	/**
	 * Unique ID for the script execution session
	 */
	private String mScriptSessionID = "";
	
	/**
	 * Unique ID for the given autoscript context/active session
	 */
	private String mScriptContextID = "";
	
	/**
	 * Directory for communication and logging between AFW and client scripts
	 */
	private String mAutoscriptLogFileDir;
	
    public ScriptRunConfig(IScriptFile scriptFile) {
        super();
        assert (scriptFile != null);
        
        mScriptFile = scriptFile;
    }

	/**
	 * Null is ignored; repeated calls append, so code accumulates in call order.
	 */
	public void addPostCode(String postCode) {
		if (postCode == null) {
			return;
		}
		mPostBuffer.append(postCode);
	}

	public String getPath() {
		// On Windows the returned path always ends with a separator
		String path = System.getProperty("statistics.home");
		// Only on Windows is a trailing separator added; on other systems the value is returned
		// unchanged and may lack one. A missing statistics.home property throws here.
		if(OSCheck.getOSType() == OSInfo.OSType.WIN && !path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		return path;
	}

	public void addPreCode(String preCode) {
		if(preCode == null) {
			return;
		}
		mPreBuffer.append(preCode);
	}

	public IScriptLanguage getLanguage() {
		return mScriptFile.getLanguage();
	}

	public IAutoscriptEvent getEventInfo() {
		return mEvent;
	}

	public void setEventInfo(IAutoscriptEvent scriptEvent) {
		mEvent = scriptEvent;
	}

	/**
	 * The output is pre code, then the file, then post code, in that order. Strings are encoded
	 * with the platform default charset, which may differ from the file's own encoding.
	 */
	public void writeScriptTo(OutputStream stream)
			throws IOException {
		String output = mPreBuffer.toString();
		stream.write(output.getBytes());
		
		mScriptFile.writeFileTo(stream);		
		
		output = mPostBuffer.toString();
		stream.write(output.getBytes());
	}

	public File getScriptFile() {
		return mScriptFile.getFile();
	}

	public void setEnvironment(String name, String value) {
		// Empty names and null values are ignored, and setting a name again replaces its value.
		if ((name == null) || (name.equals("")) || (value == null)) {
                        return;
		}
		mEnvVars.put(name, value);
	}

	public Map<String, String> getEnvironment() {
			
		// The live table is returned, so changes made by callers affect this config.
		return mEnvVars;
	}

	public String getScriptSessionID() {
		return mScriptSessionID;
	}

	public void setScriptSessionID(String scriptID) {
		mScriptSessionID = scriptID;
	}

	public String getScriptContextID() {
		return mScriptContextID;
	}

	public void setScriptContextID(String scriptContextID) {
		mScriptContextID = scriptContextID;
	}
	
	public String getAutoscriptLogFileDir() {
		return mAutoscriptLogFileDir;
	}

	public void setAutoscriptLogFileDir(String logFileDir) {
		mAutoscriptLogFileDir = logFileDir;
	}
	
}
