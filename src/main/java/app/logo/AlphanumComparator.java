/*
 * Orders strings so that runs of digits compare by numeric size and other runs compare as text, so
 * "a2" sorts before "a10". compare walks both strings together, taking one chunk from each through
 * nextChunk. It returns the first nonzero chunk difference. If one string runs out while all
 * chunks so far are equal, it falls back to the difference in total length.
 */
package app.logo;

import java.util.Comparator;

public class AlphanumComparator implements Comparator {
    /**
     * Only ASCII '0' to '9' count as digits; other Unicode digits are treated as text.
     */
    public final boolean isDigit(char ch) {
        return ch >= 48 && ch <= 57;
    }

    /**
     * 从下标 marker 开始截取连续的数字部分或者连续的非数字部分字符串，
     * 例如：ab12cd 这样的字符串，第一次截取 ab，第二次截取 12
     *
     * @param s      字符串
     * @param length 字符串长度
     * @param marker 开始截取的下标
     * @return 截取到的部分
     */
    public final String nextChunk(String s, int length, int marker) {
        StringBuilder chunk = new StringBuilder();
        // The first character decides whether this chunk is a digit run or a text run; marker must
        // be below length or charAt throws.
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;

        if (isDigit(c)) {
            while (marker < length) {
                c = s.charAt(marker);
                if (!isDigit(c)) {
                    break;
                }

                chunk.append(c);
                marker++;
            }
        } else {
            while (marker < length) {
                c = s.charAt(marker);
                if (isDigit(c)) {
                    break;
                }

                chunk.append(c);
                marker++;
            }
        }

        return chunk.toString();
    }

    @Override
    public int compare(Object o1, Object o2) {
        String string1 = ((String) o1);
        String string2 = ((String) o2);

        // A null on either side compares equal to anything.
        if (string1 == null || string2 == null) {
            return 0;
        }

        int index1 = 0;
        int index2 = 0;
        int result = 0;

        int length1 = string1.length();
        int length2 = string2.length();

        //循环截取数字与非数字部分进行比较
        while (index1 < length1 && index2 < length2) {
            //返回当前字符串开始的数字或者非数字部分字符串，并更新当前下标
            String chunk1 = nextChunk(string1, length1, index1);
            // Each index advances by exactly the chunk just taken, so the next call starts at the
            // first character of the opposite kind.
            index1 += chunk1.length();

            String chunk2 = nextChunk(string2, length2, index2);
            index2 += chunk2.length();

            //都是数字部分
            if (isDigit(chunk1.charAt(0)) && isDigit(chunk2.charAt(0))) {
                // A longer digit run is the larger number, so "9" against "10" gives 1 - 2 = -1;
                // leading zeros count toward length, so "007" ranks above "10".
                result = chunk1.length() - chunk2.length();
                if (result == 0) {
                    // Runs of equal length compare digit by digit, which matches numeric order,
                    // e.g. "123" against "129" gives '3' - '9' = -6.
                    for (int i = 0; i < chunk1.length(); i++) {
                        result = chunk1.charAt(i) - chunk2.charAt(i);
                        if (result != 0) {
                            return result;
                        }
                    }
                }
            } else {
                //只要其中有一个不是数字
                result = chunk1.compareTo(chunk2);
            }

            if (result != 0) {
                return result;
            }
        }

        // Every compared chunk matched, so the shorter string sorts first; "a1" against "a1b"
        // gives 2 - 3 = -1.
        return length1 - length2;
    }
}
