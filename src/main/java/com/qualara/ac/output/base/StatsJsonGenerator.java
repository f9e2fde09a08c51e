package com.qualara.ac.output.base;

import com.qualara.ac.output.common.TableGenerator;
import com.qualara.analyticframework.api.pull.RecordChannel;

/** STATJSON Generator is be widely used by many different type of Statistics, so it be separated to a single interface **/
public interface StatsJsonGenerator {
		/**
		 * Builds the whole statistics JSON string from the input containers and, if present, the
		 * record channel.
		 */
		public String getStatsJson(TableGenerator tableGenerator, InputContainer input, RecordChannel recordChannel);
}
