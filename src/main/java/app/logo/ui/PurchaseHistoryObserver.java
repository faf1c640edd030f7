/*
 * Shows either the purchase history list or its empty state each time the observed list changes.
 */
package app.logo.ui;

import androidx.lifecycle.Observer;

import com.briroria.renrezo.view.adapter.MinePurchaseHistoryAdapter;
import com.briroria.renrezo.view.fragment.MinePurchaseHistoryFragment;
import com.orangemedia.renrezo.R;

import java.util.List;
import java.util.Objects;

public final class PurchaseHistoryObserver implements Observer {
    public PurchaseHistoryObserver(MinePurchaseHistoryFragment fragment, MinePurchaseHistoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public final MinePurchaseHistoryFragment fragment;
    public final MinePurchaseHistoryAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // Null and an empty list both count as no content.
        if (list != null && list.size() != 0) {
            adapter.setNewData(list);
            // 8 is View.GONE and 0 is View.VISIBLE, so only one of the two views is shown at a
            // time.
            fragment.binding.linearNoContent.setVisibility(8);
            fragment.binding.recyclerMineHistory.setVisibility(0);
        } else {
            // On the empty branch the adapter keeps its earlier data; it is only hidden behind the
            // no-content view, whose hint text is set here.
            fragment.binding.linearNoContent.setVisibility(0);
            fragment.binding.recyclerMineHistory.setVisibility(8);
            fragment.binding.tvEmptyHint.setText(R.string.fragment_mine_tv_no_content_hint_create);
        }
    }
}
