package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.path.Path;

import java.util.Collection;

/**
 * Service (registered once the AnalyticEngine is available) that lets the engine cut an execution
 * in two: the first part ends with a write stage storing the intermediate data, the second starts
 * with a read stage reading it back.
 */
public interface ReadWriteInjector {

	/** The builder of the write and read stages, in the injector's storage format. */
	ReadWriteBuilder getReadWriteBuilder();

	/**
	 * Builds the stages that store intermediate data and read it back.
	 */
	interface ReadWriteBuilder {

		/** @return the stage writing the data (and its data model) at the location */
		OutputDataComponent buildWriter(Path locationPath);

		/**
		 * @param rootDirPath the folder relative locations are taken from
		 * @return the stage reading the data written at the locations
		 */
		InputDataComponent buildReader(Path rootDirPath, DataModel dm, Collection<? extends LocInfo> locInfos);

		/** @return the file extension of the stored data */
		String getExtension();

		/** @return the mime type of the stored data */
		String getMimeType();
	}
}
