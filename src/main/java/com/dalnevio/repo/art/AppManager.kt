/*
 * Keeps one process-wide stack of Activities that callers add to and remove from, with the top
 * being the last one added. Lookups and finishing compare exact classes, so subclasses do not
 * count. finishActivity and finishAllActivity loop over copies of the stack, so changing the stack
 * while finishing does not disturb the loop.
 */
package com.dalnevio.repo.art

import android.app.Activity
import android.os.Process
import java.util.Stack

/**
 * Activity栈管理：BaseActivity 在创建时入栈、销毁时出栈
 */
class AppManager private constructor() {

    companion object {
        private val instance: AppManager by lazy { AppManager() }

        @JvmStatic
        fun instance(): AppManager = instance
    }

    private val activityStack = Stack<Activity>()

    /**
     * 栈中Activity的数量
     */
    val activityNumber: Int
        get() = activityStack.size

    /**
     * 当前Activity（最后入栈的），栈空时抛出 EmptyStackException
     */
    val currentActivity: Activity
        get() = activityStack.lastElement()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 是否有该类的Activity在栈中
     */
    fun hasActivity(cls: Class<*>?): Boolean {
        // Compares javaClass with ==, so a subclass of cls does not match and a null cls matches
        // nothing.
        return activityStack.any { it.javaClass == cls }
    }

    /**
     * 结束该类的所有Activity
     */
    fun finishActivity(cls: Class<*>?) {
        activityStack.filter { it.javaClass == cls }.forEach {
            activityStack.remove(it)
            it.finish()
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        val activities = ArrayList(activityStack)
        activityStack.clear()
        activities.forEach { if (!it.isFinishing) it.finish() }
    }

    /**
     * 结束所有Activity并退出应用
     */
    fun finishAndExitApp() {
        finishAllActivity()
        Process.killProcess(Process.myPid())
    }
}
