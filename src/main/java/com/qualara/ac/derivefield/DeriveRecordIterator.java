/*
 * Wraps an input record iterator and adds the derived fields to each record. The constructor binds
 * the helper functions a lambda can call, with the real field list, a randomizer from the seed and
 * a record-id generator keyed by task id, and specializes each function to the full record type.
 * next returns a record whose original fields pass straight through and whose derived fields are
 * computed lazily, in function order, the first time any of them is read.
 */
package com.qualara.ac.derivefield;

import com.qualara.ac.derivefield.i18n.Messages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.functions.LambdaFunction;
import com.qualara.ae.asl.values.FieldData;
import com.qualara.ae.asl.values.FieldDataImpl;
import com.qualara.ae.asl.values.RecordDataImpl;
import com.qualara.ae.asl.values.VTuple;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.aslafconversions.AslRecord;
import com.qualara.aslafconversions.DataModelRecordType;
import com.qualara.aslafconversions.GenRecordId;
import com.qualara.aslafconversions.IsUserMissing;
import com.qualara.aslafconversions.RandomFunction;
import com.qualara.aslafconversions.UnderlyingConvertor;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.functional.SinglyLinkedList;
import com.qualara.utilities.i18n.LocMsg;

import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DeriveRecordIterator implements RecordIterator {

	private static final Logger log = Logger.getLogger(DeriveRecordIterator.class);

	protected RecordIterator inputRecordIterator;
	protected FunctionDef[] funcs;
	protected ComponentContext context;
	protected DataModelRecordType recordAslType;
	private IsUserMissing isUserMissing;
	private RandomFunction randomFunction;
	private GenRecordId genRecordId;
	/**
	 * Size of the full record type, input fields plus derived ones, reported by getNumFields.
	 */
	private int numberOfFields;
	/**
	 * Count of derived fields, used to size each AslRecord.
	 */
	private int numberOfNewFields;

	public DeriveRecordIterator(RecordIterator recordIt, List<FunctionDef> funcs, ComponentContext context, int randomSeed, DataModelRecordType recordAslType) {
		inputRecordIterator = recordIt;
		this.recordAslType = recordAslType;
		isUserMissing = new IsUserMissing(recordAslType.getFields());
		randomFunction = new RandomFunction(context.getRandomizer(randomSeed));
		Integer tid = context.getProperties().getInt("task.id");
		// A missing task.id property falls back to task 0 for record-id generation.
		int taskId = tid != null ? tid.intValue() : 0;
		genRecordId = new GenRecordId(taskId);
		// One helper record is shared by every function; isUserMissing is pointed at the current
		// record before each evaluation.
		RecordDataImpl impl = new RecordDataImpl(new FieldData[]{
				new FieldDataImpl("isUserMissing", IsUserMissing.umType, isUserMissing),
				new FieldDataImpl("random", RandomFunction.rndType, randomFunction),
				new FieldDataImpl("genRecordId", GenRecordId.griType, genRecordId)
		});

		int i = 0;
		this.funcs = new FunctionDef[funcs.size()];
		for (FunctionDef func : funcs) {
			Object o = func.apply(impl);

			if(o instanceof LambdaFunction){
				LambdaFunction l = (LambdaFunction) o;

				if(log.isEnabledFor(Level.DEBUG)){
					log.debug("Lambda: " + l.getName() + " " + l.toString());
				}

				o = l.withArgTypes(new SinglyLinkedList(recordAslType));
			}

			if(((FunctionDef)o).getType().getArgType() instanceof RecordType){
				((RecordType)((FunctionDef)o).getType().getArgType()).eraseFieldsTypes();
			}

			this.funcs[i++] = (FunctionDef) o;
		}
		// Both counts are fixed here and stay the same for every record this iterator returns.
		this.numberOfFields = recordAslType.getSize();
		this.numberOfNewFields = funcs.size();
	}

	@Override
	public Record next() {

		final Record next = inputRecordIterator.next();
		final int originalNum = next.getNumFields();
		final int numFuncs = funcs.length;
		final DataVal[] derived = new DataVal[numFuncs];

		Record newRecord = new Record() {

			// A fresh AslRecord wraps each input record and grows as derived values are appended
			// to it.
			AslRecord r = new AslRecord(numberOfNewFields, recordAslType, next);

			@Override
			public DataVal getField(int pos) {
				// With 3 input fields and 2 functions, positions 0 to 2 come from the input, 3 and
				// 4 are derived, and 5 or more throws.
				if (pos < originalNum) {
					return next.getField(pos);
				} else if (pos >= originalNum + numFuncs) {
					throw new ComponentException(new LocMsg(Messages.INVALID_FIELD_POSITION));
				} else {
					int idx = pos - originalNum;
					DataVal dataVal = derived[idx];
					if (dataVal == null) {
						// derived values are computed lazily and in order; each one is appended
						// to the ASL record so that later functions can see it
						for (int i = 0; i <= idx; i++) {
							if (derived[i] == null) {
								FunctionDef f = funcs[i];

								// Without this the missing-value checks would refer to whatever
								// record was evaluated before.
								isUserMissing.setRecordData(r);

								VTuple out = (VTuple) f.apply(r);
								String name = (String) out.getMember(0);
								Object value = out.getMember(1);
								// The value's type is looked up by the returned name in the full
								// record type, then converted to a DataVal.
								Type valueType = recordAslType.getMemberType(name);

								derived[i] = UnderlyingConvertor.toDataVal(valueType, value);
								// Appending in index order keeps the AslRecord's layout matching
								// the field positions later functions expect.
								r.augment(derived[i]);
							}
						}
						return derived[idx];
					} else {
						// Values already computed are returned from the cache, so each function
						// runs at most once per record.
						return dataVal;
					}

				}
			}

			@Override
			public int getNumFields() {
				return numberOfFields;
			}
		};

		return AFUtils.toKeyedRecord(next, newRecord);
	}

	@Override
	public boolean hasNext() {
		// Record availability and progress come straight from the input iterator.
		return inputRecordIterator.hasNext();
	}

	@Override
	public float getProgress() {
		return inputRecordIterator.getProgress();
	}
}
