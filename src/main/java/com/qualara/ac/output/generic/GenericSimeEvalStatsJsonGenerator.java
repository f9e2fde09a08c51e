/*
 * A generic generator with no overrides: construction and all widget lookups are handled by
 * GenericStatsJsonGenerator.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

public class GenericSimeEvalStatsJsonGenerator extends GenericStatsJsonGenerator
{
	public GenericSimeEvalStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
		super(input);
	}

}
