package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.entity.api.LogoIndustry;
import com.briroria.renrezo.view.activity.LogoCustomizeActivity;
import com.briroria.renrezo.view.activity.SelectIndustryActivity;
import com.briroria.renrezo.view.adapter.SelectIndustryAdapter;
import com.orangemedia.renrezo.R;

import app.logo2.LogoSaveTask;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Handles the next button on the industry selection screen. It reads the industry at the adapter's
 * selected position and opens LogoCustomizeActivity with the logo name, the slogan, the industry
 * id and the industry name. It then runs LogoSaveTask for that industry on the computation
 * scheduler.
 */
public final class SelectIndustryNextListener implements View.OnClickListener {
    public final SelectIndustryActivity activity;

    public final SelectIndustryAdapter adapter;

    public final String logoName;

    public final String slogan;

    public SelectIndustryNextListener(SelectIndustryActivity activity, SelectIndustryAdapter adapter, String logoName, String slogan) {
        this.activity = activity;
        this.adapter = adapter;
        this.logoName = logoName;
        this.slogan = slogan;
    }

    @Override
    public final void onClick(View v) {
        LogoIndustry industry = (LogoIndustry) adapter.getItem(adapter.selectedPosition);
        // A null item at selectedPosition means there is no usable selection. A toast asks the
        // user to pick an industry, and nothing opens.
        if (industry == null) {
            ToastUtils.showShort(activity.getString(R.string.toast_select_industry));
            return;
        }

        Long selectedIndustryId = industry.getId();
        Intent intent = new Intent(activity, LogoCustomizeActivity.class);
        intent.putExtra("logoName", logoName);
        intent.putExtra("logoSlogan", slogan);
        intent.putExtra("industryId", selectedIndustryId);
        String name = industry.getIndustryName();
        intent.putExtra("categoryName", name);
        activity.startActivity(intent);
        // The save starts after the next screen has been requested and runs off the main thread.
        // The click does not wait for it.
        Completable.fromAction(new LogoSaveTask(industry, 0)).subscribeOn(Schedulers.computation()).subscribe();
    }
}
