/*
 * Builds the "mine" page: a header with the session user's avatar, name, code and VIP state, above
 * a ViewPager of child pages whose tab strip is built by hand from the title list. onCreateView
 * assembles the pages, swaps the pager's scroller through reflection, creates one tab view per
 * page and wires every click listener. refreshUserInfo re-reads UserSession.instance on each
 * resume and whenever the fragment is shown again. viewCreated guards the show-again path, so the
 * binding is only touched once it has been inflated.
 */
package com.briroria.renrezo.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.rxjava3.TargetCallback;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.briroria.renrezo.databinding.FragmentMineBinding;
import com.briroria.renrezo.entity.api.UserLogo;
import com.briroria.renrezo.view.adapter.ViewPageAdapter;
import com.briroria.renrezo.view.custom.tabindicator.ColorTextView;
import com.briroria.renrezo.view.custom.tabindicator.TabClickListener;
import com.briroria.renrezo.view.custom.tabindicator.TabIndicator;
import com.briroria.renrezo.view.custom.tabindicator.TabPageChangeListener;
import com.briroria.renrezo.viewmodel.MainViewModel;
import com.orangemedia.renrezo.R;

import scroll.FixedSpeedScroller;

import app.logo.ui.MineFragmentClickListener;

import app.callbacks.ActionClickListener;
import app.callbacks.SwitchOnClickListener;
import app.callbacks.ViewClickDispatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.beldania.util.UserSession;

public class MineFragment extends Fragment {

    /**
     * Page selected once setup finishes; 0 is the first page, the logo list.
     */
    public static final int INITIAL_TAB = 0;

    public FragmentMineBinding binding;
    /**
     * Pages in display order, rebuilt on every onCreateView; its size decides the tab count and
     * how many titles are shown.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles by position; only the first fragments.size() are used, so the third title appears
     * only when the purchase page is added.
     */
    public final List<String> tabTitles = Arrays.asList("我的LOGO", "收藏", "购买记录");

    //布局加载完成
    public boolean viewCreated;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        viewCreated = true;

        MainViewModel mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        MineLogoFragment mineLogoFragment = new MineLogoFragment();
        MineCollectFragment mineCollectFragment = new MineCollectFragment();
        MinePurchaseHistoryFragment mineHistoryFragment = new MinePurchaseHistoryFragment();

        // onCreateView can run again on the same instance, so the list is emptied first to keep
        // pages from doubling.
        fragments.clear();
        fragments.add(mineLogoFragment);
        fragments.add(mineCollectFragment);
        // The preference defaults to true, so the purchase page is added only when "hide_buy" was
        // stored as false; that gives three pages instead of two.
        if (!(Boolean) SPUtils.getInstance().getBoolean("hide_buy", true)) {
            fragments.add(mineHistoryFragment);
        }

