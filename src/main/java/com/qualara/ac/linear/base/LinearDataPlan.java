/*
 * Plans a data-parallel linear job and sets the reducer hint from the input block count, which it
 * reads from the job properties, capped by the reduce capacity that LinearPlan reads from the same
 * properties.
 */
package com.qualara.ac.linear.base;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;

import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LinearDataPlan extends LinearPlan implements DataParallelPlan {

	public String copyright(){		
		return "Copyright Example Corp. 2011";		
	}
	
	private static Logger log = Logger.getLogger(LinearDataPlan.class);

	private long totalBlocks = 1;

	public LinearDataPlan(Parameters parameters) {
		super(parameters);
	}

	@Override
	public Integer getNumReducersHint() {		
		// Square root, truncated, then capped. For example, 50 blocks give sqrt 7.07 -> 7, and
		// with maxReduceCapacity 4 the hint is 4. The default of 1 block gives 1, and 0 blocks
		// would give 0.
		int result = (int) Math.sqrt(totalBlocks);
		if (result > maxReduceCapacity) {
			result = maxReduceCapacity;
		}
		
		if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Reducers hint: " + result);
            }
        }
		
		return result;
	}
	
	@Override
	public void setProperties(Properties props) {
		super.setProperties(props);

		// The super call has just stored props here. "total.blocks" is accepted only as a Long; an
		// Integer value is ignored and leaves the previous count.
		if (properties != null) {
			Object value = properties.get("total.blocks");
			if (value != null && value instanceof Long) {
				totalBlocks = (Long) value;
			}
			if (log.isDebugEnabled()) {
	            if (log.isEnabledFor(Level.DEBUG)) {
	                log.debug("total blocks: " + totalBlocks);
	            }
	        }
		}
	}

}
