// Stand-in for androidx.databinding.ObservableField from databinding-runtime 3.5 (not served by
// any registry). Holds one value and notifies its callbacks when set to another object.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
