// Stand-in for Matisse's com.zhihu.matisse.internal.entity.Item: a media item offered to a Filter.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * Mutable fields with no id, duration or type checks, unlike Matisse's Parcelable Item with final
 * fields.
 */
public class Item {
    public String mimeType;
    public Uri uri;
    public long size;
}
