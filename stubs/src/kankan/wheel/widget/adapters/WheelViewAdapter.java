// Stand-in for kankan.wheel.widget.adapters.WheelViewAdapter from android-wheel (Y. Kanivets; not
// served by any registry): the item count that ui/adapters' wheel adapters give.
package kankan.wheel.widget.adapters;

public interface WheelViewAdapter {
    int getItemsCount();
}
