/*
 * Converts Chinese text to lower-case, toneless pinyin through one lazily created shared instance
 * whose pinyin4j output format is fixed in the constructor. getSelling keeps only the ASCII
 * characters of the converted text and falls back to "unknown" when nothing is left.
 */
package com.prinevel.order.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于地区列表按首字母排序。
 */
public class Cn2Spell {

    private static Cn2Spell instance;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private Cn2Spell() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 becomes "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * synchronized makes the null check and creation atomic, so concurrent first callers share one
     * instance.
     */
    public static synchronized Cn2Spell getInstance() {
        if (instance == null) {
            instance = new Cn2Spell();
        }
        return instance;
    }

    /**
     * 取得文字的拼音（小写、无声调），例如 "北京" 得到 "beijing"。多音字按词组读音（"重庆" 得到 "chongqing"），
     * 不在词组中的取第一个读音。ASCII 字符原样保留，其他无法转换的字符跳过；结果为空时返回 "unknown"。
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "unknown";
        }
        String spell;
        try {
            // The empty separator joins syllables with no space, and true keeps characters that
            // have no pinyin in the output.
            spell = PinyinHelper.toHanYuPinyinString(chs, format, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            return "unknown";
        }
        // Characters that have no pinyin are kept as they are by the call above; only the ASCII
        // ones are wanted.
        StringBuilder sb = new StringBuilder();
        for (char c : spell.toCharArray()) {
            if (c < 128) {
                sb.append(c);
            }
        }
        // trim removes spaces and control characters from the ends, so text of only spaces or only
        // non-ASCII symbols ends as "unknown".
        String result = sb.toString().trim();
        return result.isEmpty() ? "unknown" : result;
    }
}
