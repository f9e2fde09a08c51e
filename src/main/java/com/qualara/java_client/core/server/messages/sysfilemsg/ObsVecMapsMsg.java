/*
 * Sends a list of ObsVecMap objects as a count followed by each map's own serialize output, and
 * rebuilds the list the same way on read.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.util.Iterator;
import java.util.Vector;

public class ObsVecMapsMsg
    extends BaseDataMsg {

	private Vector<ObsVecMap>	mMaps;

	public ObsVecMapsMsg() {
		super();

		mMaps = new Vector<ObsVecMap>();
	}

	public void initialize() {

		this.mMaps.clear();
	}

	public Vector<ObsVecMap> getObsVecMaps() {
		return this.mMaps;
	}

	// ------- ISerializable methods --------
	public int version() {
		return 1;
	}

	public String signature() {
		return "atmsgs::ObsVecMapsMsg";
	}

	public void writeContent(OutputDataStream os)
			throws Exception {
        os.startBlock();
        os.process(this.version());

		super.writeContent(os);

		os.process(mMaps.size());

		Iterator itr = mMaps.iterator();
		// The boolean returned by each map's serialize is not checked, so a map that fails to
		// write is reported through the ErrorDispatcher while the loop goes on to the next map.
		while (itr.hasNext() == true) {
			((ObsVecMap)itr.next()).serialize(os);
		}

		os.endBlock();
	}

	public void readContent(InputDataStream is)
												throws Exception {
        long block = is.retrieveLong();
        int datum;

        datum = is.retrieveInt();
        assert (datum == this.version());

		super.readContent(is);

		// Cleared first so maps from an earlier read are not kept alongside the new ones.
		this.mMaps.clear();

		datum = is.retrieveInt();

		for (int i = 0; i < datum; i++) {
			ObsVecMap map = new ObsVecMap();

			map.serialize(is);

			mMaps.add(map);
		}
	}
}
