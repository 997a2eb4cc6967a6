package com.cloud.filecloudmanager.listener;

/**
 * Callback for a confirmed request, such as the positive button of a question popup.
 */
public interface ActionListener {
    /**
     * Takes no arguments: whatever the action needs is captured when the listener is made.
     */
    void onListener();
}
