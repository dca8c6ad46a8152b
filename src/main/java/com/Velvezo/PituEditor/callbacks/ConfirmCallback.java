/*
 * A single callback, onComplete, with no arguments and no result.
 */
package com.Velvezo.PituEditor.callbacks;

/**
 * Runs once a confirmed step, such as saving the edited picture, has finished.
 */
public interface ConfirmCallback {
    void onComplete();
}
