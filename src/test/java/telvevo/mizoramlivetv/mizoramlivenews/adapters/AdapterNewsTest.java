/*
 * Binds two News items through AdapterNews and checks that the second row shows its title in
 * tvTitle and its url in tvUrl.
 */
package telvevo.mizoramlivetv.mizoramlivenews.adapters;

import static org.junit.Assert.assertEquals;

import telvevo.mizoramlivetv.mizoramlivenews.R;
import telvevo.mizoramlivetv.mizoramlivenews.models.News;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdapterNewsTest {

    @Test
    public void showsEachTitleAndUrl() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(new AdapterNews(Arrays.asList(
                new News("Floods in Aizawl", "https://example.com/floods", ""),
                new News("Election results", "https://example.com/results", "")), context));
        // No layout pass is needed: setAdapter creates, binds and adds one row per item at once,
        // so the count equals the list size.
        assertEquals(2, list.getChildCount());
        // Row 1 is checked so that an adapter binding every row from the first item would fail.
        View row = list.getChildAt(1);
        assertEquals("Election results", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://example.com/results", ((TextView) row.findViewById(R.id.tvUrl)).getText().toString());
    }
}
