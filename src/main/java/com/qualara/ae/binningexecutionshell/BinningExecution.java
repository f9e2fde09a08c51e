package com.qualara.ae.binningexecutionshell;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.datamodel.DataModel;

/**
 * Code for the Binning "ExecutionNode"
 */
public class BinningExecution extends ExecutionCode {

	/**
	 * The Code of the Descriptives job
	 */
	private Code descriptivesJob;
	
	/**
	 * The Code of the Binning job
	 */
	private Code binningJob;
	
	/** data full descriptives Output ContainerData */
	private ContainerData statXmlContainerData;

	/** data binned Output ContainerData */
	private ContainerData binConfigContainerData;

	/**
	 * The Job Producer used to write the BinConfig Container data
	 */
	private AbstractBinningContainerProducer binConfigContainerProducer;

	/**
	 * The post members count
	 */
	private int postMembersCount = 0;
	
	/**
	 * Ctor
	 * @param descriptivesJob The Code of the descriptives job 
	 * @param binningJob The Code of the Binning job 
	 * @param statXmlContainerData The stat container data 
	 * @param binningConfigData The binning config container data 
	 * @param binningContainerProducer producer for the binning config portion of the job
	 */
	public BinningExecution(Code descriptivesJob, Code binningJob,
			ContainerData statXmlContainerData,
			ContainerData binningConfigData,
			AbstractBinningContainerProducer binningContainerProducer) {
		this.descriptivesJob = descriptivesJob;
		this.binningJob = binningJob;
		// The binning job is mandatory: its members seed this execution and its last code gives
		// the initial output data model.
		if (binningJob == null ) {
			throw new IllegalArgumentException("The Binning execution must not be null.");
		}
		Code c = binningJob.getLast();
		if ( c != null ) {
			setOutputDataModel( c.getOutputDataModel() );
		}
		members.addAll(this.binningJob.getMembers());
		this.statXmlContainerData = statXmlContainerData;
		this.binConfigContainerData = binningConfigData;
		this.binConfigContainerProducer = binningContainerProducer;
	}
	
	/**
	 * Private Ctor
	 */
	private BinningExecution()
	{	
		super();
	}
	
	/**
	 * Get name for binning job
	 * @return String The name of the binning job
	 */
	public String getName() {
		return "BinningExecution";
	}
	
	/**
	 * @return DataModel The output datamodel of the BinningExecution
	 */
	@Override
	public DataModel getOutputDataModel() {
		return this.outputDataModel;
	}
	
	/**
	 * Append the post processing job 
	 * @param c The Code of the job to append
	 * @return Code The appended code 
	 */
	@Override
	public Code add(Code c) {
		super.add(c);
		this.outputDataModel = c.getOutputDataModel();
		this.postMembersCount++;
		return this;
	}
	
	/**
	 * @return int Number of post processing members 
	 */
	public int getPostMembersCount() {
		return this.postMembersCount;
	}
	
	/**
	 * Sets the output datamodel
	 * @param outputDataModel DataModel
	 * @return Code
	 */
	public Code setOutputDataModel(DataModel outputDataModel) {
		this.outputDataModel = outputDataModel;
		return this;
	}
	
	public ContainerData getStatXmlContainerData() {
		return statXmlContainerData;
	}
	
	public ContainerData getBinConfigContainerData() {
		return this.binConfigContainerData;
	}
	
	public AbstractBinningContainerProducer getBinConfigContainerProducer() {
		return this.binConfigContainerProducer;
	}
	
	public Code getDescriptivesJob() {
		return this.descriptivesJob;
	}
	
	public Code getBinningJob() {
		return this.binningJob;
	}
		
	/**
	 * Copy of this code.
	 * @return A copy of this code segment
	 */
	@Override
	public BinningExecution copy() {
		// Fields are shared, not deep copied, so the copy and the original point to the same jobs,
		// containers and producer.
		BinningExecution binning = (BinningExecution)super.copy();
		binning.descriptivesJob = descriptivesJob;
		binning.binningJob = binningJob;
		binning.statXmlContainerData = statXmlContainerData;
		binning.binConfigContainerData = binConfigContainerData;
		binning.binConfigContainerProducer = binConfigContainerProducer;
		binning.postMembersCount = postMembersCount;
		return binning;
	}
	
	/**
	 * @return An empty BinningExecution
	 */
	protected Code build() {
		return new BinningExecution();
	}
	
	/**
	 * @return The descriptions of the code hierarchy 
	 */
	@Override
	public String asString(String tab) {
		String newTab = tab + "  ";
		StringBuilder sb = new StringBuilder(tab).append("BinningExecution [streamName=");
		sb.append(streamName).append("] {\n");
		sb.append(newTab).append("inputLocations : ").append(inputLocations).append("\n");
		sb.append(newTab).append("outputLocations : ").append(outputLocations).append("\n");
		sb.append(newTab).append("inputContainers : ").append(inputContainers).append("\n");
		sb.append(newTab).append("outputContainers : ").append(outputContainers).append("\n");
		// Labelled input, but it prints the stored output data model field.
		sb.append(newTab).append("inputDataModel : ").append(outputDataModel).append("\n");
		sb.append(newTab).append("outputDataModelLocation : ").append(outputDataModelLocation).append("\n");
		sb.append(newTab).append("parameters : ").append(this.parameters).append("\n");
		sb.append(newTab).append("members : {\n");
		for (Code c : members) {
			sb.append(c.asString(newTab+"  ")+"\n");
		}
		sb.append(newTab+"}\n");
		sb.append(newTab+"descriptivesJob : {\n");
		// Printed as null if no descriptives job was given.
		sb.append((getDescriptivesJob() == null ? newTab+"  null" : getDescriptivesJob().asString(newTab+"  "))+"\n");
		sb.append(newTab+"}\n");
		sb.append(tab).append("}");
		return sb.toString();
	}
	
}
