/*
 * Holds a ModelManager of candidate models plus a count of merged results, and can be serialized,
 * cloned and merged. merge pours every model of another result into this manager, which applies
 * its own top-N rules. The serialized layout is the manager followed by the count.
 */
package com.qualara.ac.linear.modelselection.bestsubset;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.linear.model.ModelInfo;
import com.qualara.ac.linear.model.ModelManager;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class BestSubsetResult implements ACSerializable, Cloneable, Mergeable<BestSubsetResult>{

	private ModelManager modelManager = new ModelManager();
	private int nMapperResults = 0; 
	
	@Override
	public void merge(BestSubsetResult result) {
		// Models are added as they are, without cloning, so the two managers share the ModelInfo
		// objects.
		final ModelManager theModelManager = result.getModelManager();
		final int numOfModels =  theModelManager.getNModels();
		for (int j = 0; j < numOfModels; ++j){
			final ModelInfo pModelInfo = theModelManager.getModelInfo(j);
			modelManager.addModel(pModelInfo);
		}		
		// The count rises by one per merge call, no matter how many models came in; merging an
		// empty result still counts.
		nMapperResults++;		
	}
	
	/**
	 * Returns the same counter as getNMapperResults.
	 */
	public int getNMerged(){
		return nMapperResults;
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {

		// The manager is replaced, not merged, so models held before this call are discarded.
		modelManager = ACSerializationUtils.readObject(ModelManager.class, dataInput);
		nMapperResults = dataInput.readInt();
		
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {

		ACSerializationUtils.writeObject(ModelManager.class, modelManager, dataOutput);
		dataOutput.writeInt(nMapperResults);
	}

	public int getNMapperResults() {
		return nMapperResults;
	}

	public ModelManager getModelManager() {
		return modelManager;
	}

	@Override
	public BestSubsetResult clone() throws CloneNotSupportedException {
		
		BestSubsetResult result = (BestSubsetResult) super.clone();
		
		if (modelManager!=null){
			// Clones the manager so merging into the copy leaves this result's manager unchanged.
			result.modelManager = modelManager.clone();
		}
		
		return result;
	}

	@Override
	public String toString() {
		return "BestSubsetResult [modelManager=" + modelManager
				+ ", nMapperResults=" + nMapperResults + "]";
	}
	
}
