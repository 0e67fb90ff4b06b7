/*
 * Static helpers that build random strings of a requested length and test text for blankness; each
 * call creates its own Random, and no state is shared between calls.
 */
package com.brarovik.maoku.commot.utils;

import java.util.Random;

public class StringUtils {
    public static String getRandomString(int length){
        Random random=new Random();
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<length;i++){
            // nextInt(9) yields 0..8, so the codes are 97..105, which covers only 'a' through 'i'
            // (0 gives 'a', 8 gives 'i').
            int number=random.nextInt(9)+97;
            sb.append((char) number);
        }
        return sb.toString();
    }

    public static String createRandomCharData(int length) {
        StringBuilder str = new StringBuilder();
        Random random = new Random();
        Random values = new Random();
        for (int i = 0; i < length; i++) {
            // Each position first picks a digit, an uppercase letter or a lowercase letter with
            // about equal chance, and then a second Random picks the value within that class.
            switch (random.nextInt(3)) {
                case 0:
                    str.append(values.nextInt(10));
                    break;
                case 1:
                    str.append((char) (65 + values.nextInt(26)));
                    break;
                case 2:
                    str.append((char) (97 + values.nextInt(26)));
                    break;
            }
        }
        return str.toString();
    }

    public static boolean isEmpty(String str) {
        // Strings made only of whitespace count as empty, as does null.
        return str == null || str.trim().equals("");
    }
}
