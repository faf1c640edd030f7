/*
 * Horizontal strip of editor layers: a RecyclerView backed by LordeNexLayerAdapter over
 * TemplateConfig.BaseItem rows, followed by one fixed footer row that shows the logo background.
 * Long-pressing a row starts a drag. After a drop to a new position, every item's viewIndex is
 * rewritten from row order and LayerListener.onLayerMoved is called; a tap on a row calls
 * onLayerClick. setActiveLayer pushes the selected id into the adapter and sets the footer's
 * border. setBackground draws the footer thumbnail. setWorkspaceDir supplies the directory that
 * relative image names are resolved against.
 */
package com.briroria.renrezo.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.briroria.renrezo.entity.TemplateConfig;
import com.briroria.renrezo.view.adapter.LordeNexLayerAdapter;
import com.orangemedia.renrezo.R;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Editor logo 的图层列表，展示用户所有添加的组件图层，及背景图层。
 */
public class ViewLordeNexLayer extends FrameLayout {
    /**
     * Initial scroll position of the list, which is the first row.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Prefix for relative background image names in setBackground, also handed to the adapter as
     * imageDir.
     */
    public String workspaceDir;

    public LordeNexLayerAdapter adapter;
    public Context context;

    public RecyclerView recyclerView;

    public RoundedImageView backgroundImage;

    public LayerListener layerListener;

