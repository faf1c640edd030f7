package com.briroria.renrezo.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.briroria.renrezo.entity.api.LogoImagePack;
import com.briroria.renrezo.repo.dao.AppDataBase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 元素分类详情的弹窗：列出素材包（参数 elementPackId）已下载的素材，点选后交给编辑页。
 */
public class ElementCategoryDetailsDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public interface ElementCategoryListener {
        void onElementSelected(LogoImagePack pack, String imagePath);
    }

    public ElementCategoryListener listener;
    public LogoImagePack pack;
    public final List<String> paths = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ElementCategoryListener) {
            listener = (ElementCategoryListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                int size = SizeUtils.dp2px(72);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String path = paths.get(position);
                ((ImageView) holder.itemView).setImageDrawable(Drawable.createFromPath(path));
                holder.itemView.setOnClickListener(v -> onElementClick(path));
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        });
        long packId = requireArguments().getLong("elementPackId");
        AppDataBase.getInstance().logoImagePackDao().findByPackType("element")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(packs -> showPack(packs, packId), Throwable::printStackTrace);
        return recyclerView;
    }

    public void showPack(List<LogoImagePack> packs, long packId) {
        for (LogoImagePack item : packs) {
            if (item.getId() != null && item.getId() == packId) {
                pack = item;
                paths.clear();
                if (item.getPackSaveLocalPath() != null) {
                    paths.addAll(item.getPackSaveLocalPath());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }

    public void onElementClick(String path) {
        if (listener != null) {
            listener.onElementSelected(pack, path);
        }
        dismiss();
    }
}
