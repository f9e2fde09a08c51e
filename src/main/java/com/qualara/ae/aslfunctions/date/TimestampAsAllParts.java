/*
 * Builds a timestamp from year, month, day, hour, minute and second, supplied one at a time in
 * curried form. Each apply captures its argument in a final local and returns a new anonymous
 * FunctionDef for the next argument. Only the sixth call computes a result, converting the date
 * parts through Date.toDate and the time parts through Time.toTime. It then combines the two into
 * a count of seconds.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Timestamp(year:Number, month:Number, day:Number, hour:Number, minute: Number, second: Real):Timestamp
 *
 */
class TimestampAsAllParts extends FunctionDef {

	public FunctionType getType() {
		return new FunctionType(IntType.get(),
		         new FunctionType(IntType.get(),
		          new FunctionType(IntType.get(),
		           new FunctionType(IntType.get(),
		            new FunctionType(IntType.get(),
		             new FunctionType(RealType.get(), TimestampType.get()))))));
	}

	/**
	 * Matches only an argument list of exactly six types, the first five equal to the Int type and
	 * the last equal to the Real type.
	 */
	public boolean canHandle(Type[] argList) {
		return (argList != null) && argList.length == 6 &&
				IntType.get().equals(argList[0]) &&
				IntType.get().equals(argList[1]) &&
				IntType.get().equals(argList[2]) &&
				IntType.get().equals(argList[3]) &&
				IntType.get().equals(argList[4]) &&
				RealType.get().equals(argList[5]);
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		// Each of the first five arguments is cast to Long, so it must be a Long or null; a null
		// is carried along and makes the final call return null.
		final Long year = (Long) value;

		return new FunctionDef() {

			public FunctionType getType() {
				return new FunctionType(IntType.get(),
				        new FunctionType(RealType.get(), TimestampType.get()));
			}

			@Override
			public Object apply(Object value) throws EvaluationException {
				final Long month = (Long) value;

				return new FunctionDef() {

					public FunctionType getType() {
						return new FunctionType(IntType.get(),
						        new FunctionType(RealType.get(), TimestampType.get()));
					}

					@Override
					public Object apply(Object value) throws EvaluationException {
						final Long day = (Long) value;

						return new FunctionDef() {

							public FunctionType getType() {
								return new FunctionType(IntType.get(),
								        new FunctionType(RealType.get(), TimestampType.get()));
							}

							@Override
							public Object apply(Object value) throws EvaluationException {
								final Long hour = (Long) value;

								return new FunctionDef() {

									public FunctionType getType() {
										return new FunctionType(IntType.get(),
										        new FunctionType(RealType.get(), TimestampType.get()));
									}

									@Override
									public Object apply(Object value) throws EvaluationException {
										final Long min = (Long) value;

										return new FunctionDef() {

											public FunctionType getType() {
												return new FunctionType(IntType.get(),
												        new FunctionType(RealType.get(), TimestampType.get()));
											}

											@Override
											public Object apply(Object value) throws EvaluationException {
												// The second may arrive as a Long or a Double; a
												// Long is widened, and any other value leaves sec
												// null, so the result is null.
												Double sec = null;
												if (value instanceof Long) {
													sec = new Double(((Long) value).longValue());
												} else if (value instanceof Double) {
													sec = (Double) value;
												}

												if (ValidationUtils.areAnyNull(new Object[]{year, month, day, hour, min, sec})) {
													return null;
												}

												Double date = Date.toDate(year, month, day);
												Double time = Time.toTime(hour, min, sec);
												// A null from either conversion, such as for parts
												// they do not accept, also ends in null.
												if (ValidationUtils.areAnyNull(new Object[]{date, time})) {
													return null;
												}

												// The date count is scaled by 86400 seconds per day
												// and the time added, e.g. date 2.0 and time 3600.0
												// give 176400.0.
												return (date * 86400.0) + time;
											}

										};
									}

								};
							}

						};
					}

				};
			}

		};
	}

}
