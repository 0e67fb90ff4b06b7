/*
 * Receives the sign-in reward as a string and declares no failure path.
 */
package com.brarovik.maoku.model.callback.sheepfold;

public interface SignInCallback {
    void signIn(String reward);
}
