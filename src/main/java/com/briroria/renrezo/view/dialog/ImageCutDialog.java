/*
 * Shows the chosen photo for cropping. onCreateView decodes the file named by the photoPath
 * argument into sourceBitmap and gives it to the zoomable image view. Cancel closes the dialog,
 * and confirm is handed to ViewClickDispatcher with code 18.
 */
package com.briroria.renrezo.view.dialog;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.briroria.renrezo.databinding.DialogImageCutBinding;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.orangemedia.renrezo.R;

import app.callbacks.ViewClickDispatcher;

/**
 * 图片裁剪的弹窗：显示相册选中的图片（参数 photoPath），确定后按裁剪框裁出背景图。
 */
public class ImageCutDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public interface OnImageCutListener {
        void onImageCut(Bitmap originBitmap, Bitmap borderedBitmap, Boolean hasWatermark);
    }

    public DialogImageCutBinding binding;
    public OnImageCutListener callback;
    public Bitmap sourceBitmap;
    public Paint paint;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_cut, container, false);
        // requireArguments throws if the dialog was shown without arguments.
        String photoPath = requireArguments().getString("photoPath");
        // getBitmap returns null when the file cannot be decoded; the view is then left empty and
        // sourceBitmap stays null for any code that reads it later.
        sourceBitmap = ImageUtils.getBitmap(photoPath);
        // cachedBitmap: the view must not recycle it, the crop reads it later.
        if (sourceBitmap != null) {
            binding.imageView.setImage(ImageSource.cachedBitmap(sourceBitmap));
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(new ViewClickDispatcher(this, 18));
        return binding.getRoot();
    }
}
