/*
 * Base for the app's dialog fragments, adding two behaviours. On each resume it reads the stored
 * login user. Unless that user is a permanent VIP or inside a current VIP window, it resets
 * UserActionStore's report state and VIP function count and reports the dialog's class name; a
 * class named LoadingDialog skips this. show falls back to a commit that tolerates state loss when
 * the normal show throws.
 */
package com.briroria.renrezo.view.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.briroria.renrezo.entity.api.UserLogo;

import java.lang.reflect.Field;

import app.beldania.util.UserActionStore;

/** 公共的弹窗 */
public class BaseDialog extends DialogFragment
    {

    @Override
    public void onResume()
        {
        super.onResume();
        // Compares the simple class name, so any subclass with that name is exempt.
        if("LoadingDialog".equals(this.getClass().getSimpleName()))
            return;

        String spValue = SPUtils.getInstance().getString("login_user");
        UserLogo loginUser;
        if (!StringUtils.isEmpty(spValue))
            {
            loginUser = GsonUtils.fromJson(spValue, UserLogo.class);
            }
        else
            {
            loginUser = null;
            }
        // A permanent VIP, or a VIP whose window contains now, leads to no calls. A null user, a
        // missing start or end, or a time outside the window each lead to the same three calls.
        if (loginUser != null && (loginUser.getVipForever() == null || !loginUser.getVipForever()))
            {
            Long vipStartTime = loginUser.getVipStartTime();
            Long vipEndTime = loginUser.getVipEndTime();
            if (vipStartTime != null && vipEndTime != null)
                {
                long currentTimeMillis = System.currentTimeMillis();
                // Stored times are in seconds and are scaled to milliseconds. For example, an end
                // of 100 becomes 100000 ms, and any later now counts as outside.
                if (currentTimeMillis < vipStartTime * 1000L || currentTimeMillis > vipEndTime * 1000L)
                    {
                    UserActionStore.setReportState(false);
                    UserActionStore.setVipFunctionCount(0);
                    UserActionStore.reportAction(this.getClass().getSimpleName(), "event");
                    }
                }
            else
                {
                UserActionStore.setReportState(false);
                UserActionStore.setVipFunctionCount(0);
                UserActionStore.reportAction(this.getClass().getSimpleName(), "event");
                }
            }
        else if (loginUser == null)
            {
            UserActionStore.setReportState(false);
            UserActionStore.setVipFunctionCount(0);
            UserActionStore.reportAction(this.getClass().getSimpleName(), "event");
            }
        }

    /** 页面弹窗 */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag)
    {
        // 直接显示失败时，通过反射重置显示状态，再以允许状态丢失的方式提交
        try
        {
            // A FragmentManager commit throws IllegalStateException once state has been saved;
            // that case lands in the catch below.
            super.show(manager, tag);
        }
        catch (Exception e)
        {
            try
            {
                // These private flags are set the way a successful show sets them, so later
                // dismiss calls treat the dialog as shown. If a field is absent, the error is only
                // printed and the add still goes ahead.
                Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
                mDismissed.setAccessible(true);
                mDismissed.set(this, false);
            }
            catch (NoSuchFieldException e1)
            {
                e1.printStackTrace();
            }
            catch (IllegalAccessException e1)
            {
                e1.printStackTrace();
            }
            try
            {
                Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
                mShownByMe.setAccessible(true);
                mShownByMe.set(this, true);
            }
            catch (NoSuchFieldException e1)
            {
                e1.printStackTrace();
            }
            catch (IllegalAccessException e1)
            {
                e1.printStackTrace();
            }
            final FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }
}
