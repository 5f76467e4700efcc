/*
 * Drives the real app through Robolectric by keeping one current ActivityController and moving two
 * clocks together: the main looper's and an Rx TestScheduler installed as the computation
 * scheduler. A test begins with start or launch, then uses run, tap, back and answer, each of
 * which ends by running time forward. After every step of time, activities the program started are
 * taken from Robolectric's queue: in-app ones become the new current activity and outside ones are
 * kept in outsideIntents. find, text and the text collectors read the current window, and close
 * must run after each test to destroy the activity and restore Rx and WorkManager.
 */
package com.teltator.security.antivirus.milatro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Runs the real program under Robolectric the way Android runs it: the launcher intent starts
 * SplashActivity, each activity the program starts is created in its turn, and taps reach views as
 * touches. Time is the main looper's clock; Rx's computation timers follow the same clock, while
 * its io work runs on real threads.
 */
public final class AppDriver {

    /**
     * Granularity of simulated time: run(15_000) advances both clocks in 300 steps of 50 ms and
     * follows started activities after each step, so an activity started by a timer is launched
     * within the same 50 ms step.
     */
    private static final long STEP_MS = 50;

    /**
     * The current test's Robolectric application; the package name and the shadow queue of started
     * activities come from it.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Virtual clock that every computation-scheduler request returns once the constructor has run;
     * Rx timers on it fire only when run advances it.
     */
    public final TestScheduler clock = new TestScheduler();
    /** Intents the program started for activities outside the app (uninstall, browser ...). */
    public final List<Intent> outsideIntents = new ArrayList<>();
    /**
     * Controller of the current activity; launch replaces it for each new in-app activity, and it
     * becomes null once that activity finishes and is destroyed.
     */
    public ActivityController<? extends Activity> controller;
    public Activity activity;

