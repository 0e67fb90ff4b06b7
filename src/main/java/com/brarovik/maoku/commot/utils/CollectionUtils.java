/*
 * Emptiness checks for collections and maps that accept null, so callers need no separate null
 * test.
 */
package com.brarovik.maoku.commot.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null counts as empty.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
