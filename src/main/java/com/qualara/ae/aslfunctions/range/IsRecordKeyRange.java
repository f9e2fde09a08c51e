/*
 * Builds a four-step curried predicate isRecordKeyRange(rec)(parentKey)(startKey)(endKey). Each
 * apply captures one argument and returns the next FunctionDef. The last one passes all four to
 * the RecordKeyRangeFilter held on the outer instance. The filter field is read only when the
 * final argument arrives, so calling withFilter changes the result of partial applications that
 * were built earlier. With no filter set the result is always true.
 */
package com.qualara.ae.aslfunctions.range;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Passes a record with its parent, start and end keys to the configured filter;
 * true when no filter is set.
 */
public class IsRecordKeyRange extends FunctionDef
{
	/**
	 * Every function object produced by apply shares this field; null means every record is
	 * accepted.
	 */
	private RecordKeyRangeFilter filter = null;

	public static final String NAME = "isRecordKeyRange";

	@Override
	public String getName()
	{
		return NAME;
	}

	@Override
	public FunctionType getType()
	{
		/* isRecordKeyRange(rec)(parentKey)(startKey)(endKey) -> bool */
		return new FunctionType(new RecordType(new RecordType.FieldType[0]), new FunctionType(StringType.get(), new FunctionType(StringType.get(), new FunctionType(StringType.get(), BooleanType.get()))));
	}

	@Override
	public Object apply(final Object record) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				return new FunctionType(StringType.get(), new FunctionType(StringType.get(), new FunctionType(StringType.get(), BooleanType.get())));
			}

			@Override
			public Object apply(final Object value) throws EvaluationException
			{
				// Keys are cast to String with no type check; a null key passes through unchanged
				// to the filter.
				final String parentKey = (String)value;
				return new FunctionDef()
				{
					@Override
					public FunctionType getType()
					{
						return new FunctionType(StringType.get(), new FunctionType(StringType.get(), BooleanType.get()));
					}

					@Override
					public Object apply(Object value) throws EvaluationException
					{
						final String startKey = (String) value;
						return new FunctionDef()
						{
							@Override
							public FunctionType getType()
							{
								return new FunctionType(StringType.get(), BooleanType.get());
							}

							@Override
							public Object apply(Object value) throws EvaluationException
							{
								String endKey = (String) value;
								// The boolean is autoboxed; a null filter short-circuits to true
								// without looking at the record or the keys.
								return filter == null ? true : filter.filter(record, parentKey, startKey, endKey);
							}
						};
					}
				};
			}
		};
	}
	
	/**
	 * Replaces any previous filter and returns this, so the call can be chained after
	 * construction.
	 */
	public IsRecordKeyRange withFilter(RecordKeyRangeFilter filter)
	{
		this.filter = filter;
		return this;
	}

}
