/*
 * Wraps one callback so a caller can hold it and fire it later through runAction, which invokes
 * the stored action.
 */
package com.zalvivex.android.ui.scenes.usertickets;

public class ActionPresenter {

    public interface Action {
        void run();
    }

    public final Action action;

    public ActionPresenter(Action a) {
        this.action = a;
    }

    public void runAction() {
        action.run();
    }

}
