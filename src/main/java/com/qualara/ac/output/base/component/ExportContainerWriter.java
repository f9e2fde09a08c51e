/*
 * Writes a stats JSON string as the file statJson.json inside a newly built output container with
 * the given name, then closes the writer.
 */
package com.qualara.ac.output.base.component;

import com.qualara.ac.output.common.OutputContainerWriter;

/**
 * Provide the ability to write the output container
 * */
public class ExportContainerWriter {
	static final String Json_File_Name = "statJson.json";
	
	public static void write(OutputContainerWriter containerWriter, String statsJson, String exportContainerName) {
		containerWriter.buildOutputContainer(exportContainerName);
		containerWriter.writeOutput(exportContainerName, statsJson, Json_File_Name);		
		containerWriter.close();				
	}

}