    public ViewLordeNexLayer(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ViewLordeNexLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewLordeNexLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化方法。
     * <p>使用横向 LinearLayoutManager 展示图层列表，并添加背景图层项及拖动排序支持。
     *
     * @param context android.content.Context 上下文。
     */
    public final void initView(Context context) {
        // In layout preview nothing is inflated, so recyclerView, adapter and backgroundImage
        // remain null.
        if (isInEditMode()) return;
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_logo_edit_layer, this, true);

        recyclerView = findViewById(R.id.recycler_view_layer);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations makes notifyDataSetChanged from setActiveLayer rebind rows
        // in place instead of cross-fading them.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        List<TemplateConfig.BaseItem> items = new ArrayList<>();
        adapter = new LordeNexLayerAdapter(items);
        // When called from a constructor, workspaceDir is still null here, so the directory
        // reaches the adapter through setWorkspaceDir instead.
        if (workspaceDir != null) adapter.imageDir = workspaceDir;
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(DEFAULT_INDEX);

        // The background row reuses the layer row layout. It is inflated against the list's parent
        // for layout params but not attached. Its icon, name and lock are hidden and only the
        // rounded thumbnail is shown.
        ViewGroup backgroundLayer = (ViewGroup) LayoutInflater.from(this.context)
                .inflate(R.layout.item_logo_edit_layer, (ViewGroup) recyclerView.getParent(), false);
        backgroundLayer.setOnClickListener(v -> setActiveLayer(TemplateConfig.BaseItem.COMPAT_BACKGROUND.getId()));
        ImageView layerImage = backgroundLayer.findViewById(R.id.iv_layer);
        TextView layerName = backgroundLayer.findViewById(R.id.tv_layer);
        ImageView layerLockIcon = backgroundLayer.findViewById(R.id.iv_locked);
        layerImage.setVisibility(View.GONE);
        layerName.setVisibility(View.GONE);
        layerLockIcon.setVisibility(View.GONE);
        backgroundImage = backgroundLayer.findViewById(R.id.iv_background);
        backgroundImage.setVisibility(View.VISIBLE);

        // As a footer it always follows the layer rows and is not part of getData(), so the
        // viewIndex renumbering after a drag never counts it.
        adapter.addFooterView(backgroundLayer, RecyclerView.LayoutParams.MATCH_PARENT, 1);
        // Until a real background is set, the thumbnail shows the transparent background config.
        setBackground(TemplateConfig.Background.getTransparent());

        // ItemDragAndSwipeCallback turns ItemTouchHelper move gestures into moves inside the
        // adapter's data list.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // 开启长按拖动排序
        adapter.B = true;
        adapter.A = itemTouchHelper;
        adapter.z = 0;
        adapter.D = true;
        adapter.E = null;
        // 长按行（行视图的 tag 是它的 ViewHolder）开始拖动
        adapter.F = v -> {
            if (adapter.A != null && adapter.B) {
                adapter.A.startDrag((RecyclerView.ViewHolder) v.getTag());
            }
            return true;
        };
        adapter.C = new OnItemDragListener() {
            // Records where a drag began, so the drop handler can tell whether the row actually
            // moved.
            public String fromItemId = null;
            public int fromLayer = 0;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                fromItemId = adapter.getItem(pos).getId();
                fromLayer = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // A drop on the starting position leaves viewIndex values and the canvas
                // untouched.
                if (pos == fromLayer) {
                    return;
                }
                // 拖动结束：按列表顺序重排 viewIndex（第一行在最上层），再交给 LayerListener 重排画布
                List<TemplateConfig.BaseItem> items = adapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    // With 3 rows, the indices become 3, 2 and 1 from first row to last.
                    items.get(i).setViewIndex(items.size() - i);
                }
                if (layerListener != null) {
                    layerListener.onLayerMoved();
                }
            }
        };
        // 点击图层：交给 LayerListener 选中该项
        adapter.mOnItemClickListener = (BaseQuickAdapter.OnItemClickListener) (baseAdapter, view, position) -> {
            if (layerListener != null) {
                layerListener.onLayerClick(adapter.getItem(position));
            }
        };
    }

    /**
     * 获取图层列表第一项“图标”视图在屏幕上的区域（四周各外扩 1dp），用于显示 Guide 提示。
     *
     * @return 图标视图的区域（RectF）
     */
    public RectF getGuideShowRectF() {
        // Requires the first row to be bound, because the view from getGuideShowView is used
        // without a null check. The result is in screen coordinates.
        int[] location = new int[2];
        View guideShowView = getGuideShowView();
        guideShowView.getLocationOnScreen(location);
        RectF rectF = new RectF();
        // Each edge moves out by 1dp. For example, location (100, 200), a 48x48 view and 1dp = 3px
        // give left 97, top 197, right 151 and bottom 251.
        rectF.left = location[0] - SizeUtils.dp2px(1);
        rectF.top = location[1] - SizeUtils.dp2px(1);
        rectF.right = guideShowView.getWidth() + location[0] + SizeUtils.dp2px(1);
        rectF.bottom = guideShowView.getHeight() + location[1] + SizeUtils.dp2px(1);
        return rectF;
    }

    /**
     * 获取图层列表第一项的“图标”视图，用于显示 Guide 提示。
     *
     * @return 图标 View，不存在时返回 null
     */
    public View getGuideShowView() {
        View guideShowView = null;
        if (recyclerView != null) {
            // findViewHolderForLayoutPosition returns null when position 0 is not currently laid
            // out, so callers get null in that case.
            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(0);
            if (holder != null) {
                guideShowView = holder.getView(R.id.iv_layer);
            }
        }
        return guideShowView;
    }

    /**
     * Host callbacks: a tap on a layer row, and a finished reorder after viewIndex values have
     * been renumbered.
     */
    public interface LayerListener {
        void onLayerClick(TemplateConfig.BaseItem item);

        /** A row was dragged to another place; every item's viewIndex already follows the rows. */
        void onLayerMoved();
    }

    /**
     * The adapter restyles rows from selectedId on the full rebind. The footer is outside the
     * data, so its selected border is set here directly: one color for the background id and
     * another for anything else.
     */
    public void setActiveLayer(String selectId) {
        adapter.selectedId = selectId;
        adapter.notifyDataSetChanged();
        if (StringUtils.equals(selectId, TemplateConfig.BaseItem.COMPAT_BACKGROUND.getId())) {
            backgroundImage.setBorderColor(Color.parseColor("#5dbfc1"));
        } else {
            backgroundImage.setBorderColor(Color.parseColor("#ebebeb"));
        }
    }

    /**
     * Clears the thumbnail first, so a type other than 0, 1 or 2 leaves it empty. Type 0 shows a
     * fixed drawable, type 1 a solid color parsed from a color string, and type 2 an image file.
     * Color.parseColor throws IllegalArgumentException on an unparseable string.
     */
    public void setBackground(TemplateConfig.Background background) {
        backgroundImage.setImageDrawable(null);
        switch (background.getType()) {
            case 0:
                backgroundImage.setImageResource(R.drawable.edit_layer);
                break;
            case 1:
                background.getColor();
                Integer color = Color.parseColor(background.getColor());
                ColorDrawable colorDrawable = new ColorDrawable(color);
                backgroundImage.setImageDrawable(colorDrawable);
                break;
            case 2:
                String photo = background.getImageName();
                // Content URIs, absolute paths and http-prefixed names are used as given; anything
                // else is treated as relative to workspaceDir.
                if (!photo.startsWith("content://") && !photo.startsWith("/") && !photo.startsWith("http")) {
                    // Plain concatenation, so workspaceDir must end with a separator. For example,
                    // "/data/ws/" + "bg.png" gives "/data/ws/bg.png".
                    photo = workspaceDir + photo;
                }
                // createFromPath returns null when the path cannot be decoded, which leaves the
                // thumbnail blank.
                Drawable drawable = Drawable.createFromPath(photo);
                backgroundImage.setImageDrawable(drawable);
                break;
        }
    }

    public void setLayerListener(LayerListener layerListener) {
        this.layerListener = layerListener;
    }

    /**
     * Also forwards the directory to an adapter that already exists, since the adapter is created
     * before any caller can set this.
     */
    public void setWorkspaceDir(String workspaceDir) {
        this.workspaceDir = workspaceDir;
        if (adapter != null) {
            adapter.imageDir = workspaceDir;
        }
    }

}
