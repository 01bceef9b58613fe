// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter from databinding-adapters 3.5
// (not served by any registry): the "android:text" adapter the bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text only when it differs from the shown one, so the cursor and any watchers are
     * left alone when a rebind brings the same text. Styled text is compared with its spans.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
