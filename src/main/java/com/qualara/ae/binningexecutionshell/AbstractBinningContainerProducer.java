/*
 * Writes one configuration item into a zip container whose location comes from container settings.
 * getOutputContainerPath resolves that location against a context path. writeOutputContainer then
 * deletes any container already at that path, creates a new zip container, and stores the stream
 * from getContentAsInputStream under the key from getKey as JSON content. Subclasses supply the
 * key and the content, and isStatXmlRequired tells callers whether setStatXml must be given a
 * summary-statistics model first.
 */
package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.InputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class AbstractBinningContainerProducer {

	/** common logger */
    Logger log = Logger.getLogger( AbstractBinningContainerProducer.class );
	/**
	 * Looked up once from the service registrar when the class loads, and shared by every
	 * instance.
	 */
	private final static FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
	
	public abstract boolean isStatXmlRequired();
	
	public abstract void setStatXml(DataModel dm);
	
	/**
	 * A relative location is appended to the context path, so context /jobs/run with location
	 * out/bins gives /jobs/run/out/bins. An absolute location ignores the context, and either
	 * result goes through asAbsolute.
	 */
	public static Path getOutputContainerPath(Path containerContextPath, ContainerData binContainerConfig) {
		Path containerPath = binContainerConfig.locationAsPath();
		if (!containerPath.isAbsolute()){
			containerPath = containerContextPath.appendPart(containerPath.asString());
		}
		containerPath = containerPath.asAbsolute();
		return containerPath;
	}

	public void writeOutputContainer(Path containerContextPath, ContainerData binFieldConfig, ContainerApi containerApi) {

		Path containerPath = getOutputContainerPath(containerContextPath, binFieldConfig);
		if(log.isTraceEnabled()) {
			log.trace( "Creating binConfig container at: " + containerPath.asString());
		}
		
		try {
			// Deleting first makes the new container replace any earlier one rather than add to
			// it.
			if (fs.exists(containerPath)){
				if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
					log.debug( "Removing previously existing container at: " + containerPath.asString());
				}
				fs.delete(containerPath);
			}
			containerApi.createContainer(containerPath, ContainerApi.ContainerType.zip);
			
			InputStream binConfigInputStream = getContentAsInputStream();
			
			containerApi.putContainerItemContent(containerPath, getKey(), "application/json", binConfigInputStream);
		
		} catch (Exception e) {
			// A failure in delete, create, content building or put is rethrown as a
			// ComponentException with a localized output-container message and the original cause.
			throw new ComponentException(new LocMsg(com.qualara.ac.binning.i18n.Messages.OUTPUT_CONTAINER_FAILURE, new Object[0]), e);
		}
		
	}

	protected abstract String getKey();

	protected abstract InputStream getContentAsInputStream();

		
}
