/*
 * Receives package names from AppInstallReceiver after each install or removal.
 */
package com.brarovik.maoku.ui.receiver;

public interface OnAppAddListener {
    void onAdd(String packageName);

    void onRemove(String packageName);
}
