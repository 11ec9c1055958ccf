package com.ray.common.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stack of open activities; each base activity adds itself in onCreate and leaves in onDestroy.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * Single add and remove calls lock themselves, but any iteration must hold the list's own
     * lock, as hasActivity and AppExit do.
     */
    private final List<Activity> activityStack = Collections.synchronizedList(new ArrayList<>());

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The live stack: callers lock it and remove entries through its iterator.
     */
    public List<Activity> getActivityStack() {
        return activityStack;
    }

    public boolean hasActivity(Class<?> cls) {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                // An activity that is already finishing counts as gone.
                if (activity.getClass() == cls && !activity.isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void AppExit() {
        synchronized (activityStack) {
            for (Activity activity : activityStack) {
                activity.finish();
            }
            // finish() does not destroy at once, so the stack is emptied here rather than waiting
            // for each onDestroy to remove its entry.
            activityStack.clear();
        }
    }
}
