/*
 * Stores a fetched industry title together with its industry list. The title goes to shared
 * preferences, the list replaces every stored industry row, and a caller-chosen preference flag is
 * set to true at the end. The three constructor objects are cast back to their real types on each
 * accept call.
 */
package app.logo2;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.entity.api.LogoIndustry;
import com.briroria.renrezo.entity.api.LogoIndustryTitle;
import app.dao.LogoIndustryDao;

import java.util.List;

/**
 * 更新行业标题信息
 */
public final class IndustryTitleConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Object spUtils;
    public final Object industryDao;
    public final Object key;

    /**
     * The int argument is neither stored nor used.
     */
    public IndustryTitleConsumer(Object sPUtils, Object logoIndustryDao, Object str, int i) {
        this.spUtils = sPUtils;
        this.industryDao = logoIndustryDao;
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        SPUtils sp = (SPUtils) this.spUtils;
        LogoIndustryDao dao = (LogoIndustryDao) this.industryDao;
        String spKey = (String) this.key;
        LogoIndustryTitle logoIndustryTitle = (LogoIndustryTitle) obj;
        sp.put("SP_KEY_INDUSTRY_TITLE", logoIndustryTitle.getTitle());
        List<LogoIndustry> industryList = logoIndustryTitle.getIndustryList();
        // Deleting first leaves the table holding only the new list. The flag at the end is
        // written only if both DAO calls return without throwing.
        dao.deleteAllIndustries();
        dao.insertIndustries(industryList);
        sp.put(spKey, true);
    }
}
