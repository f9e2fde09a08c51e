package com.qualara.pushback.generators;

import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.SubstreamsAware;
import com.qualara.utilities.functional.Tuple2;

import java.util.Collection;

/**
 * Generator for a join of named substreams; the substreams themselves arrive through
 * {@link SubstreamsAware#setSubstreams}.
 */
public interface Join extends PushBackGenerator, SubstreamsAware {

	/**
	 * INNER keeps only matching rows; LEFT, RIGHT and OUTER also keep the unmatched rows of one or
	 * both sides.
	 */
	enum JoinType {
		INNER, LEFT, RIGHT, OUTER
	}

	/**
	 * A field of one substream (data source).
	 */
	interface MatchField {
		String getDataSource();

		String getField();
	}

	/**
	 * The fields taken into the output from one substream (data source).
	 */
	interface OutputField {
		/**
		 * Fields of a data source that are not listed here are left out of the output.
		 */
		String getDataSource();

		Collection<String> getFields();
	}

	/**
	 * Receives the pairs of fields to be equal, the output fields per substream and the join type.
	 */
	void init(Iterable<Tuple2<MatchField, MatchField>> match, Iterable<OutputField> outputs, JoinType joinType);
}
