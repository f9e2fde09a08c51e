package com.qualara.ae.orchestrator.reader;

import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What an execution asks a data read provider to read: the user, the input locations, the data
 * model of the data, the data source attributes and the read parameters.
 */
public interface ReadData {

	User getUser();

	List<LocInfo> getInputLocations();

	DataModel getDataModel();

	/** Attributes of the data source (for example "db.databasetype", "db.tablename"). */
	Map<String, String> getAttributes();

	Parameters getParameters();

	/** Parameters to hand on to the read component as they are. */
	List<Parameter> getExtraParams();

	/** The data source type ("sql", "parquet", "orc", ...) of the provider that reads it. */
	String getType();

	/**
	 * Builds a read data; what is not set is empty (no user and type, no locations, attributes or
	 * parameters).
	 */
	class Builder {
		private User user;
		private String type;
		private DataModel dataModel;
		/**
		 * The collection setters clear and refill these lists and maps, so each call replaces the
		 * earlier values instead of adding to them. A null argument fails with
		 * NullPointerException.
		 */
		private final List<LocInfo> inputLocations = new ArrayList<LocInfo>();
		private final Map<String, String> attributes = new HashMap<String, String>();
		/**
		 * Each builder starts with its own empty Parameters.
		 */
		private Parameters parameters = new Parameters();
		private final List<Parameter> extraParams = new ArrayList<Parameter>();

		public Builder setUser(User user) {
			this.user = user;
			return this;
		}

		public Builder setType(String type) {
			this.type = type;
			return this;
		}

		public Builder setDataModel(DataModel dataModel) {
			this.dataModel = dataModel;
			return this;
		}

		public Builder setInputLocations(Collection<? extends LocInfo> locations) {
			inputLocations.clear();
			inputLocations.addAll(locations);
			return this;
		}

		public Builder setAttributes(Map<String, String> attrs) {
			attributes.clear();
			attributes.putAll(attrs);
			return this;
		}

		public Builder setParameters(Parameters parameters) {
			// This is kept by reference and may be set to null, which build passes on unchanged.
			this.parameters = parameters;
			return this;
		}

		public Builder setExtraParams(Collection<Parameter> params) {
			extraParams.clear();
			extraParams.addAll(params);
			return this;
		}

		public ReadData build() {
			// The fields are copied into finals so the built instance keeps the values it had at
			// build time. The builder can then be changed and reused.
			final User u = user;
			final String t = type;
			final DataModel dm = dataModel;
			final Parameters p = parameters;
			// The copies are snapshots: later setter calls do not reach a built ReadData, and its
			// collections are read-only. The elements themselves are shared.
			final List<LocInfo> locs = Collections.unmodifiableList(new ArrayList<LocInfo>(inputLocations));
			final Map<String, String> attrs = Collections.unmodifiableMap(new HashMap<String, String>(attributes));
			final List<Parameter> extra = Collections.unmodifiableList(new ArrayList<Parameter>(extraParams));
			return new ReadData() {
				public User getUser() {
					return u;
				}

				public List<LocInfo> getInputLocations() {
					return locs;
				}

				public DataModel getDataModel() {
					return dm;
				}

				public Map<String, String> getAttributes() {
					return attrs;
				}

				public Parameters getParameters() {
					return p;
				}

				public List<Parameter> getExtraParams() {
					return extra;
				}

				public String getType() {
					return t;
				}
			};
		}
	}
}
