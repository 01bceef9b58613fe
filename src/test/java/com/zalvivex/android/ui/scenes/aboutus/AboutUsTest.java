/*
 * Opens AboutUsActivity and checks its benefit list: six items, with the first card's detail text
 * hidden until its header, child 0, is tapped, and hidden again after a second tap.
 */
package com.zalvivex.android.ui.scenes.aboutus;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvivex.android.TestSupport;
import com.zalvivex.android.zalvivex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /** The six benefit cards are shown closed; a tap opens a card and a second tap closes it. */
    @Test
    public void benefitCardsExpand() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listItems);
        assertEquals(6, list.getAdapter().getItemCount());

        // Waits until the first row is laid out; its child 1 is the detail text, checked against
        // reduce_cost_text.
        ViewGroup card = (ViewGroup) TestSupport.waitFor(() -> list.getChildAt(0));
        TextView detail = (TextView) card.getChildAt(1);
        assertEquals(activity.getString(R.string.reduce_cost_text), detail.getText().toString());
        assertEquals(View.GONE, detail.getVisibility());

        card.getChildAt(0).performClick();
        // The row is looked up from the list again after each tap, so each wait checks whatever
        // view holds position 0 if the list rebinds it.
        TestSupport.waitFor(() -> ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility() == View.VISIBLE);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        TestSupport.waitFor(() -> ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility() == View.GONE);
    }
}