    public AppDriver() {
        // The handler swaps in clock for the computation scheduler; the RxJavaPlugins.reset in
        // close undoes this, so a driver must be closed before the next test.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    /** Starts the program from the launcher and runs it until it settles. */
    public AppDriver start() {
        // The launcher activity is looked up from the package's manifest rather than named, and
        // setClassName gives launch the component it loads by class name.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, info.activityInfo.name);
        // Fifteen seconds of program time lets delayed work and the activities it starts play out
        // before the test looks at the screen.
        return launch(intent).run(15_000);
    }

    /** A returning user, who agreed to the privacy policy: the launch goes straight to the main tabs. */
    public AppDriver returningUser() {
        // commit writes synchronously, so the flag is already in the preferences when a later
        // launch reads them.
        app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("PRIVACY_POLICY_AGREE", true).commit();
        return this;
    }

    @SuppressWarnings("unchecked")
    public AppDriver launch(Intent intent) {
        try {
            // The class must be loadable from the test's class path; an unknown name ends as
            // IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The previous activity is destroyed only if it is finishing; otherwise it is paused
            // and stopped and kept under the new one, as a back stack leaves it.
            if (controller != null && activity.isFinishing()) {
                controller.pause().stop().destroy();
            } else if (controller != null) {
                controller.pause().stop();
            }
            // setup drives the new activity through create, start, resume and visible, so its
            // views exist as soon as launch returns.
            controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            return this;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the given time pass on the program's clocks, following the activities it starts. Work
     * already under way (a broadcast, an io read) settles first, so its delayed posts fall within it.
     */
    public AppDriver run(long millis) {
        // Settling first lets work already running post its delayed messages before time moves, so
        // their delays are counted inside this run.
        settle();
        for (long passed = 0; passed < millis; passed += STEP_MS) {
            // The Rx clock moves first, then the looper runs the tasks due in the same 50 ms, so a
            // result a timer posts to the main thread runs in the same step.
            clock.advanceTimeBy(STEP_MS, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            followStartedActivities();
            // Room and the other io work answer from real threads.
            sleep(2);
        }
        // The final settle catches io results posted during the last step.
        return settle();
    }

    /**
     * Waits (in real time, without moving the clocks) for background work to post its results:
     * until no Rx io thread works and the main looper stays idle, for five seconds at most.
     */
    public AppDriver settle() {
        // Real-time deadline: the loop never runs past five seconds, even if an io thread stays
        // busy.
        long end = System.currentTimeMillis() + 5_000;
        // quiet counts consecutive quiet checks of 10 ms each; any busy check resets it, so the
        // loop ends only after a run of quiet checks or at the deadline.
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; quiet++) {
            sleep(10);
            if (ioBusy() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
            }
            // The looper is drained every round and started activities are followed, so work that
            // posts further work is handled before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            followStartedActivities();
        }
        return this;
    }

    /**
     * Looks for RxJava io-scheduler threads, named RxCachedThreadScheduler, that are running or
     * blocked on a lock; waiting or sleeping ones count as idle.
     */
    private static boolean ioBusy() {
        // The eight spare slots leave room for threads started between the count and the
        // enumeration; enumerate returns how many slots it filled.
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int count = Thread.enumerate(threads);
        for (int i = 0; i < count; i++) {
            Thread.State state = threads[i].getState();
            if (threads[i].getName().startsWith("RxCachedThreadScheduler")
                    && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drains Robolectric's queue of started activity intents in order; each in-app one becomes the
     * current activity through launch, and one from another package or with no component is kept
     * for answer.
     */
    private void followStartedActivities() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                launch(next);
            } else {
                outsideIntents.add(next);
            }
        }
        // A current activity that called finish is destroyed here, and controller becomes null so
        // that a later launch does not pause it again.
        if (activity != null && activity.isFinishing() && controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** Taps the shown view whose text or id name is the given one, then runs a second. */
    public AppDriver tap(String textOrId) {
        // The lookup covers only shown views of the current window; when none matches, the error
        // lists the visible texts so the failure shows what was on screen.
        View view = find(textOrId);
        if (view == null) {
            throw new AssertionError("No shown view '" + textOrId + "' in " + visibleTexts());
        }
        // A touch on a plain label lands on the control that holds it, as on a screen.
        for (View holder = view; holder != null && !view.isClickable(); ) {
            // The walk starts at the view itself and climbs its parents to the first clickable
            // one, which becomes the target; if none is clickable, the original view is touched.
            if (holder.isClickable()) {
                view = holder;
            }
            holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
        }
        // Down and up at the same point 50 ms apart form a tap at local coordinates (1, 1), which
        // the view's touch handling turns into a click.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // An animation the click started is completed before time runs, so its end listener fires
        // within the second that follows.
        finishAnimation(view);
        return run(1000);
    }

    // Robolectric draws no frames, so a view animation that a tap waits for is run to its end here.
    private static void finishAnimation(View view) {
        Animation animation = view.getAnimation();
        if (animation != null && !animation.hasEnded()) {
            if (!animation.isInitialized()) {
                // An animation must be initialized before it produces transformations; the view's
                // own size serves as both its size and its parent's size.
                animation.initialize(view.getWidth(), view.getHeight(), view.getWidth(), view.getHeight());
            }
            // Starting at time 0 and sampling at Long.MAX_VALUE puts the animation past its end,
            // so it marks itself ended and tells its listener.
            animation.setStartTime(0);
            animation.getTransformation(Long.MAX_VALUE, new Transformation());
        }
    }

    /**
     * The press goes through the OnBackPressedDispatcher, so fragment back callbacks get it before
     * the activity's default handling; the cast fails for an activity that is not a
     * FragmentActivity.
     */
    public AppDriver back() {
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        return run(1000);
    }

    /** Answers the last outside activity the program started, as that activity would. */
    public AppDriver answer(int resultCode) {
        // Only the most recent outside intent is answered, with no data Intent; with none
        // recorded, get(-1) throws.
        Intent request = outsideIntents.get(outsideIntents.size() - 1);
        shadowOf(activity).receiveResult(request, resultCode, null);
        return run(1000);
    }

    /**
     * Returns null when no shown view matches.
     */
    public View find(String textOrId) {
        return find(activity.getWindow().getDecorView(), textOrId);
    }

    private View find(View view, String textOrId) {
        // A hidden view hides its whole subtree, so the search never returns a hidden view.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, so among overlapping siblings the one drawn on
            // top wins, and a match inside a group is preferred over the group itself.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), textOrId);
                if (found != null) {
                    return found;
                }
            }
        }
        // A TextView matches on its exact text; any view matches on its id's resource entry name,
        // the name after R.id.
        boolean byText = view instanceof TextView && textOrId.contentEquals(((TextView) view).getText());
        // Ids that are NO_ID or not positive are never looked up.
        boolean byId = view.getId() != View.NO_ID && view.getId() > 0 && textOrId.equals(idName(view));
        return byText || byId ? view : null;
    }

    private String idName(View view) {
        try {
            // An id with no resource entry throws Resources.NotFoundException, a RuntimeException;
            // the null returned then fails the id test, so only the text can match.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The text of the shown view with the given id name. */
    public String text(String id) {
        // Null when no shown view has that name or text, or when the match is not a TextView;
        // because it uses find, a visible text equal to id also matches.
        View view = find(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The texts of all shown text views, top to bottom. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts the screen on top shows: those of the top fragment, or of the whole window. */
    public List<String> screenTexts() {
        // Falls back to the whole window when the activity has no visible fragment or the fragment
        // has no view yet.
        Fragment top = topFragment();
        if (top == null || top.getView() == null) {
            return visibleTexts();
        }
        List<String> texts = new ArrayList<>();
        collectTexts(top.getView(), texts);
        return texts;
    }

    /**
     * Pre-order walk: a view's text comes before its children's texts, children follow in child
     * order, and empty texts are skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The innermost shown fragment: the screen the user sees. */
    public Fragment topFragment() {
        // Activities without the support fragment manager have no fragments to search.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment top = null;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        while (manager != null) {
            Fragment shown = null;
            // In each manager's list the last visible fragment wins; the search then continues in
            // its child manager until a level has no visible fragment.
            for (Fragment fragment : manager.getFragments()) {
                if (fragment.isVisible()) {
                    shown = fragment;
                }
            }
            if (shown == null) {
                break;
            }
            top = shown;
            manager = shown.getChildFragmentManager();
        }
        return top;
    }

    /**
     * Ends the run: the shown activity is destroyed (so nothing of it stays subscribed to the
     * process-wide event bus for the next test) and the clocks go back to Rx's own.
     */
    public void close() {
        // A null controller means followStartedActivities has already destroyed the last activity.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
            controller = null;
        }
        // Drops the computation handler the constructor installed, so Rx goes back to its own
        // schedulers.
        RxJavaPlugins.reset();
        freshWorkManager();
    }

    /**
     * WorkManager keeps one instance per process; dropping it lets the next test's App start its
     * own, as a new process does.
     */
    public static void freshWorkManager() {
        try {
            // Clearing both static instances makes WorkManager.getInstance build a new one on the
            // next request; a missing field ends as IllegalStateException.
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field instance = WorkManagerImpl.class.getDeclaredField(name);
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so the caller's thread still sees it; the sleep just
            // ends early.
            Thread.currentThread().interrupt();
        }
    }
}