        // The child fragment manager scopes the pages to this fragment, and the adapter is built
        // over the same list the tab code reads.
        binding.viewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), fragments));

        //修改ViewPager滚动速度
        Context context = binding.tabIndicator.getContext();
        try {
            // The pager's private mScroller field is replaced with a FixedSpeedScroller built with
            // 600; if the lookup or assignment throws, the trace is printed and the pager keeps
            // its own scroller while the tab setup below still runs.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(binding.viewPager, new FixedSpeedScroller(context, 600));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The count must be set before the width math below, which divides tabAreaWidth by it;
        // with two or three pages it is never zero.
        binding.tabIndicator.setCount(fragments.size());

        // 根据标题创建标签页
        TabIndicator tabIndicator = binding.tabIndicator;
        ViewPager viewPager = binding.viewPager;
        // fragments holds at most three pages, so this view over tabTitles stays in bounds.
        List<String> titles = this.tabTitles.subList(0, fragments.size());
        TargetCallback tabCallback = new TargetCallback(this, 9);
        if (titles != null && titles.size() > 0) {
            // Old children are cleared so that child i matches title i; the click loop below
            // relies on that index.
            tabIndicator.removeAllViews();
            // 最长的标题放不下时缩小字号
            int maxLength = 0;
            // Shrinks textSize when the longest title, taken as one textSize per character,
            // overflows an equal tab share. With textSize 60, tabAreaWidth 900 and count 3,
            // "我的LOGO" has 6 characters: 60*6=360 exceeds 300, so textSize becomes 300/6=50.
            // Shorter later titles never trigger the check.
            for (String title : titles) {
                if (title.length() > maxLength) {
                    maxLength = title.length();
                    int textWidth = tabIndicator.textSize * maxLength;
                    int tabWidth = tabIndicator.tabAreaWidth / tabIndicator.count;
                    if (textWidth > tabWidth) {
                        tabIndicator.textSize = tabWidth / title.length();
                    }
                }
            }
            for (int i = 0; i < titles.size(); i++) {
                String title = titles.get(i);
                // Mode 1 hands both colours and the size to a ColorTextView; any other mode uses a
                // plain TextView coloured by position, with only index 0 (the initial page) in the
                // selected colour.
                if (tabIndicator.mode == 1) {
                    ColorTextView tabView = new ColorTextView(tabIndicator.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    // This explicit width overrides MATCH_PARENT, giving each tab an equal integer
                    // share of tabAreaWidth.
                    params.width = tabIndicator.tabAreaWidth / tabIndicator.count;
                    tabView.setText(title);
                    tabView.setLayoutParams(params);
                    int normalColor = tabIndicator.normalColor;
                    int selectedColor = tabIndicator.selectedColor;
                    int textSize = tabIndicator.textSize;
                    tabView.unselectedColor = normalColor;
                    tabView.selectedColor = selectedColor;
                    tabView.viewWidth.setTextSize(textSize);
                    tabView.invalidate();
                    tabIndicator.addView(tabView);
                } else {
                    TextView tabView = new TextView(tabIndicator.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.width = tabIndicator.tabAreaWidth / tabIndicator.count;
                    tabView.setText(title);
                    tabView.setGravity(Gravity.CENTER);
                    // Pixels are used so the size matches the pixel arithmetic of the shrink step
                    // above.
                    tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabIndicator.textSize);
                    if (i == 0) {
                        tabView.setTextColor(tabIndicator.selectedColor);
                    } else {
                        tabView.setTextColor(tabIndicator.normalColor);
                    }
                    tabView.setLayoutParams(params);
                    tabIndicator.addView(tabView);
                }
            }
        }
        // Loops over the actual children, giving each one its own index; all of them share the one
        // tabCallback.
        for (int i = 0; i < tabIndicator.getChildCount(); i++) {
            tabIndicator.getChildAt(i).setOnClickListener(new TabClickListener(tabIndicator, tabCallback, i));
        }
        if (viewPager != null) {
            // Keeps the indicator in step when the user swipes instead of tapping a tab.
            viewPager.addOnPageChangeListener(new TabPageChangeListener(tabIndicator));
        }

        binding.viewPager.setCurrentItem(INITIAL_TAB);

        binding.loginButton.setOnClickListener(new MineFragmentClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new SwitchOnClickListener(this, 26));
        binding.loginPrompt.setOnClickListener(new ActionClickListener(this, 27));
        binding.avatarView.setOnClickListener(new ViewClickDispatcher(this, 26));
        binding.vipRow.setOnClickListener(new MineFragmentClickListener(this, 1));

        return binding.getRoot();
    }

    //刷新用户信息
    public final void refreshUserInfo() {
        // Each call fully rebuilds the header from the session, so it is safe to call on every
        // resume or show.
        UserSession instance = UserSession.instance;
        // With no user logo, the logged-out layout is shown: default avatar, login prompt visible,
        // and every name, code and VIP view set to GONE.
        if (instance.getUserLogo() == null) {
            // Glide is only started while the session reports the context as alive.
            if (instance.isContextAlive(getContext()))
                Glide.with(binding.avatarView).load(R.drawable.my_users).into(binding.avatarView);

            binding.loginPrompt.setVisibility(View.VISIBLE);
            binding.vipIconView.setVisibility(View.GONE);
            binding.userNameView.setVisibility(View.GONE);
            binding.userCodeView.setVisibility(View.GONE);
            binding.vipRow.setVisibility(View.GONE);
            binding.vipRenewView.setVisibility(View.GONE);
            binding.vipEndView.setVisibility(View.GONE);
        } else {
            UserLogo user = instance.getUserLogo();
            String imageUrl = "";
            String nickname;
            // Name and avatar URL depend on the login type; for a type other than phone, qq or
            // weixin, userNameView keeps whatever text it had before.
            if (instance.getLoginType().equals("phone")) {
                // A missing phone record yields an empty nickname rather than a null argument to
                // the format string.
                nickname = user.getPhone() != null ? user.getPhone().getNickname() : "";
                binding.userNameView.setText(getString(R.string.fragment_mine_tv_user_name, nickname));
            } else if (instance.getLoginType().equals("qq")) {
                imageUrl = user.getQq().getHeadImage();
                nickname = user.getQq().getNickname();
                binding.userNameView.setText(getString(R.string.fragment_mine_tv_user_name, nickname));
            } else if (instance.getLoginType().equals("weixin")) {
                imageUrl = user.getWeixin().getHeadImage();
                nickname = user.getWeixin().getNickname();
                binding.userNameView.setText(getString(R.string.fragment_mine_tv_user_name, nickname));
            }
            binding.userCodeView.setText(getString(R.string.fragment_mine_tv_user_code, user.getUserCode()));
            binding.loginPrompt.setVisibility(View.GONE);

            binding.userNameView.setVisibility(View.VISIBLE);
            binding.userCodeView.setVisibility(View.VISIBLE);
            if (instance.isContextAlive(getContext())) {
                Glide.with(binding.avatarView)
                        .load(imageUrl)
                        .placeholder(R.drawable.my_users)
                        .into(binding.avatarView);
            }

            // Three VIP states: timed VIP shows the end date, the renew row and the VIP icon;
            // permanent VIP shows the permanent label and the icon; everyone else gets the buy
            // prompt and the vip_icon_nor icon.
            if (instance.isVip() && !instance.isVipForever()) {
                // The end time is stored in seconds; the 1000L factor makes the product a long in
                // milliseconds, so 86400 becomes 86400000 without int overflow.
                String vipEndTime = TimeUtils.millis2String(user.getVipEndTime() * 1000L, "yyyy-MM-dd");
                binding.vipEndView.setText(getString(R.string.vip_end_time, vipEndTime));
                binding.vipEndView.setVisibility(View.VISIBLE);

                binding.vipRow.setVisibility(View.VISIBLE);
                binding.vipRenewView.setVisibility(View.VISIBLE);
                binding.vipRenewView.setText(R.string.vip_renew);

                binding.vipIconView.setVisibility(View.VISIBLE);
                binding.vipIconView.setImageResource(R.drawable.vip_icon);
            } else if (instance.isVipForever()) {
                binding.vipEndView.setText(getString(R.string.vip_forever));
                binding.vipEndView.setVisibility(View.VISIBLE);

                // INVISIBLE rather than GONE keeps the row's space, so the header layout does not
                // shift for permanent VIPs.
                binding.vipRow.setVisibility(View.INVISIBLE);
                binding.vipRenewView.setVisibility(View.INVISIBLE);

                binding.vipIconView.setVisibility(View.VISIBLE);
                binding.vipIconView.setImageResource(R.drawable.vip_icon);
            } else {
                binding.vipEndView.setVisibility(View.GONE);

                binding.vipRow.setVisibility(View.VISIBLE);
                binding.vipRenewView.setVisibility(View.VISIBLE);
                binding.vipRenewView.setText(R.string.vip_buy);

                binding.vipIconView.setVisibility(View.VISIBLE);
                binding.vipIconView.setImageResource(R.drawable.vip_icon_nor);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment is being shown and its view already exists.
        if (!hidden && viewCreated) refreshUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }
}
