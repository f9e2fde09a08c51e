/*
 * An immutable description of one coordinate system: its well-known id, name, well-known text,
 * envelope, metadata, relationship value and a list of transformation methods, filled in through
 * the nested Builder. Builder setters each return the same builder so calls chain, and
 * addTransMethod appends name and text pairs in call order. build() hands the builder to the
 * private constructor, which reads every builder field once and snapshots the transformation list.
 * The envelope and metadata objects are stored as given, so they are shared with whoever set them.
 */
package com.qualara.ae.helpers;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.sharedobjectmodel.services.CoordinateSystemSearchService;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A coordinate system found by a searcher, made with its Builder. A well-known id of -1 marks a
 * system given only by its well-known text.
 */
public class CoordinateSystemHelper implements CoordinateSystemSearchService.CoordinateSystem {

	private final int wkid;
	private final boolean projectionSystem;
	private final String coordinateName;
	private final String wkt;
	private final Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> envelope;
	private final JSONObject metaData;
	private final List<Tuple2<String, String>> transMethods;
	private final int relationShip;

	private CoordinateSystemHelper(Builder b) {
		wkid = b.wkid;
		projectionSystem = b.projectionSystem;
		coordinateName = b.coordinateName;
		wkt = b.wkt;
		envelope = b.envelope;
		metaData = b.metaData;
		// Copying into a new list means later addTransMethod calls on the same builder don't reach
		// this object, and the unmodifiable wrapper makes dependingTransMethods throw on any
		// change a caller tries.
		transMethods = Collections.unmodifiableList(new ArrayList<Tuple2<String, String>>(b.transMethods));
		relationShip = b.relationShip;
	}

	public int getWellKnowId() {
		return wkid;
	}

	public boolean isProjectionSystem() {
		return projectionSystem;
	}

	public String getCoordinateName() {
		return coordinateName;
	}

	public String getWellKnowText() {
		return wkt;
	}

	public Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> getEnvelope() {
		return envelope;
	}

	public List<Tuple2<String, String>> dependingTransMethods() {
		return transMethods;
	}

	public JSONObject getMetaData() {
		return metaData;
	}

	public int getRelationShip() {
		return relationShip;
	}

	public static class Builder {
		/**
		 * Stays -1 when setWkid is never called, the value the class uses for a system known only
		 * by its well-known text.
		 */
		private int wkid = -1;
		private boolean projectionSystem;
		private String coordinateName;
		private String wkt;
		private Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> envelope;
		private JSONObject metaData;
		/**
		 * Never cleared, so pairs added after one build() also carry over to the next build() from
		 * this builder.
		 */
		private final List<Tuple2<String, String>> transMethods = new ArrayList<Tuple2<String, String>>();
		private int relationShip;

		public Builder setWkid(int wkid) {
			this.wkid = wkid;
			return this;
		}

		public Builder setIsProjectionSystem(boolean projectionSystem) {
			this.projectionSystem = projectionSystem;
			return this;
		}

		public Builder setCoordinateName(String coordinateName) {
			this.coordinateName = coordinateName;
			return this;
		}

		public Builder setWkt(String wkt) {
			this.wkt = wkt;
			return this;
		}

		public Builder setEnvelope(Tuple2<Tuple2<Double, Double>, Tuple2<Double, Double>> envelope) {
			this.envelope = envelope;
			return this;
		}

		public Builder setMetaData(JSONObject metaData) {
			this.metaData = metaData;
			return this;
		}

		/**
		 * Duplicates are kept; the pair order is the order of these calls.
		 */
		public Builder addTransMethod(String name, String wkt) {
			transMethods.add(new Tuple2<String, String>(name, wkt));
			return this;
		}

		public Builder setRelationShip(int relationShip) {
			this.relationShip = relationShip;
			return this;
		}

		/**
		 * Each call makes a new object from the builder's current state, and the builder can still
		 * be used afterwards.
		 */
		public CoordinateSystemHelper build() {
			return new CoordinateSystemHelper(this);
		}
	}
}
