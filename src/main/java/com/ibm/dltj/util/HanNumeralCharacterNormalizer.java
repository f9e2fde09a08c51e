package com.ibm.dltj.util;

import java.text.CharacterIterator;

/**
 * Writes the numbers of a text in Arabic digits: runs of digits (positional, with thousands commas
 * dropped and a decimal point kept) and Han numerals with multipliers (e.g. 二千三百四十五 gives
 * 2345, 三万 gives 30000) are converted; other characters are kept as they are.
 */
final class HanNumeralCharacterNormalizer {

	private final HanNumeralCharacterClassfier c;

	HanNumeralCharacterNormalizer(HanNumeralCharacterClassfier c) {
		this.c = c;
	}

	private boolean isNumeral(char ch) {
		return c.toRadix(ch) >= 0 || c.toSmallMultiplierFactor(ch) > 0 || c.toBigMultiplierFactor(ch) > 0
				|| c.toTensMultiple(ch) > 0;
	}

	/** The text between start and end with its numbers in Arabic digits; the iterator position is kept. */
	String normalize(CharacterIterator text, int start, int end) {
		// The iterator is read into a buffer and its position is restored before any conversion.
		// Reading also stops at DONE if end lies past the text.
		final int saved = text.getIndex();
		final StringBuilder in = new StringBuilder(end - start);
		for (char ch = text.setIndex(start); text.getIndex() < end && ch != CharacterIterator.DONE; ch = text.next()) {
			in.append(ch);
		}
		text.setIndex(saved);
		final StringBuilder out = new StringBuilder(in.length());
		int i = 0;
		while (i < in.length()) {
			if (!isNumeral(in.charAt(i))) {
				out.append(in.charAt(i++));
				continue;
			}
			int j = i;
			boolean positional = true;
			while (j < in.length()) {
				final char ch = in.charAt(j);
				if (isNumeral(ch)) {
					// A single multiplier or tens character in the run switches it from positional
					// digits to multiplied().
					positional &= c.toRadix(ch) >= 0;
					j++;
				} else if ((c.isComma(ch) || c.isPoint(ch)) && j + 1 < in.length() && c.toRadix(in.charAt(j + 1)) >= 0
						&& j > i) {
					j++;
				} else {
					break;
				}
			}
			out.append(positional ? positional(in, i, j) : multiplied(in, i, j));
			i = j;
		}
		return out.toString();
	}

	private String positional(CharSequence s, int from, int to) {
		final StringBuilder b = new StringBuilder(to - from);
		for (int k = from; k < to; k++) {
			final char ch = s.charAt(k);
			if (c.isPoint(ch)) {
				b.append('.');
			} else if (!c.isComma(ch)) {
				b.append((char) ('0' + c.toRadix(ch)));
			}
		}
		return b.toString();
	}

	private String multiplied(CharSequence s, int from, int to) {
		long total = 0, section = 0, num = -1, scale = 1;
		boolean frac = false;
		for (int k = from; k < to; k++) {
			final char ch = s.charAt(k);
			final int d = c.toRadix(ch);
			final int small = c.toSmallMultiplierFactor(ch);
			final long big = c.toBigMultiplierFactor(ch);
			final int tens = c.toTensMultiple(ch);
			if (c.isPoint(ch)) {
				frac = true;
			} else if (d >= 0) {
				// Digits after a point build num as a whole number, with scale counting the
				// fraction digits: 1.5 gives num 15, scale 10.
				num = (num < 0 ? 0 : num) * 10 + d;
				if (frac) {
					scale *= 10;
				}
			} else if (small > 0) {
				// A missing count means one: 十 alone is 10. With a fraction, 1.5千 gives 15 * 1000
				// / 10 = 1500.
				section += (num < 0 ? 1 : num) * small / scale;
				num = -1;
				scale = 1;
				frac = false;
			} else if (tens > 0) {
				section += tens;
				num = -1;
			} else if (big > 0) {
				long v = section * scale + (num < 0 ? 0 : num);
				// e.g. 三万: v = 3, total = 30000; 1.5万: 15 * 10000 / 10 = 15000. 万 alone counts as
				// 1 * 10000.
				total += (v == 0 ? 1 : v) * big / scale;
				section = 0;
				num = -1;
				scale = 1;
				frac = false;
			}
		}
		// e.g. 二千三百四十五: section 2000 + 300 + 40 = 2340, plus the pending 5 gives 2345.
		return Long.toString(total + section + (num < 0 ? 0 : num));
	}
}
