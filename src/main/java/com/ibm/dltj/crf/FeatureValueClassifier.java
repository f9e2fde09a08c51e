/*
 * Classifies a character span by walking a table-driven automaton. Each char becomes a signed
 * offset through _charMap, which is added to the current node index, and the _net entry there
 * becomes the next node. After the last char, the entry just before the reached node is the
 * result. Both tables come only from a stream, and save writes them back in the same section
 * layout after the signature.
 */
package com.ibm.dltj.crf;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.net.URL;

public class FeatureValueClassifier {
	private final char[] _net;

	/**
	 * One signed offset per UTF-16 code unit (CHAR_SIZE entries), so any char indexes it directly.
	 */
	private final byte[] _charMap;

	private static final int FIRST_NODE = 1;

	private static final int CHAR_SIZE = 256 * 256;

	static final long SIGNATURE = 4851017004026524531L;

	private FeatureValueClassifier(DataInput istream) throws IOException {
		assert istream != null;

		int version = istream.readInt();
		assert version == 8;

		_charMap = new byte[CHAR_SIZE];
		istream.readFully(_charMap);

		version = istream.readInt();
		assert version == 16;

		version = istream.readInt();
		_net = new char[version];

		for (int i = 0; i < _net.length; i++) {
			_net[i] = istream.readChar();
		}
	}

	static FeatureValueClassifier newInstance(URL url) throws IOException {
		DataInputStream istream = null;
		try {
			istream = new DataInputStream(new BufferedInputStream(url != null ? url.openStream()
					: FeatureValueClassifier.class.getResourceAsStream("numsym.rule.dat")));
			return newInstance(istream);
		} finally {
			if (istream != null) {
				istream.close();
			}
		}
	}

	static FeatureValueClassifier newInstance(DataInput istream) throws IOException {
		return new FeatureValueClassifier(istream);
	}

	void save(DataOutput ostream) throws IOException {
		assert ostream != null;

		ostream.writeLong(SIGNATURE);

		ostream.writeInt(8);
		ostream.write(_charMap, 0, _charMap.length);

		ostream.writeInt(16);
		ostream.writeInt(_net.length);
		for (int i = 0; i < _net.length; i++) {
			ostream.writeChar(_net[i]);
		}
	}

	public int valueOf(CharSequence str, int begin, int end) {
		int node = FIRST_NODE;
		for (int index = begin; index < end; index++) {
			int pivot = node + _charMap[str.charAt(index)];
			if (pivot < FIRST_NODE || pivot >= _net.length) {
				return 0;
			}

			node = _net[pivot];
		}

		// An empty span keeps node at 1, which gives payload 0 and a result of 0. A result of 0
		// also comes back whenever a step leaves the net.
		int payload = node - 1;
		return payload >= FIRST_NODE && payload < _net.length ? _net[payload] : 0;
	}
}
