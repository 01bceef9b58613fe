// Stand-in for androidx.databinding.ObservableBoolean from databinding-runtime 3.5 (not served by
// any registry). Holds one boolean and notifies its callbacks when it changes.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library class, not Parcelable.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
