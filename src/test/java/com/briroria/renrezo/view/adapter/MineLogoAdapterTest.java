/*
 * Checks that MineLogoAdapter shows a row's watermark only when its item lacks the export right,
 * by binding one item without that right and one with it into a RecyclerView inside a Robolectric
 * activity.
 */
package com.briroria.renrezo.view.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.renrezo.entity.dao.LogoMine;
import com.orangemedia.renrezo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.logo.item.MineLogoItem;

@RunWith(RobolectricTestRunner.class)
public class MineLogoAdapterTest {

    @Test
    public void myLogosShowWatermarkOnlyWithoutExportRight() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MineLogoAdapter adapter = new MineLogoAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setNewData(Arrays.asList(item(false), item(true)));
        // A RecyclerView creates rows only on layout, so it is measured and laid out at 1080 by
        // 1920 pixels. Child 0 then holds item(false) and child 1 holds item(true).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_logo_watermark).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_logo_watermark).getVisibility());
    }

    private static MineLogoItem item(boolean canExport) {
        // Only canExport differs between the two items; every other field is fixed.
        return new MineLogoItem(LogoMine.builder().userId(1L).logoDir("/tmp/").mineType("logo").versionType("new")
                .canExport(canExport).build(), 1);
    }
}
