/*
 * Declares the director's identity strings and the parameters it accepts. The key constants are
 * shared with SortDirector.init, so renaming one changes which configured value the director
 * reads.
 */
package com.qualara.ac.sortdirector;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;

/**
 * Sort director descriptor
 *
 */
public class SortDirectorDescriptor implements DirectorDescriptor {

	/**
	 * SORT_FIELDS keys the list, NAME and DIRECTION key the members of each struct in it, and
	 * PARTITIONS_NUMBER keys the integer reducer count.
	 */
	public static final String SORT_FIELDS = "sortFields";
	public static final String DIRECTION = "direction";
	public static final String NAME = "name";
	public static final String PARTITIONS_NUMBER = "partitionsNumber";
	
	@Override
	public String getDescription() {
		return "Sort Director";
	}

	@Override
	public String getVendor() {
		return "ExampleCorp";
	}

	@Override
	public String getCopyright() {
		return "(c) Copyright ExampleCorp 2012";
	}

	@Override
	public String getVersion() {
		return "1.0.0.0";//$NON-NLS-1$
	}

	@Override
	public Parameters getSupportedParameters() {
		// sortFields is a list of structs holding a string name and a string direction that
		// defaults to "ascending" and allows only "ascending" or "descending"; partitionsNumber is
		// an integer. The final boolean is true for direction and partitionsNumber, false for
		// sortFields and name.
		return new Parameters(
				new ExpectParam(SORT_FIELDS,new ExpectListParam(new ParamValue[]{new ExpectStructParam(new Parameter[]{new ExpectParam(NAME, new ExpectStringParam(), false),
						new ExpectParam(DIRECTION, new ExpectStringParam("ascending", new String[]{"ascending", "descending"}), true)
						})}), false),
						new ExpectParam(PARTITIONS_NUMBER, new ExpectIntParam(), true)
						);
	}

	@Override
	public String getDirectorId() {
		return "director";
	}

	@Override
	public String getModuleId() {
		return "sortdirector";
	}

}
