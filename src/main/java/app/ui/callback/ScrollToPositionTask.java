/*
 * Scrolls the category dialog's recycler view to a stored position when run. Wrapping the scroll
 * in a Runnable lets a caller post it to run later.
 */
package app.ui.callback;

import com.briroria.renrezo.view.dialog.ElementCategoryDetailsDialog;

public final class ScrollToPositionTask implements Runnable {
    public final ElementCategoryDetailsDialog dialog;
    public final int position;

    public ScrollToPositionTask(ElementCategoryDetailsDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void run() {
        ElementCategoryDetailsDialog dialog = this.dialog;
        int idx = this.position;
        dialog.binding.recyclerView.scrollToPosition(idx);
    }
}
