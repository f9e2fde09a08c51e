package com.ibm.nlp.izumo.function.ja.syntactic.value;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maps a jpos code to an integer kow value; several codes share a value, as 8 and 9 both give 32.
 */
public abstract class KOW {
	private static final Logger logger = Logger.getLogger(KOW.class.getName());

	/**
	 * Every unlisted jpos logs a warning and returns 0, so 0 doubles as the fallback value and is
	 * never produced by a listed case.
	 */
	public static final int getIntKow(int jpos){
		int kow = 0;
		switch(jpos){
		case 17: // 一般
			kow = 29;
			break;
		case 0: // 固有
			kow = 35;
			break;
		case 4: // 一般
			kow = 34;
			break;
		case 5: // 普通名詞
			kow = 14;
			break;
		case 6: // 連語
			kow = 21;
			break;
		case 7: // サ変接続
			kow = 28;
			break;
		case 8: // 数詞
			kow = 32;
			break;
		case 9: // 副詞化
			kow = 32;
			break;
		case 56: // 形容動詞化
			kow = 24;
			break;
		case 20: // 形容動詞的
			kow = 49;
			break;
		case 21: // 一般
			kow = 9;
			break;
		case 25: // 連体化
			kow = 43;
			break;
		case 27: // 一般
			kow = 44;
			break;
		case 28: // 連体化
			kow = 47;
			break;
		case 29: // サ変接続
			kow = 50;
			break;
		case 30: // 連体化
			kow = 51;
			break;
		case 31: // 一般
			kow = 19;
			break;
		case 33: // 副詞
			kow = 7;
			break;
		case 34: // 助数詞
			kow = 8;
			break;
		case 35: // 特殊
			kow = 54;
			break;
		case 36: // 形容詞
			kow = 36;
			break;
		case 66: // 人名
			kow = 31;
			break;
		case 67: // 姓
			kow = 17;
			break;
		case 68: // 名
			kow = 52;
			break;
		case 69: // 未知語
			kow = 33;
			break;
		case 73: // 感動詞
			kow = 55;
			break;
		case 24: // 一般
			kow = 13;
			break;
		case 22: // 自立
			kow = 1;
			break;
		case 23: // 非自立
			kow = 30;
			break;
		case 1: // 自立
			kow = 10;
			break;
		case 18: // 接尾
			kow = 2;
			break;
		case 19: // 非自立
			kow = 3;
			break;
		case 32: // 非自立
			kow = 6;
			break;
		case 3: // 非自立
			kow = 5;
			break;
		case 2: // 接尾
			kow = 4;
			break;
		case 70: // 記号
			kow = 53;
			break;
		case 26: // 格助詞
			kow = 46;
			break;
		case 55: // 引用
			kow = 23;
			break;
		case 37: // 係助詞
			kow = 18;
			break;
		case 38: // 係助詞
			kow = 20;
			break;
		case 40: // 格助詞
			kow = 26;
			break;
		case 42:
			kow = 40;
			break;
		case 54: // 並立助詞
			kow = 22;
			break;
		case 44: // 接続助詞
			kow = 11;
			break;
		case 45: // 格助詞
			kow = 12;
			break;
		case 46: // 副助詞／並立助詞
			kow = 48;
			break;
		case 48: // 係助詞
			kow = 16;
			break;
		case 49: // 準体助詞
			kow = 41;
			break;
		case 50: // 副助詞
			kow = 27;
			break;
		case 51: // 接続助詞
			kow = 37;
			break;
		case 52: // 並立助詞
			kow = 39;
			break;
		case 43: // 連体化
			kow = 45;
			break;
		case 53: // 係助詞
			kow = 42;
			break;
		case 39: // 接続助詞
			kow = 25;
			break;
		case 41: // 係助詞
			kow = 38;
			break;
		case 47: // 連体化
			kow = 15;
			break;

		default:
			logger.log(Level.WARNING, String.format("Using inflection as segment head: %s ", JPOS.toString(jpos)));
			// unmapped jpos is treated like an inflection and gets 0
			kow = 0;
		}
		return kow;
	}

}
