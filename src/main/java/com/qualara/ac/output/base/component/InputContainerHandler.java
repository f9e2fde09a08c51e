package com.qualara.ac.output.base.component;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.analyticframework.api.container.ReadableContainer;

import java.util.List;

/**
 * Handle one or more input container
 */
public interface InputContainerHandler {
	/**
	 * Read input information like JSON from the containers
	 * @param list all container input 
	 * @return an InputContainer which help read information from containers
	 */
	public InputContainer handle(List<ReadableContainer> list);
	
	/**
	 * clean any temp files in extract phase
	 */
	public void clean();
}
