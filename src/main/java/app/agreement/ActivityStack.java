/*
 * Keeps one process-wide list of open Activities, created on first access through a Kotlin Lazy.
 * pushActivity and removeActivity add and drop entries. navigateAfterLogin ends a login flow: it
 * may route to the main page once, posts a success or back event, and then finishes and clears
 * every Activity still held. The list is shared by every caller of getInstance.
 */
package app.agreement;

import android.app.Activity;

import bus.EventBus2;
import app.network2.AccountHelper;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import java.util.Stack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Activity 栈管理（ 单例模式 ）
 */
public final class ActivityStack {
    /**
     * Gives static-style access to the single instance; both getInstance methods end up in
     * lazyInstance.
     */
    public static final class Companion {
        /**
         * 获取 单例实例 - 懒加载 + 线程安全
         */
        @NotNull
        public final ActivityStack getInstance() {
            // The first call runs SingletonHolder.invoke and caches the result. Kotlin's
            // lazy(initializer) defaults to synchronized mode, so concurrent first calls still get
            // one object.
            return ActivityStack.lazyInstance.getValue();
        }

        public Companion() {}
    }

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static ActivityStack getInstance() {
        return Companion.getInstance();
    }

    // 存储Activity的栈
    @Nullable
    public Stack<Activity> activityStack = new Stack<>();

    /**
     * Initialised with the SingletonHolder lambda, so no ActivityStack exists until getValue is
     * first called.
     */
    @NotNull
    public static final Lazy<ActivityStack> lazyInstance = LazyKt.lazy(ActivityStack.SingletonHolder.INSTANCE);

    public static final class SingletonHolder extends Lambda<ActivityStack> implements Function0<ActivityStack> {
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        public SingletonHolder() {
            // Arity 0 matches Function0: invoke takes no arguments.
            super(0);
        }

        @Override
        @NotNull
        public final ActivityStack invoke() {
            return new ActivityStack();
        }
    }

    /**
     * 保存Activity到栈
     */
    public final void pushActivity(@NotNull Activity activity) {
        if (activityStack != null) {
            activityStack.add(activity);
        }
    }

    //结束所有Activity
    public final void finishAllActivities() {
        // The size is read once and clear runs only after the loop, so entries are finished in
        // push order, oldest first. An empty list skips the loop.
        int size = activityStack.size();
        for (int j = 0; j < size; j++) {
            activityStack.get(j).finish();
        }
        activityStack.clear();
    }

    /**
     * 登录成功后页面跳转
     */
    public final void navigateAfterLogin(@Nullable Activity activity, boolean isLoginSuccess) {
        // The app-wide open flag is checked and then reset to false, so only the first login after
        // it is set routes to the main path. Later logins only post the event and close pages.
        if (FsyuncaiApp.Companion.getInstance().isOpenApp()) {
            ARouter.getInstance().build(AccountHelper.INSTANCE.mainPath()).navigation(activity);
            FsyuncaiApp.Companion.getInstance().setOpenApp(false);
        }
        // Subscribers tell the two outcomes apart by the string posted. The stacked pages are
        // finished whichever branch runs.
        if (isLoginSuccess) {
            EventBus2.getInstance().post("USER_LOGIN_SUCCESS");
        } else {
            EventBus2.getInstance().post("USER_LOGIN_BACK");
        }
        // 结束登录相关
        finishAllActivities();
    }

    /**
     * 从栈中移除Activity
     */
    public final void removeActivity(@NotNull Activity activity) {
        if (activityStack != null) {
            activityStack.remove(activity);
        }
    }
}
