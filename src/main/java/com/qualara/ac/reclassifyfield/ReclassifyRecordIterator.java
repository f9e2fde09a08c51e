package com.qualara.ac.reclassifyfield;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.ae.asl.util.StorageUtils;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordDataImpl;
import com.qualara.ae.asl.values.VTuple;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.aslafconversions.GenRecordId;
import com.qualara.aslafconversions.IsUserMissing;
import com.qualara.aslafconversions.RandomFunction;
import com.qualara.aslafconversions.UnderlyingConvertor;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.SinglyLinkedList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Record iterator for CUSTOMRECLASSIFY component, delegates to the underlying
 * channel and iterates over multiple ASL programs to replace the old input
 * field with the relabeled one.
 */
class ReclassifyRecordIterator implements RecordIterator {
    
    private static final Logger log = Logger.getLogger(ReclassifyRecordIterator.class);

    private RecordIterator inputRecordIterator;
    private FunctionDef[] funcs;
    private AslRecord currentRecordData;
    private DataModel dataModel;
    private IsUserMissing isUserMissing;
    private RandomFunction randomFunction;
    private DataModelRecordType recordAslType;
    private GenRecordId genRecordId;
    private List<Boolean> augmentedIndex;
    private int numberOfFields;
    
    // mapping between an output field position and the function number
    private Map<Integer, Integer> augmentedPosition = new LinkedHashMap<Integer, Integer>();
    private Map<Integer, Storage> augmentedStorage = new LinkedHashMap<Integer, Storage>();

    public ReclassifyRecordIterator(RecordIterator recordIt, DataModel dataModel,
    		List<FunctionDef> funcs, ComponentContext context, int randomSeed,
        DataModelRecordType recordAslType, List<Boolean> augmentedIndex) {

        this.inputRecordIterator = recordIt;
        this.dataModel = dataModel;
        this.recordAslType = recordAslType;
        
        isUserMissing = new IsUserMissing(recordAslType.getFields());
        randomFunction = new RandomFunction(context.getRandomizer(randomSeed));
        Integer taskId = context.getProperties().getInt("task.id");
        genRecordId = new GenRecordId(taskId != null ? taskId : 0);
        RecordDataImpl impl = new RecordDataImpl(
                new FieldData[] {
                        new FieldDataImpl("isUserMissing", IsUserMissing.umType, 
                                isUserMissing), 
                        new FieldDataImpl("random", RandomFunction.rndType, 
                                randomFunction), 
                        new FieldDataImpl("genRecordId", GenRecordId.griType, 
                                genRecordId)
                });
        currentRecordData = new AslRecord(this.dataModel);

        int i = 0;
        this.funcs = new FunctionDef[funcs.size()];

        for (FunctionDef func : funcs) {
            // Binds the helper functions (isUserMissing, random, genRecordId) tied to this
            // iterator's state, then infers the record argument type.
            Object o = (FunctionDef)func.apply(impl);               
            // if there is a lambda, then the type is not yet inferred
            if (o instanceof LambdaFunction) {
                LambdaFunction l = (LambdaFunction)o;   
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Lambda: "+l.getName() + " "+l.toString());
                }
                o = l.withArgTypes(new SinglyLinkedList<Type>(recordAslType));
            }
            // The type of the function is already resolved based on the
            // current DM. However, when we run the function again on a new
            // record, the new record type will not necessarily have the same
            // field types. Since we have already resolved the current field
            // types, we erase them in order to force to type inference to run
            // again on new field types.
            if (((FunctionDef)o).getType().getArgType() instanceof RecordType) {
                ((RecordType)((FunctionDef)o).getType().getArgType()).eraseFieldsTypes();
            }
            this.funcs[i] = (FunctionDef)o;
            i++;
        }
        numberOfFields = dataModel.getFields().getNumberOfFields();
        this.augmentedIndex = augmentedIndex;   
        
        // Assigns functions to flagged positions in ascending position order, so the k-th true
        // flag uses funcs[k]. For example, flags false,true,false,true map position 1 to function
        // 0 and position 3 to function 1.
        for (int positionIndex = 0; positionIndex < augmentedIndex.size(); positionIndex++) {
        	if (this.augmentedIndex.get(positionIndex)) {
        		int size = this.augmentedPosition.size();
        		this.augmentedPosition.put(positionIndex, size);
        		Storage storage = this.dataModel.getFields().getField(positionIndex).getStorage();
        		this.augmentedStorage.put(positionIndex, storage);
        	}
        }
    }

    @Override
    public Record next() {
        Record next = inputRecordIterator.next();
        currentRecordData.record = next;
        
        // avoid reading source records more than once with the cache
        final DataVal[] cache = new DataVal[this.augmentedIndex.size()];
        
        com.qualara.aslafconversions.AslRecord aslRecord = 
                new com.qualara.aslafconversions.AslRecord(recordAslType, next);
        isUserMissing.setRecordData(aslRecord);
        
        // wrap CUSTOMRECLASSIFY output record to compute new field values as
        // they are requested
        Record newRecord = new Record() {

        	// A separate AslRecord per output record, so augment only changes this record's view
        	// and not the shared currentRecordData.
        	AslRecord r = new AslRecord();
        	
        	{
        		// create a new AslRecord using existing fields
		        r.dmFields = currentRecordData.dmFields;
		        r.recordType = currentRecordData.recordType;
		        r.record = next; 
		        r.augmentedIndex = ReclassifyRecordIterator.this.augmentedIndex;
			}
            @Override
            public DataVal getField(int pos) {
                // Same bound as AslRecord.getField: pos equal to the size is not rejected here and
                // throws when the cache is read.
                if (pos > augmentedIndex.size()) {
                	return null;
                }
                else if (cache[pos] == null) {
	                if (augmentedIndex.get(pos)) {
	                    // return the augmented field
	                    FunctionDef f = 
	                            ReclassifyRecordIterator.this.funcs[augmentedPosition.get(pos)];
	                    // Computed on first request only; the result is cached so each function
	                    // runs at most once per record.
	                    VTuple out = (VTuple)f.apply(r);
	                    String name = (String)out.getMember("0");
	                    Object value = out.getMember("1");
	                    DataVal dv = 
	                    	UnderlyingConvertor.toDataVal(getMemberType(r, name), value);              
	                    // Records the computed value in r so that functions run later on this
	                    // record see it.
	                    r.augment(dv);
	                    cache[pos] = dv;
	                }
	                else if (pos >= next.getNumFields()){
	                    return null;
	                }
	                else { 
	                    // return the input field
	                	cache[pos] = r.record.getField(pos);
	                }
                }
                return cache[pos];
            }

            private Type getMemberType(AslRecord record, String name) {
                Field field = record.dmFields.getField(name);
                if (field != null) {
                    return StorageUtils.fieldToType(field);
                }
                // Should not be here as it previously is verified to exist in record.
                return null;
            }
            
            @Override
            public int getNumFields() {
                // Comes from the output data model, so it may exceed the input record's count when
                // a field was appended.
                return numberOfFields;
            }
        };

        // Keeps the keys of the input record on the lazily computed output record.
        return AFUtils.toKeyedRecord(next, newRecord);
    }

    @Override
    public boolean hasNext() {
        return inputRecordIterator.hasNext();
    }

    @Override
    public float getProgress() {
        return inputRecordIterator.getProgress();
    }
}
