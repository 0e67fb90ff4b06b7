// Stand-in for Matisse's com.zhihu.matisse.filter.Filter: a check on a media item before it may be
// picked. Android's own picker (used by this stand-in) offers no hook for it, so it is not called.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Lacks Matisse's needFiltering check and its MIN, MAX and K constants.
 */
public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be picked, else why not. */
    public abstract IncapableCause filter(Context context, Item item);
}
