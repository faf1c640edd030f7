/*
 * Exports a rendered logo. The intent's logoFilesMap JSON (size code to PNG path) is parsed along
 * with the other extras. The sizes from LogoSizes fill an infinite-scroll carousel, and the
 * export, alternate-save and share buttons each get the adapter and the custom-logo flag.
 * saveSizes decodes the file of each picked size, writes it as a PNG to the given album folder,
 * and opens the success screen with the first saved path. shareSizes gathers the paths found for
 * the picked sizes and passes them to the share helper. Both methods look files up by size code in
 * logoFilesMap.
 */
package com.briroria.renrezo.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.beldania.util.GsonHelper;
import app.callbacks.ExportAltEntryClickListener;
import app.callbacks.ExportEntryClickListener;
import app.callbacks.ExportItemSelectListener;
import app.callbacks.ExportShareClickListener;
import app.callbacks.ExportSizeScrollListener;
import app.callbacks.ViewClickDispatcher;
import app.logo.AlbumSaver;
import app.logo.ImageShareHelper;
import app.logo2.LogoSizes;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.base.BaseActivity;
import com.briroria.renrezo.databinding.ActivityExportLogoBinding;
import com.briroria.renrezo.entity.LogoSize;
import com.briroria.renrezo.view.adapter.ExportLogoAdapter;
import com.google.gson.reflect.TypeToken;
import com.orangemedia.renrezo.R;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Export of a rendered logo: pick sizes from the rendered files (logoFilesMap: size code to PNG
 * path), save the picked ones to the album or share them.
 */
public class ExportLogoActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    public ActivityExportLogoBinding binding;
    public Map<String, String> logoFilesMap;
    public String templateConfig;
    public String logoMineThumb;
    public String logoType;
    /**
     * Album folders the two save entries write into.
     */
    public String saveTarget = AppUtils.getAppName();
    public String altSaveTarget = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export_logo);
        // The TypeToken keeps the generic Map<String, String> type, which Gson needs to produce
        // string values.
        logoFilesMap = GsonUtils.fromJson(getIntent().getStringExtra("logoFilesMap"),
                new TypeToken<Map<String, String>>() {
                }.getType());
        templateConfig = getIntent().getStringExtra("templateConfig");
        logoMineThumb = getIntent().getStringExtra("logoMineThumb");
        logoType = getIntent().getStringExtra("logoType");
        boolean customLogo = getIntent().getBooleanExtra("isCustomLogo", false);

        List<LogoSize> sizes = LogoSizes.getLogoSizes();
        ExportLogoAdapter adapter = new ExportLogoAdapter(R.layout.item_export_logo, sizes, logoFilesMap);
        // The wrapper makes the carousel loop. The item-changed listener receives both the wrapper
        // and sizes, since the wrapper's positions are not indexes into sizes.
        InfiniteScrollAdapter scrollAdapter = InfiniteScrollAdapter.wrap(adapter);
        binding.recyclerExportSize.setAdapter(scrollAdapter);
        binding.recyclerExportSize.addOnItemChangedListener(new ExportSizeScrollListener(this, scrollAdapter, sizes));
        adapter.mOnItemClickListener = new ExportItemSelectListener(this, sizes, adapter);

        binding.toolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, 2));
        binding.btnExport.setOnClickListener(new ExportEntryClickListener(this, adapter, customLogo));
        binding.btnSaveAlt.setOnClickListener(new ExportAltEntryClickListener(this, adapter, customLogo));
        binding.btnShare.setOnClickListener(new ExportShareClickListener(this, adapter, customLogo));
        // Fills the selection counter from the size of the adapter's selectedSizes at creation
        // time.
        binding.tvSelect.setText(getString(R.string.activity_export_logo_tv_select, adapter.selectedSizes.size()));
    }

    /**
     * Saves the picked sizes' files to the album folder, then shows the success screen.
     */
    public void saveSizes(List<LogoSize> sizes, String target, boolean customLogo) {
        // Stays null until the first successful save, so only the first saved file's path is
        // passed on.
        String saveFirstPath = null;
        for (LogoSize size : sizes) {
            Bitmap bitmap = ImageUtils.getBitmap(logoFilesMap.get(size.getCode()));
            // A size whose file cannot be decoded is skipped without stopping the other saves.
            if (bitmap == null) {
                continue;
            }
            File file = AlbumSaver.save2Album(bitmap, target, Bitmap.CompressFormat.PNG, true);
            // A null file means that save produced nothing; later successes can still set the
            // path.
            if (file != null && saveFirstPath == null) {
                saveFirstPath = file.getPath();
            }
        }
        // When no file was saved at all, a failure toast is shown and the success screen is not
        // opened.
        if (saveFirstPath == null) {
            ToastUtils.showShort(R.string.toast_save_fail);
            return;
        }
        Intent intent = new Intent(this, ExportLogoSuccessFullyActivity.class);
        intent.putExtra("templateConfig", templateConfig);
        intent.putExtra("saveFirstPath", saveFirstPath);
        intent.putExtra("mineType", "logo");
        startActivity(intent);
    }

    /**
     * Shares the picked sizes' files through the system share sheet.
     */
    public void shareSizes(List<LogoSize> sizes, String target, boolean customLogo) {
        // Only sizes that have a path in the map are added; nothing here checks that the file
        // exists on disk.
        ArrayList<File> files = new ArrayList<>();
        for (LogoSize size : sizes) {
            String path = logoFilesMap.get(size.getCode());
            if (path != null) {
                files.add(new File(path));
            }
        }
        ImageShareHelper.shareFiles(this, files);
    }
}
