/*
 * Builds the settings screen in onCreate from five parts: a toolbar pushed below the status bar, a
 * list of four setting rows, a set of fixed clickable rows, a list of other apps chosen by
 * distribution channel, and a file-number label. Each row's behaviour lives in a listener object
 * that is given this activity and an int, so one listener class can serve several rows. The two
 * RecyclerViews each get their own layout manager and adapter. The only state kept on the activity
 * is the binding.
 */
package com.briroria.renrezo.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.DispatchClickListener;
import app.callbacks.EditorItemListener;
import app.callbacks.MoreAppClickListener;
import app.callbacks.SettingClickListener;
import app.callbacks.SettingInfoClickListener;
import app.callbacks.SettingLinkClickListener;

import com.blankj.utilcode.util.BarUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivitySettingBinding;
import com.briroria.renrezo.entity.MoreAppInfo;
import com.briroria.renrezo.view.adapter.SettingAdapter;
import com.briroria.renrezo.view.adapter.SettingMoreAppAdapter;
import com.orangemedia.renrezo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.state.AdState;

import app.logo2.DeviceInfo;

public class SettingActivity extends BaseActivity {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate and null until then; every view used
     * below goes through it, except the file-number label.
     */
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one step, so every later line
        // that reads the binding depends on this one running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        //适配沉浸式状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerSetting.setLayoutManager(linearLayoutManager);

        SettingAdapter editorAdapter = new SettingAdapter();
        binding.recyclerSetting.setAdapter(editorAdapter);

        // The order of these four string resource ids is the order of the rows, so position 0 is
        // the first id here.
        List<Integer> list = Arrays.asList(R.string.activity_setting_tv_account_management, R.string.activity_setting_tv_frequently_asked_question, R.string.activity_setting_tv_customer_service,
                R.string.activity_setting_tv_share_app);
        editorAdapter.setNewData(list);
        // The listener is assigned straight to the adapter's public field and is given both this
        // activity and the same adapter the rows live in.
        editorAdapter.mOnItemClickListener = new EditorItemListener(this, editorAdapter, 0);

        // Each listener class is shared by several rows. SettingInfoClickListener takes 0 and 1,
        // and SettingLinkClickListener takes 0 and 1 (the second at the file-number line), so keep
        // the pairs distinct.
        binding.frameServiceAgreement.setOnClickListener(new SettingInfoClickListener(this, 0));
        binding.framePrivacyPolicy.setOnClickListener(new SettingLinkClickListener(this, 0));
        binding.frameCopyright.setOnClickListener(new SettingClickListener(this, 1));
        binding.frameFeedback.setOnClickListener(new DispatchClickListener(this, 7));
        binding.frameInform.setOnClickListener(new SettingInfoClickListener(this, 1));

        // A layout manager can be attached to only one RecyclerView, and attaching it to a second
        // one throws, so the app list needs its own instance.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        binding.recyclerMoreApp.setLayoutManager(linearLayoutManager2);

        SettingMoreAppAdapter appAdapter = new SettingMoreAppAdapter();
        binding.recyclerMoreApp.setAdapter(appAdapter);
        appAdapter.mOnItemClickListener = new MoreAppClickListener(this, appAdapter);
        List<MoreAppInfo> apps = new ArrayList<>();
        // Each test puts the literal first, so a null channel name fails every comparison and
        // falls through to the final else instead of throwing; the getter is called again for each
        // test. All nine branches add the same four drawables in the same order and differ only in
        // display titles and, in two branches, the package-style string of the clock entry.
        if ("oppo".equals(DeviceInfo.getChannelName())) {
            // Arguments are the icon drawable, a display title, a package-style identifier and a
            // one-line description; the fourth entry is identical in every branch.
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "乐果桌面时钟", "oppo.time.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "乐果音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("vivo".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟软件", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "视频水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "乐果音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("xiaomi".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟软件", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("qq".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟软件", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("baidu".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("huawei".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("qihu360".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else if ("meizu".equals(DeviceInfo.getChannelName())) {
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "乐果桌面时钟", "oppo.time.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "乐果音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        } else {
            // Any channel not matched above, null included, gets this default list, which matches
            // three of the named branches word for word.
            apps.add(new MoreAppInfo(R.drawable.setting_more_clock, "桌面时钟", "com.briroria.lcdclock", "您的全屏电子时钟和整点报时闹钟"));
            apps.add(new MoreAppInfo(R.drawable.set_watermark, "水印大师", "com.orangemedia.watermark", "视频照片快速去水印和加水印"));
            apps.add(new MoreAppInfo(R.drawable.setting_more_music, "音乐剪辑精灵", "com.orangemedia.audioeditor", "多格式音频编辑音乐铃声制作"));
            apps.add(new MoreAppInfo(R.drawable.set_zjz, "证件照不求人", "com.orangemedia.idphoto", "电子证件照制作&寸照换底换装美颜"));
        }

        // Only a non-empty list replaces the adapter data; an empty one would leave whatever the
        // adapter already held.
        if (apps.size() > 0) {
            appAdapter.setNewData(apps);
        }

        // Looked up with findViewById rather than through the binding, so the id must exist in the
        // inflated layout or setText throws on a null view.
        TextView noView = findViewById(R.id.file_no);
        // The resource string is a format pattern filled with AdState.fileNumber in the default
        // locale, so it must contain a placeholder that fits that value's type.
        noView.setText(String.format(getString(R.string.file_no), AdState.fileNumber));
        noView.setOnClickListener(new SettingLinkClickListener(this, 1));
    }

}
