package com.qualara.analyticframework.api.pull;

import com.qualara.utilities.control.Progressable;

/**
 * Sometimes a calling function knowns that a data-channel or a data-container does not contain any data. Because of
 * this he should be allowed to wire such a source with a dst without errors.
 * This interface can be used to identify such sources..
 * 
 * Note: The reason this is not done by returning null is that we do not guarantee to prevent a NullPointer in any of
 * the actions a caller needs to perform on a Channel.
 */
public interface EmptyChannel {
	/**
	 * Lets a caller track or drive this empty source without a null check.
	 */
	Progressable getProgressable();

	/**
	 * Runs the channel's work even though no data will flow.
	 */
	void compute();
}
