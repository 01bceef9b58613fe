// Stand-in for kankan.wheel.widget.adapters.AbstractWheelTextAdapter from android-wheel
// (Y. Kanivets; not served by any registry): the base that ui/adapters' wheel adapters extend. No
// wheel of the app asks them for items, so it holds nothing.
package kankan.wheel.widget.adapters;

import android.content.Context;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /**
     * Ignores every argument; android-wheel stores them.
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
    }

    public void setItemTextResource(int itemTextResourceId) {
    }

    protected abstract CharSequence getItemText(int index);
}
