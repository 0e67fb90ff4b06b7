package com.brarovik.maoku.commot.utils;

public class UnicodeDecoder {
    public static String decode(String str) {
        try {
            // A null input makes toCharArray throw, which is caught below, so null comes back as
            // null.
            return decode(str.toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Decode string from unicode to normal.
     *
     * @param utfString utf string
     * @return decoded string
     */
    private static String decode(char[] utfString) throws Exception {
        // The output can be sized to the input because every branch writes at most as many chars
        // as it consumes.
        char[] buf = new char[utfString.length];
        int offset = 0;
        int i = 0;
        while (i < utfString.length) {
            // i_t is the read cursor for the current character or escape; i jumps to it at the end
            // of each pass.
            int i_t = i + 1;
            char c = utfString[i];
            if (c == '\\') {
                // A backslash as the last character is kept as is.
                if (utfString.length <= i_t) {
                    buf[offset++] = '\\';
                    break;
                }
                char c1 = utfString[i_t++];
                if (c1 == 'u') {
                    if (utfString.length < i_t + 4) {
                        buf[offset++] = '\\';
                        buf[offset++] = 'u';
                        i = i_t;
                        continue;
                    }
                    boolean flat = true;
                    // c1 is reused as the accumulator: each hex digit shifts it left by 4, so
                    // "0041" gives 0, 0, 4, then 0x41, which is 'A'.
                    c1 = 0;
                    for (int j = 0; j < 4; j++) {
                        c = utfString[i_t++];
                        switch (c) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                c1 = (char) ((c1 << 4) + c - '0');
                                continue;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                c1 = (char) ((c1 << 4) + 10 + c - 'a');
                                continue;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                c1 = (char) ((c1 << 4) + 10 + c - 'A');
                                continue;
                            default:
                                // A non-hex character marks the sequence invalid, but the loop
                                // still consumes all four characters.
                                flat = false;
                                continue;
                        }
                    }
                    if (!flat) {
                        i_t -= 4;
                        buf[offset++] = '\\';
                        buf[offset++] = 'u';
                        buf[offset++] = utfString[i_t++];
                    } else {
                        buf[offset++] = c1;
                    }
                } else if (c1 == 't') {
                    buf[offset++] = '\t';
                } else if (c1 == 'r') {
                    buf[offset++] = '\r';
                } else if (c1 == 'n') {
                    buf[offset++] = '\n';
                } else if (c1 == 'f') {
                    buf[offset++] = '\f';
                } else {
                    // Unknown escapes keep both characters, so "\x" stays "\x" and a doubled
                    // backslash stays doubled.
                    buf[offset++] = '\\';
                    buf[offset++] = c1;
                }
            } else {
                buf[offset++] = c;
            }
            i = i_t;
        }
        return new String(buf, 0, offset);
    }
}
