/*
 * Prepares the user-action store: fills UserActionStore.pageDescriptions with a display
 * description for each tracked activity, dialog and fragment, keyed by simple class name, then
 * ensures the action directory exists and reloads any saved action history from the JSON file.
 * UserActionSaveTask later looks these keys up by page name, so a page must be registered here to
 * get a description. The returned empty string carries no data.
 */
package app.beldania.util;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.concurrent.Callable;

import app.constants.CategoryIds;

public final class PageDescInitTask implements Callable {

    /**
     * Shared stateless instance; calling it again repeats the puts, which only overwrite the same
     * keys with the same values.
     */
    public static final PageDescInitTask INSTANCE = new PageDescInitTask();

    @Override
    public final Object call() {
        // Keys must match the pageName strings passed to UserActionStore.reportAction exactly,
        // including case; an unmatched name yields a null page_des.
        UserActionStore.pageDescriptions.put("MainActivity", "主页面");
        UserActionStore.pageDescriptions.put("PosterEditActivity", "海报模板编辑的页面");
        UserActionStore.pageDescriptions.put("BannerEditActivity", "Banner模板编辑的页面");
        UserActionStore.pageDescriptions.put("CardEditActivity", "名片模板编辑的页面");
        UserActionStore.pageDescriptions.put("VipSubscribeActivity", "VIP购买的页面");
        UserActionStore.pageDescriptions.put("PhoneLoginActivity", "手机号登录的页面");
        UserActionStore.pageDescriptions.put("LiteSaveSuccessActivity", "海报/Banner/名片保存成功的页面");
        UserActionStore.pageDescriptions.put("BannerActivity", "Banner模板展示的页面");
        UserActionStore.pageDescriptions.put("CardActivity", "名片模板展示的页面");
        UserActionStore.pageDescriptions.put("LogoCategoryActivity", "Logo模板分类的页面");
        UserActionStore.pageDescriptions.put("PosterCategoryActivity", "海报模板分类的页面");
        UserActionStore.pageDescriptions.put("FrequentlyAskedQuestionActivity", "常见问题显示的页面");
        UserActionStore.pageDescriptions.put("ExportLogoSuccessFullyActivity", "导出成功的页面");
        UserActionStore.pageDescriptions.put("ContinuedEditActivity", "继续编辑的页面");
        UserActionStore.pageDescriptions.put("LoginActivity", "登录页面");
        UserActionStore.pageDescriptions.put("ShareLogoActivity", "分享LOGO页面");
        UserActionStore.pageDescriptions.put("BindPhoneActivity", "绑定手机号页面");
        UserActionStore.pageDescriptions.put("AccountManagementActivity", "账号管理页面");
        UserActionStore.pageDescriptions.put("ExportLogoActivity", "多图导出页面");
        UserActionStore.pageDescriptions.put("SettingActivity", "设置页面");
        UserActionStore.pageDescriptions.put("MineLogoDetailsActivity", "我的LOGO详情页面");
        UserActionStore.pageDescriptions.put("LogoCustomizeActivity", "自定义LOGO页面");
        UserActionStore.pageDescriptions.put("SelectIndustryActivity", "自定义LOGO选中所在行业的页面");
        UserActionStore.pageDescriptions.put("EnterLogoNameActivity", "输入LOGO信息的页面");
        UserActionStore.pageDescriptions.put("TemplateCategoryActivity", "模板分类详情页面");
        UserActionStore.pageDescriptions.put("SvgLordeNexActivity", "LOGO的编辑页面");
        UserActionStore.pageDescriptions.put("WXEntryActivity", "微信登录回调页面");
        UserActionStore.pageDescriptions.put("WXPayEntryActivity", "微信支付回调页面");
        UserActionStore.pageDescriptions.put("QqEnterActivity", "QQ登录的回调页面");
        UserActionStore.pageDescriptions.put("FeedbackActivity", "意见反馈页面");
        UserActionStore.pageDescriptions.put("InformActivity", "举报页面");
        UserActionStore.pageDescriptions.put("AccountBindHintDialog", "账号绑定提示弹窗");
        UserActionStore.pageDescriptions.put("BusinessLicenseDialog", "字体商用授权协议弹窗");
        UserActionStore.pageDescriptions.put("ContactUsDialog", "联系我们弹窗");
        UserActionStore.pageDescriptions.put("CopyrightStatementDialog", "版权声明弹窗");
        UserActionStore.pageDescriptions.put("DeleteAccountDialog", "注销账号确认弹窗");
        UserActionStore.pageDescriptions.put("DeleteLogoDialog", "删除LOGO确认弹窗");
        UserActionStore.pageDescriptions.put("DiyLogoSaveHintDialog", "DiyLogo保存提示弹窗");
        UserActionStore.pageDescriptions.put("EditCloseAlertDialog", "编辑关闭提醒弹窗");
        UserActionStore.pageDescriptions.put("EditTextDialog", "新增文字的弹窗");
        UserActionStore.pageDescriptions.put("ElementCategoryDetailsDialog", "元素分类详情的弹窗");
        // A distinct key reusing the previous entry's description, so both dialogs are logged with
        // the same text.
        UserActionStore.pageDescriptions.put("ElementCategoryV39DetailsDialog", "元素分类详情的弹窗");
        UserActionStore.pageDescriptions.put("EnterLogoNameDialog", "输入信息的弹窗");
        UserActionStore.pageDescriptions.put("FontCopyrightStatementDialog", "字体版权信息声明弹窗");
        UserActionStore.pageDescriptions.put("ImageCutDialog", "图片裁剪的弹窗");
        UserActionStore.pageDescriptions.put("BeldaNiaDialog", "海报/banner/卡片编辑的弹窗");
        UserActionStore.pageDescriptions.put("NoAgreeWarmPromptDialog", "不同意温馨提示后的弹窗");
        UserActionStore.pageDescriptions.put("OpenStoragePermissionDialog", "开启存储权限弹窗");
        UserActionStore.pageDescriptions.put("PrivacyPolicyDialog", "隐私政策的弹窗");
        UserActionStore.pageDescriptions.put("QRCodeConvertResultDialog", "二维码转化结果的弹窗");
        UserActionStore.pageDescriptions.put("SelectSaveModeDialog", "选择保存方式弹窗（覆盖/保存）");
        UserActionStore.pageDescriptions.put("ServiceAgreementDialog", "用户协议的弹窗");
        UserActionStore.pageDescriptions.put("VipPaymentDialog", "支付方式选择的弹窗");
        UserActionStore.pageDescriptions.put("WarmPromptDialog", "温馨提示的弹窗");
        // The only fragment entry; keys are not limited to activities and dialogs.
        UserActionStore.pageDescriptions.put("MineFragment", "我的界面");

        // Ensures the action directory exists before the file check; it does nothing when the
        // directory is already there.
        FileUtils.createOrExistsDir(CategoryIds.userActionDir);
        String path = CategoryIds.userActionFile;
        // With no saved file, actions keeps whatever it already holds, which is empty unless
        // something was added earlier.
        if (FileUtils.isFileExists(path)) {
            // The file bytes are decoded as UTF-8 and parsed with UserActionListType, whose
            // captured List<UserAction> type lets Gson build UserAction elements; the parsed list
            // replaces rather than merges with the in-memory one, so actions appended before this
            // runs are dropped from memory unless they were already written to the file.
            UserActionStore.actions = GsonUtils.fromJson(ConvertUtils.bytes2String(FileIOUtils.readFile2BytesByStream(path), "UTF-8"), new UserActionListType().getType());
            UserActionStore.actions.size();
        }
        // The empty string only satisfies the Callable return; callers get no status.
        return "";
    }
}
