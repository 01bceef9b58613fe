// Stand-in for kankan.wheel.widget.adapters.WheelViewAdapter from android-wheel (Y. Kanivets; not
// served by any registry): what a wheel asks its adapter.
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /** The view of item {@code index}, reusing {@code convertView} if given. */
    View getItem(int index, View convertView, ViewGroup parent);
}
