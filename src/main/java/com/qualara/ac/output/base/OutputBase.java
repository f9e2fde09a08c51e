package com.qualara.ac.output.base;

import com.qualara.ac.output.common.DataModel;
import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * the base class of output wrapper and every statistics JSON will be managed by it, every JSON tag generator will use it to get data 
 * And it will hold a warningMessagePool to collect all warning message along the process
 */
public abstract class OutputBase {
	
	/** the outputBase will hold the data model for 2 reasons: felicitate the access for model json gen by all option and save the state of record channel, avoid to touch it many time */
	protected DataModel dataModel;
	private  OutputSettingBase settings;
	
	/** warningMessages Collect all warning message along the wrapper process
	 * - addWarning can be called anywhere along the way
	 * - all message will be gathered and pass to result renderer in last phase
	 * */	
	private MessagePool pool;
	
	/**
	 * The message pool is passed in so warnings pushed here end up in the same pool the component
	 * owns.
	 */
	protected OutputBase(OutputSettingBase setting, MessagePool messagePool){
		this.pool = messagePool;
		this.settings = setting;
	}

	/**obtain the related pivot table helper by a unique name**/
	public abstract <T extends Helper> T getHelper(String String);
	
	/**every inherited output will override this method to use different generator to generate different JSON string
	*  however the deafult StatJson is shared by more than 90% of all outputs, so it could be considered put it in
	*  a more basic class
	*  **/
	public abstract DataModel getOutputStatJsonDataModel(InputContainer input, RecordChannel recordChannel);
	

	public OutputSettingBase getSetting() {
		return settings;
	}

	
	/**
	 * Warnings are collected and rendered only once getWarningMessage is called at the end.
	 */
	public void pushWarningMessage(String  Message) {
		pool.put(Message);
	}
	
	protected String getWarningMessage() {
		return pool.generateMessage();
	}
	
}
