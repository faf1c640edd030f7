package app.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.briroria.renrezo.view.activity.ShareLogoActivity;
import com.orangemedia.renrezo.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.beldania.util.UserSession;
import app.logo.ShareImageHelper;
import app.state.AdState;

public final class ShareLogoTask implements UserSession.Callback {

    public final ShareLogoActivity activity;
    /**
     * A value outside 0 to 2 makes execute do nothing at all.
     */
    public final int type;

    /**
     * Type 0 only saves the image, type 1 shares it to WeChat, type 2 shares it to Weibo.
     */
    @Override
    public final void execute() {
        ShareLogoActivity shareLogoActivity = this.activity;
        int i = this.type;
        int i2 = ShareLogoActivity.defaultMode;
        Objects.requireNonNull(shareLogoActivity);
        boolean z = false;
        if (i == 0) {
            TimeUtils.getNowMills();
            // Only a non-null File counts as success. Either way, type 0 shows a toast and sends
            // no intent.
            if (ShareImageHelper.saveShareImage(shareLogoActivity, shareLogoActivity.logoDrawable, shareLogoActivity.backgroundDrawable, shareLogoActivity.date, shareLogoActivity.spannableText, shareLogoActivity.loggedIn) != null) {
                ToastUtils.showShort(shareLogoActivity.getString(R.string.toast_save_successfully));
            } else {
                ToastUtils.showShort(shareLogoActivity.getString(R.string.toast_share_fail));
            }
        } else if (i == 1) {
            TimeUtils.getNowMills();
            File saveShareImage = ShareImageHelper.saveShareImage(shareLogoActivity, shareLogoActivity.logoDrawable, shareLogoActivity.backgroundDrawable, shareLogoActivity.date, shareLogoActivity.spannableText, shareLogoActivity.loggedIn);
            if (saveShareImage == null) {
                ToastUtils.showShort(shareLogoActivity.getString(R.string.toast_share_fail));
                return;
            }
            File file = new File(saveShareImage.getPath());
            // Scans the installed packages one by one for com.tencent.mm. A null list leaves z
            // false, which leads to the not-installed toast.
            List<PackageInfo> installedPackages = shareLogoActivity.getPackageManager().getInstalledPackages(0);
            if (installedPackages != null) {
                int i3 = 0;
                while (true) {
                    if (i3 >= installedPackages.size()) {
                        break;
                    } else if ("com.tencent.mm".equals(installedPackages.get(i3).packageName)) {
                        z = true;
                        break;
                    } else {
                        i3++;
                    }
                }
            }
            if (z) {
                Intent intent = new Intent();
                // The explicit component limits the intent to that one activity in com.tencent.mm,
                // so no other app can receive it through the chooser.
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                intent.setAction("android.intent.action.SEND");
                intent.setType("image/*");
                // If no regular file exists at the path, the intent is still sent, only without
                // EXTRA_STREAM.
                if (file.isFile() && file.exists()) {
                    // The authority must match a FileProvider declared by the app, and the file
                    // must lie under one of its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri uriForFile = FileProvider.getUriForFile(shareLogoActivity, "com.orangemedia.renrezo.fileprovider", file);
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                }
                intent.setFlags(268435456);
                shareLogoActivity.startActivity(Intent.createChooser(intent, "Share"));
            } else {
                Toast.makeText(shareLogoActivity, "您需要安装微信客户端", 1).show();
            }
        } else if (i == 2) {
            TimeUtils.getNowMills();
            File saveShareImage2 = ShareImageHelper.saveShareImage(shareLogoActivity, shareLogoActivity.logoDrawable, shareLogoActivity.backgroundDrawable, shareLogoActivity.date, shareLogoActivity.spannableText, shareLogoActivity.loggedIn);
            if (saveShareImage2 == null) {
                ToastUtils.showShort(shareLogoActivity.getString(R.string.toast_share_fail));
                return;
            }
            String path = saveShareImage2.getPath();
            // Same linear package scan as type 1, this time for com.sina.weibo; a null list leads
            // to the toast at the end.
            List<PackageInfo> installedPackages2 = shareLogoActivity.getPackageManager().getInstalledPackages(0);
            if (installedPackages2 != null) {
                int i4 = 0;
                while (true) {
                    if (i4 >= installedPackages2.size()) {
                        break;
                    } else if ("com.sina.weibo".equals(installedPackages2.get(i4).packageName)) {
                        z = true;
                        break;
                    } else {
                        i4++;
                    }
                }
            }
            if (z) {
                File file2 = new File(path);
                // Existence is checked here so that a missing file gives a toast that includes its
                // path.
                if (file2.exists()) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("image/*");
                    ResolveInfo resolveInfo = null;
                    // Takes the first activity in com.sina.weibo that can receive this image SEND
                    // intent. If none matches, the method returns with no toast.
                    for (ResolveInfo resolveInfo2 : shareLogoActivity.getPackageManager().queryIntentActivities(intent2, 65536)) {
                        if ("com.sina.weibo".equals(resolveInfo2.activityInfo.applicationInfo.packageName)) {
                            resolveInfo = resolveInfo2;
                            break;
                        }
                    }
                    if (resolveInfo != null) {
                        // setClassName pins the intent to that activity, and it is started
                        // directly, with no chooser as in type 1.
                        intent2.setClassName("com.sina.weibo", resolveInfo.activityInfo.name);
                        if (file2.isFile() && file2.exists()) {
                            Uri uriForFile2 = FileProvider.getUriForFile(shareLogoActivity, "com.orangemedia.renrezo.fileprovider", file2);
                            intent2.putExtra("android.intent.extra.STREAM", uriForFile2);
                        }
                        shareLogoActivity.startActivity(intent2);
                        return;
                    }
                    return;
                }
                Toast.makeText(shareLogoActivity, "文件不存在 path = " + path, 1).show();
                return;
            }
            Toast.makeText(shareLogoActivity, "您需要安装新浪客户端", 1).show();
        }
    }

    public ShareLogoTask(ShareLogoActivity shareLogoActivity, int i) {
        this.activity = shareLogoActivity;
        this.type = i;
    }
}
