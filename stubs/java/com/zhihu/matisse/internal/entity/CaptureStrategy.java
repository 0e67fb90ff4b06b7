// Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy: where camera captures
// would be shared from (public storage, FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
