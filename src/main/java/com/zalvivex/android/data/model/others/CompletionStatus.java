/*
 * Carries a single completion flag, set in the constructor and only read afterwards.
 */
package com.zalvivex.android.data.model.others;

public class CompletionStatus {
    private boolean isComplete;

    public CompletionStatus(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isComplete() {
        return isComplete;
    }
}
