/*
 * Provides the ASL functions a program uses to build a job: a fixed "read" plus one function for
 * each deployed director that has an id. read gives a Code with one input member, holding the file
 * location and, when a user is in scope, the file's data model. A director function is curried.
 * Applying it to JSON settings gives a function from Code to Code, which appends a DirectorCode
 * carrying those settings as Parameters. EngineExecution then walks these members in the order
 * they were appended.
 */
package com.qualara.ae.orchestrator.engine.impl;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionsProvider;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.orchestrator.shell.local.DelimitedFileData;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.analyticframework.api.DirectorProvider;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.datamodel.DataModel;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The ASL functions with which a program reads data and runs the deployed directors:
 * {@code read({"path": "data/sales.csv"})} gives the data (and its data model) of a delimited file of
 * the user's folder,
 * and each deployed director is a function named by its director id that takes its parameters
 * (JSON, one member a parameter) and the data: {@code read(input) -> linear(settings)}.
 */
public class EngineFunctions implements FunctionsProvider {

	/**
	 * One shared mapper, used only to read JSON text into trees.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	private final DirectorProvider directors;

	public EngineFunctions(DirectorProvider directors) {
		this.directors = directors;
	}

	@Override
	public FunctionDef[] getFunctions() {
		List<FunctionDef> functions = new ArrayList<FunctionDef>();
		functions.add(new Read());
		// Without a provider, only read is offered.
		if (directors != null) {
			for (ExecutionDirector d : directors.getDeployedDirectors()) {
				DirectorDescriptor desc = d.getDescriptor();
				// Directors without a descriptor or a director id get no function. The module id
				// is kept so the director can be looked up when the function is applied.
				if (desc != null && desc.getDirectorId() != null) {
					functions.add(new RunDirector(desc.getModuleId(), desc.getDirectorId()));
				}
			}
		}
		return functions.toArray(new FunctionDef[functions.size()]);
	}

	/** read(config): the file config.path (relative to the user's folder), parsed as delimited text. */
	static class Read extends FunctionDef {
		@Override
		public String getName() {
			return "read";
		}

		@Override
		public FunctionType getType() {
			return new FunctionType(JsonType.get(), CodeType.get());
		}

		@Override
		public Object apply(Object value) {
			JObject config = (JObject) value;
			StreamComponent reader = new StreamComponent.Builder().setModuleId("read").setComponentId("read").build();
			Path path = new Path(config.getString("path"));
			FileLocInfo file = new FileLocInfo(path);
			// the data model of the file, for the functions that work on the data (binFields, ...)
			DataModel model = null;
			// The user comes from the scope set by EngineExecution.compile. Without a user the
			// model stays null, but the Code still carries the file location.
			User user = UserScope.get().getValue();
			if (user != null) {
				model = DelimitedFileData.dataModel(ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user),
						path.isAbsolute() ? path : user.getContextPath().concat(path), null);
			}
			Code data = new Code().add(new InputDataComponent(reader, Collections.singletonList(file), model));
			// Set as the output model, which EngineExecution reads from the Code to get the input
			// data model.
			return data.setOutputDataModel(model);
		}
	}

	/** DIRECTOR(parameters)(data): the data with the director's execution appended. */
	class RunDirector extends FunctionDef {
		private final String moduleId;
		private final String directorId;

		RunDirector(String moduleId, String directorId) {
			this.moduleId = moduleId;
			this.directorId = directorId;
		}

		@Override
		public String getName() {
			return directorId;
		}

		@Override
		public FunctionType getType() {
			// Curried: JSON settings first, which gives a function from the data's Code to a Code.
			return new FunctionType(JsonType.get(), new FunctionType(CodeType.get(), CodeType.get()));
		}

		@Override
		public Object apply(Object value) {
			// The settings are converted once, and every application of the returned function
			// shares them.
			final Parameters settings = toParameters((JObject) value);
			return new FunctionDef() {
				@Override
				public FunctionType getType() {
					return new FunctionType(CodeType.get(), CodeType.get());
				}

				@Override
				public Object apply(Object data) {
					// The director is looked up each time the inner function is applied. The
					// anonymous subclass sets its parameters in an instance initializer.
					DirectorCode run = new DirectorCode(directors.getDirector(moduleId, directorId)) {
						{
							this.parameters = settings;
						}
					};
					// The director is appended after the data's members, so EngineExecution meets
					// the input before the director that uses it.
					return ((Code) data).add(run);
				}
			};
		}
	}

	/** Each member of the object is a parameter: strings, integers, reals, booleans and lists of them. */
	static Parameters toParameters(JObject config) {
		List<Parameter> params = new ArrayList<Parameter>();
		try {
			// The object is printed to text and parsed again with Jackson; a parse failure becomes
			// an IllegalArgumentException.
			JsonNode node = MAPPER.readTree(config.toString());
			for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext();) {
				Map.Entry<String, JsonNode> e = it.next();
				// One parameter per member, in the order Jackson yields the fields.
				params.add(new Parameter<ParamValue>(e.getKey(), toValue(e.getValue())));
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		return new Parameters(params);
	}

	/**
	 * Checks run in order. An array becomes a list of converted elements. A boolean stays boolean,
	 * an integral number becomes a long, and any other number becomes a double. Everything else is
	 * taken through asText. For example, 3 gives an int value, 3.5 a real and [1,"a"] a list of an
	 * int and a string.
	 */
	private static ParamValue toValue(JsonNode n) {
		if (n.isArray()) {
			List<ParamValue> values = new ArrayList<ParamValue>();
			for (JsonNode c : n) {
				values.add(toValue(c));
			}
			return new ListParamValue(values);
		}
		if (n.isBoolean()) {
			return new BoolParamValue(n.booleanValue());
		}
		if (n.isIntegralNumber()) {
			return new IntParamValue(n.longValue());
		}
		if (n.isNumber()) {
			return new RealParamValue(n.doubleValue());
		}
		return new StringParamValue(n.asText());
	}
}
