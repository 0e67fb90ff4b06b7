// Stand-in for Matisse's com.zhihu.matisse.internal.entity.IncapableCause: why an item may not be
// picked.
package com.zhihu.matisse.internal.entity;

/**
 * Holds only a message; Matisse's class also has a title, a display form and handleCause.
 */
public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
