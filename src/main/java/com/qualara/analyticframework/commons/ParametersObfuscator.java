package com.qualara.analyticframework.commons;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.MonadicIterable;

/**
 * This class allows to obfuscate parameters values so as to not appear in an execution stream.
 *
 * It receives as parameters the name of the parameters to obfuscate.
 */
public class ParametersObfuscator {

	/**
	 * Returns a stream with the same structure as the received stream but with the value of
	 * certain parameters obfuscated
	 *
	 * @param stream the stream to copy
	 * @param params names of the parameters to obfuscate
	 * @return A filtered stream
	 */
	public static ExecutionStream obfuscate(final ExecutionStream stream, final String ...params) {
		// Builds a copy of the stream whose components are rebuilt, leaving the input stream
		// untouched.
		return new ExecutionStream(stream) {
			{
				components = new Components(
				new MonadicIterable<StreamComponent>(getComponents()).map(
						new Function1<StreamComponent, StreamComponent>() {

							@Override
							public StreamComponent apply(StreamComponent comp) {
								// Each component is copied so only the copy's parameters are
								// replaced.
								return new StreamComponent(comp) {
									{
										parameters = new Parameters(
										new MonadicIterable<Parameter>(parameters).map(
												new Function1<Parameter,Parameter>() {

													@Override
													public Parameter apply(Parameter in) {
														// Matching is by exact, case-sensitive name; every
														// match becomes a string parameter, whatever its
														// original type.
														for (String parameter:params) {
															if (in.getName().equals(parameter)) {
																return Parameter.makeStringParam(in.getName(), "*** obfuscated ***");
															}
														}
														return in;
													}

										}));
									}
								};
							}

						}
				));
			}
		};
	}

}
