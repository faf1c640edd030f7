/*
 * Fragment that shows the logo templates of one category in a two-column grid and inserts native
 * ads on resume. onCreateView reads the category list from the activity-scoped
 * LogoCategoryViewModel, finds the category matching the "categoryId" argument, maps each of its
 * templates to a LogoTemplateAd and gives them to the adapter; item clicks go through a shared
 * router. The host must implement TemplateClickListener. onResume inserts ads from the platform
 * NativeAds names, falling back to the other platform's list when the chosen one is null, and
 * onPause scrolls back to the top.
 */
package com.briroria.renrezo.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.room.StatelessCallbacks;


import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briroria.renrezo.databinding.FragmentLogoCategoryDetailsBinding;
import com.briroria.renrezo.entity.LogoTemplateAd;
import com.briroria.renrezo.entity.api.LogoCategory;
import com.briroria.renrezo.entity.api.LogoTemplate;
import com.briroria.renrezo.view.adapter.LogoTemplateAdAdapter;
import com.briroria.renrezo.viewmodel.LogoCategoryViewModel;
import com.orangemedia.renrezo.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import androidx.room.rxjava3.CallbackRouter;

import ads.NativeAds;
import app.callbacks.ObserverDispatcher;
import app.logo.ui.LogoCategoryIdPredicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LogoCategoryDetailsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FragmentLogoCategoryDetailsBinding binding;
    public TemplateClickListener listener;
    /**
     * Replaced as a whole by the mapped list in onCreateView; the adapter holds this same list,
     * and onResume passes it along when inserting ads.
     */
    public List<LogoTemplateAd> templateAds = new ArrayList<>();
    public LogoCategoryViewModel viewModel;
    public LogoTemplateAdAdapter adapter;

    /**
     * Only hosts that implement TemplateClickListener are accepted; any other host throws a
     * RuntimeException at attach time.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TemplateClickListener) {
            listener = (TemplateClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement LogoCategoryDetailsOnClickListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo_category_details,
                container, false);
        // Scoped to the activity, so the category list is the one already loaded there, not a
        // fresh empty model.
        viewModel = new ViewModelProvider(requireActivity()).get(LogoCategoryViewModel.class);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerLogoCategoryDetails.setLayoutManager(layoutManager);
        adapter = new LogoTemplateAdAdapter();
        binding.recyclerLogoCategoryDetails.setAdapter(adapter);
        adapter.openLoadAnimation(1);
        BaseQuickAdapter baseAdapter = adapter;
        // Inflated against the recycler's parent only to get layout params; attachToRoot is false
        // so the adapter can add it as a footer.
        View emptyFooter = getLayoutInflater()
                .inflate(R.layout.view_logo_category_details_footer, (ViewGroup) binding.recyclerLogoCategoryDetails.getParent(), false);
        emptyFooter.setLayoutParams(emptyFooter.getLayoutParams());
        // replace the first footer view if there is one, otherwise add the footer
        LinearLayout footerLayout = baseAdapter.mFooterLayout;
        // The new footer goes in at index 0 in both branches, so it comes before any other footer
        // views.
        if (footerLayout != null && footerLayout.getChildCount() > 0) {
            baseAdapter.mFooterLayout.removeViewAt(0);
            baseAdapter.mFooterLayout.addView(emptyFooter, 0);
        } else {
            baseAdapter.addFooterView(emptyFooter, 0, 1);
        }
        RecyclerView itemAnimator = binding.recyclerLogoCategoryDetails;
        RecyclerView.ItemAnimator sa = itemAnimator.getItemAnimator();
        // Turning off change animations stops items from cross-fading, which looks like flashing,
        // when they are rebound in place.
        if (sa instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) sa).setSupportsChangeAnimations(false);
        }
        adapter.mOnItemClickListener = new CallbackRouter(this, 13);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to -1 when the argument is missing.
            long categoryId = arguments.getLong("categoryId", -1L);
            List logoCategories = viewModel.categoriesLiveData.getValue();
            // With a null or empty category list nothing is loaded, and no ad observer is
            // registered either.
            if (logoCategories != null && logoCategories.size() != 0) {
                // first category with the requested id
                LogoCategoryIdPredicate predicate = new LogoCategoryIdPredicate(categoryId);
                Object templates = null;
                for (Object category : logoCategories) {
                    if (predicate.test(category)) {
                        templates = ((LogoCategory) category).getLogos();
                        break;
                    }
                }
                Object emptyList = new ArrayList<>();
                // A missing category, or one whose logos are null, results in an empty list rather
                // than a null one.
                List templateList = (List) (templates != null ? templates : emptyList);
                templateAds.clear();
                ArrayList aps = new ArrayList<>();
                // Each template is mapped one-to-one through StatelessCallbacks.s, keeping the
                // category's order; for example, 4 templates give 4 items.
                for (Object template : templateList) {
                    aps.add(StatelessCallbacks.s.apply(template));
                }
                templateAds = aps;
                aps.size();
                adapter.setNewData(templateAds);

                // Tied to the view lifecycle owner, so the observer is removed when the view is
                // destroyed and is not added twice when the view is recreated.
                NativeAds.nativeAdView.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 3));
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Scrolls back to the first item when the list has data, so the page opens at the top next
     * time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adapter.mData.size() > 0) {
            binding.recyclerLogoCategoryDetails.scrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The platform string chooses which ad list is tried first; a value matching neither case
        // inserts no ads.
        String adType = NativeAds.getNativeAdPlatform();
        switch (adType) {
            // Uses the Toutiao ads when present, otherwise falls back to the Tencent ad views
            // along with the template list.
            case "toutiao": {
                List<TTNativeExpressAd> value = NativeAds.toutiaoAdsAlt.getValue();
                if (value == null) {
                    List<NativeExpressADView> adViews = NativeAds.tencentAdViewsAlt.getValue();
                    adapter.insertTxAds(adViews, templateAds);
                } else {
                    value.toString();
                    adapter.insertTtAds(value);
                }
                break;
            }
            // The string is matched exactly as spelled here; the Tencent list is preferred and the
            // Toutiao list is the fallback.
            case "tentcent": {
                List<NativeExpressADView> adViews = NativeAds.tencentAdViewsAlt.getValue();
                if (adViews == null) {
                    List<TTNativeExpressAd> value = NativeAds.toutiaoAdsAlt.getValue();
                    adapter.insertTtAds(value);
                } else {
                    adViews.toString();
                    adapter.insertTxAds(adViews, templateAds);
                }
                break;
            }
        }
    }

    /**
     * Implemented by the hosting activity and checked in onAttach.
     */
    public interface TemplateClickListener {
        void onTemplateClick(LogoTemplate logoTemplate);
    }

}
