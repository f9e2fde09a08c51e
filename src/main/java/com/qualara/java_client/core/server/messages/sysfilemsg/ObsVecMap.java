/*
 * Pairs a key spec, which is a list of shorts, with a sorted map from OBS keys to doubles.
 * serialize writes or reads both through one IDataStream, depending on isStoring, casting it to
 * the matching output or input subclass. Only the first key spec entry decides how map keys
 * travel, and each value follows its key as a double. Any exception is printed, reported to the
 * ErrorDispatcher and turned into a false result.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class ObsVecMap {

	private Vector<Short> 	mKeySpec;
	private TreeMap<OBS, Double> 	mObsMap;

	public ObsVecMap() {
		this.mKeySpec = new Vector<Short>();
		this.mObsMap = new TreeMap<OBS, Double>();
	}

	public Vector<Short> 	getKeySpec() {
		return this.mKeySpec;
	}

	public TreeMap<OBS, Double> 	getObsMap() {
		return this.mObsMap;
	}

	public boolean serialize(IDataStream data) {
		boolean result = true;

		try {
			if (data.isStoring() == true) {
				OutputDataStream os = (OutputDataStream)data;
				os.process(this.mKeySpec.size());
				Iterator itr = this.mKeySpec.iterator();
				while (itr.hasNext() == true) {
					os.process(((Short)itr.next()).shortValue());
				}
				// output number of entries in map
				os.process(this.mObsMap.size());

				// get the first entry on the spec and determine whether we
				// store as strings or nums
				short firstType = this.mKeySpec.get(0).shortValue();

				Iterator entryItr = this.mObsMap.entrySet().iterator();
				while (entryItr.hasNext() == true) {
					Map.Entry mapEntry = (Map.Entry)entryItr.next();

					// Every key takes the branch chosen by the first key spec entry, so a spec
					// starting with 3 writes all keys as strings, and one starting with 0 or a
					// negative value writes them as numbers.
					if (firstType > 0) {
						os.process(((OBS)mapEntry.getKey()).getString());
					} else {
						os.process(((OBS)mapEntry.getKey()).getNum());
					}
					os.process(((Double)mapEntry.getValue()).doubleValue());
				}
			} else {
				InputDataStream is = (InputDataStream)data;
				int datum;

				this.mKeySpec.clear();

				datum = is.retrieveInt();

				for (int i = 0; i < datum; i++) {
					this.mKeySpec.add(Short.valueOf(is.retrieveShort()));
				}

				this.mObsMap.clear();

				int mapcount = is.retrieveInt();

				// An empty key spec makes this get(0) throw, which the catch turns into a false
				// result; the map was already cleared, so it is left empty.
				short firstType = this.mKeySpec.get(0).shortValue();

				for (int j = 0; j < mapcount; j++) {
					OBS obs = new OBS();

					if (firstType > 0) {
						obs.setString(is.retrieveString());
					} else {
						obs.setNum(is.retrieveDouble());
					}

					Double d = is.retrieveDouble();

					// Keys come from a TreeMap on the writing side and are expected to be unique;
					// with assertions off, a repeated key just replaces the earlier value.
					assert (this.mObsMap.containsKey(obs) == false);
					this.mObsMap.put(obs, d);
				}
			}
		} catch (Exception e) {

			e.printStackTrace();

			ErrorDispatcher
						.getErrorDispatcher()
						.dispatchError((short) -14);

			result = false;
		}

		return result;
	}
}
